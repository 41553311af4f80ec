package com.seldelor.securitymgr.client;

import java.io.Serializable;

/**
 * What a successful login gives back: the session context with which the user makes the calls
 * that follow.
 */
public class LoginProfile implements Serializable {

    private static final long serialVersionUID = 1L;

    private final SessionContext session_;

    public LoginProfile(SessionContext session) {
        session_ = session;
    }

    public SessionContext getSession() {
        return session_;
    }
}
