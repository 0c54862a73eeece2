/*
 * Wraps the ByteDance open ad SDK (TTAdSdk) to load four ad kinds: native express, full-screen
 * video, banner and reward video. Each public loader first calls init, which starts the SDK once
 * with a config that depends on the channel, or reports success at once if the SDK is already up.
 * On success the loader builds an AdSlot and requests the ad, then renders or shows it from the
 * load or cache callback. Native express and banner ads go into a FrameLayout the caller supplies
 * and are cleared on dislike. The reward loader stores the current time under "RewardTime" in the
 * app's private SharedPreferences.
 */
package com.renvonix.sdk.csj;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renvonix.sdk.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.List;
import java.util.Locale;

/**
 * All members are static, so no instance state is shared; each loader takes the Activity that the
 * SDK uses to create its ad loader and to show ads.
 */
public class CSJAdManagerHolder {

    //===================SDK公共类====================
    private static final String APP_ID = "YOUR_CSJ_APP_ID";
    public static final String SPLASH_mCodeId = "887598605";
    public static final int AD_TIME_OUT = 5000;
    /**
     * Every loader in this class goes through here with the application context, so each ad
     * request is sent only from the callback's success, after the SDK is ready.
     */
    public static void init(Context context,TTAdSdk.InitCallback initCallback){
        doInit(context,initCallback);
    }
    /**
     * On the first call the callback goes to the SDK, so the timing of success or fail is the
     * SDK's. On later calls success runs right away on the caller's thread, before init returns.
     */
    private static void doInit(Context context, TTAdSdk.InitCallback initCallback) {
        if (!TTAdSdk.isInitSuccess()) {
            TTAdSdk.init(context, buildConfig(context),initCallback);
        }else{
            initCallback.success();
        }
    }

    /**
     * The two builders differ only in directDownloadNetworkType: the HUAWEI channel calls it with
     * no arguments, and other channels pass the listed network type codes.
     */
    private static TTAdConfig buildConfig(Context context) {
        // The test is true when channel_name is a substring of "HUAWEI", such as "HUAWEI" or
        // "WEI". It is not true when the channel merely contains HUAWEI, so "HUAWEI_2" takes the
        // else branch. The same test appears in the native and full-screen loaders.
        if("HUAWEI".contains(context.getString(R.string.channel_name))) {
            return new TTAdConfig.Builder()
                    .appId(APP_ID)
                    .titleBarTheme(1)
                    .appName(context.getResources().getString(R.string.app_name))
                    .useTextureView(true)
                    .allowShowNotify(true)
                    .titleBarTheme(1)
                    .debug(false)
                    .directDownloadNetworkType()
                    .supportMultiProcess(false)
                    .needClearTaskReset()
                    .build();
        }else{
            return new TTAdConfig.Builder()
                    .appId(APP_ID)
                    .titleBarTheme(1)
                    .appName(context.getResources().getString(R.string.app_name))
                    .useTextureView(true)
                    .allowShowNotify(true)
                    .titleBarTheme(1)
                    .debug(false)
                    .directDownloadNetworkType(4, 2, 3, 5, 6, 1)
                    .supportMultiProcess(false)
                    .needClearTaskReset()
                    .build();
        }

    }

    //===================原生SDK====================
    private static final String NativeExpressAd_mCodeId = "946929000";
    /**
     * Requests one native express ad 280 wide and shows it in frameLayout. mTvBackMsg is hidden
     * while the ad is shown and shown again when the user dislikes it.
     */
    public static void loadNativeExpressAd(AppCompatActivity context, FrameLayout frameLayout,TextView mTvBackMsg){
        // On the HUAWEI channel nothing is requested, so frameLayout and mTvBackMsg keep whatever
        // they show already.
        if("HUAWEI".contains(context.getString(R.string.channel_name))){
            return;
        }
        init(context.getApplicationContext(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                // The ad loader is created from the Activity, while init above used the
                // application context.
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(NativeExpressAd_mCodeId) //模板广告需要设置期望个性化模板广告的大小,单位dp,代码位是否属于个性化模板广告，请在穿山甲平台查看
                        .setSupportDeepLink(true)
                        .setAdCount(1) //请求广告数量为1到3条
                        .setExpressViewAcceptedSize(280,0)
                        .setAdLoadType(TTAdLoadType.LOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                        .build();
                // Results arrive asynchronously in the listener; this method returns before any ad
                // is shown.
                mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // On failure the user sees a toast with the code and message, and the
                        // frame is emptied; mTvBackMsg keeps its visibility.
                        String msg = String.format(Locale.getDefault(), "AdError, error code: %d, error msg: %s", code, message);
                        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                        frameLayout.removeAllViews();
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // An empty or null result leaves the layout and message as they were.
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        TTNativeExpressAd mTTAd;
                        // With one ad the first is used; with two or more the second is used, for
                        // example index 1 of a list of three. The slot asks for one ad.
                        if(ads.size() == 1){
                            mTTAd = ads.get(0);
                        }else{
                            mTTAd = ads.get(1);
                        }
                        // The listener is set before render is called below, so it is in place
                        // when onRenderSuccess fires.
                        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {

                            }

                            @Override
                            public void onAdShow(View view, int type) {

                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {

                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                // Removing the old views before adding keeps repeated loads from
                                // stacking several ad views in the frame.
                                mTvBackMsg.setVisibility(View.GONE);
                                frameLayout.removeAllViews();
                                frameLayout.addView(view);
                            }
                        });
                        // Picking a dislike reason removes the ad and brings back mTvBackMsg, so
                        // the frame area does not stay blank.
                        mTTAd.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int i, String s, boolean b) {
                                mTvBackMsg.setVisibility(View.VISIBLE);
                                frameLayout.removeAllViews();
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onShow() {

                            }
                        });
                        //调用render开始渲染广告
                        mTTAd.render();
                    }
                });
            }

            // If init fails, nothing is shown and no message is given.
            @Override
            public void fail(int code, String msg) {

            }
        });

    }

    //===================插屏SDK====================
    private static final String FullScreenVideoAd_CodeId = "947776336";
    private static final String FullScreenVideoAd_CodeId_HW = "948862238";
    /**
     * Unlike the native loader, this one also runs on the HUAWEI channel; only the code id
     * changes.
     */
    public static void loadFullScreenVideoAd(AppCompatActivity context){
        init(context.getApplicationContext(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
                // Uses the same substring test as buildConfig: a channel of "HUAWEI" picks the _HW
                // code id, and anything that is not a substring of "HUAWEI" picks the default.
                String mCodeId = "HUAWEI".contains(context.getString(R.string.channel_name)) ? FullScreenVideoAd_CodeId_HW:FullScreenVideoAd_CodeId;
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(mCodeId)
                        .setSupportDeepLink(true)
                        .setOrientation(TTAdConstant.VERTICAL)
                        .setAdLoadType(TTAdLoadType.LOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                        .build();
                // The ad is shown only from the cached callback that passes the ad; the load
                // callback and the cached overload with no argument do nothing.
                mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        // Load errors are only logged, with the code and message joined and no
                        // separator.
                        Log.e("xxxxxxxx","xxxxx" + i + s);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

                    }

                    @Override
                    public void onFullScreenVideoCached() {

                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                        // Shows the video over the Activity with the GAME_GIFT_BONUS scene and
                        // null as the third argument.
                        ad.showFullScreenVideoAd(context, TTAdConstant.RitScenes.GAME_GIFT_BONUS,null);
                    }
                });
            }

            @Override
            public void fail(int code, String msg) {

            }
        });

    }

    //===================Banner SDK====================
    private static final String BannerExpressAd_CodeId = "947012515";
    /**
     * Loads one banner express ad as wide as the screen and puts it in adDspLayout, replacing what
     * was there.
     */
    public static void loadBannerExpressAd(AppCompatActivity context,FrameLayout adDspLayout){
        init(context.getApplicationContext(),new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
                // Width is given in dp as widthPixels divided by density, for example 1080 px at
                // density 3.0 gives 360 dp; the height is 60 dp.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(BannerExpressAd_CodeId)
                        .setSupportDeepLink(true)
                        .setAdCount(1) //请求广告数量为1到3条
                        .setExpressViewAcceptedSize(context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density,60)////期望模板广告view的size,单位dp
                        .setAdLoadType(TTAdLoadType.LOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                        .build();
                mTTAdNative.loadBannerExpressAd(adSlot,new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        Log.e("xxxxxxx", "xxxxxxxxbanner加载失败" + i + s);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // With no ads nothing is logged or changed.
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        Log.e("xxxxxxx", "xxxxxxxxbanner加载成功");
                        // Only the first ad is used; the slot asks for one.
                        TTNativeExpressAd mTTAd  = ads.get(0);
                        // 30 * 1000 = 30000 ms is passed as the slide interval for this banner.
                        mTTAd.setSlideIntervalTime(30 * 1000);
                        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {

                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                Log.e("xxxxxxx", "xxxxxxxxbanner广告展示");
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                Log.e("xxxxxxx", "xxxxxxxxbanner渲染失败"+ msg + " code:"+ code);
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                Log.e("xxxxxxx", "xxxxxxxxbanner渲染成功");
                                // Clearing first means a new banner replaces the old one and does
                                // not sit beside it.
                                adDspLayout.removeAllViews();
                                adDspLayout.addView(view);
                            }
                        });
                        mTTAd.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int i, String s, boolean b) {
                                // A dislike empties the layout and, unlike the native loader,
                                // brings back no other view.
                                adDspLayout.removeAllViews();
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onShow() {

                            }
                        });
                        //调用render开始渲染广告
                        mTTAd.render();
                    }
                });
            }

            @Override
            public void fail(int code, String msg) {

            }
        });

    }
    //===================激励视频SDK====================
    private static final String RewardVideo_mCodeId = "946929001";
    /**
     * Shows a wait dialog, loads one vertical reward video and plays it once it is cached. A
     * reward callback records the time under "RewardTime".
     */
    public static void loadRewardVideoAD(AppCompatActivity appCompatActivity){
        init(appCompatActivity.getApplicationContext(),new TTAdSdk.InitCallback(){
            @Override
            public void success() {
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(appCompatActivity);
                // The wait dialog appears only after init succeeds; if init fails, nothing appears
                // at all.
                WaitDialog.show(appCompatActivity,"请稍候...");
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(RewardVideo_mCodeId)
                        .setAdCount(1)
                        .setOrientation(TTAdConstant.VERTICAL)
                        .setAdLoadType(TTAdLoadType.LOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                        .build();
                mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        // On error the tip dialog shows the error code appended to the message.
                        TipDialog.show(appCompatActivity,"加载错误,稍后再试" + i, TipDialog.TYPE.ERROR);
                    }
                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                        TipDialog.show(appCompatActivity,"加载成功，即将显示",TipDialog.TYPE.SUCCESS);
                        // The thank-you toast is shown when the video is cached, before the video
                        // plays and before any reward callback.
                        Toast.makeText(appCompatActivity,"谢谢您的激励，是我们进步的动力！",Toast.LENGTH_LONG).show();
                        // The interaction listener is set before showRewardVideoAd, so reward
                        // callbacks during playback reach it.
                        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdVideoBarClick() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onVideoComplete() {

                            }

                            @Override
                            public void onVideoError() {

                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                // The preferences file is named after the app's package and opened
                                // in private mode; onRewardArrived uses the same file.
                                SharedPreferences mSharedPreferences = appCompatActivity.getSharedPreferences(appCompatActivity.getPackageName(), Context.MODE_PRIVATE);
                                SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                                // The value is milliseconds since the epoch. commit writes it
                                // synchronously on this thread, and its boolean result is not
                                // checked.
                                mEditor.putLong("RewardTime", System.currentTimeMillis());
                                mEditor.commit();
                                Toast.makeText(appCompatActivity,"即可享受无广告福利！",Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onSkippedVideo() {

                            }

                            @Override
                            public void onRewardArrived(boolean b, int i, Bundle bundle) {
                                SharedPreferences mSharedPreferences = appCompatActivity.getSharedPreferences(appCompatActivity.getPackageName(), Context.MODE_PRIVATE);
                                SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                                mEditor.putLong("RewardTime", System.currentTimeMillis());
                                mEditor.commit();
                                Toast.makeText(appCompatActivity,"即可享受无广告福利！",Toast.LENGTH_LONG).show();
                            }
                        });
                        // Shown from the Activity passed in; it needs to be in the foreground when
                        // the cache callback fires.
                        ad.showRewardVideoAd(appCompatActivity);

                    }
                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

                    }


                    @Override
                    public void onRewardVideoCached() {

                    }
                });
            }

            // An init failure is ignored here as well: no dialog and no toast.
            @Override
            public void fail(int code, String msg) {

            }
        });

    }

}
