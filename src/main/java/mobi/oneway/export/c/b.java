/*
 * Ad request state for one placement and channel. The constructor fetches the placement's channel
 * list, picks the entry whose a() equals channelId as d, and builds e from it. c() and d() decide
 * from the whole list whether this channel may go ahead, and a() and b() pass flag calls to d.
 */
package mobi.oneway.export.c;

import java.util.List;

import mobi.oneway.export.enums.AdType;

public class b {

    protected AdType a;
    protected String c;
    protected mobi.oneway.export.f.c d;
    protected int b;
    protected List<mobi.oneway.export.f.c> f_2;
    protected mobi.oneway.export.f.g e;

    public b(AdType adType, String placementId, int channelId) {
        this.a = adType;
        this.b = channelId;
        this.c = placementId;
        String sdkRequestId = mobi.oneway.export.f.f.a(placementId, channelId);
        f_2 = mobi.oneway.export.f.f.c(placementId);
        if (f_2 != null) {
            for (mobi.oneway.export.f.c channel : f_2) {
                // The first match wins; with no match or a null list, d stays null and e is still
                // built with it.
                if (channel.a() == channelId) {
                    this.d = channel;
                    break;
                }
            }
        }
        e = new mobi.oneway.export.f.g(adType, d, placementId, sdkRequestId);
    }

    public void a() {
        if (d != null) {
            d.b(c, true);
        }
    }

    protected void b() {
        if (d != null) {
            d.a(c, true);
        }
    }

    protected boolean c() {
        if (f_2 == null) return false;
        Boolean hasAcquire = mobi.oneway.export.f.f.a(c);
        // Sets both placement flags and returns true when the list has exactly one channel or the
        // f.f.a(c) flag is false; otherwise it returns false without changing anything.
        if (f_2.size() == 1 || !hasAcquire) {
            mobi.oneway.export.f.f.a(c, true);
            mobi.oneway.export.f.f.b(c, true);
            return true;
        }
        return false;
    }


    protected boolean d() {
        if (f_2 == null) return false;
        if (f_2.size() == 1) return true;

        int loadedCount = 0;
        for (mobi.oneway.export.f.c channel : f_2) {
            if (channel.a(a)) {
                loadedCount++;
            } else {
                // Each channel that fails a(a) gets the same a(c, true) call that b() makes on d.
                channel.a(c, true);
            }
        }

        if (loadedCount == 1) return true;

        // Unless d is marked, fails if any other channel has not reported b(c) for this placement;
        // with no d, every channel counts as another
        if (d == null || !d.c(c)) {
            for (mobi.oneway.export.f.c channelInner : f_2) {
                if (channelInner.a() != b && !channelInner.b(c)) {
                    return false;
                }
            }
            return true;
        }

        return true;
    }
}
