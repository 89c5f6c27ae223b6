/*
 * An image view that clips its drawing to a rounded rectangle with a fixed 18 px corner radius.
 * Each onDraw rebuilds the clip path from the current width and height before the normal image
 * drawing.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundRectCornerImageView : AppCompatImageView {
    private val radius = 18.0f
    private lateinit var path: Path
    private lateinit var rect: RectF

    /**
     * Each constructor requires a non-null context, because !! throws otherwise, and creates the
     * reusable Path through init.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        path = Path()
    }

    override fun onDraw(canvas: Canvas) {
        rect = RectF(0f, 0f, this.width.toFloat(), this.height.toFloat())
        // Rebuild the clip each frame so it follows the current size
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
