/*
 * Holds typed references to the views of the item_super_express_item_deprecated layout, with the
 * same 21 child fields, types and lookup order as ItemSuperExpressItemBinding. The inflate
 * overloads inflate this layout and pass its root to bind. bind resolves each child by id,
 * wrapping delimiterView1 to 3 in ItemDelimiterRateBinding and indicatorView1 to 3 in
 * ItemIndicatorViewBinding right after each is found. It constructs the binding only when every
 * lookup succeeds. Because the two classes are separate types, a holder built for one cannot be
 * used with the other's layout.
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

public final class ItemSuperExpressItemDeprecatedBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind's cast to ConstraintLayout requires the layout's top-level
   * view to be one, or it throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared types are enforced at runtime, because the result of findViewById is cast when bind
   * assigns it; the view under each id must be an AppCompatCheckBox or a subclass.
   */
  @NonNull
  public final AppCompatCheckBox checkChoice1;

  @NonNull
  public final AppCompatCheckBox checkChoice2;

  @NonNull
  public final AppCompatCheckBox checkChoice3;

  /**
   * A plain view with no nested binding; only delimiterView1 to 3 are wrapped.
   */
  @NonNull
  public final View delimiterView;

  /**
   * Holds a nested binding built by passing the view found under this id to
   * ItemDelimiterRateBinding.bind; callers reach that layout's children through it.
   */
  @NonNull
  public final ItemDelimiterRateBinding delimiterView1;

  @NonNull
  public final ItemDelimiterRateBinding delimiterView2;

  @NonNull
  public final ItemDelimiterRateBinding delimiterView3;

  /**
   * The view under this id must be a ConstraintLayout, matching this declared type.
   */
  @NonNull
  public final ConstraintLayout flContainer1;

  @NonNull
  public final ConstraintLayout flContainer2;

  @NonNull
  public final ConstraintLayout flContainer3;

  /**
   * Holds an ItemIndicatorViewBinding wrapped around the view found under this id, rather than the
   * view itself.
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
   * Private, so instances come only from bind; the parameters repeat types heavily, so the call in
   * bind must keep this exact order or views would be bound to the wrong fields without any
   * compile error.
   */
  private ItemSuperExpressItemDeprecatedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSuperExpressItemDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperExpressItemDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params from the parent while returning
    // the inflated root itself, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_super_express_item_deprecated, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperExpressItemDeprecatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each search first stores its id, and a null result breaks out of this block past the
    // constructor; for example, if ivLive is missing, the six nested bindings and the three
    // containers have been built, and id equals R.id.ivLive when the message below is formed.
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
      // Runs only after the null check, so the nested bind never sees null, and it is given the
      // view found under this id, not the outer root.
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
      // Each indicator binding is likewise created right after its root passes the null check.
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

      // Reached only after all 21 lookups succeed; casting rootView here is where a root of
      // another type fails.
      return new ItemSuperExpressItemDeprecatedBinding((ConstraintLayout) rootView, checkChoice1,
          checkChoice2, checkChoice3, delimiterView, binding_delimiterView1, binding_delimiterView2,
          binding_delimiterView3, flContainer1, flContainer2, flContainer3, binding_indicatorView1,
          binding_indicatorView2, binding_indicatorView3, ivLive, sportColor, tvDate, tvName, tvName1,
          tvName2, tvName3, tvNumber);
    }
    // getResourceName maps the id to its package:type/entry name, so the thrown
    // NullPointerException names the missing view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
