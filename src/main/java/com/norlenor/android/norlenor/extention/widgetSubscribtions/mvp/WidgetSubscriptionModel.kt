/*
 * Implements the model by running one pipeline for each of the four service calls.
 * checkNetworkIsConnected wraps the call, the request is subscribed on the io scheduler and
 * delivered on the Android main thread, and then each response's data passes through
 * checkGlobalError before toSubscriptionEntity builds the emitted SubscriptionEntity. The methods
 * differ only in which SubscriptionService call starts the chain.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp

import com.norlenor.android.norlenor.extention.widgetSubscribtions.viewEntities.SubscriptionEntity
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.services.SubscriptionService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * SubscriptionService comes in through constructor injection and is the class's only dependency.
 */
class WidgetSubscriptionModel @Inject constructor(
    private val subscriptionService: SubscriptionService
) : IWidgetSubscriptionModel {

    override fun subscribeToNews(): Observable<SubscriptionEntity> {
        // subscribeOn moves the service call onto the io scheduler, while observeOn makes the map
        // below and every downstream observer run on the main thread.
        return checkNetworkIsConnected(subscriptionService.subscribeToNews())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error
                // Runs before conversion, so whatever it checks on the data happens before any
                // entity is built.
                checkGlobalError(serverResponse.data)
                // If data is null the lambda returns null, which RxJava 2 turns into an error
                // rather than an emission. Non-null data always yields an entity, even when its
                // fields are null.
                serverResponse.data?.toSubscriptionEntity()
            }
    }


    override fun unsubscribeFromNews(): Observable<SubscriptionEntity> {
        return checkNetworkIsConnected(subscriptionService.unsubscribeFromNews())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                serverResponse.data?.toSubscriptionEntity()
            }
    }

    override fun subscribeToPush(): Observable<SubscriptionEntity> {
        return checkNetworkIsConnected(subscriptionService.subscribeToPush())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                // Which toSubscriptionEntity overload applies follows from the type of data
                // returned by the push service call.
                serverResponse.data?.toSubscriptionEntity()
            }
    }

    override fun unsubscribeFromPush(): Observable<SubscriptionEntity> {
        return checkNetworkIsConnected(subscriptionService.unsubscribeFromPush())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                serverResponse.data?.toSubscriptionEntity()
            }
    }

}
