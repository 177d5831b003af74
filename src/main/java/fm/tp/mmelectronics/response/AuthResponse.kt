/*
 * Carries the customer User from an authentication reply, with the inherited code; null when
 * missing.
 */
package fm.tp.mmelectronics.response

import com.google.gson.annotations.Expose
import fm.tp.mmelectronics.models.User

data class AuthResponse( @Expose val customer: User? = null) : BaseResponse() {
    override fun toString(): String {
        return "AuthResponse(customer=$customer)"
    }
}
