/*
 * Gives typed access to the views of the item_dep_event_with_comment_r layout, whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass its root to bind, which looks up
 * thirteen children by id. It stops at the first one not found and throws with its name, and
 * otherwise passes all results to the private constructor. The root is reachable twice, through
 * getRoot and through eventLayout, which bind fills by casting the root rather than by a lookup.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemDepEventWithCommentRBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterViewBottom;

  @NonNull
  public final View delimiterViewVertical;

  @NonNull
  public final View delimiterViewVertical1;

  @NonNull
  public final View delimiterViewVerticalFavouriteContainer;

  @NonNull
  public final View depEventsView;

  /**
   * Same object as the private rootView, so changes made through either reference act on one view.
   */
  @NonNull
  public final ConstraintLayout eventLayout;

  @NonNull
  public final View favouriteEmptyContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivIsSingle;

  @NonNull
  public final View marginView;

  @NonNull
  public final RecyclerView rvExt;

  @NonNull
  public final TranslatableTextView tvComment;

  @NonNull
  public final TranslatableTextView tvEventInfo;

  @NonNull
  public final TranslatableTextView tvFirstTeam;

  private ItemDepEventWithCommentRBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterViewBottom, @NonNull View delimiterViewVertical,
      @NonNull View delimiterViewVertical1, @NonNull View delimiterViewVerticalFavouriteContainer,
      @NonNull View depEventsView, @NonNull ConstraintLayout eventLayout,
      @NonNull View favouriteEmptyContainer, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivIsSingle, @NonNull View marginView,
      @NonNull RecyclerView rvExt, @NonNull TranslatableTextView tvComment,
      @NonNull TranslatableTextView tvEventInfo, @NonNull TranslatableTextView tvFirstTeam) {
    this.rootView = rootView;
    this.delimiterViewBottom = delimiterViewBottom;
    this.delimiterViewVertical = delimiterViewVertical;
    this.delimiterViewVertical1 = delimiterViewVertical1;
    this.delimiterViewVerticalFavouriteContainer = delimiterViewVerticalFavouriteContainer;
    this.depEventsView = depEventsView;
    this.eventLayout = eventLayout;
    this.favouriteEmptyContainer = favouriteEmptyContainer;
    this.guideline = guideline;
    this.ivIsSingle = ivIsSingle;
    this.marginView = marginView;
    this.rvExt = rvExt;
    this.tvComment = tvComment;
    this.tvEventInfo = tvEventInfo;
    this.tvFirstTeam = tvFirstTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepEventWithCommentRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepEventWithCommentRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the new root rather than the parent, which bind
    // needs; parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.item_dep_event_with_comment_r, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepEventWithCommentRBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Lookups run in field order and each sets id first, so the exception names the earliest
    // missing view; if both rvExt and tvComment are absent, the message names rvExt.
    missingId: {
      id = R.id.delimiterViewBottom;
      View delimiterViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (delimiterViewBottom == null) {
        break missingId;
      }

      id = R.id.delimiterViewVertical;
      View delimiterViewVertical = ViewBindings.findChildViewById(rootView, id);
      if (delimiterViewVertical == null) {
        break missingId;
      }

      id = R.id.delimiterViewVertical1;
      View delimiterViewVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (delimiterViewVertical1 == null) {
        break missingId;
      }

      id = R.id.delimiterViewVerticalFavouriteContainer;
      View delimiterViewVerticalFavouriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (delimiterViewVerticalFavouriteContainer == null) {
        break missingId;
      }

      id = R.id.depEventsView;
      View depEventsView = ViewBindings.findChildViewById(rootView, id);
      if (depEventsView == null) {
        break missingId;
      }

      // Taken from the root itself, so there is no null check and id is left untouched; a failure
      // at the next lookup reports favouriteEmptyContainer, not this field.
      ConstraintLayout eventLayout = (ConstraintLayout) rootView;

      id = R.id.favouriteEmptyContainer;
      View favouriteEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (favouriteEmptyContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The generic lookup lets Guideline, AppCompatImageView and RecyclerView be assigned without
      // a cast in source; a view with a matching id but another type throws ClassCastException
      // here instead of reaching the missing-view path.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivIsSingle;
      AppCompatImageView ivIsSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSingle == null) {
        break missingId;
      }

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.rvExt;
      RecyclerView rvExt = ViewBindings.findChildViewById(rootView, id);
      if (rvExt == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TranslatableTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvEventInfo;
      TranslatableTextView tvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvFirstTeam;
      TranslatableTextView tvFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTeam == null) {
        break missingId;
      }

      // Casting the root here would throw ClassCastException if it were not a ConstraintLayout,
      // but the earlier eventLayout cast has already thrown in that case.
      return new ItemDepEventWithCommentRBinding((ConstraintLayout) rootView, delimiterViewBottom,
          delimiterViewVertical, delimiterViewVertical1, delimiterViewVerticalFavouriteContainer,
          depEventsView, eventLayout, favouriteEmptyContainer, guideline, ivIsSingle, marginView,
          rvExt, tvComment, tvEventInfo, tvFirstTeam);
    }
    // getResourceName maps the id back to its full resource name, so the message ends in :id/
    // followed by the missing view's name, such as :id/marginView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
