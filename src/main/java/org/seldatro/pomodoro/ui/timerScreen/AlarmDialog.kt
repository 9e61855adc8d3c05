/*
 * Shows a full-size alarm prompt with an icon, a heading, an explanation and a Stop button, and
 * reports the user's choice only through onStop. The dialog cannot dismiss itself, so it stays up
 * for as long as the caller keeps AlarmDialog in composition. Both the background tap and the
 * button call the same onStop, so the caller must accept either path.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import org.seldatro.pomodoro.R

/**
 * The opt-in covers the expressive shapes parameter and ButtonDefaults.shapes(), which the Stop
 * button uses.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun AlarmDialog(onStop: () -> Unit) {
    // An empty dismiss handler makes back presses and outside taps do nothing, so the alarm can
    // only be ended through onStop.
    Dialog(onDismissRequest = { }) {
        // Tapping anywhere on the screen also stops the alarm
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.primaryContainer)
                .clickable(onClick = onStop),
            contentAlignment = Alignment.Center,
        ) {
            // Sets the default tint of the icon and the text colour of both texts, so they
            // contrast with the primaryContainer background.
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onPrimaryContainer) {
                // The Column has no horizontal alignment of its own, so each child places itself.
                // The body text keeps the start edge but centres its lines.
                Column(
                    modifier = Modifier.padding(24.dp),
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.alarm),
                        contentDescription = stringResource(R.string.alarm),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(40.dp),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.stop_alarm_question),
                        style = MaterialTheme.typography.headlineSmall,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.stop_alarm_dialog_text),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // The button sits at the end edge. Its own click handler takes the tap, so
                    // pressing it calls onStop once rather than also through the Box.
                    Button(
                        onClick = onStop,
                        shapes = ButtonDefaults.shapes(),
                        modifier = Modifier.align(Alignment.End),
                    ) {
                        Text(stringResource(R.string.stop))
                    }
                }
            }
        }
    }
}
