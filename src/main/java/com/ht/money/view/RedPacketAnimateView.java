/*
 * Shows a red-packet card that fades and zooms in, then flies nine small red-packet images from
 * the card's image to a target point, shrinking them on the way. setDestCoordinate fills in the
 * text and registers a one-shot layout listener. When that listener fires, it places every copy at
 * the card image and builds one move-and-shrink animation per copy. show() runs the card
 * animation. When it ends, an Rx interval starts one copy every 120 ms. When the last copy ends,
 * the whole view is hidden and the runnable given to show() runs once. The layout pass must build
 * the copy animations before the card animation ends, or the ticks find nothing to start.
 */
package com.ht.money.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.money.R;
import com.ht.money.sound.SoundPlayer;
import com.ht.money.utils.AnimateUtil;
import com.ht.money.utils.NumberUtils;
import com.ht.money.utils.ScreenUtil;
import com.ht.money.view.image.LoadImageView;
import com.ht.money.widget.DisposeLife;
import com.ht.money.widget.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RedPacketAnimateView extends FrameLayout implements DisposeLife {
    public ViewGroup clRed;
    public TextView tvMoney;
    public TextView tvDesc;
    public LinearLayout llBalance;
    public LoadImageView ivRed;
    public List<LoadImageView> ivRedList;
    public int ivRedWidth;
    public int ivRedHeight;
    /**
     * Number of flying copies made in the constructor. It is also the index bound that
     * redAnimStart and setRedAnimList use to find the last copy.
     */
    public int ivRedCount = 9;
    public List<AnimatorSet> redAnimList = new ArrayList<>();
    public boolean animStarted = false;
    public boolean animEnded = false;
    public AnimatorSet containerAnim;
    public Context mContext;
    public int animViewWidth;
    public int animViewHeight;
    public Disposable disposable;
    public CompositeDisposable compositeDisposable;
    public Runnable mRunnable;

    public RedPacketAnimateView(Context context) {
        this(context, null);
    }

    public RedPacketAnimateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketAnimateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_red_packet_animate, this);
        clRed = view.findViewById(R.id.cl_red);
        tvMoney = view.findViewById(R.id.tv_money);
        tvDesc = view.findViewById(R.id.tv_desc);
        llBalance = view.findViewById(R.id.ll_balance);
        ivRed = view.findViewById(R.id.img_red);

        ivRedWidth = ScreenUtil.dip2px(55);
        ivRedHeight = ScreenUtil.dip2px(67);

        ivRedList = new ArrayList<>();
        for (int i = 0; i < ivRedCount; i++) {
            ivRedList.add(newRedView());
        }
    }

    /**
     * Runs when the card animation ends. It plays the sound and restarts the copy sequence from
     * index 0.
     */
    private void containerAnimEnd() {
        animStarted = redAnimList.size() <= 0;
        SoundPlayer.getInstance().playRed();
        redCount = 0;
        // Tick n fires at n*120 ms, so ticks 0 to 8 start copies 0 to 8 and tick 9 hands the
        // subscription to removeDispose. With 300 ms copy animations, the last copy starts at 960
        // ms and ends at about 1260 ms after the card appears.
        disposable = Observable.interval(0, 120, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Any exception thrown while starting a copy is swallowed here, so a
                        // failing tick does not reach the Rx error path.
                        try{
                            if (redCount < ivRedCount) {
                                redAnimStart();
                            } else {
                                removeDispose(disposable);
                            }
                        }catch (Exception e){

                        }

                    }
                });
        addDispose(disposable);
    }

    /**
     * Index of the next copy to start; containerAnimEnd resets it to 0.
     */
    public int redCount = 0;

    /**
     * Starts the animation at index redCount, if one was built, and always advances the index. If
     * the list is empty, the ticks only count up, and no copy moves.
     */
    private void redAnimStart() {
        if (redCount >= ivRedCount) {
            return;
        }
        AnimatorSet animatorSet = null;
        if (redAnimList.size() > 0) {
            animatorSet = redAnimList.get(redCount);
        }
        if (animatorSet != null) {
            animatorSet.start();
        }
        redCount += 1;
    }

    /**
     * Cancels and drops all built copy animations, so that a new layout pass does not stack a
     * second set on top of the old one.
     */
    private void clearRedAnim() {
        if (redAnimList.size() > 0) {
            for (AnimatorSet animatorSet : redAnimList) {
                animatorSet.cancel();
            }
            redAnimList.clear();
        }
    }

    /**
     * Builds one 300 ms animation per copy. The offsets are computed so that the image's centre
     * lands on (destX, destY) measured from its layout position. For example, dest (500, 300) with
     * a 110 px wide image at left 0 gives an x offset of 500 - 55 - 0 = 445. Each copy shrinks
     * from scale 1.0 to 0.5 at the same time as it moves.
     */
    private void setRedAnimList(List<LoadImageView> redList, int[] coordinate) {
        int destX = coordinate[0];
        int destY = coordinate[1];
        for (int i = 0; i < redList.size(); i++) {
            LoadImageView imageView = redList.get(i);
            AnimatorSet tSet = AnimateUtil.translation(imageView, 300,
                    destX - imageView.getWidth() / 2 - imageView.getLeft(),
                    destY - imageView.getHeight() / 2 - imageView.getTop());

            // 缩放效果
            Animator scaleAnim = AnimateUtil.zoomIn(imageView, 1.0f, 0.5f, 300);
            tSet.playTogether(scaleAnim);
            Animator.AnimatorListener animatorListener;
            // Only the copy at index ivRedCount - 1 gets the listener that ends the whole run.
            // This matches the last copy because ivRedList holds exactly ivRedCount images.
            if (i == ivRedCount - 1) {
                // 最后一个
                animatorListener = new LastRedAnimatorListener(imageView);
            } else {
                animatorListener = new RedAnimatorListener(imageView);
            }
            tSet.addListener(animatorListener);
            redAnimList.add(tSet);
        }
    }

    /**
     * Adds one invisible copy to this frame. The size is computed once and reused: width 55 dp,
     * height width*67dp/55dp. At density 2 that is 110 px by 110*134/110 = 134 px.
     */
    private LoadImageView newRedView() {
        LoadImageView imgRed = new LoadImageView(mContext);
        imgRed.setVisibility(INVISIBLE);
        if (animViewWidth == 0) {
            animViewWidth = ScreenUtil.dip2px(55);
            animViewHeight = (animViewWidth * ScreenUtil.dip2px(67)) / ScreenUtil.dip2px(55);
        }

        this.addView(imgRed, new LayoutParams(animViewWidth, animViewHeight));
        imgRed.size(animViewWidth, animViewHeight).setImage(R.mipmap.cash_red);
        return imgRed;
    }

    /**
     * Makes this view visible and shows the amount, plus the description as HTML or hides the
     * description when it is empty. The copy animations are not built here but on the next layout
     * pass, by the listener registered last.
     */
    public void setDestCoordinate(Float totalMoney, String desc, int[] desCoordinate,
                                  ResultCallback<Boolean> callback) {
        // 重置状态
        this.setVisibility(VISIBLE);
        tvMoney.setText(NumberUtils.formatYuanTrends(totalMoney));
        llBalance.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(desc)) {
            this.tvDesc.setText(Html.fromHtml(desc));
            this.tvDesc.setVisibility(VISIBLE);
        } else {
            this.tvDesc.setVisibility(GONE);
        }

        this.addOnLayoutChangeListener(new LayoutChangeListener(desCoordinate, callback));
    }

    /**
     * One-shot listener. It removes itself on its first call, so each setDestCoordinate call
     * builds the animations once and reports true to its callback.
     */
    public class LayoutChangeListener implements OnLayoutChangeListener {
        private final int[] destCoord;
        private final ResultCallback<Boolean> callback;

        public LayoutChangeListener(int[] destCoord, ResultCallback<Boolean> callback) {
            this.destCoord = destCoord;
            this.callback = callback;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Old animations are cleared before new ones are built. If destCoord is null, none are
            // built, no copy ever ends, and the runnable passed to show() is not run by this path.
            clearRedAnim();
            RedPacketAnimateView.this.removeOnLayoutChangeListener(this);
            if (RedPacketAnimateView.this.llBalance.getVisibility() == View.VISIBLE
                    && destCoord != null) {
                setStartCoordinate();
                setRedAnimList(ivRedList, destCoord);
            }

            if (callback != null) {
                callback.callback(true);
            }
        }
    }

    /**
     * 红包开始坐标
     */
    private void setStartCoordinate() {
        // Puts every copy at the card image's window position, shifted left by half a copy's width
        // and up by a full copy's height. For example, image at (300, 800) with 110x134 px copies
        // gives a translation of (245, 666).
        int widthDiff = ivRedWidth / 2;
        int heightDiff = ivRedHeight;
        int[] location = new int[2];
        ivRed.getLocationInWindow(location);
        // 红包出现位置
        for (ImageView imageView : ivRedList) {
            imageView.setTranslationX(location[0] - widthDiff);
            imageView.setTranslationY(location[1] - heightDiff);
        }
    }

    /**
     * 动画开始
     */
    public void show(Runnable runnable) {
        // Keeps the runnable for the last copy's end. The card animation (200 ms fade from 0 to 1
        // together with a 400 ms zoom) is built on the first call and restarted on later calls.
        mRunnable = runnable;
        if (containerAnim == null) {
            ObjectAnimator alphaAnim = AnimateUtil.alpha(clRed, 200, 0.0f, 1.0f);
            AnimatorSet zoomInSet = AnimateUtil.zoomIn(clRed, 400);

            containerAnim = new AnimatorSet();
            containerAnim.playTogether(alphaAnim, zoomInSet);
            containerAnim.addListener(new ContainerAnimatorListener());
        }
        containerAnim.start();
    }

    /**
     * Makes the card visible as its animation starts, and starts the copy sequence when it ends.
     */
    public class ContainerAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            containerAnimEnd();
        }

        @Override
        public void onAnimationStart(Animator animation) {
            clRed.setVisibility(VISIBLE);
        }
    }

    /**
     * Makes each ordinary copy visible only while its own animation runs.
     */
    public static class RedAnimatorListener extends AnimatorListenerAdapter {
        private final LoadImageView mImage;

        public RedAnimatorListener(LoadImageView image) {
            mImage = image;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            mImage.setVisibility(INVISIBLE);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            mImage.setVisibility(VISIBLE);
        }
    }

    /**
     * The last copy's end marks the run finished, hides this whole view and runs the stored
     * runnable. The runnable is cleared afterwards, so a repeated end does not run it twice.
     */
    public class LastRedAnimatorListener extends AnimatorListenerAdapter {
        private final LoadImageView mImage;

        public LastRedAnimatorListener(LoadImageView image) {
            mImage = image;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            mImage.setVisibility(INVISIBLE);
            animEnded = true;
            RedPacketAnimateView.this.setVisibility(GONE);
            if (mRunnable != null){
                mRunnable.run();
                mRunnable = null;
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            mImage.setVisibility(VISIBLE);
        }
    }

    /**
     * Disposables are tracked through DisposeLifeHelper against this view.
     */
    @Override
    public void addDispose(Disposable disposable) {
        DisposeLifeHelper.add(this, disposable);
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        // Created lazily on first request and reused afterwards.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    @Override
    public void removeDispose(Disposable disposable) {
        DisposeLifeHelper.remove(this, disposable);
    }

}
