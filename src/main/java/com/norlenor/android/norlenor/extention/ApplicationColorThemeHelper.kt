/*
 * Maps an ApplicationColorTheme to the theme string sent in API requests and to the Firebase
 * Analytics "app_theme" user property. Both handle the same four themes. Any other theme falls
 * back to colorSchemeApiName for the API and sends nothing to analytics.
 */
package com.norlenor.android.norlenor.extention

import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

fun ApplicationColorTheme.getThemeForApiRequest():String{
    return when(this){
        ApplicationColorTheme.SINGLE->{
            "mono"
        }
        ApplicationColorTheme.MULTI->{
            "light"
        }
        ApplicationColorTheme.DARK->{
            "night"
        }
        ApplicationColorTheme.MULTI_BRIGHT->{
            "bright"
        }
        else -> colorSchemeApiName
    }
}

fun ApplicationColorTheme.sendFirebaseUserProperty(){
    when(this){
        // Analytics names differ from API names for SINGLE ("simple" vs "mono") and DARK ("dark"
        // vs "night").
        ApplicationColorTheme.SINGLE->{
            // Nothing is sent while the static analytics instance on NavigationDrawerActivity is
            // null.
            NavigationDrawerActivity.mFirebaseAnalytics?.setUserProperty("app_theme","simple")
        }
        ApplicationColorTheme.MULTI->{
            NavigationDrawerActivity.mFirebaseAnalytics?.setUserProperty("app_theme","light")
        }
        ApplicationColorTheme.DARK->{
            NavigationDrawerActivity.mFirebaseAnalytics?.setUserProperty("app_theme","dark")
        }
        ApplicationColorTheme.MULTI_BRIGHT-> {
            NavigationDrawerActivity.mFirebaseAnalytics?.setUserProperty("app_theme", "bright")
        }
        else -> {}
    }

}
