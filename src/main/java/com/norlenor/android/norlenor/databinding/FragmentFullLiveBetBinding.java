/*
 * Binds the views of the fragment_full_live_bet layout to typed, final fields, including five
 * included sub-layouts that each get their own binding. Both inflate methods inflate the layout
 * and then hand the root to bind, which can also be called directly on a view that is already
 * inflated. bind looks up the ids in a fixed order and builds the instance only if all of them
 * resolve. Otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every field is final and set once by bind through the private constructor, so a binding always
 * refers to one complete view tree.
 */
public final class FragmentFullLiveBetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * A CoordinatorLayout found below the FrameLayout root; the root itself is reached only
     * through getRoot.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Typed as a Toolbar, so only Toolbar members are available on it, whatever its name suggests.
     */
    @NonNull
    public final Toolbar informationTableView;

    @NonNull
    public final ConstraintLayout itemInfoMainLayout;

    @NonNull
    public final AppCompatImageView ivSportImage;

    @NonNull
    public final AppCompatCheckBox ivStar;

    /**
     * Both multiName and singleName are bound, so the layout must contain both includes; bind
     * fails if either one is absent.
     */
    @NonNull
    public final ItemLiveBetToolbarBinding multiName;

    @NonNull
    public final RecyclerView rvBets;

    @NonNull
    public final ItemLiveBetSingleNameToolbarBinding singleName;

    /**
     * One of three statistics includes, each held as a binding rather than a View.
     */
    @NonNull
    public final LiveEventStatisticsLogBinding statisticMatchProgressLayout;

    @NonNull
    public final LiveEventStatisticsPlayersBinding statisticPlayersLayout;

    @NonNull
    public final LiveEventStatisticsTblBinding statisticTblLayout;

    @NonNull
    public final SwipeRefreshLayout swipeToRefreshLayout;

    @NonNull
    public final AppCompatTextView tvCurrentTime;

    @NonNull
    public final AppCompatTextView tvEventInfo;

    @NonNull
    public final AppCompatTextView tvInfo;

    /**
     * Holds an AppCompatImageView even though its prefix is tv.
     */
    @NonNull
    public final AppCompatImageView tvRate;

    /**
     * Private, so the only way to build an instance is bind, which calls this after every lookup
     * has returned non-null.
     */
    private FragmentFullLiveBetBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar informationTableView,
            @NonNull ConstraintLayout itemInfoMainLayout, @NonNull AppCompatImageView ivSportImage,
            @NonNull AppCompatCheckBox ivStar, @NonNull ItemLiveBetToolbarBinding multiName,
            @NonNull RecyclerView rvBets, @NonNull ItemLiveBetSingleNameToolbarBinding singleName,
            @NonNull LiveEventStatisticsLogBinding statisticMatchProgressLayout,
            @NonNull LiveEventStatisticsPlayersBinding statisticPlayersLayout,
            @NonNull LiveEventStatisticsTblBinding statisticTblLayout,
            @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull AppCompatTextView tvCurrentTime,
            @NonNull AppCompatTextView tvEventInfo, @NonNull AppCompatTextView tvInfo,
            @NonNull AppCompatImageView tvRate) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.informationTableView = informationTableView;
        this.itemInfoMainLayout = itemInfoMainLayout;
        this.ivSportImage = ivSportImage;
        this.ivStar = ivStar;
        this.multiName = multiName;
        this.rvBets = rvBets;
        this.singleName = singleName;
        this.statisticMatchProgressLayout = statisticMatchProgressLayout;
        this.statisticPlayersLayout = statisticPlayersLayout;
        this.statisticTblLayout = statisticTblLayout;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.tvCurrentTime = tvCurrentTime;
        this.tvEventInfo = tvEventInfo;
        this.tvInfo = tvInfo;
        this.tvRate = tvRate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the stored root; repeated calls give the same instance.
        return rootView;
    }

    @NonNull
    public static FragmentFullLiveBetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no parent-derived layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFullLiveBetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true, the root is added below,
        // and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_full_live_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a lookup fails, the root is left attached to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentFullLiveBetBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A break jumps past the return to the throw, and id then holds the id whose lookup
        // returned null.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.informationTableView;
            Toolbar informationTableView = rootView.findViewById(id);
            if (informationTableView == null) {
                break missingId;
            }

            id = R.id.itemInfoMainLayout;
            ConstraintLayout itemInfoMainLayout = rootView.findViewById(id);
            if (itemInfoMainLayout == null) {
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

            id = R.id.multiName;
            // Fetched as a plain View and then wrapped by its include's binding; the wrapping
            // happens before the next id is looked up.
            View multiName = rootView.findViewById(id);
            if (multiName == null) {
                break missingId;
            }
            ItemLiveBetToolbarBinding binding_multiName = ItemLiveBetToolbarBinding.bind(multiName);

            id = R.id.rvBets;
            RecyclerView rvBets = rootView.findViewById(id);
            if (rvBets == null) {
                break missingId;
            }

            id = R.id.singleName;
            View singleName = rootView.findViewById(id);
            if (singleName == null) {
                break missingId;
            }
            // A failure inside this nested bind comes from that call, so the missing-id message
            // below covers only ids in this layout.
            ItemLiveBetSingleNameToolbarBinding binding_singleName = ItemLiveBetSingleNameToolbarBinding.bind(singleName);

            id = R.id.statisticMatchProgressLayout;
            View statisticMatchProgressLayout = rootView.findViewById(id);
            if (statisticMatchProgressLayout == null) {
                break missingId;
            }
            LiveEventStatisticsLogBinding binding_statisticMatchProgressLayout = LiveEventStatisticsLogBinding.bind(statisticMatchProgressLayout);

            id = R.id.statisticPlayersLayout;
            View statisticPlayersLayout = rootView.findViewById(id);
            if (statisticPlayersLayout == null) {
                break missingId;
            }
            LiveEventStatisticsPlayersBinding binding_statisticPlayersLayout = LiveEventStatisticsPlayersBinding.bind(statisticPlayersLayout);

            id = R.id.statisticTblLayout;
            View statisticTblLayout = rootView.findViewById(id);
            if (statisticTblLayout == null) {
                break missingId;
            }
            LiveEventStatisticsTblBinding binding_statisticTblLayout = LiveEventStatisticsTblBinding.bind(statisticTblLayout);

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

            id = R.id.tvEventInfo;
            AppCompatTextView tvEventInfo = rootView.findViewById(id);
            if (tvEventInfo == null) {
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

            // The cast needs the root to be a FrameLayout; a different root type throws
            // ClassCastException after all lookups have succeeded.
            return new FragmentFullLiveBetBinding((FrameLayout) rootView, appBarLayout,
                    collapsingToolbar, coordinatorLayout, informationTableView, itemInfoMainLayout,
                    ivSportImage, ivStar, binding_multiName, rvBets, binding_singleName,
                    binding_statisticMatchProgressLayout, binding_statisticPlayersLayout,
                    binding_statisticTblLayout, swipeToRefreshLayout, tvCurrentTime, tvEventInfo,
                    tvInfo, tvRate);
        }
        // For example, if tvRate alone is missing, id equals R.id.tvRate here, and the message
        // ends with its name in the package:id/tvRate form.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing id in lookup order, even if later ones are missing as
        // well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
