package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Storage, two merged classes: the outer one (backing = the inner one) reads the stored wins; the
 * inner one wraps the SharedPreferences (backing).
 */
public final class Storage {
    public final Object backing;

    public Storage(Object backing) {
        this.backing = backing;
    }

    public final String get(String key) {
        // The null default lets a missing key be told apart from stored text.
        return ((SharedPreferences) backing).getString(key, null);
    }

    public final void put(String key, String value) {
        ((SharedPreferences) backing).edit().putString(key, value).apply();
    }

    /** The wins stored by GameViewModel.checkWinState, one a line; bad lines are skipped. */
    public final List wins() {
        ArrayList wins = new ArrayList<>();
        // Here backing must be the inner Storage. Calling wins on an inner instance fails the
        // cast.
        String text = ((Storage) backing).get("wins");
        if (text == null) {
            return wins;
        }
        for (String line : text.split("\n")) {
            try {
                String[] f = line.split(",");
                // Too few fields, a number that does not parse or an unknown difficulty name
                // throws, and that line is dropped. Fields beyond the fifth are ignored.
                wins.add(new Win(Long.parseLong(f[0]), Difficulty.valueOf(f[1]), Long.parseLong(f[2]),
                        Integer.parseInt(f[3]), Integer.parseInt(f[4])));
            } catch (RuntimeException e) {
            }
        }
        return wins;
    }
}
