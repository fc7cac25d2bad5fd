/*
 * Reads this app's version name and visible label from the package manager, using the package name
 * of the injected application context. Each getter queries the package manager on every access,
 * and nothing is cached.
 */
package com.norlenor.android.norlenor.base.utils.apps

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

import com.tortavan.modules.celebrity.diapi.ApplicationContext

import javax.inject.Inject

class AppInfo @Inject constructor(
    @ApplicationContext
    private val appContext: Context
) : IAppInfo {

    /**
     * *display app version
     * */
    override val appVersion: String
        get() {
            // API 33 added the flags-object overloads and deprecated the int ones, so the branch
            // picks the overload that fits the running version. Flags of 0 ask for no extra data.
            return if (Build.VERSION.SDK_INT >= 33) {
                appContext.packageManager.getPackageInfo(
                    appContext.packageName,
                    PackageManager.PackageInfoFlags.of(0L)
                )
            } else {
                @Suppress("DEPRECATION")
                appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0)
            }.versionName
        }

    /**
     * *display app label name
     * */
    override val appLabel: String
        get() {
            val appInfo: ApplicationInfo =
                if (Build.VERSION.SDK_INT >= 33) {
                    appContext.packageManager.getApplicationInfo(
                        appContext.packageName,
                        PackageManager.ApplicationInfoFlags.of(0L)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    appContext.packageManager.getApplicationInfo(appContext.packageName, 0)
                }
            return appContext.packageManager.getApplicationLabel(appInfo).toString()
        }

}
