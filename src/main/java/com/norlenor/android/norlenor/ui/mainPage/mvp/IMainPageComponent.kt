/*
 * A singleton Dagger component that hands out the main page presenter.
 */
package com.norlenor.android.norlenor.ui.mainPage.mvp

import dagger.Component
import javax.inject.Singleton

@Component()
@Singleton
interface IMainPageComponent {
    @Singleton
    fun getPresenter(): MainPageFragmentPresenter
}
