package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import android.os.Handler
import android.os.Looper
import androidx.navigation.NavController
import com.norlenor.android.norlenor.singletones.FavoritesController
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NavigationDrawerActivityPresenter @Inject constructor(
    override var model: INavigationDrawerActivityModel,
    override val subscriptions: CompositeDisposable
) : INavigationDrawerActivityPresenter {

  private val DELAY_TIME: Long = 15000L

  /**
   * Bound to the main looper, so each poll starts on the main thread.
   */
  private val handler: Handler = Handler(Looper.getMainLooper())
  private val runnable: Runnable = Runnable { initSubscribeToFavoritesUpdating() }

  override val navigator: NavController?
    get() = view?.getNavigationParent()

  override var view: INavigationDrawerActivityView? = null

  override fun attachView(view: INavigationDrawerActivityView) {
    this.view = view
  }

  override fun detachView(view: INavigationDrawerActivityView){
    if (this.view != null && this.view == view) {
      this.view = null
    }
    // Disposes any request in flight, so its result no longer updates FavoritesController.
    subscriptions.clear()

    // Drops the pending poll so polling stops once the view detaches.
    handler.removeCallbacks(runnable)
  }

  override fun initSubscribeToFavoritesUpdating() {
    // Sets are snapshots, so later changes in FavoritesController do not alter this request's
    // input.
    val lineFavoritesIds: Set<Long> = FavoritesController.getLineFavorites().toSet()
    val liveFavoritesIds: Set<Long> = FavoritesController.getLiveBetFavorites().toSet()
    val eventsIdsWithUnknownStatus: Set<Long> = FavoritesController.eventsIdsWithUnknownStatus.toSet()

    if (lineFavoritesIds.isEmpty()
            && liveFavoritesIds.isEmpty()
            && eventsIdsWithUnknownStatus.isEmpty()) {
      // With no favorites at all, no request is made and the check is retried after DELAY_TIME (15
      // s).
      handler.postDelayed(runnable, DELAY_TIME)
    } else {
      subscriptions.add(
        model.subscribeToFavoritesUpdating(lineFavoritesIds, liveFavoritesIds, eventsIdsWithUnknownStatus)
              .doOnNext { data ->
                FavoritesController.replaceLineFavoritesEvents(ArrayList(data.lineFavoritesIds))
                FavoritesController.replaceLiveBetFavoritesEvents(ArrayList(data.liveFavoritesIds))
                FavoritesController.replaceAllEventsIdsWithUnknownStatus(data.eventsIdsWithUnknownStatus)
              }
              // The next poll is scheduled only after the check ends, with a result, with none (a
              // failed or stale check) or with an error, so requests never overlap.
              .doOnTerminate {
                handler.postDelayed(runnable, DELAY_TIME)
              }
              // The error (only the offline one gets through the model) ends here, not in Rx's
              // global handler, which ends the app.
              .subscribe({}, {})
      )
    }
  }
}
