/*
 * Binds a single event row of a current bet, a FrameLayout holding a barrier, a bet-status icon, a
 * live marker and text views for the bet, championship, coefficient, date, event, score and time.
 * inflate loads item_current_bet_event and passes the root to bind. bind looks each child up by id
 * in a fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package bc.modules.features.presentation.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.ui.R;

import redesign.icons.bBetStatusIcon.BBetStatusIcon;

public final class ItemCurrentBetEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BBetStatusIcon ivBetStatus;

  @NonNull
  public final AppCompatImageView ivLive;

  /**
   * The same object as rootView, the root FrameLayout, exposed under a public name.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView tvBetName;

  @NonNull
  public final TextView tvChampName;

  @NonNull
  public final TextView tvCoef;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTimeName;

  private ItemCurrentBetEventBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull BBetStatusIcon ivBetStatus, @NonNull AppCompatImageView ivLive,
      @NonNull FrameLayout mainLayout, @NonNull TextView tvBetName, @NonNull TextView tvChampName,
      @NonNull TextView tvCoef, @NonNull TextView tvDate, @NonNull TextView tvEventName,
      @NonNull TextView tvScore, @NonNull TextView tvTimeName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivBetStatus = ivBetStatus;
    this.ivLive = ivLive;
    this.mainLayout = mainLayout;
    this.tvBetName = tvBetName;
    this.tvChampName = tvChampName;
    this.tvCoef = tvCoef;
    this.tvDate = tvDate;
    this.tvEventName = tvEventName;
    this.tvScore = tvScore;
    this.tvTimeName = tvTimeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentBetEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentBetEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true, parent must be
    // non-null or the addView call below throws.
    View root = inflater.inflate(R.layout.item_current_bet_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentBetEventBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Control reaches the constructor call only by passing every null check; a break skips
    // straight to the throw after the block.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivBetStatus;
      // BBetStatusIcon is looked up like any other view; if the view with this id is not a
      // BBetStatusIcon, the assignment fails with ClassCastException rather than the missing-id
      // error.
      BBetStatusIcon ivBetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBetStatus == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so the cast throws ClassCastException if the root
      // is not a FrameLayout.
      FrameLayout mainLayout = (FrameLayout) rootView;

      id = R.id.tvBetName;
      TextView tvBetName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetName == null) {
        break missingId;
      }

      id = R.id.tvChampName;
      TextView tvChampName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.tvCoef;
      TextView tvCoef = ViewBindings.findChildViewById(rootView, id);
      if (tvCoef == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTimeName;
      TextView tvTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeName == null) {
        break missingId;
      }

      // Reached only when all ten child lookups found a view.
      return new ItemCurrentBetEventBinding((FrameLayout) rootView, barrier, ivBetStatus, ivLive,
          mainLayout, tvBetName, tvChampName, tvCoef, tvDate, tvEventName, tvScore, tvTimeName);
    }
    // id holds the id of the failed lookup; if tvScore is absent, for example, the message names
    // R.id.tvScore by its full resource name, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
