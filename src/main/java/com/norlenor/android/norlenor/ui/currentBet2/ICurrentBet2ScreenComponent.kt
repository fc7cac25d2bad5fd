/*
 * Dagger subcomponent for the current-bet screen. Its factory takes a CoroutineScope as a bound
 * instance, so classes in this graph can inject it. Calling inject then fills a
 * CurrentBet2Fragment from the two listed modules.
 */
package com.norlenor.android.norlenor.ui.currentBet2

import com.tortavan.modules.celebrity.diapi.ComponentScope
import dagger.BindsInstance
import dagger.Subcomponent
import kotlinx.coroutines.CoroutineScope

@ComponentScope
@Subcomponent(modules = [CurrentBet2ScreenModule::class, CurrentBet2ProvideModule::class])
interface ICurrentBet2ScreenComponent {
    fun inject(currentBet2Fragment: CurrentBet2Fragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance lifecycleScope: CoroutineScope): ICurrentBet2ScreenComponent
    }
}
