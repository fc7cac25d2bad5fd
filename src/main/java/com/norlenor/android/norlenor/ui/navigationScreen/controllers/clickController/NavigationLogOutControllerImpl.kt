/*
 * Logs the user out by sending the server log-out request in the background. It then resets the
 * navigation UI at once, without waiting for the response. The visibility controller switches to
 * its logged-out state. Navigation goes back to the popular screen, or, if already there, the
 * activity's options menu is rebuilt. The live settings filter is then reset.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.R.id as IdResources
import com.norlenor.android.norlenor.base.navigation.INavigationManager
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.WidgetNewLiveSettingsFilter
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.AuthResponse
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.INavigationViewVisibilityController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Provider

class NavigationLogOutControllerImpl @Inject constructor(
    private val navigationManager: INavigationManager<Bundle>,
    private val weakReferenceActivity: Provider<WeakReference<AppCompatActivity>>,
    private val navigationViewVisibilityController: INavigationViewVisibilityController
): INavigationLogOutController {

    override fun performLogOut() {
        // The request is subscribed on the IO scheduler and observed on the main thread, so the UI
        // steps below run before any response arrives.
        createService(AuthRestApiService::class.java)
            .logOut()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { baseResponse -> createViewContracts(baseResponse) },
                { error -> createViewContractsError(error) }
            )
        navigationViewVisibilityController.logOut()
        // Popping to the popular screen while already on it would change nothing, so only the menu
        // is rebuilt. The activity is read through a weak reference and skipped if it is gone.
        if (navigationManager.checkCurrentDestination(IdResources.POPULAR_SCREEN)) {
            weakReferenceActivity.get().get()?.invalidateOptionsMenu()
        } else {
            navigationManager.popBackStack(IdResources.POPULAR_SCREEN, false)
        }
        // Resets the filter on every log-out, whichever branch ran above.
        WidgetNewLiveSettingsFilter.resetSettingsFilter()
    }

    private fun createViewContracts(baseResponse: BaseResponse<AuthResponse>?) {

    }
    private fun createViewContractsError(error: Throwable){

    }

}
