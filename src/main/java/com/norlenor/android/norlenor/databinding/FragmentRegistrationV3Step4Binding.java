/*
 * Binds the views of the layout fragment_registration_v3_step_4 to 36 typed, final public fields
 * plus the root, so callers can use them without their own id lookups. The two inflate overloads
 * inflate the layout without attaching it, add it to the parent only when asked, and then pass it
 * to bind; bind can also be called on its own for a view that is already inflated. bind looks up
 * each id in one fixed order and constructs the binding only after every lookup returns a view.
 * The first lookup that returns null ends the search and raises a NullPointerException that names
 * that id. The binding has no state beyond these references.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.extention.viewExtention.MaskedEditTextWithoutErrorTip;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only bind can create an instance, because the constructor is private, so every field of an
 * instance refers to a view that was found in the given root.
 */
public final class FragmentRegistrationV3Step4Binding implements ViewBinding {
    /**
     * The root view given to bind, cast to ConstraintLayout; getRoot returns exactly this object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Despite the prefix of its name, this field is declared as AppCompatTextView, and the layout
     * has to use a compatible class for this id.
     */
    @NonNull
    public final AppCompatTextView acbBackNavigation;

    @NonNull
    public final AppCompatTextView atvSendDocks;

    /**
     * One of four ConstraintLayout blocks, alongside clPageWithRegistration, clPhotoWithMainPage
     * and clSnilsPhoto. Each has a matching Remove and Status image view and an error text view
     * among the fields below.
     */
    @NonNull
    public final ConstraintLayout clMainPagePassport;

    @NonNull
    public final ConstraintLayout clPageWithRegistration;

    @NonNull
    public final ConstraintLayout clPhotoWithMainPage;

    @NonNull
    public final ConstraintLayout clSnilsBlock;

    @NonNull
    public final ConstraintLayout clSnilsPhoto;

    @NonNull
    public final ConstraintLayout clSnilsPhotoBlock;

    /**
     * Looked up as the project's MaskedEditTextWithoutErrorTip class, so the layout must declare
     * that class, or a subclass of it, for etSnils.
     */
    @NonNull
    public final MaskedEditTextWithoutErrorTip etSnils;

    /**
     * The image views come in Remove and Status pairs, one pair for each of the four blocks named
     * above, and they are bound as plain AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView ivMainPagePassportRemove;

    @NonNull
    public final AppCompatImageView ivMainPagePassportStatus;

    @NonNull
    public final AppCompatImageView ivPageWithRegistrationRemove;

    @NonNull
    public final AppCompatImageView ivPageWithRegistrationStatus;

    @NonNull
    public final AppCompatImageView ivPhotoWithMainPageRemove;

    @NonNull
    public final AppCompatImageView ivPhotoWithMainPageStatus;

    @NonNull
    public final AppCompatImageView ivSnilsPhotoRemove;

    @NonNull
    public final AppCompatImageView ivSnilsPhotoStatus;

    /**
     * Declared as ConstraintLayout whatever its prefix suggests; the declared type, not the name,
     * decides which class the layout needs for this id.
     */
    @NonNull
    public final ConstraintLayout llIdentifyStatus;

    @NonNull
    public final LinearLayoutCompat loadingLayout;

    /**
     * A NestedScrollView; the views it contains are still reached through the fields here, because
     * findViewById searches the whole subtree under the root.
     */
    @NonNull
    public final NestedScrollView nsMainContent;

    /**
     * A SpinKitView from the com.github.ybq spinkit library, stored in the same way as the
     * platform views.
     */
    @NonNull
    public final SpinKitView skvLoadingIndicator;

    /**
     * A Material TextInputLayout; etSnils is a separate field, so code that changes the field and
     * code that changes its text use two different references.
     */
    @NonNull
    public final TextInputLayout tilSnilsField;

    /**
     * A Material TabLayout; tabs and selection listeners are not set up here.
     */
    @NonNull
    public final TabLayout tlSnilsTypesSelector;

    @NonNull
    public final AppCompatTextView tvIdentificationStatus;

    /**
     * Declared as ProgressBar, so the layout must use a ProgressBar or a subclass for tvLoading,
     * whatever its prefix.
     */
    @NonNull
    public final ProgressBar tvLoading;

    @NonNull
    public final AppCompatTextView tvMPPDescription;

    @NonNull
    public final AppCompatTextView tvMPPTitle;

    @NonNull
    public final AppCompatTextView tvMainPagePassportTitle;

    /**
     * The four error text views use two name orders: tvPassportMainPageError for the
     * clMainPagePassport block, but tvPageWithRegistrationError, tvPhotoWithMainPageError and
     * tvSnilsPhotoError for the others.
     */
    @NonNull
    public final AppCompatTextView tvPageWithRegistrationError;

    @NonNull
    public final AppCompatTextView tvPageWithRegistrationTitle;

    @NonNull
    public final AppCompatTextView tvPassportMainPageError;

    @NonNull
    public final AppCompatTextView tvPhotoWithMainPageError;

    @NonNull
    public final AppCompatTextView tvSnilsInfo;

    @NonNull
    public final AppCompatTextView tvSnilsPhotoError;

    @NonNull
    public final AppCompatTextView tvSnilsTitle;

    @NonNull
    public final AppCompatTextView tvTitleInfo;

    /**
     * Parameters are positional, and many share a type, such as the sixteen AppCompatTextView
     * ones. Swapping two of the same type in bind's call would still compile but bind the wrong
     * views, so the call order has to match this list.
     */
    private FragmentRegistrationV3Step4Binding(@NonNull ConstraintLayout rootView,
                                               @NonNull AppCompatTextView acbBackNavigation, @NonNull AppCompatTextView atvSendDocks,
                                               @NonNull ConstraintLayout clMainPagePassport,
                                               @NonNull ConstraintLayout clPageWithRegistration,
                                               @NonNull ConstraintLayout clPhotoWithMainPage, @NonNull ConstraintLayout clSnilsBlock,
                                               @NonNull ConstraintLayout clSnilsPhoto, @NonNull ConstraintLayout clSnilsPhotoBlock,
                                               @NonNull MaskedEditTextWithoutErrorTip etSnils,
                                               @NonNull AppCompatImageView ivMainPagePassportRemove,
                                               @NonNull AppCompatImageView ivMainPagePassportStatus,
                                               @NonNull AppCompatImageView ivPageWithRegistrationRemove,
                                               @NonNull AppCompatImageView ivPageWithRegistrationStatus,
                                               @NonNull AppCompatImageView ivPhotoWithMainPageRemove,
                                               @NonNull AppCompatImageView ivPhotoWithMainPageStatus,
                                               @NonNull AppCompatImageView ivSnilsPhotoRemove,
                                               @NonNull AppCompatImageView ivSnilsPhotoStatus,
                                               @NonNull ConstraintLayout llIdentifyStatus,
                                               @NonNull LinearLayoutCompat loadingLayout, @NonNull NestedScrollView nsMainContent,
                                               @NonNull SpinKitView skvLoadingIndicator, @NonNull TextInputLayout tilSnilsField,
                                               @NonNull TabLayout tlSnilsTypesSelector,
                                               @NonNull AppCompatTextView tvIdentificationStatus,
                                               @NonNull ProgressBar tvLoading, @NonNull AppCompatTextView tvMPPDescription,
                                               @NonNull AppCompatTextView tvMPPTitle,
                                               @NonNull AppCompatTextView tvMainPagePassportTitle,
                                               @NonNull AppCompatTextView tvPageWithRegistrationError,
                                               @NonNull AppCompatTextView tvPageWithRegistrationTitle,
                                               @NonNull AppCompatTextView tvPassportMainPageError,
                                               @NonNull AppCompatTextView tvPhotoWithMainPageError,
                                               @NonNull AppCompatTextView tvSnilsInfo, @NonNull AppCompatTextView tvSnilsPhotoError,
                                               @NonNull AppCompatTextView tvSnilsTitle, @NonNull AppCompatTextView tvTitleInfo) {
        // Plain assignments with no null checks; the non-null guarantee comes entirely from bind.
        this.rootView = rootView;
        this.acbBackNavigation = acbBackNavigation;
        this.atvSendDocks = atvSendDocks;
        this.clMainPagePassport = clMainPagePassport;
        this.clPageWithRegistration = clPageWithRegistration;
        this.clPhotoWithMainPage = clPhotoWithMainPage;
        this.clSnilsBlock = clSnilsBlock;
        this.clSnilsPhoto = clSnilsPhoto;
        this.clSnilsPhotoBlock = clSnilsPhotoBlock;
        this.etSnils = etSnils;
        this.ivMainPagePassportRemove = ivMainPagePassportRemove;
        this.ivMainPagePassportStatus = ivMainPagePassportStatus;
        this.ivPageWithRegistrationRemove = ivPageWithRegistrationRemove;
        this.ivPageWithRegistrationStatus = ivPageWithRegistrationStatus;
        this.ivPhotoWithMainPageRemove = ivPhotoWithMainPageRemove;
        this.ivPhotoWithMainPageStatus = ivPhotoWithMainPageStatus;
        this.ivSnilsPhotoRemove = ivSnilsPhotoRemove;
        this.ivSnilsPhotoStatus = ivSnilsPhotoStatus;
        this.llIdentifyStatus = llIdentifyStatus;
        this.loadingLayout = loadingLayout;
        this.nsMainContent = nsMainContent;
        this.skvLoadingIndicator = skvLoadingIndicator;
        this.tilSnilsField = tilSnilsField;
        this.tlSnilsTypesSelector = tlSnilsTypesSelector;
        this.tvIdentificationStatus = tvIdentificationStatus;
        this.tvLoading = tvLoading;
        this.tvMPPDescription = tvMPPDescription;
        this.tvMPPTitle = tvMPPTitle;
        this.tvMainPagePassportTitle = tvMainPagePassportTitle;
        this.tvPageWithRegistrationError = tvPageWithRegistrationError;
        this.tvPageWithRegistrationTitle = tvPageWithRegistrationTitle;
        this.tvPassportMainPageError = tvPassportMainPageError;
        this.tvPhotoWithMainPageError = tvPhotoWithMainPageError;
        this.tvSnilsInfo = tvSnilsInfo;
        this.tvSnilsPhotoError = tvSnilsPhotoError;
        this.tvSnilsTitle = tvSnilsTitle;
        this.tvTitleInfo = tvTitleInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no LayoutParams from a container and is
     * left unattached.
     */
    @NonNull
    public static FragmentRegistrationV3Step4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegistrationV3Step4Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here, because attach is false; attaching is a separate
        // step below, so bind always receives the unattached root.
        View root = inflater.inflate(R.layout.fragment_registration_v3_step_4, parent, false);
        // When attachToParent is true, parent has to be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegistrationV3Step4Binding bind(@NonNull View rootView) {
        // The first view that is not found breaks out to the exception below.
        int id;
        // Each break in this block skips the constructor call and goes to the exception after it.
        missingId: {
            // Lookups follow the field order. For example, if both tvSnilsInfo and tvTitleInfo
            // were missing, only tvSnilsInfo would be reported, because it is checked first.
            id = R.id.acbBackNavigation;
            // findViewById is generic, so the cast to the declared type happens at this
            // assignment; a view of an unrelated class with this id throws ClassCastException
            // here, not the missing-view exception.
            AppCompatTextView acbBackNavigation = rootView.findViewById(id);
            if (acbBackNavigation == null) {
                break missingId;
            }

            id = R.id.atvSendDocks;
            AppCompatTextView atvSendDocks = rootView.findViewById(id);
            if (atvSendDocks == null) {
                break missingId;
            }

            id = R.id.clMainPagePassport;
            ConstraintLayout clMainPagePassport = rootView.findViewById(id);
            if (clMainPagePassport == null) {
                break missingId;
            }

            id = R.id.clPageWithRegistration;
            ConstraintLayout clPageWithRegistration = rootView.findViewById(id);
            if (clPageWithRegistration == null) {
                break missingId;
            }

            id = R.id.clPhotoWithMainPage;
            ConstraintLayout clPhotoWithMainPage = rootView.findViewById(id);
            if (clPhotoWithMainPage == null) {
                break missingId;
            }

            id = R.id.clSnilsBlock;
            ConstraintLayout clSnilsBlock = rootView.findViewById(id);
            if (clSnilsBlock == null) {
                break missingId;
            }

            id = R.id.clSnilsPhoto;
            ConstraintLayout clSnilsPhoto = rootView.findViewById(id);
            if (clSnilsPhoto == null) {
                break missingId;
            }

            id = R.id.clSnilsPhotoBlock;
            ConstraintLayout clSnilsPhotoBlock = rootView.findViewById(id);
            if (clSnilsPhotoBlock == null) {
                break missingId;
            }

            // The lookup for the project's masked edit text works like all the others, and a view
            // of another class with this id fails at the assignment.
            id = R.id.etSnils;
            MaskedEditTextWithoutErrorTip etSnils = rootView.findViewById(id);
            if (etSnils == null) {
                break missingId;
            }

            id = R.id.ivMainPagePassportRemove;
            AppCompatImageView ivMainPagePassportRemove = rootView.findViewById(id);
            if (ivMainPagePassportRemove == null) {
                break missingId;
            }

            id = R.id.ivMainPagePassportStatus;
            AppCompatImageView ivMainPagePassportStatus = rootView.findViewById(id);
            if (ivMainPagePassportStatus == null) {
                break missingId;
            }

            id = R.id.ivPageWithRegistrationRemove;
            AppCompatImageView ivPageWithRegistrationRemove = rootView.findViewById(id);
            if (ivPageWithRegistrationRemove == null) {
                break missingId;
            }

            id = R.id.ivPageWithRegistrationStatus;
            AppCompatImageView ivPageWithRegistrationStatus = rootView.findViewById(id);
            if (ivPageWithRegistrationStatus == null) {
                break missingId;
            }

            id = R.id.ivPhotoWithMainPageRemove;
            AppCompatImageView ivPhotoWithMainPageRemove = rootView.findViewById(id);
            if (ivPhotoWithMainPageRemove == null) {
                break missingId;
            }

            id = R.id.ivPhotoWithMainPageStatus;
            AppCompatImageView ivPhotoWithMainPageStatus = rootView.findViewById(id);
            if (ivPhotoWithMainPageStatus == null) {
                break missingId;
            }

            id = R.id.ivSnilsPhotoRemove;
            AppCompatImageView ivSnilsPhotoRemove = rootView.findViewById(id);
            if (ivSnilsPhotoRemove == null) {
                break missingId;
            }

            id = R.id.ivSnilsPhotoStatus;
            AppCompatImageView ivSnilsPhotoStatus = rootView.findViewById(id);
            if (ivSnilsPhotoStatus == null) {
                break missingId;
            }

            // llIdentifyStatus must resolve to a ConstraintLayout, so the layout's class for this
            // id has to match the field type.
            id = R.id.llIdentifyStatus;
            ConstraintLayout llIdentifyStatus = rootView.findViewById(id);
            if (llIdentifyStatus == null) {
                break missingId;
            }

            // A LinearLayoutCompat from AppCompat; a plain LinearLayout with this id would not
            // satisfy the cast.
            id = R.id.loadingLayout;
            LinearLayoutCompat loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.nsMainContent;
            NestedScrollView nsMainContent = rootView.findViewById(id);
            if (nsMainContent == null) {
                break missingId;
            }

            id = R.id.skvLoadingIndicator;
            SpinKitView skvLoadingIndicator = rootView.findViewById(id);
            if (skvLoadingIndicator == null) {
                break missingId;
            }

            // The Material views are looked up after the scroll view and the loading indicator,
            // which only affects which missing id is reported first.
            id = R.id.tilSnilsField;
            TextInputLayout tilSnilsField = rootView.findViewById(id);
            if (tilSnilsField == null) {
                break missingId;
            }

            id = R.id.tlSnilsTypesSelector;
            TabLayout tlSnilsTypesSelector = rootView.findViewById(id);
            if (tlSnilsTypesSelector == null) {
                break missingId;
            }

            id = R.id.tvIdentificationStatus;
            AppCompatTextView tvIdentificationStatus = rootView.findViewById(id);
            if (tvIdentificationStatus == null) {
                break missingId;
            }

            // The ProgressBar lookup; like every other one, it finds views at any depth below the
            // root, not only direct children.
            id = R.id.tvLoading;
            ProgressBar tvLoading = rootView.findViewById(id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tvMPPDescription;
            AppCompatTextView tvMPPDescription = rootView.findViewById(id);
            if (tvMPPDescription == null) {
                break missingId;
            }

            id = R.id.tvMPPTitle;
            AppCompatTextView tvMPPTitle = rootView.findViewById(id);
            if (tvMPPTitle == null) {
                break missingId;
            }

            id = R.id.tvMainPagePassportTitle;
            AppCompatTextView tvMainPagePassportTitle = rootView.findViewById(id);
            if (tvMainPagePassportTitle == null) {
                break missingId;
            }

            id = R.id.tvPageWithRegistrationError;
            AppCompatTextView tvPageWithRegistrationError = rootView.findViewById(id);
            if (tvPageWithRegistrationError == null) {
                break missingId;
            }

            id = R.id.tvPageWithRegistrationTitle;
            AppCompatTextView tvPageWithRegistrationTitle = rootView.findViewById(id);
            if (tvPageWithRegistrationTitle == null) {
                break missingId;
            }

            id = R.id.tvPassportMainPageError;
            AppCompatTextView tvPassportMainPageError = rootView.findViewById(id);
            if (tvPassportMainPageError == null) {
                break missingId;
            }

            id = R.id.tvPhotoWithMainPageError;
            AppCompatTextView tvPhotoWithMainPageError = rootView.findViewById(id);
            if (tvPhotoWithMainPageError == null) {
                break missingId;
            }

            id = R.id.tvSnilsInfo;
            AppCompatTextView tvSnilsInfo = rootView.findViewById(id);
            if (tvSnilsInfo == null) {
                break missingId;
            }

            id = R.id.tvSnilsPhotoError;
            AppCompatTextView tvSnilsPhotoError = rootView.findViewById(id);
            if (tvSnilsPhotoError == null) {
                break missingId;
            }

            id = R.id.tvSnilsTitle;
            AppCompatTextView tvSnilsTitle = rootView.findViewById(id);
            if (tvSnilsTitle == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor call means all 36 ids were found.
            id = R.id.tvTitleInfo;
            AppCompatTextView tvTitleInfo = rootView.findViewById(id);
            if (tvTitleInfo == null) {
                break missingId;
            }

            // The root is cast here, so a layout whose top view is not a ConstraintLayout fails
            // with ClassCastException after all the child lookups have succeeded.
            return new FragmentRegistrationV3Step4Binding((ConstraintLayout) rootView,
                    acbBackNavigation, atvSendDocks, clMainPagePassport, clPageWithRegistration,
                    clPhotoWithMainPage, clSnilsBlock, clSnilsPhoto, clSnilsPhotoBlock, etSnils,
                    ivMainPagePassportRemove, ivMainPagePassportStatus, ivPageWithRegistrationRemove,
                    ivPageWithRegistrationStatus, ivPhotoWithMainPageRemove,
                    ivPhotoWithMainPageStatus, ivSnilsPhotoRemove, ivSnilsPhotoStatus,
                    llIdentifyStatus, loadingLayout, nsMainContent, skvLoadingIndicator,
                    tilSnilsField, tlSnilsTypesSelector, tvIdentificationStatus, tvLoading,
                    tvMPPDescription, tvMPPTitle, tvMainPagePassportTitle,
                    tvPageWithRegistrationError, tvPageWithRegistrationTitle,
                    tvPassportMainPageError, tvPhotoWithMainPageError, tvSnilsInfo,
                    tvSnilsPhotoError, tvSnilsTitle, tvTitleInfo);
        }
        // id still holds the failed lookup's id, and getResourceName turns it into the
        // package:type/entry form, such as a name ending in id/etSnils.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name, so a caller never gets a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
