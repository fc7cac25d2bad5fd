/*
 * Turns the available section's domain content into its UI state. Loaded freebets get the same
 * per-card mapping as the archive section, with rounding based on position and a trailing spacer,
 * and a sort button is built alongside them. Loading, no-data and error states reuse the shared
 * placeholder and timeout helpers. Unlike the archive list, no pagination footer is appended, so
 * the list ends at the spacer.
 */
package com.pelrora.freebetsCardList.impl.presentation.mappers.model.content

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemRadius
import com.pelrora.clock.impl.store.ClockState
import com.pelrora.freebetsCardList.api.domain.models.content.AvailableContent
import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebet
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

internal fun mapDomainAvailableContentToSectionContent(
    state: FreebetsCardListStore.State,
    clockState: ClockState,
    appSettingsState: AppSettingsStore.State,
    formatterAppliers: FormatterAppliers
): SectionContent.Available {
    // The when is exhaustive over AvailableContent, so a new state will not compile until it gets
    // a branch here.
    return when (val domainAvailableContent = state.content.available) {
        is AvailableContent.Loaded -> {
            // Only the loaded branch builds a sort button, and it is built from the whole store
            // state.
            SectionContent.Available.Loaded(
                freebets = mapDomainAvailableFreebetsToUiFreebets(
                    domainFreebets = domainAvailableContent.freebetsWithMdAndHash.freebetItems,
                    clockState = clockState,
                    appSettingsState = appSettingsState,
                    formatterAppliers = formatterAppliers
                ),
                isNeedToResetListPosition = domainAvailableContent.isNeedToResetListPosition,
                sortButton = mapDomainSortToUiSort(state = state)
            )
        }

        AvailableContent.Loading -> SectionContent.Available.Loading(loadingContent = getLoadingContent())
        AvailableContent.NoData -> SectionContent.Available.NoData(noDataContent = getNoDataContent())
        is AvailableContent.ErrorWithTimeout -> {
            mapDomainAvailableErrorWithTimeoutToUiAvailableErrorWithTimeout(
                availableErrorWithTimeout = domainAvailableContent,
                dateTimeFormatterApplier = formatterAppliers.dateTimeFormatterApplier
            )
        }

        is AvailableContent.UnknownError -> getUiAvailableUnknownError()
    }
}

/**
 * With two freebets, index 0 gets TOP and index 1 gets BOTTOM with its delimiter hidden. A single
 * freebet gets ALL and no delimiter. Positions come from the domain list, before nulls are
 * dropped.
 */
private fun mapDomainAvailableFreebetsToUiFreebets(
    domainFreebets: List<AvailableFreebet>,
    clockState: ClockState,
    appSettingsState: AppSettingsStore.State,
    formatterAppliers: FormatterAppliers
): List<Any> {
    val lastFreebetsIndex = domainFreebets.lastIndex
    val isFreebetsCountEqualOne = domainFreebets.size == 1
    // Null results are dropped and a one-unit spacer is always appended. The mutable list is
    // returned as List<Any>.
    return domainFreebets
        .mapIndexed { index, freebet ->
            val serverItemRadius: ServerItemRadius =
                calculateFreebetRadius(index, lastFreebetsIndex, isFreebetsCountEqualOne)
            // All cards share one clock reading and the same theme, kfDisplayType and time zone
            // settings.
            serverItemDomainToUi(
                serverItemDomain = freebet.serverItemUiModel,
                itemId = freebet.freebetId,
                applicationTheme = appSettingsState.appTheme(),
                kfDisplayType = appSettingsState.kfDisplayType(),
                appTimeZone = appSettingsState.appTimeZone(),
                localTimestamp = clockState.appClock.unixEpochSeconds,
                dateTimeFormatterApplier = formatterAppliers.dateTimeFormatterApplier,
                timeFormatterApplier = formatterAppliers.timeFormatterApplier,
                isDelimiterVisible = (index != lastFreebetsIndex),
                radius = serverItemRadius
            )
        }
        .filterNotNull()
        .toMutableList<Any>()
        .apply { add(EmptySpaceUiModel(spaceNumber = 1)) }
}

/**
 * The server message becomes the title. A positive retryTimeout gives a countdown, otherwise a
 * retry button is shown.
 */
private fun mapDomainAvailableErrorWithTimeoutToUiAvailableErrorWithTimeout(
    availableErrorWithTimeout: AvailableContent.ErrorWithTimeout,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, String) -> String
): SectionContent.Available.ErrorWithTimeout {
    val configuration = getErrorWithTimeoutContentConfiguration(
        retryTimeout = availableErrorWithTimeout.retryTimeout,
        dateTimeFormatterApplier = dateTimeFormatterApplier
    )
    return SectionContent.Available.ErrorWithTimeout(
        errorWithTimeoutContent = ErrorWithTimeoutContent(
            title = availableErrorWithTimeout.serverMessage,
            configuration = configuration
        )
    )
}

/**
 * Uses fixed texts only, the same ones as the archive unknown error.
 */
private fun getUiAvailableUnknownError(): SectionContent.Available.UnknownError {
    return SectionContent.Available.UnknownError(
        unknownErrorContent = UnknownErrorContent(
            title = FreebetsCardListStrings.Error.ErrorOccurred,
            buttonText = FreebetsCardListStrings.Button.Retry
        )
    )
}
