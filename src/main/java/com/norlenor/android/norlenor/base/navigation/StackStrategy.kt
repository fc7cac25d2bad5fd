/*
 * Keeps a stack of IBaseItem screens in step with the fragment manager's back stack for one
 * container. Showing a screen pushes it and commits a replace that is added to the back stack.
 * Popping removes the top screen and pops one back stack entry. backNavigation uses the current
 * screen's previousEnumObject to pop one screen, unwind to the named previous screen, or keep only
 * the current screen and return false. The update hooks and showFragment do nothing here.
 */
package com.norlenor.android.norlenor.base.navigation

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType

import java.util.Stack

@SuppressLint("CommitTransaction")
class StackStrategy(override val fragmentManager: FragmentManager, override val containerId: Int) : INavigationStrategy {

    override fun updateUi(enumObject: IBaseItem) {

    }

    override fun updateChildUi(enumObject: IBaseItem, data: Any?) {

    }

    /**
     * The top entry is the current screen, and getCurrentScreen returns null when the stack is
     * empty.
     */
    private val tags = Stack<IBaseItem>()

    override fun backStackSize() = tags.size

    /**
     * Shrinks both stacks by one entry together.
     */
    override fun popFragment() {
        tags.pop()
        fragmentManager.popBackStack()
    }

    override fun getCurrentScreen() = if (tags.empty()) null else tags.peek()

    override fun showFragment(enumObject: IBaseItem, data: Any?) {

    }

    override fun showFragmentWithParcelable(enumObject: IBaseItem, fragment: Fragment, data: Any?) {
        // Skips a screen that is already on top unless isCanRepeat is set, so opening A twice
        // leaves a single A.
        if (enumObject != getCurrentScreen() || enumObject.isCanRepeat) {
            AppLogger.log(AppLogObject(LoggerType.OPEN_SCREEN_TYPE, LogTag.OPEN_SCREEN_TAG, enumObject.tag.orEmpty()))
            tags.push(enumObject)
            // if tags isn't empty - replace and add to back stack
            if (!tags.isEmpty()) {
                // Tagging the back stack entry with the screen tag lets popBackStack in
                // popFragment undo exactly this replace.
                enumObject.putAnimation(fragmentManager)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(containerId, fragment, enumObject.tag)
                    .addToBackStack(enumObject.tag)
                    .commitAllowingStateLoss()
            } else {
                enumObject.putAnimation(fragmentManager)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Adds no replace and no back stack entry, so only the transaction from putAnimation is
     * committed.
     */
    override fun showFirstFragment(enumObject: IBaseItem, data: Any?) {
        tags.push(enumObject)
        enumObject.putAnimation(fragmentManager).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }


    override fun getCurrentFragment() = fragmentManager.findFragmentByTag(getCurrentScreen()?.tag)

    override fun clear() {
        val size = backStackSize()
        tags.clear()
        (size downTo 0).forEach { _ -> fragmentManager.popBackStack() }
    }

    /**
     * Returns true when back was handled by popping screens, and false when it is left to the
     * caller.
     */
    override fun backNavigation(): Boolean {
        AppLogger.log(AppLogObject(LoggerType.CLOSE_SCREEN_TYPE, LogTag.CLOSE_SCREEN_TAG,
            getCurrentScreen()?.tag ?: "null_screen"
        ))
        // экран без указанного предыдущего закрывается как обычный фрагмент из back stack
        if (getCurrentScreen()?.previousEnumObject == UNSPECIFIED_BASE_ITEM) {
            popFragment()
            return true
        }
        if (tags.empty()) return false

        if (tags.size == 1) {
            if (tags.peek()?.previousEnumObject?.previousEnumObject != null) popFragment()
            return false
        }

        val currentScreen = getCurrentScreen()
        // A root screen becomes the only entry without popping any fragments, and the caller
        // handles back.
        if (currentScreen?.previousEnumObject == null) {
            tags.clear()
            tags.push(currentScreen)
            return false
        }

        while (true) {
            // Matches screens by tag. For a stack A,B,C where C's previous screen is A, this pops
            // C and B and stops at A.
            while (!tags.empty() && tags.peek()?.tag != currentScreen?.previousEnumObject?.tag) {
                popFragment()
            }

            // The previous screen was checked as non-null above, so after one unwind the new top
            // goes to updateUi and true is returned.
            if (currentScreen?.previousEnumObject != null) {
                if (!tags.empty()) {
                    updateUi(tags.peek())
                }
                return true
            }

            popFragment()
        }
    }

}
