/*
 * Caches server responses locally: home, categories, product lists per category, cart per customer
 * and user addresses. Every insert uses REPLACE, so writing a row whose primary key already exists
 * overwrites it. Reads either fetch by key or take the newest row.
 */
package fm.tp.mmelectronics.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fm.tp.mmelectronics.response.AddressResponse
import fm.tp.mmelectronics.response.CartResponse
import fm.tp.mmelectronics.response.CategoriesResponse
import fm.tp.mmelectronics.response.HomeResponse
import fm.tp.mmelectronics.response.ProductsResponse

@Dao
interface CacheDao {

    /**
     * Newest home response by timemilli; older rows stay unless a later insert shares their
     * primary key.
     */
    @Query("SELECT * FROM HomeResponse order by timemilli desc limit 1")
    suspend fun lastHomeResponse(): HomeResponse

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(homeResponse: HomeResponse)

    @Query("SELECT * FROM CategoriesResponse where id = :categoryId ")
    suspend fun findCategoriesResponseById(categoryId: Int): CategoriesResponse

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(categoriesResponse: CategoriesResponse)

    /**
     * Product lists are keyed by category id, stored in ProductsResponse.id.
     */
    @Query("SELECT * FROM ProductsResponse where id = :categoryId ")
    suspend fun findProductsResponseById(categoryId: Int): ProductsResponse

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(productsResponse: ProductsResponse)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cartResponse: CartResponse)

    @Query("SELECT * FROM CartResponse where customer_id = :customerId ")
    suspend fun findCartByCustomerId(customerId: Int): CartResponse

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(addressResponse: AddressResponse)

    /**
     * Latest address means the highest address_id, not a timestamp.
     */
    @Query("SELECT * FROM AddressResponse order by address_id desc limit 1")
    suspend fun lastUserAddress(): AddressResponse

}
