package com.norlenor.android.norlenor.base.utils.apps

/**
 * Both are getters. AppInfo re-queries the package manager on each read.
 */
interface IAppInfo {
    /**
     * *display app version
     * */
    val appVersion: String
    /**
     * *display app label name
     * */
    val appLabel: String
}
