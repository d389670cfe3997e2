/*
 * Provides the rules of a Spider solitaire game, along with helpers for layout bounds, pointer
 * input, packed float pairs, byte streams, colour spaces and Compose-style composable functions.
 * The game code treats GameState as immutable. newShuffledGame deals 104 card numbers onto ten
 * CardStacks and a stock. getAllMoves lists moves through getMovableRun and canAppendRun. moveRun
 * and dealFromStock build new states, which removeCompletedSuits then scans for finished runs of
 * thirteen. A card's value modulo 13 is its rank, and each stack's start is the lowest index a
 * move may take. The composables share one pattern: they build a dirty bitmask from changed
 * checks, skip the body when it allows, cache objects with rememberedValue and
 * updateRememberedValue, and store a restart block that repeats the call with the same arguments.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.window.BackEvent;

import com.experimentapps.spider.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.XorWowRandom;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * The class is abstract, so it is never instantiated directly. Besides its static helpers it has
 * two overridable instance methods, getFallbackValue and supportsBackEvent.
 */
public abstract class SpiderUtils {

    /**
     * Walks getParent to the top. If that node is a NodeCoordinator, it then follows next to the last
     * one in the chain.
     */
    public static final LayoutNode findRootNode(LayoutNode node) {
        // last starts at node itself, so a node with no parent is its own top.
        LayoutNode last = node;
        LayoutNode next = node.getParent();
        while (next != null) {
            last = next;
            next = next.getParent();
        }
        NodeCoordinator root = last instanceof NodeCoordinator ? (NodeCoordinator) last : null;
        if (root == null) {
            return last;
        }
        NodeCoordinator last2 = root;
        NodeCoordinator next2 = root.next;
        while (next2 != null) {
            last2 = next2;
            next2 = next2.next;
        }
        return last2;
    }

    /**
     * Keeps start inside the card list. An empty list gets start 0, and a start at or past the end
     * moves to the last index, so start 5 over 3 cards becomes 2. A start already in range,
     * including a negative one, returns the same instance unchanged.
     */
    public static CardStack clampCardStack(CardStack stack) {
        List cards = stack.cards;
        if (cards.size() > 0 && stack.start >= cards.size()) {
            return new CardStack(cards.size() - 1, cards);
        }
        if (cards.size() == 0) {
            return new CardStack(0, cards);
        }
        return stack;
    }

    /**
     * The base version has no value to give, so it always throws IllegalStateException; a subclass
     * that has one overrides it.
     */
    public Object getFallbackValue() {
        throw new IllegalStateException("");
    }

    public static final Object getCreationExtra(MutableCreationExtras extras, CreationExtrasKey key) {
        // No default is applied here; the result is whatever store holds for key.
        return extras.store.get(key);
    }

    public static final ViewParent getDisjointParent(View view) {
        // The call acts as a null check, so a null view throws NullPointerException before
        // anything else runs.
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        // When the view has no real parent, a ViewParent stored under the
        // view_tree_disjoint_parent tag stands in for it. A tag of any other type is ignored and
        // null is returned.
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Returns the nested bundle, or throws IllegalArgumentException through Failures.illegalArgument
     * if key holds no bundle.
     */
    public static final Bundle getRequiredBundle(Bundle bundle, String key) {
        Bundle result = bundle.getBundle(key);
        if (result != null) {
            return result;
        }
        Failures.illegalArgument("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
        return null;
    }

    public static final int readBitField(int state, int shift) {
        // Extracts the five-bit field that starts at bit shift, so the result is always in 0..31.
        // For example, state 352 with shift 5 gives 352 >> 5 = 11, and 11 & 31 = 11.
        return (state >> shift) & 31;
    }

    public static final int readBitFieldCopy(int state, int shift) {
        // Same computation as readBitField, with the same 0..31 range.
        return (state >> shift) & 31;
    }

    public static final Object[] insertPair(Object[] src, int index, Object key, Object value) {
        // Returns a new array two slots longer, with key at index, value at index + 1, and the
        // later elements shifted right by two; src itself is not written. index must lie in
        // 0..src.length. For example, [a, b] with index 2 gives [a, b, key, value].
        Object[] dst = new Object[src.length + 2];
        ArraysKt.copyInto(src, dst, 0, 0, index);
        ArraysKt.copyInto(src, dst, index + 2, index, src.length);
        dst[index] = key;
        dst[index + 1] = value;
        return dst;
    }

    public static final boolean rectIntersectsPath(AndroidPath path, float x, float y) {
        // Builds a square 0.01 wide centred on (x, y) and combines it with path using operation 1.
        // The method reports true when the combined path is not empty.
        float left = x - 0.005f;
        float top = y - 0.005f;
        float right = x + 0.005f;
        float bottom = y + 0.005f;
        AndroidPath tmp = PathPool.Path();
        // A NaN x or y makes every edge NaN, and PathPool.throwIllegalStateException is called
        // before any geometry is built.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathPool.throwIllegalStateException("Invalid rectangle, make sure no value is NaN");
        }
        RectF rectF = tmp.bounds;
        // bounds is created lazily on the temporary path and then reused to hold the square.
        if (rectF == null) {
            rectF = new RectF();
            tmp.bounds = rectF;
        }
        rectF.set(left, top, right, bottom);
        Path path2 = tmp.path;
        RectF rectF2 = tmp.bounds;
        rectF2.getClass();
        path2.addRect(rectF2, Path.Direction.CCW);
        AndroidPath result = PathPool.Path();
        result.combine(path, tmp, 1);
        boolean empty = result.path.isEmpty();
        // Both temporary paths are reset before returning, so neither keeps the square or the
        // combined geometry.
        result.reset();
        tmp.reset();
        return !empty;
    }

    /**
     * True when the position lies beyond the area of the given size by more than the extended
     * touch padding. size packs its width and height as ints, and extendedTouchPadding packs a
     * float padding per axis. The padding applies only when kind is 1 (touch); otherwise the
     * bounds are exactly 0..width and 0..height.
     */
    public static final boolean isOutOfBounds(PointerInputChange change, long size, long extendedTouchPadding) {
        float paddingScale = change.kind == 1 ? 1.0f : 0.0f;
        long position = change.position;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        float paddingX = Float.intBitsToFloat((int) (extendedTouchPadding >> 32)) * paddingScale;
        float paddingY = Float.intBitsToFloat((int) (extendedTouchPadding & 4294967295L)) * paddingScale;
        // The size halves are read as ints, while the position and padding halves are float bits.
        // The non-short-circuit | evaluates all four comparisons. For example, with size 100 by 50
        // and touch padding (10, 10), x = 105 is inside and x = 111 is out; for a non-touch kind,
        // x = 105 is already out.
        return x > ((int) (size >> 32)) + paddingX | x < (-paddingX) | y < (-paddingY) | y > ((int) (size & 4294967295L)) + paddingY;
    }

    /**
     * True when each card is exactly one rank below the one before it, with rank taken as value
     * modulo 13, and the difficulty's suitOf gives the same result for both cards. Empty and
     * single-card lists are valid. Ranks do not wrap, so 0 followed by 12 fails, while 25
     * followed by 11 passes.
     */
    public static boolean isValidRun(GameState state, List cards) {
        state.getClass();
        Difficulty difficulty = state.difficulty;
        cards.getClass();
        int size = cards.size();
        for (int index = 1; index < size; index++) {
            int prev = ((Number) cards.get(index - 1)).intValue();
            int curr = ((Number) cards.get(index)).intValue();
            // The rank check needs curr % 13 + 1 to equal prev % 13. For example, prev 17 (17 % 13
            // = 4) followed by curr 3 (3 % 13 + 1 = 4) passes it.
            boolean notDescending = curr % 13 + 1 != prev % 13;
            if (notDescending || difficulty.suitOf(prev) != difficulty.suitOf(curr)) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radius) {
        // Evaluates (dx/rx)^2 + (dy/ry)^2 <= 1, with the radii unpacked from the two float halves
        // of radius, so a point on the edge counts as inside. For example, radii (4, 2) and offset
        // (2, 1) give 4/16 + 1/4 = 0.5, which is inside. A zero radius on either axis makes the
        // sum Infinity or NaN, so the result is then false.
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 4294967295L));
        return (dx * dx) / (radiusX * radiusX) + (dy * dy) / (radiusY * radiusY) <= 1.0f;
    }

    /**
     * Moves the run starting at cardIndex onto another stack, or returns null if the run is not
     * movable or not accepted. The casts below hold because getMovableRun returns null unless from
     * is a ColumnPile, and canAppendRun is false unless to is one.
     */
    public static GameState moveRun(GameState state, Pile from, int cardIndex, Pile to) {
        to.getClass();
        List run = getMovableRun(state, from, cardIndex);
        if (run == null || !canAppendRun(state, run, from, to)) {
            return null;
        }
        int fromStack = ((ColumnPile) from).index;
        int toStack = ((ColumnPile) to).index;
        // Copies the column list so the old state's list is never modified; only the source and
        // destination entries are replaced.
        ArrayList nextStacks = new ArrayList(state.columns);
        // The source keeps only the cards below cardIndex, and clampCardStack fixes start when the
        // run began at start. For example, with 6 cards, start 3 and cardIndex 3, 3 cards remain
        // and start is clamped to 2.
        List subList = ((CardStack) nextStacks.get(fromStack)).cards.subList(0, cardIndex);
        int fromStart = ((CardStack) nextStacks.get(fromStack)).start;
        nextStacks.set(fromStack, clampCardStack(new CardStack(fromStart, CollectionsKt.toList(subList))));
        // The run is appended to the destination's cards, and the destination keeps its start, so
        // the moved cards stay movable.
        ArrayList toCards = (ArrayList) CollectionsKt.plus(((CardStack) nextStacks.get(toStack)).cards, run);
        int toStart = ((CardStack) nextStacks.get(toStack)).start;
        nextStacks.set(toStack, new CardStack(toStart, toCards));
        // Each move costs one point of score and adds one to the move count. removeCompletedSuits
        // then clears any suit this move finished before the state is returned.
        return removeCompletedSuits(GameState.copy(state, nextStacks, null, null, state.score - 1, state.moves + 1, 102));
    }

    public static List getMovableRun(GameState state, Pile from, int cardIndex) {
        // Returns an independent copy of the cards from cardIndex to the top of a column. It
        // returns null when from is not a ColumnPile, when cardIndex is outside the list or below
        // the stack's start, or when that tail is not a valid run.
        state.getClass();
        if (from instanceof ColumnPile) {
            CardStack fromData = (CardStack) state.columns.get(((ColumnPile) from).index);
            // The bounds checks run before isValidRun, so subList is never called with an index it
            // would reject.
            if (cardIndex >= 0 && cardIndex < fromData.cards.size() && cardIndex >= fromData.start && isValidRun(state, fromData.cards.subList(cardIndex, fromData.cards.size()))) {
                return CollectionsKt.toList(fromData.cards.subList(cardIndex, fromData.cards.size()));
            }
        }
        return null;
    }

    // Adds an integer offset to a packed float offset.
    public static final long addFloatPair(long offset, long intOffset) {
        float x1 = Float.intBitsToFloat((int) (offset >> 32));
        float y1 = Float.intBitsToFloat((int) (offset & 4294967295L));
        int x2 = (int) (intOffset >> 32);
        int y2 = (int) (intOffset & 4294967295L);
        // x goes to the high 32 bits and y to the low 32. The y bits are masked so a negative
        // float's sign extension cannot overwrite x. For example, (1.5, 2.0) plus (3, -1) gives
        // (4.5, 1.0).
        return (Float.floatToRawIntBits(y1 + y2) & 4294967295L) | ((long) Float.floatToRawIntBits(x1 + x2) << 32);
    }

    /**
     * Returns position minus previousPosition, or 0 when the change is consumed and
     * ignoreConsumed is false.
     */
    public static final long positionChangeInternal(PointerInputChange change, boolean ignoreConsumed) {
        long previousPosition = change.previousPosition;
        long offset = Offset.minus(change.position, previousPosition);
        return ignoreConsumed || !change.isConsumed() ? offset : 0L;
    }

    /**
     * Loops because read may return fewer bytes than requested. Throws IllegalStateException
     * through Failures.illegalState if the stream ends early, so no caller gets null. A size of 0
     * returns an empty array without reading.
     */
    public static byte[] readFully(InputStream input, int size) throws IOException {
        byte[] buf = new byte[size];
        for (int pos = 0; pos < size; ) {
            int read = input.read(buf, pos, size - pos);
            if (read < 0) {
                Failures.illegalState("Not enough bytes to read: " + size);
                return null;
            }
            pos += read;
        }
        return buf;
    }

    public static byte[] inflateToSize(FileInputStream input, int size, int maxSize) throws IOException {
        // Inflates compressed bytes from input into a buffer of maxSize bytes. It requires that
        // exactly size compressed bytes are read and that the inflater reaches the end of its
        // stream; otherwise it throws IllegalStateException.
        Inflater inflater = new Inflater();
        try {
            // The returned array is always maxSize long whatever the inflated length, and bytes
            // past the inflated data stay zero, so a caller must know the real length from
            // elsewhere.
            byte[] result = new byte[maxSize];
            byte[] inBuf = new byte[2048];
            int bytesRead = 0;
            int totalBytesRead = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < size) {
                // Each read asks for up to 2048 bytes regardless of size. If the total goes past
                // size, the check after the loop throws.
                int read = input.read(inBuf);
                if (read < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + size + " bytes");
                }
                inflater.setInput(inBuf, 0, read);
                try {
                    bytesRead += inflater.inflate(result, bytesRead, maxSize - bytesRead);
                    totalBytesRead += read;
                } catch (DataFormatException e) {
                    // DataFormatException is rethrown as an unchecked IllegalStateException that
                    // carries its message.
                    throw new IllegalStateException(e.getMessage());
                }
            }
            if (totalBytesRead != size) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + size + " actual=" + totalBytesRead);
            } else if (inflater.finished()) {
                return result;
            } else {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            // end() runs on every path, including the throwing ones, so the inflater's native
            // resources are always released.
            inflater.end();
        }
    }

    public static long readLongLe(InputStream input, int size) throws IOException {
        // Assembles size bytes little-endian, with byte i shifted left by 8 * i. Masking with 0xff
        // makes each byte add as unsigned. For example, bytes 0x34 then 0x12 with size 2 give
        // 0x1234.
        byte[] buf = readFully(input, size);
        long result = 0;
        for (int i = 0; i < size; i++) {
            result += (long) (buf[i] & 0xff) << (i * 8);
        }
        return result;
    }

    public static final Object[] removeTwoAt(int index, Object[] src) {
        // Inverse of insertPair: returns a copy without the elements at index and index + 1, so
        // index + 2 must not exceed src.length. For example, [a, b, c, d] with index 0 gives [c,
        // d].
        Object[] dst = new Object[src.length - 2];
        ArraysKt.copyInto(src, dst, 0, 0, index);
        ArraysKt.copyInto(src, dst, index, index + 2, src.length);
        return dst;
    }

    public static final Object[] removeAt(int index, Object[] src) {
        // Returns a copy without the element at index; later elements shift left by one.
        Object[] dst = new Object[src.length - 1];
        ArraysKt.copyInto(src, dst, 0, 0, index);
        ArraysKt.copyInto(src, dst, index, index + 1, src.length);
        return dst;
    }

    public static final long roundFloatPair(long value) {
        // Rounds each float half with Math.round and packs x high and y low, masking y so a
        // negative value cannot overwrite x. For example, (1.5, -2.5) gives (2, -2), and a NaN
        // half rounds to 0.
        int x = Math.round(Float.intBitsToFloat((int) (value >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (value & 4294967295L)));
        return (((long) x) << 32) | (((long) y) & 4294967295L);
    }

    public static final String describeObject(Object obj) {
        // Anonymous classes use their full class name, since they have no simple name.
        String simpleName = obj.getClass().isAnonymousClass() ? obj.getClass().getName() : obj.getClass().getSimpleName();
        Integer identityHash = System.identityHashCode(obj);
        // The identity hash is written in hex, zero-padded to at least seven digits, so a hash of
        // 255 gives "00000ff".
        return simpleName + "@" + String.format("%07x", Arrays.copyOf(new Object[]{identityHash}, 1));
    }

    public static final void throwNotInstantiable() {
        // Always throws UnsupportedOperationException and never returns.
        throw new UnsupportedOperationException();
    }

    public static ValueInsets createZeroValueInsets(String name, int type) {
        // All four inset sides are 0, and name is stored with them; type does not affect the
        // result.
        return new ValueInsets(new InsetsValues(0, 0, 0, 0), name);
    }

    public static DensityImpl createUnitDensity() {
        // Both values given to DensityImpl are 1.
        return new DensityImpl(1.0f, 1.0f);
    }

    public static void writeLongLe(OutputStream output, long value, int size) throws IOException {
        // Writes the low size bytes of value, least significant first, in a single write call;
        // higher bytes are dropped. For example, 0x1234 with size 2 writes 0x34 then 0x12.
        byte[] buf = new byte[size];
        for (int i = 0; i < size; i++) {
            buf[i] = (byte) ((value >> (i * 8)) & 255);
        }
        output.write(buf);
    }

    public static final void FlowRow(Modifier modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, FlowRowOverflow overflow, ComposableLambda content, Composer composer, int flags) {
        // The item alignment is fixed to FlowRowOverflow.DefaultAlignment and is still checked as
        // an input like the other parameters.
        Alignment itemVerticalAlignment = FlowRowOverflow.DefaultAlignment;
        composer.startRestartGroup(-1956591841);
        int dirty;
        // For each parameter whose slot in flags is zero, the slot is filled from a changed check.
        // It takes the higher value of the pair when the argument differs from the last
        // composition and the lower value when it is the same. A slot the caller already filled is
        // kept as given.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changed(horizontalArrangement) ? 32 : 16;
        }
        if ((384 & flags) == 0) {
            dirty |= composer.changed(verticalArrangement) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.changed(itemVerticalAlignment) ? 2048 : 1024;
        }
        if ((24576 & flags) == 0) {
            // Two slots are checked against the constant Integer.MAX_VALUE, the same value the
            // other FlowRow overload forces for maxItemsInEachRow and maxLines.
            dirty |= composer.changedInt(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((196608 & flags) == 0) {
            dirty |= composer.changedInt(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((1572864 & flags) == 0) {
            dirty |= composer.changed(overflow) ? 1048576 : 524288;
        }
        if ((12582912 & flags) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
        // previous output for this group.
        if (composer.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
            boolean overflowChanged = (3670016 & dirty) == 1048576;
            Object it = composer.rememberedValue();
            EmptyMarker empty = Composer.Empty;
            // A new FlowLayoutOverflowState is remembered when the overflow slot is marked
            // changed, or when nothing has been remembered yet, which the Composer.Empty sentinel
            // shows.
            if (overflowChanged || it == empty) {
                overflow.getClass();
                it = new FlowLayoutOverflowState();
                composer.updateRememberedValue(it);
            }
            FlowLayoutOverflowState overflowState = (FlowLayoutOverflowState) it;
            int shiftedDirty = dirty >> 3;
            // The measure policy is rebuilt if any arrangement, alignment or constant slot is
            // marked changed, if its state was uncertain and changed now reports a difference, or
            // if overflowState is a different object.
            boolean policyInputsChanged = (((shiftedDirty & 14) ^ 6) > 4 && composer.changed(horizontalArrangement) || (shiftedDirty & 6) == 4) | (((shiftedDirty & 112) ^ 48) > 32 && composer.changed(verticalArrangement) || (shiftedDirty & 48) == 32) | (((shiftedDirty & 896) ^ 384) > 256 && composer.changed(itemVerticalAlignment) || (shiftedDirty & 384) == 256) | (((shiftedDirty & 7168) ^ 3072) > 2048 && composer.changedInt(Integer.MAX_VALUE) || (shiftedDirty & 3072) == 2048) | (((shiftedDirty & 57344) ^ 24576) > 16384 && composer.changedInt(Integer.MAX_VALUE) || (shiftedDirty & 24576) == 16384) | composer.changed(overflowState);
            Object remembered = composer.rememberedValue();
            if (policyInputsChanged || remembered == empty) {
                float horizontalSpacing = horizontalArrangement.getSpacing();
                CrossAxisAlignment crossAxisAlignment = new CrossAxisAlignment();
                float verticalSpacing = verticalArrangement.getSpacing();
                FlowMeasurePolicy newPolicy = new FlowMeasurePolicy(horizontalArrangement, verticalArrangement, horizontalSpacing, crossAxisAlignment, verticalSpacing, overflowState);
                composer.updateRememberedValue(newPolicy);
                remembered = newPolicy;
            }
            FlowMeasurePolicy flowPolicy = (FlowMeasurePolicy) remembered;
            // The item list is rebuilt when overflow, content or the second constant slot is
            // marked changed, so an unchanged content lambda reuses the list that was already
            // remembered.
            boolean itemsChanged = overflowChanged | ((dirty & 29360128) == 8388608) | ((dirty & 458752) == 131072);
            Object it2 = composer.rememberedValue();
            if (itemsChanged || it2 == empty) {
                ArrayList items = new ArrayList();
                it2 = items;
                ComposableWrapper wrapper = new ComposableWrapper(content);
                items.add(new ComposableLambda(-1192950673, true, wrapper));
                overflow.getClass();
                composer.updateRememberedValue(it2);
            }
            List contents = (List) it2;
            // The remembered list is wrapped in a single composable lambda, which is invoked
            // inside the layout node below.
            ItemList combined = new ItemList(contents);
            ComposableLambda composableLambda = new ComposableLambda(1271844412, true, combined);
            boolean flowPolicyChanged = composer.changed(flowPolicy);
            Object it3 = composer.rememberedValue();
            // MultiContentMeasurePolicyImpl is recreated only when flowPolicy changes, so a
            // remembered policy keeps the same measure policy object.
            if (flowPolicyChanged || it3 == empty) {
                it3 = new MultiContentMeasurePolicyImpl(flowPolicy);
                composer.updateRememberedValue(it3);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) it3;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap locals = composer.getCurrentCompositionLocalScope();
            Modifier materialized = Effects.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused.
            // The setters that follow target whichever node was entered.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals);
            Updater.set(ComposeUiNode.SetCompositeKeyHash, composer, Integer.valueOf(keyHash));
            // applyKeyHash runs after the key hash is set, and the modifier is set last, before
            // the content is invoked and end(true) closes the node.
            Updater.applyKeyHash(composer);
            Updater.set(ComposeUiNode.SetModifier, composer, materialized);
            composableLambda.invoke(composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original arguments and flags, so recomposing just
            // this scope repeats the same call.
            endRestartGroup.block = new FlowRowWithOverflowRestart(modifier, horizontalArrangement, verticalArrangement, overflow, content, flags);
        }
    }

    public static void writeShortLe(ByteArrayOutputStream output, int value) throws IOException {
        // Writes the low 16 bits of value as two little-endian bytes; higher bits are dropped.
        writeLongLe(output, value, 2);
    }

    public static final void FlowRow(Modifier modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, Alignment itemVerticalAlignment, int maxItemsInEachRow, int maxLines, ComposableLambda content, Composer composer, int flags) {
        composer.startRestartGroup(-1303174015);
        // Only the two arrangement slots come from changed checks here; every other slot gets
        // fixed bits.
        int dirty = flags | 6 | (composer.changed(horizontalArrangement) ? 32 : 16) | (composer.changed(verticalArrangement) ? 256 : 128) | 0x36c00;
        Modifier modifier2;
        Alignment itemVerticalAlignment2;
        // When executing, this overload delegates to the other FlowRow with Modifier.Companion,
        // DefaultAlignment and DefaultStyle as its modifier, alignment and overflow.
        if (composer.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            itemVerticalAlignment2 = FlowRowOverflow.DefaultAlignment;
            FlowRowOverflow overflow = FlowRowOverflow.DefaultStyle;
            Modifier.Companion defaultModifier = Modifier.Companion;
            FlowRow(defaultModifier, horizontalArrangement, verticalArrangement, overflow, content, composer, dirty & 0x380 | (dirty & 0x70 | 0x180006) | 0xc36c00);
            modifier2 = defaultModifier;
            // maxItemsInEachRow and maxLines are overwritten so that the restart block records the
            // values this pass used.
            maxItemsInEachRow = Integer.MAX_VALUE;
            maxLines = Integer.MAX_VALUE;
        } else {
            // On the skip path, the caller's modifier and alignment are kept so the restart block
            // repeats them unchanged.
            composer.skipToGroupEnd();
            modifier2 = modifier;
            itemVerticalAlignment2 = itemVerticalAlignment;
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FlowRowRestart(modifier2, horizontalArrangement, verticalArrangement, itemVerticalAlignment2, maxItemsInEachRow, maxLines, content, flags);
        }
    }

    public static AndroidImageBitmap createBitmapWithSpace(int width, int height, int imageBitmapConfig) {
        // Creates a bitmap of the given size in the Bitmap.Config mapped from imageBitmapConfig.
        // Its colour space is found by matching the description against the platform's named
        // spaces, and otherwise built as a ColorSpace.Rgb.
        ColorSpace colorSpace;
        Rgb colorSpaceSpec = ColorSpaces.Srgb;
        BitmapUtils.toConfig(imageBitmapConfig);
        Bitmap.Config config = BitmapUtils.toConfig(imageBitmapConfig);

        label:
        {
            if (Intrinsics.areEqual(colorSpaceSpec, colorSpaceSpec)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.Aces)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.Acescg)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.AdobeRgb)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.Bt2020)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.Bt709)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.CieLab)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.CieXyz)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.DciP3)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.DisplayP3)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.ExtendedSrgb)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.LinearExtendedSrgb)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.LinearSrgb)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.Ntsc1953)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.ProPhotoRgb)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.SmpteC)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
            } else {
                int sdk = Build.VERSION.SDK_INT;
                ColorSpace.Rgb.TransferParameters transferParameters = null;
                // BT2020_HLG and BT2020_PQ are looked up only when SDK_INT is at least 34. A miss
                // leaves colorSpace null and falls through to the later checks.
                if (sdk >= 34) {
                    if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.Bt2020Hlg)) {
                        colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                    } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.Bt2020Pq)) {
                        colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                    } else {
                        colorSpace = null;
                    }
                    if (colorSpace != null) {
                        // break label leaves the whole selection block with colorSpace already
                        // set.
                        break label;
                    }
                }
                // OK_LAB is looked up only when SDK_INT is at least 36.
                if (sdk >= 36) {
                    if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaces.Oklab)) {
                        colorSpace = ColorSpace.get(ColorSpace.Named.OK_LAB);
                    } else {
                        colorSpace = null;
                    }
                    if (colorSpace != null) {
                        break label;
                    }
                }
                // A description without a named match is rebuilt from its name, primaries, white
                // point (converted to XYZ) and transfer function.
                if (colorSpaceSpec != null) {
                    String nameRef = colorSpaceSpec.name;
                    float[] whitePoint = colorSpaceSpec.whitePoint.toXyz();
                    TransferParameters transferFunctionRef = colorSpaceSpec.transferFunction;
                    if (transferFunctionRef != null) {
                        double param1 = transferFunctionRef.paramA;
                        double param2 = transferFunctionRef.paramB;
                        double param3 = transferFunctionRef.paramC;
                        double param4 = transferFunctionRef.paramD;
                        double param5 = transferFunctionRef.paramE;
                        double param6 = transferFunctionRef.paramF;
                        double param7 = transferFunctionRef.gamma;
                        transferParameters = new ColorSpace.Rgb.TransferParameters(param1, param2, param3, param4, param5, param6, param7);
                    }
                    float[] xyzTransformRef = colorSpaceSpec.transform;
                    // With parametric transfer values, the space is built from primaries and white
                    // point. If the description carries a transform whose first entry is not NaN
                    // and that differs from the matrix the platform computed, the transform-based
                    // constructor is used instead, so that matrix is kept.
                    if (transferParameters != null) {
                        float[] rgbPrimariesRef = colorSpaceSpec.primaries;
                        ColorSpace.Rgb rgb = new ColorSpace.Rgb(nameRef, rgbPrimariesRef, whitePoint, transferParameters);
                        if (!Float.isNaN(xyzTransformRef[0]) && !Arrays.equals(rgb.getTransform(), xyzTransformRef)) {
                            colorSpace = new ColorSpace.Rgb(nameRef, xyzTransformRef, transferParameters);
                        } else {
                            colorSpace = rgb;
                        }
                    } else {
                        // Without parametric values, the oetf and eotf functions are wrapped in
                        // TransferFunc and passed with the description's min and max range.
                        float[] rgbPrimariesRef = colorSpaceSpec.primaries;
                        DoubleFunction transferRef = colorSpaceSpec.oetf;
                        TransferFunc transferFunc = new TransferFunc(transferRef);
                        DoubleFunction transferRef2 = colorSpaceSpec.eotf;
                        TransferFunc transferFunc2 = new TransferFunc(transferRef2);
                        float minValueRef = colorSpaceSpec.min;
                        float maxValueRef = colorSpaceSpec.max;
                        colorSpace = new ColorSpace.Rgb(nameRef, rgbPrimariesRef, whitePoint, transferFunc, transferFunc2, minValueRef, maxValueRef);
                    }
                } else {
                    colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }

        // The first argument is the display metrics and is null; true requests a bitmap with an
        // alpha channel.
        return new AndroidImageBitmap(Bitmap.createBitmap(null, width, height, config, true, colorSpace));
    }

    public static final void LifecycleStartEffect(Boolean key1, Object key2, LifecycleOwner lifecycleOwner, Function1 effects, Composer composer, int flags) {
        // Remembers a LifecycleStartStopEffectScope for the owner's lifecycle, rebuilt when key1,
        // key2 or the owner changes, and hands it to LifecycleStartEffectImpl.
        composer.startRestartGroup(696924721);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(key1) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changedInstance(key2) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            // The lifecycleOwner slot is marked unchanged without comparing, because the owner used
            // comes from LocalLifecycleOwner unless the defaults are skipped.
            dirty |= 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.changedInstance(effects) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (1171 & dirty) != 1170)) {
            composer.startDefaults();
            // If the caller set bit 1 and the defaults are still valid, the passed owner is kept;
            // otherwise it is replaced by LocalLifecycleOwner.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwner.Local);
            }
            // The owner slot is cleared because the owner may have just been replaced, so its
            // earlier changed state no longer applies.
            int updatedDirty = dirty & ~384;
            composer.endDefaults();
            boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(lifecycleOwner);
            Object scope = composer.rememberedValue();
            if (changed || scope == Composer.Empty) {
                scope = new LifecycleStartStopEffectScope(lifecycleOwner.getLifecycle());
                composer.updateRememberedValue(scope);
            }
            // Only the effects slot is forwarded, shifted down three bits into
            // LifecycleStartEffectImpl's third slot.
            LifecycleStartEffectImpl(lifecycleOwner, (LifecycleStartStopEffectScope) scope, effects, composer, updatedDirty >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LifecycleStartEffectTwoKeysRestart(key1, key2, lifecycleOwner, effects, flags);
        }
    }

    public static final void LifecycleStartEffect(Object key1, LifecycleOwner lifecycleOwner, Function1 effects, Composer composer, int flags) {
        // Single-key version of the method above, with the same default handling for the owner.
        composer.startRestartGroup(-1408314671);
        // The owner slot gets fixed bits, and effects is checked straight into the third slot, so
        // it passes on below without shifting.
        int dirty = (composer.changedInstance(key1) ? 4 : 2) | flags | 16 | (composer.changedInstance(effects) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (147 & dirty) != 146)) {
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwner.Local);
            }
            int updatedDirty = dirty & ~112;
            composer.endDefaults();
            boolean changed = composer.changed(key1) | composer.changed(lifecycleOwner);
            Object scope = composer.rememberedValue();
            if (changed || scope == Composer.Empty) {
                scope = new LifecycleStartStopEffectScope(lifecycleOwner.getLifecycle());
                composer.updateRememberedValue(scope);
            }
            LifecycleStartEffectImpl(lifecycleOwner, (LifecycleStartStopEffectScope) scope, effects, composer, updatedDirty & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LifecycleStartEffectOneKeyRestart(key1, lifecycleOwner, effects, flags);
        }
    }

    public static final void LifecycleStartEffectImpl(LifecycleOwner lifecycleOwner, LifecycleStartStopEffectScope scope, Function1 effects, Composer composer, int flags) {
        // Remembers a LifecycleStartEffectBody built from owner, scope and effects, and registers
        // it through Effects.DisposableEffect with owner and scope as keys.
        composer.startRestartGroup(228371534);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(lifecycleOwner) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changedInstance(scope) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.changedInstance(effects) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (147 & dirty) != 146)) {
            // The body is rebuilt when scope or owner is a different object, or when the effects
            // slot is marked changed.
            boolean changed = composer.changedInstance(scope) | ((dirty & 896) == 256) | composer.changedInstance(lifecycleOwner);
            Object effectBody = composer.rememberedValue();
            if (changed || effectBody == Composer.Empty) {
                effectBody = new LifecycleStartEffectBody(lifecycleOwner, scope, effects);
                composer.updateRememberedValue(effectBody);
            }
            Effects.DisposableEffect(lifecycleOwner, scope, (Function1) effectBody, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartCallback(lifecycleOwner, scope, effects, flags);
        }
    }

    public static final NavigationEvent toNavigationEvent(BackEvent event) {
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        float progress = event.getProgress();
        int swipeEdge = event.getSwipeEdge();
        // frameTimeMillis is read only when SDK_INT is at least 36 and is 0 below that; the other
        // four values are always copied from the event.
        long frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? event.getFrameTimeMillis() : 0L;
        return new NavigationEvent(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }

    public static final void ProvideContentColorTextStyle(long contentColor, TextStyle textStyle, Function2 content, Composer composer, int flags) {
        // Provides a content colour and a text style to content through one
        // CompositionLocalProvider call.
        composer.startRestartGroup(-684938728);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedLong(contentColor) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changed(textStyle) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (147 & dirty) != 146)) {
            ProvidedValue[] providedValues = new ProvidedValue[2];
            ProvidableCompositionLocal localTextStyle = LocalTextStyleKt.LocalTextStyle;
            // The caller's textStyle is merged onto the current LocalTextStyle rather than
            // replacing it.
            TextStyle merged = ((TextStyle) composer.consume(localTextStyle)).merge(textStyle);
            // Both values are given to the provider in the same array, so content sees them
            // together.
            providedValues[0] = ContentColorKt.LocalContentColor.provides(new Offset(contentColor));
            providedValues[1] = localTextStyle.provides(merged);
            // content's slot bits shift from this function's third slot to the provider's second
            // slot.
            CompositionHelpers.CompositionLocalProvider(providedValues, content, composer, dirty >> 3 & 112 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProvideContentColorTextStyleRestart(contentColor, textStyle, content, flags);
        }
    }

    /**
     * size is added to topLeft, so it acts as a width and height. For example, (10, 20) and
     * (30, 40) give left 10, top 20, right 40 and bottom 60.
     */
    public static final Rect rectFromOffsetAndSize(long topLeft, long size) {
        return new Rect(Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (topLeft & 4294967295L)),
                Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) (topLeft & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)));
    }

    public static final void SkippableItem(LazyLayoutItemProvider itemProvider, Object stateHolder, int index, Object key, Composer composer, int flags) {
        composer.startRestartGroup(1439843069);
        // All four slots come from changed checks whatever flags holds. The item's content is
        // wrapped in a remembered composable lambda and provided to the state holder under key.
        int dirty = (composer.changed(itemProvider) ? 4 : 2) | flags | (composer.changed(stateHolder) ? 32 : 16) | (composer.changedInt(index) ? 256 : 128) | (composer.changed(key) ? 2048 : 1024);
        // stateHolder must be a SaveableStateHolder, otherwise the cast throws ClassCastException.
        if (composer.shouldExecute(dirty & 1, (1171 & dirty) != 1170)) {
            ((SaveableStateHolder) stateHolder).provide(key, CompositionHelpers.rememberComposableLambda(980966366, new ItemContent(index, itemProvider, key), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartCallback(itemProvider, stateHolder, index, key, flags);
        }
    }

    public static ArrayList getAllMoves(GameState state) {
        // Lists every (from column, card index, to column) triple that moveRun would accept,
        // ordered by column, then index, then destination. It scans each column from its start to
        // its top and tries all ten destinations. state.columns must have at least ten entries, or
        // get throws IndexOutOfBoundsException.
        ArrayList moves = new ArrayList();
        for (int stackIndex = 0; stackIndex < 10; stackIndex++) {
            CardStack stackData = (CardStack) state.columns.get(stackIndex);
            int cardIndex = stackData.start;
            int size = stackData.cards.size();
            for (; cardIndex < size; cardIndex++) {
                ColumnPile from = new ColumnPile(stackIndex);
                // Each starting index is checked separately, so one column can give moves for
                // several of its suffixes, one per valid run length.
                List run = getMovableRun(state, from, cardIndex);
                if (run != null) {
                    for (int toIndex = 0; toIndex < 10; toIndex++) {
                        ColumnPile to = new ColumnPile(toIndex);
                        if (canAppendRun(state, run, from, to)) {
                            moves.add(new Triple(from, Integer.valueOf(cardIndex), to));
                        }
                    }
                }
            }
        }
        return moves;
    }

    public static final Rect getBoundsOf(LayoutNode node) {
        // A node with a parent gets its bounds from parent.getBoundsIn with clipping on.
        LayoutNode parent = node.getParent();
        if (parent != null) {
            return parent.getBoundsIn(node, true);
        }
        // A root gets a rectangle at the origin, with width from the high half of its packed int
        // size and height from the low half.
        return new Rect(0.0f, 0.0f, (int) (node.getSize() >> 32), (int) (node.getSize() & 4294967295L));
    }

    public static final Rect getClippedBounds(LayoutNode layoutNode, boolean clipBounds) {
        // Computes the node's bounds in the root's coordinates, optionally clips them to the
        // root's size, then returns the axis-aligned box around the four transformed corners.
        LayoutNode root = findRootNode(layoutNode);
        float w = (float) ((int) (root.getSize() >> 32));
        float h = (float) ((int) (root.getSize() & 4294967295L));
        Rect rect = root.getBoundsIn(layoutNode, clipBounds);
        float l = rect.left;
        // Each edge is clamped to 0..w or 0..h only when clipBounds is true. For example, with w =
        // 100, a left of -10 becomes 0 and a right of 150 becomes 100.
        if (clipBounds) {
            if (l < 0.0f) {
                l = 0.0f;
            }
            if (l > w) {
                l = w;
            }
        }
        float t = rect.top;
        if (clipBounds) {
            if (t < 0.0f) {
                t = 0.0f;
            }
            if (t > h) {
                t = h;
            }
        }
        float r = rect.right;
        if (clipBounds) {
            if (r < 0.0f) {
                r = 0.0f;
            }
            if (r > w) {
                r = w;
            }
        }
        float b = rect.bottom;
        if (clipBounds) {
            if (b < 0.0f) {
                b = 0.0f;
            }
            if (b > h) {
                b = h;
            }
        }

        // An empty width or height after clamping returns Rect.Zero before any transform. For
        // example, a rectangle wholly right of the root has both left and right clamped to w.
        if (l == r || t == b) {
            return Rect.Zero;
        }

        // All four corners are transformed, not just two, and the min and max over them give a box
        // that contains every corner in whatever order the transform leaves them.
        long topLeft = root.transformPoint(((long) Float.floatToRawIntBits(l) << 32) | (Float.floatToRawIntBits(t) & 4294967295L));
        long topRight = root.transformPoint(((long) Float.floatToRawIntBits(r) << 32) | (Float.floatToRawIntBits(t) & 4294967295L));
        long bottomRight = root.transformPoint(((long) Float.floatToRawIntBits(r) << 32) | (Float.floatToRawIntBits(b) & 4294967295L));
        long bottomLeft = root.transformPoint(((long) Float.floatToRawIntBits(l) << 32) | (Float.floatToRawIntBits(b) & 4294967295L));

        float minX = Math.min(Float.intBitsToFloat((int) (topLeft >> 32)), Math.min(Float.intBitsToFloat((int) (topRight >> 32)), Math.min(Float.intBitsToFloat((int) (bottomLeft >> 32)), Float.intBitsToFloat((int) (bottomRight >> 32)))));
        float maxX = Math.max(Float.intBitsToFloat((int) (topLeft >> 32)), Math.max(Float.intBitsToFloat((int) (topRight >> 32)), Math.max(Float.intBitsToFloat((int) (bottomLeft >> 32)), Float.intBitsToFloat((int) (bottomRight >> 32)))));
        float minY = Math.min(Float.intBitsToFloat((int) (topLeft & 4294967295L)), Math.min(Float.intBitsToFloat((int) (topRight & 4294967295L)), Math.min(Float.intBitsToFloat((int) (bottomLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)))));
        float maxY = Math.max(Float.intBitsToFloat((int) (topLeft & 4294967295L)), Math.max(Float.intBitsToFloat((int) (topRight & 4294967295L)), Math.max(Float.intBitsToFloat((int) (bottomLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)))));
        return new Rect(minX, minY, maxX, maxY);
    }

    public static boolean canAppendRun(GameState state, List run, Pile from, Pile to) {
        // Accepts a run when it is non-empty, when to is a column that does not equal from, and
        // when the target is empty or its top card is one rank above the run's first card. Suits
        // are not compared here.
        to.getClass();
        if (!run.isEmpty() && (to instanceof ColumnPile) && !from.equals(to)) {
            CardStack toData = (CardStack) state.columns.get(((ColumnPile) to).index);
            Integer topCard = (Integer) CollectionsKt.lastOrNull(toData.cards);
            // top % 13 + 1 must equal first % 13 + 2. For example, a top card of 5 (5 + 1 = 6)
            // accepts a run starting with 17 (4 + 2 = 6).
            if (topCard == null || topCard.intValue() % 13 + 1 == ((Number) run.get(0)).intValue() % 13 + 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only on the pass where pressed turns on, whether or not the change is consumed.
     */
    public static final boolean changedToDownIgnoreConsumed(PointerInputChange change) {
        return !change.previousPressed && change.pressed;
    }

    /**
     * True on the pass where pressed turns off, and only while the change is not consumed.
     */
    public static final boolean changedToUp(PointerInputChange change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }

    /**
     * True on the pass where pressed turns off, whether or not the change is consumed.
     */
    public static final boolean changedToUpIgnoreConsumed(PointerInputChange change) {
        return change.previousPressed && !change.pressed;
    }

    public static GameState removeCompletedSuits(GameState state) {
        // Scans the ten columns once, in order, and removes at most one suit per column per call.
        // currentState is reread each pass, so later columns see the removals already made.
        GameState currentState = state;
        int stackIndex = 0;
        while (true) {
            List stacks = currentState.columns;
            if (stackIndex >= 10) {
                return currentState;
            }
            CardStack stack = (CardStack) stacks.get(stackIndex);
            stack.getClass();
            int startIndex = stack.start;
            List cards = stack.cards;
            int suitStart = -1;
            // Only the top 13 cards can form a suit, and index must be at or above start, so the
            // suit lies wholly in the movable part.
            if (cards.size() >= 13) {
                int index = cards.size() - 13;
                // A complete suit starts with a king and forms a valid run to the end of the stack.
                if (index >= startIndex && ((Number) cards.get(index)).intValue() % 13 + 1 == 13 && isValidRun(currentState, cards.subList(index, cards.size()))) {
                    suitStart = index;
                }
            }
            if (suitStart >= 0) {
                // The suit is stored reversed, so the completed list holds it from the card with
                // value % 13 of 0 up to the king.
                Collection run = cards.subList(suitStart, cards.size());
                run.getClass();
                List suit;
                if (run.size() <= 1) {
                    suit = CollectionsKt.toList(run);
                } else {
                    suit = CollectionsKt.toMutableList(run);
                    Collections.reverse(suit);
                }
                ArrayList nextStacks = new ArrayList(stacks);
                // The column keeps the cards below the suit, and clampCardStack pulls start back
                // if the suit began at start.
                nextStacks.set(stackIndex, clampCardStack(new CardStack(startIndex, CollectionsKt.toList(cards.subList(0, suitStart)))));
                // Each completed suit adds 100 to the score, and the suit is appended to the
                // completed list.
                currentState = GameState.copy(currentState, nextStacks, null, CollectionsKt.plus(currentState.completed, CollectionsKt.listOf(suit)), currentState.score + 100, 0, 114);
            }
            stackIndex++;
        }
    }

    public static byte[] deflateBytes(byte[] bytes) throws IOException {
        // Level 1 is Deflater.BEST_SPEED. The deflater is not in nowrap mode, so the output has
        // the zlib wrapper that inflateToSize's default Inflater reads.
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Closing the stream finishes the compressed data before toByteArray is called. It does
        // not release a Deflater that was passed in, so end() in finally does that.
        try (DeflaterOutputStream out = new DeflaterOutputStream(baos, deflater)) {
            out.write(bytes);
        } finally {
            deflater.end();
        }
        return baos.toByteArray();
    }

    public boolean supportsBackEvent(BackEvent2 event) {
        // The base version always returns false, so no back event is supported unless a subclass
        // overrides it.
        return false;
    }

    public static WindowInsetsHolder currentWindowInsetsHolder(Composer composer) {
        // The view from LocalView is the key into the shared holder map.
        View view = (View) composer.consume(LocalView.current);
        WeakHashMap weakHashMap = WindowInsetsHolder.instances;
        WindowInsetsHolder holder;
        // The map is shared across compositions, so lookup and insert happen under one lock, which
        // creates at most one WindowInsetsHolder per view. Weak keys let an entry go once its view is
        // unreachable.
        synchronized (weakHashMap) {
            Object obj = weakHashMap.get(view);
            if (obj == null) {
                obj = new WindowInsetsHolder(view);
                weakHashMap.put(view, obj);
            }
            holder = (WindowInsetsHolder) obj;
        }
        // The effect is rebuilt whenever the holder or the view instance changes.
        boolean changed = composer.changedInstance(holder) | composer.changedInstance(view);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Empty) {
            rememberedValue = new WindowInsetsHolderEffect(holder, view);
            composer.updateRememberedValue(rememberedValue);
        }
        Effects.DisposableEffect(holder, (Function1) rememberedValue, composer);
        // Every composition under the same view gets the same holder while the map keeps it.
        return holder;
    }

    public static final long getCurrentThreadId() {
        // Returns the id of the thread that calls it.
        return Thread.currentThread().getId();
    }

    /**
     * Builds a 104-card game. The deal depends on seed only through the XorWowRandom built from seed's low
     * and high 32 bits.
     */
    public static GameState newShuffledGame(long seed, Difficulty difficulty) {
        difficulty.getClass();
        int i = 0;
        // The deck is the values 0..103. A card's rank is value % 13, and difficulty.suitOf
        // decides its suit.
        List deck = CollectionsKt.toMutableList(RangesKt.until(0, 104));
        Random shuffleRng = new XorWowRandom((int) seed, (int) (seed >> 32));
        ArrayList cards = (ArrayList) deck;
        // Fisher-Yates shuffle: each j, from the end down, swaps with a random k in 0..j. The
        // inner set returns the old value at j, so one line performs the swap.
        for (int j = cards.size() - 1; j > 0; j--) {
            int k = shuffleRng.nextInt(j + 1);
            cards.set(k, cards.set(j, cards.get(k)));
        }
        ArrayList piles = new ArrayList(10);
        for (int p = 0; p < 10; p++) {
            piles.add(new ArrayList());
        }
        // The first 54 cards are dealt round-robin onto the ten piles.
        for (int p = 0; p < 54; p++) {
            ((ArrayList) piles.get(p % 10)).add(cards.get(p));
        }
        ArrayList stacks = new ArrayList(CollectionsKt.collectionSizeOrDefault(piles, 10));
        int size = piles.size();
        while (i < size) {
            ArrayList pile = (ArrayList) piles.get(i);
            i++;
            List pileCards = CollectionsKt.toList(pile);
            // Each pile's start is its last index, so only its top card is movable at first. 54
            // cards over 10 piles gives piles 0 to 3 six cards (start 5) and piles 4 to 9 five
            // cards (start 4).
            stacks.add(new CardStack(pile.size() - 1, pileCards));
        }
        // The remaining 50 cards form the stock.
        List stock = CollectionsKt.toList(cards.subList(54, 104));
        // The game starts with an empty completed list, a score of 500 and a move count of 0.
        return new GameState(stacks, stock, EmptyList.INSTANCE, 500, 0, difficulty, seed);
    }

    public static GameState dealFromStock(GameState state) {
        List stacks = state.columns;
        List stock = state.stock;
        // A deal needs at least ten cards in the stock and a non-empty column everywhere;
        // otherwise it returns null and the state is unchanged.
        if (stock.size() < 10) {
            return null;
        } else if (!stacks.isEmpty()) {
            Iterator iterator = stacks.iterator();
            while (iterator.hasNext()) {
                if (((CardStack) iterator.next()).cards.size() <= 0) {
                    return null;
                }
            }
        }
        int stockSize = stock.size();
        ArrayList nextStacks = new ArrayList(CollectionsKt.collectionSizeOrDefault(stacks, 10));
        Iterator iterator = stacks.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index becomes negative only after int overflow, and that case throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CardStack stack = (CardStack) next;
            // Stack i takes stock[stockSize-1-i]. With 50 cards in the stock, stack 0 gets index
            // 49, stack 9 gets index 40, and indices 0..39 stay in the stock.
            ArrayList cards = (ArrayList) CollectionsKt.plus(stack.cards, stock.get((stockSize - 1) - index));
            // Each column gets one card on top, and its start stays the same.
            nextStacks.add(new CardStack(stack.start, cards));
            index = nextIndex;
        }
        // The stock keeps its first stockSize - 10 cards. The deal costs one point and counts as
        // one move, and removeCompletedSuits then clears any suit the new cards finished.
        return removeCompletedSuits(GameState.copy(state, nextStacks, CollectionsKt.toList(stock.subList(0, stockSize - 10)), (List) null, state.score - 1, state.moves + 1, 100));
    }

    public static final List parseIntList(String text) {
        // A blank text, whether empty or only whitespace, gives an empty list.
        if (StringsKt.isBlank(text)) {
            return EmptyList.INSTANCE;
        }
        // Splits on commas, trims each piece and parses it, so "1, 2,3" gives [1, 2, 3]. An empty
        // piece, as in "1,,2" or a trailing comma, makes parseInt throw NumberFormatException.
        Iterable parts = StringsKt.split(text, new String[]{","}, false, 0);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            result.add(Integer.valueOf(Integer.parseInt(StringsKt.trim(part).toString())));
        }
        return result;
    }
}
