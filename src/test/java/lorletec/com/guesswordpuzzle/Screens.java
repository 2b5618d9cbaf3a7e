/*
 * Test helpers shared by the screen tests: they reach a screen by the same intents the app starts,
 * touch views by screen coordinates as a finger would, read texts and preferences, and check a
 * grid's neighbour tables and letter walks. The tests chain them: launch or fromMenu opens the
 * first screen, swipe or performClick acts, idle runs delayed work, and next opens whatever the
 * last screen started.
 */
package lorletec.com.guesswordpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.IntFunction;

/** Test helper: opens screens as the app does and touches them as a user does. */
final class Screens {
    private Screens() {
    }

    /** The launcher activity, started from the launch intent of the package. */
    static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(intent);
    }

    /** From the launcher: Play, then the menu button of a mode; returns the mode's screen. */
    static Activity fromMenu(int modeButton) {
        Activity start = launch();
        start.findViewById(R.id.play).performClick();
        Activity menu = next(start);
        menu.findViewById(modeButton).performClick();
        return next(menu);
    }

    /** The first letters of the word, in word order: the views among ids tagged 1 to letters. */
    static View[] inWordOrder(Activity activity, int letters, int... ids) {
        View[] word = new View[letters];
        for (int id : ids) {
            View view = activity.findViewById(id);
            // Every listed view must carry an Integer tag, or the cast throws; tags above letters
            // are skipped, and a missing tag leaves a null entry. For example, with tags 4, 1, 3,
            // 2 and letters 3, the result is the views tagged 1, 2 and 3.
            int tag = (Integer) view.getTag();
            if (tag <= letters) {
                word[tag - 1] = view;
            }
        }
        return word;
    }

    /**
     * A square grid's two neighbour tables, boxes numbered from 1 row by row: both must name
     * exactly the boxes that touch, diagonals included.
     */
    static void assertNeighbourTables(int side, BiPredicate<ArrayList<Integer>, Integer> anyNeighbourIn, IntFunction<List<Integer>> neighbours) {
        for (int box = 1; box <= side * side; box++) {
            Set<Integer> touching = new HashSet<Integer>();
            for (int other = 1; other <= side * side; other++) {
                // Boxes touch when their rows (n-1)/side and their columns (n-1)%side each differ
                // by at most one; with side 4, box 1 touches 2, 5 and 6, and box 6 touches 1, 2,
                // 3, 5, 7, 9, 10 and 11.
                boolean touches = other != box && Math.abs((other - 1) / side - (box - 1) / side) <= 1
                        && Math.abs((other - 1) % side - (box - 1) % side) <= 1;
                if (touches) {
                    touching.add(other);
                }
                // The predicate is asked about a one-element list holding other, so it must answer
                // true exactly for touching boxes.
                assertEquals(box + " by " + other, touches, anyNeighbourIn.test(new ArrayList<Integer>(Arrays.asList(other)), box));
            }
            // Compared as sets, so the order of the table does not matter.
            assertEquals(touching, new HashSet<Integer>(neighbours.apply(box)));
        }
    }

    /** Each placed letter's box (tags 1 to letters, in word order) touches the next one's. */
    static void assertWalkKeepsToNeighbours(List<? extends View> boxes, int letters, IntFunction<List<Integer>> neighbours) {
        // Maps each tag to its 1-based box, with 0 meaning no box; the array is sized for tags up
        // to twice the box count.
        int[] boxOfTag = new int[2 * boxes.size() + 1];
        for (int box = 1; box <= boxes.size(); box++) {
            boxOfTag[(Integer) boxes.get(box - 1).getTag()] = box;
        }
        // Stops at the first tag with no box, so only consecutive placed letters are paired; for
        // example, tag 1 in box 6 and tag 2 in box 7 passes, since 7 touches 6.
        for (int tag = 1; tag < letters && boxOfTag[tag + 1] != 0; tag++) {
            assertTrue(neighbours.apply(boxOfTag[tag]).contains(boxOfTag[tag + 1]));
        }
    }

    /** Opens the activity the intent names, made visible. */
    static Activity open(Intent intent) {
        try {
            // FileProvider keeps the folders it first read in a static cache, while each test
            // runs with a cache folder of its own: a share must find this test's folder.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume and makes it visible, so
            // its views have positions that swipe can use.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ReflectiveOperationException e) {
            // Reflection failures and unknown class names surface as a test failure, not a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** Opens the activity that the given one started last. */
    static Activity next(Activity from) {
        // getNextStartedActivity also removes the intent from the record, so each started screen
        // is opened only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return open(intent);
    }

    static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the given time pass on the main looper, so animations and posted work run. */
    static void idle(long millis) {
        // idleFor advances the main looper's clock and runs everything posted up to that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** One finger goes down on the first view, moves over the others in order and lifts on the last. */
    static void swipe(Activity activity, View... over) {
        // All events share one down time, so they form a single gesture.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < over.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            touch(activity, down, action, over[i]);
        }
        // The finger lifts where it last was, on the last view.
        touch(activity, down, MotionEvent.ACTION_UP, over[over.length - 1]);
    }

    private static void touch(Activity activity, long down, int action, View view) {
        int[] at = new int[2];
        // Events land at the view's centre in screen coordinates, so the raw coordinates the games
        // read point at that view.
        view.getLocationOnScreen(at);
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
        activity.dispatchTouchEvent(event);
        // recycle returns the event to the pool once it has been dispatched.
        event.recycle();
    }
}
