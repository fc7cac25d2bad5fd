/*
 * A news category's id, name, path and meta texts, all nullable.
 */
package com.norlenor.android.norlenor.network.response

data class NewsCategory(
    val id_cat: Long?,
    val meta_description: String?,
    val meta_title: String?,
    val name_cat: String?,
    val path: String?
)
