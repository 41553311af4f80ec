package com.seldelor.securitymgr.client;

import java.io.Serializable;
import java.util.Locale;

/**
 * The security session of a logged in user, passed with every call to the servers: the
 * session id, the user name, the user's locale and the API through which the calls come (for
 * example "Data Portal"). Two contexts are equal when they are for the same session.
 */
public class SessionContext implements Serializable
{
    private static final long serialVersionUID = -3979473006393722101L;

    private final long sessionId_;
    private final String userName_;
    private Locale locale_;
    private String apiCallContext_;

    /**
     * A context without a session (id 0) or user.
     */
    public SessionContext()
    {
        this(0L, null);
    }

    public SessionContext(long sessionId, String userName)
    {
        sessionId_ = sessionId;
        userName_ = userName;
    }

    public long getSessionId()
    {
        return sessionId_;
    }

    public String getUserName()
    {
        return userName_;
    }

    /**
     * The locale of the user, or the default locale of this process when none was set.
     */
    public Locale getLocale()
    {
        return null == locale_ ? Locale.getDefault() : locale_;
    }

    public void setLocale(Locale locale)
    {
        locale_ = locale;
    }

    public String getApiCallContext()
    {
        return apiCallContext_;
    }

    public void setApiCallContext(String apiCallContext)
    {
        apiCallContext_ = apiCallContext;
    }

    /**
     * False for the internal accounts the servers use among themselves (their names start with
     * an underscore, such as _topomgr) and for a context without a user.
     */
    public boolean isRegularUser()
    {
        return null != userName_ && !userName_.startsWith("_");
    }

    public boolean equals(Object o)
    {
        return o instanceof SessionContext && ((SessionContext) o).sessionId_ == sessionId_;
    }

    public int hashCode()
    {
        return (int) (sessionId_ ^ (sessionId_ >>> 32));
    }

    public String toString()
    {
        return "SessionContext[" + sessionId_ + ", " + userName_ + "]";
    }
}
