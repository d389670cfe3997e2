package unnamed

/** Where a card lies: a column, a completed-run slot or the stock. */
sealed class Pile

/**
 * Piles are data classes, so two piles with the same index compare equal, as the hint tests rely
 * on.
 */
data class ColumnPile(@JvmField val index: Int) : Pile()

data class RunSlot(@JvmField val index: Int) : Pile()

/** The stock. */
class StockPile private constructor() : Pile() {
    companion object {
        /**
         * StockPile has no fields and is not a data class, so equality is identity and callers use
         * this one instance.
         */
        @JvmField val INSTANCE = StockPile()
    }
}

/**
 * One card's placement: offset, face up, base z, pile, index in the pile, deal order (steps of the
 * deal stagger).
 */
data class ItemLayout(
    @JvmField val offset: Long, @JvmField val faceUp: Boolean, @JvmField val z: Float,
    @JvmField val pile: Pile?, @JvmField val index: Int, @JvmField val dealOrder: Int
)

/**
 * Board geometry in px from the board's size, mirroring (the stock left) and density: ten columns
 * of pitch with cards cardWidth wide and cardHeight tall; the top row (y top) holds the stock and the
 * eight run slots, the columns start at columnsTop, and labelSpace stays free at the bottom for the label.
 */
class BoardGeometry(@JvmField val width: Float, @JvmField val height: Float, @JvmField val density: Float, @JvmField val stockLeft: Boolean) {
    /**
     * The ten columns share the width. For example, width 320 gives pitch 32, cardWidth 28.8 and
     * cardHeight 40.32.
     */
    @JvmField val pitch = width / 10
    @JvmField val cardWidth = pitch * 0.9f
    @JvmField val cardHeight = cardWidth * 1.4f
    @JvmField val top = 4 * density
    /**
     * The columns begin one card height plus 16 dp below the top row.
     */
    @JvmField val columnsTop = top + cardHeight + 16 * density
    @JvmField val labelSpace = 18 * density

    /**
     * This centres the card in its pitch. Column 1 at width 320 starts at 32 + 1.6 = 33.6.
     */
    fun columnX(column: Int): Float = column * pitch + (pitch - cardWidth) / 2

    /** Run slot k: on the top row, in the eight columns the stock leaves. */
    fun runSlot(k: Int): Long = Offset.pack(columnX(if (stockLeft) k + 2 else k), top)

    /**
     * The stock takes column 0 or 9. The run slots then take columns 2 to 9 or 0 to 7, so column 1
     * or 8 stays empty.
     */
    fun stockOffset(): Long = Offset.pack(columnX(if (stockLeft) 0 else 9), top)
}
