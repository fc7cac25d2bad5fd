/*
 * Builds one championship row model for the table or the list layout. The color theme is resolved
 * once from the app and event themes, and then the displaying type picks one of two private
 * builders. Both builders apply the same rules. The event count is shown only when enabled and
 * positive. The open state comes from a nullable Boolean. The sport icon uses the sport id inside
 * the championship id. The list model also stores the championship type. The result is typed Any,
 * so callers must check which model they got.
 */
package com.pelrora.presentation.uimodels.listitems.championships

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.presentation.getColorTheme
import com.pelrora.settings.api.domain.model.AppEventTheme
import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.EventsDisplayingType

/**
 * The when has no else branch, so it compiles only while EventsDisplayingType offers just TABLE
 * and LIST; adding a value forces a new branch here.
 */
fun createChampionshipUiModel(
    championshipId: ChampionshipId,
    championshipName: String,
    isShowChampionshipEventsCount: Boolean,
    championshipEventsCount: Int,
    championshipTypeCh: Long?,
    isChampionshipOpen: Boolean?,
    isAllEventsInChampionshipAddedToFavorites: () -> Boolean,
    isAtLeastOneEventInChampionshipAddedToFavorites: () -> Boolean,
    eventsDisplayingType: EventsDisplayingType,
    appTheme: AppTheme,
    appEventTheme: AppEventTheme,
    isNeedShowSportIcon: Boolean,
    isHaveActiveFreeBets: Boolean,
    isNeedHideStarIcon: Boolean
): Any {
    // Computed before dispatch so that both layouts receive the same theme object.
    val colorThemeUIModel =
        getColorTheme(appTheme, appEventTheme)
    return when (eventsDisplayingType) {
        EventsDisplayingType.TABLE -> {
            // Arguments are positional and several share a type (Boolean, Long?), while the two
            // builders order them differently; a swapped pair would still compile, so match each
            // parameter name when editing.
            createTableTypeChampionshipUiModel(
                championshipId,
                championshipName,
                championshipTypeCh,
                isShowChampionshipEventsCount,
                championshipEventsCount,
                isChampionshipOpen,
                isHaveActiveFreeBets,
                isNeedShowSportIcon,
                colorThemeUIModel
            )
        }

        EventsDisplayingType.LIST -> {
            createListTypeChampionshipUiModel(
                championshipId,
                championshipName,
                championshipTypeCh,
                isChampionshipOpen,
                isShowChampionshipEventsCount,
                isHaveActiveFreeBets,
                isNeedShowSportIcon,
                colorThemeUIModel,
                championshipEventsCount
            )
        }
    }
}

/**
 * Maps raw championship flags into the display sub-models of the table layout; unlike the list
 * builder, it keeps no separate championship type field.
 */
private fun createTableTypeChampionshipUiModel(
    championshipId: ChampionshipId,
    championshipName: String,
    championshipTypeCh: Long?,
    isShowChampionshipEventsCount: Boolean,
    championshipEventsCount: Int,
    isChampionshipOpen: Boolean?,
    isHaveActiveFreeBets: Boolean,
    isNeedShowSportIcon: Boolean,
    colorThemeUIModel: ChampColorThemeUIModel
): TableTypeChampionshipUiModel {
    // Both conditions must hold: shown with 12 events gives Simple("12"), while shown with 0 or a
    // negative count, or count hidden, gives Gone.
    val eventsCountModel =
        if (isShowChampionshipEventsCount && championshipEventsCount > 0) {
            ChampionshipEventsCountUiModel.Simple(
                eventCount = championshipEventsCount.toString()
            )
        } else {
            ChampionshipEventsCountUiModel.Gone
        }
    // A null open flag yields Gone, which hides the open/close indicator rather than defaulting to
    // closed.
    val isChampionshipOpenUiModel = when (isChampionshipOpen) {
        true -> {
            ChampionshipOpenCloseUiModel.Open
        }

        false -> {
            ChampionshipOpenCloseUiModel.Close
        }

        null -> {
            ChampionshipOpenCloseUiModel.Gone
        }
    }

    val sportIconUiModel: ChampionshipSportIconUiModel =
        if (isNeedShowSportIcon) {
            // The sport id is read from the championship id, and a null championship type passes
            // through unchanged.
            ChampionshipSportIconUiModel.Simple(
                sportId = championshipId.sportId,
                champType = championshipTypeCh
            )
        } else {
            ChampionshipSportIconUiModel.Gone
        }

    return TableTypeChampionshipUiModel(
        id = championshipId,
        name = championshipName,
        championshipOpenState = isChampionshipOpenUiModel,
        championshipSportIconUiModel = sportIconUiModel,
        eventsCount = eventsCountModel,
        isHaveActiveFreeBets = isHaveActiveFreeBets,
        colorThemeUIModel = colorThemeUIModel
    )
}


/**
 * Mirrors the table builder with the same mapping rules, but the event count comes last in its
 * parameter list.
 */
private fun createListTypeChampionshipUiModel(
    championshipId: ChampionshipId,
    championshipName: String,
    championshipTypeCh: Long?,
    isChampionshipOpen: Boolean?,
    isShowChampionshipEventsCount: Boolean,
    isHaveActiveFreeBets: Boolean,
    isNeedShowSportIcon: Boolean,
    colorThemeUIModel: ChampColorThemeUIModel,
    championshipEventsCount: Int
): ListTypeChampionshipUiModel {
    val isChampionshipOpenUiModel = when (isChampionshipOpen) {
        true -> {
            ChampionshipOpenCloseUiModel.Open
        }

        false -> {
            ChampionshipOpenCloseUiModel.Close
        }

        null -> {
            ChampionshipOpenCloseUiModel.Gone
        }
    }

    val sportIconUiModel: ChampionshipSportIconUiModel =
        if (isNeedShowSportIcon) {
            ChampionshipSportIconUiModel.Simple(
                sportId = championshipId.sportId,
                champType = championshipTypeCh
            )
        } else {
            ChampionshipSportIconUiModel.Gone
        }

    // The rule matches the table builder: a count appears only when enabled and above zero,
    // otherwise Gone.
    val eventCountUiModel = if (isShowChampionshipEventsCount && championshipEventsCount > 0) {
        ChampionshipEventsCountUiModel.Simple(
            eventCount = championshipEventsCount.toString()
        )
    } else {
        ChampionshipEventsCountUiModel.Gone
    }

    // The championship type is stored here as typeCh, and also inside the sport icon model when
    // the icon is shown.
    return ListTypeChampionshipUiModel(
        id = championshipId,
        name = championshipName,
        championshipOpenState = isChampionshipOpenUiModel,
        championshipSportIconUiModel = sportIconUiModel,
        eventsCount = eventCountUiModel,
        colorThemeUIModel = colorThemeUIModel,
        isHaveActiveFreeBets = isHaveActiveFreeBets,
        typeCh = championshipTypeCh
    )
}
