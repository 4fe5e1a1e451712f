// Stand-in for the card library's Card, which no registry here serves: a card with its Context.
package it.gmariotti.cardslib.library.internal;

import android.content.Context;

public class Card {

    private final Context mContext;
    private boolean mIsSwipeable;

    public Card(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * The flag is stored but never read here, so a card never becomes swipeable; in the card
     * library, a swipeable card can be swiped away from a card list.
     */
    public void setSwipeable(boolean isSwipeable) {
        mIsSwipeable = isSwipeable;
    }
}
