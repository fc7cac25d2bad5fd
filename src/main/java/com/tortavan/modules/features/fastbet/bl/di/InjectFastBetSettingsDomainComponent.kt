/*
 * Builds the object graph for the fast bet settings screen. It is a concrete ScopedComponent from
 * the kotlin-inject library that extends FastBetSettingsDomainComponent. It wires repositories,
 * logger, dispatchers and analytics from the passed dependency holders into executor delegates,
 * then assembles the settings store from them. A caller obtains the component through the create
 * extension and reads settingsStore, which builds a FastBetSettingsStoreFactory. That factory's
 * executors factory reads the two delegate sets only when its lazy wrappers are first accessed.
 * The only state the component keeps itself is the _scoped map that caches the store.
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
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsExecutorsFactory
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsReducer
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
import me.tatarka.inject.internal.LazyMap
import me.tatarka.inject.internal.ScopedComponent
import kotlin.reflect.KClass

/**
 * Every constructor argument is forwarded unchanged and in the same order to
 * FastBetSettingsDomainComponent. These parameters are not declared as val here, so the getters
 * below that read the dependency holders by name resolve to members inherited from the base
 * component, which must expose them as properties for this code to compile.
 */
class InjectFastBetSettingsDomainComponent(
   mviCoreDependencies: MviCoreDependencies,
   applicationBuildConfigDependencies: ApplicationBuildConfigDependencies,
   userInfoApiDependencies: UserInfoApiDependencies,
   fastBetApiDependencies: FastBetInternalApiDependencies,
   coroutineUtilsDependencies: CoroutineUtilsDependencies,
   loggerDependencies: LoggerDependencies,
   analyticsDependencies: AnalyticsDependencies,
   basketApiDependencies: BasketApiDependencies,
   fullScreenVideoApiDependencies: FullScreenVideoApiDependencies,
   domainArguments: FastBetSettingsDomainArguments
) : FastBetSettingsDomainComponent(
   mviCoreDependencies,
   applicationBuildConfigDependencies,
   userInfoApiDependencies,
   fastBetApiDependencies,
   coroutineUtilsDependencies,
   loggerDependencies,
   analyticsDependencies,
   basketApiDependencies,
   fullScreenVideoApiDependencies,
   domainArguments
), ScopedComponent {

   /**
    * Backing map required by ScopedComponent, in which scoped values are stored under string keys.
    * Each component instance owns its own map, so a second component builds and caches its own
    * store rather than sharing the first one.
    */
   override val _scoped: LazyMap = LazyMap()

   /**
    * A custom getter rather than a stored value, so every read creates a fresh set with five new
    * delegate instances. The store factory below reads it through lazy, which limits that to one
    * build for the store. Each delegate receives only what it needs: for example, the vip
    * availability check gets segmentSettings from the build config, and two of the observers both
    * take fastBetRepository. Each instance passes through a bind method of the base component
    * before it is added to the set.
    */
   override val actionDelegates: Set<ActionCoroutineExecutorDelegate<FastBetSettingsStoreFactory.Action, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label>>
      get() = setOf(
         bindObserveUserInfoActionIntentExecutorDelegate(
            ObserveUserInfoActionExecutorDelegate(
               userInfoApiDependencies.getUserInfoRepository()
            )
         ),
         bindCheckIsVipAvailableActionIntentExecutorDelegate(
            CheckIsVipAvailableActionExecutorDelegate(
               applicationBuildConfigDependencies.segmentSettings
            )
         ),
         bindObserveFastBetSavedModelActionIntentExecutorDelegate(
            ObserveFastBetSavedModelActionExecutorDelegate(
               fastBetApiDependencies.fastBetRepository
            )
         ),
         bindObserveFullScreenToolbarHeightActionIntentExecutorDelegate(
             ObserveFullScreenToolbarHeightActionExecutorDelegate(
                 fullScreenVideoApiDependencies.fullscreenVideoRepository,
                 coroutineUtilsDependencies.dispatcherProvider
             )
         ),
         bindObserveSelectedFavoriteSumActionIntentExecutorDelegate(
            ObserveSelectedFavoriteSumActionExecutorDelegate(
               fastBetApiDependencies.fastBetRepository
            )
         )
      )

   /**
    * Also rebuilt on every read, with ten intent delegates. Seven of them take no arguments. The
    * save-click delegate is the only one given four collaborators: fastBetRepository, logger,
    * basketRepository and the analytics repository. The link-click delegate gets the logger and
    * analytics, and the favorite-bet delegate gets fastBetRepository.
    */
   override val intentDelegates: Set<IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label>>
      get() = setOf(
         bindVipCheckedStateChangedIntentExecutorDelegate(
            VipCheckedStateChangedIntentExecutorDelegate()
         ),
         bindShouldShowConfirmIntentExecutorDelegate(
            ShouldShowConfirmIntentExecutorDelegate()
         ),
         bindButtonShowClickedIntentExecutorDelegate(
            ButtonSaveClickedIntentExecutorDelegate(
               fastBetApiDependencies.fastBetRepository,
               loggerDependencies.logger,
               basketApiDependencies.basketRepository,
               analyticsDependencies.repository
            )
         ),
         bindOnSumChangedIntentExecutorDelegate(
            OnSumChangedIntentExecutorDelegate()
         ),
         bindRulesConfirmedIntentExecutorDelegate(
            RulesConfirmedIntentExecutorDelegate()
         ),
         bindCancelClickedIntentExecutorDelegate(
            CancelClickedIntentExecutorDelegate()
         ),
         bindFavoriteBetSelectedIntentExecutorDelegate(
            FavoriteBetSelectedIntentExecutorDelegate(
               fastBetApiDependencies.fastBetRepository
            )
         ),
         bindOnLinkClickedIntentExecutorDelegate(
            OnLinkClickedIntentExecutorDelegate(
               loggerDependencies.logger,
               analyticsDependencies.repository
            )
         ),
         bindChangeRateClickedIntentExecutorDelegate(
             ChangeRateClickedIntentExecutorDelegate()
         ),
         bindFastBetChangeRateSelectedIntentExecutorDelegate(
             FastBetChangeRateSelectedIntentExecutorDelegate()
         )
      )

   // Built once per component and cached in the scoped map
   override val settingsStore: FastBetSettingsStore
      get() = _scoped.get("com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore") {
         // The delegate sets are handed over as lazy values, so the executors factory can be
         // constructed before any delegate exists, and the getters above run only when it first
         // reads them. The store factory combines the MVI library store factory, those executors,
         // a fresh reducer and the arguments from provideDomainArguments. The result passes
         // through provideProfileStore before it is cached.
         provideProfileStore(
            FastBetSettingsStoreFactory(
               mviLibraryStoreFactory = mviCoreDependencies.storeFactory,
               executorFactory = FastBetSettingsExecutorsFactory(
               dispatchersProvider = coroutineUtilsDependencies.dispatcherProvider,
               logger = loggerDependencies.logger,
               actionDelegates = lazy { actionDelegates },
               intentDelegates = lazy { intentDelegates }
            ),
            reducer = FastBetSettingsReducer(),
            arguments = provideDomainArguments()
         )
      )
      }
}

/**
 * Entry point for callers, written as FastBetSettingsDomainComponent::class.create(...), which
 * returns the concrete component typed as the abstract base. Each call makes a new component with
 * its own scoped map, so two calls yield two separate settings stores.
 */
fun KClass<FastBetSettingsDomainComponent>.create(
   mviCoreDependencies: MviCoreDependencies,
   applicationBuildConfigDependencies: ApplicationBuildConfigDependencies,
   userInfoApiDependencies: UserInfoApiDependencies,
   fastBetApiDependencies: FastBetInternalApiDependencies,
   coroutineUtilsDependencies: CoroutineUtilsDependencies,
   loggerDependencies: LoggerDependencies,
   analyticsDependencies: AnalyticsDependencies,
   basketApiDependencies: BasketApiDependencies,
   fullScreenVideoApiDependencies: FullScreenVideoApiDependencies,
   domainArguments: FastBetSettingsDomainArguments
): FastBetSettingsDomainComponent = InjectFastBetSettingsDomainComponent(
   mviCoreDependencies,
   applicationBuildConfigDependencies,
   userInfoApiDependencies,
   fastBetApiDependencies,
   coroutineUtilsDependencies,
   loggerDependencies,
   analyticsDependencies,
   basketApiDependencies,
   fullScreenVideoApiDependencies,
   domainArguments
)
