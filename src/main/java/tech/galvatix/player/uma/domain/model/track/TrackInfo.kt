/*
 * Read-only contract for track metadata with every property nullable, so consumers must handle
 * missing values. postingAuthorId, tags and pepper use Any, so their value type is not fixed here.
 */
package tech.galvatix.player.uma.domain.model.track

import tech.galvatix.player.components.captions.CaptionFromBack

interface TrackInfo {
    /**
     * id is a String while trackId is an Int, so they are separate values.
     */
    val id: String?

    val videoUrl: String?

    val html: String?

    val size: Int?

    val isLicensed: Boolean?

    val gpmdId: Int?

    val gpmdPuidl: Int?

    val author: Author?

    val duration: Int?

    val postingAuthorId: Any?

    val hasVideo: Boolean?

    val captions: Array<CaptionFromBack>?

    val cuePoints: Array<CuePoint>?

    val tags: Array<Any>?

    val category: Category?

    val thumbnailUrl: String?

    val isLivestream: Boolean?

    val title: String?

    val isAdult: Boolean?

    val isHidden: Boolean?

    val trackId: Int?

    val isExternal: Boolean?

    val pepper: Any?

    val ageRestriction: String?

    val smokingRestriction: String?
}
