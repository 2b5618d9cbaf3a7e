/*
 * Opens the mode menu from the start screen and checks that each mode's saved level is shown
 * against its level count. It also checks that each mode button starts its screen with that level
 * put into GameSettings.count, and that the counts are read again when the menu resumes.
 */
package lorletec.com.guesswordpuzzle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GamesMenuTest {
    @Test
    public void menuShowsSavedProgressAgainOnReturnAndOpensTheFourModes() {
        Screens.prefs("com.everewoody.guessword").edit()
                .putInt("GamePoint", 12).putInt("GamePointThree", 3).putInt("GamePointQoute", 7).commit();
        Activity start = Screens.launch();
        start.findViewById(R.id.play).performClick();
        ActivityController<GamesList> controller =
                Robolectric.buildActivity(GamesList.class, shadowOf(start).getNextStartedActivity()).setup();
        GamesList menu = controller.get();
        assertEquals("12/150", Screens.text(menu, R.id.textView6));
        assertEquals("3/70", Screens.text(menu, R.id.textView8));
        assertEquals("7/150", Screens.text(menu, R.id.textView5));
        // The picture mode has no saved key and so shows 0.
        assertEquals("0/245", Screens.text(menu, R.id.textView7));

        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
        Class<?>[] modes = {MainActivity.class, ThreeByThree.class, WordQoutes.class, WordPicture.class};
        // Expected GameSettings.count after each click, in the same order as buttons and modes.
        int[] levels = {12, 3, 7, 0};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(modes[i].getName(), opened.getComponent().getClassName());
            assertEquals("the mode's level is carried in", levels[i], GameSettings.count);
        }

        // Showing the interstitial uses up the loaded ad, so the next mode click has nothing to
        // wait on.
        menu.interstitialAd.show();
        menu.findViewById(R.id.button2).performClick();
        assertEquals("with no interstitial loaded the mode opens at once",
                ThreeByThree.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        Screens.prefs("com.everewoody.guessword").edit().putInt("GamePointOnePicture", 2).commit();
        // Only a pause and resume, not a new menu, so the new figure proves the counts are
        // refreshed on resume.
        controller.pause().resume();
        assertEquals("2/245", Screens.text(menu, R.id.textView7));
    }
}
