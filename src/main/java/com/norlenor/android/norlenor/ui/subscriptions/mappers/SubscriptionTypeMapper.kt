/*
 * Supplies the integer code sent to the server for each subscription type, one fixed value per
 * type.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mappers

import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionType

import javax.inject.Inject

class SubscriptionTypeMapper @Inject constructor() : ISubscriptionTypeMapper {

    // Server-side identifiers of the subscription types
    override fun map(from: SubscriptionType): Int = when (from) {
        SubscriptionType.Email.General -> 1
        SubscriptionType.Push.General -> 3
        SubscriptionType.Push.BetWin -> 6
        SubscriptionType.Push.BetLoss -> 7
        SubscriptionType.Push.Balance -> 9
    }
}
