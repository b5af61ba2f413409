/*
 * Scrolls a tiled background. logic moves two copies of one bitmap up by speed per call, and draw
 * paints both at their offsets, so a frame calls logic and then draw. setStop freezes the scroll,
 * but draw still paints.
 */
package com.quavazo.xingksg.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 游戏背景类。两张背景图上下相接,一起向上滚动,玩家就像在往山下滑。
 */
public class GameBg
{
    /**
     * 背景图。
     */
    private Bitmap bmpBackGround;
    /**
     * 两张背景图的纵坐标。
     */
    private int bg1Y, bg2Y;
    /**
     * 滚动速度,与旗帜直行时相同。
     */
    private int speed = 8;
    /**
     * 是否停止滚动。
     */
    private boolean isStop;

    public GameBg(Bitmap bmpBackGround)
    {
        this.bmpBackGround = bmpBackGround;
        bg1Y = 0;
        bg2Y = bmpBackGround.getHeight();
    }

    public void draw(Canvas canvas, Paint paint)
    {
        canvas.drawBitmap(bmpBackGround, 0, bg1Y, paint);
        canvas.drawBitmap(bmpBackGround, 0, bg2Y, paint);
    }

    /**
     * 逻辑函数。移出顶部的那张图接到另一张的下面。
     */
    public void logic()
    {
        if (isStop)
        {
            return;
        }
        bg1Y -= speed;
        bg2Y -= speed;
        if (bg1Y <= -bmpBackGround.getHeight())
        {
            // The copy that leaves the top goes one height below the other so the two stay
            // touching. With height 800 and speed 8, after 100 calls bg1Y is -800 and bg2Y is 0,
            // so bg1Y becomes 800.
            bg1Y = bg2Y + bmpBackGround.getHeight();
        }
        if (bg2Y <= -bmpBackGround.getHeight())
        {
            bg2Y = bg1Y + bmpBackGround.getHeight();
        }
    }

    public void setStop(boolean isStop)
    {
        this.isStop = isStop;
    }
}
