/*
 * Declares a contract that streams a nullable full-screen video model as a Flow and sets it
 * through a setter that also accepts null.
 */
package com.tortavan.modules.features.api.fullscreen.video.data

import com.tortavan.modules.features.api.fullscreen.video.model.FullScreenVideoDomainModel
import kotlinx.coroutines.flow.Flow

interface FullScreenVideoRepository {

    fun observeData(): Flow<FullScreenVideoDomainModel?>

    fun setData(data: FullScreenVideoDomainModel?)
}
