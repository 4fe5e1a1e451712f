/*
 * Builds a card that cannot be swiped, with the header "Making a calculator" over four video
 * labels. initCardHeader sets the title and the labels, and initChildren must come after it
 * because it indexes those labels to build four WeatherObject rows. Each row's id is its label's
 * index. setupChildView writes the label into the row's text view, and a click maps the id to the
 * key "b" plus index plus one, which goes to VideoPlayer inside an Intent passed to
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

public class RacerCard extends CardWithList {

    /**
     * Row labels in display order. An entry's index becomes its row id and so picks its video key.
     */
    String[] videos;
    String title;

    /**
     * Constructor
     * @param context
     */
    public RacerCard(Context context) {
        super(context);
    }

    @Override
    protected CardHeader initCardHeader() {

        //Add Header
        CardHeader header = new CardHeader(getContext(), R.layout.weather_header);
        title = "Making a calculator";
        // Assigned here, so the array is null until the header is built, and initChildren relies
        // on that having happened.
        videos = new String[]{"Calculator task",
                "Calculator Solution", "The power of task", "The power of solution"};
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
        // Four fixed blocks read videos[0] to videos[3]. The block count must match the array
        // length, or indexing fails or labels are left out.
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

        return mObjects;
    }

    /**
     * The view comes from the layout named by getChildLayoutId. Only WeatherObject rows exist, so
     * the cast holds.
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
     * An inner class, so the listener can use RacerCard.this for the card's context.
     */
    public class WeatherObject extends DefaultListObject {
        public String text;

        public WeatherObject(Card parentCard) {
            super(parentCard);
            init();
        }

        /**
         * Runs from the constructor, so no row exists without its click listener.
         */
        private void init() {

            //OnClick Listener
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView parent, View view, int position, ListObject object) {
                    // The id was made by Integer.toString, so parsing gives the row index back. Id
                    // "2" gives 3 and the key "b3".
                    int videoNumber = Integer.parseInt(getObjectId());
                    videoNumber += 1;
                    Intent i = new Intent(RacerCard.this.getContext(), VideoPlayer.class);

                    // The keys run from "b1" to "b4". The Intent is passed to MainActivity.showad,
                    // not started here.
                    i.putExtra("video", "b"+videoNumber);
                    MainActivity.showad(i);
                }
            });
        }
    }
}
