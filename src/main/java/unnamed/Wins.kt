package unnamed

/** One stored win: timestamp, difficulty, elapsed milliseconds, moves and score. */
data class qg1(
    @JvmField val a: Long,
    @JvmField val b: tp,
    @JvmField val c: Long,
    @JvmField val d: Int,
    @JvmField val e: Int,
)

/** The win summary: difficulty, elapsed milliseconds, moves, score and the rank in each category. */
data class pg1(
    @JvmField val a: tp,
    @JvmField val b: Long,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Map<j01, Int?>,
)

/** Ranking categories, each ordering wins best first. */
enum class j01(@JvmField val f: Comparator<qg1>) {
    TIME(compareBy { it.c }),
    MOVES(compareBy { it.d }),
    SCORE(compareByDescending { it.e });

    companion object {
        @JvmField
        val l = entries
    }
}

object sq {
    /** The ten best wins of one difficulty (all when null) in a category; a tie keeps the earlier. */
    @JvmStatic
    fun T(wins: List<qg1>, category: j01, difficulty: tp?): List<qg1> =
        wins.filter { difficulty == null || it.b == difficulty }.sortedWith(category.f).take(10)
}

/** Id 27: a win as one line, time,DIFFICULTY,elapsed,moves,score (read back by v1.k). */
class sz0(id: Byte) : (Any?) -> Any? {
    override fun invoke(win: Any?): Any? = (win as qg1).run { "$a,${b.name},$c,$d,$e" }
}

/** Id 7: a completed run as its card ids joined by ",". */
class ku(id: Byte) : (Any?) -> Any? {
    override fun invoke(run: Any?): Any? = (run as List<*>).joinToString(",")
}

/** Id 14: the solver's cancel check that never cancels. */
class wd0(id: Byte) : Thunk {
    override fun invoke(): Any? = false
}

/** A message to show; the id tells repeated texts apart. */
data class sd1(@JvmField val a: String, @JvmField val b: Int)

/** A hint: a move of the run from card b of pile a onto pile c, or the deal (l20.a). */
sealed class n20

data class m20(@JvmField val a: ItemState, @JvmField val b: Int, @JvmField val c: ItemState) : n20()

class l20 private constructor() : n20() {
    companion object {
        @JvmField
        val a = l20()
    }
}
