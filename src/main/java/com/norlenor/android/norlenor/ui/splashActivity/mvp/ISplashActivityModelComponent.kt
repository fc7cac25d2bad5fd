/*
 * Dagger component that builds the splash model instance for the presenter.
 */
package com.norlenor.android.norlenor.ui.splashActivity.mvp

import dagger.Component

@Component
interface ISplashActivityModelComponent {
    fun getModel(): SplashActivityModel
}
