/*
 * FastGamesFragment looks this up on its host activity to get its subcomponent.
 */
package com.norlenor.android.norlenor.ui.fastGames

interface FastGamesComponentProvider {
    fun provideFastGamesComponent(): FastGamesComponent
}
