/*
 * Returns the flag fixed at construction, so later changes elsewhere are not seen.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

internal class VideoShownProvider(private val isShowVideo: Boolean) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return isShowVideo
    }

}
