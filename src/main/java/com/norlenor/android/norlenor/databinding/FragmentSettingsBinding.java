/*
 * Holds typed references to the views of the fragment_settings layout, so callers reach each
 * widget through a field instead of repeating lookups. Either inflate overload inflates the layout
 * and hands its root to bind. bind searches that root for every required id, casts each hit to its
 * declared type, wraps the included filter card in its own binding, and passes everything to the
 * private constructor. bind can also wrap a root that other code has already inflated. All
 * references are final and set once, so an instance describes one view tree; a missing id ends
 * binding with a NullPointerException that names that id.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.FormattedEditText;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.WidgetSubscriptionView;

/**
 * Implements ViewBinding so that code which only knows the interface can still obtain the root
 * view. The constructor is private and called only after every lookup has succeeded, so any
 * instance that exists has all of its public fields filled.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
     * receives to FrameLayout, so the top element of the layout has to be a FrameLayout or binding
     * fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout apiChangerLayout;

    @NonNull
    public final AppCompatImageView appCompatImageView4;

    /**
     * The binding sets no listener, text or state on this or any other view. Click handling and
     * content are left entirely to the code that receives the binding.
     */
    @NonNull
    public final AppCompatTextView btnClearLog;

    @NonNull
    public final AppCompatTextView btnSendLog;

    @NonNull
    public final AppCompatTextView btnSendLogToServer;

    /**
     * Checkbox fields hold references only. Their checked state comes from the layout, and bind
     * neither reads nor changes it.
     */
    @NonNull
    public final AppCompatCheckBox chbNumEvents;

    @NonNull
    public final AppCompatCheckBox chbRememberLastSum;

    @NonNull
    public final AppCompatCheckBox chbTestEvent;

    @NonNull
    public final ConstraintLayout clFavouritesBets;

    @NonNull
    public final ConstraintLayout clShowCashOutBlock;

    /**
     * Typed as AppCompatEditText, so the element with this id must be that class or a subclass;
     * any other class fails the cast inside bind.
     */
    @NonNull
    public final AppCompatEditText etDeviceToken;

    /**
     * Declared with the app's own FormattedEditText type rather than a platform widget. The view
     * under this id, and under the second and third fields of the same type, must be that class or
     * a subclass of it.
     */
    @NonNull
    public final FormattedEditText etFirstFavoriteBet;

    @NonNull
    public final FormattedEditText etSecondFavoriteBet;

    @NonNull
    public final AppCompatEditText etServerApi;

    @NonNull
    public final FormattedEditText etThirdFavoriteBet;

    /**
     * Holds a nested binding object rather than a View. The outer lookup only proves that the
     * included root exists; its inner views are reached through this object.
     */
    @NonNull
    public final FilterCardBinding filterCardLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final FrameLayout frameLayoutApi;

    @NonNull
    public final ConstraintLayout frameLayoutChangeBranch;

    @NonNull
    public final ConstraintLayout frameLayoutChangeRate;

    @NonNull
    public final ConstraintLayout frameLayoutChangeRateCashout;

    @NonNull
    public final FrameLayout frameLayoutCoef;

    @NonNull
    public final FrameLayout frameLayoutColorTheme;

    @NonNull
    public final FrameLayout frameLayoutLocale;

    @NonNull
    public final FrameLayout frameLayoutTime;

    @NonNull
    public final AppCompatImageView imageView12;

    @NonNull
    public final AppCompatImageView ivChangeRateCashout;

    @NonNull
    public final AppCompatImageView ivClearLog;

    @NonNull
    public final AppCompatImageView ivCoef;

    @NonNull
    public final AppCompatImageView ivCoef2;

    @NonNull
    public final AppCompatImageView ivColorTheme;

    @NonNull
    public final AppCompatImageView ivFlag;

    @NonNull
    public final AppCompatImageView ivSendLog;

    @NonNull
    public final AppCompatImageView ivSendLogToServer;

    @NonNull
    public final AppCompatImageView ivTime;

    @NonNull
    public final AppCompatImageView ivViewLog;

    @NonNull
    public final LinearLayoutCompat llClearLog;

    @NonNull
    public final LinearLayoutCompat llSendLog;

    @NonNull
    public final LinearLayoutCompat llSendLogToServer;

    @NonNull
    public final LinearLayoutCompat llViewLog;

    /**
     * The progress bar and its surrounding layout are separate references, and neither one's
     * visibility is set here. Showing or hiding them is done by callers.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout progressBarLayout;

    /**
     * Bound as a reference only. No adapter or layout manager is assigned here, so the list shows
     * nothing until callers set both.
     */
    @NonNull
    public final RecyclerView rvFeatures;

    /**
     * The switch is found and cast but never read. Any change listener has to be attached after
     * binding, because bind installs none.
     */
    @NonNull
    public final SwitchCompat scEnableCashOut;

    /**
     * Typed as plain View, so bind stores whatever view carries this id without a cast. Any class
     * of view is accepted, and only absence can fail the lookup.
     */
    @NonNull
    public final View shadowView;

    /**
     * Spinners are bound without adapters or selection listeners. A Spinner with no adapter has no
     * items to show, so callers must supply one.
     */
    @NonNull
    public final Spinner spinnerBranchChange;

    @NonNull
    public final Spinner spinnerChangeRateCashout;

    @NonNull
    public final Spinner spinnerColorTheme;

    @NonNull
    public final Spinner spinnerLocale;

    @NonNull
    public final Spinner spinnerRate;

    @NonNull
    public final Spinner spinnerRateChange;

    @NonNull
    public final Spinner spinnerTime;

    @NonNull
    public final View subscriptionDelimiter;

    @NonNull
    public final AppCompatTextView textView12;

    @NonNull
    public final AppCompatTextView textView13;

    @NonNull
    public final AppCompatTextView textView14;

    @NonNull
    public final AppCompatTextView textView15;

    @NonNull
    public final AppCompatTextView textView16;

    @NonNull
    public final AppCompatTextView textView17;

    @NonNull
    public final AppCompatTextView textView87;

    @NonNull
    public final AppCompatTextView textViewServerTitleApi;

    @NonNull
    public final AppCompatTextView textViewTitleApi;

    @NonNull
    public final AppCompatTextView tvAgreement;

    @NonNull
    public final AppCompatTextView tvBranch;

    @NonNull
    public final AppCompatTextView tvChangeColorTheme;

    @NonNull
    public final AppCompatTextView tvChangeLocale;

    @NonNull
    public final AppCompatTextView tvChangeRateCashout;

    @NonNull
    public final AppCompatTextView tvEnableCashOut;

    @NonNull
    public final AppCompatTextView tvLogTitle;

    @NonNull
    public final AppCompatTextView tvRateType;

    @NonNull
    public final AppCompatTextView tvTimeZone;

    @NonNull
    public final AppCompatTextView tvViewLog;

    /**
     * Plain View fields kept under their names as they stand. Like shadowView, each is stored
     * without a cast, so only presence is checked.
     */
    @NonNull
    public final View view116;

    @NonNull
    public final View view144;

    @NonNull
    public final View view1442;

    @NonNull
    public final View view145;

    @NonNull
    public final View view15;

    @NonNull
    public final View view175;

    @NonNull
    public final View view176;

    @NonNull
    public final View view6;

    @NonNull
    public final View view9;

    @NonNull
    public final View viewApi;

    /**
     * App-specific view type. bind casts to WidgetSubscriptionView, so the layout element with
     * this id must be that class or a subclass.
     */
    @NonNull
    public final WidgetSubscriptionView widgetSubscription;

    /**
     * Private, and called only from bind once every lookup has returned a view. Arguments are
     * matched by position, so the argument list in bind must follow this parameter order exactly.
     * Several neighbours share a type, for example textView12 through textView17 or view144 and
     * view1442. Swapping two of them in the call would still compile, but each view would end up
     * in the other's field.
     */
    private FragmentSettingsBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout apiChangerLayout, @NonNull AppCompatImageView appCompatImageView4,
            @NonNull AppCompatTextView btnClearLog, @NonNull AppCompatTextView btnSendLog,
            @NonNull AppCompatTextView btnSendLogToServer, @NonNull AppCompatCheckBox chbNumEvents,
            @NonNull AppCompatCheckBox chbRememberLastSum, @NonNull AppCompatCheckBox chbTestEvent,
            @NonNull ConstraintLayout clFavouritesBets, @NonNull ConstraintLayout clShowCashOutBlock,
            @NonNull AppCompatEditText etDeviceToken, @NonNull FormattedEditText etFirstFavoriteBet,
            @NonNull FormattedEditText etSecondFavoriteBet, @NonNull AppCompatEditText etServerApi,
            @NonNull FormattedEditText etThirdFavoriteBet, @NonNull FilterCardBinding filterCardLayout,
            @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
            @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayoutApi,
            @NonNull ConstraintLayout frameLayoutChangeBranch, @NonNull ConstraintLayout frameLayoutChangeRate,
            @NonNull ConstraintLayout frameLayoutChangeRateCashout, @NonNull FrameLayout frameLayoutCoef,
            @NonNull FrameLayout frameLayoutColorTheme, @NonNull FrameLayout frameLayoutLocale,
            @NonNull FrameLayout frameLayoutTime, @NonNull AppCompatImageView imageView12,
            @NonNull AppCompatImageView ivChangeRateCashout, @NonNull AppCompatImageView ivClearLog,
            @NonNull AppCompatImageView ivCoef, @NonNull AppCompatImageView ivCoef2,
            @NonNull AppCompatImageView ivColorTheme, @NonNull AppCompatImageView ivFlag,
            @NonNull AppCompatImageView ivSendLog, @NonNull AppCompatImageView ivSendLogToServer,
            @NonNull AppCompatImageView ivTime, @NonNull AppCompatImageView ivViewLog,
            @NonNull LinearLayoutCompat llClearLog, @NonNull LinearLayoutCompat llSendLog,
            @NonNull LinearLayoutCompat llSendLogToServer, @NonNull LinearLayoutCompat llViewLog,
            @NonNull ProgressBar progressBar, @NonNull FrameLayout progressBarLayout,
            @NonNull RecyclerView rvFeatures, @NonNull SwitchCompat scEnableCashOut, @NonNull View shadowView,
            @NonNull Spinner spinnerBranchChange, @NonNull Spinner spinnerChangeRateCashout,
            @NonNull Spinner spinnerColorTheme, @NonNull Spinner spinnerLocale, @NonNull Spinner spinnerRate,
            @NonNull Spinner spinnerRateChange, @NonNull Spinner spinnerTime, @NonNull View subscriptionDelimiter,
            @NonNull AppCompatTextView textView12, @NonNull AppCompatTextView textView13,
            @NonNull AppCompatTextView textView14, @NonNull AppCompatTextView textView15,
            @NonNull AppCompatTextView textView16, @NonNull AppCompatTextView textView17,
            @NonNull AppCompatTextView textView87, @NonNull AppCompatTextView textViewServerTitleApi,
            @NonNull AppCompatTextView textViewTitleApi, @NonNull AppCompatTextView tvAgreement,
            @NonNull AppCompatTextView tvBranch, @NonNull AppCompatTextView tvChangeColorTheme,
            @NonNull AppCompatTextView tvChangeLocale, @NonNull AppCompatTextView tvChangeRateCashout,
            @NonNull AppCompatTextView tvEnableCashOut, @NonNull AppCompatTextView tvLogTitle,
            @NonNull AppCompatTextView tvRateType, @NonNull AppCompatTextView tvTimeZone,
            @NonNull AppCompatTextView tvViewLog, @NonNull View view116, @NonNull View view144,
            @NonNull View view1442, @NonNull View view145, @NonNull View view15, @NonNull View view175,
            @NonNull View view176, @NonNull View view6, @NonNull View view9, @NonNull View viewApi,
            @NonNull WidgetSubscriptionView widgetSubscription) {
        // Assignments only. No view is configured or read here, so creating a binding has no
        // visible effect on the tree.
        this.rootView = rootView;
        this.apiChangerLayout = apiChangerLayout;
        this.appCompatImageView4 = appCompatImageView4;
        this.btnClearLog = btnClearLog;
        this.btnSendLog = btnSendLog;
        this.btnSendLogToServer = btnSendLogToServer;
        this.chbNumEvents = chbNumEvents;
        this.chbRememberLastSum = chbRememberLastSum;
        this.chbTestEvent = chbTestEvent;
        this.clFavouritesBets = clFavouritesBets;
        this.clShowCashOutBlock = clShowCashOutBlock;
        this.etDeviceToken = etDeviceToken;
        this.etFirstFavoriteBet = etFirstFavoriteBet;
        this.etSecondFavoriteBet = etSecondFavoriteBet;
        this.etServerApi = etServerApi;
        this.etThirdFavoriteBet = etThirdFavoriteBet;
        // Receives the nested binding built in bind, not the raw included view, which matches the
        // field's FilterCardBinding type.
        this.filterCardLayout = filterCardLayout;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayoutApi = frameLayoutApi;
        this.frameLayoutChangeBranch = frameLayoutChangeBranch;
        this.frameLayoutChangeRate = frameLayoutChangeRate;
        this.frameLayoutChangeRateCashout = frameLayoutChangeRateCashout;
        this.frameLayoutCoef = frameLayoutCoef;
        this.frameLayoutColorTheme = frameLayoutColorTheme;
        this.frameLayoutLocale = frameLayoutLocale;
        this.frameLayoutTime = frameLayoutTime;
        this.imageView12 = imageView12;
        this.ivChangeRateCashout = ivChangeRateCashout;
        this.ivClearLog = ivClearLog;
        this.ivCoef = ivCoef;
        this.ivCoef2 = ivCoef2;
        this.ivColorTheme = ivColorTheme;
        this.ivFlag = ivFlag;
        this.ivSendLog = ivSendLog;
        this.ivSendLogToServer = ivSendLogToServer;
        this.ivTime = ivTime;
        this.ivViewLog = ivViewLog;
        this.llClearLog = llClearLog;
        this.llSendLog = llSendLog;
        this.llSendLogToServer = llSendLogToServer;
        this.llViewLog = llViewLog;
        this.progressBar = progressBar;
        this.progressBarLayout = progressBarLayout;
        this.rvFeatures = rvFeatures;
        this.scEnableCashOut = scEnableCashOut;
        this.shadowView = shadowView;
        this.spinnerBranchChange = spinnerBranchChange;
        this.spinnerChangeRateCashout = spinnerChangeRateCashout;
        this.spinnerColorTheme = spinnerColorTheme;
        this.spinnerLocale = spinnerLocale;
        this.spinnerRate = spinnerRate;
        this.spinnerRateChange = spinnerRateChange;
        this.spinnerTime = spinnerTime;
        this.subscriptionDelimiter = subscriptionDelimiter;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView87 = textView87;
        this.textViewServerTitleApi = textViewServerTitleApi;
        this.textViewTitleApi = textViewTitleApi;
        this.tvAgreement = tvAgreement;
        this.tvBranch = tvBranch;
        this.tvChangeColorTheme = tvChangeColorTheme;
        this.tvChangeLocale = tvChangeLocale;
        this.tvChangeRateCashout = tvChangeRateCashout;
        this.tvEnableCashOut = tvEnableCashOut;
        this.tvLogTitle = tvLogTitle;
        this.tvRateType = tvRateType;
        this.tvTimeZone = tvTimeZone;
        this.tvViewLog = tvViewLog;
        this.view116 = view116;
        this.view144 = view144;
        this.view1442 = view1442;
        this.view145 = view145;
        this.view15 = view15;
        this.view175 = view175;
        this.view176 = view176;
        this.view6 = view6;
        this.view9 = view9;
        this.viewApi = viewApi;
        this.widgetSubscription = widgetSubscription;
    }

    /**
     * Returns the exact view that bind was called with, narrowed to FrameLayout. The narrower
     * return type lets callers use FrameLayout methods without a cast, while code typed against
     * ViewBinding still sees a View.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container. LayoutInflater then ignores the layout_ attributes on the root
     * element, so whichever container later receives the view applies its own default layout
     * params.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false is the only valid pairing when no parent exists, because the
        // three-argument form dereferences parent when it attaches.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because the root is
     * added with parent.addView. With a parent and false, the root gets layout params built for
     * that parent but is left unattached, for the caller to add later.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching is requested. With attachToRoot
        // true, LayoutInflater returns the parent instead of the new view, and bind would then
        // search and cast the wrong root. Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // The tree is fully inflated before this point, so bind below behaves the same whether or
        // not the root has been added to parent.
        if (attachToParent) {
            // addView with one argument appends the root as the parent's last child.
            parent.addView(root);
        }
        // bind searches from this root, so ids resolve only inside the freshly inflated tree,
        // never among the parent's other children.
        return bind(root);
    }

    /**
     * Also usable on a root inflated by other code, provided it is the top FrameLayout of
     * fragment_settings. findViewById only searches rootView and its descendants. Each call
     * repeats one tree search per field, so a binding is normally kept rather than rebuilt.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that it is still in scope at the throw. It is
        // overwritten before each lookup, so after a break it holds the id whose lookup returned
        // null.
        int id;
        // Any missing view breaks out of this block with its id set for the error message.
        missingId: {
            // Lookups run in the same order as the field declarations, and the first null ends the
            // block. Only that id is reported and later ids are never checked. For example, if
            // etServerApi and spinnerTime are both absent, the message names only etServerApi;
            // once that one exists, the next run reports spinnerTime.
            id = R.id.apiChangerLayout;
            // The cast applies to whatever findViewById returns. If the id exists but belongs to a
            // view of another class, this line throws ClassCastException before the null check. A
            // type mismatch in the layout therefore never produces the missing-view message.
            ConstraintLayout apiChangerLayout = (ConstraintLayout) rootView.findViewById(id);
            if (apiChangerLayout == null) {
                break missingId;
            }

            id = R.id.appCompatImageView4;
            AppCompatImageView appCompatImageView4 = (AppCompatImageView) rootView.findViewById(id);
            if (appCompatImageView4 == null) {
                break missingId;
            }

            id = R.id.btnClearLog;
            AppCompatTextView btnClearLog = (AppCompatTextView) rootView.findViewById(id);
            if (btnClearLog == null) {
                break missingId;
            }

            id = R.id.btnSendLog;
            AppCompatTextView btnSendLog = (AppCompatTextView) rootView.findViewById(id);
            if (btnSendLog == null) {
                break missingId;
            }

            id = R.id.btnSendLogToServer;
            AppCompatTextView btnSendLogToServer = (AppCompatTextView) rootView.findViewById(id);
            if (btnSendLogToServer == null) {
                break missingId;
            }

            // Checkbox lookups check presence and class only. If two views in the tree share an
            // id, findViewById returns the first one its depth-first search reaches, and that is
            // the one bound here.
            id = R.id.chbNumEvents;
            AppCompatCheckBox chbNumEvents = (AppCompatCheckBox) rootView.findViewById(id);
            if (chbNumEvents == null) {
                break missingId;
            }

            id = R.id.chbRememberLastSum;
            AppCompatCheckBox chbRememberLastSum = (AppCompatCheckBox) rootView.findViewById(id);
            if (chbRememberLastSum == null) {
                break missingId;
            }

            id = R.id.chbTestEvent;
            AppCompatCheckBox chbTestEvent = (AppCompatCheckBox) rootView.findViewById(id);
            if (chbTestEvent == null) {
                break missingId;
            }

            id = R.id.clFavouritesBets;
            ConstraintLayout clFavouritesBets = (ConstraintLayout) rootView.findViewById(id);
            if (clFavouritesBets == null) {
                break missingId;
            }

            id = R.id.clShowCashOutBlock;
            ConstraintLayout clShowCashOutBlock = (ConstraintLayout) rootView.findViewById(id);
            if (clShowCashOutBlock == null) {
                break missingId;
            }

            id = R.id.etDeviceToken;
            AppCompatEditText etDeviceToken = (AppCompatEditText) rootView.findViewById(id);
            if (etDeviceToken == null) {
                break missingId;
            }

            // Each FormattedEditText lookup casts to the app's own class, so a plain EditText in
            // the layout under this id fails here with ClassCastException.
            id = R.id.etFirstFavoriteBet;
            FormattedEditText etFirstFavoriteBet = (FormattedEditText) rootView.findViewById(id);
            if (etFirstFavoriteBet == null) {
                break missingId;
            }

            id = R.id.etSecondFavoriteBet;
            FormattedEditText etSecondFavoriteBet = (FormattedEditText) rootView.findViewById(id);
            if (etSecondFavoriteBet == null) {
                break missingId;
            }

            id = R.id.etServerApi;
            AppCompatEditText etServerApi = (AppCompatEditText) rootView.findViewById(id);
            if (etServerApi == null) {
                break missingId;
            }

            id = R.id.etThirdFavoriteBet;
            FormattedEditText etThirdFavoriteBet = (FormattedEditText) rootView.findViewById(id);
            if (etThirdFavoriteBet == null) {
                break missingId;
            }

            // Looked up as a plain View with no cast, because it is only passed on to the nested
            // binding below. That binding starts its own searches from this view rather than from
            // rootView.
            id = R.id.filterCardLayout;
            View filterCardLayout = rootView.findViewById(id);
            if (filterCardLayout == null) {
                break missingId;
            }
            // Built as soon as the included root is found, before the remaining lookups. If a
            // later id is missing, this nested binding is dropped together with the other locals
            // when the block exits by break.
            FilterCardBinding binding_filterCardLayout = FilterCardBinding.bind(filterCardLayout);

            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout2;
            FrameLayout frameLayout2 = (FrameLayout) rootView.findViewById(id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.frameLayout3;
            FrameLayout frameLayout3 = (FrameLayout) rootView.findViewById(id);
            if (frameLayout3 == null) {
                break missingId;
            }

            id = R.id.frameLayoutApi;
            FrameLayout frameLayoutApi = (FrameLayout) rootView.findViewById(id);
            if (frameLayoutApi == null) {
                break missingId;
            }

            id = R.id.frameLayoutChangeBranch;
            ConstraintLayout frameLayoutChangeBranch = (ConstraintLayout) rootView.findViewById(id);
            if (frameLayoutChangeBranch == null) {
                break missingId;
            }

            id = R.id.frameLayoutChangeRate;
            ConstraintLayout frameLayoutChangeRate = (ConstraintLayout) rootView.findViewById(id);
            if (frameLayoutChangeRate == null) {
                break missingId;
            }

            id = R.id.frameLayoutChangeRateCashout;
            ConstraintLayout frameLayoutChangeRateCashout = (ConstraintLayout) rootView.findViewById(id);
            if (frameLayoutChangeRateCashout == null) {
                break missingId;
            }

            id = R.id.frameLayoutCoef;
            FrameLayout frameLayoutCoef = (FrameLayout) rootView.findViewById(id);
            if (frameLayoutCoef == null) {
                break missingId;
            }

            id = R.id.frameLayoutColorTheme;
            FrameLayout frameLayoutColorTheme = (FrameLayout) rootView.findViewById(id);
            if (frameLayoutColorTheme == null) {
                break missingId;
            }

            id = R.id.frameLayoutLocale;
            FrameLayout frameLayoutLocale = (FrameLayout) rootView.findViewById(id);
            if (frameLayoutLocale == null) {
                break missingId;
            }

            id = R.id.frameLayoutTime;
            FrameLayout frameLayoutTime = (FrameLayout) rootView.findViewById(id);
            if (frameLayoutTime == null) {
                break missingId;
            }

            id = R.id.imageView12;
            AppCompatImageView imageView12 = (AppCompatImageView) rootView.findViewById(id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.ivChangeRateCashout;
            AppCompatImageView ivChangeRateCashout = (AppCompatImageView) rootView.findViewById(id);
            if (ivChangeRateCashout == null) {
                break missingId;
            }

            id = R.id.ivClearLog;
            AppCompatImageView ivClearLog = (AppCompatImageView) rootView.findViewById(id);
            if (ivClearLog == null) {
                break missingId;
            }

            id = R.id.ivCoef;
            AppCompatImageView ivCoef = (AppCompatImageView) rootView.findViewById(id);
            if (ivCoef == null) {
                break missingId;
            }

            id = R.id.ivCoef2;
            AppCompatImageView ivCoef2 = (AppCompatImageView) rootView.findViewById(id);
            if (ivCoef2 == null) {
                break missingId;
            }

            id = R.id.ivColorTheme;
            AppCompatImageView ivColorTheme = (AppCompatImageView) rootView.findViewById(id);
            if (ivColorTheme == null) {
                break missingId;
            }

            id = R.id.ivFlag;
            AppCompatImageView ivFlag = (AppCompatImageView) rootView.findViewById(id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.ivSendLog;
            AppCompatImageView ivSendLog = (AppCompatImageView) rootView.findViewById(id);
            if (ivSendLog == null) {
                break missingId;
            }

            id = R.id.ivSendLogToServer;
            AppCompatImageView ivSendLogToServer = (AppCompatImageView) rootView.findViewById(id);
            if (ivSendLogToServer == null) {
                break missingId;
            }

            id = R.id.ivTime;
            AppCompatImageView ivTime = (AppCompatImageView) rootView.findViewById(id);
            if (ivTime == null) {
                break missingId;
            }

            id = R.id.ivViewLog;
            AppCompatImageView ivViewLog = (AppCompatImageView) rootView.findViewById(id);
            if (ivViewLog == null) {
                break missingId;
            }

            id = R.id.llClearLog;
            LinearLayoutCompat llClearLog = (LinearLayoutCompat) rootView.findViewById(id);
            if (llClearLog == null) {
                break missingId;
            }

            id = R.id.llSendLog;
            LinearLayoutCompat llSendLog = (LinearLayoutCompat) rootView.findViewById(id);
            if (llSendLog == null) {
                break missingId;
            }

            id = R.id.llSendLogToServer;
            LinearLayoutCompat llSendLogToServer = (LinearLayoutCompat) rootView.findViewById(id);
            if (llSendLogToServer == null) {
                break missingId;
            }

            id = R.id.llViewLog;
            LinearLayoutCompat llViewLog = (LinearLayoutCompat) rootView.findViewById(id);
            if (llViewLog == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarLayout;
            FrameLayout progressBarLayout = (FrameLayout) rootView.findViewById(id);
            if (progressBarLayout == null) {
                break missingId;
            }

            // The list is bound in the same pass as the other views, so a missing list id stops
            // binding even though nothing else depends on it.
            id = R.id.rvFeatures;
            RecyclerView rvFeatures = (RecyclerView) rootView.findViewById(id);
            if (rvFeatures == null) {
                break missingId;
            }

            id = R.id.scEnableCashOut;
            SwitchCompat scEnableCashOut = (SwitchCompat) rootView.findViewById(id);
            if (scEnableCashOut == null) {
                break missingId;
            }

            // No cast is needed because the field type is View, so this step can fail only when
            // the id is absent.
            id = R.id.shadowView;
            View shadowView = rootView.findViewById(id);
            if (shadowView == null) {
                break missingId;
            }

            // Each spinner is cast to android.widget.Spinner, so an AppCompat spinner subclass in
            // the layout is accepted, while a view of an unrelated class fails the cast.
            id = R.id.spinnerBranchChange;
            Spinner spinnerBranchChange = (Spinner) rootView.findViewById(id);
            if (spinnerBranchChange == null) {
                break missingId;
            }

            id = R.id.spinnerChangeRateCashout;
            Spinner spinnerChangeRateCashout = (Spinner) rootView.findViewById(id);
            if (spinnerChangeRateCashout == null) {
                break missingId;
            }

            id = R.id.spinnerColorTheme;
            Spinner spinnerColorTheme = (Spinner) rootView.findViewById(id);
            if (spinnerColorTheme == null) {
                break missingId;
            }

            id = R.id.spinnerLocale;
            Spinner spinnerLocale = (Spinner) rootView.findViewById(id);
            if (spinnerLocale == null) {
                break missingId;
            }

            id = R.id.spinnerRate;
            Spinner spinnerRate = (Spinner) rootView.findViewById(id);
            if (spinnerRate == null) {
                break missingId;
            }

            id = R.id.spinnerRateChange;
            Spinner spinnerRateChange = (Spinner) rootView.findViewById(id);
            if (spinnerRateChange == null) {
                break missingId;
            }

            id = R.id.spinnerTime;
            Spinner spinnerTime = (Spinner) rootView.findViewById(id);
            if (spinnerTime == null) {
                break missingId;
            }

            id = R.id.subscriptionDelimiter;
            View subscriptionDelimiter = rootView.findViewById(id);
            if (subscriptionDelimiter == null) {
                break missingId;
            }

            id = R.id.textView12;
            AppCompatTextView textView12 = (AppCompatTextView) rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            AppCompatTextView textView13 = (AppCompatTextView) rootView.findViewById(id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView14;
            AppCompatTextView textView14 = (AppCompatTextView) rootView.findViewById(id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView15;
            AppCompatTextView textView15 = (AppCompatTextView) rootView.findViewById(id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView16;
            AppCompatTextView textView16 = (AppCompatTextView) rootView.findViewById(id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView17;
            AppCompatTextView textView17 = (AppCompatTextView) rootView.findViewById(id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView87;
            AppCompatTextView textView87 = (AppCompatTextView) rootView.findViewById(id);
            if (textView87 == null) {
                break missingId;
            }

            id = R.id.textViewServerTitleApi;
            AppCompatTextView textViewServerTitleApi = (AppCompatTextView) rootView.findViewById(id);
            if (textViewServerTitleApi == null) {
                break missingId;
            }

            id = R.id.textViewTitleApi;
            AppCompatTextView textViewTitleApi = (AppCompatTextView) rootView.findViewById(id);
            if (textViewTitleApi == null) {
                break missingId;
            }

            id = R.id.tvAgreement;
            AppCompatTextView tvAgreement = (AppCompatTextView) rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tvBranch;
            AppCompatTextView tvBranch = (AppCompatTextView) rootView.findViewById(id);
            if (tvBranch == null) {
                break missingId;
            }

            id = R.id.tvChangeColorTheme;
            AppCompatTextView tvChangeColorTheme = (AppCompatTextView) rootView.findViewById(id);
            if (tvChangeColorTheme == null) {
                break missingId;
            }

            id = R.id.tvChangeLocale;
            AppCompatTextView tvChangeLocale = (AppCompatTextView) rootView.findViewById(id);
            if (tvChangeLocale == null) {
                break missingId;
            }

            id = R.id.tvChangeRateCashout;
            AppCompatTextView tvChangeRateCashout = (AppCompatTextView) rootView.findViewById(id);
            if (tvChangeRateCashout == null) {
                break missingId;
            }

            id = R.id.tvEnableCashOut;
            AppCompatTextView tvEnableCashOut = (AppCompatTextView) rootView.findViewById(id);
            if (tvEnableCashOut == null) {
                break missingId;
            }

            id = R.id.tvLogTitle;
            AppCompatTextView tvLogTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvLogTitle == null) {
                break missingId;
            }

            id = R.id.tvRateType;
            AppCompatTextView tvRateType = (AppCompatTextView) rootView.findViewById(id);
            if (tvRateType == null) {
                break missingId;
            }

            id = R.id.tvTimeZone;
            AppCompatTextView tvTimeZone = (AppCompatTextView) rootView.findViewById(id);
            if (tvTimeZone == null) {
                break missingId;
            }

            id = R.id.tvViewLog;
            AppCompatTextView tvViewLog = (AppCompatTextView) rootView.findViewById(id);
            if (tvViewLog == null) {
                break missingId;
            }

            // Plain View lookups like shadowView. Their place in this sequence follows the field
            // order, and that order decides which id is reported when several are missing.
            id = R.id.view116;
            View view116 = rootView.findViewById(id);
            if (view116 == null) {
                break missingId;
            }

            id = R.id.view144;
            View view144 = rootView.findViewById(id);
            if (view144 == null) {
                break missingId;
            }

            id = R.id.view1442;
            View view1442 = rootView.findViewById(id);
            if (view1442 == null) {
                break missingId;
            }

            id = R.id.view145;
            View view145 = rootView.findViewById(id);
            if (view145 == null) {
                break missingId;
            }

            id = R.id.view15;
            View view15 = rootView.findViewById(id);
            if (view15 == null) {
                break missingId;
            }

            id = R.id.view175;
            View view175 = rootView.findViewById(id);
            if (view175 == null) {
                break missingId;
            }

            id = R.id.view176;
            View view176 = rootView.findViewById(id);
            if (view176 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = rootView.findViewById(id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view9;
            View view9 = rootView.findViewById(id);
            if (view9 == null) {
                break missingId;
            }

            id = R.id.viewApi;
            View viewApi = rootView.findViewById(id);
            if (viewApi == null) {
                break missingId;
            }

            // Last required lookup. Reaching the return below means every id was found, so no
            // constructor argument is null.
            id = R.id.widgetSubscription;
            WidgetSubscriptionView widgetSubscription = (WidgetSubscriptionView) rootView.findViewById(id);
            if (widgetSubscription == null) {
                break missingId;
            }

            // The cast of the root to FrameLayout happens only here, after all child lookups. A
            // root of another class therefore fails with ClassCastException only once every child
            // id has been found. binding_filterCardLayout is passed in place of the raw included
            // view.
            return new FragmentSettingsBinding((FrameLayout) rootView, apiChangerLayout, appCompatImageView4,
                    btnClearLog, btnSendLog, btnSendLogToServer, chbNumEvents, chbRememberLastSum, chbTestEvent,
                    clFavouritesBets, clShowCashOutBlock, etDeviceToken, etFirstFavoriteBet, etSecondFavoriteBet,
                    etServerApi, etThirdFavoriteBet, binding_filterCardLayout, frameLayout, frameLayout2, frameLayout3,
                    frameLayoutApi, frameLayoutChangeBranch, frameLayoutChangeRate, frameLayoutChangeRateCashout,
                    frameLayoutCoef, frameLayoutColorTheme, frameLayoutLocale, frameLayoutTime, imageView12,
                    ivChangeRateCashout, ivClearLog, ivCoef, ivCoef2, ivColorTheme, ivFlag, ivSendLog, ivSendLogToServer,
                    ivTime, ivViewLog, llClearLog, llSendLog, llSendLogToServer, llViewLog, progressBar, progressBarLayout,
                    rvFeatures, scEnableCashOut, shadowView, spinnerBranchChange, spinnerChangeRateCashout, spinnerColorTheme,
                    spinnerLocale, spinnerRate, spinnerRateChange, spinnerTime, subscriptionDelimiter, textView12, textView13,
                    textView14, textView15, textView16, textView17, textView87, textViewServerTitleApi, textViewTitleApi,
                    tvAgreement, tvBranch, tvChangeColorTheme, tvChangeLocale, tvChangeRateCashout, tvEnableCashOut,
                    tvLogTitle, tvRateType, tvTimeZone, tvViewLog, view116, view144, view1442, view145, view15, view175,
                    view176, view6, view9, viewApi, widgetSubscription);
        }
        // Reached only through a break, since the block ends with a return. getResourceName turns
        // the numeric id into a name of the form package:id/entry, for example one ending in
        // id/etServerApi, so the message names the absent element. NullPointerException is
        // unchecked, so neither bind nor inflate needs a throws clause, and the failure surfaces
        // where binding is first attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
