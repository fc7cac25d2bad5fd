/*
 * Top-level conversion from a domain server item to a UI model. Only CellItem values are
 * converted, through cellItemToUi. IconItem, TextItem, TextPartItem and ActionItem always yield
 * null, and so does a cell whose conversion throws, so null covers both cases. The when has no
 * else branch, so a new ServerItemDomain subtype needs a branch here.
 */
package com.pelrora.serveritems.api.presentation.uimappers

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemRadius
import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.KfDisplayType
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

@Suppress("LongParameterList")
fun serverItemDomainToUi(
    serverItemDomain: ServerItemDomain,
    itemId: Long,
    applicationTheme: AppTheme,
    kfDisplayType: KfDisplayType,
    appTimeZone: AppTimeZone,
    localTimestamp: Long,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, String) -> String,
    timeFormatterApplier: (Long, Long, String) -> String,
    isDelimiterVisible: Boolean,
    radius: ServerItemRadius,
): ServerItemUiModel? = when (serverItemDomain) {
    is ServerItemDomain.CellItem -> runCatching {
        // runCatching turns any exception from the cell, text or icon mappers into null. The
        // exception does not leave this function and is neither logged nor rethrown here.
        cellItemToUi(
            serverItemDomain = serverItemDomain,
            itemId = itemId,
            applicationTheme = applicationTheme,
            kfDisplayType = kfDisplayType,
            appTimeZone = appTimeZone,
            localTimestamp = localTimestamp,
            dateTimeFormatterApplier = dateTimeFormatterApplier,
            timeFormatterApplier = timeFormatterApplier,
            isDelimiterVisible = isDelimiterVisible,
            radius = radius
        )
    }.getOrNull()

    is ServerItemDomain.IconItem -> null
    is ServerItemDomain.TextItem -> null
    is ServerItemDomain.TextPartItem -> null
    is ServerItemDomain.ActionItem -> null
}
