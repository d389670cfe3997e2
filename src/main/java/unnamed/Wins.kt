package unnamed

/** One stored win: timestamp, difficulty, elapsed milliseconds, moves and score. */
data class Win(
    @JvmField val time: Long,
    @JvmField val difficulty: Difficulty,
    @JvmField val elapsed: Long,
    @JvmField val moves: Int,
    @JvmField val score: Int,
)

/** The win summary: difficulty, elapsed milliseconds, moves, score and the rank in each category. */
data class WinSummary(
    @JvmField val difficulty: Difficulty,
    @JvmField val elapsed: Long,
    @JvmField val moves: Int,
    @JvmField val score: Int,
    @JvmField val ranks: Map<RankCategory, Int?>,
)

/** Ranking categories, each ordering wins best first. */
enum class RankCategory(@JvmField val order: Comparator<Win>) {
    /**
     * TIME and MOVES put the smaller value first and SCORE the larger. Equal values compare as 0,
     * so sorting leaves ties in input order.
     */
    TIME(compareBy { it.elapsed }),
    MOVES(compareBy { it.moves }),
    SCORE(compareByDescending { it.score });
}

/**
 * Filtering comes before sorting, so other difficulties never take one of the ten places. take
 * returns fewer when fewer wins match.
 */
object WinRanking {
    /** The ten best wins of one difficulty (all when null) in a category; a tie keeps the earlier. */
    @JvmStatic
    fun best(wins: List<Win>, category: RankCategory, difficulty: Difficulty?): List<Win> =
        wins.filter { difficulty == null || it.difficulty == difficulty }.sortedWith(category.order).take(10)
}

/** A win as one line, time,DIFFICULTY,elapsed,moves,score (read back by Storage.wins). */
class WinLine : (Any?) -> Any? {
    /**
     * The fields are written in the order Storage.wins parses them. The difficulty goes by enum
     * name so valueOf reads it back. No field can hold a comma or a newline, being numbers and an
     * enum name.
     */
    override fun invoke(win: Any?): Any? = (win as Win).run { "$time,${difficulty.name},$elapsed,$moves,$score" }
}

/** A completed run as its card ids joined by ",". */
class RunLine : (Any?) -> Any? {
    /**
     * For example, ids 0, 1 and 2 become "0,1,2".
     */
    override fun invoke(run: Any?): Any? = (run as List<*>).joinToString(",")
}

/** The solver's cancel check that never cancels. */
class NeverCancel : () -> Any? {
    /**
     * This always returns false, so a search given this check runs until it stops on its own.
     */
    override fun invoke(): Any? = false
}

/** A message to show; the id tells repeated texts apart. */
data class Message(@JvmField val text: String, @JvmField val id: Int)

/** A hint: a move of the run from card cardIndex of pile from onto pile to, or the deal (DealHint.INSTANCE). */
sealed class Hint

/**
 * As a data class, a MoveHint equals any other built from the same piles and index, which lets
 * tests compare hints directly.
 */
data class MoveHint(@JvmField val from: Pile, @JvmField val cardIndex: Int, @JvmField val to: Pile) : Hint()

class DealHint private constructor() : Hint() {
    companion object {
        /**
         * DealHint carries no data, so it is compared by identity against this instance.
         */
        @JvmField
        val INSTANCE = DealHint()
    }
}
