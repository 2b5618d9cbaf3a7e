// Stand-in for the push service's notification (com.onesignal.a1): d is its payload, whose f is
// the notification's JSON data.
package com.onesignal;

import org.json.JSONObject;

public class a1 {
    public static class Payload {
        public final JSONObject f;

        Payload(JSONObject data) {
            f = data;
        }
    }

    public final Payload d;

    a1(JSONObject data) {
        d = new Payload(data);
    }
}
