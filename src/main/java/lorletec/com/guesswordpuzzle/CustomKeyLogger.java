package lorletec.com.guesswordpuzzle;

import android.util.Log;

import com.onesignal.a1;
import com.onesignal.v1;

import org.json.JSONObject;

public class CustomKeyLogger implements v1.a0 {
    @Override
    public void a(a1 openResult) {
        JSONObject data = openResult.d.f;
        if (data != null) {
            // Logs only when the payload carries "customkey"; no other field is read.
            String customKey = data.optString("customkey", null);
            if (customKey != null)
               Log.i("OneSignalExample", "customkey set with value: " + customKey);
        }

       }
}
