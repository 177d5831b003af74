/*
 * Shows each Attribute as a row with its name and a checkbox, and reports picks through
 * onOptionSelect. In single-select mode the checkbox is hidden and tapping the row reports the
 * option at once. In multi-select mode tapping the row toggles the checkbox, and the checkbox
 * listener then reports the option. The row is drawn from option.selected, but the adapter never
 * writes that field itself.
 */
package fm.tp.mmelectronics.ui.products_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fm.tp.mmelectronics.databinding.OptionsListItemBinding
import fm.tp.mmelectronics.models.Attribute

class AttributesSelectAdapter(
    context: Context,
    private val data: List<Attribute>,
    private val singleSelect: Boolean = true,
    val onOptionSelect: (option: Attribute) -> Unit
) : RecyclerView.Adapter<AttributesSelectAdapter.ViewHolder>() {
    private var inflater: LayoutInflater = LayoutInflater.from(context)

    class ViewHolder(val rootBinding: OptionsListItemBinding) :
        RecyclerView.ViewHolder(rootBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(OptionsListItemBinding.inflate(inflater, parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].also { option ->
            holder.rootBinding.apply {
                optionName.text = option.name
                // Drop the listener of a recycled view so restoring the state doesn't report the old option
                optionCheckbox.setOnCheckedChangeListener(null)
                // The checked state is set while no listener is attached, before the one added
                // below, so binding does not raise a callback.
                optionCheckbox.isChecked = option.selected
                optionCheckbox.visibility = if (singleSelect) View.GONE else View.VISIBLE
                root.setOnClickListener {
                    if (singleSelect) {
                        onOptionSelect(option)
                    } else {
                        // The listener set below fires on this change, so one tap in multi-select
                        // mode gives exactly one onOptionSelect call.
                        optionCheckbox.isChecked = !optionCheckbox.isChecked
                    }
                }
                // Reports the same option on both check and uncheck; the callback gets no flag
                // telling which happened.
                optionCheckbox.setOnCheckedChangeListener { _, _ ->
                    onOptionSelect(option)
                }
            }
        }
    }
}
