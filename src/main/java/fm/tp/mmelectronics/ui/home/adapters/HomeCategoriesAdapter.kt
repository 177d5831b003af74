/*
 * Builds the home list of category sections, one per row, each with a name, a nested horizontal
 * list and, for categories with a banner, a banner image. getItemViewType returns a layout
 * resource id and onCreateViewHolder inflates that id directly, so both layouts must hold all four
 * views the ViewHolder looks up. The nested list shows the category's products, or its brands when
 * there are any, and the show-all link is then hidden.
 */
package fm.tp.mmelectronics.ui.home.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.models.Category
import fm.tp.mmelectronics.ui.adapters.HorizontalProductAdapter
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.navigateTo
import fm.tp.mmelectronics.utils.url

class HomeCategoriesAdapter(private val context: Context, private var data: List<Category>) : RecyclerView.Adapter<HomeCategoriesAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryName : TextView = itemView.findViewById(R.id.category_name)
        val categoryShowAll : TextView = itemView.findViewById(R.id.category_show_all)
        val categoryProducts : RecyclerView = itemView.findViewById(R.id.category_products)
        val categoryBanner : ImageView = itemView.findViewById(R.id.category_banner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = data[position]
        holder.categoryName.text = category.name
        // The products adapter is set first and replaced further down when the category has
        // brands, so the order of these two assignments decides which list appears.
        holder.categoryProducts.adapter = HorizontalProductAdapter(context, category.products)
        // Shown again and unhooked first, as a reused row may come from a brands row or another banner.
        holder.categoryShowAll.visibility = View.VISIBLE
        holder.categoryBanner.setOnClickListener(null)
        holder.categoryShowAll.setOnClickListener {
            mainActivity.navigateTo(R.id.nav_products, Bundle().apply {
                // The category id is passed as it is, unlike HomeBrandsAdapter, which negates
                // brand ids.
                putInt("category_id", category.id)
                putString("title", category.name)
            })
        }
        category.banner?.let {banner ->
            banner.url?.let {
                // A banner whose url is null gets no listener, because the listener was already
                // removed above. As in HomeBannerAdapter, a link that is not http or https does
                // nothing when clicked.
                holder.categoryBanner.setOnClickListener { clicked ->
                    if (it.startsWith("http://") || it.startsWith("https://")) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(it)
                        mainActivity.startActivity(intent)
                    }
                }
            }
        }
        // Categories with brands show the brands instead of products
        if (category.brands.isNotEmpty()) {
            holder.categoryShowAll.visibility = View.GONE
            holder.categoryProducts.adapter = HomeBrandsAdapter(context, category.brands)
        }

        category.banner?.let {
            // The image is never cleared here. Rows without a banner have their own view type, so
            // a banner holder is only ever reused for another category that has a banner.
            Glide.with(holder.itemView).load(it.url()).into(holder.categoryBanner)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        val category = data[position]
        // Using layout ids as view types keeps banner rows and plain rows in separate recycler
        // pools.
        return if (category.banner == null) R.layout.home_categories_item else R.layout.home_categories_banner_item
    }
}
