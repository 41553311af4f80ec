package com.seldelor.securitymgr.client;

import java.io.Serializable;

import javax.servlet.http.Cookie;

/**
 * A copy of an HTTP cookie (such as a single sign-on token) that can be sent to the server, where
 * the cookie is made again from it.
 */
public class SerializableCookie implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name_;
    private final String value_;
    private final String domain_;
    private final String path_;
    private final String comment_;
    private final int maxAge_;
    private final boolean secure_;
    private final int version_;

    public SerializableCookie(Cookie cookie) {
        name_ = cookie.getName();
        value_ = cookie.getValue();
        domain_ = cookie.getDomain();
        path_ = cookie.getPath();
        comment_ = cookie.getComment();
        maxAge_ = cookie.getMaxAge();
        secure_ = cookie.getSecure();
        version_ = cookie.getVersion();
    }

    /**
     * The cookie, made again from the copy.
     */
    public Cookie getCookie() {
        Cookie cookie = new Cookie(name_, value_);
        if (domain_ != null) {
            cookie.setDomain(domain_);
        }
        cookie.setPath(path_);
        cookie.setComment(comment_);
        cookie.setMaxAge(maxAge_);
        cookie.setSecure(secure_);
        cookie.setVersion(version_);
        return cookie;
    }
}
