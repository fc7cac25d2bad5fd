/*
 * A WebView whose every constructor passes its context through getFixedContext before handing it
 * to WebView.
 */
package com.norlenor.android.norlenor.extention.customView

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

class LollipopFixedWebView : WebView {
    constructor(context: Context) : super(getFixedContext(context))

    constructor(context: Context, attrs: AttributeSet) : super(getFixedContext(context), attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(getFixedContext(context), attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(getFixedContext(context), attrs, defStyleAttr, defStyleRes)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, privateBrowsing: Boolean) : super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing)

    companion object {
        // On API 21 to 25 inclusive, returns a new context built from the given one with an empty
        // Configuration; on other versions the given context is returned unchanged.
        fun getFixedContext(context: Context): Context {
            return if (Build.VERSION.SDK_INT in 21..25) context.createConfigurationContext(Configuration()) else context
        }
    }
}
