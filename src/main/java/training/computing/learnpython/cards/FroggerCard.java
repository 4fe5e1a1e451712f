/*
 * Builds a card that cannot be swiped, with the header "Hello World + IF Statment" over four video
 * labels. initCardHeader sets the title and the videos array, and initChildren then turns each
 * label into a WeatherObject row whose id is its index. setupChildView shows the label in each
 * row. A click sends the key "a" plus index plus one to VideoPlayer, wrapped in an Intent that is
 * passed to MainActivity.showad.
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

public class FroggerCard extends CardWithList {

    /**
     * Row labels in display order. An entry's position decides both its row id and the number in
     * its video key.
     */
    String[] videos;
    String title;

    /**
     * Constructor
     * @param context
     */
    public FroggerCard(Context context) {
        super(context);
    }

    @Override
    protected CardHeader initCardHeader() {

        //Add Header
        CardHeader header = new CardHeader(getContext(), R.layout.weather_header);
        title = "Hello World + IF Statment";
        // Set here, not in the constructor, so initChildren can only run after the header has been
        // built; before that the array is null.
        videos = new String[]{"Input a name task",
                "Input a name solution", "Our first if task", "Our first if solution"};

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
        // The four blocks read videos[0] to videos[3] in turn. Adding or removing a label needs a
        // matching block, or the array index goes out of range or the label is never shown.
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
     * Receives a view built from getChildLayoutId's layout. The cast holds because only
     * WeatherObject rows are ever added.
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
     * An inner class, so the listener can use FroggerCard.this to get the card's context.
     */
    public class WeatherObject extends DefaultListObject {
        public String text;

        public WeatherObject(Card parentCard) {
            super(parentCard);
            init();
        }

        /**
         * Called from the constructor, so each row has its listener as soon as it exists.
         */
        private void init() {

            //OnClick Listener
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView parent, View view, int position, ListObject object) {
                    // getObjectId is the enclosing row's id, set only by Integer.toString in
                    // initChildren, so parseInt gets a plain integer. Id "0" gives 1 and id "3"
                    // gives 4.
                    int videoNumber = Integer.parseInt(getObjectId());
                    videoNumber += 1;
                    Intent i = new Intent(FroggerCard.this.getContext(), VideoPlayer.class);
                    // The keys are "a1" to "a4". The Intent goes to MainActivity.showad rather
                    // than being started here.
                    i.putExtra("video", "a"+videoNumber);
                    MainActivity.showad(i);
                }
            });
        }
    }
}
