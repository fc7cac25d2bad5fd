/*
 * Maps each screen of the main graph to a navigation destination id and turns a caller's data
 * object into the arguments bundle for that screen's fragment. Constants with a body override
 * getDataBundle: they cast data to the type their fragment's Companion.getDataBundle takes. The
 * other constants inherit the base method and get a null bundle. The remaining IBaseItem members
 * behave the same for every constant: the tag is the constant's name, there is no previous item,
 * repeats are not allowed, and the transaction has no animations. Each enum constant is a single
 * instance, so the data field set by setData is shared by every caller of that constant until it
 * is set again.
 */
package com.norlenor.android.norlenor.ui.navigationScreen;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norlenor.android.norlenor.R;
import com.norlenor.android.norlenor.base.navigation.IBaseItem;
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject;
import com.norlenor.android.norlenor.ui.basket.bought.BoughtBetFragment;
import com.norlenor.android.norlenor.ui.basket.mvp.BasketBought;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemFragment;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpMessagesFragment;
import com.norlenor.android.norlenor.ui.line.events.LineEventsFragment;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment;
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment;
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.LastSEListFragment.LastSEListFragment;
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.LastSEtemFragment.LastSEItemFragment;
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.LastWinBet.LastSEWinFragment;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.SuperExpressItemFragment;
import com.norlenor.android.norlenor.ui.superexpress.superexpressItems.SuperExpressFragment;

import kotlin.Pair;

/**
 * Screens of the main graph that are opened with data: each names its destination id and builds
 * the arguments bundle its fragment reads. data keeps the last value a caller stored.
 */
public enum NavigationScreens implements IBaseItem {
    /**
     * data must be a String or null. The second argument passed on is always false here.
     */
    LIVE_HELP_MESSAGES_SCREEN(R.id.LIVE_HELP_MESSAGES_SCREEN) {
        @Override
        public Bundle getDataBundle(Object data) {
            return LiveHelpMessagesFragment.Companion.getDataBundle((String) data, false);
        }
    },
    SUPER_EXPRESS_ITEM_SCREEN(R.id.SUPER_EXPRESS_ITEM_SCREEN) {
        @Override
        public Bundle getDataBundle(Object data) {
            // data must be an Integer. A Long or a String throws ClassCastException at the cast.
            return SuperExpressItemFragment.Companion.getDataBundle((Integer) data);
        }
    },
    /** data is the sportId string; a banner passes "e" and the event ids joined by "_". */
    LINE_EVENTS_SCREEN(R.id.LINE_EVENTS_SCREEN) {
        @Override
        public Bundle getDataBundle(Object data) {
            // Uses toString instead of a cast, so any type is accepted. An Integer 7 becomes "7",
            // and null stays null instead of becoming "null".
            return LineEventsFragment.Companion.getDataBundle(data == null ? null : data.toString());
        }
    },
    COMPANY_NEWS_ITEM_SCREEN(R.id.COMPANY_NEWS_ITEM_SCREEN) {
        @Override
        public Bundle getDataBundle(Object data) {
            // The (Long) cast accepts only a boxed Long. An Integer id such as 5 throws
            // ClassCastException; it is not widened.
            return CompanyNewsItemFragment.Companion.getDataBundle((Long) data);
        }
    },
    /** The super express list opened from a push or banner, so it has back navigation. */
    SUPER_EXPRESS_PUSH_SCREEN(R.id.SUPER_EXPRESS_SCREEN) {
        @Override
        public Bundle getDataBundle(Object data) {
            // This is the only constant whose destination id and tag differ: the id is
            // R.id.SUPER_EXPRESS_SCREEN and the tag is SUPER_EXPRESS_PUSH_SCREEN. data must be a
            // Boolean.
            return SuperExpressFragment.Companion.getDataBundle((Boolean) data);
        }
    },
    /**
     * Has no body, so getDataBundle falls back to the base method and returns null whatever data
     * is passed.
     */
    LIVE_BET_FULL_EVENT_SCREEN(R.id.LIVE_BET_FULL_EVENT_SCREEN),
    LINE_EVENTS_SEARCH_SCREEN(R.id.LINE_EVENTS_SEARCH_SCREEN) {
        @Override
        public Bundle getDataBundle(Object data) {
            // Same conversion as LINE_EVENTS_SCREEN, but for the search destination.
            return LineEventsFragment.Companion.getDataBundle(data == null ? null : data.toString());
        }
    },
    LINE_FULL_EVENT_SEARCH_SCREEN(R.id.LINE_FULL_EVENT_SEARCH_SCREEN) {
        @Override
        public Bundle getDataBundle(Object data) {
            // A null data becomes 0L instead of failing. Any non-Long value still throws at the
            // cast.
            return LineFullEventsFragment.Companion.getDataBundle(data == null ? 0L : (Long) data);
        }
    },
    /** data is a Pair of the joined event ids and the title. */
    LIVE_EVENTS_SEARCH_SCREEN(R.id.LIVE_EVENTS_SEARCH_SCREEN) {
        @Override
        public Bundle getDataBundle(Object data) {
            // data must be a non-null Pair whose two parts are Strings. The middle argument to the
            // fragment is always null here.
            Pair<?, ?> idsAndTitle = (Pair<?, ?>) data;
            return LiveBetEventsFragment.Companion.getDataBundle(
                    (String) idsAndTitle.getFirst(), null, (String) idsAndTitle.getSecond());
        }
    },
    LIVE_FULL_EVENT_SEARCH_SCREEN(R.id.LIVE_FULL_EVENT_SEARCH_SCREEN) {
        @Override
        public Bundle getDataBundle(Object data) {
            // Only the event id and sport id are read from the object. The last two arguments are
            // always null.
            LineResultsEventsDataObject event = (LineResultsEventsDataObject) data;
            return LiveBetFullEventsFragment.Companion.getDataBundle(
                    event.getIdEvent(), event.getIdSport(), null, null);
        }
    },
    /**
     * Has no body, so its bundle is null.
     */
    SUPER_EXPRESS_LAST_SCREEN(R.id.SUPER_EXPRESS_LAST_SCREEN),
    SUPER_EXPRESS_LAST_ITEMS_SCREEN(R.id.SUPER_EXPRESS_LAST_ITEMS_SCREEN) {
        @Override
        public Bundle getDataBundle(Object data) {
            // Same Integer rule as SUPER_EXPRESS_ITEM_SCREEN, applied to the last super express
            // list.
            return LastSEListFragment.Companion.getDataBundle((Integer) data);
        }
    },
    SUPER_EXPRESS_LAST_ITEM_SCREEN(R.id.SUPER_EXPRESS_LAST_ITEM_SCREEN) {
        @Override
        public Bundle getDataBundle(Object data) {
            // data must be an Integer, as for the list screen.
            return LastSEItemFragment.Companion.getDataBundle((Integer) data);
        }
    },
    /** data is a Pair of the super express id and the sport id. */
    SUPER_EXPRESS_WIN_ITEMS_SCREEN(R.id.SUPER_EXPRESS_WIN_ITEMS_SCREEN) {
        @Override
        public Bundle getDataBundle(Object data) {
            // The first part must be an Integer and the second a Long. Pair(12, 3L) works, while
            // Pair(12, 3) throws at the Long cast because 3 is boxed as an Integer.
            Pair<?, ?> idAndSport = (Pair<?, ?>) data;
            return LastSEWinFragment.Companion.getDataBundle(
                    (Integer) idAndSport.getFirst(), (Long) idAndSport.getSecond());
        }
    },
    BASKET_BOUGHT_SUPEREXPRESS_SCREEN(R.id.BASKET_BOUGHT_SUPEREXPRESS_SCREEN) {
        @Override
        public Bundle getDataBundle(Object data) {
            // data must be a BasketBought or null.
            return BoughtBetFragment.Companion.getDataBundle((BasketBought) data);
        }
    };

    /**
     * Destination id handed to the navigation graph. It is fixed per constant at construction.
     */
    private final int fragmentId;
    /**
     * Written only by setData and read only by getData; getDataBundle works on its argument, not
     * on this field. Enum constants live for the whole process, so a stored object stays reachable
     * until it is replaced.
     */
    private Object data;

    NavigationScreens(int fragmentId) {
        this.fragmentId = fragmentId;
    }

    @Override
    public int getFragmentId() {
        return fragmentId;
    }

    @Override
    public String getTag() {
        // name() gives the constant's identifier, for example "LINE_EVENTS_SCREEN". It stays
        // unique even where two constants share a fragment id.
        return name();
    }

    @Override
    public IBaseItem getPreviousEnumObject() {
        // null for every constant: none of these screens declares a screen before it.
        return null;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public Bundle getDataBundle(Object data) {
        // Default for constants without a body. It returns null for any data.
        return null;
    }

    @Override
    public boolean isCanRepeat() {
        // false for every constant.
        return false;
    }

    @Override
    public FragmentTransaction putAnimation(FragmentManager fragmentManager) {
        // Starts a transaction with no animations set, which the caller fills and commits.
        return fragmentManager.beginTransaction();
    }
}
