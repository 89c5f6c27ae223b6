/*
 * Shows a fixed spreadsheet web page in a WebView, with a progress view visible while each page
 * loads. onCreate finds the WebView and the progress view, turns on JavaScript and zoom, and
 * installs a WebViewClient. Its page start and finish callbacks call showLoading and hideLoading,
 * and load errors are shown to the user as a message. progress is assigned before loadUrl because
 * the client callbacks use it.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityUpcommingFeaturesBinding
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.UpComingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpcomingFeaturesActivity :
    Hilt_UpcomingFeaturesActivity<UpComingViewModel, ActivityUpcommingFeaturesBinding>() {
    /**
     * lateinit: it is set in onCreate before the page starts loading, so showLoading or
     * hideLoading called before that would throw UninitializedPropertyAccessException.
     */
    lateinit var progress: View

    override fun getTitleStr(): String {
        return getString(R.string.upcomming_features)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upcomming_features)
        val view = findViewById<WebView>(R.id.webview)
        progress = findViewById(R.id.progLoading)
        view.settings.javaScriptEnabled = true
        view.settings.setSupportZoom(true)
        view.settings.builtInZoomControls = true
        // A scale of 100 means 100 percent, so the page first appears at its normal size.
        view.setInitialScale(100)
        view.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading()
            }

            // Hides the progress view once the page load finishes.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
            }

            // This older callback supplies an error code and text, and only the description is
            // shown to the user.
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                CommonMethods.showMessage(this@UpcomingFeaturesActivity, description)
            }

            // This request-based callback is also called for failed sub-resources, not only the
            // main page, so those failures show a message too.
            override fun onReceivedError(
                view: WebView,
                req: WebResourceRequest,
                rerr: WebResourceError
            ) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(
                    view,
                    rerr.errorCode,
                    rerr.description.toString(),
                    req.url.toString()
                )
            }
        }
        // Loads the upcoming features sheet in the WebView.
        view.loadUrl("https://docs.google.com/spreadsheets/d/SPREADSHEET_ID/edit?usp=sharing")
    }

    /**
     * Overrides the base activity's loading hooks so they toggle this screen's own progress view.
     */
    override fun showLoading() {
        progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progress.visibility = View.GONE
    }

    override fun getLayoutRes(): Int =
        R.layout.activity_upcomming_features
    override fun getViewModelClass(): Class<UpComingViewModel> =
        UpComingViewModel::class.java

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? =
        null

    companion object {
        /**
         * Starts the screen normally, without asking for a result.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, UpcomingFeaturesActivity::class.java))
        }
    }
}
