/*
 * Abstracts navigation over a nullable NavController with params of type T. By default,
 * popBackStack pops inclusively with no target destination.
 */
package com.norlenor.android.norlenor.base.navigation

import androidx.navigation.NavController

interface INavigationManager<T> {
    fun getNavController(): NavController?
    fun navigate(destination: Int, params: NavigationParams<T>)
    fun checkCurrentDestination(destination: Int): Boolean
    fun popBackStack(destination: Int? = null, inclusive: Boolean = true)
}
