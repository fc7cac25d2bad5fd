/*
 * Reads, subscribes to and unsubscribes from the user's email and push subscriptions, choosing per
 * call between the newer subscriptions service and a legacy service by a feature flag. On the new
 * path each request is wrapped in a connection check, then the payload goes through the server
 * error checker and a response mapper. The legacy path handles only Email.General and Push.General
 * and writes each outcome back into LoginController.user, so later legacy state reads reflect it.
 * Legacy push requests are built by subscribeToFbPushAndHms, which picks the Firebase token, the
 * Huawei token or both.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mvp

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.toSubscriptionResult
import com.norlenor.android.norlenor.network.response.SubscribePushResponse
import com.norlenor.android.norlenor.network.services.SubscriptionService
import com.norlenor.android.norlenor.network.services.UserSubscriptionsService
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.subscriptions.mappers.IGetUserSubscriptionsResponseMapper
import com.norlenor.android.norlenor.ui.subscriptions.mappers.ISubscriptionTypeMapper
import com.norlenor.android.norlenor.ui.subscriptions.mappers.IUpdateUserSubscriptionResponseMapper
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionResult
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionType
import com.norlenor.android.norlenor.ui.subscriptions.mvp.base.ISubscriptionsModel

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class SubscriptionsModel @Inject constructor(
    private val api: UserSubscriptionsService,
    private val legacyApi: SubscriptionService,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val serverErrorChecker: ServerErrorChecker,
    private val getResponseMapper: IGetUserSubscriptionsResponseMapper,
    private val updateResponseMapper: IUpdateUserSubscriptionResponseMapper,
    private val subscriptionTypeMapper: ISubscriptionTypeMapper
) : ISubscriptionsModel {

    /**
     * With the flag on, all states come from one network call; with it off, they come from cached
     * user fields and no request is made.
     */
    override fun getSubscriptionStates(): Observable<Map<SubscriptionType, Boolean>>
        = if (areNewSubscriptionsEnabled())
            networkConnectionChecker.afterCheckConnection(api.getAllSubscriptions())
                .map {
                    // The error check runs on the raw payload before the mapper turns the whole
                    // response into the type-to-boolean map.
                    serverErrorChecker.checkError(it.data)
                    getResponseMapper.map(it)
                } else getSubscriptionStatesLegacy()

    override fun subscribeTo(subscriptionType: SubscriptionType): Observable<SubscriptionResult>
        = if (areNewSubscriptionsEnabled() && subscriptionType != SubscriptionType.Push.General) {
            networkConnectionChecker.afterCheckConnection(api.subscribeTo(subscriptionTypeMapper.map(subscriptionType)))
                .map {
                    serverErrorChecker.checkError(it.data)
                    // The second mapper argument is 1 here and 2 in unsubscribeFrom, so one mapper
                    // serves both directions.
                    updateResponseMapper.map(it, 1)
                }
        } else subscribeToLegacy(subscriptionType)

    override fun unsubscribeFrom(subscriptionType: SubscriptionType): Observable<SubscriptionResult>
        = if (areNewSubscriptionsEnabled() && subscriptionType != SubscriptionType.Push.General) {
            networkConnectionChecker.afterCheckConnection(api.unSubscribeFrom(subscriptionTypeMapper.map(subscriptionType)))
                .map {
                    serverErrorChecker.checkError(it.data)
                    updateResponseMapper.map(it, 2)
                }
        } else unsubscribeFromLegacy(subscriptionType)

    private fun getSubscriptionStatesLegacy(): Observable<Map<SubscriptionType, Boolean>> {
        // A null user yields false for both entries, because null == 1 is false.
        return Observable.just(mapOf(
                SubscriptionType.Email.General to (LoginController.user?.getInfo == 1),
                SubscriptionType.Push.General to (LoginController.user?.is_push_sub == 1)
        ))
    }

    private fun subscribeToLegacy(subscriptionType: SubscriptionType): Observable<SubscriptionResult> = when (subscriptionType) {
        SubscriptionType.Email.General -> legacyApi.subscribeToNews()
                .map {
                    serverErrorChecker.checkError(it.data)
                    val result = it.data.toSubscriptionResult()
                    // The local getInfo flag becomes 1 only after a successful subscribe, so a
                    // failed attempt leaves it at 0.
                    LoginController.user?.run { getInfo = if (result.isSuccess) 1 else 0 }
                    result
                }
        // The push call goes to whichever push tokens are present; see subscribeToFbPushAndHms for
        // how two responses are reduced to one.
        SubscriptionType.Push.General -> subscribeToFbPushAndHms { token, type -> legacyApi.subscribeToPush(token, pushType = type) }
                .map {
                    serverErrorChecker.checkError(it.data)
                    val result = it.data.toSubscriptionResult()
                    LoginController.user?.run { is_push_sub = if (result.isSuccess) 1 else 0 }
                    result
                }
        else -> Observable.error(IllegalStateException("Legacy API doesn't support subscription type: $subscriptionType"))
    }

    private fun unsubscribeFromLegacy(subscriptionType: SubscriptionType): Observable<SubscriptionResult> = when (subscriptionType) {
        SubscriptionType.Email.General -> legacyApi.unsubscribeFromNews()
                .map {
                    serverErrorChecker.checkError(it.data)
                    val result = it.data.toSubscriptionResult()
                    // Flags are inverted relative to subscribe: a successful unsubscribe sets 0,
                    // and a failed one keeps 1.
                    LoginController.user?.run { getInfo = if (result.isSuccess) 0 else 1 }
                    result
                }
        // Unlike the email branch, this push branch is wrapped in the connection check.
        SubscriptionType.Push.General -> networkConnectionChecker.afterCheckConnection(
                    subscribeToFbPushAndHms { token, type -> legacyApi.unsubscribeFromPush(token = token, pushType = type) })
                .map {
                    serverErrorChecker.checkError(it.data)
                    val result = it.data.toSubscriptionResult()
                    LoginController.user?.run { is_push_sub = if (result.isSuccess) 0 else 1 }
                    result
                }
        else -> Observable.error(IllegalStateException("Legacy API doesn't support subscription type: $subscriptionType"))
    }

    // Token type: 1 - Firebase, 2 - Huawei. With both tokens the first valid response wins.
    private fun subscribeToFbPushAndHms(
            serviceCall: (token: String, type: Int) -> Observable<BaseResponse<SubscribePushResponse>>
    ): Observable<BaseResponse<SubscribePushResponse>> {
        val firebaseToken = LoginController.firebasePushToken
        val huaweiToken = LoginController.huaweiPushToken
        return when  {
            // With neither token present, no request is sent and the stream errors straight away.
            firebaseToken == null && huaweiToken == null -> Observable.error(Exception("10635: push notifications are not available"))
            // The first branch rules out both tokens being null, so firebaseToken is non-null when
            // this case is chosen.
            huaweiToken == null -> serviceCall(firebaseToken!!, 1)
            firebaseToken == null -> serviceCall(huaweiToken, 2)
            else -> serviceCall(firebaseToken, 1).onErrorReturnItem(BaseResponse(ok = false))
                    .zipWith(
                        serviceCall(huaweiToken, 2).onErrorReturnItem(BaseResponse(ok = false)),
                        BiFunction { response1, response2 ->
                            val isValidResponse = {it: BaseResponse<SubscribePushResponse> -> it.ok == true && it.data?.status == 1  }
                            when {
                                // Firebase is preferred: ok with status 1 from both returns
                                // response1. If Firebase errored and Huawei has status 1,
                                // response2 is returned. If neither is valid, response1 is
                                // returned, possibly the ok = false fallback.
                                isValidResponse(response1) -> response1
                                isValidResponse(response2) -> response2
                                else -> response1
                            }
                        })
        }
    }

    /**
     * The flag is read again on every call, so a change applies from the next request.
     */
    private fun areNewSubscriptionsEnabled() = FEATURE_FLAGS.FLAG_NEW_SUBSCRIPTIONS.isEnabled()

}
