/*
 * Names the three freebet sections: available, potential and archive.
 */
package com.pelrora.freebetsCardList.api.domain.models

enum class Section {
    AVAILABLE,
    POTENTIAL,
    ARCHIVE,
}
