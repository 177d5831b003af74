/*
 * Keeps stored user records; last() returns the row with the newest timemilli, and insert
 * overwrites a row with the same key.
 */
package fm.tp.mmelectronics.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fm.tp.mmelectronics.models.User

@Dao
interface UserDao {
    @Query("SELECT * FROM user order by timemilli desc limit 1")
    suspend fun last(): User

    @Query("SELECT * FROM user where id = :id ")
    suspend fun findUserById(id: Int): User

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: User)

    /**
     * Deletes by primary key; if no row matches, nothing changes.
     */
    @Delete
    suspend fun delete(user: User)

}
