package com.seldelor.authorizationmgr.auth;

import com.ibm.sec.auth.subjectx.SubjectAttributes;
import com.ibm.sec.authz.jaccx.condition.RequestContext;
import com.ibm.sec.authz.jaccx.resource.Resource;

import javax.security.jacc.PolicyContextException;
import javax.security.jacc.PolicyContextHandler;

/**
 * Gives the policy the subject, resource, subject attributes and request of the current decision,
 * read from the HandlerData set on the policy context.
 */
public class PolicyContextHandlerImpl implements PolicyContextHandler {

    private static final String SUBJECT_KEY = "javax.security.auth.Subject.container";

    private static final String[] KEYS = {
        SUBJECT_KEY, RequestContext.JACC_REQUEST_CONTEXT_KEY, Resource.JACC_RESOURCE_KEY,
        SubjectAttributes.JACC_SUBJECT_ATTRIBUTES_KEY
    };

    /**
     * The part of the handler data that the key names, or null when there is no handler data or
     * the key is not one of this handler's.
     */
    public Object getContext(String key, Object data) throws PolicyContextException {
        if (!(data instanceof HandlerData)) {
            return null;
        }
        HandlerData hd = (HandlerData) data;
        if (SUBJECT_KEY.equals(key)) {
            return hd.getSubject();
        }
        if (RequestContext.JACC_REQUEST_CONTEXT_KEY.equals(key)) {
            return hd.getRequestContext();
        }
        if (Resource.JACC_RESOURCE_KEY.equals(key)) {
            return hd.getResource();
        }
        if (SubjectAttributes.JACC_SUBJECT_ATTRIBUTES_KEY.equals(key)) {
            return hd.getSubjectAttributes();
        }
        return null;
    }

    public String[] getKeys() throws PolicyContextException {
        return (String[]) KEYS.clone();
    }

    public boolean supports(String key) throws PolicyContextException {
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i].equals(key)) {
                return true;
            }
        }
        return false;
    }
}
