/*
 * Carries a nested sports tree together with two optional Int fields and the delEvents list of
 * ids.
 */
package com.pelrora.live.impl.data.dto

data class LiveSportsMapDTO(
    val sports: LiveSportsDTO,
    val nTime: Int?,
    val nTimeTemplates: Int?,
    val delEvents: List<Int>,
) {
    override fun toString(): String {
        return "LiveSportsMapDTO(sports=$sports, nTime=$nTime, nTimeTemplates=$nTimeTemplates, delEvents=$delEvents)"
    }
}
