/*
 * Holds the two view types, 0 and 1, for the live filter and sports adapter.
 */
package com.norlenor.android.norlenor.ui.liveKmm.adapters

import com.tortavan.modules.celebrity.utils.ViewType

object LiveSettingsAndSportsFilterAdapter {
    val liveFilterViewType = ViewType(0)
    val liveSportsFilterItemViewType = ViewType(1)
}
