/*
 * Declares the Dagger multibindings that collect the fast-bet external store's executor delegates
 * into two sets. Six intent delegates are bound as IntentCoroutineExecutorDelegate over Intent,
 * and three action delegates as ActionCoroutineExecutorDelegate over Action. A consumer of either
 * set receives every delegate bound here. As UpdateStateIntentExecutorDelegate shows, an intent
 * delegate's canProcess decides which intents it takes.
 */
package com.tortavan.modules.features.impl.fastbet.external.di

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Intent
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Label
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.State
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiStoreFactory.Action
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiStoreFactory.Message
import com.tortavan.modules.features.impl.fastbet.external.delegates.DisableFastBetIntentExecutorDelegate
import com.tortavan.modules.features.impl.fastbet.external.delegates.NewFastBetDataIntentExecutorDelegate
import com.tortavan.modules.features.impl.fastbet.external.delegates.ObserveFastBetCanceledActionExecutorDelegate
import com.tortavan.modules.features.impl.fastbet.external.delegates.ObserveFastBetSettingsActionExecutorDelegate
import com.tortavan.modules.features.impl.fastbet.external.delegates.ObserveIsUserAuthorizedActionExecutorDelegate
import com.tortavan.modules.features.impl.fastbet.external.delegates.OnBetClickedIntentExecutorDelegate
import com.tortavan.modules.features.impl.fastbet.external.delegates.OnClearIntentExecutorDelegate
import com.tortavan.modules.features.impl.fastbet.external.delegates.OnFastBetMenuIconClickedIntentExecutorDelegate
import com.tortavan.modules.features.impl.fastbet.external.delegates.UpdateStateIntentExecutorDelegate
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface FastBetExternalApiDelegatesModule {

    @Binds
    @IntoSet
    fun bindDisableFastBetIntentExecutorDelegate(impl: DisableFastBetIntentExecutorDelegate): IntentCoroutineExecutorDelegate<Intent, State, Message, Label>

    /**
     * Dagger uses only the parameter and return types of a binding method, so this method's name
     * has no effect on what gets bound. Here the bound implementation is
     * OnBetClickedIntentExecutorDelegate.
     */
    @Binds
    @IntoSet
    fun bindIntentExecutorDelegate(impl: OnBetClickedIntentExecutorDelegate): IntentCoroutineExecutorDelegate<Intent, State, Message, Label>

    @Binds
    @IntoSet
    fun bindNewFastBetDataIntentExecutorDelegate(impl: NewFastBetDataIntentExecutorDelegate): IntentCoroutineExecutorDelegate<Intent, State, Message, Label>

    /**
     * Action delegates go into a separate set typed on Action rather than Intent. This binding and
     * the next two are the only contributions to that set in this module.
     */
    @Binds
    @IntoSet
    fun bindObserveFastBetCanceledActionIntentExecutorDelegate(impl: ObserveFastBetCanceledActionExecutorDelegate): ActionCoroutineExecutorDelegate<Action, State, Message, Label>

    @Binds
    @IntoSet
    fun bindObserveFastBetSettingsActionExecutorDelegate(impl: ObserveFastBetSettingsActionExecutorDelegate): ActionCoroutineExecutorDelegate<Action, State, Message, Label>

    @Binds
    @IntoSet
    fun bindObserveIsUserAuthorizedActionIntentExecutorDelegate(impl: ObserveIsUserAuthorizedActionExecutorDelegate): ActionCoroutineExecutorDelegate<Action, State, Message, Label>

    @Binds
    @IntoSet
    fun bindOnClearIntentExecutorDelegate(impl: OnClearIntentExecutorDelegate): IntentCoroutineExecutorDelegate<Intent, State, Message, Label>

    @Binds
    @IntoSet
    fun bindOnFastBetMenuIconClickedIntentExecutorDelegate(impl: OnFastBetMenuIconClickedIntentExecutorDelegate): IntentCoroutineExecutorDelegate<Intent, State, Message, Label>

    /**
     * Removing this entry leaves no delegate in this module that accepts Intent.UpdateState.
     */
    @Binds
    @IntoSet
    fun bindUpdateStateIntentExecutorDelegate(impl: UpdateStateIntentExecutorDelegate): IntentCoroutineExecutorDelegate<Intent, State, Message, Label>

}
