/*
 * Builds a BoardContent lazy layout with a logging item provider and measure policy, composes it
 * into a View, then measures its layout node by hand. The log shows items are composed only while
 * measuring, in the order the policy asks for them, and the composed nodes become the node's
 * children. The composer is disposed at the end so nothing stays attached.
 */
package unnamed;

import android.view.View;

import com.experimentapps.spider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LazyLayoutTest {
    // The lazy layout (BoardContent variant 0) composes its items when its node is measured; under Robolectric it prefetches with the no-op scheduler
    @Test
    public void measureComposesItemsThroughTheFactory() {
        List<Object> log = new ArrayList<>();
        // Each item logs its index and emits one reusable node, creating it while inserting and
        // reusing the existing one otherwise.
        LazyLayoutItemProvider items = (index, key, composer, flags) -> {
            log.add(index);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }
            composer.end(true);
        };
        // Logs the constraints, then composes items 0, 1 and 2 and returns all their nodes as the
        // measure result.
        LazyLayoutMeasurePolicy policy = (scope, constraints) -> {
            log.add("measure " + constraints);
            List nodes = new ArrayList();
            for (int i = 0; i < 3; i++) {
                nodes.addAll(scope.compose(i));
            }
            return nodes;
        };
        LazyLayoutPrefetchState prefetch = new LazyLayoutPrefetchState();
        BoardContent lazy = new BoardContent(prefetch, Modifier.Companion, policy, new MutableState((Function0) () -> items), (byte) 0);
        View view = new View(RuntimeEnvironment.getApplication());
        Composer composer = new Composer();
        composer.setContent(view, (Function2) (c, flags) -> lazy.invoke(new SaveableStateHolder(), c, 0));
        // The root's first child is the node BoardContent emitted; its policy is the subcompose
        // state that runs the measure policy.
        LayoutNode node = composer.root.children.get(0);
        Object measured = ((SubcomposeLayoutState) node.policy).measure(42L);

        // The measure entry comes first and the items follow in index order, so composing happens
        // inside the policy's measure call.
        assertEquals(Arrays.asList("measure 42", 0, 1, 2), log);
        assertEquals(node.children, measured);
        assertNull(view.getTag(R.id.compose_prefetch_scheduler));
        composer.dispose();
    }
}
