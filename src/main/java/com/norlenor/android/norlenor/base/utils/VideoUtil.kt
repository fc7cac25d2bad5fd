/*
 * Decides from the logged-in user's vd value which video type codes count as enabled.
 */
package com.norlenor.android.norlenor.base.utils

import com.norlenor.android.norlenor.const_.VideoConst
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.adapterDelegates.VIDEO_TYPE_ALLOW

object VideoUtil {
    /**
     * Excluded types always fail; with vd "1" any positive type passes, and otherwise only the
     * types in VIDEO_TYPE_ALLOW pass.
     */
    fun videoIsEnabled(videoType: Int): Boolean =
        videoType !in VideoConst.EXCLUDE_VIDEO_TYPE &&
                (if (LoginController.user?.vd?.let { it == "1" } == true) videoType > 0
                else videoType in VIDEO_TYPE_ALLOW)

    /**
     * Types 1 and 2 pass when vd is "1", and otherwise only type 1 does.
     */
    fun videoSportsIsEnabled(videoType: Int): Boolean {
        return if (LoginController.user?.vd?.let { it == "1" } == true) {
            videoType == 2 || videoType == 1
        } else {
            videoType == 1
        }
    }
}
