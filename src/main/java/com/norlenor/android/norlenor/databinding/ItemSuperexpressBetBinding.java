/*
 * Holds typed references to the thirteen child views of the item_superexpress_bet layout and to
 * its ConstraintLayout root, so a bet row can be filled without repeated lookups. Either inflate
 * overload creates the layout and passes the new root to bind. Callers that already hold an
 * inflated view can call bind directly. bind finds each child by ID in a fixed order and stops at
 * the first one that is absent, throwing with that ID's resource name. The constructor is private,
 * so instances come only from bind, and every field is final and set once.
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
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

@SuppressWarnings("all")
public final class ItemSuperexpressBetBinding implements ViewBinding {

    
    /**
     * Top-level view of the layout; it is kept private and exposed only through getRoot, which
     * returns the same instance bind received.
     */
    private final ConstraintLayout rootView;

    
    public final AppCompatImageView ivExpand;

    
    /**
     * Typed only as View, so binding succeeds whatever widget class the layout declares under this
     * ID.
     */
    public final View shadowView;

    
    public final AppCompatTextView tvBet;

    
    public final AppCompatTextView tvBetAmount;

    
    public final AppCompatTextView tvBonus;

    
    public final AppCompatTextView tvChampName;

    
    public final AppCompatTextView tvCurrentEventCoef;

    
    public final AppCompatTextView tvCurrentTime;

    
    public final AppCompatTextView tvEventName;

    
    public final AppCompatTextView tvPotentialWin;

    
    public final AppCompatTextView tvRate;

    
    public final AppCompatTextView tvWinBet;

    
    /**
     * Also typed as plain View, so the lookup in bind accepts any view class carrying this ID.
     */
    public final View view143;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each NonNull
     * annotation holds for its argument.
     */
    private ItemSuperexpressBetBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView ivExpand,
            @NonNull final View shadowView,
            @NonNull final AppCompatTextView tvBet,
            @NonNull final AppCompatTextView tvBetAmount,
            @NonNull final AppCompatTextView tvBonus,
            @NonNull final AppCompatTextView tvChampName,
            @NonNull final AppCompatTextView tvCurrentEventCoef,
            @NonNull final AppCompatTextView tvCurrentTime,
            @NonNull final AppCompatTextView tvEventName,
            @NonNull final AppCompatTextView tvPotentialWin,
            @NonNull final AppCompatTextView tvRate,
            @NonNull final AppCompatTextView tvWinBet,
            @NonNull final View view143
    ) {
        this.rootView = rootView;
        this.ivExpand = ivExpand;
        this.shadowView = shadowView;
        this.tvBet = tvBet;
        this.tvBetAmount = tvBetAmount;
        this.tvBonus = tvBonus;
        this.tvChampName = tvChampName;
        this.tvCurrentEventCoef = tvCurrentEventCoef;
        this.tvCurrentTime = tvCurrentTime;
        this.tvEventName = tvEventName;
        this.tvPotentialWin = tvPotentialWin;
        this.tvRate = tvRate;
        this.tvWinBet = tvWinBet;
        this.view143 = view143;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind; when the binding came from inflate, that is the freshly
        // inflated top-level view.
        return rootView;
    }

    
    /**
     * Inflates with no parent and never attaches, so the root gets no layout params from a
     * container; a caller must add it to a container itself.
     */
    @NonNull
    public static ItemSuperexpressBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static ItemSuperexpressBetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false here and calling addView separately lets the parent supply layout params
        // during inflation while attachment depends only on attachToParent; when attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_superexpress_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static ItemSuperexpressBetBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so after a failed lookup breaks out of the block it
        // still holds the ID of the view that was not found.
        int id;
        // Any break here skips the return and lands on the error path below; the return is reached
        // only when all thirteen lookups succeed.
        missingId: {
            id = R.id.ivExpand;
            // findViewById searches this view and its descendants and returns null when nothing
            // matches, which is the only failure tested.
            AppCompatImageView ivExpand = view.findViewById(id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.shadowView;
            View shadowView = view.findViewById(id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.tvBet;
            AppCompatTextView tvBet = view.findViewById(id);
            if (tvBet == null) {
                break missingId;
            }

            id = R.id.tvBetAmount;
            AppCompatTextView tvBetAmount = view.findViewById(id);
            if (tvBetAmount == null) {
                break missingId;
            }

            id = R.id.tvBonus;
            AppCompatTextView tvBonus = view.findViewById(id);
            if (tvBonus == null) {
                break missingId;
            }

            id = R.id.tvChampName;
            AppCompatTextView tvChampName = view.findViewById(id);
            if (tvChampName == null) {
                break missingId;
            }

            id = R.id.tvCurrentEventCoef;
            AppCompatTextView tvCurrentEventCoef = view.findViewById(id);
            if (tvCurrentEventCoef == null) {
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

            id = R.id.tvPotentialWin;
            AppCompatTextView tvPotentialWin = view.findViewById(id);
            if (tvPotentialWin == null) {
                break missingId;
            }

            id = R.id.tvRate;
            AppCompatTextView tvRate = view.findViewById(id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tvWinBet;
            AppCompatTextView tvWinBet = view.findViewById(id);
            if (tvWinBet == null) {
                break missingId;
            }

            id = R.id.view143;
            View view143 = view.findViewById(id);
            if (view143 == null) {
                break missingId;
            }

            // The cast assumes the layout's top-level element is a ConstraintLayout; any other
            // root type raises ClassCastException here rather than the missing-view error.
            return new ItemSuperexpressBetBinding((ConstraintLayout) view, ivExpand, shadowView, tvBet,
                    tvBetAmount, tvBonus, tvChampName, tvCurrentEventCoef,
                    tvCurrentTime, tvEventName, tvPotentialWin, tvRate,
                    tvWinBet, view143);
        }
        // getResourceName turns the numeric ID into its full package:type/name form; if tvRate is
        // the first lookup to fail, the message names tvRate.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
