/*
 * Supplies one DeepLinkNavigationModel through a property, which the Segmented providers implement
 * for the parsers.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers.digitain

import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel

interface DigNavigationModelProvider {
    val navigationModel: DeepLinkNavigationModel
}
