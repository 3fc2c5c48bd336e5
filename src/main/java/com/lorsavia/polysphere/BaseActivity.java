/*
 * Activity base that lays a full-screen splash image over the content on creation and exits only
 * on a second back press within 1.5 seconds. onCreate stores the instance statically so the static
 * hideSplash can remove the overlay later.
 */
package com.lorsavia.polysphere;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorsavia.cocos.DHungerActivity;

public class BaseActivity extends DHungerActivity {

    private static ImageView sSplashImageView;
    private static Activity sActivity;

    /**
     * Starts at Integer.MAX_VALUE so the first press never counts as a repeat, because the gap to
     * current epoch milliseconds is far above 1500.
     */
    private long lastBackPressedTime = Integer.MAX_VALUE;

    /**
     * Call only after onCreate has set sActivity; the change is posted to the UI thread because
     * views must be changed there.
     */
    public static void hideSplash() {
        sActivity.runOnUiThread(() -> {
            if (sSplashImageView != null) {
                sSplashImageView.setVisibility(View.GONE);
            }
        });
    }

    private static void showSplash() {
        sSplashImageView = new ImageView(sActivity);
        sSplashImageView.setImageResource(R.drawable.splash);
        sSplashImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        sActivity.addContentView(sSplashImageView,
                new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: presses at t and t+1000 exit, but a press at t+2000 shows the toast again and
        // restarts the window.
        if (currentTime > lastBackPressedTime && currentTime - lastBackPressedTime < 1500) {
            super.onBackPressed();
        } else {
            Toast.makeText(BaseActivity.this, "再按一次就退出啦\n ∑(っ °Д °;)っ", Toast.LENGTH_LONG).show();
            lastBackPressedTime = currentTime;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivity = this;
        showSplash();
    }
}
