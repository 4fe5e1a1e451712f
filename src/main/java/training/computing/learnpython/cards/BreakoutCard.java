/*
 * Builds a card that cannot be swiped away, using the cardslib CardWithList prototype, with the
 * header "High Low Game" over a list of eight video labels. initCardHeader fills both the title
 * and the videos array, and initChildren later reads that array, so the header has to be built
 * before the children. Each row is a WeatherObject whose id is its array index. setupChildView
 * writes the row's label into the row's text view. A click turns the id into the key "c" plus
 * index plus one, puts it in an Intent for VideoPlayer and passes the Intent to
 * MainActivity.showad.
 */
package training.computing.learnpython.cards;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardHeader;
import it.gmariotti.cardslib.library.prototypes.CardWithList;
import it.gmariotti.cardslib.library.prototypes.LinearListView;

import java.util.ArrayList;
import java.util.List;

import training.computing.learnpython.MainActivity;
import training.computing.learnpython.R;
import training.computing.learnpython.VideoPlayer;

public class BreakoutCard extends CardWithList {

    /**
     * Row labels in display order. Each label's index is also its row id, which builds the video
     * key, so reordering entries changes which video a row opens.
     */
    String[] videos;
    String title;

    /**
     * Constructor
     * @param context
     */
    public BreakoutCard(Context context) {
        super(context);
    }

    @Override
    protected CardHeader initCardHeader() {

        //Add Header
        CardHeader header = new CardHeader(getContext(), R.layout.weather_header);
        title = "High Low Game";
        // Filled here, not in the constructor, so the array stays null until the header is built;
        // initChildren indexes it and needs it set by then.
        videos = new String[]{"Set random number and guess task",
                "Set random number and guess solution","Loop task","Loop solution", "High low task", "High low solution", "Final message Task", "Final message solution"};
        //Set the header title
        header.setTitle(title);

        return header;

    }

    @Override
    protected void initCard() {
        //Disable Swipe
        setSwipeable(false);
    }

    @Override
    protected List<ListObject> initChildren() {

        //Init the list
        List<ListObject> mObjects = new ArrayList<ListObject>();

        //Add object to the list
        int id = 0;
        // Each block below takes videos[id], stores id as the row's string id, disables swiping
        // for that row and advances id. There are eight blocks for eight labels, so a shorter
        // array throws ArrayIndexOutOfBoundsException, and extra labels would never appear.
        WeatherObject obj0 = new WeatherObject(this);
        obj0.text = videos[id];
        obj0.setObjectId(Integer.toString(id));
        obj0.setSwipeable(false);
        mObjects.add(obj0);
        id++;
        WeatherObject obj1 = new WeatherObject(this);
        obj1.text = videos[id];
        obj1.setObjectId(Integer.toString(id));
        obj1.setSwipeable(false);
        mObjects.add(obj1);
        id++;
        WeatherObject obj2 = new WeatherObject(this);
        obj2.text = videos[id];
        obj2.setObjectId(Integer.toString(id));
        obj2.setSwipeable(false);
        mObjects.add(obj2);
        id++;
        WeatherObject obj3 = new WeatherObject(this);
        obj3.text = videos[id];
        obj3.setObjectId(Integer.toString(id));
        obj3.setSwipeable(false);
        mObjects.add(obj3);
        id++;
        WeatherObject obj4 = new WeatherObject(this);
        obj4.text = videos[id];
        obj4.setObjectId(Integer.toString(id));
        obj4.setSwipeable(false);
        mObjects.add(obj4);
        id++;
        WeatherObject obj5 = new WeatherObject(this);
        obj5.text = videos[id];
        obj5.setObjectId(Integer.toString(id));
        obj5.setSwipeable(false);
        mObjects.add(obj5);
        id++;
        WeatherObject obj6 = new WeatherObject(this);
        obj6.text = videos[id];
        obj6.setObjectId(Integer.toString(id));
        obj6.setSwipeable(false);
        mObjects.add(obj6);
        id++;
        WeatherObject obj7 = new WeatherObject(this);
        obj7.text = videos[id];
        obj7.setObjectId(Integer.toString(id));
        obj7.setSwipeable(false);
        mObjects.add(obj7);
        id++;

        return mObjects;
    }

    /**
     * Called once per row. The view it receives was built from the layout that getChildLayoutId
     * returns. The cast holds because initChildren only adds WeatherObject rows.
     */
    @Override
    public View setupChildView(int childPosition, ListObject object, View convertView, ViewGroup parent) {

        //Setup the ui elements inside the element
        TextView city = convertView.findViewById(R.id.carddemo_weather_city);

        //Retrieve the values from the object (list element)
        WeatherObject weatherObject = (WeatherObject) object;
        city.setText(weatherObject.text);

        return convertView;
    }

    @Override
    public int getChildLayoutId() {
        //Init the inner layout used by card
        return R.layout.weather_main;
    }
    /**
     * A non-static inner class, so its click listener can reach the enclosing card's context
     * through BreakoutCard.this.
     */
    public class WeatherObject extends DefaultListObject {

        public String text;

        /**
         * init runs inside the constructor, so every row has its click listener before
         * initChildren sets its text and id.
         */
        public WeatherObject(Card parentCard) {
            super(parentCard);
            init();
        }

        private void init() {

            //OnClick Listener
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView parent, View view, int position, ListObject object) {
                    // Ids are set only through Integer.toString, so parseInt gets a plain integer.
                    // Adding 1 makes the keys start at 1: id "0" gives "c1" and id "7" gives "c8".
                    int videoNumber = Integer.parseInt(getObjectId());
                    videoNumber += 1;
                    // The key travels in the "video" extra. The Intent is passed to
                    // MainActivity.showad rather than started here.
                    Intent i = new Intent(BreakoutCard.this.getContext(), VideoPlayer.class);
                    i.putExtra("video", "c"+videoNumber);
                    MainActivity.showad(i);
                }
            });
        }
    }
}
