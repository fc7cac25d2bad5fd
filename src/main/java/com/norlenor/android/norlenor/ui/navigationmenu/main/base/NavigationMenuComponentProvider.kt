/*
 * Gives out the NavigationMenuComponent so the fragment can inject itself without building the
 * component.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.base

interface NavigationMenuComponentProvider {

    fun provideNavigationMenuComponent(): NavigationMenuComponent

}
