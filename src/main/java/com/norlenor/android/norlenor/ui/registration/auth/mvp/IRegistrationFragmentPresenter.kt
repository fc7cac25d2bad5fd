package com.norlenor.android.norlenor.ui.registration.auth.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IRegistrationFragmentPresenter : IPresenter<IRegistrationFragmentView, IRegistrationFragmentModel> {
    fun getRegistrationForm()
    /**
     * The name fields default to empty, so callers may request a code with only phone, login and
     * email.
     */
    fun getCode(
        phone: String?,
        login: String?,
        email: String?, firstName: String? = "",
        secondName: String? = "",
        lastName: String? = ""
    )

    /**
     * Defaults match the model's registration, step 1 with agree_bets 1.
     */
    fun registration(
        phone: String,
        login: String,
        email: String,
        password: String,
        verify_code: String,
        step: Int = 1,
        agree_bets: Int = 1
    )
}
