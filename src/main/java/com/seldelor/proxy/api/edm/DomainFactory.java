package com.seldelor.proxy.api.edm;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Registry of the domain servers that queries may name, by domain name.
 */
class DomainFactory
{
    private static final HashMap domains_ = new HashMap();

    /**
     * The registered domains: name to DomainDefinition.
     */
    static synchronized HashMap getDomains()
    {
        return domains_;
    }

    static synchronized String[] getDomainNames()
    {
        return (String[]) domains_.keySet().toArray(new String[domains_.size()]);
    }

    static synchronized DomainDefinition getDomain(String name)
    {
        return (DomainDefinition) domains_.get(name);
    }

    /**
     * The definitions of the named domains, in the same order; a name matches a domain ignoring
     * case, and an unknown name gives null at its place.
     */
    static synchronized DomainDefinition[] matchDomains(String[] names)
    {
        DomainDefinition[] dds = new DomainDefinition[names.length];
        for (int i = 0; i < names.length; i++)
        {
            dds[i] = (DomainDefinition) domains_.get(names[i]);
            if (dds[i] == null && names[i] != null)
            {
                for (Iterator it = domains_.keySet().iterator(); it.hasNext();)
                {
                    String name = (String) it.next();
                    if (name.equalsIgnoreCase(names[i]))
                    {
                        dds[i] = (DomainDefinition) domains_.get(name);
                        break;
                    }
                }
            }
        }
        return dds;
    }
}
