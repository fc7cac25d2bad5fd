/*
 * Turns an outcome click into one of two labels, chosen by the authorization check held in the
 * current state. No messages are dispatched, so the state stays as the factory created it.
 */
package com.pelrora.auth.authStore

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

class AuthExecutorImpl : CoroutineExecutor<AuthIntent, AuthAction, AuthState, AuthMessage, AuthLabels>() {
    override fun executeIntent(intent: AuthIntent, getState: () -> AuthState) {
        when (intent) {
            is AuthIntent.OnOutcomeClick -> {
                // isAuthorized is a function, so it is called on each click rather than fixed when
                // the store was built.
                if (getState().isAuthorized()) {
                    publish(
                        AuthLabels.CanAddToCart(
                            cartInputData = intent.cartInputData,
                            analyticsData = intent.analyticsData,
                            dataForFastBet = intent.dataForFastBet
                        )
                    )
                } else publish(
                    AuthLabels.AuthorizedAfterOutcomeClick(
                        cartInputData = intent.cartInputData,
                        analyticsData = intent.analyticsData
                    )
                )
            }
        }
    }
}
