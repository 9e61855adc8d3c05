package org.seldatro.pomodoro.ui.settingsScreen

import android.app.LocaleManager
import android.os.Build
import android.os.LocaleList
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.LargeFlexibleTopAppBar
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.Screen
import org.seldatro.pomodoro.ui.settingsScreen.components.AppLocale
import org.seldatro.pomodoro.ui.settingsScreen.components.ClickableListItem
import org.seldatro.pomodoro.ui.settingsScreen.components.NowBarBottomSheet
import org.seldatro.pomodoro.ui.settingsScreen.components.WhatsNewBottomSheet
import org.seldatro.pomodoro.ui.settingsScreen.screens.MusicPickOrLocaleResetHandler
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsAction
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsViewModel
import org.seldatro.pomodoro.ui.theme.AppFonts
import org.seldatro.pomodoro.utils.listItemColors
import org.seldatro.pomodoro.utils.topBarColors
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The Settings destination: its own back stack over the main list and the sub-screens; messages show as toasts. */
@Composable
fun SettingsScreen(isPlus: Boolean, contentPadding: PaddingValues, viewModel: SettingsViewModel) {
    val settingsState = viewModel.settingsState.collectAsStateWithLifecycle()
    val backStack = remember { mutableStateListOf<Any>(Screen.Settings.Main) }
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        // Export sends its message from the IO dispatcher.
        viewModel.message.collect { withContext(Dispatchers.Main) { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() } }
    }
    NavDisplay(
        backStack = backStack,
        onBack = { backStack.removeLastOrNull() },
        entryProvider = settingsScreenEntryProvider(isPlus, settingsState, backStack, contentPadding, viewModel),
    )
}

/** The main settings list under its large top bar. */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun SettingsMain(
    isPlus: Boolean,
    settingsState: SettingsState,
    backStack: SnapshotStateList<Any>,
    contentPadding: PaddingValues,
    onAction: (SettingsAction) -> Unit,
) {
    val context = LocalContext.current
    val languageState = remember { mutableStateOf(false) }
    // Read again when the language dialog closes, so the Language row names the choice.
    val locales = remember(languageState.value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.getSystemService(LocaleManager::class.java)?.applicationLocales
        else LocaleList.forLanguageTags(AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }
    val resetState = remember { mutableStateOf(false) }
    val nowBarState = remember { mutableStateOf(false) }
    val whatsNewState = remember { mutableStateOf(false) }
    val behavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(behavior.nestedScrollConnection),
        topBar = {
            LargeFlexibleTopAppBar(
                title = { Text(stringResource(R.string.settings), fontSize = 32.sp, fontFamily = AppFonts.robotoFlexTopBar, lineHeight = 32.sp) },
                colors = topBarColors,
                scrollBehavior = behavior,
            )
        },
    ) { innerPadding ->
        SettingsScreenContent(
            innerPadding, contentPadding, settingsState, backStack, context, locales, locales?.size() ?: 0,
            { backStack.add(it) }, resetState, languageState, nowBarState, isPlus, whatsNewState, onAction,
        )
    }
    if (resetState.value) {
        Dialog(onDismissRequest = { resetState.value = false }) {
            ResetDataDialogCall(Modifier, { resetState.value = false }, { resetState.value = false; onAction(SettingsAction.ResetData) })()
        }
    }
    if (languageState.value && locales != null) LanguageDialog(locales, languageState)
    if (nowBarState.value) NowBarBottomSheet({ nowBarState.value = false })
    if (whatsNewState.value) WhatsNewBottomSheet({ whatsNewState.value = false })
}

/** Export (creates a JSON document) and import (opens one) through the system picker. */
@Composable
internal fun BackupItem(onAction: (SettingsAction) -> Unit) {
    val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        uri?.let { onAction(SettingsAction.ExportBackup(it)) }
    }
    val import = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { onAction(SettingsAction.ImportBackup(it)) }
    }
    ClickableListItem(
        headlineContent = { Text("Backup Data") },
        supportingContent = { Text("Export your data to a JSON file") },
        leadingContent = { Icon(painterResource(R.drawable.ic_backup), null) },
        colors = listItemColors,
        items = 3,
        index = 0,
        onClick = DocumentPickerOpener(export, 1),
    )
    ClickableListItem(
        headlineContent = { Text("Restore Data") },
        supportingContent = { Text("Import data from a JSON file") },
        leadingContent = { Icon(painterResource(R.drawable.ic_restore), null) },
        colors = listItemColors,
        items = 3,
        index = 1,
        onClick = DocumentPickerOpener(import, 0),
    )
}

/** The Focus sounds row: whether music is on, and the way to its screen. */
@Composable
internal fun MusicItem(backStack: SnapshotStateList<Any>, settingsState: SettingsState) {
    ClickableListItem(
        headlineContent = { Text(stringResource(R.string.focus_sounds)) },
        supportingContent = { Text(if (settingsState.isMusicEnabled) "Enabled" else "Disabled") },
        leadingContent = { Icon(painterResource(R.drawable.music_note), null) },
        trailingContent = { Icon(painterResource(R.drawable.arrow_forward_big), null) },
        colors = listItemColors,
        items = 1,
        index = 0,
        onClick = SubScreenOpener(backStack, 0),
    )
}

@Composable
internal fun Language(localeCount: Int, locales: LocaleList, state: MutableState<Boolean>) {
    ClickableListItem(
        headlineContent = { Text(stringResource(R.string.language)) },
        supportingContent = { Text(if (localeCount > 0) locales.get(0).displayName else stringResource(R.string.system_default)) },
        leadingContent = { Icon(painterResource(R.drawable.language), null) },
        colors = listItemColors,
        items = 1,
        index = 0,
        onClick = { state.value = true },
    )
}

/** The app's languages: the system default, then each translation. */
@Composable
private fun LanguageDialog(locales: LocaleList, state: MutableState<Boolean>) {
    val context = LocalContext.current
    val appLocales = remember { listOf(Locale.ENGLISH).map { AppLocale(it, it.getDisplayName(it)) } }
    AlertDialog(
        onDismissRequest = { state.value = false },
        confirmButton = {},
        title = { Text(stringResource(R.string.language)) },
        text = {
            LazyColumn {
                item {
                    ListItem(
                        headlineContent = { Text(stringResource(R.string.system_default)) },
                        modifier = Modifier.clickable { MusicPickOrLocaleResetHandler(context, { state.value = it as Boolean }, 1)(null) },
                    )
                }
                itemsIndexed(appLocales) { _, appLocale ->
                    ListItem(
                        headlineContent = { AppLocaleName(appLocale) },
                        trailingContent = { SelectedLocaleCheck(locales, appLocale) },
                        modifier = Modifier.clickable {
                            // As the System default item does: LocaleManager exists only from API 33.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList(appLocale.locale)
                            state.value = false
                        },
                    )
                }
            }
        },
    )
}

/** The Samsung Now Bar row; [state] opens its sheet. */
@Composable
internal fun NowBarItem(state: MutableState<Boolean>) {
    ClickableListItem(
        headlineContent = { Text(stringResource(R.string.now_bar)) },
        leadingContent = { Icon(painterResource(R.drawable.mobile_text), null) },
        colors = listItemColors,
        items = 1,
        index = 0,
        onClick = { state.value = true },
    )
}

@Composable
internal fun MoreSetting(label: String, isLast: Boolean = false, onClick: () -> Unit) {
    val about = label == "About"
    ClickableListItem(
        headlineContent = { Text(if (about) stringResource(R.string.about) else label) },
        supportingContent = if (about) ({ Text(stringResource(R.string.app_name) + " " + "1.0 Flow") }) else null,
        leadingContent = { Icon(painterResource(if (isLast) R.drawable.new_releases else R.drawable.info), null) },
        trailingContent = { Icon(painterResource(R.drawable.arrow_forward_big), null) },
        colors = listItemColors,
        items = 2,
        index = if (isLast) 1 else 0,
        onClick = onClick,
    )
}

@Composable
fun ResetDataDialog(modifier: Modifier, onDismissRequest: () -> Unit, onResetClick: () -> Unit) {
    Box(modifier) { ResetDataDialogContent(onDismissRequest, onResetClick)() }
}

internal val cancelButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.cancel)) }
internal val resetButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.reset)) }
