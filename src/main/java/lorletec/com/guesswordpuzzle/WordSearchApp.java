/*
 * Sets up the application process: it keeps the application context in a static field for code
 * without its own context, registers the OneSignal handlers, and installs a crash handler that
 * prints uncaught exceptions before passing them on.
 */
package lorletec.com.guesswordpuzzle;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.onesignal.OneSignal;

public class WordSearchApp extends Application {
    private static Context appContext;
    /**
     * Returns null until onCreate has stored the context.
     */
    public static Context getAppContext() {
        return WordSearchApp.appContext;
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        // Stored before OneSignal starts, since the notification handlers reach the context
        // through getAppContext.
        WordSearchApp.appContext = getApplicationContext();


        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new NotificationActionHandler())
                .setNotificationReceivedHandler(new CustomKeyLogger())
                .init();
       CrashHandler crashHandler = new CrashHandler();
       crashHandler.install(getApplicationContext());
    }


  /**
   * Replaces the process-wide default handler for uncaught exceptions on every thread; it prints
   * each one, then hands it on to the handler it replaced.
   */
  class CrashHandler implements Thread.UncaughtExceptionHandler {

      Context context;
      Thread.UncaughtExceptionHandler defaultHandler;
      public void install(Context context){
          this.context = context;
          // The previous default is saved before being replaced, so the chaining in
          // uncaughtException reaches it rather than this handler itself.
          defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
          Thread.setDefaultUncaughtExceptionHandler(this);
      }
      @Override
      public void uncaughtException(Thread thread, Throwable throwable) {

          System.out.println(throwable);
          if (defaultHandler != null) {
              defaultHandler.uncaughtException(thread, throwable);
          }
      }
  }
}
