/*
 * Builds the timer, alarm, appearance, focus-sound and about sub-screens on one shared scaffold: a
 * collapsing top bar over a lazy list of grouped rows. Each screen reads a SettingsState snapshot
 * and sends every change to it as a SettingsAction through onAction. Switch rows are described as
 * SettingsSwitchItem values and drawn by one helper that groups their corners. Document pickers
 * are registered per screen, and their results become actions.
 */
package org.seldatro.pomodoro.ui.settingsScreen.screens

import android.content.Intent
import android.media.RingtoneManager
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeFlexibleTopAppBar
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.settingsScreen.DocumentPickerOpener
import org.seldatro.pomodoro.ui.settingsScreen.components.ClickableListItem
import org.seldatro.pomodoro.ui.settingsScreen.components.LicenseBottomSheet
import org.seldatro.pomodoro.ui.settingsScreen.components.MinutesInputTransformation
import org.seldatro.pomodoro.ui.settingsScreen.components.PlusDivider
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsAction
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState
import org.seldatro.pomodoro.utils.listItemColors
import org.seldatro.pomodoro.utils.mergePaddingValues
import org.seldatro.pomodoro.utils.topBarColors
import org.seldatro.pomodoro.utils.toColor

/** A switch row of a settings screen. */
data class SettingsSwitchItem(
    val checked: Boolean,
    val icon: Int,
    val label: Int,
    val description: Int,
    val onClick: (Boolean) -> Unit,
)

/** A sub-screen: large top bar with back button and settings subtitle over a list of rows. */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun SettingsSubScreen(
    title: Int,
    contentPadding: PaddingValues,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit,
) {
    /**
     * enterAlways links the list's scrolling to the large bar, so the bar collapses as the list
     * scrolls up and returns as soon as scrolling reverses.
     */
    val behavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    /**
     * nestedScroll feeds the list's scroll deltas to that behaviour. The list takes the bar's
     * container colour so bar and body read as one surface, and the 2dp gaps let the small inner
     * corners show each group as a stack.
     */
    Scaffold(
        modifier = modifier.nestedScroll(behavior.nestedScrollConnection),
        topBar = {
            LargeFlexibleTopAppBar(
                title = { Text(stringResource(title)) },
                subtitle = { Text(stringResource(R.string.settings)) },
                navigationIcon = { IconButton(onBack) { Icon(painterResource(R.drawable.arrow_back), null) } },
                colors = topBarColors,
                scrollBehavior = behavior,
            )
        },
    ) { innerPadding ->
        LazyColumn(
            Modifier.background(topBarColors.containerColor).fillMaxSize().padding(horizontal = 16.dp),
            contentPadding = innerPadding.mergePaddingValues(contentPadding),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            content = content,
        )
    }
}

/** Switch thumb: a check when on, a cross when off. */
@Composable
private fun SwitchThumb(checked: Boolean) {
    Icon(painterResource(if (checked) R.drawable.check else R.drawable.clear), null, Modifier.size(SwitchDefaults.IconSize))
}

/**
 * Draws switch rows as one rounded group, using items.size and each index. When enabled is false,
 * both the Switch and the row tap do nothing; otherwise a row tap sends the opposite of checked,
 * the same value the Switch would report.
 */
private fun LazyListScope.switchItems(items: List<SettingsSwitchItem>, enabled: Boolean = true) {
    itemsIndexed(items) { index, item ->
        ClickableListItem(
            headlineContent = { Text(stringResource(item.label)) },
            supportingContent = { Text(stringResource(item.description)) },
            leadingContent = { Icon(painterResource(item.icon), null) },
            trailingContent = {
                Switch(item.checked, item.onClick, thumbContent = { SwitchThumb(item.checked) }, enabled = enabled)
            },
            colors = listItemColors,
            items = items.size,
            index = index,
            onClick = { if (enabled) item.onClick(!item.checked) },
        )
    }
}

/**
 * Timer screen: three minute fields, a session-count card, then the switch group. The field and
 * slider states belong to the caller, and the text fields send no action from here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimerSettings(
    settingsState: SettingsState,
    contentPadding: PaddingValues,
    focusTimeState: TextFieldState,
    shortBreakTimeState: TextFieldState,
    longBreakTimeState: TextFieldState,
    sessionsSliderState: SliderState,
    onAction: (SettingsAction) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val s = settingsState
    // Rebuilt on every composition from the current state, so each switch shows the latest value.
    val switches = listOf(
        SettingsSwitchItem(s.dndEnabled, R.drawable.dnd, R.string.dnd, R.string.dnd_desc) { onAction(SettingsAction.ToggleDnd(it)) },
        SettingsSwitchItem(s.aodEnabled, R.drawable.aod, R.string.always_on_display, R.string.aod_desc) { onAction(SettingsAction.ToggleAod(it)) },
        SettingsSwitchItem(s.secureAod, R.drawable.lock, R.string.secure_aod, R.string.secure_aod_desc) { onAction(SettingsAction.ToggleSecureAod(it)) },
        SettingsSwitchItem(s.autostartNextSession, R.drawable.autoplay, R.string.autostart_next_session, R.string.autostart_next_session_desc) {
            onAction(SettingsAction.ToggleAutostartNextSession(it))
        },
        SettingsSwitchItem(s.singleProgressBar, R.drawable.progress_bar, R.string.single_progress_bar, R.string.single_progress_bar_desc) {
            onAction(SettingsAction.ToggleSingleProgressBar(it))
        },
    )
    SettingsSubScreen(R.string.timer, contentPadding, onBack, modifier) {
        item {
            Row(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // weight(1f) gives each field an equal third of the row; the filter admits only
                // digits, and "min" is only a suffix drawn beside the text.
                listOf(R.string.focus to focusTimeState, R.string.short_break to shortBreakTimeState, R.string.long_break to longBreakTimeState)
                    .forEach { (label, state) ->
                        OutlinedTextField(
                            state,
                            Modifier.weight(1f),
                            label = { Text(stringResource(label)) },
                            suffix = { Text("min") },
                            inputTransformation = MinutesInputTransformation,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            lineLimits = TextFieldLineLimits.SingleLine,
                        )
                    }
            }
        }
        item {
            // A plain card rather than a list row, clipped and filled with the list-item container
            // colour so it matches the rows around it.
            Column(Modifier.clip(MaterialTheme.shapes.large).background(listItemColors.containerColor).padding(16.dp)) {
                Text(stringResource(R.string.session_length), style = MaterialTheme.typography.titleMedium)
                // Reads the slider live and truncates its value: a drag position of 3.7 shows 3.
                Text(stringResource(R.string.session_length_desc, sessionsSliderState.value.toInt()))
                // onValueChange writes to the shared slider state so the text above follows the
                // drag. UpdateSessionLength is sent once, on release, and carries no value, so the
                // new length lives only in that state.
                Slider(sessionsSliderState, { sessionsSliderState.value = it }, onValueChangeFinished = { onAction(SettingsAction.UpdateSessionLength) })
            }
        }
        switchItems(switches)
    }
}

/**
 * Alarm screen: a row that picks the alarm sound with the document picker, then switches for
 * sound, vibration and media volume.
 */
@Composable
fun AlarmSettings(
    settingsState: SettingsState,
    contentPadding: PaddingValues,
    onAction: (SettingsAction) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val s = settingsState
    val context = LocalContext.current
    // OpenDocument returns null when the user cancels, and then nothing is saved.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let {
            // Kept readable after a restart, as the custom focus sound is (MusicPickOrLocaleResetHandler).
            try {
                // Providers that cannot grant a persistable permission throw SecurityException; it
                // is ignored, so the pick is still saved even without lasting read access.
                context.contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (ignored: SecurityException) {
            }
            onAction(SettingsAction.SaveAlarmSound(it))
        }
    }
    // Keyed on the URI, so the ringtone lookup runs only when the sound changes. No URI names the
    // system default alarm, and a ringtone that cannot be found gives an empty title.
    val soundName = remember(s.alarmSoundUri) {
        RingtoneManager.getRingtone(context, s.alarmSoundUri ?: Settings.System.DEFAULT_ALARM_ALERT_URI)?.getTitle(context).orEmpty()
    }
    SettingsSubScreen(R.string.alarm, contentPadding, onBack, modifier) {
        item {
            // A one-row group (items 1, index 0), so all four corners take the 20dp radius.
            ClickableListItem(
                headlineContent = { Text(stringResource(R.string.alarm_sound)) },
                supportingContent = { Text(soundName) },
                leadingContent = { Icon(painterResource(R.drawable.alarm), null) },
                trailingContent = { Icon(painterResource(R.drawable.arrow_forward_big), null) },
                colors = listItemColors,
                items = 1,
                index = 0,
                onClick = DocumentPickerOpener(picker, 2),
            )
        }
        // An empty row with 6dp padding above and below, making a 12dp gap between the sound row
        // and the switch group.
        item { Row(Modifier.padding(vertical = 6.dp)) {} }
        switchItems(
            listOf(
                SettingsSwitchItem(s.alarmEnabled, R.drawable.sound, R.string.sound, R.string.sound_desc) { onAction(SettingsAction.ToggleAlarm(it)) },
                SettingsSwitchItem(s.vibrateEnabled, R.drawable.vibrate, R.string.vibrate, R.string.vibrate_desc) { onAction(SettingsAction.ToggleVibrate(it)) },
                SettingsSwitchItem(s.mediaVolumeForAlarm, R.drawable.volume, R.string.media_volume_for_alarm, R.string.media_volume_for_alarm_desc) {
                    onAction(SettingsAction.ToggleMediaVolumeForAlarm(it))
                },
            )
        )
    }
}

/** Seeds offered for the colour scheme; White is the dynamic (unseeded) scheme. */
private val seedColors = listOf(Color(0xFFB33B15), Color(0xFF63A002), Color(0xFF769CDF), Color(0xFF8E4585), Color(0xFFFFDE3F))

/**
 * Appearance screen: anyone can pick the theme, but the colour swatches and both switches respond
 * only when isPlus is true.
 */
@Composable
fun AppearanceSettings(
    isPlus: Boolean,
    settingsState: SettingsState,
    contentPadding: PaddingValues,
    onAction: (SettingsAction) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val seed = settingsState.colorScheme.toColor()
    SettingsSubScreen(R.string.appearance, contentPadding, onBack, modifier) {
        item {
            ListItem(
                headlineContent = { Text(stringResource(R.string.theme)) },
                modifier = Modifier.clip(MaterialTheme.shapes.large),
                supportingContent = {
                    Column {
                        // The row and its radio send the same SaveTheme. The radio is on when
                        // settingsState.theme equals its key, so an unknown stored value selects
                        // none.
                        listOf("auto" to R.string.theme_system, "light" to R.string.theme_light, "dark" to R.string.theme_dark)
                            .forEach { (theme, label) ->
                                Row(Modifier.clickable { onAction(SettingsAction.SaveTheme(theme)) }, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                                    RadioButton(settingsState.theme == theme, { onAction(SettingsAction.SaveTheme(theme)) })
                                    Text(stringResource(label))
                                }
                            }
                    }
                },
                leadingContent = { Icon(painterResource(R.drawable.palette), null) },
                colors = listItemColors,
            )
        }
        // Only non-Plus users see the divider, placed right above the rows they cannot change.
        if (!isPlus) item { PlusDivider() }
        item {
            ListItem(
                headlineContent = { Text(stringResource(R.string.color_scheme)) },
                modifier = Modifier.clip(MaterialTheme.shapes.large),
                supportingContent = {
                    Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        seedColors.forEach { color ->
                            val selected = Modifier.border(3.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                            // The border comes before clip and background in the chain, so it
                            // draws over the filled circle to mark the swatch equal to seed. When
                            // seed is White, no swatch matches and none is marked.
                            Row(
                                Modifier.size(40.dp).then(if (color == seed) selected else Modifier).clip(CircleShape).background(color)
                                    .clickable(enabled = isPlus) { onAction(SettingsAction.SaveColorScheme(color)) }
                            ) {}
                        }
                    }
                },
                colors = listItemColors,
            )
        }
        switchItems(
            listOf(
                SettingsSwitchItem(seed == Color.White, R.drawable.dynamic_color, R.string.dynamic_color, R.string.dynamic_color_desc) {
                    // Switching on stores Color.White; switching off falls back to the first seed
                    // colour, not the one chosen before.
                    onAction(SettingsAction.SaveColorScheme(if (it) Color.White else seedColors.first()))
                },
                SettingsSwitchItem(settingsState.blackTheme, R.drawable.dark_mode, R.string.black_theme, R.string.black_theme_desc) {
                    onAction(SettingsAction.ToggleBlackTheme(it))
                },
            ),
            enabled = isPlus,
        )
    }
}

/**
 * Focus-sound screen: a master switch, then one three-row group of two built-in tracks and a
 * custom sound picked as a document.
 */
@Composable
fun MusicSettings(
    settingsState: SettingsState,
    contentPadding: PaddingValues,
    onAction: (SettingsAction) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val s = settingsState
    val context = LocalContext.current
    // The picker result, null included, goes unchanged to a handler built for that result;
    // whatever the handler passes to its callback is cast to SettingsAction.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) {
        MusicPickOrLocaleResetHandler(context, { onAction(it as SettingsAction) }, 0)(it)
    }
    SettingsSubScreen(R.string.focus_sounds, contentPadding, onBack, modifier) {
        item {
            ListItem(
                headlineContent = { Text(stringResource(R.string.focus_sounds)) },
                modifier = Modifier.padding(bottom = 12.dp).clip(MaterialTheme.shapes.largeIncreased),
                supportingContent = { Text(stringResource(R.string.music_desc)) },
                leadingContent = { Icon(painterResource(R.drawable.music_note), null) },
                trailingContent = {
                    Switch(s.isMusicEnabled, { onAction(SettingsAction.ToggleMusic(it)) }, thumbContent = { SwitchThumb(s.isMusicEnabled) })
                },
                colors = listItemColors,
            )
        }
        val tracks = listOf("cozy_lofi" to R.string.cozy_lofi, "study_music" to R.string.study_music)
        // items = 3 counts the custom row too: index 0 rounds the top, index 1 keeps 4dp corners,
        // and the custom row at index 2 rounds the bottom. A track's radio is on only while no
        // custom sound is set, so a picked file clears both radios.
        itemsIndexed(tracks) { index, (track, label) ->
            ClickableListItem(
                headlineContent = { Text(stringResource(label)) },
                leadingContent = {
                    RadioButton(s.defaultMusicTrack == track && s.musicSoundUri.isNullOrEmpty(), { onAction(SettingsAction.UpdateDefaultMusicTrack(track)) })
                },
                colors = listItemColors,
                items = 3,
                index = index,
                onClick = { onAction(SettingsAction.UpdateDefaultMusicTrack(track)) },
            )
        }
        item {
            // Shows the stored URI text, or the prompt when none is stored. Once a URI is set, a
            // clear button replaces the arrow and sends ClearMusicSound; tapping elsewhere on the
            // row still opens the picker.
            ClickableListItem(
                headlineContent = { Text(stringResource(R.string.custom_sound)) },
                supportingContent = { Text(s.musicSoundUri ?: stringResource(R.string.custom_sound_desc)) },
                trailingContent = {
                    if (s.musicSoundUri.isNullOrEmpty()) Icon(painterResource(R.drawable.arrow_forward_big), null)
                    else IconButton({ onAction(SettingsAction.ClearMusicSound) }) { Icon(painterResource(R.drawable.clear), null) }
                },
                colors = listItemColors,
                items = 3,
                index = 2,
                onClick = DocumentPickerOpener(picker, 3),
            )
        }
    }
}

/** The project's links. */
private val socialLinks = listOf(SocialLink("https://code.example/Zon", R.drawable.code), SocialLink("https://zon.example/", R.drawable.web))

/**
 * About screen: the app name and version with link buttons, and a licence row that opens the
 * licence sheet.
 */
@Composable
fun AboutScreen(isPlus: Boolean, contentPadding: PaddingValues, onBack: () -> Unit, modifier: Modifier = Modifier) {
    val handler = LocalUriHandler.current
    // Built with remember, so it outlives recomposition but not a configuration change.
    val licenseState = remember { mutableStateOf(false) }
    SettingsSubScreen(R.string.about, contentPadding, onBack, modifier) {
        item {
            // Joins the app name with the version text and appends " Plus" only for Plus users.
            ListItem(
                headlineContent = { Text(stringResource(R.string.app_name) + " " + "1.0 Flow" + if (isPlus) " Plus" else "") },
                modifier = Modifier.clip(MaterialTheme.shapes.large),
                supportingContent = { Text("Version 1.0 Flow") },
                leadingContent = { Icon(painterResource(R.drawable.info), null) },
                trailingContent = {
                    Row {
                        // Each button gets the URI handler and its position in socialLinks; the
                        // link's url doubles as the icon's content description.
                        socialLinks.forEachIndexed { index, link ->
                            IconButton(SocialLinkOpener(handler, index)) { Icon(painterResource(link.icon), link.url) }
                        }
                    }
                },
                colors = listItemColors,
            )
        }
        item {
            // A one-row group, so every corner rounds; the tap only sets the flag.
            ClickableListItem(
                headlineContent = { Text(stringResource(R.string.license)) },
                supportingContent = { Text("GNU GENERAL PUBLIC LICENSE") },
                trailingContent = { Icon(painterResource(R.drawable.arrow_forward_big), null) },
                colors = listItemColors,
                items = 1,
                index = 0,
                onClick = { licenseState.value = true },
            )
        }
    }
    // Composed whenever the flag is set; on dismiss the sheet reports false, which clears the flag
    // and removes the sheet on the next recomposition.
    if (licenseState.value) LicenseBottomSheet({ licenseState.value = it })
}
