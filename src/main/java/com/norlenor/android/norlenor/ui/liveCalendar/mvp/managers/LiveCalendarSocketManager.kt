/*
 * Links the socket layer to the live calendar presenter. The socket manager comes from a Dagger
 * component, and connect, close and isOpen are forwarded to it. Each incoming text message is
 * parsed with Gson into a sports map and passed to the presenter callback.
 */
package com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.toLineResultsEventsDataObject
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.ui.liveCalendar.DaggerILiveCalendarScreenComponent
import com.norlenor.android.norlenor.ui.socket.IListenerSubscriber
import com.norlenor.android.norlenor.ui.socket.ISocketManager
import com.norlenor.android.norlenor.ui.socket.TypeOfResponse
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class LiveCalendarSocketManager : ILiveCalendarSocketManager{

    /**
     * Built once, when this object is created, from a fresh component; every method here works
     * through this instance.
     */
    private var socketManager : ISocketManager =
        DaggerILiveCalendarScreenComponent
        .builder()
        .build()
        .getSocketManager()

    override fun subscribeToSocket(presenterCallback: (data : Map<Long, SportResponse>?) -> Unit) {
        socketManager.socketSubscribe(
            object : IListenerSubscriber {
            // Runs once per socket message; the presenter gets null when the message type is not 1
            // or when the payload has no data or sports.
            override val subscribetCallback: (String) -> Unit = {
                val data = parseResponse(it)?.sports
                presenterCallback(data)
            }

                override val onClosedCallback: () -> Unit = {

                }

                override val onFailureCallback: () -> Unit = {

                }
        }
        )
    }

    override fun isOpen(): Boolean {
        return   socketManager.isOpen()
    }

    /**
     * Parses the text twice: first only to read its type, then, for type 1, as a full BaseResponse
     * whose data is returned. Malformed JSON makes Gson throw JsonSyntaxException.
     */
    fun parseResponse(response : String) : SportsResponse?{
        val typeOfResponse = GsonBuilder()
            .create()
            .fromJson(response, TypeOfResponse::class.java)

        if(typeOfResponse.type == 1){
            // The anonymous TypeToken subclass keeps the full generic type, which erasure would
            // drop from a class literal, so data becomes a SportsResponse.
            val type = object : TypeToken<BaseResponse<SportsResponse>>() {}.type
            return GsonBuilder()
                .create()
                .fromJson<BaseResponse<SportsResponse>>(response, type).data
        }
        return null
    }


    override fun socketConnect(){
        socketManager.connect()
    }

    private fun getListEvents(sports : Map<Long, SportResponse>?) : ArrayList<LineResultsEventsDataObject>{
        val listEvents = ArrayList<LineResultsEventsDataObject>()
        sports?.forEach{(_, sport) ->
            sport.chmps.forEach{(_ , champ) ->
                val events = champ.evts ?: return@forEach
                events.forEach{(_ , event) ->
                    listEvents.add(event.toLineResultsEventsDataObject(champ, sport = sport))
                }
            }
        }
        return listEvents
    }

    override fun socketDisconnect(){
        socketManager.close()
    }

}
