/*
 * Contract for classes that supply a FirebaseAnalytics instance.
 */
package com.norlenor.android.norlenor.base.basefragmentproviders

import com.google.firebase.analytics.FirebaseAnalytics

interface IFirebaseAnalyticsProvider {
    fun provideFirebaseAnalytics(): FirebaseAnalytics
}
