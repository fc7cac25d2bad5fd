/*
 * Holds one template's result maps with an optional id and order.
 */
package com.norlenor.android.norlenor.dataClasses

class DataBlockInExt(
    val templateId: String?,
    val results: HashMap<String, ResultBetMapInExt>,
    var id: Long? = null,
    val order: Int?
)
