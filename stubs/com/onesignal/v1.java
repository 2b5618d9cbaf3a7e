// Stand-in for the push-notification service (com.onesignal), which can't be had here. The app
// registers its handlers through r1(context)...a(); the host's part, open() and receive(), takes
// a notification from outside (its JSON data and, for a tapped action button, the button's id)
// and hands it to those handlers.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class v1 {
    /** Handler of a notification the user opened. */
    public interface z {
        void a(d1 result);
    }

    /** Handler of a notification that arrived. */
    public interface a0 {
        void a(a1 notification);
    }

    private static z openedHandler;
    private static a0 receivedHandler;

    public static Builder r1(Context context) {
        return new Builder();
    }

    public static class Builder {
        private z opened;
        private a0 received;

        public Builder b(z handler) {
            opened = handler;
            return this;
        }

        public Builder c(a0 handler) {
            received = handler;
            return this;
        }

        /** Finishes the set-up: the handlers given are the ones notifications reach. */
        public void a() {
            openedHandler = opened;
            receivedHandler = received;
        }
    }

    /** A notification with this data (null for none) arrives. */
    public static void receive(JSONObject data) {
        if (receivedHandler != null) {
            receivedHandler.a(new a1(data));
        }
    }

    /** The user opens a notification with this data, by its action button buttonId or, when null, by the notification itself. */
    public static void open(JSONObject data, String buttonId) {
        if (openedHandler != null) {
            b1 action = new b1(buttonId == null ? b1.a_2.Opened : b1.a_2.ActionTaken, buttonId);
            openedHandler.a(new d1(new a1(data), action));
        }
    }
}
