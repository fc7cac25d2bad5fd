/*
 * Dagger component built from SearchScreenModule that supplies the search presenter and the search
 * model.
 */
package com.norlenor.android.norlenor.ui.search.mvp

import dagger.Component

@Component(modules = [SearchScreenModule::class])
interface ISearchComponent {

    fun getPresenter() : SearchPresenter

    fun getModel() : SearchModel
}
