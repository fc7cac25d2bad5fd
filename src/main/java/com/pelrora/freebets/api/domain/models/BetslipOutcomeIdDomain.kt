/*
 * Data-class equality over eventId and posId lets this serve as a map key.
 */
package com.pelrora.freebets.api.domain.models

data class BetslipOutcomeIdDomain(val eventId: Long, val posId: Int)
