/*
 * Checks that totalPrice sums price times quantity: zero for no products, and 10.5 × 2 + 3 = 24,
 * with the second product counted once.
 */
package fm.tp.mmelectronics

import fm.tp.mmelectronics.models.Product
import fm.tp.mmelectronics.utils.totalPrice
import org.junit.Assert.assertEquals
import org.junit.Test

class TotalPriceTest {
    @Test
    fun sumsPriceTimesQuantity() {
        assertEquals(0f, totalPrice(emptyList()))
        assertEquals(24f, totalPrice(listOf(Product(price = 10.5f, quantity = 2), Product(price = 3f))))
    }
}
