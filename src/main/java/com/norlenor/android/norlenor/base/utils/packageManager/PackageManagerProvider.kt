/*
 * Declares a source of the Android PackageManager for package lookups.
 */
package com.norlenor.android.norlenor.base.utils.packageManager

import android.content.pm.PackageManager

interface PackageManagerProvider {
    fun getPackageManager(): PackageManager
}
