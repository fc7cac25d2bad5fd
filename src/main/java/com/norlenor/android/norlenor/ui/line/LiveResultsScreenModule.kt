/*
 * Provides the live results screen's dependencies to Dagger: a socket manager tied to
 * SocketRequests.liveres, a live-results socket manager, a REST manager, a filter fragment, the
 * screen type and a title resource. Each method is unscoped, so every injection gets a fresh
 * instance and two consumers never share the same socket manager. The filter, type and title
 * mirror the summary-bets module.
 */
package com.norlenor.android.norlenor.ui.line

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.championships.ChampionshipType
import com.norlenor.android.norlenor.ui.filter.FilterFragment
import com.norlenor.android.norlenor.ui.filter.FilterTypes
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.liveResults.mvp.managers.ILiveResultsRestApiManager
import com.norlenor.android.norlenor.ui.liveResults.mvp.managers.ILiveResultsSocketManager
import com.norlenor.android.norlenor.ui.liveResults.mvp.managers.LiveResultsRestApiManager
import com.norlenor.android.norlenor.ui.liveResults.mvp.managers.LiveResultsSocketManager
import com.norlenor.android.norlenor.ui.socket.ISocketManager
import com.norlenor.android.norlenor.ui.socket.SocketManager
import com.norlenor.android.norlenor.ui.socket.SocketRequests

import dagger.Module
import dagger.Provides

@Module
class LiveResultsScreenModule {

    /**
     * Unscoped, so each request creates a separate SocketManager.
     */
    @Provides
    internal fun provideSocketManager(): ISocketManager {
        return SocketManager(SocketRequests.liveres)
    }

    @Provides
    internal fun getLiveResultsSocketManager(): ILiveResultsSocketManager {
        return LiveResultsSocketManager()
    }

    @Provides
    internal fun getRestApiManager(): ILiveResultsRestApiManager {
        return LiveResultsRestApiManager()
    }

    /**
     * Built through FilterFragment.newInstance with LIVE_RESULTS, so the fragment receives its
     * filter type at creation.
     */
    @Provides
    internal fun getFilter(): IFilterFragment {
        return FilterFragment.newInstance(FilterTypes.LIVE_RESULTS)
    }

    /**
     * Returns the screen's ChampionshipType, LIVE_RESULTS, not a boolean.
     */
    @Provides
    internal fun isLive(): ChampionshipType {
        return ChampionshipType.LIVE_RESULTS
    }

    @Provides
    internal fun getTitle(): Int {
        return R.string.nav_drawer_live_results
    }

}
