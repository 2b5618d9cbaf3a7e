/*
 * Plays the four-letter mode end to end from the launcher: a correct swipe, wrong and short
 * swipes, hints, the free-hints dialog with skip, share and promo, the end of the levels and the
 * back button with its interstitial countdown. Progress is read from the com.everewoody.guessword
 * preferences, and hint counts from com.example.guessword and com.example.app, so each check looks
 * in the file that holds its value.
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FourLetterTest {
    private static final int[] LETTERS = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4};
    /**
     * Answer slots in the order of the word's letters, which is not the order of their ids, so
     * SLOTS[i] shows letter i.
     */
    private static final int[] SLOTS = {R.id.button4, R.id.button2, R.id.button3, R.id.button5};

    private static MainActivity open() {
        return (MainActivity) Screens.fromMenu(R.id.button1);
    }

    @Test
    public void rightSwipeRevealsTheWordThenSavesAndOpensTheNextLevel() {
        MainActivity game = open();
        // Tags 1 to 4 mark each button's place in the word, so this swipes LOVE whatever the
        // shuffle did.
        Screens.swipe(game, Screens.inWordOrder(game, 4, LETTERS));
        for (int i = 0; i < 4; i++) {
            assertEquals("LOVE".substring(i, i + 1), Screens.text(game, SLOTS[i]));
        }
        // The move to the next level waits on the main looper, so 1.5 seconds are let pass before
        // checking what was saved and started.
        Screens.idle(1500);
        assertEquals(1, Screens.prefs("com.everewoody.guessword").getInt("GamePoint", 0));
        MainActivity next = (MainActivity) Screens.next(game);
        assertTrue(game.isFinishing());
        // next.letters holds the new level's letters, which join to the level 1 word.
        assertEquals("level 1 is HATE", "HATE", String.join("", next.letters));
    }

    @Test
    public void wrongOrShortSwipeOnlyResets() {
        MainActivity game = open();
        View[] word = Screens.inWordOrder(game, 4, LETTERS);
        // The first two letters are swapped, then only three of the four are swiped; neither
        // gesture may reveal, save or start anything.
        Screens.swipe(game, word[1], word[0], word[2], word[3]);
        Screens.swipe(game, word[0], word[1], word[2]);
        Screens.idle(1500);
        assertEquals("", Screens.text(game, R.id.textView1));
        assertEquals("", Screens.text(game, SLOTS[0]));
        assertTrue(game.selectedIndices.isEmpty());
        assertNull(shadowOf(game).getNextStartedActivity());
        // contains is used rather than a value check, because a failed swipe must not write the
        // key at all, not even as 0.
        assertFalse(Screens.prefs("com.everewoody.guessword").contains("GamePoint"));
    }

    @Test
    public void hintsCostOneEachRevealInOrderAndTheLastMovesOn() {
        MainActivity game = open();
        assertEquals("Hints[15]", Screens.text(game, R.id.Hint));
        for (int i = 0; i < 4; i++) {
            game.findViewById(R.id.Hint).performClick();
            assertEquals("LOVE".substring(i, i + 1), Screens.text(game, SLOTS[i]));
        }
        // Four hints cost four, from 15 to 11, and the fourth completes the word, so the level
        // moves on as it would after a swipe.
        assertEquals("Hints[11]", Screens.text(game, R.id.Hint));
        assertEquals(11, Screens.prefs("com.example.guessword").getInt("Hints", 0));
        Screens.idle(1500);
        assertEquals(1, Screens.prefs("com.everewoody.guessword").getInt("GamePoint", 0));
        assertEquals(MainActivity.class, Screens.next(game).getClass());
    }

    @Test
    public void noHintsLeftGivesADialog() {
        Screens.prefs("com.example.guessword").edit().putInt("Hints", 0).commit();
        MainActivity game = open();
        game.findViewById(R.id.Hint).performClick();
        assertEquals("", Screens.text(game, SLOTS[0]));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(0, Screens.prefs("com.example.guessword").getInt("Hints", 0));
    }

    /**
     * The game's button1 opens the free-hints dialog, which is then the latest dialog.
     */
    private static Dialog freeHints(MainActivity game) {
        game.findViewById(R.id.button1).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void skipCostsSixHintsAndFewerGiveADialog() {
        // Five hints are one short of the six a skip costs.
        Screens.prefs("com.example.guessword").edit().putInt("Hints", 5).commit();
        MainActivity game = open();
        freeHints(game).findViewById(R.id.skipLevel).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Hints[5]", Screens.text(game, R.id.Hint));
        assertNull(shadowOf(game).getNextStartedActivity());

        // With exactly six the skip goes through and leaves 0; the screen is reopened so it reads
        // the new count.
        Screens.prefs("com.example.guessword").edit().putInt("Hints", 6).commit();
        game = open();
        freeHints(game).findViewById(R.id.skipLevel).performClick();
        assertEquals(0, Screens.prefs("com.example.guessword").getInt("Hints", -1));
        assertEquals(1, Screens.prefs("com.everewoody.guessword").getInt("GamePoint", 0));
        assertEquals(MainActivity.class, Screens.next(game).getClass());
    }

    @Test
    public void shareSendsTheSavedBoardThroughTheFileProvider() {
        MainActivity game = open();
        Dialog dialog = freeHints(game);
        dialog.findViewById(R.id.button4).performClick();
        assertFalse(dialog.isShowing());
        // The share writes the board image into the app cache under images and sends it as a
        // content URI that the FileProvider maps from that folder, with read permission granted to
        // the receiver.
        assertTrue(new File(game.getCacheDir(), "images/Screenshot.png").length() > 0);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://lorletec.com.guesswordpuzzle.fileprovider/images/Screenshot.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/png", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void promoGrantsFifteenHintsOncePerStepAndNothingWithoutAStore() {
        // With checkActivities on, Robolectric throws when no activity can take an intent, so the
        // store link fails as it would with no store app: a toast, no hints and no step saved.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity game = open();
        freeHints(game).findViewById(R.id.button5).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        assertEquals("Hints[15]", Screens.text(game, R.id.Hint));
        assertEquals(0, Screens.prefs("com.example.app").getInt("AppHint", 0));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        for (int step = 1; step <= 2; step++) {
            freeHints(game).findViewById(R.id.button5).performClick();
            assertEquals(Intent.ACTION_VIEW, shadowOf(game).getNextStartedActivity().getAction());
            // Each step grants 15 more hints, 30 after the first and 45 after the second, and
            // AppHint records the step.
            assertEquals("Hints[" + (15 + 15 * step) + "]", Screens.text(game, R.id.Hint));
            assertEquals(step, Screens.prefs("com.example.app").getInt("AppHint", 0));
        }
        // A third press after both steps starts nothing and leaves the dialog open; button3 is
        // what closes it.
        Dialog noOffer = freeHints(game);
        noOffer.findViewById(R.id.button5).performClick();
        assertTrue("past step 2 the promo button does nothing", noOffer.isShowing());
        assertNull(shadowOf(game).getNextStartedActivity());
        noOffer.findViewById(R.id.button3).performClick();
        assertFalse(noOffer.isShowing());
    }

    @Test
    public void pastTheLastLevelAToastAndTheScreenCloses() {
        // 155 lies past the last level, so the screen toasts and finishes in onCreate.
        Screens.prefs("com.everewoody.guessword").edit().putInt("GamePoint", 155).commit();
        MainActivity game = open();
        assertTrue(game.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have completed all Questions!"));
    }

    @Test
    public void backCountsDownToTheInterstitialAndCloses() {
        // With a countdown of 2, Back only drops it to 1, the interstitial stays loaded and the
        // screen closes; a second Back at 1 shows the interstitial, which unloads it, and the
        // countdown starts over at 3 or 4.
        GameSettings.adCountdown = 2;
        MainActivity game = open();
        game.onBackPressed();
        assertEquals(1, GameSettings.adCountdown);
        assertTrue(game.interstitialAd.isLoaded());
        assertTrue(game.isFinishing());

        game = open();
        game.onBackPressed();
        assertFalse("the countdown ran out: the interstitial is shown", game.interstitialAd.isLoaded());
        assertTrue(GameSettings.adCountdown == 3 || GameSettings.adCountdown == 4);
    }
}
