/*
 * Binds the app info and clipboard interfaces to their concrete classes, so the presenter can
 * receive an IClipboard. PaymentPasswordModule pulls this module in through includes.
 */
package com.norlenor.android.norlenor.ui.payment.password.di

import com.norlenor.android.norlenor.base.utils.apps.AppInfo
import com.norlenor.android.norlenor.base.utils.apps.IAppInfo
import com.norlenor.android.norlenor.base.utils.clipboard.Clipboard
import com.norlenor.android.norlenor.base.utils.clipboard.IClipboard

import dagger.Binds
import dagger.Module

@Module
interface PaymentPasswordDependenciesModule {

    @Binds
    fun provideAppInfo(cp: AppInfo): IAppInfo

    @Binds
    fun provideClipboard(cp: Clipboard): IClipboard

}
