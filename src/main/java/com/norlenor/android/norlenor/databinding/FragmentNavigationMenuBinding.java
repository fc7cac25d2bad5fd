/*
 * Binds the views of the fragment_navigation_menu layout to typed, non-null fields, so callers
 * reach each view without doing their own lookups. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up each required child ID in a fixed order, wraps the included
 * block in its own nested binding, and hands everything to the private constructor. The first
 * failed lookup stops bind with a NullPointerException that names the missing ID, so every
 * instance that exists has all its fields set. The root must be a LinearLayoutCompat, because bind
 * casts it to that type.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bPrimaryRegistrationButton.BPrimaryRegistrationButton;
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

/**
 * Instances can only come from bind, because the constructor is private, and every field is final,
 * so a binding keeps the same views for its whole life.
 */
public final class FragmentNavigationMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type matches the cast in bind, so the layout's
   * root element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clBalanceInfoBlock;

  @NonNull
  public final ConstraintLayout clMainInfoBlock;

  @NonNull
  public final ConstraintLayout clToPersonalDataBlock;

  @NonNull
  public final ConstraintLayout clUserFullyIdentifiedBlock;

  @NonNull
  public final View greyPartView;

  /**
   * A ConstraintLayout Guideline only positions constraints and draws nothing, but it is still
   * looked up and required like the other views because the layout gives it an ID.
   */
  @NonNull
  public final Guideline guidelineBalanceMiddle;

  /**
   * Holds a nested binding, not a view. bind finds the included view by includeReplenishmentBlock
   * and wraps it with NavigationDrawerReplenishmentBlockBinding.bind, so the block's own children
   * are reached through this object.
   */
  @NonNull
  public final NavigationDrawerReplenishmentBlockBinding includeReplenishmentBlock;

  @NonNull
  public final AppCompatImageView ivFreebets;

  @NonNull
  public final AppCompatImageView ivHideShowBalance;

  @NonNull
  public final AppCompatImageView ivLoginBonus;

  @NonNull
  public final AppCompatImageView ivMenuCompanyLogo;

  @NonNull
  public final AppCompatImageView ivMessagesSmall;

  @NonNull
  public final AppCompatImageView ivSettingsSmall;

  @NonNull
  public final AppCompatImageView ivToPersonalData;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final LinearLayoutCompat linearLayoutNotLogin;

  @NonNull
  public final LinearLayoutCompat llLogoBlock;

  @NonNull
  public final ConstraintLayout loginStickLayout;

  @NonNull
  public final RecyclerView rvMenuItems;

  @NonNull
  public final View smallBlueBalanceDelimiterPanel;

  @NonNull
  public final TranslatableTextView tvBalance;

  @NonNull
  public final TranslatableTextView tvBalanceTitle;

  @NonNull
  public final TranslatableTextView tvBonus;

  @NonNull
  public final TranslatableTextView tvFreebets;

  /**
   * Typed as BPrimaryRegistrationButton, not a text view, so the view found under tvReg must be of
   * that class or bind fails when it casts the lookup result.
   */
  @NonNull
  public final BPrimaryRegistrationButton tvReg;

  @NonNull
  public final BSecondaryDefaultTextButton tvSignIn;

  @NonNull
  public final TranslatableTextView tvToPersonalData;

  @NonNull
  public final TranslatableTextView tvUserName;

  /**
   * Only stores the arguments and does no null checks of its own; bind reaches this call only
   * after every lookup has returned a view.
   */
  private FragmentNavigationMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clBalanceInfoBlock, @NonNull ConstraintLayout clMainInfoBlock,
      @NonNull ConstraintLayout clToPersonalDataBlock,
      @NonNull ConstraintLayout clUserFullyIdentifiedBlock, @NonNull View greyPartView,
      @NonNull Guideline guidelineBalanceMiddle,
      @NonNull NavigationDrawerReplenishmentBlockBinding includeReplenishmentBlock,
      @NonNull AppCompatImageView ivFreebets, @NonNull AppCompatImageView ivHideShowBalance,
      @NonNull AppCompatImageView ivLoginBonus, @NonNull AppCompatImageView ivMenuCompanyLogo,
      @NonNull AppCompatImageView ivMessagesSmall, @NonNull AppCompatImageView ivSettingsSmall,
      @NonNull AppCompatImageView ivToPersonalData, @NonNull AppCompatImageView ivUserIcon,
      @NonNull LinearLayoutCompat linearLayoutNotLogin, @NonNull LinearLayoutCompat llLogoBlock,
      @NonNull ConstraintLayout loginStickLayout, @NonNull RecyclerView rvMenuItems,
      @NonNull View smallBlueBalanceDelimiterPanel, @NonNull TranslatableTextView tvBalance,
      @NonNull TranslatableTextView tvBalanceTitle, @NonNull TranslatableTextView tvBonus,
      @NonNull TranslatableTextView tvFreebets, @NonNull BPrimaryRegistrationButton tvReg,
      @NonNull BSecondaryDefaultTextButton tvSignIn, @NonNull TranslatableTextView tvToPersonalData,
      @NonNull TranslatableTextView tvUserName) {
    this.rootView = rootView;
    this.clBalanceInfoBlock = clBalanceInfoBlock;
    this.clMainInfoBlock = clMainInfoBlock;
    this.clToPersonalDataBlock = clToPersonalDataBlock;
    this.clUserFullyIdentifiedBlock = clUserFullyIdentifiedBlock;
    this.greyPartView = greyPartView;
    this.guidelineBalanceMiddle = guidelineBalanceMiddle;
    this.includeReplenishmentBlock = includeReplenishmentBlock;
    this.ivFreebets = ivFreebets;
    this.ivHideShowBalance = ivHideShowBalance;
    this.ivLoginBonus = ivLoginBonus;
    this.ivMenuCompanyLogo = ivMenuCompanyLogo;
    this.ivMessagesSmall = ivMessagesSmall;
    this.ivSettingsSmall = ivSettingsSmall;
    this.ivToPersonalData = ivToPersonalData;
    this.ivUserIcon = ivUserIcon;
    this.linearLayoutNotLogin = linearLayoutNotLogin;
    this.llLogoBlock = llLogoBlock;
    this.loginStickLayout = loginStickLayout;
    this.rvMenuItems = rvMenuItems;
    this.smallBlueBalanceDelimiterPanel = smallBlueBalanceDelimiterPanel;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBonus = tvBonus;
    this.tvFreebets = tvFreebets;
    this.tvReg = tvReg;
    this.tvSignIn = tvSignIn;
    this.tvToPersonalData = tvToPersonalData;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat and returns the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root from the XML, so
   * whoever adds the root to a container later must supply them.
   */
  @NonNull
  public static FragmentNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent. A non-null parent here still lets the root's XML layout params be resolved
    // against it.
    View root = inflater.inflate(R.layout.fragment_navigation_menu, parent, false);
    // Attachment is done by hand afterward. When attachToParent is true, a null parent makes
    // addView throw a NullPointerException, so callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so its lookups and cast behave
    // identically in both cases.
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout. Each lookup searches the root's subtree by
   * ID, and the result is cast to the declared local type, so a view of another class under a
   * listed ID fails with ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public static FragmentNavigationMenuBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names exactly the view that was not found.
    int id;
    // Every break jumps past the return to the error path, so the code after this block runs only
    // when a lookup failed. For example, if clBalanceInfoBlock is found but clMainInfoBlock is
    // not, id holds R.id.clMainInfoBlock at the break and the message names it. Later IDs are
    // never checked, so only the first missing view is reported.
    missingId: {
      id = R.id.clBalanceInfoBlock;
      ConstraintLayout clBalanceInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (clBalanceInfoBlock == null) {
        break missingId;
      }

      id = R.id.clMainInfoBlock;
      ConstraintLayout clMainInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (clMainInfoBlock == null) {
        break missingId;
      }

      id = R.id.clToPersonalDataBlock;
      ConstraintLayout clToPersonalDataBlock = ViewBindings.findChildViewById(rootView, id);
      if (clToPersonalDataBlock == null) {
        break missingId;
      }

      id = R.id.clUserFullyIdentifiedBlock;
      ConstraintLayout clUserFullyIdentifiedBlock = ViewBindings.findChildViewById(rootView, id);
      if (clUserFullyIdentifiedBlock == null) {
        break missingId;
      }

      id = R.id.greyPartView;
      View greyPartView = ViewBindings.findChildViewById(rootView, id);
      if (greyPartView == null) {
        break missingId;
      }

      id = R.id.guidelineBalanceMiddle;
      Guideline guidelineBalanceMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBalanceMiddle == null) {
        break missingId;
      }

      id = R.id.includeReplenishmentBlock;
      // The include is located as a plain View, and it must be found before its nested binding can
      // be built from it.
      View includeReplenishmentBlock = ViewBindings.findChildViewById(rootView, id);
      if (includeReplenishmentBlock == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining lookups, so it is called even when a later
      // view in this layout is missing and bind then throws.
      NavigationDrawerReplenishmentBlockBinding binding_includeReplenishmentBlock = NavigationDrawerReplenishmentBlockBinding.bind(includeReplenishmentBlock);

      id = R.id.ivFreebets;
      AppCompatImageView ivFreebets = ViewBindings.findChildViewById(rootView, id);
      if (ivFreebets == null) {
        break missingId;
      }

      id = R.id.ivHideShowBalance;
      AppCompatImageView ivHideShowBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivHideShowBalance == null) {
        break missingId;
      }

      id = R.id.ivLoginBonus;
      AppCompatImageView ivLoginBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBonus == null) {
        break missingId;
      }

      id = R.id.ivMenuCompanyLogo;
      AppCompatImageView ivMenuCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivMessagesSmall;
      AppCompatImageView ivMessagesSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivMessagesSmall == null) {
        break missingId;
      }

      id = R.id.ivSettingsSmall;
      AppCompatImageView ivSettingsSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsSmall == null) {
        break missingId;
      }

      id = R.id.ivToPersonalData;
      AppCompatImageView ivToPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (ivToPersonalData == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutNotLogin;
      LinearLayoutCompat linearLayoutNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNotLogin == null) {
        break missingId;
      }

      id = R.id.llLogoBlock;
      LinearLayoutCompat llLogoBlock = ViewBindings.findChildViewById(rootView, id);
      if (llLogoBlock == null) {
        break missingId;
      }

      id = R.id.loginStickLayout;
      ConstraintLayout loginStickLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginStickLayout == null) {
        break missingId;
      }

      id = R.id.rvMenuItems;
      RecyclerView rvMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuItems == null) {
        break missingId;
      }

      id = R.id.smallBlueBalanceDelimiterPanel;
      View smallBlueBalanceDelimiterPanel = ViewBindings.findChildViewById(rootView, id);
      if (smallBlueBalanceDelimiterPanel == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TranslatableTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TranslatableTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TranslatableTextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvFreebets;
      TranslatableTextView tvFreebets = ViewBindings.findChildViewById(rootView, id);
      if (tvFreebets == null) {
        break missingId;
      }

      id = R.id.tvReg;
      BPrimaryRegistrationButton tvReg = ViewBindings.findChildViewById(rootView, id);
      if (tvReg == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      BSecondaryDefaultTextButton tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvToPersonalData;
      TranslatableTextView tvToPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (tvToPersonalData == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TranslatableTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed, and the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat. The arguments must follow the constructor's parameter
      // order; many parameters share a type, so a swap would still compile but bind the wrong
      // views.
      return new FragmentNavigationMenuBinding((LinearLayoutCompat) rootView, clBalanceInfoBlock,
          clMainInfoBlock, clToPersonalDataBlock, clUserFullyIdentifiedBlock, greyPartView,
          guidelineBalanceMiddle, binding_includeReplenishmentBlock, ivFreebets, ivHideShowBalance,
          ivLoginBonus, ivMenuCompanyLogo, ivMessagesSmall, ivSettingsSmall, ivToPersonalData,
          ivUserIcon, linearLayoutNotLogin, llLogoBlock, loginStickLayout, rvMenuItems,
          smallBlueBalanceDelimiterPanel, tvBalance, tvBalanceTitle, tvBonus, tvFreebets, tvReg,
          tvSignIn, tvToPersonalData, tvUserName);
    }
    // getResourceName turns the numeric ID into its full package-qualified name so the message is
    // readable. This local can reuse the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to catch a missing-view failure must catch NullPointerException. For
    // example, a layout lacking tvUserName yields the message prefix followed by a resource name
    // ending in id/tvUserName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
