/*
 * Plays the picture mode through all five levels from the menu. It checks the first picture, that
 * three letters do not win, that a win shows on the resumed menu, that five wins are saved and
 * that the next screen closes with the completion toast.
 */
package lorletec.com.guesswordpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PictureTest {
    private static final int[] LETTERS = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4};

    @Test
    public void swipingThePicturesWordWinsUntilTheLastLevelEndsWithTheToast() {
        // The menu is kept as a controller so it can be paused and resumed later to reread
        // progress.
        ActivityController<GamesList> menu = Robolectric.buildActivity(GamesList.class).setup();
        menu.get().findViewById(R.id.button4).performClick();
        Activity game = Screens.next(menu.get());
        assertEquals(R.drawable.picture_blue, shadowOf(((ImageView) game.findViewById(R.id.picture)).getDrawable()).getCreatedFromResId());

        Screens.swipe(game, Screens.inWordOrder(game, 3, LETTERS));
        assertNull("three letters are not the word", shadowOf(game).getNextStartedActivity());
        Screens.swipe(game, Screens.inWordOrder(game, 4, LETTERS));
        assertTrue(game.isFinishing());
        menu.pause().resume();
        assertEquals("1/245", Screens.text(menu.get(), R.id.textView7));

        for (int level = 1; level < 5; level++) {
            // Each win starts the next level's screen, which is opened here from the screen before
            // it.
            game = Screens.next(game);
            Screens.swipe(game, Screens.inWordOrder(game, 4, LETTERS));
        }
        assertEquals(5, Screens.prefs("com.everewoody.guessword").getInt("GamePointOnePicture", 0));
        // The sixth screen, at count 5, finishes at once.
        assertTrue(Screens.next(game).isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have completed all Questions!"));
    }
}
