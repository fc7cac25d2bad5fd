/*
 * Supplies the PackageManager of the injected Context, so package lookups can be given another
 * provider in its place.
 */
package com.norlenor.android.norlenor.base.utils.packageManager

import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject

class PackageManagerProviderImpl @Inject constructor(
    private val context: Context
): PackageManagerProvider {
    override fun getPackageManager(): PackageManager {
        return context.packageManager
    }
}
