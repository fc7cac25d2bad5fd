/*
 * Binds the centre control panel, which holds two included sub-layouts. The found views for those
 * sub-layouts go to UmaButtonCenterPlayBinding.bind and UmaProgressBarBinding.bind, and the
 * resulting bindings are stored as fields. The other fields are direct views, and the root
 * ConstraintLayout doubles as umaCenterControls. bind stops at the first missing ID in its fixed
 * order and throws with that ID's resource name.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.galvatix.player.R;
import tech.galvatix.player.common.presentation.view.widget.UmaImageView;

/**
 * This class contains references to views to be used by code.
 */
public final class UmaCenterControlPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view; its getRoot gives the included UmaImageView.
   */
  @NonNull
  public final UmaButtonCenterPlayBinding umaButtonCenterPlay;

  /**
   * The same object as the root, obtained by casting the view given to bind.
   */
  @NonNull
  public final ConstraintLayout umaCenterControls;

  @NonNull
  public final UmaImageView umaNextButton;

  @NonNull
  public final UmaImageView umaPrevButton;

  @NonNull
  public final RelativeLayout umaPrevNextButtons;

  /**
   * Holds the binding object for the included progress-bar layout rather than the view itself.
   */
  @NonNull
  public final UmaProgressBarBinding umaProgressBar;

  private UmaCenterControlPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull UmaButtonCenterPlayBinding umaButtonCenterPlay,
      @NonNull ConstraintLayout umaCenterControls, @NonNull UmaImageView umaNextButton,
      @NonNull UmaImageView umaPrevButton, @NonNull RelativeLayout umaPrevNextButtons,
      @NonNull UmaProgressBarBinding umaProgressBar) {
    this.rootView = rootView;
    this.umaButtonCenterPlay = umaButtonCenterPlay;
    this.umaCenterControls = umaCenterControls;
    this.umaNextButton = umaNextButton;
    this.umaPrevButton = umaPrevButton;
    this.umaPrevNextButtons = umaPrevNextButtons;
    this.umaProgressBar = umaProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmaCenterControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmaCenterControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uma_center_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmaCenterControlPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uma_button_center_play;
      // Typed as plain View because only the included root is needed here; the nested bind decides
      // what type it must be.
      View umaButtonCenterPlay = rootView.findViewById(id);
      if (umaButtonCenterPlay == null) {
        break missingId;
      }
      // UmaButtonCenterPlayBinding.bind casts the found view to UmaImageView. A wrong type there
      // throws ClassCastException, which is not caught here and never turns into the missing-ID
      // message.
      UmaButtonCenterPlayBinding bindingUmaButtonCenterPlay = UmaButtonCenterPlayBinding.bind(umaButtonCenterPlay);

      // The root is cast only after the centre-play lookup, so a missing uma_button_center_play is
      // reported before a root that is not a ConstraintLayout.
      ConstraintLayout umaCenterControls = (ConstraintLayout) rootView;

      id = R.id.uma_next_button;
      UmaImageView umaNextButton = rootView.findViewById(id);
      if (umaNextButton == null) {
        break missingId;
      }

      id = R.id.uma_prev_button;
      UmaImageView umaPrevButton = rootView.findViewById(id);
      if (umaPrevButton == null) {
        break missingId;
      }

      id = R.id.uma_prev_next_buttons;
      RelativeLayout umaPrevNextButtons = rootView.findViewById(id);
      if (umaPrevNextButtons == null) {
        break missingId;
      }

      id = R.id.uma_progress_bar;
      // As with the centre-play button, only the included root view is found here; it is then
      // wrapped in its own binding.
      View umaProgressBar = rootView.findViewById(id);
      if (umaProgressBar == null) {
        break missingId;
      }
      // Whatever UmaProgressBarBinding.bind throws propagates unchanged, because it sits outside
      // the missing-ID handling of this block.
      UmaProgressBarBinding bindingUmaProgressBar = UmaProgressBarBinding.bind(umaProgressBar);

      // The root is cast again here; it is the same object as umaCenterControls.
      return new UmaCenterControlPanelBinding((ConstraintLayout) rootView,
          bindingUmaButtonCenterPlay, umaCenterControls, umaNextButton, umaPrevButton,
          umaPrevNextButtons, bindingUmaProgressBar);
    }
    // This line is reached only through a break, when id holds the lookup that returned null.
    // Nested bind calls that fail throw their own exceptions instead of reaching this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
