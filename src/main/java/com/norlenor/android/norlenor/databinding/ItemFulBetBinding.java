/*
 * Binds the item_ful_bet layout, whose FrameLayout root holds a checkbox, an image, a
 * LinearLayoutCompat and two text views, to final typed fields. Inflation runs through the
 * three-argument inflate, which defers to bind. bind looks each child up by id in a fixed order
 * and either returns a fully populated instance or throws, so no field of a constructed binding is
 * null.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemFulBetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAddToFavouriteTemplates;

  @NonNull
  public final AppCompatImageView ivExtra;

  @NonNull
  public final LinearLayoutCompat llTextContent;

  @NonNull
  public final AppCompatTextView tvAdditionalInfo;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemFulBetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox cbAddToFavouriteTemplates,
      @NonNull AppCompatImageView ivExtra, @NonNull LinearLayoutCompat llTextContent,
      @NonNull AppCompatTextView tvAdditionalInfo, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cbAddToFavouriteTemplates = cbAddToFavouriteTemplates;
    this.ivExtra = ivExtra;
    this.llTextContent = llTextContent;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFulBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives no layout params from a
    // container until one is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFulBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ful_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFulBetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out of this labeled block leaves it
    // holding the id that just failed; for example, if the checkbox and image are found but
    // llTextContent is absent, the message names llTextContent and the two text views are never
    // looked up.
    missingId: {
      id = R.id.cbAddToFavouriteTemplates;
      AppCompatCheckBox cbAddToFavouriteTemplates = rootView.findViewById(id);
      if (cbAddToFavouriteTemplates == null) {
        break missingId;
      }

      id = R.id.ivExtra;
      AppCompatImageView ivExtra = rootView.findViewById(id);
      if (ivExtra == null) {
        break missingId;
      }

      id = R.id.llTextContent;
      LinearLayoutCompat llTextContent = rootView.findViewById(id);
      if (llTextContent == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      AppCompatTextView tvAdditionalInfo = rootView.findViewById(id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFulBetBinding((FrameLayout) rootView, cbAddToFavouriteTemplates, ivExtra,
          llTextContent, tvAdditionalInfo, tvName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
