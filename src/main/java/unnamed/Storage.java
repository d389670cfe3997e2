package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Storage, two merged classes: the outer one (g = the inner one) reads the stored wins; the inner
 * one wraps the SharedPreferences (g).
 */
public final class Storage {
    public final Object g;

    public Storage(Object g) {
        this.g = g;
    }

    public final String h(String key) {
        return ((SharedPreferences) g).getString(key, null);
    }

    public final void m(String key, String value) {
        ((SharedPreferences) g).edit().putString(key, value).apply();
    }

    /** The wins stored by GameViewModel.checkWinState, one a line; bad lines are skipped. */
    public final List k() {
        ArrayList wins = new ArrayList<>();
        String text = ((Storage) g).h("wins");
        if (text == null) {
            return wins;
        }
        for (String line : text.split("\n")) {
            try {
                String[] f = line.split(",");
                wins.add(new Win(Long.parseLong(f[0]), Difficulty.valueOf(f[1]), Long.parseLong(f[2]),
                        Integer.parseInt(f[3]), Integer.parseInt(f[4])));
            } catch (RuntimeException e) {
            }
        }
        return wins;
    }
}
