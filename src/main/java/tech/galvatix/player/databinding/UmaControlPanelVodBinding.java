/*
 * Gives typed access to the views of the VOD control panel layout: a seek bar, two time labels,
 * four guidelines, a bottom panel and two included sub-panels. inflate adds the layout's views
 * directly under the given parent and then binds against that parent. bind looks up each required
 * view by id in the order written, and turns the two includes into nested bindings as it reaches
 * them. It either returns an instance whose fields are all non-null, or throws a
 * NullPointerException that names the first id it could not find.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import tech.galvatix.player.R;
import tech.galvatix.player.common.presentation.view.widget.UmaSeekBar;

public final class UmaControlPanelVodBinding implements ViewBinding {
    /**
     * The view the lookups ran against; when built through inflate this is the caller's parent, so
     * getRoot returns that parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline umaBottomGuideline;

    @NonNull
    public final ConstraintLayout umaBottomPanel;

    /**
     * Holds a UmaButtonPanelBinding even though its id is uma_bottom_panel_include, so that
     * include must contain every view UmaButtonPanelBinding.bind requires.
     */
    @NonNull
    public final UmaButtonPanelBinding umaBottomPanelInclude;

    @NonNull
    public final UmaCenterControlPanelBinding umaCenterControlPanelInclude;

    @NonNull
    public final Guideline umaEndGuideline;

    @NonNull
    public final TextView umaLeftTimeText;

    @NonNull
    public final TextView umaPassedTimeText;

    @NonNull
    public final UmaSeekBar umaSeekBar;

    @NonNull
    public final Guideline umaStartGuideline;

    @NonNull
    public final Guideline umaTopGuideline;

    private UmaControlPanelVodBinding(@NonNull View rootView,
            @NonNull Guideline umaBottomGuideline,
            @NonNull ConstraintLayout umaBottomPanel,
            @NonNull UmaButtonPanelBinding umaBottomPanelInclude,
            @NonNull UmaCenterControlPanelBinding umaCenterControlPanelInclude,
            @NonNull Guideline umaEndGuideline, @NonNull TextView umaLeftTimeText,
            @NonNull TextView umaPassedTimeText, @NonNull UmaSeekBar umaSeekBar,
            @NonNull Guideline umaStartGuideline, @NonNull Guideline umaTopGuideline) {
        this.rootView = rootView;
        this.umaBottomGuideline = umaBottomGuideline;
        this.umaBottomPanel = umaBottomPanel;
        this.umaBottomPanelInclude = umaBottomPanelInclude;
        this.umaCenterControlPanelInclude = umaCenterControlPanelInclude;
        this.umaEndGuideline = umaEndGuideline;
        this.umaLeftTimeText = umaLeftTimeText;
        this.umaPassedTimeText = umaPassedTimeText;
        this.umaSeekBar = umaSeekBar;
        this.umaStartGuideline = umaStartGuideline;
        this.umaTopGuideline = umaTopGuideline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UmaControlPanelVodBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The NonNull annotation does not stop a null at run time, so the check gives a clear
        // failure before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing a non-null root to the two-argument inflate attaches the new views to parent,
        // which is why bind is called on parent rather than on a returned child.
        inflater.inflate(R.layout.uma_control_panel_vod, parent);
        return bind(parent);
    }

    @NonNull
    public static UmaControlPanelVodBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Every failed lookup breaks out of this block with id still set to the missing view, and
        // control goes on to the error lines after it. Lookups run in the written order, so when
        // the seek bar and the top guideline are both absent, only uma_seek_bar is reported.
        missingId: {
            id = R.id.uma_bottom_guideline;
            Guideline umaBottomGuideline = rootView.findViewById(id);
            if (umaBottomGuideline == null) {
                break missingId;
            }

            id = R.id.uma_bottom_panel;
            ConstraintLayout umaBottomPanel = rootView.findViewById(id);
            if (umaBottomPanel == null) {
                break missingId;
            }

            id = R.id.uma_bottom_panel_include;
            View umaBottomPanelInclude = rootView.findViewById(id);
            if (umaBottomPanelInclude == null) {
                break missingId;
            }
            // Binds the include straight away, so a view missing inside it throws from
            // UmaButtonPanelBinding before uma_center_control_panel_include or any later id is
            // checked.
            UmaButtonPanelBinding binduma_bottom_panel_include = UmaButtonPanelBinding.bind(umaBottomPanelInclude);

            id = R.id.uma_center_control_panel_include;
            View umaCenterControlPanelInclude = rootView.findViewById(id);
            if (umaCenterControlPanelInclude == null) {
                break missingId;
            }
            // Same pattern for the center include; its own missing-view error takes precedence
            // over the ids after it.
            UmaCenterControlPanelBinding binduma_center_control_panel_include = UmaCenterControlPanelBinding.bind(umaCenterControlPanelInclude);

            id = R.id.uma_end_guideline;
            Guideline umaEndGuideline = rootView.findViewById(id);
            if (umaEndGuideline == null) {
                break missingId;
            }

            id = R.id.uma_left_time_text;
            TextView umaLeftTimeText = rootView.findViewById(id);
            if (umaLeftTimeText == null) {
                break missingId;
            }

            id = R.id.uma_passed_time_text;
            TextView umaPassedTimeText = rootView.findViewById(id);
            if (umaPassedTimeText == null) {
                break missingId;
            }

            id = R.id.uma_seek_bar;
            // The result is cast to UmaSeekBar on assignment, so a view with this id but a
            // different class throws ClassCastException here rather than the missing-view
            // exception.
            UmaSeekBar umaSeekBar = rootView.findViewById(id);
            if (umaSeekBar == null) {
                break missingId;
            }

            id = R.id.uma_start_guideline;
            Guideline umaStartGuideline = rootView.findViewById(id);
            if (umaStartGuideline == null) {
                break missingId;
            }

            id = R.id.uma_top_guideline;
            Guideline umaTopGuideline = rootView.findViewById(id);
            if (umaTopGuideline == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed, so the private constructor never receives
            // null.
            return new UmaControlPanelVodBinding(rootView, umaBottomGuideline, umaBottomPanel,
                    binduma_bottom_panel_include, binduma_center_control_panel_include,
                    umaEndGuideline, umaLeftTimeText, umaPassedTimeText, umaSeekBar, umaStartGuideline,
                    umaTopGuideline);
        }
        // getResourceName turns the stored id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
