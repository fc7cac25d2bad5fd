/*
 * Maps the four cell variants of ServerItemDomain.CellItem to their UI counterparts. cellItemToUi
 * dispatches on the variant to one private builder. Each builder copies the caller's id, renders
 * the title and each present subtitle through textItemToUi, and converts the radius through
 * cellItemRadiusToUi. The two icon variants also resolve an icon URL for the current theme through
 * iconItemToUi. The time-zone, display-type, local-timestamp and formatter arguments are only
 * passed through to textItemToUi, while the id, delimiter flag and radius come from the caller
 * rather than from the domain item.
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

/**
 * Entry point for one cell. The when has no else branch, so it compiles only while its four
 * branches cover every CellItem subtype, and a new subtype needs its own branch and builder here.
 * applicationTheme reaches only the Icon and IconArrow builders. Exceptions thrown by the builders
 * are not caught here, because serverItemDomainToUi wraps this call in runCatching.
 */
@Suppress("LongParameterList")
fun cellItemToUi(
    serverItemDomain: ServerItemDomain.CellItem,
    itemId: Long,
    applicationTheme: AppTheme,
    kfDisplayType: KfDisplayType,
    appTimeZone: AppTimeZone,
    localTimestamp: Long,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, String) -> String,
    timeFormatterApplier: (Long, Long, String) -> String,
    isDelimiterVisible: Boolean,
    radius: ServerItemRadius,
): ServerItemUiModel.CellItem = when (serverItemDomain) {
    is ServerItemDomain.CellItem.Default -> cellItemDefaultToUi(
        itemId = itemId,
        serverItemDomain = serverItemDomain,
        kfDisplayType = kfDisplayType,
        appTimeZone = appTimeZone,
        localTimestamp = localTimestamp,
        dateTimeFormatterApplier = dateTimeFormatterApplier,
        timeFormatterApplier = timeFormatterApplier,
        isDelimiterVisible = isDelimiterVisible,
        radius = radius,
    )

    is ServerItemDomain.CellItem.Icon -> cellItemIconToUi(
        itemId = itemId,
        serverItemDomain = serverItemDomain,
        kfDisplayType = kfDisplayType,
        appTimeZone = appTimeZone,
        localTimestamp = localTimestamp,
        dateTimeFormatterApplier = dateTimeFormatterApplier,
        timeFormatterApplier = timeFormatterApplier,
        applicationTheme = applicationTheme,
        isDelimiterVisible = isDelimiterVisible,
        radius = radius,
    )

    is ServerItemDomain.CellItem.Arrow -> cellItemArrowToUi(
        itemId = itemId,
        serverItemDomain = serverItemDomain,
        kfDisplayType = kfDisplayType,
        appTimeZone = appTimeZone,
        localTimestamp = localTimestamp,
        dateTimeFormatterApplier = dateTimeFormatterApplier,
        timeFormatterApplier = timeFormatterApplier,
        isDelimiterVisible = isDelimiterVisible,
        radius = radius,
    )

    is ServerItemDomain.CellItem.IconArrow -> cellItemIconArrowToUi(
        itemId = itemId,
        serverItemDomain = serverItemDomain,
        kfDisplayType = kfDisplayType,
        appTimeZone = appTimeZone,
        localTimestamp = localTimestamp,
        dateTimeFormatterApplier = dateTimeFormatterApplier,
        timeFormatterApplier = timeFormatterApplier,
        applicationTheme = applicationTheme,
        isDelimiterVisible = isDelimiterVisible,
        radius = radius,
    )
}

/**
 * Builds a Default cell. The title is always rendered. subtitleTop and subtitleBottom stay null
 * when the domain value is null, so textItemToUi is never called for an absent subtitle. Any
 * change to how texts are rendered has to be repeated in the three sibling builders, which make
 * the same three textItemToUi calls.
 */
@Suppress("LongParameterList")
private fun cellItemDefaultToUi(
    itemId: Long,
    serverItemDomain: ServerItemDomain.CellItem.Default,
    kfDisplayType: KfDisplayType,
    appTimeZone: AppTimeZone,
    localTimestamp: Long,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, String) -> String,
    timeFormatterApplier: (Long, Long, String) -> String,
    isDelimiterVisible: Boolean,
    radius: ServerItemRadius,
) = ServerItemUiModel.CellItem.Default(
    id = itemId,
    title = textItemToUi(
        serverItemDomain.text,
        kfDisplayType = kfDisplayType,
        appTimeZone = appTimeZone,
        localTimestamp = localTimestamp,
        dateTimeFormatterApplier = dateTimeFormatterApplier,
        timeFormatterApplier = timeFormatterApplier,
    ),
    subtitleTop = serverItemDomain.subtitleTop?.let {
        // Takes the same arguments as the title call, so the subtitles are formatted with the same
        // zone, display type and local timestamp as the title.
        textItemToUi(
            it,
            kfDisplayType = kfDisplayType,
            appTimeZone = appTimeZone,
            localTimestamp = localTimestamp,
            dateTimeFormatterApplier = dateTimeFormatterApplier,
            timeFormatterApplier = timeFormatterApplier,
        )
    },
    subtitleBottom = serverItemDomain.subtitleBottom?.let {
        // Follows the same null rule: a bottom subtitle absent from the domain item stays null in
        // the UI model.
        textItemToUi(
            it,
            kfDisplayType = kfDisplayType,
            appTimeZone = appTimeZone,
            localTimestamp = localTimestamp,
            dateTimeFormatterApplier = dateTimeFormatterApplier,
            timeFormatterApplier = timeFormatterApplier,
        )
    },
    isDelimiterVisible = isDelimiterVisible,
    radius = cellItemRadiusToUi(radius),
)

/**
 * Builds an Icon cell with the Default builder's text, delimiter and radius handling, plus
 * iconUrl. The domain icon is passed to iconItemToUi as a non-null IconItem, so it is resolved
 * even when both subtitles are null.
 */
@Suppress("LongParameterList")
private fun cellItemIconToUi(
    itemId: Long,
    serverItemDomain: ServerItemDomain.CellItem.Icon,
    kfDisplayType: KfDisplayType,
    appTimeZone: AppTimeZone,
    localTimestamp: Long,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, String) -> String,
    timeFormatterApplier: (Long, Long, String) -> String,
    applicationTheme: AppTheme,
    isDelimiterVisible: Boolean,
    radius: ServerItemRadius,
) = ServerItemUiModel.CellItem.Icon(
    id = itemId,
    title = textItemToUi(
        serverItemDomain.text,
        kfDisplayType = kfDisplayType,
        appTimeZone = appTimeZone,
        localTimestamp = localTimestamp,
        dateTimeFormatterApplier = dateTimeFormatterApplier,
        timeFormatterApplier = timeFormatterApplier,
    ),
    subtitleTop = serverItemDomain.subtitleTop?.let {
        // Same rendering as the title; the result is null only when subtitleTop itself is null.
        textItemToUi(
            it,
            kfDisplayType = kfDisplayType,
            appTimeZone = appTimeZone,
            localTimestamp = localTimestamp,
            dateTimeFormatterApplier = dateTimeFormatterApplier,
            timeFormatterApplier = timeFormatterApplier,
        )
    },
    subtitleBottom = serverItemDomain.subtitleBottom?.let {
        // Same rendering as the title; the result is null only when subtitleBottom itself is null.
        textItemToUi(
            it,
            kfDisplayType = kfDisplayType,
            appTimeZone = appTimeZone,
            localTimestamp = localTimestamp,
            dateTimeFormatterApplier = dateTimeFormatterApplier,
            timeFormatterApplier = timeFormatterApplier,
        )
    },
    iconUrl = iconItemToUi(
        iconItem = serverItemDomain.icon,
        applicationTheme = applicationTheme
    ),
    isDelimiterVisible = isDelimiterVisible,
    radius = cellItemRadiusToUi(radius),
)

/**
 * Builds an Arrow cell with the same fields as the Default builder. It takes no theme and sets no
 * icon URL.
 */
@Suppress("LongParameterList")
private fun cellItemArrowToUi(
    itemId: Long,
    serverItemDomain: ServerItemDomain.CellItem.Arrow,
    kfDisplayType: KfDisplayType,
    appTimeZone: AppTimeZone,
    localTimestamp: Long,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, String) -> String,
    timeFormatterApplier: (Long, Long, String) -> String,
    isDelimiterVisible: Boolean,
    radius: ServerItemRadius,
) = ServerItemUiModel.CellItem.Arrow(
    id = itemId,
    title = textItemToUi(
        serverItemDomain.text,
        kfDisplayType = kfDisplayType,
        appTimeZone = appTimeZone,
        localTimestamp = localTimestamp,
        dateTimeFormatterApplier = dateTimeFormatterApplier,
        timeFormatterApplier = timeFormatterApplier,
    ),
    subtitleTop = serverItemDomain.subtitleTop?.let {
        // Rendered with the title's zone, display type and formatters, so the texts within one
        // cell stay consistent.
        textItemToUi(
            it,
            kfDisplayType = kfDisplayType,
            appTimeZone = appTimeZone,
            localTimestamp = localTimestamp,
            dateTimeFormatterApplier = dateTimeFormatterApplier,
            timeFormatterApplier = timeFormatterApplier,
        )
    },
    subtitleBottom = serverItemDomain.subtitleBottom?.let {
        // A null subtitleBottom skips textItemToUi and leaves the UI field null.
        textItemToUi(
            it,
            kfDisplayType = kfDisplayType,
            appTimeZone = appTimeZone,
            localTimestamp = localTimestamp,
            dateTimeFormatterApplier = dateTimeFormatterApplier,
            timeFormatterApplier = timeFormatterApplier,
        )
    },
    isDelimiterVisible = isDelimiterVisible,
    radius = cellItemRadiusToUi(radius),
)

/**
 * Builds an IconArrow cell with the Icon builder's title, subtitle, icon and radius handling. For
 * example, with AppTheme.DARK the iconUrl is the dark link of serverItemDomain.icon.
 */
@Suppress("LongParameterList")
private fun cellItemIconArrowToUi(
    itemId: Long,
    serverItemDomain: ServerItemDomain.CellItem.IconArrow,
    kfDisplayType: KfDisplayType,
    appTimeZone: AppTimeZone,
    localTimestamp: Long,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, String) -> String,
    timeFormatterApplier: (Long, Long, String) -> String,
    applicationTheme: AppTheme,
    isDelimiterVisible: Boolean,
    radius: ServerItemRadius,
) = ServerItemUiModel.CellItem.IconArrow(
    id = itemId,
    title = textItemToUi(
        serverItemDomain.text,
        kfDisplayType = kfDisplayType,
        appTimeZone = appTimeZone,
        localTimestamp = localTimestamp,
        dateTimeFormatterApplier = dateTimeFormatterApplier,
        timeFormatterApplier = timeFormatterApplier,
    ),
    subtitleTop = serverItemDomain.subtitleTop?.let {
        // Null subtitleTop stays null; otherwise it is formatted exactly as the title is.
        textItemToUi(
            it,
            kfDisplayType = kfDisplayType,
            appTimeZone = appTimeZone,
            localTimestamp = localTimestamp,
            dateTimeFormatterApplier = dateTimeFormatterApplier,
            timeFormatterApplier = timeFormatterApplier,
        )
    },
    subtitleBottom = serverItemDomain.subtitleBottom?.let {
        // Null subtitleBottom stays null; otherwise it is formatted exactly as the title is.
        textItemToUi(
            it,
            kfDisplayType = kfDisplayType,
            appTimeZone = appTimeZone,
            localTimestamp = localTimestamp,
            dateTimeFormatterApplier = dateTimeFormatterApplier,
            timeFormatterApplier = timeFormatterApplier,
        )
    },
    iconUrl = iconItemToUi(
        iconItem = serverItemDomain.icon,
        applicationTheme = applicationTheme
    ),
    isDelimiterVisible = isDelimiterVisible,
    radius = cellItemRadiusToUi(radius),
)

/**
 * Translates the domain radius enum one to one into the UI radius type. The when is an exhaustive
 * expression on the enum with no else, so adding a ServerItemRadius constant stops compilation
 * until the constant is mapped here.
 */
private fun cellItemRadiusToUi(radius: ServerItemRadius): ServerItemUiModel.CellItem.Radius = when (radius) {
    // For example, a cell built with NO_RADIUS ends up with Radius.NoRadius in its radius field.
    ServerItemRadius.NO_RADIUS -> ServerItemUiModel.CellItem.Radius.NoRadius
    ServerItemRadius.TOP -> ServerItemUiModel.CellItem.Radius.Top
    ServerItemRadius.BOTTOM -> ServerItemUiModel.CellItem.Radius.Bottom
    // The UI constant for this case is spelled ALL, unlike the mixed-case names of the other
    // three.
    ServerItemRadius.ALL -> ServerItemUiModel.CellItem.Radius.ALL
}
