/*
 * Supplies the live calendar's objects for the shared championships screen. The presenter, model,
 * filter, championship type and title are bound to the general championships interfaces, so the
 * shared code runs in live-calendar mode. The live-specific socket and REST managers come
 * alongside. No provider takes arguments or is scoped, so Dagger calls these methods directly on
 * every request.
 */
package com.norlenor.android.norlenor.ui.liveCalendar

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.championships.ChampionshipType
import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel
import com.norlenor.android.norlenor.ui.filter.FilterFragment
import com.norlenor.android.norlenor.ui.filter.FilterTypes
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.LiveCalendarFragmentModel
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.LiveCalendarFragmentPresenter
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.ILiveCalendarRestApiManager
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.ILiveCalendarSocketManager
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.LiveCalendarRestApiManager
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.LiveCalendarSocketManager
import com.norlenor.android.norlenor.ui.socket.ISocketManager
import com.norlenor.android.norlenor.ui.socket.SocketManager
import com.norlenor.android.norlenor.ui.socket.SocketRequests

import dagger.Module
import dagger.Provides

@Module
class LiveCalendarScreenModule{

    /**
     * The return type is the shared championships presenter interface, so whoever injects it gets
     * the live calendar implementation.
     */
    @Provides
    internal fun providePresenter(
    ): IChampionshipsFragmentPresenter{
        return LiveCalendarFragmentPresenter()
    }

    @Provides
    internal fun provideModel(
    ): IChampionshipsFragmentModel{
        return LiveCalendarFragmentModel()
    }

    /**
     * This socket manager is built with the liveres request set, which points the generic socket
     * at live results.
     */
    @Provides
    internal fun provideSocketManager(
    ): ISocketManager {
        return SocketManager(SocketRequests.liveres)
    }

    @Provides
    internal fun getLiveResultsSocketManager(
    ): ILiveCalendarSocketManager {
        return LiveCalendarSocketManager()
    }

    @Provides
    internal fun getRestApiManager(
    ): ILiveCalendarRestApiManager {
        return LiveCalendarRestApiManager()
    }

    /**
     * Each injection creates a new filter fragment set to the LIVE_CALENDAR filter type.
     */
    @Provides
    internal fun getFilter(
    ): IFilterFragment {
        return FilterFragment.newInstance(FilterTypes.LIVE_CALENDAR)
    }

    /**
     * Anything injecting ChampionshipType in this component receives LIVE.
     */
    @Provides
    internal fun isLive(
    ): ChampionshipType {
        return ChampionshipType.LIVE
    }

    /**
     * This is an unqualified Int binding, so every Int injected in this component resolves to this
     * title resource. A second unqualified Int provider would give Dagger a duplicate binding
     * error.
     */
    @Provides
    internal fun getTitle(): Int{
        return R.string.fragment_live_calendar_title
    }
}
