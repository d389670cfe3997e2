/*
 * Drives GameViewModel under Robolectric over a preferences file, writing saves, win lists and
 * settings there as strings before each view model is built. A save is a header line, ten column
 * lines (face-down count, then card ids), a stock line and a last line of completed runs, which
 * runs and nearWin build. Solving, hint retries and solvability checks run as jobs, so every step
 * that reads their results first calls settle. idleFor moves the paused main Looper's clock for
 * timer checks, and load swaps a hand-built position into an existing view model, which then gets
 * a new verdict.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.collections.EmptyList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameViewModelTest {
    /**
     * Robolectric builds a new application for each test, so this file starts empty in every test
     * and holds only what start writes before the view model reads it.
     */
    final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("game", 0);

    // Completed runs of the ids below n, each Ace..King, joined as a save's last line
    static String runs(int n) {
        StringBuilder sb = new StringBuilder();
        for (int id = 0; id < n; id++) {
            // The separator is nothing after the last id, a bar after every thirteenth (id % 13 ==
            // 12) and a comma otherwise: runs(26) gives 0,...,12|13,...,25, and runs(91) gives
            // seven runs ending at 90.
            sb.append(id).append(id == n - 1 ? "" : id % 13 == 12 ? "|" : ",");
        }
        return sb.toString();
    }

    // Seven runs done; K..2 (ids 103..92) in column 0 and the Ace in column 1 finish the eighth
    static String nearWin(String tag, String ace) {
        // As the other tests read the header: tag, difficulty, seed 7, score 430, 70 moves and
        // 5000 ms elapsed; column 0's line opens with no face-down cards.
        StringBuilder sb = new StringBuilder(tag + ",EASY,7,430,70,5000\n0;");
        for (int id = 103; id > 92; id--) {
            sb.append(id).append(',');
        }
        // After the King-to-Two column come the Ace's line, eight empty column lines, an empty
        // stock line and the 91 ids of seven runs; passing 92 as ace repeats a card already in
        // column 0.
        return sb.append("92\n0;").append(ace).append('\n').append("0;\n".repeat(8)).append('\n').append(runs(91)).toString();
    }

    GameViewModel start(String... settings) {
        // Settings come as key, value pairs written with apply before the view model reads them;
        // an odd count throws on the missing value.
        for (int i = 0; i < settings.length; i += 2) {
            prefs.edit().putString(settings[i], settings[i + 1]).apply();
        }
        GameViewModel vm = new GameViewModel(new Storage(new Storage(prefs)));
        settle(vm);
        return vm;
    }

    // Runs the main Looper until the view model's jobs are done
    static void settle(GameViewModel vm) {
        // At most 6000 rounds of idle plus a real 5 ms sleep, about 30 s, while any job flag is
        // set; the sleep gives work off the main thread time to post back, and the loop stops at
        // the cap rather than failing.
        for (int i = 0; i < 6000 && (vm.getBusy() || (Boolean) vm.checkingSolvable.getValue() || (Boolean) vm.retrying.getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A final idle runs whatever was posted during the last sleep, or anything pending when no
        // job was running at all.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(int millis) {
        // Moves the paused Looper's clock forward by millis and runs what falls due, so timers
        // read exact values such as 3000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String message(GameViewModel vm) {
        return ((Message) vm.message.getValue()).text;
    }

    static GameState load(GameViewModel vm, Difficulty t, int[][] columns, List stock) {
        List stacks = new ArrayList<>();
        for (int c = 0; c < 10; c++) {
            List cards = new ArrayList<>();
            for (int card : c < columns.length ? columns[c] : new int[0]) {
                cards.add(card);
            }
            // All but the top card of each column lies face down, and an empty column gets 0
            // rather than -1: {2} has none hidden, a six-card column five.
            stacks.add(new CardStack(Math.max(0, cards.size() - 1), cards));
        }
        GameState game = new GameState(stacks, stock, EmptyList.INSTANCE, 500, 0, t, 1L);
        vm.loadGame(game, 0L, EmptyList.INSTANCE);
        // Waits for the check started on the loaded position, so its verdict can be read at once.
        settle(vm);
        return game;
    }

    @Test
    public void newGameDealsASolvableGameAndTheClockRunsAfterTheFirstMove() {
        GameViewModel vm = start("difficulty", "MEDIUM");
        GameState game = vm.getCurrentGame();
        assertFalse(vm.getBusy());
        assertEquals(Difficulty.MEDIUM, game.difficulty);
        assertEquals(50, game.stock.size());
        assertEquals(SolveResult.SOLVABLE, vm.getSolvability());
        // Two idle seconds with no move leave the clock at 0.
        idleFor(2000);
        assertEquals(0L, vm.elapsedTimer.getLongValue());
        // Dealing from the stock is the first move and starts the clock, which then matches the
        // three idle seconds exactly.
        vm.commitState(SpiderUtils.dealFromStock(game));
        idleFor(3000);
        assertEquals(3000L, vm.elapsedTimer.getLongValue());
    }

    @Test
    public void damagedSaveDealsANewGame() {
        // A card twice, a bad tag or a finished game: a new deal instead
        String done = "sp1,EASY,7,500,0,0\n" + "0;\n".repeat(10) + "\n" + runs(104);
        for (String bad : new String[] {nearWin("sp1", "92"), nearWin("sp2", "91"), done}) {
            GameState fresh = start("saved_game", bad).getCurrentGame();
            // Each fresh deal differs from the seed 7 every bad save carries and has the full
            // 50-card stock.
            assertNotEquals(7L, fresh.seed);
            assertEquals(50, fresh.stock.size());
        }
    }

    @Test
    public void winRecordsRanksTrimsTheWinsAndDropsTheSave() {
        StringBuilder wins = new StringBuilder("not a win");
        // Each old EASY win is slower, longer and lower-scoring than the one before, after a first
        // line that is not a win at all.
        for (int i = 0; i < 11; i++) {
            wins.append('\n').append(i).append(",EASY,").append(9000 + i).append(',').append(100 + i).append(',').append(50 - i);
        }
        GameViewModel vm = start("wins", wins.toString(), "saved_game", nearWin("sp1", "91"));
        // Moving the Ace onto the Two finishes the eighth run: 5000 ms, 70 + 1 moves and score 430
        // turned 529 beat every old time (9000+), move count (100+) and score (50 or less).
        vm.commitState(SpiderUtils.moveRun(vm.getCurrentGame(), new ColumnPile(1), 0, new ColumnPile(0)));
        assertEquals(new WinSummary(Difficulty.EASY, 5000L, 71, 529, Map.of(RankCategory.TIME, 1, RankCategory.MOVES, 1, RankCategory.SCORE, 1)), vm.winStats.getValue());
        // The two slowest old wins rank nowhere and go
        String[] kept = prefs.getString("wins", null).split("\n");
        // Twelve valid lines compete for ten places: old wins 0 to 8 keep their order, the new win
        // follows them, and the malformed first line is not kept.
        assertEquals(10, kept.length);
        assertEquals("8,EASY,9008,108,42", kept[8]);
        assertTrue(kept[9].endsWith(",EASY,5000,71,529"));
        assertNull(prefs.getString("saved_game", null));
    }

    @Test
    public void solvabilityIsPublishedCachedAndShown() {
        GameViewModel vm = start("saved_game", nearWin("sp1", "91"));
        // One position seen so far, so one cached verdict.
        assertEquals(List.of(SolveResult.SOLVABLE), List.copyOf(vm.solvableCache.values()));
        vm.updateStatusMessage();
        assertEquals("Green: this game can still be won", message(vm));
        // A 3, a 2 and eight Aces never make a run
        load(vm, Difficulty.EASY, new int[][] {{2}, {1}, {0}, {13}, {26}, {39}, {52}, {65}, {78}, {91}}, List.of());
        // The cache now holds only the verdict for the loaded position; the earlier one is gone.
        assertEquals(List.of(SolveResult.UNSOLVABLE), List.copyOf(vm.solvableCache.values()));
        vm.updateStatusMessage();
        assertEquals("Red: this game can no longer be won. Try Undo.", message(vm));
        // A shuffled four-suit deal is more than the solver's limit decides
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < 104; i++) {
            ids.add(i);
        }
        Collections.shuffle(ids, new Random(19));
        int[][] columns = new int[10][];
        // Columns 0 to 3 take six ids and 4 to 9 five, with p advancing after each: column 4
        // starts at 24 and column 9 ends at 54, leaving ids 54..103 as the 50-card stock.
        for (int c = 0, p = 0; c < 10; p += columns[c++].length) {
            columns[c] = ids.subList(p, p + (c < 4 ? 6 : 5)).stream().mapToInt(i -> i).toArray();
        }
        // HARD plays four suits, and this shuffled deal gets UNKNOWN rather than a verdict.
        load(vm, Difficulty.HARD, columns, ids.subList(54, 104));
        assertEquals(SolveResult.UNKNOWN, vm.getSolvability());
        vm.updateStatusMessage();
        assertEquals("Yellow: too complex to decide right now", message(vm));
    }

    @Test
    public void hintShowsAWinningMoveOrSaysNoneWins() {
        GameViewModel vm = start("saved_game", nearWin("sp1", "91"));
        // The retry's result lands in selection, so settle must wait for retrying to clear before
        // it is read.
        vm.retryUnsolvable();
        settle(vm);
        // The first move that keeps the game winnable: the K..2 run to the empty column 2
        assertEquals(new MoveHint(new ColumnPile(0), 0, new ColumnPile(2)), vm.selection.getValue());
        assertFalse((Boolean) vm.retrying.getValue());
        load(vm, Difficulty.EASY, new int[][] {{2}, {1}, {0}, {13}, {26}, {39}, {52}, {65}, {78}, {91}}, List.of());
        vm.retryUnsolvable();
        settle(vm);
        // With no winning move the selection stays empty and the message says so.
        assertNull(vm.selection.getValue());
        assertEquals("No winning move found", message(vm));
        assertFalse((Boolean) vm.retrying.getValue());
    }

    @Test
    public void settingsAreReadFromThePreferences() {
        GameViewModel vm = start("saved_game", nearWin("sp1", "91"));
        // With only a save stored, the defaults are EASY, tap-to-move on and the stock not on the
        // left.
        assertEquals(List.of(Difficulty.EASY, true, false), List.of(vm.getDifficulty(), vm.tapToMove.getValue(), vm.stockOnLeft.getValue()));
        vm = start("difficulty", "HARD", "tap_to_move", "false", "stock_on_left", "true");
        assertEquals(List.of(Difficulty.HARD, false, true), List.of(vm.getDifficulty(), vm.tapToMove.getValue(), vm.stockOnLeft.getValue()));
        // Only exact names count
        vm = start("difficulty", "Hard", "tap_to_move", "no", "stock_on_left", "TRUE");
        // Each of Hard, no and TRUE is ignored, so the same defaults come back.
        assertEquals(List.of(Difficulty.EASY, true, false), List.of(vm.getDifficulty(), vm.tapToMove.getValue(), vm.stockOnLeft.getValue()));
    }
}
