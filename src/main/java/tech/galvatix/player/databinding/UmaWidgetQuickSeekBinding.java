/*
 * Gives typed access to the quick-seek widget layout: two guidelines, and a left and a right side
 * that each have three icon views, a text view and a container view. inflate attaches the layout's
 * views to the given parent and binds against that parent. bind checks all twelve ids in a fixed
 * order, guidelines first, then the left side, then the right. It returns an instance only when
 * every view is found, and otherwise throws a NullPointerException naming the first missing id.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import tech.galvatix.player.R;

public final class UmaWidgetQuickSeekBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline umaGuideline1;

    @NonNull
    public final Guideline umaGuideline2;

    /**
     * Typed as plain View, so any view class with this id satisfies the lookup; only the guideline
     * and text fields impose a class.
     */
    @NonNull
    public final View umaSeekLeftIcon1;

    @NonNull
    public final View umaSeekLeftIcon2;

    @NonNull
    public final View umaSeekLeftIcon3;

    /**
     * Typed as TextView, so the view with this id must be a TextView or the lookup's cast fails.
     */
    @NonNull
    public final TextView umaSeekLeftText;

    @NonNull
    public final View umaSeekLeftView;

    @NonNull
    public final View umaSeekRightIcon1;

    @NonNull
    public final View umaSeekRightIcon2;

    @NonNull
    public final View umaSeekRightIcon3;

    @NonNull
    public final TextView umaSeekRightText;

    @NonNull
    public final View umaSeekRightView;

    private UmaWidgetQuickSeekBinding(@NonNull View rootView, @NonNull Guideline umaGuideline1,
            @NonNull Guideline umaGuideline2, @NonNull View umaSeekLeftIcon1,
            @NonNull View umaSeekLeftIcon2, @NonNull View umaSeekLeftIcon3,
            @NonNull TextView umaSeekLeftText, @NonNull View umaSeekLeftView,
            @NonNull View umaSeekRightIcon1, @NonNull View umaSeekRightIcon2,
            @NonNull View umaSeekRightIcon3, @NonNull TextView umaSeekRightText,
            @NonNull View umaSeekRightView) {
        this.rootView = rootView;
        this.umaGuideline1 = umaGuideline1;
        this.umaGuideline2 = umaGuideline2;
        this.umaSeekLeftIcon1 = umaSeekLeftIcon1;
        this.umaSeekLeftIcon2 = umaSeekLeftIcon2;
        this.umaSeekLeftIcon3 = umaSeekLeftIcon3;
        this.umaSeekLeftText = umaSeekLeftText;
        this.umaSeekLeftView = umaSeekLeftView;
        this.umaSeekRightIcon1 = umaSeekRightIcon1;
        this.umaSeekRightIcon2 = umaSeekRightIcon2;
        this.umaSeekRightIcon3 = umaSeekRightIcon3;
        this.umaSeekRightText = umaSeekRightText;
        this.umaSeekRightView = umaSeekRightView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UmaWidgetQuickSeekBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The NonNull annotation does not stop a null at run time, so a null parent fails here
        // before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the inflater attaches the inflated views to parent, so bind is
        // called on parent and getRoot later returns it.
        inflater.inflate(R.layout.uma_widget_quick_seek, parent);
        return bind(parent);
    }

    @NonNull
    public static UmaWidgetQuickSeekBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Any failed lookup breaks out of this block with id still set, and the lines after it
        // report that id. Because the checks run in the order written, a layout missing every
        // right-side view reports only uma_seek_right_icon_1.
        missingId: {
            id = R.id.uma_guideline_1;
            Guideline umaGuideline1 = rootView.findViewById(id);
            if (umaGuideline1 == null) {
                break missingId;
            }

            id = R.id.uma_guideline_2;
            Guideline umaGuideline2 = rootView.findViewById(id);
            if (umaGuideline2 == null) {
                break missingId;
            }

            id = R.id.uma_seek_left_icon_1;
            // A plain View lookup needs no cast beyond View, so a missing id is the only way this
            // step fails.
            View umaSeekLeftIcon1 = rootView.findViewById(id);
            if (umaSeekLeftIcon1 == null) {
                break missingId;
            }

            id = R.id.uma_seek_left_icon_2;
            View umaSeekLeftIcon2 = rootView.findViewById(id);
            if (umaSeekLeftIcon2 == null) {
                break missingId;
            }

            id = R.id.uma_seek_left_icon_3;
            View umaSeekLeftIcon3 = rootView.findViewById(id);
            if (umaSeekLeftIcon3 == null) {
                break missingId;
            }

            id = R.id.uma_seek_left_text;
            TextView umaSeekLeftText = rootView.findViewById(id);
            if (umaSeekLeftText == null) {
                break missingId;
            }

            id = R.id.uma_seek_left_view;
            View umaSeekLeftView = rootView.findViewById(id);
            if (umaSeekLeftView == null) {
                break missingId;
            }

            id = R.id.uma_seek_right_icon_1;
            View umaSeekRightIcon1 = rootView.findViewById(id);
            if (umaSeekRightIcon1 == null) {
                break missingId;
            }

            id = R.id.uma_seek_right_icon_2;
            View umaSeekRightIcon2 = rootView.findViewById(id);
            if (umaSeekRightIcon2 == null) {
                break missingId;
            }

            id = R.id.uma_seek_right_icon_3;
            View umaSeekRightIcon3 = rootView.findViewById(id);
            if (umaSeekRightIcon3 == null) {
                break missingId;
            }

            id = R.id.uma_seek_right_text;
            TextView umaSeekRightText = rootView.findViewById(id);
            if (umaSeekRightText == null) {
                break missingId;
            }

            id = R.id.uma_seek_right_view;
            View umaSeekRightView = rootView.findViewById(id);
            if (umaSeekRightView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed, so every constructor argument is
            // non-null.
            return new UmaWidgetQuickSeekBinding(rootView, umaGuideline1, umaGuideline2,
                    umaSeekLeftIcon1, umaSeekLeftIcon2, umaSeekLeftIcon3, umaSeekLeftText,
                    umaSeekLeftView, umaSeekRightIcon1, umaSeekRightIcon2, umaSeekRightIcon3,
                    umaSeekRightText, umaSeekRightView);
        }
        // getResourceName turns the saved numeric id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
