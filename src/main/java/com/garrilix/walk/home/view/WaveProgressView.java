/*
 * Draws a water level that rises with progress against a maximum, topped by two sine waves that
 * scroll sideways at different speeds, all clipped to a shape with a curved bottom edge.
 * onSizeChanged builds one full sine period as a base array, along with the clip path and the
 * per-frame speeds. Each onDraw rotates that array by two offsets into the two point arrays, draws
 * one vertical line per pixel column for each wave, advances the offsets and posts another frame
 * while the amplitude is positive. start builds an animator whose values feed setProgress, and
 * stop sets the paused flag. onDraw needs onSizeChanged to have allocated the arrays first.
 */
package com.garrilix.walk.home.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.garrilix.walk.R;

public class WaveProgressView extends View {
    private int maxValue;
    private int progressValue;

    /**
     * 水球波浪线y轴点集
     */
    private float[] waveHeights;
    /**
     * Each holds the base curve rotated by offset1 or offset2; updateWaveOffsets rewrites both on
     * every frame.
     */
    private float[] wavePoints1;
    private float[] wavePoints2;

    /**
     * Pixels per frame, scaled to the view width in onSizeChanged.
     */
    private int speed1;
    private int speed2;
    private int offset1;
    private int offset2;
    private float waveAmplitude;
    private int viewWidth;
    private int viewHeight;
    private final int defaultWaveColor = Color.parseColor("#a1ccf2");
    private int waveColor;

    private Paint wavePaint1;
    private Paint wavePaint2;
    private Path wavePath;

    protected Context context;
    private ValueAnimator waveAnimator;
    /**
     * While true, the update listener drops animator values, so progress stays where it was.
     */
    private boolean paused = false;
    private Runnable repeatListener;


    public WaveProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * 初始化动画
     */
    private void initAnimator() {
        // The values go straight into setProgress whatever maxValue is. With the default max of
        // 100, the level sweeps from 3% to full every 3.5 seconds and then starts again.
        waveAnimator = ValueAnimator.ofFloat(3, 100);
        waveAnimator.setInterpolator(new LinearInterpolator()); //匀速插值器
        waveAnimator.setDuration(3500); // 3.5 seconds
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE); // Repeat indefinitely
        waveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                if (!paused) {
                    setProgress((int) progress);//进度同步 更新样式（当前动画速度与进度无关）
                }
            }
        });
        waveAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Do nothing
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // Do nothing
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                // Do nothing
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
                // This runs once per completed cycle, so every 3.5 seconds while the animator
                // runs.
                if (repeatListener != null) {
                    repeatListener.run(); //每次重复时通知监听者
                }
            }
        });
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WaveProgressView);
        waveColor = attributes.getColor(R.styleable.WaveProgressView_wave_color, defaultWaveColor);
        maxValue = attributes.getInt(R.styleable.WaveProgressView_wave_max, 100);
        // Without the attribute, 15 is taken as pixels. An amplitude of 0 also stops the redraw
        // loop in onDraw.
        waveAmplitude = attributes.getDimension(R.styleable.WaveProgressView_wave_height, 15);
        wavePath = new Path();
        PaintFlagsDrawFilter pfd = new
                PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        PorterDuffXfermode mPorterDuffXfermode = new
                PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
        wavePaint1 = new Paint();
        wavePaint2 = new Paint();
        wavePaint1.setStyle(Paint.Style.FILL);
        wavePaint1.setColor(waveColor);
        wavePaint1.setAntiAlias(false);//关闭抗锯齿
        wavePaint2.setStyle(Paint.Style.FILL);
        wavePaint2.setColor(waveColor);
        wavePaint2.setAntiAlias(false);
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // No size is known yet, so this only stores the value and posts a redraw.
        setProgress(attributes.getInt(R.styleable.WaveProgressView_wave_progress, 0));
        attributes.recycle();
    }

    private int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
    public int getMax() {
        return maxValue;
    }

    public int getProgress() {
        return progressValue;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.clipPath(wavePath);
        updateWaveOffsets();
        // Counted from the top: with height 200, progress 30 and max 100, level = 200 - 60 = 140.
        float level = viewHeight - ((float) progressValue / maxValue * viewHeight);
        //绘制2次不同颜色波浪显示首尾相接效果
        for (int i = 0; i < viewWidth; i++) {
            // Wave heights lie in [-2A, 0], so each column's top lies between level and level +
            // 2A, and the line fills down to the bottom edge.
            canvas.drawLine(i, level - wavePoints1[i], i, viewHeight, wavePaint1);
        }
        // The second pass paints over the first; with setWaveColors the two waves can show
        // different colors.
        for (int i = 0; i < viewWidth; i++) {
            canvas.drawLine(i, level - wavePoints2[i], i, viewHeight, wavePaint2);
        }
        canvas.restore();
        // 平移
        offset1 += speed1;//波浪移动速度
        offset2 += speed2;//波浪移动速度
        // Offset >= viewWidth 重新开始
        if (offset1 >= viewWidth) {
            offset1 = 0;
        }
        if (offset2 > viewWidth) {
            offset2 = 0;
        }
        //波浪高度为0则不刷新
        if (waveAmplitude > 0) {
            // Each frame posts the next one, so the waves keep scrolling whether or not the
            // animator runs.
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The offsets start again, so that none lies beyond the new width.
        offset1 = 0;
        offset2 = 0;
        // One element per pixel column.
        waveHeights = new float[viewWidth]; //底线
        wavePoints1 = new float[viewWidth]; //波浪线1
        wavePoints2 = new float[viewWidth]; //波浪线2
        //底线初始化
        float waveFrequency = (float) (2 * Math.PI / viewWidth);
        for (int i = 0; i < viewWidth; i++) {
            // A·sin − A keeps every value in [-2A, 0], where 0 is the crest.
            waveHeights[i] = (float) (waveAmplitude * Math.sin(i * waveFrequency) - waveAmplitude);
        }
        wavePath.reset();
        // The outline runs along the top and down the right side to 15 px above the bottom. It
        // then curves to the same height on the left, with the control point 15 px below the
        // centre. The midpoint of that curve lands exactly on viewHeight.
        wavePath.moveTo(0, 0);
        wavePath.lineTo(viewWidth, 0);
        wavePath.lineTo(viewWidth, viewHeight-15);
        wavePath.quadTo(viewWidth / 2.0F, viewHeight+15, 0, viewHeight-15); // 控制点和终点的坐标
        wavePath.close();
        Rect rect = new Rect(0, 0, viewWidth, viewHeight);
        // With a width equal to 330 dp this gives 4 dp per frame. Integer division truncates, so a
        // narrow view can give 0 and hold that wave still.
        speed1 = (dpToPx(context, 4) * viewWidth )/ dpToPx(context, 330);//波浪移动速度
        speed2 = (dpToPx(context, 6) * viewWidth )/ dpToPx(context, 330);//波浪移动
    }

    public void setAnimatorRepeatListener(Runnable listener) {
        this.repeatListener = listener;
    }

    public void setMax(int max) {
        this.maxValue = max;
        invalidate();
    }

    @SuppressLint("DefaultLocale")
    public void setProgress(int progress) {
        this.progressValue = progress;
        postInvalidate();
    }

    public void setWaveColor(int color) {
        wavePaint1.setColor(color);
        wavePaint2.setColor(color);
        invalidate();
    }

    /**
     * 初始化并开始播放动画
     */
    public void start() {
        // A new animator is built on every call; the one before it is cancelled.
        if (waveAnimator != null) {
            waveAnimator.cancel();
        }
        initAnimator();
        // The flag is cleared before starting so the new animator's updates reach setProgress.
        paused = false;
        waveAnimator.start();
    }

    /**
     * 设置波浪颜色
     * @param waveColor1
     * @param waveColor2
     */
    public void setWaveColors(int waveColor1, int waveColor2) {
        wavePaint1.setColor(waveColor1);
        wavePaint2.setColor(waveColor2);
        invalidate();
    }

    public void stop() {
        // The flag is set before cancelling so no late update changes progress. onDraw's own
        // redraw loop keeps the waves scrolling.
        paused = true;
        // 如果動畫管理器不爲空，則取消動畫
        if (waveAnimator != null) {
            waveAnimator.cancel();
        }
    }


    public boolean isAnimating() {
        // All three conditions must hold, so this is false after stop or before the first start.
        return !paused && waveAnimator != null && waveAnimator.isRunning();
    }

    //总而言之，实现波浪效果的关键是正确计算波浪的水平和垂直偏移
    //在onSizeChanged()方法中计算底部和两条波浪曲线的y点坐标，
    //并在onDraw()方法中绘制波浪曲线并更新波浪的偏移量。
    //最终通过调用postInvalidate()方法重新绘制实现动态波浪效果。
    private void updateWaveOffsets() {
        // 计算底部波浪点位情况
        System.arraycopy(waveHeights, offset1, wavePoints1, 0, waveHeights.length - offset1);
        // Together with the copy above, this rotates the array. With width 5 and offset 2, the
        // result is h[2], h[3], h[4], h[0], h[1].
        System.arraycopy(waveHeights, 0, wavePoints1, waveHeights.length - offset1, offset1);
        //波浪线两条曲线
        System.arraycopy(waveHeights, offset2, wavePoints2, 0, waveHeights.length - offset2);
        // The second wave gets the same rotation, using offset2.
        System.arraycopy(waveHeights, 0, wavePoints2, waveHeights.length - offset2, offset2);
    }

}
