/*
 * A sealed screen state with one data-free variant, BetAvailable. Unlike the data source type, it
 * is not Parcelable.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.models

sealed interface MakeFastBetScreenType {

    object BetAvailable : MakeFastBetScreenType
}
