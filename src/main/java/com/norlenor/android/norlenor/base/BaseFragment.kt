/*
 * Base for screens hosted in NavigationDrawerActivity that keeps the activity's shared chrome in
 * step with the current navigation destination. In onViewCreated, an authorized user on a login,
 * registration or password destination is sent to POPULAR_SCREEN. The same method then highlights
 * the matching side-menu entry, hides the tab bar and bottom highlights, sets the up icon and
 * reports the screen to analytics. Subclasses steer this through the open flags, which must be set
 * by the time onViewCreated runs. Leaving the view hides the expanded title card and the basket,
 * and onPause stores the last destination id in a static field of the activity.
 */
package com.norlenor.android.norlenor.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.fastBet.LiteBasket
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.android.material.tabs.TabLayout
import com.norlenor.android.norlenor.base.utils.ui.setActivityActionBarHeader as setActionBarHeaderText

abstract class BaseFragment: Fragment() {

    /**
     * Looked up by id from the host activity in onViewCreated; stays null when the activity is not
     * a NavigationDrawerActivity or has no such view.
     */
    open var tabLayout: TabLayout? = null
    /**
     * When true, which is the default, hideTabBar sets the activity's tab layout to GONE on every
     * onViewCreated.
     */
    open var isNeedGoneTab: Boolean = true
    /**
     * Picks the toggle's up indicator in onViewCreated: the back arrow when true, the main menu
     * icon when false.
     */
    open var isNeedBackNavigationIcon: Boolean = false

    // region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Clears any network error the host activity is showing each time a fragment of this type
        // is created.
        super.onCreate(savedInstanceState)
        (activity as NavigationDrawerActivity?)?.hideNetworkError()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns no view, so a subclass that needs a layout must override this.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null when the controller has no current destination; then neither the redirect check nor
        // the side-menu lookup matches.
        val currentDestinationId = findNavController().currentDestination?.id
        // The redirect only navigates away; the rest of this method still runs for the current
        // fragment.
        if (LoginController.isAuthorized() && HIDE_SCREEN_WHEN_AUTHORIZE.contains(currentDestinationId)) {
            findNavController().navigate(R.id.POPULAR_SCREEN)
        }

        super.onViewCreated(view, savedInstanceState)
        tabLayout = (activity as NavigationDrawerActivity?)?.findViewById(R.id.tabLayout)
        val drawerActivity = activity as NavigationDrawerActivity?
        drawerActivity?.sideNavigationMap?.get(currentDestinationId)?.also {menuMediatorItem ->
            when {
                // A menu entry with its own view is selected through that view; needToClearMenu is
                // checked only when itemView is null.
                menuMediatorItem.itemView != null -> drawerActivity.sideBarItemClicked(menuMediatorItem.itemView)
                // Clears the side-menu selection, passing false as the second argument.
                menuMediatorItem.needToClearMenu -> drawerActivity.sideBarItemClicked(null, false)
            }
        }

        // Runs after tabLayout is assigned above, because hideTabBar reads that field.
        hideTabBar()
        hideBottomEvent()

        if (isNeedBackNavigationIcon) {
            (activity as NavigationDrawerActivity?)?.toggle?.setHomeAsUpIndicator(R.drawable.ic_back_menu)
        } else {
            (activity as NavigationDrawerActivity?)?.toggle?.setHomeAsUpIndicator(R.drawable.ic_main_menu)
        }

        // Uses the activity's static weak reference rather than this fragment's activity, and
        // reports the fragment's class name as the current screen.
        NavigationDrawerActivity.activity?.get()?.also { activity ->
            NavigationDrawerActivity.mFirebaseAnalytics?.setCurrentScreen(activity, this::class.java.name, null)
        }
    }
    // endregion


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDetach() {
        super.onDetach()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    protected fun finalize() {
    }

    open fun hideBottomEvent(){
        (activity as NavigationDrawerActivity?)?.coloredLine(false)
        (activity as NavigationDrawerActivity?)?.coloredLive(false)
        (activity as NavigationDrawerActivity?)?.coloredFavorite(false)
        (activity as NavigationDrawerActivity?)?.coloredCart(false)
    }

    /**
     * Does nothing when isNeedGoneTab is false or no tab layout was found.
     */
    open fun hideTabBar(){
        if (isNeedGoneTab){
            tabLayout?.visibility = View.GONE
        }
    }

    open fun hideTitleExpandedCard(){
        // The card is looked up on the activity, not in this fragment's view.
        val toolbarTitle = activity?.findViewById<CardView>(R.id.toolbarTitleExpandedCard)
        toolbarTitle?.visibility = View.GONE
    }

    open fun onBackNavigation(): Boolean? {
        return false
    }

    /**
     * Both overloads delegate to the aliased helper; the Int one resolves the resource through
     * getTranslatableText first.
     */
    fun setActivityActionBarHeader(headerText: String) = setActionBarHeaderText(headerText)

    fun setActivityActionBarHeader(titleRes: Int) = setActionBarHeaderText(getTranslatableText(titleRes))

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so the title card and LiteBasket are hidden whenever
        // any screen's view is torn down.
        hideTitleExpandedCard()
        LiteBasket.hide()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Logs the concrete subclass name, for example "onStart : " followed by the fragment's
        // full class name.
        AppLogger.log(AppLogObject(
            LoggerType.LIFECYCLE_TYPE,
            LogTag.LIFECYCLE_FRAGMENT_TAG,
            "onStart : ${this.javaClass.name}"
        ))
    }

    override fun onStop() {
        super.onStop()
        AppLogger.log(AppLogObject(
            LoggerType.LIFECYCLE_TYPE,
            LogTag.LIFECYCLE_FRAGMENT_TAG,
            "onStop : ${this.javaClass.name}"
        ))
    }

    override fun onPause() {
        super.onPause()
        // Stores the navigator's current destination in a static field; it becomes null if the
        // activity reference is gone.
        NavigationDrawerActivity.lastScreenId = NavigationDrawerActivity.activity?.get()?.navigatorController?.currentDestination?.id
    }

    companion object {

        /**
         * Destination ids an authorized user must not stay on; onViewCreated checks the current
         * destination against this list.
         */
        private val HIDE_SCREEN_WHEN_AUTHORIZE = arrayListOf(
            R.id.NEW_REGISTRATION_SCREEN,
            R.id.REGISTRATION_SCREEN_STEP_2,
            R.id.REGISTRATION_SCREEN_STEP_2_ERROR,
            R.id.REGISTRATION_SCREEN_STEP_3,
            R.id.AUTHORIZATION_SCREEN,
            R.id.AUTHORIZATION_DIALOG_SCREEN,
            R.id.FORGOT_PASSWORD_SCREEN,
            R.id.RESTORE_PASSWORD_SCREEN,
            R.id.ENTER_NEW_PASSWORD_SCREEN,
            R.id.REGISTRATION_V3_SCREEN,
            R.id.REGISTRATION_V3_SCREEN_STEP_2,
            R.id.REGISTRATION_V3_SCREEN_STEP_2_ERROR,
            R.id.REGISTRATION_NET_V2_STEP_1,
        )
    }

}
