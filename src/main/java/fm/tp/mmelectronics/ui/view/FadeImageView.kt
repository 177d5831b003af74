package fm.tp.mmelectronics.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image button of the toolbars and banner arrows. It fades to PRESSED_ALPHA while pressed and
 * comes back to full alpha when the press is released or cancelled; touches and clicks are
 * handled by the base class as usual.
 */
class FadeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alpha = if (pressed) PRESSED_ALPHA else 1f
    }
}
