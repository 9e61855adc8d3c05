/*
 * Bundles many small Function1 bodies in one class, chosen by classId: offset scalers, a semantics
 * role setter, id extractors for Task and TimerPreset, and ViewModel factories that take their
 * dependencies from the application's container. The factories read the application from
 * CreationExtras under APPLICATION_KEY and cast it to ZonApplication, so they work only where that
 * is the running Application, and each call builds a new ViewModel.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.data.Task
import org.seldatro.pomodoro.data.TimerPreset
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsViewModel
import org.seldatro.pomodoro.ui.statsScreen.viewModel.StatsViewModel
import org.seldatro.pomodoro.ui.tasksScreen.viewModel.TasksViewModel
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerViewModel

/**
 * classId fixes which branch every invoke runs; any value above 11 or below 0 falls through to the
 * TimerViewModel factory.
 */
class TimerScreenKtExternalSyntheticLambda5(@JvmField val classId: Int) : Function1<Any?, Any?> {

    /**
     * The type of p1 depends on the branch: an Int for the scalers, a semantics receiver,
     * CreationExtras, a Task or a TimerPreset. A wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            // Offsets scaled by 1.25, some of them negated
            0 -> return (-(p1 as Int) * 1.25).toInt()
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, 3)
                return Unit
            }
            2 -> {
                val extras = p1 as CreationExtras
                val application = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY) as ZonApplication
                val appPreferenceRepository = application.container.appPreferenceRepository
                val serviceHelper = application.container.serviceHelper
                val stateRepository = application.container.stateRepository
                val backupRepository = application.container.backupRepository
                val time = application.container.time
                // The constructor takes the dependencies in its own order, with stateRepository
                // second and serviceHelper fourth, not in the order they are read.
                return SettingsViewModel(appPreferenceRepository, stateRepository, backupRepository, serviceHelper, time)
            }
            3 -> {
                val extras = p1 as CreationExtras
                val application = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY) as ZonApplication
                val appStatRepository = application.container.appStatRepository
                return StatsViewModel(appStatRepository)
            }
            4 -> {
                // Cases 4 and 6 map an item to its id and nothing else.
                val task = p1 as Task
                return task.id
            }
            5 -> {
                val extras = p1 as CreationExtras
                val application = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY) as ZonApplication
                return TasksViewModel(application.container.taskRepository)
            }
            6 -> {
                val preset = p1 as TimerPreset
                return preset.id
            }
            // The double product is truncated toward zero: p1 = 40 gives -50 here and 50 in cases
            // 8, 10 and 11, while p1 = 3 gives -3 here, not -4.
            7 -> return (-(p1 as Int) * 1.25).toInt()
            8 -> return ((p1 as Int) * 1.25).toInt()
            9 -> return (-(p1 as Int) * 1.25).toInt()
            10 -> return ((p1 as Int) * 1.25).toInt()
            11 -> return ((p1 as Int) * 1.25).toInt()
            else -> {
                val extras = p1 as CreationExtras
                val application = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY) as ZonApplication
                val appStatRepository = application.container.appStatRepository
                val stateRepository = application.container.stateRepository
                val timerPresetRepository = application.container.timerPresetRepository
                val serviceHelper = application.container.serviceHelper
                val time = application.container.time
                // As in case 2, the arguments follow the constructor's order, with serviceHelper
                // first and timerPresetRepository fourth.
                return TimerViewModel(serviceHelper, stateRepository, appStatRepository, timerPresetRepository, time)
            }
        }
    }
}
