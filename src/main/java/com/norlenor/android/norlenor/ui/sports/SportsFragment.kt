/*
 * Shows a list of sports, lets the user open one sport or tick several and open them together, and
 * reflects the load results that come back through the ISportsFragmentView callbacks. onCreateView
 * inflates the binding. onViewCreated attaches the presenter, builds the adapter and buttons, and
 * only then calls presenter.getSports(). The presenter answers through onItemsLoaded or
 * onItemsLoadedFailed. The ticked sports live in the request map, which the delegate callbacks
 * fill and query and which sportIdsParam turns into one id string. onDestroyView detaches
 * everything and nulls the binding, so the view getters throw after that.
 */
package com.norlenor.android.norlenor.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.databinding.FilterCardBinding
import com.norlenor.android.norlenor.databinding.FragmentSportsBinding
import com.norlenor.android.norlenor.databinding.ProgressBarBinding
import com.norlenor.android.norlenor.databinding.ReloadInfoLayoutBinding
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.initBalanceWidgetMenuItem
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.adapterDelegates.SportDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.SportType
import com.norlenor.android.norlenor.ui.dialogs.DaggerDialogWithBannerManagerComponent
import com.norlenor.android.norlenor.ui.dialogs.IDialogWithBannerManager
import com.norlenor.android.norlenor.ui.line.ISportsScreenComponent
import com.norlenor.android.norlenor.ui.line.sport.mvp.ISportsFragmentView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import javax.inject.Inject

open class SportsFragment :
    BaseFragment(),
    ISportsFragmentView {
    @Inject
    lateinit var lineAnalyticsManager: ILineAnalyticsManager


    companion object {
        private const val SCREEN_COMPONENT = "screen_component"
    }

    /**
     * Set in onCreateOptionsMenu and null before then, so the load callbacks use safe calls and
     * skip menu updates if results arrive first.
     */
    protected var menu: Menu? = null

    override lateinit var presenter: ISportsFragmentPresenter

    /**
     * Must be assigned before onViewCreated runs, because the title is read from it there; an
     * unset lateinit throws.
     */
    lateinit var screenComponent: ISportsScreenComponent
    protected var sportsBinding: FragmentSportsBinding? = null

    /**
     * Chooses between line and live behaviour: the fallback titles, the empty-list message, and
     * the mode passed to SportDelegate.
     */
    open var type = SportType.LINE

    /**
     * Non-null view of sportsBinding, valid only between onCreateView and onDestroyView; every
     * view getter below goes through it and throws outside that window.
     */
    protected val binding: FragmentSportsBinding
        get() = sportsBinding!!

    private val rvSports: RecyclerView
        get() = binding.rvSports
    private val reloadInfoLayout: ReloadInfoLayoutBinding
        get() = binding.reloadInfoLayout
    private val progressLayout: ProgressBarBinding
        get() = binding.progressLayout

    private val filterCardLayout: FilterCardBinding
        get() = binding.filterCardLayout

    private val btnCancel: AppCompatTextView
        get() = filterCardLayout.btnCancel

    private val btnShow: AppCompatButton
        get() = filterCardLayout.btnShow

    protected val ivCard: ConstraintLayout
        get() = filterCardLayout.ivCard

    /**
     * Replaced in onViewCreated, so each recreated view gets a fresh adapter.
     */
    protected var adapter: DelegationAdapter<Any> = DelegationAdapter()

    /**
     * Ticked sports keyed by id, with the id string as value. It is a field, so it outlives view
     * recreation. A null idSport becomes key null with value "null".
     */
    protected var request = HashMap<Long?, String>()

    var bannerDialogManager: IDialogWithBannerManager =
        DaggerDialogWithBannerManagerComponent.builder().build().getManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and menu stays null.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        sportsBinding = FragmentSportsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(screenComponent.getTitle())
        // Attached before getSports at the end of this method, so presenter callbacks have a view
        // to call.
        presenter.attachView(this)
        adapter = DelegationAdapter()
        rvSports.adapter = adapter
        rvSports.layoutManager = LinearLayoutManager(context)
        // SportDelegate takes a row-click callback, a tick-toggle callback, a query for whether a
        // sport is ticked, and the current type.
        adapter.manager.addDelegate(
            SportDelegate(
                {
                    // The subclass hook runs before navigation. A missing nameSport falls back to
                    // a title chosen by type.
                    sportItemCallback(it)
                    presenter.onSportsItemClicked(
                        it.idSport?.toString(), "", it.nameSport ?: if (type == SportType.LINE) {
                            getString(R.string.nav_drawer_line_champs_title)
                        } else {
                            getString(R.string.nav_drawer_live_bet_events_title)
                        }
                    )
                },
                { sport, value ->
                    if (value) {
                        // Ticking any sport shows the filter card. Unticking hides it only once
                        // the last entry is removed.
                        request[sport.idSport] = sport.idSport.toString()
                        ivCard?.visibility = View.VISIBLE
                    } else {
                        request.remove(sport.idSport)
                        if (request.size < 1) {
                            ivCard?.visibility = View.GONE
                        }
                    }
                },
                {
                    // Queried while binding rows, which is why the cancel button calls
                    // notifyDataSetChanged after clearing.
                    request.containsKey(it.idSport)
                },
                type
            )
        )

        btnShow.setOnClickListener {
            // Opens all ticked sports at once, with a title chosen only by type.
            presenter.onSportsItemClicked(
                sportIdsParam(),
                "",
                if (type == SportType.LINE) {
                    getString(R.string.nav_drawer_line_champs_title)
                } else {
                    getString(R.string.nav_drawer_live_bet_events_title)
                }
            )
        }
        btnCancel.setOnClickListener {
            request.clear()
            adapter.notifyDataSetChanged()
            ivCard?.visibility = View.GONE
        }
        // Restores the card after view recreation when ticks survived in request.
        if (request.isNotEmpty()) {
            ivCard?.visibility = View.VISIBLE
        }
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            presenter.refresh()
        }

        presenter.getSports()
        // The banner manager observes the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(bannerDialogManager)
    }

    /**
     * Empty in the base class. Subclasses can act on a single-sport click before the presenter
     * navigates.
     */
    open fun sportItemCallback(sportId: SportResponse) {
    }

    // Selected sport ids ordered by id and joined with '_'
    private fun sportIdsParam(): String {
        // Null keys sort as 0. For example, keys 12, 3 and 7 give values in the order 3, 7, 12,
        // which are joined to "3_7_12_". An empty map gives "".
        val sortCollection = request.toSortedMap { a, b -> ((a ?: 0L) - (b ?: 0L)).toInt() }
        val sportIdsStr = StringBuilder()
        for (item in sortCollection.values) {
            sportIdsStr.append(item).append('_')
        }
        // Strips the trailing separator, so "3_7_12_" becomes "3_7_12".
        return sportIdsStr.toString().trim('_')
    }

    override fun onItemsLoaded(items: List<Any>?, isFiltered: Boolean) {
        // The success path re-enables filtering and restarts the refresh handler, just as the
        // failure path does.
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(
            menu?.findItem(
                R.id.menu_action_refresh
            )
        )
        dismissLoadingDialog()

        if (items.isNullOrEmpty()) {
            adapter.clear()
            // Live mode with the video or TV filter gets the no-events text. Every other empty
            // case gets the popular-empty text. The retry button is hidden in both.
            if ((LineFilterController.curLiveFilterVideoObject == LineFilterController.FilterVideoStates.STATE_VIDEO || LineFilterController.curLiveFilterVideoObject == LineFilterController.FilterVideoStates.STATE_TV)
                && type == SportType.LIVE
            ) {
                reloadInfoLayout.apply {
                    root.visibility = View.VISIBLE
                    tvReloadInfoLayoutText.text = getString(R.string.fragment_no_events_info)
                    tvReloadInfoLayoutBtn.visibility = View.GONE
                }
            } else {
                reloadInfoLayout.apply {
                    root.visibility = View.VISIBLE
                    tvReloadInfoLayoutText.text = getString(R.string.live_bet_popular_empty)
                    tvReloadInfoLayoutBtn.visibility = View.GONE
                }
            }
        } else {
            // On empty results the list is cleared above; a non-empty result replaces the
            // adapter content.
            reloadInfoLayout.root.visibility = View.GONE
            rvSports?.visibility = View.VISIBLE
            adapter.replaceAll(items)
        }

        // The icon mirrors whether the presenter reports an active filter.
        if (isFiltered) {
            menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
        } else {
            menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
        }

        // Runs after every successful load, including an empty one.
        showBannerDialog()
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Attaches the balance widget each time the menu is prepared.
        menu.initBalanceWidgetMenuItem(lifecycle, findNavController())
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        // Clearing first keeps items from repeating when the menu is rebuilt. Which of the three
        // menus is inflated depends on login state and the balance flag.
        menu.clear()
        if (LoginController.isAuthorized()) {
            if (FEATURE_FLAGS.FLAG_GLOBAL_BALANCE.isEnabled()) {
                inflater.inflate(R.menu.filter_sports_auth_with_balance, menu)
            } else {
                inflater.inflate(R.menu.filter_sports_auth, menu)
            }
        } else {
            inflater.inflate(R.menu.filter_sports_noauth, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_action_refresh) {
            // Empties the list at once, then triggers the activity's reload click, which reaches
            // presenter.refresh through the listener set in onViewCreated.
            adapter.clear()
            (activity as NavigationDrawerActivity?)?.performReloadNetworkErrorClick()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showLoadingDialog(message: String?) {
        super.showLoadingDialog(message)
        // Hidden while loading; dismissLoadingDialog shows it again with an animation.
        rvSports?.visibility = View.GONE
    }

    /**
     * Leaves the list untouched and shows the activity's network error, whose reload button calls
     * presenter.refresh.
     */
    override fun onItemsLoadedFailed() {
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(
            menu?.findItem(
                R.id.menu_action_refresh
            )
        )
        (activity as NavigationDrawerActivity?)?.showNetworkError()
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        rvSports?.animateShow()
    }

    override fun onDestroyView() {
        // The presenter is told first, and the RecyclerView is released while the binding still
        // exists. The binding is nulled last, after super.
        presenter.onDestroyView()
        rvSports.adapter = null
        rvSports.layoutManager = null
        super.onDestroyView()
        sportsBinding = null
    }

    override fun getLoadingView(): ProgressBar? {
        // Resolved through the binding, so it is only available while the view exists.
        return progressLayout.progressBar
    }

    protected fun showBannerDialog() {
        // Skipped when the fragment has no context. The root view is cast to ViewGroup for the
        // dialog.
        context?.let {
            bannerDialogManager.showBannerDialog(it, view as ViewGroup, findNavController())
        }
    }
}
