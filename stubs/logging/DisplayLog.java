// Stand-in for FIAM display's Logging.
package logging;
public class DisplayLog { public static void log(String message) { android.util.Log.d("FIAM.Display", message); } }
