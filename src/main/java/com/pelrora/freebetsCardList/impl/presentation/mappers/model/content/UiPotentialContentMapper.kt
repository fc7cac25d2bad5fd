/*
 * Turns the potential-section part of the freebets card list store state into the UI content for
 * that tab. The entry function switches on the kind of potential content and passes each case to a
 * helper. Loaded freebets are converted item by item into server-item UI models, using the app
 * theme, display type, time zone, the current clock seconds and the date and time formatters, and
 * the sort button is built from the same store state. An error with a retry timeout is wrapped
 * with its server message and timeout configuration, and the remaining cases get fixed content.
 */
package com.pelrora.freebetsCardList.impl.presentation.mappers.model.content

import com.pelrora.clock.impl.store.ClockState
import com.pelrora.freebetsCardList.api.domain.models.content.PotentialContent
import com.pelrora.freebetsCardList.api.domain.models.freebets.PotentialFreebet
import com.pelrora.freebetsCardList.api.domain.models.wrappers.FormatterAppliers
import com.pelrora.freebetsCardList.api.presentation.models.ErrorWithTimeoutContent
import com.pelrora.freebetsCardList.api.presentation.models.SectionContent
import com.pelrora.freebetsCardList.api.presentation.models.UnknownErrorContent
import com.pelrora.freebetsCardList.api.presentation.resources.FreebetsCardListStrings
import com.pelrora.freebetsCardList.impl.domain.store.FreebetsCardListStore
import com.pelrora.freebetsCardList.impl.presentation.mappers.model.sort.mapDomainSortToUiSort
import com.pelrora.serveritems.api.presentation.uimappers.serverItemDomainToUi
import com.pelrora.serveritems.api.presentation.uimodels.EmptySpaceUiModel
import com.pelrora.settings.impl.AppSettingsStore

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

@Suppress("CyclomaticComplexMethod")
internal fun mapDomainPotentialContentToSectionContent(
    state: FreebetsCardListStore.State,
    clockState: ClockState,
    appSettingsState: AppSettingsStore.State,
    formatterAppliers: FormatterAppliers,
): SectionContent.Potential {
    val potentialContent: PotentialContent = state.content.potential
    // The when is the return value, so it must cover every PotentialContent case, and a new case
    // will not compile until it is mapped here. The sort button in the loaded case comes from
    // mapDomainSortToUiSort, which picks it by state.selectedSection.
    return when (potentialContent) {
        is PotentialContent.Loaded -> SectionContent.Potential.Loaded(
            freebets = mapDomainPotentialFreebetsToUiFreebets(
                freebets = potentialContent.freebetsWithMd.freebetItems,
                clockState = clockState,
                appSettingsState = appSettingsState,
                formatterAppliers = formatterAppliers,
            ),
            isNeedToResetListPosition = potentialContent.isNeedToResetListPosition,
            sortButton = mapDomainSortToUiSort(state = state),
        )

        PotentialContent.Loading -> SectionContent.Potential.Loading(
            loadingContent = getLoadingContent(),
        )

        PotentialContent.NoData -> SectionContent.Potential.NoData(
            noDataContent = getNoDataContent(),
        )

        is PotentialContent.ErrorWithTimeout -> mapDomainPotentialErrorWithTimeoutToUiPotentialErrorWithTimeout(
            potentialContent = potentialContent,
            dateTimeFormatterApplier = formatterAppliers.dateTimeFormatterApplier,
        )

        // UnknownError carries no domain data, so its UI is always the same error title and retry
        // button text.
        PotentialContent.UnknownError -> getUiPotentialUnknownError()
    }
}

/**
 * Returns a mixed list: the mapped freebet items in input order, followed by one trailing
 * EmptySpaceUiModel(1). That spacer is added even for an empty input, so the result always has at
 * least one element.
 */
private fun mapDomainPotentialFreebetsToUiFreebets(
    freebets: List<PotentialFreebet>,
    clockState: ClockState,
    appSettingsState: AppSettingsStore.State,
    formatterAppliers: FormatterAppliers,
): List<Any> {
    // lastIndex is -1 for an empty list, so no index matches it then. For three freebets it is 2,
    // so items 0 and 1 get a delimiter and item 2 does not.
    val last = freebets.lastIndex
    // This is a flag that is true only when there is exactly one freebet. It is passed with the
    // index and last index to calculateFreebetRadius.
    val size = freebets.size == 1
    // mapIndexedNotNull drops any freebet for which serverItemDomainToUi returns null, so the
    // output can be shorter than the input. Indexes and delimiter flags still refer to positions
    // in the input list.
    val serverItems = freebets.mapIndexedNotNull { index, item ->
        val radius = calculateFreebetRadius(index, last, size)
        // Each item uses its freebet id as the item id and the app clock's epoch seconds as local
        // time, so time-dependent text reflects the clock state passed in at mapping time.
        serverItemDomainToUi(
            serverItemDomain = item.serverItemUiModel,
            itemId = item.freebetId,
            applicationTheme = appSettingsState.appTheme(),
            kfDisplayType = appSettingsState.kfDisplayType(),
            appTimeZone = appSettingsState.appTimeZone(),
            localTimestamp = clockState.appClock.unixEpochSeconds,
            dateTimeFormatterApplier = formatterAppliers.dateTimeFormatterApplier,
            timeFormatterApplier = formatterAppliers.timeFormatterApplier,
            isDelimiterVisible = index != last,
            radius = radius,
        )
    }.toMutableList<Any>().also { it.add(EmptySpaceUiModel(1)) }
    return serverItems
}

/**
 * Builds the timeout configuration from the domain retry timeout and the date-time formatter, then
 * pairs it with the server message as given.
 */
private fun mapDomainPotentialErrorWithTimeoutToUiPotentialErrorWithTimeout(
    potentialContent: PotentialContent.ErrorWithTimeout,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, String) -> String,
): SectionContent.Potential.ErrorWithTimeout {
    val config = getErrorWithTimeoutContentConfiguration(
        retryTimeout = potentialContent.retryTimeout,
        dateTimeFormatterApplier = dateTimeFormatterApplier,
    )
    val errorWithTimeoutContent = ErrorWithTimeoutContent(potentialContent.serverMessage, config)
    return SectionContent.Potential.ErrorWithTimeout(errorWithTimeoutContent)
}

private fun getUiPotentialUnknownError(): SectionContent.Potential.UnknownError {
    return SectionContent.Potential.UnknownError(
        unknownErrorContent = UnknownErrorContent(
            title = FreebetsCardListStrings.Error.ErrorOccurred,
            buttonText = FreebetsCardListStrings.Button.Retry,
        ),
    )
}
