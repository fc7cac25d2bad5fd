/*
 * View contract for the updater, fed by the presenter: it creates and destroys its view inside the
 * navigation drawer activity and receives minor and major update results, errors and download
 * states. Most callbacks have empty default bodies, so an implementation overrides only the ones
 * it reacts to.
 */
package com.norlenor.android.norlenor.ui.updater.mvp

import android.app.PendingIntent
import android.content.Context
import android.view.ViewGroup
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.UpdateInfo
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

interface IUpdaterView : IView<IUpdaterPresenter> {
    fun onCreateView(
            activity: NavigationDrawerActivity,
            parentView: ViewGroup
    )

    /**
     * The default message is read from string resources through the static activity reference; if
     * that reference is null or cleared, a fixed literal is used instead.
     */
    fun updateError(
            message: String = NavigationDrawerActivity.activity?.get()?.getString(R.string.update_not_find)
                    ?: "Обновления не найдены"
    ) {

    }

    fun updateNotNeed(isDownload: Boolean = false) {

    }

    fun updateIsDownload(intent: PendingIntent) {

    }

    fun updateIsDownloadFailed(message: String = "") {

    }

    /**
     * Same fallback as updateError: a resource string while the activity is reachable, the literal
     * otherwise.
     */
    fun updateNowActive(
            message: String = NavigationDrawerActivity.activity?.get()?.getString(R.string.update_now_active)
                    ?: "Процесс обновления уже запущен"
    ) {

    }

    /**
     * Only minor updates take isNeedShow; link may be null for both kinds.
     */
    fun minorUpdate(actualVersion: String, link: UpdateInfo?, isNeedShow: Boolean)
    fun majorUpdate(actualVersion: String, link: UpdateInfo?)
    fun onDestroyView()
    fun closeUpdateNotification() {

    }

    fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray,
            context: Context
    ) {
    }
}
