/*
 * Supplies the segmented deep-link parsers. Every call returns a new list holding one new
 * IdentificationUpgradeParser, which AllDeepLinksParsersProvider puts first when this
 * implementation is the one injected.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.providers

import com.norlenor.android.norlenor.base.utils.deepLink.parsers.DeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.IdentificationUpgradeParser

import javax.inject.Inject

class SegmentedDeepLinkParsersProviderImpl @Inject constructor() :
    ISegmentedDeepLinkParsersProvider {
    override fun provideParsers(): List<DeepLinkParser> =
        arrayListOf(IdentificationUpgradeParser())

}
