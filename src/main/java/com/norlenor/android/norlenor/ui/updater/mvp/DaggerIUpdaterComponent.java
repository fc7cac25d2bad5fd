/*
 * Gives out the updater presenter through a module-backed provider that is set up once in the
 * constructor. The Builder takes an optional UpdaterModule and uses a default one when none was
 * given. The provider is wrapped so that the module's providePresenter runs at most once per
 * component instance.
 */
package com.norlenor.android.norlenor.ui.updater.mvp;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIUpdaterComponent implements IUpdaterComponent {
  private Provider<IUpdaterPresenter> providePresenterProvider;

  private DaggerIUpdaterComponent(UpdaterModule updaterModuleParam) {

    initialize(updaterModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static IUpdaterComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UpdaterModule updaterModuleParam) {
    // DoubleCheck caches the first result, so every getPresenter call on this component returns
    // the same presenter, while a second component makes its own.
    this.providePresenterProvider = DoubleCheck.provider(UpdaterModule_ProvidePresenterFactory.create(updaterModuleParam));
  }

  @Override
  public IUpdaterPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private UpdaterModule updaterModule;

    private Builder() {
    }

    public Builder updaterModule(UpdaterModule updaterModule) {
      // Passing null fails at once with a NullPointerException instead of silently falling back to
      // the default module.
      this.updaterModule = Preconditions.checkNotNull(updaterModule);
      return this;
    }

    public IUpdaterComponent build() {
      // Without an explicit module, a new UpdaterModule is created, so build() never passes null
      // on.
      if (updaterModule == null) {
        this.updaterModule = new UpdaterModule();
      }
      return new DaggerIUpdaterComponent(updaterModule);
    }
  }
}
