/*
 * Declares the full-screen video repository as a dependency that any implementing provider must
 * supply.
 */
package com.tortavan.modules.features.api.fullscreen.video

import com.tortavan.modules.features.api.fullscreen.video.data.FullScreenVideoRepository

interface FullScreenVideoApiDependencies {
    val fullscreenVideoRepository: FullScreenVideoRepository
}
