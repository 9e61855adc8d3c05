/*
 * Declares the app's palette as top-level Compose Color constants, one light and one dark value
 * per color role, named by role with a Light or Dark suffix. Nothing here picks a scheme: callers
 * read the values by name, and as vals they stay fixed for the life of the process.
 */
package org.seldatro.pomodoro.ui.theme

import androidx.compose.ui.graphics.Color

/*
 * Each value is a Compose Color given as its ARGB value, one per role for the Light and Dark
 * schemes. None reads another, so their order does not matter.
 */

// Many literals repeat across fields, so editing one alone breaks the pairings noted
// below.
val primaryLight = Color(0xFF4C662B)
// onPrimaryLight, onSecondaryLight, onTertiaryLight, onErrorLight and
// surfaceContainerLowestLight share one value.
val onPrimaryLight = Color(0xFFFFFFFF)
// primaryContainerLight equals onPrimaryContainerDark, and onPrimaryContainerLight equals
// primaryContainerDark. The secondary, tertiary and error container pairs below swap
// between schemes the same way.
val primaryContainerLight = Color(0xFFCDEDA3)
/**
 * Each literal packs alpha, red, green and blue as one byte apiece, so 0xFF354E16 is alpha 255,
 * red 53, green 78 and blue 22. Every value here starts with FF, so all colors are fully opaque.
 */
val onPrimaryContainerLight = Color(0xFF354E16)
val secondaryLight = Color(0xFF586249)
val onSecondaryLight = Color(0xFFFFFFFF)
val secondaryContainerLight = Color(0xFFDCE7C8)
val onSecondaryContainerLight = Color(0xFF404A33)
val tertiaryLight = Color(0xFF386663)
val onTertiaryLight = Color(0xFFFFFFFF)
val tertiaryContainerLight = Color(0xFFBCECE7)
val onTertiaryContainerLight = Color(0xFF1F4E4B)
/**
 * errorLight, errorDark and onErrorDark match no other literal, and neither do outlineLight and
 * outlineDark, so any of these can change without breaking a pairing.
 */
val errorLight = Color(0xFFBA1A1A)
val onErrorLight = Color(0xFFFFFFFF)
val errorContainerLight = Color(0xFFFFDAD6)
val onErrorContainerLight = Color(0xFF93000A)
// backgroundLight, surfaceLight and surfaceBrightLight share one value. onBackgroundLight
// equals onSurfaceLight and also surfaceContainerLowDark.
val backgroundLight = Color(0xFFF9FAEF)
val onBackgroundLight = Color(0xFF1A1C16)
val surfaceLight = Color(0xFFF9FAEF)
val onSurfaceLight = Color(0xFF1A1C16)
// onSurfaceVariantLight reappears as surfaceVariantDark and outlineVariantDark, and
// outlineVariantLight reappears as onSurfaceVariantDark.
val surfaceVariantLight = Color(0xFFE1E4D5)
val onSurfaceVariantLight = Color(0xFF44483D)
val outlineLight = Color(0xFF75796C)
val outlineVariantLight = Color(0xFFC5C8BA)
// scrimLight and scrimDark hold the same value.
val scrimLight = Color(0xFF000000)
// inverseSurfaceLight equals inverseOnSurfaceDark, and inversePrimaryLight equals
// primaryDark. inversePrimaryDark in turn equals primaryLight.
val inverseSurfaceLight = Color(0xFF2F312A)
val inverseOnSurfaceLight = Color(0xFFF1F2E6)
val inversePrimaryLight = Color(0xFFB1D18A)
/**
 * In both schemes surfaceDim is darker than surfaceBright: red 0xDA (218) against 0xF9 (249) here,
 * and 0x12 (18) against 0x38 (56) in the dark scheme.
 */
val surfaceDimLight = Color(0xFFDADBD0)
val surfaceBrightLight = Color(0xFFF9FAEF)
// In the light scheme the five surfaceContainer literals decrease from Lowest to Highest.
// In the dark scheme they increase.
val surfaceContainerLowestLight = Color(0xFFFFFFFF)
val surfaceContainerLowLight = Color(0xFFF3F4E9)
val surfaceContainerLight = Color(0xFFEEEFE3)
val surfaceContainerHighLight = Color(0xFFE8E9DE)
// surfaceContainerHighestLight equals onBackgroundDark, onSurfaceDark and
// inverseSurfaceDark.
val surfaceContainerHighestLight = Color(0xFFE2E3D8)
/**
 * Dark primary, secondary and tertiary are lighter than their light counterparts and their
 * on-colors are darker. For example, primary red is 0xB1 (177) here against 0x4C (76) in
 * primaryLight, and onSecondary red is 0x2A against 0xFF.
 */
val primaryDark = Color(0xFFB1D18A)
val onPrimaryDark = Color(0xFF1F3701)
val primaryContainerDark = Color(0xFF354E16)
val onPrimaryContainerDark = Color(0xFFCDEDA3)
val secondaryDark = Color(0xFFBFCBAD)
val onSecondaryDark = Color(0xFF2A331E)
val secondaryContainerDark = Color(0xFF404A33)
val onSecondaryContainerDark = Color(0xFFDCE7C8)
val tertiaryDark = Color(0xFFA0D0CB)
val onTertiaryDark = Color(0xFF003735)
val tertiaryContainerDark = Color(0xFF1F4E4B)
val onTertiaryContainerDark = Color(0xFFBCECE7)
val errorDark = Color(0xFFFFB4AB)
val onErrorDark = Color(0xFF690005)
val errorContainerDark = Color(0xFF93000A)
val onErrorContainerDark = Color(0xFFFFDAD6)
// backgroundDark, surfaceDark and surfaceDimDark share one value. The light scheme pairs
// background with surfaceBright instead.
val backgroundDark = Color(0xFF12140E)
val onBackgroundDark = Color(0xFFE2E3D8)
val surfaceDark = Color(0xFF12140E)
val onSurfaceDark = Color(0xFFE2E3D8)
val surfaceVariantDark = Color(0xFF44483D)
val onSurfaceVariantDark = Color(0xFFC5C8BA)
val outlineDark = Color(0xFF8F9285)
val outlineVariantDark = Color(0xFF44483D)
val scrimDark = Color(0xFF000000)
val inverseSurfaceDark = Color(0xFFE2E3D8)
val inverseOnSurfaceDark = Color(0xFF2F312A)
val inversePrimaryDark = Color(0xFF4C662B)
val surfaceDimDark = Color(0xFF12140E)
val surfaceBrightDark = Color(0xFF383A32)
/**
 * surfaceContainerLowestDark lies below backgroundDark, with red 0x0C against 0x12, while
 * surfaceContainerLowestLight lies above backgroundLight, with 0xFF against 0xF9. So in each
 * scheme the Lowest container is the surface farthest from the on-surface color.
 */
val surfaceContainerLowestDark = Color(0xFF0C0F09)
val surfaceContainerLowDark = Color(0xFF1A1C16)
val surfaceContainerDark = Color(0xFF1E201A)
val surfaceContainerHighDark = Color(0xFF282B24)
val surfaceContainerHighestDark = Color(0xFF33362E)
