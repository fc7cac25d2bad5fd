/*
 * A company news screen reused on the main page to show popular news. It loads through
 * presenter.getPopularCompanyNews. Each response replaces the whole list rather than adding a
 * page. It swaps the inherited list dividers for its own. It reports success and failure to its
 * parent fragment, which must implement IMainPageFragmentView, because the non-null cast throws
 * otherwise.
 */
package com.norlenor.android.norlenor.ui.mainPage.news

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.network.response.NewsCategory
import com.norlenor.android.norlenor.network.response.NewsItemResponse
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsFragment
import com.norlenor.android.norlenor.ui.information.companyNews.NewsLineDecorator
import com.norlenor.android.norlenor.ui.mainPage.mvp.IMainPageFragmentView

class PopularNewsFragment : CompanyNewsFragment() {

    companion object {
        fun newInstance() = PopularNewsFragment()
    }

    override fun getData() {
        presenter.getPopularCompanyNews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title = ""
        view.setBackgroundColor(Color.WHITE)
        rvBets?.apply {
            // itemDecorationCount is read once, so removing index 0 that many times drops every
            // inherited decoration; for example, with 2 decorations the loop runs twice and leaves
            // none.
            for (i in 0 until itemDecorationCount) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(
                NewsLineDecorator(
                    ContextCompat.getDrawable(
                        view.context,
                        R.drawable.news_divider
                    )
                )
            )
        }
    }

    override fun companyNewsUploaded(
        items: List<NewsItemResponse>?,
        categories: List<NewsCategory>?,
        id_cat: Long?,
        page: Int
    ) {
        // A null list becomes an empty one, so a null response still clears the old items.
        adapter?.replaceAll(items ?: emptyList())

        // Both null and empty results show the info block with the empty news text.
        if (items.isNullOrEmpty()) {
            llInfoBlock?.visibility = View.VISIBLE
            tvInfo?.setText(R.string.news_is_empty)
        } else
            llInfoBlock?.visibility = View.GONE

        (parentFragment as IMainPageFragmentView?)?.newsUploaded()
    }

    /**
     * The error is only forwarded; this fragment shows nothing of its own for it.
     */
    override fun companyNewsUploadedFailed(error: Throwable) {
        (parentFragment as IMainPageFragmentView?)?.newsUploadedFailed(error)
    }

    override fun getLoadingView(): ProgressBar? {
        return progressBar
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * Refreshing repeats the same popular news request that the initial load makes.
     */
    fun refresh() = run { getData() }
}
