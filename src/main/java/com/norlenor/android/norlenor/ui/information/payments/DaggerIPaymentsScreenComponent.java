/*
 * Component that supplies the payments screen's presenter and model. It holds no state and takes
 * no module, so create() and builder().build() produce equivalent objects.
 */
package com.norlenor.android.norlenor.ui.information.payments;

import com.norlenor.android.norlenor.ui.information.payments.mvp.PaymentFragmentModel;
import com.norlenor.android.norlenor.ui.information.payments.mvp.PaymentsFragmentPresenter;

public final class DaggerIPaymentsScreenComponent implements IPaymentsScreenComponent {
  private DaggerIPaymentsScreenComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static IPaymentsScreenComponent create() {
    return new Builder().build();
  }

  /**
   * Each call constructs a new presenter rather than returning a shared one. A caller that needs
   * the same presenter across calls must keep its own reference.
   */
  @Override
  public PaymentsFragmentPresenter getPresenter() {
    return new PaymentsFragmentPresenter();
  }

  /**
   * Like getPresenter(), this returns a new model on every call.
   */
  @Override
  public PaymentFragmentModel getModel() {
    return new PaymentFragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IPaymentsScreenComponent build() {
      return new DaggerIPaymentsScreenComponent();
    }
  }
}
