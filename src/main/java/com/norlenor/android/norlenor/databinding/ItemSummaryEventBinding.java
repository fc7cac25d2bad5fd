/*
 * Binds the item_summary_event layout, exposing its ten children, three plain views, one image
 * view and six text views, through typed fields on a ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind resolves each child by ID, starting with delimiterView and
 * ending with viewColor, and stops with a NullPointerException at the first one that is missing.
 * Every field of a returned binding is therefore non-null, and getRoot gives the row's top view.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemSummaryEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  /**
   * The child views here are plain TextView and ImageView types rather than the AppCompat types
   * used by the other bindings, so the lookups below are typed to match.
   */
  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final TextView tvBetName;

  @NonNull
  public final TextView tvChampName;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventResult;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final View view10;

  @NonNull
  public final View viewColor;

  /**
   * The constructor is private, so instances come only from bind, after all ten views have been
   * found.
   */
  private ItemSummaryEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull ImageView ivLive, @NonNull TextView tvBetName,
      @NonNull TextView tvChampName, @NonNull TextView tvCurrentTime, @NonNull TextView tvEventName,
      @NonNull TextView tvEventResult, @NonNull TextView tvRate, @NonNull View view10,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.ivLive = ivLive;
    this.tvBetName = tvBetName;
    this.tvChampName = tvChampName;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEventName = tvEventName;
    this.tvEventResult = tvEventResult;
    this.tvRate = tvRate;
    this.view10 = view10;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryEventBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the XML root's layout_ attributes are dropped from the
    // returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own ConstraintLayout rather than parent; the
    // attach step that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_summary_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryEventBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each of the ten lookups, and a null result leaves the labelled block at
    // once, so the code after it reports only the first gap; later views are not checked at all in
    // that case.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.ivLive;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.tvBetName;
      TextView tvBetName = rootView.findViewById(id);
      if (tvBetName == null) {
        break missingId;
      }

      id = R.id.tvChampName;
      TextView tvChampName = rootView.findViewById(id);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventResult;
      TextView tvEventResult = rootView.findViewById(id);
      if (tvEventResult == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed; any other type throws
      // ClassCastException here, after all ten lookups have passed.
      return new ItemSummaryEventBinding((ConstraintLayout) rootView, delimiterView, ivLive,
          tvBetName, tvChampName, tvCurrentTime, tvEventName, tvEventResult, tvRate, view10,
          viewColor);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
