/*
 * Shows one group's attributes as tappable items, where a tap selects exactly that attribute and
 * clears the rest. Each Attribute's selected flag chooses the item layout in getItemViewType, and
 * onCreateViewHolder inflates whatever layout id it is given.
 */
package fm.tp.mmelectronics.ui.product.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.models.Attribute

class AttributeSelectAdapter(context: Context, val data: List<Attribute>) :
    RecyclerView.Adapter<AttributeSelectAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = data[position]

        holder.text.text = current.name

        holder.itemView.setOnClickListener {
            // Tapping the second of three attributes leaves the flags false, true, false.
            // notifyDataSetChanged then rebinds every row, so view types are recomputed and the
            // layouts swap.
            data.forEach { attribute -> attribute.selected = current == attribute }; notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val current = data[position]

        return when (current.selected) {
            true -> R.layout.selected_attribute_item
            false -> R.layout.attribute_item
        }
    }

    override fun getItemCount(): Int {
        return data.size;
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both item layouts need a view with id text, since either one may be inflated.
         */
        val text: TextView = view.findViewById(R.id.text)
    }
}
