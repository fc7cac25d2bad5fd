/*
 * Wires the bottom-sheet picker for Dagger: the constructor's context is exposed as a binding, and
 * each other provider maps an interface to the concrete class that Dagger builds through its
 * injectable constructor. Three providers return IContentPickerModel and are told apart by
 * qualifier. The unqualified one yields BottomSheetPickerModel, which in turn asks for the
 * @CameraContent and @GalleryContent ones, so all three must stay resolvable together.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker

import android.content.Context

import com.norlenor.android.norlenor.base.utils.fileUtils.ContentResolver
import com.norlenor.android.norlenor.base.utils.fileUtils.ContentResolverImpl
import com.norlenor.android.norlenor.base.utils.fileUtils.ImageStorageCursorLoader
import com.norlenor.android.norlenor.base.utils.fileUtils.StorageCursorLoader
import com.norlenor.android.norlenor.extention.contentPicker.CameraContent
import com.norlenor.android.norlenor.extention.contentPicker.GalleryContent
import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp.BottomSheetPickerModel
import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp.BottomSheetPresenter
import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp.IBottomSheetPickerPresenter
import com.norlenor.android.norlenor.extention.contentPicker.contentPickerModel.CameraContentModel
import com.norlenor.android.norlenor.extention.contentPicker.contentPickerModel.GalleryContentModel
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel
import com.norlenor.android.norlenor.extention.contentPicker.view.CameraPreviewManager
import com.norlenor.android.norlenor.extention.contentPicker.view.CameraPreviewManagerImpl

import dagger.Module
import dagger.Provides

@Module
class BottomSheetPickerModule(val context: Context) {
    @Provides
    fun provideContext(): Context {
        return context
    }

    @Provides
    fun providePresenter(presenter: BottomSheetPresenter): IBottomSheetPickerPresenter {
        return presenter

    }

    /**
     * BottomSheetPresenter takes this unqualified binding; dropping the qualifier from either
     * provider below would give Dagger two unqualified bindings of one type and fail the build.
     */
    @Provides
    fun provideModel(model: BottomSheetPickerModel): IContentPickerModel {
        return model
    }

    @CameraContent
    @Provides
    fun provideCameraContentModel(model: CameraContentModel): IContentPickerModel {
        return model
    }

    @GalleryContent
    @Provides
    fun provideGalleryContentModel(model: GalleryContentModel): IContentPickerModel {
        return model
    }

    @Provides
    fun provideStorageContentResolver(storageContentResolver: ContentResolverImpl): ContentResolver {
        return storageContentResolver
    }

    /**
     * Any StorageCursorLoader requested from this graph is the image-specific loader.
     */
    @Provides
    fun provideImageCursorLoader(loader: ImageStorageCursorLoader) : StorageCursorLoader {
        return loader
    }

    @Provides
    fun provideCameraPreviewManager(previewManager: CameraPreviewManagerImpl) : CameraPreviewManager {
        return previewManager
    }
}
