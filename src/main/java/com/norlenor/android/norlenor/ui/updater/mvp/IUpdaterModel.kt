/*
 * Contract for the updater model: given the current version name, it emits update information
 * through an RxJava Observable.
 */
package com.norlenor.android.norlenor.ui.updater.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.UpdateInfo
import io.reactivex.Observable

interface IUpdaterModel : IModel {
    fun checkUpdate(versionName: String): Observable<UpdateInfo>
}
