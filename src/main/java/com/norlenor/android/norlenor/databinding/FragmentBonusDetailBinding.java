/*
 * Wraps the fragment_bonus_detail layout, exposing fifteen typed child views under a
 * ConstraintLayout root: two buttons, a card, an image, two linear layouts, a progress bar, a
 * nested scroll view and seven text views. inflate builds the tree from the layout resource and
 * passes its root to bind. bind looks up every child by id in field order and builds the object
 * only when all fifteen are found. If a view is absent it throws NullPointerException naming the
 * first missing id, so a successfully built binding never holds a null field.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class FragmentBonusDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBonusTermsDetail;

  @NonNull
  public final AppCompatButton btnParticipate;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivBonusImage;

  @NonNull
  public final LinearLayout llOnlineClubsRoot;

  @NonNull
  public final LinearLayout llParticipateSuccessRoot;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final NestedScrollView nsvBonusContent;

  @NonNull
  public final AppCompatTextView tvBonusPeriod;

  @NonNull
  public final AppCompatTextView tvBonusTermsDescription;

  @NonNull
  public final AppCompatTextView tvBonusTermsTitle;

  @NonNull
  public final AppCompatTextView tvBonusTitle;

  @NonNull
  public final AppCompatTextView tvErrorText;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvRetail;

  /**
   * Arguments arrive in the same order bind passes them. Many of them share one type, such as
   * seven AppCompatTextView parameters, so swapping two still compiles but would wire each field
   * to the wrong view; keep this order matched to the field names.
   */
  private FragmentBonusDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBonusTermsDetail, @NonNull AppCompatButton btnParticipate,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivBonusImage,
      @NonNull LinearLayout llOnlineClubsRoot, @NonNull LinearLayout llParticipateSuccessRoot,
      @NonNull ProgressBar loadingProgressBar, @NonNull NestedScrollView nsvBonusContent,
      @NonNull AppCompatTextView tvBonusPeriod, @NonNull AppCompatTextView tvBonusTermsDescription,
      @NonNull AppCompatTextView tvBonusTermsTitle, @NonNull AppCompatTextView tvBonusTitle,
      @NonNull AppCompatTextView tvErrorText, @NonNull AppCompatTextView tvOnline,
      @NonNull AppCompatTextView tvRetail) {
    this.rootView = rootView;
    this.btnBonusTermsDetail = btnBonusTermsDetail;
    this.btnParticipate = btnParticipate;
    this.cardView = cardView;
    this.ivBonusImage = ivBonusImage;
    this.llOnlineClubsRoot = llOnlineClubsRoot;
    this.llParticipateSuccessRoot = llParticipateSuccessRoot;
    this.loadingProgressBar = loadingProgressBar;
    this.nsvBonusContent = nsvBonusContent;
    this.tvBonusPeriod = tvBonusPeriod;
    this.tvBonusTermsDescription = tvBonusTermsDescription;
    this.tvBonusTermsTitle = tvBonusTermsTitle;
    this.tvBonusTitle = tvBonusTitle;
    this.tvErrorText = tvErrorText;
    this.tvOnline = tvOnline;
    this.tvRetail = tvRetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only as a source of layout params; attachment happens
    // through addView below, and only when attachToParent is true. In that case parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bonus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order. If both btnParticipate and tvRetail were missing, id would
      // still hold R.id.btnParticipate at the break, so only the first absent view is reported.
      id = R.id.btnBonusTermsDetail;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type, so a view of a different class under this id throws ClassCastException instead of
      // breaking out.
      AppCompatButton btnBonusTermsDetail = rootView.findViewById(id);
      if (btnBonusTermsDetail == null) {
        break missingId;
      }

      id = R.id.btnParticipate;
      AppCompatButton btnParticipate = rootView.findViewById(id);
      if (btnParticipate == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivBonusImage;
      AppCompatImageView ivBonusImage = rootView.findViewById(id);
      if (ivBonusImage == null) {
        break missingId;
      }

      id = R.id.llOnlineClubsRoot;
      LinearLayout llOnlineClubsRoot = rootView.findViewById(id);
      if (llOnlineClubsRoot == null) {
        break missingId;
      }

      id = R.id.llParticipateSuccessRoot;
      LinearLayout llParticipateSuccessRoot = rootView.findViewById(id);
      if (llParticipateSuccessRoot == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // A NestedScrollView can hold only one direct child, yet every lookup still searches the
      // whole tree from rootView, so the views below need not sit directly under the root.
      id = R.id.nsvBonusContent;
      NestedScrollView nsvBonusContent = rootView.findViewById(id);
      if (nsvBonusContent == null) {
        break missingId;
      }

      id = R.id.tvBonusPeriod;
      AppCompatTextView tvBonusPeriod = rootView.findViewById(id);
      if (tvBonusPeriod == null) {
        break missingId;
      }

      id = R.id.tvBonusTermsDescription;
      AppCompatTextView tvBonusTermsDescription = rootView.findViewById(id);
      if (tvBonusTermsDescription == null) {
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

      id = R.id.tvOnline;
      AppCompatTextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvRetail;
      AppCompatTextView tvRetail = rootView.findViewById(id);
      if (tvRetail == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new FragmentBonusDetailBinding((ConstraintLayout) rootView, btnBonusTermsDetail,
          btnParticipate, cardView, ivBonusImage, llOnlineClubsRoot, llParticipateSuccessRoot,
          loadingProgressBar, nsvBonusContent, tvBonusPeriod, tvBonusTermsDescription,
          tvBonusTermsTitle, tvBonusTitle, tvErrorText, tvOnline, tvRetail);
    }
    // Only a break from the labeled block reaches this line, with id set to the view that failed.
    // getResourceName turns that int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
