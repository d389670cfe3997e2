package unnamed

/** Where a card lies: a column, a completed-run slot or the stock. */
sealed class ItemState

data class StackMove(@JvmField val index: Int) : ItemState()

data class bs0(@JvmField val a: Int) : ItemState()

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
data class ks0(
    @JvmField val a: Long, @JvmField val b: Boolean, @JvmField val c: Float,
    @JvmField val d: ItemState?, @JvmField val e: Int, @JvmField val f: Int
)

/** Board geometry in px: ten equal columns; the stock on the top row, left when mirrored (c), else right. */
class bc(@JvmField val a: Float, @JvmField val b: Float, @JvmField val d: Float, @JvmField val c: Boolean) {
    fun a(column: Int): Float = a * column / 10

    fun c(): Long = OffsetValue.pack(a(if (c) 0 else 9), 0f)
}
