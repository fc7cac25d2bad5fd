/*
 * Turns JSON text from an injected socket into live event lists and hands them to caller
 * callbacks. Each message is first read as a TypeOfResponse to get its type, then parsed again
 * into a typed BaseResponse. Type 1 is mapped with getListEvents and type 2 with getEvent.
 * subscribeToSocketWithDb also reports md, the counter and keep-alive, and forwards close and
 * failure. subscribeToSocket passes on only the parsed events. Connect, close and open checks go
 * straight to the socket manager.
 */
package com.norlenor.android.norlenor.ui.newLive.managers

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.mapping.getEvent
import com.norlenor.android.norlenor.mapping.getListEvents
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.LiveBetMainResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager
import com.norlenor.android.norlenor.ui.socket.IListenerSubscriber
import com.norlenor.android.norlenor.ui.socket.ISocketManager
import com.norlenor.android.norlenor.ui.socket.TypeOfResponse
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class NewLiveBetSocketManager(private var socketManager: ISocketManager) : ILiveBetSocketManager {

    override fun subscribeToSocketWithDb(
        extUpdate: (eventDataList: ArrayList<LineResultsEventsDataObject>) -> Unit,
        eventUpdate: (eventDataList: ArrayList<LineResultsEventsDataObject>) -> Unit,
        keepAliveCallback: () -> Unit,
        updateMdCallback: (Long?) -> Unit,
        updateCounterCallback: (Long) -> Unit,
        socketFailedCallback: () -> Unit,
        socketClosedCallback: () -> Unit
    ) {
        socketManager.socketSubscribe(object : IListenerSubscriber {
            // Runs once per message, and for known types the callbacks fire in order: md, then the
            // counter, then the events, so a caller sees the new md before the list arrives.
            override val subscribetCallback: (String) -> Unit = {
                val typeOfResponse =
                    GsonBuilder().create().fromJson(it, TypeOfResponse::class.java)

                // type 1 carries a sports list, type 2 a single live event
                if (typeOfResponse.type == 1) {
                    // The anonymous TypeToken subclass keeps the generic type argument at runtime,
                    // which Gson needs because type erasure would otherwise drop SportsResponse.
                    val type = object :
                        TypeToken<BaseResponse<SportsResponse>>() {}.type
                    val listResponse: BaseResponse<SportsResponse> =
                        GsonBuilder().create().fromJson(it, type)
                    updateMdCallback(listResponse.md)
                    // A missing counter is reported as 0.
                    updateCounterCallback(listResponse.counter ?: 0L)
                    // If data is null, null sports are passed to getListEvents.
                    eventUpdate(getListEvents(listResponse.data?.sports))

                } else if (typeOfResponse.type == 2) {
                    val type = object : TypeToken<BaseResponse<LiveBetMainResponse>>() {}.type
                    val eventResponse: BaseResponse<LiveBetMainResponse> =
                        GsonBuilder().create().fromJson(it, type)
                    updateMdCallback(eventResponse.md)
                    updateCounterCallback(eventResponse.counter ?: 0L)
                    extUpdate(getEvent(eventResponse.data))
                }

                keepAliveCallback()
            }
            override val onClosedCallback: () -> Unit = {
                socketClosedCallback()
            }
            override val onFailureCallback: () -> Unit = {
                socketFailedCallback()
            }
        })
    }

    override fun subscribeToSocket(
        presenterCallback: (eventDataList: ArrayList<LineResultsEventsDataObject>) -> Unit
    ) {
        // Close and failure events are ignored here, so only parsed events reach the caller.
        socketManager.socketSubscribe(object : IListenerSubscriber {
            override val subscribetCallback: (String) -> Unit = { parseResponse(it, presenterCallback) }
            override val onClosedCallback: () -> Unit = {}
            override val onFailureCallback: () -> Unit = {}
        })
    }

    /**
     * Uses the same two-step parse as above but reports only the mapped events; any type other
     * than 1 or 2 produces no callback at all.
     */
    private fun parseResponse(
        response: String,
        presenterCallback: (eventDataList: ArrayList<LineResultsEventsDataObject>) -> Unit
    ) {
        val typeOfResponse = GsonBuilder().create().fromJson(response, TypeOfResponse::class.java)

        // type 1 carries a sports list, type 2 a single live event
        if (typeOfResponse.type == 1) {
            val type = object : TypeToken<BaseResponse<SportsResponse>>() {}.type
            val listResponse: BaseResponse<SportsResponse> =
                GsonBuilder().create().fromJson(response, type)

            presenterCallback(getListEvents(listResponse.data?.sports))
        } else if (typeOfResponse.type == 2) {
            val type = object : TypeToken<BaseResponse<LiveBetMainResponse>>() {}.type
            val eventResponse: BaseResponse<LiveBetMainResponse> =
                GsonBuilder().create().fromJson(response, type)
            presenterCallback(getEvent(eventResponse.data))
        }
    }

    override fun socketConnect() {
        socketManager.connect()
    }

    override fun socketDisconnect() {
        socketManager.close()
    }

    override fun socketIsOpen(): Boolean {
        return socketManager.isOpen()
    }
}
