/*
 * Stand-in for the OneWay ads SDK, which is not part of this project: only what the app calls.
 */
package mobi.oneway.export.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Per placement: the channels registered for it, and two flags.
 */
public class f {

    private static final Map<String, List<c>> CHANNELS = new HashMap<>();
    private static final Set<String> ACQUIRED = new HashSet<>();
    private static final Set<String> SECOND_FLAGS = new HashSet<>();
    private static int sRequestCount;

    public static void register(String placementId, c channel) {
        CHANNELS.computeIfAbsent(placementId, key -> new ArrayList<>()).add(channel);
    }

    /**
     * The channels registered for the placement, or null when there are none.
     */
    public static List<c> c(String placementId) {
        return CHANNELS.get(placementId);
    }

    /**
     * A new request id made from the placement, the channel and a running count.
     */
    public static String a(String placementId, int channelId) {
        return placementId + "-" + channelId + "-" + (++sRequestCount);
    }

    /**
     * Whether the placement's callback is acquired.
     */
    public static Boolean a(String placementId) {
        return ACQUIRED.contains(placementId);
    }

    public static void a(String placementId, boolean acquired) {
        c.set(ACQUIRED, placementId, acquired);
    }

    public static void b(String placementId, boolean value) {
        c.set(SECOND_FLAGS, placementId, value);
    }
}
