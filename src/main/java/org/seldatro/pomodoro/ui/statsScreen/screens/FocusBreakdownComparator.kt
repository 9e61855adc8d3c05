/*
 * Sorts indices by the Long each one points to in the pair's first list, largest value first.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import kotlin.Pair

class FocusBreakdownComparator(
    private val focusBreakdownValues: Pair<List<Long>, List<Int>>
) : Comparator<Int> {
    override fun compare(
        a: Int,
        b: Int
    ): Int = compareValues(focusBreakdownValues.first[b], focusBreakdownValues.first[a])
}
