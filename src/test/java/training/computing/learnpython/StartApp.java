/*
 * Runs the app under Robolectric with native graphics so the views really draw. It prints every
 * text the launcher shows, using LessonsTest.texts, and saves the screen as a PNG. If the tap
 * system property names a row, it taps that row with LessonsTest.tap and reports the activity and
 * video key from the intent. It then builds that activity from the intent's class name, prints the
 * clip URI when the first content view is a VideoView, and saves that screen too.
 */
package training.computing.learnpython;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host here, Robolectric: not a test, so the default test run leaves it
 * out. It prints what MainActivity shows and saves the screen; with -Dtap="row text" it taps
 * that row and shows the activity that it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(String.join("\n", LessonsTest.texts(main.findViewById(android.R.id.content), new ArrayList<>())));
        save(main, "target/main.png");
        String row = System.getProperty("tap");
        if (row != null) {
            Intent intent = LessonsTest.tap(main, row);
            // If the text matched no row, tap returns null and this line throws.
            System.out.println("tapped \"" + row + "\": " + intent.getComponent().getShortClassName() + ", video " + intent.getStringExtra("video"));
            Activity opened = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            View content = ((ViewGroup) opened.findViewById(android.R.id.content)).getChildAt(0);
            if (content instanceof VideoView) {
                System.out.println("playing " + shadowOf((VideoView) content).getVideoURIString());
            }
            save(opened, "target/tapped.png");
        }
    }

    private static void save(Activity activity, String file) throws IOException {
        View screen = activity.getWindow().getDecorView();
        // The size is the decor view's laid-out size; a width or height of zero makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist, or opening the file fails with an IOException. PNG
        // is lossless, so the quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + file);
    }
}
