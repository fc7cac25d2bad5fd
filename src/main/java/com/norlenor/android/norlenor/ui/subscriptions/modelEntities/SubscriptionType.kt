/*
 * Sealed hierarchy of subscription kinds split into Email and Push, letting when-expressions cover
 * every case.
 */
package com.norlenor.android.norlenor.ui.subscriptions.modelEntities

sealed class SubscriptionType {

    sealed class Email : SubscriptionType() {
        object General : Email()
    }

    /**
     * Push has four singleton cases, while Email has only General.
     */
    sealed class Push : SubscriptionType() {
        object General : Push()
        object BetWin : Push()
        object BetLoss : Push()
        object Balance : Push()

    }



}
