/*
 * Searches for a winning line in a ten-column solitaire in which runs of thirteen same-suit cards
 * from King down to Ace are removed; eight removed runs count as a win. It works on SolverState
 * snapshots whose arrays are copied rather than edited when a move is applied. solve converts the
 * game with createInitialState and first runs a strict-rule best-first search in rounds separated
 * by stock deals, retrying with wider limits until three quarters of nodeLimit is used. It then
 * runs a relaxed-rule depth-first search. Both searches expand states through successors, which
 * reads strictRules; they rank states with heuristicScore and drop repeats with hashState. A found
 * line is stored in solution as state hashes.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class SpiderSolver {
    /**
     * Heuristic weights, by index: 0 is the cost per hidden card, 1 the bonus for an empty column,
     * 2 the penalty for an adjacent pair out of rank order, 3 the penalty for a rank-ordered pair
     * with a suit change, and 4 the bonus for a same-suit rank-ordered pair.
     */
    public static final int[] scores = {6, 20, 5, 3, 2};
    /**
     * Counts node expansions across both search phases. It is reset at the start of each solve
     * call and compared against nodeLimit.
     */
    public int expanded;
    /**
     * Read by successors to choose the move rules. It is true during the best-first phase and
     * false during the depth-first phase.
     */
    public boolean strictRules;
    /**
     * Holds a Difficulty when built by the solver constructor, and a List array when built by the
     * list-of-states constructor. createInitialState casts it to Difficulty.
     */
    public final Serializable suitMapper;
    /**
     * Total expansion budget: three quarters goes to the best-first phase, and the depth-first
     * phase gets the rest, but never less than one eighth.
     */
    public int nodeLimit;
    /**
     * A Function0 that returns a Boolean cancel flag in the solver constructor; the list-of-states
     * constructor stores the owner here instead.
     */
    public final Object cancellation;
    /**
     * After solve finds a win, holds the hashes of the states on the winning line, starting after
     * the initial state and ending with the won state. Otherwise it holds an empty list.
     */
    public List solution;

    // The same field layout also serves a nested prefetch controller built from a list of states.
    public SpiderSolver(PrefetchState owner, List states) {
        this.cancellation = owner;
        this.solution = states;
        // Here suitMapper holds an array with one slot per state, not a Difficulty, so
        // createInitialState cannot run on an instance built this way.
        suitMapper = new List[states.size()];
        if (states.isEmpty()) {
            Errors.throwIllegalArgumentException("NestedPrefetchController shouldn't be created with no states");
        }
    }

    public static long hashState(SolverState state) {
        // One hash per column is built first, so that the columns can be combined either in order
        // or as a sorted set.
        long[] columnHashes = new long[10];
        int index = 0;
        for (int column = 0; column < 10; column++) {
            // Seeding with the hidden count makes two columns with the same cards but different
            // face-down depths hash apart.
            long hash = state.hiddenCounts[column] + -7046029254386353131L;
            int[] cards = state.columns[column];
            int length = cards.length;
            for (int k = 0; k < length; k++) {
                // Adding 1 makes card 0 change the hash as well. Multiplying by 31 keeps card
                // order significant within a column.
                hash = mixBits(hash * 31L + cards[k] + 1L);
            }
            columnHashes[column] = hash;
        }
        int[] stock = state.stock;
        long hash;
        if (stock.length == 0) {
            // Without a stock the column order does not matter
            Arrays.sort(columnHashes);
            hash = 0L;
        } else {
            // With stock left, only the stock length enters the hash, not the stock cards. Column
            // order stays significant because a deal adds to each column by position.
            hash = mixBits(stock.length);
        }
        for (; index < 10; index++) {
            hash = mixBits(hash * 7L + columnHashes[index]);
        }
        // Adding completedRuns last separates states whose columns match but whose removed-run
        // counts differ.
        return mixBits(hash + state.completedRuns);
    }

    // Lower is better
    public static int heuristicScore(SolverState state) {
        // Each completed run subtracts 200, which outweighs any single column term. For example,
        // one extra hidden card costs only 6.
        int score = state.completedRuns * -200;
        for (int column = 0; column < 10; column++) {
            int[] cards = state.columns[column];
            int[] weights = SpiderSolver.scores;
            int hiddenWeight = weights[0];
            int pos = state.hiddenCounts[column];
            // Every face-down card in the column adds weights[0].
            score = hiddenWeight * pos + score;
            if (cards.length == 0) {
                score -= weights[1];
            } else {
                // Starting at hidden + 1 makes the first compared pair the first face-up card and
                // the card below it. Example: hidden 1 and cards {c, 4, 3, 15}: the pair (4, 3) is
                // rank 5 over rank 4 in suit 0, giving -2; the pair (3, 15) is rank 4 over rank 3
                // with a suit change, giving +3; the column totals 6 - 2 + 3 = 7.
                pos++;
                int length = cards.length;
                for (; pos < length; pos++) {
                    int upper = cards[pos - 1];
                    int lower = cards[pos];
                    int penalty;
                    if (rankOf(upper) != rankOf(lower) + 1) {
                        penalty = weights[2];
                    } else {
                        if (upper / 13 == lower / 13) {
                            score -= weights[4];
                            continue;
                        }
                        penalty = weights[3];
                    }
                    score += penalty;
                }
            }
        }
        return score;
    }

    public static long mixBits(long value) {
        // Adds a fixed offset and then applies three xor-shift and multiply rounds, so that inputs
        // differing in a few low bits spread across all 64 bits.
        long mixed = value + -7046029254386353131L;
        long step1 = (mixed ^ mixed >>> 30) * -4658895280553007687L;
        long step2 = (step1 ^ step1 >>> 27) * -7723592293110705685L;
        return step2 ^ step2 >>> 31;
    }

    // Takes off every complete King-to-Ace run of one suit lying at the bottom of a column
    public static SolverState removeCompleteRuns(SolverState state) {
        // The columns and hidden arrays are copied before any change, so the incoming state and
        // any state sharing its arrays stay unchanged.
        int column = 0;
        while (true) {
            int[][] columns = state.columns;
            // Each column is checked once per call. After a run is removed, the loop moves on to
            // the next column instead of re-checking the same one.
            if (column >= 10) {
                return state;
            }
            int[] hidden = state.hiddenCounts;
            int[] cards = columns[column];
            if (cards.length >= 13) {
                int length = cards.length;
                int start = length - 13;
                // The last 13 cards must all be face up, the first of them must be a King, and the
                // trailing same-suit run must start at or above that King. Thirteen descending
                // same-suit cards from a King then end in an Ace.
                if (start >= hidden[column] && rankOf(cards[start]) == 13 && runStart(cards, hidden[column]) <= start) {
                    int[][] newColumns = Arrays.copyOf(columns, columns.length);
                    newColumns[column] = Arrays.copyOf(cards, start);
                    // When every card below the removed run was face down, the hidden count drops
                    // by one and turns over the new bottom card. Example: length 20, hidden 7,
                    // start 7 gives hidden 20 - 14 = 6.
                    if (start > 0 && hidden[column] >= start) {
                        hidden = Arrays.copyOf(hidden, hidden.length);
                        length -= 14;
                        hidden[column] = length;
                    }
                    if (start == 0 && hidden[column] != 0) {
                        hidden = Arrays.copyOf(hidden, hidden.length);
                        hidden[column] = 0;
                    }
                    // Later columns are checked against this new state, so several columns can
                    // lose a run in one call.
                    state = new SolverState(newColumns, hidden, state.stock, state.completedRuns + 1);
                }
            }
            column++;
        }
    }

    // Cards are encoded as suit * 13 + (rank - 1)
    public static int rankOf(int card) {
        // Example: card 27 has rank 27 % 13 + 1 = 2, and its suit is 27 / 13 = 2.
        return card % 13 + 1;
    }

    // Index where the trailing same-suit descending run of a column begins
    public static int runStart(int[] cards, int floor) {
        // Walks upward from the last card while the card above has the same suit and exactly one
        // rank higher. It never goes below floor, so face-down cards are not counted. Example:
        // with floor 0, cards {30, 4, 3, 2} returns 1, because 30 is a different suit from 4. An
        // empty array returns -1, so callers check the length first.
        int index;
        for (index = cards.length - 1; index > floor; index--) {
            int above = cards[index - 1];
            if (above / 13 != cards[index] / 13 || rankOf(above) != rankOf(cards[index]) + 1) {
                break;
            }
        }
        return index;
    }

    /**
     * Tries every cut point within each column's movable run against every other column, and
     * optionally adds a deal. Each result is paired with its heuristic score, the list is sorted
     * with the comparator, and only the states are returned.
     */
    public SolverState[] successors(SolverState state, boolean allowDeal) {
        ArrayList list = new ArrayList<>();
        int[] stock = state.stock;
        int completed = state.completedRuns;
        int[] hidden = state.hiddenCounts;
        int[][] columns = state.columns;
        boolean isStockEmpty;
        if (stock.length == 0) {
            isStockEmpty = true;
        } else {
            isStockEmpty = false;
        }
        int length = columns.length;
        // firstEmpty is the index of the first empty column, or -1 when no column is empty. Once
        // the stock is empty, only this column may receive cards.
        int firstEmpty = 0;
        while (true) {
            if (firstEmpty >= length) {
                firstEmpty = -1;
                break;
            }
            if (columns[firstEmpty].length == 0) {
                break;
            }
            firstEmpty++;
        }
        for (int from = 0; from < 10; from++) {
            int[] source = columns[from];
            if (source.length != 0) {
                // Only cards from the trailing same-suit run down to the bottom can move. With
                // relaxed rules, any cut inside that run is allowed.
                int movable = runStart(source, hidden[from]);
                int sourceLength = source.length;
                for (int cut = movable; cut < sourceLength; cut++) {
                    int card = source[cut];
                    // Resets for each cut, so a given cut places its cards into at most one empty
                    // column when the stock is empty.
                    boolean usedEmpty = false;
                    for (int to = 0; to < 10; to++) {
                        if (to != from) {
                            int[] target = columns[to];
                            if (target.length == 0) {
                                // An empty target is skipped in these cases: when the whole column
                                // would move and either the stock is empty or strict rules apply;
                                // when the stock is empty and the target is not the first empty
                                // column, or an empty column was already used for this cut; and
                                // when strict rules apply and the cut is not at the run start.
                                if (cut == 0 && (isStockEmpty || this.strictRules) || isStockEmpty && (to != firstEmpty || usedEmpty) || this.strictRules && cut > movable) {
                                    continue;
                                }
                                usedEmpty = true;
                            } else {
                                int top = target[target.length - 1];
                                // A non-empty target only accepts a card exactly one rank below
                                // its top card, whatever the suit.
                                if (rankOf(top) != rankOf(card) + 1) {
                                    continue;
                                }
                                if (this.strictRules) {
                                    boolean sameSuit;
                                    if (top / 13 == card / 13) {
                                        sameSuit = true;
                                    } else {
                                        sameSuit = false;
                                    }
                                    // Strict rules skip two moves: splitting a run onto a
                                    // different suit, and moving a whole run onto a different suit
                                    // when the card above it already has the right rank. The
                                    // second move would only trade one off-suit parent for
                                    // another.
                                    if (cut > movable && !sameSuit
                                            || cut == movable && cut > hidden[from] && !sameSuit && rankOf(source[cut - 1]) == rankOf(card) + 1) {
                                        continue;
                                    }
                                }
                            }
                            int[] moving = columns[from];
                            // Only the two touched columns get new arrays. The other column arrays
                            // are shared with the parent state.
                            int[][] newColumns = Arrays.copyOf(columns, columns.length);
                            newColumns[from] = Arrays.copyOf(moving, cut);
                            int[] destination = columns[to];
                            int end = moving.length;
                            ArraysKt.copyOfRangeToIndexCheck(end, moving.length);
                            int[] moved = Arrays.copyOfRange(moving, cut, end);
                            int destinationLength = destination.length;
                            int movedLength = moved.length;
                            int[] joined = Arrays.copyOf(destination, destinationLength + movedLength);
                            System.arraycopy(moved, 0, joined, destinationLength, movedLength);
                            newColumns[to] = joined;
                            int[] newHidden;
                            // Moving every face-up card turns over the card just above the cut.
                            // Example: hidden 3 and cut 3 leave three cards, and the hidden count
                            // becomes 2.
                            if (cut > 0 && hidden[from] >= cut) {
                                newHidden = Arrays.copyOf(hidden, hidden.length);
                                newHidden[from] = cut - 1;
                            } else {
                                newHidden = hidden;
                            }
                            if (cut == 0 && newHidden[from] != 0) {
                                newHidden = Arrays.copyOf(newHidden, newHidden.length);
                                newHidden[from] = 0;
                            }
                            // A move that completes a run is collapsed at once, so completedRuns
                            // in the returned state already counts it.
                            SolverState next = removeCompleteRuns(new SolverState(newColumns, newHidden, stock, completed));
                            Integer score = heuristicScore(next);
                            list.add(new Pair(next, score));
                        }
                    }
                }
            }
        }
        // Dealing from the stock is only allowed when no column is empty
        if (allowDeal && stock.length >= 10) {
            // Scans for an empty column and deals only when the scan reaches the end without
            // finding one.
            int count = columns.length;
            int column = 0;
            while (true) {
                if (column >= count) {
                    int[][] dealt = new int[10][];
                    for (int k = 0; k < 10; k++) {
                        int[] pile = columns[k];
                        // Column k receives stock[stock.length - 1 - k]. Example: with 50 stock
                        // cards, indexes 49 down to 40 go to columns 0 to 9, and the first 40
                        // remain as the new stock.
                        int card = stock[stock.length - 1 - k];
                        int pileLength = pile.length;
                        int[] grown = Arrays.copyOf(pile, pileLength + 1);
                        grown[pileLength] = card;
                        dealt[k] = grown;
                    }
                    // The hidden counts carry over unchanged, because the dealt cards land face up
                    // on top.
                    SolverState next = removeCompleteRuns(new SolverState(dealt, hidden, Arrays.copyOf(stock, stock.length - 10), completed));
                    // A deal scores 10 more than its heuristic value, which lowers its rank among
                    // the moves.
                    Integer score = heuristicScore(next) + 10;
                    list.add(new Pair(next, score));
                    break;
                }
                if (columns[column].length == 0) {
                    break;
                }
                column++;
            }
        }
        // Sorting a single element is skipped.
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new SwitchComparator((byte) 15));
        }
        int size = list.size();
        SolverState[] result = new SolverState[size];
        for (int k = 0; k < size; k++) {
            ((Object[]) result)[k] = ((Pair) list.get(k)).getFirst();
        }
        return result;
    }

    public SolveResult solve(GameState input) {
        Function0 cancel = (Function0) this.cancellation;
        // Both counters are reset on every call, so an instance can run solve repeatedly.
        this.expanded = 0;
        this.solution = EmptyList.INSTANCE;
        SolverState initialState = createInitialState(input);
        int completed = initialState.completedRuns;
        SolveResult solvable = SolveResult.SOLVABLE;
        // A game that already has eight runs removed returns at once, with an empty solution.
        if (completed == 8) {
            return solvable;
        }
        // Phase one: best-first search with strict rules, retried with growing limits
        this.strictRules = true;
        // A round ends once more than greedyLimit expansions pass without a new best score. Each
        // retry multiplies this limit by 3 and the number of dealt nodes carried forward by 2.
        int greedyLimit = 6000;
        int greedyBeam = 12;
        int expandedSoFar;
        int limit;
        SolveResult unknown;
        while (true) {
            expandedSoFar = this.expanded;
            limit = this.nodeLimit;
            // Example: nodeLimit 200000 gives a best-first budget of 150000. The retry loop ends
            // once expanded reaches that value.
            int greedyBudget = limit * 3 / 4;
            unknown = SolveResult.UNKNOWN;
            if (expandedSoFar >= greedyBudget) {
                break;
            }
            // The seen set is recreated for each retry and shared across that retry's rounds, so a
            // state reached before or after a deal is expanded only once per retry.
            LongSet seen = new LongSet();
            List frontier = CollectionsKt.listOf(new SearchNode(initialState, null, hashState(initialState), heuristicScore(initialState)));
            seen.add(((SearchNode) frontier.get(0)).hash);
            // One round per remaining deal, plus the round before the first deal. Example: 50
            // stock cards and 150000 remaining expansions give 6 rounds of 25000 each; no round
            // gets fewer than 2000.
            int rounds = initialState.stock.length / 10 + 1;
            int perRound = (greedyBudget - expandedSoFar) / rounds;
            if (perRound < 2000) {
                perRound = 2000;
            }
            for (int round = 0; round < rounds; round++) {
                // Each round starts a fresh heap holding only the frontier, so nodes left from the
                // previous round are dropped.
                NodeHeap open = new NodeHeap(new SwitchComparator((byte) 12));
                Iterator iterator = frontier.iterator();
                while (iterator.hasNext()) {
                    open.insert(iterator.next());
                }
                ArrayList stuck = new ArrayList<>();
                int bestScore = Integer.MAX_VALUE;
                int expansions = 0;
                int bestExpansion = 0;
                while (open.count != 0 && expansions < perRound) {
                    SearchNode node = (SearchNode) open.poll();
                    SolverState current = node.state;
                    expansions++;
                    int score = node.score;
                    if (score < bestScore) {
                        bestScore = score;
                        bestExpansion = expansions;
                    }
                    // The stall check compares against the expansion that last improved bestScore
                    // within this round.
                    if (expansions - bestExpansion > greedyLimit) {
                        break;
                    }
                    this.expanded++;
                    search: {
                        // The cancel callback is consulted only when the low 8 bits of the
                        // expansion count are zero, that is, once every 256 expansions. When it
                        // returns true, control leaves the labelled block and solve returns.
                        if ((expansions & 0xff) != 0 || !(Boolean) cancel.invoke()) {
                            // Nodes that can deal next are kept for the following round
                            if (current.stock.length != 0) {
                                int[][] piles = current.columns;
                                int count = piles.length;
                                int k = 0;
                                while (true) {
                                    if (k >= count) {
                                        // A node with stock left and no empty column can take a
                                        // deal, so it is saved for choosing the next round's
                                        // frontier.
                                        stuck.add(node);
                                        break;
                                    }
                                    if (piles[k].length == 0) {
                                        break;
                                    }
                                    k++;
                                }
                            }
                            // Deals are left out here, because in this phase they happen only
                            // between rounds, through the stuck list.
                            for (SolverState next : successors(current, false)) {
                                if (next != null) {
                                    long hash = hashState(next);
                                    if (seen.add(hash)) {
                                        SearchNode child = new SearchNode(next, node, hash, heuristicScore(next));
                                        if (next.completedRuns == 8) {
                                            ArrayList path = new ArrayList<>();
                                            // Follows parent links from the winning node and stops
                                            // at the root, whose parent is null, so the root's
                                            // hash is not included. Example: root to A to B gives
                                            // [B, A], which is reversed to [A, B].
                                            for (; (child != null ? child.parent : null) != null; child = child.parent) {
                                                path.add(Long.valueOf(child.hash));
                                            }
                                            List ordered;
                                            if (path.size() <= 1) {
                                                ordered = CollectionsKt.toList(path);
                                            } else {
                                                ordered = CollectionsKt.toMutableList(path);
                                                Collections.reverse(ordered);
                                            }
                                            this.solution = ordered;
                                            break search;
                                        }
                                        open.insert(child);
                                    }
                                }
                            }
                            // Keep the open set bounded by retaining only the best half
                            if (open.count > 120000) {
                                ArrayList kept = new ArrayList<>(60000);
                                for (int k = 0; k < 60000; k++) {
                                    SearchNode best = (SearchNode) open.poll();
                                    if (best != null) {
                                        kept.add(best);
                                    }
                                }
                                int count = open.count;
                                for (int k = 0; k < count; k++) {
                                    open.elements[k] = null;
                                }
                                open.count = 0;
                                int keptSize = kept.size();
                                int k = 0;
                                while (k < keptSize) {
                                    Object entry = kept.get(k);
                                    k++;
                                    open.insert(entry);
                                }
                            }
                            // Once more than 800 deal-ready nodes accumulate, they are sorted and
                            // all but the first 200 are dropped.
                            if (stuck.size() > 800) {
                                if (stuck.size() > 1) {
                                    CollectionsKt.sortWith(stuck, new SwitchComparator((byte) 13));
                                }
                                stuck.subList(200, stuck.size()).clear();
                            }
                            continue;
                        }
                    }
                    if (!this.solution.isEmpty()) {
                        return solvable;
                    }
                    return unknown;
                }
                // After the round, nodes still in the heap are also checked for deal readiness.
                // They are scanned in heap array order, not in priority order.
                int k = 0;
                while (true) {
                    int count = open.count;
                    if (k >= count) {
                        break;
                    }
                    if (k >= count) {
                        IterationErrors.noSuchElement();
                        return null;
                    }
                    Object[] elements = open.elements;
                    int nextIndex = k + 1;
                    SearchNode node = (SearchNode) elements[k];
                    SolverState current = node.state;
                    if (current.stock.length != 0) {
                        int[][] piles = current.columns;
                        int pileCount = piles.length;
                        int pile = 0;
                        while (true) {
                            if (pile >= pileCount) {
                                stuck.add(node);
                                break;
                            }
                            if (piles[pile].length == 0) {
                                break;
                            }
                            pile++;
                        }
                    }
                    k = nextIndex;
                }
                // With no deal-ready node, no further round can start, so the current retry ends.
                if (stuck.isEmpty()) {
                    break;
                }
                if (stuck.size() > 1) {
                    CollectionsKt.sortWith(stuck, new SwitchComparator((byte) 14));
                }
                // Only the best greedyBeam deal-ready nodes are dealt. Their dealt states become
                // the next round's frontier; states already in the seen set are discarded.
                Iterable best = CollectionsKt.take(stuck, greedyBeam);
                ArrayList dealt = new ArrayList<>();
                frontier = dealt;
                for (SearchNode node : (Iterable<SearchNode>) best) {
                    SolverState current = node.state;
                    int[] stock = current.stock;
                    int[][] piles = new int[10][];
                    for (int column = 0; column < 10; column++) {
                        int[] pile = current.columns[column];
                        int card = stock[stock.length - 1 - column];
                        int pileLength = pile.length;
                        int[] grown = Arrays.copyOf(pile, pileLength + 1);
                        grown[pileLength] = card;
                        piles[column] = grown;
                    }
                    // The deal mirrors the deal in successors: the last ten stock cards go onto
                    // columns 0 to 9, and completed runs are collapsed.
                    SolverState next = removeCompleteRuns(new SolverState(piles, current.hiddenCounts, Arrays.copyOf(stock, stock.length - 10), current.completedRuns));
                    long hash = hashState(next);
                    SearchNode child;
                    if (seen.add(hash)) {
                        child = new SearchNode(next, node, hash, heuristicScore(next));
                    } else {
                        child = null;
                    }
                    if (child != null) {
                        dealt.add(child);
                    }
                }
                if (dealt.isEmpty()) {
                    break;
                }
            }
            // The cancel callback is also checked between retries. Returning here skips the
            // depth-first phase.
            if ((Boolean) cancel.invoke()) {
                return unknown;
            }
            greedyLimit *= 3;
            greedyBeam *= 2;
        }
        // Phase two: depth-first search with relaxed rules
        int pathIndex = 0;
        this.strictRules = false;
        // The depth-first phase gets the expansions left in nodeLimit, but never fewer than one
        // eighth of it. Example: nodeLimit 200000 with 190000 used gives 10000, which is raised to
        // 25000.
        int strictLimit = limit - expandedSoFar;
        int minimum = limit / 8;
        if (strictLimit < minimum) {
            strictLimit = minimum;
        }
        // This seen set is never cleared, so across the whole depth-first search each state hash
        // is expanded at most once.
        LongSet globalSeen = new LongSet();
        globalSeen.add(hashState(initialState));
        ArrayList stack = new ArrayList<>();
        // Each frame holds a sorted child array, the index of the next child to try, and the hash
        // of the child currently being explored. Together, the frames' hashes spell out the
        // current line.
        stack.add(new StackFrame(successors(initialState, true)));
        int explored = 0;
        while (!stack.isEmpty()) {
            StackFrame frame = (StackFrame) stack.get(stack.size() - 1);
            int next = frame.next;
            SolverState[] children = frame.children;
            if (next >= children.length) {
                stack.remove(stack.size() - 1);
                continue;
            }
            SolverState candidate = children[next];
            // Clearing the slot lets the frame drop its reference to a child once that child has
            // been taken.
            children[next] = null;
            next++;
            frame.next = next;
            if (candidate != null) {
                long stateHash = hashState(candidate);
                if (globalSeen.add(stateHash)) {
                    // The hash is recorded before descending, so when a win is found the stack
                    // frames already hold the whole line, including the winning state.
                    frame.hash = stateHash;
                    if (candidate.completedRuns == 8) {
                        ArrayList pathHashes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stack, 10));
                        int size = stack.size();
                        while (pathIndex < size) {
                            Object entry = stack.get(pathIndex);
                            pathIndex++;
                            pathHashes.add(Long.valueOf(((StackFrame) entry).hash));
                        }
                        this.solution = pathHashes;
                        return solvable;
                    }
                    explored++;
                    this.expanded++;
                    // The budget is checked before pushing the next frame. The cancel callback is
                    // polled every 1024 explored states.
                    if (explored > strictLimit) {
                        return unknown;
                    }
                    if ((explored & 0x3ff) == 0 && (Boolean) cancel.invoke()) {
                        return unknown;
                    }
                    stack.add(new StackFrame(successors(candidate, true)));
                }
            }
        }
        // Reached only when the stack empties before the budget runs out and without cancellation,
        // meaning every unseen state was tried.
        return SolveResult.UNSOLVABLE;
    }

    public SolverState createInitialState(GameState input) {
        // Expects at least ten columns in the input; only the first ten are read, by position.
        List stock = input.stock;
        List piles = input.columns;
        Difficulty mapper = (Difficulty) this.suitMapper;
        int[][] board = new int[10][];
        int index = 0;
        for (int column = 0; column < 10; column++) {
            int size = ((CardStack) piles.get(column)).cards.size();
            int[] cards = new int[size];
            for (int k = 0; k < size; k++) {
                int card = ((Number) ((CardStack) piles.get(column)).cards.get(k)).intValue();
                // Each card keeps its rank, card % 13, and takes its suit from the difficulty
                // mapper. Example: if suitOf(40) returns 0, card 40 is encoded as 1, which is rank
                // 2 of suit 0.
                int suitBase = mapper.suitOf(card) * 13;
                cards[k] = card % 13 + suitBase;
            }
            board[column] = cards;
        }
        int[] hidden = new int[10];
        for (int column = 0; column < 10; column++) {
            // A column's start index becomes its hidden count, so every card below start is
            // treated as face down.
            hidden[column] = ((CardStack) piles.get(column)).start;
        }
        int size = stock.size();
        int[] stockCardArr = new int[size];
        for (; index < size; index++) {
            int card = ((Number) stock.get(index)).intValue();
            int suitBase = mapper.suitOf(card) * 13;
            stockCardArr[index] = card % 13 + suitBase;
        }
        // Only the number of completed runs is carried over. Any run already complete on the board
        // is then collapsed by removeCompleteRuns.
        int completed = input.completed.size();
        return removeCompleteRuns(new SolverState(board, hidden, stockCardArr, completed));
    }

    public SpiderSolver(Difficulty suitMapper, int nodeLimit, Function0 cancellation) {
        this.suitMapper = suitMapper;
        this.nodeLimit = nodeLimit;
        this.cancellation = cancellation;
        // solution starts as an empty list rather than null, so solution.isEmpty() can be called
        // before any solve.
        solution = EmptyList.INSTANCE;
    }
}
