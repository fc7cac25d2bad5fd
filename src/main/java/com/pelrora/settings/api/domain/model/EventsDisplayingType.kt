/*
 * Chooses whether events are laid out as a table or a list.
 */
package com.pelrora.settings.api.domain.model

public enum class EventsDisplayingType {
    TABLE,
    LIST,
}
