/*
 * Dagger component that hands out the static-page screen's model, presenter and REST manager;
 * InfoModel and InfoPresenter each build their own instance of it.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp

import com.norlenor.android.norlenor.ui.information.staticPages.mvp.managers.InfoRestApiManager

import dagger.Component

@Component
interface IInfoComponent {
    fun getModel(): InfoModel
    fun getPresenter(): InfoPresenter
    fun getRestApiManager(): InfoRestApiManager

    /** How the application graph makes the screen's component. */
    interface Factory {
        fun create(): IInfoComponent
    }
}
