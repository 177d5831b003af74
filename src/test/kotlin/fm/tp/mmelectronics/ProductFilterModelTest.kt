/*
 * Exercises ProductFilterModel's toggling. Adding an Attribute whose id is already chosen removes
 * that id, and brands and attributes are kept in separate lists. Each list is written out as a
 * JSON array of ids, "[]" when empty, and isEmpty turns true again once both lists are emptied.
 */
package fm.tp.mmelectronics

import fm.tp.mmelectronics.models.Attribute
import fm.tp.mmelectronics.models.ProductFilterModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductFilterModelTest {
    @Test
    fun optionsToggleTheirIdsWhichGoOutAsJsonArrays() {
        val filter = ProductFilterModel()
        assertTrue(filter.isEmpty())
        assertEquals("[]" to "[]", filter.brandsToJson() to filter.attributesToJson())

        filter.addBrand(Attribute(4, "Samsung")); filter.addBrand(Attribute(6, "Xiaomi")); filter.addAttribute(Attribute(6, "256 ГБ"))
        assertEquals("[4,6]" to "[6]", filter.brandsToJson() to filter.attributesToJson())
        assertFalse(filter.isEmpty())

        // A second tap takes the id out again (by value, not by position), and only from its own list.
        filter.addBrand(Attribute(4, "Samsung")); filter.addAttribute(Attribute(6, "256 ГБ"))
        assertEquals("[6]" to "[]", filter.brandsToJson() to filter.attributesToJson())
        // Brand 6 was the only id left, so this toggle empties the filter.
        filter.addBrand(Attribute(6, "Xiaomi"))
        assertTrue(filter.isEmpty())
    }
}
