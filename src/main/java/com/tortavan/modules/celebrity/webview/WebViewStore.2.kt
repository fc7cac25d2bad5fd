package com.tortavan.modules.celebrity.webview

/**
 * Store name passed to MVIKotlin, used to tell this store apart in logs.
 */
internal const val WEB_VIEW_STORE_TAG = "WebViewStore"
