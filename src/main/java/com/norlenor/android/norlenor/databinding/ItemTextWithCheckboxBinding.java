/*
 * Binds the item_text_with_checkbox layout, a FrameLayout root holding a checkbox and a title text
 * view. bind checks cbSelector, then tvItemTitle, by ID and throws with the resource name of the
 * first one missing. mainLayout is not looked up: it is the root view itself, so mainLayout and
 * getRoot() refer to one object.
 */
package com.norlenor.android.norlenor.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

@SuppressWarnings("all")
public final class ItemTextWithCheckboxBinding implements ViewBinding {

    
    /**
     * Top-level view of the layout, returned by getRoot.
     */
    private final FrameLayout rootView;

    
    public final AppCompatCheckBox cbSelector;

    
    /**
     * The same object as rootView, reachable as a public field under the root's layout ID name.
     */
    public final FrameLayout mainLayout;

    
    public final AppCompatTextView tvItemTitle;

    private ItemTextWithCheckboxBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final AppCompatCheckBox cbSelector,
            @NonNull final FrameLayout mainLayout,
            @NonNull final AppCompatTextView tvItemTitle
    ) {
        this.rootView = rootView;
        this.cbSelector = cbSelector;
        this.mainLayout = mainLayout;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static ItemTextWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must place the returned root.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static ItemTextWithCheckboxBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attachment is done by addView below instead of by the inflater; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_text_with_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static ItemTextWithCheckboxBinding bind(@NonNull View view) {
        int id;
        // Any break jumps to the error path with id still naming the failed lookup.
        missingId: {
            id = R.id.cbSelector;
            AppCompatCheckBox cbSelector = view.findViewById(id);
            if (cbSelector == null) {
                break missingId;
            }

            // The root itself is used here instead of a search by ID, so this step cannot trigger
            // the missing-view error, though a root that is not a FrameLayout raises
            // ClassCastException.
            FrameLayout mainLayout = (FrameLayout) view;

            id = R.id.tvItemTitle;
            AppCompatTextView tvItemTitle = view.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The root view is passed twice, once as rootView and once as mainLayout.
            return new ItemTextWithCheckboxBinding((FrameLayout) view, cbSelector, mainLayout,
                    tvItemTitle);
        }
        // Resolves the failing ID to its resource name; if the checkbox exists but the title does
        // not, the message names tvItemTitle.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
