// A small stand-in for the PageIndicatorView of romandanylyk's PageIndicatorView library, written
// for this project.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil

/**
 * Draws one dot per page in a row, centred in the view; the dot of the selected page takes
 * piv_selectedColor and is drawn a little larger, the others take piv_unselectedColor.
 */
class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var dotCount = 0
    private var selectedDot = 0
    private val radius: Float
    private val padding: Float
    /** The selected dot is drawn this much larger than the others. */
    private val selectedRadius get() = radius * 1.3f
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView)
        radius = a.getDimension(R.styleable.PageIndicatorView_piv_radius, 6 * density)
        padding = a.getDimension(R.styleable.PageIndicatorView_piv_padding, 8 * density)
        selectedPaint.color = a.getColor(R.styleable.PageIndicatorView_piv_selectedColor, Color.WHITE)
        unselectedPaint.color =
            a.getColor(R.styleable.PageIndicatorView_piv_unselectedColor, Color.parseColor("#66FFFFFF"))
        a.recycle()
    }

    /**
     * A negative count is taken as 0; the selection is kept inside the new range.
     */
    fun setCount(count: Int) {
        dotCount = maxOf(count, 0)
        selectedDot = selectedDot.coerceIn(0, maxOf(dotCount - 1, 0))
        requestLayout()
        invalidate()
    }

    fun getCount(): Int = dotCount

    /**
     * Positions outside 0 until count are clamped to the nearest dot.
     */
    fun setSelection(position: Int) {
        selectedDot = position.coerceIn(0, maxOf(dotCount - 1, 0))
        invalidate()
    }

    fun getSelection(): Int = selectedDot

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dotsWidth = if (dotCount > 0) dotCount * 2 * radius + (dotCount - 1) * padding else 0f
        // The larger selected dot may stick out past the row's ends by this much.
        val overhang = 2 * (selectedRadius - radius)
        val width = paddingLeft + paddingRight + ceil(dotsWidth + overhang).toInt()
        val height = paddingTop + paddingBottom + ceil(2 * selectedRadius).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dotCount == 0) {
            return
        }
        val dotsWidth = dotCount * 2 * radius + (dotCount - 1) * padding
        val left = paddingLeft + (width - paddingLeft - paddingRight - dotsWidth) / 2
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until dotCount) {
            val cx = left + radius + i * (2 * radius + padding)
            if (i == selectedDot) {
                canvas.drawCircle(cx, cy, selectedRadius, selectedPaint)
            } else {
                canvas.drawCircle(cx, cy, radius, unselectedPaint)
            }
        }
    }
}
