package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host: starts MainActivity, prints its screen, then performs the actions of the file named by
 * -Dplay.input (tap X Y, drag X1 Y1 X2 Y2, wait MS, pause MS, restart), printing the screen after
 * each. The file named by -Dplay.prefs holds key=value lines for the app's preferences (\n for a
 * line break).
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    ActivityController<MainActivity> controller;

    @Test
    public void play() throws Exception {
        String prefs = System.getProperty("play.prefs"), input = System.getProperty("play.input");
        if (prefs != null) {
            // Preferences are written before start() so the activity finds them when it is
            // created; mode 0 is MODE_PRIVATE.
            SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("spider", 0).edit();
            for (String line : Files.readAllLines(Paths.get(prefs))) {
                int eq = line.indexOf('=');
                // A line with no '=' or an empty key is skipped, and the value keeps any later
                // '='.
                if (eq > 0) {
                    // A literal backslash-n in the file becomes a real line break.
                    editor.putString(line.substring(0, eq), line.substring(eq + 1).replace("\\n", "\n"));
                }
            }
            // commit() stores the values synchronously, so they are in place before the activity
            // starts.
            editor.commit();
        }
        start();
        show("start", 2000);
        for (String line : input == null ? new String[0] : Files.readAllLines(Paths.get(input)).toArray(new String[0])) {
            String[] w = line.trim().split("\\s+");
            // The view is fetched again on every line because restart replaces the activity and
            // its view.
            AndroidComposeView view = controller.get().view;
            switch (w[0]) {
                case "tap":
                    view.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                    break;
                case "drag":
                    view.drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]), Float.parseFloat(w[4]));
                    break;
                case "restart":
                    controller.pause().stop().destroy();
                    start();
                    break;
                case "pause":
                    controller.pause().stop();
                    // While the activity is stopped, the main Looper's clock moves on by MS.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(w[1])));
                    controller.restart().resume();
                    break;
                case "wait":
                    break;
                default:
                    // An unknown word or a blank line prints nothing.
                    continue;
            }
            // wait shows after its own MS, and pause adds no time since it has already idled;
            // every other action gets 2000 ms.
            show(line.trim(), w[0].equals("wait") ? Integer.parseInt(w[1]) : w[0].equals("pause") ? 0 : 2000);
        }
        controller.pause().stop().destroy();
    }

    void start() {
        // setup() takes the activity from create through resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    // Runs the main Looper while the view model's background jobs work, then for millis more
    void show(String action, int millis) throws InterruptedException {
        GameViewModel vm = controller.get().vm;
        // At most 6000 rounds with a 5 ms sleep each, so the wait is capped at about 30 s of real
        // time.
        for (int i = 0; i < 6000 && (vm.getBusy() || (Boolean) vm.checkingSolvable.getValue() || (Boolean) vm.retrying.getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        System.out.println("== " + action + "\n" + controller.get().view.render());
    }
}
