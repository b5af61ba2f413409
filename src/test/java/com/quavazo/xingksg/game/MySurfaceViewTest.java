/*
 * Drives MySurfaceView's game logic directly under Robolectric. Each test builds a laid-out view,
 * advances it one frame per logic() call, sends it touch and key events, and puts trees and flags
 * straight into its private vectors through reflection. gameState is a static field shared by
 * every view, so createSurface resets it to GAME_MENU and tests set GAMEING before playing frames.
 * The countdown Timer that logic() starts is read back by reflection and cancelled after each
 * test. Its end is played by sending message 0 to the view's handler.
 */
package com.quavazo.xingksg.game;

import static com.quavazo.xingksg.game.MySurfaceView.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.quavazo.xingksg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/** Plays the ski game on a 1080x1920 MySurfaceView whose loop thread is ended right away. */
@RunWith(RobolectricTestRunner.class)
public class MySurfaceViewTest {
    /**
     * Layout size of the view; the button and spawn coordinates below are computed from it.
     */
    private static final int W = 1080, H = 1920;
    private MySurfaceView view;
    private Player player;

    @Before
    public void createSurface() throws Exception {
        // gameState is static, so without this reset a round left running by an earlier test would
        // carry into this one.
        MySurfaceView.gameState = GAME_MENU;
        view = newView();
        player = field(view, "player");
    }

    /**
     * Layout gives the view its 1080x1920 size before the surface callbacks run. surfaceDestroyed
     * then ends the loop thread, and joining th for up to one second waits for that, so frames
     * advance only through the test's own logic() calls.
     */
    private MySurfaceView newView() throws Exception {
        // Themed like MainActivity's layout: the end-of-round AlertDialog needs an AppCompat theme.
        MySurfaceView made = new MySurfaceView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_Genie), null);
        made.layout(0, 0, W, H);
        made.surfaceCreated(made.getHolder());
        made.surfaceDestroyed(made.getHolder());
        this.<Thread>field(made, "th").join(1000);
        return made;
    }

    @After
    public void stopCountdown() throws Exception {
        Timer timer = field(view, "timer");  // the real countdown that logic() started
        // Cancelling stops the countdown's thread, so it cannot post messages into a later test.
        if (timer != null) timer.cancel();
    }

    @Test
    public void releaseOnStartButtonStartsRoundReleaseOffItDoesNot() {
        // With H = 1920, by = 1920 - 200 + 50 = 1770 and bx = 540.
        int bx = W / 2, by = H - 2 * 100 + 50;  // centre of the 300x100 button
        touch(MotionEvent.ACTION_DOWN, bx, by);
        assertEquals(GAME_MENU, MySurfaceView.gameState);
        // A press on the button followed by a release at y = 100, off the button, keeps the menu.
        // Only a press and a release both on the button start the round.
        touch(MotionEvent.ACTION_UP, bx, 100);
        assertEquals(GAME_MENU, MySurfaceView.gameState);
        touch(MotionEvent.ACTION_DOWN, bx, by);
        touch(MotionEvent.ACTION_UP, bx, by);
        assertEquals(GAMEING, MySurfaceView.gameState);
    }

    @Test
    public void roundStartsCountdownSpawnsTreesAndDpadSteersThem() throws Exception {
        MySurfaceView.gameState = GAMEING;
        view.logic();
        assertEquals(1, view.time);
        // Frames 2 through 49 spawn nothing; the 50th logic() call below brings the first wave.
        for (int i = 1; i < 49; i++) view.logic();
        assertTrue(trees().isEmpty());
        view.logic();
        assertEquals(3, trees().size());  // first wave: enemyArray[0] has three entries
        // A flag near the bottom edge joins the trees, so the steering check covers both vectors.
        addFlag(0, H - 100);
        // Holding DPAD_LEFT turns every tree and flag to LEFT on the next frame; releasing the key
        // turns them back to STRAIGHT.
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        view.logic();
        assertAllTypes(Flag.LEFT);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT);
        view.logic();
        assertAllTypes(Flag.STRAIGHT);
    }

    @Test
    public void flagGivesTwentyTreeHitCostsTenAndStopsTheSlope() throws Exception {
        MySurfaceView.gameState = GAMEING;
        GameBg bg = field(view, "backGround");
        addFlag(player.x + 10, player.y + 10);  // a box is checked 10 px up-left of its position
        view.logic();
        // Hp starts at 0, so 20 is exactly one flag pickup, and the collected flag leaves vcFlag.
        assertEquals(20, player.getPlayerHp());
        assertTrue(flags().isEmpty());
        assertEquals(-8, (int) field(bg, "bg1Y"));  // the slope scrolls up 8 px a frame

        // The tree under the player takes 10 hp (20 to 10). The far tree at the bottom edge stays
        // clear of the player, so it can show the slope stopping.
        addTree(player.x + 10, player.y + 10);
        Tree farTree = addTree(0, H - 100);
        view.logic();
        assertEquals(10, player.getPlayerHp());
        // With 10 hp left the round goes on, unlike the hit at 0 hp in the next test.
        assertEquals(GAMEING, MySurfaceView.gameState);
        view.logic();  // recovery: trees stop now, the background from the next frame
        assertEquals(Flag.STOP, farTree.type);
        // Positions are taken after the recovery frame; the following frame must move neither the
        // background nor the far tree.
        int bgY = field(bg, "bg1Y"), treeY = farTree.y;
        view.logic();
        assertEquals(bgY, (int) field(bg, "bg1Y"));
        assertEquals(treeY, farTree.y);
    }

    @Test
    public void treeHitAtZeroLosesTheRound() throws Exception {
        MySurfaceView.gameState = GAMEING;
        // From 0 hp the hit gives -10, which ends the round as lost and cancels the countdown.
        addTree(player.x + 10, player.y + 10);
        view.logic();
        assertEquals(-10, player.getPlayerHp());
        assertEquals(GAME_LOST, MySurfaceView.gameState);
        assertCancelled(field(view, "timer"));
    }

    @Test
    public void viewMadeAnewMidRoundStartsAtTheMenuAndEndsTheOldCountdown() throws Exception {
        // The view is attached to a real activity so that destroying the activity tears it down as
        // a rotation would. The old countdown must then be cancelled.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screen.get().setContentView(view);
        MySurfaceView.gameState = GAMEING;
        view.logic();
        screen.destroy();  // as on rotation: the activity and its game view are made anew
        assertCancelled(field(view, "timer"));
        // A new view sets the static gameState back to GAME_MENU even though the old round was
        // still GAMEING.
        MySurfaceView made = newView();
        assertEquals(GAME_MENU, MySurfaceView.gameState);
        assertNotNull(field(made, "player"));
    }

    @Test
    public void countdownEndWithHundredPointsWinsAndShowsScore() {
        // Together with the next test, this sets the score dialog's threshold: 100 shows it, 90
        // does not, and both count as a win.
        endCountdownWithScore(100);
        assertEquals(GAME_WIN, MySurfaceView.gameState);
        // Robolectric records the most recently shown dialog per test; it is null when none was
        // shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The dialog text doubles as the failure message, so a mismatch reports what was
        // displayed.
        assertTrue(text, text.contains("100分"));
    }

    @Test
    public void countdownEndBelowHundredWinsWithoutDialog() {
        endCountdownWithScore(90);
        assertEquals(GAME_WIN, MySurfaceView.gameState);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backDuringRoundReturnsToMenuWithFreshRound() throws Exception {
        MySurfaceView.gameState = GAMEING;
        addFlag(player.x + 10, player.y + 10);
        view.logic();
        assertEquals(20, player.getPlayerHp());
        // onKeyDown returns true for back during a round. The player field is read again, and its
        // 0 hp shows the round was reset.
        assertTrue(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(GAME_MENU, MySurfaceView.gameState);
        assertEquals(0, this.<Player>field(view, "player").getPlayerHp());
    }

    /** Plays one frame so the real countdown starts, then delivers its last message. */
    private void endCountdownWithScore(int score) {
        MySurfaceView.gameState = GAMEING;
        view.logic();
        // The score is the player's hp, set directly so the end-of-countdown branch sees it.
        player.setPlayerHp(score);
        // Sends message 0 as the countdown's last message; idling the main looper runs the handler
        // before the caller's asserts.
        view.handler.sendMessage(Message.obtain(view.handler, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A cancelled java.util.Timer throws IllegalStateException from schedule. If the countdown
     * were still live, the empty task would be scheduled and the assertion would fail.
     */
    private static void assertCancelled(Timer countdown) {
        assertThrows(IllegalStateException.class, () -> countdown.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    /**
     * Routes the event to onKeyDown or onKeyUp by action and returns the view's answer, which the
     * back test checks.
     */
    private boolean key(int action, int code) {
        KeyEvent e = new KeyEvent(action, code);
        return action == KeyEvent.ACTION_DOWN ? view.onKeyDown(code, e) : view.onKeyUp(code, e);
    }

    /**
     * Builds a single-pointer event at (x, y), with down time and event time both set to the
     * current uptime.
     */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void assertAllTypes(int type) throws Exception {
        for (Flag f : trees()) assertEquals(type, f.type);
        for (Flag f : flags()) assertEquals(type, f.type);
    }

    /**
     * The tree goes into the view's own vcTree vector, so the next logic() call moves and collides
     * it.
     */
    private Tree addTree(int x, int y) throws Exception {
        Tree tree = new Tree(bitmap(R.drawable.tree), x, y);
        trees().add(tree);
        return tree;
    }

    private void addFlag(int x, int y) throws Exception {
        flags().add(new Flag(bitmap(R.drawable.flag), x, y));
    }

    private Bitmap bitmap(int id) { return BitmapFactory.decodeResource(view.getResources(), id); }
    private Vector<Tree> trees() throws Exception { return field(view, "vcTree"); }
    private Vector<Flag> flags() throws Exception { return field(view, "vcFlag"); }

    /**
     * Looks the field up on the object's own class only: getDeclaredField does not search
     * superclasses. The unchecked cast fails only where the caller uses the value as the wrong
     * type.
     */
    @SuppressWarnings("unchecked")
    private <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
