/*
 * Binds the navigation_drawer_information_item layout, a ConstraintLayout with nine text entries
 * and three plain View fields, to typed references. inflate creates the layout and passes its root
 * to bind. bind looks up each id in turn and stops at the first absent one with a
 * NullPointerException naming it. The content drawer's binding calls bind on its informationLayout
 * include, so the same checks run whenever that parent layout is bound. A returned instance has
 * every field non-null, and its root must be a ConstraintLayout.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class NavigationDrawerInformationItemBinding implements ViewBinding {
  /**
   * Layout root, the same view that was passed to bind; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAboutCompany;

  @NonNull
  public final AppCompatTextView tvAccountAddInfo;

  @NonNull
  public final AppCompatTextView tvCompanyInfo;

  @NonNull
  public final AppCompatTextView tvGetBetLocation;

  @NonNull
  public final AppCompatTextView tvInteractBetInfo;

  @NonNull
  public final AppCompatTextView tvPaymentsData;

  @NonNull
  public final AppCompatTextView tvResponsibleGaming;

  @NonNull
  public final AppCompatTextView tvRules;

  @NonNull
  public final AppCompatTextView tvVipBet;

  /**
   * view20 and the two divider fields are plain View references, so only View methods apply
   * without a cast.
   */
  @NonNull
  public final View view20;

  @NonNull
  public final View viewCashListBoxDivider;

  @NonNull
  public final View viewInteractBetInfoDivider;

  /**
   * Private, so only bind constructs instances, after confirming every argument is non-null.
   */
  private NavigationDrawerInformationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAboutCompany, @NonNull AppCompatTextView tvAccountAddInfo,
      @NonNull AppCompatTextView tvCompanyInfo, @NonNull AppCompatTextView tvGetBetLocation,
      @NonNull AppCompatTextView tvInteractBetInfo, @NonNull AppCompatTextView tvPaymentsData,
      @NonNull AppCompatTextView tvResponsibleGaming, @NonNull AppCompatTextView tvRules,
      @NonNull AppCompatTextView tvVipBet, @NonNull View view20,
      @NonNull View viewCashListBoxDivider, @NonNull View viewInteractBetInfoDivider) {
    this.rootView = rootView;
    this.tvAboutCompany = tvAboutCompany;
    this.tvAccountAddInfo = tvAccountAddInfo;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvGetBetLocation = tvGetBetLocation;
    this.tvInteractBetInfo = tvInteractBetInfo;
    this.tvPaymentsData = tvPaymentsData;
    this.tvResponsibleGaming = tvResponsibleGaming;
    this.tvRules = tvRules;
    this.tvVipBet = tvVipBet;
    this.view20 = view20;
    this.viewCashListBoxDivider = viewCashListBoxDivider;
    this.viewInteractBetInfoDivider = viewInteractBetInfoDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the returned view is the layout root rather than parent.
   * When parent is non-null, it only supplies layout params, and attaching happens afterwards.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static NavigationDrawerInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_drawer_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after the root may already be in parent.
    return bind(root);
  }

  /**
   * When reached through the content drawer binding, rootView is the view found under its
   * informationLayout id rather than a freshly inflated one.
   */
  @NonNull
  public static NavigationDrawerInformationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it at the first missing id. For example,
    // if tvRules is absent, the checks stop there and the message names R.id.tvRules even if later
    // views are missing too.
    missingId: {
      id = R.id.tvAboutCompany;
      AppCompatTextView tvAboutCompany = rootView.findViewById(id);
      if (tvAboutCompany == null) {
        break missingId;
      }

      id = R.id.tvAccountAddInfo;
      AppCompatTextView tvAccountAddInfo = rootView.findViewById(id);
      if (tvAccountAddInfo == null) {
        break missingId;
      }

      id = R.id.tvCompanyInfo;
      AppCompatTextView tvCompanyInfo = rootView.findViewById(id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tvGetBetLocation;
      AppCompatTextView tvGetBetLocation = rootView.findViewById(id);
      if (tvGetBetLocation == null) {
        break missingId;
      }

      id = R.id.tvInteractBetInfo;
      AppCompatTextView tvInteractBetInfo = rootView.findViewById(id);
      if (tvInteractBetInfo == null) {
        break missingId;
      }

      id = R.id.tvPaymentsData;
      AppCompatTextView tvPaymentsData = rootView.findViewById(id);
      if (tvPaymentsData == null) {
        break missingId;
      }

      id = R.id.tvResponsibleGaming;
      AppCompatTextView tvResponsibleGaming = rootView.findViewById(id);
      if (tvResponsibleGaming == null) {
        break missingId;
      }

      id = R.id.tvRules;
      AppCompatTextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvVipBet;
      AppCompatTextView tvVipBet = rootView.findViewById(id);
      if (tvVipBet == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = rootView.findViewById(id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.viewCashListBoxDivider;
      View viewCashListBoxDivider = rootView.findViewById(id);
      if (viewCashListBoxDivider == null) {
        break missingId;
      }

      id = R.id.viewInteractBetInfoDivider;
      View viewInteractBetInfoDivider = rootView.findViewById(id);
      if (viewInteractBetInfoDivider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all
      // lookups pass.
      return new NavigationDrawerInformationItemBinding((ConstraintLayout) rootView, tvAboutCompany,
          tvAccountAddInfo, tvCompanyInfo, tvGetBetLocation, tvInteractBetInfo, tvPaymentsData,
          tvResponsibleGaming, tvRules, tvVipBet, view20, viewCashListBoxDivider,
          viewInteractBetInfoDivider);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
