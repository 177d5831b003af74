// A small stand-in for the ExpandableLayout view of skydoves' ExpandableLayout library, written
// for this project.
package com.skydoves.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Stacks the layout named by expandable_parentLayout above the one named by
 * expandable_secondLayout, and shows the second one only while expanded. A tap on the parent
 * layout is a click on this view, so its click listener can toggle it.
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val parentLayout: View
    val secondLayout: View

    var isExpanded: Boolean = false
        private set

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout)
        val parentId = a.getResourceId(R.styleable.ExpandableLayout_expandable_parentLayout, 0)
        val secondId = a.getResourceId(R.styleable.ExpandableLayout_expandable_secondLayout, 0)
        isExpanded = a.getBoolean(R.styleable.ExpandableLayout_expandable_isExpanded, false)
        a.recycle()

        parentLayout = inflateLayout(parentId)
        secondLayout = inflateLayout(secondId)
        addView(parentLayout)
        addView(secondLayout)
        secondLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE
        parentLayout.setOnClickListener { performClick() }
    }

    /**
     * A missing layout attribute leaves an empty frame in its place; addView gives it this
     * layout's default params (full width, wrapped height).
     */
    private fun inflateLayout(layoutId: Int): View =
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, false)
        } else {
            FrameLayout(context)
        }

    fun expand() {
        isExpanded = true
        secondLayout.visibility = View.VISIBLE
    }

    fun collapse() {
        isExpanded = false
        secondLayout.visibility = View.GONE
    }
}
