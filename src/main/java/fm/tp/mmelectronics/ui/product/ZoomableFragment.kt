/*
 * Shows a swipeable pager of product images with a close button and a position counter. The images
 * arrive as a Parcelable array under the "images" argument key, which ImagesAdapter fills. They
 * are read once in onCreate and then handed to ZoomableImagePager in onCreateView.
 */
package fm.tp.mmelectronics.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import fm.tp.mmelectronics.databinding.FragmentImageZoomBinding
import fm.tp.mmelectronics.models.Image
import fm.tp.mmelectronics.ui.product.adapters.ZoomableImagePager
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.popBackStack

class ZoomableFragment : Fragment() {
    var images = listOf<Image>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold an "images" array whose items are all Image; otherwise
        // requireArguments, the non-null assertion or the cast throws.
        images =
            requireArguments().getParcelableArray("images")!!.map { it as Image }
                .toList(); }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentImageZoomBinding.inflate(inflater, container, false)

        binding.close.setOnClickListener { mainActivity.popBackStack() }
        binding.pager.adapter = ZoomableImagePager(requireContext(), images)

        // onPageSelected runs only when the page changes, so the starting "1 / N" text is set
        // straight after the callback is registered.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so the counter adds one: page 0 of 3 images reads "1 /
                // 3".
                binding.indicator.text = String.format("%d / %d", position + 1, images.size)
            }
        }); binding.indicator.text = String.format("%d / %d", 1, images.size)

        return binding.root
    }
}
