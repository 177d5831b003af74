/*
 * Backs the ViewPager2 in ZoomableFragment with one page per image. Each page is inflated from
 * ImageTouchItemBinding and filled by Glide into its photoView from the image's url().
 */
package fm.tp.mmelectronics.ui.product.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import fm.tp.mmelectronics.databinding.ImageTouchItemBinding
import fm.tp.mmelectronics.models.Image
import fm.tp.mmelectronics.utils.url

class ZoomableImagePager(context: Context, val data: List<Image>) :
    RecyclerView.Adapter<ZoomableImagePager.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ImageTouchItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = data[position]

        holder.binding.apply {
            // Glide is scoped to the page's root view, and loading into photoView on each bind
            // replaces whatever image a reused page held from an earlier position.
            Glide.with(root).load(current.url()).into(photoView)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(val binding: ImageTouchItemBinding) : RecyclerView.ViewHolder(binding.root)
}
