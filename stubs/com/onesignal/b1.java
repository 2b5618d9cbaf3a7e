// Stand-in for the push service's action on a notification (com.onesignal.b1): a is how it was
// opened, b the id of the tapped button (null when the notification itself was tapped).
package com.onesignal;

public class b1 {
    public enum a_2 {
        Opened,
        ActionTaken
    }

    public final a_2 a;
    public final String b;

    b1(a_2 type, String buttonId) {
        a = type;
        b = buttonId;
    }
}
