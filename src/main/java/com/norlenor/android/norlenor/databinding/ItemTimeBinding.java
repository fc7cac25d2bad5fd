/*
 * Binds the item_time layout, a FrameLayout root with a single text view, tvCurrentTime. inflate
 * creates the layout and passes its root to bind, which finds the text view by ID or throws naming
 * that ID.
 */
package com.norlenor.android.norlenor.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

@SuppressWarnings("all")
public final class ItemTimeBinding implements ViewBinding {

    
    /**
     * Top-level view, returned by getRoot.
     */
    private final FrameLayout rootView;

    
    public final AppCompatTextView tvCurrentTime;

    private ItemTimeBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final AppCompatTextView tvCurrentTime
    ) {
        this.rootView = rootView;
        this.tvCurrentTime = tvCurrentTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds the root where needed.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static ItemTimeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attachment is left to addView below so the parent can still give layout params;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static ItemTimeBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // With one lookup, the error path can only ever name tvCurrentTime.
            id = R.id.tvCurrentTime;
            AppCompatTextView tvCurrentTime = view.findViewById(id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a FrameLayout.
            return new ItemTimeBinding((FrameLayout) view, tvCurrentTime);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
