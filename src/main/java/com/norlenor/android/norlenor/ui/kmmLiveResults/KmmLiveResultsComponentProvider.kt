/*
 * Lets a host supply the KMM live results screen component to the fragments that need it.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults

interface KmmLiveResultsComponentProvider {
    fun provideKmmLiveResultsScreenComponent(): KmmLiveResultsScreenComponent
}
