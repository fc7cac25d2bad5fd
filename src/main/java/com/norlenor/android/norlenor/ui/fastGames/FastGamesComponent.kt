/*
 * Dagger subcomponent, built from FastGamesBaseModule through its factory, that fills
 * FastGamesFragment's injected fields.
 */
package com.norlenor.android.norlenor.ui.fastGames

import dagger.Subcomponent

@Subcomponent(
    modules = [
        FastGamesBaseModule::class,
    ]
)
interface FastGamesComponent {
    fun inject(fragment: FastGamesFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): FastGamesComponent
    }
}
