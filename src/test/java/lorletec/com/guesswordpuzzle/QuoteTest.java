/*
 * Plays the quote mode: a quote with a blank, a 4 by 4 grid of letter boxes and answer slots under
 * it. It checks a right swipe, wrong and short swipes, the grid's neighbour tables and that the
 * letters lie along touching boxes. It also checks hints, the free-hints dialog, the end of the
 * quotes and the back button.
 */
package lorletec.com.guesswordpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuoteTest {
    /**
     * The sixteen boxes of the 4 by 4 grid, row by row.
     */
    private static final int[] BOXES = {R.id.box1, R.id.box2, R.id.box3, R.id.box4, R.id.box5, R.id.box6, R.id.box7, R.id.box8,
        R.id.box9, R.id.box10, R.id.box11, R.id.box12, R.id.box13, R.id.box14, R.id.box15, R.id.box16};

    /** From the menu; where the walk could not place the whole answer the screen opens the level again. */
    private static WordQoutes open() {
        Activity game = Screens.fromMenu(R.id.button3);
        // Each reopen comes from the intent the finishing screen started.
        while (game.isFinishing()) {
            game = Screens.next(game);
        }
        return (WordQoutes) game;
    }

    /**
     * Puts a bar after each slot's text, so a seven-letter blank shows as seven bars and one
     * revealed D shows as D followed by seven bars.
     */
    private static String slots(WordQoutes game) {
        LinearLayout letterfil = game.findViewById(R.id.letterfil);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < letterfil.getChildCount(); i++) {
            shown.append(((TextView) letterfil.getChildAt(i)).getText()).append('|');
        }
        return shown.toString();
    }

    @Test
    public void rightSwipeFillsTheBlankThenSavesAndOpensTheNextQuote() {
        WordQoutes game = open();
        assertTrue(Screens.text(game, R.id.textView2).startsWith("You may say I'm a _______"));
        assertEquals("|||||||", slots(game));
        // The first answer is DREAMER, seven letters, swiped by the boxes' tags 1 to 7.
        Screens.swipe(game, Screens.inWordOrder(game, 7, BOXES));
        assertEquals("D|R|E|A|M|E|R|", slots(game));
        Screens.idle(1500);
        assertEquals(1, Screens.prefs("com.everewoody.guessword").getInt("GamePointQoute", 0));
        assertEquals(WordQoutes.class, Screens.next(game).getClass());
        assertTrue(game.isFinishing());
    }

    @Test
    public void wrongOrShortSwipeOnlyResets() {
        WordQoutes game = open();
        View[] word = Screens.inWordOrder(game, 7, BOXES);
        // The first two letters are swapped, then only six of the seven are swiped.
        Screens.swipe(game, word[1], word[0], word[2], word[3], word[4], word[5], word[6]);
        Screens.swipe(game, word[0], word[1], word[2], word[3], word[4], word[5]);
        Screens.idle(1500);
        assertEquals("|||||||", slots(game));
        assertEquals("", Screens.text(game, R.id.textView1));
        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(Screens.prefs("com.everewoody.guessword").contains("GamePointQoute"));
    }

    @Test
    public void neighbourTablesMatchTheGridAndTheWalkKeepsToNeighbours() {
        WordQoutes game = open();
        // Both of the game's tables are checked against true adjacency on the 4 by 4 grid.
        Screens.assertNeighbourTables(4, game::hasFreeNeighbour, game::getSlotNeighbours);
        // setupLevel(0) lays the first answer out anew each round, so a hundred rounds check many
        // layouts for each letter's box touching the next one's.
        for (int round = 0; round < 100; round++) {
            game.setupLevel(0);
            Screens.assertWalkKeepsToNeighbours(game.gridButtons, 7, game::getSlotNeighbours);
        }
    }

    @Test
    public void hintsRevealTheSlotsInOrderAndTheLastMovesOn() {
        WordQoutes game = open();
        game.findViewById(R.id.Hint).performClick();
        assertEquals("D|||||||", slots(game));
        for (int i = 1; i < 7; i++) {
            game.findViewById(R.id.Hint).performClick();
        }
        // Seven hints take the count from 15 to 8, and the seventh completes the answer.
        assertEquals("Hints[8]", Screens.text(game, R.id.Hint));
        Screens.idle(1500);
        assertEquals(1, Screens.prefs("com.everewoody.guessword").getInt("GamePointQoute", 0));
        assertEquals(WordQoutes.class, Screens.next(game).getClass());
    }

    @Test
    public void freeHintsDialogSharesGrantsThePromoAndSkips() {
        WordQoutes game = open();
        game.findViewById(R.id.button1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button4).performClick();
        Intent send = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://lorletec.com.guesswordpuzzle.fileprovider/images/Screenshot.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));

        game.findViewById(R.id.button1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button5).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(game).getNextStartedActivity().getAction());
        // The promo raises the hints from 15 to 30 and saves step 1.
        assertEquals(30, Screens.prefs("com.example.guessword").getInt("Hints", 0));
        assertEquals(1, Screens.prefs("com.example.app").getInt("AppHint", 0));

        game.findViewById(R.id.button1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.skipLevel).performClick();
        // Skipping costs six hints, 30 to 24, and the level is saved as passed.
        assertEquals(24, Screens.prefs("com.example.guessword").getInt("Hints", 0));
        assertEquals(1, Screens.prefs("com.everewoody.guessword").getInt("GamePointQoute", 0));
        assertEquals(WordQoutes.class, Screens.next(game).getClass());
    }

    @Test
    public void pastTheLastQuoteAToastAndTheScreenCloses() {
        // 150 is past the last quote, so the screen closes in onCreate with the toast.
        Screens.prefs("com.everewoody.guessword").edit().putInt("GamePointQoute", 150).commit();
        assertTrue(Screens.fromMenu(R.id.button3).isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have completed all Questions!"));
    }

    @Test
    public void backCountsDownToTheInterstitialAndCloses() {
        // At 1 the countdown runs out on Back and starts over at 3 or 4 as the screen closes.
        GameSettings.adCountdown = 1;
        WordQoutes game = open();
        game.onBackPressed();
        assertTrue(GameSettings.adCountdown == 3 || GameSettings.adCountdown == 4);
        assertTrue(game.isFinishing());
    }
}
