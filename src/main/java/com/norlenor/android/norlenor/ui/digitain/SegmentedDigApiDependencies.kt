/*
 * Exposes the network connection checker that a consumer of these dependencies needs.
 */
package com.norlenor.android.norlenor.ui.digitain

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker

interface SegmentedDigApiDependencies {
    val apiNetworkConnectionChecker: NetworkConnectionChecker
}
