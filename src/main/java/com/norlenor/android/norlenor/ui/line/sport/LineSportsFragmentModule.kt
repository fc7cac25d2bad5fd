/*
 * Dagger module for the sports line screen. It exposes concrete line classes under the
 * sports-screen presenter, model and manager interfaces, so code that asks for an interface gets
 * the line implementation. It also supplies the screen title and pulls in the swipe-to-refresh
 * controller bindings.
 */
package com.norlenor.android.norlenor.ui.line.sport

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule
import com.norlenor.android.norlenor.ui.line.sport.mvp.LineFragmentModel
import com.norlenor.android.norlenor.ui.line.sport.mvp.LineFragmentPresenter
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.ILineDBManager
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.ILineSportsRestApiManager
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.LineDBManager
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.LineSportsRestApiManager
import com.norlenor.android.norlenor.ui.sports.WrapInteger
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentModel
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter

import dagger.Module
import dagger.Provides

@Module(includes = [SwipeToRefreshControllerModule::class])
class LineSportsFragmentModule {
    /**
     * Each method below only widens a constructor-injected implementation to its interface. None
     * of them carries a scope annotation, so sharing depends on how the implementation itself is
     * bound.
     */
    @Provides
    fun providePresenter(
        lineFragmentPresenter: LineFragmentPresenter
    ): ISportsFragmentPresenter {
        return lineFragmentPresenter
    }

    @Provides
    fun provideLineSportsRestApiManager(
        lineSportsRestApiManager: LineSportsRestApiManager
    ): ILineSportsRestApiManager {
        return lineSportsRestApiManager
    }

    @Provides
    fun provideLineDBManager(
        lineDBManager: LineDBManager
    ): ILineDBManager {
        return lineDBManager
    }

    @Provides
    fun provideModel(
        lineFragmentModel: LineFragmentModel
    ): ISportsFragmentModel {
        return lineFragmentModel
    }

    /**
     * The title string resource is provided wrapped in WrapInteger, so consumers inject
     * WrapInteger and not a bare Int.
     */
    @Provides
    fun provideTitle(): WrapInteger = WrapInteger(R.string.common_line)
}
