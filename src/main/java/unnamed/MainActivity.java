/*
 * Builds the game's view model over the app's preferences, keeps it in a ViewModelStore and sizes
 * the screen in dp from the display metrics. onStart and onStop switch the model's active flag and
 * start or cancel its background work. screen() is recomposed through the composer and draws every
 * element at a fixed dp offset that offset() turns into packed px.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function2;

/**
 * The start: the game's view model on the app's preferences and the game screen: a row of buttons
 * (New game, Undo, Redo, Hint, the status light), the clock line, the message line, the board and
 * the win summary.
 */
public final class MainActivity extends Activity {
    static final long WHITE = 0xFFFFFFFFL, DIM = 0x80FFFFFFL, BUTTON = 0xFF2E7D32L;

    public GameViewModel vm;
    public Composer composer;
    public AndroidComposeView view;
    final ViewModelStore store = new ViewModelStore();
    Density density;
    float widthDp, heightDp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Storage.wins casts its backing to Storage, so the outer Storage must wrap the inner one
        // that holds the SharedPreferences.
        vm = new GameViewModel(new Storage(new Storage(getSharedPreferences("spider", MODE_PRIVATE))));
        store.put("game", vm);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        density = new Density(metrics.density);
        widthDp = density.toDp(metrics.widthPixels);
        heightDp = density.toDp(metrics.heightPixels);
        View root = new View(this);
        setContentView(root);
        composer = new Composer();
        composer.setContent(root, (Function2) (c, changed) -> {
            screen((Composer) c);
            return kotlin.Unit.INSTANCE;
        });
        view = new AndroidComposeView(composer.root, metrics.widthPixels, metrics.heightPixels, density);
    }

    // Coming back: the clock runs again, and a new game or check that waited for the app starts
    @Override
    protected void onStart() {
        super.onStart();
        vm.active = true;
        // Only one pending job starts here: a waiting new game wins over a waiting check, and each
        // flag is cleared before its call.
        if (vm.pendingNewGame) {
            vm.pendingNewGame = false;
            vm.startNewGame();
        } else if (vm.pendingSolvabilityCheck) {
            vm.pendingSolvabilityCheck = false;
            vm.checkSolvable(false);
        }
        // This runs on every start, whichever pending branch ran.
        vm.scheduleSolvabilityCheck();
    }

    // Leaving: the clock stops and the game is saved
    @Override
    protected void onStop() {
        // The model is marked inactive and its automatic check cancelled before the game is saved.
        vm.active = false;
        vm.cancelAutoCheck();
        vm.saveGame();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        composer.dispose();
        store.clear();
        super.onDestroy();
    }

    void screen(Composer c) {
        // The coroutine scope is created on the first composition only, when the slot still holds
        // Composer.Empty, and is then reused on every recomposition.
        Object scope = c.rememberedValue();
        if (scope == Composer.Empty) {
            scope = new RememberedCoroutineScope();
            c.updateRememberedValue(scope);
        }
        // The five buttons share the width equally, button k starting at k * w.
        float w = widthDp / 5;
        SolveResult verdict = vm.getSolvability();
        // The light takes one of three colours: the first while a check runs or the verdict is
        // UNKNOWN, the second for SOLVABLE, the third otherwise.
        long light = (Boolean) vm.checkingSolvable.getValue() || verdict == SolveResult.UNKNOWN ? 0xFFFDD835L
                : verdict == SolveResult.SOLVABLE ? 0xFF43A047L : 0xFFE53935L;
        button(c, "New game", 0, w, WHITE, vm::startNewGame);
        button(c, "Undo", w, w, (Boolean) vm.canUndo.getValue() ? WHITE : DIM, vm::undo);
        button(c, "Redo", 2 * w, w, (Boolean) vm.canRedo.getValue() ? WHITE : DIM, vm::redo);
        button(c, (Boolean) vm.retrying.getValue() ? "Hint…" : "Hint", 3 * w, w, WHITE, vm::retryUnsolvable);
        button(c, "\u25cf", 4 * w, w, light, vm::updateStatusMessage);
        GameState game = vm.getCurrentGame();
        // The timer holds milliseconds; for example, 125000 gives 125 seconds, shown as "2:05".
        long seconds = vm.elapsedTimer.getLongValue() / 1000;
        text(c, vm.getBusy() ? "Dealing\u2026" : game == null ? "" : String.format("%d:%02d \u00b7 %d moves \u00b7 score %d",
                seconds / 60, seconds % 60, game.moves, game.score), 4, 42, DIM);
        Message message = (Message) vm.message.getValue();
        text(c, message == null ? "" : message.text, 4, 60, WHITE);
        // The effect is keyed on the message, so each new Message restarts the three-second clear.
        ComposeFunctions.LaunchedEffect(new MessageTimeout(vm, message), c, message);
        // Each conditional block sits in its own replace group, closed by the matching end, so the
        // board and the summary keep separate slots when they appear or vanish.
        c.startReplaceGroup(1);
        if (game != null) {
            float top = 80;
            // The width in px goes in the high 32 bits and the height below the top row in the low
            // 32; for example, widthDp 400 at density 2 gives 800 << 32.
            long constraints = (long) Math.round(widthDp * density.getDensity()) << 32 | Math.round((heightDp - top) * density.getDensity());
            BoardContent board = new BoardContent(density, vm, game, scope, (byte) 1);
            Ui.node(c, SizeKt.size(offset(0, top), widthDp, heightDp - top),
                    (Function2) (cc, changed) -> board.invoke(new BoxWithConstraintsScope(density, constraints), cc, 0));
        }
        c.end(false);
        WinSummary win = (WinSummary) vm.winStats.getValue();
        c.startReplaceGroup(2);
        if (win != null) {
            long s = win.elapsed / 1000;
            text(c, String.format("You won! %s \u00b7 %d:%02d \u00b7 %d moves \u00b7 score %d", win.difficulty.displayName, s / 60, s % 60, win.moves, win.score),
                    4, heightDp / 2, WHITE);
            StringBuilder ranks = new StringBuilder("Ranks:");
            // Categories are listed in enum order; a category with no rank shows " -".
            for (RankCategory category : RankCategory.values()) {
                Integer rank = win.ranks.get(category);
                ranks.append(' ').append(category.name().toLowerCase()).append(rank == null ? " -" : " #" + rank);
            }
            text(c, ranks.toString(), 4, heightDp / 2 + 18, WHITE);
        }
        c.end(false);
    }

    Modifier offset(float xDp, float yDp) {
        // The dp position is scaled by density and packed into a single long of px.
        return OffsetKt.offset(Modifier.Companion, new OffsetBlock(Offset.pack(xDp * density.getDensity(), yDp * density.getDensity())));
    }

    void text(Composer c, String text, float xDp, float yDp, long color) {
        TextKt.Text(text, offset(xDp, yDp), color, TextUnitKt.getSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
    }

    void button(Composer c, String label, float xDp, float widthDp, long color, Runnable onClick) {
        // Each button is 4 dp narrower than its share, which leaves a gap between neighbours.
        Modifier m = SizeKt.size(offset(xDp, 2), widthDp - 4, 36).then(new BackgroundElement(BUTTON)).then(new ClickElement(() -> {
            onClick.run();
            return kotlin.Unit.INSTANCE;
        }));
        Ui.node(c, m, (Function2) (cc, changed) -> {
            TextKt.Text(label, offset(4, 10), color, TextUnitKt.getSp(12), null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, (Composer) cc, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
