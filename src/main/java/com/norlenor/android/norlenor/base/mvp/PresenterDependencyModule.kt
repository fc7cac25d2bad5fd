/*
 * Dagger module whose provider methods return fields, so every call on one module instance hands
 * out the same CompositeDisposable and the same set of Retrofit calls.
 */
package com.norlenor.android.norlenor.base.mvp

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable
import retrofit2.Call

@Module
class PresenterDependencyModule {
    private val subscriptions = CompositeDisposable()

    @Provides
    fun getSubscriptions(): CompositeDisposable {
        return subscriptions
    }

    private val requestQueue = HashSet<Call<*>>()

    @Provides
    fun getRequestQueue(): HashSet<Call<*>> = requestQueue
}
