/*
 * Shows the user's addresses as cards, highlights one selected position in the primary color, and
 * deletes an address through mainActivity.userAddressTrash when its trash icon is tapped. Every
 * change rebinds the whole list with notifyDataSetChanged, so titles, colors and the positions
 * captured by click listeners stay in step. UserAddressFragment reads data and selectedItem when
 * the user submits.
 */
package fm.tp.mmelectronics.ui.user_address

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.databinding.UserAddressItemBinding
import fm.tp.mmelectronics.models.Address
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.userAddressTrash

class UserAddressAdapter(context: Context, var data: MutableList<Address>) :
    RecyclerView.Adapter<UserAddressAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    class ViewHolder(val binding: UserAddressItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A position, not an address id, starting at 0 so the first card is preselected. Removals
     * don't adjust it: with three items and 0 selected, deleting the first leaves 0 pointing at
     * what was the second.
     */
    var selectedItem = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(UserAddressItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int): Unit {
        val item = data[position]
        val binding = holder.binding

        binding.addressTrash.setOnClickListener {
            mainActivity.userAddressTrash(item.id) {
                // Runs only once userAddressTrash calls back. The whole list is then rebound so
                // the "Address N" titles renumber. Removed by identity, as positions shift when
                // another removal lands first.
                data.remove(item)
                notifyDataSetChanged()
            }
        }

        binding.addressHome.text = item.address()
        binding.addressPhone.text = item.phone()
        // Positions start at 0, so the first card reads "Address 1".
        binding.addressTitle.text = String.format("Address %d", position + 1)

        // Recycled holders keep their last color, so both branches must set it explicitly.
        if (selectedItem == position)
            binding.addressCard.setCardBackgroundColor(mainActivity.resources.getColor(R.color.colorPrimary))
        else
            binding.addressCard.setCardBackgroundColor(mainActivity.resources.getColor(R.color.white))

        binding.addressCard.setOnClickListener {
            // Safe to capture position here because each list change rebinds every holder.
            selectedItem = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = data.size
}
