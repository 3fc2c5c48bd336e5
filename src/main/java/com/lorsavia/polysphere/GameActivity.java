/*
 * Game activity that hands a OneWayAdsWrapper to GameAds after base setup and tells GameAds to
 * release it on destroy.
 */
package com.lorsavia.polysphere;

import android.os.Bundle;

import com.lorsavia.onewayads.OneWayAdsWrapper;

public class GameActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameAds.init(new OneWayAdsWrapper(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GameAds.onDestroy();
    }
}
