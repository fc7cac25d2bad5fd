/*
 * Closed set of four singleton data sources, so a when over them needs no else branch.
 */
package com.tortavan.modules.features.fastbet.bl.model

sealed interface MakeFastBetDataSourceDomainModel {
    object Popular : MakeFastBetDataSourceDomainModel
    object Line: MakeFastBetDataSourceDomainModel
    object Live: MakeFastBetDataSourceDomainModel
    object LiveBetFull: MakeFastBetDataSourceDomainModel
}
