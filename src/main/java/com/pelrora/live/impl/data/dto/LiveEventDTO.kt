/*
 * Holds one live event record as a data class with no behavior of its own. Every field except the
 * event id and the template map is nullable, so code that reads it must handle absent values. The
 * generated equals, hashCode and copy use all constructor fields.
 */
package com.pelrora.live.impl.data.dto

import com.pelrora.line.impl.data.dto.EventIdDTO
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.templatedata.TemplateGroup

/**
 * Only id and main must be given. Main keys each TemplateGroup by its TemplateId, and
 * mainEventMatrix is a nested list of strings rather than a typed structure.
 */
data class LiveEventDTO(
    val id: EventIdDTO,
    val idEvMM: Int?,
    val idChMM: Int?,
    val firstTeamFlag: String?,
    val secondTeamFlag: String?,
    val scEv: String?,
    val scoreEv: String?,
    val scAddEv: String?,
    val stEv: Int?,
    val statLink: String?,
    val nameHt: String?,
    val nameAt: String?,
    val idHt: Int?,
    val idAt: Int?,
    val cnCh: Long?,
    val numSort: Long?,
    val dateEvInUnixEpochSeconds: Long?,
    val nameStat: String?,
    val order: Long?,
    val md: Int?,
    val isDep: Int?,
    val main: Map<TemplateId, TemplateGroup>,
    val commentEv: String?,
    val minAdd: String?,
    val tvEv: String?,
    val betNum: Int?,
    val odinarsOnly: Int?,
    val cntExtAdd: Int?,
    val eventStatusCode: Int?,
    val stopMin: String?,
    val timeName: String?,
    val minutes: Int?,
    val timeTypeFl: Int?,
    val timeType: Int?,
    val timeMinutesMd: String?,
    val modifyMin: String?,
    val videoType: Int?,
    val videoUrl: String?,
    val currentGives: Int?,
    val mainEventMatrix: List<List<String>>?,
    val scoreInter: String?,
    val scoreDop: String?,
    val isLiveStream: String?
)
