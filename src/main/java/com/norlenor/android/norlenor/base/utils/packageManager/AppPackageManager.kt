/*
 * Declares a check of whether a package with a given name is installed.
 */
package com.norlenor.android.norlenor.base.utils.packageManager

interface AppPackageManager {
    fun isPackageInstalled(packageName: String): Boolean
}
