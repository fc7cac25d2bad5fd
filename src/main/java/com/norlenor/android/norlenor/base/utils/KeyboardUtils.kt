/*
 * Shows and hides the soft keyboard for a given view through the system input method manager, or
 * defers to NavigationDrawerActivity's own hideKeyboard.
 */
package com.norlenor.android.norlenor.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

object KeyboardUtils {
    fun hideKeyboard(v: View?) {
        if(v != null) {
            val imm: InputMethodManager =
                v.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The window token names the window whose keyboard is hidden. Flags 0 hide it whether
            // it was shown implicitly or not.
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    fun showKeyboard(v: View?) {
        val imm: InputMethodManager? = v?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboardActivity(activity: Activity?) {
        // Any other activity, or null, leaves the keyboard as it is.
        if(activity is NavigationDrawerActivity) {
            activity.hideKeyboard()
        }
    }
}
