/*
 * Fragment extension that resolves two title strings and two colors from resources and attaches a
 * TwoTitleToolbarController to the fragment's lifecycle, so the toolbar shows them whenever the
 * fragment is started.
 */
package com.norlenor.android.norlenor.ui.twotitletoolbar

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

fun Fragment.setupTwoTitleToolbar(
    @StringRes firstTitleRes: Int,
    @ColorRes firstTitleColorRes: Int,
    onFirstTitleClick: () -> Unit,
    @StringRes secondTitleRes: Int,
    @ColorRes secondTitleColorRes: Int,
    onSecondTitleClick: () -> Unit,
) {
    // requireContext and requireActivity throw if the fragment is not attached, so this must be
    // called only after attach.
    val context = requireContext()
    // Returns without any toolbar change when the host activity is not an AppCompatActivity or has
    // no support action bar.
    val appCompatActivity = requireActivity() as? AppCompatActivity ?: return
    val actionBar = appCompatActivity.supportActionBar ?: return
    val firstTitle = context.getTranslatableText(firstTitleRes)
    val firstTitleColor = ContextCompat.getColor(context, firstTitleColorRes)
    val secondTitle = context.getTranslatableText(secondTitleRes)
    val secondTitleColor = ContextCompat.getColor(context, secondTitleColorRes)
    val firstTitleFirstLifecycleArgu = TwoTitleToolbarController(
        actionBar = actionBar,
        firstTitleColor = firstTitleColor,
        firstTitle = firstTitle,
        onFirstTitleClick = onFirstTitleClick,
        secondTitleColor = secondTitleColor,
        secondTitle = secondTitle,
        onSecondTitleClick = onSecondTitleClick
    )
    // If the fragment is already started, the new observer receives onStart at once. Each call
    // adds another observer, so two calls register two controllers for the same action bar.
    lifecycle.addObserver(firstTitleFirstLifecycleArgu)
}
