/*
 * Injects CameraGalleryBottomSheetDocumentManager wherever a CameraGalleryManager is requested.
 */
package com.norlenor.android.norlenor.base.utils.documentManager

import dagger.Binds
import dagger.Module

@Module
interface DocumentManagerModuleBinds {
    @Binds
    fun provideCameraGalleryManager(manager: CameraGalleryBottomSheetDocumentManager): CameraGalleryManager
}
