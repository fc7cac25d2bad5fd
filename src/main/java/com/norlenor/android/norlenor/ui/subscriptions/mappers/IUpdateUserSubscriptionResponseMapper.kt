/*
 * Contract for reading the reply to a subscription change into a SubscriptionResult. The caller
 * passes subscriptionStatus alongside the raw response envelope.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mappers

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.UpdateUserSubscriptionResponse
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionResult

interface IUpdateUserSubscriptionResponseMapper {

    fun map(
        from: BaseResponse<UpdateUserSubscriptionResponse>,
        subscriptionStatus: Int
    ): SubscriptionResult
}
