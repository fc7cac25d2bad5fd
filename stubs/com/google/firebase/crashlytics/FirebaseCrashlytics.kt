// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which is not served on
// Maven Central. There is no crash-reporting service here: recorded exceptions go to the Android log,
// tagged with the user id last set.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    @Volatile
    private var userId: String = ""

    fun recordException(throwable: Throwable) {
        // Only writes to the local log, while the library sends a non-fatal report to Crashlytics.
        Log.e(TAG, "non-fatal exception, user '$userId'", throwable)
    }

    fun setUserId(identifier: String) {
        userId = identifier
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
