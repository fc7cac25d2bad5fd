/*
 * Defers a call to BetDelegateHelper.DefaultImpls.onBetResultSecond with the same captured
 * arguments as the first runnable. Only the target method differs. time and index are copied
 * values, while the lists, map and other objects are shared references read when run() executes.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates;

import com.norlenor.android.norlenor.dataClasses.ResultBet;
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt;
import com.norlenor.android.norlenor.network.response.CompositeBetId;

import java.util.ArrayList;
import java.util.HashMap;

public final class BetDelegateHelperRunnable2 implements Runnable {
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

    public BetDelegateHelperRunnable2(BetDelegateHelper helper, long time, ArrayList firstList, ArrayList secondList, ArrayList thirdList, ResultBetMapInExt ext, int index, ArrayList list, ResultBet bet, HashMap map, CompositeBetId id) {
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
        // Each run() call passes the helper explicitly as the receiver argument and repeats the
        // call.
        BetDelegateHelper.DefaultImpls.onBetResultSecond(helper, time, firstList, secondList, thirdList, ext, index, list, bet, map, id);
    }
}
