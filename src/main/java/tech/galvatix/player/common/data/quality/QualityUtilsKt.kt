@file:JvmName("QualityUtilsKt")

package tech.galvatix.player.common.data.quality

import android.util.SparseArray
import kotlin.math.min
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.model.QualityType

/**
 * Predicate, which define fixed qualities (just important qualities, excluding Auto quality, etc.)
 */
internal val fixedQualityPredicate: (Quality) -> Boolean = { it.type in 1..8 }

/**
 * Just get link by [type], where type define a quality type, i.e. QUALITY_X
 */
internal fun List<Quality>.getQualityByType(@QualityType type: Int): Quality? =
    firstOrNull {
        it.type == type
    }

/**
 * If [get] return null, that append new MutableList.
 * Otherwise, just add a trackIndex to current value of [qType]
 * @param qType QualityType constant (use QUALITY_ constants)
 * @param trackIndex index of track in TrackGroup
 */
internal fun SparseArray<MutableList<Int>>.push(@QualityType qType: Int, trackIndex: Int) {
    // The first index for a type creates its list; later ones are appended, keeping insertion
    // order.
    val indices = get(qType)
    if (indices == null) {
        append(qType, mutableListOf(trackIndex))
    } else {
        indices.add(trackIndex)
    }
}

/**
 * When streams do not have Width and Height, just let them be a ByBitrate
 * This is very bad solution, so use it when nothing else available
 */
@QualityType
internal fun getQualityTypeByBitrate(bitrate: Int): Int? {
    // Example: 2,000,000 gives 4. Type 7 is never produced here, and negative values give null.
    return when (bitrate) {
        in 0..500000 -> 1
        in 500001..1000000 -> 2
        in 1000001..1500000 -> 3
        in 1500001..3000000 -> 4
        in 3000001..4800000 -> 5
        in 4800001..10000000 -> 6
        in 10000001..Int.MAX_VALUE -> 8
        else -> null
    }
}

/**
 * We are trying to parse quality by size
 * |---------------|------------|-----------|
 * |     W&H       |    360     |    480    |
 * |---------------|------------|-----------|
 * |   416x240     |    No      |    Yes    |
 * |---------------|------------|-----------|
 * |   480x270     |    Yes     |    Yes    |
 * |---------------|------------|-----------|
 * |   640x360     |    Yes     |    No     |
 * |---------------|------------|-----------|
 * So, if width and height cross correctly -> we are working
 * if W&H cannot parse correctly - then compute each on different quality
 * and returns minimal
 */
@QualityType
internal fun getQualityTypeBySize(w: Int, h: Int): Int? {
    // Example: 1280x720 gives 5. Pairs outside every box go to the per-axis fallback.
    return when {
        w in 0..300 && h in 0..200 -> 1 /* 144p */
        w in 301..500 && h in 0..300 -> 2 /* 240 */
        w in 501..700 && h in 201..400 -> 3 /* 360p */
        w in 701..900 && h in 301..550 -> 4 /* 480*/
        w in 901..1500 && h in 401..1000 -> 5 /* 720p */
        w in 1501..2000 && h in 551..1400 -> 6 /* 1080p */
        w in 2001..2700 && h in 1001..1900 -> 7 /* 1440*/
        w in 2701..Int.MAX_VALUE && h in 1401..Int.MAX_VALUE -> 8 /* 2160p */
        else -> getApproximateQualityTypeBySize(w, h)
    }
}

@QualityType
private fun getApproximateQualityTypeBySize(w: Int, h: Int): Int? {
    // Example: 640x240 gives width 3 and height 2, and the lower value, 2, wins.
    val qWidth = getQualityTypeByWidth(w)
    val qHeight = getQualityTypeByHeight(h)
    return when {
        // Null only when both axes are negative.
        qWidth == null -> qHeight
        qHeight != null -> min(qWidth, qHeight)
        else -> qWidth
    }
}

@QualityType
private fun getQualityTypeByHeight(h: Int): Int? {
    // Ranges overlap, and the first match wins. For example, 150 gives 1 and 250 gives 2.
    return when (h) {
        in 0..200 -> 1
        in 0..300 -> 2
        in 201..400 -> 3
        in 301..550 -> 4
        in 401..1000 -> 5
        in 551..1400 -> 6
        in 1001..1900 -> 7
        in 1401..Int.MAX_VALUE -> 8
        else -> null
    }
}

@QualityType
private fun getQualityTypeByWidth(w: Int): Int? {
    return when (w) {
        in 0..300 -> 1
        in 301..500 -> 2
        in 501..700 -> 3
        in 701..900 -> 4
        in 901..1500 -> 5
        in 1501..2000 -> 6
        in 2001..2700 -> 7
        in 2701..Int.MAX_VALUE -> 8
        else -> null
    }
}
