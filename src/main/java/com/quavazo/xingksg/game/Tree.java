/*
 * Adds nothing to Flag except passing its own bitmap and position to Flag's constructor.
 */
package com.quavazo.xingksg.game;

import android.graphics.Bitmap;

/**
 * 树类。树和旗帜按同样的方向类型和规则移动,只是图不同。
 */
public class Tree extends Flag
{

    public Tree(Bitmap bmpTree, int x, int y)
    {
        super(bmpTree, x, y);
    }
}
