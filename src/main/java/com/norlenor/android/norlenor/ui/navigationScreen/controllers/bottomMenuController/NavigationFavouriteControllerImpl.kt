/*
 * Keeps the favourites counter badge in the bottom menu in step with FavoritesController. onCreate
 * registers a listener, asks the controller to load, and sets the count once. Each
 * favoriteIsUpdated callback logs the event and recomputes the count, and onDestroy removes the
 * listener. onCreate and onDestroy must be called in pairs, or the listener stays registered with
 * FavoritesController after the screen is gone.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController

import android.view.View
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding
import com.norlenor.android.norlenor.singletones.FavoriteListener
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationDrawerViews
import javax.inject.Inject

/**
 * Класс, проверяющий, есть ли в фаворитах события и отображающий счетчик
 */
class NavigationFavouriteControllerImpl @Inject constructor(
    binding: ActivityNavigationDrawerBinding,
    private val activity : NavigationDrawerActivity
)
    : NavigationDrawerViews(binding), INavigationFavouriteController {


    /**
     * Kept in a field so the same instance goes to addListener and removeListener. isNeedRefresh
     * is ignored, and every update leads to a recount.
     */
    private val listener = object : FavoriteListener {
        override fun favoriteIsUpdated(isNeedRefresh: Boolean) {
            AppLogger.log(
                AppLogObject(
                    LoggerType.ADD_TO_FAVORITE_TYPE,
                    LogTag.FAVORITE_UPDATE,
                    "favoriteIsUpdated : ${javaClass.name}"
                )
            )

            setCount()
        }
    }


    override fun onCreate() {
        FavoritesController.addListener(listener)

        // The listener is added before loading, so any update that the load reports reaches
        // setCount. The direct call below covers data that is already present.
        FavoritesController.loadInstance()

        setCount()
    }

    override fun onDestroy() {
        FavoritesController.removeListener(listener)
    }


    private fun setCount() {
        // runOnUiThread lets the listener call this from any thread while the views are changed
        // only on the UI thread.
        activity.runOnUiThread {
            // The badge shows line and live favourites together; for example, 2 line plus 3 live
            // gives 5.
            val count = FavoritesController.getLineFavoritesSize() + FavoritesController.getLiveBetFavoritesSize()

            // A total of zero hides the badge, though its text is still set to 0.
            bottomNavigationTvFavoriteCount.visibility = if (count > 0) View.VISIBLE else View.GONE

            bottomNavigationTvFavoriteCount.text = count.toString()
        }
    }


}
