package com.norlenor.android.norlenor.base.navigation

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import java.util.Stack

@SuppressLint("CommitTransaction")
class ReplaceStrategy(override val fragmentManager: FragmentManager, override val containerId: Int) : INavigationStrategy {

    override fun updateUi(enumObject: IBaseItem) {

    }

    override fun updateChildUi(enumObject: IBaseItem, data: Any?) {

    }

    private val tags = Stack<IBaseItem>()

    override fun backStackSize() = tags.size

    override fun popFragment() {
        tags.pop()
        // Only the tag stack is popped; the transaction carries no replace, so the container is
        // not swapped back to the previous fragment here.
        getCurrentScreen()?.putAnimation(fragmentManager)?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)?.commit()
    }

    override fun getCurrentScreen() = if (tags.empty()) null else tags.peek()

    override fun showFragment(enumObject: IBaseItem, data: Any?) {
    }

    override fun showFragmentWithParcelable(enumObject: IBaseItem, fragment: Fragment, data: Any?) {
        // Showing the screen already on top, or any screen while the stack is empty, does nothing:
        // no push and no transaction.
        if (!tags.empty() && tags.peek() != enumObject) {
            // Reopening a screen already in the stack drops it and everything above it, so each
            // item appears at most once.
            if (tags.contains(enumObject)) {
                while (!tags.empty() && tags.peek() != enumObject) {
                    tags.pop()
                }
                tags.pop()
            }
            tags.push(enumObject)
            enumObject.putAnimation(fragmentManager).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(containerId, fragment, enumObject.tag).commit()
        }
    }

    override fun showFirstFragment(enumObject: IBaseItem, data: Any?) {
        tags.push(enumObject)
        enumObject.putAnimation(fragmentManager).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }

    override fun getCurrentFragment() = fragmentManager.findFragmentByTag(getCurrentScreen()?.tag)

    override fun clear() {
        tags.clear()
    }

    /**
     * Общая логика навигации выпадает сюда
     * @return boolean: отвечает за то, что мы переиспользовали или уничтожили фрагмент
     * true: уничтожен
     * false: переиспользован
     */
    override fun backNavigation(): Boolean {
        // если нет обратного экрана - закрываем, отправив текущий фрагмент в стек
        if (tags.empty()) return false
        if (getCurrentScreen()?.previousEnumObject == null) {
            // The stack is not empty here, so peek returns the current screen.
            val currentScreen = tags.peek()
            clear()
            // Collapses the stack to the current screen alone, so the next back press hits this
            // branch again and returns false.
            tags.add(currentScreen)
            return false
        }

        // 1. если нет логических фрагментов - закрываем фрагмент так, как это делает андроид
        // 2. иначе сбрасываем все тэги, отправив текущий тэг в стек
        if (tags.empty()) return false
        if (tags.peek()?.previousEnumObject == null) {
            val currentScreen = tags.peek()
            clear()
            tags.add(currentScreen)
            return false
        }

        // общая логика
        popFragment()
        // True means the top screen was dropped, false means it stays and the caller handles the
        // back press.
        return true
    }

}
