/*
 * One verification level with its id, name, bet and cash-out limits and identification groups;
 * both limits may be null.
 */
package com.tortavan.modules.features.kyc.ui.api.rest.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON key selected fills isDefault, so renaming the property leaves the wire key unchanged.
 */
data class IdentLevelDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("bet_limit")
    val betLimitMonthly: Int?,

    @SerializedName("cashout_limit")
    val cashOutLimitMonthly: Int?,

    @SerializedName("ident_groups")
    val identGroups: List<IdentGroupsDto>,

    @SerializedName("selected")
    val isDefault: Boolean?,
)
