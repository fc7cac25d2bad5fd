/*
 * Extension functions that convert PopularAnalyticsData into the item and destination id that the
 * bottom-menu analytics call expects.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.analytics

import com.norlenor.android.norlenor.const_.BottomMenuAnalytics
import com.pelrora.popular.analytics.PopularAnalyticsData
import com.pelrora.popular.analytics.PopularAnalyticsParam

fun PopularAnalyticsData.toBottomMenuAnalyticsItem(): BottomMenuAnalytics.Item {
    // The when is used as an expression with no else, so it must cover every Item value; adding a
    // value requires a new branch here.
    return when (item) {
        PopularAnalyticsParam.Item.Value.Live -> {
            BottomMenuAnalytics.Item.MAIN_LIVE
        }
        PopularAnalyticsParam.Item.Value.Line -> {
            BottomMenuAnalytics.Item.MAIN_LINE
        }
        PopularAnalyticsParam.Item.Value.Empty -> {
            BottomMenuAnalytics.Item.EMPTY
        }
    }
}

fun PopularAnalyticsData.toBottomMenuAnalyticsCurrentDestinationId(): Int? {
    val value = screen.value
    // A screen value such as "12" gives 12, while "" or "main" gives null instead of throwing.
    return try {
        if (value.isNotEmpty()) {
            value.toInt()
        } else {
            null
        }
    } catch (exception: NumberFormatException) {
        null
    }
}
