/*
 * Runs one Robolectric pass over MainActivity. The compose rule starts the activity itself; start
 * waits for idle, dumps the whole semantics tree and encodes the root's captured pixels as PNG.
 * NATIVE graphics mode is what gives captureToImage real pixels.
 */
package org.seldatro.pomodoro

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test suite): launches MainActivity under
 * Robolectric, prints what the screen shows and saves a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForIdle()
        // maxDepth of Int.MAX_VALUE prints every level of the tree.
        println(rule.onRoot().printToString(maxDepth = Int.MAX_VALUE))
        // The path is relative to the working directory; if the target directory does not exist,
        // outputStream throws.
        File("target/screen.png").outputStream().use {
            // Quality 100 has no effect for PNG, which is lossless.
            rule.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Screenshot saved to target/screen.png")
    }
}
