/*
 * Dagger module that binds the live calendar screen's concrete presenter, model, socket manager
 * and REST manager to the interfaces that other classes inject, so a component including it
 * supplies these implementations.
 */
package com.norlenor.android.norlenor.ui.liveCalendar

import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.LiveCalendarFragmentModel
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.LiveCalendarFragmentPresenter
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.ILiveCalendarRestApiManager
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.ILiveCalendarSocketManager
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.LiveCalendarRestApiManager
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.LiveCalendarSocketManager
import dagger.Binds
import dagger.Module

@Module
interface LiveCalendarScreenBindsModule {

    /**
     * The presenter and model are bound to championships interfaces, so anything in this component
     * that injects IChampionshipsFragmentPresenter or IChampionshipsFragmentModel receives the
     * live calendar classes. Dagger must be able to construct each parameter type for these
     * bindings to compile.
     */
    @Binds
    fun bindsPresenter(presenter: LiveCalendarFragmentPresenter): IChampionshipsFragmentPresenter

    @Binds
    fun bindsModel(model: LiveCalendarFragmentModel): IChampionshipsFragmentModel

    @Binds
    fun bindsLiveResultsSocketManager(manager: LiveCalendarSocketManager): ILiveCalendarSocketManager

    @Binds
    fun bindsRestApiManager(manager: LiveCalendarRestApiManager): ILiveCalendarRestApiManager
}
