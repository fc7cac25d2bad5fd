/*
 * Checks for an installed package by asking the provided PackageManager for its info with no
 * flags. A successful lookup means installed, and NameNotFoundException means not installed.
 */
package com.norlenor.android.norlenor.base.utils.packageManager

import android.content.pm.PackageManager
import javax.inject.Inject

class AppPackageManagerImpl @Inject constructor(
    private val packageManagerProvider: PackageManagerProvider
): AppPackageManager {
    override fun isPackageInstalled(packageName: String): Boolean {
        return try {
            packageManagerProvider.getPackageManager().getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException){
            false
        }
    }
}
