/*
 * Carries a nullable string list plus display flags; only items has no default.
 */
package com.norlenor.android.norlenor.network.response

class GridItem(
    val items: List<String>?,
    val isMain: Boolean = false,
    var title: String = "",
    var isHideTitle: Boolean = false,
    val sportId: Long? = null
)
