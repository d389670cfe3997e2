// Stands in for Kotlin's coroutine internals and the kotlinx helpers the .kt files call by other names.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

typealias Continuation = kotlin.coroutines.Continuation<Any?>

/** A state machine frame: runs invokeSuspend on each resume and resumes its completion when it ends. */
abstract class ContinuationImpl(private val completion: Continuation?) : Continuation {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrElse { ResultChecks.createFailure(it) })
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // With no completion the outcome is dropped, while Kotlin's frames throw. Completions
        // resume by recursion, not Kotlin's loop, so long chains grow the stack.
        completion?.resumeWith(outcome)
    }
}

abstract class SuspendLambdaBase(arity: Int, completion: Continuation?) : ContinuationImpl(completion) {
    abstract fun create(completion: Continuation?, receiver: Any?): Continuation
}

abstract class RestrictedLambdaBase(completion: Continuation?) : SuspendLambdaBase(2, completion)

object NodeErrors {
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

object CoroutineHelpers {
    val detachedScopeProvider: () -> CoroutineScope? = { CoroutineScope(Job().apply { cancel() }) }

    fun delay(millis: Long, cont: Continuation?): Any? = call(cont) { delay(millis) }

    /** Runs a real suspend block with cont as its completion; being a real frame, it resumes on cont's dispatcher. */
    @Suppress("UNCHECKED_CAST")
    fun call(cont: Continuation?, block: suspend () -> Any?): Any? = (block as (Continuation) -> Any?)(cont!!)
}

@Suppress("UNCHECKED_CAST")
fun SequenceScope<Any?>.yieldValue(value: Any?, cont: Continuation?): Any? =
    (SequenceScope<Any?>::yield as (SequenceScope<Any?>, Any?, Continuation) -> Any?)(this, value, cont!!)
