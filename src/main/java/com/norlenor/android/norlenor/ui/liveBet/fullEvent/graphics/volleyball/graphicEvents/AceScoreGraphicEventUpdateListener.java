/*
 * Forwards each frame of a ValueAnimator to AceScoreGraphicEvent.animateScore, together with a
 * holder and six values fixed when the listener is created. These values stay the same on every
 * frame; only the animator passed in, which animateScore receives, differs between calls. Nothing
 * happens until the listener is added to an animator with addUpdateListener.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.graphicEvents;

import android.animation.ValueAnimator;

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.volleyball.VolleyballGraphicHolder;

public final class AceScoreGraphicEventUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VolleyballGraphicHolder holder;
    public final float value1;
    public final int value2;
    public final int value3;
    public final float value4;
    public final float value5;
    public final float value6;

    public AceScoreGraphicEventUpdateListener(VolleyballGraphicHolder holder, float value1, int value2, int value3, float value4, float value5, float value6) {
        this.holder = holder;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AceScoreGraphicEvent.animateScore(holder, value1, value2, value3, value4, value5, value6, valueAnimator);
    }
}
