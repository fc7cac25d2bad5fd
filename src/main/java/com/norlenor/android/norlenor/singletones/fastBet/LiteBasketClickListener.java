/*
 * Forwards every click to LiteBasket.handleBetClick with the basket item, dialog, spinner, amount
 * field, callback, context and views captured at construction. The clicked view is added as the
 * final argument. All fields are final, so each click reuses the same references. Because the
 * amount field and spinner are passed as objects rather than as their current values, the handler
 * sees what they hold at click time, not what they held when the listener was created.
 */
package com.norlenor.android.norlenor.singletones.fastBet;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.norlenor.android.norlenor.dataClasses.cart.BasketItem;
import com.norlenor.android.norlenor.extention.FormattedEditText;

import kotlin.jvm.functions.Function1;

public final class LiteBasketClickListener implements View.OnClickListener {
    public final TextView firstText;
    public final TextView secondText;
    public final ImageView icon;
    public final FastBetDialog dialog;
    public final TextView thirdText;
    public final ProgressBar progressBar;
    public final FormattedEditText amountInput;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    /**
     * The same BasketItem reference goes to the handler on every click, so any change the handler
     * makes to it is seen by later clicks.
     */
    public final BasketItem item;
    public final Spinner spinner;
    /**
     * Raw Function1: its argument and result types are fixed by how handleBetClick invokes it.
     */
    public final Function1 function;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final TextView eleventhText;
    public final View firstContainer;
    public final View secondContainer;
    public final TextView twelfthText;
    public final Context context;
    public final View container;

    /**
     * Arguments are stored without null checks. Many share the type TextView, so the positional
     * order must match handleBetClick exactly, or values reach the wrong views while still
     * compiling.
     */
    public LiteBasketClickListener(TextView firstText, TextView secondText, ImageView icon, FastBetDialog dialog, TextView thirdText, ProgressBar progressBar, FormattedEditText amountInput, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, BasketItem item, Spinner spinner, Function1 function, TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText, View firstContainer, View secondContainer, TextView twelfthText, Context context, View container) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.icon = icon;
        this.dialog = dialog;
        this.thirdText = thirdText;
        this.progressBar = progressBar;
        this.amountInput = amountInput;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.item = item;
        this.spinner = spinner;
        this.function = function;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.twelfthText = twelfthText;
        this.context = context;
        this.container = container;
    }

    @Override
    public final void onClick(View it) {
        // The argument list mirrors the field order of the constructor, with the clicked view
        // added last.
        LiteBasket.handleBetClick(firstText, secondText, icon, dialog, thirdText, progressBar, amountInput, fourthText, fifthText, sixthText, seventhText, item, spinner, function, eighthText, ninthText, tenthText, eleventhText, firstContainer, secondContainer, twelfthText, context, container, it);
    }
}
