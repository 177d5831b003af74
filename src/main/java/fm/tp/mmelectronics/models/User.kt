package fm.tp.mmelectronics.models

import com.google.gson.annotations.Expose

/**
 * Unlike the other models, id here is nullable and defaults to 0.
 */
data class User(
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
    var userCart: Int = 0
)
