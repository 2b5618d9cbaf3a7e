/*
 * Checks the start screen, FirstScreenActivtiy, under Robolectric: its play, more-games and
 * tutorial buttons, and the launch extras that make it open the store page or a banner address.
 * Each test gets the screen from Screens and clicks views by id. It then reads either the next
 * started intent from the activity's shadow or the latest dialog from ShadowDialog. After
 * checkActivities(true), an intent that nothing resolves makes startActivity throw, so later steps
 * check that the screen survives this.
 */
package lorletec.com.guesswordpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    @Test
    public void playOpensTheGamesMenu() {
        Activity start = Screens.launch();
        assertEquals(FirstScreenActivtiy.class, start.getClass());
        start.findViewById(R.id.play).performClick();
        assertEquals(GamesList.class, Screens.next(start).getClass());
    }

    @Test
    public void moreGamesOpensTheDeveloperPageAndStaysWhenNothingCanShowIt() {
        Activity start = Screens.launch();
        start.findViewById(R.id.moregames).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so a later read sees
        // only newer starts.
        Intent page = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        start.findViewById(R.id.moregames).performClick();
        // The click above passes only if the screen handles the failed start, and the screen must
        // also stay open.
        assertFalse(start.isFinishing());
    }

    @Test
    public void tutorialOpensAfterTheLoadedInterstitialClosesElseAtOnce() {
        FirstScreenActivtiy start = (FirstScreenActivtiy) Screens.launch();
        // The InterstitialAd class in use is loaded as soon as it is requested, and show() unloads
        // it and calls onAdClosed at once, so the tutorial follows the click straight away.
        InterstitialAd shown = start.interstitialAd;
        start.findViewById(R.id.button1).performClick();
        assertFalse("the loaded interstitial is shown first", shown.isLoaded());
        assertNotSame("and a new one is requested", shown, start.interstitialAd);
        closeTutorial();

        // Using up the new ad by hand leaves none loaded, so the second click must open the
        // tutorial without an ad.
        start.interstitialAd.show();
        assertFalse(start.interstitialAd.isLoaded());
        start.findViewById(R.id.button1).performClick();
        closeTutorial();
    }

    /**
     * Closes the tutorial with its own button1, then resets ShadowDialog so the next call cannot
     * find this dialog again.
     */
    private static void closeTutorial() {
        Dialog tutorial = ShadowDialog.getLatestDialog();
        assertTrue(tutorial.isShowing());
        tutorial.findViewById(R.id.button1).performClick();
        assertFalse(tutorial.isShowing());
        ShadowDialog.reset();
    }

    @Test
    public void launchExtrasOpenTheStorePageOrTheBannerAddress() {
        Intent rate = launchWith("RateUs", null);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=lorletec.com.guesswordpuzzle"), rate.getData());

        Intent banner = launchWith("ClickBanner", "https://example.org/offer");
        assertEquals(Intent.ACTION_VIEW, banner.getAction());
        assertTrue(banner.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(Uri.parse("https://example.org/offer"), banner.getData());

        assertNull(launchWith("ClickBanner", null));
        assertNull(launchWith("Settings", null));
        assertNull(shadowOf(Screens.launch()).getNextStartedActivity());

        // Intents that nothing resolves now throw, so the banner path must handle that and leave
        // no intent recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull("a banner address nothing can open is swallowed", launchWith("ClickBanner", "https://example.org/offer"));
    }

    /**
     * Opens the start screen with the extras it reads, adding rediectto only when one is given,
     * and returns the intent it started, or null.
     */
    private static Intent launchWith(String activityToBeOpened, String rediectto) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstScreenActivtiy.class)
                .putExtra("activityToBeOpened", activityToBeOpened);
        if (rediectto != null) {
            intent.putExtra("rediectto", rediectto);
        }
        return shadowOf(Screens.open(intent)).getNextStartedActivity();
    }
}
