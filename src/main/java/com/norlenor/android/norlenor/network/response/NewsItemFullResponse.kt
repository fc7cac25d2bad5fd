/*
 * A full news item with all fields nullable; body alone is var, so callers can replace it after
 * the object is built.
 */
package com.norlenor.android.norlenor.network.response

data class NewsItemFullResponse(
    var body: String?,
    val dt_nw: Long?,
    val id_cat: Long?,
    val id_nw: Long?,
    val meta_description: String?,
    val meta_title: String?,
    val name_nw: String?,
    val pic_file: String?,
    val snippet: String?,
    val url_nw: String?
)
