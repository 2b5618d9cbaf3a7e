// Stand-in for the push service's opened notification (com.onesignal.d1): a the notification,
// b the action that opened it.
package com.onesignal;

public class d1 {
    public final a1 a;
    public final b1 b;

    d1(a1 notification, b1 action) {
        a = notification;
        b = action;
    }
}
