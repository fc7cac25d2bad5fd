/*
 * Declares read-write player settings for identity, fullscreen timing, downloads and captions.
 * deviceId and activeCaption may be null.
 */
package tech.galvatix.player.common.domain

import java.io.File
import tech.galvatix.player.components.captions.Caption

interface PlayerPreferences {

    var deviceId: String?
    var hasBigFullscreenDelay: Boolean
    var downloadFolder: File
    var isCaptionBackgroundEnable: Boolean
    var activeCaption: Caption?

}
