package tech.galvatix.player.components.advert.domain.model

/**
 * The <VideoClicks> element takes several optional sub-elements that provide URIs for
 * the different kinds of events associated with user interaction with the video.
 *
 * @property clickThrough  The <ClickThrough> element is an optional part of the <VideoClicks> element.
 *                         The URI provided here is the ad's primary landing URI.
 * @property clickTracking The <ClickTracking> element is an optional part of the <VideoClicks> element
 *                         and may occur multiple times.The URI provided here will be requested from the ad server to indicate a click on the video has occurred.
 * @property customClick   The <CustomClick> element is an optional part of the <VideoClicks> element.
 *                         The URI provided here will be requested from the ad server to indicate that a custom click has occurred.
 */
class VideoClick(
    val clickThrough: VideoClickItem?,
    val clickTracking: List<VideoClickItem>?,
    val customClick: List<VideoClickItem>?
)
