package com.norlenor.android.norlenor.network.response

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

/**
 * Этот класс содержит коллекции идентификаторов событий со статусом LineEvent (парсятся с ln_ev_ids), со статусом LiveEvent (парсятся с lv_ev_ids)
 * и с неизвестным статусом (парсятся с sn_ev_ids).
 * @property liveEventIds События в лайве.
 * @property lineEventIds События в линии.
 * @property eventsIdsWithUnknownStatus События с неизвестным статусом.
 */
data class ActiveEventIdsResponse(
    @SerializedName("ln_ev_ids") val lineEventIds: List<Long>? = null,
    @SerializedName("lv_ev_ids") val liveEventIds: List<Long>? = null,
    @SerializedName("sn_ev_ids") val eventsIdsWithUnknownStatus: List<Long>? = null,
    @SerializedName("status") val status: Int? = null,
) : ErrorDataResponse()
