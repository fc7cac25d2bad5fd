/*
 * Highlights one bottom menu item at a time. Each colored method sets its item's text color and
 * icon to the checked or unchecked variant. When checked, it then calls the other six with false,
 * which leaves only one item highlighted. Calls with false never recurse, so checking an item
 * makes exactly six extra calls. hideBottomEvent clears all seven items, but only when the
 * activity window has focus, unless the caller forces it.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController

import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationDrawerViews
import javax.inject.Inject

/**
 * Класс, выделяющий цветом и снимающий выделение пунктов нижнего меню
 */
class NavigationHideBottomEventControllerImpl @Inject constructor(
    binding: ActivityNavigationDrawerBinding,
    private val navigationDrawerActivity: NavigationDrawerActivity
) : NavigationDrawerViews(binding), INavigationColorBottomMenuController {

    /**
     * If ignoreWindowFocus is false and the window lacks focus, the call changes nothing. Passing
     * true clears the highlights anyway.
     */
    override fun hideBottomEvent(ignoreWindowFocus: Boolean) {
        if ((navigationDrawerActivity.hasWindowFocus() || ignoreWindowFocus)) {

            coloredPopular(false)
            coloredEvents(false)
            coloredLine(false)
            coloredLive(false)
            coloredMyBets(false)
            coloredFavorite(false)
            coloredProfile(false)
        }
    }

    /**
     * Maps the checked state to one of two color resources, resolved through the context inherited
     * from NavigationDrawerViews.
     */
    private fun getCheckedColor(
        isChecked: Boolean
    ): Int {
        return if(isChecked){
            ContextCompat.getColor(context, R.color.checked_bottom_menu_item_color)
        } else {
            ContextCompat.getColor(context, R.color.unchecked_bottom_menu_item_color)
        }
    }

    /**
     * Example: coloredPopular(true) gives popular the checked color and icon, then the six calls
     * below each set their own item unchecked. None of them passes true, so the chain stops after
     * one level.
     */
    override fun coloredPopular(isChecked: Boolean) {
        val color = getCheckedColor(isChecked)

        val drawable = if(isChecked) R.drawable.ic_bottom_navigation_popular_checked else R.drawable.ic_bottom_navigation_popular

        bottomNavigationTvPopular.setTextColor(color)

        bottomNavigationIvPopular.setImageResource(drawable)

        // Unchecking resets only this item; the others keep whatever state they had.
        if (isChecked) {
            coloredLine(false)
            coloredEvents(false)
            coloredLive(false)
            coloredMyBets(false)
            coloredFavorite(false)
            coloredProfile(false)
        }
    }

    override fun coloredEvents(isChecked: Boolean) {
        val color = getCheckedColor(isChecked)

        val drawable = if(isChecked) R.drawable.ic_bottom_navigation_events_checked else R.drawable.ic_bottom_navigation_events

        bottomNavigationTvEvents.setTextColor(color)

        bottomNavigationIvEvents.setImageResource(drawable)

        if (isChecked) {
            coloredLine(false)
            coloredPopular(false)
            coloredLive(false)
            coloredMyBets(false)
            coloredFavorite(false)
            coloredProfile(false)
        }
    }

    override fun coloredLine(isChecked: Boolean) {
        val color = getCheckedColor(isChecked)

        val drawable = if(isChecked) R.drawable.ic_bottom_navigation_line_checked else R.drawable.ic_bottom_navigation_line

        bottomNavigationTvLine.setTextColor(color)

        bottomNavigationIvLine.setImageResource(drawable)

        if (isChecked) {
            coloredPopular(false)
            coloredEvents(false)
            coloredLive(false)
            coloredMyBets(false)
            coloredFavorite(false)
            coloredProfile(false)
        }
    }

    /**
     * Every item follows the same pattern. A new menu item needs its own method, plus a false call
     * added to each of the others and to hideBottomEvent.
     */
    override fun coloredLive(isChecked: Boolean) {
        val color = getCheckedColor(isChecked)

        val drawable = if(isChecked) R.drawable.ic_bottom_navigation_live_checked else R.drawable.ic_bottom_navigation_live

        bottomNavigationTvLive.setTextColor(color)

        bottomNavigationIvLive.setImageResource(drawable)

        if (isChecked) {
            coloredPopular(false)
            coloredEvents(false)
            coloredLine(false)
            coloredMyBets(false)
            coloredFavorite(false)
            coloredProfile(false)
        }
    }

    override fun coloredMyBets(isChecked: Boolean) {
        val color = getCheckedColor(isChecked)

        val drawable = if(isChecked) R.drawable.ic_bottom_navigation_my_bets_checked else R.drawable.ic_bottom_navigation_my_bets

        bottomNavigationTvMyBets.setTextColor(color)

        bottomNavigationIvMyBets.setImageResource(drawable)

        if (isChecked) {
            coloredPopular(false)
            coloredEvents(false)
            coloredLine(false)
            coloredLive(false)
            coloredFavorite(false)
            coloredProfile(false)
        }
    }

    override fun coloredFavorite(isChecked: Boolean) {
        val color = getCheckedColor(isChecked)

        val drawable = if(isChecked) R.drawable.ic_bottom_navigation_favorite_checked else R.drawable.ic_bottom_navigation_favorite

        bottomNavigationTvFavorite.setTextColor(color)

        bottomNavigationIvFavorite.setImageResource(drawable)

        if (isChecked) {
            coloredPopular(false)
            coloredEvents(false)
            coloredLine(false)
            coloredLive(false)
            coloredMyBets(false)
            coloredProfile(false)
        }
    }

    /**
     * The profile item uses the tvBottomNavigationMenu and ivBottomNavigationMenu views.
     */
    override fun coloredProfile(isChecked: Boolean) {
        val color = getCheckedColor(isChecked)

        val drawable = if(isChecked) R.drawable.ic_bottom_navigation_profile_checked else R.drawable.ic_bottom_navigation_profile

        tvBottomNavigationMenu.setTextColor(color)

        ivBottomNavigationMenu.setImageResource(drawable)

        if (isChecked) {
            coloredPopular(false)
            coloredEvents(false)
            coloredLine(false)
            coloredLive(false)
            coloredMyBets(false)
            coloredFavorite(false)
        }
    }
}
