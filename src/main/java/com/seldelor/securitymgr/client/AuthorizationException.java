package com.seldelor.securitymgr.client;

import com.seldelor.platform.util.MultilingualException;

/**
 * Thrown when a user may not log in or may not do what was asked. Where the refusal has a message
 * of its own for the user interface, the exception carries that message's key in the client
 * proxy's messages.
 */
public class AuthorizationException extends MultilingualException {

    private static final long serialVersionUID = 1L;

    private final String pcMessageKey_;

    public AuthorizationException(String message) {
        this(message, null);
    }

    public AuthorizationException(String message, String pcMessageKey) {
        super(message);
        pcMessageKey_ = pcMessageKey;
    }

    /**
     * The key of the client proxy message that tells the user why, or null.
     */
    public String getPcMessageKey() {
        return pcMessageKey_;
    }
}
