/*
 * Binds the item_total_current_bet_event layout: a ConstraintLayout root, a delimiter view, five
 * text views and a viewColor view. inflate creates the layout and passes its root to bind. bind
 * first takes the root as constraintLayout, then finds the six children by ID in order, throwing
 * with the first missing one's resource name. constraintLayout and getRoot() return the same
 * object.
 */
package com.norlenor.android.norlenor.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

@SuppressWarnings("all")
public final class ItemTotalCurrentBetEventBinding implements ViewBinding {

    
    /**
     * Top-level view, returned by getRoot.
     */
    private final ConstraintLayout rootView;

    
    /**
     * The same object as rootView, exposed publicly under the root's layout ID name.
     */
    public final ConstraintLayout constraintLayout;

    
    /**
     * Typed as plain View; bind accepts any view class under this ID.
     */
    public final View delimiterView;

    
    public final AppCompatTextView tvChampName;

    
    public final AppCompatTextView tvDate;

    
    public final AppCompatTextView tvName;

    
    public final AppCompatTextView tvRateBet;

    
    public final AppCompatTextView tvScore;

    
    public final View viewColor;

    private ItemTotalCurrentBetEventBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout constraintLayout,
            @NonNull final View delimiterView,
            @NonNull final AppCompatTextView tvChampName,
            @NonNull final AppCompatTextView tvDate,
            @NonNull final AppCompatTextView tvName,
            @NonNull final AppCompatTextView tvRateBet,
            @NonNull final AppCompatTextView tvScore,
            @NonNull final View viewColor
    ) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.delimiterView = delimiterView;
        this.tvChampName = tvChampName;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvRateBet = tvRateBet;
        this.tvScore = tvScore;
        this.viewColor = viewColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static ItemTotalCurrentBetEventBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; placement is up to the caller.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static ItemTotalCurrentBetEventBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches; addView runs only when attachToParent is true, so parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.item_total_current_bet_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static ItemTotalCurrentBetEventBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any child is searched.
            final ConstraintLayout constraintLayout = (ConstraintLayout) view;

            // id is reassigned before each lookup so that, after a break, it names the view that
            // was absent.
            id = R.id.delimiterView;
            View delimiterView = view.findViewById(id);
            if (delimiterView == null) {
                break missingId;
            }

            id = R.id.tvChampName;
            AppCompatTextView tvChampName = view.findViewById(id);
            if (tvChampName == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = view.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = view.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRateBet;
            AppCompatTextView tvRateBet = view.findViewById(id);
            if (tvRateBet == null) {
                break missingId;
            }

            id = R.id.tvScore;
            AppCompatTextView tvScore = view.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.viewColor;
            View viewColor = view.findViewById(id);
            if (viewColor == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as constraintLayout.
            return new ItemTotalCurrentBetEventBinding((ConstraintLayout) view, constraintLayout,
                    delimiterView, tvChampName, tvDate, tvName, tvRateBet, tvScore, viewColor);
        }
        // For example, if tvScore is the first lookup to return null, this resolves its ID to its
        // resource name and viewColor is never checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
