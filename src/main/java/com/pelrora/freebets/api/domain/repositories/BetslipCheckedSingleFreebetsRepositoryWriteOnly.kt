/*
 * Edits the outcome-keyed map of checked single freebets. Entries can be set or removed one key at
 * a time, or removed in bulk by freebet ids, by event id, or all at once.
 */
package com.pelrora.freebets.api.domain.repositories

import com.pelrora.freebets.api.domain.models.BetslipOutcomeIdDomain
import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetDomain

interface BetslipCheckedSingleFreebetsRepositoryWriteOnly {

    /**
     * Writes the value under the given outcome key, and the value must be non-null.
     */
    fun setValue(id: BetslipOutcomeIdDomain, value: CheckedBetslipFreebetDomain)

    fun removeValue(id: BetslipOutcomeIdDomain)

    /**
     * Accepts a list, so several freebets can be removed in one call.
     */
    fun removeByFreebetIds(freebetIds: List<Long>)

    fun removeValueByEventId(eventId: Long)

    fun removeAll()

    /**
     * Takes a list of event ids rather than a single id.
     */
    fun filterByEventsIds(eventIds: List<Long>)

}
