/*
 * Builds the Material 3 color scheme for the app and wraps composable content in an expressive
 * Material theme. ZonTheme first picks a base scheme: wallpaper-derived system colors when dynamic
 * color is on and the device allows it, otherwise one of the two bundled schemes declared at the
 * top. It then feeds a seed color (the caller's seed, or the base primary when the seed is white)
 * through materialkolor to produce a generated scheme, and chooses between base and generated. As
 * side effects it sets the status bar icon contrast on the host Activity window and records in the
 * global black flag whether the AMOLED dark variant is active.
 */
package org.seldatro.pomodoro.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialExpressiveTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.materialkolor.PaletteStyle
import com.materialkolor.dynamicColorScheme
import com.materialkolor.dynamiccolor.ColorSpec
import com.materialkolor.scheme.DynamicScheme

/**
 * Bundled light scheme used when dynamic color is off or the device is below API 31; each listed
 * role maps to its matching *Light constant, and any role not listed keeps the default that
 * lightColorScheme supplies.
 */
val lightScheme =
  lightColorScheme(
    primary = primaryLight,
    onPrimary = onPrimaryLight,
    primaryContainer = primaryContainerLight,
    onPrimaryContainer = onPrimaryContainerLight,
    secondary = secondaryLight,
    onSecondary = onSecondaryLight,
    secondaryContainer = secondaryContainerLight,
    onSecondaryContainer = onSecondaryContainerLight,
    tertiary = tertiaryLight,
    onTertiary = onTertiaryLight,
    tertiaryContainer = tertiaryContainerLight,
    onTertiaryContainer = onTertiaryContainerLight,
    error = errorLight,
    onError = onErrorLight,
    errorContainer = errorContainerLight,
    onErrorContainer = onErrorContainerLight,
    background = backgroundLight,
    onBackground = onBackgroundLight,
    surface = surfaceLight,
    onSurface = onSurfaceLight,
    surfaceVariant = surfaceVariantLight,
    onSurfaceVariant = onSurfaceVariantLight,
    outline = outlineLight,
    outlineVariant = outlineVariantLight,
    scrim = scrimLight,
    inverseSurface = inverseSurfaceLight,
    inverseOnSurface = inverseOnSurfaceLight,
    inversePrimary = inversePrimaryLight,
    surfaceDim = surfaceDimLight,
    surfaceBright = surfaceBrightLight,
    surfaceContainerLowest = surfaceContainerLowestLight,
    surfaceContainerLow = surfaceContainerLowLight,
    surfaceContainer = surfaceContainerLight,
    surfaceContainerHigh = surfaceContainerHighLight,
    surfaceContainerHighest = surfaceContainerHighestLight,
  )

/**
 * Bundled dark counterpart of lightScheme, mapping each listed role to its *Dark constant; roles
 * not passed here keep darkColorScheme defaults.
 */
val darkScheme =
  darkColorScheme(
    primary = primaryDark,
    onPrimary = onPrimaryDark,
    primaryContainer = primaryContainerDark,
    onPrimaryContainer = onPrimaryContainerDark,
    secondary = secondaryDark,
    onSecondary = onSecondaryDark,
    secondaryContainer = secondaryContainerDark,
    onSecondaryContainer = onSecondaryContainerDark,
    tertiary = tertiaryDark,
    onTertiary = onTertiaryDark,
    tertiaryContainer = tertiaryContainerDark,
    onTertiaryContainer = onTertiaryContainerDark,
    error = errorDark,
    onError = onErrorDark,
    errorContainer = errorContainerDark,
    onErrorContainer = onErrorContainerDark,
    background = backgroundDark,
    onBackground = onBackgroundDark,
    surface = surfaceDark,
    onSurface = onSurfaceDark,
    surfaceVariant = surfaceVariantDark,
    onSurfaceVariant = onSurfaceVariantDark,
    outline = outlineDark,
    outlineVariant = outlineVariantDark,
    scrim = scrimDark,
    inverseSurface = inverseSurfaceDark,
    inverseOnSurface = inverseOnSurfaceDark,
    inversePrimary = inversePrimaryDark,
    surfaceDim = surfaceDimDark,
    surfaceBright = surfaceBrightDark,
    surfaceContainerLowest = surfaceContainerLowestDark,
    surfaceContainerLow = surfaceContainerLowDark,
    surfaceContainer = surfaceContainerDark,
    surfaceContainerHigh = surfaceContainerHighDark,
    surfaceContainerHighest = surfaceContainerHighestDark,
  )

/** True while the black (AMOLED) dark theme is applied; set by [ZonTheme]. */
var black = false

/** Applies the app's colors, typography and motion to [content] */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun ZonTheme(
  darkTheme: Boolean,
  seedColor: androidx.compose.ui.graphics.Color,
  dynamicColor: Boolean = true,
  amoled: Boolean,
  content: @Composable () -> Unit,
) {
  // Base scheme before any seed-based generation; it is used as-is only when the seed is white and
  // the AMOLED dark case does not apply, and otherwise it only contributes its primary as a seed
  // when the seed is white.
  val colorScheme =
    when {
      // Dynamic color needs API 31 (S); with dynamicColor false or an older device, control falls
      // to the bundled schemes below.
      dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
        // Context used to resolve system color resources.
        val context = LocalContext.current
        if (darkTheme) {
          // On API 34+ each role is read directly from the android.R.color system_* role resources
          // instead of being derived by dynamicDarkColorScheme.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Roles not passed here (error, onError, errorContainer, onErrorContainer, scrim) keep
            // darkColorScheme defaults. inversePrimary, inverseSurface and inverseOnSurface
            // deliberately take the light-mode resources, since inverse roles are the opposite
            // mode's colors, and surfaceTint reuses the dark primary. The fixed roles read the
            // same mode-independent resources as in the light branch.
            darkColorScheme(
              primary = Color(context.getColor(android.R.color.system_primary_dark)),
              onPrimary = Color(context.getColor(android.R.color.system_on_primary_dark)),
              primaryContainer =
                Color(context.getColor(android.R.color.system_primary_container_dark)),
              onPrimaryContainer =
                Color(context.getColor(android.R.color.system_on_primary_container_dark)),
              inversePrimary = Color(context.getColor(android.R.color.system_primary_light)),
              secondary = Color(context.getColor(android.R.color.system_secondary_dark)),
              onSecondary = Color(context.getColor(android.R.color.system_on_secondary_dark)),
              secondaryContainer =
                Color(context.getColor(android.R.color.system_secondary_container_dark)),
              onSecondaryContainer =
                Color(context.getColor(android.R.color.system_on_secondary_container_dark)),
              tertiary = Color(context.getColor(android.R.color.system_tertiary_dark)),
              onTertiary = Color(context.getColor(android.R.color.system_on_tertiary_dark)),
              tertiaryContainer =
                Color(context.getColor(android.R.color.system_tertiary_container_dark)),
              onTertiaryContainer =
                Color(context.getColor(android.R.color.system_on_tertiary_container_dark)),
              background = Color(context.getColor(android.R.color.system_background_dark)),
              onBackground = Color(context.getColor(android.R.color.system_on_background_dark)),
              surface = Color(context.getColor(android.R.color.system_surface_dark)),
              onSurface = Color(context.getColor(android.R.color.system_on_surface_dark)),
              surfaceVariant = Color(context.getColor(android.R.color.system_surface_variant_dark)),
              onSurfaceVariant =
                Color(context.getColor(android.R.color.system_on_surface_variant_dark)),
              surfaceTint = Color(context.getColor(android.R.color.system_primary_dark)),
              inverseSurface = Color(context.getColor(android.R.color.system_surface_light)),
              inverseOnSurface = Color(context.getColor(android.R.color.system_on_surface_light)),
              outline = Color(context.getColor(android.R.color.system_outline_dark)),
              outlineVariant = Color(context.getColor(android.R.color.system_outline_variant_dark)),
              surfaceBright = Color(context.getColor(android.R.color.system_surface_bright_dark)),
              surfaceContainer =
                Color(context.getColor(android.R.color.system_surface_container_dark)),
              surfaceContainerHigh =
                Color(context.getColor(android.R.color.system_surface_container_high_dark)),
              surfaceContainerHighest =
                Color(context.getColor(android.R.color.system_surface_container_highest_dark)),
              surfaceContainerLow =
                Color(context.getColor(android.R.color.system_surface_container_low_dark)),
              surfaceContainerLowest =
                Color(context.getColor(android.R.color.system_surface_container_lowest_dark)),
              surfaceDim = Color(context.getColor(android.R.color.system_surface_dim_dark)),

              // fixed colors
              primaryFixed = Color(context.getColor(android.R.color.system_primary_fixed)),
              primaryFixedDim = Color(context.getColor(android.R.color.system_primary_fixed_dim)),
              onPrimaryFixed = Color(context.getColor(android.R.color.system_on_primary_fixed)),
              onPrimaryFixedVariant =
                Color(context.getColor(android.R.color.system_on_primary_fixed_variant)),
              secondaryFixed = Color(context.getColor(android.R.color.system_secondary_fixed)),
              secondaryFixedDim =
                Color(context.getColor(android.R.color.system_secondary_fixed_dim)),
              onSecondaryFixed = Color(context.getColor(android.R.color.system_on_secondary_fixed)),
              onSecondaryFixedVariant =
                Color(context.getColor(android.R.color.system_on_secondary_fixed_variant)),
              tertiaryFixed = Color(context.getColor(android.R.color.system_tertiary_fixed)),
              tertiaryFixedDim = Color(context.getColor(android.R.color.system_tertiary_fixed_dim)),
              onTertiaryFixed = Color(context.getColor(android.R.color.system_on_tertiary_fixed)),
              onTertiaryFixedVariant =
                Color(context.getColor(android.R.color.system_on_tertiary_fixed_variant)),
            )
          } else {
            // Below API 34 the scheme is built from the system's dynamic tonal palette
            dynamicDarkColorScheme(context)
          }
        } else {
          // Same API 34 split as the dark branch, mirrored for the light theme.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Mirror of the dark branch: inverse roles read the dark-mode resources, surfaceTint
            // reuses the light primary, the error roles and scrim fall back to lightColorScheme
            // defaults, and the fixed roles are identical to the dark branch.
            lightColorScheme(
              primary = Color(context.getColor(android.R.color.system_primary_light)),
              onPrimary = Color(context.getColor(android.R.color.system_on_primary_light)),
              primaryContainer =
                Color(context.getColor(android.R.color.system_primary_container_light)),
              onPrimaryContainer =
                Color(context.getColor(android.R.color.system_on_primary_container_light)),
              inversePrimary = Color(context.getColor(android.R.color.system_primary_dark)),
              secondary = Color(context.getColor(android.R.color.system_secondary_light)),
              onSecondary = Color(context.getColor(android.R.color.system_on_secondary_light)),
              secondaryContainer =
                Color(context.getColor(android.R.color.system_secondary_container_light)),
              onSecondaryContainer =
                Color(context.getColor(android.R.color.system_on_secondary_container_light)),
              tertiary = Color(context.getColor(android.R.color.system_tertiary_light)),
              onTertiary = Color(context.getColor(android.R.color.system_on_tertiary_light)),
              tertiaryContainer =
                Color(context.getColor(android.R.color.system_tertiary_container_light)),
              onTertiaryContainer =
                Color(context.getColor(android.R.color.system_on_tertiary_container_light)),
              background = Color(context.getColor(android.R.color.system_background_light)),
              onBackground = Color(context.getColor(android.R.color.system_on_background_light)),
              surface = Color(context.getColor(android.R.color.system_surface_light)),
              onSurface = Color(context.getColor(android.R.color.system_on_surface_light)),
              surfaceVariant =
                Color(context.getColor(android.R.color.system_surface_variant_light)),
              onSurfaceVariant =
                Color(context.getColor(android.R.color.system_on_surface_variant_light)),
              surfaceTint = Color(context.getColor(android.R.color.system_primary_light)),
              inverseSurface = Color(context.getColor(android.R.color.system_surface_dark)),
              inverseOnSurface = Color(context.getColor(android.R.color.system_on_surface_dark)),
              outline = Color(context.getColor(android.R.color.system_outline_light)),
              outlineVariant = Color(context.getColor(android.R.color.system_outline_variant_light)),
              surfaceBright = Color(context.getColor(android.R.color.system_surface_bright_light)),
              surfaceContainer =
                Color(context.getColor(android.R.color.system_surface_container_light)),
              surfaceContainerHigh =
                Color(context.getColor(android.R.color.system_surface_container_high_light)),
              surfaceContainerHighest =
                Color(context.getColor(android.R.color.system_surface_container_highest_light)),
              surfaceContainerLow =
                Color(context.getColor(android.R.color.system_surface_container_low_light)),
              surfaceContainerLowest =
                Color(context.getColor(android.R.color.system_surface_container_lowest_light)),
              surfaceDim = Color(context.getColor(android.R.color.system_surface_dim_light)),

              // fixed colors
              primaryFixed = Color(context.getColor(android.R.color.system_primary_fixed)),
              primaryFixedDim = Color(context.getColor(android.R.color.system_primary_fixed_dim)),
              onPrimaryFixed = Color(context.getColor(android.R.color.system_on_primary_fixed)),
              onPrimaryFixedVariant =
                Color(context.getColor(android.R.color.system_on_primary_fixed_variant)),
              secondaryFixed = Color(context.getColor(android.R.color.system_secondary_fixed)),
              secondaryFixedDim =
                Color(context.getColor(android.R.color.system_secondary_fixed_dim)),
              onSecondaryFixed = Color(context.getColor(android.R.color.system_on_secondary_fixed)),
              onSecondaryFixedVariant =
                Color(context.getColor(android.R.color.system_on_secondary_fixed_variant)),
              tertiaryFixed = Color(context.getColor(android.R.color.system_tertiary_fixed)),
              tertiaryFixedDim = Color(context.getColor(android.R.color.system_tertiary_fixed_dim)),
              onTertiaryFixed = Color(context.getColor(android.R.color.system_on_tertiary_fixed)),
              onTertiaryFixedVariant =
                Color(context.getColor(android.R.color.system_on_tertiary_fixed_variant)),
            )
          } else {
            // Below API 34 the scheme is built from the system's dynamic tonal palette
            dynamicLightColorScheme(context)
          }
        }
      }
      // Reached only when dynamic color is off or the device is below API 31.
      darkTheme -> darkScheme
      else -> lightScheme
    }
  // The hosting view gives access to the window and to the edit-mode flag.
  val view = LocalView.current
  // In edit mode (tooling previews) the view's context is not the running Activity, so the window
  // update is skipped there.
  if (!view.isInEditMode) {
    // SideEffect runs after every successful composition, so the status bar appearance is
    // reapplied whenever darkTheme changes.
    SideEffect {
      // Assumes the view's context is the Activity itself, so its window can be reached.
      val window = (view.context as Activity).window
      // Light status bar appearance means dark icons; with a light theme (darkTheme false) this is
      // true so the icons stay readable on light backgrounds.
      WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
    }
  }

  // Written during every composition of ZonTheme. It is a plain var, not Compose state, so code
  // that reads it sees whatever was last written and is not recomposed when it changes.
  black = amoled && darkTheme

  // White acts as "no custom seed". For example, white with dynamic light color on API 34+ seeds
  // from the system_primary_light value, and white with dynamic color off and a dark theme seeds
  // from the bundled primaryDark.
  val color = if (seedColor == Color.White) colorScheme.primary else seedColor
  // The AMOLED dark case generates with the 2021 color spec, and every other case uses the 2025
  // spec. The specVersion value is derived from amoled and darkTheme, so keying remember on it
  // adds no extra recomputation.
  val specVersion = if (amoled && darkTheme) ColorSpec.SpecVersion.SPEC_2021 else ColorSpec.SpecVersion.SPEC_2025

  // Regenerated only when one of these keys changes. Because amoled is a key on its own, toggling
  // it under a light theme still regenerates, even though isAmoled stays false. Recompositions
  // that change only content reuse the cached scheme.
  val dynamicColorScheme = remember(color, darkTheme, amoled, specVersion) {
    // Tonal-spot palette from the chosen seed. isAmoled is requested only for a dark theme, so a
    // light theme with amoled set still gets a normal light scheme.
    dynamicColorScheme(
      seedColor = color,
      isDark = darkTheme,
      isAmoled = amoled && darkTheme,
      style = PaletteStyle.TonalSpot,
      specVersion = specVersion,
      platform = DynamicScheme.Platform.Default,
    )
  }

  // Seed white with a light theme, or white with amoled off: the base scheme is used unchanged.
  // Seed white with amoled on and a dark theme: the generated scheme seeded from the base primary,
  // making AMOLED always go through generation. Any other seed: the generated scheme, even when
  // dynamic color is on.
  val finalColorScheme: ColorScheme =
    if (seedColor == Color.White && (!amoled || !darkTheme)) colorScheme
    else dynamicColorScheme

  // Provides the chosen colors, the expressive motion scheme and the app Typography to all of
  // content via the Material theme locals.
  MaterialExpressiveTheme(
    colorScheme = finalColorScheme,
    motionScheme = MotionScheme.expressive(),
    typography = Typography,
    content = content,
  )
}
