package com.pelrora.testkmmapp.ui

/**
 * Both fields can be null.
 */
data class SportUIE(
    val id_sp: Int?,
    val name_sp: String?
): LiveResultsScreenUIE()
