/*
 * Handles a tap on a OneSignal notification by bringing FirstScreenActivtiy forward in every case,
 * choosing extras from the payload's additional data, then showing a toast when one of two action
 * buttons was pressed. The activityToBeOpened key picks the case: "RateUs" and "ClickBanner" pass
 * that name as an extra, the latter also passing the redirect package under "rediectto". Every
 * other case, including a missing payload, starts the screen with no extras. The context comes
 * from WordSearchApp.getAppContext, so the application's onCreate must have run first.
 */
package lorletec.com.guesswordpuzzle;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class NotificationActionHandler implements OneSignal.NotificationOpenedHandler {

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        OSNotificationAction.ActionType action = result.action.type;
        String type = null, activityToBeOpened;
        JSONObject data = result.notification.payload.additionalData;
        Intent intent;
        if (data != null) {
            activityToBeOpened = data.optString("activityToBeOpened", null);
            String quoteId = data.optString("quote_id", null);
            type = data.optString("type", null);
            String categoryID = data.optString("ItemID", null);
            String FromName = data.optString("Name", null);
            Boolean value = data.optBoolean("value", false);
            String redirectPackage = data.optString("redirectPackage", null);

            // All listed fields must be present, value must be true and the name must be
            // "ActivityQuotes"; even then the intent carries no extras.
            if (activityToBeOpened != null && quoteId != null && type != null && FromName != null && value && categoryID != null && activityToBeOpened.equals("ActivityQuotes")) {
                intent = new Intent(WordSearchApp.getAppContext(), FirstScreenActivtiy.class);
                // NEW_TASK is needed because an application context, not an activity, starts it;
                // REORDER_TO_FRONT brings a running FirstScreenActivtiy forward instead of
                // stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                WordSearchApp.getAppContext().startActivity(intent);

            } else if (activityToBeOpened != null && activityToBeOpened.equals("RateUs")) {
                intent = new Intent(WordSearchApp.getAppContext(), FirstScreenActivtiy.class);
                intent.putExtra("activityToBeOpened", "RateUs");
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                WordSearchApp.getAppContext().startActivity(intent);
            } else if (activityToBeOpened != null && activityToBeOpened.equals("ClickBanner") && redirectPackage != null) {
                Log.i("OneSignalExample", "customkey set with value: " + activityToBeOpened);
                intent = new Intent(WordSearchApp.getAppContext(), FirstScreenActivtiy.class);
                intent.putExtra("activityToBeOpened", "ClickBanner");
                intent.putExtra("rediectto", redirectPackage);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                WordSearchApp.getAppContext().startActivity(intent);
            } else {
                intent = new Intent(WordSearchApp.getAppContext(), FirstScreenActivtiy.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                WordSearchApp.getAppContext().startActivity(intent);
            }
        } else {
            intent = new Intent(WordSearchApp.getAppContext(), FirstScreenActivtiy.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
            WordSearchApp.getAppContext().startActivity(intent);
        }
        // Runs after navigation in every case, so a button tap both opens the screen and may show
        // a toast.
        if (action == OSNotificationAction.ActionType.ActionTaken) {

            Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);
            Context context;
            String message;
            if (result.action.actionID.equals("ActionOne")) {
                context = WordSearchApp.getAppContext();
                message = "ActionOne Button was pressed";
            } else {
                // Any id other than ActionOne or ActionTwo returns here without a toast.
                if (!result.action.actionID.equals("ActionTwo")) {
                    return;
                }
                context = WordSearchApp.getAppContext();
                message = "ActionTwo Button was pressed";
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }

    }
}
