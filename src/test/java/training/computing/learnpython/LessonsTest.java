/*
 * Robolectric tests driven by the LESSONS table: the launcher shows every title and row in order,
 * each row's tap starts VideoPlayer with its key, a tapped clip plays from the right URI, and
 * every key has a raw resource. texts collects the text of a view tree, tap clicks the row whose
 * text matches exactly and reads back the intent it started, and key turns a card index and row
 * number into the video name. JUnit creates a new instance for each test method, so the main field
 * gives every test a freshly built MainActivity.
 */
package training.computing.learnpython;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    // Each card's title, then its rows, in the order of the video letters a to e.
    static final String[][] LESSONS = {
            {"Hello World + IF Statment", "Input a name task", "Input a name solution", "Our first if task", "Our first if solution"},
            {"Making a calculator", "Calculator task", "Calculator Solution", "The power of task", "The power of solution"},
            {"High Low Game", "Set random number and guess task", "Set random number and guess solution", "Loop task", "Loop solution",
                    "High low task", "High low solution", "Final message Task", "Final message solution"},
            {"8 Ball", "Magic 8 ball task", "Magic 8 ball solution"},
            {"Random name picker", "Random name task", "Random name solution", "Length task", "Length Solution", "Add a name task",
                    "Add a name solution", "Looping adding names task", "Looping adding names solution", "No names start task",
                    "No names start solution"}};

    private final Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    // The video key of a card's row: the card's letter, then the row's number from 1.
    static String key(int card, int row) {
        // The empty string makes the char join as text rather than add as a number: card 2, row 8
        // gives "c8". A card index of 5 or more makes charAt throw.
        return "abcde".charAt(card) + "" + row;
    }

    /**
     * Depth-first, with each view before its children, so the list follows the layout order: each
     * card's header title comes ahead of its rows.
     */
    static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    static Intent tap(Activity main, String row) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitively on contained text, so it can also return
        // longer texts holding the row; the exact equals check keeps only the row itself.
        main.getWindow().getDecorView().findViewsWithText(found, row, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(row)) {
                view.performClick();
            }
        }
        // getNextStartedActivity takes the intent off Robolectric's queue, so each tap reads only
        // what it started, or null if nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void mainActivityShowsEveryCardTitleAndRowInOrder() {
        List<String> expected = new ArrayList<>();
        for (String[] card : LESSONS) {
            expected.addAll(Arrays.asList(card));
        }
        assertEquals(expected, texts(main.findViewById(android.R.id.content), new ArrayList<>()));
    }

    @Test
    public void tappingARowOpensVideoPlayerWithItsKey() {
        for (int card = 0; card < LESSONS.length; card++) {
            // Row 0 is the card's title, not a lesson, so rows start at 1, which matches the
            // numbering that key uses.
            for (int row = 1; row < LESSONS[card].length; row++) {
                Intent intent = tap(main, LESSONS[card][row]);
                assertEquals(VideoPlayer.class.getName(), intent.getComponent().getClassName());
                assertEquals(key(card, row), intent.getStringExtra("video"));
            }
        }
    }

    @Test
    public void videoPlayerPlaysTheTappedLessonsClip() {
        // "Final message solution" is card 2, row 8 in LESSONS, so its key is c8.
        Intent intent = tap(main, "Final message solution");
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, intent).setup().get();
        ViewGroup content = player.findViewById(android.R.id.content);
        ShadowVideoView video = shadowOf((VideoView) content.getChildAt(0));
        assertEquals("android.resource://training.computing.learnpython/raw/c8", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void everyLessonKeyHasItsClip() {
        for (int card = 0; card < LESSONS.length; card++) {
            for (int row = 1; row < LESSONS[card].length; row++) {
                // getIdentifier gives 0 when no raw resource has that name; the key is the failure
                // message.
                assertNotEquals(key(card, row), 0, main.getResources().getIdentifier(key(card, row), "raw", main.getPackageName()));
            }
        }
    }
}
