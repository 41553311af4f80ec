/*
 * Pairs a resource with a grant or deny flag in final fields. Equality, hashing and the text form
 * all use both fields, and a null resource is allowed throughout.
 */
package com.seldelor.authorizationmgr.client;

import java.io.Serializable;

/**
 * Whether access to a resource is granted.
 */
public class AccessDecision implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Resource resource_;
    private final boolean decision_;

    public AccessDecision(Resource resource, boolean decision) {
        resource_ = resource;
        decision_ = decision;
    }

    public Resource getResource() {
        return resource_;
    }

    public boolean getAccessDecision() {
        return decision_;
    }

    /**
     * Two decisions are equal when they are for equal resources and decide the same.
     */
    public boolean equals(Object o) {
        if (!(o instanceof AccessDecision)) {
            return false;
        }
        AccessDecision d = (AccessDecision) o;
        return decision_ == d.decision_ && (resource_ == null ? d.resource_ == null : resource_.equals(d.resource_));
    }

    public int hashCode() {
        // Doubling the resource hash leaves the low bit to the decision: a resource hash of 5
        // gives 11 when granted and 10 when denied, and a null resource gives 1 or 0.
        return (resource_ == null ? 0 : resource_.hashCode()) * 2 + (decision_ ? 1 : 0);
    }

    public String toString() {
        // Resource("a", "b") granted prints "a::b=true".
        return resource_ + "=" + decision_;
    }
}
