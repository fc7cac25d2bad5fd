/*
 * Stateless component that supplies the info screen's presenter, model and REST API manager. Every
 * getter constructs a new object on each call, so two calls never share an instance. create() is
 * equivalent to builder().build().
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp;

import com.norlenor.android.norlenor.ui.information.staticPages.mvp.managers.InfoRestApiManager;

public final class DaggerIInfoComponent implements IInfoComponent {
  private DaggerIInfoComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static IInfoComponent create() {
    return new Builder().build();
  }

  @Override
  public InfoPresenter getPresenter() {
    return new InfoPresenter();
  }

  @Override
  public InfoModel getModel() {
    return new InfoModel();
  }

  @Override
  public InfoRestApiManager getRestApiManager() {
    return new InfoRestApiManager();
  }

  public static final class Builder {
    private Builder() {
    }

    public IInfoComponent build() {
      return new DaggerIInfoComponent();
    }
  }
}
