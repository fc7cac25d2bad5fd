/*
 * Inflates or wraps the `navigation_drawer_content` layout and holds each of its 27 named child
 * views in a typed final field, so callers skip their own id lookups. Both inflate methods end in
 * `bind`, and callers holding an already inflated root can call `bind` directly. `bind` looks up
 * the children one by one in a fixed order and stops at the first absent one, throwing with that
 * id's resource name. Only when every lookup succeeds does it build the object through the private
 * constructor. The object keeps no state beyond these view references and never changes them after
 * construction.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class NavigationDrawerContentBinding implements ViewBinding {

    /**
     * Kept private and returned only through `getRoot`, so the root is reached the same way as
     * through any other `ViewBinding`; `bind` casts the inflated root to `NestedScrollView`, so
     * the layout's top element must be that type.
     */
    private final NestedScrollView rootView;

    /**
     * Every public view field is non-null once the object exists, because `bind` throws before
     * construction if any lookup returns null; callers need no null checks on them.
     */
    public final AppCompatButton btnSearch;

    public final AppCompatEditText etSearch;

    public final ImageView ivInfo;

    public final ImageView ivLine;

    public final ImageView ivLiveBet;

    public final ImageView ivLiveCalendar;

    public final ImageView ivLiveResults;

    public final ImageView ivResults;

    public final ImageView ivSearch;

    public final ImageView ivShares;

    /**
     * The two star icons are declared as `AppCompatImageView`, unlike the other icons; the field
     * type is also the type `bind` assigns the lookup result to, so a layout element of an
     * incompatible class fails with a `ClassCastException` during binding.
     */
    public final AppCompatImageView ivStarLine;

    public final AppCompatImageView ivStarLiveBet;

    public final ImageView ivStatistics;

    public final ImageView ivSuperExpress;

    /**
     * The two favorite-count labels are plain `TextView` fields rather than `AppCompatTextView`,
     * so only `TextView` methods are available on them without a cast.
     */
    public final TextView tvFavoriteCountLine;

    public final TextView tvFavoriteCountLiveBet;

    public final AppCompatTextView tvInfo;

    public final AppCompatTextView tvLine;

    public final AppCompatTextView tvLiveBet;

    public final AppCompatTextView tvLiveCalendar;

    public final AppCompatTextView tvLiveResults;

    public final AppCompatTextView tvResults;

    public final AppCompatTextView tvShares;

    public final AppCompatTextView tvSignIn;

    public final AppCompatTextView tvStatistics;

    public final AppCompatTextView tvStep1;

    public final AppCompatTextView tvSuperExpress;

    /**
     * Private so that instances come only from `bind`, which has already checked every view. The
     * parameter order must match the argument order in `bind`'s single call; many arguments share
     * a type, so a swapped pair would still compile but wire the wrong views.
     */
    private NavigationDrawerContentBinding(NestedScrollView rootView,
                                           AppCompatButton btnSearch, AppCompatEditText etSearch,
                                           ImageView ivInfo, ImageView ivLine, ImageView ivLiveBet,
                                           ImageView ivLiveCalendar, ImageView ivLiveResults,
                                           ImageView ivResults, ImageView ivSearch, ImageView ivShares,
                                           AppCompatImageView ivStarLine, AppCompatImageView ivStarLiveBet,
                                           ImageView ivStatistics, ImageView ivSuperExpress,
                                           TextView tvFavoriteCountLine, TextView tvFavoriteCountLiveBet,
                                           AppCompatTextView tvInfo, AppCompatTextView tvLine,
                                           AppCompatTextView tvLiveBet, AppCompatTextView tvLiveCalendar,
                                           AppCompatTextView tvLiveResults, AppCompatTextView tvResults,
                                           AppCompatTextView tvShares, AppCompatTextView tvSignIn,
                                           AppCompatTextView tvStatistics, AppCompatTextView tvStep1,
                                           AppCompatTextView tvSuperExpress) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.ivInfo = ivInfo;
        this.ivLine = ivLine;
        this.ivLiveBet = ivLiveBet;
        this.ivLiveCalendar = ivLiveCalendar;
        this.ivLiveResults = ivLiveResults;
        this.ivResults = ivResults;
        this.ivSearch = ivSearch;
        this.ivShares = ivShares;
        this.ivStarLine = ivStarLine;
        this.ivStarLiveBet = ivStarLiveBet;
        this.ivStatistics = ivStatistics;
        this.ivSuperExpress = ivSuperExpress;
        this.tvFavoriteCountLine = tvFavoriteCountLine;
        this.tvFavoriteCountLiveBet = tvFavoriteCountLiveBet;
        this.tvInfo = tvInfo;
        this.tvLine = tvLine;
        this.tvLiveBet = tvLiveBet;
        this.tvLiveCalendar = tvLiveCalendar;
        this.tvLiveResults = tvLiveResults;
        this.tvResults = tvResults;
        this.tvShares = tvShares;
        this.tvSignIn = tvSignIn;
        this.tvStatistics = tvStatistics;
        this.tvStep1 = tvStep1;
        this.tvSuperExpress = tvSuperExpress;
    }

    /**
     * Narrows the `ViewBinding` return type to `NestedScrollView`, so callers can use scrolling
     * methods without a cast; it is the same instance `bind` received.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the layout root's own layout parameters are not turned
     * into `LayoutParams` by the inflater; the caller must attach the returned root and supply
     * parameters itself.
     */
    public static NavigationDrawerContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With `attachToParent` true, `parent` must be a real `ViewGroup`, since it receives
     * `addView`. With it false, `parent` only serves the inflater for generating layout
     * parameters.
     */
    public static NavigationDrawerContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach, so that
        // the inflater returns the layout's own root rather than `parent`; `bind` needs that root
        // to find the children and to cast to `NestedScrollView`.
        View root = inflater.inflate(R.layout.navigation_drawer_content, parent, false);
        // Attaching is done here by hand instead, after inflation, so the root joins `parent` with
        // the layout parameters the inflater derived from it; the views are then bound whether or
        // not they were attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the expected ids; `findViewById` also checks the root
     * itself and returns the first match, so a duplicated id binds whichever occurrence the search
     * reaches first. No checks are skipped for a root that came from `inflate`.
     */
    public static NavigationDrawerContentBinding bind(View rootView) {
        // Declared outside the nested checks so it still holds the id of the last attempted lookup
        // when control falls through to the throw at the end of the method.
        int id;
        // Each lookup assigns its id before calling `findViewById`, so at a failure `id` names
        // exactly the view that came back null. If several views are missing, only the first in
        // this order is reported: with both `ivLine` and `tvLine` absent, the chain stops at
        // `ivLine` and the message names `ivLine`.
        id = R.id.btnSearch;
        // The generic `findViewById` result is cast to the declared local type at assignment, so
        // an element of an unrelated class throws `ClassCastException` here rather than reaching
        // the null check.
        AppCompatButton btnSearch = rootView.findViewById(id);
        if (btnSearch != null) {
            id = R.id.etSearch;
            AppCompatEditText etSearch = rootView.findViewById(id);
            if (etSearch != null) {
                id = R.id.ivInfo;
                ImageView ivInfo = rootView.findViewById(id);
                if (ivInfo != null) {
                    id = R.id.ivLine;
                    ImageView ivLine = rootView.findViewById(id);
                    if (ivLine != null) {
                        id = R.id.ivLiveBet;
                        ImageView ivLiveBet = rootView.findViewById(id);
                        if (ivLiveBet != null) {
                            id = R.id.ivLiveCalendar;
                            ImageView ivLiveCalendar = rootView.findViewById(id);
                            if (ivLiveCalendar != null) {
                                id = R.id.ivLiveResults;
                                ImageView ivLiveResults = rootView.findViewById(id);
                                if (ivLiveResults != null) {
                                    id = R.id.ivResults;
                                    ImageView ivResults = rootView.findViewById(id);
                                    if (ivResults != null) {
                                        id = R.id.ivSearch;
                                        ImageView ivSearch = rootView.findViewById(id);
                                        if (ivSearch != null) {
                                            id = R.id.ivShares;
                                            ImageView ivShares = rootView.findViewById(id);
                                            if (ivShares != null) {
                                                id = R.id.ivStarLine;
                                                AppCompatImageView ivStarLine = rootView.findViewById(id);
                                                if (ivStarLine != null) {
                                                    id = R.id.ivStarLiveBet;
                                                    AppCompatImageView ivStarLiveBet = rootView.findViewById(id);
                                                    if (ivStarLiveBet != null) {
                                                        id = R.id.ivStatistics;
                                                        ImageView ivStatistics = rootView.findViewById(id);
                                                        if (ivStatistics != null) {
                                                            id = R.id.ivSuperExpress;
                                                            ImageView ivSuperExpress = rootView.findViewById(id);
                                                            if (ivSuperExpress != null) {
                                                                id = R.id.tvFavoriteCountLine;
                                                                // The two favorite-count lookups go into plain
                                                                // `TextView` locals, matching the field types; a
                                                                // layout using a subclass still binds, since the
                                                                // assignment only needs a `TextView`.
                                                                TextView tvFavoriteCountLine = rootView.findViewById(id);
                                                                if (tvFavoriteCountLine != null) {
                                                                    id = R.id.tvFavoriteCountLiveBet;
                                                                    TextView tvFavoriteCountLiveBet = rootView.findViewById(id);
                                                                    if (tvFavoriteCountLiveBet != null) {
                                                                        id = R.id.tvInfo;
                                                                        AppCompatTextView tvInfo = rootView.findViewById(id);
                                                                        if (tvInfo != null) {
                                                                            id = R.id.tvLine;
                                                                            AppCompatTextView tvLine = rootView.findViewById(id);
                                                                            if (tvLine != null) {
                                                                                id = R.id.tvLiveBet;
                                                                                AppCompatTextView tvLiveBet = rootView.findViewById(id);
                                                                                if (tvLiveBet != null) {
                                                                                    id = R.id.tvLiveCalendar;
                                                                                    AppCompatTextView tvLiveCalendar = rootView.findViewById(id);
                                                                                    if (tvLiveCalendar != null) {
                                                                                        id = R.id.tvLiveResults;
                                                                                        AppCompatTextView tvLiveResults = rootView.findViewById(id);
                                                                                        if (tvLiveResults != null) {
                                                                                            id = R.id.tvResults;
                                                                                            AppCompatTextView tvResults = rootView.findViewById(id);
                                                                                            if (tvResults != null) {
                                                                                                id = R.id.tvShares;
                                                                                                AppCompatTextView tvShares = rootView.findViewById(id);
                                                                                                if (tvShares != null) {
                                                                                                    id = R.id.tvSignIn;
                                                                                                    AppCompatTextView tvSignIn = rootView.findViewById(id);
                                                                                                    if (tvSignIn != null) {
                                                                                                        id = R.id.tvStatistics;
                                                                                                        AppCompatTextView tvStatistics = rootView.findViewById(id);
                                                                                                        if (tvStatistics != null) {
                                                                                                            id = R.id.tvStep1;
                                                                                                            AppCompatTextView tvStep1 = rootView.findViewById(id);
                                                                                                            if (tvStep1 != null) {
                                                                                                                id = R.id.tvSuperExpress;
                                                                                                                AppCompatTextView tvSuperExpress = rootView.findViewById(id);
                                                                                                                if (tvSuperExpress != null) {
                                                                                                                    // Reached only after all 27 lookups returned
                                                                                                                    // non-null. The cast requires the root passed to
                                                                                                                    // `bind` to be a `NestedScrollView`; any other root
                                                                                                                    // throws `ClassCastException` here rather than the
                                                                                                                    // missing-view exception below.
                                                                                                                    return new NavigationDrawerContentBinding((NestedScrollView) rootView,
                                                                                                                            btnSearch, etSearch, ivInfo, ivLine, ivLiveBet, ivLiveCalendar,
                                                                                                                            ivLiveResults, ivResults, ivSearch, ivShares, ivStarLine,
                                                                                                                            ivStarLiveBet, ivStatistics, ivSuperExpress, tvFavoriteCountLine,
                                                                                                                            tvFavoriteCountLiveBet, tvInfo, tvLine, tvLiveBet, tvLiveCalendar,
                                                                                                                            tvLiveResults, tvResults, tvShares, tvSignIn, tvStatistics, tvStep1,
                                                                                                                            tvSuperExpress);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since the innermost branch always returns.
        // `getResourceName` turns the id into the full `package:type/entry` form, so a missing
        // `etSearch` yields a name ending in `id/etSearch`. It throws
        // `Resources.NotFoundException` if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked `NullPointerException` carrying the resource name,
        // so neither the `inflate` methods nor `bind` declare it and callers get no partly built
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
