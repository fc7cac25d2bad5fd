/*
 * Builds the whole screen model from the freebets store state, the clock state, the app settings
 * and the formatter callbacks. The section tabs come from the freebets state alone. The body for
 * the selected section comes from the content mapper, which also reads the clock and the settings.
 */
package com.pelrora.freebetsCardList.impl.presentation.mappers.model

import com.pelrora.clock.impl.store.ClockState
import com.pelrora.freebetsCardList.api.domain.models.wrappers.FormatterAppliers
import com.pelrora.freebetsCardList.api.presentation.FreebetsCardListView
import com.pelrora.freebetsCardList.impl.domain.store.FreebetsCardListStore
import com.pelrora.freebetsCardList.impl.presentation.mappers.model.content.mapDomainContentToUiSectionContent
import com.pelrora.freebetsCardList.impl.presentation.mappers.model.sectionHats.mapDomainSectionsToUiSectionHats
import com.pelrora.settings.impl.AppSettingsStore

internal fun mapStateToUiModel(
    freebetsCardListState: FreebetsCardListStore.State,
    clockState: ClockState,
    appSettingsState: AppSettingsStore.State,
    formatterAppliers: FormatterAppliers
): FreebetsCardListView.UiModel {
    // Both parts read the same selectedSection, so the highlighted tab always matches the content
    // shown.
    return FreebetsCardListView.UiModel(
        sectionHats = mapDomainSectionsToUiSectionHats(
            domainSections = freebetsCardListState.sections,
            domainSelectedSection = freebetsCardListState.selectedSection
        ),
        sectionContent = mapDomainContentToUiSectionContent(
            state = freebetsCardListState,
            clockState = clockState,
            appSettingsState = appSettingsState,
            formatterAppliers = formatterAppliers
        )
    )
}
