/*
 * Holds a fixed, ordered list of selectable UTC offsets addressed by position, and picks a default
 * offset from it. Construction throws unless the segment offset is in the list. The default is the
 * segment offset unless ignoreUserZoneOffset is false, in which case the device's offset is used
 * when it is listed. Top-level accessors expose one shared instance for reading the default, its
 * position and the server offset.
 */
package com.norlenor.android.norlenor.dataClasses

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

class AppTimeZones(
    val segmentZoneOffset: ZoneOffset,
    val serverZoneOffset: ZoneOffset,
    private val ignoreUserZoneOffset: Boolean = true
) {
    val utcZoneOffset: ZoneOffset = ZoneOffset.of("+00:00")
    private val unknownZoneOffsetPosition = -1

    /**
     * Positions index into this order: UTC is 11, +03:00 is 14, and there are 36 entries in total.
     * Inserting or reordering entries changes what every position means.
     */
    val zoneOffsetPositions: ArrayList<ZoneOffset> = arrayListOf(
        ZoneOffset.of("-12:00"),
        ZoneOffset.of("-11:00"),
        ZoneOffset.of("-10:00"),
        ZoneOffset.of("-09:00"),
        ZoneOffset.of("-08:00"),
        ZoneOffset.of("-06:00"),
        ZoneOffset.of("-05:00"),
        ZoneOffset.of("-04:00"),
        ZoneOffset.of("-03:30"),
        ZoneOffset.of("-02:00"),
        ZoneOffset.of("-01:00"),
        utcZoneOffset,
        ZoneOffset.of("+01:00"),
        ZoneOffset.of("+02:00"),
        ZoneOffset.of("+03:00"),
        ZoneOffset.of("+03:30"),
        ZoneOffset.of("+04:00"),
        ZoneOffset.of("+04:30"),
        ZoneOffset.of("+05:00"),
        ZoneOffset.of("+05:30"),
        ZoneOffset.of("+05:45"),
        ZoneOffset.of("+06:00"),
        ZoneOffset.of("+06:30"),
        ZoneOffset.of("+07:00"),
        ZoneOffset.of("+08:00"),
        ZoneOffset.of("+08:30"),
        ZoneOffset.of("+08:45"),
        ZoneOffset.of("+09:00"),
        ZoneOffset.of("+09:30"),
        ZoneOffset.of("+10:00"),
        ZoneOffset.of("+10:30"),
        ZoneOffset.of("+11:00"),
        ZoneOffset.of("+12:00"),
        ZoneOffset.of("+12:45"),
        ZoneOffset.of("+13:00"),
        ZoneOffset.of("+14:00")
    )

    /**
     * indexOf matches offsets by equality, so +03:00 gives 14, while an unlisted offset such as
     * -07:00 gives -1.
     */
    private val segmentZoneOffsetPosition = zoneOffsetPositions.indexOf(segmentZoneOffset)

    init {
        if (segmentZoneOffsetPosition == unknownZoneOffsetPosition) {
            throw IllegalArgumentException(
                "Segment zone offset $segmentZoneOffset not found in ZONE_OFFSET_POSITIONS array, " +
                        "please set correct segment zone offset"
            )
        }
    }

    /**
     * Computed once on first access, so later changes to the device's zone are not picked up. With
     * ignoring off, a device at +05:30 gives +05:30, but one at -07:00 falls back to the segment
     * offset.
     */
    val defaultZoneOffset: ZoneOffset by lazy {
        if (!ignoreUserZoneOffset) {
            OffsetDateTime.now(ZoneId.systemDefault()).offset.let { userOffset ->
                if (zoneOffsetPositions.contains(userOffset)) userOffset else zoneOffsetPositions[segmentZoneOffsetPosition]
            }
        } else {
            zoneOffsetPositions[segmentZoneOffsetPosition]
        }
    }

    /**
     * Never -1, because defaultZoneOffset is always taken from the list.
     */
    val defaultZoneOffsetPosition: Int by lazy {
        zoneOffsetPositions.indexOf(defaultZoneOffset)
    }

    /**
     * Positions outside 0..35, such as -1 or 36, give null rather than throwing.
     */
    fun getZoneOffsetByPosition(position: Int): ZoneOffset? {
        return zoneOffsetPositions.getOrNull(position)
    }
}

/**
 * The app's zones: Moscow time (UTC+3) is the segment's default and the server's zone; the user's
 * own zone is ignored.
 */
val appTimeZones = AppTimeZones(
    segmentZoneOffset = ZoneOffset.of("+03:00"),
    serverZoneOffset = ZoneOffset.of("+03:00")
)

/**
 * Re-read on each access, but the value underneath is lazy and fixed after its first use.
 */
val DEFAULT_ZONE_OFFSET: ZoneOffset get() = appTimeZones.defaultZoneOffset

val DEFAULT_ZONE_OFFSET_POSITION: Int get() = appTimeZones.defaultZoneOffsetPosition

val SERVER_ZONE_OFFSET: ZoneOffset get() = appTimeZones.serverZoneOffset

/**
 * The zone at a saved position; a position out of the list gives the default zone.
 */
fun getZoneOffsetByPosition(position: Int): ZoneOffset =
    appTimeZones.getZoneOffsetByPosition(position) ?: DEFAULT_ZONE_OFFSET
