package tech.galvatix.player.common.domain.content

import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.InputContent

/**
 * Wrapper class for display "Switch video button". Needed for correct handling button clicks.
 *
 */
internal class VideoSwitchButtonGroup{

    /** Reference to [VideoSwitchButton] with left arrow to switch to previous video.*/
    var prevButton: VideoSwitchButton? = null

    /** Reference to [VideoSwitchButton] with right arrow to switch to next video.*/
    var nextButton: VideoSwitchButton? = null

    /**
     * Container class that stores [InputContent] and [Provider] attached to the switch button.
     * Can execute content switch operation, when button is clicked. See [processVideoSwitchEventFun].
     *
     * @property inputContent - [InputContent] object is attached to the switch button
     * @property provider - [Provider] is attached to the switch button
     * @property processVideoSwitchEventFun - function that can execute switch to the [InputContent] object.
     */
    class VideoSwitchButton (
      var processVideoSwitchEventFun: (inputContent: InputContent, processSwitch: (inputContent: InputContent, provider: Provider) -> Unit) -> Unit
    ) {
      /**
       * Both start null. The switch callback takes a non-null InputContent and Provider, so these
       * must be set before processVideoSwitchEventFun can be driven with them; setting one without
       * the other leaves the button unusable.
       */
      var inputContent: InputContent? = null
      var provider: Provider? = null
    }
}
