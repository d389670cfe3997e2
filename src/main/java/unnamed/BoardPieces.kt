package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The run being dragged: its card ids and the drag's offset so far (packed px). */
class DraggedRun(@JvmField val ids: List<*>) {
    /**
     * Starts at zero. Each drag event adds its amount here, and both the card's draw position and
     * the drop point add this total to the card's slide position.
     */
    @JvmField var offset = 0L
}

/** The content of a completed-run slot. */
class RunSlotContent(widthDp: Float) : (Any?, Any?) -> Any? {
    /**
     * Every completed-run slot draws the same faint mark, whatever it holds.
     */
    override fun invoke(c: Any?, changed: Any?): Any? =
        TextKt.Text("K", Modifier.Companion, Color.copy(0.3f, Color.White), TextUnitKt.getSp(12), null, 0, TextAlign(3), 0, 0, false, 0, 0, null, c as Composer, 0, 0, 0)
}

/** The content of the stock slot: a mark once the stock is empty. */
class StockSlotContent(private val board: GameState, widthDp: Float) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        // While the stock holds cards nothing is drawn. The slot still shows its background and
        // takes clicks.
        if (board.stock.isEmpty()) TextKt.Text("empty", Modifier.Companion, Color.copy(0.3f, Color.White), TextUnitKt.getSp(10), null, 0, TextAlign(3), 0, 0, false, 0, 0, null, c as Composer, 0, 0, 0)
        return Unit
    }
}

/** The stock slot's click, a deal. */
class DealClick(private val game: GameViewModel) : () -> Any? {
    override fun invoke(): Any? = game.dealStock()
}

/** Modifier.offset's block, the packed px offset rounded to an IntOffset. */
class OffsetBlock(private val offset: Long) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? = SpiderUtils.roundFloatPair(offset)
}

/**
 * A card's two modifier blocks: the offset (the slide animation's value, plus the drag's offset
 * while its run is dragged) and the graphics layer (the win spin and the nudge's shake).
 */
class CardModifiers private constructor(private val a: Any, private val b: Any, private val c: Any, private val d: Any, private val layer: Boolean) : (Any?) -> Any? {
    /**
     * The layer flag decides which block invoke runs. The two constructors fill a..d in different
     * orders, so each cast in invoke is valid only for its own flag.
     */
    constructor(dragged: Boolean, card: ItemLayout, slide: Animatable, drag: MutableState) : this(dragged, card, slide, drag, false)
    constructor(nudge: Animatable, density: Density, dragged: Boolean, spin: State) : this(nudge, density, dragged, spin, true)

    override fun invoke(p: Any?): Any? {
        if (!layer) {
            val run = (d as MutableState).getValue() as DraggedRun?
            val at = ((c as Animatable).value as Offset).packedValue
            // Only the dragged run's cards (a true) add the drag offset. Example: slide at (100,
            // 200) plus drag (30, -10) draws at (130, 190).
            return SpiderUtils.roundFloatPair(if (a as Boolean && run != null) Offset.plus(at, run.offset) else at)
        }
        val l = p as LayerScope
        l.rotationZ = (d as State).value as Float
        // The nudge value stays within -1..1, scaled to 6 dp in px. At density 2 a value of 1
        // shifts the card 12 px.
        l.translationX = (a as Animatable).value as Float * 6 * (b as Density).density
        return Unit
    }
}

/** The nudge: each new count shakes the card once. */
class Nudge(private val count: Int, private val anim: Animatable, cont: Continuation?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, cont: Any?): Any? = CoroutineHelpers.call(cont as Continuation) {
        // A count of 0 never shakes, so a card that was never nudged stays still. The three 70 ms
        // tweens go right, left, then back to rest, 210 ms in all.
        if (count != 0) for (to in floatArrayOf(1f, -1f, 0f)) anim.animate(to, AnimationSpecKt.tween(70, 0, null))
    }
}

/**
 * The tap on card i: a stock card deals; a face-up column card's run moves (tap-to-move on) to a
 * legal column, a non-empty one first; else the card nudges.
 */
class CardTap(
    private val i: Int, private val game: GameViewModel, private val cardsState: MutableState, private val boardState: MutableState,
    private val nudges: Array<MutableIntState>
) : PointerInputEventHandler {
    override suspend fun PointerScope.invoke(): Any? = GestureHandlers.detectTapGestures(this, { _: Any? -> tap() })

    private fun tap() {
        // A slot without a card ignores the tap.
        val card = (cardsState.getValue() as Array<*>)[i] as ItemLayout? ?: return
        val board = boardState.getValue() as GameState
        // Tapping any card in the stock deals, whichever card it is.
        if (card.pile == StockPile.INSTANCE) return game.dealStock()
        if (card.pile !is ColumnPile) return
        if (card.faceUp && game.tapToMove.getValue() == true) {
            val moves = SpiderUtils.getAllMoves(board).map { it as Triple<*, *, *> }.filter { it.first == card.pile && it.second == card.index }
            // A move onto a non-empty column wins over a move into an empty one. If there is
            // neither, the first legal move is taken.
            val best = moves.firstOrNull { (board.columns[(it.third as ColumnPile).index] as CardStack).cards.isNotEmpty() } ?: moves.firstOrNull()
            if (best != null) return game.commitState(SpiderUtils.moveRun(board, card.pile, card.index, best.third as Pile))
        }
        // Reached for a face-down card, with tap-to-move off, or when there is no legal move. The
        // new count is what the Nudge shake runs on.
        nudges[i].intValue++
    }
}

/**
 * The drag of card i: a face-up column card lifts its run; dropped over a column that takes it, the
 * run moves there, else it slides back.
 */
class CardDrag(
    private val i: Int, private val game: GameViewModel, private val cardsState: MutableState, private val boardState: MutableState,
    private val drag: MutableState, private val scope: RememberedCoroutineScope, private val geometryState: MutableState, private val slides: Array<Animatable>
) : PointerInputEventHandler {
    override suspend fun PointerScope.invoke(): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
        GestureHandlers.detectDragGestures(this, { _: Any? -> start() }, { end(true) }, { end(false) }, { _: Any?, amount: Any? ->
            (drag.getValue() as DraggedRun?)?.let { it.offset = Offset.plus(it.offset, (amount as Offset).packedValue) }
        }, cont)
    }

    private fun card(id: Int) = (cardsState.getValue() as Array<*>)[id] as ItemLayout?

    private fun start() {
        val card = card(i) ?: return
        if (card.pile !is ColumnPile || !card.faceUp) return
        // A card with no movable run leaves drag null, so the drag events and end() that follow do
        // nothing.
        drag.setValue(DraggedRun(SpiderUtils.getMovableRun(boardState.getValue() as GameState, card.pile, card.index) ?: return))
    }

    private fun end(drop: Boolean) {
        // Null means the drag never started, so there is nothing to drop or slide back.
        val run = drag.getValue() as DraggedRun? ?: return
        val card = card(i)!!
        val layout = geometryState.getValue() as BoardGeometry
        val x = Offset.x(card.offset) + Offset.x(run.offset)
        // The nearest of the ten columns by x wins, even far off the board. On a tie minBy keeps
        // the lower index.
        val column = (0..9).minBy { Math.abs(layout.columnX(it) - x) }
        // A cancelled drag (drop false) never moves. A null result means the column won't take the
        // run.
        val moved = if (drop) SpiderUtils.moveRun(boardState.getValue() as GameState, card.pile, card.index, ColumnPile(column)) else null
        // Each card's slide is snapped to where it is drawn now, before drag is cleared. Without
        // this, removing the drag offset would make the run jump back for a frame.
        for (id in run.ids) slides[id as Int].snapTo(Offset(Offset.plus((slides[id].value as Offset).packedValue, run.offset)), null)
        drag.setValue(null)
        if (moved != null) return game.commitState(moved)
        // A failed or cancelled drop tweens every run card 260 ms back to its layout offset, in
        // the remembered scope.
        for (id in run.ids) scope.launch { slides[id as Int].animate(Offset(card(id)!!.offset), AnimationSpecKt.tween(260, 0, null)) }
    }
}

/** The message line's effect: the message, if any, is cleared after three seconds. */
class MessageTimeout(private val game: GameViewModel, private val message: Message?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, cont: Any?): Any? = CoroutineHelpers.call(cont as Continuation) {
        if (message != null) {
            // The effect is keyed by the message, so a newer message restarts it and cancels this
            // wait. Only a message still shown after 3 s is cleared.
            delay(3000)
            game.message.setValue(null)
        }
    }
}
