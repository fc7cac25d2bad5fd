/*
 * Binds the views of the fragment_settings_v2 layout to typed final fields, so callers can reach
 * each child without looking it up themselves. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and pass the root to bind, or they call bind directly on a
 * root that is already inflated. bind looks up every child id in a fixed order and stops at the
 * first one it cannot find. In that case it throws with that id's resource name; only when all ids
 * are found does it call the private constructor. Every field therefore holds a non-null view, and
 * getRoot returns the FrameLayout the layout inflated into.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableButton;
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView;

import redesign.buttons.bDefaultTertiaryTextButton.BTertiaryDefaultTextButton;
import redesign.progressBar.SpinProgressBar;

/**
 * Implements ViewBinding, whose single required member is getRoot; the public final fields are
 * what callers use to reach individual children, and they can only be filled through bind.
 */
public final class FragmentSettingsV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to FrameLayout
   * before storing it here, so the layout's top-level element must be a FrameLayout, or an
   * instance of a FrameLayout subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field types are enforced when bind assigns each lookup result. If the view carrying the id
   * apiChangerLayout is not a ConstraintLayout, bind throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout apiChangerLayout;

  /**
   * Field names mirror their ids, with underscores turned into camel case: app_version becomes
   * appVersion, while apiChangerLayout stays as written. Renaming an id in the layout changes the
   * name callers must use.
   */
  @NonNull
  public final TranslatableTextView appVersion;

  /**
   * Comes from apply_api_button, and the view with that id must be a BTertiaryDefaultTextButton or
   * a subclass of it.
   */
  @NonNull
  public final BTertiaryDefaultTextButton applyApiButton;

  /**
   * Typed as plain View, so any widget under bio_delimiter satisfies it; for this field, only a
   * missing id can make bind fail.
   */
  @NonNull
  public final View bioDelimiter;

  @NonNull
  public final LinearLayout bioLayout;

  /**
   * Needs a SwitchCompat at bio_value; a framework Switch at that id would not pass the cast,
   * because the two types are separate classes.
   */
  @NonNull
  public final SwitchCompat bioValue;

  /**
   * The btn prefix does not decide the type. The field is a TranslatableTextView, and bind
   * requires the view at btnClearLog to be one.
   */
  @NonNull
  public final TranslatableTextView btnClearLog;

  @NonNull
  public final TranslatableTextView btnSendLog;

  /**
   * Unlike btnClearLog and btnSendLog, this id must resolve to a TranslatableButton.
   */
  @NonNull
  public final TranslatableButton btnSystemDesign;

  @NonNull
  public final TranslatableTextView buyoutHeader;

  /**
   * Header, card, type row and value view under the buyout_ ids are separate required children;
   * each has its own lookup in bind, and any one of them missing stops the whole bind.
   */
  @NonNull
  public final CardView buyoutSettings;

  @NonNull
  public final LinearLayout buyoutTypeLayout;

  @NonNull
  public final TranslatableTextView buyoutTypeValue;

  @NonNull
  public final TranslatableButton certificateButton;

  @NonNull
  public final BTertiaryDefaultTextButton changePinButton;

  /**
   * Requires an AppCompatCheckBox under chbTestEvent; the field keeps the id's spelling unchanged.
   */
  @NonNull
  public final AppCompatCheckBox chbTestEvent;

  @NonNull
  public final TranslatableButton checkStringButton;

  @NonNull
  public final TranslatableTextView coefficientsHeader;

  @NonNull
  public final CardView coefficientsSettings;

  @NonNull
  public final LinearLayout coefficientsTypeLayout;

  @NonNull
  public final TranslatableTextView coefficientsTypeValue;

  /**
   * The dev_settings card and its header are looked up like every other child, so they must be
   * present in the layout even when a caller hides them.
   */
  @NonNull
  public final CardView devSettings;

  @NonNull
  public final TranslatableTextView devSettingsHeader;

  /**
   * The three et fields all require AppCompatEditText. The binding only holds them; it neither
   * reads nor writes their text.
   */
  @NonNull
  public final AppCompatEditText etDeviceToken;

  @NonNull
  public final AppCompatEditText etServerApi;

  @NonNull
  public final AppCompatEditText etServerDomain;

  @NonNull
  public final LinearLayout eventsLayout;

  @NonNull
  public final View eventsLayoutDelimiter;

  @NonNull
  public final CardView eventsSettings;

  @NonNull
  public final TranslatableTextView eventsSettingsHeader;

  @NonNull
  public final LinearLayout eventsThemeLayout;

  @NonNull
  public final TranslatableTextView eventsThemeValue;

  @NonNull
  public final TranslatableTextView eventsValue;

  /**
   * frameLayoutApi and frameLayoutDomain are FrameLayouts, but frameLayoutChangeBranch below is
   * typed ConstraintLayout despite its name, so it must match that type instead.
   */
  @NonNull
  public final FrameLayout frameLayoutApi;

  @NonNull
  public final ConstraintLayout frameLayoutChangeBranch;

  @NonNull
  public final FrameLayout frameLayoutDomain;

  @NonNull
  public final View languageDelimiter;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TranslatableTextView languageValue;

  /**
   * Requires a SwitchCompat under leakCanarySwitch; viewLeakCanary further down is a separate
   * plain View with its own required id.
   */
  @NonNull
  public final SwitchCompat leakCanarySwitch;

  /**
   * The ll fields are LinearLayoutCompat, which does not extend LinearLayout, so a plain
   * LinearLayout under these ids fails the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat llClearLog;

  @NonNull
  public final LinearLayoutCompat llSendLog;

  @NonNull
  public final LinearLayoutCompat llViewLog;

  @NonNull
  public final CardView loginSettings;

  @NonNull
  public final TranslatableTextView loginSettingsHeader;

  @NonNull
  public final TranslatableTextView notificationsHeader;

  @NonNull
  public final LinearLayout notificationsLayout;

  @NonNull
  public final CardView notificationsSettings;

  /**
   * The name mirrors the id pin_delimeter exactly as it is spelled; changing the spelling on only
   * one side breaks either the lookup or the callers.
   */
  @NonNull
  public final View pinDelimeter;

  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final SwitchCompat pinValue;

  /**
   * progressLayout and progressSpinner are bound like every other child. Nothing in this class
   * shows, hides or starts them.
   */
  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final SpinProgressBar progressSpinner;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets an adapter or a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final LinearLayout settingsLayout;

  /**
   * A child of the root, found by id like the rest, and not the root itself: the root is the
   * FrameLayout returned by getRoot.
   */
  @NonNull
  public final NestedScrollView settingsRootLayout;

  @NonNull
  public final LinearLayout showBuyoutLayout;

  @NonNull
  public final SwitchCompat showBuyoutValue;

  @NonNull
  public final LinearLayout showEventNumberLayout;

  @NonNull
  public final SwitchCompat showEventNumberValue;

  /**
   * Requires an android.widget.Spinner under spinnerBranchChange; this binding attaches no adapter
   * and no listener to it.
   */
  @NonNull
  public final Spinner spinnerBranchChange;

  @NonNull
  public final LinearLayoutCompat testButtonsContainer;

  @NonNull
  public final TranslatableTextView textViewServerTitleApi;

  @NonNull
  public final TranslatableTextView textViewTitleApi;

  @NonNull
  public final View themeDelimiter;

  @NonNull
  public final LinearLayout themeLayout;

  @NonNull
  public final TranslatableTextView themeValue;

  @NonNull
  public final TranslatableTextView tvBranch;

  @NonNull
  public final TranslatableTextView tvLogTitle;

  /**
   * The tv prefix notwithstanding, this field needs a TranslatableButton, not a text view.
   */
  @NonNull
  public final TranslatableButton tvSetShortAlarmManager;

  /**
   * Requires an AppCompatCheckedTextView under tvSlash; the name is taken from the id as it
   * stands.
   */
  @NonNull
  public final AppCompatCheckedTextView tvSlash;

  @NonNull
  public final TranslatableTextView tvViewLog;

  @NonNull
  public final LinearLayout tzLayout;

  @NonNull
  public final TranslatableTextView tzValue;

  @NonNull
  public final CardView uiSettings;

  @NonNull
  public final TranslatableTextView uiSettingsHeader;

  /**
   * Typed as plain View and named exactly as its id view1442, so any widget carrying that id will
   * pass.
   */
  @NonNull
  public final View view1442;

  /**
   * Last in bind's lookup order, so when several ids are missing, this one is reported only if
   * every earlier lookup succeeded.
   */
  @NonNull
  public final View viewLeakCanary;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null. Arguments
   * are positional and many share a type, such as TranslatableTextView, so swapping two of them
   * would still compile but bind the wrong views; keep this order identical to the call in bind.
   */
  private FragmentSettingsV2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout apiChangerLayout, @NonNull TranslatableTextView appVersion,
      @NonNull BTertiaryDefaultTextButton applyApiButton, @NonNull View bioDelimiter,
      @NonNull LinearLayout bioLayout, @NonNull SwitchCompat bioValue,
      @NonNull TranslatableTextView btnClearLog, @NonNull TranslatableTextView btnSendLog,
      @NonNull TranslatableButton btnSystemDesign, @NonNull TranslatableTextView buyoutHeader,
      @NonNull CardView buyoutSettings, @NonNull LinearLayout buyoutTypeLayout,
      @NonNull TranslatableTextView buyoutTypeValue, @NonNull TranslatableButton certificateButton,
      @NonNull BTertiaryDefaultTextButton changePinButton, @NonNull AppCompatCheckBox chbTestEvent,
      @NonNull TranslatableButton checkStringButton,
      @NonNull TranslatableTextView coefficientsHeader, @NonNull CardView coefficientsSettings,
      @NonNull LinearLayout coefficientsTypeLayout,
      @NonNull TranslatableTextView coefficientsTypeValue, @NonNull CardView devSettings,
      @NonNull TranslatableTextView devSettingsHeader, @NonNull AppCompatEditText etDeviceToken,
      @NonNull AppCompatEditText etServerApi, @NonNull AppCompatEditText etServerDomain,
      @NonNull LinearLayout eventsLayout, @NonNull View eventsLayoutDelimiter,
      @NonNull CardView eventsSettings, @NonNull TranslatableTextView eventsSettingsHeader,
      @NonNull LinearLayout eventsThemeLayout, @NonNull TranslatableTextView eventsThemeValue,
      @NonNull TranslatableTextView eventsValue, @NonNull FrameLayout frameLayoutApi,
      @NonNull ConstraintLayout frameLayoutChangeBranch, @NonNull FrameLayout frameLayoutDomain,
      @NonNull View languageDelimiter, @NonNull LinearLayout languageLayout,
      @NonNull TranslatableTextView languageValue, @NonNull SwitchCompat leakCanarySwitch,
      @NonNull LinearLayoutCompat llClearLog, @NonNull LinearLayoutCompat llSendLog,
      @NonNull LinearLayoutCompat llViewLog, @NonNull CardView loginSettings,
      @NonNull TranslatableTextView loginSettingsHeader,
      @NonNull TranslatableTextView notificationsHeader, @NonNull LinearLayout notificationsLayout,
      @NonNull CardView notificationsSettings, @NonNull View pinDelimeter,
      @NonNull LinearLayout pinLayout, @NonNull SwitchCompat pinValue,
      @NonNull FrameLayout progressLayout, @NonNull SpinProgressBar progressSpinner,
      @NonNull RecyclerView rvFeatures, @NonNull LinearLayout settingsLayout,
      @NonNull NestedScrollView settingsRootLayout, @NonNull LinearLayout showBuyoutLayout,
      @NonNull SwitchCompat showBuyoutValue, @NonNull LinearLayout showEventNumberLayout,
      @NonNull SwitchCompat showEventNumberValue, @NonNull Spinner spinnerBranchChange,
      @NonNull LinearLayoutCompat testButtonsContainer,
      @NonNull TranslatableTextView textViewServerTitleApi,
      @NonNull TranslatableTextView textViewTitleApi, @NonNull View themeDelimiter,
      @NonNull LinearLayout themeLayout, @NonNull TranslatableTextView themeValue,
      @NonNull TranslatableTextView tvBranch, @NonNull TranslatableTextView tvLogTitle,
      @NonNull TranslatableButton tvSetShortAlarmManager,
      @NonNull AppCompatCheckedTextView tvSlash, @NonNull TranslatableTextView tvViewLog,
      @NonNull LinearLayout tzLayout, @NonNull TranslatableTextView tzValue,
      @NonNull CardView uiSettings, @NonNull TranslatableTextView uiSettingsHeader,
      @NonNull View view1442, @NonNull View viewLeakCanary) {
    // Every field is final and set only here, which ties a binding to one inflated view tree;
    // inflating again requires a new binding.
    this.rootView = rootView;
    this.apiChangerLayout = apiChangerLayout;
    this.appVersion = appVersion;
    this.applyApiButton = applyApiButton;
    this.bioDelimiter = bioDelimiter;
    this.bioLayout = bioLayout;
    this.bioValue = bioValue;
    this.btnClearLog = btnClearLog;
    this.btnSendLog = btnSendLog;
    this.btnSystemDesign = btnSystemDesign;
    this.buyoutHeader = buyoutHeader;
    this.buyoutSettings = buyoutSettings;
    this.buyoutTypeLayout = buyoutTypeLayout;
    this.buyoutTypeValue = buyoutTypeValue;
    this.certificateButton = certificateButton;
    this.changePinButton = changePinButton;
    this.chbTestEvent = chbTestEvent;
    this.checkStringButton = checkStringButton;
    this.coefficientsHeader = coefficientsHeader;
    this.coefficientsSettings = coefficientsSettings;
    this.coefficientsTypeLayout = coefficientsTypeLayout;
    this.coefficientsTypeValue = coefficientsTypeValue;
    this.devSettings = devSettings;
    this.devSettingsHeader = devSettingsHeader;
    this.etDeviceToken = etDeviceToken;
    this.etServerApi = etServerApi;
    this.etServerDomain = etServerDomain;
    this.eventsLayout = eventsLayout;
    this.eventsLayoutDelimiter = eventsLayoutDelimiter;
    this.eventsSettings = eventsSettings;
    this.eventsSettingsHeader = eventsSettingsHeader;
    this.eventsThemeLayout = eventsThemeLayout;
    this.eventsThemeValue = eventsThemeValue;
    this.eventsValue = eventsValue;
    this.frameLayoutApi = frameLayoutApi;
    this.frameLayoutChangeBranch = frameLayoutChangeBranch;
    this.frameLayoutDomain = frameLayoutDomain;
    this.languageDelimiter = languageDelimiter;
    this.languageLayout = languageLayout;
    this.languageValue = languageValue;
    this.leakCanarySwitch = leakCanarySwitch;
    this.llClearLog = llClearLog;
    this.llSendLog = llSendLog;
    this.llViewLog = llViewLog;
    this.loginSettings = loginSettings;
    this.loginSettingsHeader = loginSettingsHeader;
    this.notificationsHeader = notificationsHeader;
    this.notificationsLayout = notificationsLayout;
    this.notificationsSettings = notificationsSettings;
    this.pinDelimeter = pinDelimeter;
    this.pinLayout = pinLayout;
    this.pinValue = pinValue;
    this.progressLayout = progressLayout;
    this.progressSpinner = progressSpinner;
    this.rvFeatures = rvFeatures;
    this.settingsLayout = settingsLayout;
    this.settingsRootLayout = settingsRootLayout;
    this.showBuyoutLayout = showBuyoutLayout;
    this.showBuyoutValue = showBuyoutValue;
    this.showEventNumberLayout = showEventNumberLayout;
    this.showEventNumberValue = showEventNumberValue;
    this.spinnerBranchChange = spinnerBranchChange;
    this.testButtonsContainer = testButtonsContainer;
    this.textViewServerTitleApi = textViewServerTitleApi;
    this.textViewTitleApi = textViewTitleApi;
    this.themeDelimiter = themeDelimiter;
    this.themeLayout = themeLayout;
    this.themeValue = themeValue;
    this.tvBranch = tvBranch;
    this.tvLogTitle = tvLogTitle;
    this.tvSetShortAlarmManager = tvSetShortAlarmManager;
    this.tvSlash = tvSlash;
    this.tvViewLog = tvViewLog;
    this.tzLayout = tzLayout;
    this.tzValue = tzValue;
    this.uiSettings = uiSettings;
    this.uiSettingsHeader = uiSettingsHeader;
    this.view1442 = view1442;
    this.viewLeakCanary = viewLeakCanary;
  }

  /**
   * The return type narrows ViewBinding's View to FrameLayout, which is legal as a covariant
   * override, so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object bind was given, not a copy or a lookup result.
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater builds
   * no LayoutParams from the root's layout_ attributes, so whoever attaches the view later must
   * supply them.
   */
  @NonNull
  public static FragmentSettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is never attached to anything.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, a null
   * parent makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static FragmentSettingsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent, so LayoutInflater returns the layout's own top
    // view rather than parent, which is what bind must cast to FrameLayout. The parent is still
    // passed so its LayoutParams type is used for the root.
    View root = inflater.inflate(R.layout.fragment_settings_v2, parent, false);
    // Attaching happens by hand after inflation and before bind, so the view is already in parent
    // when bind's lookups run or throw.
    if (attachToParent) {
      // addView with no index appends the root after parent's existing children.
      parent.addView(root);
    }
    // The two inflate paths and a direct call to bind all end here, so they share the same
    // required-child rules.
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry all the required ids, including one inflated
   * elsewhere, as long as the root itself is a FrameLayout for the final cast.
   */
  @NonNull
  public static FragmentSettingsV2Binding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the throw below. The label shares the name missingId with the String declared
    // later, which Java allows because labels and variables use separate namespaces.
    missingId: {
      // id is assigned before each lookup, so when a break fires it still holds the id that
      // failed; the message built after the block depends on this order.
      id = R.id.apiChangerLayout;
      // findChildViewById returns null when the id is not found under rootView. Its generic result
      // is cast at this assignment, so a found view of the wrong type throws ClassCastException
      // here instead.
      ConstraintLayout apiChangerLayout = ViewBindings.findChildViewById(rootView, id);
      if (apiChangerLayout == null) {
        break missingId;
      }

      // Example: apiChangerLayout is found but app_version is not. The break leaves id equal to
      // R.id.app_version, the message ends with that entry's name, and no later id is looked up.
      id = R.id.app_version;
      TranslatableTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      // Lookups follow field-name order, not layout order, so with several ids missing, the one
      // reported is the earliest in this sequence, such as apply_api_button ahead of
      // bio_delimiter.
      id = R.id.apply_api_button;
      BTertiaryDefaultTextButton applyApiButton = ViewBindings.findChildViewById(rootView, id);
      if (applyApiButton == null) {
        break missingId;
      }

      id = R.id.bio_delimiter;
      View bioDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (bioDelimiter == null) {
        break missingId;
      }

      id = R.id.bio_layout;
      LinearLayout bioLayout = ViewBindings.findChildViewById(rootView, id);
      if (bioLayout == null) {
        break missingId;
      }

      id = R.id.bio_value;
      SwitchCompat bioValue = ViewBindings.findChildViewById(rootView, id);
      if (bioValue == null) {
        break missingId;
      }

      id = R.id.btnClearLog;
      TranslatableTextView btnClearLog = ViewBindings.findChildViewById(rootView, id);
      if (btnClearLog == null) {
        break missingId;
      }

      id = R.id.btnSendLog;
      TranslatableTextView btnSendLog = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLog == null) {
        break missingId;
      }

      id = R.id.btnSystemDesign;
      TranslatableButton btnSystemDesign = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemDesign == null) {
        break missingId;
      }

      id = R.id.buyout_header;
      TranslatableTextView buyoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (buyoutHeader == null) {
        break missingId;
      }

      // The card type is checked as well as its presence: a LinearLayout under buyout_settings
      // passes the null check and then fails the CardView cast.
      id = R.id.buyout_settings;
      CardView buyoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (buyoutSettings == null) {
        break missingId;
      }

      id = R.id.buyout_type_layout;
      LinearLayout buyoutTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyoutTypeLayout == null) {
        break missingId;
      }

      id = R.id.buyout_type_value;
      TranslatableTextView buyoutTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (buyoutTypeValue == null) {
        break missingId;
      }

      id = R.id.certificateButton;
      TranslatableButton certificateButton = ViewBindings.findChildViewById(rootView, id);
      if (certificateButton == null) {
        break missingId;
      }

      id = R.id.change_pin_button;
      BTertiaryDefaultTextButton changePinButton = ViewBindings.findChildViewById(rootView, id);
      if (changePinButton == null) {
        break missingId;
      }

      id = R.id.chbTestEvent;
      AppCompatCheckBox chbTestEvent = ViewBindings.findChildViewById(rootView, id);
      if (chbTestEvent == null) {
        break missingId;
      }

      id = R.id.checkStringButton;
      TranslatableButton checkStringButton = ViewBindings.findChildViewById(rootView, id);
      if (checkStringButton == null) {
        break missingId;
      }

      id = R.id.coefficients_header;
      TranslatableTextView coefficientsHeader = ViewBindings.findChildViewById(rootView, id);
      if (coefficientsHeader == null) {
        break missingId;
      }

      id = R.id.coefficients_settings;
      CardView coefficientsSettings = ViewBindings.findChildViewById(rootView, id);
      if (coefficientsSettings == null) {
        break missingId;
      }

      id = R.id.coefficients_type_layout;
      LinearLayout coefficientsTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (coefficientsTypeLayout == null) {
        break missingId;
      }

      id = R.id.coefficients_type_value;
      TranslatableTextView coefficientsTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (coefficientsTypeValue == null) {
        break missingId;
      }

      // A child that exists in the layout but is hidden still counts as found, because only a null
      // result from the lookup triggers the break.
      id = R.id.dev_settings;
      CardView devSettings = ViewBindings.findChildViewById(rootView, id);
      if (devSettings == null) {
        break missingId;
      }

      id = R.id.dev_settings_header;
      TranslatableTextView devSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (devSettingsHeader == null) {
        break missingId;
      }

      // For ids already written in camel case, such as etDeviceToken, the field name and the id
      // are identical.
      id = R.id.etDeviceToken;
      AppCompatEditText etDeviceToken = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceToken == null) {
        break missingId;
      }

      id = R.id.etServerApi;
      AppCompatEditText etServerApi = ViewBindings.findChildViewById(rootView, id);
      if (etServerApi == null) {
        break missingId;
      }

      id = R.id.etServerDomain;
      AppCompatEditText etServerDomain = ViewBindings.findChildViewById(rootView, id);
      if (etServerDomain == null) {
        break missingId;
      }

      id = R.id.events_layout;
      LinearLayout eventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventsLayout == null) {
        break missingId;
      }

      id = R.id.events_layout_delimiter;
      View eventsLayoutDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (eventsLayoutDelimiter == null) {
        break missingId;
      }

      id = R.id.events_settings;
      CardView eventsSettings = ViewBindings.findChildViewById(rootView, id);
      if (eventsSettings == null) {
        break missingId;
      }

      id = R.id.events_settings_header;
      TranslatableTextView eventsSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventsSettingsHeader == null) {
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

      id = R.id.events_value;
      TranslatableTextView eventsValue = ViewBindings.findChildViewById(rootView, id);
      if (eventsValue == null) {
        break missingId;
      }

      id = R.id.frameLayoutApi;
      FrameLayout frameLayoutApi = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutApi == null) {
        break missingId;
      }

      // A FrameLayout under frameLayoutChangeBranch would be found but then fail the
      // ConstraintLayout cast, despite what the id suggests.
      id = R.id.frameLayoutChangeBranch;
      ConstraintLayout frameLayoutChangeBranch = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutChangeBranch == null) {
        break missingId;
      }

      id = R.id.frameLayoutDomain;
      FrameLayout frameLayoutDomain = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDomain == null) {
        break missingId;
      }

      id = R.id.language_delimiter;
      View languageDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (languageDelimiter == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.language_value;
      TranslatableTextView languageValue = ViewBindings.findChildViewById(rootView, id);
      if (languageValue == null) {
        break missingId;
      }

      // Only ids are matched here. If two descendants share an id, whichever one the lookup
      // reaches first is bound, and the other cannot be reached through this class.
      id = R.id.leakCanarySwitch;
      SwitchCompat leakCanarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (leakCanarySwitch == null) {
        break missingId;
      }

      id = R.id.llClearLog;
      LinearLayoutCompat llClearLog = ViewBindings.findChildViewById(rootView, id);
      if (llClearLog == null) {
        break missingId;
      }

      id = R.id.llSendLog;
      LinearLayoutCompat llSendLog = ViewBindings.findChildViewById(rootView, id);
      if (llSendLog == null) {
        break missingId;
      }

      id = R.id.llViewLog;
      LinearLayoutCompat llViewLog = ViewBindings.findChildViewById(rootView, id);
      if (llViewLog == null) {
        break missingId;
      }

      id = R.id.login_settings;
      CardView loginSettings = ViewBindings.findChildViewById(rootView, id);
      if (loginSettings == null) {
        break missingId;
      }

      id = R.id.login_settings_header;
      TranslatableTextView loginSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginSettingsHeader == null) {
        break missingId;
      }

      id = R.id.notifications_header;
      TranslatableTextView notificationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationsHeader == null) {
        break missingId;
      }

      id = R.id.notifications_layout;
      LinearLayout notificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLayout == null) {
        break missingId;
      }

      id = R.id.notifications_settings;
      CardView notificationsSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettings == null) {
        break missingId;
      }

      // Looked up under the id exactly as spelled, so a layout written with a different spelling
      // fails here and reports pin_delimeter.
      id = R.id.pin_delimeter;
      View pinDelimeter = ViewBindings.findChildViewById(rootView, id);
      if (pinDelimeter == null) {
        break missingId;
      }

      id = R.id.pin_layout;
      LinearLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.pin_value;
      SwitchCompat pinValue = ViewBindings.findChildViewById(rootView, id);
      if (pinValue == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      SpinProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      // The RecyclerView is found like any other view; its items are not views of this layout and
      // are not bound here.
      id = R.id.rvFeatures;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      // The scroll container is required even though the root FrameLayout holds it, because bind
      // treats every listed id the same way.
      id = R.id.settings_root_layout;
      NestedScrollView settingsRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsRootLayout == null) {
        break missingId;
      }

      id = R.id.show_buyout_layout;
      LinearLayout showBuyoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (showBuyoutLayout == null) {
        break missingId;
      }

      id = R.id.show_buyout_value;
      SwitchCompat showBuyoutValue = ViewBindings.findChildViewById(rootView, id);
      if (showBuyoutValue == null) {
        break missingId;
      }

      id = R.id.show_event_number_layout;
      LinearLayout showEventNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (showEventNumberLayout == null) {
        break missingId;
      }

      id = R.id.show_event_number_value;
      SwitchCompat showEventNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (showEventNumberValue == null) {
        break missingId;
      }

      id = R.id.spinnerBranchChange;
      Spinner spinnerBranchChange = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBranchChange == null) {
        break missingId;
      }

      id = R.id.testButtonsContainer;
      LinearLayoutCompat testButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (testButtonsContainer == null) {
        break missingId;
      }

      id = R.id.textViewServerTitleApi;
      TranslatableTextView textViewServerTitleApi = ViewBindings.findChildViewById(rootView, id);
      if (textViewServerTitleApi == null) {
        break missingId;
      }

      id = R.id.textViewTitleApi;
      TranslatableTextView textViewTitleApi = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleApi == null) {
        break missingId;
      }

      id = R.id.theme_delimiter;
      View themeDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (themeDelimiter == null) {
        break missingId;
      }

      id = R.id.theme_layout;
      LinearLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.theme_value;
      TranslatableTextView themeValue = ViewBindings.findChildViewById(rootView, id);
      if (themeValue == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TranslatableTextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvLogTitle;
      TranslatableTextView tvLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTitle == null) {
        break missingId;
      }

      id = R.id.tvSetShortAlarmManager;
      TranslatableButton tvSetShortAlarmManager = ViewBindings.findChildViewById(rootView, id);
      if (tvSetShortAlarmManager == null) {
        break missingId;
      }

      // The cast targets AppCompatCheckedTextView, so the widget under tvSlash must be of that
      // type or a subclass of it.
      id = R.id.tvSlash;
      AppCompatCheckedTextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.tvViewLog;
      TranslatableTextView tvViewLog = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLog == null) {
        break missingId;
      }

      id = R.id.tz_layout;
      LinearLayout tzLayout = ViewBindings.findChildViewById(rootView, id);
      if (tzLayout == null) {
        break missingId;
      }

      id = R.id.tz_value;
      TranslatableTextView tzValue = ViewBindings.findChildViewById(rootView, id);
      if (tzValue == null) {
        break missingId;
      }

      id = R.id.ui_settings;
      CardView uiSettings = ViewBindings.findChildViewById(rootView, id);
      if (uiSettings == null) {
        break missingId;
      }

      id = R.id.ui_settings_header;
      TranslatableTextView uiSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsHeader == null) {
        break missingId;
      }

      // Because this is plain View, the only way this step can fail is a missing view1442 id.
      id = R.id.view1442;
      View view1442 = ViewBindings.findChildViewById(rootView, id);
      if (view1442 == null) {
        break missingId;
      }

      // The final lookup; if it succeeds, control falls through to the constructor call instead of
      // reaching the throw.
      id = R.id.viewLeakCanary;
      View viewLeakCanary = ViewBindings.findChildViewById(rootView, id);
      if (viewLeakCanary == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView runs after all children are
      // found, so a root that is not a FrameLayout throws ClassCastException only at this point.
      return new FragmentSettingsV2Binding((FrameLayout) rootView, apiChangerLayout, appVersion,
          applyApiButton, bioDelimiter, bioLayout, bioValue, btnClearLog, btnSendLog,
          btnSystemDesign, buyoutHeader, buyoutSettings, buyoutTypeLayout, buyoutTypeValue,
          certificateButton, changePinButton, chbTestEvent, checkStringButton, coefficientsHeader,
          coefficientsSettings, coefficientsTypeLayout, coefficientsTypeValue, devSettings,
          devSettingsHeader, etDeviceToken, etServerApi, etServerDomain, eventsLayout,
          eventsLayoutDelimiter, eventsSettings, eventsSettingsHeader, eventsThemeLayout,
          eventsThemeValue, eventsValue, frameLayoutApi, frameLayoutChangeBranch,
          frameLayoutDomain, languageDelimiter, languageLayout, languageValue, leakCanarySwitch,
          llClearLog, llSendLog, llViewLog, loginSettings, loginSettingsHeader, notificationsHeader,
          notificationsLayout, notificationsSettings, pinDelimeter, pinLayout, pinValue,
          progressLayout, progressSpinner, rvFeatures, settingsLayout, settingsRootLayout,
          showBuyoutLayout, showBuyoutValue, showEventNumberLayout, showEventNumberValue,
          spinnerBranchChange, testButtonsContainer, textViewServerTitleApi, textViewTitleApi,
          themeDelimiter, themeLayout, themeValue, tvBranch, tvLogTitle, tvSetShortAlarmManager,
          tvSlash, tvViewLog, tzLayout, tzValue, uiSettings, uiSettingsHeader, view1442,
          viewLeakCanary);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, for example one ending in :id/tz_value, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // message is a fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
