/*
 * Binds the views of the fragment_full_line_bet layout to typed, final fields, so callers can use
 * them without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both routes end in bind, which looks
 * up every id under the root and wraps the five included sub-layouts in their own binding objects.
 * If an id cannot be found, bind throws a NullPointerException that names the first missing id.
 * The private constructor only stores what bind found, so every instance has all of its views
 * non-null.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances are immutable: each field is assigned once in the private constructor and never
 * reassigned, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentFullLineBetBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; its FrameLayout type depends on the cast in bind
     * succeeding.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Holds a nested binding rather than a View; the views inside the included filter layout are
     * reached through that binding's own fields.
     */
    @NonNull
    public final FilterBetsBinding includeFilterBets;

    @NonNull
    public final FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfo;

    @NonNull
    public final ProgressBarBinding includeProgressBar;

    @NonNull
    public final IncludeSearchLayoutBinding includeSearchLayout;

    @NonNull
    public final AppCompatImageView ivFirstTeamFlag;

    @NonNull
    public final AppCompatImageView ivIsSingle;

    @NonNull
    public final AppCompatImageView ivSecondTeamFlag;

    @NonNull
    public final AppCompatImageView ivSportImage;

    /**
     * Declared as a checkbox, so it carries a checked state besides its image, whatever its prefix
     * suggests.
     */
    @NonNull
    public final AppCompatCheckBox ivStar;

    @NonNull
    public final LinearLayoutCompat llFirstTeamBlock;

    @NonNull
    public final LinearLayoutCompat llSecondTeamBlock;

    /**
     * The layout id is redeem_detail_toolbar; the field uses the camel-case form of that name.
     */
    @NonNull
    public final Toolbar redeemDetailToolbar;

    /**
     * Another included layout, wrapped in its own binding like the other include fields.
     */
    @NonNull
    public final ReloadInfoLayoutBinding reloadInfoLayout;

    @NonNull
    public final RecyclerView rvBets;

    @NonNull
    public final SwipeRefreshLayout swipeToRefreshLayout;

    @NonNull
    public final AppCompatTextView tvCurrentTime;

    @NonNull
    public final AppCompatTextView tvCurrentTimeExt;

    @NonNull
    public final AppCompatTextView tvEventInfo;

    @NonNull
    public final AppCompatTextView tvFirstTeam;

    @NonNull
    public final AppCompatTextView tvInfo;

    /**
     * Holds an AppCompatImageView, not a text view, despite the tv prefix, so text setters are not
     * available on it.
     */
    @NonNull
    public final AppCompatImageView tvRate;

    @NonNull
    public final AppCompatTextView tvScore;

    @NonNull
    public final AppCompatTextView tvSecondTeam;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, which is what keeps
     * the non-null annotations on the fields true.
     */
    private FragmentFullLineBetBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull FilterBetsBinding includeFilterBets,
            @NonNull FilterSelectFavouriteTemplatesInfoBinding includeFilterSelectFavouriteTemplatesInfo,
            @NonNull ProgressBarBinding includeProgressBar,
            @NonNull IncludeSearchLayoutBinding includeSearchLayout,
            @NonNull AppCompatImageView ivFirstTeamFlag, @NonNull AppCompatImageView ivIsSingle,
            @NonNull AppCompatImageView ivSecondTeamFlag,
            @NonNull AppCompatImageView ivSportImage, @NonNull AppCompatCheckBox ivStar,
            @NonNull LinearLayoutCompat llFirstTeamBlock,
            @NonNull LinearLayoutCompat llSecondTeamBlock, @NonNull Toolbar redeemDetailToolbar,
            @NonNull ReloadInfoLayoutBinding reloadInfoLayout, @NonNull RecyclerView rvBets,
            @NonNull SwipeRefreshLayout swipeToRefreshLayout,
            @NonNull AppCompatTextView tvCurrentTime,
            @NonNull AppCompatTextView tvCurrentTimeExt,
            @NonNull AppCompatTextView tvEventInfo, @NonNull AppCompatTextView tvFirstTeam,
            @NonNull AppCompatTextView tvInfo, @NonNull AppCompatImageView tvRate,
            @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvSecondTeam) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.includeFilterBets = includeFilterBets;
        this.includeFilterSelectFavouriteTemplatesInfo = includeFilterSelectFavouriteTemplatesInfo;
        this.includeProgressBar = includeProgressBar;
        this.includeSearchLayout = includeSearchLayout;
        this.ivFirstTeamFlag = ivFirstTeamFlag;
        this.ivIsSingle = ivIsSingle;
        this.ivSecondTeamFlag = ivSecondTeamFlag;
        this.ivSportImage = ivSportImage;
        this.ivStar = ivStar;
        this.llFirstTeamBlock = llFirstTeamBlock;
        this.llSecondTeamBlock = llSecondTeamBlock;
        this.redeemDetailToolbar = redeemDetailToolbar;
        this.reloadInfoLayout = reloadInfoLayout;
        this.rvBets = rvBets;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.tvCurrentTime = tvCurrentTime;
        this.tvCurrentTimeExt = tvCurrentTimeExt;
        this.tvEventInfo = tvEventInfo;
        this.tvFirstTeam = tvFirstTeam;
        this.tvInfo = tvInfo;
        this.tvRate = tvRate;
        this.tvScore = tvScore;
        this.tvSecondTeam = tvSecondTeam;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same root instance on every call; no view is created here.
        return rootView;
    }

    @NonNull
    public static FragmentFullLineBetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build layout params for the root, so
        // the root's layout_ attributes do not take effect until it is added to some container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFullLineBetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent so the root gets layout params that match it, but always with attach
        // false, so attaching is left to the check below. If attachToParent is true, parent must
        // not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_full_line_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been attached, so if bind throws, the root stays in the
        // parent without a binding.
        return bind(root);
    }

    @NonNull
    public static FragmentFullLineBetBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Any break leaves this block, skips the return, and reaches the throw below with id still
        // holding the id that failed. That is why id is assigned before each lookup.
        missingId: {
            id = R.id.appBarLayout;
            // findViewById searches rootView itself and its descendants and returns the first
            // match, so duplicate ids resolve to the first one in tree order.
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.includeFilterBets;
            // Fetched as a plain View because only its id is needed here; the included layout's
            // binding wraps it on the next step.
            View includeFilterBets = rootView.findViewById(id);
            if (includeFilterBets == null) {
                break missingId;
            }
            // The nested bind runs immediately, before any later id is looked up, so a failure
            // inside the included layout comes from that call and not from this method's
            // missing-id message.
            FilterBetsBinding binding_includeFilterBets = FilterBetsBinding.bind(includeFilterBets);

            id = R.id.includeFilterSelectFavouriteTemplatesInfo;
            View includeFilterSelectFavouriteTemplatesInfo = rootView.findViewById(id);
            if (includeFilterSelectFavouriteTemplatesInfo == null) {
                break missingId;
            }
            FilterSelectFavouriteTemplatesInfoBinding binding_includeFilterSelectFavouriteTemplatesInfo = FilterSelectFavouriteTemplatesInfoBinding.bind(includeFilterSelectFavouriteTemplatesInfo);

            id = R.id.includeProgressBar;
            View includeProgressBar = rootView.findViewById(id);
            if (includeProgressBar == null) {
                break missingId;
            }
            // The same pattern applies to each include: a null check first, then wrapping in its
            // binding.
            ProgressBarBinding binding_includeProgressBar = ProgressBarBinding.bind(includeProgressBar);

            id = R.id.includeSearchLayout;
            View includeSearchLayout = rootView.findViewById(id);
            if (includeSearchLayout == null) {
                break missingId;
            }
            IncludeSearchLayoutBinding binding_includeSearchLayout = IncludeSearchLayoutBinding.bind(includeSearchLayout);

            id = R.id.ivFirstTeamFlag;
            AppCompatImageView ivFirstTeamFlag = rootView.findViewById(id);
            if (ivFirstTeamFlag == null) {
                break missingId;
            }

            id = R.id.ivIsSingle;
            AppCompatImageView ivIsSingle = rootView.findViewById(id);
            if (ivIsSingle == null) {
                break missingId;
            }

            id = R.id.ivSecondTeamFlag;
            AppCompatImageView ivSecondTeamFlag = rootView.findViewById(id);
            if (ivSecondTeamFlag == null) {
                break missingId;
            }

            id = R.id.ivSportImage;
            AppCompatImageView ivSportImage = rootView.findViewById(id);
            if (ivSportImage == null) {
                break missingId;
            }

            id = R.id.ivStar;
            AppCompatCheckBox ivStar = rootView.findViewById(id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.llFirstTeamBlock;
            LinearLayoutCompat llFirstTeamBlock = rootView.findViewById(id);
            if (llFirstTeamBlock == null) {
                break missingId;
            }

            id = R.id.llSecondTeamBlock;
            LinearLayoutCompat llSecondTeamBlock = rootView.findViewById(id);
            if (llSecondTeamBlock == null) {
                break missingId;
            }

            id = R.id.redeem_detail_toolbar;
            Toolbar redeemDetailToolbar = rootView.findViewById(id);
            if (redeemDetailToolbar == null) {
                break missingId;
            }

            id = R.id.reloadInfoLayout;
            View reloadInfoLayout = rootView.findViewById(id);
            if (reloadInfoLayout == null) {
                break missingId;
            }
            // reloadInfoLayout is the last include in this layout; every lookup after it is a
            // direct view.
            ReloadInfoLayoutBinding binding_reloadInfoLayout = ReloadInfoLayoutBinding.bind(reloadInfoLayout);

            id = R.id.rvBets;
            RecyclerView rvBets = rootView.findViewById(id);
            if (rvBets == null) {
                break missingId;
            }

            id = R.id.swipeToRefreshLayout;
            SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(id);
            if (swipeToRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvCurrentTime;
            AppCompatTextView tvCurrentTime = rootView.findViewById(id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.tvCurrentTimeExt;
            AppCompatTextView tvCurrentTimeExt = rootView.findViewById(id);
            if (tvCurrentTimeExt == null) {
                break missingId;
            }

            id = R.id.tvEventInfo;
            AppCompatTextView tvEventInfo = rootView.findViewById(id);
            if (tvEventInfo == null) {
                break missingId;
            }

            id = R.id.tvFirstTeam;
            AppCompatTextView tvFirstTeam = rootView.findViewById(id);
            if (tvFirstTeam == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            AppCompatTextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvRate;
            AppCompatImageView tvRate = rootView.findViewById(id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tvScore;
            AppCompatTextView tvScore = rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tvSecondTeam;
            AppCompatTextView tvSecondTeam = rootView.findViewById(id);
            if (tvSecondTeam == null) {
                break missingId;
            }

            // This cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException even when every id was found.
            return new FragmentFullLineBetBinding((FrameLayout) rootView, appBarLayout,
                    collapsingToolbar, binding_includeFilterBets,
                    binding_includeFilterSelectFavouriteTemplatesInfo, binding_includeProgressBar,
                    binding_includeSearchLayout, ivFirstTeamFlag, ivIsSingle, ivSecondTeamFlag,
                    ivSportImage, ivStar, llFirstTeamBlock, llSecondTeamBlock, redeemDetailToolbar,
                    binding_reloadInfoLayout, rvBets, swipeToRefreshLayout, tvCurrentTime,
                    tvCurrentTimeExt, tvEventInfo, tvFirstTeam, tvInfo, tvRate, tvScore,
                    tvSecondTeam);
        }
        // For example, if only tvSecondTeam is absent, id still equals R.id.tvSecondTeam here, and
        // getResourceName returns its full name in the package:id/tvSecondTeam form.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, because the lookups stop at the first break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
