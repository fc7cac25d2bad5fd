/*
 * Binds the tutorial dialog's layout to typed fields in the same way. inflate builds the tree,
 * bind finds each required child by ID and throws on the first one that is absent, and the private
 * constructor stores the results.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norlenor.android.norlenor.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogWidgetTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Refers to the same object as the private rootView_ returned by getRoot. bind casts the
   * supplied root once for each field and does no ID lookup for it, so it can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tutorialViewPager;

  @NonNull
  public final AppCompatTextView tvCancelBtn;

  @NonNull
  public final AppCompatTextView tvNextBtn;

  private DialogWidgetTutorialBinding(@NonNull RelativeLayout rootView_,
      @NonNull ConstraintLayout bottomLayout, @NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 tutorialViewPager,
      @NonNull AppCompatTextView tvCancelBtn, @NonNull AppCompatTextView tvNextBtn) {
    this.rootView_ = rootView_;
    this.bottomLayout = bottomLayout;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tutorialViewPager = tutorialViewPager;
    this.tvCancelBtn = tvCancelBtn;
    this.tvNextBtn = tvNextBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogWidgetTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidgetTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so that it returns the inflated root instead of the parent. The
    // manual addView then attaches it, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_widget_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // This cast happens after bottomLayout is found. A missing bottomLayout is therefore
      // reported before a root of the wrong type, which fails here with a ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tutorialViewPager;
      ViewPager2 tutorialViewPager = rootView.findViewById(id);
      if (tutorialViewPager == null) {
        break missingId;
      }

      id = R.id.tvCancelBtn;
      AppCompatTextView tvCancelBtn = rootView.findViewById(id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tvNextBtn;
      AppCompatTextView tvNextBtn = rootView.findViewById(id);
      if (tvNextBtn == null) {
        break missingId;
      }

      // Passes the root twice: once for getRoot and once as the public rootView field.
      return new DialogWidgetTutorialBinding((RelativeLayout) rootView, bottomLayout, rootView_,
          tabLayout, tutorialViewPager, tvCancelBtn, tvNextBtn);
    }
    // id still holds the last ID tried, so the message names the first child not found. For
    // example, it names R.id.tabLayout if the tab layout is absent while bottomLayout exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
