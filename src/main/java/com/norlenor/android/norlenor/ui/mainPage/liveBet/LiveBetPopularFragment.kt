/*
 * A live events list embedded in the main page, built on LiveBetEventsFragment. It requests
 * popular events and leaves out the toolbar, menu, tab bar, filter state and bottom event. Load
 * results go to the parent's liveUploaded or liveUploadedFailed. Unlike the line version,
 * expansion of champs is a var that the parent can set.
 */
package com.norlenor.android.norlenor.ui.mainPage.liveBet

import android.view.MenuItem
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment
import com.norlenor.android.norlenor.ui.mainPage.mvp.IMainPageFragmentView

class LiveBetPopularFragment : LiveBetEventsFragment() {

    override val isLiveBetEventsScreen = false

    override var isNeedBackNavigationIcon = false

    override fun setFilterState(isSorted: Boolean) {
        //не нужно обновлять фильтр
    }

    override val isNeedColored = false

    override var isNeedExpandedChamps = false

    /**
     * The JvmName annotation keeps this function from clashing on the JVM with the property's
     * generated setter, which has the same name and signature.
     */
    @JvmName("setNeedExpandedChampsFlag")
    fun setNeedExpandedChamps(isNeedExpandedChamps: Boolean) {
        this.isNeedExpandedChamps = isNeedExpandedChamps
    }

    companion object {
        fun newInstance(): LiveBetPopularFragment {
            return LiveBetPopularFragment()
        }
    }

    override fun createToolbar() {

    }

    override fun isHasOptionMenu(): Boolean {
        return false
    }

    override fun getData() {
        presenter.attachView(this)
        presenter.getPopularEvents()
    }

    /**
     * An empty result hides the list and shows the info block with the no-favorites text.
     */
    override fun showEmptyScreen() {
        rvBets?.visibility = View.GONE
        tvInfo?.setText(R.string.favorites_fragment_no_favorite)
        llInfoBlock?.animateShow()
    }

    override fun hideEmptyScreen() {
        llInfoBlock?.visibility = View.GONE
        rvBets?.animateShow()
    }

    /**
     * The base class handles the items first, and only then is the parent told that live loading
     * has finished.
     */
    override fun viewIsUploaded(items: List<Any>, isSorted: Boolean, isFromDb: Boolean) {
        super.viewIsUploaded(items, isSorted, isFromDb)

        (parentFragment as IMainPageFragmentView?)?.liveUploaded()
    }

    override fun viewUploadedFailed(error: Throwable) {
        (parentFragment as IMainPageFragmentView?)?.liveUploadedFailed(error)
    }

    override fun hideBottomEvent() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    /**
     * The presenter's onDestroyView runs before getData, which attaches the view again and
     * requests again.
     */
    fun refresh() {
        presenter.onDestroyView()
        getData()
    }

    override fun hideTabBar() {

    }
}
