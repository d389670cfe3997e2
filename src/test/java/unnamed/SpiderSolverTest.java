/*
 * Builds GameStates with explicit columns, face-down counts, stock and finished runs and feeds
 * them to SpiderSolver, whose cancel callback is fixed to true or false. It checks the three
 * verdicts and the solution path, that hashState merges column orders only when the stock is
 * empty, and that createInitialState rewrites ids by the number of suits and removes runs already
 * complete. A solver told to cancel still reports a game with eight runs done as solvable, with an
 * empty path.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class SpiderSolverTest {
    // Ten columns (missing ones empty), each with its face-down count, and the stock
    static GameState game(Difficulty suits, int runsDone, int[][] columns, int[] hidden, Integer... stock) {
        List stacks = new ArrayList<>();
        for (int c = 0; c < 10; c++) {
            List cards = new ArrayList<>();
            for (int card : c < columns.length ? columns[c] : new int[0]) {
                cards.add(card);
            }
            stacks.add(new CardStack(c < hidden.length ? hidden[c] : 0, cards));
        }
        return new GameState(stacks, Arrays.asList(stock), Collections.nCopies(runsDone, Collections.emptyList()), 500, 0, suits, 1L);
    }

    static SpiderSolver solver(Difficulty suits, boolean cancel) {
        return new SpiderSolver(suits, 1000, () -> cancel);
    }

    @Test
    public void solveGivesVerdictAndPath() {
        // K..3 in one column, the 2 and the Ace alone: two moves finish the eighth run
        SpiderSolver s = solver(Difficulty.EASY, false);
        assertEquals(SolveResult.SOLVABLE, s.solve(game(Difficulty.EASY, 7, new int[][] {{12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2}, {1}, {0}}, new int[0])));
        SolverState done = new SolverState(new int[10][0], new int[10], new int[0], 8);
        // The solution holds one state hash per move, the last being that of the cleared board
        // with eight runs.
        assertEquals(2, s.solution.size());
        assertEquals(SpiderSolver.hashState(done), s.solution.get(1));

        // A 3, a 2 and eight Aces: moves exist, but no run can ever be made
        GameState dead = game(Difficulty.EASY, 0, new int[][] {{2}, {1}, {0}, {13}, {26}, {39}, {52}, {65}, {78}, {91}}, new int[0]);
        assertEquals(SolveResult.UNSOLVABLE, solver(Difficulty.EASY, false).solve(dead));
        // Cancelled from the start, the same dead deal gets UNKNOWN instead of UNSOLVABLE.
        assertEquals(SolveResult.UNKNOWN, solver(Difficulty.EASY, true).solve(dead));

        s = solver(Difficulty.HARD, true);
        assertEquals(SolveResult.SOLVABLE, s.solve(game(Difficulty.HARD, 8, new int[0][], new int[0])));
        assertTrue(s.solution.isEmpty());
    }

    @Test
    public void hashStateIgnoresColumnOrderOnlyWithoutStock() {
        int[][] columns = {{5, 4}, {30}, {}, {}, {}, {}, {}, {}, {}, {}};
        int[][] swapped = {{30}, {5, 4}, {}, {}, {}, {}, {}, {}, {}, {}};
        int[] hidden = new int[10];
        assertEquals(SpiderSolver.hashState(new SolverState(columns, hidden, new int[0], 0)),
                SpiderSolver.hashState(new SolverState(swapped, hidden, new int[0], 0)));
        // Ten stock cards make column order count; a changed face-down count alters the hash too.
        int[] stock = new int[10];
        assertNotEquals(SpiderSolver.hashState(new SolverState(columns, hidden, stock, 0)),
                SpiderSolver.hashState(new SolverState(swapped, hidden, stock, 0)));
        int[] oneDown = new int[10];
        oneDown[0] = 1;
        assertNotEquals(SpiderSolver.hashState(new SolverState(columns, hidden, stock, 0)),
                SpiderSolver.hashState(new SolverState(columns, oneDown, stock, 0)));
    }

    @Test
    public void createInitialStateMapsSuitsAndTakesOffRuns() {
        // Under two suits the Queen 50 (fourth deck suit) is of the King 25's suit, so the run is
        // complete and goes, turning up the face-down 40
        int[] column = {40, 25, 50, 23, 22, 21, 20, 19, 18, 17, 16, 15, 14, 13};
        SolverState state = solver(Difficulty.MEDIUM, false).createInitialState(game(Difficulty.MEDIUM, 2, new int[][] {column, {7}}, new int[] {1}, 65, 26));
        // Turned up, the face-down 40 comes back as 14 and the stock's 65 and 26 as 13 and 0, ids
        // rewritten for two suits; the removed run makes three finished.
        assertArrayEquals(new int[] {14}, state.columns[0]);
        assertArrayEquals(new int[] {7}, state.columns[1]);
        assertEquals(0, state.hiddenCounts[0]);
        assertArrayEquals(new int[] {13, 0}, state.stock);
        assertEquals(3, state.completedRuns);

        // Under four suits the run is broken and stays
        state = solver(Difficulty.HARD, false).createInitialState(game(Difficulty.HARD, 2, new int[][] {column}, new int[] {1}));
        // All 14 cards stay and the finished count is unchanged.
        assertEquals(14, state.columns[0].length);
        assertEquals(2, state.completedRuns);
    }

    @Test(expected = IllegalArgumentException.class)
    public void prefetchConstructorRejectsNoStates() {
        // An empty list of states is refused.
        new SpiderSolver(new PrefetchState(), Collections.emptyList());
    }
}
