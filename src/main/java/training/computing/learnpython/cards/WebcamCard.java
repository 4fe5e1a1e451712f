/*
 * Builds a card that cannot be swiped, with the header "8 Ball" over two video labels, a task and
 * its solution. initCardHeader fills the title and labels, and initChildren, which needs those
 * labels, makes one WeatherObject row each, with ids "0" and "1". setupChildView shows each label.
 * A click sends the key "d1" or "d2" to VideoPlayer through an Intent passed to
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

public class WebcamCard extends CardWithList {

    /**
     * Row labels in display order. A label's index becomes its row id and selects its video key.
     */
    String[] videos;
    String title;

    /**
     * Constructor
     * @param context
     */
    public WebcamCard(Context context) {
        super(context);
    }

    @Override
    protected CardHeader initCardHeader() {

        //Add Header
        CardHeader header = new CardHeader(getContext(), R.layout.weather_header);
        title = "8 Ball";
        // Assigned with the header, so initChildren can read it only after initCardHeader has run.
        videos = new String[]{"Magic 8 ball task",
                "Magic 8 ball solution"};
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
        List<ListObject> mObjects = new ArrayList<>();

        //Add object to the list
        int id = 0;
        // Two blocks for two labels. Adding a label needs another block, and removing one makes
        // videos[1] go out of range.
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

        return mObjects;
    }

    /**
     * The view comes from getChildLayoutId's layout. Only WeatherObject rows are added, so the
     * cast holds.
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
     * An inner class, so the listener can reach WebcamCard.this for the context.
     */
    public class WeatherObject extends DefaultListObject {
        public String text;

        public WeatherObject(Card parentCard) {
            super(parentCard);
            init();
        }

        /**
         * Runs from the constructor, so each row gets its click listener when it is created.
         */
        private void init() {

            //OnClick Listener
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView parent, View view, int position, ListObject object) {
                    // Parsing the id made by Integer.toString gives the index back. Id "0" gives 1
                    // and id "1" gives 2.
                    int videoNumber = Integer.parseInt(getObjectId());
                    videoNumber += 1;
                    Intent i = new Intent(WebcamCard.this.getContext(), VideoPlayer.class);
                    // The Intent carries "d1" or "d2" and is passed to MainActivity.showad, not
                    // started here.
                    i.putExtra("video", "d"+videoNumber);
                    MainActivity.showad(i);
                }
            });
        }
    }
}
