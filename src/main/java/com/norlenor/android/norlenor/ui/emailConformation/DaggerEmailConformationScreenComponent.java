/*
 * Gives the email confirmation screen its presenter and model, each getter building a new object
 * on every call; the Builder takes no modules, so the component holds no state and create() equals
 * builder().build().
 */
package com.norlenor.android.norlenor.ui.emailConformation;

import com.norlenor.android.norlenor.ui.emailConformation.mvp.EmailConformationModel;
import com.norlenor.android.norlenor.ui.emailConformation.mvp.EmailConformationPresenter;

public final class DaggerEmailConformationScreenComponent implements EmailConformationScreenComponent {
  private DaggerEmailConformationScreenComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static EmailConformationScreenComponent create() {
    return builder().build();
  }

  /**
   * Callers that need one presenter across calls must keep the first result.
   */
  @Override
  public EmailConformationPresenter getPresenter() {
    return new EmailConformationPresenter();
  }

  @Override
  public EmailConformationModel getModel() {
    return new EmailConformationModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public EmailConformationScreenComponent build() {
      return new DaggerEmailConformationScreenComponent(this);
    }
  }
}
