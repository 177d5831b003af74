/*
 * Builds one expandable section per AttributeGroup, each holding a nested AttributesSelectAdapter
 * list of that group's attributes. A pick in a nested list goes to the shared productFilterModel:
 * as a brand for group id -1, as an attribute for any other group. The model's value is then
 * reassigned to itself so its observers see the change. Tapping a section toggles between expanded
 * and collapsed.
 */
package fm.tp.mmelectronics.ui.products_list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.databinding.FilterItemBinding
import fm.tp.mmelectronics.models.AttributeGroup
import fm.tp.mmelectronics.utils.productFilterModel

class FilterAdapter(private val context: Context, var data: List<AttributeGroup>) :
    RecyclerView.Adapter<FilterAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    class ViewHolder(val rootBinding: FilterItemBinding) : RecyclerView.ViewHolder(rootBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FilterItemBinding.inflate(inflater, parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].also { group ->
            holder.rootBinding.apply {
                expandable.parentLayout.findViewById<TextView>(R.id.filter_name).text = group.name
                // A new nested adapter is made on every bind, so a recycled section shows the
                // options of its current group.
                expandable.secondLayout.findViewById<RecyclerView>(R.id.filter_child_recycler).also { recycler ->
                    recycler.adapter = AttributesSelectAdapter(context, group.attributes, group.singleSelect) {
                        // Group id -1 holds the brands
                        if (group.id == -1) {
                            // If productFilterModel or its value is null, the pick is dropped and
                            // the reassignment below changes nothing.
                            productFilterModel?.value?.apply {
                                addBrand(it)
                            }
                        } else {
                            productFilterModel?.value?.apply {
                                addAttribute(it)
                            }
                        }
                        // Reassign the value so observers are notified
                        productFilterModel?.value = productFilterModel?.value
                    }
                }
                // Toggles on the current expanded state, so each tap flips the section.
                expandable.setOnClickListener {
                    if (expandable.isExpanded) {
                        expandable.collapse()
                    } else {
                        expandable.expand()
                    }
                }
            }
        }
    }
}
