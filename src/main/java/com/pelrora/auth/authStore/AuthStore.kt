/*
 * Store contract tying auth intents, state and labels together.
 */
package com.pelrora.auth.authStore

import com.arkivanov.mvikotlin.core.store.Store

interface AuthStore : Store<AuthIntent, AuthState, AuthLabels>
