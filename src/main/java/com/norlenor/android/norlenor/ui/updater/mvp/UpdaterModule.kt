/*
 * Dagger module whose provider always returns the one presenter held in its companion object, so
 * every component gets the same instance.
 */
package com.norlenor.android.norlenor.ui.updater.mvp

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UpdaterModule() {
    companion object {
        private val presenter = UpdaterPresenter()
    }

    @Provides
    @Singleton
    fun providePresenter(): IUpdaterPresenter {
        return presenter
    }
}
