/*
 * Fills a RecyclerView with a fixed number of rows, each inflated from the same banner layout. No
 * data is bound, so every row shows only what the layout itself holds.
 */
package fm.tp.mmelectronics.ui.objects

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fm.tp.mmelectronics.R

class BannerRowsAdapter (context: Context, private val size: Int) : RecyclerView.Adapter<BannerRowsAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.banner_item, parent, false)

        return ViewHolder(view)
    }

    /**
     * The count comes from the constructor and never changes.
     */
    override fun getItemCount(): Int = size
}
