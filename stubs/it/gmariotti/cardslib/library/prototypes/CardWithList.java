// Stand-in for the card library's CardWithList, which no registry here serves: a card with a
// header and one tappable row per child.
package it.gmariotti.cardslib.library.prototypes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardHeader;

import java.util.List;

public abstract class CardWithList extends Card {

    private CardHeader mCardHeader;
    private List<ListObject> mChildren;

    public CardWithList(Context context) {
        super(context);
    }

    protected abstract CardHeader initCardHeader();

    protected abstract void initCard();

    protected abstract List<ListObject> initChildren();

    public abstract View setupChildView(int childPosition, ListObject object, View convertView, ViewGroup parent);

    public abstract int getChildLayoutId();

    /**
     * The header comes first: the cards fill the data that initChildren reads in initCardHeader.
     */
    public void init() {
        mCardHeader = initCardHeader();
        initCard();
        mChildren = initChildren();
    }

    /**
     * The header, then a LinearListView with one row per child; a tap on a row calls the
     * child's listener.
     */
    public View getView() {
        // The card library draws a card through a separate card view class; here the card lays
        // itself out with the header above its rows, and getView throws if init has not run.
        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.addView(mCardHeader.getView(card));
        final LinearListView list = new LinearListView(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < mChildren.size(); i++) {
            final int position = i;
            final ListObject child = mChildren.get(i);
            final View row = setupChildView(i, child, inflater.inflate(getChildLayoutId(), list, false), list);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing checks for a missing listener, so tapping such a row throws here;
                    // the card library only handles clicks for rows that have a listener.
                    child.getOnItemClickListener().onItemClick(list, row, position, child);
                }
            });
            list.addView(row);
        }
        card.addView(list);
        return card;
    }

    /**
     * Only the click listener is declared here; the card library's ListObject also carries the
     * object id, the parent card and the swipe settings.
     */
    public interface ListObject {
        OnItemClickListener getOnItemClickListener();
    }

    public static class DefaultListObject implements ListObject {

        private String mObjectId;
        private boolean mIsSwipeable;
        private OnItemClickListener mOnItemClickListener;

        /**
         * The parentCard argument is ignored, while the card library's DefaultListObject keeps it
         * as the card that the row belongs to.
         */
        public DefaultListObject(Card parentCard) {
        }

        public String getObjectId() {
            return mObjectId;
        }

        public void setObjectId(String objectId) {
            mObjectId = objectId;
        }

        public void setSwipeable(boolean isSwipeable) {
            // The flag is stored but never read, so rows are never swipeable here, unlike in the
            // card library, where a swipeable row can be swiped off the list.
            mIsSwipeable = isSwipeable;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        @Override
        public OnItemClickListener getOnItemClickListener() {
            return mOnItemClickListener;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, ListObject object);
    }
}
