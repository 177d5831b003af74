/*
 * Binds a list of banners to rows, showing each image with Glide and, when the banner has a link,
 * opening web links in another app through the main activity. Every bind and count reads the
 * public data field, so replacing that list needs a matching notify call before the rows refresh.
 */
package fm.tp.mmelectronics.ui.home.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import fm.tp.mmelectronics.databinding.BannerItemBinding
import fm.tp.mmelectronics.models.Banner
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.url

class HomeBannerAdapter(context: Context, var data: List<Banner>) : RecyclerView.Adapter<HomeBannerAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    class ViewHolder(val binding: BannerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BannerItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = data[position]

        holder.binding.apply {
            if (banner.image != null) {
                // The url() extension imported from utils is a different member from the url
                // property used for clicks below. Clearing the image stops a recycled holder from
                // keeping the previous banner's picture.
                Glide.with(holder.itemView).load(banner.url()).into(image)
            } else Glide.with(holder.itemView).clear(image)
            // A banner without a link gets no click listener (a reused holder's one is removed),
            // and links that are not web links do nothing on click.
            root.setOnClickListener(null)
            banner.url?.let { url ->
                root.setOnClickListener {
                    // Only web links are opened externally
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        // ACTION_VIEW with the parsed URI lets the system choose an app that can
                        // show the page. The activity is started from the shared main activity,
                        // not from the row's context.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        mainActivity.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
