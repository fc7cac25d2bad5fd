/*
 * Gives typed access to the ten child views of the item_summary_bet_header layout: a
 * LinearLayoutCompat, a RecyclerView and eight text views under a ConstraintLayout root. inflate
 * builds the view tree and passes it to bind. bind looks up each child by ID in a fixed order, and
 * the first absent ID ends the lookups with a NullPointerException that carries that ID's resource
 * name. A returned binding therefore has all ten fields non-null. getRoot returns the top
 * ConstraintLayout for placing the header in its container.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemSummaryBetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPromoPointsContent;

  /**
   * rvEvents is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final AppCompatTextView textView83;

  @NonNull
  public final AppCompatTextView tvBet;

  @NonNull
  public final AppCompatTextView tvChampName;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvPromoPoints;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvSummaryTime;

  @NonNull
  public final AppCompatTextView tvWinBet;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which checks
   * all ten children before calling it.
   */
  private ItemSummaryBetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llPromoPointsContent, @NonNull RecyclerView rvEvents,
      @NonNull AppCompatTextView textView83, @NonNull AppCompatTextView tvBet,
      @NonNull AppCompatTextView tvChampName, @NonNull AppCompatTextView tvEventName,
      @NonNull AppCompatTextView tvPromoPoints, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvSummaryTime, @NonNull AppCompatTextView tvWinBet) {
    this.rootView = rootView;
    this.llPromoPointsContent = llPromoPointsContent;
    this.rvEvents = rvEvents;
    this.textView83 = textView83;
    this.tvBet = tvBet;
    this.tvChampName = tvChampName;
    this.tvEventName = tvEventName;
    this.tvPromoPoints = tvPromoPoints;
    this.tvRate = tvRate;
    this.tvSummaryTime = tvSummaryTime;
    this.tvWinBet = tvWinBet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryBetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params, so the root's layout_ attributes
    // from XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryBetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes root the header's own ConstraintLayout, not parent, which is what
    // bind needs; parent still lends layout params, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.item_summary_bet_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryBetHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The ten lookups run in declaration order, and each one sets id before it searches; if, for
    // example, both rvEvents and tvRate were absent, the break at rvEvents would leave id set to
    // R.id.rvEvents, and that is the name reported.
    missingId: {
      id = R.id.llPromoPointsContent;
      LinearLayoutCompat llPromoPointsContent = rootView.findViewById(id);
      if (llPromoPointsContent == null) {
        break missingId;
      }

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

      id = R.id.tvEventName;
      AppCompatTextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvPromoPoints;
      AppCompatTextView tvPromoPoints = rootView.findViewById(id);
      if (tvPromoPoints == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSummaryTime;
      AppCompatTextView tvSummaryTime = rootView.findViewById(id);
      if (tvSummaryTime == null) {
        break missingId;
      }

      id = R.id.tvWinBet;
      AppCompatTextView tvWinBet = rootView.findViewById(id);
      if (tvWinBet == null) {
        break missingId;
      }

      // This line is reached only if all ten lookups found a view; the cast then requires the
      // layout root to be a ConstraintLayout, and any other type throws ClassCastException.
      return new ItemSummaryBetHeaderBinding((ConstraintLayout) rootView, llPromoPointsContent,
          rvEvents, textView83, tvBet, tvChampName, tvEventName, tvPromoPoints, tvRate,
          tvSummaryTime, tvWinBet);
    }
    // The integer held in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
