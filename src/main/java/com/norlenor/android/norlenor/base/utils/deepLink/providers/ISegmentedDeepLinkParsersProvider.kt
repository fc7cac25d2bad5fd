/*
 * Contract for the extra parsers that AllDeepLinksParsersProvider places ahead of its built-in
 * ones.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.providers

import com.norlenor.android.norlenor.base.utils.deepLink.parsers.DeepLinkParser

interface ISegmentedDeepLinkParsersProvider {
    fun provideParsers(): List<DeepLinkParser>
}
