/*
 * Line sports list screen built on SportsFragment, with a filter panel whose view is embedded
 * directly in this fragment's own layout. onCreate picks the screen component named in the
 * navigation arguments and takes the presenter from it. onCreateView inflates the layout, passes
 * the included sports binding to the base class and appends the filter view. onViewCreated wires
 * the filter's two callbacks, which hide or restore the tabs and menu items, and fills the tabs.
 * Loading calls swap the list for a progress bar and disable the filter item until onItemsLoaded
 * enables it again. onDestroyView tears down the presenter, subscriber, filter and binding before
 * the base class.
 */
package com.norlenor.android.norlenor.ui.line.sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.FragmentLineSportsBinding
import com.norlenor.android.norlenor.databinding.ProgressBarBinding
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.filter.FilterLineDialogFragment
import com.norlenor.android.norlenor.ui.filter.FilterSportType
import com.norlenor.android.norlenor.ui.line.fillTabLayout
import com.norlenor.android.norlenor.ui.line.selectTabLayout
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.sports.SportsComponents
import com.norlenor.android.norlenor.ui.sports.SportsFragment
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController
import com.norlenor.android.norlenor.ui.sports.WrapInteger
import javax.inject.Inject

class LineSportsFragment : SportsFragment() {
    @Inject
    lateinit var screenTitleRes: WrapInteger
    @Inject
    lateinit var swipeToRefreshController: SwipeToRefreshController
    @Inject
    lateinit var errorLogger: IErrorLogger


    companion object {
        private const val SCREEN_COMPONENT = "screen_component"
    }

    override fun hideTabBar() {
    }

    /**
     * Hides the filter label when the hour filter is STATE_ALL; otherwise it sets the label text
     * from the state's resourceId. In both cases it then asks the presenter to re-filter.
     */
    private val filterSubscriber = {
        if(LineFilterController.curLineFilterObject == LineFilterController.FilterHourStates.STATE_ALL)
            tvFilter?.visibility = View.GONE
        else {
            tvFilter?.text = getString(LineFilterController.curLineFilterObject.resourceId)
        }
        presenter.filterSports()
    }

    override var isNeedBackNavigationIcon = true
    private var lineSportsBinding: FragmentLineSportsBinding? = null

    private val tvFilter: AppCompatTextView
        get() = binding.tvFilter

    private val rvSports: RecyclerView
        get() = binding.rvSports

    private val progressLayoutBinding: ProgressBarBinding
        get() = binding.progressLayout

    private val progressLayoutView: ProgressBar
        get() = progressLayoutBinding.progressBar

    /**
     * Created once with the fragment, using SORT_LINE. Its view lifecycle and back handling are
     * driven by hand from this fragment's own callbacks.
     */
    private val filter = FilterLineDialogFragment(FilterSportType.SORT_LINE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, screenComponent and presenter are left as they were before this call.
        if(arguments != null){
            val safeArguments = LineSportsFragmentArgs.fromBundle(requireArguments())
            safeArguments.screenComponentGetter.let {
                // Enum valueOf throws IllegalArgumentException if the argument string matches no
                // SportsComponents constant name.
                screenComponent = SportsComponents.valueOf(it).component
                presenter = screenComponent.getPresenter()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        lineSportsBinding =  FragmentLineSportsBinding.inflate(inflater, container, false)
        // The base class works through sportsBinding, so it must point at the included layout
        // before the base view setup runs.
        sportsBinding = lineSportsBinding?.includeFragmentSports
        val filterView = filter.onCreateView(inflater, lineSportsBinding?.root as ViewGroup?)
        // Width and height of -1 are MATCH_PARENT, so the filter view fills the root and is
        // appended as its last child.
        lineSportsBinding?.root?.addView(filterView, -1, -1)

        return requireNotNull(lineSportsBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cleared before the base setup runs; the filter callbacks below set it again.
        isNeedBackNavigationIcon = false
        super.onViewCreated(view, savedInstanceState)
        // The first callback empties the list, hides the tabs and the filter and refresh items,
        // and sets the back-icon flag. The second restores the tabs and items and shows the active
        // filter icon unless the sort is SORT_POPULAR. It then re-filters and sets the flag to the
        // opposite of filter.isNeedChangeBackIcon.
        filter.onViewCreated(savedInstanceState, this.activity, {
            adapter.clear()
            tabLayout?.visibility = View.GONE
            menu?.findItem(R.id.menu_action_filter)?.isVisible = false
            menu?.findItem(R.id.menu_action_refresh)?.isVisible = false
            isNeedBackNavigationIcon = true
        }, {
            tabLayout?.visibility = View.VISIBLE
            menu?.findItem(R.id.menu_action_filter)?.isVisible = true
            menu?.findItem(R.id.menu_action_refresh)?.isVisible = true
            if(LineFilterController.curLineSortObject != LineFilterController.LineSortStates.SORT_POPULAR)
                menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
            else menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
            presenter.filterSports()
            isNeedBackNavigationIcon = filter.isNeedChangeBackIcon.not()
        })
        (activity as NavigationDrawerActivity?)?.coloredLine(true)
        isNeedGoneTab = true
        val onTabLayoutListener: () -> Unit = {
            adapter.clear()
            presenter.filterSports()
        }

        // The last argument is true when no previous screen is recorded or the previous screen was
        // not LINE_CHAMPS_SCREEN.
        fillTabLayout(tabLayout, onTabLayoutListener, NavigationDrawerActivity.lastScreenId == null || NavigationDrawerActivity.lastScreenId != R.id.LINE_CHAMPS_SCREEN)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.menu_action_filter) {
            openFilterDialog()
        }
        // The filter item opens the panel but still falls through, so the result comes from the
        // base class.
        return super.onOptionsItemSelected(item)
    }

    private fun openFilterDialog() {
        filter.show()
    }

    /**
     * Returns true when the open filter consumed the back press; null leaves the choice to the
     * caller.
     */
    override fun onBackNavigation(): Boolean? {
        if(filter.isVisible()){
            filter.onBackPressed()
            return true
        }
        return null
    }



    override fun onItemsLoaded(items: List<Any>?, isFiltered: Boolean) {
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))
        // Items are applied only to an empty adapter; a non-empty adapter or a null list leaves
        // the shown rows unchanged.
        if(adapter.isEmpty() && items != null) {
            adapter.replaceAll(items)
        }

        // Any exception while changing the icon is printed and swallowed, so tab selection and the
        // banner still run.
        try {
            if(menu?.findItem(R.id.menu_action_filter) != null) {
                if (isFiltered)
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
                else
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
        selectTabLayout(tabLayout)

        showBannerDialog()
    }


    /**
     * The selected sport is ignored; selecting one only stops the tabs from being hidden.
     */
    override fun sportItemCallback(sportId: SportResponse) {
        isNeedGoneTab = false
    }

    override fun onDestroyView() {
        // The presenter is released and the filter subscriber removed before the binding is
        // cleared and the base class is destroyed.
        presenter.onDestroyView()
        presenter.detachView(this)
        LineFilterController.subscribers.remove(filterSubscriber)
        filter.onDestroyView()
        lineSportsBinding = null
        super.onDestroyView()
    }

    /**
     * The message is ignored. The filter item stays disabled until onItemsLoaded enables it.
     */
    override fun showLoadingDialog(message: String?) {
        rvSports?.visibility = View.GONE
        progressLayoutView?.visibility = View.VISIBLE
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = false
    }

    override fun dismissLoadingDialog() {
        progressLayoutView?.visibility = View.GONE
        // The list is animated back only if it was hidden, so repeated dismiss calls do not
        // restart the animation.
        if(rvSports?.visibility == View.GONE) rvSports?.animateShow()
    }

}
