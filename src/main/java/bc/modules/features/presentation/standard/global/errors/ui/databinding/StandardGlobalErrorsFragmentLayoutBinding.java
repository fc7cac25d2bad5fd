/*
 * Holds typed references to the views of the standard global errors screen: a title text and a
 * primary and a secondary button under a LinearLayoutCompat root. inflate() creates the tree from
 * standard_global_errors_fragment_layout and passes it to bind(). bind() looks the children up by
 * ID in a fixed order and throws, naming the first one not found. The root view is exposed twice,
 * as getRoot() and as errorContainer.
 */
package bc.modules.features.presentation.standard.global.errors.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.standard.global.errors.ui.R;

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class StandardGlobalErrorsFragmentLayoutBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final BPrimaryDefaultTextButton btnErrorPrimary;

  public final BSecondaryDefaultTextButton btnErrorSecondary;

  public final LinearLayoutCompat errorContainer;

  public final AppCompatTextView tvErrorTitle;

  private StandardGlobalErrorsFragmentLayoutBinding(LinearLayoutCompat rootView,
      BPrimaryDefaultTextButton btnErrorPrimary,
      BSecondaryDefaultTextButton btnErrorSecondary,
      LinearLayoutCompat errorContainer, AppCompatTextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnErrorPrimary = btnErrorPrimary;
    this.btnErrorSecondary = btnErrorSecondary;
    this.errorContainer = errorContainer;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static StandardGlobalErrorsFragmentLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StandardGlobalErrorsFragmentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind() always receives the inflated root rather than
    // the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.standard_global_errors_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StandardGlobalErrorsFragmentLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnErrorPrimary;
      BPrimaryDefaultTextButton btnErrorPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorPrimary == null) {
        break missingId;
      }

      id = R.id.btnErrorSecondary;
      BSecondaryDefaultTextButton btnErrorSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorSecondary == null) {
        break missingId;
      }

      // errorContainer is the root itself, not a child lookup, so it cannot be missing, but the
      // cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      LinearLayoutCompat errorContainer = (LinearLayoutCompat) rootView;

      id = R.id.tvErrorTitle;
      AppCompatTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new StandardGlobalErrorsFragmentLayoutBinding((LinearLayoutCompat) rootView,
          btnErrorPrimary, btnErrorSecondary, errorContainer, tvErrorTitle);
    }
    // Reached only via break, so id still holds the ID whose lookup returned null: if both buttons
    // were found, this is tvErrorTitle, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
