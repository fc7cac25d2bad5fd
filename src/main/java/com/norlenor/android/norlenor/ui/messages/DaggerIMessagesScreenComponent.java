/*
 * Implements IMessagesScreenComponent by constructing a new MessagesFragmentPresenter or
 * MessagesFragmentModel on every getter call, so two calls never return the same object. The
 * component holds no fields, and builder and create both give an instance with nothing to set.
 */
package com.norlenor.android.norlenor.ui.messages;

import com.norlenor.android.norlenor.ui.messages.mvp.MessagesFragmentModel;
import com.norlenor.android.norlenor.ui.messages.mvp.MessagesFragmentPresenter;

@SuppressWarnings("unchecked")
public final class DaggerIMessagesScreenComponent implements IMessagesScreenComponent {
  private DaggerIMessagesScreenComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IMessagesScreenComponent create() {
    return new Builder().build();
  }

  @Override
  public MessagesFragmentPresenter getPresenter() {
    return new MessagesFragmentPresenter();
  }

  @Override
  public MessagesFragmentModel getModel() {
    return new MessagesFragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IMessagesScreenComponent build() {
      return new DaggerIMessagesScreenComponent();
    }
  }
}
