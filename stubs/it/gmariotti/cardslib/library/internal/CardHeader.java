// Stand-in for the card library's CardHeader, which no registry here serves: the header layout
// with the title shown in its @android:id/title view.
package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CardHeader {

    private final Context mContext;
    private final int mLayoutId;
    private String mTitle;

    public CardHeader(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public View getView(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        ((TextView) view.findViewById(android.R.id.title)).setText(mTitle);
        return view;
    }
}
