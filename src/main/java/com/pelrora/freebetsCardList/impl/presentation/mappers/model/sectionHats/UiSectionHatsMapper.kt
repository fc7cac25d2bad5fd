/*
 * Builds the row of section tabs for the freebets card list from the domain sections, keeping the
 * order they are given in. Each of the three known sections adds a hat with its own title and tag,
 * marked selected only when it equals the selected section, and any other value adds nothing.
 */
package com.pelrora.freebetsCardList.impl.presentation.mappers.model.sectionHats

import com.pelrora.freebetsCardList.api.domain.models.Section
import com.pelrora.freebetsCardList.api.presentation.models.SectionHat
import com.pelrora.freebetsCardList.api.presentation.models.SectionTag
import com.pelrora.freebetsCardList.api.presentation.resources.FreebetsCardListStrings

internal fun mapDomainSectionsToUiSectionHats(
    domainSections: List<Section>,
    domainSelectedSection: Section,
): List<SectionHat> = buildList {
    // Duplicates in the input give duplicate hats. If the selected section is not in the list, no
    // hat is selected.
    domainSections.forEach { domainSection ->
        when (domainSection) {
            Section.AVAILABLE -> add(
                SectionHat(
                    title = FreebetsCardListStrings.SectionHat.Available,
                    tag = SectionTag.AVAILABLE,
                    isSelected = domainSelectedSection == Section.AVAILABLE,
                ),
            )

            Section.POTENTIAL -> add(
                SectionHat(
                    title = FreebetsCardListStrings.SectionHat.Potential,
                    tag = SectionTag.POTENTIAL,
                    isSelected = domainSelectedSection == Section.POTENTIAL,
                ),
            )

            Section.ARCHIVE -> add(
                SectionHat(
                    title = FreebetsCardListStrings.SectionHat.Archive,
                    tag = SectionTag.ARCHIVE,
                    isSelected = domainSelectedSection == Section.ARCHIVE,
                ),
            )

            else -> Unit
        }
    }
}
