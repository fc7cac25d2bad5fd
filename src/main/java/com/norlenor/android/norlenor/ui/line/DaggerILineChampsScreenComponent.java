/*
 * Component for the line championships screen. It routes each request for the presenter, model,
 * filter, title and championship type to the one LineChampsScreenModule it holds. The builder lets
 * callers supply a configured module; if none is given, build() creates a default one. Object
 * results pass through static factory helpers that throw when the module returns null, while the
 * int title is read directly.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.championships.ChampionshipType;
import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel;
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment;
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter;

import dagger.internal.Preconditions;

public final class DaggerILineChampsScreenComponent implements ILineChampsScreenComponent {
  /**
   * Fixed at construction and never null, because build() substitutes a default module. Every
   * getter reads from this same instance.
   */
  private final LineChampsScreenModule lineChampsScreenModule;

  private DaggerILineChampsScreenComponent(LineChampsScreenModule lineChampsScreenModuleParam) {
    this.lineChampsScreenModule = lineChampsScreenModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ILineChampsScreenComponent create() {
    return new Builder().build();
  }

  @Override
  public IChampionshipsFragmentPresenter getPresenter() {
    // Whether repeated calls return the same presenter depends entirely on the module's method,
    // since this class caches nothing.
    return LineChampsScreenModule_ProvidePresenter$app_prodRuReleaseFactory.providePresenter$app_prodRuRelease(lineChampsScreenModule);
  }

  @Override
  public IChampionshipsFragmentModel getModel() {
    return LineChampsScreenModule_ProvideModel$app_prodRuReleaseFactory.provideModel$app_prodRuRelease(lineChampsScreenModule);
  }

  @Override
  public IFilterFragment getFilter() {
    return LineChampsScreenModule_GetFilter$app_prodRuReleaseFactory.getFilter$app_prodRuRelease(lineChampsScreenModule);
  }

  @Override
  public int getTitle() {
    // Read straight from the module with no helper or null check, because the result is a
    // primitive int.
    return lineChampsScreenModule.getTitle$app_prodRuRelease();
  }

  @Override
  public ChampionshipType getChampionshipType() {
    // The championship type comes from the module's isLive method, passed through a helper that
    // throws if it returns null.
    return LineChampsScreenModule_IsLive$app_prodRuReleaseFactory.isLive$app_prodRuRelease(lineChampsScreenModule);
  }

  public static final class Builder {
    private LineChampsScreenModule lineChampsScreenModule;

    private Builder() {
    }

    public Builder lineChampsScreenModule(LineChampsScreenModule lineChampsScreenModule) {
      // A null module fails here immediately, rather than being silently replaced at build().
      this.lineChampsScreenModule = Preconditions.checkNotNull(lineChampsScreenModule);
      return this;
    }

    public ILineChampsScreenComponent build() {
      // With no module set, a default-constructed one is used, which is what create() relies on.
      if (lineChampsScreenModule == null) {
        this.lineChampsScreenModule = new LineChampsScreenModule();
      }
      return new DaggerILineChampsScreenComponent(lineChampsScreenModule);
    }
  }
}
