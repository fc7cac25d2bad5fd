/*
 * Reads and switches the player's text tracks through the given DefaultTrackSelector: parse lists
 * labelled SubRip formats as Caption objects, selectCaption rewrites the text renderer parameters,
 * and getCurrentCaption reads back the label of the active text selection. Each of them starts
 * from currentMappedTrackInfo, so each yields null or changes nothing until the selector has
 * mapped tracks. selectCaption takes a builder from getClearedParamBuilderByType, in which every
 * renderer of the type is disabled with its overrides removed. It then re-enables only the
 * renderers where the requested title was found.
 */
package tech.galvatix.player.components.captions

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.util.MimeTypes
import tech.galvatix.player.common.domain.trackparser.TrackParser

class CaptionParser(private val trackSelector: DefaultTrackSelector) : TrackParser() {

    /** Выборка доступных дорожек субтитров: */
    fun parse(): List<Caption>? {
        val result = mutableListOf<Caption>()

        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        val textTracks = mappedTrackInfo?.getTrackGroupsByType(C.TRACK_TYPE_TEXT)
        // Null when no tracks are mapped yet; an empty result is also turned into null below, so
        // callers get null in both cases and never an empty list.
        if (textTracks == null) return null

        val textTrackGroups = (0 until textTracks.length).map { textTracks[it] }
        textTrackGroups.forEach { group ->
            val groupFormats = (0 until group.length).map { group.getFormat(it) }
            // Only SubRip formats count, and formats without a label are dropped, so every Caption
            // is built from a non-null label.
            val subFormats = groupFormats.filter { it.sampleMimeType == MimeTypes.APPLICATION_SUBRIP }
            val captions = subFormats.mapNotNull { it.label }.map { Caption(it) }
            result.addAll(captions)
        }

        return result.ifEmpty { null }
    }

    /** Выставить пользователем */
    fun selectCaption(caption: Caption?) {
        val parameters = getClearedParamBuilderByType(C.TRACK_TYPE_TEXT) ?: return

        // A null caption or title leaves every text renderer disabled, which turns captions off; a
        // title that no renderer holds has the same effect.
        if (caption != null && caption.title != null) {
            val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return
            val textRendererIndices = getTrackIndices(mappedTrackInfo, C.TRACK_TYPE_TEXT)
            for (rendererIndex in textRendererIndices) {
                val groups = mappedTrackInfo.getTrackGroups(rendererIndex)
                // The match is by label across every format in the renderer's groups, not only
                // SubRip ones; for example, a title found at group 1, track 0 gives an override of
                // (1, 0).
                val pair = getCaptionIndicesPair(caption.title, textTrackGroups = groups) ?: continue
                parameters.setSelectionOverride(
                    rendererIndex, groups,
                    DefaultTrackSelector.SelectionOverride(pair.first, pair.second)
                )
                    .setRendererDisabled(rendererIndex, false)
            }
        }

        trackSelector.setParameters(parameters)
    }

    @Suppress("ReturnCount")
    fun getClearedParamBuilderByType(rendererType: Int): DefaultTrackSelector.ParametersBuilder? {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return null

        val textRendererIndices = getTrackIndices(mappedTrackInfo, rendererType)

        // Builds on the current parameters, so settings for other track types are kept.
        val parameters = trackSelector.parameters.buildUpon()
        for (rendererIndex in textRendererIndices) {
            parameters
                .clearSelectionOverrides(rendererIndex)
                .setRendererDisabled(rendererIndex, true)
        }

        return parameters
    }

    /** Получение текущей текстовой дорожки (которая используется на данный момент) */
    @Suppress("TYPEALIAS")
    fun getCurrentCaption(trackSelectionArray: TrackSelectionArray): Caption? {
        // The selection array is indexed by renderer, so only text renderer slots are read; the
        // lazy sequence stops at the first selection whose format has a label.
        return trackSelector.currentMappedTrackInfo
            ?.let { getTrackIndices(it, C.TRACK_TYPE_TEXT) }
            ?.asSequence()
            ?.mapNotNull { trackSelectionArray[it] }
            ?.filterIsInstance<ExoTrackSelection>()
            ?.mapNotNull { it.selectedFormat.label }
            ?.map { Caption(it) }
            ?.firstOrNull()
    }

    @Suppress("ReturnCount")
    private fun getCaptionIndicesPair(title: String, textTrackGroups: TrackGroupArray): Pair<Int, Int>? {
        for (i in 0 until textTrackGroups.length) {
            val group = textTrackGroups[i]
            for (j in 0 until group.length) {
                val format = group.getFormat(j)
                if (format.label == title) {
                    return Pair(i, j)
                }
            }
        }
        return null
    }
}
