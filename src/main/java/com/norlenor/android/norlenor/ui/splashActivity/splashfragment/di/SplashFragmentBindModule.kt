/*
 * Tells Dagger which concrete classes to use for the splash fragment's presenter, model and
 * feature-flag parser interfaces. Each implementation is created through its own @Inject
 * constructor. Any binding that asks for an interface gets that implementation, with no wrapper in
 * between.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di

import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.FeatureFlagsExtrasParser
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.FeatureFlagsExtrasParserImpl
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.SplashFragmentModel
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.SplashFragmentModelImpl
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.SplashFragmentPresenter
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.SplashFragmentPresenterImpl
import dagger.Binds
import dagger.Module

@Module
internal interface SplashFragmentBindModule {
    /**
     * Resolves SplashFragmentPresenter to SplashFragmentPresenterImpl.
     */
    @Binds
    fun bindSplashFragmentPresenterImplToSplashFragmentPresenter(
        presenterImpl: SplashFragmentPresenterImpl
    ): SplashFragmentPresenter

    /**
     * Resolves SplashFragmentModel to SplashFragmentModelImpl.
     */
    @Binds
    fun bindSplashFragmentModelImplToSplashFragmentModel(
        modelImpl: SplashFragmentModelImpl
    ): SplashFragmentModel

    /**
     * Resolves the parser, so its constructor receives the instance bound in the component
     * builder.
     */
    @Binds
    fun bindFeatureFlagsExtrasParserImplToFeatureFlagsExtrasParser(
        parserImpl: FeatureFlagsExtrasParserImpl
    ): FeatureFlagsExtrasParser
}
