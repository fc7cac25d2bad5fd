package com.pelrora.freebets.api.domain.models.updates

/**
 * The hash the server gave for the betslip's active freebets; sent back so an unchanged list is
 * not sent again.
 */
data class BetslipActiveFreebetsHash(val hash: String)
