/*
 * Screens are named by IBaseItem values and shown as fragments through fragmentManager in
 * containerId; the data argument travels with a screen as it is shown or updated.
 */
package com.norlenor.android.norlenor.base.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * How a navigation container shows its screens in containerId and keeps their back stack.
 */
interface INavigationStrategy {
    val fragmentManager: FragmentManager
    val containerId: Int

    fun backStackSize(): Int
    fun updateUi(enumObject: IBaseItem)
    fun updateChildUi(enumObject: IBaseItem, data: Any?)
    fun popFragment()
    fun getCurrentScreen(): IBaseItem?
    fun showFirstFragment(enumObject: IBaseItem, data: Any?)
    fun showFragment(enumObject: IBaseItem, data: Any?)
    /**
     * Takes a ready fragment instead of building one from the item alone, unlike showFragment.
     */
    fun showFragmentWithParcelable(enumObject: IBaseItem, fragment: Fragment, data: Any?)
    fun getCurrentFragment(): Fragment?
    fun clear()
    fun backNavigation(): Boolean
}
