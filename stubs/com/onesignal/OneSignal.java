// Stand-in for the push-notification service (com.onesignal.OneSignal), which can't be had here.
// The app registers its handlers through startInit(context)...init(); the host's part, open() and
// receive(), takes a notification from outside (its JSON data and, for a tapped action button,
// the button's id) and hands it to those handlers.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {
    /** Handler of a notification the user opened. */
    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    /** Handler of a notification that arrived. */
    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    private static NotificationOpenedHandler openedHandler;
    private static NotificationReceivedHandler receivedHandler;

    public static Builder startInit(Context context) {
        // The context is ignored here, while the library's builder keeps it for init().
        return new Builder();
    }

    public static class Builder {
        private NotificationOpenedHandler opened;
        private NotificationReceivedHandler received;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            opened = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            received = handler;
            return this;
        }

        /** Finishes the set-up: the handlers given are the ones notifications reach. */
        public void init() {
            // Only stores the handlers, unlike the library's init(), which also starts the service
            // and registers the device.
            openedHandler = opened;
            receivedHandler = received;
        }
    }

    /** A notification with this data (null for none) arrives. */
    public static void receive(JSONObject data) {
        if (receivedHandler != null) {
            receivedHandler.notificationReceived(new OSNotification(data));
        }
    }

    /** The user opens a notification with this data, by its action button buttonId or, when null, by the notification itself. */
    public static void open(JSONObject data, String buttonId) {
        if (openedHandler != null) {
            OSNotificationAction action = new OSNotificationAction(buttonId == null
                    ? OSNotificationAction.ActionType.Opened : OSNotificationAction.ActionType.ActionTaken, buttonId);
            openedHandler.notificationOpened(new OSNotificationOpenResult(new OSNotification(data), action));
        }
    }
}
