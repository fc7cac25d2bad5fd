/*
 * Drives the line sports list: it fetches sports through the model, stores a copy in the database
 * in the background, keeps the last fetched list in memory and derives the displayed list from it.
 * Each successful fetch calls filterSports. That step drops sports with no events in
 * LineFilterController's selected hour range, sorts by its current sort object off the main thread
 * and pushes the result to the attached view. All Rx subscriptions share one CompositeDisposable,
 * and the view may be detached at any time, so every view call is null-safe.
 */
package com.norlenor.android.norlenor.ui.line.sport.mvp

import android.os.Handler

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.line.champs.LineChampsFragment
import com.norlenor.android.norlenor.ui.line.sport.DaggerILineScreenComponent
import com.norlenor.android.norlenor.ui.line.sport.ILineScreenComponent
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentModel
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LineFragmentPresenter @Inject constructor() : ISportsFragmentPresenter {

    private val dependencyComponent: PresenterDependencyComponent =
        DaggerPresenterDependencyComponent.builder().build()
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()

    private val screenComponent: ILineScreenComponent =
        DaggerILineScreenComponent.builder().build()

    override var model: ISportsFragmentModel = screenComponent.getModel()
    /**
     * Resolved from the current view on each access, so it is null while no view is attached and
     * navigation then does nothing.
     */
    override val navigator: NavController? get() = view?.getNavigationParent()
    override var view: ISportsFragmentView? = null

    /**
     * Holds the last server list; filterSports re-reads it, so filter or sort changes are
     * reapplied without another request.
     */
    private var sports: List<SportResponse>? = ArrayList()
    var runnable : Runnable? = null
    val handler = Handler()


    override fun attachView(view: ISportsFragmentView) {
        this.view = view
    }

    override fun detachView(view: ISportsFragmentView) {
        // Clears only when the same view detaches, so a late detach from an old view cannot drop a
        // newly attached one.
        if (this.view?.equals(view) == true) {
            this.view = null
        }
    }

    override fun getSports() {
        view?.showLoadingDialog()
        getSportsFromServer()
    }

    private fun getSportsFromServer() {
        // doAfterTerminate hides the dialog after success or error; on success filterSports shows
        // it again until filtering ends.
        subscriptions.add(
            model.getSports()
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribe(
                    { list ->
                        saveSportList(list)
                        view?.dismissLoadingDialog()
                        sports = list
                        filterSports()
                    },
                    { e ->
                        checkError(e)
                        view?.onItemsLoadedFailed()
                        e.printStackTrace()
                        view?.dismissLoadingDialog()
                    }
                )
        )
    }

    /**
     * Repeats the getSports fetch, except that the error branch leaves dialog dismissal to
     * doAfterTerminate.
     */
    override fun refresh() {
        view?.showLoadingDialog()
        subscriptions.add(
            model.getSports()
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribe(
                    { list ->
                        saveSportList(list)
                        view?.dismissLoadingDialog()
                        sports = list
                        filterSports()
                    },
                    { e ->
                        checkError(e)
                        view?.onItemsLoadedFailed()
                        e.printStackTrace()
                    }
                )
        )
    }


    private fun saveSportList(listToSave: List<SportResponse>) {
        // The save runs on the IO thread independently of displaying the list; neither its
        // completion nor its errors reach the view.
        subscriptions.add(model.save(listToSave)
            .doAfterTerminate {

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                }, {

                })
        )
    }

    override fun onSportsItemClicked(id: String?, champId: String?, title: String) {
        // The drawer activity's line controller is set before navigating, and the sport id and
        // title travel in LineChampsFragment's bundle.
        NavigationDrawerActivity.setLineController(R.id.LINE_CHAMPS_SCREEN)
        navigator?.navigate(
            R.id.LINE_CHAMPS_SCREEN,
            LineChampsFragment.getDataBundle(id, title)
        )
    }


    override fun filterSports() {
        // A null list passes this check (null != 0) and yields an empty result; only an empty list
        // skips the work and leaves the view unchanged.
        if (sports?.size != 0) {
            view?.showLoadingDialog()
            // The emitter and the sort both run on the IO scheduler. The view is told the list is
            // filtered whenever the sort is not SORT_POPULAR.
            subscriptions.add(
                Observable.create<List<SportResponse>> { emitter ->
                    emitter.onNext(filterSportsWithController())
                    emitter.onComplete()
                }
                    .subscribeOn(Schedulers.io())
                    .map { list ->
                        list.sortedWith(Comparator { response, response1 ->
                            LineFilterController.curLineSortObject.comparator.invoke(
                                response,
                                response1
                            )
                        })
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate {
                        view?.dismissLoadingDialog()
                    }
                    .subscribe(
                        { list ->
                            view?.onItemsLoaded(list,LineFilterController.curLineSortObject !=  LineFilterController.LineSortStates.SORT_POPULAR)
                        },
                        { e ->
                            checkError(e)
                            view?.onItemsLoadedFailed()
                            e.printStackTrace()
                        }
                    )
            )
        }
    }

    // Keeps sports that have events in the selected hour range (all of them for STATE_ALL)
    private fun filterSportsWithController(): List<SportResponse> {
        val list = ArrayList<SportResponse>()
        if (sports != null) {
            for (element in sports!!) {
                // The count is looked up by the filter's stringValue, and a missing cols map or
                // key counts as 0L. For example, 5 keeps the sport, while 0 or absent drops it.
                if (LineFilterController.curLineFilterObject == LineFilterController.FilterHourStates.STATE_ALL || (element.cols?.get(LineFilterController.curLineFilterObject.stringValue)
                        ?: 0L) > 0L
                ) {
                    list.add(element)
                }
            }
        }

        return list
    }

    override fun sortSports() {

    }
}
