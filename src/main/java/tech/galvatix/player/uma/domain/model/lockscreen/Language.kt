/*
 * Gson-mapped language entry whose fields are all nullable; urlTitle defaults to null when the
 * class is constructed in Kotlin code.
 */
package tech.galvatix.player.uma.domain.model.lockscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Language(
    @Expose
    @SerializedName("lang")
    val lang: String?,
    @Expose
    @SerializedName("title")
    val title: String?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("url_title")
    val urlTitle: String? = null
)
