/*
 * Shows each cart product as a row with its image, price, vendor code, title, quantity spinner and
 * attributes. Each row works directly on the shared mutable `data` list. A spinner choice writes
 * the new quantity into the product and sends it through `productUpdate`. The trash button removes
 * the product through `productTrash` and then drops it from the list. After either call finishes,
 * the whole current list is passed to `onUpdate`.
 */
package fm.tp.mmelectronics.ui.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fm.tp.mmelectronics.databinding.CartItemProductBinding
import fm.tp.mmelectronics.models.Product
import fm.tp.mmelectronics.ui.objects.AppSpinnerSelectListener
import fm.tp.mmelectronics.utils.cover
import fm.tp.mmelectronics.utils.loadImage
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.productTrash
import fm.tp.mmelectronics.utils.productUpdate

class CartProductsAdapter(
    context: Context,
    var data: MutableList<Product>,
    val onUpdate: (List<Product>) -> Unit
) : RecyclerView.Adapter<CartProductsAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CartItemProductBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = data[position]
        holder.binding.apply {
            productImage.loadImage(product.cover())
            productPrice.text = "%.1f TMT".format(product.price)
            productVendorCode.text = "Артикул %s".format(product.vendorCode ?: "")
            productTitle.text = product.title
            // The spinner is zero-based, so a quantity of 3 selects position 2, and the listener
            // adds 1 to turn a position back into a quantity.
            productSpinner.setSelection(product.quantity - 1, true)
            productSpinner.onItemSelectedListener =
                AppSpinnerSelectListener { pos ->
                    product.quantity = pos + 1
                    // `onUpdate` gets the whole list rather than the single product, so the caller
                    // can recompute totals over every row.
                    mainActivity.productUpdate(product.id, product.quantity) { onUpdate(data) }
                }
            // The text is cleared first because holders are reused, and appending alone would keep
            // the attributes of a previously bound product.
            productAttributes.text = ""
            product.attributes.forEach { attr ->
                productAttributes.append("${attr.groupName}: ${attr.name}   ")
            }
            productTrash.setOnClickListener {
                mainActivity.productTrash(product.id, product.productAttributeId) {
                    // Removed by identity, as positions shift when another removal lands first.
                    data.remove(product)
                    // The whole list is refreshed because the removed row's position is not
                    // tracked here.
                    notifyDataSetChanged()
                    onUpdate(data)
                }
            }
        }
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(val binding: CartItemProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}
