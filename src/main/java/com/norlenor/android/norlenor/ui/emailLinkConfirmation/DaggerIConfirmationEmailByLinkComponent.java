/*
 * Exposes the email-link confirmation model and presenter by passing one
 * ConfirmationEmailByLinkModule to the static provide methods of the two factory classes in this
 * package. Nothing is cached, so each getModel or getPresenter call asks the module again. An
 * instance comes from builder() and then build(), or from create() when the default module is
 * enough.
 */
package com.norlenor.android.norlenor.ui.emailLinkConfirmation;

import com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp.IConfirmEmailByLinkPresenter;
import com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp.IConfirmationEmailByLinkModel;

import dagger.internal.Preconditions;

public final class DaggerIConfirmationEmailByLinkComponent implements IConfirmationEmailByLinkComponent {
  /**
   * The only state, fixed at construction and shared by both getters.
   */
  private final ConfirmationEmailByLinkModule confirmationEmailByLinkModule;

  private DaggerIConfirmationEmailByLinkComponent(
      ConfirmationEmailByLinkModule confirmationEmailByLinkModuleParam) {
    this.confirmationEmailByLinkModule = confirmationEmailByLinkModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IConfirmationEmailByLinkComponent create() {
    return new Builder().build();
  }

  @Override
  public IConfirmationEmailByLinkModel getModel() {
    return ConfirmationEmailByLinkModule_ProvideModelFactory.provideModel(confirmationEmailByLinkModule);
  }

  @Override
  public IConfirmEmailByLinkPresenter getPresenter() {
    return ConfirmationEmailByLinkModule_ProvidePresenterFactory.providePresenter(confirmationEmailByLinkModule);
  }

  public static final class Builder {
    private ConfirmationEmailByLinkModule confirmationEmailByLinkModule;

    private Builder() {
    }

    public Builder confirmationEmailByLinkModule(ConfirmationEmailByLinkModule confirmationEmailByLinkModule) {
      // Passing null fails here at once, unlike leaving the module unset, which gets a default in
      // build.
      this.confirmationEmailByLinkModule = Preconditions.checkNotNull(confirmationEmailByLinkModule);
      return this;
    }

    public IConfirmationEmailByLinkComponent build() {
      // With no module given, a new one is made with the no-argument constructor, so create() and
      // builder().build() give the same result.
      if (confirmationEmailByLinkModule == null) {
        this.confirmationEmailByLinkModule = new ConfirmationEmailByLinkModule();
      }
      return new DaggerIConfirmationEmailByLinkComponent(confirmationEmailByLinkModule);
    }
  }
}
