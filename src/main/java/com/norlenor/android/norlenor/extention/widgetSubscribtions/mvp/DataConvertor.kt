/*
 * Maps news and push subscription responses, either of which may be null, to two shapes: a
 * SubscriptionEntity that keeps the raw status, and a SubscriptionResult whose isSuccess comes
 * from running that status through toCommonSubscriptionStatus and comparing it to
 * OK_RESPONSE_STATUS. Success messages are always null, and only push conversions carry an error
 * message.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp

import com.norlenor.android.norlenor.extention.widgetSubscribtions.enumStatus.CommonSubscriptionStatus
import com.norlenor.android.norlenor.extention.widgetSubscribtions.enumStatus.toCommonSubscriptionStatus
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionResult
import com.norlenor.android.norlenor.extention.widgetSubscribtions.viewEntities.SubscriptionEntity
import com.norlenor.android.norlenor.network.response.SubscribeNewsResponse
import com.norlenor.android.norlenor.network.response.SubscribePushResponse

/**
 * Copies success unconverted into status and sets both messages to null; a null response gives an
 * entity whose fields are all null.
 */
internal fun SubscribeNewsResponse?.toSubscriptionEntity() =
    SubscriptionEntity(
        status = this?.success,
        msgSuccess = null,
        msgError = null
    )

/**
 * Takes status unconverted and puts msgServerMessage into msgError whatever the status is, so a
 * successful reply may still carry text there.
 */
internal fun SubscribePushResponse?.toSubscriptionEntity() =
    SubscriptionEntity(
        status = this?.status,
        msgSuccess = null,
        msgError = this?.msgServerMessage
    )

/**
 * The outcome of a news subscription change; only a success status of 1 counts as done.
 */
fun SubscribeNewsResponse?.toSubscriptionResult() =
    SubscriptionResult(
        isSuccess = this?.success.toCommonSubscriptionStatus() == CommonSubscriptionStatus.OK_RESPONSE_STATUS,
        msgSuccess = null,
        msgError = null
    )

/**
 * The outcome of a push subscription change, with the server message as the error.
 */
fun SubscribePushResponse?.toSubscriptionResult() =
    SubscriptionResult(
        isSuccess = this?.status.toCommonSubscriptionStatus() == CommonSubscriptionStatus.OK_RESPONSE_STATUS,
        msgSuccess = null,
        msgError = this?.msgServerMessage
    )
