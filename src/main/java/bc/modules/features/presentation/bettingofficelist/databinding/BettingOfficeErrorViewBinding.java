/*
 * Holds typed references to the reload button and message text inside a LinearLayout-rooted error
 * layout. inflate creates the view tree and then delegates to bind. bind looks up each required
 * child by id and throws if any is absent, so a returned binding always carries non-null children.
 */
package bc.modules.features.presentation.bettingofficelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.bettingofficelist.R;

import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton;

public final class BettingOfficeErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSecondaryDefaultTextButton tvReloadInfoLayoutBtn;

  @NonNull
  public final TextView tvReloadInfoLayoutText;

  private BettingOfficeErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull BSecondaryDefaultTextButton tvReloadInfoLayoutBtn,
      @NonNull TextView tvReloadInfoLayoutText) {
    this.rootView = rootView;
    this.tvReloadInfoLayoutBtn = tvReloadInfoLayoutBtn;
    this.tvReloadInfoLayoutText = tvReloadInfoLayoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BettingOfficeErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so layout params from a parent are not applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BettingOfficeErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root manually, so bind receives the inflated root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.betting_office_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BettingOfficeErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed, and
    // the message below reports it by resource name.
    missingId: {
      id = R.id.tvReloadInfoLayoutBtn;
      BSecondaryDefaultTextButton tvReloadInfoLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvReloadInfoLayoutBtn == null) {
        break missingId;
      }

      id = R.id.tvReloadInfoLayoutText;
      TextView tvReloadInfoLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (tvReloadInfoLayoutText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new BettingOfficeErrorViewBinding((LinearLayout) rootView, tvReloadInfoLayoutBtn,
          tvReloadInfoLayoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
