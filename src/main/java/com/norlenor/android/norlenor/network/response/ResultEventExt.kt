/*
 * Carries one extra event entry as group, order, name and value strings, and the name and value
 * can be reassigned.
 */
package com.norlenor.android.norlenor.network.response

class ResultEventExt(
    val group_name_ext: String?,
    val order_ext: String?,
    var name_ext: String?,
    var value_ext: String?
)
