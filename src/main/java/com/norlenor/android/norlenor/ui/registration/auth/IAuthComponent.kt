/*
 * Dagger component over AuthModule; each getPresenter call returns a newly built auth presenter.
 */
package com.norlenor.android.norlenor.ui.registration.auth

import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentPresenter

import dagger.Component

@Component(
    modules = [AuthModule::class]
)
interface IAuthComponent {
    fun getPresenter(): IAuthFragmentPresenter
}
