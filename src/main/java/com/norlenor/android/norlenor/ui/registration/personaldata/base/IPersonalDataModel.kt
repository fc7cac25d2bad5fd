/*
 * Model contract for the personal data screen: getForm emits the account response and the last
 * login session together, and either may be null.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.base

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.ui.auth.history.uientities.LoginSession
import io.reactivex.Observable
import kotlin.Pair

interface IPersonalDataModel: IModel {

    fun getForm(): Observable<Pair<AccountReplenishmentSystemResponse?, LoginSession?>>
}
