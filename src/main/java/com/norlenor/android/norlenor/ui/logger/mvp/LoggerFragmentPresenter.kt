/*
 * Presenter for the logger screen. filter queries AppLogger for entries matching a LoggerFilter,
 * sorts them newest first off the main thread and hands them to the attached view on the main
 * thread; errors become a failure toast. Each query is added to subscriptions, which detachView
 * clears, so attachView must come before filter for results to be delivered.
 */
package com.norlenor.android.norlenor.ui.logger.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerFilter
import com.norlenor.android.norlenor.singletones.NotificationToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoggerFragmentPresenter @Inject constructor() :
    ILoggerFragmentPresenter {

    override var view: ILoggerFragmentView? = null
    override val subscriptions: CompositeDisposable

    override var model: ILoggerFragmentModel
    private var dependencyComponent: PresenterDependencyComponent
    private var screenComponent: ILoggerScreenComponent

    /**
     * Computed on each access from the current view, so it is null whenever no view is attached.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    /**
     * The subscription container comes from the shared dependency component, and the model from a
     * new logger screen component.
     */
    init {
        dependencyComponent = DaggerPresenterDependencyComponent.builder().build()
        subscriptions = dependencyComponent.subscriptions
        screenComponent = DaggerILoggerScreenComponent.builder().build()
        model = screenComponent.model
    }

    override fun filter(filterLogItem: LoggerFilter) {

        // The query subscribes on the io scheduler, so the sorting in map also runs there; only
        // delivery moves to the main thread.
        subscriptions.add(
            AppLogger.getLogsByFilter(filterLogItem)
                .subscribeOn(Schedulers.io())
                // newest entries first
                .map { list ->
                    list.sortedWith(Comparator { o1, o2 ->
                        compareValues(o2.logTime, o1.logTime)
                    })
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    view?.logUploaded(items)
                },
                    { error ->
                        NotificationToast.showFailedToast("error : ${error.localizedMessage}")

                    })

        )

    }

    override fun attachView(view: ILoggerFragmentView) {
        this.view = view
    }

    /**
     * The view is cleared only if it is the instance being detached, so a newer view attached in
     * the meantime is kept.
     */
    override fun detachView(view: ILoggerFragmentView) {
        if (this.view?.equals(view) == true) {
            this.view = null
        }
        // Runs even when the view did not match, cancelling every pending query; clear keeps the
        // container usable for later filter calls.
        subscriptions.clear()
    }

}
