package unnamed

/** One stored win: timestamp, difficulty, elapsed milliseconds, moves and score. */
data class Win(
    @JvmField val a: Long,
    @JvmField val b: Difficulty,
    @JvmField val c: Long,
    @JvmField val d: Int,
    @JvmField val e: Int,
)

/** The win summary: difficulty, elapsed milliseconds, moves, score and the rank in each category. */
data class WinSummary(
    @JvmField val a: Difficulty,
    @JvmField val b: Long,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Map<RankCategory, Int?>,
)

/** Ranking categories, each ordering wins best first. */
enum class RankCategory(@JvmField val f: Comparator<Win>) {
    TIME(compareBy { it.c }),
    MOVES(compareBy { it.d }),
    SCORE(compareByDescending { it.e });

    companion object {
        @JvmField
        val l = entries
    }
}

object WinRanking {
    /** The ten best wins of one difficulty (all when null) in a category; a tie keeps the earlier. */
    @JvmStatic
    fun T(wins: List<Win>, category: RankCategory, difficulty: Difficulty?): List<Win> =
        wins.filter { difficulty == null || it.b == difficulty }.sortedWith(category.f).take(10)
}

/** Id 27: a win as one line, time,DIFFICULTY,elapsed,moves,score (read back by Storage.k). */
class WinLine(id: Byte) : (Any?) -> Any? {
    override fun invoke(win: Any?): Any? = (win as Win).run { "$a,${b.name},$c,$d,$e" }
}

/** Id 7: a completed run as its card ids joined by ",". */
class RunLine(id: Byte) : (Any?) -> Any? {
    override fun invoke(run: Any?): Any? = (run as List<*>).joinToString(",")
}

/** Id 14: the solver's cancel check that never cancels. */
class NeverCancel(id: Byte) : Thunk {
    override fun invoke(): Any? = false
}

/** A message to show; the id tells repeated texts apart. */
data class Message(@JvmField val a: String, @JvmField val b: Int)

/** A hint: a move of the run from card b of pile a onto pile c, or the deal (DealHint.a). */
sealed class Hint

data class MoveHint(@JvmField val a: ItemState, @JvmField val b: Int, @JvmField val c: ItemState) : Hint()

class DealHint private constructor() : Hint() {
    companion object {
        @JvmField
        val a = DealHint()
    }
}
