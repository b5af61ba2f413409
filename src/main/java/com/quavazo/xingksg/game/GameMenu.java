/*
 * Draws the start menu and turns a tap on its button into play by setting MySurfaceView.gameState
 * to GAMEING. The constructor reads MySurfaceView.screenW and screenH, so they must be set before
 * a menu is built.
 */
package com.quavazo.xingksg.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * 游戏菜单类。
 */
public class GameMenu
{
    /**
     * 菜单背景图。
     */
    private Bitmap bmpMenu;
    /**
     * 按钮图和按钮按下图。
     */
    private Bitmap bmpButton, bmpButtonPress;
    /**
     * 按钮的坐标,在屏幕下方居中。
     */
    private int btnX, btnY;
    /**
     * 按钮是否被按下。
     */
    private boolean isPress;

    public GameMenu(Bitmap bmpMenu, Bitmap bmpButton, Bitmap bmpButtonPress)
    {
        this.bmpMenu = bmpMenu;
        this.bmpButton = bmpButton;
        this.bmpButtonPress = bmpButtonPress;
        btnX = MySurfaceView.screenW / 2 - bmpButton.getWidth() / 2;
        // The button's bottom edge is one button height above the screen bottom. With screenH 1280
        // and a 100-pixel button, btnY is 1080 and the button spans 1080 to 1180.
        btnY = MySurfaceView.screenH - bmpButton.getHeight() * 2;
    }

    public void draw(Canvas canvas, Paint paint)
    {
        canvas.drawBitmap(bmpMenu, 0, 0, paint);
        canvas.drawBitmap(isPress ? bmpButtonPress : bmpButton, btnX, btnY, paint);
    }

    /**
     * 手指按在按钮上时按钮显示按下,在按钮上抬起时开始游戏。
     */
    public void onTouchEvent(MotionEvent event)
    {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // The comparisons are strict, so a touch exactly on an edge counts as outside.
        boolean onButton = x > btnX && x < btnX + bmpButton.getWidth()
                && y > btnY && y < btnY + bmpButton.getHeight();
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            isPress = false;
            if (onButton)
            {
                MySurfaceView.gameState = MySurfaceView.GAMEING;
            }
        } else
        {
            // Down and move events show the pressed image only while the finger is over the
            // button.
            isPress = onButton;
        }
    }
}
