/*
 * Feeds notification events through OneSignal.open, with the payload's additional data and an
 * action id, and through OneSignal.receive. It then checks which start intent the app issues,
 * which toast it shows and what it logs. Every opened notification starts FirstScreenActivtiy as a
 * new task brought to the front; only the RateUs payload and the ClickBanner payload with a
 * redirect add extras.
 */
package lorletec.com.guesswordpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * Only these two flags are compared, masked out of whatever else the intent carries.
     */
    private static final int FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;

    @Test
    public void openedRateUsNotificationOpensTheStartScreenWhichOpensTheStorePage() throws Exception {
        OneSignal.open(new JSONObject("{\"activityToBeOpened\":\"RateUs\"}"), null);
        Intent started = started();
        assertEquals(FirstScreenActivtiy.class.getName(), started.getComponent().getClassName());
        assertEquals(FLAGS, started.getFlags() & FLAGS);
        assertEquals("RateUs", started.getStringExtra("activityToBeOpened"));
        // Opening the start screen with that intent makes it start the store page of this package.
        Intent store = shadowOf(Screens.open(started)).getNextStartedActivity();
        assertEquals("http://play.google.com/store/apps/details?id=lorletec.com.guesswordpuzzle", store.getDataString());
    }

    @Test
    public void openedNotificationsCarryTheirExtrasByPayload() throws Exception {
        OneSignal.open(new JSONObject("{\"activityToBeOpened\":\"ClickBanner\",\"redirectPackage\":\"https://example.org\"}"), null);
        Intent banner = started();
        assertEquals("ClickBanner", banner.getStringExtra("activityToBeOpened"));
        // The redirect value arrives under the extra key rediectto, spelled that way.
        assertEquals("https://example.org", banner.getStringExtra("rediectto"));

        // Payloads that must start the screen with no extras: ActivityQuotes with all its fields,
        // ClickBanner without a redirect, and an empty object.
        String[] plain = {
            "{\"activityToBeOpened\":\"ActivityQuotes\",\"quote_id\":\"4\",\"type\":\"t\",\"ItemID\":\"2\",\"Name\":\"n\",\"value\":true}",
            "{\"activityToBeOpened\":\"ClickBanner\"}",
            "{}"
        };
        for (String payload : plain) {
            OneSignal.open(new JSONObject(payload), null);
            assertPlainStart(started());
        }
        // Null data is accepted and gives the same plain start.
        OneSignal.open(null, null);
        assertPlainStart(started());
    }

    private static void assertPlainStart(Intent started) {
        assertEquals(FirstScreenActivtiy.class.getName(), started.getComponent().getClassName());
        assertEquals(FLAGS, started.getFlags() & FLAGS);
        // getExtras is null only when no extra at all was put.
        assertNull(started.getExtras());
    }

    @Test
    public void actionButtonsOneAndTwoToastAndOthersDoNot() throws Exception {
        OneSignal.open(new JSONObject(), "ActionOne");
        assertEquals("ActionOne Button was pressed", ShadowToast.getTextOfLatestToast());
        OneSignal.open(new JSONObject(), "ActionTwo");
        assertEquals("ActionTwo Button was pressed", ShadowToast.getTextOfLatestToast());
        // The toast record is cleared so the count covers only the ActionThree press.
        ShadowToast.reset();
        OneSignal.open(new JSONObject(), "ActionThree");
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void receivedNotificationLogsItsCustomKey() throws Exception {
        OneSignal.receive(new JSONObject("{\"customkey\":\"spring-sale\"}"));
        assertTrue(logged("customkey set with value: spring-sale"));
        ShadowLog.clear();
        OneSignal.receive(new JSONObject("{\"other\":\"x\"}"));
        // Neither a payload without customkey nor a null one may log the line.
        OneSignal.receive(null);
        assertFalse(logged("customkey set with value"));
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static boolean logged(String text) {
        // Searches the log lines under the tag OneSignalExample for the text.
        return ShadowLog.getLogsForTag("OneSignalExample").stream().anyMatch(log -> log.msg.contains(text));
    }
}
