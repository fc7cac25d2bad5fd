/*
 * Wraps the fragment_bonus_terms_detail layout, giving typed access to six children of a
 * ConstraintLayout root: a progress bar, a nested scroll view and four text views. inflate builds
 * the tree and passes the root to bind. bind checks each id in field order, throws on the first
 * missing one, and otherwise calls the constructor with all the references. The fields are final
 * and set once, so a binding that was built never has a null field.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentBonusTermsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final NestedScrollView nsvBonusContent;

  @NonNull
  public final AppCompatTextView tvBonusTermsFullDescription;

  @NonNull
  public final AppCompatTextView tvBonusTermsTitle;

  @NonNull
  public final AppCompatTextView tvBonusTitle;

  @NonNull
  public final AppCompatTextView tvErrorText;

  private FragmentBonusTermsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull NestedScrollView nsvBonusContent,
      @NonNull AppCompatTextView tvBonusTermsFullDescription,
      @NonNull AppCompatTextView tvBonusTermsTitle, @NonNull AppCompatTextView tvBonusTitle,
      @NonNull AppCompatTextView tvErrorText) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.nsvBonusContent = nsvBonusContent;
    this.tvBonusTermsFullDescription = tvBonusTermsFullDescription;
    this.tvBonusTermsTitle = tvBonusTermsTitle;
    this.tvBonusTitle = tvBonusTitle;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusTermsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is built without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusTermsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached through addView below, and only
    // when attachToParent is true. That path needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bonus_terms_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusTermsDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // Lookups follow field order. If both tvBonusTitle and tvErrorText were absent, id would
      // hold R.id.tvBonusTitle at the break, and that is the only name reported.
      id = R.id.loadingProgressBar;
      // findViewById searches rootView and its descendants. Assigning the result to a typed
      // variable casts it, so a view of another class under this id throws ClassCastException.
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.nsvBonusContent;
      NestedScrollView nsvBonusContent = rootView.findViewById(id);
      if (nsvBonusContent == null) {
        break missingId;
      }

      id = R.id.tvBonusTermsFullDescription;
      AppCompatTextView tvBonusTermsFullDescription = rootView.findViewById(id);
      if (tvBonusTermsFullDescription == null) {
        break missingId;
      }

      id = R.id.tvBonusTermsTitle;
      AppCompatTextView tvBonusTermsTitle = rootView.findViewById(id);
      if (tvBonusTermsTitle == null) {
        break missingId;
      }

      id = R.id.tvBonusTitle;
      AppCompatTextView tvBonusTitle = rootView.findViewById(id);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      AppCompatTextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // throws ClassCastException here after all six lookups succeed.
      return new FragmentBonusTermsDetailBinding((ConstraintLayout) rootView, loadingProgressBar,
          nsvBonusContent, tvBonusTermsFullDescription, tvBonusTermsTitle, tvBonusTitle,
          tvErrorText);
    }
    // Only reached by a break. id still holds the last id assigned, and getResourceName expands it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
