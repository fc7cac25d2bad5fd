/*
 * Gives typed access to a layout whose root is itself a ProgressBar. The two inflate variants
 * build that root, optionally add it to a parent, and pass it to bind. bind casts the root
 * directly instead of searching by id, so the root and the single view field are the same object.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.galvatix.player.R;

public final class UmaProgressBarBinding implements ViewBinding {
    /**
     * Same object as umaProgressBar, since bind passes one cast reference to both parameters.
     */
    @NonNull
    private final ProgressBar rootView;

    @NonNull
    public final ProgressBar umaProgressBar;

    private UmaProgressBarBinding(@NonNull ProgressBar rootView,
            @NonNull ProgressBar umaProgressBar) {
        this.rootView = rootView;
        this.umaProgressBar = umaProgressBar;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    /**
     * Inflate a view binding from the given layout inflater.
     *
     * @param inflater The layout inflater used to inflate the view binding from
     * @return The inflated view binding
     */
    @NonNull
    public static UmaProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view is not attached to anything and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UmaProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only supplies layout params; the view is added to
        // parent by the explicit addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.uma_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UmaProgressBarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting the root fails with ClassCastException if the view passed in is not a
        // ProgressBar.
        ProgressBar progressBar = (ProgressBar) rootView;

        return new UmaProgressBarBinding((ProgressBar) rootView, progressBar);
    }
}
