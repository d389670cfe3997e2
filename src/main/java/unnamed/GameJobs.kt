package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** A GameViewModel job, launch's block: invoke starts run on the coroutine that launch made. */
abstract class GameJob : (Any?, Any?) -> Any? {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    /** A solver of difficulty t that stops once the calling coroutine is cancelled. */
    suspend fun solver(t: Difficulty): SpiderSolver {
        val job = coroutineContext[Job]
        return SpiderSolver(t, 400000, object : () -> Any? {
            // With no Job in the context this stays false, so that solver never stops early.
            override fun invoke(): Any? = job?.isActive == false
        })
    }
}

/** Merged job: id 8 deals a new game of difficulty t, id 7 runs the game clock. */
class DealOrClockJob(
    private val vm: GameViewModel,
    private val t: Difficulty?,
    completion: Continuation<*>?,
    private val id: Byte,
) : GameJob() {
    constructor(vm: GameViewModel, completion: Continuation<*>?, id: Byte) : this(vm, null, completion, id)

    override suspend fun run() {
        // The clock only ends through cancellation, so id 7 never reaches the dealing code below.
        if (id.toInt() == 7) {
            while (true) {
                delay(1000)
                vm.elapsedTimer.longValue += 1000
            }
        }
        // Deals until the solver finds a win, at most ten times.
        val (game, keys) = withContext(Dispatchers.Default) {
            val solver = solver(t!!)
            var game: GameState
            var solved: Boolean
            var deals = 0
            do {
                // Each try uses a fresh random seed. After ten unsolved deals the last one is
                // loaded anyway, along with whatever solution the solver holds.
                game = SpiderUtils.newShuffledGame(Random.nextLong(), t)
                solved = solver.solve(game) == SolveResult.SOLVABLE
            } while (!solved && ++deals < 10)
            game to solver.solution
        }
        // If the deal is cancelled, withContext throws, so busy and the loaded game stay as they
        // were.
        vm.busy.setValue(false)
        vm.loadGame(game, 0L, keys)
    }
}

/** The solvability check of game (position key, difficulty t); a cancelled check publishes nothing. */
class SolvabilityCheck(
    private val vm: GameViewModel,
    private val game: GameState,
    private val key: Long,
    private val t: Difficulty,
    completion: Continuation<*>?,
) : GameJob() {
    override suspend fun run() {
        // The solver is kept so its solution can be read after the solve. If the job is cancelled,
        // withContext throws and nothing below runs.
        val (solver, verdict) = withContext(Dispatchers.Default) { solver(t).let { it to it.solve(game) } }
        // Every verdict is cached by position key, including those other than SOLVABLE.
        vm.solvableCache[key] = verdict
        if (verdict == SolveResult.SOLVABLE) {
            vm.knownSolvable = solver.solution
        }
        vm.setSolvability(verdict)
    }
}

/**
 * The hint search: the first move of game (then the deal) whose position is known winnable or
 * solves, skipping positions known dead, becomes the selection; else a message says none wins.
 */
class HintSearch(
    private val vm: GameViewModel,
    private val game: GameState,
    private val t: Difficulty,
    private val known: List<*>,
    private val dead: HashSet<*>,
    completion: Continuation<*>?,
) : GameJob() {
    override suspend fun run() {
        try {
            val hint = withContext(Dispatchers.Default) {
                val solver = solver(t)
                val moves = SpiderUtils.getAllMoves(game).map {
                    val m = it as Triple<*, *, *>
                    MoveHint(m.first as Pile, m.second as Int, m.third as Pile)
                }
                (moves + DealHint.INSTANCE).firstOrNull {
                    val next = if (it is MoveHint) SpiderUtils.moveRun(game, it.from, it.cardIndex, it.to) else SpiderUtils.dealFromStock(game)
                    val key = next?.let { SpiderSolver.hashState(solver.createInitialState(it)) }
                    // Dead keys are never solved, and known winnable keys skip the solve.
                    key != null && key !in dead && (key in known || solver.solve(next) == SolveResult.SOLVABLE)
                }
            }
            if (hint != null) vm.setSelection(hint) else vm.showMessage("No winning move found")
        } finally {
            // The finally block clears the retrying flag on cancellation or failure too.
            vm.setRetrying(false)
        }
    }
}
