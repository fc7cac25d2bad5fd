/*
 * Presenter contract for the updater. It tracks views attached from two places, a main screen and
 * an activity, and shows or closes install notifications. It starts update checks from a Context,
 * with a flag saying whether results are shown.
 */
package com.norlenor.android.norlenor.ui.updater.mvp

import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IUpdaterPresenter : IPresenter<IUpdaterView, IUpdaterModel> {
    fun attachMainScreenView(view: IUpdaterView)
    fun detachMainScreenView(view: IUpdaterView)
    fun attachActivityView(view: IUpdaterView)
    fun detachActivityView(view: IUpdaterView)
    fun showInstallNotification(intent: PendingIntent)
    fun showInstallFailedNotification(message: String)
    fun closeInstallNotification()
    fun checkUpdate(context: Context, isNeedShow: Boolean)
    /**
     * The annotation declares PackageManager.NameNotFoundException as a checked exception for Java
     * callers, who must handle it.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun activityCheckUpdate(context: Context, isNeedShow: Boolean)
}
