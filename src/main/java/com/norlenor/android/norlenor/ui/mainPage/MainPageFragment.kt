/*
 * Builds the main screen: a banner carousel with timed auto-swipe and page dots, plus line, live
 * and news sections hosted as child fragments, all behind one progress overlay. The presenter's
 * banner load ends in bannerIsUploaded or bannerUploadedFailed, and the live, line and news
 * sections end in their own uploaded or failed callbacks. Each of these callbacks feeds
 * fragmentUploaded, which hides the overlay after four reports. Children are added in onResume and
 * removed in onStop, where per-section flags take back the counts of removed children. A
 * network-error reload from the activity resets the counter and flags, then reloads banners and
 * refreshes each child.
 */
package com.norlenor.android.norlenor.ui.mainPage

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.openUrl
import com.norlenor.android.norlenor.dataClasses.mainPage.BannerResponse
import com.norlenor.android.norlenor.databinding.FragmentMainPageBinding
import com.norlenor.android.norlenor.network.NetworkDisconnectedError
import com.norlenor.android.norlenor.network.OldApplicationVersionError
import com.norlenor.android.norlenor.network.Server566GlobalError
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.mainPage.line.LinePopularFragment
import com.norlenor.android.norlenor.ui.mainPage.liveBet.LiveBetPopularFragment
import com.norlenor.android.norlenor.ui.mainPage.mvp.DaggerIMainPageComponent
import com.norlenor.android.norlenor.ui.mainPage.mvp.IMainPageComponent
import com.norlenor.android.norlenor.ui.mainPage.mvp.IMainPageFragmentPresenter
import com.norlenor.android.norlenor.ui.mainPage.mvp.IMainPageFragmentView
import com.norlenor.android.norlenor.ui.mainPage.news.PopularNewsFragment
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.android.material.tabs.TabLayout

class MainPageFragment : BaseFragment(), IMainPageFragmentView {
    companion object {
        /**
         * Delay in milliseconds between automatic banner swipes, so 10000 means ten seconds. The
         * scroll listener uses the same delay to restart the countdown after any scroll.
         */
        const val BANNER_SWIPE_TIME = 10000L
        fun newInstance() = MainPageFragment()
    }

    private var screenComponent: IMainPageComponent = DaggerIMainPageComponent.create()
    private var basketPresenter: IBasketPresenter = DaggerIBasketComponent.create().presenter
    override var presenter: IMainPageFragmentPresenter = screenComponent.getPresenter()
    /**
     * The no-argument Handler posts to the looper of the thread that builds the fragment. The
     * banner runnable is scheduled and cancelled only through this handler.
     */
    private val handler = Handler()

    var linePopularSubFragment: LinePopularFragment? = null
    var liveBetPopularSubFragment: LiveBetPopularFragment? = null
    var popularNewsSubFragment: PopularNewsFragment? = null

    /**
     * Returns null because this screen does not use a ProgressBar here. Loading is shown through
     * progressLayout instead, in showLoadingDialog and fragmentUploaded.
     */
    override fun getLoadingView(): ProgressBar? {
        return null
    }

    /**
     * Set in onCreateView and cleared at the end of onDestroyView. Every view getter below then
     * yields null, so presenter or child callbacks that arrive without a view become no-ops
     * through the safe calls.
     */
    private var binding: FragmentMainPageBinding? = null

    private val bannerLayout: LinearLayout?
        get() = binding?.bannerLayout
    private val rvBanners: RecyclerView?
        get() = binding?.rvBanners
    private val viewPagerCountDots: TabLayout?
        get() = binding?.viewPagerCountDots
    private val ivVk: AppCompatImageView?
        get() = binding?.ivVk
    private val ivTwitter: AppCompatImageView?
        get() = binding?.ivTwitter
    private val ivTg: AppCompatImageView?
        get() = binding?.ivTg
    private val lineLayout: LinearLayoutCompat?
        get() = binding?.lineLayout
    private val llLineFragmentContainer: LinearLayoutCompat?
        get() = binding?.llLineFragmentContainer
    private val tvLine: AppCompatTextView?
        get() = binding?.tvLine
    private val liveLayout: LinearLayoutCompat?
        get() = binding?.liveLayout
    private val tvLive: AppCompatTextView?
        get() = binding?.tvLive
    private val newsLayout: ConstraintLayout?
        get() = binding?.newsLayout
    private val flNewsFragmentContainer: FrameLayout?
        get() = binding?.flNewsFragmentContainer
    private val tvNews: AppCompatTextView?
        get() = binding?.tvNews
    private val ivNews: AppCompatImageView?
        get() = binding?.ivNews
    private val tvAllNews: AppCompatTextView?
        get() = binding?.tvAllNews
    private val progressLayout: FrameLayout?
        get() = binding?.progressLayout

    private var runnable: Runnable? = null
    /**
     * Number of section reports received so far, from 0 up to 4. It is reset on view creation and
     * on reload, and it is lowered in onStop.
     */
    var fragmentUploadedCount = 0
    /**
     * Each of these flags records that its section has already added to fragmentUploadedCount.
     * This way onStop subtracts a section only once, and only if it had counted.
     */
    private var lineCounted = false
    private var liveCounted = false
    private var newsCounted = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMainPageBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.title = ""
        (activity as AppCompatActivity?)?.supportActionBar?.setLogo(R.drawable.ic_logo_ru_toolbar)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayUseLogoEnabled(true)
        presenter.attachView(this)

        // The fragment instance can outlive its view, so the counter and flags from a previous
        // view are cleared before the new view starts loading.
        fragmentUploadedCount = 0
        lineCounted = false
        liveCounted = false
        newsCounted = false

        ivVk?.setOnClickListener {
            "https://vk.com/example_brand".openUrl(context)
        }

        ivTg?.setOnClickListener {
            "tg://resolve?domain=example_brand".openUrl(context)
        }

        ivTwitter?.setOnClickListener {
            "https://twitter.com/example_brand".openUrl(context)
        }

        // Clicking the activity's own bottom-navigation or info views routes the user through that
        // view's existing click handling. Nothing is navigated here directly.
        tvLive?.setOnClickListener {
            activity?.findViewById<View>(R.id.bottomNavigationLive)?.performClick()
        }

        tvLine?.setOnClickListener {
            activity?.findViewById<View>(R.id.bottomNavigationLine)?.performClick()
        }

        tvAllNews?.setOnClickListener {
            activity?.findViewById<View>(R.id.tvCompanyInfo)?.performClick()
        }

        ivNews?.setImageResource(R.drawable.ic_expanded_bet_less)
        tvNews?.setOnClickListener {
            // Any state other than VISIBLE, including INVISIBLE, counts as collapsed, so a click
            // expands the container. The less icon marks expanded and the more icon marks
            // collapsed.
            if (flNewsFragmentContainer?.visibility != View.VISIBLE) {
                ivNews?.setImageResource(R.drawable.ic_expanded_bet_less)
                flNewsFragmentContainer?.visibility = View.VISIBLE
            } else {
                ivNews?.setImageResource(R.drawable.ic_expanded_bet_more)
                flNewsFragmentContainer?.visibility = View.GONE
            }
        }

        // Auto-swipes the banners to the next one and reschedules itself
        runnable = Runnable {
            viewPagerCountDots?.let { tabLayout ->
                if (tabLayout.tabCount != 0) {
                    // The adapter position of banner i is i + 1. On the last tab the carousel
                    // scrolls to tabCount + 1, the trailing copy, and the idle handler then jumps
                    // back to position 1. Otherwise it scrolls to (selected + 1) % tabCount + 1.
                    // With 3 banners and tab 0 selected, that is 2, the next banner; with tab 2
                    // selected it is 4, the copy.
                    if (tabLayout.tabCount - 1 == tabLayout.selectedTabPosition) {
                        rvBanners?.smoothScrollToPosition(tabLayout.tabCount + 1)
                    } else {
                        rvBanners?.smoothScrollToPosition(
                            (tabLayout.selectedTabPosition + 1) % tabLayout.tabCount + 1
                        )
                    }
                    // The runnable reposts itself only while tabs exist. With zero tabs, or once
                    // the binding is null, the chain stops.
                    runnable?.let {
                        handler.postDelayed(it, BANNER_SWIPE_TIME)
                    }
                }
            }
        }

        (activity as NavigationDrawerActivity?)?.let {
            // The activity keeps one reload callback. This one clears all progress bookkeeping,
            // reloads banners and calls refresh on each child still held by childFragmentManager.
            // Children are found by type because the sub-fragment fields may not match the
            // manager's contents.
            it.setReloadNetworkErrorListener {
                fragmentUploadedCount = 0
                lineCounted = false
                liveCounted = false
                newsCounted = false
                progressLayout?.visibility = View.VISIBLE
                presenter.getBanners()
                childFragmentManager.fragments.find { it1 ->
                    it1 is LiveBetPopularFragment
                }
                    ?.let { liveBetFragment ->
                        (liveBetFragment as LiveBetPopularFragment).refresh()
                    }
                childFragmentManager.fragments.find { it1 ->
                    it1 is LinePopularFragment
                }
                    ?.let { linePopularFragment ->
                        (linePopularFragment as LinePopularFragment).refresh()
                    }
                childFragmentManager.fragments.find { it1 ->
                    it1 is PopularNewsFragment
                }
                    ?.let { popularNewsFragment ->
                        (popularNewsFragment as PopularNewsFragment).refresh()
                    }
            }
        }

        showLoadingDialog()

        rvBanners?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // The layout manager must be set before the banner callback, because the scroll listener
        // casts it to LinearLayoutManager.
        presenter.getBanners()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun bannerIsUploaded(banners: List<BannerResponse>?) {
        bannerLayout?.visibility = View.VISIBLE

        // An empty list replaces null banners, so the adapter, the tab loop and the size check all
        // work on zero items.
        val newAdapter = BannersRVAdapter(
            banners ?: arrayListOf(),
            basketPresenter,
            onItemClick = { position, itemsModel ->

                presenter.onBannerItemClick(position, itemsModel)
            })

        rvBanners?.adapter = newAdapter
        val snapHelper: SnapHelper = PagerSnapHelper()
        // attachToRecyclerView throws if a different OnFlingListener is already set. On a repeated
        // banner load the helper from the earlier load is kept, and the new one is not attached.
        if (rvBanners?.onFlingListener == null) {
            snapHelper.attachToRecyclerView(rvBanners)
        }

        // Endless scrolling and the jump to position 1 apply only with two or more banners. A
        // single banner is shown without the edge-copy handling.
        if ((banners?.size ?: 0) > 1) {
            rvBanners?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Every scroll, manual or automatic, cancels the pending auto-swipe and
                    // schedules it again. The next swipe therefore comes a full interval after the
                    // last movement.
                    runnable?.let {
                        handler.removeCallbacks(it)
                        handler.postDelayed(it, BANNER_SWIPE_TIME)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val manager = recyclerView.layoutManager as LinearLayoutManager
                        // Checked only once the scroll has settled. A mid-fling position would
                        // trigger the edge jump too early.
                        val pos = manager.findFirstVisibleItemPosition()
                        // The first and last items are edge copies: jump to the real item for endless scrolling
                        if (pos == newAdapter.itemCount - 1) {
                            manager.scrollToPositionWithOffset(
                                1,
                                0
                            )
                            viewPagerCountDots?.getTabAt(0)?.select()
                        } else if (pos == 0) {
                            manager.scrollToPositionWithOffset(
                                newAdapter.itemCount - 2,
                                0
                            )
                            // With itemCount = banners + 2, the real item at itemCount - 2 is the
                            // last banner, whose tab is itemCount - 3. For 3 banners, position 0
                            // jumps to 3 and selects tab 2.
                            viewPagerCountDots?.getTabAt(newAdapter.itemCount - 3)?.select()
                        } else {
                            // A middle position maps to its tab by subtracting the leading copy,
                            // so position 2 selects tab 1.
                            viewPagerCountDots?.getTabAt(pos - 1)?.select()
                        }
                    }
                }
            })
            rvBanners?.scrollToPosition(1)
        }

        viewPagerCountDots?.let { tabLayout ->
            tabLayout.removeAllTabs()
            // Listeners from an earlier banner load are dropped before adding a new one, so a tab
            // selection scrolls only once.
            tabLayout.clearOnTabSelectedListeners()
            for (i in 0 until (banners?.size ?: 0)) {
                tabLayout.addTab(tabLayout.newTab())
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(p0: TabLayout.Tab?) {
                    // A selected tab scrolls to its banner, which sits one position after the tab
                    // index because of the leading copy. Null tabs fall back to position 1.
                    rvBanners?.scrollToPosition((p0?.position ?: 0) + 1)
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {}

                override fun onTabReselected(p0: TabLayout.Tab?) {}
            })
        }

        // Restarts the auto-swipe countdown for the new banner set and cancels any swipe still
        // pending from an earlier load.
        runnable?.let {
            handler.removeCallbacks(it)
            handler.postDelayed(it, BANNER_SWIPE_TIME)
        }

        // A banner success counts as one of the four reports. No flag tracks banners, so onStop
        // never subtracts it.
        fragmentUploaded()
    }

    override fun liveUploaded() {
        liveLayout?.visibility = View.VISIBLE
        liveCounted = true
        fragmentUploaded()
    }

    override fun lineUploaded() {
        lineLayout?.visibility = View.VISIBLE
        lineCounted = true
        fragmentUploaded()
    }

    override fun newsUploaded() {
        newsLayout?.visibility = View.VISIBLE
        newsCounted = true
        fragmentUploaded()
    }

    override fun bannerUploadedFailed(error: Throwable?) {
        // Only these three error types bring up the activity's network-error view. Other errors
        // just hide the section.
        if (error is NetworkDisconnectedError || error is Server566GlobalError || error is OldApplicationVersionError) {
            (activity as NavigationDrawerActivity?)?.showNetworkError()
        }

        bannerLayout?.visibility = View.GONE
        // A failed banner load still counts, so the overlay can disappear once the other sections
        // are done.
        fragmentUploaded()
    }

    // The progress stays visible until all four parts (banners, live, line, news) are done
    override fun fragmentUploaded() {
        // The counter is capped at 4, so extra reports such as repeated refreshes cannot push it
        // past the threshold. For example, reports from banners, line and live give 3, and the
        // overlay stays visible; the news report makes 4 and hides it.
        fragmentUploadedCount++
        if (fragmentUploadedCount > 4) fragmentUploadedCount = 4
        if (fragmentUploadedCount == 4) {
            progressLayout?.visibility = View.GONE
        } else if (fragmentUploadedCount < 4) {
            progressLayout?.visibility = View.VISIBLE
        }
    }

    override fun liveUploadedFailed(error: Throwable?) {
        if (error is NetworkDisconnectedError || error is Server566GlobalError || error is OldApplicationVersionError) {
            (activity as NavigationDrawerActivity?)?.showNetworkError()
        }
        liveLayout?.visibility = View.GONE
        // A live failure counts only while the count is below 4. Once all four reports are in, the
        // flag and counter are left as they are.
        if (fragmentUploadedCount != 4) {
            liveCounted = true
            fragmentUploaded()
        }
    }

    override fun lineUploadedFailed(error: Throwable?) {
        if (error is NetworkDisconnectedError || error is Server566GlobalError || error is OldApplicationVersionError) {
            (activity as NavigationDrawerActivity?)?.showNetworkError()
        }

        lineLayout?.visibility = View.GONE
        // Failures set the section flag just like successes. That way onStop can subtract the
        // report when it removes this child.
        lineCounted = true
        fragmentUploaded()
    }

    override fun newsUploadedFailed(error: Throwable?) {
        if (error is NetworkDisconnectedError || error is Server566GlobalError || error is OldApplicationVersionError) {
            (activity as NavigationDrawerActivity?)?.showNetworkError()
        }

        newsLayout?.visibility = View.GONE
        newsCounted = true
        fragmentUploaded()
    }

    /**
     * Left empty: the overlay is hidden only by fragmentUploaded, once all four reports have
     * arrived.
     */
    override fun dismissLoadingDialog() {
    }

    override fun showLoadingDialog(message: String?) {
        progressLayout?.visibility = View.VISIBLE
    }

    override fun getNavigationParent(): NavController {
        return this.findNavController()
    }

    override fun onDestroyView() {
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener { }
        // Cancels any pending auto-swipe. The runnable holds this fragment through the handler's
        // queue.
        runnable?.let {
            handler.removeCallbacks(it)
        }
        presenter.onDestroyView()
        Log.e("BasketPresenter", "MainPageFragment onDestroyView")

        linePopularSubFragment = null
        liveBetPopularSubFragment = null
        popularNewsSubFragment = null

        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayUseLogoEnabled(false)
        // binding is cleared after super.onDestroyView, so the view getters stay usable during the
        // parent's teardown.
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Posting to the container's queue delays loadSubFragments until the current main-thread
        // work is done and the view is attached.
        llLineFragmentContainer?.post {
            loadSubFragments()
        }
    }

    fun loadSubFragments() {
        // Children are looked up by type in childFragmentManager, so a section already present is
        // not added a second time. A newly added child shows the overlay until its report arrives.
        val linePopularFragment = childFragmentManager.fragments.find { it is LinePopularFragment }
        if (linePopularFragment == null) {
            progressLayout?.visibility = View.VISIBLE
            linePopularSubFragment = LinePopularFragment()
            linePopularSubFragment?.let {
                // commitAllowingStateLoss does not throw if state has already been saved. The
                // commit runs asynchronously, so the child shows up in fragments only later.
                childFragmentManager.beginTransaction()
                    .add(R.id.llLineFragmentContainer, it)
                    .commitAllowingStateLoss()
            }
        }
        val liveBetFragment =
            childFragmentManager.fragments.find { it is LiveBetPopularFragment }
        if (liveBetFragment == null) {
            progressLayout?.visibility = View.VISIBLE
            liveBetPopularSubFragment = LiveBetPopularFragment()
            liveBetPopularSubFragment?.let {
                childFragmentManager.beginTransaction()
                    .add(R.id.llLiveFragmentContainer, it)
                    .commitAllowingStateLoss()
            }
        }
        val popularNewsFragment =
            childFragmentManager.fragments.find { it is PopularNewsFragment }
        if (popularNewsFragment == null) {
            progressLayout?.visibility = View.VISIBLE
            popularNewsSubFragment = PopularNewsFragment()
            popularNewsSubFragment?.let {
                childFragmentManager.beginTransaction()
                    .add(R.id.flNewsFragmentContainer, it)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onStop() {
        // Each child is removed only if the manager holds one of that type and the matching field
        // is set. The field's instance is the one removed.
        val linePopularFragment = childFragmentManager.fragments.find { it is LinePopularFragment }
        if (linePopularFragment != null) {
            linePopularSubFragment?.let {
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
                // Each child removed here that has already reported takes one from the counter.
                // When onResume re-adds the child, its load reports again and restores the count.
                if (lineCounted) {
                    fragmentUploadedCount--
                    lineCounted = false
                }
            }
        }

        val liveBetFragment =
            childFragmentManager.fragments.find { it is LiveBetPopularFragment }
        if (liveBetFragment != null) {
            liveBetPopularSubFragment?.let {
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
                if (liveCounted) {
                    fragmentUploadedCount--
                    liveCounted = false
                }
            }
        }

        val popularNewsFragment =
            childFragmentManager.fragments.find { it is PopularNewsFragment }
        if (popularNewsFragment != null) {
            popularNewsSubFragment?.let {
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
                if (newsCounted) {
                    fragmentUploadedCount--
                    newsCounted = false
                }
            }
        }
        // Children are removed before super.onStop, and the next onResume adds fresh instances
        // through loadSubFragments.
        super.onStop()
    }
}
