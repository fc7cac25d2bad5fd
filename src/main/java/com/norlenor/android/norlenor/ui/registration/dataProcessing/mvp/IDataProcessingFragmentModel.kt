/*
 * Contract for the data-processing model on top of IModel; both calls return Observables of
 * AccountReplenishmentSystemResponse. The step default of 2 applies only when the argument is
 * omitted, and an explicit null is passed on.
 */
package com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse

import io.reactivex.Observable

interface IDataProcessingFragmentModel: IModel {
    fun registration(currency: Int, country: Int, birth_day: Int, birth_month: Int, birth_year: Int, subscription: Boolean, current_uid: Int, second_name: String, first_name: String, last_name: String, city: String, verify: String, region: Int, step: Int? = 2): Observable<AccountReplenishmentSystemResponse>
    fun getForm(uid: String): Observable<AccountReplenishmentSystemResponse>
}
