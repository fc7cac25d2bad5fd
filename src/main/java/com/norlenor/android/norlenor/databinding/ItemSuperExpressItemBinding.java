/*
 * Holds typed references to the views of the item_super_express_item layout, including six nested
 * bindings: ItemDelimiterRateBinding for delimiterView1 to 3 and ItemIndicatorViewBinding for
 * indicatorView1 to 3. Both inflate overloads inflate that layout and hand its root to bind. bind
 * searches the tree for each of the 21 children by id, in field order, and wraps each nested root
 * as soon as it is found. The private constructor is called only after every lookup succeeds. The
 * fields match ItemSuperExpressItemDeprecatedBinding one for one, but are read from a different
 * layout resource.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemSuperExpressItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top-level view
   * must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared type fixes the class the layout must use for that id, because
   * findViewById's result is cast on assignment in bind; a plain CheckBox here would fail with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkChoice1;

  @NonNull
  public final AppCompatCheckBox checkChoice2;

  @NonNull
  public final AppCompatCheckBox checkChoice3;

  /**
   * A plain view with no nested binding, unlike delimiterView1 to 3 below, which share its name
   * stem.
   */
  @NonNull
  public final View delimiterView;

  /**
   * Holds a binding, not a view: bind finds the view with this id and passes it to
   * ItemDelimiterRateBinding.bind, so children of that nested layout are reached through this
   * object.
   */
  @NonNull
  public final ItemDelimiterRateBinding delimiterView1;

  @NonNull
  public final ItemDelimiterRateBinding delimiterView2;

  @NonNull
  public final ItemDelimiterRateBinding delimiterView3;

  /**
   * Typed as ConstraintLayout, so the view under this id in the layout must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout flContainer1;

  @NonNull
  public final ConstraintLayout flContainer2;

  @NonNull
  public final ConstraintLayout flContainer3;

  /**
   * Like the delimiter fields, this wraps the view found under its id in an
   * ItemIndicatorViewBinding rather than exposing the view itself.
   */
  @NonNull
  public final ItemIndicatorViewBinding indicatorView1;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView2;

  @NonNull
  public final ItemIndicatorViewBinding indicatorView3;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final View sportColor;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvName3;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * Many parameters share a type, so the argument order in bind must match this list exactly;
   * swapping two of them would still compile but would bind the wrong views.
   */
  private ItemSuperExpressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkChoice1, @NonNull AppCompatCheckBox checkChoice2,
      @NonNull AppCompatCheckBox checkChoice3, @NonNull View delimiterView,
      @NonNull ItemDelimiterRateBinding delimiterView1,
      @NonNull ItemDelimiterRateBinding delimiterView2,
      @NonNull ItemDelimiterRateBinding delimiterView3,
      @NonNull ConstraintLayout flContainer1, @NonNull ConstraintLayout flContainer2,
      @NonNull ConstraintLayout flContainer3, @NonNull ItemIndicatorViewBinding indicatorView1,
      @NonNull ItemIndicatorViewBinding indicatorView2,
      @NonNull ItemIndicatorViewBinding indicatorView3, @NonNull AppCompatImageView ivLive,
      @NonNull View sportColor, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvName2, @NonNull AppCompatTextView tvName3,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.checkChoice1 = checkChoice1;
    this.checkChoice2 = checkChoice2;
    this.checkChoice3 = checkChoice3;
    this.delimiterView = delimiterView;
    this.delimiterView1 = delimiterView1;
    this.delimiterView2 = delimiterView2;
    this.delimiterView3 = delimiterView3;
    this.flContainer1 = flContainer1;
    this.flContainer2 = flContainer2;
    this.flContainer3 = flContainer3;
    this.indicatorView1 = indicatorView1;
    this.indicatorView2 = indicatorView2;
    this.indicatorView3 = indicatorView3;
    this.ivLive = ivLive;
    this.sportColor = sportColor;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent, and it keeps the returned view as the inflated root that bind expects.
    View root = inflater.inflate(R.layout.item_super_express_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperExpressItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is reassigned before each search, so a break leaves it naming the first missing view; for
    // example, if flContainer2 is absent, the three checkboxes, delimiterView, the three delimiter
    // bindings and flContainer1 have all been resolved, and id equals R.id.flContainer2 when
    // control reaches the message below.
    missingId: {
      id = R.id.checkChoice1;
      AppCompatCheckBox checkChoice1 = rootView.findViewById(id);
      if (checkChoice1 == null) {
        break missingId;
      }

      id = R.id.checkChoice2;
      AppCompatCheckBox checkChoice2 = rootView.findViewById(id);
      if (checkChoice2 == null) {
        break missingId;
      }

      id = R.id.checkChoice3;
      AppCompatCheckBox checkChoice3 = rootView.findViewById(id);
      if (checkChoice3 == null) {
        break missingId;
      }

      id = R.id.delimiterView;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.delimiterView1;
      View delimiterView1 = rootView.findViewById(id);
      if (delimiterView1 == null) {
        break missingId;
      }
      // The nested binding is built only after the null check above, so
      // ItemDelimiterRateBinding.bind never receives null, and it is given the view found under
      // this id, not the outer root.
      ItemDelimiterRateBinding binding_delimiterView1 = ItemDelimiterRateBinding.bind(delimiterView1);

      id = R.id.delimiterView2;
      View delimiterView2 = rootView.findViewById(id);
      if (delimiterView2 == null) {
        break missingId;
      }
      ItemDelimiterRateBinding binding_delimiterView2 = ItemDelimiterRateBinding.bind(delimiterView2);

      id = R.id.delimiterView3;
      View delimiterView3 = rootView.findViewById(id);
      if (delimiterView3 == null) {
        break missingId;
      }
      ItemDelimiterRateBinding binding_delimiterView3 = ItemDelimiterRateBinding.bind(delimiterView3);

      id = R.id.flContainer1;
      ConstraintLayout flContainer1 = rootView.findViewById(id);
      if (flContainer1 == null) {
        break missingId;
      }

      id = R.id.flContainer2;
      ConstraintLayout flContainer2 = rootView.findViewById(id);
      if (flContainer2 == null) {
        break missingId;
      }

      id = R.id.flContainer3;
      ConstraintLayout flContainer3 = rootView.findViewById(id);
      if (flContainer3 == null) {
        break missingId;
      }

      id = R.id.indicatorView1;
      View indicatorView1 = rootView.findViewById(id);
      if (indicatorView1 == null) {
        break missingId;
      }
      // The same pattern holds for the indicator: the nested bind runs only once its root is known
      // to be present.
      ItemIndicatorViewBinding binding_indicatorView1 = ItemIndicatorViewBinding.bind(indicatorView1);

      id = R.id.indicatorView2;
      View indicatorView2 = rootView.findViewById(id);
      if (indicatorView2 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView2 = ItemIndicatorViewBinding.bind(indicatorView2);

      id = R.id.indicatorView3;
      View indicatorView3 = rootView.findViewById(id);
      if (indicatorView3 == null) {
        break missingId;
      }
      ItemIndicatorViewBinding binding_indicatorView3 = ItemIndicatorViewBinding.bind(indicatorView3);

      id = R.id.ivLive;
      AppCompatImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.sportColor;
      View sportColor = rootView.findViewById(id);
      if (sportColor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      AppCompatTextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      AppCompatTextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      AppCompatTextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed; the cast of rootView is where a
      // non-ConstraintLayout root fails.
      return new ItemSuperExpressItemBinding((ConstraintLayout) rootView, checkChoice1, checkChoice2,
          checkChoice3, delimiterView, binding_delimiterView1, binding_delimiterView2,
          binding_delimiterView3, flContainer1, flContainer2, flContainer3, binding_indicatorView1,
          binding_indicatorView2, binding_indicatorView3, ivLive, sportColor, tvDate, tvName, tvName1,
          tvName2, tvName3, tvNumber);
    }
    // getResourceName gives the id's package:type/entry name, so the NullPointerException message
    // names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
