/*
 * Lists attribute groups, each row showing the group name above a nested RecyclerView of that
 * group's attributes. Every bind creates a fresh AttributeSelectAdapter over the group's attribute
 * list. Because of that, selection state lives in the Attribute objects rather than in any
 * adapter.
 */
package fm.tp.mmelectronics.ui.product.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.models.AttributeGroup

class AttributeGroupsAdapter(val context: Context, val data: List<AttributeGroup>) :
    RecyclerView.Adapter<AttributeGroupsAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.attributes_groups_item,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = data[position]

        // A new inner adapter is built on each bind because a recycled holder may now show a
        // different group.
        holder.name.text = current.name; holder.recycler.adapter =
            AttributeSelectAdapter(context, current.attributes)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recycler: RecyclerView = view.findViewById(R.id.group_recycler)
        val name: TextView = view.findViewById(R.id.group_name)
    }
}
