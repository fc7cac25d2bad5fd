/*
 * One display-ready login session row; only the icon URL may be null.
 */
package com.norlenor.android.norlenor.ui.auth.history.uientities

data class LoginSession(val deviceIconUrl: String?, val deviceName: String, val sessionTime: String, val ipAddress: String)
