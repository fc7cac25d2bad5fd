/*
 * The event attached to a banner: its id, a list of ids and a string-keyed map of
 * MainDataLineEvent entries, all nullable.
 */
package com.norlenor.android.norlenor.dataClasses.mainPage

import com.norlenor.android.norlenor.network.response.MainDataLineEvent
import java.util.HashMap

data class BannerEventResponse(
    val id_ev: Long?,
    val ids: List<Long>?,
    val main: HashMap<String, MainDataLineEvent>?,
    val name_at: String?,
    val name_ht: String?,
    val name_ch: String?

)
