package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The board's composables: the slot of a pile, the content of an empty column's slot, the card and
 * the hint's preview over its target. Cards and slots are plain shapes: a face-down card one colour,
 * a face-up one its rank and suit, coloured by suit, on a face that tells highlighted and lifted
 * cards apart.
 */
public final class CardViews {
    static final long SLOT = 0x33FFFFFFL, BACK = 0xFF1565C0L, FACE = 0xFFFFFFFFL, HINTED = 0xFFFFF59DL,
            LIFTED = 0xFFBBDEFBL, PREVIEW = 0x80FFEB3BL;
    static final String[] RANKS = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
    static final String SUITS = "\u2660\u2665\u2663\u2666";
    static final long[] SUIT_COLORS = {0xFF000000L, 0xFFD32F2FL, 0xFF1B5E20L, 0xFFE65100L};

    /**
     * Content for slots that show nothing at all.
     */
    public static final Function2 EmptySlot = (composer, changed) -> kotlin.Unit.INSTANCE;

    public static void Slot(long offset, float widthDp, float heightDp, Function0 onClick, Function2 content, Composer composer, int changed, int mask) {
        Modifier m = SizeKt.size(OffsetKt.offset(Modifier.Companion, new OffsetBlock(offset)), widthDp, heightDp).then(new BackgroundElement(SLOT));
        // With a null onClick no ClickElement is added, so the slot takes no clicks.
        Ui.node(composer, onClick != null ? m.then(new ClickElement(onClick)) : m, content);
    }

    public static void Card(int rank, int suit, boolean faceUp, float widthDp, float heightDp, boolean highlighted, boolean lifted, Composer composer, int changed) {
        Modifier m = SizeKt.size(Modifier.Companion, widthDp, heightDp)
                .then(new BackgroundElement(lifted ? LIFTED : highlighted ? HINTED : faceUp ? FACE : BACK));
        // rank must be 1..13 and suit 0..3, since suit indexes both SUITS and SUIT_COLORS; other
        // values throw. Face-down cards get no text.
        Ui.node(composer, faceUp ? m.then(new TextElement(RANKS[rank - 1] + SUITS.charAt(suit), SUIT_COLORS[suit], 12)) : m, null);
    }

    public static void HintPreview(long offset, float widthDp, float heightDp, Composer composer, int changed) {
        // zIndex 4000 keeps the preview drawn over nodes with a lower zIndex, such as the cards.
        Ui.node(composer, SizeKt.size(OffsetKt.offset(new ZIndexElement(4000), new OffsetBlock(offset)), widthDp, heightDp)
                .then(new BackgroundElement(PREVIEW)), null);
    }
}
