/*
 * Gives DigType1DeepLinkParser a model whose destination is POPULAR_SCREEN, and the getter builds
 * a new one on every read.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers.digitain

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel

class SegmentedDigType1NavigationModelProvider: DigNavigationModelProvider {
    override val navigationModel: DeepLinkNavigationModel
        get() = DeepLinkNavigationModel(destination = R.id.POPULAR_SCREEN)
}
