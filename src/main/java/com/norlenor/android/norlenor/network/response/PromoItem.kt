/*
 * Holds one promo as read from a response, used by PromoResponse and PromosListResponse; with no
 * @SerializedName, each property name is its snake_case JSON key, so renaming a property changes
 * the key it reads.
 */
package com.norlenor.android.norlenor.network.response

/**
 * Every field is nullable except prv_pic_alt and dtl_pic_alt.
 */
data class PromoItem(
    val id: Long?,
    val name: String?,
    val begin_dt: Long?,
    val end_dt: Long?,
    val archive: Int?,
    val personal: Int?,
    val applied: Int?,
    val sort: Int?,
    val online: Int?,
    val retail: Int?,
    val slug: String?,
    val lnd_link: String?,
    val prt_link: String?,
    val prv_text: String?,
    val prv_pic: String?,
    val prv_pic_alt: String,
    val full_cond: String?,
    val meta_title: String?,
    val meta_desc: String?,
    val dtl_text: String?,
    val dtl_pic: String?,
    val dtl_pic_alt: String
)
