/*
 * Starts MainActivity over a save written to the spider preferences, acts through the compose
 * view's tap and drag at window coordinates, and matches regexes against the rendered screen text.
 * Each rendered item carries its text or box colour and a position as at x,y; cards also show
 * their background, size and z order. Columns sit 32 px apart from x 2, with the stock and
 * finished-run slots on the y 84 row, so a tap at 45,150 lands on column 1. The Looper's clock
 * moves only by what a test idles, so animations, message timeouts and the game clock advance by
 * exactly those millis.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// Drives MainActivity as Play does: taps and drags at window points, reading the printed screen
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Six runs done; J..K, 10, a face-down card under K, 3 (no move), 9, 8, 7, 6, 5, 3; one deal left
    static final String[] MID = {"0;103,102,101", "0;100", "1;78,90", "0;80", "1;79,99", "1;81,98", "1;82,97", "0;96", "0;95", "0;93",
            "83,84,85,86,87,88,89,91,92,94"};
    /**
     * Matches a face-up spade drawn on the y 84 row; with no finished runs on the board, that is a
     * card still flying out of the stock.
     */
    static final String FLYING = "\"\\S+\u2660\" \\S+ on \\S+ at \\d+,84 ";
    final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("spider", 0);
    ActivityController<MainActivity> controller;
    String screen;

    /**
     * Fixed header of seed 7, score 500, 0 moves and 5000 ms, then the given column and stock
     * lines and runs(runs): save(78, MID) has six runs, ids 0 to 77.
     */
    static String save(int runs, String... lines) {
        StringBuilder sb = new StringBuilder("sp1,EASY,7,500,0,5000");
        for (String line : lines) {
            sb.append('\n').append(line);
        }
        sb.append('\n');
        return sb.append(GameViewModelTest.runs(runs)).toString();
    }

    void start(int millis, String save) {
        if (save != null) {
            // commit stores the value before setup reads it; a null save leaves whatever the
            // previous activity saved.
            prefs.edit().putString("saved_game", save).commit();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(millis);
    }

    // Runs the main Looper while the view model's jobs work, then for millis more, and reads the screen
    void settle(int millis) {
        GameViewModelTest.settle(controller.get().vm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        screen = controller.get().view.render();
    }

    void tap(float x, float y, int millis) {
        controller.get().view.tap(x, y);
        settle(millis);
    }

    // The composition leaves and no recomposition stays posted for the next test
    @After
    public void close() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    boolean has(String regex) {
        return Pattern.compile(regex).matcher(screen).find();
    }

    int count(String regex) {
        int n = 0;
        // Counts non-overlapping matches, each find resuming after the previous one.
        for (Matcher m = Pattern.compile(regex).matcher(screen); m.find(); n++) {
        }
        return n;
    }

    @Test
    public void startShowsTheBoardAndDealsFromTheStock() {
        start(0, null);
        assertTrue(has(FLYING));
        settle(3000);
        assertFalse(has(FLYING));
        // 44 face-down backs are the 54 dealt cards less the ten face-up ones; the 50 backs on the
        // y 84 row are the stock.
        assertEquals(44, count("box #FF1565C0 at (2|34|66|98|130|162|194|226|258|290),1\\d\\d "));
        assertEquals(10, count("\u2660\" \\S+ on #FFFFFFFF at \\d+,\\d+ size 29x40 z 30"));
        assertEquals(50, count("box #FF1565C0 at \\d+,84 "));
        assertEquals(8, count("text \"K\""));
        assertTrue(has("\"5 left\"") && has("\"Easy \u00b7 1 suit \u00b7 0/8 sets\""));
        assertTrue(has("\"New game\"") && has("\"Undo\"") && has("\"Redo\"") && has("\"Hint\"") && has("\"\u25cf\""));
        // A tap on the stock at 300,100 deals, and the count drops from 5 to 4.
        tap(300, 100, 2000);
        assertTrue(has("\"4 left\""));
        // After the tap at 30,20 cards fly from the stock again.
        tap(30, 20, 0);
        assertTrue(has(FLYING));
    }

    @Test
    public void tapMovesOrNudgesAndUndoRedo() {
        start(2000, save(78, MID));
        // The 3 in column 3 (x 98 to 127) has no move, so the tap only nudges it: 40 ms in it is
        // off its place, and 500 ms later it is back at 98,140.
        controller.get().view.tap(109, 150);
        shadowOf(Looper.getMainLooper()).idle();
        settle(40);
        assertFalse(has("\"3\u2660\" [^\\n]* at 98,140 "));
        settle(500);
        assertTrue(has("\"3\u2660\" [^\\n]* at 98,140 "));
        // The 10 in column 1 goes onto the J in column 0 and counts as one move.
        tap(45, 150, 2000);
        assertTrue(has("\"10\u2660\" [^\\n]* at 2,1\\d\\d ") && has("1 moves"));
        // Taps at 94,20 and 158,20 take the move back and make it again.
        tap(94, 20, 2000);
        assertTrue(has("\"10\u2660\" [^\\n]* at 34,140 ") && has("0 moves"));
        tap(158, 20, 2000);
        assertTrue(has("\"10\u2660\" [^\\n]* at 2,1\\d\\d "));
    }

    @Test
    public void dragMovesToALegalColumnElseSlidesBack() {
        start(2000, save(78, MID));
        controller.get().view.drag(140, 170, 75, 170);
        settle(2000);
        // A 9 on column 2's King is refused, so it slides back to 130,145: one face-down card puts
        // it 5 px below the 140 of an uncovered column.
        assertTrue(has("\"9\u2660\" [^\\n]* at 130,145 ") && has("0 moves"));
        controller.get().view.drag(45, 150, 13, 180);
        settle(2000);
        assertTrue(has("\"10\u2660\" [^\\n]* at 2,1\\d\\d ") && has("1 moves"));
    }

    @Test
    public void dealWithAnEmptyColumnShowsTheMessage() {
        String[] lines = MID.clone();
        // The 3 becomes a face-down card under column 0's K, Q, J and column 3 is emptied, so the
        // card count stays the same.
        lines[0] = "1;80,103,102,101";
        lines[3] = "0;";
        start(2000, save(78, lines));
        // The deal is refused, so one deal is still left.
        tap(300, 100, 2000);
        assertTrue(has("\"Fill every empty column before dealing\"") && has("\"1 left\""));
        // The same message again shows for three seconds more, then the line clears
        tap(300, 100, 2000);
        assertTrue(has("\"Fill every"));
        settle(1500);
        assertFalse(has("\"Fill every"));
    }

    @Test
    public void settingsTapOnlyNudgesAndTheStockIsLeft() {
        prefs.edit().putString("tap_to_move", "false").putString("stock_on_left", "true").commit();
        start(2000, save(78, MID));
        // With the stock on the left its back sits at 2,84 and its label below at 2,125.
        assertTrue(has("\"1 left\" \\S+ at 2,125 ") && has("box #FF1565C0 at 2,84 "));
        controller.get().view.tap(45, 150);
        settle(40);
        // With tap-to-move off, even a legal target earns only a nudge and no move.
        assertFalse(has("\"10\u2660\" [^\\n]* at 34,140 "));
        settle(500);
        assertTrue(has("\"10\u2660\" [^\\n]* at 34,140 ") && has("0 moves"));
    }

    @Test
    public void hintAndStatusLight() {
        start(2000, save(78, MID));
        tap(222, 20, 500);
        assertTrue(has("box #80FFEB3B") && has("on #FFFFF59D") || has("box #FFFFF59D"));
        tap(286, 20, 500);
        assertTrue(has("\"(Green|Red|Yellow): "));
        // The status dot takes the green colour exactly when the message is the Green one.
        assertEquals(has("\"Green"), has("\"\u25cf\" #FF43A047"));
    }

    @Test
    public void completedRunsFlyToTheirSlotAndTheLastWins() {
        // Column 0 holds K..2, column 1 the Ace and column 2 a King over twelve face-down cards,
        // with an empty stock.
        String[] lines = {"0;103,102,101,100,99,98,97,96,95,94,93,92", "0;91", "12;78,79,80,81,82,83,84,85,86,87,88,89,90",
                "0;", "0;", "0;", "0;", "0;", "0;", "0;", ""};
        start(2000, save(78, lines));
        // Moving the Ace completes a run whose 13 cards settle in the slot at 194,84, making
        // seven.
        tap(45, 150, 3000);
        assertEquals(13, count("\\S+\u2660\" \\S+ on #FFFFFFFF at 194,84 size 29x40 z 2\\d\\d"));
        assertTrue(has("7/8 sets"));
        // The first activity goes before the second starts; close ends the second.
        controller.pause().stop().destroy();
        lines[2] = "0;";
        // With column 2 emptied and seven runs done, the same move wins, and as the only win in
        // this test's preferences it ranks first everywhere.
        start(2000, save(91, lines));
        tap(45, 150, 3000);
        assertTrue(has("\"You won! Easy \u00b7 0:0\\d \u00b7 1 moves \u00b7 score \\d+\"") && has("\"Ranks: time #1 moves #1 score #1\""));
        assertTrue(count(" turned ") > 90);
    }

    @Test
    public void pauseStopsTheClockAndSaves() {
        start(2000, save(78, MID));
        tap(45, 150, 2000);
        GameViewModel vm = controller.get().vm;
        long at = vm.elapsedTimer.getLongValue();
        // While stopped, the clock holds still over four idle seconds, and the save already shows
        // score 499, one move and that elapsed time.
        controller.pause().stop();
        GameViewModelTest.idleFor(4000);
        assertEquals(at, vm.elapsedTimer.getLongValue());
        assertTrue(prefs.getString("saved_game", "").startsWith("sp1,EASY,7,499,1," + at + "\n"));
        // After restart and resume the clock picks up from where it stopped.
        controller.restart().resume();
        GameViewModelTest.idleFor(3000);
        assertEquals(at + 3000, vm.elapsedTimer.getLongValue());
    }

    @Test
    public void restartResumesWithTheClock() {
        start(2000, save(78, MID));
        tap(45, 150, 2000);
        // Captures the m:ss clock shown after the move.
        Matcher clock = Pattern.compile("\"(\\d:\\d\\d) \u00b7 1 moves").matcher(screen);
        assertTrue(clock.find());
        controller.pause().stop().destroy();
        // A null save reopens over what the destroyed activity saved, showing the same clock and,
        // once settled, the moved 10.
        start(0, null);
        assertTrue(has("\"" + clock.group(1) + " \u00b7 1 moves"));
        settle(2000);
        assertTrue(has("\"10\u2660\" [^\\n]* at 2,1\\d\\d "));
    }
}
