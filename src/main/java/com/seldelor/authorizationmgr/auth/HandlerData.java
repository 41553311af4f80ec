package com.seldelor.authorizationmgr.auth;

import com.ibm.sec.authz.jaccx.condition.RequestContext;
import com.ibm.sec.authz.jaccx.resource.TreeBasedResource;

import java.util.Map;

import javax.security.auth.Subject;

/**
 * What one authorization decision is made for: the subject asking, the resource asked for, the
 * subject's attributes and the request. It is set as the policy context's handler data for the
 * current thread, and PolicyContextHandlerImpl hands its parts out by key.
 */
public class HandlerData {

    private final Subject subject_;
    private final TreeBasedResource resource_;
    private final Map subjectAttributes_;
    private final RequestContext requestContext_;

    public HandlerData(Subject subject, TreeBasedResource resource, Map subjectAttributes,
            RequestContext requestContext) {
        subject_ = subject;
        resource_ = resource;
        subjectAttributes_ = subjectAttributes;
        requestContext_ = requestContext;
    }

    public Subject getSubject() {
        return subject_;
    }

    public TreeBasedResource getResource() {
        return resource_;
    }

    public Map getSubjectAttributes() {
        return subjectAttributes_;
    }

    public RequestContext getRequestContext() {
        return requestContext_;
    }
}
