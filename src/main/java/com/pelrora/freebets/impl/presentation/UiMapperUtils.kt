/*
 * Stateless mappers that join the freebets selection store to its view. UI events become store
 * intents, store labels become UI labels, and the clock, settings and selection states are
 * combined into the view's model.
 */
package com.pelrora.freebets.impl.presentation

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemRadius

import com.pelrora.clock.impl.store.ClockState
import com.pelrora.freebets.api.presentation.FreebetsSelectionListView.UiEvent
import com.pelrora.freebets.api.presentation.FreebetsSelectionListView.UiLabel
import com.pelrora.freebets.api.presentation.FreebetsSelectionListView.UiModel
import com.pelrora.freebets.impl.domain.store.FreebetsSelectionListStore
import com.pelrora.serveritems.api.presentation.uimappers.serverItemDomainToUi
import com.pelrora.settings.impl.AppSettingsStore

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

internal fun labelToUiLabel(
    label: FreebetsSelectionListStore.Label
): UiLabel.Close {
    // The when has no else branch, so every label the store defines must be handled here.
    return when (label) {
        FreebetsSelectionListStore.Label.Close -> UiLabel.Close
    }
}

internal fun uiEventToEvent(
    uiEvent: UiEvent,
): FreebetsSelectionListStore.Intent =
    when (uiEvent) {
        // Close and reset carry no data, while an item click forwards the clicked id unchanged.
        UiEvent.OnClose -> FreebetsSelectionListStore.Intent.Close

        is UiEvent.OnItemCLick -> FreebetsSelectionListStore.Intent.ItemClick(uiEvent.id)

        UiEvent.OnResetToMainCurrency -> FreebetsSelectionListStore.Intent.OnResetToMainCurrency
    }


internal fun statesToUiModelMapper(
    clockState: ClockState,
    appSettingsState: AppSettingsStore.State,
    freebetsSelectionState: FreebetsSelectionListStore.State,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, String) -> String,
    timeFormatterApplier: (Long, Long, String) -> String,
): UiModel {

    // Until the store has prepared the non-VIP freebets, the view shows loading rather than an
    // empty list.
    val preparedBetslipActiveFreebets = freebetsSelectionState.preparedNotVipActiveBetslipFreebets
        ?: return UiModel.Loading

    val items = preparedBetslipActiveFreebets.freebets
    // For an empty list this is -1, so Loaded comes back with no items.
    val lastItemIndex = items.lastIndex

    // Any item the mapper returns null for is left out. With three items, lastItemIndex is 2, so
    // items 0 and 1 show a delimiter and item 2 does not.
    return UiModel.Loaded(
        items = items.mapIndexedNotNull { index, item ->

            serverItemDomainToUi(
                serverItemDomain = item.serverItemUiModel,
                itemId = item.freebetId,
                applicationTheme = appSettingsState.appTheme(),
                kfDisplayType = appSettingsState.kfDisplayType(),
                appTimeZone = appSettingsState.appTimeZone(),
                localTimestamp = clockState.appClock.unixEpochSeconds,
                dateTimeFormatterApplier = dateTimeFormatterApplier,
                timeFormatterApplier = timeFormatterApplier,
                isDelimiterVisible = index != lastItemIndex,
                radius = ServerItemRadius.NO_RADIUS,
            )
        }
    )
}
