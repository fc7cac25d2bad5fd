/*
 * Contract for turning the get-user-subscriptions envelope into per-type subscribed flags. The
 * implementation throws SubscriptionException rather than returning on failure.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mappers

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.GetUserSubscriptionsResponse
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionType

interface IGetUserSubscriptionsResponseMapper {

    fun map(from: BaseResponse<GetUserSubscriptionsResponse>): Map<SubscriptionType, Boolean>
}
