/*
 * Wires the bottom-sheet content picker with Dagger: a Builder takes one BottomSheetPickerModule,
 * and the component it builds fills the presenter field of a BottomSheetPickerDialog. The
 * presenter is assembled from the bottom up. A context from the module feeds an
 * ImageStorageCursorLoader, which becomes the cursor loader for ContentResolverImpl, which in turn
 * feeds GalleryContentModel. That gallery model and a CameraContentModel together form the
 * BottomSheetPickerModel, which backs the BottomSheetPresenter. Each step passes through a module
 * provide method, so the module decides which object stands for each interface. Nothing is cached,
 * so every inject call builds a fresh object graph.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker;

import com.norlenor.android.norlenor.base.utils.fileUtils.ContentResolver;
import com.norlenor.android.norlenor.base.utils.fileUtils.ContentResolverImpl;
import com.norlenor.android.norlenor.base.utils.fileUtils.ImageStorageCursorLoader;
import com.norlenor.android.norlenor.base.utils.fileUtils.StorageCursorLoader;
import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp.BottomSheetPickerModel;
import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp.BottomSheetPresenter;
import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp.IBottomSheetPickerPresenter;
import com.norlenor.android.norlenor.extention.contentPicker.contentPickerModel.CameraContentModel;
import com.norlenor.android.norlenor.extention.contentPicker.contentPickerModel.GalleryContentModel;
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBottomSheetPickerComponent {
  private DaggerBottomSheetPickerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BottomSheetPickerModule bottomSheetPickerModule;

    private Builder() {
    }

    public Builder bottomSheetPickerModule(BottomSheetPickerModule bottomSheetPickerModule) {
      // Rejects null at once with a NullPointerException, so a missing module is reported where it
      // is passed rather than deep inside the graph.
      this.bottomSheetPickerModule = Preconditions.checkNotNull(bottomSheetPickerModule);
      return this;
    }

    public BottomSheetPickerComponent build() {
      // Throws IllegalStateException when the module setter was never called. The module is the
      // only required input, since it supplies the context and every interface binding below.
      Preconditions.checkBuilderRequirement(bottomSheetPickerModule, BottomSheetPickerModule.class);
      return new BottomSheetPickerComponentImpl(bottomSheetPickerModule);
    }
  }

  private static final class BottomSheetPickerComponentImpl implements BottomSheetPickerComponent {
    private final BottomSheetPickerModule bottomSheetPickerModule;

    private final BottomSheetPickerComponentImpl bottomSheetPickerComponentImpl = this;

    private BottomSheetPickerComponentImpl(BottomSheetPickerModule bottomSheetPickerModuleParam) {
      this.bottomSheetPickerModule = bottomSheetPickerModuleParam;
    }

    /**
     * The camera model takes no dependencies. It is handed to the module, which returns the
     * IContentPickerModel that stands for the camera source.
     */
    private IContentPickerModel cameraContentIContentPickerModel() {
      return BottomSheetPickerModule_ProvideCameraContentModelFactory.provideCameraContentModel(bottomSheetPickerModule, new CameraContentModel());
    }

    /**
     * Start of the gallery chain. The module's context is read on each call, so the loader gets
     * whatever context the module holds when inject runs.
     */
    private ImageStorageCursorLoader imageStorageCursorLoader() {
      return new ImageStorageCursorLoader(BottomSheetPickerModule_ProvideContextFactory.provideContext(bottomSheetPickerModule));
    }

    private StorageCursorLoader storageCursorLoader() {
      return BottomSheetPickerModule_ProvideImageCursorLoaderFactory.provideImageCursorLoader(bottomSheetPickerModule, imageStorageCursorLoader());
    }

    private ContentResolverImpl contentResolverImpl() {
      return new ContentResolverImpl(storageCursorLoader());
    }

    private ContentResolver contentResolver() {
      return BottomSheetPickerModule_ProvideStorageContentResolverFactory.provideStorageContentResolver(bottomSheetPickerModule, contentResolverImpl());
    }

    private GalleryContentModel galleryContentModel() {
      return new GalleryContentModel(contentResolver());
    }

    private IContentPickerModel galleryContentIContentPickerModel() {
      return BottomSheetPickerModule_ProvideGalleryContentModelFactory.provideGalleryContentModel(bottomSheetPickerModule, galleryContentModel());
    }

    private BottomSheetPickerModel bottomSheetPickerModel() {
      // Argument order matters here: the first IContentPickerModel is the camera source and the
      // second is the gallery source. Swapping the two calls would swap the models without any
      // type error, because both have the same type.
      return new BottomSheetPickerModel(cameraContentIContentPickerModel(), galleryContentIContentPickerModel());
    }

    private IContentPickerModel iContentPickerModel() {
      return BottomSheetPickerModule_ProvideModelFactory.provideModel(bottomSheetPickerModule, bottomSheetPickerModel());
    }

    private BottomSheetPresenter bottomSheetPresenter() {
      return new BottomSheetPresenter(iContentPickerModel());
    }

    private IBottomSheetPickerPresenter iBottomSheetPickerPresenter() {
      return BottomSheetPickerModule_ProvidePresenterFactory.providePresenter(bottomSheetPickerModule, bottomSheetPresenter());
    }

    @Override
    public void inject(BottomSheetPickerDialog contentDialog) {
      injectBottomSheetPickerDialog(contentDialog);
    }

    private BottomSheetPickerDialog injectBottomSheetPickerDialog(BottomSheetPickerDialog instance) {
      // The dialog's presenter field stays unset until this runs, so inject must be called before
      // the dialog uses its presenter.
      BottomSheetPickerDialog_MembersInjector.injectPresenter(instance, iBottomSheetPickerPresenter());
      return instance;
    }
  }
}
