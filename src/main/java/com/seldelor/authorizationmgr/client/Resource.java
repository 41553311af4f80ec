package com.seldelor.authorizationmgr.client;

import java.io.Serializable;

/**
 * A protected resource: a collection of configuration items known by its name and guid, such as
 * ("DefaultAccessCollection", "DefaultAccessCollection"). The policy keys a resource as
 * "name::guid". Two resources are equal when both their names and their guids are.
 */
public class Resource implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name_;
    private final String guid_;

    public Resource(String name, String guid) {
        name_ = name;
        guid_ = guid;
    }

    public String getName() {
        return name_;
    }

    public String getGuid() {
        return guid_;
    }

    public boolean equals(Object o) {
        if (!(o instanceof Resource)) {
            return false;
        }
        Resource r = (Resource) o;
        return equal(name_, r.name_) && equal(guid_, r.guid_);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public int hashCode() {
        return (name_ == null ? 0 : name_.hashCode()) * 31 + (guid_ == null ? 0 : guid_.hashCode());
    }

    public String toString() {
        return name_ + "::" + guid_;
    }
}
