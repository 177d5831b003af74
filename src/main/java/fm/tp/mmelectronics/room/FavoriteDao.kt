/*
 * Keeps favorite products locally: lists all of them, looks one up by product_id, adds or replaces
 * by primary key, and removes one.
 */
package fm.tp.mmelectronics.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fm.tp.mmelectronics.models.Favorite

@Dao
interface FavoriteDao {
    @Query("SELECT * FROM Favorite")
    suspend fun favorites(): List<Favorite>

    @Query("SELECT * FROM Favorite where product_id = :productId")
    suspend fun findFavoriteById(productId: Int): Favorite

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favorite: Favorite)

    /**
     * Room matches the row by the entity's primary key only.
     */
    @Delete
    suspend fun delete(favorite: Favorite)

}
