/*
 * Gson model of player appearance settings, covering referer, colour, auto start, restriction
 * notices with their times, and thumbnail preview options. Every value is nullable and defaults to
 * null, so a missing JSON key reads as null.
 */
package tech.galvatix.player.uma.domain.model.option.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * frequencyThumbnailPreview is the only Long; the other numeric settings are Int, and
 * extendedAutoStart is held as a String rather than a Boolean.
 */
class Appearance(
    @Expose
    @SerializedName("referer")
    val referer: String? = null,
    @Expose
    @SerializedName("color")
    val color: String? = null,
    @Expose
    @SerializedName("extended_auto_start")
    val extendedAutoStart: String? = null,
    @Expose
    @SerializedName("show_age_restriction")
    val showAgeRestriction: Boolean? = null,
    @Expose
    @SerializedName("show_age_restriction_time")
    val showAgeRestrictionTime: Int? = null,
    @Expose
    @SerializedName("allow_thumbnail_preview")
    val allowThumbnailPreview: Boolean? = null,
    @Expose
    @SerializedName("step_thumbnail_preview")
    val stepThumbnailPreview: Int? = null,
    @Expose
    @SerializedName("frequency_thumbnail_preview")
    val frequencyThumbnailPreview: Long? = null,
    @Expose
    @SerializedName("show_smoking_restriction")
    val showSmokingRestriction: Boolean? = null,
    @Expose
    @SerializedName("show_smoking_restriction_time")
    val showSmokingRestrictionTime: Int? = null
)
