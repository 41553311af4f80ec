/*
 * Builds the operating-system detail table for a computer system held in the inherited detailData
 * map. getModel resets its per-call instance state and picks the OS object to describe: the
 * running OS, otherwise the first non-null installed OS. It passes that object and its name to
 * generateOsContentDetails, which appends rows in a fixed order: common OS attributes, an
 * OS-specific block chosen by the name, and finally the boot time. getBootTime and
 * getDnsResolveEnries read the shared fields currentObject and detailData rather than parameters,
 * so they only make sense after getModel has set them. A missing object or attribute gives an
 * empty value cell rather than an omitted row.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Provides the detailed information from a <code>ComputerSystem</code> about
 * the attached Operating System (OS).  This class is used to
 * retrieve information from the Os object and display
 * it in a table in the UI.
 */
public class ComputerSystemOsGenerator extends CustomTableGenerator {

    /**
     * version id
     */
    private static final long serialVersionUID = -1736679988529288273L;

    private static final Logger logger =
            LogFactory.getLogger(ComputerSystemOsGenerator.class);
    
    /**
     * The computer system looked up by id on each getModel call. The class-name test and most OS
     * branches' systemId rows read from it.
     */
    private ModelObjectLite computerSystem;

    /**
     * Holds the OSRunning reference extracted from the computer system; it is null when there is
     * none.
     */
    private ModelObjectLite osRunning;
    
    /**
     * Holds the OSInstalled array extracted from the computer system; it may be null, and it may
     * contain null entries.
     */
    private Object[] objArray;

    /**
     * The OS object that rows are read from, and null when no OS object is found. getBootTime and
     * getDnsResolveEnries read this field rather than a parameter, so it must be set before
     * generateOsContentDetails runs.
     */
    private ModelObjectLite currentObject;

    /**
     * A 24-hour hours-and-minutes pattern that formatDateTime appends after the locale's short
     * date pattern.
     */
    private static final String TIME_FORMAT = "HH:mm"; //$NON-NLS-1$
    
    /**
     * Rows of the table being built. It is replaced with a new list at the start of every getModel
     * call, so rows never carry over from one call to the next.
     */
    List<DetailTableData> data;

    /*
     * (non-Javadoc)
     *
     * @see
     * com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator
     * #getModel()
     */
    @Override
    public DetailTableModel getModel() {
        logger.debug("ComputerSystemOsGenerator - start");

        data = new ArrayList<DetailTableData>();
        // Reset here so that an OS object from a previous call cannot carry into this one when
        // neither OSRunning nor OSInstalled yields an object.
        currentObject = null;
        computerSystem = detailData.get(id);
        osRunning  = (ModelObjectLite) DataExtractor.getValue(computerSystem, "OSRunning", detailData); //$NON-NLS-1$
        objArray = (Object[])DataExtractor.getValue(computerSystem, "OSInstalled", detailData); //$NON-NLS-1$

        String osName = null;

        // OSRunning takes priority, and the installed array is scanned only when it is null. If
        // both are missing, osName and currentObject stay null, which leads to the unknown-OS rows
        // with empty values.
        if (osRunning != null)
        {
            currentObject = osRunning;
            osName  = (String) osRunning.get("OSName"); //$NON-NLS-1$

            logger.debug("osRunning: " + osRunning + " OsName: " + osName); //$NON-NLS-1$ //$NON-NLS-2$
        }
        else if (objArray != null) /* No OSRunning, take the first OSInstalled */
        {
            // Takes the first non-null entry and stops, so an array of [null, A, B] selects A and
            // B is not shown.
            for (Object obj:objArray) {
                if (obj != null) {
                    currentObject = (ModelObjectLite) obj;
                    osName  = (String) currentObject.get("OSName"); //$NON-NLS-1$

                    logger.debug("osInstalled " + currentObject + " OsName " + osName); //$NON-NLS-1$ //$NON-NLS-2$

                    break;
                }
            }
        }

        generateOsContentDetails(osName, currentObject);

        logger.debug("ComputerSystemOsGenerator - end");
        return new DetailTableModelImpl(
                data,
                id,
                tableContent,
                ProxyApiLocalizedMessages.getUIString("label.OS")); //$NON-NLS-1$
    }

    /**
     * @param os            : Name of the operating system
     * @param currentObject : OS object the attributes are read from
     */
    private void generateOsContentDetails(String os, ModelObjectLite currentObject) {

        logger.debug("Generate os content details - start"); //$NON-NLS-1$

        // These three common rows come first for every OS and are read from the chosen OS object.
        data.add(getAttributeTableData("OSName", "tbl.osname", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

        data.add(getAttributeTableData("OSConfidence", "tbl.osconfidence", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

        data.add(getAttributeTableData("OSVersion", "tbl.osversion", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

        // The up-time row is added only when the computer system's class name equals this exact
        // string; any other class name skips it.
        if(computerSystem.getClassName().equals(
                "com.seldelor.platform.model.topology.sys.UnitaryComputerSystem")) //$NON-NLS-1$
        {
            data.add(getAttributeTableData("systemUpTime", "tbl.systemuptime", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // The OS-specific block is chosen by exact, case-sensitive matches for AIX, Linux, SunOS,
        // HP-UX, FreeBSD and TMOS, and by a substring test for Windows. So "Windows Server" takes
        // the Windows block while "linux" falls to the unknown block. A null name also reaches the
        // unknown block, because the Windows test checks for null first.
        if ("AIX".equals(os)) { //$NON-NLS-1$
            logger.debug("Add details for AIX tab"); //$NON-NLS-1$

            data.add(getAttributeTableData("OSMode", "tbl.osmode", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getAttributeTableData("kernelVersion", "tbl.kernelversion", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getAttributeTableData("systemId", "tbl.systemid", computerSystem)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getDnsResolveEnries());

            data.add(getAttributeTableData("level", "tbl.technologylevel", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getAttributeTableData("servicePack", "tbl.servicepack", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getAttributeTableData("buildLevel", "tbl.build_level", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$
        }
        else if ("Linux".equals(os)) { //$NON-NLS-1$
            logger.debug("Add details for Linux tab"); //$NON-NLS-1$

            data.add(getAttributeTableData("kernelArchitecture", "tbl.kernelarchitecture", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getAttributeTableData("kernelVersion", "tbl.kernelversion", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getAttributeTableData("systemId", "tbl.systemid", computerSystem)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getDnsResolveEnries());
        }
        else if ("SunOS".equals(os)) { //$NON-NLS-1$
            logger.debug("Add details for SunOS tab"); //$NON-NLS-1$

            data.add(getAttributeTableData("kernelArchitecture", "tbl.kernelarchitecture", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getAttributeTableData("kernelVersion", "tbl.kernelversion", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            // In this branch systemId is read from the OS object, whereas every other branch reads
            // it from the computer system.
            data.add(getAttributeTableData("systemId", "tbl.systemid", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getDnsResolveEnries());
        }
        else if ("HP-UX".equals(os)) { //$NON-NLS-1$
            logger.debug("Add details for HP-UX tab"); //$NON-NLS-1$

            data.add(getAttributeTableData("kernelVersion", "tbl.kernelversion", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getAttributeTableData("systemId", "tbl.systemid", computerSystem)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getDnsResolveEnries());
        }
        else if ("FreeBSD".equals(os)) { //$NON-NLS-1$
            logger.debug("Add details for FreeBSD tab"); //$NON-NLS-1$

            data.add(getAttributeTableData("kernelArchitecture", "tbl.kernelarchitecture", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getAttributeTableData("kernelVersion", "tbl.kernelversion", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getAttributeTableData("systemId", "tbl.systemid", computerSystem)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getDnsResolveEnries());
        }
        else if (os != null && os.contains("Windows")) { //$NON-NLS-1$
            logger.debug("Add details for Windows tab"); //$NON-NLS-1$

            data.add(getAttributeTableData("kernelArchitecture", "tbl.kernelarchitecture", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getAttributeTableData("kernelVersion", "tbl.kernelversion", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getAttributeTableData("systemId", "tbl.systemid", computerSystem)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getDnsResolveEnries());

            data.add(getAttributeTableData("servicePack", "tbl.servicepack", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$
        }
        else if ("TMOS".equals(os)) { //$NON-NLS-1$
            data.add(getAttributeTableData("kernelArchitecture", "tbl.kernelarchitecture", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getAttributeTableData("kernelVersion", "tbl.kernelversion", currentObject)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getAttributeTableData("systemId", "tbl.systemid", computerSystem)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getDnsResolveEnries());
        }
        /*end OS section */
        else {
            // An unknown or missing OS name still gets the system id and DNS rows.
            logger.debug("Add details for unknown OS tab"); //$NON-NLS-1$

            data.add(getAttributeTableData("systemId", "tbl.systemid", computerSystem)); //$NON-NLS-1$ //$NON-NLS-2$

            data.add(getDnsResolveEnries());
        }

        // Boot time is always the last row. For example, Linux on a UnitaryComputerSystem yields 3
        // common rows, up time, 4 Linux rows and boot time: 9 rows in all.
        data.add(getBootTime());
        logger.debug("Generate os content details - finish"); //$NON-NLS-1$
    }

    /**
     * @param attributeName : Name of OSI object attribute
     * @param labelName     : UI label name
     * @param modelObject   : Object the attribute is read from, may be null
     * @return              : DetailTableData   
     */
    private DetailTableData getAttributeTableData(String attributeName, String labelName, 
                                                  ModelObjectLite modelObject) {
        // The label cell is added before the value cell. A null object and a null attribute value
        // both give an empty string, so the row always appears with its label.
        DetailTableData tdata = newRow();
        Object value =  null;
        if(modelObject != null) {
            value = modelObject.get(attributeName);
        }
        tdata.addValue(ProxyApiLocalizedMessages.getUIString(labelName));
        tdata.addValue(value != null ? value : ""); //$NON-NLS-1$
        return tdata;
    }

    /**
     * @return DetailTableData : DetailTableData
     */
    private DetailTableData getBootTime()  {
        DetailTableData tdata = newRow();
        Object value =  null;

        //Boot Time comes from currentObject
        if(currentObject != null) {
            value = currentObject.get("bootTime"); //$NON-NLS-1$
        }
        String bootTime = null;
        if(value != null) {
            // The stored value is parsed as a decimal count of milliseconds. Text that is not a
            // valid long makes parseLong throw NumberFormatException, which nothing in this class
            // catches, so it propagates out of getModel.
            bootTime = formatDateTime(Long.parseLong(value.toString()));
        }

        tdata.addValue(ProxyApiLocalizedMessages.getUIString("tbl.boottime")); //$NON-NLS-1$
        tdata.addValue(bootTime != null ? bootTime : ""); //$NON-NLS-1$
        return tdata;

    }

    /**
     * @return DetailTableData : DetailTableData
     */
    private DetailTableData getDnsResolveEnries() {
        DetailTableData tdata = newRow();
        tdata.addValue(ProxyApiLocalizedMessages.getUIString("tbl.dnsresolveentries")); //$NON-NLS-1$

        // Extract value for the attribute name passed and add it
        Object dnsEntries = DataExtractor.getValue(currentObject, "DNSResolveEntries", detailData); //$NON-NLS-1$
        if (dnsEntries != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < Array.getLength(dnsEntries); i++) {
                ModelObjectLite dns = (ModelObjectLite) Array.get(dnsEntries, i);
                sb.append(dns.get("serverIp")); //$NON-NLS-1$
                if (i < Array.getLength(dnsEntries) - 1) {
                    sb.append(","); //$NON-NLS-1$
                }
            }
            tdata.addValue(sb.toString());
        }
        else {
            tdata.addValue(""); //$NON-NLS-1$
        }
        return tdata;
    }

    private String formatDateTime(long time)  {
       logger.debug("Format date time as UTC"); //$NON-NLS-1$

       // The calendar and the formatter both use UTC, so the output does not depend on the host's
       // time zone. Because UTC has no daylight time, inDaylight is false and the suffix is UTC's
       // short standard display name.
       GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
       TimeZone timeZone = calendar.getTimeZone();
       calendar.setTimeInMillis(time);

       boolean inDaylight = timeZone.inDaylightTime(calendar.getTime());

       // Construct a locale-dependent date pattern (for formatting date only)
       DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT,
                                                  Locale.getDefault());
       // Only the pattern of the default locale's short date format is kept. If that pattern is
       // M/d/yy, the combined pattern is M/d/yy HH:mm, and a time of 0 formats as 1/1/70 00:00
       // followed by a space and the zone name.
       String dateLocalePattern = ((SimpleDateFormat) df).toPattern();
       String dtPattern = dateLocalePattern + " " + TIME_FORMAT;  //$NON-NLS-1$

       SimpleDateFormat sdf = new SimpleDateFormat(dtPattern);
       sdf.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$

       return sdf.format(calendar.getTime()) + " " + //$NON-NLS-1$
               timeZone.getDisplayName(inDaylight, TimeZone.SHORT);
    }
}
