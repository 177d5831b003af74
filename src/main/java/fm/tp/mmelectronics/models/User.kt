/*
 * Persists a user as a Room row in the table user; every field except timemilli is marked for
 * Gson.
 */
package fm.tp.mmelectronics.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

/**
 * With autoGenerate, Room treats the default id 0 as unset and assigns a new key on insert.
 */
@Entity(tableName = "user")
data class User(
    @PrimaryKey(autoGenerate = true)
    @Expose
    var id: Int? = 0,
    @Expose
    var phoneNumber: String? = null,
    @Expose
    var password: String? = null,
    @Expose
    var firstname: String? = null,
    @Expose
    var lastname: String? = null,
    @Expose
    var guest: Int = 0,
    @Expose
    var userCart: Int = 0,
    var timemilli: Long = System.currentTimeMillis()
)
