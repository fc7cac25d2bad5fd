/*
 * Binds the account replenishment header layout to typed fields. inflate() builds the view tree,
 * and bind() looks up each required child by ID, throwing a NullPointerException that names the
 * first ID not found. The root must be a ConstraintLayout, because bind() casts it when it builds
 * the binding, and each field is set once in the private constructor.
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

public final class AccountReplenishmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatTextView textView20;

  @NonNull
  public final AppCompatTextView textView21;

  @NonNull
  public final AppCompatTextView tvAccBalance;

  @NonNull
  public final AppCompatTextView tvAccNum;

  private AccountReplenishmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView7, @NonNull AppCompatTextView textView20,
      @NonNull AppCompatTextView textView21, @NonNull AppCompatTextView tvAccBalance,
      @NonNull AppCompatTextView tvAccNum) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.tvAccBalance = tvAccBalance;
    this.tvAccNum = tvAccNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountReplenishmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountReplenishmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.account_replenishment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountReplenishmentHeaderBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if only tvAccBalance
      // is absent, the first three succeed, id becomes R.id.tvAccBalance, and its resource name
      // goes into the message.
      id = R.id.imageView7;
      AppCompatImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView20;
      AppCompatTextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      AppCompatTextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tvAccBalance;
      AppCompatTextView tvAccBalance = rootView.findViewById(id);
      if (tvAccBalance == null) {
        break missingId;
      }

      id = R.id.tvAccNum;
      AppCompatTextView tvAccNum = rootView.findViewById(id);
      if (tvAccNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new AccountReplenishmentHeaderBinding((ConstraintLayout) rootView, imageView7,
          textView20, textView21, tvAccBalance, tvAccNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
