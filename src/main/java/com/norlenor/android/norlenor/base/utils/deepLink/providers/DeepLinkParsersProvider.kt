/*
 * Contract for any source that supplies an ordered list of deep-link parsers.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.providers

import com.norlenor.android.norlenor.base.utils.deepLink.parsers.DeepLinkParser

interface DeepLinkParsersProvider {
    fun provideParsers(): List<DeepLinkParser>
}
