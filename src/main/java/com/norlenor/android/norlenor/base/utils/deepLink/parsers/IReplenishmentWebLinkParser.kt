/*
 * Defines the contract for replenishment link parsers: extracting a payment system from a link
 * under a given path, and building its navigation Bundle with a feature flag.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import android.os.Bundle

interface IReplenishmentWebLinkParser : DeepLinkParser {

    fun createPaymentSystemBundle(
        paymentSystem: String,
        featureFlag: Boolean
    ): Bundle

    override fun checkPath(webLink: String): Boolean {
        return super.checkPath(webLink)
    }

    fun getPaymentSystemFromLink(link: String, path: String): String?
}
