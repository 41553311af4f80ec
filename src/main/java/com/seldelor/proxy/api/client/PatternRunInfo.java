package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable run information for a pattern instance. It covers the schedule, next run, status
 * codes and error text, and it travels across the remote API.
 */
public interface PatternRunInfo extends Serializable
{
   public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor\n" + "5724-N55\n" +
            "(C)Copyright Example Vendor 2006, 2007, 2012.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication \n" +
            "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
            
    /**
     * The meaning and format of the expression are decided by the implementing class.
     */
    public String getExpression();

    public String getExecutionGroupId();

    public String getPatternName();

    public Guid getPatternGuid();

    public Guid getScheduleGuid();

    public String getScheduleName();

    public Date getNextRun();

    public String getHierarchyType();

    /**
     * The value comes straight from the implementing class; this interface gives it no further
     * meaning.
     */
    public boolean getIgnore();
    
    public String getDescription();
    
    /**
     * Gets the current status of the pattern instance.
     * @return the integer flag indicating the current status of the pattern.
     */
    public int getStatus();
    
    /**
     * Gets the status of the last runtime execution of the pattern instance.
     * @return the integer flag indicating the status of the last runtime execution of the pattern.
     */
    public int getLastRuntimeStatus();
    
    /**
     * Gets the error description of the pattern.
     * @return the error description String.
     */
    public String getErrorDescription();

    /**
     * @return the run time of the last pattern run
     */
    public long getLastRunTime();
}
