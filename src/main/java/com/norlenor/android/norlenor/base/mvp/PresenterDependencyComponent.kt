package com.norlenor.android.norlenor.base.mvp

import dagger.Component

import io.reactivex.disposables.CompositeDisposable
import retrofit2.Call

@Component(
    modules = [
        PresenterDependencyModule::class
    ]
)
/**
 * Exposes the module's single CompositeDisposable to presenters.
 */
interface PresenterDependencyComponent {
    fun getSubscriptions(): CompositeDisposable
    val requestQueue: HashSet<Call<*>>
}
