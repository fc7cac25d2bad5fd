/*
 * Holds the child views of the item_current_bet_header layout, a RecyclerView and seven text
 * views, along with the ConstraintLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up every child by id and returns a binding only when all are found, so the
 * public fields are never null.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemCurrentBetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final AppCompatTextView textView83;

  @NonNull
  public final AppCompatTextView tvBet;

  @NonNull
  public final AppCompatTextView tvChampName;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvWinBet;

  private ItemCurrentBetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEvents, @NonNull AppCompatTextView textView83,
      @NonNull AppCompatTextView tvBet, @NonNull AppCompatTextView tvChampName,
      @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvEventName,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvWinBet) {
    this.rootView = rootView;
    this.rvEvents = rvEvents;
    this.textView83 = textView83;
    this.tvBet = tvBet;
    this.tvChampName = tvChampName;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEventName = tvEventName;
    this.tvRate = tvRate;
    this.tvWinBet = tvWinBet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentBetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentBetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here, and the inflater returns the item root. Adding
    // the root to parent happens below, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_current_bet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree of rootView, so children may sit at any depth. A view
   * with a matching id but a different class fails at the typed assignment with
   * ClassCastException.
   */
  @NonNull
  public static ItemCurrentBetHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first missing view. For
    // example, if rvEvents is absent the block exits at once and the message names rvEvents.
    missingId: {
      id = R.id.rvEvents;
      RecyclerView rvEvents = rootView.findViewById(id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.textView83;
      AppCompatTextView textView83 = rootView.findViewById(id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.tvBet;
      AppCompatTextView tvBet = rootView.findViewById(id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tvChampName;
      AppCompatTextView tvChampName = rootView.findViewById(id);
      if (tvChampName == null) {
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

      id = R.id.tvRate;
      AppCompatTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvWinBet;
      AppCompatTextView tvWinBet = rootView.findViewById(id);
      if (tvWinBet == null) {
        break missingId;
      }

      // This line is reached only after all eight checks pass. The cast requires the root itself
      // to be a ConstraintLayout.
      return new ItemCurrentBetHeaderBinding((ConstraintLayout) rootView, rvEvents, textView83,
          tvBet, tvChampName, tvCurrentTime, tvEventName, tvRate, tvWinBet);
    }
    // The resource name makes the message readable by naming the missing id rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
