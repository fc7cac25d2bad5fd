/*
 * A Dagger module that supplies the live-results screen's collaborators. These are a socket
 * manager tied to the live-results socket request, dedicated socket and REST managers, a filter
 * fragment set up for live results, the championship type and the title's string resource.
 */
package com.norlenor.android.norlenor.ui.liveResults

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

    @Provides
    internal fun provideSocketManager():ISocketManager = SocketManager(SocketRequests.liveres)

    @Provides
    internal fun getLiveResultsSocketManager(): ILiveResultsSocketManager = LiveResultsSocketManager()

    @Provides
    internal fun getRestApiManager(): ILiveResultsRestApiManager = LiveResultsRestApiManager()

    /**
     * Because this provider is unscoped, every injection point that asks for IFilterFragment gets
     * a new FilterFragment.
     */
    @Provides
    internal fun getFilter(): IFilterFragment = FilterFragment.newInstance(FilterTypes.LIVE_RESULTS)

    /**
     * This returns a ChampionshipType, not a boolean. Anything injecting ChampionshipType from
     * this module receives LIVE_RESULTS.
     */
    @Provides
    internal fun isLive(): ChampionshipType = ChampionshipType.LIVE_RESULTS

    /**
     * This is bound as a plain Int, so any unqualified Int requested from this component resolves
     * to this title string resource id.
     */
    @Provides
    internal fun getTitle(): Int = R.string.nav_drawer_live_results
}
