/*
 * Shows a multi-step tutorial overlay for the new-live screen, using a WidgetTutorialBuilder over
 * the given ViewGroup. onCreateView must run first to create the tutorial view. After that,
 * showTutorial checks a persisted "was shown" flag and the login state, measures the toolbar
 * title, the balance view and the visible window frame, and passes three tutorial entities to the
 * view. The flag is stored before the view is shown, so later calls skip the tutorial while the
 * preference keeps its value. onDestroyView releases both the view and the before-show callback.
 */
package com.norlenor.android.norlenor.ui.newLive.tutorial

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.tutorialController.ITutorialController
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.builder.IWidgetTutorialBuilder
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.builder.WidgetTutorialBuilder
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity.WidgetTutorialNewLiveBalanceEntity
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity.WidgetTutorialNewLiveFilterEntity
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity.WidgetTutorialNewLiveTitleEntity
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialView
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.gson.reflect.TypeToken

class NewLiveTutorialImpl (
    private val context: Context,
    private val activity: FragmentActivity,
    viewGroup: ViewGroup
) : ITutorialController {

    override val widgetTutorialBuilder: IWidgetTutorialBuilder =
        WidgetTutorialBuilder(context, viewGroup)
    override var widgetTutorialView: IWidgetTutorialView? = null

    private var _beforeShowCallBack: (() -> Unit)? = null
    /**
     * This property is backed by Prefs rather than its field. Every read reloads the stored value,
     * and a null result becomes false. Every write stores the Boolean as JSON through Prefs.gson,
     * so the flag outlives this instance.
     */
    private var newLiveTutorialWasShownPrefValue = false
        get() {
            field = Prefs.load(NEW_LIVE_TUTORIAL_WAS_SHOWN_PREF_LABEL, Boolean::class.java) ?: false
            return field
        }
        set(value) {
            field = value
            Prefs.edit().putString(
                NEW_LIVE_TUTORIAL_WAS_SHOWN_PREF_LABEL,
                Prefs.gson.toJson(value, object : TypeToken<Boolean>() {}.type)
            ).apply()
        }

    override fun onCreateView() {
        widgetTutorialView = widgetTutorialBuilder.build()
    }


    /**
     * Builds the tutorial steps in display order: filter, title, balance. The title and balance
     * steps receive the same window frame along with their own view bounds. All rectangles are
     * measured at call time, so this must run while the views are laid out.
     */
    private fun getTutorialItems(): List<Any> {

        val filterText = context.getString(R.string.new_live_tutorial_filter_text)
        val titleText = context.getString(R.string.new_live_tutorial_live_title_text)
        val balanceText = context.getString(R.string.new_live_tutorial_balance_text)

        val titlePosition =  getLiveTitleViewRectPosition()
        val balanceViewRectPosition = getBalanceViewRectPosition()
        val windowPosition = getWindowVisibleDisplayFrameRect()

        return listOf(
            WidgetTutorialNewLiveFilterEntity(filterText),
            WidgetTutorialNewLiveTitleEntity(
                windowPosition,
                titlePosition,
                titleText
            ),
            WidgetTutorialNewLiveBalanceEntity(
                windowPosition,
                balanceViewRectPosition,
                balanceText
            )
        )
    }

    /**
     * If the toolbar title view is not found, the Rect is returned unfilled, as an empty Rect.
     */
    private fun getLiveTitleViewRectPosition(): Rect {
        val view = activity.findViewById<View?>(R.id.tvNewLiveToolbarTitle)
        val rect = Rect()
        view?.getGlobalVisibleRect(rect)
        return rect
    }

    /**
     * Gets the visible area of the window from the decor view, which leaves out parts covered by
     * system decorations such as the status bar.
     */
    private fun getWindowVisibleDisplayFrameRect(): Rect {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect
    }

    /**
     * Works the same way as the title lookup: it returns the bounds of tvMenuItemBalance, or an
     * empty Rect when that view is absent.
     */
    private fun getBalanceViewRectPosition(): Rect {
        activity.findViewById<View?>(R.id.menu_balance)
        val tvMenuItemBalance = activity.findViewById<View?>(R.id.tvMenuItemBalance)
        val rect = Rect()
        tvMenuItemBalance?.getGlobalVisibleRect(rect)
        return rect
    }

    /**
     * The stored callback runs inside showTutorial, and only when the tutorial is actually about
     * to be prepared and shown.
     */
    override fun onBeforeShowCallback(callBack: (() -> Unit)?) {
        _beforeShowCallBack = callBack
    }

    override fun onDestroyView() {
        widgetTutorialView?.onDestroy()
        widgetTutorialView = null
        _beforeShowCallBack = null
    }

    /**
     * Shows only when the flag is unset, the user is authorized, and the view exists but is not
     * showing. A null widgetTutorialView makes the comparison false, so calling this before
     * onCreateView does nothing.
     */
    override fun showTutorial() {
        if( !newLiveTutorialWasShownPrefValue && LoginController.isAuthorized()) {
            if (widgetTutorialView?.isShowing() == false) {
                if(_beforeShowCallBack != null)
                    _beforeShowCallBack!!()
                // Closes the drawer and hides the keyboard before getTutorialItems measures the
                // view bounds.
                NavigationDrawerActivity.activity?.get()?.closeDrawer()
                NavigationDrawerActivity.activity?.get()?.hideKeyboard()
                val tutorialItems = getTutorialItems()
                widgetTutorialView?.initTutorials(tutorialItems)
                val buttonText = context.getString(R.string.new_live_tutorial_go_to_live_text_btn)
                widgetTutorialView?.initLastButtonText(buttonText)
                // Persisted before show(), so any later call returns early at the flag check.
                newLiveTutorialWasShownPrefValue = true
                widgetTutorialView?.show()
            }
        }
    }


    companion object {
        private const val NEW_LIVE_TUTORIAL_WAS_SHOWN_PREF_LABEL =
            "NEW_LIVE_TUTORIAL_WAS_SHOWN_PREF_LABEL"
    }
}
