/*
 * Shows a list of Product rows in a RecyclerView, inflating one row layout per holder and filling
 * it in on each bind. Binding loads the cover image, formats the price and vendor code, shows or
 * hides the "new" and sale badges, and makes a tap on the row open the product screen with the
 * product passed as a parcelable. The favorite icon is set from an isFavorite callback, and a tap
 * on it checks the stored state again before saving or deleting.
 */
package fm.tp.mmelectronics.ui.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.models.Product
import fm.tp.mmelectronics.utils.cover
import fm.tp.mmelectronics.utils.deleteFavorite
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.isFavorite
import fm.tp.mmelectronics.utils.loadImage
import fm.tp.mmelectronics.utils.navigateTo
import fm.tp.mmelectronics.utils.saveFavorite

class VerticalProductAdapter(
    context: Context,
    var data: List<Product>
) : RecyclerView.Adapter<VerticalProductAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Looks up every row subview once when the holder is created, so binding does not repeat
     * findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productImage: ImageView = itemView.findViewById(R.id.product_image)
        val productTitle: TextView = itemView.findViewById(R.id.product_title)
        val productPrice: TextView = itemView.findViewById(R.id.product_price)
        val productVendorCode: TextView = itemView.findViewById(R.id.product_vendor_code)
        val addToCartButton: Button = itemView.findViewById(R.id.product_add_to_cart)
        val rootContainer: View = itemView.findViewById(R.id.root_container)
        val favoriteButton: ImageView = itemView.findViewById(R.id.favorite)
        val newView: TextView = itemView.findViewById(R.id.new_view)
        val discountView: TextView = itemView.findViewById(R.id.discount_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = inflater.inflate(R.layout.product_vertical_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = data[position]
        holder.productImage.loadImage(product.cover())
        // One decimal place in the default locale, so a price of 12.34 shows as "12.3 TMT", and
        // the separator may be a comma.
        holder.productPrice.text = String.format("%.1f TMT", product.price)
        holder.productVendorCode.text =
            String.format("Артикул %s", product.vendorCode)
        holder.productTitle.text = product.title

        holder.addToCartButton.setOnClickListener {

        }

        holder.rootContainer.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("product", product)

            mainActivity.navigateTo(R.id.nav_product, bundle)
        }

        // Only a flag value of exactly 1 shows the badge. Any other value uses GONE, so the badge
        // takes no space.
        holder.newView.visibility = if (product.new == 1) View.VISIBLE else View.GONE
        holder.discountView.visibility = if (product.isSale == 1) View.VISIBLE else View.GONE

        // Holders are reused, so both branches set the image and the tint. Otherwise the icon from
        // the previous product would stay.
        isFavorite(product.id) {
            if(it){
                holder.favoriteButton.setImageResource(R.drawable.favorite_fill)
                holder.favoriteButton.setColorFilter(mainActivity.resources.getColor(R.color.danger))
            }
            else{
                holder.favoriteButton.setImageResource(R.drawable.favorite_outline)
                holder.favoriteButton.setColorFilter(mainActivity.resources.getColor(R.color.gray_400))
            }
        }

        holder.favoriteButton.setOnClickListener {
            // The state is read again at tap time instead of being captured at bind time, so the
            // toggle follows the stored value. The icon changes only inside the save or delete
            // callback.
            isFavorite(product.id) {
                if(it){
                    deleteFavorite(product) {
                        holder.favoriteButton.setImageResource(R.drawable.favorite_outline)
                        holder.favoriteButton.setColorFilter(mainActivity.resources.getColor(R.color.gray_400))
                    }
                }
                else{
                    saveFavorite(product) {
                        holder.favoriteButton.setImageResource(R.drawable.favorite_fill)
                        holder.favoriteButton.setColorFilter(mainActivity.resources.getColor(R.color.danger))
                    }
                }
            }
        }
    }

    /**
     * The count is the size of the current data list.
     */
    override fun getItemCount(): Int {
        return data.size
    }
}
