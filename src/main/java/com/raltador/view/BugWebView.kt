/*
 * Drives a bundled HTML page through JavaScript calls to show counted bugs. The page loads once at
 * construction, and onPageFinished marks it loaded and replays queued calls. showBugs builds one
 * Controller per item with a positive count, then setControllers clears the page and adds each
 * controller. A showBugs call made before loading finishes is queued rather than run.
 */
package com.raltador.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.nav.BugCounts
import com.raltador.model.Controller
import com.raltador.model.Items

class BugWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    private val url = "file:///android_asset/example.html"

    private var loaded = false

    // Calls made before the page has finished loading run once it has.
    private val pendingCallbacks = mutableListOf<Runnable>()

    init {
        settings.javaScriptEnabled = true
        webChromeClient = WebChromeClient()
        setBackgroundColor(Color.TRANSPARENT)
        loadUrl(url)
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Only the first finish of this asset page counts, so later finishes or other URLs
                // never rerun the queued calls.
                if (!loaded && url == this@BugWebView.url) {
                    loaded = true
                    pendingCallbacks.forEach {
                        it.run()
                    }
                }
            }
        }
    }

    fun setControllers(list: List<Controller>) {
        clearBugs()
        list.forEach { addController(it) }
    }

    fun addController(controller: Controller) {
        // The controller's toString() is inserted as the JavaScript argument, so it must yield a
        // valid expression for addnew.
        evaluateJavascript("addnew(${controller.toString()});", null)
    }

    fun clearBugs() {
        evaluateJavascript("removebugs();", null)
    }

    /**
     * A duration of 0 keeps each controller's own delay; a positive one overrides it.
     */
    fun showBugs(duration: Int = 0) {
        if (!loaded) {
            pendingCallbacks.add { showBugs(duration) }
            return
        }
        val bugCounts = BugCounts.create(context)
        val controllers = mutableListOf<Controller>()
        Items.values().forEach { item ->
            val count = bugCounts.getCount(item)
            // Items with a count of zero are left out. For example, counts of 3 and 0 yield one
            // controller with count 3, and the page's old bugs are removed first.
            if (count > 0) {
                val controller = item.controller()
                controller.count = count
                if (duration > 0) {
                    controller.delay = duration
                }
                controllers.add(controller)
            }
        }
        setControllers(controllers)
    }
}
