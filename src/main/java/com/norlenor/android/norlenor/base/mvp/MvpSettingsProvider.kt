/*
 * Returns the first non-null activity obtained from SplashActivity, then FullscreenVideoActivity,
 * then NavigationDrawerActivity, in that priority order, or null when none yields one.
 */
package com.norlenor.android.norlenor.base.mvp

import androidx.appcompat.app.AppCompatActivity

import com.norlenor.android.norlenor.ui.liveBet.fullScreen.FullscreenVideoActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.splashActivity.SplashActivity

object MvpSettingsProvider {
    fun provideActivity() : AppCompatActivity? {
        return SplashActivity.activity?.get()
            ?: FullscreenVideoActivity.activity?.get()
            ?: NavigationDrawerActivity.activity?.get()
    }
}
