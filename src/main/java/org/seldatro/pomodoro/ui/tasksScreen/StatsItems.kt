package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.statsScreen.components.HEATMAP_CELL_GAP
import org.seldatro.pomodoro.ui.statsScreen.components.HEATMAP_CELL_SIZE

/** The content of the stats cards' chart button: an arrow turned by [rotation] degrees and "Show chart". */
@Composable
fun ShowChartToggleContent(rotation: Float) {
    Icon(painterResource(R.drawable.arrow_down), stringResource(R.string.more_info), Modifier.rotate(rotation))
    Spacer(Modifier.width(ButtonDefaults.IconSpacing))
    Text(stringResource(R.string.show_chart))
}

/** The heatmap legend: "less", an empty cell and cells of rising intensity, "more". */
@Composable
fun HeatmapLegend() {
    val colorScheme = MaterialTheme.colorScheme
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.less), color = colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
        Spacer(Modifier.width(8.dp))
        Row(Modifier.clip(MaterialTheme.shapes.small), horizontalArrangement = Arrangement.spacedBy(HEATMAP_CELL_GAP)) {
            Spacer(Modifier.size(HEATMAP_CELL_SIZE).background(colorScheme.surfaceVariant, MaterialTheme.shapes.extraSmall))
            for (level in 4..10 step 3) {
                Spacer(Modifier.size(HEATMAP_CELL_SIZE).background(colorScheme.primary.copy(alpha = level / 10f), MaterialTheme.shapes.extraSmall))
            }
        }
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.more), color = colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
    }
}
