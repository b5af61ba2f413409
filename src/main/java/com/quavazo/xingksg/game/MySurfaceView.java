/*
 * Runs the game as a SurfaceView whose own thread calls logic and then myDraw about every 50 ms,
 * switching behaviour on the static gameState (menu, playing, won, lost). While playing, logic
 * moves the background, trees and flags, and hands the lists and background to the Player so its
 * held keys can steer them. It also spawns new trees and flags every 50 frames and applies
 * collisions to the score. A Timer started on the first playing frame posts a message each second
 * to a Handler, which updates the shown countdown and ends the round at zero. Key events reach the
 * Player only while playing, and Back returns to the menu or, from the menu, exits the process.
 */
package com.quavazo.xingksg.game;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.appcompat.app.AlertDialog;

import com.quavazo.xingksg.R;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * 游戏视图类。
 */
public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback,
        Runnable
{

    /**
     * 原始设备的宽度像素。
     */
    public static int screenW;
    /**
     * 原始设备的高度像素。
     */
    public static int screenH;
    /**
     * 菜单。
     */
    public static final int GAME_MENU = 0;
    /**
     * 游戏中。
     */
    public static final int GAMEING = 1;
    /**
     * Win and lost screens. GAME_WIN is set when the countdown reaches zero, and GAME_LOST when a
     * tree hit brings the score to 0 or below.
     */
    public static final int GAME_WIN = 2;
    public static final int GAME_LOST = 3;
    public static final int GAME_TIME = -1;
    /**
     * 游戏中的状态,默认为菜单。
     */
    public static int gameState = GAME_MENU;
    /**
     * 画布。
     */
    private Canvas canvas;
    /**
     * 画笔。
     */
    private Paint paint;
    /**
     * 游戏循环线程。
     */
    private Thread th;
    /**
     * SurfaceHolder对象。
     */
    private SurfaceHolder sfh;
    /**
     * 游戏循环标记。
     */
    private volatile boolean isRunning = true;
    /**
     * 背景图片。
     */
    private Bitmap bmpBackGround;
    /**
     * 按钮图。
     */
    private Bitmap bmpButton;
    /**
     * 按钮按下图。
     */
    private Bitmap bmpButtonPress;
    /**
     * 树的位图。
     */
    private Bitmap bmpTree;
    private Bitmap bmpPlayer;
    /**
     * 游戏赢图。
     */
    private Bitmap bmpGameWin;
    /**
     * 游戏输图。
     */
    private Bitmap bmpGameLost;
    /**
     * 游戏菜单图。
     */
    private Bitmap bmpMenu;
    /**
     * 旗子的位图。
     */
    private Bitmap bmpFlag;
    /**
     * 背景对象。
     */
    private GameBg backGround;
    /**
     * 游戏菜单对象。
     */
    private GameMenu gameMenu;
    /**
     * 树的集合。
     */
    private Vector<Tree> vcTree;
    /**
     * 旗子的集合。
     */
    private Vector<Flag> vcFlag;
    /**
     * 树的types。
     */
    private int[][] enemyArray =
            {
                    {1, 2, 3},
                    {1, 2},
                    {1, 2, 3, 4},
                    {1, 2},
                    {1},
                    {1, 2, 3},
                    {1, 2},
                    {1},
                    {1, 2},
                    {1, 2, 3, 4},
                    {1, 2},
                    {1, 2},
                    {1, 2},
                    {1},
            };
    /**
     * 数组索引。
     */
    private int enemyArrayIndex;
    private Random random;
    /**
     * 帧计数。
     */
    private int count;
    /**
     * 创建怪物的时间。
     */
    private int createEnemyTime = 50;
    /**
     * 倒计时。
     */
    public int time;
    /**
     * Null until the first playing frame. startTime replaces it with a new Timer each round, and
     * it is cancelled when the round ends, on the menu screen and when the view leaves its window.
     */
    private Timer timer;

    /**
     * Posts 120 first with no delay, then one less every 1000 ms, so the message carrying 0
     * arrives about 120 seconds after the round starts. Each call makes a new Timer and a new
     * counter, so it must be started only once a round; logic uses time to see to that.
     */
    public void startTime()
    {
        timer = new Timer();
        timer.schedule(new TimerTask()
        {
            int countdown = 120;

            @Override
            public void run()
            {
                Message msg = new Message();
                msg.what = countdown--;
                handler.sendMessage(msg);
            }
        }, 0, 1000);
    }

    /**
     * Created while the view is constructed, so it is bound to that thread's looper. handleMessage
     * therefore runs there, not on the game loop or the Timer thread, which is what lets it build
     * and show a dialog.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);

            // Any positive count only updates the countdown the Player prints; 0 ends the round.
            if (msg.what > 0)
            {
                player.setTime(msg.what);
            } else
            {
                // The dialog appears only at a score of 100 or more, but the round ends as a win
                // at any score. For example, 60 points still sets GAME_WIN, with no dialog.
                if (player.getPlayerHp() >= 100)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("你真棒！您最终获得了" + player.getPlayerHp() + "分");
                    builder.setNeutralButton("确定", null);
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                gameState = GAME_WIN;
                timer.cancel();
                time = 0;
                initGame();
                enemyArrayIndex = 0;
            }
        }

    };
    private Player player;
    //通过资源管理器
    private Resources res = this.getResources();
    Context context;

    public MySurfaceView(Context context)
    {
        super(context);
        init(context);
    }

    public MySurfaceView(Context context, AttributeSet atr)
    {
        super(context, atr);
        init(context);
    }

    public MySurfaceView(Context context, AttributeSet atr, int defStyle)
    {
        super(context, atr, defStyle);
        init(context);

    }

    /**
     * Shared by all three constructors. The view takes focus in touch mode so key events reach
     * onKeyDown and onKeyUp. It also registers itself for the surface callbacks that start and
     * stop the loop.
     */
    private void init(Context context)
    {
        // A view made anew, as on rotation, has no game objects yet, so it starts at the menu
        // whatever state the last view left.
        gameState = GAME_MENU;
        this.context = context;
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        this.setFocusableInTouchMode(true);
        this.setKeepScreenOn(true);
        sfh = this.getHolder();
        sfh.addCallback(this);
        this.setFocusable(true);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height)
    {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        // The screen size is read from the view before initGame, because the Player built there
        // centres itself with screenW. Flag and Player also read these statics for their bounds.
        screenW = this.getWidth();
        screenH = this.getHeight();
        initGame();
        isRunning = true;
        // A new loop thread starts each time the surface is created. surfaceDestroyed ends the
        // running one through isRunning.
        th = new Thread(this);
        th.start();
    }

    /**
     * Builds every bitmap and game object, but only while gameState is the menu; in any other
     * state it leaves the current objects in place. Calling it after switching to the menu
     * therefore starts a fresh round with empty tree and flag lists and a new Player.
     */
    private void initGame()
    {
        if (gameState == GAME_MENU)
        {
            bmpBackGround = BitmapFactory.decodeResource(res,
                    R.drawable.ic_home_bg);
            bmpButton = BitmapFactory.decodeResource(res,
                    R.drawable.button);
            bmpButtonPress = BitmapFactory.decodeResource(res,
                    R.drawable.button_press);
            bmpTree = BitmapFactory.decodeResource(res,
                    R.drawable.tree);
            bmpFlag = BitmapFactory.decodeResource(res,
                    R.drawable.flag);
            bmpGameWin = BitmapFactory.decodeResource(res,
                    R.drawable.ic_home_bg);
            bmpGameLost = BitmapFactory.decodeResource(res,
                    R.drawable.ic_home_bg);
            bmpPlayer = BitmapFactory.decodeResource(res,
                    R.drawable.player);
            bmpMenu = BitmapFactory.decodeResource(res,
                    R.drawable.ic_home_bg);
            gameMenu = new GameMenu(bmpMenu, bmpButton, bmpButtonPress);
            backGround = new GameBg(bmpBackGround);
            // The last argument becomes the starting score, so each round begins at 0 points.
            player = new Player(res, bmpPlayer, 0);
            vcTree = new Vector<Tree>();
            vcFlag = new Vector<Flag>();
            random = new Random();
        }
    }

    public void myDraw()
    {
        try
        {
            // lockCanvas can return null when the surface is not ready. That frame is then
            // skipped, and the finally block unlocks only a canvas that was locked.
            canvas = sfh.lockCanvas();
            if (canvas != null)
            {
                // Clearing to white first keeps the last frame from showing through where the
                // current state draws nothing.
                canvas.drawColor(Color.WHITE);
                switch (gameState)
                {
                    case GAME_MENU:
                        gameMenu.draw(canvas, paint);
                        // Showing the menu clears time, so the next round starts a fresh
                        // countdown. Before the first round there is no timer.
                        time = 0;
                        if (timer != null)
                        {
                            timer.cancel();
                        }
                        break;
                    case GAMEING:
                        // Draw order sets the layering: background, then player, then trees, then
                        // flags on top.
                        backGround.draw(canvas, paint);
                        player.draw(canvas, paint);

                        for (int i = 0; i < vcTree.size(); i++)
                        {
                            vcTree.elementAt(i).draw(canvas, paint);
                        }

                        for (int i = 0; i < vcFlag.size(); i++)
                        {
                            vcFlag.elementAt(i).draw(canvas, paint);
                        }
                        break;
                    case GAME_WIN:
                        canvas.drawBitmap(bmpGameWin, 0, 0, paint);
                        break;
                    case GAME_LOST:
                        canvas.drawBitmap(bmpGameLost, 0, 0, paint);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e)
        {

        } finally
        {
            if (canvas != null)
            {
                sfh.unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Touches go only to the menu, yet every touch is reported as handled in any state.
        switch (gameState)
        {
            case GAME_MENU:
                gameMenu.onTouchEvent(event);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back acts on press: in the menu it ends the process. From any other state it returns to
        // the menu, and initGame, now seeing the menu state, rebuilds the objects while the tree
        // pattern restarts at its first row.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            switch (gameState)
            {
                case GAME_MENU:
                    System.exit(0);
                    break;
                case GAME_WIN:
                case GAME_LOST:
                case GAMEING:
                    gameState = GAME_MENU;
                    initGame();
                    enemyArrayIndex = 0;
                    break;
                default:
                    break;
            }
            return true;
        }
        // Other keys go to the Player only while playing, and then also to the default handling.
        switch (gameState)
        {
            case GAME_MENU:

                break;
            case GAMEING:
                player.onKeyDown(keyCode, event);
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // The release of Back also sets the menu state and is consumed, so the default handling
        // never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            switch (gameState)
            {
                case GAME_MENU:
                    break;
                case GAME_WIN:
                case GAME_LOST:
                case GAMEING:
                    gameState = GAME_MENU;
                    break;
                default:
                    break;
            }
            return true;
        }
        switch (gameState)
        {
            case GAME_MENU:
                break;
            case GAMEING:
                player.onKeyUp(keyCode, event);
                break;
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    public void logic()
    {
        switch (gameState)
        {
            case GAME_MENU:
                break;
            case GAMEING:
                // Here time works as a started marker. 0 means no countdown runs yet, so the first
                // playing frame of a round sets it to 1 and starts the Timer; the menu screen sets
                // it back to 0.
                if (time == 0)
                {
                    time = 1;
                    startTime();
                }
                backGround.logic();
                // Dead items are removed while the rest move. i is stepped back after each removal
                // so the element shifted into slot i is not skipped.
                for (int i = 0; i < vcTree.size(); i++)
                {
                    Tree tree = vcTree.elementAt(i);
                    if (tree.isDead)
                    {
                        vcTree.removeElementAt(i);
                        i--;
                    } else
                    {
                        tree.logic();
                    }
                }
                for (int i = 0; i < vcFlag.size(); i++)
                {
                    Flag flag = vcFlag.elementAt(i);
                    if (flag.isDead)
                    {
                        vcFlag.removeElementAt(i);
                        i--;
                    } else
                    {
                        flag.logic();
                    }
                }
                // The lists and background are handed over each frame before player.logic sets
                // every tree's and flag's direction and stops or restarts the background. Those
                // new directions take effect in the next frame's move loops above.
                player.setVcFlag(vcFlag);
                player.setVcTree(vcTree);
                player.setBackGround(backGround);
                player.logic();
                //判断是否创建怪物。
                if (++count % createEnemyTime == 0)
                {
                    // Only the length of each enemyArray row is read. It is the number of trees in
                    // the wave, from 1 to 4, and the rows are used in turn.
                    for (int i = 0; i < enemyArray[enemyArrayIndex].length; i++)
                    {
                        // nextInt(screenW) is already below screenW + 1, so the modulus leaves it
                        // unchanged and x lands in -20 to screenW - 21. For y with screenH 900,
                        // the modulus 601 folds 0 to 899 into 0 to 600, and adding 450 - 20 gives
                        // 430 to 1030.
                        int x = random.nextInt(screenW) % (screenW + 1) - 20;
                        int y = random.nextInt(screenH) % (screenH - screenH / 3 + 1)
                                + screenH / 2 - 20;
                        vcTree.addElement(new Tree(bmpTree, x,
                                y));
                    }
                    // The bound is drawn again on every pass, so the number of flags is random and
                    // stops as soon as one draw is not above i. It is 0 whenever the first draw is
                    // 0.
                    for (int i = 0; i < random.nextInt(5); i++)
                    {
                        int x = random.nextInt(screenW) % (screenW + 1) - 20;
                        int y = random.nextInt(screenH) % (screenH - screenH / 3 + 1)
                                + screenH / 2 - 20;
                        vcFlag.addElement(new Flag(bmpFlag, x,
                                y));
                    }
                    // After the last of the 14 rows the index wraps to 0.
                    if (enemyArrayIndex == enemyArray.length - 1)
                    {
                        enemyArrayIndex = 0;
                    } else
                    {
                        enemyArrayIndex++;
                    }
                }
                // A tree hit removes the tree and costs 10 points. isCollisionWith returns false
                // while the Player is still recovering from an earlier hit, so only one hit counts
                // at a time.
                for (int i = 0; i < vcTree.size(); i++)
                {
                    if (player.isCollisionWith(vcTree.elementAt(i)))
                    {
                        vcTree.removeElementAt(i);
                        i--;
                        player.setPlayerHp(player.getPlayerHp() - 10);
                        if (player.getPlayerHp() <= 0)
                        {
                            gameState = GAME_LOST;
                            // The countdown ends with the round, or its last message would turn
                            // the loss into a win.
                            timer.cancel();
                        }
                    }
                }

                // Each flag picked up adds 20 points, and flags are counted even while the Player
                // recovers from a tree hit.
                for (int i = 0; i < vcFlag.size(); i++)
                {
                    if (player.isCollisionWith(vcFlag.elementAt(i)))
                    {
                        vcFlag.removeElementAt(i);
                        i--;
                        player.setPlayerHp(player.getPlayerHp() + 20);
                    }
                }
                break;
            case GAME_WIN:
                break;
            case GAME_LOST:
                break;
        }
    }

    @Override
    public void run()
    {
        // Each pass is one frame: logic, then draw, padded with sleep to 50 ms, so about 20 frames
        // a second. A frame that takes longer is followed at once by the next.
        while (isRunning)
        {
            long start = System.currentTimeMillis();
            logic();
            myDraw();
            long end = System.currentTimeMillis();
            try
            {
                if (end - start < 50)
                {
                    Thread.sleep(50 - (end - start));
                }
            } catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        // The loop ends after the current frame, which is awaited, so no old loop draws on or
        // runs beside the next surface's.
        isRunning = false;
        try
        {
            th.join();
        } catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // The view is gone with its activity, so its countdown must not end a later view's round.
        if (timer != null)
        {
            timer.cancel();
        }
    }
}
