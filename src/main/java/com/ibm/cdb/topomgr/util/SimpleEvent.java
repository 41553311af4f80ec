/*
 * Serializable holder for one event: a run id, severity and time set at construction, plus an
 * optional attribute and description. The trimmed setters cut text to MAX_LEN_ATTR or
 * MAX_LEN_DESCRIP characters and log the original and trimmed values at trace level, while the
 * plain setters store text as given.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.Serializable;

/**
 * This class represents generic event in the EMS (event management system). 
 */
public class SimpleEvent implements Serializable {
	
	private static final Logger log_ = LogFactory.getLogger(SimpleEvent.class);
	/**
	 * These limits are public, static and not final, so changing one affects every later trimmed
	 * set in the JVM.
	 */
	public static int MAX_LEN_ATTR=200;
	public static int MAX_LEN_DESCRIP=800;
	
	private long runId;
	private int severity;
	private long eventTime;
	private String attribute;
	private String description;
	
	public SimpleEvent(long runId, int sev, long time)
	{
		this.runId=runId;
		this.severity=sev;
		this.eventTime=time;
	}
	
	public long getRunId()
	{
		return runId;
	}
	
	public void setRunId(long runId)
	{
		this.runId=runId;
	}
	
	public int getSeverity()
	{
		return this.severity;
	}
	
	public void setSeverity(int sev)
	{
		this.severity = sev;
	}
	
	public long getEventTime()
	{
		return this.eventTime;
	}
	
	public void setEventTime(long time)
	{
		this.eventTime = time;
	}
	
	public String getAttribute()
	{
		return this.attribute;
	}
	
	public void setAttribute(String attr)
	{
		this.attribute = attr;
	}
	
	public String getDescription()
	{
		return this.description;
	}
	
	public void setDescription(String descrip)
	{
		this.description = descrip;
	}
	
	/**
	 * Null and strings of at most MAX_LEN_ATTR characters are stored as given; a 250-character
	 * value keeps only its first 200.
	 */
	public void setTrimmedAttribute(String attr) {
		if (attr!=null && attr.length() > MAX_LEN_ATTR) {
			this.attribute = attr.substring(0, MAX_LEN_ATTR);
			log_.trace("attr is trimmed, origLen=" + attr.length()+" orig="+attr);
			log_.trace("attr is trimmed, newLen=" + this.attribute.length()+" new="+this.attribute);
		} else {
			this.attribute = attr;
		}
	}
	
	public void setTrimmedDescription(String desc) {
		if (desc!=null && desc.length() > MAX_LEN_DESCRIP) {
			this.description = desc.substring(0, MAX_LEN_DESCRIP);
			log_.trace("descrip is trimmed, origLen=" + desc.length()+" orig="+desc);
			log_.trace("descrip is trimmed, newLen=" + this.description.length()+" new="+this.description);
		} else {
			this.description = desc;
		}
	}


}
