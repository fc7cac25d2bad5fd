/*
 * Wires the full-screen content picker with Dagger: a Builder takes one FullScreenPickerModule,
 * and the built component sets the presenter field of a FullScreenPickerDialog. The presenter gets
 * two inputs. The first is a model chain in which the module context feeds an
 * ImageStorageCursorLoader, then ContentResolverImpl, then GalleryContentModel, then
 * FullScreenPickerModel. The second is a FileManagerImpl made from the same module context. Unlike
 * the bottom-sheet wiring there is no camera model, so the gallery is the single content source.
 * Each piece passes through a module provide method, and nothing is cached, so each inject call
 * builds a new graph.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker;

import com.norlenor.android.norlenor.base.utils.fileUtils.ContentResolver;
import com.norlenor.android.norlenor.base.utils.fileUtils.ContentResolverImpl;
import com.norlenor.android.norlenor.base.utils.fileUtils.FileManager;
import com.norlenor.android.norlenor.base.utils.fileUtils.FileManagerImpl;
import com.norlenor.android.norlenor.base.utils.fileUtils.ImageStorageCursorLoader;
import com.norlenor.android.norlenor.base.utils.fileUtils.StorageCursorLoader;
import com.norlenor.android.norlenor.extention.contentPicker.contentPickerModel.GalleryContentModel;
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp.FullScreenPickerModel;
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp.FullScreenPickerPresenter;
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp.IFullScreenPickerPresenter;
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFullScreenContentPickerComponent {
  private DaggerFullScreenContentPickerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds only the module. Each private method below builds one node of the graph on demand,
  // calling the methods for its own dependencies first.
  private static final class FullScreenContentPickerComponentImpl implements FullScreenContentPickerComponent {
    private final FullScreenPickerModule fullScreenPickerModule;

    private final FullScreenContentPickerComponentImpl fullScreenContentPickerComponentImpl = this;

    private FullScreenContentPickerComponentImpl(FullScreenPickerModule fullScreenPickerModuleParam) {
      this.fullScreenPickerModule = fullScreenPickerModuleParam;
    }

    private ImageStorageCursorLoader imageStorageCursorLoader() {
      // The module's context is requested here and again in fileManagerImpl, so one inject call
      // reads it twice. Both reads go through provideContext with its null check.
      return new ImageStorageCursorLoader(FullScreenPickerModule_ProvideContextFactory.provideContext(fullScreenPickerModule));
    }

    private StorageCursorLoader storageCursorLoader() {
      return FullScreenPickerModule_ProvideImageCursorLoaderFactory.provideImageCursorLoader(fullScreenPickerModule, imageStorageCursorLoader());
    }

    private ContentResolverImpl contentResolverImpl() {
      return new ContentResolverImpl(storageCursorLoader());
    }

    private ContentResolver contentResolver() {
      return FullScreenPickerModule_ProvideStorageContentResolverFactory.provideStorageContentResolver(fullScreenPickerModule, contentResolverImpl());
    }

    private GalleryContentModel galleryContentModel() {
      return new GalleryContentModel(contentResolver());
    }

    /**
     * The concrete gallery model passes through the module, which returns the IContentPickerModel
     * that FullScreenPickerModel wraps as its single source.
     */
    private IContentPickerModel galleryContentIContentPickerModel() {
      return FullScreenPickerModule_ProvideGalleryContentModelFactory.provideGalleryContentModel(fullScreenPickerModule, galleryContentModel());
    }

    private FullScreenPickerModel fullScreenPickerModel() {
      return new FullScreenPickerModel(galleryContentIContentPickerModel());
    }

    private IContentPickerModel iContentPickerModel() {
      return FullScreenPickerModule_ProvideModelFactory.provideModel(fullScreenPickerModule, fullScreenPickerModel());
    }

    private FileManagerImpl fileManagerImpl() {
      return new FileManagerImpl(FullScreenPickerModule_ProvideContextFactory.provideContext(fullScreenPickerModule));
    }

    private FileManager fileManager() {
      return FullScreenPickerModule_ProvideFileManagerFactory.provideFileManager(fullScreenPickerModule, fileManagerImpl());
    }

    private FullScreenPickerPresenter fullScreenPickerPresenter() {
      // Java evaluates arguments left to right, so the whole model chain, including its context
      // read, is built before the file manager.
      return new FullScreenPickerPresenter(iContentPickerModel(), fileManager());
    }

    private IFullScreenPickerPresenter iFullScreenPickerPresenter() {
      return FullScreenPickerModule_ProvidePresenterFactory.providePresenter(fullScreenPickerModule, fullScreenPickerPresenter());
    }

    @Override
    public void inject(FullScreenPickerDialog contentGalleryFullScreenDialog) {
      injectFullScreenPickerDialog(contentGalleryFullScreenDialog);
    }

    private FullScreenPickerDialog injectFullScreenPickerDialog(FullScreenPickerDialog instance) {
      // The dialog's presenter field stays unset until this runs.
      FullScreenPickerDialog_MembersInjector.injectPresenter(instance, iFullScreenPickerPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private FullScreenPickerModule fullScreenPickerModule;

    private Builder() {
    }

    public Builder fullScreenPickerModule(FullScreenPickerModule fullScreenPickerModule) {
      // Null is rejected immediately with NullPointerException.
      this.fullScreenPickerModule = Preconditions.checkNotNull(fullScreenPickerModule);
      return this;
    }

    public FullScreenContentPickerComponent build() {
      // Throws IllegalStateException if the module setter was skipped, because every binding above
      // depends on the module.
      Preconditions.checkBuilderRequirement(fullScreenPickerModule, FullScreenPickerModule.class);
      return new FullScreenContentPickerComponentImpl(fullScreenPickerModule);
    }
  }
}
