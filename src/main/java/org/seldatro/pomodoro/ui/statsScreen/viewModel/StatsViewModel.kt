package org.seldatro.pomodoro.ui.statsScreen.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.data.AppStatRepository
import org.seldatro.pomodoro.data.Stat
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlin.random.Random

/**
 * The stats screens' data, read from the stat table: today's stat, the all-time focus total and,
 * for the last 7, 30 and 365 days, a chart (producer and its x labels), the focus-breakdown pair
 * (focus per quarter of the day in ms, and in minutes for the breakdown chart) and the days.
 */
class StatsViewModel(private val appStatRepository: AppStatRepository) : ViewModel() {
    private val today = LocalDate.now()
    private val yearStart = today.minusDays(364)

    /** The last 365 days, oldest first, with a zero stat for each day nothing was stored. */
    private val lastYear = appStatRepository.statDao.getLastNDaysStats(365).map { stats ->
        val byDate = stats.associateBy { it.date }
        (0L..364L).map { yearStart.plusDays(it) }.map { byDate[it] ?: Stat(it, 0, 0, 0, 0, 0) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val todayStat: StateFlow<Stat?> =
        appStatRepository.statDao.getStat(today).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val allTimeTotalFocusTime: StateFlow<Long?> =
        appStatRepository.statDao.getAllTimeTotalFocusTime().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val lastWeekChart = CartesianChartModelProducer() to ExtraStore.Key<List<CharSequence>>()
    val lastMonthChart = CartesianChartModelProducer() to ExtraStore.Key<List<CharSequence>>()
    val lastYearChart = CartesianChartModelProducer() to ExtraStore.Key<List<CharSequence>>()

    val lastWeekStats: StateFlow<List<Stat>> = lastYear.mapState { it.takeLast(7) }
    val lastMonthStats: StateFlow<List<Stat>> = lastYear.mapState { it.takeLast(30) }

    /** The heatmap's cells: the year's days after blanks up to its first Monday, so index % 7 is the weekday. */
    val lastYearHeatmap: StateFlow<List<Stat?>> =
        lastYear.mapState { List(yearStart.dayOfWeek.value - 1) { null } + it }
    val lastYearMaxFocus: StateFlow<Long> = lastYear.mapState { days -> days.maxOfOrNull { it.totalFocusTime() } ?: 0L }

    val lastWeekFocusBreakdown = lastWeekStats.mapState(::focusBreakdown)
    val lastMonthFocusBreakdown = lastMonthStats.mapState(::focusBreakdown)
    val lastYearFocusBreakdown = lastYear.mapState(::focusBreakdown)

    init {
        viewModelScope.launch {
            lastYear.collect { days ->
                val week = days.takeLast(7)
                val month = days.takeLast(30)
                val months = days.groupBy { it.date.withDayOfMonth(1) }
                lastWeekChart.first.runTransaction {
                    columnSeries { series(week.map { it.totalFocusTime() }) }
                    extras { it[lastWeekChart.second] = week.map { it.date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()) } }
                }
                lastMonthChart.first.runTransaction {
                    columnSeries { series(month.map { it.totalFocusTime() }) }
                    extras { it[lastMonthChart.second] = month.map { it.date.dayOfMonth.toString() } }
                }
                lastYearChart.first.runTransaction {
                    lineSeries { series(months.values.map { month -> month.sumOf { it.totalFocusTime() } }) }
                    extras { it[lastYearChart.second] = months.keys.map { it.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()) } }
                }
            }
        }
    }

    /** Fills the last year's days that have no stat yet with random focus and break times, to see the screens with data. */
    fun generateSampleData() {
        viewModelScope.launch {
            val recorded = appStatRepository.statDao.getAllStats().map { it.date }.toSet()
            for (day in 0L..364L) {
                if (today.minusDays(day) in recorded) continue
                appStatRepository.statDao.insertStat(
                    Stat(
                        today.minusDays(day),
                        Random.nextLong(3_600_000), Random.nextLong(3_600_000), Random.nextLong(3_600_000),
                        Random.nextLong(3_600_000), Random.nextLong(1_800_000)
                    )
                )
            }
        }
    }

    private fun <T, R> StateFlow<T>.mapState(transform: (T) -> R): StateFlow<R> =
        map(transform).stateIn(viewModelScope, SharingStarted.Eagerly, transform(value))

    companion object {
        /** Focus time per quarter of the day summed over [days], in ms and in whole minutes. */
        fun focusBreakdown(days: List<Stat>): Pair<List<Long>, List<Int>> {
            val quarters = listOf(
                days.sumOf { it.focusTimeQ1 }, days.sumOf { it.focusTimeQ2 },
                days.sumOf { it.focusTimeQ3 }, days.sumOf { it.focusTimeQ4 }
            )
            return quarters to quarters.map { (it / 60_000).toInt() }
        }

        val Factory = viewModelFactory {
            initializer { StatsViewModel((this[APPLICATION_KEY] as ZonApplication).container.appStatRepository) }
        }
    }
}
