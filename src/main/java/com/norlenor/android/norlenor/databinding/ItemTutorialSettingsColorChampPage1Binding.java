/*
 * Gives typed handles to a tutorial page for the event-color setting, built on a ConstraintLayout
 * root. inflate builds the tree from the layout resource and hands it to bind. bind resolves the
 * card, the theme row and its value text, a guideline, an arrow image and a title by id, in that
 * order. The root appears twice, as the private rootView_ returned by getRoot and as the public
 * rootView field. Both point at the same object, so callers can use either to reach the page
 * container.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

public final class ItemTutorialSettingsColorChampPage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout eventsThemeLayout;

  @NonNull
  public final TranslatableTextView eventsThemeValue;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivArrowTutorial;

  /**
   * Same object as getRoot(), filled from the rootView2 argument that bind derives by casting the
   * root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TranslatableTextView titleTextView;

  private ItemTutorialSettingsColorChampPage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout eventsThemeLayout,
      @NonNull TranslatableTextView eventsThemeValue, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivArrowTutorial, @NonNull ConstraintLayout rootView2,
      @NonNull TranslatableTextView titleTextView) {
    this.rootView_ = rootView;
    this.cardView = cardView;
    this.eventsThemeLayout = eventsThemeLayout;
    this.eventsThemeValue = eventsThemeValue;
    this.guideline = guideline;
    this.ivArrowTutorial = ivArrowTutorial;
    this.rootView = rootView2;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTutorialSettingsColorChampPage1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialSettingsColorChampPage1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the inflated page's layout params. Attaching happens through
    // addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tutorial_settings_color_champ_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialSettingsColorChampPage1Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Six id lookups follow, and each sets id first. The first null breaks out with id still
      // naming that view, so the error points to the earliest missing one in this order.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.events_theme_layout;
      LinearLayout eventsThemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventsThemeLayout == null) {
        break missingId;
      }

      id = R.id.events_theme_value;
      TranslatableTextView eventsThemeValue = ViewBindings.findChildViewById(rootView, id);
      if (eventsThemeValue == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrowTutorial;
      AppCompatImageView ivArrowTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTutorial == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it can never be reported missing. A root that
      // is not a ConstraintLayout throws ClassCastException here, after the first five lookups
      // succeed.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TranslatableTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemTutorialSettingsColorChampPage1Binding((ConstraintLayout) rootView, cardView,
          eventsThemeLayout, eventsThemeValue, guideline, ivArrowTutorial, rootView2, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
