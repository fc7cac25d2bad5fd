/*
 * Joins path matching and parsing into one parser contract.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

interface DeepLinkParser : DeepLinkPathChecker, DeepLinkParserable {
}
