/*
 * Defers a call to BetDelegateHelper.DefaultImpls.onBetResultFirst until run() is invoked, for
 * example when posted to a handler or executor. time and index are fixed at construction. The
 * lists, map, bet and id are shared references, so changes made to them after construction but
 * before run() are seen by the call.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates;

import com.norlenor.android.norlenor.dataClasses.ResultBet;
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt;
import com.norlenor.android.norlenor.network.response.CompositeBetId;

import java.util.ArrayList;
import java.util.HashMap;

public final class BetDelegateHelperRunnable1 implements Runnable {
    public final BetDelegateHelper helper;
    public final long time;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final ResultBetMapInExt ext;
    public final int index;
    public final ArrayList list;
    public final ResultBet bet;
    public final HashMap map;
    public final CompositeBetId id;

    public BetDelegateHelperRunnable1(BetDelegateHelper helper, long time, ArrayList firstList, ArrayList secondList, ArrayList thirdList, ResultBetMapInExt ext, int index, ArrayList list, ResultBet bet, HashMap map, CompositeBetId id) {
        this.helper = helper;
        this.time = time;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.ext = ext;
        this.index = index;
        this.list = list;
        this.bet = bet;
        this.map = map;
        this.id = id;
    }

    @Override
    public final void run() {
        // The helper goes in explicitly as the first argument because the static method takes its
        // receiver as a parameter. Calling run() twice repeats the call.
        BetDelegateHelper.DefaultImpls.onBetResultFirst(helper, time, firstList, secondList, thirdList, ext, index, list, bet, map, id);
    }
}
