/*
 * Three section identifiers, referenced by SectionHat through its tag field.
 */
package com.pelrora.freebetsCardList.api.presentation.models

enum class SectionTag {
    AVAILABLE,
    POTENTIAL,
    ARCHIVE
}
