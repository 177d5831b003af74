package fm.tp.mmelectronics.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Clickable text such as "show all". It fades to PRESSED_ALPHA while pressed and comes back to
 * full alpha when the press is released or cancelled; touches and clicks are handled by the base
 * class as usual.
 */
class FadeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alpha = if (pressed) PRESSED_ALPHA else 1f
    }
}

/**
 * Alpha of a fading view while it is pressed.
 */
const val PRESSED_ALPHA = 0.5f
