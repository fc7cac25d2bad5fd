/*
 * Wraps the item_total_current_bet_event_deprecated layout so callers reach its child views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind resolves each required ID under the root and either builds the
 * binding or throws, naming the first ID it could not find. The fields are set once in the private
 * constructor, so a binding always refers to one fixed tree.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemTotalCurrentBetEventDeprecatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatTextView tvChampName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRateBet;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final View viewColor;

  private ItemTotalCurrentBetEventDeprecatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View delimiterView,
      @NonNull AppCompatTextView tvChampName, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRateBet,
      @NonNull AppCompatTextView tvScore, @NonNull View viewColor) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.delimiterView = delimiterView;
    this.tvChampName = tvChampName;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRateBet = tvRateBet;
    this.tvScore = tvScore;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalCurrentBetEventDeprecatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalCurrentBetEventDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than the parent, which
    // is what bind needs. The parent is still given so the root gets layout parameters.
    View root = inflater.inflate(R.layout.item_total_current_bet_event_deprecated, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalCurrentBetEventDeprecatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup. A layout whose top view is not a ConstraintLayout
      // therefore fails with ClassCastException, not the missing-ID exception.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // id is overwritten before each lookup, so after a break it still holds the ID that came
      // back null. Lookups run in a fixed order, so if both tvDate and tvScore are absent, only
      // tvDate is named.
      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.tvChampName;
      AppCompatTextView tvChampName = rootView.findViewById(id);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRateBet;
      AppCompatTextView tvRateBet = rootView.findViewById(id);
      if (tvRateBet == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      return new ItemTotalCurrentBetEventDeprecatedBinding((ConstraintLayout) rootView,
          constraintLayout, delimiterView, tvChampName, tvDate, tvName, tvRateBet, tvScore,
          viewColor);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
