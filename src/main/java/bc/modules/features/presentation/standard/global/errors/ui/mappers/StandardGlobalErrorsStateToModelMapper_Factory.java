/*
 * Supplies StandardGlobalErrorsStateToModelMapper instances to the dependency graph. create wraps
 * a strings provider, and each get() reads that provider and passes the result to newInstance.
 */
package bc.modules.features.presentation.standard.global.errors.ui.mappers;

import bc.modules.features.presentation.standard.global.errors.ui.IStandardGlobalErrorsStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandardGlobalErrorsStateToModelMapper_Factory implements Factory<StandardGlobalErrorsStateToModelMapper> {
  private final Provider<IStandardGlobalErrorsStrings> stringsProvider;

  public StandardGlobalErrorsStateToModelMapper_Factory(
      Provider<IStandardGlobalErrorsStrings> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  @Override
  public StandardGlobalErrorsStateToModelMapper get() {
    // No instance is kept, so every get() builds a new mapper from the strings current at that
    // call.
    return newInstance(stringsProvider.get());
  }

  public static StandardGlobalErrorsStateToModelMapper_Factory create(
      Provider<IStandardGlobalErrorsStrings> stringsProvider) {
    return new StandardGlobalErrorsStateToModelMapper_Factory(stringsProvider);
  }

  public static StandardGlobalErrorsStateToModelMapper newInstance(IStandardGlobalErrorsStrings strings) {
    return new StandardGlobalErrorsStateToModelMapper(strings);
  }
}
