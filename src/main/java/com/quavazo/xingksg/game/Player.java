/*
 * Keeps the player's score, countdown display and held arrow keys. Each frame it turns the keys
 * into a direction code and writes it onto every tree and flag, so they move past the sprite. The
 * view passes in its tree list, flag list and background before each logic call, then uses
 * isCollisionWith to test hits. A tree hit starts a 20-frame recovery in which trees, flags and
 * background stop, the sprite blinks and further tree hits are ignored.
 */
package com.quavazo.xingksg.game;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;

import com.quavazo.xingksg.R;

import java.util.Vector;

/**
 * 玩家类。
 */
public class Player
{

    private GameBg backGround;
    /**
     * 玩家的横坐标。
     */
    public int x;
    /**
     * 玩家的纵坐标。
     */
    public int y;
    /**
     * 判断玩家是否碰撞。
     */
    private boolean isCollision;
    /**
     * 判断上下左右4个方向。true：已经按下；false：没按下。
     */
    private boolean isUp;
    private boolean isDown;
    private boolean isLeft;
    private boolean isRight;
    /**
     * 生命值。
     */
    private int playerHp = 50;
    private Resources res;
    private Bitmap bmpPlayer;
    /**
     * 生存时间。
     */
    private int time = 120;
    /**
     * 无敌时间。
     */
    private int noCollisionCount = 0;
    /**
     * Recovery length in logic calls; at the view's 50 ms per frame that is about one second.
     */
    private int noCollisionTime = 20;
    private Vector<Flag> vcFlag;
    private Vector<Tree> vcTree;

    /**
     * The score argument replaces the default of 50. The sprite starts horizontally centred, a
     * quarter of its height below the top, so screenW must already be set.
     */
    public Player(Resources res, Bitmap bmpPlayer, int score)
    {
        this.res = res;
        this.bmpPlayer = bmpPlayer;
        this.playerHp = score;
        x = MySurfaceView.screenW / 2 - bmpPlayer.getWidth() / 2;
        y = bmpPlayer.getHeight() / 4;
    }

    public void draw(Canvas canvas, Paint paint)
    {
        if (isCollision)
        {
            // During recovery the sprite is drawn only on even counts, so it blinks every other
            // frame.
            if (noCollisionCount % 2 == 0)
            {
                canvas.drawBitmap(bmpPlayer, x, y, paint);
            }
        } else
        {
            canvas.drawBitmap(bmpPlayer, x, y, paint);
        }
        // The text settings stay on the paint passed in, which the view also uses for its other
        // draws.
        paint.setTextSize(40);
        paint.setColor(Color.BLUE);
        canvas.drawText("分数：" + playerHp + "分", 10, 45, paint);
        canvas.drawText("倒计时：" + time + "秒", 10, 95, paint);
    }

    public void logic()
    {
        // The checks run in this order and each one overwrites the last, so the final match wins.
        // With Up and Left held, LEFT is set and then replaced by LEFT_UP. Down overrides any
        // sideways key. Up alone matches none of them, so each item keeps its direction from the
        // frame before.
        if (isLeft)
        {
            bmpPlayer = BitmapFactory.decodeResource(res,
                    R.drawable.left);
            for (int i = 0; i < vcTree.size(); i++)
            {
                vcTree.elementAt(i).setType(Flag.LEFT);
            }
            for (int i = 0; i < vcFlag.size(); i++)
            {
                vcFlag.elementAt(i).setType(Flag.LEFT);
            }
        }
        if (isRight)
        {
            bmpPlayer = BitmapFactory.decodeResource(res,
                    R.drawable.right);
            for (int i = 0; i < vcTree.size(); i++)
            {
                vcTree.elementAt(i).setType(Flag.RIGHT);
            }
            for (int i = 0; i < vcFlag.size(); i++)
            {
                vcFlag.elementAt(i).setType(Flag.RIGHT);
            }
        }

        if (isUp && isLeft)
        {
            bmpPlayer = BitmapFactory.decodeResource(res,
                    R.drawable.left_up);
            for (int i = 0; i < vcTree.size(); i++)
            {
                vcTree.elementAt(i).setType(Flag.LEFT_UP);
            }
            for (int i = 0; i < vcFlag.size(); i++)
            {
                vcFlag.elementAt(i).setType(Flag.LEFT_UP);
            }
        }
        if (isUp && isRight)
        {
            bmpPlayer = BitmapFactory.decodeResource(res,
                    R.drawable.right_up);
            for (int i = 0; i < vcTree.size(); i++)
            {
                vcTree.elementAt(i).setType(Flag.RIGHT_UP);
            }
            for (int i = 0; i < vcFlag.size(); i++)
            {
                vcFlag.elementAt(i).setType(Flag.RIGHT_UP);
            }
        }
        if (isDown)
        {
            bmpPlayer = BitmapFactory.decodeResource(res,
                    R.drawable.player);
            for (int i = 0; i < vcTree.size(); i++)
            {
                vcTree.elementAt(i).setType(Flag.DOWN);
            }
            for (int i = 0; i < vcFlag.size(); i++)
            {
                vcFlag.elementAt(i).setType(Flag.DOWN);
            }
        }
        if (!isDown && !isLeft && !isRight && !isUp)
        {
            bmpPlayer = BitmapFactory.decodeResource(res,
                    R.drawable.player);
            for (int i = 0; i < vcTree.size(); i++)
            {
                vcTree.elementAt(i).setType(Flag.STRAIGHT);
            }
            for (int i = 0; i < vcFlag.size(); i++)
            {
                vcFlag.elementAt(i).setType(Flag.STRAIGHT);
            }
        }

        // Keeps the sprite on screen: x stays in 0 to screenW minus its width, and y likewise with
        // screenH.
        if (x + bmpPlayer.getWidth() >= MySurfaceView.screenW)
        {
            x = MySurfaceView.screenW - bmpPlayer.getWidth();
        } else if (x <= 0)
        {
            x = 0;
        }
        if (y + bmpPlayer.getHeight() >= MySurfaceView.screenH)
        {
            y = MySurfaceView.screenH - bmpPlayer.getHeight();
        } else if (y <= 0)
        {
            y = 0;
        }
        // This runs after the direction checks, so for the whole recovery STOP replaces whatever
        // direction the keys chose, and the background is paused too.
        if (isCollision)
        {
            bmpPlayer = BitmapFactory.decodeResource(res,
                    R.drawable.stop);
            for (int i = 0; i < vcTree.size(); i++)
            {
                vcTree.elementAt(i).setType(Flag.STOP);
            }
            for (int i = 0; i < vcFlag.size(); i++)
            {
                vcFlag.elementAt(i).setType(Flag.STOP);
            }
            backGround.setStop(true);
            // Counting 1 to 20 ends recovery on the 20th call, after which trees can hit again.
            if (++noCollisionCount >= noCollisionTime)
            {
                isCollision = false;
                noCollisionCount = 0;
            }
        } else
        {
            backGround.setStop(false);
        }
    }

    /**
     * Returns false at once during recovery. Otherwise it tests the tree's box, moved 10 px left
     * and up, against the sprite's box. The boxes miss when one lies wholly to one side of the
     * other, and touching edges count as a miss: a sprite at x 100 with width 60 and a tree box
     * starting at 160 do not hit. A hit starts recovery.
     */
    public boolean isCollisionWith(Tree t)
    {
        if (!isCollision)
        {
            int x2 = t.x - 10;
            int y2 = t.y - 10;
            int w2 = t.frameW;
            int h2 = t.frameH;
            if (x >= x2 && x >= x2 + w2)
            {
                return false;
            } else if (x <= x2 && x + bmpPlayer.getWidth() <= x2)
            {
                return false;
            } else if (y >= y2 && y >= y2 + h2)
            {
                return false;
            } else if (y <= y2 && y + bmpPlayer.getHeight() <= y2)
            {
                return false;
            }
            isCollision = true;
            return true;
        }
        return false;
    }

    /**
     * Uses the same box test as for trees but neither checks nor starts recovery, so a flag can be
     * taken at any time.
     */
    public boolean isCollisionWith(Flag t)
    {
        int x2 = t.x - 10;
        int y2 = t.y - 10;
        int w2 = t.frameW;
        int h2 = t.frameH;
        if (x >= x2 && x >= x2 + w2)
        {
            return false;
        } else if (x <= x2 && x + bmpPlayer.getWidth() <= x2)
        {
            return false;
        } else if (y >= y2 && y >= y2 + h2)
        {
            return false;
        } else if (y <= y2 && y + bmpPlayer.getHeight() <= y2)
        {
            return false;
        }
        return true;
    }

    /**
     * Each arrow key sets its own flag, so several can be held at once. onKeyUp clears them one at
     * a time, and logic reads them each frame.
     */
    public void onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
        {
            isUp = true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
        {
            isDown = true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
        {
            isLeft = true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
        {
            isRight = true;
        }

    }

    public void onKeyUp(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
        {
            isUp = false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
        {
            isDown = false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
        {
            isLeft = false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
        {
            isRight = false;
        }

    }

    public int getTime()
    {
        return time;
    }

    public void setTime(int time)
    {
        this.time = time;
    }

    public Vector<Flag> getVcFlag()
    {
        return vcFlag;
    }

    public void setVcFlag(Vector<Flag> vcFlag)
    {
        this.vcFlag = vcFlag;
    }

    public Vector<Tree> getVcTree()
    {
        return vcTree;
    }

    public void setVcTree(Vector<Tree> vcTree)
    {
        this.vcTree = vcTree;
    }

    public void setPlayerHp(int playerHp)
    {
        this.playerHp = playerHp;
    }

    public int getPlayerHp()
    {
        return this.playerHp;
    }

    public GameBg getBackGround()
    {
        return backGround;
    }

    public void setBackGround(GameBg backGround)
    {
        this.backGround = backGround;
    }
}
