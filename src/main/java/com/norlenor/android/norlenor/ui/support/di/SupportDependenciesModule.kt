/*
 * Binds the support screen's utility interfaces (app info, device info, app launcher and
 * clipboard) to their concrete classes, so Dagger supplies those classes wherever the interfaces
 * are requested. SupportModule includes this module.
 */
package com.norlenor.android.norlenor.ui.support.di

import com.norlenor.android.norlenor.base.utils.apps.AppInfo
import com.norlenor.android.norlenor.base.utils.apps.AppLauncher
import com.norlenor.android.norlenor.base.utils.apps.IAppInfo
import com.norlenor.android.norlenor.base.utils.apps.IAppLauncher
import com.norlenor.android.norlenor.base.utils.clipboard.Clipboard
import com.norlenor.android.norlenor.base.utils.clipboard.IClipboard
import com.norlenor.android.norlenor.base.utils.device.DeviceInfo
import com.norlenor.android.norlenor.base.utils.device.IDeviceInfo

import dagger.Binds
import dagger.Module

/**
 * Модуль реализаций зависимостей для скоупа экрана поддержки
 */
@Module
interface SupportDependenciesModule {

    @Binds
    fun provideAppInfo(ai: AppInfo): IAppInfo

    @Binds
    fun provideDeviceInfo(di: DeviceInfo): IDeviceInfo

    @Binds
    fun provideAppLauncher(al: AppLauncher): IAppLauncher

    /**
     * SupportPresenter receives this binding and uses it to copy the device data text.
     */
    @Binds
    fun provideClipboard(cp: Clipboard): IClipboard
}
