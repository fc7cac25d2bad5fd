package com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp

import com.norlenor.android.norlenor.extention.widgetSubscribtions.viewEntities.SubscriptionEntity
import com.norlenor.android.norlenor.network.response.SubscribeNewsResponse
import com.norlenor.android.norlenor.network.response.SubscribePushResponse

/**
 * A null response still yields an entity, with a null status; message and error are always null
 * for news.
 */
internal fun SubscribeNewsResponse?.toSubscriptionEntity() =
    SubscriptionEntity(
        status = this?.success,
        message = null,
        error = null
    )

/**
 * Unlike news, the server message is kept as the error, and a null response gives all fields null.
 */
internal fun SubscribePushResponse?.toSubscriptionEntity() =
    SubscriptionEntity(
        status = this?.status,
        message = null,
        error = this?.msgServerMessage
    )
