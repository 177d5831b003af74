/*
 * Binds product features into rows that each show a name and a value through FeatureItemBinding.
 * The holder keeps the binding, so binding a row sets both texts without looking views up again.
 */
package fm.tp.mmelectronics.ui.product.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fm.tp.mmelectronics.databinding.FeatureItemBinding
import fm.tp.mmelectronics.models.Feature

class FeaturesAdapter(context: Context, val data: List<Feature>) :
    RecyclerView.Adapter<FeaturesAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(FeatureItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter only reads the list, so row order follows the list's order.
        val current = data[position]; holder.binding.featureName.text =
            current.name; holder.binding.featureValue.text = current.value
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(val binding: FeatureItemBinding) : RecyclerView.ViewHolder(binding.root)
}
