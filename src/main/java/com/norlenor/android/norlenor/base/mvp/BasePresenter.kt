/*
 * Holds the attached view and one CompositeDisposable; as an ObservableTransformer, compose(this)
 * adds each subscription to that composite when it starts. detachView clears the composite,
 * disposing every subscription so far while still accepting new ones, so the presenter can be
 * attached again.
 */
package com.norlenor.android.norlenor.base.mvp

import androidx.navigation.NavController
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Presenter with the view it serves and its requests: a stream passed through compose(this)
 * runs on the io scheduler, answers on the main thread and is disposed of when the view detaches.
 */
abstract class BasePresenter<View, Model : IModel>(override var model: Model) :
    IPresenter<View, Model>, ObservableTransformer<Any?, Nothing> {

    override val subscriptions: CompositeDisposable = CompositeDisposable()

    protected val compositeDisposable: CompositeDisposable
        get() = subscriptions

    override var view: View? = null

    protected val mView: View?
        get() = view

    /**
     * Null for every presenter unless a subclass overrides it.
     */
    override val navigator: NavController? = null

    override fun attachView(view: View) {
        this.view = view
    }

    override fun detachView(view: View) {
        // A different view attached in between stays attached, but the subscriptions are cleared
        // either way.
        if (this.view == view) this.view = null
        subscriptions.clear()
    }

    /**
     * The cast only changes the declared element type; the values are still those of the upstream.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any?>): ObservableSource<Nothing> =
        upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { subscriptions.add(it) } as ObservableSource<Nothing>
}
