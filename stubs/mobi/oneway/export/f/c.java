/*
 * Stand-in for the OneWay ads SDK, which is not part of this project: only what the app calls.
 */
package mobi.oneway.export.f;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import mobi.oneway.export.enums.AdType;

/**
 * An ad channel: its id, the ad types it holds loaded, and two flags per placement.
 */
public class c {

    private final int mId;
    private final Set<AdType> mLoaded = EnumSet.noneOf(AdType.class);
    private final Set<String> mFirstFlags = new HashSet<>();
    private final Set<String> mSecondFlags = new HashSet<>();

    public c(int id) {
        mId = id;
    }

    public int a() {
        return mId;
    }

    public boolean a(AdType adType) {
        return mLoaded.contains(adType);
    }

    public void setLoaded(AdType adType, boolean loaded) {
        set(mLoaded, adType, loaded);
    }

    public void a(String placementId, boolean value) {
        set(mFirstFlags, placementId, value);
    }

    public boolean c(String placementId) {
        return mFirstFlags.contains(placementId);
    }

    public void b(String placementId, boolean value) {
        set(mSecondFlags, placementId, value);
    }

    public boolean b(String placementId) {
        return mSecondFlags.contains(placementId);
    }

    static <T> void set(Set<T> members, T member, boolean value) {
        if (value) {
            members.add(member);
        } else {
            members.remove(member);
        }
    }
}
