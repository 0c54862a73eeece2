/*
 * Robolectric tests of CSJAdManagerHolder, run against the ad SDK and dialog classes under stubs.
 * They cover SDK init and its callback, native and banner ads placed alone in a frame and removed
 * on tap, and load errors shown as a toast or an error tip. They also cover the full-screen ad
 * shown in a dialog and the reward flow: a wait dialog, then a success tip, a toast and a stored
 * reward time. Ads are told apart by the "广告 <code id>" label the stub views carry. A pending load
 * error set with TTAdSdk.failNextLoad is consumed by the next load only.
 */
package com.renvonix.sdk.csj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.renvonix.sdk.ProblemActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CSJAdManagerHolderTest {

    private ProblemActivity activity;
    private FrameLayout frame;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ProblemActivity.class).setup().get();
        frame = new FrameLayout(activity);
        // The placeholder child makes a child count of 1 after loading prove that the old content
        // was removed, not just that an ad was added.
        frame.addView(new View(activity));
    }

    @Test
    public void initStartsSdkOnceWithChannelConfig() {
        // A one-element array lets the anonymous callback count calls, since a local it captures
        // must be effectively final.
        int[] successes = {0};
        TTAdSdk.InitCallback callback = new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                successes[0]++;
            }

            @Override
            public void fail(int code, String msg) {
                org.junit.Assert.fail(msg);
            }
        };

        CSJAdManagerHolder.init(activity, callback);
        TTAdConfig config = TTAdSdk.getConfig();
        assertNotNull(config);
        // The stub config returns the array it was built with, so this pins both the network types
        // the holder passes and their order.
        assertArrayEquals(new int[]{4, 2, 3, 5, 6, 1}, config.getDirectDownloadNetworkType());
        assertEquals(1, successes[0]);

        // TTAdSdk.init in the stub replaces the stored config on every call. The same config
        // object afterwards shows that the second init did not call it again with a new config,
        // yet the callback still hears success.
        CSJAdManagerHolder.init(activity, callback);
        assertSame(config, TTAdSdk.getConfig());
        assertEquals(2, successes[0]);
    }

    @Test
    public void nativeAdSitsAloneInFrameUntilDismissed() {
        TextView backMsg = new TextView(activity);

        CSJAdManagerHolder.loadNativeExpressAd(activity, frame, backMsg);
        assertEquals(1, frame.getChildCount());
        // The label pins the code id the holder uses for native ads.
        assertEquals("广告 946929000", ((TextView) frame.getChildAt(0)).getText().toString());
        // The fallback text stays hidden while the ad shows and comes back once the ad is
        // dismissed.
        assertEquals(View.GONE, backMsg.getVisibility());

        // In the stub, a tap on an express ad view reports a dislike selection, so this click
        // drives the holder's dismiss path.
        frame.getChildAt(0).performClick();
        assertEquals(0, frame.getChildCount());
        assertEquals(View.VISIBLE, backMsg.getVisibility());
    }

    @Test
    public void nativeAdLoadErrorToastsCodeAndEmptiesFrame() {
        TTAdSdk.failNextLoad(40001, "no fill");

        CSJAdManagerHolder.loadNativeExpressAd(activity, frame, new TextView(activity));

        assertEquals(0, frame.getChildCount());
        // Pins the exact toast text that is built from the error code and message.
        assertEquals("AdError, error code: 40001, error msg: no fill", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullScreenVideoAdOfChannelIsShownOnceCached() {
        CSJAdManagerHolder.loadFullScreenVideoAd(activity);

        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals("广告 947776336", textOf(ad.findViewById(android.R.id.content)));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerSitsAloneInFrameUntilDismissed() {
        CSJAdManagerHolder.loadBannerExpressAd(activity, frame);
        assertEquals(1, frame.getChildCount());
        assertEquals("广告 947012515", ((TextView) frame.getChildAt(0)).getText().toString());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels,
                frame.getChildAt(0).getLayoutParams().width);

        frame.getChildAt(0).performClick();
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void rewardVideoTipsThenPlaysAndStoresRewardTime() {
        long before = System.currentTimeMillis();

        CSJAdManagerHolder.loadRewardVideoAD(activity);

        // WaitDialog keeps one dialog at a time, so the tip dismisses the wait dialog.
        // getShownDialogs still lists dismissed dialogs, which is why the first one is there but
        // no longer showing.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        Dialog wait = ShadowDialog.getShownDialogs().get(0);
        assertEquals("请稍候...", textOf(wait.findViewById(android.R.id.content)));
        assertFalse(wait.isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals("✓加载成功，即将显示", textOf(tip.findViewById(android.R.id.content)));
        // The reward time is stored in milliseconds, so any value at or after the start time shows
        // it was written during this call.
        assertTrue(rewardTime() >= before);
        assertEquals("即可享受无广告福利！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardVideoLoadErrorShowsErrorTipWithCode() {
        TTAdSdk.failNextLoad(5004, "timeout");

        CSJAdManagerHolder.loadRewardVideoAD(activity);

        // The "✕" comes from the tip's sign view and the rest from its message, in which the error
        // code follows the text with no separator.
        assertEquals("✕加载错误,稍后再试5004", textOf(ShadowDialog.getLatestDialog().findViewById(android.R.id.content)));
        // No reward time is stored on a load error, so the read falls back to its default of 0.
        assertEquals(0, rewardTime());
    }

    private long rewardTime() {
        // The holder's preferences are read from a private file named after the package, under the
        // key RewardTime.
        SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getLong("RewardTime", 0);
    }

    /** The texts of all the text views under view, in order. */
    private static String textOf(View view) {
        // Depth-first walk that joins the texts of nested TextViews in child order.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(textOf(group.getChildAt(i)));
            }
        }
        return text.toString();
    }
}
