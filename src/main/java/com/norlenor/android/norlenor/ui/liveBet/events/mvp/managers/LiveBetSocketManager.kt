/*
 * Turns raw socket text messages into lists of LineResultsEventsDataObject and hands them to
 * callbacks supplied by the caller. Each message is read twice with Gson: first as TypeOfResponse
 * to get its numeric type, then as a BaseResponse of the matching payload (type 1 as
 * SportsResponse, type 2 as LiveBetMainResponse). Messages of any other type are dropped.
 * subscribeToSocketWithDb also forwards md, counter and a keep-alive signal, while
 * subscribeToSocket forwards only events. Connecting, disconnecting and the open check all
 * delegate to one ISocketManager.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.mapping.getEvent
import com.norlenor.android.norlenor.mapping.getListEvents
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.LiveBetMainResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.ui.line.DaggerILiveBetEventsComponent
import com.norlenor.android.norlenor.ui.socket.IListenerSubscriber
import com.norlenor.android.norlenor.ui.socket.ISocketManager
import com.norlenor.android.norlenor.ui.socket.TypeOfResponse
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class LiveBetSocketManager : ILiveBetSocketManager {

    /**
     * Obtained through a DaggerILiveBetEventsComponent that is built when this manager is created,
     * and every subscribe and connection call below goes through it.
     */
    private var socketManager: ISocketManager = DaggerILiveBetEventsComponent.builder().build().getSocketManager()

    override fun subscribeToSocketWithDb(
        extUpdate: ((ArrayList<LineResultsEventsDataObject>) -> Unit),
        eventUpdate: ((ArrayList<LineResultsEventsDataObject>) -> Unit),
        keepAliveCallback: (() -> Unit),
        updateMdCallback: ((Long?) -> Unit),
        updateCounterCallback: ((Long) -> Unit),
        socketFailedCallback: (() -> Unit),
        socketClosedCallback: (() -> Unit)
    ) {
        // The listener routes each text message by its type field, forwards a failure to
        // socketFailedCallback and does nothing on close.
        socketManager.socketSubscribe(
            object : IListenerSubscriber {
                // Decoding into TypeOfResponse only reveals which payload class to use, so the
                // full decode follows; keepAliveCallback runs after every message, even one
                // matching neither branch.
                override val subscribetCallback: ((String) -> Unit) = {
                    val response = GsonBuilder().create().fromJson<TypeOfResponse>(
                        it,
                        TypeOfResponse::class.java
                    )
                    when (response.type) {
                        1 -> {
                            // A TypeToken is required because the generic
                            // BaseResponse<SportsResponse> would lose its type argument to erasure
                            // if a plain Class were used.
                            val type =
                                object : TypeToken<BaseResponse<SportsResponse>>() {}.type
                            // A missing counter is reported as 0L, while a null md is passed on as
                            // null; data or sports that are null go to getListEvents unchanged.
                            val responseSports =
                                GsonBuilder().create().fromJson<BaseResponse<SportsResponse>>(
                                    it,
                                    type
                                )
                            //Обновляем md
                            updateMdCallback(responseSports.md)
                            //Обновляем counter
                            updateCounterCallback(responseSports.counter ?: 0L)
                            //Получаем данные(Event)
                            eventUpdate(getListEvents(responseSports.data?.sports))
                        }
                        2 -> {
                            val type =
                                object : TypeToken<BaseResponse<LiveBetMainResponse>>() {}.type
                            val responseMain =
                                GsonBuilder().create()
                                    .fromJson<BaseResponse<LiveBetMainResponse>>(
                                        it,
                                        type
                                    )
                            //Обновляем md
                            updateMdCallback(responseMain.md)
                            //Обновляем counter
                            updateCounterCallback(responseMain.counter ?: 0L)
                            //Получаем данные(Event)
                            val event = getEvent(responseMain.data)
                            // Type 2 results go to extUpdate rather than eventUpdate, which keeps
                            // the two payload kinds on separate callbacks.
                            extUpdate(event)
                        }
                    }
                    keepAliveCallback()
                }
                override val onFailureCallback: (() -> Unit) = {
                    socketFailedCallback()
                }
                override val onClosedCallback: (() -> Unit) = {

                }
            }
        )
    }

    /**
     * Both message types feed the single presenterCallback, with no handling of md, counter or
     * keep-alive, and failures and closes are ignored.
     */
    override fun subscribeToSocket(presenterCallback: (ArrayList<LineResultsEventsDataObject>) -> Unit) {
        socketManager.socketSubscribe(object : IListenerSubscriber {
            override val subscribetCallback: ((String) -> Unit) = {
                parseResponse(it, presenterCallback)
            }
            override val onFailureCallback: (() -> Unit) = {
            }
            override val onClosedCallback: (() -> Unit) = {
            }

        })
    }

    /**
     * Uses the same two-step decode, and a type other than 1 or 2 produces no callback; for
     * example, type 2 is parsed as BaseResponse<LiveBetMainResponse>, and its data is passed
     * through getEvent.
     */
    private fun parseResponse(
        response: String,
        presenterCallback: (ArrayList<LineResultsEventsDataObject>) -> Unit
    ) {
        val typeOfResponse =
            GsonBuilder().create().fromJson<TypeOfResponse>(response, TypeOfResponse::class.java)
        when (typeOfResponse.type) {
            1 -> {
                val type = object : TypeToken<BaseResponse<SportsResponse>>() {}.type
                val responseSports: BaseResponse<SportsResponse> =
                    GsonBuilder().create().fromJson(response, type)
                presenterCallback(getListEvents(responseSports.data?.sports))
            }
            2 -> {
                val type = object : TypeToken<BaseResponse<LiveBetMainResponse>>() {}.type
                val responseMain: BaseResponse<LiveBetMainResponse> =
                    GsonBuilder().create().fromJson(response, type)
                presenterCallback(getEvent(responseMain.data))
            }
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
