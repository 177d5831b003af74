// A small stand-in for the PhotoView of chrisbanes' PhotoView 2.x library, written for this
// project: the served PhotoView 1.2.4 under the 2.x class name.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import uk.co.senab.photoview.PhotoView as SenabPhotoView

/**
 * Zoomable image view; pinching, double taps and panning all come from PhotoView 1.2.4.
 */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SenabPhotoView(context, attrs)
