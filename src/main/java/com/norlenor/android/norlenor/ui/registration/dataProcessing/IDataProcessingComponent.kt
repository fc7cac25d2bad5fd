/*
 * Dagger component that exposes the presenter from DataProcessingModule; since that module returns
 * one shared instance, every built component yields the same presenter.
 */
package com.norlenor.android.norlenor.ui.registration.dataProcessing

import com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp.IDataProcessingFragmentPresenter

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [DataProcessingModule::class])
interface IDataProcessingComponent {
    @Singleton
    fun getPresenter(): IDataProcessingFragmentPresenter
}
