/*
 * Wires the fast bet settings domain layer with kotlin-inject. Parent dependency bundles arrive as
 * constructor components, and the generated subclass builds one scoped FastBetSettingsStore from
 * FastBetSettingsStoreFactory. Every executor delegate is registered with @IntoSet, so the graph
 * gathers them into one set of action delegates and one set of intent delegates, keyed by their
 * full generic signatures. The settingsStore property inherited from
 * FastBetSettingsDomainDependencies is filled by the scoped store provider. The arguments given at
 * construction reach the graph through a provider, so any type the component builds can inject
 * them.
 */
package com.tortavan.modules.features.fastbet.bl.di

import com.tortavan.modules.celebrity.analytics.api.AnalyticsDependencies
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.basket.BasketApiDependencies
import com.tortavan.modules.features.api.fullscreen.video.FullScreenVideoApiDependencies
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory
import com.tortavan.modules.features.fastbet.bl.delegates.ButtonSaveClickedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.CancelClickedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.ChangeRateClickedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.CheckIsVipAvailableActionExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.FastBetChangeRateSelectedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.FavoriteBetSelectedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveFastBetSavedModelActionExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveFullScreenToolbarHeightActionExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveSelectedFavoriteSumActionExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.ObserveUserInfoActionExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.OnLinkClickedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.OnSumChangedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.RulesConfirmedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.ShouldShowConfirmIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.delegates.VipCheckedStateChangedIntentExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettingsDomainArguments
import com.tortavan.modules.features.fastbet.data.FastBetInternalApiDependencies

import me.tatarka.inject.annotations.Component
import me.tatarka.inject.annotations.IntoSet
import me.tatarka.inject.annotations.Provides

@ComponentScope
@Component
abstract class FastBetSettingsDomainComponent(
	@Component val mviCoreDependencies: MviCoreDependencies,
	@Component val applicationBuildConfigDependencies: ApplicationBuildConfigDependencies,
	@Component val userInfoApiDependencies: UserInfoApiDependencies,
	@Component val fastBetApiDependencies: FastBetInternalApiDependencies,
	@Component val coroutineUtilsDependencies: CoroutineUtilsDependencies,
	@Component val loggerDependencies: LoggerDependencies,
	@Component val analyticsDependencies: AnalyticsDependencies,
	@Component val basketApiDependencies: BasketApiDependencies,
	@Component val fullScreenVideoApiDependencies: FullScreenVideoApiDependencies,
	private val domainArguments: FastBetSettingsDomainArguments
) : FastBetSettingsDomainDependencies {

	/**
	 * Because the provider is scoped to this component, the store is made once per component, and
	 * every injection of FastBetSettingsStore gets that instance, including the inherited
	 * settingsStore property. Without the scope, factory.create() would run again on every
	 * request.
	 */
	@Provides
	@ComponentScope
	fun provideProfileStore(factory: FastBetSettingsStoreFactory): FastBetSettingsStore = factory.create()

	/**
	 * Bridges the non-component constructor argument into the graph. Without this provider, any
	 * type asking for FastBetSettingsDomainArguments could not be resolved at compile time. The
	 * provider is unscoped but always returns the same stored reference.
	 */
	@Provides
	fun provideDomainArguments(): FastBetSettingsDomainArguments = domainArguments

	abstract val actionDelegates: Set<ActionCoroutineExecutorDelegate<FastBetSettingsStoreFactory.Action, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label>>
	/**
	 * Same mechanism for intent delegates, keyed by Intent in place of Action. Ten providers below
	 * contribute to this set and five to the action set.
	 */
	abstract val intentDelegates: Set<IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label>>

	/**
	 * Each binding only widens the concrete delegate to its generic interface. The concrete type
	 * must itself be constructible by kotlin-inject for the generated code to compile.
	 */
	@Provides
	@IntoSet
	fun bindObserveUserInfoActionIntentExecutorDelegate(impl: ObserveUserInfoActionExecutorDelegate): ActionCoroutineExecutorDelegate<FastBetSettingsStoreFactory.Action, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> =
		impl

	@Provides
	@IntoSet
	fun bindCheckIsVipAvailableActionIntentExecutorDelegate(impl: CheckIsVipAvailableActionExecutorDelegate): ActionCoroutineExecutorDelegate<FastBetSettingsStoreFactory.Action, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> =
		impl

	/**
	 * Intent and action delegates are told apart only by the returned interface. Declaring the
	 * wrong interface here would move the delegate into the other set.
	 */
	@Provides
	@IntoSet
	fun bindVipCheckedStateChangedIntentExecutorDelegate(impl: VipCheckedStateChangedIntentExecutorDelegate): IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> =
		impl

	@Provides
	@IntoSet
	fun bindObserveFastBetSavedModelActionIntentExecutorDelegate(impl: ObserveFastBetSavedModelActionExecutorDelegate): ActionCoroutineExecutorDelegate<FastBetSettingsStoreFactory.Action, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> =
		impl

	@Provides
	@IntoSet
	fun bindShouldShowConfirmIntentExecutorDelegate(impl: ShouldShowConfirmIntentExecutorDelegate): IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> =
		impl

	/**
	 * Provider names play no part in resolution; only the parameter and return types decide what
	 * is bound and to which set.
	 */
	@Provides
	@IntoSet
	fun bindButtonShowClickedIntentExecutorDelegate(impl: ButtonSaveClickedIntentExecutorDelegate): IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> =
		impl

	@Provides
	@IntoSet
	fun bindOnSumChangedIntentExecutorDelegate(impl: OnSumChangedIntentExecutorDelegate): IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> =
		impl

	@Provides
	@IntoSet
	fun bindRulesConfirmedIntentExecutorDelegate(impl: RulesConfirmedIntentExecutorDelegate): IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> =
		impl

	@Provides
	@IntoSet
	fun bindCancelClickedIntentExecutorDelegate(impl: CancelClickedIntentExecutorDelegate): IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> =
		impl

	@Provides
	@IntoSet
	fun bindFavoriteBetSelectedIntentExecutorDelegate(impl: FavoriteBetSelectedIntentExecutorDelegate): IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> =
		impl

	@Provides
	@IntoSet
	fun bindOnLinkClickedIntentExecutorDelegate(impl: OnLinkClickedIntentExecutorDelegate): IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> =
		impl

	@Provides
	@IntoSet
	fun bindChangeRateClickedIntentExecutorDelegate(impl: ChangeRateClickedIntentExecutorDelegate): IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> =
		impl

	@Provides
	@IntoSet
	fun bindFastBetChangeRateSelectedIntentExecutorDelegate(impl: FastBetChangeRateSelectedIntentExecutorDelegate): IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> =
		impl

	/**
	 * This action binding sits after the intent bindings; its position among the providers does
	 * not affect which set it joins.
	 */
	@Provides
	@IntoSet
	fun bindObserveFullScreenToolbarHeightActionIntentExecutorDelegate(impl: ObserveFullScreenToolbarHeightActionExecutorDelegate): ActionCoroutineExecutorDelegate<FastBetSettingsStoreFactory.Action, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> =
		impl

	/**
	 * Removing a binding like this one leaves the delegate type compiled but absent from
	 * actionDelegates.
	 */
	@Provides
	@IntoSet
	fun bindObserveSelectedFavoriteSumActionIntentExecutorDelegate(impl: ObserveSelectedFavoriteSumActionExecutorDelegate): ActionCoroutineExecutorDelegate<FastBetSettingsStoreFactory.Action, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> =
		impl
}
