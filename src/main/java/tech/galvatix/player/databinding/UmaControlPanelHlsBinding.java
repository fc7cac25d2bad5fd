/*
 * Gives typed access to the views of the HLS control panel layout, so callers can reach them
 * without repeated lookups. inflate adds the layout's views directly under a given parent and then
 * passes that parent to bind. bind finds each required view by id in a fixed order and wraps the
 * button panel and center control panel includes in their own bindings. The result is either an
 * instance whose fields are all set, or a NullPointerException naming the first id that could not
 * be found.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import tech.galvatix.player.R;

public final class UmaControlPanelHlsBinding implements ViewBinding {
    /**
     * The view the lookups ran against; after inflate this is the parent that was passed in, not a
     * new child view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline umaBottomGuideline;

    @NonNull
    public final ConstraintLayout umaBottomPanel;

    /**
     * Created by UmaButtonPanelBinding.bind on the included view, so its own views were already
     * resolved within that subtree.
     */
    @NonNull
    public final UmaButtonPanelBinding umaButtonPanelInclude;

    @NonNull
    public final UmaCenterControlPanelBinding umaCenterControlPanelInclude;

    @NonNull
    public final ImageView umaLiveImage;

    private UmaControlPanelHlsBinding(@NonNull View rootView, @NonNull Guideline umaBottomGuideline,
            @NonNull ConstraintLayout umaBottomPanel,
            @NonNull UmaButtonPanelBinding umaButtonPanelInclude,
            @NonNull UmaCenterControlPanelBinding umaCenterControlPanelInclude,
            @NonNull ImageView umaLiveImage) {
        this.rootView = rootView;
        this.umaBottomGuideline = umaBottomGuideline;
        this.umaBottomPanel = umaBottomPanel;
        this.umaButtonPanelInclude = umaButtonPanelInclude;
        this.umaCenterControlPanelInclude = umaCenterControlPanelInclude;
        this.umaLiveImage = umaLiveImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UmaControlPanelHlsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not checked at run time, so a null parent is rejected here with a
        // short message before the inflater is reached.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater adds the inflated views to
        // parent itself, so bind searches the whole of parent's subtree, including any children it
        // already had.
        inflater.inflate(R.layout.uma_control_panel_hls, parent);
        return bind(parent);
    }

    @NonNull
    public static UmaControlPanelHlsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Breaking out skips the return and leaves id holding the view that was not found; for
        // example, if uma_bottom_panel is absent, id still equals R.id.uma_bottom_panel and the
        // message below names it.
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

            id = R.id.uma_button_panel_include;
            View umaButtonPanelInclude = rootView.findViewById(id);
            if (umaButtonPanelInclude == null) {
                break missingId;
            }
            // The nested bind runs before the later ids are checked, so a view missing inside this
            // include throws from there first.
            UmaButtonPanelBinding binduma_button_panel_include = UmaButtonPanelBinding.bind(umaButtonPanelInclude);

            id = R.id.uma_center_control_panel_include;
            View umaCenterControlPanelInclude = rootView.findViewById(id);
            if (umaCenterControlPanelInclude == null) {
                break missingId;
            }
            UmaCenterControlPanelBinding binduma_center_control_panel_include = UmaCenterControlPanelBinding.bind(umaCenterControlPanelInclude);

            id = R.id.uma_live_image;
            ImageView umaLiveImage = rootView.findViewById(id);
            if (umaLiveImage == null) {
                break missingId;
            }

            return new UmaControlPanelHlsBinding(rootView, umaBottomGuideline, umaBottomPanel,
                    binduma_button_panel_include, binduma_center_control_panel_include, umaLiveImage);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
