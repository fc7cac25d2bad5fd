/*
 * Supplies a FullScreenVideoRepository. It reads a CoreComponentDependencies from its provider and
 * hands it to provideRepository on the shared FullScreenVideoTmpModule.INSTANCE, whose result it
 * returns after a null check.
 */
package com.norlenor.android.norlenor.di.tmpmodules;

import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies;
import com.tortavan.modules.features.api.fullscreen.video.data.FullScreenVideoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FullScreenVideoTmpModule_ProvideRepositoryFactory implements Factory<FullScreenVideoRepository> {
  private final Provider<CoreComponentDependencies> coreComponentDependenciesProvider;

  public FullScreenVideoTmpModule_ProvideRepositoryFactory(
      Provider<CoreComponentDependencies> coreComponentDependenciesProvider) {
    this.coreComponentDependenciesProvider = coreComponentDependenciesProvider;
  }

  @Override
  public FullScreenVideoRepository get() {
    // Nothing is cached here: each get() reads the provider again and calls the module again, so
    // any sharing of repositories depends on the provider and the module.
    return provideRepository(coreComponentDependenciesProvider.get());
  }

  public static FullScreenVideoTmpModule_ProvideRepositoryFactory create(
      Provider<CoreComponentDependencies> coreComponentDependenciesProvider) {
    return new FullScreenVideoTmpModule_ProvideRepositoryFactory(coreComponentDependenciesProvider);
  }

  // The static form takes the dependencies directly, so it can be called without building a
  // factory or a provider.
  public static FullScreenVideoRepository provideRepository(
      CoreComponentDependencies coreComponentDependencies) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(FullScreenVideoTmpModule.INSTANCE.provideRepository(coreComponentDependencies));
  }
}
