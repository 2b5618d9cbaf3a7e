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

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appKeepsItsContextAndPrintsUncaughtExceptions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(WordSearchApp.class, app.getClass());
        assertSame(app, WordSearchApp.getAppContext());
        assertEquals(WordSearchApp.CrashHandler.class, Thread.getDefaultUncaughtExceptionHandler().getClass());

        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Thread thread = new Thread(() -> {
                throw new IllegalStateException("lost on a thread");
            });
            thread.start();
            thread.join();
        } finally {
            System.setOut(console);
        }
        assertTrue(printed.toString().contains("IllegalStateException: lost on a thread"));
    }
}
