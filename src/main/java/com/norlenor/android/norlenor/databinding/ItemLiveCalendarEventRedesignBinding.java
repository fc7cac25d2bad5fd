/*
 * Binds the item_live_calendar_event_redesign layout, a ConstraintLayout root containing three
 * plain Views, three image views, two LinearLayoutCompat containers and two text views. bind
 * resolves all ten by ID, stopping at the first absent one, and only then casts the root and
 * builds the binding. Both inflate overloads end in bind. Each reference is set once in the
 * private constructor and never reassigned.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemLiveCalendarEventRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no subtype-specific methods on it without a cast. The same
   * holds for shadowView and viewColor.
   */
  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView ivExtra;

  @NonNull
  public final AppCompatImageView ivTv;

  @NonNull
  public final AppCompatImageView ivYoutube;

  /**
   * A required container that is looked up by ID like any leaf view. bind does not check which
   * children it holds.
   */
  @NonNull
  public final LinearLayoutCompat llIconsContainer;

  @NonNull
  public final LinearLayoutCompat llTextsContainer;

  @NonNull
  public final View shadowView;

  @NonNull
  public final AppCompatTextView tvAdditionalInfo;

  @NonNull
  public final AppCompatTextView tvChampName;

  @NonNull
  public final View viewColor;

  private ItemLiveCalendarEventRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiterView, @NonNull AppCompatImageView ivExtra,
      @NonNull AppCompatImageView ivTv, @NonNull AppCompatImageView ivYoutube,
      @NonNull LinearLayoutCompat llIconsContainer, @NonNull LinearLayoutCompat llTextsContainer,
      @NonNull View shadowView, @NonNull AppCompatTextView tvAdditionalInfo,
      @NonNull AppCompatTextView tvChampName, @NonNull View viewColor) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.ivExtra = ivExtra;
    this.ivTv = ivTv;
    this.ivYoutube = ivYoutube;
    this.llIconsContainer = llIconsContainer;
    this.llTextsContainer = llTextsContainer;
    this.shadowView = shadowView;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvChampName = tvChampName;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCalendarEventRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root for bind. Attaching is done
   * here with addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemLiveCalendarEventRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_calendar_event_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten views in declaration order. If ivYoutube and viewColor were both missing, the
   * fourth lookup breaks, id is R.id.ivYoutube, and viewColor is never searched.
   */
  @NonNull
  public static ItemLiveCalendarEventRedesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is updated before every findViewById call, so the code after the block knows which view
      // failed.
      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(R.id.delimiterView);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.ivExtra;
      AppCompatImageView ivExtra = rootView.findViewById(R.id.ivExtra);
      if (ivExtra == null) {
        break missingId;
      }

      id = R.id.ivTv;
      AppCompatImageView ivTv = rootView.findViewById(R.id.ivTv);
      if (ivTv == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      AppCompatImageView ivYoutube = rootView.findViewById(R.id.ivYoutube);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.llIconsContainer;
      LinearLayoutCompat llIconsContainer = rootView.findViewById(R.id.llIconsContainer);
      if (llIconsContainer == null) {
        break missingId;
      }

      id = R.id.llTextsContainer;
      LinearLayoutCompat llTextsContainer = rootView.findViewById(R.id.llTextsContainer);
      if (llTextsContainer == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = rootView.findViewById(R.id.shadowView);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      AppCompatTextView tvAdditionalInfo = rootView.findViewById(R.id.tvAdditionalInfo);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvChampName;
      AppCompatTextView tvChampName = rootView.findViewById(R.id.tvChampName);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = rootView.findViewById(R.id.viewColor);
      if (viewColor == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails only here, with a ClassCastException, after
      // every child has been found.
      return new ItemLiveCalendarEventRedesignBinding((ConstraintLayout) rootView, delimiterView,
          ivExtra, ivTv, ivYoutube, llIconsContainer, llTextsContainer, shadowView, tvAdditionalInfo,
          tvChampName, viewColor);
    }
    // getResourceName renders the failing ID as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
