/*
 * Test base class that starts a server through TestHost before each test method and stops it
 * afterward, so no state carries between methods.
 */
package com.calrelio.fast.app;

import com.calrelio.fast.server.BackendServer;

import org.junit.After;
import org.junit.Before;

/** A test on the host of TestHost: the backend replacement runs for each test method. */
public abstract class HostedTest {
    /**
     * Set in startHost before each test method, so subclasses may use it in every test.
     */
    protected BackendServer server;

    @Before
    public void startHost() {
        server = TestHost.start();
    }

    @After
    public void stopHost() {
        server.stop();
    }
}
