package com.seldelor.proxy.api.client;

import java.io.Serializable;
import java.security.Principal;

/**
 * A principal that can be sent to the API server: it keeps only the name of the principal it was
 * made from.
 */
public class ApiPrincipal implements Principal, Serializable
{
    private static final long serialVersionUID = 1L;

    private String name_ = null;

    public ApiPrincipal(String name)
    {
        name_ = name;
    }

    /**
     * Copies the name of another principal; a null principal gives a principal without a name.
     */
    public ApiPrincipal(Principal principal)
    {
        if (principal != null)
            name_ = principal.getName();
    }

    public String getName()
    {
        return name_;
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof ApiPrincipal))
            return false;
        String other = ((ApiPrincipal) obj).getName();
        return name_ == null ? other == null : name_.equals(other);
    }

    public int hashCode()
    {
        return name_ == null ? 0 : name_.hashCode();
    }

    public String toString()
    {
        return "ApiPrincipal: " + name_;
    }
}
