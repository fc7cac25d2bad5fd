/*
 * Bundles the type, screen and item values for one analytics event; any omitted value defaults to
 * its Empty variant.
 */
package com.pelrora.popular.analytics

data class PopularAnalyticsData(
    val type: PopularAnalyticsParam.Type.Value = PopularAnalyticsParam.Type.Value.Empty,
    val screen: PopularAnalyticsParam.Screen.Value = PopularAnalyticsParam.Screen.Value.Empty,
    val item: PopularAnalyticsParam.Item.Value = PopularAnalyticsParam.Item.Value.Empty
)
