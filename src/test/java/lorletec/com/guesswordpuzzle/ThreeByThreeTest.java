/*
 * Checks ThreeByThree, the 3x3 word game opened from the GamesList menu: right, wrong and short
 * swipes, the neighbour tables, hints, the free-hints dialog and the end of the word list. A walk
 * over neighbouring boxes lays each word, and its layout varies, so open() reopens the game until
 * Screens.inWordOrder finds all five letters. Tests then wait 1500 ms for the delayed move on and
 * check the slots, GamePointThree in the "com.everewoody.guessword" preferences, and the next
 * screen. The first word is MOVIE.
 */
package lorletec.com.guesswordpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ThreeByThreeTest {
    private static final int[] BOXES = {R.id.box1, R.id.box2, R.id.box3, R.id.box4, R.id.box5, R.id.box6, R.id.box7, R.id.box8, R.id.box9};
    /**
     * Answer slots by letter position: SLOTS[i] shows the i-th letter, even though the ids are not
     * in number order.
     */
    private static final int[] SLOTS = {R.id.button5, R.id.button2, R.id.button4, R.id.button3, R.id.button6};

    /** The menu's 3x3 button, again in the rare case the walk could not place the whole word. */
    private static ThreeByThree open(Activity menu) {
        // Each pass clicks the 3x3 button again and takes the new screen; a null from inWordOrder
        // means a letter was not found on the boxes.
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
        View box = game.findViewById(R.id.box1);
        assertEquals("boxes are square on screen", box.getWidth(), box.getHeight());
        Screens.swipe(game, Screens.inWordOrder(game, 5, BOXES));
        for (int i = 0; i < 5; i++) {
            assertEquals("MOVIE".substring(i, i + 1), Screens.text(game, SLOTS[i]));
        }
        // After 1500 ms the win has started a new ThreeByThree and finished this one.
        Screens.idle(1500);
        assertEquals(ThreeByThree.class, Screens.next(game).getClass());
        assertTrue(game.isFinishing());
        // Pausing and resuming makes the menu show its progress again: "1/70" is one word solved
        // of 70, the count at which the last test ends the list.
        menu.pause().resume();
        assertEquals("1/70", Screens.text(menu.get(), R.id.textView8));
    }

    @Test
    public void wrongOrShortSwipeOnlyResets() {
        ThreeByThree game = open();
        View[] word = Screens.inWordOrder(game, 5, BOXES);
        // First the letters in the order 1, 3, 2, 4, 5, then only the first four letters; neither
        // swipe may count.
        Screens.swipe(game, word[0], word[2], word[1], word[3], word[4]);
        Screens.swipe(game, word[0], word[1], word[2], word[3]);
        Screens.idle(1500);
        // Both swipes only reset: the entered text and the first slot are empty, nothing starts
        // and no progress is saved.
        assertEquals("", Screens.text(game, R.id.textView1));
        assertEquals("", Screens.text(game, SLOTS[0]));
        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(Screens.prefs("com.everewoody.guessword").contains("GamePointThree"));
    }

    @Test
    public void neighbourTablesMatchTheGridAndTheWalkKeepsToNeighbours() {
        ThreeByThree game = open();
        Screens.assertNeighbourTables(3, game::hasNeighborIn, game::getNeighbors);
        // Placement varies, so level 0 is laid 200 times to check that every step of the walk goes
        // to a neighbour.
        for (int round = 0; round < 200; round++) {
            game.setupLevel(0);
            Screens.assertWalkKeepsToNeighbours(game.boxes, 5, game::getNeighbors);
        }
    }

    @Test
    public void hintsRevealTheSlotsInOrderAndTheFifthMovesOn() {
        ThreeByThree game = open();
        for (int i = 0; i < 5; i++) {
            game.findViewById(R.id.Hint).performClick();
            assertEquals("MOVIE".substring(i, i + 1), Screens.text(game, SLOTS[i]));
        }
        assertEquals("Hints[10]", Screens.text(game, R.id.Hint));
        Screens.idle(1500);
        // The fifth hint completes the word, so after the delay one point is saved and a new game
        // opens.
        assertEquals(1, Screens.prefs("com.everewoody.guessword").getInt("GamePointThree", 0));
        assertEquals(ThreeByThree.class, Screens.next(game).getClass());
    }

    @Test
    public void freeHintsDialogSharesGrantsThePromoAndSkips() {
        ThreeByThree game = open();
        game.findViewById(R.id.button1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button4).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does, and the
        // screenshot goes out through the app's FileProvider URI.
        Intent send = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://lorletec.com.guesswordpuzzle.fileprovider/images/Screenshot.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Guess Word Puzzle\nHelp me Find the Word"));

        game.findViewById(R.id.button1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button5).performClick();
        // The promo button opens a market page and grants hints, recorded as AppHint in another
        // preferences file.
        assertEquals(Uri.parse("market://details?id=com.example.chainreactionpro"), shadowOf(game).getNextStartedActivity().getData());
        assertEquals("Hints[30]", Screens.text(game, R.id.Hint));
        assertEquals(1, Screens.prefs("com.example.app").getInt("AppHint", 0));

        game.findViewById(R.id.button1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.skipLevel).performClick();
        // Skipping costs 6 hints, from 30 down to 24, and counts as a solved word: one point and a
        // new game.
        assertEquals("Hints[24]", Screens.text(game, R.id.Hint));
        assertEquals(1, Screens.prefs("com.everewoody.guessword").getInt("GamePointThree", 0));
        assertEquals(ThreeByThree.class, Screens.next(game).getClass());
    }

    @Test
    public void pastTheLastWordAToastAndTheScreenCloses() {
        Screens.prefs("com.everewoody.guessword").edit().putInt("GamePointThree", 70).commit();
        // With all 70 words done, the menu's 3x3 button shows a toast and the game closes at once.
        assertTrue(Screens.fromMenu(R.id.button2).isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have completed all Questions!"));
    }
}
