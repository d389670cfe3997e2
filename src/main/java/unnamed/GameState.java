package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The game position: a columns (CardStack), b stock, c completed runs, d score, e moves,
 * f difficulty, g seed.
 */
public final class GameState {
    public final List a;
    public final List b;
    public final List c;
    public final int d;
    public final int e;
    public final Difficulty f;
    public final long g;

    public GameState(List a, List b, List c, int d, int e, Difficulty f, long g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    // Kotlin's copy$default: a set bit i of mask keeps this position's parameter i (a, b, c, d, e); f and g are always kept
    public static GameState copy(GameState self, List a, List b, List c, int d, int e, int mask) {
        return new GameState((mask & 1) != 0 ? self.a : a, (mask & 2) != 0 ? self.b : b, (mask & 4) != 0 ? self.c : c,
                (mask & 8) != 0 ? self.d : d, (mask & 16) != 0 ? self.e : e, self.f, self.g);
    }

    // Finished: all eight runs are complete
    public final boolean b() {
        return c.size() == 8;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GameState)) {
            return false;
        }
        GameState o = (GameState) other;
        return a.equals(o.a) && b.equals(o.b) && c.equals(o.c) && d == o.d && e == o.e && f == o.f && g == o.g;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g);
    }
}
