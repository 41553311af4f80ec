/*
 * Software seed that also carries a template, a filter target, a name-value map and the file
 * captures recorded for the template, all set after construction. Its unique key concatenates the
 * primary IP, the SAP IP, the port or else the PID, the template name and type, and an optional
 * "oracleSid" value. toString puts the template name before the base text, and when there is no
 * valid port the base text ends with the PID.
 */
package com.ibm.cdb.discover.seed.app;

import com.seldelor.discover.template.FilterTarget;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.ibm.cdb.discover.seed.ScriptSeed;
import com.ibm.cdb.platform.ip.IpSimple;

import java.util.List;
import java.util.Map;

/**
 * Seed for a custom application server.
 * 
 */
public class CustomAppServerSeed extends AbstractSoftwareSeed implements ScriptSeed
{
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n(C)Copyright Examplesoft 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";
	private static final long serialVersionUID = 4565041281379457352L;
	
	/**
	 * These three fields have package access, so other classes in this package can read and write
	 * them directly.
	 */
	Map<String, Object> namevalues_;
	Template template_;
	FilterTarget target_;
	
	// the FileCaptures recorded for the template
	private FileCapture[] templateFileCaptureArray = null;
	
	public void setTarget(FilterTarget target)
	{
		target_ = target;
	}
	
	public FilterTarget getTarget()
	{
		return target_;
	}
	
	public void setTemplate(Template template)
	{
		template_ = template;
	}
	
	public Template getTemplate() {
		return(template_);
	}
	
	public void setNameValues(Map<String, Object> map)
	{
		namevalues_ = map;
	}
	
	public Map<String, Object> getNameValues()
	{
		return namevalues_;
	}
	
	public CustomAppServerSeed(IpSimple sessionIp,
			BindAddress primarySap, List<RuntimeProcess> processList, RuntimeProcess processInstance, String templateName)
	{
		super(sessionIp, primarySap, processList, processInstance, templateName);
	}

	public FileCapture[] getTemplateFileCaptureArray() {
		return templateFileCaptureArray;
	}

	public void setTemplateFileCaptureArray(
			FileCapture[] templateFileCaptureArray) {
		this.templateFileCaptureArray = templateFileCaptureArray;
	}
	
	@Override
	public String getUniqueKey() {
		// String.valueOf turns nulls into the text "null", so the key is always built. The parts
		// have no separators, so the key is, for example, "<primary><sap>8080Tnull" for port 8080,
		// template T and no type.
		String ret = String.valueOf(getPrimaryIpAddress());
		ret += String.valueOf(getPrimarySapIpAddress());
		// A port above 0 is used; otherwise the PID, or empty text when there is none.
		ret += isPortValid() ? String.valueOf(getPort()) : getPid();
		ret += String.valueOf(getTemplateName());
		ret += String.valueOf(getTemplateType());
		if (namevalues_ != null) {
			// The value stored under "oracleSid" must be a String, or this cast throws
			// ClassCastException.
			String sid = (String)namevalues_.get("oracleSid");
			if (sid != null)
				ret += sid;
		}
		return(ret);
	}

	private String getPid() {
		try {
			// Returns empty text when there is no process, the process has no PID, or the
			// attribute is unset.
			if (getProcess() == null) {
				return("");
			}
			if (!getProcess().hasPID()) {
				return("");
			}
			return(String.valueOf(getProcess().getPID()));
		} catch (AttributeNotSetException e) {
			/* no-op */
		}
		
		return("");
	}

	private boolean isPortValid() {
		return (getPort() > 0);
	}

	/**
	 * Returns the template name shown by toString.
	 */
	protected String getTemplateNameString() {
		return (getTemplateName());
	}
	
	@Override
	public String toString() {
		// Example: template "T" and base text "h:80" give "T h:80"; a null template name shows as
		// "null".
		return(getTemplateNameString() + " " + super.toString());
	}

	@Override
	protected String getUniqueInformation() {
		// The base toString appends this only when there is no valid port, giving for example
		// "-[PID:1234]", or "-[PID:]" when no PID is known.
		return("-[PID:" + getPid() + "]");
	}
	
}
