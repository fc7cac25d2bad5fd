/*
 * Builds string identity keys for two bet item types, which the diff callback compares for
 * equality.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.diffUtil

import com.norlenor.android.norlenor.dataClasses.FullRowBetDataClass
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt

class UniqueBetsNamesGenerator {
    fun generateUniqueResultBetMapInExtID( dataItem : ResultBetMapInExt ) : String {
        val uniqueParameterIds = arrayListOf<Int>()
        val uniqueResultsLvt = arrayListOf<String>()

        dataItem.results.values.forEach {
            it.ps?.toInt()?.let { ps ->
                uniqueParameterIds.add(ps)
            }
            it.lvt?.let { lvt ->
                uniqueResultsLvt.add(lvt)
            }
        }
        // Joins ids, counts and the collected ps and lvt lists in results.values order, each
        // followed by a colon: eventId 5, usesId 2, templateId 7, 3 templates, level 1 and two
        // results with ps 1 and 2 and one lvt a give 5:2:7:3:1:2:[1, 2]:[a]:.
        var result = "${dataItem.eventId}:"

        result += "${dataItem.usesId}:"
        result += "${dataItem.templateId}:"
        result += "${dataItem.templates?.size ?: 0}:"
        result += "${dataItem.currentBetLevel}:"
        result += "${dataItem.results.size}:"
        result += "$uniqueParameterIds:"
        result += "$uniqueResultsLvt:"

        return result
    }
    fun generateUniqueFullRowBetDataClassID(dataItem : FullRowBetDataClass) : String {
        // Template ids 4 and 9 give the key 4:9.
        var result = "${dataItem.templateId}:"
        result += "${dataItem.secondTemplateId}"

        return result
    }
}
