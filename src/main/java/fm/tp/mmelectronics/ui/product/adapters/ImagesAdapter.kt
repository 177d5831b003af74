/*
 * Shows product images as list items, each loaded by Glide from the Image's url(). Tapping any
 * item navigates to nav_zoomable. The whole list goes along as a Parcelable array under "images",
 * the key ZoomableFragment reads back.
 */
package fm.tp.mmelectronics.ui.product.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.databinding.ImageItemBinding
import fm.tp.mmelectronics.models.Image
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.navigateTo
import fm.tp.mmelectronics.utils.url

class ImagesAdapter(context: Context, val data: List<Image>) :
    RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ImageItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = data[position]

        holder.binding.apply {
            // Loading into imageItem on every bind replaces whatever a recycled holder showed for
            // its earlier position.
            Glide.with(imageItem).load(current.url()).into(imageItem)

            root.setOnClickListener {
                // The full list is passed whichever item was tapped, and ZoomableFragment never
                // sets a start page, so the pager opens on the first image.
                mainActivity.navigateTo(R.id.nav_zoomable, Bundle().apply {
                    putParcelableArray(
                        "images", data.toTypedArray()
                    )
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
