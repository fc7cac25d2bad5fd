/*
 * Holds a static information payload: HTML, plain text, base site, CSS, several name and id
 * fields, and a live status line with its link. Every field is nullable, and the error fields come
 * from ErrorDataResponse.
 */
package com.norlenor.android.norlenor.network.response

data class StaticInformationResponse(val html: String?,
                                     var text: String?,
                                     val base_site: String?,
                                     val css: String?,
                                     val name_ch: String?,
                                     val name_ev: String?,
                                     val name_sp: String?,
                                     val id_ht: String?,
                                     val id_sp: String?,
                                     val dt_ev: String?,

                                     val status_line_live: String?,
                                     val status_line_live_link: String?

) : ErrorDataResponse()
