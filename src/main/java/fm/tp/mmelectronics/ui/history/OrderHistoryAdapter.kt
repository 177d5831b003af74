/*
 * Adapts a list of Order records for a RecyclerView, picking one of two row layouts per order and
 * filling each row with a cover image, the vendor code, the price and the part of the creation
 * time before the first space.
 */
package fm.tp.mmelectronics.ui.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.models.Order
import fm.tp.mmelectronics.utils.cover

class OrderHistoryAdapter(
    context: Context,
    val data: List<Order>
) : RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is a layout resource id from getItemViewType, so it is inflated directly; both
        // layouts must contain all four ids that ViewHolder looks up.
        val v = inflater.inflate(viewType, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        Glide.with(holder.productImage).load(item.cover()).into(holder.productImage)
        holder.orderTitle.text = item.vendorCode
        // Formatted with the default locale to one decimal place, e.g. a price of 1299 shows as
        // 1299.0 TMT.
        holder.orderPrice.text = "%.1f TMT".format(item.price)
        // Only the text before the first space is shown, e.g. "A B" shows "A"; with no space the
        // whole string is kept.
        val date = item.createdAt.split(" ")
        if (date.size > 1) {
            holder.orderDate.text = date[0]
        } else {
            holder.orderDate.text = item.createdAt
        }
    }

    // The layout resource id doubles as the view type
    override fun getItemViewType(position: Int) =
        if (data[position].complete == 1) R.layout.my_order_item_complete
        else R.layout.my_order_item_active

    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productImage: ImageView = itemView.findViewById(R.id.product_image)
        val orderTitle: TextView = itemView.findViewById(R.id.order_title)
        val orderPrice: TextView = itemView.findViewById(R.id.order_price)
        val orderDate: TextView = itemView.findViewById(R.id.order_date)
    }

}
