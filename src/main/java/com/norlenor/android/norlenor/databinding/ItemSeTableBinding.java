/*
 * Binds the item_se_table layout by turning thirty-five required children into public final
 * fields. Twenty-eight are AppCompatTextViews in four groups of seven (Count, Payment, Sum and
 * Variant, each numbered 1 to 6 plus a Row entry), and seven are plain Views. inflate passes the
 * new tree to bind, which looks up each child by id in a fixed order and only then calls the
 * private constructor. A missing child aborts the whole binding with a NullPointerException, so a
 * held instance has every field non-null.
 */
package com.norlenor.android.norlenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norlenor.android.norlenor.R;

public final class ItemSeTableBinding implements ViewBinding {
  /**
   * Holds the same object that bind received; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tvCount1 to tvCount6 and tvCountRow form one group of seven, and the Payment, Sum and Variant
   * groups follow the same pattern. No array or list spans these fields, so code that fills a
   * group must name each field.
   */
  @NonNull
  public final AppCompatTextView tvCount1;

  @NonNull
  public final AppCompatTextView tvCount2;

  @NonNull
  public final AppCompatTextView tvCount3;

  @NonNull
  public final AppCompatTextView tvCount4;

  @NonNull
  public final AppCompatTextView tvCount5;

  @NonNull
  public final AppCompatTextView tvCount6;

  @NonNull
  public final AppCompatTextView tvCountRow;

  @NonNull
  public final AppCompatTextView tvPayment1;

  @NonNull
  public final AppCompatTextView tvPayment2;

  @NonNull
  public final AppCompatTextView tvPayment3;

  @NonNull
  public final AppCompatTextView tvPayment4;

  @NonNull
  public final AppCompatTextView tvPayment5;

  @NonNull
  public final AppCompatTextView tvPayment6;

  @NonNull
  public final AppCompatTextView tvPaymentRow;

  @NonNull
  public final AppCompatTextView tvSum1;

  @NonNull
  public final AppCompatTextView tvSum2;

  @NonNull
  public final AppCompatTextView tvSum3;

  @NonNull
  public final AppCompatTextView tvSum4;

  @NonNull
  public final AppCompatTextView tvSum5;

  @NonNull
  public final AppCompatTextView tvSum6;

  @NonNull
  public final AppCompatTextView tvSumRow;

  @NonNull
  public final AppCompatTextView tvVariant1;

  @NonNull
  public final AppCompatTextView tvVariant2;

  @NonNull
  public final AppCompatTextView tvVariant3;

  @NonNull
  public final AppCompatTextView tvVariant4;

  @NonNull
  public final AppCompatTextView tvVariant5;

  @NonNull
  public final AppCompatTextView tvVariant6;

  @NonNull
  public final AppCompatTextView tvVariantRow;

  /**
   * These seven fields are typed only as View, so anything beyond View methods needs a cast. Their
   * numbers skip 25 and 26, matching exactly the ids that bind checks.
   */
  @NonNull
  public final View view24;

  @NonNull
  public final View view27;

  @NonNull
  public final View view28;

  @NonNull
  public final View view29;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  @NonNull
  public final View view32;

  /**
   * The constructor is private, so instances come only from bind, and it stores each argument as
   * given. The parameter order must match the argument order in bind's return statement. With
   * thirty-six mostly same-typed parameters, the compiler would not catch a swapped pair.
   */
  private ItemSeTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCount1, @NonNull AppCompatTextView tvCount2,
      @NonNull AppCompatTextView tvCount3, @NonNull AppCompatTextView tvCount4,
      @NonNull AppCompatTextView tvCount5, @NonNull AppCompatTextView tvCount6,
      @NonNull AppCompatTextView tvCountRow, @NonNull AppCompatTextView tvPayment1,
      @NonNull AppCompatTextView tvPayment2, @NonNull AppCompatTextView tvPayment3,
      @NonNull AppCompatTextView tvPayment4, @NonNull AppCompatTextView tvPayment5,
      @NonNull AppCompatTextView tvPayment6, @NonNull AppCompatTextView tvPaymentRow,
      @NonNull AppCompatTextView tvSum1, @NonNull AppCompatTextView tvSum2,
      @NonNull AppCompatTextView tvSum3, @NonNull AppCompatTextView tvSum4,
      @NonNull AppCompatTextView tvSum5, @NonNull AppCompatTextView tvSum6,
      @NonNull AppCompatTextView tvSumRow, @NonNull AppCompatTextView tvVariant1,
      @NonNull AppCompatTextView tvVariant2, @NonNull AppCompatTextView tvVariant3,
      @NonNull AppCompatTextView tvVariant4, @NonNull AppCompatTextView tvVariant5,
      @NonNull AppCompatTextView tvVariant6, @NonNull AppCompatTextView tvVariantRow,
      @NonNull View view24, @NonNull View view27, @NonNull View view28, @NonNull View view29,
      @NonNull View view30, @NonNull View view31, @NonNull View view32) {
    this.rootView = rootView;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvCount5 = tvCount5;
    this.tvCount6 = tvCount6;
    this.tvCountRow = tvCountRow;
    this.tvPayment1 = tvPayment1;
    this.tvPayment2 = tvPayment2;
    this.tvPayment3 = tvPayment3;
    this.tvPayment4 = tvPayment4;
    this.tvPayment5 = tvPayment5;
    this.tvPayment6 = tvPayment6;
    this.tvPaymentRow = tvPaymentRow;
    this.tvSum1 = tvSum1;
    this.tvSum2 = tvSum2;
    this.tvSum3 = tvSum3;
    this.tvSum4 = tvSum4;
    this.tvSum5 = tvSum5;
    this.tvSum6 = tvSum6;
    this.tvSumRow = tvSumRow;
    this.tvVariant1 = tvVariant1;
    this.tvVariant2 = tvVariant2;
    this.tvVariant3 = tvVariant3;
    this.tvVariant4 = tvVariant4;
    this.tvVariant5 = tvVariant5;
    this.tvVariant6 = tvVariant6;
    this.tvVariantRow = tvVariantRow;
    this.view24 = view24;
    this.view27 = view27;
    this.view28 = view28;
    this.view29 = view29;
    this.view30 = view30;
    this.view31 = view31;
    this.view32 = view32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object passed to bind, so changes made through it and through the field views
    // act on the same tree.
    return rootView;
  }

  @NonNull
  public static ItemSeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the inflater's attach flag is false sizes the root for that container
    // without attaching it. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_se_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same id checks as a tree the caller binds directly.
    return bind(root);
  }

  @NonNull
  public static ItemSeTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // This labeled block avoids thirty-five nested ifs: each null lookup breaks to the throw
    // below, with id left at the failing id. Lookups run from tvCount1 to view32 in declaration
    // order, so only the first missing view is reported. If tvSum3 and view30 are both absent, the
    // message names tvSum3 and view30 is never searched.
    missingId: {
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. Assigning the result to a typed local inserts a cast, so a view with this id but a
      // different class throws ClassCastException instead of breaking.
      id = R.id.tvCount1;
      AppCompatTextView tvCount1 = rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      AppCompatTextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvCount3;
      AppCompatTextView tvCount3 = rootView.findViewById(id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tvCount4;
      AppCompatTextView tvCount4 = rootView.findViewById(id);
      if (tvCount4 == null) {
        break missingId;
      }

      id = R.id.tvCount5;
      AppCompatTextView tvCount5 = rootView.findViewById(id);
      if (tvCount5 == null) {
        break missingId;
      }

      id = R.id.tvCount6;
      AppCompatTextView tvCount6 = rootView.findViewById(id);
      if (tvCount6 == null) {
        break missingId;
      }

      id = R.id.tvCountRow;
      AppCompatTextView tvCountRow = rootView.findViewById(id);
      if (tvCountRow == null) {
        break missingId;
      }

      id = R.id.tvPayment1;
      AppCompatTextView tvPayment1 = rootView.findViewById(id);
      if (tvPayment1 == null) {
        break missingId;
      }

      id = R.id.tvPayment2;
      AppCompatTextView tvPayment2 = rootView.findViewById(id);
      if (tvPayment2 == null) {
        break missingId;
      }

      id = R.id.tvPayment3;
      AppCompatTextView tvPayment3 = rootView.findViewById(id);
      if (tvPayment3 == null) {
        break missingId;
      }

      id = R.id.tvPayment4;
      AppCompatTextView tvPayment4 = rootView.findViewById(id);
      if (tvPayment4 == null) {
        break missingId;
      }

      id = R.id.tvPayment5;
      AppCompatTextView tvPayment5 = rootView.findViewById(id);
      if (tvPayment5 == null) {
        break missingId;
      }

      id = R.id.tvPayment6;
      AppCompatTextView tvPayment6 = rootView.findViewById(id);
      if (tvPayment6 == null) {
        break missingId;
      }

      id = R.id.tvPaymentRow;
      AppCompatTextView tvPaymentRow = rootView.findViewById(id);
      if (tvPaymentRow == null) {
        break missingId;
      }

      id = R.id.tvSum1;
      AppCompatTextView tvSum1 = rootView.findViewById(id);
      if (tvSum1 == null) {
        break missingId;
      }

      id = R.id.tvSum2;
      AppCompatTextView tvSum2 = rootView.findViewById(id);
      if (tvSum2 == null) {
        break missingId;
      }

      id = R.id.tvSum3;
      AppCompatTextView tvSum3 = rootView.findViewById(id);
      if (tvSum3 == null) {
        break missingId;
      }

      id = R.id.tvSum4;
      AppCompatTextView tvSum4 = rootView.findViewById(id);
      if (tvSum4 == null) {
        break missingId;
      }

      id = R.id.tvSum5;
      AppCompatTextView tvSum5 = rootView.findViewById(id);
      if (tvSum5 == null) {
        break missingId;
      }

      id = R.id.tvSum6;
      AppCompatTextView tvSum6 = rootView.findViewById(id);
      if (tvSum6 == null) {
        break missingId;
      }

      id = R.id.tvSumRow;
      AppCompatTextView tvSumRow = rootView.findViewById(id);
      if (tvSumRow == null) {
        break missingId;
      }

      id = R.id.tvVariant1;
      AppCompatTextView tvVariant1 = rootView.findViewById(id);
      if (tvVariant1 == null) {
        break missingId;
      }

      id = R.id.tvVariant2;
      AppCompatTextView tvVariant2 = rootView.findViewById(id);
      if (tvVariant2 == null) {
        break missingId;
      }

      id = R.id.tvVariant3;
      AppCompatTextView tvVariant3 = rootView.findViewById(id);
      if (tvVariant3 == null) {
        break missingId;
      }

      id = R.id.tvVariant4;
      AppCompatTextView tvVariant4 = rootView.findViewById(id);
      if (tvVariant4 == null) {
        break missingId;
      }

      id = R.id.tvVariant5;
      AppCompatTextView tvVariant5 = rootView.findViewById(id);
      if (tvVariant5 == null) {
        break missingId;
      }

      id = R.id.tvVariant6;
      AppCompatTextView tvVariant6 = rootView.findViewById(id);
      if (tvVariant6 == null) {
        break missingId;
      }

      id = R.id.tvVariantRow;
      AppCompatTextView tvVariantRow = rootView.findViewById(id);
      if (tvVariantRow == null) {
        break missingId;
      }

      // The plain Views are checked last, after all twenty-eight text views have been found.
      id = R.id.view24;
      View view24 = rootView.findViewById(id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = rootView.findViewById(id);
      if (view27 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = rootView.findViewById(id);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = rootView.findViewById(id);
      if (view29 == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = rootView.findViewById(id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = rootView.findViewById(id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = rootView.findViewById(id);
      if (view32 == null) {
        break missingId;
      }

      // This line is reached only when all thirty-five lookups returned non-null. The root cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemSeTableBinding((ConstraintLayout) rootView, tvCount1, tvCount2, tvCount3,
          tvCount4, tvCount5, tvCount6, tvCountRow, tvPayment1, tvPayment2, tvPayment3, tvPayment4,
          tvPayment5, tvPayment6, tvPaymentRow, tvSum1, tvSum2, tvSum3, tvSum4, tvSum5, tvSum6,
          tvSumRow, tvVariant1, tvVariant2, tvVariant3, tvVariant4, tvVariant5, tvVariant6,
          tvVariantRow, view24, view27, view28, view29, view30, view31, view32);
    }
    // This runs only after a break, and the resource name lets the message identify the failed
    // view by its entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
