/*
 * Wires the live calendar screen through Dagger, using LiveCalendarScreenModule. Because it
 * extends IChampionshipsScreenComponent, it exposes everything that interface declares, and it
 * adds three live-calendar managers on top.
 */
package com.norlenor.android.norlenor.ui.liveCalendar

import com.norlenor.android.norlenor.ui.championships.IChampionshipsScreenComponent
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.ILiveCalendarRestApiManager
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.ILiveCalendarSocketManager
import com.norlenor.android.norlenor.ui.socket.ISocketManager

import dagger.Component

@Component(modules = [LiveCalendarScreenModule::class]
)
interface ILiveCalendarScreenComponent: IChampionshipsScreenComponent{
    /**
     * Dagger generates these getters. The module's provides methods carry no scope, so each call
     * builds and returns a new instance.
     */
    fun getSocketManager(): ISocketManager
    fun getLiveResultsSocketManager(): ILiveCalendarSocketManager
    fun getRestApiManager(): ILiveCalendarRestApiManager

    /**
     * The app component builds the screen component (with its own module) through this factory.
     */
    interface Factory {
        fun create(): ILiveCalendarScreenComponent
    }
}
