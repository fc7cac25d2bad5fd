/*
 * Maps a subscription type to the integer the server uses for it.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mappers

import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionType

interface ISubscriptionTypeMapper {

    fun map(from: SubscriptionType): Int
}
