/*
 * Fetches update information from the network service, decrypts it and delivers it on the Android
 * main thread. The request runs on the IO scheduler, and DataCipher maps each response into an
 * UpdateInfo.
 */
package com.norlenor.android.norlenor.ui.updater.mvp

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.UpdateInfo
import com.norlenor.android.norlenor.network.response.VersionResponse
import com.norlenor.android.norlenor.network.services.UpdateService
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.updater.cipher.DataCipher
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UpdaterModel @Inject constructor() : IUpdaterModel {
    /**
     * The service is created once, when the model instance is constructed.
     */
    private val service: UpdateService = createService(UpdateService::class.java)

    override fun checkUpdate(versionName: String): Observable<UpdateInfo> {
        var observable = service
                .getUpdateInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // The cast expects the response payload to be a VersionResponse; any other
                    // type fails the stream with a ClassCastException.
                    DataCipher.getDecryptUpdateInfo(it.data as VersionResponse)
                }

        // The checkNetworkIsConnected wrapper is added only while the static activity reference
        // still holds an activity.
        if (NavigationDrawerActivity.activity?.get() != null) {
            observable = checkNetworkIsConnected(observable)
        }

        return observable
    }
}
