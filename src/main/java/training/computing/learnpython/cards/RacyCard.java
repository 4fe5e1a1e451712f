/*
 * Builds a card that cannot be swiped, with the header "Random name picker" over ten video labels.
 * initCardHeader sets the title and the videos array, and initChildren, which must follow it,
 * creates one WeatherObject row per label with the label's index as the row's string id.
 * setupChildView puts each row's label into its text view. A click turns the id into the key "e"
 * plus index plus one, wraps it in an Intent for VideoPlayer and passes it to MainActivity.showad.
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

public class RacyCard extends CardWithList {

    /**
     * Ten labels in display order, paired as task then solution. Each index becomes a row id and
     * so fixes which video key its row sends.
     */
    String[] videos;
    String title;

    /**
     * Constructor
     * @param context
     */
    public RacyCard(Context context) {
        super(context);
    }

    @Override
    protected CardHeader initCardHeader() {

        //Add Header
        CardHeader header = new CardHeader(getContext(), R.layout.weather_header);
        title = "Random name picker";
        // Set here, so the array is null before the header is built, and initChildren depends on
        // this running first.
        videos = new String[]{"Random name task",
                "Random name solution","Length task", "Length Solution",
                "Add a name task", "Add a name solution",
                "Looping adding names task", "Looping adding names solution", "No names start task", "No names start solution"};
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
        // Ten blocks read videos[0] to videos[9], one each. A shorter array throws
        // ArrayIndexOutOfBoundsException, and any label past the tenth is never shown.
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
        WeatherObject obj8 = new WeatherObject(this);
        obj8.text = videos[id];
        obj8.setObjectId(Integer.toString(id));
        obj8.setSwipeable(false);
        mObjects.add(obj8);
        id++;
        WeatherObject obj9 = new WeatherObject(this);
        obj9.text = videos[id];
        obj9.setObjectId(Integer.toString(id));
        obj9.setSwipeable(false);
        mObjects.add(obj9);
        id++;


        return mObjects;
    }

    /**
     * Gets a view built from getChildLayoutId's layout. initChildren adds only WeatherObject rows,
     * so the cast holds.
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
     * Inner, not static, so the listener can use RacyCard.this to get the card's context.
     */
    public class WeatherObject extends DefaultListObject {
        public String text;

        public WeatherObject(Card parentCard) {
            super(parentCard);
            init();
        }

        /**
         * Called from the constructor, so each row is clickable as soon as it is built.
         */
        private void init() {

            //OnClick Listener
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView parent, View view, int position, ListObject object) {
                    // The id was made by Integer.toString, so parseInt returns the row index. The
                    // last row, id "9", gives 10.
                    int videoNumber = Integer.parseInt(getObjectId());
                    videoNumber += 1;
                    Intent i = new Intent(RacyCard.this.getContext(), VideoPlayer.class);
                    // The keys run from "e1" to "e10", so the last key has two digits. The Intent
                    // is passed to MainActivity.showad rather than started here.
                    i.putExtra("video", "e"+videoNumber);
                    MainActivity.showad(i);
                }
            });
        }
    }
}
