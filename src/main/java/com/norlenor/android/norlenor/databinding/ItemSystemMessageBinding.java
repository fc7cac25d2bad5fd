/*
 * Binds the item_system_message layout, a ConstraintLayout root with two text views, tvCurrentTime
 * and tvMessage. inflate creates the layout and passes its root to bind. bind finds both children
 * by ID, tvCurrentTime first, and throws naming the first one missing; only bind reaches the
 * private constructor.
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
public final class ItemSystemMessageBinding implements ViewBinding {

    
    /**
     * Top-level view, returned unchanged by getRoot.
     */
    private final ConstraintLayout rootView;

    
    public final AppCompatTextView tvCurrentTime;

    
    public final AppCompatTextView tvMessage;

    private ItemSystemMessageBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatTextView tvCurrentTime,
            @NonNull final AppCompatTextView tvMessage
    ) {
        this.rootView = rootView;
        this.tvCurrentTime = tvCurrentTime;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static ItemSystemMessageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so the parent can still provide layout params; addView runs
        // only when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_system_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static ItemSystemMessageBinding bind(@NonNull View view) {
        int id;
        // id tracks the lookup in progress, so after a break it identifies the absent view; for
        // example, if tvCurrentTime exists but tvMessage does not, the message names tvMessage.
        missingId: {
            id = R.id.tvCurrentTime;
            AppCompatTextView tvCurrentTime = view.findViewById(id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            AppCompatTextView tvMessage = view.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a different top-level type fails with
            // ClassCastException before the binding is built.
            return new ItemSystemMessageBinding((ConstraintLayout) view, tvCurrentTime, tvMessage);
        }
        // The numeric ID is resolved to its resource name so the exception shows which view the
        // layout lacks.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
