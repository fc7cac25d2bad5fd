/*
 * Binds the item_total_current_bet layout, a ConstraintLayout root with an expand icon, a
 * RecyclerView of events, four text views and a winColor view. Either inflate overload creates the
 * layout and passes the root to bind. bind looks up the seven children by ID in a fixed order and
 * throws with the first missing one's resource name. The binding only stores rvEvents; it sets no
 * adapter or layout manager on it.
 */
package com.norlenor.android.norlenor.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

@SuppressWarnings("all")
public final class ItemTotalCurrentBetBinding implements ViewBinding {

    
    /**
     * Top-level view, returned unchanged by getRoot.
     */
    private final ConstraintLayout rootView;

    
    public final AppCompatImageView ivExpand;

    
    /**
     * Reference to the nested list; any adapter or layout manager has to be attached to it after
     * binding.
     */
    public final RecyclerView rvEvents;

    
    public final AppCompatTextView tvChampName;

    
    public final AppCompatTextView tvCurrentTime;

    
    public final AppCompatTextView tvEventName;

    
    public final AppCompatTextView tvWinBet;

    
    /**
     * Typed as plain View, so any view class with this ID satisfies bind.
     */
    public final View winColor;

    /**
     * Reached only from bind once all seven lookups are non-null.
     */
    private ItemTotalCurrentBetBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView ivExpand,
            @NonNull final RecyclerView rvEvents,
            @NonNull final AppCompatTextView tvChampName,
            @NonNull final AppCompatTextView tvCurrentTime,
            @NonNull final AppCompatTextView tvEventName,
            @NonNull final AppCompatTextView tvWinBet,
            @NonNull final View winColor
    ) {
        this.rootView = rootView;
        this.ivExpand = ivExpand;
        this.rvEvents = rvEvents;
        this.tvChampName = tvChampName;
        this.tvCurrentTime = tvCurrentTime;
        this.tvEventName = tvEventName;
        this.tvWinBet = tvWinBet;
        this.winColor = winColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static ItemTotalCurrentBetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches the result.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static ItemTotalCurrentBetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told not to attach so attachment depends only on attachToParent; in that
        // case parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_total_current_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static ItemTotalCurrentBetBinding bind(@NonNull View view) {
        int id;
        // A break from any failed lookup skips the return and reaches the exception with id naming
        // that lookup.
        missingId: {
            id = R.id.ivExpand;
            AppCompatImageView ivExpand = view.findViewById(id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.rvEvents;
            // findViewById returns the first matching view in this view's hierarchy, so the
            // RecyclerView found here is the one declared under rvEvents, not any view its items
            // may later contain with a matching ID.
            RecyclerView rvEvents = view.findViewById(id);
            if (rvEvents == null) {
                break missingId;
            }

            id = R.id.tvChampName;
            AppCompatTextView tvChampName = view.findViewById(id);
            if (tvChampName == null) {
                break missingId;
            }

            id = R.id.tvCurrentTime;
            AppCompatTextView tvCurrentTime = view.findViewById(id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.tvEventName;
            AppCompatTextView tvEventName = view.findViewById(id);
            if (tvEventName == null) {
                break missingId;
            }

            id = R.id.tvWinBet;
            AppCompatTextView tvWinBet = view.findViewById(id);
            if (tvWinBet == null) {
                break missingId;
            }

            id = R.id.winColor;
            View winColor = view.findViewById(id);
            if (winColor == null) {
                break missingId;
            }

            // Casting assumes a ConstraintLayout root; another type raises ClassCastException
            // rather than the missing-view error.
            return new ItemTotalCurrentBetBinding((ConstraintLayout) view, ivExpand, rvEvents,
                    tvChampName, tvCurrentTime, tvEventName, tvWinBet, winColor);
        }
        // For example, if every lookup up to tvEventName succeeds and tvWinBet fails, the message
        // names tvWinBet and winColor is never checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
