/*
 * Tests the request class b against channels of class c registered in f's static per-placement
 * registry. Each test registers channels for a placement, builds requests for one channel id, and
 * checks which channel a request picks, which flags its a and b calls set, and when its c and d
 * calls return true.
 */
package mobi.oneway.export.c;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.f.c;
import mobi.oneway.export.f.f;

import org.junit.Test;

/**
 * The project's own channel request, run on the OneWay stand-in's channels.
 */
public class ChannelRequestTest {

    private static int sPlacements;
    private String placement;

    private List<c> channels(int... ids) {
        // A fresh name per call, placement-1, placement-2 and so on, because f's registry is
        // static and keeps every channel registered earlier in the run.
        placement = "placement-" + (++sPlacements);
        for (int id : ids) {
            f.register(placement, new c(id));
        }
        return f.c(placement);
    }

    /**
     * Builds a request for whatever placement the field holds at the time, including the
     * unregistered name some tests set.
     */
    private b request(int channelId) {
        return new b(AdType.REWARDED, placement, channelId);
    }

    @Test
    public void picksItsChannelAndMarksIt() {
        List<c> channels = channels(1, 2);
        b request = request(2);
        // The request's d field is the registered channel whose id matches, here the second one;
        // id 3 matches none and gives null.
        assertSame(channels.get(1), request.d);
        assertNull(request(3).d);

        // a sets the chosen channel's flag read by b(placement), and b sets the one read by
        // c(placement); the other channel keeps neither.
        request.a();
        assertTrue(channels.get(1).b(placement));
        assertFalse(channels.get(0).b(placement));
        request.b();
        assertTrue(channels.get(1).c(placement));
        assertFalse(channels.get(0).c(placement));
    }

    @Test
    public void showGoesAheadOnceAcrossSeveralChannels() {
        placement = "unregistered";
        // With no channel registered, c returns false.
        assertFalse(request(1).c());

        channels(1);
        assertTrue(request(1).c());
        // With a single channel, c stays true on repeated requests.
        assertTrue(request(1).c());

        channels(1, 2);
        assertTrue(request(1).c());
        // With two channels the first c returns true and leaves the placement acquired in f, so a
        // request on the other channel then gets false.
        assertTrue(f.a(placement));
        assertFalse(request(2).c());
    }

    @Test
    public void readyWithOneChannelOrExactlyOneLoaded() {
        placement = "unregistered";
        assertFalse(request(1).d());

        channels(1);
        assertTrue(request(1).d());

        List<c> channels = channels(1, 2);
        // Exactly one channel loaded: a request on the other channel is ready and marks its own
        // channel, not the loaded one.
        channels.get(0).setLoaded(AdType.REWARDED, true);
        assertTrue(request(1).d());
        assertTrue(channels.get(1).c(placement));
        assertFalse(channels.get(0).c(placement));
    }

    @Test
    public void readyWithNoneOrTwoLoadedWaitsForTheOthers() {
        List<c> channels = channels(1, 2);
        // With none loaded, a request for channel 1 is ready at once and marks that channel.
        assertTrue(request(1).d());
        assertTrue(channels.get(0).c(placement));

        channels = channels(1, 2);
        channels.get(0).setLoaded(AdType.REWARDED, true);
        channels.get(1).setLoaded(AdType.REWARDED, true);
        // With both loaded it is not ready until the other channel's flag set through b(placement,
        // true) is on.
        assertFalse(request(1).d());
        channels.get(1).b(placement, true);
        assertTrue(request(1).d());

        channels = channels(1, 2);
        // Id 3 matches no channel, so the request waits until both channels carry that flag.
        assertFalse(request(3).d());
        channels.get(0).b(placement, true);
        channels.get(1).b(placement, true);
        assertTrue(request(3).d());
    }
}
