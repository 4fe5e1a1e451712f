// Stand-in for the card library's LinearListView, which no registry here serves: a vertical
// column of rows.
package it.gmariotti.cardslib.library.prototypes;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearListView extends LinearLayout {

    public LinearListView(Context context) {
        super(context);
        // Rows are added directly with addView; the card library's LinearListView fills itself
        // from an adapter instead.
        setOrientation(VERTICAL);
    }
}
