/*
 * Moves one flag pickup across the screen each frame by a fixed offset chosen by a direction code,
 * and marks it dead once it leaves the screen. The view creates flags at random spots. Each frame
 * it calls logic and then draw on every flag, and drops flags whose isDead is set. Player writes
 * the direction code onto every flag from the keys held. Speed is fixed, so each direction code
 * gives a fixed per-frame offset.
 */
package com.quavazo.xingksg.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 旗帜类
 */
public class Flag
{

    /**
     * 左。
     */
    public static final int LEFT = 2;
    /**
     * 右。
     */
    public static final int RIGHT = 1;
    /**
     * 直。
     */
    public static final int STRAIGHT = 3;
    /**
     * 左上。
     */
    public static final int LEFT_UP = 5;
    /**
     * 右上。
     */
    public static final int RIGHT_UP = 4;
    /**
     * 直下。
     */
    public static final int DOWN = 6;
    /**
     * 停。
     */
    public static final int STOP = 7;
    /**
     * 判断旗帜是否死亡。true,死亡;false,没死。
     */
    public boolean isDead;
    /**
     * 移动方向。
     */
    public int type = STRAIGHT;
    /**
     * 速度。
     */
    private int speed = 5 + 3;
    /**
     * 横坐标。
     */
    public int x;
    /**
     * 纵坐标。
     */
    public int y;
    /**
     * 旗帜图。
     */
    public Bitmap bmpFlag;
    /**
     * 旗帜的宽。
     */
    public int frameW;
    /**
     * 旗帜的高。
     */
    public int frameH;
    /**
     * 帧动画索引。
     */
    private int frameIndex;

    /**
     * The frame size is taken from the whole bitmap, so while frameIndex stays 0 the clip in draw
     * shows the full image. x and y are the top-left corner in screen pixels.
     */
    public Flag(Bitmap bmpFlag, int x, int y)
    {
        this.bmpFlag = bmpFlag;
        frameW = bmpFlag.getWidth();
        frameH = bmpFlag.getHeight();
        this.x = x;
        this.y = y;
    }

    /**
     * 画旗帜自己。
     *
     * @param canvas 画布。
     * @param paint  画笔。
     */
    public void draw(Canvas canvas, Paint paint)
    {
        // save and restore bracket the clip, so it does not narrow what later draws on the same
        // canvas can reach.
        canvas.save();
        canvas.clipRect(x, y, x + frameW, y + frameH);
        // The bitmap is shifted left by frameIndex frame widths, so the clip window falls on that
        // frame of a horizontal strip.
        canvas.drawBitmap(bmpFlag, x - frameIndex * frameW, y, paint);
        canvas.restore();
    }

    /**
     * 逻辑函数。
     */
    public void logic()
    {
        // With speed 8, each case moves the flag by a fixed amount per call: RIGHT x -5 y -6, LEFT
        // x +5 y -6, STRAIGHT y -8, LEFT_UP x +5 y -4, DOWN y -12. STOP matches no case and leaves
        // the flag still. Every code that moves the flag also lowers y, so flags drift up the
        // screen.
        switch (type)
        {
            case RIGHT:
                if (!isDead)
                {
                    x = x - (speed / 2 + 1);
                    y = y - (speed - 2);
                    // The -50 margin lets a flag slide fully off the left edge before it is
                    // dropped. The right-edge test uses screenW with no margin.
                    if (x < -50)
                    {
                        isDead = true;
                    }
                }
                break;
            case LEFT:
                if (!isDead)
                {
                    x = x + (speed / 2 + 1);
                    y = y - (speed - 2);
                    if (x > MySurfaceView.screenW)
                    {
                        isDead = true;
                    }
                }
                break;
            case STRAIGHT:
                // The assignment inside the condition moves the flag and tests the new y in one
                // step. A dead flag is neither moved nor tested.
                if (!isDead && (y = y - speed) < -50)
                {
                    isDead = true;
                }
                break;
            case RIGHT_UP:
                if (!isDead)
                {
                    x = x - speed;
                    y = y - (speed - 4);
                    if (x < -50)
                    {
                        isDead = true;
                    }
                }
                // 继续执行左上方向的移动
            case LEFT_UP:
                if (!isDead)
                {
                    x = x + (speed / 2 + 1);
                    y = y - (speed - 4);
                    if (x > MySurfaceView.screenW)
                    {
                        isDead = true;
                    }
                }
                break;
            case DOWN:
                // Same move-then-test form as STRAIGHT, but 4 more pixels per frame.
                if (!isDead && (y = y - (speed + 4)) < -50)
                {
                    isDead = true;
                }
            default:
                break;
        }
    }


    /**
     * 得到移动方向。
     *
     * @return 移动方向。
     */
    public int getType()
    {
        return type;
    }

    /**
     * 设置移动方向。
     *
     * @param type type。
     */
    public void setType(int type)
    {
        this.type = type;
    }
}
