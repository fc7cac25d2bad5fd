/*
 * Binds the item_current_event layout, keeping one final reference to each of fourteen public
 * views so an item can be filled by field access. One of those views is the root ConstraintLayout
 * itself. inflate builds the tree and passes it to bind. bind searches the tree by ID in a fixed
 * order and either returns a fully populated instance or throws a NullPointerException naming the
 * first ID it could not find. The root is stored twice, as the private rootView and as the public
 * mainCurrentBetEventView.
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

public final class ItemCurrentEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final View delimiterViewTop;

  @NonNull
  public final AppCompatImageView ivEventType;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatImageView ivSport;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child, so
   * changes made through it apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout mainCurrentBetEventView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final AppCompatTextView tvBetName;

  @NonNull
  public final AppCompatTextView tvChampName;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvRateBet;

  @NonNull
  public final AppCompatTextView tvScore;

  /**
   * Private: the only path to an instance is bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemCurrentEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull View delimiterViewTop,
      @NonNull AppCompatImageView ivEventType, @NonNull AppCompatImageView ivLive,
      @NonNull AppCompatImageView ivSport, @NonNull ConstraintLayout mainCurrentBetEventView,
      @NonNull View shadowView, @NonNull AppCompatTextView tvBetName,
      @NonNull AppCompatTextView tvChampName, @NonNull AppCompatTextView tvCurrentTime,
      @NonNull AppCompatTextView tvEventName, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvRateBet, @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.delimiterViewTop = delimiterViewTop;
    this.ivEventType = ivEventType;
    this.ivLive = ivLive;
    this.ivSport = ivSport;
    this.mainCurrentBetEventView = mainCurrentBetEventView;
    this.shadowView = shadowView;
    this.tvBetName = tvBetName;
    this.tvChampName = tvChampName;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEventName = tvEventName;
    this.tvRate = tvRate;
    this.tvRateBet = tvRateBet;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the same view mainCurrentBetEventView
    // refers to.
    return rootView;
  }

  @NonNull
  public static ItemCurrentEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for callers with no container; the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below only when asked, and a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_current_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; id is set before
    // each search, so it holds the ID that failed when the block is left.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.delimiterViewTop;
      View delimiterViewTop = rootView.findViewById(id);
      if (delimiterViewTop == null) {
        break missingId;
      }

      id = R.id.ivEventType;
      AppCompatImageView ivEventType = rootView.findViewById(id);
      if (ivEventType == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivSport;
      AppCompatImageView ivSport = rootView.findViewById(id);
      if (ivSport == null) {
        break missingId;
      }

      // No lookup is needed for this view because it is the root itself, so it cannot be missing
      // and is not checked; the cast throws ClassCastException if the root is another type.
      ConstraintLayout mainCurrentBetEventView = (ConstraintLayout) rootView;

      id = R.id.shadowView;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvBetName;
      AppCompatTextView tvBetName = rootView.findViewById(id);
      if (tvBetName == null) {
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

      // Reached only when all thirteen child lookups found a view.
      return new ItemCurrentEventBinding((ConstraintLayout) rootView, delimiterView,
          delimiterViewTop, ivEventType, ivLive, ivSport, mainCurrentBetEventView, shadowView,
          tvBetName, tvChampName, tvCurrentTime, tvEventName, tvRate, tvRateBet, tvScore);
    }
    // Example: if tvRateBet is absent, id holds R.id.tvRateBet and the message ends with its full
    // resource name, the app package followed by :id/tvRateBet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
