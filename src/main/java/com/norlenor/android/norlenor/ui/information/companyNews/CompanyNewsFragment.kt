/*
 * Shows company news as a paged list split into category tabs. onViewCreated builds a
 * PaginationAdapter whose loader and retry callback ask the presenter for pages, attaches the
 * view, then getData requests the categories. newsCategoryLoaded builds the tabs and requests the
 * first page for the chosen category. companyNewsUploaded appends a page only when its category
 * matches the selected tab. The isNeedFillTabBar flag keeps tab building to once per created view,
 * and failures show either an inline retry block or the activity's network error screen.
 */
package com.norlenor.android.norlenor.ui.information.companyNews

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.pagination.PaginationAdapter
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.network.response.NewsCategory
import com.norlenor.android.norlenor.network.response.NewsItemResponse
import com.norlenor.android.norlenor.ui.championships.BaseFragmentWithChampionshipsBinder
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemFragment
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.DaggerICompanyNewsComponent
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.ICompanyNewsComponent
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.ICompanyNewsPresenter
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.ICompanyNewsView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.android.material.tabs.TabLayout

open class CompanyNewsFragment:
    BaseFragmentWithChampionshipsBinder(),
    ICompanyNewsView {

    companion object {
        /**
         * Page numbers are derived from item counts: 20 loaded items give page 20 / 10 + 1 = 3,
         * and a count that is not a multiple of 10 means the last page came back short.
         */
        const val PAGE_SIZE = 10
        const val EXTRA_PATH = "extra_path"

        fun newInstance(): CompanyNewsFragment {
            return CompanyNewsFragment()
        }

        /**
         * Builds the arguments that onCreate reads back into path.
         */
        fun getDataBundle(path: String): Bundle {
            val result = Bundle()
            result.putString(EXTRA_PATH, path)
            return result
        }
    }

    private var path: String? = null

    var adapter: PaginationAdapter<Any>? = null

    /**
     * Built when the fragment is constructed, so presenter below is ready before any lifecycle
     * callback runs.
     */
    private val screenComponent: ICompanyNewsComponent = DaggerICompanyNewsComponent.builder().build()

    override var presenter: ICompanyNewsPresenter = screenComponent.getPresenter()

    /**
     * Stays true until the tabs are filled, and is set to true again in onViewCreated so a
     * recreated view rebuilds its tabs.
     */
    private var isNeedFillTabBar = true

    /**
     * Uses the ICompanyNewsView implementation explicitly rather than the base fragment's.
     */
    override fun dismissLoadingDialog() {
        super<ICompanyNewsView>.dismissLoadingDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && requireArguments().containsKey(
                EXTRA_PATH
            )) {
            path = requireArguments().getString(EXTRA_PATH)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.nav_drawer_company_info)

        rvBets?.layoutManager = LinearLayoutManager(context)
        adapter = PaginationAdapter(
            object : PaginationAdapter.Loader {
                // The category comes from the first loaded item, so it is null if the list holds
                // no news items. If the count is not a multiple of PAGE_SIZE, the adapter is given
                // an empty batch instead of making a new request.
                override fun onLoadMore(count: Int) {
                    // Only a full last page means there may be more news to load
                    if (count % PAGE_SIZE == 0) {
                        presenter.getCompanyNews(
                            count / PAGE_SIZE + 1,
                            adapter
                                ?.adapterItems
                                ?.firstOrNull()
                                ?.let {
                                    it as NewsItemResponse
                                }
                                ?.id_cat
                        )
                    } else {
                        adapter
                            ?.addAll(mutableListOf())
                    }
                }
            },
            "end",
            2
        )

        adapter
            ?.progressText = context?.resources?.getString(R.string.news_loading_text)

        adapter
            ?.setRetryCallback {
                // Retries the page that follows the current item count, for example 15 items gives
                // page 15 / 10 + 1 = 2, in the category of the first listed item.
                presenter
                    .getCompanyNews(
                        (adapter?.itemCount ?: 0) / PAGE_SIZE + 1,
                        adapter
                            ?.adapterItems
                            ?.firstOrNull()
                            ?.let {
                                it as NewsItemResponse
                            }
                            ?.id_cat
                    )
            }

        rvBets?.adapter = adapter
        rvBets?.setHasFixedSize(true)
        rvBets?.addItemDecoration(NewsDecorator())

        adapter
            ?.manager
            ?.addDelegate(
                CompanyNewsItemDelegate(
                    {
                        // Opens the detail screen for the tapped item, keyed by its id_nw.
                        getNavigationParent().navigate(
                            R.id.COMPANY_NEWS_ITEM_SCREEN,
                            CompanyNewsItemFragment.getDataBundle(it.id_nw)
                        )
                    }
                )
            )

        // The view is attached before getData so that presenter callbacks reach this fragment.
        presenter.attachView(this)

        isNeedFillTabBar = true

        getData()
    }

    override fun getNavigationParent(): NavController = findNavController()

    /**
     * Open so subclasses can change what is loaded first. By default only the categories are
     * requested, and news follows from newsCategoryLoaded.
     */
    open fun getData() {
        presenter.getCompanyNewsCategories()
    }

    override fun companyNewsUploaded(items: List<NewsItemResponse>?, categories: List<NewsCategory>?, id_cat: Long?, page: Int) {

        // When the tabs are still to be built, the first item's category is preferred. If items
        // are null or empty, or the tab layout is gone, the id_cat passed in is used.
        val realIdCat = if (tabLayout != null && isNeedFillTabBar) {
            items
                ?.firstOrNull()
                ?.id_cat
                ?.let {
                    it
                } ?: id_cat
        } else {
            id_cat
        }

        if (tabLayout != null && isNeedFillTabBar) {
            tabLayout?.apply {
                clearOnTabSelectedListeners()
                removeAllTabs()

                // A category is skipped when newTab() yields null.
                categories?.forEach { newsCategory ->
                    addTab(
                        newTab()
                            ?.setText(
                                newsCategory.name_cat
                            ) ?: return@forEach
                    )
                }

                // If no category matches realIdCat, indexOfFirst returns -1 and no tab is
                // selected. If categories is null, index 0 is selected.
                tabMode = TabLayout.MODE_SCROLLABLE

                (categories
                    ?.indexOfFirst { newsCategory ->
                        newsCategory.id_cat == realIdCat
                    } ?: 0)
                    .takeIf { index ->
                        index >= 0
                    }?.let { index ->
                        tabLayout?.getTabAt(index)?.select()
                    }

                // Registered after the tab is selected, so that selection does not trigger a
                // second news request.
                addOnTabSelectedListener(object :
                    SimpleOnTabSelectedListener() {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        presenter.getCompanyNews(
                            cat = categories
                                ?.getOrNull(tab?.position ?: 0)
                                ?.id_cat
                        )
                    }
                })

                visibility = View.VISIBLE

                isNeedFillTabBar = false
            }
        }

        // Pages for any category other than the selected tab are dropped, so a late response after
        // a tab switch is not mixed into the list. With no tab layout, position 0 is compared.
        if (realIdCat == categories
                ?.getOrNull(tabLayout?.selectedTabPosition ?: 0)
                ?.id_cat) {
            showItems(items)
        }

        // Only the first page resets the scroll position, so later pages extend the list in place.
        if (page == 1) {
            rvBets?.scrollToPosition(0)
        }
    }

    /**
     * Clears the activity's network error, appends the items, and shows the empty-news message
     * when the adapter ends up empty.
     */
    private fun showItems(items: List<NewsItemResponse>?) {
        (activity as NavigationDrawerActivity?)
            ?.hideNetworkError()

        adapter
            ?.addAll(items ?: listOf())

        if (adapter?.isEmpty() == true) {
            llInfoBlock?.visibility = View.VISIBLE
            tvInfo?.setText(R.string.news_is_empty)
        } else {
            llInfoBlock?.visibility = View.GONE
        }
    }

    override fun companyNewsUploadedFailed(error: Throwable) {
        (activity as NavigationDrawerActivity?)
            ?.setReloadNetworkErrorListener {
                // Re-requests the selected tab's category from the presenter's list, falling back
                // to 1L when none resolves.
                presenter.getCompanyNews(
                    cat = presenter
                        .getCategoriesList()
                        ?.getOrNull(tabLayout?.selectedTabPosition ?: 0)
                        ?.id_cat ?: 1L
                )
            }

        // When news is already shown, the error appears as a block inside the list. Otherwise the
        // activity shows its full-screen network error.
        if (adapter?.isEmpty() == false) {
            adapter?.showErrorOrLoadingBlock(true)
        } else {
            (activity as NavigationDrawerActivity?)
                ?.showNetworkError()
        }
    }

    /**
     * Does nothing once the tabs are built or when there is no tab layout.
     */
    override fun newsCategoryLoaded(categories: List<NewsCategory>, categoryId: Long) {
        if (tabLayout != null && isNeedFillTabBar) {
            tabLayout?.apply {
                clearOnTabSelectedListeners()
                removeAllTabs()

                categories.forEach { newsCategory ->
                    addTab(
                        newTab()
                            .setText(
                                newsCategory.name_cat
                            ) ?: return@forEach
                    )
                }

                tabMode = TabLayout.MODE_SCROLLABLE

                visibility = View.VISIBLE
            }

            // Picks the tab whose id_cat equals categoryId. For example, a match at index 2 gives
            // position 2, and no match falls back to 0.
            val position =
                categories.indexOfFirst { it.id_cat?.equals(categoryId) ?: false }.takeIf { it >= 0 } ?: 0
            val tab = tabLayout
                ?.getTabAt(position)
            tab?.select()
            // The listener is added only after tab.select(), so the select call above fires no
            // request.
            tabLayout?.addOnTabSelectedListener(object :
                SimpleOnTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    presenter.getCompanyNews(
                        cat = categories
                            .getOrNull(tab?.position ?: 0)
                            ?.id_cat
                    )
                }
            })
            // An explicit request for the selected category is needed here, because the listener
            // was not active when the tab was selected.
            presenter.getCompanyNews(
                cat = categories
                    .getOrNull(tab?.position ?: 0)
                    ?.id_cat
            )

            isNeedFillTabBar = false
        }
    }

    /**
     * Retrying repeats the category request, which then leads to the news request again.
     */
    override fun newsCategoryLoadedFailed(error: Throwable) {
        (activity as NavigationDrawerActivity?)
            ?.setReloadNetworkErrorListener {
                presenter.getCompanyNewsCategories()
            }

        if (adapter?.isEmpty() == false) {
            adapter?.showErrorOrLoadingBlock(true)
        } else {
            (activity as NavigationDrawerActivity?)
                ?.showNetworkError()
        }
    }

    override fun getLoadingView(): ProgressBar? {
        return progressBar
    }

    /**
     * The list is emptied whenever the loading dialog appears, so the incoming page replaces the
     * old items instead of extending them.
     */
    override fun showLoadingDialog(message: String?) {
        super<ICompanyNewsView>.showLoadingDialog(message)
        adapter
            ?.clear()
    }

    override fun onDestroyView() {
        // The presenter is told before the base class tears down the view.
        presenter.onDestroyView()
        super.onDestroyView()
    }
}
