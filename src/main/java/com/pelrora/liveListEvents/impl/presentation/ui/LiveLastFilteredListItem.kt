/*
 * Holds one string id in a data class, so items with equal ids compare equal.
 */
package com.pelrora.liveListEvents.impl.presentation.ui

internal data class LiveLastFilteredListItem(val uniqueId: String)
