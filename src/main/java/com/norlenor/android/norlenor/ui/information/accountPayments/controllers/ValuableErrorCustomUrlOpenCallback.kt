/*
 * Link callback for the error screen that passes a non-null URL, together with the held context,
 * to openUrlWithCustomAction and ignores a null link.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.controllers

import android.content.Context

import com.tortavan.modules.celebrity.globalerrorimpl.impl.GlobalErrorV2UrlOpenCallback
import com.norlenor.android.norlenor.base.utils.openUrlWithCustomAction

class ValuableErrorCustomUrlOpenCallback(private val context: Context) : GlobalErrorV2UrlOpenCallback {
    override fun openLink(linkUrl: String?) {
        linkUrl?.let {
            openUrlWithCustomAction(it, context)
        }
    }
}
