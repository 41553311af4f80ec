package com.ibm.cdb.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * SNMP seed that also carries the computer system and template name of a custom MIB2 template.
 */
public class CustomMib2ComputerSystemSeed extends SnmpSeed
{

    public CustomMib2ComputerSystemSeed(IpAddress ipa)
    {
        super(ipa);
    }
    /**
     * Retrieves the computer system seeded into this template.
     */
    public ComputerSystem getComputerSystem()
    {
        return compsys;
    }

    /**
     * Sets the computer system seeded into this template.
     *
     * @param cs The computer system
     */
    public void setComputerSystem(ComputerSystem cs)
    {
        compsys = cs;
    }

    /**
     * Retrieves the template name.
     */
    public String getTemplateName()
    {
        return templateName;
    }

    /**
     * Sets the template name for this template
     *
     * @param tn The template name
     */
    public void setTemplateName(String tn)
    {
        templateName = tn;
    }

    /**
     * Both fields stay null until their setters are called; the constructor leaves them unset.
     */
    private ComputerSystem compsys;
    private String templateName;

    private static final long serialVersionUID = -366341601819956838L;
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-N55\n(C)Copyright Acme Systems 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";
}
