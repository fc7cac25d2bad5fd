/*
 * Dagger component, built from ResultsChampionshipsScreenModule, that hands out the championships
 * results presenter and model.
 */
package com.norlenor.android.norlenor.ui.result.championships.mvp

import dagger.Component

@Component(modules = arrayOf(ResultsChampionshipsScreenModule::class))
interface IResultsChampionshipsComponent {

    fun getPresenter() : IResultsChampionshipsFragmentPresenter
    fun getModel() : IResultsChampionshipsFragmentModel

}
