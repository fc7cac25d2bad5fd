/*
 * Holds an id, an optional visual group and a list of template ids.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import com.norlenor.android.norlenor.network.response.VisualGroup

class LiveBetFilterItem(
    val id: Long,
    val group: VisualGroup?,
    val templateIds: List<String>,
)
