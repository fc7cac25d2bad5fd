/*
 * A pre-match events list embedded in the main page. It reuses LineEventsFragment but asks the
 * presenter for popular events, and it has no toolbar, menu, tab bar or bottom-event handling.
 * Every load result is passed to the parent fragment through IMainPageFragmentView. While a load
 * is running, it shows a full progress bar only if nothing is listed yet; otherwise it keeps the
 * list visible and turns on the activity's top progress bar.
 */
package com.norlenor.android.norlenor.ui.mainPage.line

import android.view.MenuItem
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.line.events.LineEventsFragment
import com.norlenor.android.norlenor.ui.mainPage.mvp.IMainPageFragmentView

class LinePopularFragment: LineEventsFragment() {

    /**
     * These stay false, so the embedded list is plain and collapsed by default.
     */
    override val isNeedColored = false

    override var isNeedBackNavigationIcon = false

    override val isNeedExpandedChamps = false

    companion object {
        fun newInstance(): LinePopularFragment {
            return LinePopularFragment()
        }
    }

    override fun createToolbar() {

    }

    override fun isHasOptionMenu(): Boolean {
        return false
    }

    /**
     * The view is attached before the request so that the presenter's result callbacks have a view
     * to call.
     */
    override fun getData() {
        presenter.attachView(this)
        presenter.getPopularEvents()
    }

    /**
     * isFiltered is ignored. The adapter is emptied and then refilled, so each load replaces the
     * list rather than adding to it. The parent is notified whether the list is empty or not, and
     * the parent must implement IMainPageFragmentView or the cast throws.
     */
    override fun viewIsUploaded(items: List<Any>, isFiltered: Boolean) {
        tvInfo?.setText(R.string.line_popular_empty)

        adapter.clear()

        if (items.isNotEmpty()) {
            llInfoBlock?.visibility = View.GONE
            adapter.replaceAll(items)
        } else {
            llInfoBlock?.visibility = View.VISIBLE
        }

        (parentFragment as IMainPageFragmentView?)?.lineUploaded()
    }

    override fun viewUploadedFailed(error: Throwable) {
        (parentFragment as IMainPageFragmentView?)?.lineUploadedFailed(error)
    }

    override fun hideBottomEvent() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    /**
     * The presenter's onDestroyView runs first, and getData then attaches the view again before
     * making a new request.
     */
    fun refresh() {
        presenter.onDestroyView()
        getData()
    }

    /**
     * The message argument is not used.
     */
    override fun showLoadingDialog(message: String?) {
        if (adapter.isEmpty()) {
            progressBar?.visibility = View.VISIBLE
            rvBets?.visibility = View.GONE
        } else {
            llInfoBlock?.visibility = View.GONE
            rvBets?.visibility = View.VISIBLE
            this.activity?.findViewById<View>(R.id.topProgressBar)?.visibility = View.VISIBLE
        }
    }

    override fun hideTabBar() {

    }
}
