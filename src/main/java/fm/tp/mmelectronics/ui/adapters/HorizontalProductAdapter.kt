/*
 * Shows a list of Product items as horizontal product cards in a RecyclerView. onCreateViewHolder
 * inflates the card layout, and ViewHolder looks up its child views once. onBindViewHolder then
 * fills each card's text and badges and sets its click handlers. Tapping a card opens the product
 * screen through mainActivity, with the product passed in a Bundle. The heart icon shows the
 * favorite state and toggles it through the isFavorite, saveFavorite and deleteFavorite callbacks.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.models.Product
import fm.tp.mmelectronics.utils.deleteFavorite
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.isFavorite
import fm.tp.mmelectronics.utils.loadImage
import fm.tp.mmelectronics.utils.navigateTo
import fm.tp.mmelectronics.utils.cover
import fm.tp.mmelectronics.utils.saveFavorite

class HorizontalProductAdapter(context: Context, var data: List<Product>) :
        RecyclerView.Adapter<HorizontalProductAdapter.ViewHolder>() {

    /**
     * Built once from the constructor context and reused for every card.
     */
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalProductAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still applies its layout params.
        val view = inflater.inflate(R.layout.product_horizontal_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: HorizontalProductAdapter.ViewHolder, position: Int) {
        val product = data[position]

        holder.productImage.loadImage(product.cover())
        // Rounds to one decimal, so a price of 1234.56 shows as "1234.6 TMT"; the default locale
        // picks the decimal separator.
        holder.productPrice.text = String.format("%.1f TMT", product.price)
        holder.productVendorCode.text = String.format("Артикул %s", product.vendorCode)
        holder.productTitle.text = product.title
        holder.addToCartButton.setOnClickListener {  }

        // Each badge shows only when its flag is exactly 1, and is explicitly hidden otherwise, so
        // a recycled holder never keeps the badge of its previous product.
        holder.newView.visibility = if (product.`new` == 1) View.VISIBLE else View.GONE
        holder.discountView.visibility = if (product.isSale == 1) View.VISIBLE else View.GONE

        holder.rootContainer.setOnClickListener {
            mainActivity.navigateTo(
                R.id.nav_product,
                Bundle().apply { putParcelable("product", product) }
            )
        }

        // Both branches set the image and the tint, so a reused holder always gets a fresh heart
        // icon.
        isFavorite(product.id) { yes ->
            if (yes) {
                holder.favoriteButton.setImageResource(R.drawable.favorite_fill)
                holder.favoriteButton.setColorFilter(mainActivity.resources.getColor(R.color.danger))
            } else {
                holder.favoriteButton.setImageResource(R.drawable.favorite_outline)
                holder.favoriteButton.setColorFilter(mainActivity.resources.getColor(R.color.gray_400))
            }
        }

        // Reads the stored state again on each tap instead of trusting the icon. The icon changes
        // only once the save or delete completes.
        holder.favoriteButton.setOnClickListener {
            isFavorite(product.id) { yes ->
                if (yes) {
                    deleteFavorite(product) {
                        holder.favoriteButton.setImageResource(R.drawable.favorite_outline)
                        holder.favoriteButton.setColorFilter(mainActivity.resources.getColor(R.color.gray_400))
                    }
                } else {
                    saveFavorite(product) {
                        holder.favoriteButton.setImageResource(R.drawable.favorite_fill)
                        holder.favoriteButton.setColorFilter(mainActivity.resources.getColor(R.color.danger))
                    }
                }
            }
        }

    }

    override fun getItemCount() = data.size

    /**
     * Child views are looked up once per inflated card; each id must exist in
     * product_horizontal_item, or the non-null property throws at construction.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productImage: ImageView = itemView.findViewById(R.id.product_image)
        val productTitle: TextView = itemView.findViewById(R.id.product_title)
        val productPrice: TextView = itemView.findViewById(R.id.product_price)
        val productVendorCode: TextView = itemView.findViewById(R.id.product_vendor_code)
        val addToCartButton: Button = itemView.findViewById(R.id.product_add_to_cart)
        val rootContainer: View = itemView.findViewById(R.id.root_container)
        val favoriteButton: AppCompatImageView = itemView.findViewById(R.id.favorite)
        val newView: TextView = itemView.findViewById(R.id.new_view)
        val discountView: TextView = itemView.findViewById(R.id.discount_view)
    }

}
