/*
 * Wraps one city row of the betting office list: a ConstraintLayout holding a name text, an expand
 * icon, a delimiter and a left line view. bind checks four child ids in sequence and stops at the
 * first absent one, turning it into a NullPointerException that names the resource. inflate only
 * creates the row and delegates to bind. The root stays private and is exposed through getRoot.
 */
package bc.modules.features.presentation.bettingofficelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.modules.features.presentation.bettingofficelist.R;

public final class BettingOfficeListCityItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bettingOfficeCityDelimiterView;

  @NonNull
  public final AppCompatImageView bettingOfficeCityExpandedIv;

  @NonNull
  public final View bettingOfficeCityLeftLineView;

  @NonNull
  public final TextView bettingOfficeCityNameTv;

  private BettingOfficeListCityItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bettingOfficeCityDelimiterView,
      @NonNull AppCompatImageView bettingOfficeCityExpandedIv,
      @NonNull View bettingOfficeCityLeftLineView, @NonNull TextView bettingOfficeCityNameTv) {
    this.rootView = rootView;
    this.bettingOfficeCityDelimiterView = bettingOfficeCityDelimiterView;
    this.bettingOfficeCityExpandedIv = bettingOfficeCityExpandedIv;
    this.bettingOfficeCityLeftLineView = bettingOfficeCityLeftLineView;
    this.bettingOfficeCityNameTv = bettingOfficeCityNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BettingOfficeListCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BettingOfficeListCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout params against it. The false flag
    // keeps the row detached until the optional addView below.
    View root = inflater.inflate(R.layout.betting_office_list_city_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BettingOfficeListCityItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first of delimiter,
      // expand icon, left line and name is reported.
      id = R.id.bettingOfficeCityDelimiterView;
      View bettingOfficeCityDelimiterView = ViewBindings.findChildViewById(rootView, id);
      if (bettingOfficeCityDelimiterView == null) {
        break missingId;
      }

      id = R.id.bettingOfficeCityExpandedIv;
      // findChildViewById returns the view through an unchecked generic cast, so a view with this
      // id but of a different class fails at this assignment with ClassCastException.
      AppCompatImageView bettingOfficeCityExpandedIv = ViewBindings.findChildViewById(rootView, id);
      if (bettingOfficeCityExpandedIv == null) {
        break missingId;
      }

      id = R.id.bettingOfficeCityLeftLineView;
      View bettingOfficeCityLeftLineView = ViewBindings.findChildViewById(rootView, id);
      if (bettingOfficeCityLeftLineView == null) {
        break missingId;
      }

      id = R.id.bettingOfficeCityNameTv;
      TextView bettingOfficeCityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bettingOfficeCityNameTv == null) {
        break missingId;
      }

      return new BettingOfficeListCityItemLayoutBinding((ConstraintLayout) rootView,
          bettingOfficeCityDelimiterView, bettingOfficeCityExpandedIv, bettingOfficeCityLeftLineView,
          bettingOfficeCityNameTv);
    }
    // getResourceName yields the package-qualified name of the failing id, in the form
    // package:id/entry, which lets the message identify the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
