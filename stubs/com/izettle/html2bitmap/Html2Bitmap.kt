// Stand-in for html2bitmap (com.izettle.html2bitmap), not the real library, which is not served:
// renders HTML in an offscreen WebView, runs the content's JavaScript, and draws the whole page
// into a Bitmap of the asked width.
package com.izettle.html2bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.izettle.html2bitmap.content.WebViewContent
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

class Html2Bitmap private constructor(private val context: Context, private val content: WebViewContent, private val width: Int) {

    class Builder {
        private var context: Context? = null
        private var content: WebViewContent? = null
        private var width = 480

        fun setContext(context: Context) = apply { this.context = context }
        fun setContent(content: WebViewContent) = apply { this.content = content }
        fun setBitmapWidth(width: Int) = apply { this.width = width }
        fun build() = Html2Bitmap(context!!, content!!, width)
    }

    /** Blocks until the page is drawn (at most 15 s, else null); not to be called on the main thread. */
    val bitmap: Bitmap?
        get() {
            check(Looper.myLooper() != Looper.getMainLooper()) { "Html2Bitmap.getBitmap() blocks; call it off the main thread" }
            val result = ArrayBlockingQueue<Any>(1)
            Handler(Looper.getMainLooper()).post {
                loadHtml(context, content.html, content.script, width) { web ->
                    result.offer(
                        runCatching {
                            Bitmap.createBitmap(width, web.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                                .also { it.eraseColor(Color.WHITE); web.draw(Canvas(it)) }
                        }.getOrDefault(Unit)
                    )
                    web.destroy()
                }
            }
            return result.poll(15, TimeUnit.SECONDS) as? Bitmap
        }
}

/**
 * Loads [html] in an offscreen WebView [width] pixels wide on the main thread; once it has
 * loaded and the javascript: URL [script] (if any) has run, lays the view out at the page's
 * full height and gives it to [onReady].
 */
internal fun loadHtml(context: Context, html: String, script: String?, width: Int, onReady: (WebView) -> Unit) {
    WebView.enableSlowWholeDocumentDraw()
    val web = WebView(context)
    web.settings.javaScriptEnabled = true
    web.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY))
    web.layout(0, 0, width, 1)
    web.webViewClient = object : WebViewClient() {
        private var done = false

        override fun onPageFinished(view: WebView, url: String?) {
            if (done) return
            done = true
            script?.let { view.loadUrl(it) }
            // a view not attached to a window never runs its own posts: the main looper runs this one
            Handler(Looper.getMainLooper()).postDelayed({
                @Suppress("DEPRECATION")
                val height = (view.contentHeight * view.scale).toInt().coerceAtLeast(1)
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                view.layout(0, 0, width, height)
                onReady(view)
            }, 500)
        }
    }
    web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
}
