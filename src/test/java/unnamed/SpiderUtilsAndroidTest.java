/*
 * Runs the SpiderUtils helpers that need Android classes under Robolectric: a seeded deal, bitmap,
 * back-event, bundle, view-tree and path helpers, and composable helpers hosted on a Composer
 * through compose. Tests record what their callbacks see in the shared log list and then assert
 * its entries in order. disposeAll tears down every composer still in Composer.live after each
 * test, so effects started in one test end with it. The composable tests expect the content lambda
 * to run once in setContent and once more on each compose() call.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.window.BackEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class SpiderUtilsAndroidTest {
    /**
     * The Robolectric application, used as the Context for the views built below.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The lambdas of a test write here, and each test asserts the exact entries in order; JUnit
     * builds a new instance, and so a new log, for each test.
     */
    final List<Object> log = new ArrayList<>();

    // Hosts content in a new composer on view
    static Composer compose(View view, Function2 content) {
        // Makes a new Composer on each call, so two calls on the same view give two compositions
        // that share that view, which windowInsetsHolderIsOnePerView needs.
        Composer composer = new Composer();
        composer.setContent(view, content);
        return composer;
    }

    @After
    public void disposeAll() {
        // Loops over a copy because disposing a composer may change Composer.live; composers a
        // test leaves open, such as the second one in windowInsetsHolderIsOnePerView, end here.
        for (Composer c : new ArrayList<>(Composer.live)) {
            c.dispose();
        }
    }

    // In the sandbox: kotlin.random probes android.os.Build, which a plain JVM cannot initialise
    @Test
    public void sameSeedDealsSameGame() {
        // Seed 42 dealt twice must give equal GameStates, so the shuffle is expected to depend
        // only on the seed and the difficulty.
        GameState g = SpiderUtils.newShuffledGame(42L, Difficulty.HARD);
        assertEquals(g, SpiderUtils.newShuffledGame(42L, Difficulty.HARD));
        Set<Object> cards = new HashSet<>(g.stock);
        for (int i = 0; i < 10; i++) {
            CardStack s = (CardStack) g.columns.get(i);
            // Columns 0 to 3 hold six cards and columns 4 to 9 hold five, so 24 + 30 = 54 cards
            // are dealt; a start of size - 1 leaves only the top card of each column face up.
            assertEquals(i < 4 ? 6 : 5, s.cards.size());
            assertEquals(s.cards.size() - 1, s.start);
            cards.addAll(s.cards);
        }
        assertEquals(50, g.stock.size());
        // The 54 dealt cards plus the 50 in the stock make 104, and the set keeps all 104, so no
        // card value repeats.
        assertEquals(104, cards.size());
        assertEquals(500, g.score);
    }

    /**
     * NATIVE graphics mode makes Robolectric back Bitmap and Path with real native graphics, which
     * the size, colour-space and path-hit checks below rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void androidPieces() {
        Bitmap bitmap = SpiderUtils.createBitmapWithSpace(3, 2, 0).bitmap;
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
        assertEquals(ColorSpace.get(ColorSpace.Named.SRGB), bitmap.getColorSpace());

        // The event has its touch at (1, 2), progress 0.5 and the right edge; only the edge and
        // the progress are checked after conversion.
        NavigationEvent back = SpiderUtils.toNavigationEvent(new BackEvent(1f, 2f, 0.5f, BackEvent.EDGE_RIGHT));
        assertEquals(BackEvent.EDGE_RIGHT, back.swipeEdge);
        assertEquals(0.5f, back.progress, 0f);

        Bundle outer = new Bundle();
        outer.putBundle("k", new Bundle());
        // A present key gives back the very Bundle that was stored; a missing key must throw
        // IllegalArgumentException rather than return null.
        assertSame(outer.getBundle("k"), SpiderUtils.getRequiredBundle(outer, "k"));
        try {
            SpiderUtils.getRequiredBundle(outer, "missing");
            fail();
        } catch (IllegalArgumentException expected) {
        }

        View view = new View(app);
        // A view with neither a parent nor the tag has no disjoint parent, and the tag is the
        // fallback; once the view has a real parent, that parent wins over the tag.
        assertNull(SpiderUtils.getDisjointParent(view));
        FrameLayout tagged = new FrameLayout(app);
        view.setTag(com.experimentapps.spider.R.id.view_tree_disjoint_parent, tagged);
        assertSame(tagged, SpiderUtils.getDisjointParent(view));
        FrameLayout parent = new FrameLayout(app);
        parent.addView(view);
        assertSame(parent, SpiderUtils.getDisjointParent(view));

        AndroidPath square = new AndroidPath();
        square.path.addRect(0f, 0f, 10f, 10f, Path.Direction.CW);
        // The square covers 0 to 10 on both axes, so (5, 5) inside it hits and (15, 5), past its
        // right edge, misses.
        assertTrue(SpiderUtils.rectIntersectsPath(square, 5f, 5f));
        assertFalse(SpiderUtils.rectIntersectsPath(square, 15f, 5f));
    }

    @Test
    public void flowRowEmitsOneNodeAndRunsItsContent() {
        // Each run of this item content adds one "item" entry to log.
        ComposableLambda items = new ComposableLambda(1, true, (Function3) (scope, composer, changed) -> log.add("item"));
        // Spacings of 4 and 2; the test checks only that the content runs and that the measure
        // policy is kept.
        HorizontalArrangement horizontal = () -> 4f;
        VerticalArrangement vertical = () -> 2f;
        Composer composer = compose(null, (c, changed) -> {
            SpiderUtils.FlowRow(Modifier.Companion, horizontal, vertical, FlowRowOverflow.DefaultAlignment, 0, 0, items, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // The FlowRow call is expected to emit exactly one LayoutNode, which is the first child of
        // the root.
        LayoutNode row = composer.root.children.get(0);
        FlowMeasurePolicy policy = ((MultiContentMeasurePolicyImpl) row.policy).policy;
        composer.compose();
        // Recomposing must keep the same FlowMeasurePolicy instance, so unchanged arguments don't
        // rebuild the policy.
        assertSame(policy, ((MultiContentMeasurePolicyImpl) row.policy).policy);
        // Two item entries: one from setContent and one from compose().
        assertEquals(2, log.size());
    }

    @Test
    public void lifecycleStartEffectsStartAndStop() {
        Function1 effect = holder -> {
            log.add("start");
            return (Runnable) () -> log.add("stop");
        };
        Composer composer = compose(null, (c, changed) -> {
            // Both overloads, with and without the leading boolean, register the same effect under
            // "key".
            SpiderUtils.LifecycleStartEffect(true, "key", null, effect, (Composer) c, 0);
            SpiderUtils.LifecycleStartEffect("key", null, effect, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        composer.compose();
        // compose() recomposes with unchanged keys, so each effect has started only once, not
        // again.
        assertEquals(List.of("start", "start"), log);
        composer.dispose();
        // Disposing runs each Runnable the effect returned, giving one stop for each effect that
        // started.
        assertEquals(List.of("start", "start", "stop", "stop"), log);
    }

    @Test
    public void providersReachTheContent() {
        TextStyle style = new TextStyle();
        compose(null, (c, changed) -> {
            // The colour is passed as a packed long and read back as the packedValue of the Offset
            // box.
            SpiderUtils.ProvideContentColorTextStyle(0xff00ff0000000000L, style, (inner, flags) -> {
                log.add(((Composer) inner).consume(ContentColorKt.LocalContentColor));
                log.add(((Composer) inner).consume(LocalTextStyleKt.LocalTextStyle));
                return Unit.INSTANCE;
            }, (Composer) c, 0);
            // This read happens after the provider returns, outside its scope, so the default
            // style is expected.
            log.add(((Composer) c).consume(LocalTextStyleKt.LocalTextStyle));
            return Unit.INSTANCE;
        });
        assertEquals(0xff00ff0000000000L, ((Offset) log.get(0)).packedValue);
        assertSame(style, log.get(1));
        assertSame(LocalTextStyleKt.LocalTextStyle.defaultValue, log.get(2));
    }

    @Test
    public void lazyItemComposesThroughItsProvider() {
        LazyLayoutItemProvider layout = (index, key, composer, flags) -> log.add(index + " " + key);
        compose(null, (c, changed) -> {
            // Index 3 and key "card" reach the provider once, as "3 card"; the SaveableStateHolder
            // passed in is a new one.
            SpiderUtils.SkippableItem(layout, new SaveableStateHolder(), 3, "card", (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("3 card"), log);
    }

    @Test
    public void windowInsetsHolderIsOnePerView() {
        View view = new View(app);
        Function2 content = (c, changed) -> {
            log.add(SpiderUtils.currentWindowInsetsHolder((Composer) c));
            return Unit.INSTANCE;
        };
        // Two composers on one view, and each reads currentWindowInsetsHolder in its content.
        Composer first = compose(view, content);
        compose(view, content);
        WindowInsetsHolder state = (WindowInsetsHolder) log.get(0);
        assertSame(state, log.get(1));
        // Both composers get the same holder, counted twice; disposing the first drops the count
        // to 1, while the second stays alive until disposeAll.
        assertEquals(2, state.accessors);
        first.dispose();
        assertEquals(1, state.accessors);
    }
}
