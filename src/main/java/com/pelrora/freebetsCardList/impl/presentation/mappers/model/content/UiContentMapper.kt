/*
 * Picks the body content for the selected section and passes the same store, clock, settings and
 * formatter inputs to that section's mapper. On each call only the selected section is mapped; the
 * others are not built.
 */
package com.pelrora.freebetsCardList.impl.presentation.mappers.model.content

import com.pelrora.clock.impl.store.ClockState
import com.pelrora.freebetsCardList.api.domain.models.Section
import com.pelrora.freebetsCardList.api.domain.models.wrappers.FormatterAppliers
import com.pelrora.freebetsCardList.api.presentation.models.SectionContent
import com.pelrora.freebetsCardList.impl.domain.store.FreebetsCardListStore
import com.pelrora.settings.impl.AppSettingsStore

internal fun mapDomainContentToUiSectionContent(
    state: FreebetsCardListStore.State,
    clockState: ClockState,
    appSettingsState: AppSettingsStore.State,
    formatterAppliers: FormatterAppliers
): SectionContent {
    // The when is exhaustive over Section, so adding a section will not compile until it gets a
    // branch here. Every branch returns the common SectionContent type.
    return when (state.selectedSection) {
        Section.AVAILABLE -> {
            mapDomainAvailableContentToSectionContent(
                state = state,
                clockState = clockState,
                appSettingsState = appSettingsState,
                formatterAppliers = formatterAppliers
            )
        }

        // Potential content is mapped by its own mapper with the same inputs.
        Section.POTENTIAL -> {
            mapDomainPotentialContentToSectionContent(
                state = state,
                clockState = clockState,
                appSettingsState = appSettingsState,
                formatterAppliers = formatterAppliers
            )
        }

        Section.ARCHIVE -> {
            mapDomainArchiveContentToSectionContent(
                state = state,
                clockState = clockState,
                appSettingsState = appSettingsState,
                formatterAppliers = formatterAppliers
            )
        }
    }
}
