package org.seldatro.pomodoro.ui.theme

import androidx.compose.ui.graphics.Color

/*
 * Each value is a Compose Color given as its ARGB long, one per role for the Light and Dark
 * schemes. None reads another, so their order does not matter.
 */

// Many literals repeat across fields, so editing one alone breaks the pairings noted
// below.
val primaryLight = Color(4283196971L)
// onPrimaryLight, onSecondaryLight, onTertiaryLight, onErrorLight and
// surfaceContainerLowestLight share one value.
val onPrimaryLight = Color(4294967295L)
// primaryContainerLight equals onPrimaryContainerDark, and onPrimaryContainerLight equals
// primaryContainerDark. The secondary, tertiary and error container pairs below swap
// between schemes the same way.
val primaryContainerLight = Color(4291685795L)
val onPrimaryContainerLight = Color(4281683478L)
val secondaryLight = Color(4283982409L)
val onSecondaryLight = Color(4294967295L)
val secondaryContainerLight = Color(4292667336L)
val onSecondaryContainerLight = Color(4282403379L)
val tertiaryLight = Color(4281886307L)
val onTertiaryLight = Color(4294967295L)
val tertiaryContainerLight = Color(4290571495L)
val onTertiaryContainerLight = Color(4280241739L)
val errorLight = Color(4290386458L)
val onErrorLight = Color(4294967295L)
val errorContainerLight = Color(4294957782L)
val onErrorContainerLight = Color(4287823882L)
// backgroundLight, surfaceLight and surfaceBrightLight share one value. onBackgroundLight
// equals onSurfaceLight and also surfaceContainerLowDark.
val backgroundLight = Color(4294572783L)
val onBackgroundLight = Color(4279901206L)
val surfaceLight = Color(4294572783L)
val onSurfaceLight = Color(4279901206L)
// onSurfaceVariantLight reappears as surfaceVariantDark and outlineVariantDark, and
// outlineVariantLight reappears as onSurfaceVariantDark.
val surfaceVariantLight = Color(4292994261L)
val onSurfaceVariantLight = Color(4282665021L)
val outlineLight = Color(4285888876L)
val outlineVariantLight = Color(4291152058L)
// scrimLight and scrimDark hold the same value.
val scrimLight = Color(4278190080L)
// inverseSurfaceLight equals inverseOnSurfaceDark, and inversePrimaryLight equals
// primaryDark. inversePrimaryDark in turn equals primaryLight.
val inverseSurfaceLight = Color(4281282858L)
val inverseOnSurfaceLight = Color(4294046438L)
val inversePrimaryLight = Color(4289843594L)
val surfaceDimLight = Color(4292533200L)
val surfaceBrightLight = Color(4294572783L)
// In the light scheme the five surfaceContainer literals decrease from Lowest to Highest.
// In the dark scheme they increase.
val surfaceContainerLowestLight = Color(4294967295L)
val surfaceContainerLowLight = Color(4294178025L)
val surfaceContainerLight = Color(4293849059L)
val surfaceContainerHighLight = Color(4293454302L)
// surfaceContainerHighestLight equals onBackgroundDark, onSurfaceDark and
// inverseSurfaceDark.
val surfaceContainerHighestLight = Color(4293059544L)
val primaryDark = Color(4289843594L)
val onPrimaryDark = Color(4280235777L)
val primaryContainerDark = Color(4281683478L)
val onPrimaryContainerDark = Color(4291685795L)
val secondaryDark = Color(4290759597L)
val onSecondaryDark = Color(4280955678L)
val secondaryContainerDark = Color(4282403379L)
val onSecondaryContainerDark = Color(4292667336L)
val tertiaryDark = Color(4288729291L)
val onTertiaryDark = Color(4278204213L)
val tertiaryContainerDark = Color(4280241739L)
val onTertiaryContainerDark = Color(4290571495L)
val errorDark = Color(4294948011L)
val onErrorDark = Color(4285071365L)
val errorContainerDark = Color(4287823882L)
val onErrorContainerDark = Color(4294957782L)
// backgroundDark, surfaceDark and surfaceDimDark share one value. The light scheme pairs
// background with surfaceBright instead.
val backgroundDark = Color(4279374862L)
val onBackgroundDark = Color(4293059544L)
val surfaceDark = Color(4279374862L)
val onSurfaceDark = Color(4293059544L)
val surfaceVariantDark = Color(4282665021L)
val onSurfaceVariantDark = Color(4291152058L)
val outlineDark = Color(4287599237L)
val outlineVariantDark = Color(4282665021L)
val scrimDark = Color(4278190080L)
val inverseSurfaceDark = Color(4293059544L)
val inverseOnSurfaceDark = Color(4281282858L)
val inversePrimaryDark = Color(4283196971L)
val surfaceDimDark = Color(4279374862L)
val surfaceBrightDark = Color(4281874994L)
val surfaceContainerLowestDark = Color(4278980361L)
val surfaceContainerLowDark = Color(4279901206L)
val surfaceContainerDark = Color(4280164378L)
val surfaceContainerHighDark = Color(4280822564L)
val surfaceContainerHighestDark = Color(4281546286L)
