package com.seldelor.proxy.api.edm;

import java.util.Properties;

/**
 * A remote domain server that queries may name as "domain:Class": its name and the connection
 * properties (host, port, user, password) of its views.
 */
public class DomainDefinition
{
    private String name_;
    private Properties domainDefinition_;

    public String getName() { return name_; }

    public void setName(String name) { name_ = name; }

    public Properties getDomainDefinition() { return domainDefinition_; }

    public void setDomainDefinition(Properties domainDefinition) { domainDefinition_ = domainDefinition; }

    public String toString() { return "domain: " + name_; }
}
