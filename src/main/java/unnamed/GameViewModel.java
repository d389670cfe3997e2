package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * View model for a two-deck solitaire game with ten columns: holds the observable state, the
 * undo/redo history, the saved-game round trip and the background jobs for new deals and
 * solvability checks.
 */
public final class GameViewModel extends bg1 {
    public final Storage storage;

    public final SnapshotMutableStateImpl currentGame;

    public final MutableLongState elapsedTimer;

    public final SnapshotMutableStateImpl solvability;
    public final SnapshotMutableStateImpl checkingSolvable;

    public final SnapshotMutableStateImpl canUndo;
    public final SnapshotMutableStateImpl canRedo;
    public final SnapshotMutableStateImpl busy;
    public final MutableIntState dealCount;

    public final SnapshotMutableStateImpl winStats;
    public final SnapshotMutableStateImpl selection;

    public final SnapshotMutableStateImpl retrying;

    public final SnapshotMutableStateImpl difficulty;
    public final SnapshotMutableStateImpl tapToMove;
    public final SnapshotMutableStateImpl stockOnLeft;
    public final SnapshotMutableStateImpl message;

    public final ArrayList undoStack;
    public final ArrayList redoStack;

    public final HashMap solvableCache;

    public int messageCount;
    public p61 newGameJob;
    public p61 solverJob;
    public p61 autoCheckJob;
    public p61 retryJob;
    public List knownSolvable;
    public boolean working;
    public boolean pendingSolvabilityCheck;
    public boolean hintsEnabled;
    public boolean active;
    public boolean pendingNewGame;

    public GameViewModel(Storage v) {
        super();
        this.storage = v;
        Pair savedGame = null;
        this.currentGame = SnapshotStateKt.x(null);
        this.elapsedTimer = new MutableLongState(0L);
        this.solvability = SnapshotStateKt.x(SolveResult.UNKNOWN);
        Boolean true1 = Boolean.TRUE;
        this.checkingSolvable = SnapshotStateKt.x(true1);
        Boolean false1 = Boolean.FALSE;
        this.canUndo = SnapshotStateKt.x(false1);
        this.canRedo = SnapshotStateKt.x(false1);
        this.busy = SnapshotStateKt.x(false1);
        this.dealCount = new MutableIntState(0);
        this.winStats = SnapshotStateKt.x(null);
        this.selection = SnapshotStateKt.x(null);
        this.retrying = SnapshotStateKt.x(false1);
        this.message = SnapshotStateKt.x(null);
        Storage preferences = (Storage) v.backing;
        String storedDifficulty = preferences.get("difficulty");
        this.difficulty = SnapshotStateKt.x(DifficultyNames.byName(storedDifficulty));

        String storedTapToMove = preferences.get("tap_to_move");
        boolean tapToMoveEnabled;
        // A missing or unparseable value falls back to true; only the exact strings "true" and
        // "false" are honoured.
        if (storedTapToMove != null) {
            Boolean parsed;
            if (storedTapToMove.equals("true")) {
                parsed = true1;
            } else if (storedTapToMove.equals("false")) {
                parsed = false1;
            } else {
                parsed = null;
            }
            if (parsed != null) {
                tapToMoveEnabled = parsed;
            } else {
                tapToMoveEnabled = true;
            }
        } else {
            tapToMoveEnabled = true;
        }
        this.tapToMove = SnapshotStateKt.x(tapToMoveEnabled);

        String storedStockOnLeft = preferences.get("stock_on_left");
        boolean stockOnLeftEnabled;
        // Here the fallback is false, unlike tap-to-move.
        if (storedStockOnLeft != null) {
            Boolean parsed;
            if (storedStockOnLeft.equals("true")) {
                parsed = true1;
            } else if (storedStockOnLeft.equals("false")) {
                parsed = false1;
            } else {
                parsed = null;
            }
            if (parsed != null) {
                stockOnLeftEnabled = parsed;
            } else {
                stockOnLeftEnabled = false;
            }
        } else {
            stockOnLeftEnabled = false;
        }
        this.stockOnLeft = SnapshotStateKt.x(stockOnLeftEnabled);
        this.undoStack = new ArrayList<>();
        this.redoStack = new ArrayList<>();
        this.active = true;
        this.solvableCache = new HashMap<>();
        EmptyList f = EmptyList.INSTANCE;
        this.knownSolvable = f;

        // Saved game format: header line, ten column lines, stock line, completed runs line
        String saved = preferences.get("saved_game");
        // Any parse or validation failure below is swallowed, leaving savedGame null so a fresh
        // deal starts instead.
        if (saved != null) {
            try {
                List lines = StringsKt.split(saved, new String[]{"\n"}, false, 0);
                List header = StringsKt.split((CharSequence) lines.get(0), new String[]{","}, false, 0);
                // The first header field must be the format tag written by saveGame; the remaining
                // fields are difficulty, seed, two counters and elapsed millis.
                if (!Intrinsics.areEqual(header.get(0), "sp1")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Lines 1 to 10 hold the columns, each as "index;cards".
                IntProgression range = new IntRange(1, 10);
                int capacity = CollectionsKt.collectionSizeOrDefault(range, 10);
                ArrayList columns = new ArrayList<>(capacity);
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    List parts = StringsKt.split((CharSequence) lines.get(((IntIterator) iterator).nextInt()), new String[]{";"}, false, 0);
                    String indexText = (String) parts.get(0);
                    List cards = SpiderUtils.parseIntList((String) parts.get(1));
                    int cardIndex = Integer.parseInt(indexText);
                    columns.add(new CardStack(cardIndex, cards));
                }
                // The stock and runs lines may be absent when the saved text ends early; both then
                // parse from an empty string.
                String runsLine = (String) (12 < lines.size() ? lines.get(12) : "");
                List completedRuns;
                if (StringsKt.isBlank(runsLine)) {
                    completedRuns = f;
                } else {
                    Iterable groups = StringsKt.split(runsLine, new String[]{"|"}, false, 0);
                    int groupCount = CollectionsKt.collectionSizeOrDefault(groups, 10);
                    ArrayList parsedRuns = new ArrayList<>(groupCount);
                    for (String group : (Iterable<String>) groups) {
                        parsedRuns.add(SpiderUtils.parseIntList(group));
                    }
                    completedRuns = parsedRuns;
                }
                List stock = SpiderUtils.parseIntList((String) (11 < lines.size() ? lines.get(11) : ""));
                int headerD = Integer.parseInt((String) header.get(3));
                int headerE = Integer.parseInt((String) header.get(4));
                Difficulty gameDifficulty = Difficulty.valueOf((String) header.get(1));
                long seed = Long.parseLong((String) header.get(2));
                GameState game = new GameState(columns, stock, completedRuns, headerD, headerE, gameDifficulty, seed);

                ArrayList columnCards = new ArrayList<>();
                for (int index = 0; index < columns.size(); index++) {
                    CollectionsKt.addAll(columnCards, ((CardStack) columns.get(index)).cards);
                }
                ArrayList withStock = (ArrayList) CollectionsKt.plus(columnCards, game.stock);
                ArrayList runCards = new ArrayList<>();
                Iterator runIterator = completedRuns.iterator();
                while (runIterator.hasNext()) {
                    CollectionsKt.addAll(runCards, (Iterable) runIterator.next());
                }
                ArrayList allIds = (ArrayList) CollectionsKt.plus(withStock, runCards);
                // Every one of the 104 cards must appear exactly once
                if (allIds.size() != 104 || CollectionsKt.toSet(allIds).size() != 104) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Ids must lie in 0 to 103, so together with the size and distinct checks each id
                // appears exactly once.
                if (!allIds.isEmpty()) {
                    for (int index = 0; index < allIds.size(); index++) {
                        int id = ((Number) allIds.get(index)).intValue();
                        if (id < 0 || id >= 104) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
                // An empty column must store index 0; otherwise the index must point inside the
                // column, e.g. 5 cards allow 0 to 4.
                for (int index = 0; index < columns.size(); index++) {
                    CardStack column = (CardStack) columns.get(index);
                    List cards = column.cards;
                    int cardIndex = column.start;
                    boolean validColumn = cards.size() == 0
                            ? cardIndex == 0
                            : cardIndex >= 0 && cardIndex < column.cards.size();
                    if (!validColumn) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                Long millis = Long.parseLong((String) header.get(5));
                savedGame = new Pair(game, millis);
            } catch (Exception e) {
            }
        }
        // A saved game that is already finished is not restored; a new deal starts instead.
        if (savedGame != null) {
            GameState game = (GameState) savedGame.getFirst();
            if (!game.isFinished()) {
                loadGame(game, ((Number) savedGame.getSecond()).longValue(), f);
                return;
            }
        }
        startNewGame();
    }

    @Override
    public final void d() {
        saveGame();
    }

    public final void undo() {
        GameState current = getCurrentGame();
        // Undo is blocked while a job is busy or after the game is finished.
        if (current != null && !getBusy() && !current.isFinished()) {
            ArrayList un = this.undoStack;
            if (!un.isEmpty()) {
                m70 ret = this.retryJob;
                if (ret != null) {
                    ret.a(null);
                }
                setRetrying(false);
                // The current state goes onto redo before popping undo, so redo can restore it.
                this.redoStack.add(current);
                GameState s = (GameState) un.remove(un.size() - 1);
                this.currentGame.setValue(s);
                setSelection(null);
                // afterMove is false, so an unsolvable verdict is never assumed after undo.
                checkWinState(current, false);
            }
        }
    }

    public final void redo() {
        GameState game = getCurrentGame();
        if (game != null && !getBusy() && !game.isFinished()) {
            ArrayList ms = this.redoStack;
            if (!ms.isEmpty()) {
                m70 ms2 = retryJob;
                if (ms2 != null) {
                    ms2.a(null);
                }
                setRetrying(false);
                undoStack.add(game);
                GameState next = (GameState) ms.remove(ms.size() - 1);
                this.currentGame.setValue(next);
                setSelection(null);
                checkWinState(game, true);
            }
        }
    }

    /**
     * Refreshes undo/redo flags and either records a win or restarts the solvability check.
     */
    public final void checkWinState(GameState previous, boolean afterMove) {
        GameState current = getCurrentGame();
        if (current == null) {
            return;
        }
        updateUndoRedo();
        boolean b = current.isFinished();
        SnapshotMutableStateImpl cs = checkingSolvable;
        if (b) {
            cancelAutoCheck();
            m70 ss = solverJob;
            if (ss != null) {
                ss.a(null);
            }
            this.solvability.setValue(SolveResult.SOLVABLE);
            cs.setValue(Boolean.FALSE);

            long l = elapsedTimer.g();

            // A negative counter is recorded as zero.
            int vl = current.score;
            if (vl < 0) {
                vl = 0;
            }

            Win r = new Win(System.currentTimeMillis(), current.difficulty, l, current.moves, vl);
            Storage vs2 = storage;
            Storage vs = (Storage) vs2.backing;
            // Adds the new result to the stored wins before trimming.
            ArrayList entries = (ArrayList) CollectionsKt.plus(vs2.wins(), r);
            // Keep only the records that appear in some category's ranking
            HashSet mw = new HashSet<>();

            EnumEntries categories = RankCategory.getEntries();
            s categoryIterator = new s(categories, (byte) 0);

            while (categoryIterator.hasNext()) {
                RankCategory category = (RankCategory) categoryIterator.next();
                CollectionsKt.addAll(mw, WinRanking.best(entries, category, null));

                EnumEntries difficulties = Difficulty.entries;
                s difficultyIterator = new s(difficulties, (byte) 0);

                while (difficultyIterator.hasNext()) {
                    CollectionsKt.addAll(mw, WinRanking.best(entries, category, (Difficulty) difficultyIterator.next()));
                }
            }
            ArrayList wins = new ArrayList<>();
            int size = entries.size();

            for (int i = 0; i < size; i++) {
                Object entry = entries.get(i);
                if (mw.contains((Win) entry)) {
                    wins.add(entry);
                }
            }

            // Only records that rank in some category, overall or per difficulty, are persisted,
            // which bounds the stored list.
            vs.put("wins", CollectionsKt.joinToString(wins, "\n", "", "", -1, "...", (Function1) new WinLine((byte) 27)));
            int capacity;
            LinkedHashMap map = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(categories, 10))) < 16 ? 16 : capacity);
            for (Object category : categories) {
                // Rank is 1-based within the new record's difficulty; null when it did not make
                // that ranking.
                int index = WinRanking.best(entries, (RankCategory) category, r.difficulty).indexOf(r);
                map.put(category, index >= 0 ? Integer.valueOf(index + 1) : null);
            }

            ((SharedPreferences) vs.backing).edit().remove("saved_game").apply();
            WinSummary cs2 = new WinSummary(current.difficulty, l, current.moves, vl, map);
            winStats.setValue(cs2);
            return;
        }
        scheduleSolvabilityCheck();
        // A move from an unsolvable position of the same deal stays unsolvable
        checkSolvable(afterMove
                && getSolvability() == SolveResult.UNSOLVABLE
                && !(Boolean) cs.getValue()
                && previous.seed == current.seed);
    }

    public final void dealStock() {
        GameState gameData = getPlayableGame();
        if (gameData == null || gameData.stock.isEmpty()) {
            return;
        }
        // Null means the deal is not allowed while a column is empty.
        GameState s = SpiderUtils.dealFromStock(gameData);
        if (s == null) {
            showMessage("Fill every empty column before dealing");
            return;
        }
        commitState(s);
    }

    public final void commitState(GameState GameState) {
        // Any real move enables automatic hint checks.
        hintsEnabled = true;
        m70 ms = retryJob;
        if (ms != null) {
            ms.a(null);
        }
        setRetrying(false);
        GameState cs = getCurrentGame();
        if (cs == null) return;

        ArrayList se = undoStack;
        se.add(cs);
        // Undo history is capped at 1000 states; the oldest is discarded first.
        if (se.size() > 1000) {
            se.remove(0);
        }
        // A new move invalidates the redo branch.
        redoStack.clear();
        currentGame.setValue(GameState);
        setSelection(null);
        checkWinState(cs, true);
    }

    public final void startNewGame() {
        cancelJobs();
        winStats.setValue(null);
        setSelection(null);
        busy.setValue(Boolean.TRUE);
        // While inactive the request is deferred via pendingNewGame and busy stays true.
        if (!active) {
            pendingNewGame = true;
            return;
        }
        Difficulty newDifficulty = getDifficulty();
        newGameJob = sf0.x(bd1.u(this), null, new DealOrClockJob(this, newDifficulty, null, (byte) 8), 3);
    }

    public final void checkSolvable(boolean assumeUnsolvable) {
        m70 s = solverJob;
        if (s != null) {
            s.a(null);
        }
        GameState l = getCurrentGame();
        if (l == null) {
            return;
        }
        Difficulty t = l.difficulty;
        // The position is reduced to a long key used by the cache and knownSolvable list.
        long i = SpiderSolver.hashState(new SpiderSolver(t, 400000, new NeverCancel((byte) 14)).createInitialState(l));
        // Done after computing the key so the previous solver job is still cancelled.
        if (assumeUnsolvable) {
            setSolvability(SolveResult.UNSOLVABLE);
            return;
        }
        SolveResult cs = (SolveResult) solvableCache.get(i);
        if (cs != null) {
            setSolvability(cs);
            return;
        }
        if (knownSolvable.contains(i)) {
            setSolvability(SolveResult.SOLVABLE);
            return;
        }
        checkingSolvable.setValue(Boolean.TRUE);
        // The check is deferred until active again; checkingSolvable stays true meanwhile.
        if (!active) {
            pendingSolvabilityCheck = true;
            return;
        }
        solverJob = sf0.x(bd1.u(this), null, new SolvabilityCheck(this, l, i, t, null), 3);
    }

    public final void retryUnsolvable() {
        GameState g = getPlayableGame();
        // Only one retry runs at a time, and only on a playable game.
        if (g == null || !active || (Boolean) retrying.getValue()) {
            return;
        }
        m70 mss = retryJob;
        if (mss != null) {
            mss.a(null);
        }
        setRetrying(true);
        List qk = knownSolvable;
        LinkedHashMap hk = new LinkedHashMap<>();
        // Only positions cached as unsolvable are handed to the retry job.
        for (Map.Entry hd : (Set<Map.Entry>) solvableCache.entrySet()) {
            if ((SolveResult) hd.getValue() == SolveResult.UNSOLVABLE) {
                hk.put(hd.getKey(), hd.getValue());
            }
        }

        Iterable keys = (Iterable) hk.keySet();
        HashSet mnd = new HashSet<>(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keys, 12)));
        CollectionsKt.toCollection(keys, mnd);
        Difficulty mnds = g.difficulty;
        retryJob = sf0.x(bd1.u(this), null, new HintSearch(this, g, mnds, qk, mnd, null), 3);
    }

    public final void loadGame(GameState GameState, long entityVars, List list) {
        cancelAutoCheck();
        currentGame.setValue(GameState);
        elapsedTimer.h(entityVars);
        // Hints start enabled only for a resumed game with time on the clock, not for a fresh
        // deal.
        hintsEnabled = entityVars > 0L;
        setSelection(null);
        undoStack.clear();
        redoStack.clear();
        // The cache belongs to one deal, so it is cleared with the history.
        solvableCache.clear();
        knownSolvable = list;
        MutableIntState tw = dealCount;
        // Incremented on every load so observers can react to a new deal.
        tw.h(tw.g() + 1);
        updateUndoRedo();

        checkSolvable(false);
        scheduleSolvabilityCheck();
    }

    public final void saveGame() {
        GameState game = getCurrentGame();
        String save;
        // Finished games or states during a busy job are not saved; the stored save is removed
        // instead.
        if (game != null && !game.isFinished() && !getBusy()) {
            long qk = elapsedTimer.g();
            // Header order must match the constructor parser: tag, difficulty, seed, two counters,
            // elapsed millis.
            StringBuilder sb = new StringBuilder(CollectionsKt.joinToString(CollectionsKt.listOf(
                    "sp1",
                    game.difficulty.name(),
                    Long.valueOf(game.seed),
                    Integer.valueOf(game.score),
                    Integer.valueOf(game.moves),
                    Long.valueOf(qk)
            ), ",", "", "", -1, "...", null));

            sb.append('\n');

            for (CardStack column : (List<CardStack>) game.columns) {
                sb.append(column.start + ";" + CollectionsKt.joinToString(column.cards, ",", "", "", -1, "...", null));
                sb.append('\n');
            }
            // Stock line, then completed runs joined by "|", matching lines 11 and 12 of the
            // format.
            save = sb.append(CollectionsKt.joinToString(game.stock, ",", "", "", -1, "...", null))
                    .append('\n')
                    .append(CollectionsKt.joinToString(game.completed, "|", "", "", -1, "...", (Function1) new RunLine((byte) 7)))
                    .toString();
        } else {
            save = null;
        }
        Storage sv = (Storage) storage.backing;
        if (save == null) {
            ((SharedPreferences) sv.backing).edit().remove("saved_game").apply();
            return;
        }
        sv.put("saved_game", save);
    }

    public final void scheduleSolvabilityCheck() {
        GameState game = getCurrentGame();
        if (game == null) return;

        m70 check = autoCheckJob;
        // Does not start a second check while one is still running.
        if ((check == null || !check.b()) && hintsEnabled && active && !working && !getBusy() && !game.isFinished()) {
            this.autoCheckJob = sf0.x(bd1.u(this), null, new DealOrClockJob(this, null, (byte) 7), 3);
        }
    }

    public final void cancelAutoCheck() {
        m70 as = autoCheckJob;
        if (as != null) {
            as.a(null);
        }
        autoCheckJob = null;
    }

    public final void cancelJobs() {
        m70 ss = newGameJob;
        if (ss != null) {
            ss.a(null);
        }
        ss = solverJob;
        if (ss != null) {
            ss.a(null);
        }
        ss = retryJob;
        if (ss != null) {
            ss.a(null);
        }
        setRetrying(false);
        cancelAutoCheck();
    }

    public final void showMessage(String message) {
        // The counter makes repeated identical messages distinct values so each is shown again.
        Message sd = new Message(message, ++messageCount);
        this.message.setValue(sd);
    }

    public final void updateUndoRedo() {
        GameState l2 = getCurrentGame();
        // Both are disabled when no game exists or it is finished.
        boolean finished = l2 == null || l2.isFinished();
        boolean canUndo = !finished && !undoStack.isEmpty();
        this.canUndo.setValue(canUndo);

        boolean canRedo = !finished && !redoStack.isEmpty();
        this.canRedo.setValue(canRedo);
    }

    public final GameState getPlayableGame() {
        GameState t = getCurrentGame();
        // Null also while a win summary is on screen, which blocks moves until a new deal.
        if (t == null || getBusy() || winStats.getValue() != null || t.isFinished()) {
            return null;
        }
        return t;
    }

    public final GameState getCurrentGame() {
        return (GameState) currentGame.getValue();
    }

    public final SolveResult getSolvability() {
        return (SolveResult) solvability.getValue();
    }

    public final Difficulty getDifficulty() {
        return (Difficulty) difficulty.getValue();
    }

    public final void setSelection(Hint value) {
        selection.setValue(value);
    }

    public final void setSolvability(SolveResult value) {
        // Any final verdict also ends the checking indicator.
        solvability.setValue(value);
        checkingSolvable.setValue(Boolean.FALSE);
    }

    public final void setRetrying(boolean value) {
        retrying.setValue(value);
    }

    public final boolean getBusy() {
        return (Boolean) busy.getValue();
    }

    public final void updateStatusMessage() {
        String message = ((Boolean) checkingSolvable.getValue()).booleanValue()
                ? "Checking whether this game can still be won…"
                : (getSolvability() == SolveResult.SOLVABLE)
                ? "Green: this game can still be won"
                : (getSolvability() == SolveResult.UNSOLVABLE)
                ? "Red: this game can no longer be won. Try Undo."
                : "Yellow: too complex to decide right now";
        showMessage(message);
    }
}
