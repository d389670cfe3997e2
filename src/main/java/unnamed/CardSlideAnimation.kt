/*
 * Runs as a suspend lambda that writes the layout's pile into the shared items slot and then moves
 * one Animatable toward target. It uses one of three paths: a snap followed by a 300 ms tween, a
 * delayed spring, or a 260 ms tween that may be preceded by delays. label records the suspension
 * point to resume at (1 to 8), and each resume sets step so control re-enters the common tail past
 * the work already done. previousItem and currentItem carry the old and new piles across the label
 * 6 delay, since locals do not survive a suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the card's pile in slot index and animates its slide toward the offset target, choosing
 * the path by a new deal count, victory, and the old and new piles.
 */
class CardSlideAnimation(
    val items: Array<Pile?>,
    val index: Int,
    val layout: ItemLayout,
    val lastDeals: IntArray,
    val game: GameViewModel,
    val slide: Animatable,
    val geometry: BoardGeometry,
    val target: Long,
    val victory: Boolean,
    val settleOrder: Int,
    continuation: Continuation?,
) : SuspendLambdaBase(2, continuation), (Any?, Any?) -> Any? {

    /**
     * Old pile kept only across the label 6 delay; nulled before every other suspension.
     */
    var previousItem: Pile? = null
    var currentItem: ColumnPile? = null
    /**
     * Suspension point to resume at: 1 snap, 2 deal-order delay, 3 300 ms tween, 4 victory delay,
     * 5 spring, 6 column delay, 7 release delay, 8 final tween.
     */
    var label: Byte = 0

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as CoroutineScope
        return (create(completion as Continuation?, scope) as CardSlideAnimation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, receiver: Any?): Continuation {
        // Each call gets a fresh copy with the same captured values and label 0.
        return CardSlideAnimation(
            items,
            index, layout, lastDeals, game, slide, geometry, target, victory, settleOrder,
            completion
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val counter = game.dealCount
        val layout = this.layout
        var newState: Pile? = layout.pile
        val slide = this.slide
        val target = this.target
        val suspended = COROUTINE_SUSPENDED
        var oldState: Pile? = null
        // 0: after a snap, 1: tween back, 2: spring back, 3: check for a release, 4: final tween
        val step: Int

        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val items = this.items
                val index = this.index
                // The slot's previous pile is read before it is overwritten, so the checks below
                // compare the old pile with the new one.
                oldState = items[index]
                items[index] = newState
                val lastDeals = this.lastDeals
                // A changed deal count is recorded, then the slide snaps to the stock's offset,
                // waits changeSteps × 14 ms and tweens for 300 ms. Example: changeSteps 3 waits 42
                // ms.
                if (lastDeals[index] != counter.intValue) {
                    // Once the count is recorded, a later run with an unchanged count takes the
                    // victory or plain path instead.
                    lastDeals[index] = counter.intValue
                    val offset = Offset(geometry.stockOffset())
                    previousItem = null
                    label = 1
                    if (slide.snapTo(offset, this) === suspended) {
                        return suspended
                    }
                    step = 0
                } else if (victory) {
                    // Example: settle order 4 waits 64 ms before the spring.
                    val delayMillis = settleOrder * 16L
                    previousItem = null
                    label = 4
                    if (CoroutineHelpers.delay(delayMillis, this) === suspended) {
                        return suspended
                    }
                    step = 2
                } else {
                    // Going from the empty game to an indexed one waits position × 45 ms before
                    // the final tween; position 2 waits 90 ms.
                    if (oldState == StockPile.INSTANCE && newState is ColumnPile) {
                        // The delay uses the new ColumnPile's index.
                        val delayMillis = newState.index * 45L
                        previousItem = oldState
                        currentItem = newState
                        label = 6
                        if (CoroutineHelpers.delay(delayMillis, this) === suspended) {
                            return suspended
                        }
                    }
                    step = 3
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
                step = 0
            }

            2 -> {
                ResultChecks.throwOnFailure(result)
                // Resuming after the deal-order delay goes straight to the 300 ms tween.
                step = 1
            }

            3 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }

            4 -> {
                ResultChecks.throwOnFailure(result)
                step = 2
            }

            5 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }

            6 -> {
                // Restores the piles saved before the delay so the release check sees them.
                newState = currentItem
                oldState = previousItem
                ResultChecks.throwOnFailure(result)
                step = 3
            }

            7 -> {
                ResultChecks.throwOnFailure(result)
                // Step 4 passes over the release check and goes to the final tween.
                step = 4
            }

            8 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }

            else -> {
                NodeErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (step == 0) {
            val changeSteps = layout.dealOrder
            // A dealOrder of zero or less tweens at once.
            if (changeSteps > 0) {
                previousItem = null
                label = 2
                if (CoroutineHelpers.delay(changeSteps * 14L, this) === suspended) {
                    return suspended
                }
            }
        }

        if (step == 0 || step == 1) {
            val endPosition = Offset(target)
            // A 300 ms tween with FastOutSlowInEasing toward target; finishing it ends the
            // animation.
            val tweenSpec = AnimationSpecKt.tween(300, 2, EasingKt.FastOutSlowInEasing)
            previousItem = null
            label = 3
            if (Animatable.animateTo(slide, endPosition, tweenSpec, this) === suspended) {
                return suspended
            }
            return Unit
        }

        if (step == 2) {
            val endPosition = Offset(target)
            // A spring with damping ratio 0.45 and stiffness 50; a ratio below 1 lets the slide
            // overshoot before settling.
            val springSpec = AnimationSpecKt.spring(0.45f, 50.0f, null, 4)
            previousItem = null
            label = 5
            if (Animatable.animateTo(slide, endPosition, springSpec, this) === suspended) {
                return suspended
            }
            return Unit
        }

        // Going from an indexed to a plain game first waits releaseSteps × 35 ms.
        if (step == 3 && oldState is ColumnPile && newState is RunSlot) {
            val delayMillis = layout.index * 35L
            previousItem = null
            currentItem = null
            label = 7
            if (CoroutineHelpers.delay(delayMillis, this) === suspended) {
                return suspended
            }
        }

        // Every path not ended above arrives here: a 260 ms tween with FastOutSlowInEasing.
        val endPosition = Offset(target)
        val tweenSpec = AnimationSpecKt.tween(260, 2, EasingKt.FastOutSlowInEasing)
        previousItem = null
        currentItem = null
        label = 8
        if (Animatable.animateTo(slide, endPosition, tweenSpec, this) === suspended) {
            return suspended
        }
        return Unit
    }

}
