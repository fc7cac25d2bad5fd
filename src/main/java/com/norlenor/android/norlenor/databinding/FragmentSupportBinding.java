/*
 * Binds the fragment_support layout, a ConstraintLayout root holding a TranslatableTextView and a
 * RecyclerView, to typed references. inflate and bind share one path: two ID lookups, then the
 * private constructor, or a NullPointerException naming the first ID not found.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslatableTextView optionalTitle;

  @NonNull
  public final RecyclerView supportList;

  @NonNull
  public final ConstraintLayout supportRootLayout;

  private FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslatableTextView optionalTitle, @NonNull RecyclerView supportList,
      @NonNull ConstraintLayout supportRootLayout) {
    this.rootView = rootView;
    this.optionalTitle = optionalTitle;
    this.supportList = supportList;
    this.supportRootLayout = supportRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here and done by addView, so the returned root is the layout's top view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The optional_title view is still required by this code: a layout without it fails bind
      // before support_list is even searched.
      id = R.id.optional_title;
      TranslatableTextView optionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionalTitle == null) {
        break missingId;
      }

      id = R.id.support_list;
      RecyclerView supportList = ViewBindings.findChildViewById(rootView, id);
      if (supportList == null) {
        break missingId;
      }

      // supportRootLayout is the root itself, cast rather than looked up because findChildViewById
      // searches only below the root; both fields then hold the same object.
      ConstraintLayout supportRootLayout = (ConstraintLayout) rootView;

      return new FragmentSupportBinding((ConstraintLayout) rootView, optionalTitle, supportList,
          supportRootLayout);
    }
    // id still holds the last ID searched, which is the missing one; for example, it names
    // support_list when only the title exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
