/*
 * Entry pairing a screen component factory with its ChampionshipsType.
 */
package com.norlenor.android.norlenor.ui.championships

interface IChampionshipsScreenComponentItem {
    fun getComponent(): IChampionshipsScreenComponent
    fun getType(): ChampionshipsType
}
