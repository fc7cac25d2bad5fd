/*
 * Statistics entry mapped from JSON by Gson and exposed through Stat. As a data class, it has
 * value equality and copy.
 */
package tech.galvatix.player.uma.domain.model.option.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import tech.galvatix.player.pub.component.statistic.Stat

/**
 * Only method is mutable, and its "get" default applies when Kotlin code omits the argument.
 */
data class UmaStat(
    @Expose
    @SerializedName("name")
    override val name: String,
    @Expose
    @SerializedName("url_template")
    override val urlTemplate: String?,
    @Expose
    @SerializedName("start")
    override val start: Double,
    @Expose
    @SerializedName("delay")
    override val delay: Double,
    @Expose
    @SerializedName("body")
    override val body: String?,
    @Expose
    @SerializedName("method")
    override var method: String = "get",
    @Expose
    @SerializedName("count")
    override val count: Int
) : Stat
