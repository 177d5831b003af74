package fm.tp.mmelectronics.ui.objects

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Forwards only the end of the animation.
 */
class AppAnimatorListener (val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
