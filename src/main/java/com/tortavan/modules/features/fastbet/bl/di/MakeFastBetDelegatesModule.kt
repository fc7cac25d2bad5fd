/*
 * Declares Dagger bindings that gather the executor delegates of the make fast bet store into two
 * multibound sets. One set holds IntentCoroutineExecutorDelegate entries for store intents and the
 * other holds ActionCoroutineExecutorDelegate entries for internal actions, all typed on
 * MakeFastBetStore state and label and MakeFastBetStoreFactory message. A consumer injecting
 * either set type receives every delegate contributed here, plus any contributions of the same
 * type from other modules in the graph.
 */
package com.tortavan.modules.features.fastbet.bl.di

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory
import com.tortavan.modules.features.fastbet.bl.delegates.CancelButtonClickedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.GetSymbExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.MakeBetImmediatelyIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveDataSourcesActionExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveFullScreenVideoOffsetsActionExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveInitialDataActionExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveUserInfoMakeFastBetActionExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.OnDialogClosedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.OnFavoriteDataChangedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.OnLocaleSetIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.PositiveActionButtonTextClickedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.TrackFastBetOpenedActionExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.UpdateBetslipActionExecutorDelegate
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * An interface because every member is a Binds method, which Dagger requires to be abstract and to
 * take exactly one parameter assignable to its return type.
 */
@Module
interface MakeFastBetDelegatesModule {
    /**
     * The array form applies both annotations: Binds maps the parameter type to the return type
     * without a provider body, and IntoSet adds it to the set instead of making it the sole
     * binding of that delegate type.
     */
    @[Binds IntoSet]
    /**
     * Dagger can build the impl only if its class has an Inject constructor or another binding in
     * the graph.
     */
    fun bindCancelButtonClickedIntentExecutorDelegate(impl: CancelButtonClickedIntentExecutorDelegate):
            IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>

    /**
     * These bindings carry no scope, so whether a delegate instance is reused across injections
     * depends on the implementation class.
     */
    @[Binds IntoSet]
    /**
     * Goes into the action set, as its return type shows.
     */
    fun bindGetSymbExecutorDelegate(impl: GetSymbExecutorDelegate):
            ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>

    @[Binds IntoSet]
    /**
     * Goes into the intent set, as its return type shows.
     */
    fun bindMakeBetImmediatelyIntentExecutorDelegate(impl: MakeBetImmediatelyIntentExecutorDelegate):
            IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>

    @[Binds IntoSet]
    /**
     * The return type, not the method name, decides the set, so this delegate joins the action
     * set.
     */
    fun bindObserveDataSourcesActionIntentExecutorDelegate(impl: ObserveDataSourcesActionExecutorDelegate):
            ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>

    @[Binds IntoSet]
    fun bindObserveFullScreenVideoOffsetsActionIntentExecutorDelegate(impl: ObserveFullScreenVideoOffsetsActionExecutorDelegate):
            ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>

    @[Binds IntoSet]
    /**
     * Goes into the action set, as its return type shows.
     */
    fun bindObserveInitialDataActionIntentExecutorDelegate(impl: ObserveInitialDataActionExecutorDelegate):
            ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>

    @[Binds IntoSet]
    /**
     * Binds ObserveUserInfoMakeFastBetActionExecutorDelegate, not the
     * ObserveUserInfoActionExecutorDelegate used by the settings component, into the action set.
     */
    fun bindObserveUserInfoActionIntentExecutorDelegate(impl: ObserveUserInfoMakeFastBetActionExecutorDelegate):
            ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>

    @[Binds IntoSet]
    fun bindOnDialogClosedIntentExecutorDelegate(impl: OnDialogClosedIntentExecutorDelegate):
            IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>

    @[Binds IntoSet]
    /**
     * Goes into the intent set, as its return type shows.
     */
    fun bindOnFavoriteDataChangedIntentExecutorDelegate(impl: OnFavoriteDataChangedIntentExecutorDelegate):
            IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>

    @[Binds IntoSet]
    fun bindOnLocaleSetIntentExecutorDelegate(impl: OnLocaleSetIntentExecutorDelegate):
            IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>

    @[Binds IntoSet]
    /**
     * Last intent contribution, which brings the intent set to six entries from this module.
     */
    fun bindPositiveActionButtonTextClickedIntentExecutorDelegate(impl: PositiveActionButtonTextClickedIntentExecutorDelegate):
            IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>

    @[Binds IntoSet]
    /**
     * Goes into the action set, as its return type shows.
     */
    fun bindTrackFastBetOpenedActionIntentExecutorDelegate(impl: TrackFastBetOpenedActionExecutorDelegate):
            ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>

    @[Binds IntoSet]
    /**
     * Last action contribution, which brings the action set to seven entries from this module.
     */
    fun bindUpdateBetslipActionIntentExecutorDelegate(impl: UpdateBetslipActionExecutorDelegate):
            ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>
}
