package unnamed

/** Where a card lies: a column, a completed-run slot or the stock. */
sealed class ItemState

data class StackMove(@JvmField val index: Int) : ItemState()

data class RunSlot(@JvmField val a: Int) : ItemState()

/** The stock. */
class EmptyItemState private constructor() : ItemState() {
    companion object {
        @JvmField val INSTANCE = EmptyItemState()
    }
}

/**
 * One card's placement: a offset, b face up, c base z, d pile, e index in the pile, f deal order
 * (steps of the deal stagger).
 */
data class ItemLayout(
    @JvmField val a: Long, @JvmField val b: Boolean, @JvmField val c: Float,
    @JvmField val d: ItemState?, @JvmField val e: Int, @JvmField val f: Int
)

/**
 * Board geometry in px from the board's size (a, b), mirroring (c: the stock left) and density (d): ten
 * columns of pitch g with cards e wide and f tall; the top row (y h) holds the stock and the eight
 * run slots, the columns start at i, and j stays free at the bottom for the label.
 */
class BoardGeometry(@JvmField val a: Float, @JvmField val b: Float, @JvmField val d: Float, @JvmField val c: Boolean) {
    @JvmField val g = a / 10
    @JvmField val e = g * 0.9f
    @JvmField val f = e * 1.4f
    @JvmField val h = 4 * d
    @JvmField val i = h + f + 16 * d
    @JvmField val j = 18 * d

    fun a(column: Int): Float = column * g + (g - e) / 2

    /** Run slot k: on the top row, in the eight columns the stock leaves. */
    fun b(k: Int): Long = OffsetValue.pack(a(if (c) k + 2 else k), h)

    fun c(): Long = OffsetValue.pack(a(if (c) 0 else 9), h)
}
