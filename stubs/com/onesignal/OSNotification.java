// Stand-in for the push service's notification (com.onesignal.OSNotification): payload holds
// additionalData, the notification's JSON data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    public static class Payload {
        public final JSONObject additionalData;

        Payload(JSONObject data) {
            additionalData = data;
        }
    }

    public final Payload payload;

    OSNotification(JSONObject data) {
        payload = new Payload(data);
    }
}
