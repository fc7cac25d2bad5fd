/*
 * Binds the item_text_with_pseudo_radiobutton layout: a FrameLayout root, a control typed as
 * AppCompatCheckBox under the ID cbPseudoRadioButton, and a title text view. inflate creates the
 * layout and hands its root to bind. bind looks up the checkbox and then the title by ID, throwing
 * with the first missing one's resource name. mainLayout is the root itself rather than a separate
 * child, so it and getRoot() are one object.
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
public final class ItemTextWithPseudoRadiobuttonBinding implements ViewBinding {

    
    /**
     * Top-level view, returned unchanged by getRoot.
     */
    private final FrameLayout rootView;

    
    /**
     * Declared as AppCompatCheckBox, so the view under this ID must be that class or a subclass.
     */
    public final AppCompatCheckBox cbPseudoRadioButton;

    
    /**
     * Same instance as rootView, exposed publicly under the root's layout ID name.
     */
    public final FrameLayout mainLayout;

    
    public final AppCompatTextView tvItemTitle;

    private ItemTextWithPseudoRadiobuttonBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final AppCompatCheckBox cbPseudoRadioButton,
            @NonNull final FrameLayout mainLayout,
            @NonNull final AppCompatTextView tvItemTitle
    ) {
        this.rootView = rootView;
        this.cbPseudoRadioButton = cbPseudoRadioButton;
        this.mainLayout = mainLayout;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static ItemTextWithPseudoRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attachment to the caller.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static ItemTextWithPseudoRadiobuttonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches; addView does so only when attachToParent is true, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_text_with_pseudo_radiobutton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static ItemTextWithPseudoRadiobuttonBinding bind(@NonNull View view) {
        int id;
        // id is set before each lookup so the error path can name whichever view was missing.
        missingId: {
            id = R.id.cbPseudoRadioButton;
            AppCompatCheckBox cbPseudoRadioButton = view.findViewById(id);
            if (cbPseudoRadioButton == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by ID lookup, so it cannot be missing; a
            // non-FrameLayout root raises ClassCastException instead.
            FrameLayout mainLayout = (FrameLayout) view;

            id = R.id.tvItemTitle;
            AppCompatTextView tvItemTitle = view.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The root is passed both as rootView and as mainLayout.
            return new ItemTextWithPseudoRadiobuttonBinding((FrameLayout) view,
                    cbPseudoRadioButton, mainLayout, tvItemTitle);
        }
        // For example, if cbPseudoRadioButton is found but tvItemTitle is not, id still holds
        // tvItemTitle's ID and its name goes into the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
