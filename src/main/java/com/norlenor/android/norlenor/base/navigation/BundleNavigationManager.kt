/*
 * Implements INavigationManager on top of the NavController taken from the injected
 * NavigationDrawerActivity, passing Bundle params as navigation arguments. The controller is
 * fetched afresh on each call. When it is null, each operation is skipped, and
 * checkCurrentDestination returns false. A null destination in popBackStack pops only the top
 * entry and ignores inclusive.
 */
package com.norlenor.android.norlenor.base.navigation

import android.os.Bundle

import androidx.navigation.NavController

import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

import javax.inject.Inject

class BundleNavigationManager @Inject constructor(private val activity: NavigationDrawerActivity) :
    INavigationManager<Bundle> {

    override fun getNavController(): NavController? = activity.getNavigatorController()

    override fun navigate(destination: Int, params: NavigationParams<Bundle>) {
        getNavController()?.navigate(destination, params.getParams())
    }

    override fun checkCurrentDestination(destination: Int): Boolean {
        return getNavController()?.currentDestination?.id == destination
    }

    override fun popBackStack(destination: Int?, inclusive: Boolean) {
        if (destination != null) {
            getNavController()?.popBackStack(destination, inclusive)
        } else {
            getNavController()?.popBackStack()
        }
    }
}
