/*
 * Parameters for SymbRepository.getSymb. Every string field may be null, but isLive is always
 * required.
 */
package com.tortavan.modules.features.api.symb.entity

data class SymbRequest(
    val id: String?,
    val id_ev: String?,
    val pos: String?,
    val lvt: String?,
    val isLive: Boolean
)
