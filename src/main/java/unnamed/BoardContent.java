/*
 * Supplies two composable bodies behind one Function3, picked by the variant byte given at
 * construction. Variant 0 remembers an item content factory and a SubcomposeLayoutState,
 * optionally wires prefetching through a scheduler and a disposable effect, and then runs
 * SubcomposeLayout with a remembered measure lambda. Any other variant draws a card board inside a
 * BoxWithConstraints scope. It derives geometry from the constraints, density and mirroring flag,
 * and places every card id from the stock, the completed sets and ten tableau columns. It then
 * emits empty slots, labels and one animated, tappable, draggable node per card. Both paths read
 * their remembered slots in the same order on every composition.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.experimentapps.spider.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A three-argument composable lambda whose behaviour is picked by variant. The four captured
 * objects are untyped here and are cast to their real types inside each branch of invoke.
 */
public final class BoardContent implements Function3 {
    /**
     * Picks the branch in invoke. 0 runs the lazy layout body; every other value runs the board
     * body.
     */
    public final byte variant;
    /**
     * Captured values whose meaning depends on variant. For 0 they are the prefetch state,
     * modifier, measure policy and item provider state. Otherwise they are the density, the
     * GameViewModel, the GameState and the coroutine scope.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Only stores its arguments. The variant comes last, so the four captured objects keep their
     * positional order.
     */
    public BoardContent(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // Sentinel returned by rememberedValue() for a slot that has not been written yet. Each
        // "== empty" test below means "first composition of this slot".
        EmptyMarker empty = Composer.Empty;
        switch (variant) {
            case 0: {
                LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) first;
                Modifier modifier = (Modifier) second;
                LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) third;
                MutableState itemProviderState = (MutableState) fourth;
                SaveableStateHolder stateHolder = (SaveableStateHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object factoryValue = composer.rememberedValue();
                // Remembered slots are read with rememberedValue() in a fixed order and stored with
                // updateRememberedValue() when still empty. Reordering, adding or skipping a slot
                // shifts every later slot on recomposition.
                if (factoryValue == empty) {
                    // The factory reads item content through a lambda over itemProviderState, so a
                    // new provider in that state is seen without rebuilding the remembered
                    // factory.
                    factoryValue = new LazyLayoutItemContentFactory(stateHolder, new StateValueLambda(itemProviderState, (byte) 1));
                    composer.updateRememberedValue(factoryValue);
                }
                LazyLayoutItemContentFactory contentFactory = (LazyLayoutItemContentFactory) factoryValue;
                Object stateValue = composer.rememberedValue();
                if (stateValue == empty) {
                    // The reuse policy gets the same factory that composes items, so
                    // subcompositions can be recycled by content type.
                    stateValue = new SubcomposeLayoutState(new LazyLayoutItemReusePolicy(contentFactory));
                    composer.updateRememberedValue(stateValue);
                }
                SubcomposeLayoutState layoutState = (SubcomposeLayoutState) stateValue;
                if (prefetchState != null) {
                    // The group start markers are paired with end(false) calls further down. Each
                    // branch must close exactly the groups it opened or the slot table goes out of
                    // step.
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    // Build.FINGERPRINT equal to "robolectric" selects a remembered
                    // NoOpPrefetchScheduler. Every other fingerprint, including null, takes the
                    // view-backed branch.
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchScheduler scheduler;
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new NoOpPrefetchScheduler();
                            composer.updateRememberedValue(remembered);
                        }
                        scheduler = (NoOpPrefetchScheduler) remembered;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1345729441);
                        View view = (View) composer.consume(LocalView.current);
                        // changed(view) forces a fresh lookup when the hosting View differs from
                        // the one seen last time. Without it the scheduler of an old view would be
                        // kept.
                        boolean viewChanged = composer.changed(view);
                        Object remembered = composer.rememberedValue();
                        if (viewChanged || remembered == empty) {
                            // Reuse the scheduler already attached to the view, or attach a new one
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            remembered = tag instanceof PrefetchScheduler ? (PrefetchScheduler) tag : null;
                            if (remembered == null) {
                                remembered = new AndroidPrefetchScheduler(view);
                                // Storing the scheduler as a view tag lets every lazy layout in
                                // the same View share one AndroidPrefetchScheduler instead of
                                // creating one each.
                                view.setTag(R.id.compose_prefetch_scheduler, remembered);
                            }
                            composer.updateRememberedValue(remembered);
                        }
                        PrefetchScheduler prefetch = (PrefetchScheduler) remembered;
                        composer.end(false);
                        scheduler = prefetch;
                    }
                    // Closes the outer scheduler group opened before the fingerprint test. Each
                    // inner branch already closed its own group.
                    composer.end(false);
                    Object[] deps = new Object[]{prefetchState, contentFactory, layoutState, scheduler};
                    // Bitwise | instead of || makes every changed() call run, so each comparison
                    // is recorded in its slot even when an earlier one already reported a change.
                    boolean dirty = composer.changed(prefetchState) | composer.changedInstance(contentFactory) | composer.changedInstance(layoutState)
                            | composer.changedInstance(scheduler);
                    Object value = composer.rememberedValue();
                    if (dirty || value == empty) {
                        // The handler captures all four dependencies, so it is rebuilt whenever
                        // any of them differs from the last composition.
                        PrefetchEffectLambda handler = new PrefetchEffectLambda(prefetchState, contentFactory, layoutState, scheduler, (byte) 2);
                        composer.updateRememberedValue(handler);
                        value = handler;
                    }
                    Function1 effectBlock = (Function1) value;
                    // Copies the dependencies before comparing them. The count is compared first,
                    // then each key, which mirrors a keyed DisposableEffect: any changed key
                    // disposes the old effect and creates a new DisposableEffectImpl.
                    Object[] copiedKeys = Arrays.copyOf(deps, deps.length);
                    boolean hasDirty = composer.changed(copiedKeys.length);
                    for (Object k : copiedKeys) {
                        hasDirty |= composer.changed(k);
                    }
                    Object depValue = composer.rememberedValue();
                    if (hasDirty || depValue == empty) {
                        depValue = new DisposableEffectImpl(effectBlock);
                        composer.updateRememberedValue(depValue);
                    }
                    composer.end(false);
                } else {
                    // An empty group keeps the group structure at this position consistent when
                    // prefetchState is null.
                    composer.startReplaceGroup(1744076749);
                    composer.end(false);
                }
                int layoutKey = oa0.a;
                if (prefetchState != null) {
                    // Only with prefetching is the prefetch state attached as a traversable
                    // modifier element. The original modifier is kept if then() returns null.
                    Modifier provided = modifier.then(new TraversablePrefetchStateModifierElement(prefetchState));
                    modifier = provided != null ? provided : modifier;
                }
                boolean layoutDirty = composer.changed(contentFactory) | composer.changed(measurePolicy);
                Object layoutVal = composer.rememberedValue();
                if (layoutDirty || layoutVal == empty) {
                    // The measure lambda is rebuilt only when the content factory or the measure
                    // policy changes. Otherwise the remembered instance is handed to
                    // SubcomposeLayout.
                    layoutVal = new LazyLayoutMeasureLambda(contentFactory, measurePolicy, (byte) 12);
                    composer.updateRememberedValue(layoutVal);
                }
                ComposeFunctions.SubcomposeLayout(layoutState, modifier, (Function2) layoutVal, composer, 8);
                return result;
            }
            default: {
                Density density = (Density) first;
                GameViewModel game = (GameViewModel) second;
                // stockOnLeft is read here and later turned into a Boolean that mirrors the stock
                // to the left side of the board.
                SnapshotMutableStateImpl mirrorState = game.stockOnLeft;
                GameState board = (GameState) third;
                List columns = board.columns;
                List completed = board.completed;
                List stock = board.stock;
                // The coroutine scope is only passed on to the drag handler for each card.
                RememberedCoroutineScope controller = (RememberedCoroutineScope) fourth;
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                boxScope.getClass();
                long constraints = boxScope.constraints;
                // When the caller has not supplied a changed state for boxScope (the bits masked
                // by 6 are clear), it is compared here: 4 if it changed, 2 if it is the same.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(boxScope) ? 4 : 2;
                }
                // When shouldExecute is false the whole body is skipped through skipToGroupEnd at
                // the end, and the previous output stays in place.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
                    int maxWidth = Constraints.getMaxWidth(constraints);
                    int maxHeight = Constraints.getMaxHeight(constraints);
                    float densityValue = density.getDensity();
                    boolean mirrored = (Boolean) mirrorState.getValue();
                    MutableIntState roundState = game.dealCount;
                    // Non-short-circuit | so all of width, height and density are recorded in
                    // their slots. Geometry is rebuilt when any of them or the mirroring flag
                    // changes.
                    boolean sizeChanged = composer.changed(maxWidth) | composer.changed(maxHeight) | composer.changed(densityValue);
                    boolean layoutChanged = composer.changed(mirrored) | sizeChanged;
                    Object layoutValue = composer.rememberedValue();
                    if (layoutChanged || layoutValue == empty) {
                        float width = Constraints.getMaxWidth(constraints);
                        float height = Constraints.getMaxHeight(constraints);
                        float densityNow = density.getDensity();
                        boolean mirroredNow = (Boolean) mirrorState.getValue();
                        // BoardGeometry turns pixel width, height, density and the mirroring flag
                        // into card sizes, column positions and slot offsets. Every placement
                        // below reads from it.
                        layoutValue = new BoardGeometry(width, height, densityNow, mirroredNow);
                        composer.updateRememberedValue(layoutValue);
                    }
                    BoardGeometry layout = (BoardGeometry) layoutValue;
                    boolean cardsChanged = composer.changed(board) | composer.changed(layout);
                    Object cardsValue = composer.rememberedValue();
                    StockPile stockPile = StockPile.INSTANCE;
                    // All card placements are recomputed only when the GameState or the geometry
                    // instance changes. Otherwise the remembered array from the last composition
                    // is reused.
                    if (cardsChanged || cardsValue == empty) {
                        float top = layout.columnsTop;
                        // Indexed by card id, 0 to 103. A card id that appears in no stock, set or
                        // column list stays null and is skipped when drawing.
                        ItemLayout[] placed = new ItemLayout[104];
                        cardsValue = placed;
                        // Number of deals still in the stock, ten cards per deal. For example, 50
                        // stock cards give 5.
                        int dealsLeft = stock.size() / 10;
                        // Stock cards, fanned by deal
                        Iterator stockIterator = stock.iterator();
                        int index = 0;
                        while (stockIterator.hasNext()) {
                            Object item = stockIterator.next();
                            int next = index + 1;
                            // The negative index check guards int overflow of the running index
                            // and throws through CollectionsKt.throwIndexOverflow().
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            int cardId = ((Number) item).intValue();
                            // Cards 0 to 9 in stock order form deal 0, 10 to 19 deal 1, and so on.
                            int deal = index / 10;
                            boolean mirroredLayout = layout.stockLeft;
                            float stockY = layout.top;
                            float cardWidth = layout.cardWidth;
                            long xBits;
                            int yBits;
                            if (mirroredLayout) {
                                // Each deal is shifted by 22% of a card width. With 5 deals, deal
                                // 0 sits 4 × 0.22 widths from column 0 and deal 4 sits exactly on
                                // it. The non-mirrored branch shifts leftward from column 9 the
                                // same way.
                                xBits = Float.floatToRawIntBits(cardWidth * 0.22F * (dealsLeft - 1 - deal) + layout.columnX(0));
                                yBits = Float.floatToRawIntBits(stockY);
                            } else {
                                xBits = Float.floatToRawIntBits(layout.columnX(9) - cardWidth * 0.22F * (dealsLeft - 1 - deal));
                                yBits = Float.floatToRawIntBits(stockY);
                            }
                            // The x and y float bits are packed as high and low 32-bit halves, the
                            // layout of a Compose Offset. Stock cards are face down and use their
                            // stock index as z, so later cards draw on top.
                            placed[cardId] = new ItemLayout(xBits << 32 | yBits & 0xffffffffL, false, index, stockPile, index,
                                    0);
                            index = next;
                        }
                        // Completed sets
                        Iterator setIterator = completed.iterator();
                        int setIndex = 0;
                        while (setIterator.hasNext()) {
                            Object set = setIterator.next();
                            int nextSet = setIndex + 1;
                            if (setIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Iterator cardIterator = ((List) set).iterator();
                            int position = 0;
                            while (cardIterator.hasNext()) {
                                Object item = cardIterator.next();
                                int nextPosition = position + 1;
                                if (position < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                int cardId = ((Number) item).intValue();
                                // Every card of one completed set shares the same run slot offset.
                                // They are stacked only by z.
                                long slot = layout.runSlot(setIndex);
                                RunSlot pile = new RunSlot(setIndex);
                                // Completed cards are face up, with z from 200 plus the position
                                // within the set. This puts them above stock cards (z below 104)
                                // and below tableau cards.
                                placed[cardId] = new ItemLayout(slot, true, position + 200.0F, pile, position, 0);
                                position = nextPosition;
                            }
                            setIndex = nextSet;
                        }
                        // Tableau columns, with gaps shrunk or grown to fit the available height
                        for (int column = 0; column < 10; column++) {
                            CardStack pile = (CardStack) columns.get(column);
                            int hiddenCount = pile.start;
                            // hiddenCount and faceDownCount read the same field. Cards before
                            // index start are face down.
                            int faceDownCount = pile.start;
                            List pileCards = pile.cards;
                            // Cards from index start onward are face up. If start exceeds the list
                            // size, this goes negative and gaps is clamped to 0 below.
                            int faceUpCount = pileCards.size() - faceDownCount;
                            Iterable iterable = pileCards;
                            float cardHeight = layout.cardHeight;
                            // Default spacing is 11% of a card height between face-down cards and
                            // 36% between face-up ones. These are then adjusted to the available
                            // height.
                            float hiddenGap = 0.11F * cardHeight;
                            float shownGap = cardHeight * 0.36F;
                            // The vertical room for a column is the board height minus the top
                            // margin, one card height and the label space at the bottom.
                            float available = layout.height - top - cardHeight - layout.labelSpace;
                            int gaps = faceUpCount - 1;
                            if (gaps < 0) {
                                gaps = 0;
                            }
                            float hiddenF = hiddenCount;
                            float hiddenSpan = hiddenF * hiddenGap;
                            float gapsF = gaps;
                            // Example with cardHeight 100, available 300, 5 hidden and 15 face-up
                            // cards. hiddenSpan is 55 and gaps is 14, so total is 14 × 36 + 55 =
                            // 559, which is too tall.
                            float total = gapsF * shownGap + hiddenSpan;
                            if (total > available && total > 0.0F) {
                                if (gaps > 0) {
                                    // Shrinking the face-up gap first, floored at 18% of a card
                                    // height. In the example, (300 − 55) / 14 = 17.5, so the floor
                                    // of 18 is used and shownSpan becomes 252.
                                    shownGap = Math.max(0.18F * cardHeight, (available - hiddenSpan) / gapsF);
                                }
                                float shownSpan = gapsF * shownGap;
                                if (hiddenSpan + shownSpan > available && hiddenCount > 0) {
                                    // Only if still too tall are the hidden gaps shrunk, floored
                                    // at 4%. In the example, 55 + 252 = 307 > 300, so hiddenGap
                                    // becomes max(4, 48 / 5) = 9.6.
                                    hiddenGap = Math.max(0.04F * cardHeight, (available - shownSpan) / hiddenF);
                                }
                            } else if (total < available && gaps > 0) {
                                // A short column spreads its face-up cards, but never beyond 42%
                                // of a card height. Example: available 500, 4 hidden, 10 face up
                                // gives total 368, so shownGap becomes min(42, max(36, 456 / 9 ≈
                                // 50.7)) = 42.
                                shownGap = Math.min(0.42F * cardHeight, Math.max(shownGap, (available - hiddenSpan) / gapsF));
                            }
                            Iterator cardIterator = iterable.iterator();
                            float y = top;
                            int position = 0;
                            while (cardIterator.hasNext()) {
                                Object item = cardIterator.next();
                                int nextPosition = position + 1;
                                if (position < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                int cardId = ((Number) item).intValue();
                                long offset = (long) Float.floatToRawIntBits(layout.columnX(column)) << 32
                                        | Float.floatToRawIntBits(y) & 0xffffffffL;
                                boolean faceUp = position >= faceDownCount;
                                // Tableau cards use z from 300, above stock and sets. The last ItemLayout
                                // argument, position*10+1+column, is unique per column and row
                                // across the 10 columns.
                                float zIndex = position + 300.0F;
                                ColumnPile path = new ColumnPile(column);
                                placed[cardId] = new ItemLayout(offset, faceUp, zIndex, path, position,
                                        position * 10 + 1 + column);
                                // The step after each card depends on that card's own face. A
                                // face-down card advances by hiddenGap and a face-up card by
                                // shownGap, so the first face-up card sits hiddenCount hidden gaps
                                // below the top.
                                y += position >= faceDownCount ? shownGap : hiddenGap;
                                position = nextPosition;
                            }
                        }
                        composer.updateRememberedValue(cardsValue);
                    }
                    ItemLayout[] cards = (ItemLayout[]) cardsValue;
                    float cardWidth = layout.cardWidth;
                    float top = layout.columnsTop;
                    float cardHeight = layout.cardHeight;
                    // Geometry is in pixels, but the slot and card composables take dp sizes, so
                    // width and height are converted once here.
                    float cardWidthDp = density.toDp(cardWidth);
                    float cardHeightDp = density.toDp(cardHeight);
                    Object animsValue = composer.rememberedValue();
                    // The per-card animation, deal and pile arrays are created once and kept for the
                    // composition's lifetime. They are never rebuilt when the board changes.
                    if (animsValue == empty) {
                        Animatable[] created = new Animatable[104];
                        animsValue = created;
                        for (int k = 0; k < 104; k++) {
                            // Each card has its own Offset animatable starting at the origin. The
                            // CardSlideAnimation effect moves it toward the card's rest position.
                            Offset start = new Offset(0L);
                            TwoWayConverter converter = ComposeFunctions.OffsetVectorConverter;
                            created[k] = new Animatable(start, converter, null, 12);
                        }
                        composer.updateRememberedValue(animsValue);
                    }
                    Animatable[] slideAnims = (Animatable[]) animsValue;
                    Object dealsValue = composer.rememberedValue();
                    if (dealsValue == empty) {
                        int[] array = new int[104];
                        // A value of -1 marks a card with no recorded deal yet.
                        Arrays.fill(array, -1);
                        dealsValue = array;
                        composer.updateRememberedValue(dealsValue);
                    }
                    int[] lastDeals = (int[]) dealsValue;
                    Object pilesValue = composer.rememberedValue();
                    if (pilesValue == empty) {
                        // One Pile per card id, initially all null. It is passed to every card's
                        // slide effect alongside lastDeals.
                        pilesValue = new Pile[104];
                        composer.updateRememberedValue(pilesValue);
                    }
                    Pile[] cardPiles = (Pile[]) pilesValue;
                    Object dragValue = composer.rememberedValue();
                    if (dragValue == empty) {
                        // Holds drag information shared by all cards. Card drag handlers and
                        // offset modifiers receive it, and a derived state reads the dragged card
                        // ids from it.
                        dragValue = SnapshotStateKt.mutableStateOf(null);
                        composer.updateRememberedValue(dragValue);
                    }
                    MutableState dragState = (MutableState) dragValue;
                    Object draggedValue = composer.rememberedValue();
                    if (draggedValue == empty) {
                        // Derived state keeps recomposition to readers whose result actually
                        // changes, rather than every change to dragState.
                        draggedValue = SnapshotStateKt.derivedStateOf(new StateValueLambda(dragState, (byte) 0));
                        composer.updateRememberedValue(draggedValue);
                    }
                    State draggedCards = (State) draggedValue;
                    Object nudgesValue = composer.rememberedValue();
                    if (nudgesValue == empty) {
                        MutableIntState[] created = new MutableIntState[104];
                        nudgesValue = created;
                        for (int k = 0; k < 104; k++) {
                            // One counter per card, starting at 0. The nudge effect for a card
                            // restarts whenever its counter value changes.
                            created[k] = new MutableIntState(0);
                        }
                        composer.updateRememberedValue(nudgesValue);
                    }
                    MutableIntState[] nudgeCounts = (MutableIntState[]) nudgesValue;
                    boolean victory;
                    // The board is in the won state whenever winStats holds a non-null WinSummary.
                    // This switches cards to scattered positions and rotations.
                    if ((WinSummary) game.winStats.getValue() != null) {
                        victory = true;
                    } else {
                        victory = false;
                    }
                    boolean suitChanged = composer.changed(roundState.getIntValue()) | composer.changed(layout);
                    Object seedVal = composer.rememberedValue();
                    if (suitChanged || seedVal == empty) {
                        // Seeded per round so the scattered positions stay stable across recompositions
                        int seed = roundState.getIntValue() * 31 + 7;
                        kotlin.random.Random random = new kotlin.random.XorWowRandom(seed, seed >> 31);
                        Triple[] created = new Triple[104];
                        for (int k = 0; k < 104; k++) {
                            float randomX = random.nextFloat();
                            // Each scattered point keeps the whole card inside the board. x is in
                            // [0, width − cardWidth) and y is in [0, height − cardHeight), since
                            // nextFloat returns values in [0, 1).
                            float px = (layout.width - layout.cardWidth) * randomX;
                            float randomY = random.nextFloat();
                            float py = (layout.height - cardHeight) * randomY;
                            long offset = (long) Float.floatToRawIntBits(px) << 32
                                    | Float.floatToRawIntBits(py) & 0xffffffffL;
                            Offset point = new Offset(offset);
                            // Rotation is in [−35, 35) degrees. The order, 0 to 103, is handed to
                            // the slide effect as settleOrder.
                            Float rotation = random.nextFloat() * 70.0F - 35.0F;
                            Integer order = random.nextInt(104);
                            created[k] = new Triple(point, rotation, order);
                        }
                        composer.updateRememberedValue(created);
                        seedVal = created;
                    }
                    Triple[] settleParams = (Triple[]) seedVal;
                    // These states keep one instance whose value is refreshed every composition.
                    // Pointer handlers created earlier therefore read the current board, cards and
                    // geometry without being rebuilt.
                    MutableState boardState = SnapshotStateKt.rememberUpdatedState(board, composer);
                    MutableState cardsState = SnapshotStateKt.rememberUpdatedState(cards, composer);
                    MutableState geometryState = SnapshotStateKt.rememberUpdatedState(layout, composer);
                    Hint selected = (Hint) game.selection.getValue();
                    boolean hinting = selected instanceof MoveHint;
                    Set hintedCards = kotlin.collections.EmptySet.INSTANCE;
                    draw: {
                        // Any selected state other than a hint, the stock marker or null stops drawing
                        // and returns null after WhenErrors.noBranchMatched().
                        if (hinting) {
                            MoveHint hint = (MoveHint) selected;
                            // For a move hint, the cards highlighted are the movable run starting
                            // at hint.cardIndex in the source column. If that lookup returns null,
                            // nothing is highlighted.
                            List list = SpiderUtils.getMovableRun(board, hint.from, hint.cardIndex);
                            if (list != null) {
                                hintedCards = CollectionsKt.toSet(list);
                            }
                        } else if (Intrinsics.areEqual(selected, DealHint.INSTANCE)) {
                            // For the deal hint, the last ten stock cards, the next deal to be
                            // dealt, are highlighted.
                            hintedCards = CollectionsKt.toSet(CollectionsKt.takeLast(stock, 10));
                        } else if (selected != null) {
                            WhenErrors.noBranchMatched();
                            break draw;
                        }
                        composer.startReplaceGroup(-1906349817);
                        // Eight empty run slots are drawn beneath any completed sets, one per
                        // runSlot index 0 to 7.
                        for (int k = 0; k < 8; k++) {
                            CardViews.Slot(layout.runSlot(k), cardWidthDp, cardHeightDp, null,
                                    CompositionHelpers.rememberComposableLambda(479363579, new RunSlotContent(cardWidthDp), composer), composer, 24576, 8);
                        }
                        composer.end(false);
                        long pos = layout.stockOffset();
                        boolean gameChanged = composer.changedInstance(game);
                        Object dealVal = composer.rememberedValue();
                        // DealClick is the stock slot's click handler. It is rebuilt only when the
                        // GameViewModel instance changes.
                        if (gameChanged || dealVal == empty) {
                            dealVal = new DealClick(game);
                            composer.updateRememberedValue(dealVal);
                        }
                        CardViews.Slot(pos, cardWidthDp, cardHeightDp, (Function0) dealVal,
                                CompositionHelpers.rememberComposableLambda(-297877539, new StockSlotContent(board, cardWidthDp), composer), composer, 24576, 0);
                        composer.startReplaceGroup(-1906340697);
                        for (int k = 0; k < 10; k++) {
                            CardViews.Slot((long) Float.floatToRawIntBits(layout.columnX(k)) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL, cardWidthDp, cardHeightDp, null, CardViews.EmptySlot,
                                    composer, 24576, 8);
                        }
                        composer.end(false);
                        Difficulty gameMode = board.difficulty;
                        if (!stock.isEmpty()) {
                            composer.startReplaceGroup(1033121310);
                            long stockCorner = layout.stockOffset();
                            // The label sits one dp below the bottom edge of the stock card. For
                            // example, density 2 and cardHeight 120 give labelY 122 pixels
                            // relative to the stock corner.
                            float labelY = density.getDensity() * 1.0F + cardHeight;
                            long labelPos = Offset.plus(stockCorner,
                                    (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(labelY) & 0xffffffffL);
                            // Remaining deals as text. For example, 30 stock cards give "3 left".
                            String remainingText = stock.size() / 10 + " left";
                            long textColor = Color.copy(0.65F, Color.White);
                            long font = TextUnitKt.getSp(10);
                            boolean labelChanged = composer.changed(labelPos);
                            Object offsetValue = composer.rememberedValue();
                            if (labelChanged || offsetValue == empty) {
                                // The offset block is remembered against the packed label
                                // position, so it is rebuilt only when that position moves.
                                offsetValue = new OffsetBlock(labelPos);
                                composer.updateRememberedValue(offsetValue);
                            }
                            Function1 offsetBlock = (Function1) offsetValue;
                            TextKt.Text(remainingText, SizeKt.size(OffsetKt.offset(Modifier.Companion, offsetBlock), cardWidthDp, 14.0F), textColor, font,
                                    null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261096);
                            composer.end(false);
                        } else {
                            // An empty group keeps the group layout consistent when there is no
                            // stock label.
                            composer.startReplaceGroup(1033605654);
                            composer.end(false);
                        }
                        composer.startReplaceGroup(-1906309963);
                        for (int i = 0; i < 104; i++) {
                            // Each card id opens a replace group. A null layout closes it at once,
                            // while a placed card additionally opens a movable group keyed by id
                            // and a node, and all three are closed at the end.
                            composer.startReplaceGroup(1033956357);
                            ItemLayout cardState = cards[i];
                            if (cardState == null) {
                                composer.end(false);
                            } else {
                                composer.startMovableGroup(-1906307338, i);
                                Animatable slideAnim = slideAnims[i];
                                Triple settle = settleParams[i];
                                long restOffset = ((Offset) settle.getFirst()).packedValue;
                                float settleRotation = ((Number) settle.getSecond()).floatValue();
                                int settleOrder = ((Number) settle.getThird()).intValue();
                                if (!victory) {
                                    // While not won, the card rests at its computed board
                                    // position. After a win it rests at its seeded scattered point
                                    // instead.
                                    restOffset = cardState.offset;
                                }
                                Offset restPoint = new Offset(restOffset);
                                Integer round = roundState.getIntValue();
                                boolean moveChanged = composer.changedInstance(cardPiles) | composer.changed(i) | composer.changedInstance(cardState)
                                        | composer.changedInstance(lastDeals) | composer.changedInstance(game) | composer.changedInstance(slideAnim)
                                        | composer.changed(layout) | composer.changed(restOffset) | composer.changed(victory)
                                        | composer.changed(settleOrder);
                                Object posAnim = composer.rememberedValue();
                                if (moveChanged || posAnim == empty) {
                                    posAnim = new CardSlideAnimation(cardPiles, i, cardState, lastDeals, game, slideAnim, layout,
                                            restOffset, victory, settleOrder, null);
                                    composer.updateRememberedValue(posAnim);
                                }
                                // The slide effect is keyed on the rest point and the round, so it
                                // is relaunched when the target moves or a new round starts.
                                // Changes in the other captured values only swap the remembered
                                // block.
                                ComposeFunctions.LaunchedEffect(restPoint, round, (Function2) posAnim, composer);
                                List draggedIds = (List) draggedCards.getValue();
                                boolean dragged;
                                // A card counts as dragged when its id is in the derived list of
                                // dragged ids. A null list means no drag.
                                if (draggedIds != null && draggedIds.contains(i)) {
                                    dragged = true;
                                } else {
                                    dragged = false;
                                }
                                float zFloat;
                                // A dragged card is lifted 3000 above its position and a sliding
                                // card 1000 above its base z, so both draw over resting cards.
                                if (dragged) {
                                    zFloat = cardState.index + 3000.0F;
                                } else {
                                    boolean moving = (Boolean) slideAnim.isRunning.getValue();
                                    float baseZ = cardState.z;
                                    zFloat = moving ? 1000.0F + baseZ : baseZ;
                                }
                                // Rotates to the seeded angle over 900 ms after a win and back to
                                // 0 otherwise.
                                float spinTarget = victory ? settleRotation : 0.0F;
                                State spin = AnimateAsStateKt.animateFloatAsState(spinTarget, AnimationSpecKt.tween(900, 6, null), "spin", composer, 3120, 20);
                                int nudgeCount = nudgeCounts[i].getIntValue();
                                Object nudgeValue = composer.rememberedValue();
                                if (nudgeValue == empty) {
                                    // A per-card float animatable starting at 0, remembered once
                                    // within this card's movable group. The nudge effect drives
                                    // it.
                                    nudgeValue = new Animatable(0.0F, null, null, 0);
                                    composer.updateRememberedValue(nudgeValue);
                                }
                                Animatable nudgeAnim = (Animatable) nudgeValue;
                                Integer nudgeKey = nudgeCount;
                                boolean nudgeChanged = composer.changed(nudgeCount) | composer.changedInstance(nudgeAnim);
                                Object nudgeVal = composer.rememberedValue();
                                if (nudgeChanged || nudgeVal == empty) {
                                    nudgeVal = new Nudge(nudgeCount, nudgeAnim, null);
                                    composer.updateRememberedValue(nudgeVal);
                                }
                                ComposeFunctions.LaunchedEffect((Function2) nudgeVal, composer, nudgeKey);
                                ZIndexElement zIndexMod = new ZIndexElement(zFloat);
                                boolean offsetChanged = composer.changed(dragged) | composer.changedInstance(cardState) | composer.changedInstance(slideAnim);
                                Object offsetVal = composer.rememberedValue();
                                if (offsetChanged || offsetVal == empty) {
                                    // The offset block captures the drag flag, the card layout,
                                    // its slide animatable and the shared drag state. It is
                                    // rebuilt when the flag, the layout or the animatable instance
                                    // changes.
                                    offsetVal = new CardModifiers(dragged, cardState, slideAnim, dragState);
                                    composer.updateRememberedValue(offsetVal);
                                }
                                Modifier offsetMod = OffsetKt.offset(zIndexMod, (Function1) offsetVal);
                                boolean layerChanged = composer.changed(spin) | composer.changedInstance(nudgeAnim) | composer.changed(density)
                                        | composer.changed(dragged);
                                Object layerVal = composer.rememberedValue();
                                if (layerChanged || layerVal == empty) {
                                    // The graphics layer block combines the nudge animatable,
                                    // density, drag flag and spin state. It is used for the card's
                                    // transform drawing.
                                    layerVal = new CardModifiers(nudgeAnim, density, dragged, spin);
                                    composer.updateRememberedValue(layerVal);
                                }
                                Modifier layerMod = CompositionHelpers.graphicsLayer(offsetMod, (Function1) layerVal);
                                Integer tapKey = i;
                                // Tap and drag handlers are keyed on the card id only. The board
                                // and card data they use arrive through the updated states, so
                                // they can stay current without restarting pointer input.
                                boolean tapChanged = composer.changed(cardsState) | composer.changed(i) | composer.changedInstance(game)
                                        | composer.changed(boardState) | composer.changedInstance(nudgeCounts);
                                Object tapVal = composer.rememberedValue();
                                if (tapChanged || tapVal == empty) {
                                    CardTap tapHandler = new CardTap(i, game, cardsState, boardState, nudgeCounts);
                                    composer.updateRememberedValue(tapHandler);
                                    tapVal = tapHandler;
                                }
                                Modifier tapMod = SuspendingPointerInputFilterKt.pointerInput(layerMod, tapKey, (PointerInputEventHandler) tapVal);
                                Integer dragKey = i;
                                boolean dragChanged = composer.changed(cardsState) | composer.changed(i) | composer.changedInstance(game)
                                        | composer.changed(boardState) | composer.changed(geometryState) | composer.changedInstance(controller)
                                        | composer.changedInstance(slideAnims);
                                Object dragVal = composer.rememberedValue();
                                if (dragChanged || dragVal == empty) {
                                    // The drag handler also gets the coroutine scope, the geometry
                                    // state and every card's slide animatable, since a drag can
                                    // involve a run of cards.
                                    dragVal = new CardDrag(i, game, cardsState, boardState, dragState, controller, geometryState,
                                            slideAnims);
                                    composer.updateRememberedValue(dragVal);
                                }
                                Modifier dragMod = SuspendingPointerInputFilterKt.pointerInput(tapMod, dragKey, (PointerInputEventHandler) dragVal);
                                BoxMeasurePolicy align = BoxKt.maybeCachedBoxMeasurePolicy(FlowRowOverflow.DefaultAlignment, false);
                                // The following steps create or reuse one layout node with a box
                                // measure policy, the current composition locals, the key hash and
                                // the materialized modifier. The Card is emitted inside it.
                                int hash = Long.hashCode(composer.compoundKeyHash);
                                PersistentCompositionLocalMap local = composer.getCurrentCompositionLocalScope();
                                Modifier meshMod = Effects.materializeModifier(composer, dragMod);
                                ComposeUiNode.Companion.getClass();
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(ComposeUiNode.Constructor);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(ComposeUiNode.SetMeasurePolicy, composer, align);
                                Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, local);
                                Integer hashKey = hash;
                                Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, hashKey);
                                Updater.applyKeyHash(composer);
                                Updater.set(ComposeUiNode.SetModifier, composer, meshMod);
                                // The rank is taken from the id modulo 13. For example, id 27
                                // gives 27 % 13 + 1 = 2. The suit comes from the difficulty's
                                // suitOf, and the card is highlighted when its id is in the hinted
                                // set.
                                CardViews.Card(i % 13 + 1, gameMode.suitOf(i), cardState.faceUp, cardWidthDp, cardHeightDp,
                                        hintedCards.contains(i), dragged, composer, 0);
                                // end(true) closes the node. The two end(false) calls close the
                                // movable group and the per-card replace group, in reverse order
                                // of opening.
                                composer.end(true);
                                composer.end(false);
                                composer.end(false);
                            }
                        }
                        composer.end(false);
                        preview: {
                            if (hinting) {
                                composer.startReplaceGroup(1041503028);
                                Pile hintPile = ((MoveHint) selected).to;
                                cards.getClass();
                                long previewPos;
                                // For a column target, the preview goes over that column's last
                                // card at its computed position. An empty column, or a last card
                                // with no layout, falls back to the column's top slot.
                                if (hintPile instanceof ColumnPile) {
                                    int hintColumn = ((ColumnPile) hintPile).index;
                                    Number lastCard = (Integer) CollectionsKt.lastOrNull(((CardStack) columns.get(hintColumn)).cards);
                                    if (lastCard != null) {
                                        ItemLayout tail = cards[lastCard.intValue()];
                                        Offset tailPt;
                                        if (tail != null) {
                                            long tailOffset = tail.offset;
                                            tailPt = new Offset(tailOffset);
                                        } else {
                                            tailPt = null;
                                        }
                                        if (tailPt != null) {
                                            previewPos = tailPt.packedValue;
                                        } else {
                                            previewPos = (long) Float.floatToRawIntBits(layout.columnX(hintColumn)) << 32
                                                    | Float.floatToRawIntBits(top) & 0xffffffffL;
                                        }
                                    } else {
                                        previewPos = (long) Float.floatToRawIntBits(layout.columnX(hintColumn)) << 32
                                                | Float.floatToRawIntBits(top) & 0xffffffffL;
                                    }
                                } else if (hintPile instanceof RunSlot) {
                                    // A run slot target previews at that slot's offset. The stock
                                    // target previews at the stock offset, and any other pile
                                    // stops drawing with a null result.
                                    previewPos = layout.runSlot(((RunSlot) hintPile).index);
                                } else {
                                    if (!hintPile.equals(stockPile)) {
                                        WhenErrors.noBranchMatched();
                                        break preview;
                                    }
                                    previewPos = layout.stockOffset();
                                }
                                CardViews.HintPreview(previewPos, cardWidthDp, cardHeightDp, composer, 0);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1041597206);
                                composer.end(false);
                            }
                            String modeName = gameMode.displayName;
                            byte suitCount = gameMode.suitCount;
                            // Only a single-suit mode drops the plural "s", so the footer reads
                            // "... · 1 suit · 3/8 sets" or "... · 2 suits · 3/8 sets".
                            String plural = suitCount == 1 ? "" : "s";
                            int setCount = completed.size();
                            String footer = new StringBuilder(modeName).append(" \u00b7 ").append(suitCount).append(" suit")
                                    .append(plural).append(" \u00b7 ").append(setCount).append("/8 sets").toString();
                            long labelColor = Color.copy(0.45F, Color.White);
                            long labelFont = TextUnitKt.getSp(11);
                            Alignment alignment = FlowRowOverflow.BottomStart;
                            // The footer is aligned bottom-start in the box, with 10 dp start
                            // padding and 4 dp bottom padding.
                            TextKt.Text(footer, ComposeFunctions.padding(new BoxChildDataElement(alignment), 10.0F, 0.0F, 0.0F, 4.0F, 6), labelColor, labelFont,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
                            return result;
                        }
                    }
                    // Reached only after a break from either labelled block, when the selection or
                    // the hint's target pile matched no known case.
                    result = null;
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
