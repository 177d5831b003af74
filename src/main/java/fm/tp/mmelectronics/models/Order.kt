/*
 * Holds one order read by Gson from the JSON keys reference, price, created_at, cover and state,
 * and is Parcelable so it can be passed between Android components.
 */
package fm.tp.mmelectronics.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Order(
    @Expose @SerializedName("reference") val vendorCode: String? = null,
    @Expose @SerializedName("price")  val price: Float = 0f,
    @Expose @SerializedName("created_at")  val createdAt: String = "0/0/0 0",
    @Expose @SerializedName("cover")  val cover: Int = 0,
    @Expose @SerializedName("state")  val complete: Int = 0,
) : Parcelable
