// Stand-in for RecyclerRefreshLayout (com.dinuscxj.refresh), not the real library, which is not
// served: a container whose content, pulled down while already at its top, springs back and
// starts a refresh; a spinner shows while isRefreshing is true.
package com.dinuscxj.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ProgressBar

class RecyclerRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface OnRefreshListener {
        fun onRefresh()
    }

    private var listener: OnRefreshListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val triggerDistance = 64 * resources.displayMetrics.density
    /**
     * The real library shows its own refresh view, which follows the pull as it happens. This stub
     * shows only a plain ProgressBar at the top while isRefreshing is true.
     */
    private val spinner = ProgressBar(context).apply { visibility = GONE }
    private var startY = 0f
    private var pulling = false

    init {
        addView(spinner, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.TOP))
    }

    var isRefreshing = false
        set(value) {
            field = value
            spinner.visibility = if (value) VISIBLE else GONE
            if (value) spinner.bringToFront()
        }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        this.listener = listener
    }

    private fun content(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== spinner }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { startY = ev.y; pulling = false }
            MotionEvent.ACTION_MOVE -> if (!isRefreshing && ev.y - startY > touchSlop && content()?.canScrollVertically(-1) == false) pulling = true
        }
        return pulling
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val pull = ((ev.y - startY) / 2).coerceIn(0f, triggerDistance * 1.5f)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startY = ev.y
            MotionEvent.ACTION_MOVE -> if (!isRefreshing) content()?.translationY = pull
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                content()?.animate()?.translationY(0f)
                pulling = false
                if (ev.actionMasked == MotionEvent.ACTION_UP && !isRefreshing && pull >= triggerDistance) {
                    isRefreshing = true
                    listener?.onRefresh()
                }
            }
        }
        return true
    }
}
