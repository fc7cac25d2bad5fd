/*
 * Binds the views of the layout fragment_registration_v3_step_3 to typed, final public fields so
 * callers can use them without their own id lookups. Callers either call an inflate overload,
 * which inflates the layout, optionally adds it to a parent and then calls bind, or call bind
 * directly on a view that is already inflated. bind looks up twelve views by id in a fixed order
 * and builds the object only when all of them are found. Otherwise it throws, naming the first id
 * that was missing. An instance holds nothing but these view references and the root.
 */
package com.norlenor.android.norlenor.databinding;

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

/**
 * Instances can only be made through bind, because the constructor is private, so every instance
 * holds twelve non-null views.
 */
public final class FragmentRegistrationV3Step3Binding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to ConstraintLayout; getRoot hands it back for
     * the caller to attach or return from its view creation.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clGosUslContent;

    @NonNull
    public final ConstraintLayout clUploadDocs;

    @NonNull
    public final ConstraintLayout identificationTypesLayout;

    @NonNull
    public final AppCompatImageView ivGosUslIcon;

    @NonNull
    public final AppCompatImageView ivUploadDocsIcon;

    /**
     * Nothing here sets an adapter or a layout manager on this RecyclerView; the caller has to
     * supply them before it shows any items.
     */
    @NonNull
    public final RecyclerView rvIdentMethod;

    @NonNull
    public final AppCompatTextView tvGosUslDesc;

    @NonNull
    public final AppCompatTextView tvGosUslTitle;

    @NonNull
    public final AppCompatTextView tvIdentificationInfo;

    @NonNull
    public final AppCompatTextView tvTitleInfo;

    @NonNull
    public final AppCompatTextView tvUploadDocsDesc;

    @NonNull
    public final AppCompatTextView tvUploadDocsTitle;

    /**
     * Stores each reference exactly as bind found it, with no checks of its own; bind is the only
     * code shown that calls it.
     */
    private FragmentRegistrationV3Step3Binding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout clGosUslContent, @NonNull ConstraintLayout clUploadDocs,
                                               @NonNull ConstraintLayout identificationTypesLayout,
                                               @NonNull AppCompatImageView ivGosUslIcon, @NonNull AppCompatImageView ivUploadDocsIcon,
                                               @NonNull RecyclerView rvIdentMethod, @NonNull AppCompatTextView tvGosUslDesc,
                                               @NonNull AppCompatTextView tvGosUslTitle,
                                               @NonNull AppCompatTextView tvIdentificationInfo, @NonNull AppCompatTextView tvTitleInfo,
                                               @NonNull AppCompatTextView tvUploadDocsDesc,
                                               @NonNull AppCompatTextView tvUploadDocsTitle) {
        this.rootView = rootView;
        this.clGosUslContent = clGosUslContent;
        this.clUploadDocs = clUploadDocs;
        this.identificationTypesLayout = identificationTypesLayout;
        this.ivGosUslIcon = ivGosUslIcon;
        this.ivUploadDocsIcon = ivUploadDocsIcon;
        this.rvIdentMethod = rvIdentMethod;
        this.tvGosUslDesc = tvGosUslDesc;
        this.tvGosUslTitle = tvGosUslTitle;
        this.tvIdentificationInfo = tvIdentificationInfo;
        this.tvTitleInfo = tvTitleInfo;
        this.tvUploadDocsDesc = tvUploadDocsDesc;
        this.tvUploadDocsTitle = tvUploadDocsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no LayoutParams from a container, so its own layout_
     * attributes are not applied until some caller adds it to one.
     */
    @NonNull
    public static FragmentRegistrationV3Step3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegistrationV3Step3Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so it only supplies LayoutParams for the
        // root; the optional attach happens below, and bind sees the same tree in both cases.
        View root = inflater.inflate(R.layout.fragment_registration_v3_step_3, parent, false);
        // When attachToParent is true, parent has to be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegistrationV3Step3Binding bind(@NonNull View rootView) {
        // The first view that is not found breaks out to the exception below.
        int id;
        missingId: {
            // id is reassigned before each lookup, so when a break jumps out of the block it still
            // holds the id whose lookup returned null.
            id = R.id.clGosUslContent;
            ConstraintLayout clGosUslContent = rootView.findViewById(id);
            if (clGosUslContent == null) {
                break missingId;
            }

            id = R.id.clUploadDocs;
            ConstraintLayout clUploadDocs = rootView.findViewById(id);
            if (clUploadDocs == null) {
                break missingId;
            }

            id = R.id.identificationTypesLayout;
            ConstraintLayout identificationTypesLayout = rootView.findViewById(id);
            if (identificationTypesLayout == null) {
                break missingId;
            }

            id = R.id.ivGosUslIcon;
            AppCompatImageView ivGosUslIcon = rootView.findViewById(id);
            if (ivGosUslIcon == null) {
                break missingId;
            }

            id = R.id.ivUploadDocsIcon;
            AppCompatImageView ivUploadDocsIcon = rootView.findViewById(id);
            if (ivUploadDocsIcon == null) {
                break missingId;
            }

            id = R.id.rvIdentMethod;
            RecyclerView rvIdentMethod = rootView.findViewById(id);
            if (rvIdentMethod == null) {
                break missingId;
            }

            id = R.id.tvGosUslDesc;
            AppCompatTextView tvGosUslDesc = rootView.findViewById(id);
            if (tvGosUslDesc == null) {
                break missingId;
            }

            id = R.id.tvGosUslTitle;
            AppCompatTextView tvGosUslTitle = rootView.findViewById(id);
            if (tvGosUslTitle == null) {
                break missingId;
            }

            id = R.id.tvIdentificationInfo;
            AppCompatTextView tvIdentificationInfo = rootView.findViewById(id);
            if (tvIdentificationInfo == null) {
                break missingId;
            }

            id = R.id.tvTitleInfo;
            AppCompatTextView tvTitleInfo = rootView.findViewById(id);
            if (tvTitleInfo == null) {
                break missingId;
            }

            id = R.id.tvUploadDocsDesc;
            AppCompatTextView tvUploadDocsDesc = rootView.findViewById(id);
            if (tvUploadDocsDesc == null) {
                break missingId;
            }

            id = R.id.tvUploadDocsTitle;
            AppCompatTextView tvUploadDocsTitle = rootView.findViewById(id);
            if (tvUploadDocsTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast requires the root of the
            // layout to be a ConstraintLayout.
            return new FragmentRegistrationV3Step3Binding((ConstraintLayout) rootView,
                    clGosUslContent, clUploadDocs, identificationTypesLayout, ivGosUslIcon,
                    ivUploadDocsIcon, rvIdentMethod, tvGosUslDesc, tvGosUslTitle,
                    tvIdentificationInfo, tvTitleInfo, tvUploadDocsDesc, tvUploadDocsTitle);
        }
        // getResourceName returns the full name in the form package:type/entry. For example, if
        // tvTitleInfo is missing, the message ends in id/tvTitleInfo, and no binding is returned
        // with only some of its views filled in.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
