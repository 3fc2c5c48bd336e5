/*
 * Stand-in for the OneWay ads SDK, which is not part of this project: only what the app calls.
 */
package mobi.oneway.export.enums;

public enum OnewaySdkError {
    LOAD_ERROR,
    CAMPAIGN_NO_FILL,
    INTERNAL_ERROR,
    DEVICE_ID_ERROR,
    FILE_IO_ERROR,
    NOT_INITIALIZED,
    INITIALIZE_FAILED,
    INIT_SANITY_CHECK_FAIL,
    INVALID_ARGUMENT,
    NOT_CONFIGURED,
    AD_BLOCKER_DETECTED,
    SHOW_ERROR,
    VIDEO_PLAYER_ERROR
}
