/*
 * Reports a checked filter group id to an optional callback. The default is null when
 * FLAG_UNION_LIVE_SCOREBOARD_EVENTS is enabled and -1 otherwise, and a chosen LiveBetFilterItem
 * reports its own id.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import com.norlenor.android.norlenor.const_.FEATURE_FLAGS

class ClickFilterAnalyticsProvider(private val checkedFilterGroupIdCallback: ((Long?) -> Unit)? = null) {

    /**
     * -1 and -2 are the ids compared against item ids for the all and my filter groups.
     */
    private val allFilterGroupId: Long = -1
    private val myFilterGroupId: Long = -2

    fun provideDefaultCheckedGroupId() {
        if (FEATURE_FLAGS.FLAG_UNION_LIVE_SCOREBOARD_EVENTS.isEnabled()) {
            checkedFilterGroupIdCallback?.invoke(null)
        } else {
            checkedFilterGroupIdCallback?.invoke(allFilterGroupId)
        }
    }

    fun provideCheckedFilterGroupId(item: LiveBetFilterItem) {
        // Without a callback nothing is computed or reported; each branch returns item.id, so an
        // id of -2 reports -2.
        checkedFilterGroupIdCallback?.run {
            val checkedFilterGroupId = when (item.id) {
                allFilterGroupId -> allFilterGroupId
                myFilterGroupId -> myFilterGroupId
                else -> item.id
            }

            this(checkedFilterGroupId)
        }
    }
}
