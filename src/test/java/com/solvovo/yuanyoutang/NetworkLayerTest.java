/*
 * Drives LoginPresenter.pwdLogin against the ApiServer and checks what reaches a
 * LoginContract.View. A right password yields the decoded user, a wrong one yields the server's
 * code 0 and its message, and a stopped server yields the presenter's connection-failure message.
 * The anonymous view only stores the last Success model or Fail message in fields, and each test
 * polls those fields with waitUntil from JobTestBase.
 */
package com.solvovo.yuanyoutang;

import apistub.ApiServer;

import com.solvovo.yuanyoutang.contract.LoginContract;
import com.solvovo.yuanyoutang.modle.LoginModle;
import com.solvovo.yuanyoutang.presenter.LoginPresenter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The network layer: presenters reach the API server and report its answers and failures. */
public class NetworkLayerTest extends JobTestBase {
    private LoginModle reply;
    private String failure;

    private final LoginContract.View view = new LoginContract.View() {
        @Override
        public void Success(LoginModle model) {
            reply = model;
        }

        @Override
        public void Fail(String msg) {
            failure = msg;
        }
    };

    @Test
    public void passwordLoginAnswersWithTheUserOrTheServersMessage() {
        new LoginPresenter(view).pwdLogin("13800000001", "123456");
        waitUntil("login reply", () -> reply != null);
        assertEquals(1, reply.getCode());
        assertEquals(1, reply.getData().getUtype());
        assertEquals("13800000001", reply.getData().getPhone());
        assertEquals("张医生", reply.getData().getName());

        // Cleared so that the second waitUntil waits for the new reply instead of passing at once
        // on the first.
        reply = null;
        new LoginPresenter(view).pwdLogin("13800000001", "654321");
        waitUntil("login reply", () -> reply != null);
        assertEquals(0, reply.getCode());
        assertEquals("密码错误", reply.getMsg());
    }

    @Test
    public void noServerGivesConnectionError() {
        // The port is kept so that the server rebuilt in finally listens on the same port for the
        // tests that follow, even when an assertion fails.
        int port = server.getPort();
        server.stop();
        try {
            new LoginPresenter(view).pwdLogin("13800000001", "123456");
            waitUntil("failure", () -> failure != null);
            assertEquals("连接异常", failure);
        } finally {
            server = new ApiServer(port);
            server.start();
        }
    }
}
