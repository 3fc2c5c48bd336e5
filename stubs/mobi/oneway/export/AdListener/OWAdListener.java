/*
 * Stand-in for the OneWay ads SDK, which is not part of this project: only what the app calls.
 */
package mobi.oneway.export.AdListener;

import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

/**
 * The callbacks that the three ad listeners share.
 */
public interface OWAdListener {

    void onAdReady();

    void onAdShow(String placementId);

    void onAdFinish(String placementId, OnewayAdCloseType closeType, String completeMessage);

    void onAdClose(String placementId, OnewayAdCloseType closeType);

    void onAdClick(String placementId);

    void onSdkError(OnewaySdkError errorMsg, String placementId);
}
