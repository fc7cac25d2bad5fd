/*
 * Wraps the inflated identification status widget layout and gives typed access to its root
 * ConstraintLayout and its status text view. Both inflate overloads load the layout and then
 * delegate to bind. bind looks up the text view by ID and throws if the layout lacks it.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavan.modules.features.kyc.ui.identification.status.R;

public final class FragmentIdentStatusWidgetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView identStatusText;

  public final ConstraintLayout identStatusWidget;

  private FragmentIdentStatusWidgetBinding(ConstraintLayout rootView,
      AppCompatTextView identStatusText, ConstraintLayout identStatusWidget) {
    this.rootView = rootView;
    this.identStatusText = identStatusText;
    this.identStatusWidget = identStatusWidget;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentIdentStatusWidgetBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentIdentStatusWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so the returned root is the
    // layout's own view rather than the parent; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_ident_status_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIdentStatusWidgetBinding bind(View rootView) {
    int id;
    // Labelled block: when the child is missing, the break leaves id holding the ID that was
    // looked up, so the code after the block can report which resource was absent.
    missingId: {
      id = R.id.ident_status_text;
      AppCompatTextView identStatusText = ViewBindings.findChildViewById(rootView, id);
      if (identStatusText == null) {
        break missingId;
      }

      // The widget field is the root view itself, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout identStatusWidget = (ConstraintLayout) rootView;

      return new FragmentIdentStatusWidgetBinding((ConstraintLayout) rootView, identStatusText,
          identStatusWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
