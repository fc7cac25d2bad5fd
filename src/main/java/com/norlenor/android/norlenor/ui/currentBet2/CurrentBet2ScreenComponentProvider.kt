/*
 * Creates the screen's ICurrentBet2ScreenComponent from a lifecycle CoroutineScope supplied by the
 * caller.
 */
package com.norlenor.android.norlenor.ui.currentBet2

import kotlinx.coroutines.CoroutineScope

public interface CurrentBet2ScreenComponentProvider {
    public fun provideICurrentBet2ScreenComponent(lifecycleScope: CoroutineScope): ICurrentBet2ScreenComponent
}
