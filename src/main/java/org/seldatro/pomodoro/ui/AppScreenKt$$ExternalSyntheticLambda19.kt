package org.seldatro.pomodoro.ui

import android.content.Intent
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.lifecycle.viewModelScope
import androidx.navigation3.runtime.NavBackStack
import androidx.room.`RoomDatabase$$ExternalSyntheticLambda0`
import kotlin.collections.MapsKt__MapsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.`StructureKind$MAP`
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.namingStrategy
import org.seldatro.pomodoro.ui.settingsScreen.screens.SocialLink
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsViewModel
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.`SettingsViewModel$1`
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction

// Several merged lambdas; classId selects which body runs.
class `AppScreenKt$$ExternalSyntheticLambda19`(
    val classId: Int,
    val `f$0`: Any?,
    val `f$1`: Any?,
) : () -> Any? {

    /**
     * Stores the stack in f$0 and the model in f$1, the reverse of the parameter order, because
     * case 3 reads them from those slots.
     */
    constructor(model: SettingsViewModel, stack: NavBackStack) : this(3, stack, model)

    override fun invoke(): Any? {
        // Any classId outside 0 to 6 falls through to the timer skip action in the else branch.
        when (this.classId) {
            0 -> {
                val backStack: NavBackStack = this.`f$0` as NavBackStack
                val item: NavItem = this.`f$1` as NavItem
                // True only when the top entry of the back stack equals this item's route. An
                // empty stack puts null on the left side of the comparison.
                return backStack.lastOrNull() == item.route
            }

            1 -> {
                val serialName: String = `f$0` as String
                val objectSerializer: ObjectSerializer<*> = `f$1` as ObjectSerializer<*>
                // Builds a MAP-kind descriptor with no element descriptors of its own. Its
                // elements are added by the builder lambda that wraps the object serializer.
                return MapsKt__MapsKt.buildSerialDescriptor(
                    serialName,
                    `StructureKind$MAP`.`INSTANCE$3`,
                    emptyArray<SerialDescriptor>(),
                    `RoomDatabase$$ExternalSyntheticLambda0`(29, objectSerializer)
                )
            }

            2 -> {
                // Collects the alternative @JsonNames of each element, rejecting names used twice.
                val json: Json = `f$1` as Json
                val serialDescriptor: SerialDescriptor = `f$0` as SerialDescriptor
                val namesMap: LinkedHashMap<String, Int> = LinkedHashMap<String, Int>()
                val configuration: JsonConfiguration = json.configuration
                serialDescriptor.namingStrategy(json)
                val elementsCount: Int = serialDescriptor.elementsCount
                for (i in 0..<elementsCount) {
                    val elementAnnotations: List<Annotation> =
                        serialDescriptor.getElementAnnotations(i)
                    val jsonNamesList: ArrayList<Any?> = ArrayList<Any?>()
                    for (annotation: Annotation in elementAnnotations) {
                        if (annotation is JsonNames) {
                            jsonNamesList.add(annotation)
                        }
                    }
                    // Only an element with exactly one JsonNames annotation contributes names.
                    // With none, or with more than one, the element adds nothing to the map.
                    val jsonNames: JsonNames? = (if (jsonNamesList.size == 1) jsonNamesList.get(0) else null) as JsonNames?
                    if (jsonNames != null) {
                        for (name: String in jsonNames.names) {
                            val kindName: String =
                                if (serialDescriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // The duplicate check covers every element seen so far, including
                            // names repeated within one annotation. For example, if element 0 and
                            // element 2 both list "a", this throws and names both elements.
                            if (namesMap.containsKey(name)) {
                                throw UnknownFieldException(
                                    "The suggested name '" + name + "' for " + kindName + " " + serialDescriptor.getElementName(
                                        i
                                    ) + " is already one of the names for " + kindName + " " + serialDescriptor.getElementName(
                                        namesMap.getValue(name)
                                    ) + " in " + serialDescriptor
                                )
                            }
                            // Maps each alternative name to the index of the element that declared
                            // it. A later check can then report the first owner of a name.
                            namesMap.put(name, i)
                        }
                    }
                }
                val result: Map<String, Int>
                // With no alternative names, an immutable empty map is returned instead of the
                // mutable one.
                if (namesMap.isEmpty()) result = emptyMap() else result = namesMap
                return result
            }

            3 -> {
                val it: SettingsViewModel = this.`f$1` as SettingsViewModel
                val backStack2: NavBackStack = this.`f$0` as NavBackStack
                // The launch is not awaited, so the coroutine may still be running after the back
                // stack is reset below.
                it.viewModelScope.launch(
                    block = `SettingsViewModel$1`(it, null, 6) as suspend CoroutineScope.() -> Unit
                )
                // Clearing before adding leaves Screen.Timer as the only entry on the stack.
                backStack2.clear()
                backStack2.add(Screen.Timer)
                return Unit
            }

            4 -> {
                (`f$0` as AndroidUriHandler).openUri((`f$1` as SocialLink).url)
                return Unit
            }

            5 -> {
                (`f$0` as ManagedActivityResultLauncher<Intent?, out Any?>).launch(`f$1` as Intent?)
                return Unit
            }

            6 -> {
                val onDragFinished = this.`f$0` as ((Float) -> Unit)?
                val lastDragDelta = this.`f$1` as ParcelableSnapshotMutableFloatState
                // -1 marks "no delta recorded". Negative values are never reported, but 0 is.
                if (lastDragDelta.floatValue >= 0.0f && onDragFinished != null) {
                    onDragFinished.invoke(lastDragDelta.floatValue)
                }
                // Resetting after every call means a second invoke without a new drag does not
                // report the same delta again.
                lastDragDelta.floatValue = -1.0f
                return Unit
            }

            else -> {
                val onAction: (TimerAction) -> Unit = `f$0` as (TimerAction) -> Unit
                val view: View? = `f$1` as View?
                onAction.invoke(TimerAction.SkipTimer())
                // The skip action is already sent before this line. A null view then throws here.
                view!!.performHapticFeedback(1)
                return Unit
            }
        }
    }
}
