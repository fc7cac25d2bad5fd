/*
 * Extensions that reach the app-wide dependency holder from a Context or a Fragment.
 */
package com.norlenor.android.norlenor.di.utils

import android.content.Context

import androidx.fragment.app.Fragment

import com.tortavan.modules.celebrity.diapi.AppDependenciesProviderHolder

fun Context.getAppDependenciesProviderHolder(): AppDependenciesProviderHolder {
    // Throws ClassCastException if the Application class does not implement the holder interface.
    return this.applicationContext as AppDependenciesProviderHolder
}

fun Fragment.getAppDependenciesProviderHolder(): AppDependenciesProviderHolder {
    // requireContext() throws IllegalStateException when the fragment is not attached.
    return requireContext().getAppDependenciesProviderHolder()
}
