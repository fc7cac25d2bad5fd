/*
 * Holds typed references to every required view of the navigation_drawer_content_redesign layout
 * so callers use fields instead of repeated lookups. inflate creates the layout and passes its
 * root to bind. bind finds each required id under that root, wraps the three included sections in
 * their own binding classes, and only then calls the private constructor. Because only bind
 * reaches the constructor, and bind aborts on the first absent view, every field of a returned
 * instance is non-null. The root must be a NestedScrollView, or the cast in bind fails.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class NavigationDrawerContentRedesignBinding implements ViewBinding {
  /**
   * Root of the inflated layout, the same view that was passed to bind; only getRoot exposes it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView etCart;

  @NonNull
  public final AppCompatTextView etCheckUpdate;

  @NonNull
  public final AppCompatTextView etSearch;

  @NonNull
  public final AppCompatTextView etSettings;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  /**
   * Binding for the included login section, not a View; reach its root view through that binding's
   * getRoot. bind requires both this section and includeNotLogin to be present, so the layout must
   * contain both at once.
   */
  @NonNull
  public final NavigationDrawerUserLoginBinding includeLogin;

  @NonNull
  public final NavigationDrawerUserNotLoginBinding includeNotLogin;

  /**
   * Binding of the included information section, whose children are resolved by
   * NavigationDrawerInformationItemBinding.bind.
   */
  @NonNull
  public final NavigationDrawerInformationItemBinding informationLayout;

  @NonNull
  public final ImageView ivAddBalance;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivCheckUpdate;

  @NonNull
  public final ImageView ivExpandPhoto;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final AppCompatImageView ivLiveBet;

  @NonNull
  public final AppCompatImageView ivLiveCalendar;

  @NonNull
  public final AppCompatImageView ivLiveResults;

  @NonNull
  public final AppCompatImageView ivResults;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivShares;

  @NonNull
  public final AppCompatImageView ivStatistics;

  @NonNull
  public final AppCompatImageView ivSuperExpress;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final AppCompatTextView tvAddBalance;

  @NonNull
  public final AppCompatTextView tvFavoriteCountLine;

  /**
   * Typed as AppCompatCheckBox, not as a text view like the other tv fields, so checked-state
   * methods apply. A different widget class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox tvFavoriteCountLiveBet;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final AppCompatTextView tvLiveBet;

  @NonNull
  public final AppCompatTextView tvLiveCalendar;

  @NonNull
  public final AppCompatTextView tvLiveResults;

  @NonNull
  public final AppCompatTextView tvResults;

  @NonNull
  public final AppCompatTextView tvShares;

  @NonNull
  public final AppCompatTextView tvStatistics;

  @NonNull
  public final AppCompatTextView tvSuperExpress;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * view11 to view14 and view2 are held as plain View, so subclass-specific calls need an explicit
   * cast.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NavigationDrawerContentRedesignBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView etCart, @NonNull AppCompatTextView etCheckUpdate,
      @NonNull AppCompatTextView etSearch, @NonNull AppCompatTextView etSettings,
      @NonNull ImageView imageView10, @NonNull ImageView imageView9,
      @NonNull NavigationDrawerUserLoginBinding includeLogin,
      @NonNull NavigationDrawerUserNotLoginBinding includeNotLogin,
      @NonNull NavigationDrawerInformationItemBinding informationLayout,
      @NonNull ImageView ivAddBalance, @NonNull AppCompatImageView ivCart,
      @NonNull AppCompatImageView ivCheckUpdate, @NonNull ImageView ivExpandPhoto,
      @NonNull AppCompatImageView ivInfo, @NonNull ImageView ivLine,
      @NonNull AppCompatImageView ivLiveBet, @NonNull AppCompatImageView ivLiveCalendar,
      @NonNull AppCompatImageView ivLiveResults, @NonNull AppCompatImageView ivResults,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivSettings,
      @NonNull AppCompatImageView ivShares, @NonNull AppCompatImageView ivStatistics,
      @NonNull AppCompatImageView ivSuperExpress, @NonNull ConstraintLayout mainConstraint,
      @NonNull AppCompatTextView tvAddBalance, @NonNull AppCompatTextView tvFavoriteCountLine,
      @NonNull AppCompatCheckBox tvFavoriteCountLiveBet, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvLine, @NonNull AppCompatTextView tvLiveBet,
      @NonNull AppCompatTextView tvLiveCalendar, @NonNull AppCompatTextView tvLiveResults,
      @NonNull AppCompatTextView tvResults, @NonNull AppCompatTextView tvShares,
      @NonNull AppCompatTextView tvStatistics, @NonNull AppCompatTextView tvSuperExpress,
      @NonNull AppCompatTextView tvVersion, @NonNull View view11, @NonNull View view12,
      @NonNull View view13, @NonNull View view14, @NonNull View view2) {
    // These assignments carry no checks of their own; non-null holds only because bind verified
    // each value first.
    this.rootView = rootView;
    this.etCart = etCart;
    this.etCheckUpdate = etCheckUpdate;
    this.etSearch = etSearch;
    this.etSettings = etSettings;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.includeLogin = includeLogin;
    this.includeNotLogin = includeNotLogin;
    this.informationLayout = informationLayout;
    this.ivAddBalance = ivAddBalance;
    this.ivCart = ivCart;
    this.ivCheckUpdate = ivCheckUpdate;
    this.ivExpandPhoto = ivExpandPhoto;
    this.ivInfo = ivInfo;
    this.ivLine = ivLine;
    this.ivLiveBet = ivLiveBet;
    this.ivLiveCalendar = ivLiveCalendar;
    this.ivLiveResults = ivLiveResults;
    this.ivResults = ivResults;
    this.ivSearch = ivSearch;
    this.ivSettings = ivSettings;
    this.ivShares = ivShares;
    this.ivStatistics = ivStatistics;
    this.ivSuperExpress = ivSuperExpress;
    this.mainConstraint = mainConstraint;
    this.tvAddBalance = tvAddBalance;
    this.tvFavoriteCountLine = tvFavoriteCountLine;
    this.tvFavoriteCountLiveBet = tvFavoriteCountLiveBet;
    this.tvInfo = tvInfo;
    this.tvLine = tvLine;
    this.tvLiveBet = tvLiveBet;
    this.tvLiveCalendar = tvLiveCalendar;
    this.tvLiveResults = tvLiveResults;
    this.tvResults = tvResults;
    this.tvShares = tvShares;
    this.tvStatistics = tvStatistics;
    this.tvSuperExpress = tvSuperExpress;
    this.tvVersion = tvVersion;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view2 = view2;
  }

  /**
   * Returns the layout root this binding was created from, the same NestedScrollView that bind
   * received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the layout_ attributes on the layout
   * root are not applied, so layout params come from whichever container the caller later adds the
   * root to.
   */
  @NonNull
  public static NavigationDrawerContentRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater, so the returned view is the layout root itself rather
   * than parent, which is what bind needs. Attaching is then done by hand. When parent is
   * non-null, it still supplies layout params. With attachToParent true, parent must not be null,
   * since addView is called on it directly.
   */
  @NonNull
  public static NavigationDrawerContentRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_drawer_content_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing from the freshly inflated layout, bind throws here, after the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order beneath rootView; findViewById also checks rootView
   * itself. It works on any existing hierarchy with this layout's ids, not only on output of
   * inflate.
   */
  @NonNull
  public static NavigationDrawerContentRedesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being checked. Leaving the labeled block by break skips the
    // return and falls through to the exception, which reports that id. Example: if etCart is
    // found but R.id.etCheckUpdate is absent, id equals R.id.etCheckUpdate at the break, and the
    // message names that resource. Only the first missing view is reported, even if later ones are
    // absent too.
    missingId: {
      id = R.id.etCart;
      // findViewById infers its result type from the variable, so a view of another class under
      // this id throws ClassCastException at this assignment rather than yielding null.
      AppCompatTextView etCart = rootView.findViewById(id);
      if (etCart == null) {
        break missingId;
      }

      id = R.id.etCheckUpdate;
      AppCompatTextView etCheckUpdate = rootView.findViewById(id);
      if (etCheckUpdate == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatTextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.etSettings;
      AppCompatTextView etSettings = rootView.findViewById(id);
      if (etSettings == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.includeLogin;
      // For an include, the id resolves to the included layout's root view. The nested bind then
      // resolves that layout's own children and can throw its own exception.
      View includeLogin = rootView.findViewById(id);
      if (includeLogin == null) {
        break missingId;
      }
      NavigationDrawerUserLoginBinding binding_includeLogin = NavigationDrawerUserLoginBinding.bind(includeLogin);

      id = R.id.includeNotLogin;
      View includeNotLogin = rootView.findViewById(id);
      if (includeNotLogin == null) {
        break missingId;
      }
      NavigationDrawerUserNotLoginBinding binding_includeNotLogin = NavigationDrawerUserNotLoginBinding.bind(includeNotLogin);

      id = R.id.informationLayout;
      View informationLayout = rootView.findViewById(id);
      if (informationLayout == null) {
        break missingId;
      }
      // A missing child inside the information section throws from
      // NavigationDrawerInformationItemBinding.bind, naming the child's id rather than
      // informationLayout.
      NavigationDrawerInformationItemBinding binding_informationLayout = NavigationDrawerInformationItemBinding.bind(informationLayout);

      id = R.id.ivAddBalance;
      ImageView ivAddBalance = rootView.findViewById(id);
      if (ivAddBalance == null) {
        break missingId;
      }

      id = R.id.ivCart;
      AppCompatImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivCheckUpdate;
      AppCompatImageView ivCheckUpdate = rootView.findViewById(id);
      if (ivCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ivExpandPhoto;
      ImageView ivExpandPhoto = rootView.findViewById(id);
      if (ivExpandPhoto == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivLiveBet;
      AppCompatImageView ivLiveBet = rootView.findViewById(id);
      if (ivLiveBet == null) {
        break missingId;
      }

      id = R.id.ivLiveCalendar;
      AppCompatImageView ivLiveCalendar = rootView.findViewById(id);
      if (ivLiveCalendar == null) {
        break missingId;
      }

      id = R.id.ivLiveResults;
      AppCompatImageView ivLiveResults = rootView.findViewById(id);
      if (ivLiveResults == null) {
        break missingId;
      }

      id = R.id.ivResults;
      AppCompatImageView ivResults = rootView.findViewById(id);
      if (ivResults == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivShares;
      AppCompatImageView ivShares = rootView.findViewById(id);
      if (ivShares == null) {
        break missingId;
      }

      id = R.id.ivStatistics;
      AppCompatImageView ivStatistics = rootView.findViewById(id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.ivSuperExpress;
      AppCompatImageView ivSuperExpress = rootView.findViewById(id);
      if (ivSuperExpress == null) {
        break missingId;
      }

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = rootView.findViewById(id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.tvAddBalance;
      AppCompatTextView tvAddBalance = rootView.findViewById(id);
      if (tvAddBalance == null) {
        break missingId;
      }

      id = R.id.tvFavoriteCountLine;
      AppCompatTextView tvFavoriteCountLine = rootView.findViewById(id);
      if (tvFavoriteCountLine == null) {
        break missingId;
      }

      id = R.id.tvFavoriteCountLiveBet;
      AppCompatCheckBox tvFavoriteCountLiveBet = rootView.findViewById(id);
      if (tvFavoriteCountLiveBet == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLine;
      AppCompatTextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvLiveBet;
      AppCompatTextView tvLiveBet = rootView.findViewById(id);
      if (tvLiveBet == null) {
        break missingId;
      }

      id = R.id.tvLiveCalendar;
      AppCompatTextView tvLiveCalendar = rootView.findViewById(id);
      if (tvLiveCalendar == null) {
        break missingId;
      }

      id = R.id.tvLiveResults;
      AppCompatTextView tvLiveResults = rootView.findViewById(id);
      if (tvLiveResults == null) {
        break missingId;
      }

      id = R.id.tvResults;
      AppCompatTextView tvResults = rootView.findViewById(id);
      if (tvResults == null) {
        break missingId;
      }

      id = R.id.tvShares;
      AppCompatTextView tvShares = rootView.findViewById(id);
      if (tvShares == null) {
        break missingId;
      }

      id = R.id.tvStatistics;
      AppCompatTextView tvStatistics = rootView.findViewById(id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tvSuperExpress;
      AppCompatTextView tvSuperExpress = rootView.findViewById(id);
      if (tvSuperExpress == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // These bare View lookups accept any widget class under their ids, since no narrower type is
      // asserted.
      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException here even after all lookups succeed. Arguments must follow the
      // constructor's parameter order, and many neighbouring parameters share a type, so a swap
      // still compiles and silently wires the wrong view.
      return new NavigationDrawerContentRedesignBinding((NestedScrollView) rootView, etCart,
          etCheckUpdate, etSearch, etSettings, imageView10, imageView9, binding_includeLogin,
          binding_includeNotLogin, binding_informationLayout, ivAddBalance, ivCart, ivCheckUpdate,
          ivExpandPhoto, ivInfo, ivLine, ivLiveBet, ivLiveCalendar, ivLiveResults, ivResults,
          ivSearch, ivSettings, ivShares, ivStatistics, ivSuperExpress, mainConstraint,
          tvAddBalance, tvFavoriteCountLine, tvFavoriteCountLiveBet, tvInfo, tvLine, tvLiveBet,
          tvLiveCalendar, tvLiveResults, tvResults, tvShares, tvStatistics, tvSuperExpress,
          tvVersion, view11, view12, view13, view14, view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
