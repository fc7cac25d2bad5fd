package com.norlenor.android.norlenor.ui.result.sports.mvp

import dagger.Component

/**
 * Built without parent components, so everything it exposes comes from ResultSportsScreenModule.
 */
@Component(modules = [ResultSportsScreenModule::class])
interface IResultSportsScreenComponent: ResultSportsFragmentScreenComponent {
    /**
     * The app component builds the screen component through this factory.
     */
    interface Factory {
        fun create(): IResultSportsScreenComponent
    }
}
