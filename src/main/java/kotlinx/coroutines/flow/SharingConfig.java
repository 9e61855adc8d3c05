/*
 * Each constructor fixes what the four instance fields hold, and every method casts those fields
 * to the types its constructor stored, so calling a method meant for another constructor's
 * instance fails with a ClassCastException. The Paint constructor backs the paint setters and
 * getters, which forward to the wrapped Paint. The Context constructor backs the network type
 * methods, guarded by a lock on the plain Object in context. The no-argument constructor backs
 * releaseLooper, guarded by a lock on the Object in upstream.
 */
package kotlinx.coroutines.flow;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.compose.ui.graphics.AndroidPaint_androidKt$WhenMappings;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.NetworkTypeObserver$Receiver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter$$ExternalSyntheticLambda0;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Shared holder whose fields are reused by several roles: a paint wrapper, a network type
 * observer, a looper reference counter and a flow sharing configuration.
 */
public final class SharingConfig {
    /**
     * Lazily created by getInstance and kept for the life of the process, so the receiver is
     * registered only once.
     */
    public static SharingConfig staticInstance;
    public final Object upstream;
    public Object onBufferOverflow;
    public Object context;
    public int extraBufferCapacity;

    /**
     * The cached blend mode starts at 3, so setBlendMode_s9anfk8(3) on a fresh paint returns early
     * and leaves the Paint's own default mode untouched.
     */
    public SharingConfig(Paint upstream) {
        this.upstream = upstream;
        extraBufferCapacity = 3;
    }

    /**
     * Records a new network type under the context lock and returns early if it is unchanged, so
     * listeners are called only on an actual change.
     */
    public static void _access$200(SharingConfig config, int extraBufferCapacity) {
        synchronized (config.context) {
            if (config.extraBufferCapacity == extraBufferCapacity) {
                return;
            }
            config.extraBufferCapacity = extraBufferCapacity;
        }
        // Listeners are called outside the lock, so a callback never blocks getNetworkType. The
        // CopyOnWriteArrayList iterator walks a snapshot, so removing cleared references inside
        // the loop is allowed.
        Iterator iterator = ((CopyOnWriteArrayList) config.onBufferOverflow).iterator();
        while (iterator.hasNext()) {
            Reference reference = (WeakReference) iterator.next();
            DefaultBandwidthMeter$$ExternalSyntheticLambda0 listener = (DefaultBandwidthMeter$$ExternalSyntheticLambda0) reference.get();
            if (listener != null) {
                listener.onNetworkTypeChanged(extraBufferCapacity);
                continue;
            }
            // Drop listeners that have been garbage collected
            ((CopyOnWriteArrayList) config.onBufferOverflow).remove(reference);
        }
    }

    /**
     * The method is static synchronized, so two threads calling it at once cannot both build an
     * instance and register two receivers.
     */
    public static synchronized SharingConfig getInstance(Context context) {
        if (staticInstance == null) {
            staticInstance = new SharingConfig(context);
        }
        return staticInstance;
    }

    /**
     * Takes the same lock as _access$200, so readers see the latest stored type.
     */
    public int getNetworkType() {
        synchronized (context) {
            return extraBufferCapacity;
        }
    }

    /**
     * Maps through the enum switch table: table entry 2 gives 1, entry 3 gives 2, and entry 1, a
     * null cap (-1) or any other entry gives 0.
     */
    public int getStrokeCap_KaPHkGw() {
        Paint.Cap strokeCap = ((Paint) upstream).getStrokeCap();
        int index;
        if (strokeCap == null) {
            index = -1;
        } else {
            index = AndroidPaint_androidKt$WhenMappings.$EnumSwitchMapping$1[strokeCap.ordinal()];
        }
        if (index != 1) {
            if (index == 2) {
                return 1;
            }
            if (index == 3) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Same pattern as getStrokeCap_KaPHkGw but with a different pairing: table entry 2 gives 2,
     * entry 3 gives 1, and anything else gives 0.
     */
    public int getStrokeJoin_LxFBmk8() {
        Paint.Join strokeJoin = ((Paint) upstream).getStrokeJoin();
        int index;
        if (strokeJoin == null) {
            index = -1;
        } else {
            index = AndroidPaint_androidKt$WhenMappings.$EnumSwitchMapping$2[strokeJoin.ordinal()];
        }
        if (index != 1) {
            if (index == 2) {
                return 2;
            }
            if (index == 3) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Reference counting: each call lowers the count by one, and checkState fails if the count is
     * already zero. When the count reaches zero, the HandlerThread kept in context is quit and
     * both references are cleared.
     */
    public void releaseLooper() {
        synchronized (upstream) {
            Log.checkState(extraBufferCapacity > 0);
            if (--extraBufferCapacity == 0) {
                HandlerThread context = (HandlerThread) this.context;
                if (context != null) {
                    context.quit();
                    this.context = null;
                    onBufferOverflow = null;
                }
            }
        }
    }

    /**
     * Scales 0..1 to 0..255 with round-half-even, so 0.5 gives 127.5, which rounds to 128. Values
     * outside 0..1 are not clamped here.
     */
    public void setAlpha(float alpha) {
        ((Paint) upstream).setAlpha((int) (float) Math.rint(alpha * 255.0F));
    }

    /**
     * The last mode is cached in extraBufferCapacity, so repeating the same mode does no Paint
     * work.
     */
    public void setBlendMode_s9anfk8(int extraBufferCapacity) {
        if (this.extraBufferCapacity == extraBufferCapacity) {
            return;
        }
        this.extraBufferCapacity = extraBufferCapacity;
        Paint upstream = (Paint) this.upstream;
        // Paint.setBlendMode exists only from API 29. Older releases get the closest PorterDuff
        // mode as an Xfermode instead.
        if (Build.VERSION.SDK_INT >= 29) {
            upstream.setBlendMode(ColorKt.toAndroidBlendMode_s9anfk8(extraBufferCapacity));
            return;
        }
        upstream.setXfermode(new PorterDuffXfermode(ColorKt.toPorterDuffMode_s9anfk8(extraBufferCapacity)));
    }

    public void setColor_8_81llA(long color) {
        ((Paint) upstream).setColor(ColorKt.toArgb_8_81llA(color));
    }

    /**
     * The wrapper is kept in context, while the Paint receives its native filter, or null to clear
     * it.
     */
    public void setColorFilter(BlendModeColorFilter context) {
        this.context = context;
        ((Paint) upstream).setColorFilter(context != null ? context.nativeColorFilter : null);
    }

    /**
     * A quality of 0 turns bitmap filtering off, and any other value turns it on.
     */
    public void setFilterQuality_vDHp3xo(int filterQuality) {
        ((Paint) upstream).setFilterBitmap(!(filterQuality == 0));
    }

    /**
     * The shader is kept in onBufferOverflow as well as set on the Paint.
     */
    public void setShader(Shader onBufferOverflow) {
        this.onBufferOverflow = onBufferOverflow;
        ((Paint) upstream).setShader(onBufferOverflow);
    }

    /**
     * 2 maps to SQUARE and 1 to ROUND; 0 and any unknown value fall back to BUTT.
     */
    public void setStrokeCap_BeK7IIE(int cap) {
        ((Paint) upstream)
                .setStrokeCap(cap == 2 ? Paint.Cap.SQUARE
                : cap == 1 ? Paint.Cap.ROUND : cap == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    /**
     * 2 maps to BEVEL and 1 to ROUND; 0 and any unknown value fall back to MITER.
     */
    public void setStrokeJoin_Ww9F2mQ(int join) {
        ((Paint) upstream)
                .setStrokeJoin(join == 0 ? Paint.Join.MITER
                : join == 2 ? Paint.Join.BEVEL : join == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public void setStrokeWidth(float width) {
        ((Paint) upstream).setStrokeWidth(width);
    }

    /**
     * Only 1 selects STROKE, and every other value selects FILL.
     */
    public void setStyle_k9PVt8s(int style) {
        ((Paint) upstream).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /**
     * Used for the looper counter: upstream is a private lock object and the count starts at zero.
     */
    public SharingConfig() {
        upstream = new Object();
        onBufferOverflow = null;
        context = null;
        extraBufferCapacity = 0;
    }

    /**
     * Registers a receiver for connectivity change broadcasts, passing this instance to it.
     * Listeners go in a CopyOnWriteArrayList so they can be iterated while others are added or
     * removed.
     */
    public SharingConfig(Context context) {
        upstream = new Handler(Looper.getMainLooper());
        onBufferOverflow = new CopyOnWriteArrayList<>();
        this.context = new Object();
        extraBufferCapacity = 0;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new NetworkTypeObserver$Receiver(0, this), filter);
    }

    /**
     * Stores the sharing settings unchanged; no paint, network or looper method applies to this
     * instance.
     */
    public SharingConfig(int extraBufferCapacity, CoroutineContext context, BufferOverflow onBufferOverflow,
            Flow upstream) {
        this.upstream = upstream;
        this.extraBufferCapacity = extraBufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
        this.context = context;
    }
}
