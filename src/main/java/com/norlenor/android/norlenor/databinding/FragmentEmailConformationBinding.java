/*
 * Binds the email-confirmation layout by having inflate build the view tree and pass its root to
 * bind. bind finds five children by id and stores them, together with the ConstraintLayout root,
 * in a holder whose fields are all final. If any child is missing, bind stops with a
 * NullPointerException that names that id, so every instance holds all five references.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentEmailConformationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is typed as a text view rather than a button, so any click handling goes through
     * the base View methods.
     */
    @NonNull
    public final AppCompatTextView btnToMainPageOrRetry;

    @NonNull
    public final NestedScrollView nestedScrollView2;

    /**
     * This is a loading indicator view from the spinkit library, checked for null like every other
     * field.
     */
    @NonNull
    public final SpinKitView skvLoadingIndicator;

    @NonNull
    public final AppCompatTextView tvSuccessDescription;

    @NonNull
    public final AppCompatTextView tvSuccessTitle;

    private FragmentEmailConformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnToMainPageOrRetry,
            @NonNull NestedScrollView nestedScrollView2,
            @NonNull SpinKitView skvLoadingIndicator,
            @NonNull AppCompatTextView tvSuccessDescription,
            @NonNull AppCompatTextView tvSuccessTitle) {
        this.rootView = rootView;
        this.btnToMainPageOrRetry = btnToMainPageOrRetry;
        this.nestedScrollView2 = nestedScrollView2;
        this.skvLoadingIndicator = skvLoadingIndicator;
        this.tvSuccessDescription = tvSuccessDescription;
        this.tvSuccessTitle = tvSuccessTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmailConformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmailConformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so LayoutInflater returns this layout's own root, which bind must
        // receive. Attaching, when requested, follows separately.
        View root = inflater.inflate(R.layout.fragment_email_conformation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmailConformationBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        // As in each lookup, id is set before the search, so a break out of the block leaves it
        // naming the missing view for the throw below.
        missingId: {
            id = R.id.btnToMainPageOrRetry;
            AppCompatTextView btnToMainPageOrRetry = rootView.findViewById(id);
            if (btnToMainPageOrRetry == null) {
                break missingId;
            }

            id = R.id.nestedScrollView2;
            NestedScrollView nestedScrollView2 = rootView.findViewById(id);
            if (nestedScrollView2 == null) {
                break missingId;
            }

            id = R.id.skvLoadingIndicator;
            SpinKitView skvLoadingIndicator = rootView.findViewById(id);
            if (skvLoadingIndicator == null) {
                break missingId;
            }

            id = R.id.tvSuccessDescription;
            AppCompatTextView tvSuccessDescription = rootView.findViewById(id);
            if (tvSuccessDescription == null) {
                break missingId;
            }

            id = R.id.tvSuccessTitle;
            AppCompatTextView tvSuccessTitle = rootView.findViewById(id);
            if (tvSuccessTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
            return new FragmentEmailConformationBinding((ConstraintLayout) rootView,
                    btnToMainPageOrRetry, nestedScrollView2, skvLoadingIndicator,
                    tvSuccessDescription, tvSuccessTitle);
        }
        // Converts the numeric id into its package:type/entry resource name so the message
        // identifies which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
