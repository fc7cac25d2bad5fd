/*
 * Connects the socket layer to the live results presenter: each incoming text message is parsed
 * into a sports map and forwarded through a callback. subscribeToSocket registers the listener on
 * the current socket manager. socketConnect opens a connection, first replacing the manager when
 * it reports closed, and socketDisconnect closes it. getListEvents flattens a sports map into
 * event rows.
 */
package com.norlenor.android.norlenor.ui.liveResults.mvp.managers

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.toLineResultsEventsDataObject
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.ui.liveResults.DaggerILiveResultsScreenComponent
import com.norlenor.android.norlenor.ui.socket.IListenerSubscriber
import com.norlenor.android.norlenor.ui.socket.ISocketManager
import com.norlenor.android.norlenor.ui.socket.TypeOfResponse
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class LiveResultsSocketManager : ILiveResultsSocketManager {
    private var socketManager: ISocketManager =
        DaggerILiveResultsScreenComponent
            .builder()
            .build()
            .getSocketManager()

    override fun subscribeToSocket(presenterCallback: (Map<Long, SportResponse>?) -> Unit) {
        socketManager.socketSubscribe(object : IListenerSubscriber {
            // A message of any other type parses to null, so the callback then receives null.
            override val subscribetCallback: (text: String) -> Unit = {
                val response = parseResponse(it)
                presenterCallback.invoke(response?.sports)
            }
            // Close and failure events are ignored, so the presenter is not told about them.
            override val onClosedCallback: () -> Unit = {

            }
            override val onFailureCallback: () -> Unit = {

            }
        })
    }

    override fun isOpen(): Boolean {
        return socketManager.isOpen()
    }
    fun parseResponse(response: String): SportsResponse? {
        val gson = GsonBuilder().create()
        // The message is parsed twice: first only to read its type field, then, for type 1, into
        // the full generic wrapper. The TypeToken keeps the generic argument, which a plain class
        // literal would lose.
        return when (gson.fromJson(response, TypeOfResponse::class.java).type) {
            1 ->
                GsonBuilder().create()
                .fromJson<BaseResponse<SportsResponse>>(
                    response,
                    object :
                        TypeToken<BaseResponse<SportsResponse>>() {}.type
                ).data
            else -> null
        }
    }

    override fun socketConnect() {
        // A closed manager is swapped for a newly built one before connecting. subscribeToSocket
        // registered its listener on whichever instance was current at that time.
        if (!socketManager.isOpen()) {
            socketManager =
                DaggerILiveResultsScreenComponent
                    .builder()
                    .build()
                    .getSocketManager()
        }
        socketManager.connect()
    }

    private fun getListEvents(map: Map<Long, SportResponse>?): ArrayList<LineResultsEventsDataObject> {
        val list = arrayListOf<LineResultsEventsDataObject>()
        // Walks sport, then championship, then event, adding one row per event built from the
        // event together with its championship and sport. A null map or a null event map adds
        // nothing.
        map?.forEach { entry ->
            val sportId = entry.key
            val sport = entry.value
            sport.chmps.forEach { entryChamp ->
                val campId = entryChamp.key
                val champ = entryChamp.value
                champ.evts?.forEach { entryEvt ->
                    list.add(
                        entryEvt.value.toLineResultsEventsDataObject(
                            champ,
                            sport
                        )
                    )
                }
            }
        }
        return list
    }

    override fun socketDisconnect() {
        socketManager.close()
    }
}
