/*
 * Shows one company news item, picked by the numeric id in the fragment arguments, with a list of
 * last news below it. onCreate reads the id. onViewCreated attaches the view to the presenter,
 * sets up the list and asks for the item. The presenter answers through companyNewsUploaded or
 * companyNewsUploadedFailed. Tapping a last-news row opens this same screen with that row's id,
 * and the activity's network-error reload repeats the request for the current id.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.openUrl
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.databinding.FragmentItemCompanyNewsBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.response.NewsListItemResponse
import com.norlenor.android.norlenor.ui.information.companyNews.NewsDecorator
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.DaggerICompanyNewsItemComponent
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.ICompanyNewsItemComponent
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.ICompanyNewsItemPresenter
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.ICompanyNewsItemView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.bumptech.glide.Glide

class CompanyNewsItemFragment : BaseFragment(), ICompanyNewsItemView {

    /**
     * Holds the layout inflated in onCreateView; every view getter below reads through it and
     * gives null while it is null.
     */
    var binding: FragmentItemCompanyNewsBinding? = null

    /**
     * News id sent to the presenter; it stays 0 when the arguments carry no NEWS_ID.
     */
    private var id: Long = 0L

    override var isNeedBackNavigationIcon: Boolean = true

    /**
     * Null until the binding exists, since progressBar reads through it.
     */
    override fun getLoadingView(): ProgressBar? = progressBar

    /**
     * Built when the fragment is constructed, so the presenter below exists before any lifecycle
     * callback runs.
     */
    private var screenComponent: ICompanyNewsItemComponent =
        DaggerICompanyNewsItemComponent.builder().build()

    /**
     * The component's result is cast to ICompanyNewsItemPresenter, and the cast throws if the
     * component returns another type.
     */
    override var presenter: ICompanyNewsItemPresenter =
        screenComponent.getPresenter() as ICompanyNewsItemPresenter

    /**
     * Kept across view recreation; typed Any so delegates pick rows by class, and here only
     * CompanyNewsShortItemDelegate is registered.
     */
    private val adapter = DelegationAdapter<Any>()

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    val tvCurrentTime
        get() = binding?.tvCurrentTime

    val tvEventName
        get() = binding?.tvEventName

    val ivNews
        get() = binding?.ivNews

    val tvNewsData
        get() = binding?.tvNewsData

    val ivVk
        get() = binding?.ivVk

    val ivTelegram
        get() = binding?.ivTelegram

    val rvLastNews
        get() = binding?.rvLastNews

    val view18
        get() = binding?.view18

    val progressBarLayout
        get() = binding?.progressBarLayout

    val progressBar
        get() = binding?.progressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // arguments is checked first because requireArguments throws when it is null; without the
        // key the id keeps its default 0.
        if (arguments != null && requireArguments().containsKey(NEWS_ID)) {
            id = getArguments()?.getLong(NEWS_ID) ?: 0L
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentItemCompanyNewsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ((activity as AppCompatActivity?)?.supportActionBar)?.title = getString(R.string.nav_drawer_company_info)

        // Attached before getNewsItem below, so the presenter has a view to report the result to.
        presenter.attachView(this)

        (activity as NavigationDrawerActivity?)?.apply {
            // Replaces the activity's retry action, so a reload after a network error requests the
            // same id again.
            setReloadNetworkErrorListener {
                this@CompanyNewsItemFragment.presenter.getNewsItem(id)
            }
        }

        // Emptied first because the adapter outlives the view, so rows from an earlier view are
        // not shown before the new response arrives.
        adapter.clear()
        rvLastNews?.adapter = adapter
        rvLastNews?.layoutManager = LinearLayoutManager(context)
        rvLastNews?.setHasFixedSize(true)
        rvLastNews?.addItemDecoration(NewsDecorator())

        // A tap on a last-news row opens this same destination with the row's id_nw; a null id_nw
        // gives an empty bundle, so the new screen requests id 0.
        val itemDelegateAdapter = CompanyNewsShortItemDelegate {
            getNavigationParent().navigate(
                R.id.COMPANY_NEWS_ITEM_SCREEN,
                getDataBundle(it.id_nw)
            )

        }

        adapter.manager.addDelegate(itemDelegateAdapter)

        presenter.getNewsItem(id)

        ivVk?.visibility = View.VISIBLE
        ivTelegram?.visibility = View.VISIBLE
    }

    /**
     * Fills the screen from the response; if itemNews or its news is null, the date is left as it
     * was, the title becomes empty, the image is hidden and the text is empty.
     */
    override fun companyNewsUploaded(itemNews: NewsListItemResponse?) {
        val response = itemNews?.news
        if (response?.dt_nw != null) {
            tvCurrentTime?.text = TimeUtil.getTime(response.dt_nw, "dd MMMM в HH:mm")
        }
        tvEventName?.text = (response?.name_nw)?.trim() ?: ""

        // The picture is shown and loaded only for a non-empty pic_file; otherwise the image view
        // is set to GONE and takes no space.
        if (response?.pic_file != null && response.pic_file.isNotEmpty()) {
            ivNews?.visibility = View.VISIBLE
            Glide
                .with(requireContext())
                .load(response.pic_file)
                .into(ivNews!!)
        } else {
            ivNews?.visibility = View.GONE
        }

        // Snippet and body are joined with no separator, each skipped if null, and then parsed as
        // HTML; snippet "<p>A</p>" and body "<p>B</p>" give "<p>A</p><p>B</p>".
        var text = ""
        response?.snippet?.let {text = "$text$it"}
        response?.body?.let {text = "$text$it"}

        tvNewsData?.text = text.toHtmlText()
        tvNewsData?.setLinkTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue_color_for_all_themes
            )
        )
        // Needed so links inside the HTML text respond to taps; setLinkTextColor above only
        // colours them.
        tvNewsData?.movementMethod = LinkMovementMethod.getInstance()

        // A missing last_news list clears the rows instead of keeping the previous ones.
        adapter.replaceAll(itemNews?.last_news ?: listOf())

        // Set again on every response, each time replacing the previous listener; both icons open
        // a link kept in string resources.
        ivVk?.run {
            setOnClickListener {
                openUrl(getString(R.string.vk_link), this@CompanyNewsItemFragment.context)
            }
        }

        ivTelegram?.run {
            setOnClickListener {
                openUrl(getString(R.string.telegram_link), this@CompanyNewsItemFragment.context)
            }
        }
    }


    override fun openCompanyNewsFragment() {
        getNavigationParent().navigate(R.id.COMPANY_NEWS_SCREEN)
    }

    /**
     * The activity's retry then runs the listener set in onViewCreated.
     */
    override fun companyNewsUploadedFailed() {
        (activity as NavigationDrawerActivity?)?.showNetworkError()
    }

    /**
     * message is ignored; only the overlay layout is animated in.
     */
    override fun showLoadingDialog(message: String?) {
        progressBarLayout?.also { it.animateShow() }
    }

    override fun dismissLoadingDialog() {
        progressBarLayout?.also { it.animateHide() }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
    }

    companion object {

        const val NEWS_ID = "id"

        /**
         * Builds navigation arguments; a null id adds no key, so onCreate keeps id 0.
         */
        fun getDataBundle(newsId: Long?): Bundle = Bundle().apply {
            if (newsId != null) {
                putLong(NEWS_ID, newsId)
            }
        }

        /**
         * Follows the same argument rules as getDataBundle, for creating the fragment directly
         * instead of through navigation.
         */
        fun newInstance(newsId: Long?): CompanyNewsItemFragment {
            return CompanyNewsItemFragment().apply {
                val args = Bundle()
                if (newsId != null) {
                    args.putLong(NEWS_ID, newsId)
                }
                arguments = args
            }
        }
    }
}
