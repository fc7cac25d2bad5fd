/*
 * Combines the fast-games binding and provider modules into one Dagger module for the
 * subcomponent.
 */
package com.norlenor.android.norlenor.ui.fastGames

import dagger.Module

@Module(
    includes = [
        FastGamesBindsModule::class,
        FastGamesProvidesModule::class,
    ]
)
class FastGamesBaseModule
