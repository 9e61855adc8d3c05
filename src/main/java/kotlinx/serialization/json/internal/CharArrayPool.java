/*
 * Creates a single shared instance at class initialization and sets its wrapper field to an empty
 * ArrayDeque.
 */
package kotlinx.serialization.json.internal;

import androidx.glance.appwidget.protobuf.CodedInputStream;

import kotlin.collections.ArrayDeque;

public final class CharArrayPool extends CodedInputStream {
    public static final CharArrayPool INSTANCE;

    static {
        CharArrayPool pool = new CharArrayPool();
        pool.wrapper = new ArrayDeque();
        INSTANCE = pool;
    }
}
