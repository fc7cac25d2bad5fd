/*
 * Wires the full-screen picker's Dagger graph by binding interfaces to concrete classes and
 * exposing the Context passed in. Each binding method returns the implementation it receives, so
 * Dagger builds those implementations through their own injectable constructors. Two
 * IContentPickerModel bindings coexist: the plain one yields FullScreenPickerModel, the
 * @GalleryContent one yields GalleryContentModel.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker

import android.content.Context

import com.norlenor.android.norlenor.base.utils.fileUtils.ContentResolver
import com.norlenor.android.norlenor.base.utils.fileUtils.ContentResolverImpl
import com.norlenor.android.norlenor.base.utils.fileUtils.FileManager
import com.norlenor.android.norlenor.base.utils.fileUtils.FileManagerImpl
import com.norlenor.android.norlenor.base.utils.fileUtils.ImageStorageCursorLoader
import com.norlenor.android.norlenor.base.utils.fileUtils.StorageCursorLoader
import com.norlenor.android.norlenor.extention.contentPicker.GalleryContent
import com.norlenor.android.norlenor.extention.contentPicker.contentPickerModel.GalleryContentModel
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp.FullScreenPickerModel
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp.FullScreenPickerPresenter
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp.IFullScreenPickerPresenter
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel
import com.norlenor.android.norlenor.extention.contentPicker.view.CameraPreviewManager
import com.norlenor.android.norlenor.extention.contentPicker.view.CameraPreviewManagerImpl

import dagger.Module
import dagger.Provides

/**
 * None of these providers is scoped, so each injection point gets a new instance.
 */
@Module
class FullScreenPickerModule(private val context: Context) {

    @Provides
    fun provideContext(): Context = context

    @Provides
    fun providePresenter(presenter: FullScreenPickerPresenter): IFullScreenPickerPresenter = presenter

    @Provides
    fun provideModel(model: FullScreenPickerModel): IContentPickerModel = model

    @GalleryContent
    @Provides
    fun provideGalleryContentModel(model: GalleryContentModel) : IContentPickerModel = model

    @Provides
    fun provideFileManager(fileManager: FileManagerImpl) : FileManager = fileManager

    /**
     * GalleryContentModel depends on this ContentResolver binding.
     */
    @Provides
    fun provideStorageContentResolver(storageContentResolver: ContentResolverImpl) : ContentResolver = storageContentResolver

    @Provides
    fun provideImageCursorLoader(loader: ImageStorageCursorLoader) : StorageCursorLoader = loader

    @Provides
    fun provideCameraPreviewManager(previewManager: CameraPreviewManagerImpl) : CameraPreviewManager = previewManager
}
