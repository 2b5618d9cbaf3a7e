// Stand-in for the push service's opened notification (com.onesignal.OSNotificationOpenResult):
// the notification and the action that opened it.
package com.onesignal;

public class OSNotificationOpenResult {
    public final OSNotification notification;
    public final OSNotificationAction action;

    OSNotificationOpenResult(OSNotification notification, OSNotificationAction action) {
        this.notification = notification;
        this.action = action;
    }
}
