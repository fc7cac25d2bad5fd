/*
 * Typed keys for the freebets card list's display text, grouped by screen area: section headers,
 * sort choices, buttons, errors and info messages.
 */
package com.pelrora.freebetsCardList.api.presentation.resources

/**
 * Because these interfaces are sealed, a when over the keys must cover every case, so a new key
 * forces each mapping to handle it.
 */
sealed interface FreebetsCardListStrings {
    sealed interface SectionHat {
        data object Available: SectionHat
        data object Potential: SectionHat
        data object Archive: SectionHat
    }

    sealed interface SortButton {
        data object ByAmount: SortButton
        data object ByStartDate: SortButton
        data object ByExpirationDate: SortButton
        data object ByPopularity: SortButton
    }

    sealed interface Button {
        data object GoToPromotionsOrPopular: Button
        data object Retry: Button
    }

    sealed interface Error {
        data object ErrorOccurred: Error
        data object ErrorRetryRequest: Error
    }

    sealed interface Info {
        data object Empty: Info
        data object UpdatingInProgress: Info
    }
}
