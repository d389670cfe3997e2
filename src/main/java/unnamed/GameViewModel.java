/*
 * Holds one session of a 104-card game dealt into ten columns. The state the UI reads lives in
 * snapshot state objects: the current GameState, elapsed time, solvability verdict, selection,
 * settings and messages. Construction reads settings and tries to restore a saved game from stored
 * text; if that fails it starts a new deal. Each move goes through commitState into checkWinState,
 * which either records a win or triggers solvability checks. Background work runs as coroutine
 * jobs kept in fields, so each can be cancelled before a replacement starts, and while active is
 * false new deals and checks are deferred through pending flags.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class GameViewModel extends ViewModel {
    public final Storage storage;

    /**
     * Null until a deal is loaded, so every reader checks it before use; updateUndoRedo treats
     * null like a finished game.
     */
    public final SnapshotMutableStateImpl currentGame;

    /**
     * Elapsed play time in milliseconds; saveGame writes it as the last header field and loadGame
     * restores it.
     */
    public final MutableLongState elapsedTimer;

    public final SnapshotMutableStateImpl solvability;
    /**
     * Starts TRUE so the status reads as checking until the first verdict; setSolvability clears
     * it whenever a verdict is stored.
     */
    public final SnapshotMutableStateImpl checkingSolvable;

    public final SnapshotMutableStateImpl canUndo;
    public final SnapshotMutableStateImpl canRedo;
    /**
     * Set TRUE by startNewGame; while TRUE, undo, redo, saving, auto checks and getPlayableGame
     * all refuse to act.
     */
    public final SnapshotMutableStateImpl busy;
    /**
     * Incremented by each loadGame, so observers see a change on every load even if the new game
     * equals the old one.
     */
    public final MutableIntState dealCount;

    /**
     * Non-null once a win has been recorded; getPlayableGame returns null while it is set, and
     * startNewGame clears it.
     */
    public final SnapshotMutableStateImpl winStats;
    public final SnapshotMutableStateImpl selection;

    public final SnapshotMutableStateImpl retrying;

    public final SnapshotMutableStateImpl difficulty;
    public final SnapshotMutableStateImpl tapToMove;
    public final SnapshotMutableStateImpl stockOnLeft;
    public final SnapshotMutableStateImpl message;

    /**
     * Both stacks keep the most recent state last; commitState caps undo history at 1000 entries
     * and clears redo.
     */
    public final ArrayList undoStack;
    public final ArrayList redoStack;

    /**
     * Maps a solver state hash to its verdict; checkSolvable reads it before launching a solver,
     * and loadGame empties it.
     */
    public final HashMap solvableCache;

    /**
     * Prefix-incremented per message, so two messages with the same text still produce distinct
     * Message values.
     */
    public int messageCount;
    public Job newGameJob;
    public Job solverJob;
    public Job autoCheckJob;
    public Job retryJob;
    /**
     * State hashes that loadGame receives as a solution; checkSolvable reports SOLVABLE for any
     * hash found here without running a solver.
     */
    public List knownSolvable;
    public boolean working;
    /**
     * Set when a check or deal is requested while active is false.
     */
    public boolean pendingSolvabilityCheck;
    public boolean hintsEnabled;
    public boolean active;
    public boolean pendingNewGame;

    public GameViewModel(Storage storage) {
        super();
        this.storage = storage;
        Pair savedGame = null;
        this.currentGame = SnapshotStateKt.mutableStateOf(null);
        this.elapsedTimer = new MutableLongState(0L);
        this.solvability = SnapshotStateKt.mutableStateOf(SolveResult.UNKNOWN);
        this.checkingSolvable = SnapshotStateKt.mutableStateOf(Boolean.TRUE);
        this.canUndo = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        this.canRedo = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        this.busy = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        this.dealCount = new MutableIntState(0);
        this.winStats = SnapshotStateKt.mutableStateOf(null);
        this.selection = SnapshotStateKt.mutableStateOf(null);
        this.retrying = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        this.message = SnapshotStateKt.mutableStateOf(null);
        Storage preferences = (Storage) storage.backing;
        String storedDifficulty = preferences.get("difficulty");
        this.difficulty = SnapshotStateKt.mutableStateOf(DifficultyNames.byName(storedDifficulty));

        // Only the exact text "true" or "false" is honoured; a missing value or anything else, for
        // example "yes", gives the default of true.
        String storedTapToMove = preferences.get("tap_to_move");
        boolean tapToMoveEnabled;
        if (storedTapToMove != null) {
            Boolean parsed;
            if (storedTapToMove.equals("true")) {
                parsed = Boolean.TRUE;
            } else if (storedTapToMove.equals("false")) {
                parsed = Boolean.FALSE;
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
        this.tapToMove = SnapshotStateKt.mutableStateOf(tapToMoveEnabled);

        // Parsed like tap_to_move, but a missing or unrecognised value defaults to false.
        String storedStockOnLeft = preferences.get("stock_on_left");
        boolean stockOnLeftEnabled;
        if (storedStockOnLeft != null) {
            Boolean parsed;
            if (storedStockOnLeft.equals("true")) {
                parsed = Boolean.TRUE;
            } else if (storedStockOnLeft.equals("false")) {
                parsed = Boolean.FALSE;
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
        this.stockOnLeft = SnapshotStateKt.mutableStateOf(stockOnLeftEnabled);
        this.undoStack = new ArrayList<>();
        this.redoStack = new ArrayList<>();
        this.active = true;
        this.solvableCache = new HashMap<>();
        this.knownSolvable = EmptyList.INSTANCE;

        // Saved game format: header line, ten column lines, stock line, completed runs line
        String saved = preferences.get("saved_game");
        // Any exception while parsing, such as a missing line or field, a bad number, an unknown
        // difficulty name or a failed check, is swallowed and leaves savedGame null, so a new game
        // starts.
        if (saved != null) {
            try {
                List lines = StringsKt.split(saved, new String[]{"\n"}, false, 0);
                List header = StringsKt.split((CharSequence) lines.get(0), new String[]{","}, false, 0);
                // Header fields after the "sp1" marker are difficulty name, seed, score, moves and
                // elapsed millis at indexes 1 to 5.
                if (!Intrinsics.areEqual(header.get(0), "sp1")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                IntProgression range = new IntRange(1, 10);
                int capacity = CollectionsKt.collectionSizeOrDefault(range, 10);
                ArrayList columns = new ArrayList<>(capacity);
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    // Each column line is "start;cards"; it throws if the ";" separator is
                    // missing, because parts.get(1) does not exist then.
                    List parts = StringsKt.split((CharSequence) lines.get(((IntIterator) iterator).nextInt()), new String[]{";"}, false, 0);
                    String indexText = (String) parts.get(0);
                    List cards = SpiderUtils.parseIntList((String) parts.get(1));
                    int cardIndex = Integer.parseInt(indexText);
                    columns.add(new CardStack(cardIndex, cards));
                }
                String runsLine = (String) (12 < lines.size() ? lines.get(12) : "");
                List completedRuns;
                if (StringsKt.isBlank(runsLine)) {
                    completedRuns = EmptyList.INSTANCE;
                } else {
                    // Completed runs are separated by "|", mirroring RunLine joining in saveGame.
                    Iterable groups = StringsKt.split(runsLine, new String[]{"|"}, false, 0);
                    int groupCount = CollectionsKt.collectionSizeOrDefault(groups, 10);
                    ArrayList parsedRuns = new ArrayList<>(groupCount);
                    for (String group : (Iterable<String>) groups) {
                        parsedRuns.add(SpiderUtils.parseIntList(group));
                    }
                    completedRuns = parsedRuns;
                }
                List stock = SpiderUtils.parseIntList((String) (11 < lines.size() ? lines.get(11) : ""));
                int score = Integer.parseInt((String) header.get(3));
                int moves = Integer.parseInt((String) header.get(4));
                Difficulty gameDifficulty = Difficulty.valueOf((String) header.get(1));
                long seed = Long.parseLong((String) header.get(2));
                GameState game = new GameState(columns, stock, completedRuns, score, moves, gameDifficulty, seed);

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
                // Card ids must lie in 0 to 103; together with the size and distinct checks this
                // makes the ids exactly 0 to 103.
                if (!allIds.isEmpty()) {
                    for (int index = 0; index < allIds.size(); index++) {
                        int id = ((Number) allIds.get(index)).intValue();
                        if (id < 0 || id >= 104) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
                // A column's start index must be 0 when the column is empty, otherwise a valid
                // card index; with 5 cards it must be 0 to 4.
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
        // A finished saved game is not resumed and a new deal starts instead.
        if (savedGame != null) {
            GameState game = (GameState) savedGame.getFirst();
            if (!game.isFinished()) {
                loadGame(game, ((Number) savedGame.getSecond()).longValue(), EmptyList.INSTANCE);
                return;
            }
        }
        startNewGame();
    }

    // Starts a job in viewModelScope
    private Job launch(GameJob job) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    @Override
    protected void onCleared() {
        // Persists the unfinished game as the view model is destroyed, so the next construction
        // can restore it.
        saveGame();
    }

    /**
     * Acts only on an unfinished game when not busy and history exists; a running retry search is
     * cancelled and the retrying flag cleared before the state changes.
     */
    public final void undo() {
        GameState current = getCurrentGame();
        if (current != null && !getBusy() && !current.isFinished()) {
            ArrayList undo = this.undoStack;
            if (!undo.isEmpty()) {
                Job retry = this.retryJob;
                if (retry != null) {
                    retry.cancel(null);
                }
                setRetrying(false);
                this.redoStack.add(current);
                GameState previous = (GameState) undo.remove(undo.size() - 1);
                this.currentGame.setValue(previous);
                setSelection(null);
                // afterMove is false, so stepping back never reuses an UNSOLVABLE verdict and
                // always checks again.
                checkWinState(current, false);
            }
        }
    }

    public final void redo() {
        GameState game = getCurrentGame();
        if (game != null && !getBusy() && !game.isFinished()) {
            ArrayList redo = this.redoStack;
            if (!redo.isEmpty()) {
                Job retry = retryJob;
                if (retry != null) {
                    retry.cancel(null);
                }
                setRetrying(false);
                undoStack.add(game);
                GameState next = (GameState) redo.remove(redo.size() - 1);
                this.currentGame.setValue(next);
                setSelection(null);
                // afterMove is true, so redoing from an UNSOLVABLE state of the same deal keeps
                // that verdict without a new solver run.
                checkWinState(game, true);
            }
        }
    }

    /**
     * previous is the state before the change. A finished game records a win, trims stored wins
     * and removes the save; otherwise solvability checks are scheduled and run.
     */
    public final void checkWinState(GameState previous, boolean afterMove) {
        GameState current = getCurrentGame();
        if (current == null) {
            return;
        }
        updateUndoRedo();
        boolean finished = current.isFinished();
        SnapshotMutableStateImpl checking = checkingSolvable;
        if (finished) {
            cancelAutoCheck();
            Job solver = solverJob;
            if (solver != null) {
                solver.cancel(null);
            }
            this.solvability.setValue(SolveResult.SOLVABLE);
            checking.setValue(Boolean.FALSE);

            long elapsed = elapsedTimer.getLongValue();

            int score = current.score;
            // A negative score is recorded as 0; for example a score of -12 is stored as 0.
            if (score < 0) {
                score = 0;
            }

            Win win = new Win(System.currentTimeMillis(), current.difficulty, elapsed, current.moves, score);
            Storage prefs = (Storage) storage.backing;
            ArrayList entries = (ArrayList) CollectionsKt.plus(storage.wins(), win);
            // Keep only the records that appear in some category's ranking
            HashSet ranked = new HashSet<>();

            // For each category the overall ranking (null difficulty) and each difficulty's
            // ranking are merged into ranked; stored records outside all of them are dropped.
            EnumEntries categories = RankCategory.getEntries();
            Iterator categoryIterator = categories.iterator();

            while (categoryIterator.hasNext()) {
                RankCategory category = (RankCategory) categoryIterator.next();
                CollectionsKt.addAll(ranked, WinRanking.best(entries, category, null));

                EnumEntries difficulties = Difficulty.entries;
                Iterator difficultyIterator = difficulties.iterator();

                while (difficultyIterator.hasNext()) {
                    CollectionsKt.addAll(ranked, WinRanking.best(entries, category, (Difficulty) difficultyIterator.next()));
                }
            }
            ArrayList wins = new ArrayList<>();
            int size = entries.size();

            for (int i = 0; i < size; i++) {
                Object entry = entries.get(i);
                if (ranked.contains((Win) entry)) {
                    wins.add(entry);
                }
            }

            // Kept records are written one per line, formatted by WinLine.
            prefs.put("wins", CollectionsKt.joinToString(wins, "\n", "", "", -1, "...", (Function1) new WinLine()));
            int capacity;
            // Maps each category to the new win's 1-based rank within its own difficulty, or null
            // if it is not ranked; an indexOf of 0 gives rank 1. LinkedHashMap keeps category
            // order, and the capacity is at least 16.
            LinkedHashMap map = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(categories, 10))) < 16 ? 16 : capacity);
            for (Object category : categories) {
                int index = WinRanking.best(entries, (RankCategory) category, win.difficulty).indexOf(win);
                map.put(category, index >= 0 ? Integer.valueOf(index + 1) : null);
            }

            ((SharedPreferences) prefs.backing).edit().remove("saved_game").apply();
            WinSummary summary = new WinSummary(current.difficulty, elapsed, current.moves, score, map);
            winStats.setValue(summary);
            return;
        }
        scheduleSolvabilityCheck();
        // A move from an unsolvable position of the same deal stays unsolvable
        checkSolvable(afterMove
                && getSolvability() == SolveResult.UNSOLVABLE
                && !(Boolean) checking.getValue()
                && previous.seed == current.seed);
    }

    /**
     * Only a playable game with a non-empty stock can deal; dealFromStock returns null when it
     * refuses, and the message names the empty-column rule.
     */
    public final void dealStock() {
        GameState game = getPlayableGame();
        if (game == null || game.stock.isEmpty()) {
            return;
        }
        GameState dealt = SpiderUtils.dealFromStock(game);
        if (dealt == null) {
            showMessage("Fill every empty column before dealing");
            return;
        }
        commitState(dealt);
    }

    /**
     * Setting hintsEnabled lets scheduleSolvabilityCheck run after the first change even when a
     * fresh deal started at zero time.
     */
    public final void commitState(GameState next) {
        hintsEnabled = true;
        Job retry = retryJob;
        if (retry != null) {
            retry.cancel(null);
        }
        setRetrying(false);
        GameState current = getCurrentGame();
        if (current == null) return;

        ArrayList undo = undoStack;
        undo.add(current);
        // The oldest entry is dropped, so at most 1000 undo states are kept.
        if (undo.size() > 1000) {
            undo.remove(0);
        }
        // A new move starts a new branch, so redo history no longer applies.
        redoStack.clear();
        currentGame.setValue(next);
        setSelection(null);
        checkWinState(current, true);
    }

    /**
     * Cancels all jobs and marks the game busy before dealing; when inactive it only records
     * pendingNewGame, and busy stays TRUE.
     */
    public final void startNewGame() {
        cancelJobs();
        winStats.setValue(null);
        setSelection(null);
        busy.setValue(Boolean.TRUE);
        if (!active) {
            pendingNewGame = true;
            return;
        }
        Difficulty newDifficulty = getDifficulty();
        newGameJob = launch(new DealOrClockJob(this, newDifficulty, null, (byte) 8));
    }

    /**
     * Cancels any running solver, then resolves the verdict in order: forced unsolvable, cached
     * result, known solution list, and only then a new SolvabilityCheck job. The key is the hash
     * of the solver's initial state for this game.
     */
    public final void checkSolvable(boolean assumeUnsolvable) {
        Job solver = solverJob;
        if (solver != null) {
            solver.cancel(null);
        }
        GameState game = getCurrentGame();
        if (game == null) {
            return;
        }
        Difficulty difficulty = game.difficulty;
        long key = SpiderSolver.hashState(new SpiderSolver(difficulty, 400000, new NeverCancel()).createInitialState(game));
        if (assumeUnsolvable) {
            setSolvability(SolveResult.UNSOLVABLE);
            return;
        }
        SolveResult cached = (SolveResult) solvableCache.get(key);
        if (cached != null) {
            setSolvability(cached);
            return;
        }
        if (knownSolvable.contains(key)) {
            setSolvability(SolveResult.SOLVABLE);
            return;
        }
        checkingSolvable.setValue(Boolean.TRUE);
        // checkingSolvable stays TRUE and the check is deferred through pendingSolvabilityCheck.
        if (!active) {
            pendingSolvabilityCheck = true;
            return;
        }
        solverJob = launch(new SolvabilityCheck(this, game, key, difficulty, null));
    }

    /**
     * Runs only on a playable game while active and not already retrying. It passes the known
     * solution hashes and every cache key marked UNSOLVABLE to a HintSearch job.
     */
    public final void retryUnsolvable() {
        GameState game = getPlayableGame();
        if (game == null || !active || (Boolean) retrying.getValue()) {
            return;
        }
        Job retry = retryJob;
        if (retry != null) {
            retry.cancel(null);
        }
        setRetrying(true);
        List known = knownSolvable;
        LinkedHashMap deadEntries = new LinkedHashMap<>();
        // For example, a cache of {a: SOLVABLE, b: UNSOLVABLE} yields a dead set of {b}.
        for (Map.Entry entry : (Set<Map.Entry>) solvableCache.entrySet()) {
            if ((SolveResult) entry.getValue() == SolveResult.UNSOLVABLE) {
                deadEntries.put(entry.getKey(), entry.getValue());
            }
        }

        Iterable keys = (Iterable) deadEntries.keySet();
        HashSet dead = new HashSet<>(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keys, 12)));
        CollectionsKt.toCollection(keys, dead);
        Difficulty difficulty = game.difficulty;
        retryJob = launch(new HintSearch(this, game, difficulty, known, dead, null));
    }

    /**
     * Replaces the game and resets history, cache and selection; solution becomes knownSolvable.
     */
    public final void loadGame(GameState game, long elapsedMillis, List solution) {
        cancelAutoCheck();
        currentGame.setValue(game);
        elapsedTimer.setLongValue(elapsedMillis);
        // Only a resumed game with time already elapsed enables auto checks at once; a deal at
        // zero time waits for the first commit.
        hintsEnabled = elapsedMillis > 0L;
        setSelection(null);
        undoStack.clear();
        redoStack.clear();
        solvableCache.clear();
        knownSolvable = solution;
        MutableIntState deals = dealCount;
        deals.setIntValue(deals.getIntValue() + 1);
        updateUndoRedo();

        // Runs the immediate check before scheduling the background auto check.
        checkSolvable(false);
        scheduleSolvabilityCheck();
    }

    /**
     * Writes the text the constructor parses: a header "sp1,DIFFICULTY,seed,score,moves,elapsed",
     * ten "start;cards" lines, a stock line and a "|"-separated runs line with no trailing
     * newline. With no game, a finished game or busy, the stored save is removed instead.
     */
    public final void saveGame() {
        GameState game = getCurrentGame();
        String save;
        if (game != null && !game.isFinished() && !getBusy()) {
            long elapsed = elapsedTimer.getLongValue();
            StringBuilder sb = new StringBuilder(CollectionsKt.joinToString(CollectionsKt.listOf(
                    "sp1",
                    game.difficulty.name(),
                    Long.valueOf(game.seed),
                    Integer.valueOf(game.score),
                    Integer.valueOf(game.moves),
                    Long.valueOf(elapsed)
            ), ",", "", "", -1, "...", null));

            sb.append('\n');

            for (CardStack column : (List<CardStack>) game.columns) {
                sb.append(column.start + ";" + CollectionsKt.joinToString(column.cards, ",", "", "", -1, "...", null));
                sb.append('\n');
            }
            save = sb.append(CollectionsKt.joinToString(game.stock, ",", "", "", -1, "...", null))
                    .append('\n')
                    .append(CollectionsKt.joinToString(game.completed, "|", "", "", -1, "...", (Function1) new RunLine()))
                    .toString();
        } else {
            save = null;
        }
        Storage prefs = (Storage) storage.backing;
        if (save == null) {
            ((SharedPreferences) prefs.backing).edit().remove("saved_game").apply();
            return;
        }
        prefs.put("saved_game", save);
    }

    public final void scheduleSolvabilityCheck() {
        GameState game = getCurrentGame();
        if (game == null) return;

        Job check = autoCheckJob;
        // Launches only when no auto check is still active, hints are enabled, the model is
        // active, not working, not busy and the game is unfinished.
        if ((check == null || !check.isActive()) && hintsEnabled && active && !working && !getBusy() && !game.isFinished()) {
            this.autoCheckJob = launch(new DealOrClockJob(this, null, (byte) 7));
        }
    }

    public final void cancelAutoCheck() {
        Job job = autoCheckJob;
        if (job != null) {
            job.cancel(null);
        }
        // Clearing the field lets scheduleSolvabilityCheck start a fresh job.
        autoCheckJob = null;
    }

    /**
     * Only the auto check field is cleared; the other job fields keep their cancelled jobs until
     * they are replaced.
     */
    public final void cancelJobs() {
        Job job = newGameJob;
        if (job != null) {
            job.cancel(null);
        }
        job = solverJob;
        if (job != null) {
            job.cancel(null);
        }
        job = retryJob;
        if (job != null) {
            job.cancel(null);
        }
        setRetrying(false);
        cancelAutoCheck();
    }

    public final void showMessage(String message) {
        Message value = new Message(message, ++messageCount);
        this.message.setValue(value);
    }

    /**
     * Both flags are false when there is no game or it is finished, whatever the stacks hold.
     */
    public final void updateUndoRedo() {
        GameState game = getCurrentGame();
        boolean finished = game == null || game.isFinished();
        boolean canUndo = !finished && !undoStack.isEmpty();
        this.canUndo.setValue(canUndo);

        boolean canRedo = !finished && !redoStack.isEmpty();
        this.canRedo.setValue(canRedo);
    }

    public final GameState getPlayableGame() {
        GameState game = getCurrentGame();
        // Also null while a win summary is shown, so no move can act on a recorded win.
        if (game == null || getBusy() || winStats.getValue() != null || game.isFinished()) {
            return null;
        }
        return game;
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
        // Every stored verdict ends the checking state.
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
        // Priority is checking, then SOLVABLE, then UNSOLVABLE; any other verdict, such as
        // UNKNOWN, shows the yellow text.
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
