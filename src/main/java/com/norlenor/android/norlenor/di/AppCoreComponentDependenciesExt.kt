/*
 * Resolves the AppDependenciesProvider held by the TortaVanApp application, from a Context or a
 * Fragment.
 */
package com.norlenor.android.norlenor.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.tortavan.modules.celebrity.diapi.AppDependenciesProvider
import com.norlenor.android.norlenor.ui.TortaVanApp

@Deprecated("Не использовать нужно чтобы собирался MainPageFragment")
fun Fragment.getAppDependenciesProvider(): AppDependenciesProvider {
    // Without an attached context, falls back to the static TortaVanApp.tortaVanApp;
    // requireNotNull throws if that is null.
    return context?.getAppDependenciesProvider()
        ?: requireNotNull(TortaVanApp.tortaVanApp).provider
}

fun Context.getAppDependenciesProvider(): AppDependenciesProvider {
    // Throws ClassCastException unless the application object is a TortaVanApp.
    return (applicationContext as TortaVanApp).provider
}
