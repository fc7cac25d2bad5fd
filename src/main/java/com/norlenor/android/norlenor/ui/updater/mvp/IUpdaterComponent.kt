/*
 * Dagger component, scoped as a singleton, that builds from UpdaterModule and exposes the updater
 * presenter.
 */
package com.norlenor.android.norlenor.ui.updater.mvp

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        UpdaterModule::class
    ]
)
interface IUpdaterComponent {
    @Singleton
    fun getPresenter() : IUpdaterPresenter
}
