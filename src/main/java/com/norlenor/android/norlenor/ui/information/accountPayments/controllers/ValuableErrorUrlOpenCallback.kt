/*
 * Link callback for the error screen that opens a non-null URL through openUrl with the held
 * context and does nothing for a null link.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.controllers

import android.content.Context

import com.tortavan.modules.celebrity.globalerrorimpl.impl.GlobalErrorV2UrlOpenCallback
import com.norlenor.android.norlenor.base.utils.openUrl

class ValuableErrorUrlOpenCallback(private val context: Context) : GlobalErrorV2UrlOpenCallback {
    override fun openLink(linkUrl: String?) {
        linkUrl?.let {
            openUrl(it, context)
        }
    }
}
