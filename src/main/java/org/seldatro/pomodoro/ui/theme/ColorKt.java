package org.seldatro.pomodoro.ui.theme;

/**
 * Each field holds a Compose Color as its underlying long, one per role for the Light and Dark
 * schemes. All are assigned once in the static block and none reads another, so assignment order
 * does not matter.
 */
public abstract class ColorKt {
    public static final long backgroundDark;
    public static final long backgroundLight;
    public static final long errorContainerDark;
    public static final long errorContainerLight;
    public static final long errorDark;
    public static final long errorLight;
    public static final long inverseOnSurfaceDark;
    public static final long inverseOnSurfaceLight;
    public static final long inversePrimaryDark;
    public static final long inversePrimaryLight;
    public static final long inverseSurfaceDark;
    public static final long inverseSurfaceLight;
    public static final long onBackgroundDark;
    public static final long onBackgroundLight;
    public static final long onErrorContainerDark;
    public static final long onErrorContainerLight;
    public static final long onErrorDark;
    public static final long onErrorLight;
    public static final long onPrimaryContainerDark;
    public static final long onPrimaryContainerLight;
    public static final long onPrimaryDark;
    public static final long onPrimaryLight;
    public static final long onSecondaryContainerDark;
    public static final long onSecondaryContainerLight;
    public static final long onSecondaryDark;
    public static final long onSecondaryLight;
    public static final long onSurfaceDark;
    public static final long onSurfaceLight;
    public static final long onSurfaceVariantDark;
    public static final long onSurfaceVariantLight;
    public static final long onTertiaryContainerDark;
    public static final long onTertiaryContainerLight;
    public static final long onTertiaryDark;
    public static final long onTertiaryLight;
    public static final long outlineDark;
    public static final long outlineLight;
    public static final long outlineVariantDark;
    public static final long outlineVariantLight;
    public static final long primaryDark;
    public static final long primaryLight;
    public static final long primaryContainerDark;
    public static final long primaryContainerLight;
    public static final long scrimDark;
    public static final long scrimLight;
    public static final long secondaryDark;
    public static final long secondaryLight;
    public static final long secondaryContainerDark;
    public static final long secondaryContainerLight;
    public static final long surfaceBrightDark;
    public static final long surfaceBrightLight;
    public static final long surfaceContainerDark;
    public static final long surfaceContainerHighDark;
    public static final long surfaceContainerHighLight;
    public static final long surfaceContainerHighestDark;
    public static final long surfaceContainerHighestLight;
    public static final long surfaceContainerLight;
    public static final long surfaceContainerLowDark;
    public static final long surfaceContainerLowLight;
    public static final long surfaceContainerLowestDark;
    public static final long surfaceContainerLowestLight;
    public static final long surfaceDark;
    public static final long surfaceDimDark;
    public static final long surfaceDimLight;
    public static final long surfaceLight;
    public static final long surfaceVariantDark;
    public static final long surfaceVariantLight;
    public static final long tertiaryDark;
    public static final long tertiaryLight;
    public static final long tertiaryContainerDark;
    public static final long tertiaryContainerLight;

    static {
        // Many literals repeat across fields, so editing one alone breaks the pairings noted
        // below.
        primaryLight = androidx.compose.ui.graphics.ColorKt.Color(4283196971L);
        // onPrimaryLight, onSecondaryLight, onTertiaryLight, onErrorLight and
        // surfaceContainerLowestLight share one value.
        onPrimaryLight = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        // primaryContainerLight equals onPrimaryContainerDark, and onPrimaryContainerLight equals
        // primaryContainerDark. The secondary, tertiary and error container pairs below swap
        // between schemes the same way.
        primaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4291685795L);
        onPrimaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4281683478L);
        secondaryLight = androidx.compose.ui.graphics.ColorKt.Color(4283982409L);
        onSecondaryLight = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        secondaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4292667336L);
        onSecondaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4282403379L);
        tertiaryLight = androidx.compose.ui.graphics.ColorKt.Color(4281886307L);
        onTertiaryLight = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        tertiaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4290571495L);
        onTertiaryContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4280241739L);
        errorLight = androidx.compose.ui.graphics.ColorKt.Color(4290386458L);
        onErrorLight = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        errorContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4294957782L);
        onErrorContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4287823882L);
        // backgroundLight, surfaceLight and surfaceBrightLight share one value. onBackgroundLight
        // equals onSurfaceLight and also surfaceContainerLowDark.
        backgroundLight = androidx.compose.ui.graphics.ColorKt.Color(4294572783L);
        onBackgroundLight = androidx.compose.ui.graphics.ColorKt.Color(4279901206L);
        surfaceLight = androidx.compose.ui.graphics.ColorKt.Color(4294572783L);
        onSurfaceLight = androidx.compose.ui.graphics.ColorKt.Color(4279901206L);
        // onSurfaceVariantLight reappears as surfaceVariantDark and outlineVariantDark, and
        // outlineVariantLight reappears as onSurfaceVariantDark.
        surfaceVariantLight = androidx.compose.ui.graphics.ColorKt.Color(4292994261L);
        onSurfaceVariantLight = androidx.compose.ui.graphics.ColorKt.Color(4282665021L);
        outlineLight = androidx.compose.ui.graphics.ColorKt.Color(4285888876L);
        outlineVariantLight = androidx.compose.ui.graphics.ColorKt.Color(4291152058L);
        // scrimLight and scrimDark hold the same value.
        scrimLight = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
        // inverseSurfaceLight equals inverseOnSurfaceDark, and inversePrimaryLight equals
        // primaryDark. inversePrimaryDark in turn equals primaryLight.
        inverseSurfaceLight = androidx.compose.ui.graphics.ColorKt.Color(4281282858L);
        inverseOnSurfaceLight = androidx.compose.ui.graphics.ColorKt.Color(4294046438L);
        inversePrimaryLight = androidx.compose.ui.graphics.ColorKt.Color(4289843594L);
        surfaceDimLight = androidx.compose.ui.graphics.ColorKt.Color(4292533200L);
        surfaceBrightLight = androidx.compose.ui.graphics.ColorKt.Color(4294572783L);
        // In the light scheme the five surfaceContainer literals decrease from Lowest to Highest.
        // In the dark scheme they increase.
        surfaceContainerLowestLight = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        surfaceContainerLowLight = androidx.compose.ui.graphics.ColorKt.Color(4294178025L);
        surfaceContainerLight = androidx.compose.ui.graphics.ColorKt.Color(4293849059L);
        surfaceContainerHighLight = androidx.compose.ui.graphics.ColorKt.Color(4293454302L);
        // surfaceContainerHighestLight equals onBackgroundDark, onSurfaceDark and
        // inverseSurfaceDark.
        surfaceContainerHighestLight = androidx.compose.ui.graphics.ColorKt.Color(4293059544L);
        primaryDark = androidx.compose.ui.graphics.ColorKt.Color(4289843594L);
        onPrimaryDark = androidx.compose.ui.graphics.ColorKt.Color(4280235777L);
        primaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4281683478L);
        onPrimaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4291685795L);
        secondaryDark = androidx.compose.ui.graphics.ColorKt.Color(4290759597L);
        onSecondaryDark = androidx.compose.ui.graphics.ColorKt.Color(4280955678L);
        secondaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4282403379L);
        onSecondaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4292667336L);
        tertiaryDark = androidx.compose.ui.graphics.ColorKt.Color(4288729291L);
        onTertiaryDark = androidx.compose.ui.graphics.ColorKt.Color(4278204213L);
        tertiaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4280241739L);
        onTertiaryContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4290571495L);
        errorDark = androidx.compose.ui.graphics.ColorKt.Color(4294948011L);
        onErrorDark = androidx.compose.ui.graphics.ColorKt.Color(4285071365L);
        errorContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4287823882L);
        onErrorContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4294957782L);
        // backgroundDark, surfaceDark and surfaceDimDark share one value. The light scheme pairs
        // background with surfaceBright instead.
        backgroundDark = androidx.compose.ui.graphics.ColorKt.Color(4279374862L);
        onBackgroundDark = androidx.compose.ui.graphics.ColorKt.Color(4293059544L);
        surfaceDark = androidx.compose.ui.graphics.ColorKt.Color(4279374862L);
        onSurfaceDark = androidx.compose.ui.graphics.ColorKt.Color(4293059544L);
        surfaceVariantDark = androidx.compose.ui.graphics.ColorKt.Color(4282665021L);
        onSurfaceVariantDark = androidx.compose.ui.graphics.ColorKt.Color(4291152058L);
        outlineDark = androidx.compose.ui.graphics.ColorKt.Color(4287599237L);
        outlineVariantDark = androidx.compose.ui.graphics.ColorKt.Color(4282665021L);
        scrimDark = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
        inverseSurfaceDark = androidx.compose.ui.graphics.ColorKt.Color(4293059544L);
        inverseOnSurfaceDark = androidx.compose.ui.graphics.ColorKt.Color(4281282858L);
        inversePrimaryDark = androidx.compose.ui.graphics.ColorKt.Color(4283196971L);
        surfaceDimDark = androidx.compose.ui.graphics.ColorKt.Color(4279374862L);
        surfaceBrightDark = androidx.compose.ui.graphics.ColorKt.Color(4281874994L);
        surfaceContainerLowestDark = androidx.compose.ui.graphics.ColorKt.Color(4278980361L);
        surfaceContainerLowDark = androidx.compose.ui.graphics.ColorKt.Color(4279901206L);
        surfaceContainerDark = androidx.compose.ui.graphics.ColorKt.Color(4280164378L);
        surfaceContainerHighDark = androidx.compose.ui.graphics.ColorKt.Color(4280822564L);
        surfaceContainerHighestDark = androidx.compose.ui.graphics.ColorKt.Color(4281546286L);
    }
}
