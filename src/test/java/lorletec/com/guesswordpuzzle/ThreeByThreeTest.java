package lorletec.com.guesswordpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThreeByThreeTest {
    private static final int[] BOXES = {R.id.box1, R.id.box2, R.id.box3, R.id.box4, R.id.box5, R.id.box6, R.id.box7, R.id.box8, R.id.box9};
    private static final int[] SLOTS = {R.id.button5, R.id.button2, R.id.button4, R.id.button3, R.id.button6};

    private static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The menu's 3x3 button, again in the rare case the walk could not place the whole word. */
    private static ThreeByThree open(Activity menu) {
        while (true) {
            menu.findViewById(R.id.button2).performClick();
            ThreeByThree game = (ThreeByThree) Screens.next(menu);
            if (!Arrays.asList(Screens.inWordOrder(game, 5, BOXES)).contains(null)) {
                return game;
            }
        }
    }

    private static ThreeByThree open() {
        Activity start = Screens.launch();
        start.findViewById(R.id.play).performClick();
        return open(Screens.next(start));
    }

    @Test
    public void rightSwipeOverNeighbouringBoxesWinsAndTheMenuShowsTheProgress() {
        ActivityController<GamesList> menu = Robolectric.buildActivity(GamesList.class).setup();
        ThreeByThree game = open(menu.get());
        Screens.swipe(game, Screens.inWordOrder(game, 5, BOXES));
        for (int i = 0; i < 5; i++) {
            assertEquals("MOVIE".substring(i, i + 1), text(game, SLOTS[i]));
        }
        Screens.idle(1500);
        assertEquals(ThreeByThree.class, Screens.next(game).getClass());
        assertTrue(game.isFinishing());
        menu.pause().resume();
        assertEquals("1/70", text(menu.get(), R.id.textView8));
    }

    @Test
    public void wrongOrShortSwipeOnlyResets() {
        ThreeByThree game = open();
        View[] word = Screens.inWordOrder(game, 5, BOXES);
        Screens.swipe(game, word[0], word[2], word[1], word[3], word[4]);
        Screens.swipe(game, word[0], word[1], word[2], word[3]);
        Screens.idle(1500);
        assertEquals("", text(game, R.id.textView1));
        assertEquals("", text(game, SLOTS[0]));
        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(prefs("com.everewoody.guessword").contains("GamePointThree"));
    }

    @Test
    public void neighbourTablesMatchTheGridAndTheWalkKeepsToNeighbours() {
        ThreeByThree game = open();
        for (int box = 1; box <= 9; box++) {
            List<Integer> expected = new ArrayList<Integer>();
            for (int other = 1; other <= 9; other++) {
                boolean touching = other != box && Math.abs((other - 1) / 3 - (box - 1) / 3) <= 1 && Math.abs((other - 1) % 3 - (box - 1) % 3) <= 1;
                if (touching) {
                    expected.add(other);
                }
                assertEquals(box + " by " + other, touching, game.hasNeighborIn(new ArrayList<Integer>(Arrays.asList(other)), box));
            }
            assertEquals(new HashSet<Integer>(expected), new HashSet<Integer>(game.getNeighbors(box)));
        }
        for (int round = 0; round < 200; round++) {
            game.setupLevel(0);
            int[] boxOfTag = new int[10];
            for (int box = 1; box <= 9; box++) {
                boxOfTag[(Integer) game.boxes.get(box - 1).getTag()] = box;
            }
            for (int tag = 1; tag < 5 && boxOfTag[tag + 1] != 0; tag++) {
                assertTrue(game.getNeighbors(boxOfTag[tag]).contains(boxOfTag[tag + 1]));
            }
        }
    }

    @Test
    public void hintsRevealTheSlotsInOrderAndTheFifthMovesOn() {
        ThreeByThree game = open();
        for (int i = 0; i < 5; i++) {
            game.findViewById(R.id.Hint).performClick();
            assertEquals("MOVIE".substring(i, i + 1), text(game, SLOTS[i]));
        }
        assertEquals("Hints[10]", text(game, R.id.Hint));
        Screens.idle(1500);
        assertEquals(1, prefs("com.everewoody.guessword").getInt("GamePointThree", 0));
        assertEquals(ThreeByThree.class, Screens.next(game).getClass());
    }

    @Test
    public void freeHintsDialogSharesGrantsThePromoAndSkips() {
        ThreeByThree game = open();
        game.findViewById(R.id.button1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button4).performClick();
        Intent send = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://lorletec.com.guesswordpuzzle.fileprovider/images/Screenshot.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));

        game.findViewById(R.id.button1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button5).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.chainreactionpro"), shadowOf(game).getNextStartedActivity().getData());
        assertEquals("Hints[30]", text(game, R.id.Hint));
        assertEquals(1, prefs("com.example.app").getInt("AppHint", 0));

        game.findViewById(R.id.button1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.skipLevel).performClick();
        assertEquals("Hints[24]", text(game, R.id.Hint));
        assertEquals(1, prefs("com.everewoody.guessword").getInt("GamePointThree", 0));
        assertEquals(ThreeByThree.class, Screens.next(game).getClass());
    }

    @Test
    public void pastTheLastWordAToastAndTheScreenCloses() {
        prefs("com.everewoody.guessword").edit().putInt("GamePointThree", 70).commit();
        Activity start = Screens.launch();
        start.findViewById(R.id.play).performClick();
        Activity menu = Screens.next(start);
        menu.findViewById(R.id.button2).performClick();
        ThreeByThree game = (ThreeByThree) Screens.next(menu);
        assertTrue(game.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have completed all Questions!"));
    }
}
