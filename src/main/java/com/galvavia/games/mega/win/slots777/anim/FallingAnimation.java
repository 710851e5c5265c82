/*
 * Spawns coin images that fall and spin across the screen inside a given root view, then removes
 * them. The Context passed to the constructor must be an Activity. setRootLayout must run before
 * stopFallingAnimation, because only it creates the timer. The timer ticks once a second on a
 * background thread and only sends a message to mHandler, which builds each coin on the handler's
 * thread. startAnimation then moves the coin, and a delayed runnable calls stopFallingAnimation
 * after six seconds to cancel the timer and remove every coin added since the last clear.
 */
package com.galvavia.games.mega.win.slots777.anim;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galvavia.games.mega.win.slots777.R;

import java.util.LinkedList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class FallingAnimation {
    private final Context mContext;
    private View mRootLayout;
    private Timer animTimer;
    private Rect mDisplaySize = new Rect();
    private LinkedList<ImageView> childViews = new LinkedList<>();
    private int COINS[] = {
            R.drawable.coin_pack_01,
            R.drawable.coin_pack_02,
            R.drawable.coin_pack_03,
            R.drawable.coin_pack_04
    };
    private float mScale;



    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public FallingAnimation(Context context) {
        mContext = context;
        Display display = ((Activity) mContext).getWindowManager()
                .getDefaultDisplay();
        display.getRectSize(mDisplaySize);
        final DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Pixels per dp, used below to turn dp sizes into pixels. For example, 60 dp becomes 120
        // px at density 2.
        mScale = metrics.density;
    }

    public void setRootLayout(View rootLayout) {
        mRootLayout = rootLayout;

        if (animTimer != null) {
            animTimer.cancel();
        }
        animTimer = new Timer();
        childViews.clear();
        // The first tick fires at once and the next ones every 1000 ms, so about one coin appears
        // per second until the stop runs.
        animTimer.schedule(new AnimTimerTask(), 0, 1000);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                stopFallingAnimation();
            }
        }, 6000);
    }

    public void stopFallingAnimation() {
        animTimer.cancel();
        for (ImageView imageView : childViews) {
            ((ViewGroup) mRootLayout).removeView(imageView);
        }
        childViews.clear();
    }

    public void startAnimation(final ImageView coinImageView) {

        coinImageView.setPivotX(coinImageView.getWidth() / 2);
        coinImageView.setPivotY(coinImageView.getHeight() / 2);

        // Each coin waits a random 0–1999 ms before falling, so coins made on the same tick would
        // not move in lockstep.
        long startDelay = new Random().nextInt(2000);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(4000);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.setStartDelay(startDelay);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // movex is picked from [0, display width) and angle from 90 to 190 degrees.
            // Math.random() * 101 truncates to 0..100.
            int movex = new Random().nextInt(mDisplaySize.right);
            int angle = 90 + (int) (Math.random() * 101.0);

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                coinImageView.setRotation(angle * value);
                // At the end the coin has shifted movex - 40 px sideways. For example, movex 500
                // gives 460 px.
                coinImageView.setTranslationX((movex - 40) * value);
                // The coin starts with a -150 dp top margin and moves down by the display height
                // plus 150 dp, so its top edge ends at the display bottom. For example, at density
                // 2 and height 1920 it moves 2220 px from -300 and ends at 1920.
                coinImageView.setTranslationY((mDisplaySize.bottom + mScale * 150.0f) * value);
            }
        });
        valueAnimator.start();
    }

    private class AnimTimerTask extends TimerTask {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Picks one of the four coin drawables at random.
            int coinIndex = new Random().nextInt(COINS.length);
            Drawable image = mContext.getResources().getDrawable(COINS[coinIndex]);

            final ImageView coinImageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.ani_image_view
                    , null);
            coinImageView.setImageDrawable(image);
            ((ViewGroup) mRootLayout).addView(coinImageView);
            childViews.add(coinImageView);
            // This cast works only when mRootLayout is a FrameLayout, which gives the added view
            // FrameLayout params.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) coinImageView.getLayoutParams();
            layoutParams.setMargins(0, (int) (-150 * mScale), 0, 0);
            layoutParams.width = (int) (60 * mScale);
            layoutParams.height = (int) (60 * mScale);

            startAnimation(coinImageView);
        }
    };
}
