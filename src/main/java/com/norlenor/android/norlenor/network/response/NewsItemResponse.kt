/*
 * A news list item with all fields nullable; catName alone is var, so it can be filled in after
 * construction.
 */
package com.norlenor.android.norlenor.network.response

data class NewsItemResponse(
    val dt_nw: Long?,
    val id_lang: String?,
    val id_nw: Long?,
    val name_nw: String?,
    val text_nw: String?,
    val id_cat: Long?,
    var catName: String?,
    val pic_file: String?,
    val pic_tag: String?,
    val snippet: String?,
    val url_nw: String?
)
