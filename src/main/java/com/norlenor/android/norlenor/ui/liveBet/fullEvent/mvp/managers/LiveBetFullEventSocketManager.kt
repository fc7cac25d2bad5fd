/*
 * Connects a socket for one live event and turns its JSON messages into typed callbacks for the
 * full-event screen. socketConnect stores the event id in SocketRequests.fullEvent before
 * connecting, and subscribeToSocket registers a listener that sends each text message to
 * parseResponse. parseResponse reads the message's type first. Type 1 is read as a sports tree,
 * from which the single event with the id is pulled. Any other type is read as main and ext item
 * maps narrowed to that id. md and counter are reported before the payload, and keepAliveCallback
 * runs after each parsed message.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers

import android.util.Log
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.toLineResultsEventsDataObject
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.ExtDataLineEvent
import com.norlenor.android.norlenor.network.response.LiveBetMainResponse
import com.norlenor.android.norlenor.network.response.MainDataLineEvent
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.ui.line.DaggerILiveBetFullEventsComponent
import com.norlenor.android.norlenor.ui.socket.IListenerSubscriber
import com.norlenor.android.norlenor.ui.socket.ISocketManager
import com.norlenor.android.norlenor.ui.socket.SocketRequests
import com.norlenor.android.norlenor.ui.socket.TypeOfResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class LiveBetFullEventSocketManager : ILiveBetFullEventSocketManager {

    /**
     * Each instance builds a new component to get its socket manager; connect, subscribe,
     * open-check and close all go through this one reference.
     */
    private var socketManager: ISocketManager = DaggerILiveBetFullEventsComponent.builder().build().getSocketManager()

    override fun subscribeToSocket(
        eventId: Long,
        eventUpdateCallback: (LineResultsEventsDataObject) -> Unit,
        itemsUpdateCallback: (LiveBetMainResponse) -> Unit,
        keepAliveCallback: () -> Unit,
        updateMdCallback: (Long?) -> Unit,
        updateCounterCallback: (Long?) -> Unit,
        socketFailedCallback: () -> Unit
    ) {
        socketManager.socketSubscribe (object : IListenerSubscriber {
            // The eventId captured at subscribe time filters every message; after a reconnect for
            // another event, subscribeToSocket must be called again with the new id.
            override val subscribetCallback = {message: String ->
                parseResponse(eventId, message, eventUpdateCallback, itemsUpdateCallback, keepAliveCallback, updateMdCallback, updateCounterCallback)
                Unit
            }
            // Closing reports nothing to the caller; only a failure reaches socketFailedCallback.
            override val onClosedCallback = {
                Unit
            }
            override val onFailureCallback = {
                socketFailedCallback()
                Unit
            }
        })
    }

    internal fun parseResponse(
        eventId: Long,
        message: String,
        eventUpdateCallback: (LineResultsEventsDataObject) -> Unit,
        itemsUpdateCallback: (LiveBetMainResponse) -> Unit,
        keepAliveCallback: () -> Unit,
        updateMdCallback: (Long?) -> Unit,
        updateCounterCallback: (Long?) -> Unit
    ) {
        // type 1 carries the event itself, any other type carries its bet items
        if (GsonBuilder().create().fromJson(message, TypeOfResponse::class.java).type == 1) {
            (GsonBuilder().create().fromJson<BaseResponse<SportsResponse>>(
                message,
                object : TypeToken<BaseResponse<SportsResponse>>() {}.type
            )).apply {
                // md and counter are forwarded even when null, and even when the event id is not
                // found below.
                updateMdCallback(this.md)
                updateCounterCallback(this.counter)
                // A null result, when the id is not in the first sport's first championship, means
                // no event update is sent for this message.
                getEvent(this.data, eventId)?.let {
                    eventUpdateCallback(it)
                }
            }
        } else {
            (GsonBuilder().create().fromJson<BaseResponse<LiveBetMainResponse>>(
                message,
                object : TypeToken<BaseResponse<LiveBetMainResponse>>() {}.type
            )).apply {
                updateMdCallback(this.md)
                updateCounterCallback(this.counter)
                getLiveBetMainResponse(this.data, eventId)?.let {
                    itemsUpdateCallback(it)
                }
            }
        }
        // Runs after either branch, whether or not a payload callback fired; a Gson parse
        // exception above would skip it.
        keepAliveCallback()

    }

    /**
     * Narrows the items payload to one event. For example, main keyed 5 and 7 with eventId 7 gives
     * a new map holding only key 7, and ext is treated the same way.
     */
    fun getLiveBetMainResponse(data: LiveBetMainResponse?, eventId: Long) : LiveBetMainResponse? {
        val ext = data
            ?.ext
            ?.get(eventId)

        val main = data
            ?.main
            ?.get(eventId)

        val mainResponse: HashMap<Long, Map<String, MainDataLineEvent>> = HashMap()
        val extResponse: HashMap<Long, Map<String, ExtDataLineEvent>> = HashMap()

        if (main != null) {
            mainResponse[eventId] = main
        }
        if (ext != null) {
            extResponse[eventId] = ext
        }

        // ls is logged whole, with no filtering by event.
        data?.ls?.let {
            Log.e("GRAPHIC_TEST", "response : "+Gson().toJson(data.ls))
        }

        // ls is not filtered by event, so a message that carries only ls still yields a response,
        // with empty main and ext maps.
        return if (mainResponse.isEmpty() && extResponse.isEmpty() && data?.ls == null) {
            null
        } else {
            LiveBetMainResponse(
                mainResponse,
                extResponse,
                data?.ls,
                data?.counter?:null
            )
        }
    }

    /**
     * Exceptions from connect are printed and swallowed, so the caller learns of a failed start
     * only through the subscribe failure callback, if one is raised.
     */
    override fun socketConnect(eventId: Long) {
        Log.e("SOCKET", "socketConnect eventId : ${eventId}")
        SocketRequests.fullEvent.data = Pair("id_ev", eventId.toString())
        try {
            socketManager.connect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the first sport and its first championship, in map iteration order, are searched; the
     * same two objects are passed as context for the conversion.
     */
    private fun getEvent(data: SportsResponse?, eventId: Long) : LineResultsEventsDataObject? {
        val eventResponse = data
            ?.sports
            ?.values
            ?.firstOrNull()
            ?.chmps
            ?.values
            ?.firstOrNull()
            ?.evts
            ?.get(eventId)

        return if (eventResponse == null) {
            null
        } else {
            eventResponse.toLineResultsEventsDataObject(
                data?.sports
                    ?.values
                    ?.firstOrNull()
                    ?.chmps
                    ?.values
                    ?.firstOrNull(),
                data?.sports
                    ?.values
                    ?.firstOrNull()
            )
        }
    }

    /**
     * Reports the socket manager's own open state; no state is cached here.
     */
    override fun socketIsOpen(): Boolean {
        return socketManager.isOpen()
    }

    override fun socketDisconnect() {
        Log.e("SOCKET" , "socketDisconnect")
        // The listener from subscribeToSocket is not removed here.
        socketManager.close()
    }
}
