/*
 * Builds the launcher screen: five lesson cards, each initialised and then turned into a view,
 * stacked in a vertical column inside a scroll view. The static activity field is set in onCreate
 * so that the static showad can start a card's intent once the ad step is done. As a result,
 * showad only works after onCreate has run, and it always starts intents from the latest activity
 * created.
 */
package training.computing.learnpython;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import ads.InterstitialAd;
import it.gmariotti.cardslib.library.prototypes.CardWithList;

import training.computing.learnpython.cards.BreakoutCard;
import training.computing.learnpython.cards.FroggerCard;
import training.computing.learnpython.cards.RacerCard;
import training.computing.learnpython.cards.RacyCard;
import training.computing.learnpython.cards.WebcamCard;

/**
 * The launcher: the lesson cards in one scrolling column, in the order of their video letters.
 */
public class MainActivity extends Activity {

    // The running activity, which starts the intents that the cards hand to showad.
    private static MainActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        for (CardWithList card : new CardWithList[]{new FroggerCard(this), new RacerCard(this),
                new BreakoutCard(this), new WebcamCard(this), new RacyCard(this)}) {
            // init fills the header and rows that getView builds the view from, so it must run
            // first.
            card.init();
            column.addView(card.getView());
        }
        // Five cards with up to ten rows each can be taller than the screen, so the column
        // scrolls.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
    }

    /**
     * Shows an interstitial ad, then starts the lesson's intent.
     */
    public static void showad(final Intent i) {
        new InterstitialAd().show(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(i);
            }
        });
    }
}
