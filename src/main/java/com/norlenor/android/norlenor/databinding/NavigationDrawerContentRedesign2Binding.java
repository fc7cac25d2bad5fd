/*
 * Binds the views of layout R.layout.navigation_drawer_content_redesign_2 to typed final fields,
 * so callers can reach them without their own findViewById calls. Callers enter through one of the
 * two inflate methods, or call bind directly on a view tree that already holds this layout. The
 * inflate methods inflate the layout and pass its root to bind. bind looks up every required id
 * under that root and wraps each included sub-layout in its own nested binding. Only after all of
 * that does it call the private constructor, so an instance exists only when every view was found.
 * A missing view stops the lookup and raises a NullPointerException naming the first id not found.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds only references, and no other state. Each field is assigned once in the constructor, so
 * the same view objects are returned for the life of the instance. The constructor and bind only
 * look views up and never add or remove them from the tree.
 */
public final class NavigationDrawerContentRedesign2Binding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the view it is given to LinearLayout when it builds the
   * instance, so a root of any other class cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and the lookups in bind all follow the same alphabetical order
   * by id name. Keep all three in step when editing: the constructor takes its arguments by
   * position, and two same-typed arguments swapped would still compile but bind the wrong views.
   */
  @NonNull
  public final AppBarLayout ablLoginStickLayout;

  @NonNull
  public final View accountNumberDelimiter;

  @NonNull
  public final ConstraintLayout clMainInfoBlock;

  @NonNull
  public final ConstraintLayout clNotFullyRegisteredBlock;

  @NonNull
  public final ConstraintLayout clUserFullyIdentifiedBlock;

  @NonNull
  public final View delimiterNotLogin;

  /**
   * etCheckUpdate and etSearch are typed AppCompatTextView, so only TextView methods are reachable
   * through them, whatever their names suggest.
   */
  @NonNull
  public final AppCompatTextView etCheckUpdate;

  @NonNull
  public final AppCompatTextView etSearch;

  /**
   * incIdentifyUserLayoutID, the three include fields and informationLayout hold nested bindings,
   * not Views. Views inside those included layouts are reached through the nested binding's own
   * fields, not through this class.
   */
  @NonNull
  public final IdentifyUserLayoutBinding incIdentifyUserLayoutID;

  @NonNull
  public final NavigationDrawerUserLoginBinding includeLogin;

  @NonNull
  public final NavigationDrawerMatchCentreBinding includeMatchCentre;

  @NonNull
  public final NavigationDrawerReplenishmentBlockBinding includeReplenishmentBlock;

  @NonNull
  public final View infoBlockDelimiter;

  @NonNull
  public final NavigationDrawerInformationItemBinding informationLayout;

  @NonNull
  public final AppCompatImageView ivCheckUpdate;

  @NonNull
  public final AppCompatImageView ivExpandMatchCentre;

  @NonNull
  public final AppCompatImageView ivExpandPhoto;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivLiveHelp;

  @NonNull
  public final AppCompatImageView ivLogOut;

  @NonNull
  public final AppCompatImageView ivLoginBonus;

  @NonNull
  public final AppCompatImageView ivMainPage;

  @NonNull
  public final AppCompatImageView ivMatchCentre;

  @NonNull
  public final AppCompatImageView ivMenuCompanyLogo;

  @NonNull
  public final AppCompatImageView ivMessagesSmall;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSettingsSmall;

  @NonNull
  public final AppCompatImageView ivShares;

  @NonNull
  public final AppCompatImageView ivSuperExpress;

  @NonNull
  public final AppCompatImageView ivToPersonalData;

  @NonNull
  public final AppCompatImageView ivToPersonalDataNotFullyRegistered;

  @NonNull
  public final AppCompatImageView ivUpdateUserInfo;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  /**
   * linearLayoutNotLogin and llLogoBlock are typed as the AndroidX LinearLayoutCompat, a different
   * class from the platform LinearLayout required for rootView.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutNotLogin;

  @NonNull
  public final LinearLayoutCompat llLogoBlock;

  @NonNull
  public final View logOutDelimiter;

  @NonNull
  public final View loginDelimiter;

  @NonNull
  public final ConstraintLayout loginStickLayout;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final View searchDelimiter;

  @NonNull
  public final AppCompatTextView tvAccountNumberTitle;

  @NonNull
  public final AppCompatTextView tvAccountNumberValue;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceTitle;

  @NonNull
  public final AppCompatTextView tvBonus;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvLiveHelp;

  @NonNull
  public final AppCompatTextView tvLogOut;

  @NonNull
  public final AppCompatTextView tvLoginTitle;

  @NonNull
  public final AppCompatTextView tvLoginValue;

  @NonNull
  public final AppCompatTextView tvMainPage;

  @NonNull
  public final AppCompatTextView tvMatchCentre;

  @NonNull
  public final AppCompatTextView tvReg;

  @NonNull
  public final AppCompatTextView tvShares;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvSuperExpress;

  @NonNull
  public final AppCompatTextView tvToPersonalData;

  @NonNull
  public final AppCompatTextView tvToPersonalDataNotFullyRegistered;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * view11 through view3 and the delimiter fields are typed as plain View. Only View methods such
   * as setVisibility are available without a cast by the caller.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view131;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private NavigationDrawerContentRedesign2Binding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablLoginStickLayout, @NonNull View accountNumberDelimiter,
      @NonNull ConstraintLayout clMainInfoBlock, @NonNull ConstraintLayout clNotFullyRegisteredBlock,
      @NonNull ConstraintLayout clUserFullyIdentifiedBlock, @NonNull View delimiterNotLogin,
      @NonNull AppCompatTextView etCheckUpdate, @NonNull AppCompatTextView etSearch,
      @NonNull IdentifyUserLayoutBinding incIdentifyUserLayoutID,
      @NonNull NavigationDrawerUserLoginBinding includeLogin,
      @NonNull NavigationDrawerMatchCentreBinding includeMatchCentre,
      @NonNull NavigationDrawerReplenishmentBlockBinding includeReplenishmentBlock,
      @NonNull View infoBlockDelimiter,
      @NonNull NavigationDrawerInformationItemBinding informationLayout,
      @NonNull AppCompatImageView ivCheckUpdate, @NonNull AppCompatImageView ivExpandMatchCentre,
      @NonNull AppCompatImageView ivExpandPhoto, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivLiveHelp, @NonNull AppCompatImageView ivLogOut,
      @NonNull AppCompatImageView ivLoginBonus, @NonNull AppCompatImageView ivMainPage,
      @NonNull AppCompatImageView ivMatchCentre, @NonNull AppCompatImageView ivMenuCompanyLogo,
      @NonNull AppCompatImageView ivMessagesSmall, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivSettingsSmall, @NonNull AppCompatImageView ivShares,
      @NonNull AppCompatImageView ivSuperExpress, @NonNull AppCompatImageView ivToPersonalData,
      @NonNull AppCompatImageView ivToPersonalDataNotFullyRegistered,
      @NonNull AppCompatImageView ivUpdateUserInfo, @NonNull AppCompatImageView ivUserIcon,
      @NonNull LinearLayoutCompat linearLayoutNotLogin, @NonNull LinearLayoutCompat llLogoBlock,
      @NonNull View logOutDelimiter, @NonNull View loginDelimiter,
      @NonNull ConstraintLayout loginStickLayout, @NonNull ConstraintLayout mainConstraint,
      @NonNull View searchDelimiter, @NonNull AppCompatTextView tvAccountNumberTitle,
      @NonNull AppCompatTextView tvAccountNumberValue, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvBalanceTitle, @NonNull AppCompatTextView tvBonus,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvLiveHelp,
      @NonNull AppCompatTextView tvLogOut, @NonNull AppCompatTextView tvLoginTitle,
      @NonNull AppCompatTextView tvLoginValue, @NonNull AppCompatTextView tvMainPage,
      @NonNull AppCompatTextView tvMatchCentre, @NonNull AppCompatTextView tvReg,
      @NonNull AppCompatTextView tvShares, @NonNull AppCompatTextView tvSignIn,
      @NonNull AppCompatTextView tvSuperExpress, @NonNull AppCompatTextView tvToPersonalData,
      @NonNull AppCompatTextView tvToPersonalDataNotFullyRegistered,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvVersion,
      @NonNull View view11, @NonNull View view12, @NonNull View view13, @NonNull View view131,
      @NonNull View view2, @NonNull View view3) {
    // Each parameter is stored as given, with no lookups or checks here, so the constructor itself
    // does no work that can fail.
    this.rootView = rootView;
    this.ablLoginStickLayout = ablLoginStickLayout;
    this.accountNumberDelimiter = accountNumberDelimiter;
    this.clMainInfoBlock = clMainInfoBlock;
    this.clNotFullyRegisteredBlock = clNotFullyRegisteredBlock;
    this.clUserFullyIdentifiedBlock = clUserFullyIdentifiedBlock;
    this.delimiterNotLogin = delimiterNotLogin;
    this.etCheckUpdate = etCheckUpdate;
    this.etSearch = etSearch;
    this.incIdentifyUserLayoutID = incIdentifyUserLayoutID;
    this.includeLogin = includeLogin;
    this.includeMatchCentre = includeMatchCentre;
    this.includeReplenishmentBlock = includeReplenishmentBlock;
    this.infoBlockDelimiter = infoBlockDelimiter;
    this.informationLayout = informationLayout;
    this.ivCheckUpdate = ivCheckUpdate;
    this.ivExpandMatchCentre = ivExpandMatchCentre;
    this.ivExpandPhoto = ivExpandPhoto;
    this.ivInfo = ivInfo;
    this.ivLiveHelp = ivLiveHelp;
    this.ivLogOut = ivLogOut;
    this.ivLoginBonus = ivLoginBonus;
    this.ivMainPage = ivMainPage;
    this.ivMatchCentre = ivMatchCentre;
    this.ivMenuCompanyLogo = ivMenuCompanyLogo;
    this.ivMessagesSmall = ivMessagesSmall;
    this.ivSearch = ivSearch;
    this.ivSettingsSmall = ivSettingsSmall;
    this.ivShares = ivShares;
    this.ivSuperExpress = ivSuperExpress;
    this.ivToPersonalData = ivToPersonalData;
    this.ivToPersonalDataNotFullyRegistered = ivToPersonalDataNotFullyRegistered;
    this.ivUpdateUserInfo = ivUpdateUserInfo;
    this.ivUserIcon = ivUserIcon;
    this.linearLayoutNotLogin = linearLayoutNotLogin;
    this.llLogoBlock = llLogoBlock;
    this.logOutDelimiter = logOutDelimiter;
    this.loginDelimiter = loginDelimiter;
    this.loginStickLayout = loginStickLayout;
    this.mainConstraint = mainConstraint;
    this.searchDelimiter = searchDelimiter;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAccountNumberValue = tvAccountNumberValue;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBonus = tvBonus;
    this.tvInfo = tvInfo;
    this.tvLiveHelp = tvLiveHelp;
    this.tvLogOut = tvLogOut;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginValue = tvLoginValue;
    this.tvMainPage = tvMainPage;
    this.tvMatchCentre = tvMatchCentre;
    this.tvReg = tvReg;
    this.tvShares = tvShares;
    this.tvSignIn = tvSignIn;
    this.tvSuperExpress = tvSuperExpress;
    this.tvToPersonalData = tvToPersonalData;
    this.tvToPersonalDataNotFullyRegistered = tvToPersonalDataNotFullyRegistered;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view131 = view131;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the LinearLayout that bind received, narrowing ViewBinding's View return type so
   * callers need no cast. This is the view a caller must add to a container itself when inflate
   * did not attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root therefore gets no layout
   * params from a container, and the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static NavigationDrawerContentRedesign2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
   * With false, parent may be null and is used only by the inflater to supply layout params.
   */
  @NonNull
  public static NavigationDrawerContentRedesign2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. bind therefore always receives the layout root, and attaching, when requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.navigation_drawer_content_redesign_2, parent, false);
    if (attachToParent) {
      // Adding after inflating with parent keeps the layout params the inflater generated from
      // parent. Example: inflate(inflater, container, true) inflates, adds the root to container,
      // then binds, so the returned getRoot() is already a child of container.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is absent the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding all the ids below, not only one
   * made by inflate. findViewById searches rootView and its descendants, so each id only needs to
   * be somewhere in that tree. If an id occurs more than once, the first match the search finds is
   * used.
   */
  @NonNull
  public static NavigationDrawerContentRedesign2Binding bind(@NonNull View rootView) {
    // Holds the resource id currently being looked up. It is set before each findViewById, so
    // after a break it names the view that was not found.
    int id;
    // Labeled block used as a forward jump. Every null check breaks out of it to the shared error
    // lines after the block. The only normal exit is the return at its end, so those lines run
    // only when a view is missing.
    missingId: {
      // Lookups run in field order and stop at the first null, so only one missing id is ever
      // reported even when several are absent. Example: if ivInfo and tvBonus are both missing,
      // ivInfo is checked first, the exception names ivInfo, and tvBonus is never looked up.
      id = R.id.ablLoginStickLayout;
      AppBarLayout ablLoginStickLayout = rootView.findViewById(R.id.ablLoginStickLayout);
      if (ablLoginStickLayout == null) {
        break missingId;
      }

      id = R.id.accountNumberDelimiter;
      View accountNumberDelimiter = rootView.findViewById(R.id.accountNumberDelimiter);
      if (accountNumberDelimiter == null) {
        break missingId;
      }

      id = R.id.clMainInfoBlock;
      ConstraintLayout clMainInfoBlock = rootView.findViewById(R.id.clMainInfoBlock);
      if (clMainInfoBlock == null) {
        break missingId;
      }

      id = R.id.clNotFullyRegisteredBlock;
      ConstraintLayout clNotFullyRegisteredBlock = rootView.findViewById(R.id.clNotFullyRegisteredBlock);
      if (clNotFullyRegisteredBlock == null) {
        break missingId;
      }

      id = R.id.clUserFullyIdentifiedBlock;
      ConstraintLayout clUserFullyIdentifiedBlock = rootView.findViewById(R.id.clUserFullyIdentifiedBlock);
      if (clUserFullyIdentifiedBlock == null) {
        break missingId;
      }

      id = R.id.delimiterNotLogin;
      View delimiterNotLogin = rootView.findViewById(R.id.delimiterNotLogin);
      if (delimiterNotLogin == null) {
        break missingId;
      }

      id = R.id.etCheckUpdate;
      AppCompatTextView etCheckUpdate = rootView.findViewById(R.id.etCheckUpdate);
      if (etCheckUpdate == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatTextView etSearch = rootView.findViewById(R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      // The view found for this id is handed to IdentifyUserLayoutBinding.bind to build the nested
      // binding stored in incIdentifyUserLayoutID. It is checked for null before that call, so the
      // nested bind is never given null.
      id = R.id.incIdentifyUserLayoutID;
      View incIdentifyUserLayoutID = rootView.findViewById(R.id.incIdentifyUserLayoutID);
      if (incIdentifyUserLayoutID == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups. Anything it throws surfaces
      // before the views later in this method are checked.
      IdentifyUserLayoutBinding binding_incIdentifyUserLayoutID = IdentifyUserLayoutBinding.bind(incIdentifyUserLayoutID);

      id = R.id.includeLogin;
      View includeLogin = rootView.findViewById(R.id.includeLogin);
      if (includeLogin == null) {
        break missingId;
      }
      // Same pattern as the previous include: null check first, then the nested binding is built
      // and kept as the field value, while the raw View local is used only for that.
      NavigationDrawerUserLoginBinding binding_includeLogin = NavigationDrawerUserLoginBinding.bind(includeLogin);

      id = R.id.includeMatchCentre;
      View includeMatchCentre = rootView.findViewById(R.id.includeMatchCentre);
      if (includeMatchCentre == null) {
        break missingId;
      }
      NavigationDrawerMatchCentreBinding binding_includeMatchCentre = NavigationDrawerMatchCentreBinding.bind(includeMatchCentre);

      id = R.id.includeReplenishmentBlock;
      View includeReplenishmentBlock = rootView.findViewById(R.id.includeReplenishmentBlock);
      if (includeReplenishmentBlock == null) {
        break missingId;
      }
      // After this line, four of the five nested bindings are built. Each reflects the view tree
      // at this moment, because the nested bind is called on the live included view, not a copy.
      NavigationDrawerReplenishmentBlockBinding binding_includeReplenishmentBlock = NavigationDrawerReplenishmentBlockBinding.bind(includeReplenishmentBlock);

      id = R.id.infoBlockDelimiter;
      View infoBlockDelimiter = rootView.findViewById(R.id.infoBlockDelimiter);
      if (infoBlockDelimiter == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      View informationLayout = rootView.findViewById(R.id.informationLayout);
      if (informationLayout == null) {
        break missingId;
      }
      // informationLayout is the fifth nested binding. As with the include fields, the constructor
      // receives the binding, not the View found here.
      NavigationDrawerInformationItemBinding binding_informationLayout = NavigationDrawerInformationItemBinding.bind(informationLayout);

      id = R.id.ivCheckUpdate;
      // findViewById is generic, so assigning its result to a typed local inserts a cast. A view
      // with this id but of an unrelated class makes bind throw ClassCastException here instead of
      // taking the null branch.
      AppCompatImageView ivCheckUpdate = rootView.findViewById(R.id.ivCheckUpdate);
      if (ivCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ivExpandMatchCentre;
      AppCompatImageView ivExpandMatchCentre = rootView.findViewById(R.id.ivExpandMatchCentre);
      if (ivExpandMatchCentre == null) {
        break missingId;
      }

      id = R.id.ivExpandPhoto;
      AppCompatImageView ivExpandPhoto = rootView.findViewById(R.id.ivExpandPhoto);
      if (ivExpandPhoto == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = rootView.findViewById(R.id.ivInfo);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLiveHelp;
      AppCompatImageView ivLiveHelp = rootView.findViewById(R.id.ivLiveHelp);
      if (ivLiveHelp == null) {
        break missingId;
      }

      id = R.id.ivLogOut;
      AppCompatImageView ivLogOut = rootView.findViewById(R.id.ivLogOut);
      if (ivLogOut == null) {
        break missingId;
      }

      id = R.id.ivLoginBonus;
      AppCompatImageView ivLoginBonus = rootView.findViewById(R.id.ivLoginBonus);
      if (ivLoginBonus == null) {
        break missingId;
      }

      id = R.id.ivMainPage;
      AppCompatImageView ivMainPage = rootView.findViewById(R.id.ivMainPage);
      if (ivMainPage == null) {
        break missingId;
      }

      id = R.id.ivMatchCentre;
      AppCompatImageView ivMatchCentre = rootView.findViewById(R.id.ivMatchCentre);
      if (ivMatchCentre == null) {
        break missingId;
      }

      id = R.id.ivMenuCompanyLogo;
      AppCompatImageView ivMenuCompanyLogo = rootView.findViewById(R.id.ivMenuCompanyLogo);
      if (ivMenuCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivMessagesSmall;
      AppCompatImageView ivMessagesSmall = rootView.findViewById(R.id.ivMessagesSmall);
      if (ivMessagesSmall == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = rootView.findViewById(R.id.ivSearch);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSettingsSmall;
      AppCompatImageView ivSettingsSmall = rootView.findViewById(R.id.ivSettingsSmall);
      if (ivSettingsSmall == null) {
        break missingId;
      }

      id = R.id.ivShares;
      AppCompatImageView ivShares = rootView.findViewById(R.id.ivShares);
      if (ivShares == null) {
        break missingId;
      }

      id = R.id.ivSuperExpress;
      AppCompatImageView ivSuperExpress = rootView.findViewById(R.id.ivSuperExpress);
      if (ivSuperExpress == null) {
        break missingId;
      }

      id = R.id.ivToPersonalData;
      AppCompatImageView ivToPersonalData = rootView.findViewById(R.id.ivToPersonalData);
      if (ivToPersonalData == null) {
        break missingId;
      }

      id = R.id.ivToPersonalDataNotFullyRegistered;
      AppCompatImageView ivToPersonalDataNotFullyRegistered = rootView.findViewById(R.id.ivToPersonalDataNotFullyRegistered);
      if (ivToPersonalDataNotFullyRegistered == null) {
        break missingId;
      }

      id = R.id.ivUpdateUserInfo;
      AppCompatImageView ivUpdateUserInfo = rootView.findViewById(R.id.ivUpdateUserInfo);
      if (ivUpdateUserInfo == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = rootView.findViewById(R.id.ivUserIcon);
      if (ivUserIcon == null) {
        break missingId;
      }

      // These LinearLayoutCompat lookups get the same implicit cast on assignment, so the layout
      // must use that class or a subclass for both ids.
      id = R.id.linearLayoutNotLogin;
      LinearLayoutCompat linearLayoutNotLogin = rootView.findViewById(R.id.linearLayoutNotLogin);
      if (linearLayoutNotLogin == null) {
        break missingId;
      }

      id = R.id.llLogoBlock;
      LinearLayoutCompat llLogoBlock = rootView.findViewById(R.id.llLogoBlock);
      if (llLogoBlock == null) {
        break missingId;
      }

      id = R.id.logOutDelimiter;
      View logOutDelimiter = rootView.findViewById(R.id.logOutDelimiter);
      if (logOutDelimiter == null) {
        break missingId;
      }

      id = R.id.loginDelimiter;
      View loginDelimiter = rootView.findViewById(R.id.loginDelimiter);
      if (loginDelimiter == null) {
        break missingId;
      }

      id = R.id.loginStickLayout;
      ConstraintLayout loginStickLayout = rootView.findViewById(R.id.loginStickLayout);
      if (loginStickLayout == null) {
        break missingId;
      }

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = rootView.findViewById(R.id.mainConstraint);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.searchDelimiter;
      View searchDelimiter = rootView.findViewById(R.id.searchDelimiter);
      if (searchDelimiter == null) {
        break missingId;
      }

      // Text view lookups follow the image views. Each has the same null check and the same
      // implicit cast to AppCompatTextView on assignment.
      id = R.id.tvAccountNumberTitle;
      AppCompatTextView tvAccountNumberTitle = rootView.findViewById(R.id.tvAccountNumberTitle);
      if (tvAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberValue;
      AppCompatTextView tvAccountNumberValue = rootView.findViewById(R.id.tvAccountNumberValue);
      if (tvAccountNumberValue == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = rootView.findViewById(R.id.tvBalance);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      AppCompatTextView tvBalanceTitle = rootView.findViewById(R.id.tvBalanceTitle);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      AppCompatTextView tvBonus = rootView.findViewById(R.id.tvBonus);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(R.id.tvInfo);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLiveHelp;
      AppCompatTextView tvLiveHelp = rootView.findViewById(R.id.tvLiveHelp);
      if (tvLiveHelp == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      AppCompatTextView tvLogOut = rootView.findViewById(R.id.tvLogOut);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      AppCompatTextView tvLoginTitle = rootView.findViewById(R.id.tvLoginTitle);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginValue;
      AppCompatTextView tvLoginValue = rootView.findViewById(R.id.tvLoginValue);
      if (tvLoginValue == null) {
        break missingId;
      }

      id = R.id.tvMainPage;
      AppCompatTextView tvMainPage = rootView.findViewById(R.id.tvMainPage);
      if (tvMainPage == null) {
        break missingId;
      }

      id = R.id.tvMatchCentre;
      AppCompatTextView tvMatchCentre = rootView.findViewById(R.id.tvMatchCentre);
      if (tvMatchCentre == null) {
        break missingId;
      }

      id = R.id.tvReg;
      AppCompatTextView tvReg = rootView.findViewById(R.id.tvReg);
      if (tvReg == null) {
        break missingId;
      }

      id = R.id.tvShares;
      AppCompatTextView tvShares = rootView.findViewById(R.id.tvShares);
      if (tvShares == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      AppCompatTextView tvSignIn = rootView.findViewById(R.id.tvSignIn);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvSuperExpress;
      AppCompatTextView tvSuperExpress = rootView.findViewById(R.id.tvSuperExpress);
      if (tvSuperExpress == null) {
        break missingId;
      }

      id = R.id.tvToPersonalData;
      AppCompatTextView tvToPersonalData = rootView.findViewById(R.id.tvToPersonalData);
      if (tvToPersonalData == null) {
        break missingId;
      }

      id = R.id.tvToPersonalDataNotFullyRegistered;
      AppCompatTextView tvToPersonalDataNotFullyRegistered = rootView.findViewById(R.id.tvToPersonalDataNotFullyRegistered);
      if (tvToPersonalDataNotFullyRegistered == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = rootView.findViewById(R.id.tvVersion);
      if (tvVersion == null) {
        break missingId;
      }

      // The remaining ids are bound as plain View, so any class of view with these ids passes;
      // only their absence fails the bind.
      id = R.id.view11;
      View view11 = rootView.findViewById(R.id.view11);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(R.id.view12);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(R.id.view13);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view131;
      View view131 = rootView.findViewById(R.id.view131);
      if (view131 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every check above passed, so all arguments are non-null. The cast of
      // rootView to LinearLayout happens here, so a root of another class fails with
      // ClassCastException only after every lookup succeeded. The five nested bindings are passed
      // in place of their raw views.
      return new NavigationDrawerContentRedesign2Binding((LinearLayout) rootView,
          ablLoginStickLayout, accountNumberDelimiter, clMainInfoBlock,
          clNotFullyRegisteredBlock, clUserFullyIdentifiedBlock, delimiterNotLogin,
          etCheckUpdate, etSearch, binding_incIdentifyUserLayoutID, binding_includeLogin,
          binding_includeMatchCentre, binding_includeReplenishmentBlock, infoBlockDelimiter,
          binding_informationLayout, ivCheckUpdate, ivExpandMatchCentre, ivExpandPhoto, ivInfo,
          ivLiveHelp, ivLogOut, ivLoginBonus, ivMainPage, ivMatchCentre, ivMenuCompanyLogo,
          ivMessagesSmall, ivSearch, ivSettingsSmall, ivShares, ivSuperExpress, ivToPersonalData,
          ivToPersonalDataNotFullyRegistered, ivUpdateUserInfo, ivUserIcon, linearLayoutNotLogin,
          llLogoBlock, logOutDelimiter, loginDelimiter, loginStickLayout, mainConstraint,
          searchDelimiter, tvAccountNumberTitle, tvAccountNumberValue, tvBalance, tvBalanceTitle,
          tvBonus, tvInfo, tvLiveHelp, tvLogOut, tvLoginTitle, tvLoginValue, tvMainPage,
          tvMatchCentre, tvReg, tvShares, tvSignIn, tvSuperExpress, tvToPersonalData,
          tvToPersonalDataNotFullyRegistered, tvUserName, tvVersion, view11, view12, view13, view131,
          view2, view3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing tvVersion gives a name ending in id/tvVersion, which keeps the message readable in
    // logs.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception, never a partial one. concat appends the resource name to the fixed message
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
