/*
 * Result of SymbRepository.getSymb: a required name and an optional event name.
 */
package com.tortavan.modules.features.api.symb.model

data class SymbDomainModel(
    val name: String,
    val eventName: String?
)
