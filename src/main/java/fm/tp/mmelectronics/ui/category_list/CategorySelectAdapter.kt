/*
 * Shows categories as RecyclerView rows, keeping only those whose name contains keyword, ignoring
 * case. Tapping a row opens nav_catalog with the whole category when it has children, and
 * otherwise opens nav_products with its id and name. getItemCount and each onBindViewHolder apply
 * the same filter again, so positions index the filtered list. After keyword changes, the adapter
 * must be notified before the count and rows update.
 */
package fm.tp.mmelectronics.ui.category_list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.databinding.CategorySelectItemBinding
import fm.tp.mmelectronics.models.Category
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.navigateTo

class CategorySelectAdapter(
    context: Context,
    val data: List<Category>,
    var keyword: String = ""
) : RecyclerView.Adapter<CategorySelectAdapter.ViewHolder>() {

    class ViewHolder(val binding: CategorySelectItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CategorySelectItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // For example, keyword "cab" keeps "USB Cable" and drops "Mouse". An empty keyword keeps
        // every non-null name. Null names are always dropped, matching getItemCount.
        val data = data.filter { it.name?.contains(keyword, true) == true }

        val category = data[position]

        holder.binding.categoryName.text = category.name

        holder.binding.root.setOnClickListener {
            // childCount alone decides between the nested catalog and the product list.
            if (category.childCount > 0) {
                mainActivity.navigateTo(R.id.nav_catalog, Bundle().also { bundle ->
                    bundle.putParcelable("category", category)
                })
            } else {
                mainActivity.navigateTo(R.id.nav_products, Bundle().also { bundle ->
                    bundle.putInt("category_id", category.id)
                    bundle.putString("title", category.name)
                })
            }
        }
    }

    override fun getItemCount(): Int = data.filter { it.name?.contains(keyword, true) == true }.size
}
