/*
 * Model for this step's presenter. Every override only forwards to the IModel default, so the
 * deprecated network checks keep their base behaviour. Their deprecation message points to
 * NetworkConnectionChecker.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import android.content.Context

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.mvp.IsOnlineInfoDataClass

import io.reactivex.Observable

class PresenterModel: IModel {

    @Deprecated("Необходимо использовать NetworkConnectionChecker")
    override fun <T> checkNetworkIsConnected(observable: Observable<T>): Observable<T> {
        return super.checkNetworkIsConnected(observable)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Deprecated("Необходимо использовать NetworkConnectionChecker")
    override fun isOnline(context: Context): IsOnlineInfoDataClass {
        return super.isOnline(context)
    }
}
