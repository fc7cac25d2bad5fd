/*
 * Holds one event's data in an immutable data class; every field except id, isLive and main is
 * nullable, so absent values stay null instead of taking defaults.
 */
package com.pelrora.line.impl.data.dto

import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.templatedata.TemplateGroup

/**
 * Generated equals and hashCode compare every field, including the main map from TemplateId to
 * TemplateGroup, so copies differ when any template group differs.
 */
data class EventDTO(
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
    val dtEv: String?,
    val nameHt: String?,
    val nameAt: String?,
    val idHt: Int?,
    val idAt: Int?,
    val cnCh: Long?,
    val isLive: Boolean,
    val numSort: Long?,
    val dateEvInUnixEpochSeconds: Long?,
    val nameStat: String?,
    val order: Long?,
    val md: Int?,
    val a: String?,
    val teamTypeF: Int?,
    val isDep: Int?,
    val main: Map<TemplateId, TemplateGroup>,
    val commentEv: String?,
    val minAdd: String?,
    val tvEv: String?,
    val betNum: Int?,
    val odinarsOnly: Int?,
    val cntExtAdd: Int?,
)
