/*
 * Binds the item_company_news layout, a ConstraintLayout holding one image and four text views, to
 * typed fields. Both inflate overloads end in bind. bind looks up the five children in a fixed
 * order and throws naming the first one absent, so a returned instance always has all fields set.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemCompanyNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNews;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvNewsData;

  @NonNull
  public final AppCompatTextView tvNewsType;

  private ItemCompanyNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNews, @NonNull AppCompatTextView tvCurrentTime,
      @NonNull AppCompatTextView tvEventName, @NonNull AppCompatTextView tvNewsData,
      @NonNull AppCompatTextView tvNewsType) {
    this.rootView = rootView;
    this.ivNews = ivNews;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEventName = tvEventName;
    this.tvNewsData = tvNewsData;
    this.tvNewsType = tvNewsType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static ItemCompanyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot is false, so the inflated root is
    // returned.
    View root = inflater.inflate(R.layout.item_company_news, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If both tvNewsData and tvNewsType are missing, the block is left at tvNewsData because it
      // is checked first, and only that id is reported.
      id = R.id.ivNews;
      AppCompatImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      AppCompatTextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvNewsData;
      AppCompatTextView tvNewsData = rootView.findViewById(id);
      if (tvNewsData == null) {
        break missingId;
      }

      id = R.id.tvNewsType;
      AppCompatTextView tvNewsType = rootView.findViewById(id);
      if (tvNewsType == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCompanyNewsBinding((ConstraintLayout) rootView, ivNews, tvCurrentTime,
          tvEventName, tvNewsData, tvNewsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
