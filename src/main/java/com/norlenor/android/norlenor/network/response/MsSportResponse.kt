/*
 * A sports entry with optional name, order, tmpl and show values.
 */
package com.norlenor.android.norlenor.network.response

class MsSportResponse(
    val name: String?,
    val order: Int?,
    val tmpl: String?,
    val show: String?
)
