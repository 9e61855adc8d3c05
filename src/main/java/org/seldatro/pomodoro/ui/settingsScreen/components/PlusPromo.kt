/*
 * Holds small pieces shared by the settings screens: a locale record, a digits-only filter for
 * minute fields, the Plus promo card and divider, and bottom sheets of fixed text. All three
 * sheets go through one private scaffold that scrolls the content and reports dismissal to the
 * caller, so each public sheet only supplies its text.
 */
package org.seldatro.pomodoro.ui.settingsScreen.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.theme.AppFonts
import java.util.Locale

/** A language the app can be shown in. */
data class AppLocale(val locale: Locale, val name: String)

/** Minute fields take digits only. */
object MinutesInputTransformation : InputTransformation {
    /**
     * The check runs on the whole buffer after the edit, so pasting "2a" is undone in full. An
     * empty field passes, because all over no characters is true, so the field can still be
     * cleared.
     */
    override fun TextFieldBuffer.transformInput() {
        if (!asCharSequence().all(Char::isDigit)) revertAllChanges()
    }
}

/** The Plus promo card; Plus cannot be bought here, the billing stand-in answers unpaid. */
@Composable
fun PlusPromo(modifier: Modifier = Modifier) {
    // The primaryContainer colour and the larger corner shape set the card apart from ordinary
    // rows; it has no click handler.
    ListItem(
        headlineContent = { Text(stringResource(R.string.plus_promo_title)) },
        modifier = modifier.padding(bottom = 14.dp).clip(MaterialTheme.shapes.largeIncreased),
        supportingContent = { Text(stringResource(R.string.plus_promo_desc)) },
        leadingContent = { Icon(painterResource(R.drawable.plus_badge), null) },
        colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.primaryContainer),
    )
}

/** Marks where the Plus-only settings start. */
@Composable
fun PlusDivider(modifier: Modifier = Modifier) {
    // The label sits centred below the rule, with 14dp above and below the pair.
    Column(modifier.padding(vertical = 14.dp)) {
        HorizontalDivider()
        Text(
            stringResource(R.string.plus_features),
            Modifier.fillMaxWidth().padding(top = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/**
 * Long text scrolls inside the sheet; the padding comes before verticalScroll, so the 24dp side
 * and bottom margins stay fixed while the content moves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TextBottomSheet(onDismiss: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier) {
        Column(Modifier.padding(horizontal = 24.dp).padding(bottom = 24.dp).verticalScroll(rememberScrollState())) { content() }
    }
}

@Composable
fun LicenseBottomSheet(callback: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // Dismissing reports false through callback, which lets the caller drive its visibility flag
    // with the same lambda; only the licence heading and version line are shown.
    TextBottomSheet({ callback(false) }, modifier) {
        val typography = MaterialTheme.typography
        Text(
            "GNU GENERAL PUBLIC LICENSE",
            Modifier.padding(top = 16.dp, bottom = 4.dp).fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = typography.headlineSmall,
        )
        Text(
            "Version 3, 29 June 2007",
            Modifier.fillMaxWidth().padding(bottom = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontFamily = AppFonts.googleFlex400,
            textAlign = TextAlign.Center,
            style = typography.titleSmall,
        )
    }
}

@Composable
fun WhatsNewBottomSheet(onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    TextBottomSheet(onDismiss, modifier) {
        // Title in headline style, then the body text 16dp below; NowBarBottomSheet repeats this
        // layout with its own strings.
        Text(stringResource(R.string.whats_new), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.whats_new_text), Modifier.padding(top = 16.dp))
    }
}

@Composable
fun NowBarBottomSheet(onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    TextBottomSheet(onDismiss, modifier) {
        Text(stringResource(R.string.now_bar), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.now_bar_text), Modifier.padding(top = 16.dp))
    }
}
