/*
 * Binds IAppInfo to AppInfo, so v2 settings code can request the interface.
 */
package com.norlenor.android.norlenor.ui.settings.v2.di

import com.norlenor.android.norlenor.base.utils.apps.AppInfo
import com.norlenor.android.norlenor.base.utils.apps.IAppInfo

import dagger.Binds
import dagger.Module

@Module
interface SettingsV2DependenciesModule {
    @Binds
    fun provideAppInfo(cp: AppInfo): IAppInfo
}
