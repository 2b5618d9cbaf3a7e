package lorletec.com.guesswordpuzzle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    @Test
    public void playOpensTheGamesMenu() {
        Activity start = Screens.launch();
        assertEquals(FirstScreenActivtiy.class, start.getClass());
        start.findViewById(R.id.play).performClick();
        assertEquals(GamesList.class, Screens.next(start).getClass());
    }
}
