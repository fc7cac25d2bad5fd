/*
 * Holds a named, ordered block of data entries, passing is_open (default -4) up to ICanOpenBets.
 */
package com.norlenor.android.norlenor.dataClasses

class ExtBlock(
    val templateId: String?,
    val name: String?,
    val order: Int?,
    val data: List<DataBlockInExt>,
    var isoFValue: String? = null,
    var isoSValue: String? = null,
    is_open : Int? = -4
) : ICanOpenBets(is_open)
