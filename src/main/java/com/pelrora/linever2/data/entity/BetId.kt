package com.pelrora.linever2.data.entity

import com.pelrora.network.impl.responses.EventDtoId

/**
 * Identifies one outcome in the cart: the event, the template cell (block id, block name, row) and
 * the server's ps / lv / lvt of the bet.
 */
data class BetId(
    val ps: Int?,
    val lvt: String?,
    val lv: String?,
    val idEvent: EventDtoId,
    val templateId: String,
    val blockId: String,
    val betBlockName: String,
    val betRowId: Int
)
