/*
 * Fakes the user-subscriptions network service. Each call returns an Observable of one
 * BaseResponse, emitted after a three-second delay. getAllSubscriptions fills each of its six
 * subscription fields with a random 1 or 2. subscribeTo and unSubscribeFrom echo the requested
 * type back. Every response sets ok at random, and md and counter are always 1. The only shared
 * state is one Random, which every method draws from.
 */
package com.norlenor.android.norlenor.ui.subscriptions.net

import com.tortavan.modules.celebrity.diapi.Stub
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.GetUserSubscriptionsResponse
import com.norlenor.android.norlenor.network.response.UpdateUserSubscriptionResponse
import com.norlenor.android.norlenor.network.services.UserSubscriptionsService

import io.reactivex.Observable

import java.util.Random
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@Stub
class UserSubscriptionsServiceStub @Inject constructor() : UserSubscriptionsService {

    /**
     * Seeded from the clock, so each run gives a different sequence of responses.
     */
    private val random = Random(System.currentTimeMillis())

    override fun getAllSubscriptions(
        token: String,
        deviceToken: String?,
        pushServiceType: Int?
    ): Observable<BaseResponse<GetUserSubscriptionsResponse>> {
        // Each of the six subscription fields is drawn independently, and delay holds back the
        // single emission for three seconds.
        return Observable
            .just(
                BaseResponse(
                data = GetUserSubscriptionsResponse(
                    emailGeneral = randomSubscription(),
                    smsGeneral = randomSubscription(),
                    pushGeneral = randomSubscription(),
                    betWin = randomSubscription(),
                    betLoss = randomSubscription(),
                    balanceChange = randomSubscription(),
                    status = 1
                ),
                ok = randomOk(),
                md = 1L,
                counter = 1L
            )
            ).delay(3, TimeUnit.SECONDS)
    }

    /**
     * The status, token and push arguments are ignored. The response only echoes the type back as
     * type.
     */
    override fun subscribeTo(
        subscriptionType: Int,
        subscriptionStatus: Int,
        token: String,
        deviceToken: String?,
        pushServiceType: Int?
    ): Observable<BaseResponse<UpdateUserSubscriptionResponse>> {
        return Observable.just(
            BaseResponse(
                data = UpdateUserSubscriptionResponse(
                    status = 1,
                    type = subscriptionType
                ),
                ok = randomOk(),
                md = 1L,
                counter = 1L
            )
        ).delay(3, TimeUnit.SECONDS)
    }

    /**
     * Builds the same response as subscribeTo, and the status, token and push arguments are unused
     * here too.
     */
    override fun unSubscribeFrom(
        subscriptionType: Int,
        subscriptionStatus: Int,
        token: String,
        deviceToken: String?,
        pushServiceType: Int?
    ): Observable<BaseResponse<UpdateUserSubscriptionResponse>> {
        return Observable.just(
            BaseResponse(
                data = UpdateUserSubscriptionResponse(
                    status = 1,
                    type = subscriptionType
                ),
                ok = randomOk(),
                md = 1L,
                counter = 1L
            )
        ).delay(3, TimeUnit.SECONDS)
    }

    /**
     * nextInt(10) yields 0 to 9 and only 4 to 9 pass, so ok is true on about six calls in ten.
     */
    private fun randomOk(): Boolean = random.nextInt(10) > 3
    /**
     * Returns 1 or 2 with equal odds.
     */
    private fun randomSubscription(): Int = if (random.nextBoolean()) 1 else 2
}
