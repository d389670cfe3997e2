/*
 * Checks SpiderUtils' pure helpers on the plain JVM. It covers Spider move rules, stock deals and
 * suit completion, int-list parsing, little-endian byte I/O and deflate round trips, packed
 * float-pair geometry, pointer-change predicates, layout-node bounds, and small array and object
 * helpers. The game helper builds a GameState of ten columns from card ids, where a card's rank is
 * its id mod 13 plus one (id 12 is a King, id 0 an Ace). The node helper builds LayoutNode chains
 * for the bounds tests. Each test builds its own inputs, so no state is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Triple;
import org.junit.Test;

public class SpiderUtilsTest {
    // Ten columns (missing ones empty), every card face up, and the stock
    static GameState game(Difficulty suits, int[][] columns, Integer... stock) {
        List stacks = new ArrayList<>();
        for (int c = 0; c < 10; c++) {
            List cards = new ArrayList<>();
            for (int card : c < columns.length ? columns[c] : new int[0]) {
                cards.add(card);
            }
            // A start of 0 marks every card face up; tests that need a face-down card rebuild the
            // stack with a higher start, as runsMoveByTheRules does.
            stacks.add(new CardStack(0, cards));
        }
        // The state starts with a score of 500, no moves, nothing completed and seed 1;
        // Arrays.asList keeps the stock in the order given.
        return new GameState(stacks, Arrays.asList(stock), Collections.emptyList(), 500, 0, suits, 1L);
    }

    static CardStack column(GameState game, int i) {
        return (CardStack) game.columns.get(i);
    }

    @Test
    public void runsMoveByTheRules() {
        // Column 0: a face-down card under a 6 and a 5 (ids 5, 4); column 1 holds a 7, column 3 an 8, then Kings
        GameState g = game(Difficulty.EASY, new int[][] {{50, 5, 4}, {6}, {}, {20}, {12}, {25}, {38}, {51}, {64}, {77}});
        ArrayList stacks = new ArrayList(g.columns);
        // A start of 1 turns card 50 face down, which leaves 5 and 4 as the face-up run.
        stacks.set(0, new CardStack(1, column(g, 0).cards));
        // GameState is rebuilt with the replaced column, and every other field is copied.
        g = new GameState(stacks, g.stock, g.completed, g.score, g.moves, g.difficulty, g.seed);
        ColumnPile from = new ColumnPile(0);
        // From index 1 the run is [5, 4]; from index 0 it would start at the face-down 50, so the
        // result is null.
        assertEquals(Arrays.asList(5, 4), SpiderUtils.getMovableRun(g, from, 1));
        assertNull(SpiderUtils.getMovableRun(g, from, 0));
        // A run may go onto an empty column, but not back onto its own column.
        assertTrue(SpiderUtils.canAppendRun(g, Arrays.asList(5, 4), from, new ColumnPile(2)));
        assertFalse(SpiderUtils.canAppendRun(g, Arrays.asList(5, 4), from, from));
        // A 6 can't go onto the 8 (id 20), so the move gives null; onto the 7 (id 6) it is
        // accepted.
        assertNull(SpiderUtils.moveRun(g, from, 1, new ColumnPile(3)));
        GameState moved = SpiderUtils.moveRun(g, from, 1, new ColumnPile(1));
        // Column 0 is left with 50 alone and a start of 0, so the uncovered card turns face up;
        // the move takes the score from 500 to 499.
        assertEquals(new CardStack(0, Arrays.asList(50)), column(moved, 0));
        assertEquals(new CardStack(0, Arrays.asList(6, 5, 4)), column(moved, 1));
        assertEquals(499, moved.score);
        assertEquals(1, moved.moves);
        // The run onto the 7 or the empty column, its 5 and every other top card onto the empty column, the 7 onto the 8
        List moves = SpiderUtils.getAllMoves(g);
        // The tally is 2 moves of the run, 1 of the 5, 8 other top cards (the 7, the 8 and six
        // Kings) onto column 2, and the 7 onto the 8: 2 + 1 + 8 + 1 = 12. The run onto the 7 is
        // expected first.
        assertEquals(12, moves.size());
        Triple first = (Triple) moves.get(0);
        assertEquals(Arrays.asList(from, 1, new ColumnPile(1)), Arrays.asList(first.getFirst(), first.getSecond(), first.getThird()));
    }

    @Test
    public void runsAndStacksAreChecked() {
        GameState easy = game(Difficulty.EASY, new int[0][]);
        // Ids 5 and 17 are a 6 over a 5 from different thirteens, which is a valid run on EASY but
        // not on HARD; ids 5 over 3 are a 6 over a 4, which is never valid.
        assertTrue(SpiderUtils.isValidRun(easy, Arrays.asList(5, 17)));
        assertFalse(SpiderUtils.isValidRun(game(Difficulty.HARD, new int[0][]), Arrays.asList(5, 17)));
        assertFalse(SpiderUtils.isValidRun(easy, Arrays.asList(5, 3)));
        // A start past the end is clamped to the last index, 4 for five cards, and to 0 for an
        // empty stack; a stack whose start is in range comes back as the same instance.
        assertEquals(new CardStack(4, Arrays.asList(1, 2, 3, 4, 5)), SpiderUtils.clampCardStack(new CardStack(7, Arrays.asList(1, 2, 3, 4, 5))));
        assertEquals(0, SpiderUtils.clampCardStack(new CardStack(3, Collections.emptyList())).start);
        CardStack kept = new CardStack(2, Arrays.asList(1, 2, 3));
        assertSame(kept, SpiderUtils.clampCardStack(kept));
    }

    @Test
    public void stockDealsOneCardAColumnAndSuitsComplete() {
        // Column 0 holds King down to 2 (ids 12 to 1), each other column holds one card, and the
        // stock has exactly ten cards.
        int[][] columns = {{12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1}, {13}, {14}, {15}, {16}, {17}, {18}, {19}, {20}, {21}};
        GameState g = game(Difficulty.EASY, columns, 60, 61, 62, 63, 64, 65, 66, 67, 68, 0);
        GameState dealt = SpiderUtils.dealFromStock(g);
        // The Ace (last in the stock) lands on column 0 and completes its run, which leaves Ace first
        assertEquals(Collections.singletonList(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)), dealt.completed);
        // The finished thirteen cards leave column 0 empty, with a start of 0.
        assertEquals(new CardStack(0, Collections.emptyList()), column(dealt, 0));
        // Column 9 receives the stock's first card, 60, so the stock is dealt from its end toward
        // column 0.
        assertEquals(Arrays.asList(21, 60), column(dealt, 9).cards);
        assertTrue(dealt.stock.isEmpty());
        // 599 fits 500, less 1 for the deal as for a move, plus 100 for the completed suit.
        assertEquals(599, dealt.score);
        assertEquals(1, dealt.moves);
        // No deal is allowed while any column is empty (here nine are), and none with fewer than
        // ten stock cards (here nine).
        assertNull(SpiderUtils.dealFromStock(game(Difficulty.EASY, new int[][] {{1}}, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69)));
        assertNull(SpiderUtils.dealFromStock(game(Difficulty.EASY, columns, 60, 61, 62, 63, 64, 65, 66, 67, 68)));
    }

    @Test
    public void parsesIntLists() {
        // Blank input gives an empty list, spaces around the numbers are ignored, and a non-number
        // throws NumberFormatException.
        assertTrue(SpiderUtils.parseIntList(" ").isEmpty());
        assertEquals(Arrays.asList(3, 5), SpiderUtils.parseIntList(" 3, 5"));
        try {
            SpiderUtils.parseIntList("1,x");
            fail();
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void bytesRoundTrip() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes five bytes, least significant first: 05 04 03 02 01.
        SpiderUtils.writeLongLe(out, 0x0102030405L, 5);
        // Only the low 16 bits of 0x12345 are written, so 0x2345 is what is read back.
        SpiderUtils.writeShortLe(out, 0x12345);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(0x0102030405L, SpiderUtils.readLongLe(in, 5));
        assertEquals(0x2345L, SpiderUtils.readLongLe(in, 2));
        try {
            // Asking for 2 bytes from a stream that holds 1 must throw IllegalStateException
            // rather than return a short value.
            SpiderUtils.readLongLe(new ByteArrayInputStream(new byte[] {1}), 2);
            fail();
        } catch (IllegalStateException expected) {
        }
        byte[] data = "spider spider spider".getBytes();
        byte[] packed = SpiderUtils.deflateBytes(data);
        // The data is written to a file so that inflateToSize reads from a FileInputStream with a
        // known compressed length.
        File file = File.createTempFile("packed", null);
        file.deleteOnExit();
        try (FileOutputStream f = new FileOutputStream(file)) {
            f.write(packed);
        }
        try (FileInputStream f = new FileInputStream(file)) {
            assertArrayEquals(data, SpiderUtils.inflateToSize(f, packed.length, data.length));
        }
        try (FileInputStream f = new FileInputStream(file)) {
            // Claiming one more compressed byte than the file holds must throw
            // IllegalStateException.
            SpiderUtils.inflateToSize(f, packed.length + 1, data.length);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void geometryAndPointerHelpers() {
        // The second argument packs the ints 3 (high) and -1 (low), so the sum is (1.5 + 3, 2.0 -
        // 1) = (4.5, 1.0).
        long sum = SpiderUtils.addFloatPair(Offset.pack(1.5f, 2.0f), (3L << 32) | (-1 & 4294967295L));
        assertEquals(4.5f, Offset.x(sum), 0f);
        assertEquals(1.0f, Offset.y(sum), 0f);
        // 2.5 rounds to 3 and -1.5 rounds to -1, since halves round upward; the result is packed
        // as ints in the same layout.
        assertEquals((3L << 32) | (-1 & 4294967295L), SpiderUtils.roundFloatPair(Offset.pack(2.5f, -1.5f)));
        // Offset (10, 20) with size (30, 40) gives a right edge of 40 and a bottom of 60.
        assertRect(SpiderUtils.rectFromOffsetAndSize(Offset.pack(10, 20), Offset.pack(30, 40)), 10, 20, 40, 60);
        assertTrue(SpiderUtils.isInsideEllipse(1f, 0.5f, 0f, 0f, Offset.pack(2, 1)));
        assertFalse(SpiderUtils.isInsideEllipse(2f, 1f, 0f, 0f, Offset.pack(2, 1)));
        // 677 >> 5 is 21.
        assertEquals(21, SpiderUtils.readBitField(677, 5));

        PointerInputChange change = new PointerInputChange();
        change.position = Offset.pack(-5, 5);
        change.previousPosition = Offset.pack(-8, 1);
        change.kind = 1;
        // Position (-5, 5) lies left of the 100 x 100 box: with kind 1 the 10-pixel padding still
        // covers x = -5, but with kind 0 the point counts as out.
        assertFalse(SpiderUtils.isOutOfBounds(change, (100L << 32) | 100, Offset.pack(10, 10)));
        change.kind = 0;
        assertTrue(SpiderUtils.isOutOfBounds(change, (100L << 32) | 100, Offset.pack(10, 10)));
        // The change is (-5, 5) - (-8, 1) = (3, 4).
        assertEquals(Offset.pack(3, 4), SpiderUtils.positionChangeInternal(change, false));
        change.pressed = true;
        // Pressed now, with previousPressed still false, counts as a down.
        assertTrue(SpiderUtils.changedToDownIgnoreConsumed(change));
        change.previousPressed = true;
        change.pressed = false;
        assertTrue(SpiderUtils.changedToUp(change) && SpiderUtils.changedToUpIgnoreConsumed(change));
        change.consumed = true;
        // Once the change is consumed, changedToUp is false and positionChangeInternal(false)
        // gives 0, while the IgnoreConsumed variant and the true flag still see the change.
        assertFalse(SpiderUtils.changedToUp(change));
        assertTrue(SpiderUtils.changedToUpIgnoreConsumed(change));
        assertEquals(0L, SpiderUtils.positionChangeInternal(change, false));
        assertEquals(Offset.pack(3, 4), SpiderUtils.positionChangeInternal(change, true));

        // A root of 100 x 100, a child at (10, 20) of 30 x 40, and in it a node at (80, 5) of 50 x 50
        LayoutNode root = node(null, 0, 0, 100, 100), child = node(root, 10, 20, 30, 40), inner = node(child, 80, 5, 50, 50);
        // inner sits at (90, 25) in root coordinates: 10 + 80 and 20 + 5.
        assertSame(root, SpiderUtils.findRootNode(inner));
        assertRect(SpiderUtils.getBoundsOf(child), 10, 20, 40, 60);
        // inner spans 90 to 140 across and 25 to 75 down, and it is clipped only to the root's 100
        // x 100, not to child's right edge at 40.
        assertRect(SpiderUtils.getClippedBounds(inner, true), 90, 25, 100, 75);
        // A node lying wholly outside the root gives the shared Rect.Zero instance.
        assertSame(Rect.Zero, SpiderUtils.getClippedBounds(node(root, 200, 0, 10, 10), true));
    }

    static void assertRect(Rect r, float... ltrb) {
        // An exact comparison with delta 0, in left, top, right, bottom order.
        assertArrayEquals(ltrb, new float[] {r.left, r.top, r.right, r.bottom}, 0f);
    }

    static LayoutNode node(LayoutNode parent, float x, float y, int width, int height) {
        // Sets only the upward parent link; the parent's children are left as they are.
        LayoutNode n = new LayoutNode();
        n.parent = parent;
        n.x = x;
        n.y = y;
        n.width = width;
        n.height = height;
        return n;
    }

    @Test
    public void arraysAndObjects() {
        // insertPair puts k and v before index 1; removeAt drops one element, and removeTwoAt
        // drops two starting at the index.
        assertArrayEquals(new Object[] {"a", "k", "v", "b"}, SpiderUtils.insertPair(new Object[] {"a", "b"}, 1, "k", "v"));
        assertArrayEquals(new Object[] {"a", "c"}, SpiderUtils.removeAt(1, new Object[] {"a", "b", "c"}));
        assertArrayEquals(new Object[] {"c"}, SpiderUtils.removeTwoAt(0, new Object[] {"a", "b", "c"}));
        Object o = new Object();
        // The expected text is the simple class name and the identity hash in lowercase hex,
        // padded to seven digits.
        assertEquals(String.format("Object@%07x", System.identityHashCode(o)), SpiderUtils.describeObject(o));
        Object anonymous = new Object() {
        };
        // An anonymous class has an empty simple name, so the full class name is expected in its
        // place.
        assertTrue(SpiderUtils.describeObject(anonymous).startsWith(anonymous.getClass().getName() + "@"));
    }
}
