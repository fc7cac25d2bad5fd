/*
 * Arguments for the web view screen, parcelable so they can be put in a Bundle.
 */
package com.tortavan.modules.celebrity.webview.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewScreenArguments(
    val pageId: String,
    val rev: Int,
    val segment: String,
    val anchorToScrollAfterLoaded: String?
) : Parcelable
