/*
 * Sport entry whose championships sit in a SortedMap, iterating in ascending Long-key order.
 */
package com.norlenor.android.norlenor.dataClasses.line

import com.norlenor.android.norlenor.network.response.ChampionshipResponse

import java.util.SortedMap

class LineSport(val id_sp: Long?, val chmps: SortedMap<Long, ChampionshipResponse?>, val name_sp:String?)
