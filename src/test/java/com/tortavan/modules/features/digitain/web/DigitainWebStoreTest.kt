/*
 * Builds a Digitain web store through CommonDigitainWebBlDependencies with a silent logger, a
 * router that ignores navigation and a token storage backed by one MutableStateFlow. It then
 * checks the store's DisplayWebApp state. The store opens with the web app, the current token and
 * a value derived from the language argument. It then follows the token flow: a new token produces
 * an UpdateToken input event, and a null token produces InvalidateToken. All dispatchers are
 * Unconfined, so each token change is reflected in the state by the time the assignment returns.
 */
package com.tortavan.modules.features.digitain.web

import bc.core.network.ObserveTokenStorage
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.Navigator
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.digitain.web.delegates.action.data.WebAppType
import com.tortavan.modules.features.digitain.web.store.DigitainWebApp
import com.tortavan.modules.features.digitain.web.store.DigitainWebState
import com.tortavan.modules.features.digitain.web.store.DigitainWebState.DisplayWebApp.InputEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class DigitainWebStoreTest {

    private val logger = object : Logger {
        override fun logIfDebug(tag: String, message: String) = Unit
        override fun logError(error: Throwable) = Unit
        override fun throwIfDebug(message: String) = Unit
        override fun throwIfDebug(error: Throwable) = Unit
        override fun recordExceptionToServer(e: Throwable) = Unit
        override fun log(tag: String, message: String) = Unit
        override fun log(tag: String, error: Throwable, message: String) = Unit
    }
    /**
     * Every dispatcher is Unconfined, so the store's coroutines run on the test thread right away
     * and the state reads after each token change need no waiting.
     */
    private val dispatchers = object : DispatchersProvider {
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
        override fun main() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }
    private val router = object : Router {
        override fun bind(navigator: Navigator) = Unit
        override fun unbind(navigator: Navigator) = Unit
        override fun navigate(event: NavigationEvent) = Unit
    }
    /**
     * Backs both token and tokenFlow, so the store's initial read and its later updates come from
     * one source.
     */
    private val tokens = MutableStateFlow<String?>("token-1")
    private val tokenStorage = object : ObserveTokenStorage {
        override val token: String? get() = tokens.value
        override val tokenFlow = tokens
    }
    private val sports = object : WebAppType {
        override val name = "sports"
        override val url = "https://sports.example"
    }

    @Test
    fun webAppOpensWithTheTokenAndLanguageAndFollowsTokenChanges() {
        val store = CommonDigitainWebBlDependencies(
            emptySet(), emptySet(), DefaultStoreFactory(), dispatchers, logger, router, tokenStorage
        ).getDigitainWebStore(sports, "kk")

        val shown = store.state as DigitainWebState.DisplayWebApp
        // "token-1" is the token at creation; "20" is what the store produces for the "kk"
        // language argument.
        assertEquals(DigitainWebApp(sports, "token-1", "20"), shown.webApp)

        // MutableStateFlow skips a value equal to the current one, so each step sets a different
        // token to make the store react.
        tokens.value = "token-2"
        assertEquals(InputEvent.UpdateToken("token-2"), (store.state as DigitainWebState.DisplayWebApp).inputEvent)
        // Setting null is what turns the input event into InvalidateToken rather than an update.
        tokens.value = null
        assertEquals(InputEvent.InvalidateToken, (store.state as DigitainWebState.DisplayWebApp).inputEvent)
    }
}
