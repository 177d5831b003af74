// A small stand-in for the StepView of shuhart's StepView library, written for this project.
package com.shuhart.stepview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.min

/**
 * Draws sv_stepsNumber numbered circles joined by a line, each in an equal share of the width.
 * Done steps (before the current one) and the line up to the current step take
 * sv_doneCircleColor, the current step sv_selectedCircleColor with a ring around it, and the
 * steps after it grey. A tap reports the step under it to the OnStepClickListener; moving to a
 * step is left to go.
 */
class StepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    fun interface OnStepClickListener {
        fun onStepClick(step: Int)
    }

    val stepCount: Int
    var currentStep = 0
        private set
    private var onStepClickListener: OnStepClickListener? = null

    private val density = resources.displayMetrics.density
    private val circleRadius = 14 * density
    private val ringWidth = 3 * density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val donePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val nextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E0E0E0") }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    }

    init {
        val accent = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent)).run {
            getColor(0, Color.parseColor("#3F51B5")).also { recycle() }
        }
        val a = context.obtainStyledAttributes(attrs, R.styleable.StepView)
        stepCount = maxOf(a.getInt(R.styleable.StepView_sv_stepsNumber, 0), 0)
        selectedPaint.color = a.getColor(R.styleable.StepView_sv_selectedCircleColor, accent)
        donePaint.color = a.getColor(R.styleable.StepView_sv_doneCircleColor, selectedPaint.color)
        a.recycle()
        // The ring is the selected colour at a third of its opacity.
        ringPaint.color = selectedPaint.color
        ringPaint.alpha = selectedPaint.alpha / 3
    }

    fun setOnStepClickListener(listener: OnStepClickListener) {
        onStepClickListener = listener
    }

    /**
     * Makes step the current one; a step outside 0 until stepCount is ignored. The change is
     * drawn at once, with or without animate.
     */
    @Suppress("UNUSED_PARAMETER")
    fun go(step: Int, animate: Boolean) {
        if (step in 0 until stepCount && step != currentStep) {
            currentStep = step
            invalidate()
        }
    }

    /** Width of the share of the view that each step takes. */
    private val cellWidth get() = (width - paddingLeft - paddingRight).toFloat() / stepCount

    private fun centerX(step: Int) = paddingLeft + cellWidth * (step + 0.5f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = 2 * (circleRadius + ringWidth)
        val width = paddingLeft + paddingRight + ceil(stepCount * size * 2).toInt()
        val height = paddingTop + paddingBottom + ceil(size).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (stepCount == 0) {
            return
        }
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        // Leaves room for the ring of the current step in a narrow or short view.
        val radius = min(circleRadius, min(cellWidth, (height - paddingTop - paddingBottom).toFloat()) / 2 - ringWidth)
        if (radius <= 0) {
            return
        }
        for (step in 0 until stepCount - 1) {
            linePaint.color = if (step < currentStep) donePaint.color else nextPaint.color
            canvas.drawLine(centerX(step) + radius, cy, centerX(step + 1) - radius, cy, linePaint)
        }
        // Centres the digits on the circle's middle.
        val textOffset = (textPaint.descent() + textPaint.ascent()) / 2
        for (step in 0 until stepCount) {
            val cx = centerX(step)
            val paint = when {
                step < currentStep -> donePaint
                step == currentStep -> selectedPaint
                else -> nextPaint
            }
            if (step == currentStep) {
                canvas.drawCircle(cx, cy, radius + ringWidth, ringPaint)
            }
            canvas.drawCircle(cx, cy, radius, paint)
            textPaint.color = if (step > currentStep) Color.DKGRAY else Color.WHITE
            canvas.drawText((step + 1).toString(), cx, cy - textOffset, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || stepCount == 0) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                val step = ((event.x - paddingLeft) / cellWidth).toInt().coerceIn(0, stepCount - 1)
                onStepClickListener?.onStepClick(step)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
