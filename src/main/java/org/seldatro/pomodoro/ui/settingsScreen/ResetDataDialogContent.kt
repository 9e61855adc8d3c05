package org.seldatro.pomodoro.ui.settingsScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.seldatro.pomodoro.R

/** Body of the reset-data dialog: icon, title, explanation and two text buttons. */
class ResetDataDialogContent(
    private val onDismissRequest: () -> Unit,
    private val onResetClick: () -> Unit,
) {
    /**
     * The shapes argument of TextButton belongs to the Material 3 expressive API. Without this
     * opt-in, the compiler reports both button calls.
     */
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    @Composable
    operator fun invoke() {
        // Only tonal elevation is used, as in AlertDialogDefaults, so depth shows as a tinted
        // surface with no shadow. The surface wraps its content, so its width comes from the text
        // and buttons. The column aligns children at the start. The icon and title each center
        // themselves, while the body text stays start-aligned. Vertical gaps are 16 dp after the
        // icon and after the title, then 24 dp before the buttons, all inside 24 dp padding. The
        // row fills the width and pushes the buttons to the end. So the cancel button sits 8 dp to
        // the left of the reset button, and the reset button is the rightmost.
        Surface(
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            shape = MaterialTheme.shapes.extraLarge,
            color = MaterialTheme.colorScheme.surfaceContainerHigh,
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(24.dp),
                    content = {
                        Icon(
                            modifier = Modifier.align(Alignment.CenterHorizontally).size(24.dp),
                            painter = painterResource(R.drawable.restart),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.secondary,
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = stringResource(R.string.reset_data_dialog_title),
                            style = MaterialTheme.typography.headlineSmall,
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = stringResource(R.string.reset_data_dialog_text),
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier,
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Row(
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier.fillMaxWidth(1F),
                            content = {
                                TextButton(
                                    border = null,
                                    colors = ButtonDefaults.textButtonColors(),
                                    shapes = ButtonDefaults.shapes(),
                                    onClick = onDismissRequest,
                                    content = cancelButtonText,
                                    contentPadding = ButtonDefaults.TextButtonContentPadding,
                                    modifier = Modifier,
                                    interactionSource = null,
                                    enabled = true,
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                TextButton(
                                    border = null,
                                    colors = ButtonDefaults.textButtonColors(),
                                    shapes = ButtonDefaults.shapes(),
                                    onClick = onResetClick,
                                    content = resetButtonText,
                                    contentPadding = ButtonDefaults.TextButtonContentPadding,
                                    modifier = Modifier,
                                    interactionSource = null,
                                    enabled = true,
                                )
                            },
                        )
                    },
                )
            },
            border = null,
            shadowElevation = 0.0.dp,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        )
    }
}
