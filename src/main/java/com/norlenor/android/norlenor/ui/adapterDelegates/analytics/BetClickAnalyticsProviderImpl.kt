/*
 * Supplies the current bet filter group and time name through optional lambdas evaluated on each
 * call; a missing lambda makes the matching getter return null.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.analytics

class BetClickAnalyticsProviderImpl(
    private val currentBetFilterGroupProvider: (() -> Long?)? = null,
    private val currentTimeNameProvider: (() -> String?)? = null
) : IBetClickAnalyticsProvider{
    override fun getCurrentBetFilterId(): Long? =
        currentBetFilterGroupProvider?.invoke()

    override fun getCurrentTime(): String? =
        currentTimeNameProvider?.invoke()
}
