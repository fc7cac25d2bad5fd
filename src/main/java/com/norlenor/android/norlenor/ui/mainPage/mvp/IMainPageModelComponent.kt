/*
 * An unscoped Dagger component that provides the main page model.
 */
package com.norlenor.android.norlenor.ui.mainPage.mvp

import dagger.Component

@Component()
interface IMainPageModelComponent {
    fun getModel(): MainPageFragmentModel
}
