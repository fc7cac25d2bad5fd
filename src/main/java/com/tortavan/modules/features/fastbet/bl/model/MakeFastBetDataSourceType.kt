/*
 * Closed set of nine singleton screens a fast bet can open from; because the type is sealed, any
 * exhaustive when over it must cover every object.
 */
package com.tortavan.modules.features.fastbet.bl.model

sealed interface MakeFastBetDataSourceType {
    object Popular : MakeFastBetDataSourceType
    object Line: MakeFastBetDataSourceType
    object Live: MakeFastBetDataSourceType
    object LiveFullEvent: MakeFastBetDataSourceType
    object LineFullEvent: MakeFastBetDataSourceType
    object LineSearchScreen: MakeFastBetDataSourceType
    object LiveSearchFragment: MakeFastBetDataSourceType
    object FavoriteLine: MakeFastBetDataSourceType
    object FavoriteLive: MakeFastBetDataSourceType
}
