package lorletec.com.guesswordpuzzle;

/**
 * Plain static fields, so every value resets when the process restarts.
 */
public class GameSettings {
    public static boolean soundEnabled = false;
    public static boolean musicEnabled = false;
    public static int hints = 6;         // hints left
    public static int adCountdown = 6;   // level changes and back presses before the next ad
    public static String promoLink = null; // store link of the promoted app
    public static int count;

}
