/*
 * Forwards every click to FastBetController.handleBetClick together with the dialog, callback,
 * context and views captured when the listener was built. The listener holds no logic and no
 * changing state, since all fields are final. The static handler does all the work, so this class
 * only bundles the captured references and passes them on in the order the handler's parameters
 * expect.
 */
package com.norlenor.android.norlenor.singletones.fastBet;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

public final class FastBetClickListener implements View.OnClickListener {
    public final FastBetDialog dialog;
    /**
     * Raw Function3: its argument and result types are fixed by how handleBetClick invokes it, not
     * here.
     */
    public final Function3 function;
    public final Button button;
    public final TextView firstText;
    public final TextView secondText;
    public final ProgressBar progressBar;
    public final Context context;
    public final ImageView icon;
    public final View container;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final View firstContainer;
    public final TextView eleventhText;
    public final View secondContainer;

    /**
     * Each argument is stored as given, with no null checks, so a null reaches the handler
     * unchanged. Many parameters share the type TextView, so swapping two of them still compiles
     * but sends the handler the wrong view.
     */
    public FastBetClickListener(FastBetDialog dialog, Function3 function, Button button, TextView firstText, TextView secondText, ProgressBar progressBar, Context context, ImageView icon, View container, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, View firstContainer, TextView eleventhText, View secondContainer) {
        this.dialog = dialog;
        this.function = function;
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
        this.progressBar = progressBar;
        this.context = context;
        this.icon = icon;
        this.container = container;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.firstContainer = firstContainer;
        this.eleventhText = eleventhText;
        this.secondContainer = secondContainer;
    }

    @Override
    public final void onClick(View it) {
        // The captured references are the same on every click. Only the clicked view, passed last,
        // varies between calls, and it becomes the handler's final argument.
        FastBetController.handleBetClick(dialog, function, button, firstText, secondText, progressBar, context, icon, container, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, firstContainer, eleventhText, secondContainer, it);
    }
}
