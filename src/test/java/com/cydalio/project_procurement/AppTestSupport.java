package com.cydalio.project_procurement;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydalio.project_procurement.framework.OkhttpUtil;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts stubs/server for each test and points the app's API setting at it.
 */
public abstract class AppTestSupport {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh EventBus per test: screens of earlier tests stay registered on the old one.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server = StubServer.start(0);
        System.setProperty(OkhttpUtil.API_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(OkhttpUtil.API_PROPERTY);
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive from the server's thread). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle(); // what taps posted runs first, even if the condition already holds
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
