package q5;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helper under its R8 name: {@code H} is throwIndexOverflow. */
public final class g_2 {
    private g_2() {
    }

    public static void H() {
        CollectionsKt.throwIndexOverflow();
    }
}
