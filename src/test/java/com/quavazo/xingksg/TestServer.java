package com.quavazo.xingksg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import gameserver.GameServer;

import java.util.function.BooleanSupplier;

/**
 * The stand-in game server on 127.0.0.1 that every test talks to, and a wait for its answers.
 */
public final class TestServer {
    public static final GameServer SERVER = new GameServer();

    static {
        try {
            System.setProperty("genie.server", SERVER.start());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private TestServer() {
    }

    /** Runs the main looper until done holds, since answers reach the main thread. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
