package tech.galvatix.player.components.advert.domain.model

/**
 * The Icon element contains all data related to an icon that can be shown with streamed video
 * content as specified by an icon ad served in the VAST response.
 *
 * @property [program] The program your ad is certified with. For example, AdChoices
 * @property [width] Width in pixels for the creative file that is displayed in the IconView.
 * Compliant with the consideration of how to display floats in VAST
 * @property [height] Height in pixels of the panel that will be displayed in the video player
 * @property [xPosition] Horizontal position of the Icon within the IconView specified in pixels
 * (left,right) or keywords (left,right).
 * @property [yPosition] Vertical position of the Icon within the IconView specified in pixels
 * (top,bottom) or keywords (left,right).
 * @property [duration] Length of playback time during which the Icon will stay on the screen, in
 * seconds starting with the time set for the offset attribute
 * @property [offset] Time to begin showing icons within the video player.
 * Time offset can be specified in time of day, seconds, or as a percentage
 * @property [apiFramework] API related to the creative
 * @property [staticResource] The icon to be shown with streamed video content
 * @property [iFrameResource] The URL used to retrieve the icon if not served
 * with the VAST response <![CDATA[<IFrameResource>]]>
 * @property [htmlResource] HTML to be injected into the page DOM <![CDATA[<HTMLResource>]]>
 * @property [iconClicks] Container of items related to the click information for the Icon
 * @property [iconViewTracking] URL to be loaded when the icon is viewed
 */
class Icon internal constructor(
    val program: String,
    val width: Int,
    val height: Int,
    val xPosition: String,
    val yPosition: String,
    val duration: String?,
    val offset: String?,
    val apiFramework: String?,
    val staticResource: StaticResource?,
    val iFrameResource: String?,
    val htmlResource: String?,
    val iconClicks: IconClicks?,
    val iconViewTracking: String?,
)
