/*
 * Stand-in for the OneWay ads SDK, which is not part of this project: only what the app calls.
 */
package mobi.oneway.export.f;

import mobi.oneway.export.enums.AdType;

/**
 * A request for a placement's ad on one channel.
 */
public class g {

    private final AdType mAdType;
    private final c mChannel;
    private final String mPlacementId;
    private final String mRequestId;

    public g(AdType adType, c channel, String placementId, String requestId) {
        mAdType = adType;
        mChannel = channel;
        mPlacementId = placementId;
        mRequestId = requestId;
    }
}
