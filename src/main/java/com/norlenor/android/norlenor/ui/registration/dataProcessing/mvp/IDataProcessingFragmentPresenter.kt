/*
 * Declares the presenter contract for the data-processing registration screen: one call loads a
 * form by uid, and another submits the collected personal, location and account fields.
 */
package com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IDataProcessingFragmentPresenter :
    IPresenter<IDataProcessingFragmentView, IDataProcessingFragmentModel> {

    fun getForm(uid: String)

    /**
     * Every argument except step must be supplied; callers that omit step send 2.
     */
    fun registration(
        dataProcessing: DataProcessing,
        currency: Int,
        country: Int,
        birth_day: Int,
        birth_month: Int,
        birth_year: Int,
        subscription: Boolean,
        current_uid: Int,
        second_name: String,
        first_name: String,
        last_name: String,
        city: String,
        verify: String,
        region: Int,
        step: Int? = 2,
    )
}
