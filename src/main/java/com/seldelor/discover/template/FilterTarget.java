/*
 * Stores descriptive values for one target: program name, command line, environment, port,
 * operating system, software services, uname, SNMP system, type and a BindAddress. Most setters
 * also record a string form of the value under a display label in nameAttrMap_, and
 * getAttributeByName reads values back by that label. uname, snmpSystem, type and sap are kept
 * only in their fields. toString renders a one-line summary, shortening a long environment string.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.SoftwareService;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;

import java.io.Serializable;
import java.util.HashMap;

public class FilterTarget implements Serializable
{
	private String progName;

    private String cmdLine;

    private String env;

    private String uname;

    private String snmpSystem;

    private String os;

    /**
     * Defaults to 0, but the "Port" label has no entry until setPort is called.
     */
    private int port;

    /**
     * Stays null until setServices is called. After that call it is never null.
     */
    private SoftwareService services[];

	/**
	 * Maps display labels ("Argument", "Environment", "Port", "Operating System", "Windows Service
	 * Name", "Program Name") to string values. A label is present only after its setter has run.
	 */
	private HashMap nameAttrMap_ = new HashMap();

    private String type_;

    private BindAddress sap_;

    protected static final Logger log_ = LogFactory.getLogger(FilterTarget.class);

    public FilterTarget()
	{
	}

    public String getCmdLine()
	{
		return cmdLine;
	}

    public String getEnv()
	{
		return env;
	}

    public int getPort()
	{
		return port;
	}

    public String getOs()
	{
		return os;
	}

    public SoftwareService[] getServices()
	{
		return services;
	}
    
    public String getProgName()
    {
    	return progName;
    } 
    
    public String getSnmpSystem()
    {
    	return snmpSystem;
    }

    public String getUname()
    {
        return uname;
    }

    public void setCmdLine(final String cmdLine)
	{
		this.cmdLine = cmdLine;

		nameAttrMap_.put("Argument", cmdLine);
	}

    public void setEnv(final String env)
	{
		this.env = env;

		nameAttrMap_.put("Environment", env);
	}

    public void setPort(final int port)
	{
		this.port = port;

		// Stored as decimal text: for example, 8080 becomes "8080".
		nameAttrMap_.put("Port", Integer.toString(port));
	}

    public void setOs(final String os)
	{
		this.os = os;

		nameAttrMap_.put("Operating System", os);
	}

    public void setServices(SoftwareService services[])
	{
		// A null argument is replaced with an empty array, so getServices returns an empty array
		// and the label maps to "".
		if (services == null)
			services = new SoftwareService[0];

		this.services = services;

		nameAttrMap_.put("Windows Service Name", servicesToString(services));
	}

    /**
     * Joins service names with "; ". A WindowsService also gets its service name in parentheses,
     * so a Windows service "A" with service name "a" followed by a service "B" gives "A ( a ) ;
     * B". A service whose getter throws AttributeNotSetException is left out.
     */
    private String servicesToString(SoftwareService[] services)
	{
		if (services == null || services.length == 0)
			return "";

		final StringBuffer sb = new StringBuffer();

		for (int i = 0; i < services.length; i++)
		{
            String name;
            try
            {
                name = services[i].getName();

                if (services[i] instanceof WindowsService)
                {
                    name += (" ( " + ((WindowsService) services[i]).getServiceName() + " ) ");
                }
            }
            catch (final AttributeNotSetException e)
            {
                continue;
            }

            // The separator is added only before an entry that is actually appended, so a skipped
            // service leaves no stray "; ".
            if (sb.length() > 0)
                sb.append("; ");

			sb.append(name);
		}

		return sb.toString();
	}

    public void setProgName(final String progName)
	{
		this.progName = progName;

		nameAttrMap_.put("Program Name", progName);
	}

    /**
     * Not recorded in nameAttrMap_, so getAttributeByName cannot return it.
     */
    public void setSnmpSystem(final String snmpSystem)
    {
    	this.snmpSystem = snmpSystem;
    }
    public void setUname(final String uname)
    {
        this.uname = uname;
    }
    /**
     * Returns null for an unknown label or for a label whose setter has not been called.
     */
    public String getAttributeByName(final String name)
	{
		return (String)nameAttrMap_.get(name);
	}

    public String toString()
	{
		final StringBuffer sb = new StringBuffer();

		String env2 = env;
		// Strings longer than 100 characters are cut to their first 99 characters plus "...". A
		// 150-character environment prints as 102 characters, and one of exactly 100 characters is
		// printed unchanged.
		if (env2 != null && env2.length() > 100)
		{
			env2 = env2.substring(0, 99) + "...";
		}

		try
		{
			sb.append("[ (prog : ");
			sb.append(progName);
			sb.append(") (cmdline : ");
			sb.append(cmdLine);
			sb.append(") (env : ");
			sb.append(env2);
			sb.append(") (port : ");
			sb.append(port);
			sb.append(") (services : ");
			sb.append(servicesToString(services));
            sb.append(") (uname : ");
            sb.append(uname);
            sb.append(") (snmp : ");
            sb.append(snmpSystem);
			sb.append(") (os : ");
			sb.append(os);
			sb.append(")]");
		}
		catch (final Exception e)
		{
            log_.debug("Exception: " + e, e);
		}

		return sb.toString();
	}

    /**
     * type_ and sap_ appear neither in nameAttrMap_ nor in toString.
     */
    public void setType(String type)
    {
        this.type_ = type;
    }

    public String getType()
    {
        return type_;
    }

    public void setSap(BindAddress sap)
    {
        this.sap_ = sap;
    }

    public BindAddress getSap()
    {
        return sap_;
    }
}
