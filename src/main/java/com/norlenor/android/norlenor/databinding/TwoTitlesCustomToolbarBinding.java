/*
 * Binds the two_titles_custom_toolbar layout, a LinearLayout root with two translatable text
 * views. inflate builds the tree and passes its root to bind. bind resolves tvFirstTitle, then
 * tvSecondTitle, and throws a NullPointerException naming whichever id is absent first.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class TwoTitlesCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslatableTextView tvFirstTitle;

  @NonNull
  public final TranslatableTextView tvSecondTitle;

  private TwoTitlesCustomToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull TranslatableTextView tvFirstTitle, @NonNull TranslatableTextView tvSecondTitle) {
    this.rootView = rootView;
    this.tvFirstTitle = tvFirstTitle;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTitlesCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTitlesCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root instead of the parent, so bind
    // receives the view it casts to LinearLayout; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.two_titles_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTitlesCustomToolbarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // If both titles are absent, only tvFirstTitle is reported, because the block is left at the
      // first null.
      id = R.id.tvFirstTitle;
      TranslatableTextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TranslatableTextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      return new TwoTitlesCustomToolbarBinding((LinearLayout) rootView, tvFirstTitle, tvSecondTitle);
    }
    // The id is turned into its resource name, so the message reads like
    // "package:id/tvSecondTitle" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
