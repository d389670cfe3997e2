package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The game position: the columns (CardStack), the stock, the completed runs, score, moves,
 * difficulty and seed.
 */
public final class GameState {
    public final List columns;
    public final List stock;
    public final List completed;
    public final int score;
    public final int moves;
    public final Difficulty difficulty;
    public final long seed;

    public GameState(List columns, List stock, List completed, int score, int moves, Difficulty difficulty, long seed) {
        this.columns = columns;
        this.stock = stock;
        this.completed = completed;
        this.score = score;
        this.moves = moves;
        this.difficulty = difficulty;
        this.seed = seed;
    }

    // Kotlin's copy$default: a set bit i of mask keeps this position's parameter i (columns, stock, completed, score, moves); difficulty and seed are always kept
    public static GameState copy(GameState self, List columns, List stock, List completed, int score, int moves, int mask) {
        // Example: mask 7 keeps columns, stock and completed, and takes the passed score and
        // moves.
        return new GameState((mask & 1) != 0 ? self.columns : columns, (mask & 2) != 0 ? self.stock : stock,
                (mask & 4) != 0 ? self.completed : completed, (mask & 8) != 0 ? self.score : score,
                (mask & 16) != 0 ? self.moves : moves, self.difficulty, self.seed);
    }

    // Finished: all eight runs are complete
    public final boolean isFinished() {
        // Eight runs of 13 use all 104 cards.
        return completed.size() == 8;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GameState)) {
            return false;
        }
        GameState o = (GameState) other;
        // Score, moves and seed all count, so identical boards with different counters are
        // unequal.
        return columns.equals(o.columns) && stock.equals(o.stock) && completed.equals(o.completed) && score == o.score
                && moves == o.moves && difficulty == o.difficulty && seed == o.seed;
    }

    @Override
    public int hashCode() {
        return Objects.hash(columns, stock, completed, score, moves, difficulty, seed);
    }
}
