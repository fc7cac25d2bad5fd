/*
 * Gives typed access to the views of the error screen layout: a background image, title and
 * description texts, a dismiss button, a progress bar and a linear layout. inflate adds the layout
 * under the given parent and binds against that parent. bind checks six ids in a fixed order and
 * builds the instance only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first one that is missing.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tech.galvatix.player.R;

public final class UmaFragmentErrorBinding implements ViewBinding {
    /**
     * The view searched by bind; after inflate it is the caller's parent, not a separate root
     * created for this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView umaBackgroundImageView;

    @NonNull
    public final TextView umaDescriptionText;

    @NonNull
    public final Button umaDismissButton;

    @NonNull
    public final LinearLayout umaLl;

    @NonNull
    public final ProgressBar umaProgressBar;

    @NonNull
    public final TextView umaTitleText;

    private UmaFragmentErrorBinding(@NonNull View rootView,
            @NonNull ImageView umaBackgroundImageView, @NonNull TextView umaDescriptionText,
            @NonNull Button umaDismissButton, @NonNull LinearLayout umaLl,
            @NonNull ProgressBar umaProgressBar, @NonNull TextView umaTitleText) {
        this.rootView = rootView;
        this.umaBackgroundImageView = umaBackgroundImageView;
        this.umaDescriptionText = umaDescriptionText;
        this.umaDismissButton = umaDismissButton;
        this.umaLl = umaLl;
        this.umaProgressBar = umaProgressBar;
        this.umaTitleText = umaTitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UmaFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The NonNull annotation does not prevent a null at run time, so a null parent is rejected
        // here before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, the inflater attaches the new views to it, so bind is given
        // parent rather than a returned child.
        inflater.inflate(R.layout.uma_fragment_error, parent);
        return bind(parent);
    }

    @NonNull
    public static UmaFragmentErrorBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A failed lookup breaks out of this block with id still set, so the code after it can
        // report exactly which view was absent; for example, a missing dismiss button leaves id
        // equal to R.id.uma_dismiss_button.
        missingId: {
            id = R.id.uma_background_image_view;
            ImageView umaBackgroundImageView = rootView.findViewById(id);
            if (umaBackgroundImageView == null) {
                break missingId;
            }

            id = R.id.uma_description_text;
            TextView umaDescriptionText = rootView.findViewById(id);
            if (umaDescriptionText == null) {
                break missingId;
            }

            id = R.id.uma_dismiss_button;
            // findViewById is generic, so the result is cast to Button here; a view with this id
            // but a different class throws ClassCastException.
            Button umaDismissButton = rootView.findViewById(id);
            if (umaDismissButton == null) {
                break missingId;
            }

            id = R.id.uma_ll;
            LinearLayout umaLl = rootView.findViewById(id);
            if (umaLl == null) {
                break missingId;
            }

            id = R.id.uma_progress_bar;
            ProgressBar umaProgressBar = rootView.findViewById(id);
            if (umaProgressBar == null) {
                break missingId;
            }

            id = R.id.uma_title_text;
            TextView umaTitleText = rootView.findViewById(id);
            if (umaTitleText == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed.
            return new UmaFragmentErrorBinding(rootView, umaBackgroundImageView, umaDescriptionText,
                    umaDismissButton, umaLl, umaProgressBar, umaTitleText);
        }
        // Maps the saved id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
