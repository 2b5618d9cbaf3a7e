package lorletec.com.guesswordpuzzle;

/**
 * Plain static fields, so every value resets when the process restarts.
 */
public class GameSettings {
    public static boolean soundEnabled = false;
    public static boolean musicEnabled = false;
    public static int rows = 6;          // no. of rows
    public static int columns = 6;       // no. of columns
    public static String currentWord = null;
    public static int count;

}
