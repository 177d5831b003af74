/*
 * Shows brands as tiles, each with a cover loaded by Glide and the brand's name, and a tap
 * navigates to the products screen for that brand. HomeCategoriesAdapter also uses this adapter
 * inside category rows, in place of their product list.
 */
package fm.tp.mmelectronics.ui.home.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.databinding.BrandHorizontalItemBinding
import fm.tp.mmelectronics.models.Brand
import fm.tp.mmelectronics.utils.cover
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.navigateTo

class HomeBrandsAdapter(context: Context, var data: List<Brand>) : RecyclerView.Adapter<HomeBrandsAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    class ViewHolder(val bind: BrandHorizontalItemBinding) : RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bind = BrandHorizontalItemBinding.inflate(inflater, parent, false)
        return ViewHolder(bind)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val brand = data[position]
        val bind = holder.bind
        // override(250,250) makes Glide size the cover to 250 by 250 pixels whatever size the view
        // has.
        Glide.with(bind.brandImage).load(brand.cover()).override(250,250).into(bind.brandImage)
        bind.brandName.text = brand.name
        bind.root.setOnClickListener {
            // Brands are passed as negative category ids
            mainActivity.navigateTo(R.id.nav_products, Bundle().apply {
                // The sign tells the products screen which kind of id it has. Brand 7 arrives as
                // -7, while HomeCategoriesAdapter sends category 7 as 7.
                putInt("category_id", -brand.id)
                putString("title", brand.name)
            })
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
