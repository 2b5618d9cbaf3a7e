/*
 * Checks that the application object is WordSearchApp and that it keeps itself as the app context.
 * It also checks that its CrashHandler, installed as the default uncaught-exception handler,
 * prints a thread's crash and then passes the crash to the handler that was the default when it
 * was installed.
 */
package lorletec.com.guesswordpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appKeepsItsContextPrintsUncaughtExceptionsAndHandsThemOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(WordSearchApp.class, app.getClass());
        assertSame(app, WordSearchApp.getAppContext());
        assertEquals(WordSearchApp.CrashHandler.class, Thread.getDefaultUncaughtExceptionHandler().getClass());

        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<Throwable>();
        // A recording handler is made the default first, so the CrashHandler installed next takes
        // it as the one to hand crashes on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
        ((WordSearchApp) app).new CrashHandler().install(app);
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // System.out and the default handler are global to the test JVM, so both are restored even
        // when the thread or an assertion fails.
        try {
            Thread thread = new Thread(() -> {
                throw new IllegalStateException("lost on a thread");
            });
            thread.start();
            // join waits for the crash to be handled, so the printed text and the recorded
            // throwable exist before they are checked.
            thread.join();
        } finally {
            System.setOut(console);
            Thread.setDefaultUncaughtExceptionHandler(installed);
        }
        assertTrue(printed.toString().contains("IllegalStateException: lost on a thread"));
        assertEquals("[java.lang.IllegalStateException: lost on a thread]", handedOn.toString());
    }
}
