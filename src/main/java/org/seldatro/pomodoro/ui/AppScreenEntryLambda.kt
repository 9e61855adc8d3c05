/*
 * Turns any argument into its toString() text, except classId 1, which throws; each shared
 * INSTANCE fixes one classId, so callers pick the behaviour by choosing the instance.
 */
package org.seldatro.pomodoro.ui

// Key and fallback lambdas of the navigation entries; classId picks which one runs.
class AppScreenEntryLambda(
    val classId: Int,
) : Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any = when (classId) {
        0 -> p1.toString()
        // error() throws IllegalStateException, so INSTANCE_1 never returns; p1 = 7 fails with
        // "Unknown screen 7".
        1 -> error(
            message = "Unknown screen " + p1
        )

        2 -> p1.toString()
        3 -> p1.toString()
        4 -> p1.toString()
        5 -> p1.toString()
        else -> p1.toString()
    }

    /**
     * Instances for classIds 2 to 6 act exactly like INSTANCE.
     */
    companion object {
        @JvmField
        val INSTANCE_1 = AppScreenEntryLambda(1)

        @JvmField
        val INSTANCE = AppScreenEntryLambda(0)

        @JvmField
        val INSTANCE_2 = AppScreenEntryLambda(2)

        @JvmField
        val INSTANCE_3 = AppScreenEntryLambda(3)

        @JvmField
        val INSTANCE_4 = AppScreenEntryLambda(4)

        @JvmField
        val INSTANCE_5 = AppScreenEntryLambda(5)

        @JvmField
        val INSTANCE_6 = AppScreenEntryLambda(6)
    }
}
