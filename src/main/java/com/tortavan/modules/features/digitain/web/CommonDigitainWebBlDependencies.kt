/*
 * Builds the web feature's MVI store by merging injected segmented delegates with a fixed set of
 * common ones. The common intent delegates handle screen mode, token refresh and user auth through
 * the router and token storage. A single common action delegate loads the web app when the store
 * bootstraps. Each store request builds fresh common delegates, so their instances are not shared
 * between stores.
 */
package com.tortavan.modules.features.digitain.web

import com.tortavan.modules.features.digitain.web.store.DigitainWebMessage
import com.tortavan.modules.features.digitain.web.store.DigitainWebIntent
import bc.core.network.ObserveTokenStorage

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.DefaultCoroutineStoreFactory
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.digitain.web.delegates.action.LoadWebAppActionDelegate
import com.tortavan.modules.features.digitain.web.delegates.action.data.WebAppType
import com.tortavan.modules.features.digitain.web.delegates.action.mappers.UserLanguageMapper
import com.tortavan.modules.features.digitain.web.delegates.intent.AuthUserIntentDelegate
import com.tortavan.modules.features.digitain.web.delegates.intent.RefreshTokenIntentDelegate
import com.tortavan.modules.features.digitain.web.delegates.intent.SetScreenModeIntentDelegate
import com.tortavan.modules.features.digitain.web.delegates.shared.ObserveTokenSharedDelegate
import com.tortavan.modules.features.digitain.web.reducer.DigitainWebReducer
import com.tortavan.modules.features.digitain.web.store.DigitainWebAction
import com.tortavan.modules.features.digitain.web.store.DigitainWebState

/**
 * Open so a subclass can supply these dependencies differently; the two segmented sets are added
 * to the common delegates of every store it builds.
 */
open class CommonDigitainWebBlDependencies(
    private val segmentedIntentDelegates: Set<IntentCoroutineExecutorDelegate<DigitainWebIntent, DigitainWebState, DigitainWebMessage, Nothing>>,
    private val segmentedActionDelegates: Set<ActionCoroutineExecutorDelegate<DigitainWebAction, DigitainWebState, DigitainWebMessage, Nothing>>,
    private val mviStoreFactory: StoreFactory,
    private val coroutineDispatchersProvider: DispatchersProvider,
    private val logger: Logger,
    private val router: Router,
    private val tokenStorage: ObserveTokenStorage,
) : DigitainWebBlDependencies {

    /**
     * Combines both delegate sets with a new reducer and passes them to
     * DefaultCoroutineStoreFactory. The store starts in Loading, and with autoInit on it is asked
     * to run the LoadWebApp bootstrap action at once. That action carries the given app type and
     * language.
     */
    override fun getDigitainWebStore(
        webAppType: WebAppType,
        userLanguage: String,
    ): Store<DigitainWebIntent, DigitainWebState, Nothing> = DefaultCoroutineStoreFactory(
        "DigitainWebStore",
        segmentedIntentDelegates + getCommonIntentDelegates(),
        segmentedActionDelegates + getCommonActionDelegates(),
        DigitainWebReducer(),
        mviStoreFactory,
        coroutineDispatchersProvider,
        logger,
    ).create(
        autoInit = true,
        initialState = DigitainWebState.Loading,
        bootstrapperAction = DigitainWebAction.LoadWebApp(webAppType = webAppType, userLanguage = userLanguage),
    )

    /**
     * Set plus returns a new set, so an injected delegate that equals a common one appears only
     * once; the screen-mode and auth delegates share the same router.
     */
    private fun getCommonIntentDelegates() = setOf(
        SetScreenModeIntentDelegate(
            router = router,
        ),
        RefreshTokenIntentDelegate(
            tokenStorage = tokenStorage,
        ),
        AuthUserIntentDelegate(
            router = router,
        ),
    )

    /**
     * ObserveTokenSharedDelegate is built on the same tokenStorage that the action delegate
     * receives, so both read from one token source.
     */
    private fun getCommonActionDelegates() = setOf(
        LoadWebAppActionDelegate(
            tokenStorage = tokenStorage,
            sharedTokenDelegate = ObserveTokenSharedDelegate(tokenStorage),
            userLanguageMapper = UserLanguageMapper(),
        ),
    )
}
