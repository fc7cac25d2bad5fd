/*
 * Turns the archive section's domain content into its UI state. Loaded freebets are mapped card by
 * card into server-item UI models. A trailing spacer is then added, and a pagination footer is
 * appended depending on the archive pagination type. Loading, no-data and error states reuse the
 * shared placeholder and timeout helpers. Every call rebuilds the result from its inputs and keeps
 * nothing between calls.
 */
package com.pelrora.freebetsCardList.impl.presentation.mappers.model.content

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemRadius
import com.pelrora.clock.impl.store.ClockState
import com.pelrora.freebetsCardList.api.domain.models.content.ArchiveContent
import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebet
import com.pelrora.freebetsCardList.api.domain.models.sort.ArchivePagination
import com.pelrora.freebetsCardList.api.domain.models.wrappers.FormatterAppliers
import com.pelrora.freebetsCardList.api.presentation.models.ErrorWithTimeoutContent
import com.pelrora.freebetsCardList.api.presentation.models.SectionContent
import com.pelrora.freebetsCardList.api.presentation.models.UnknownErrorContent
import com.pelrora.freebetsCardList.api.presentation.resources.FreebetsCardListStrings
import com.pelrora.freebetsCardList.impl.domain.store.FreebetsCardListStore
import com.pelrora.serveritems.api.presentation.uimappers.serverItemDomainToUi
import com.pelrora.serveritems.api.presentation.uimodels.EmptySpaceUiModel
import com.pelrora.serveritems.api.presentation.uimodels.paginationLoader.PaginationLoaderStrings
import com.pelrora.serveritems.api.presentation.uimodels.paginationLoader.PaginationLoaderUiModel
import com.pelrora.settings.impl.AppSettingsStore
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

/**
 * Only loaded cards use the clock and the settings. The formatters are used by the loaded cards
 * and by the error countdown.
 */
internal fun mapDomainArchiveContentToSectionContent(
    state: FreebetsCardListStore.State,
    clockState: ClockState,
    appSettingsState: AppSettingsStore.State,
    formatterAppliers: FormatterAppliers
): SectionContent.Archive {
    // The when is exhaustive over ArchiveContent, so a new archive state will not compile until it
    // gets a branch here. The pagination type comes from state.pagination, not from the loaded
    // content.
    return when (val domainArchiveContent = state.content.archive) {
        is ArchiveContent.Loaded -> {
            // isNeedToResetListPosition is copied unchanged from the domain content.
            SectionContent.Archive.Loaded(
                freebets = mapDomainArchiveFreebetsToUiFreebets(
                    domainFreebets = domainArchiveContent.freebetsWithMd.freebetItems,
                    clockState = clockState,
                    appSettingsState = appSettingsState,
                    formatterAppliers = formatterAppliers,
                    paginationType = state.pagination.archivePagination.type
                ),
                isNeedToResetListPosition = domainArchiveContent.isNeedToResetListPosition
            )
        }

        ArchiveContent.Loading -> SectionContent.Archive.Loading(loadingContent = getLoadingContent())
        ArchiveContent.NoData -> SectionContent.Archive.NoData(noDataContent = getNoDataContent())
        is ArchiveContent.ErrorWithTimeout -> {
            // The server message becomes the title, and the retry timeout decides between a
            // countdown and a retry button.
            mapDomainArchiveErrorWithTimeoutToUiArchiveErrorWithTimeout(
                archiveErrorWithTimeout = domainArchiveContent,
                dateTimeFormatterApplier = formatterAppliers.dateTimeFormatterApplier
            )
        }

        ArchiveContent.UnknownError -> getUiArchiveUnknownError()
    }
}

/**
 * Rounding and delimiters are worked out from positions in the domain list, before nulls are
 * filtered out. With three freebets, index 0 is TOP, index 1 is NO_RADIUS and index 2 is BOTTOM.
 * Only index 2 hides its delimiter.
 */
private fun mapDomainArchiveFreebetsToUiFreebets(
    domainFreebets: List<ArchiveFreebet>,
    clockState: ClockState,
    appSettingsState: AppSettingsStore.State,
    formatterAppliers: FormatterAppliers,
    paginationType: ArchivePagination.Type
): List<Any> {
    val lastFreebetsIndex = domainFreebets.lastIndex
    val isFreebetsCountEqualOne = domainFreebets.size == 1
    // Entries that map to null are dropped. A one-unit spacer is always appended, even when no
    // cards remain, and then the pagination footer is added.
    return domainFreebets
        .mapIndexed { index, freebet ->
            val serverItemRadius: ServerItemRadius =
                calculateFreebetRadius(index, lastFreebetsIndex, isFreebetsCountEqualOne)
            // Every card uses the same app clock reading and the same theme, kfDisplayType and
            // time zone settings.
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
        .getUiServerItemsWithUiPaginationLoader(paginationType)
}

/**
 * Returns a read-only copy of the items plus the footer for the current pagination state. Hiden
 * adds nothing. Every other type adds one footer row and then a two-unit spacer.
 */
private fun List<Any>.getUiServerItemsWithUiPaginationLoader(
    paginationType: ArchivePagination.Type
): List<Any> {
    return when (paginationType) {
        ArchivePagination.Type.Hiden -> this

        ArchivePagination.Type.Loading -> {
            // A new list is built, so the receiver is left unmodified.
            ArrayList<Any>().apply {
                addAll(this@getUiServerItemsWithUiPaginationLoader)
                add(PaginationLoaderUiModel.Loading)
                add(EmptySpaceUiModel(spaceNumber = 2))
            }
        }

        is ArchivePagination.Type.ErrorWithTimeout -> {
            // The pagination error always offers a plain retry and uses the domain message as its
            // text. Unlike the full-screen error, it shows no countdown.
            ArrayList<Any>().apply {
                addAll(this@getUiServerItemsWithUiPaginationLoader)
                add(
                    PaginationLoaderUiModel.ErrorWithTimeout(
                        mainText = paginationType.message,
                        configuration = PaginationLoaderUiModel.ErrorWithTimeout.Configuration.RetryRequest(
                            primaryButtonText = PaginationLoaderStrings.Button.Retry
                        )
                    )
                )
                add(EmptySpaceUiModel(spaceNumber = 2))
            }
        }

        is ArchivePagination.Type.UnknownError -> {
            // This branch shows a fixed message and reads nothing from the domain type.
            ArrayList<Any>().apply {
                addAll(this@getUiServerItemsWithUiPaginationLoader)
                add(
                    PaginationLoaderUiModel.UnknownError(
                        mainText = PaginationLoaderStrings.MainText.ErrorOccured,
                        primaryButtonText = PaginationLoaderStrings.Button.Retry
                    )
                )
                add(EmptySpaceUiModel(spaceNumber = 2))
            }
        }
    }.toList()
}

/**
 * The shared configuration helper is used, so the archive and available sections show the same
 * countdown or retry button.
 */
private fun mapDomainArchiveErrorWithTimeoutToUiArchiveErrorWithTimeout(
    archiveErrorWithTimeout: ArchiveContent.ErrorWithTimeout,
    dateTimeFormatterApplier: (LocalDateTime, TimeZone, String) -> String
): SectionContent.Archive.ErrorWithTimeout {
    val configuration = getErrorWithTimeoutContentConfiguration(
        retryTimeout = archiveErrorWithTimeout.retryTimeout,
        dateTimeFormatterApplier = dateTimeFormatterApplier
    )
    return SectionContent.Archive.ErrorWithTimeout(
        errorWithTimeoutContent = ErrorWithTimeoutContent(
            title = archiveErrorWithTimeout.serverMessage,
            configuration = configuration
        )
    )
}

/**
 * Uses fixed texts only and shows nothing from the domain state.
 */
private fun getUiArchiveUnknownError(): SectionContent.Archive.UnknownError {
    return SectionContent.Archive.UnknownError(
        unknownErrorContent = UnknownErrorContent(
            title = FreebetsCardListStrings.Error.ErrorOccurred,
            buttonText = FreebetsCardListStrings.Button.Retry
        )
    )
}
