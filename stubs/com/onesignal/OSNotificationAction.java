// Stand-in for the push service's action on a notification (com.onesignal.OSNotificationAction):
// type is how it was opened, actionID the id of the tapped button (null when the notification
// itself was tapped).
package com.onesignal;

public class OSNotificationAction {
    public enum ActionType {
        Opened,
        ActionTaken
    }

    public final ActionType type;
    public final String actionID;

    OSNotificationAction(ActionType type, String buttonId) {
        this.type = type;
        actionID = buttonId;
    }
}
