/*
 * Dagger component returning an AuthFragmentModel, built through its @Inject constructor on each
 * call.
 */
package com.norlenor.android.norlenor.ui.registration.auth

import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentModel

import dagger.Component

@Component
interface IAuthModelComponent {
    fun getModel(): AuthFragmentModel
}
