/*
 * Keeps a Stack of IBaseItem in step with the FragmentManager back stack, pushing when screens
 * open and popping both together. showFirstFragment records the first item without adding a
 * back-stack entry. Later screens replace the container and add a back-stack entry named by their
 * tag. Opening a non-repeatable screen that is already on the stack pops back down to it instead
 * of adding a copy. backNavigation reads each item's previousEnumObject to decide how far to pop
 * and whether the press was handled here.
 */
package com.norlenor.android.norlenor.base.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType

import java.util.Stack

class AddBackStackStrategy(override val fragmentManager: FragmentManager, override val containerId: Int) : INavigationStrategy {
    /**
     * Mirror of the fragment back stack with the current screen on top; any pop here must be
     * matched by a FragmentManager pop, or the two stacks drift apart.
     */
    private val tags: Stack<IBaseItem?> = Stack<IBaseItem?>()

    override fun backStackSize(): Int {
        return tags.size
    }

    override fun updateUi(enumObject: IBaseItem) {}

    override fun updateChildUi(enumObject: IBaseItem, data: Any?) {}

    override fun popFragment() {
        // Callers must ensure tags is not empty, because Stack.pop throws EmptyStackException
        // otherwise.
        tags.pop()
        fragmentManager.popBackStack()
    }

    override fun getCurrentScreen(): IBaseItem? {
        return if (tags.empty()) null else tags.peek()
    }

    override fun showFirstFragment(enumObject: IBaseItem, data: Any?) {
        // Records the first screen and commits a transaction that adds no fragment and no
        // back-stack entry.
        tags.push(enumObject)
        enumObject.putAnimation(fragmentManager)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    override fun showFragment(enumObject: IBaseItem, data: Any?) {

    }

    override fun showFragmentWithParcelable(enumObject: IBaseItem, fragment: Fragment, data: Any?) {
        // A request for the screen already on top is ignored unless the item allows repeats.
        if (enumObject != getCurrentScreen() || enumObject.isCanRepeat) {
            AppLogger.log(AppLogObject(LoggerType.OPEN_SCREEN_TYPE, LogTag.OPEN_SCREEN_TAG, enumObject.tag.orEmpty()))
            // Example: with the stack [A, B, C], a request for non-repeatable A pops C and then B,
            // leaving A on top without a new transaction.
            if (tags.contains(enumObject) && !enumObject.isCanRepeat) {
                while (!tags.empty() && tags.peek() != enumObject) {
                    tags.pop()
                    fragmentManager.popBackStack()
                }
            } else {
                tags.push(enumObject)
                if (tags.isNotEmpty()) {
                    // Replaces the container and adds a back-stack entry under the item's tag, the
                    // same tag getCurrentFragment looks up; commitAllowingStateLoss lets this run
                    // after state has been saved.
                    enumObject.putAnimation(fragmentManager)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .replace(containerId, fragment, enumObject.tag)
                        .addToBackStack(enumObject.tag)
                        .commitAllowingStateLoss()
                } else {
                    enumObject.putAnimation(fragmentManager)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    override fun getCurrentFragment(): Fragment? {
        // Looks up the fragment by the top item's tag, which is the tag it was added under.
        return fragmentManager.findFragmentByTag(getCurrentScreen()?.tag)
    }

    override fun clear() {
        // The size is read before clearing because the loop below needs the old count.
        val size = backStackSize()
        tags.clear()
        // The range is inclusive, so popBackStack is called one time more than the tracked size.
        for (i in 0..size) {
            fragmentManager.popBackStack()
        }
    }

    /**
     * Returns true after popping toward a previous screen. Returns false when tags is empty, holds
     * one item, or its top has no previousEnumObject, although the one-item case may still pop.
     */
    override fun backNavigation(): Boolean {
        AppLogger.log(AppLogObject(LoggerType.CLOSE_SCREEN_TYPE, LogTag.CLOSE_SCREEN_TAG, getCurrentScreen()?.tag ?: "null_screen"))
        // An item whose previous is UNSPECIFIED_BASE_ITEM pops exactly one screen, whatever the
        // stack depth.
        return if (!tags.empty() && tags.peek()?.previousEnumObject == UNSPECIFIED_BASE_ITEM) {
            popFragment()
            true
        } else {
            when {
                tags.empty() -> {
                    false
                }
                tags.size == 1 -> {
                    // Pops the only screen just when its previous item itself has a previous item,
                    // yet it still reports false.
                    if (tags.peek()?.previousEnumObject?.previousEnumObject != null)
                        popFragment()
                    false
                }
                else -> {
                    val currentEnumObject: IBaseItem?
                    if (getCurrentScreen()?.previousEnumObject == null) {
                        // With no previous item, the tag stack shrinks to the current screen
                        // alone, while FragmentManager's back stack is left untouched.
                        currentEnumObject = getCurrentScreen()
                        tags.clear()
                        tags.push(currentEnumObject)
                        false
                    } else {
                        currentEnumObject = getCurrentScreen()
                        // Matches by tag, not identity. Example: with [A, B, C] and C.previous =
                        // A, this pops C and B. If no tag matches, it empties the stack.
                        while (!tags.empty() && tags.peek()?.tag != currentEnumObject?.previousEnumObject?.tag) {
                            popFragment()
                        }
                        if (currentEnumObject?.previousEnumObject != null) {
                            // Lets the newly exposed top screen refresh, though updateUi has an
                            // empty body in this class.
                            if (!tags.empty()) tags.peek()?.let { updateUi(it) }
                            true
                        } else {
                            true
                        }
                    }
                }
            }
        }
    }
}
