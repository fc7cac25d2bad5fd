/*
 * The model does the loading; this class only subscribes and keeps each subscription in the
 * injected CompositeDisposable, so onDestroy can drop every pending request.
 */
package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.ISwipeToRefreshActionListener
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.ISwipeToRefreshModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * A pull to refresh also reloads the user's balance; the request ends with the screen.
 */
class SwipeToRefreshActionListenerImpl @Inject constructor(
    private val model: ISwipeToRefreshModel,
    private val subscriptions: CompositeDisposable
) : ISwipeToRefreshActionListener {

    override fun onDemandRefreshScreen() {
        // The empty success handler ignores the balance itself; the error handler prints the
        // failure, so it does not reach RxJava's global error handler.
        subscriptions.add(model.getBalance().subscribe({}, { it.printStackTrace() }))
    }

    override fun onDestroy() {
        // clear disposes every added subscription but leaves the container usable, so a later
        // refresh can still add to it.
        subscriptions.clear()
    }
}
