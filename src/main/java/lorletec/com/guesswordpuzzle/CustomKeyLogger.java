/*
 * Logs the value of a "customkey" entry from each received OneSignal notification's extra data,
 * when that entry is present.
 */
package lorletec.com.guesswordpuzzle;

import android.util.Log;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class CustomKeyLogger implements OneSignal.NotificationReceivedHandler {
    @Override
    public void notificationReceived(OSNotification notification) {
        JSONObject data = notification.payload.additionalData;
        if (data != null) {
            // The null fallback lets a missing key skip the log instead of printing an empty
            // value.
            String customKey = data.optString("customkey", null);
            if (customKey != null)
               Log.i("OneSignalExample", "customkey set with value: " + customKey);
        }

       }
}
