// Stand-in for html2bitmap's WebViewContent (com.izettle.html2bitmap), not the real library,
// which is not served: the HTML to render and a javascript: URL to run once it has loaded.
package com.izettle.html2bitmap.content

class WebViewContent private constructor(val html: String, val script: String?) {
    companion object {
        @JvmStatic
        fun html(html: String, javaScriptCommands: String?) = WebViewContent(html, javaScriptCommands)
    }
}
