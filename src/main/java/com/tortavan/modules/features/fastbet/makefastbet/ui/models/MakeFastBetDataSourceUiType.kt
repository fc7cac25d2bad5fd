/*
 * A closed set of nine singleton values that carry no data. Because the interface is sealed, a
 * `when` over it can be exhaustive. Because it is Parcelable, a chosen value can be passed in a
 * Bundle or Intent extra.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface MakeFastBetDataSourceUiType : Parcelable {

    @Parcelize
    object Line : MakeFastBetDataSourceUiType

    @Parcelize
    object Live : MakeFastBetDataSourceUiType

    @Parcelize
    object FavoriteLine : MakeFastBetDataSourceUiType

    @Parcelize
    object FavoriteLive : MakeFastBetDataSourceUiType

    @Parcelize
    object LiveFullEvent : MakeFastBetDataSourceUiType

    @Parcelize
    object LineFullEvent : MakeFastBetDataSourceUiType

    @Parcelize
    object LiveSearchScreen : MakeFastBetDataSourceUiType

    @Parcelize
    object LineSearchScreen : MakeFastBetDataSourceUiType

    @Parcelize
    object Popular : MakeFastBetDataSourceUiType
}
