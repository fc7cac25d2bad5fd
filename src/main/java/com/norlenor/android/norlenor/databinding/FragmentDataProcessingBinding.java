/*
 * Holds direct references to the views of the data-processing layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout's view tree and passes its
 * root to bind. bind finds each child by id in a fixed order, stops at the first one that is
 * missing, and otherwise hands every reference to the private constructor. The included top
 * section is wrapped in its own PartRegistrationTopBinding rather than exposed as a plain view.
 * The object keeps no state beyond these final references, so it always points at the exact view
 * instances found when bind ran, and a newly inflated tree needs a new binding.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final, and each one is non-null once construction finishes, because bind throws
 * instead of building an instance when any view is missing.
 */
public final class FragmentDataProcessingBinding implements ViewBinding {
    /**
     * This is the outermost view of the bound tree. It is kept private and exposed only through
     * getRoot, and bind casts the view it receives to CoordinatorLayout before storing it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatButton btnAuth;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final TextInputEditText etEmailCode;

    @NonNull
    public final TextInputEditText etLastName;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputLayout etNewPasswordInputLayout;

    @NonNull
    public final TextInputLayout etNewPasswordRepeatInputLayout;

    @NonNull
    public final TextInputLayout etPasswordInputLayout;

    @NonNull
    public final TextInputEditText etSecondName;

    @NonNull
    public final TextInputEditText etTown;

    @NonNull
    public final FrameLayout frameLayoutBirthday;

    @NonNull
    public final FrameLayout frameLayoutLocaleCountry;

    @NonNull
    public final FrameLayout frameLayoutLocaleRegion;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView imageView8;

    @NonNull
    public final AppCompatImageView ivCode;

    @NonNull
    public final AppCompatImageView ivErrorLogin;

    @NonNull
    public final AppCompatImageView ivLocale;

    @NonNull
    public final AppCompatImageView ivLocale2;

    @NonNull
    public final AppCompatImageView ivRemoveName;

    @NonNull
    public final AppCompatImageView ivRemoveSurname;

    @NonNull
    public final AppCompatImageView ivRemoveText;

    @NonNull
    public final AppCompatImageView ivRemoveTextCode;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * This is a nested binding rather than a raw view. bind finds the included section's root by
     * id and binds that section's children through PartRegistrationTopBinding, so callers reach
     * them through this field.
     */
    @NonNull
    public final PartRegistrationTopBinding partRegistrationTopLayout;

    @NonNull
    public final Spinner spinnerLocaleCountry;

    @NonNull
    public final Spinner spinnerLocaleRegion;

    @NonNull
    public final ConstraintLayout successLayout;

    @NonNull
    public final Switch switchNews;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextInputLayout textInputLayout8;

    @NonNull
    public final AppCompatTextView textView9;

    @NonNull
    public final AppCompatTextView tvBirthday;

    @NonNull
    public final AppCompatTextView tvEmailCodeInfo;

    /**
     * This field is typed as a ProgressBar despite its prefix, and bind looks it up as one, so
     * callers get progress-bar methods here and not text methods.
     */
    @NonNull
    public final ProgressBar tvLoading;

    @NonNull
    public final AppCompatTextView tvMainInfo;

    @NonNull
    public final AppCompatTextView tvSuccessContent;

    @NonNull
    public final AppCompatTextView tvSuccessTitle;

    @NonNull
    public final AppCompatTextView tvVerificationInfo;

    /**
     * This field and the next three are plain View references with no narrower type, so only base
     * View methods are available on them.
     */
    @NonNull
    public final View view36;

    @NonNull
    public final View view37;

    @NonNull
    public final View view38;

    @NonNull
    public final View view39;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null. It only stores each reference and does no lookups or validation of
     * its own.
     */
    private FragmentDataProcessingBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatButton btnAuth, @NonNull AppCompatButton btnNext,
            @NonNull TextInputEditText etEmailCode, @NonNull TextInputEditText etLastName,
            @NonNull TextInputEditText etName, @NonNull TextInputLayout etNewPasswordInputLayout,
            @NonNull TextInputLayout etNewPasswordRepeatInputLayout,
            @NonNull TextInputLayout etPasswordInputLayout,
            @NonNull TextInputEditText etSecondName, @NonNull TextInputEditText etTown,
            @NonNull FrameLayout frameLayoutBirthday,
            @NonNull FrameLayout frameLayoutLocaleCountry,
            @NonNull FrameLayout frameLayoutLocaleRegion, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatImageView imageView8, @NonNull AppCompatImageView ivCode,
            @NonNull AppCompatImageView ivErrorLogin, @NonNull AppCompatImageView ivLocale,
            @NonNull AppCompatImageView ivLocale2, @NonNull AppCompatImageView ivRemoveName,
            @NonNull AppCompatImageView ivRemoveSurname,
            @NonNull AppCompatImageView ivRemoveText,
            @NonNull AppCompatImageView ivRemoveTextCode, @NonNull LinearLayout loadingLayout,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull PartRegistrationTopBinding partRegistrationTopLayout,
            @NonNull Spinner spinnerLocaleCountry, @NonNull Spinner spinnerLocaleRegion,
            @NonNull ConstraintLayout successLayout, @NonNull Switch switchNews,
            @NonNull TextInputLayout textInputLayout,
            @NonNull TextInputLayout textInputLayout8, @NonNull AppCompatTextView textView9,
            @NonNull AppCompatTextView tvBirthday,
            @NonNull AppCompatTextView tvEmailCodeInfo, @NonNull ProgressBar tvLoading,
            @NonNull AppCompatTextView tvMainInfo, @NonNull AppCompatTextView tvSuccessContent,
            @NonNull AppCompatTextView tvSuccessTitle,
            @NonNull AppCompatTextView tvVerificationInfo, @NonNull View view36,
            @NonNull View view37, @NonNull View view38, @NonNull View view39) {
        this.rootView = rootView;
        this.btnAuth = btnAuth;
        this.btnNext = btnNext;
        this.etEmailCode = etEmailCode;
        this.etLastName = etLastName;
        this.etName = etName;
        this.etNewPasswordInputLayout = etNewPasswordInputLayout;
        this.etNewPasswordRepeatInputLayout = etNewPasswordRepeatInputLayout;
        this.etPasswordInputLayout = etPasswordInputLayout;
        this.etSecondName = etSecondName;
        this.etTown = etTown;
        this.frameLayoutBirthday = frameLayoutBirthday;
        this.frameLayoutLocaleCountry = frameLayoutLocaleCountry;
        this.frameLayoutLocaleRegion = frameLayoutLocaleRegion;
        this.imageView = imageView;
        this.imageView8 = imageView8;
        this.ivCode = ivCode;
        this.ivErrorLogin = ivErrorLogin;
        this.ivLocale = ivLocale;
        this.ivLocale2 = ivLocale2;
        this.ivRemoveName = ivRemoveName;
        this.ivRemoveSurname = ivRemoveSurname;
        this.ivRemoveText = ivRemoveText;
        this.ivRemoveTextCode = ivRemoveTextCode;
        this.loadingLayout = loadingLayout;
        this.nestedScrollView = nestedScrollView;
        this.partRegistrationTopLayout = partRegistrationTopLayout;
        this.spinnerLocaleCountry = spinnerLocaleCountry;
        this.spinnerLocaleRegion = spinnerLocaleRegion;
        this.successLayout = successLayout;
        this.switchNews = switchNews;
        this.textInputLayout = textInputLayout;
        this.textInputLayout8 = textInputLayout8;
        this.textView9 = textView9;
        this.tvBirthday = tvBirthday;
        this.tvEmailCodeInfo = tvEmailCodeInfo;
        this.tvLoading = tvLoading;
        this.tvMainInfo = tvMainInfo;
        this.tvSuccessContent = tvSuccessContent;
        this.tvSuccessTitle = tvSuccessTitle;
        this.tvVerificationInfo = tvVerificationInfo;
        this.view36 = view36;
        this.view37 = view37;
        this.view38 = view38;
        this.view39 = view39;
    }

    /**
     * This satisfies ViewBinding by returning the root that was passed to bind, so its descendants
     * are the same instances held in the public fields.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The XML root's layout params therefore cannot
     * be resolved against any container and are left for whoever later adds the root.
     */
    @NonNull
    public static FragmentDataProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Delegates to bind after inflating, so a layout that lacks any expected id fails here with
     * the NullPointerException thrown by bind.
     */
    @NonNull
    public static FragmentDataProcessingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so LayoutInflater returns the layout's own root rather
        // than the parent, and bind needs that root. Passing the parent still lets the root's
        // layout params be generated for it.
        View root = inflater.inflate(R.layout.fragment_data_processing, parent, false);
        // Attaching happens as a separate step after inflation, so the binding still wraps the
        // layout's own root whichever way the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains all the listed ids, provided the view itself is a
     * CoordinatorLayout; the cast at the end throws ClassCastException otherwise. findViewById
     * searches rootView and its descendants, and when an id repeats it returns the first match in
     * traversal order.
     */
    @NonNull
    public static FragmentDataProcessingBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        // Each step sets id before searching, so when a null check breaks out of the block, id
        // still holds the missing view's id. A full pass returns from inside the block and never
        // reaches the throw below.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing the error names
            // the earliest one. For example, with both btnAuth and btnNext absent, the message
            // reports btnAuth.
            id = R.id.btnAuth;
            AppCompatButton btnAuth = rootView.findViewById(id);
            if (btnAuth == null) {
                break missingId;
            }

            id = R.id.btnNext;
            AppCompatButton btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.etEmailCode;
            TextInputEditText etEmailCode = rootView.findViewById(id);
            if (etEmailCode == null) {
                break missingId;
            }

            id = R.id.etLastName;
            TextInputEditText etLastName = rootView.findViewById(id);
            if (etLastName == null) {
                break missingId;
            }

            id = R.id.etName;
            TextInputEditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etNewPasswordInputLayout;
            TextInputLayout etNewPasswordInputLayout = rootView.findViewById(id);
            if (etNewPasswordInputLayout == null) {
                break missingId;
            }

            id = R.id.etNewPasswordRepeatInputLayout;
            TextInputLayout etNewPasswordRepeatInputLayout = rootView.findViewById(id);
            if (etNewPasswordRepeatInputLayout == null) {
                break missingId;
            }

            id = R.id.etPasswordInputLayout;
            TextInputLayout etPasswordInputLayout = rootView.findViewById(id);
            if (etPasswordInputLayout == null) {
                break missingId;
            }

            id = R.id.etSecondName;
            TextInputEditText etSecondName = rootView.findViewById(id);
            if (etSecondName == null) {
                break missingId;
            }

            id = R.id.etTown;
            TextInputEditText etTown = rootView.findViewById(id);
            if (etTown == null) {
                break missingId;
            }

            id = R.id.frameLayoutBirthday;
            FrameLayout frameLayoutBirthday = rootView.findViewById(id);
            if (frameLayoutBirthday == null) {
                break missingId;
            }

            id = R.id.frameLayoutLocaleCountry;
            FrameLayout frameLayoutLocaleCountry = rootView.findViewById(id);
            if (frameLayoutLocaleCountry == null) {
                break missingId;
            }

            id = R.id.frameLayoutLocaleRegion;
            FrameLayout frameLayoutLocaleRegion = rootView.findViewById(id);
            if (frameLayoutLocaleRegion == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView8;
            AppCompatImageView imageView8 = rootView.findViewById(id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.ivCode;
            AppCompatImageView ivCode = rootView.findViewById(id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.ivErrorLogin;
            AppCompatImageView ivErrorLogin = rootView.findViewById(id);
            if (ivErrorLogin == null) {
                break missingId;
            }

            id = R.id.ivLocale;
            AppCompatImageView ivLocale = rootView.findViewById(id);
            if (ivLocale == null) {
                break missingId;
            }

            id = R.id.ivLocale2;
            AppCompatImageView ivLocale2 = rootView.findViewById(id);
            if (ivLocale2 == null) {
                break missingId;
            }

            id = R.id.ivRemoveName;
            AppCompatImageView ivRemoveName = rootView.findViewById(id);
            if (ivRemoveName == null) {
                break missingId;
            }

            id = R.id.ivRemoveSurname;
            AppCompatImageView ivRemoveSurname = rootView.findViewById(id);
            if (ivRemoveSurname == null) {
                break missingId;
            }

            id = R.id.ivRemoveText;
            AppCompatImageView ivRemoveText = rootView.findViewById(id);
            if (ivRemoveText == null) {
                break missingId;
            }

            id = R.id.ivRemoveTextCode;
            AppCompatImageView ivRemoveTextCode = rootView.findViewById(id);
            if (ivRemoveTextCode == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            LinearLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.partRegistrationTopLayout;
            // This is fetched as a plain View because it is only the root of the included section,
            // whose own children are bound in the next step.
            View partRegistrationTopLayout = rootView.findViewById(id);
            if (partRegistrationTopLayout == null) {
                break missingId;
            }
            // If the nested bind throws, the exception propagates from here before any of the
            // lookups below run, and no binding for this layout is created.
            PartRegistrationTopBinding binding_partRegistrationTopLayout = PartRegistrationTopBinding.bind(partRegistrationTopLayout);

            id = R.id.spinnerLocaleCountry;
            Spinner spinnerLocaleCountry = rootView.findViewById(id);
            if (spinnerLocaleCountry == null) {
                break missingId;
            }

            id = R.id.spinnerLocaleRegion;
            Spinner spinnerLocaleRegion = rootView.findViewById(id);
            if (spinnerLocaleRegion == null) {
                break missingId;
            }

            id = R.id.successLayout;
            ConstraintLayout successLayout = rootView.findViewById(id);
            if (successLayout == null) {
                break missingId;
            }

            id = R.id.switchNews;
            Switch switchNews = rootView.findViewById(id);
            if (switchNews == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = rootView.findViewById(id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.textInputLayout8;
            TextInputLayout textInputLayout8 = rootView.findViewById(id);
            if (textInputLayout8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            AppCompatTextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tvBirthday;
            AppCompatTextView tvBirthday = rootView.findViewById(id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tvEmailCodeInfo;
            AppCompatTextView tvEmailCodeInfo = rootView.findViewById(id);
            if (tvEmailCodeInfo == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            // The lookup's target type matches the ProgressBar field, so the assignment compiles
            // without a cast.
            ProgressBar tvLoading = rootView.findViewById(id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tvMainInfo;
            AppCompatTextView tvMainInfo = rootView.findViewById(id);
            if (tvMainInfo == null) {
                break missingId;
            }

            id = R.id.tvSuccessContent;
            AppCompatTextView tvSuccessContent = rootView.findViewById(id);
            if (tvSuccessContent == null) {
                break missingId;
            }

            id = R.id.tvSuccessTitle;
            AppCompatTextView tvSuccessTitle = rootView.findViewById(id);
            if (tvSuccessTitle == null) {
                break missingId;
            }

            id = R.id.tvVerificationInfo;
            AppCompatTextView tvVerificationInfo = rootView.findViewById(id);
            if (tvVerificationInfo == null) {
                break missingId;
            }

            id = R.id.view36;
            View view36 = rootView.findViewById(id);
            if (view36 == null) {
                break missingId;
            }

            id = R.id.view37;
            View view37 = rootView.findViewById(id);
            if (view37 == null) {
                break missingId;
            }

            id = R.id.view38;
            View view38 = rootView.findViewById(id);
            if (view38 == null) {
                break missingId;
            }

            id = R.id.view39;
            View view39 = rootView.findViewById(id);
            if (view39 == null) {
                break missingId;
            }

            // This is reached only when every lookup above succeeded. The arguments must follow
            // the constructor's parameter order exactly, because several neighbours share a type
            // and a swap would still compile.
            return new FragmentDataProcessingBinding((CoordinatorLayout) rootView, btnAuth, btnNext,
                    etEmailCode, etLastName, etName, etNewPasswordInputLayout,
                    etNewPasswordRepeatInputLayout, etPasswordInputLayout, etSecondName, etTown,
                    frameLayoutBirthday, frameLayoutLocaleCountry, frameLayoutLocaleRegion, imageView,
                    imageView8, ivCode, ivErrorLogin, ivLocale, ivLocale2, ivRemoveName,
                    ivRemoveSurname, ivRemoveText, ivRemoveTextCode, loadingLayout, nestedScrollView,
                    binding_partRegistrationTopLayout, spinnerLocaleCountry, spinnerLocaleRegion,
                    successLayout, switchNews, textInputLayout, textInputLayout8, textView9,
                    tvBirthday, tvEmailCodeInfo, tvLoading, tvMainInfo, tvSuccessContent,
                    tvSuccessTitle, tvVerificationInfo, view36, view37, view38, view39);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for a
        // readable message. It throws Resources.NotFoundException if these resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing partially bound escapes, because the constructor is never reached on this path
        // and the caller receives only the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
