/*
 * Builds the metrics detail table for the operating system that the selected object runs, one row
 * per operating system metric. getModel first calls getMetricStats, which opens a database
 * connection and counts the raw CPU, disk, memory and network samples for the host, storing one
 * MetricStats per kind in the shared metricStats map. It then loads the OS's metrics through the
 * topology manager and sorts them by label with MetricsComparator. For each metric it adds name,
 * value and unit columns, plus sample count, first and last timestamp columns that getStatObj
 * looks up by label prefix. getMetricStats must run before the loop, or every metric shows blank
 * sample columns.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.metric.OperatingSystemMetric;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OSMetricsGenerator extends CustomTableGenerator {
	
	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger("OSMetricsGenerator");

	private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Examplesoft\n"+
            "5724-N55\n" +
            "(C)Copyright Examplesoft 2006, 2007, 2012, 2013.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication \n" +
            "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

	/**
	 * Keyed by "CpuMetric", "DiskMetric", "MemoryMetric" and "NetworkMetric". Entries stay on this
	 * instance between calls, and each successful query overwrites its key.
	 */
	Map<String,MetricStats> metricStats = new HashMap<String,MetricStats>();
	
	/**
	 * Rows are added in label order. If anything throws, such as a missing OS making os.getGuid()
	 * fail, the exception is caught and the table still returns, holding whatever rows were built
	 * before the failure.
	 */
	public DetailTableModel getModel() {
		ModelObjectLite obj = detailData.get(id);
		// get the operating system running on this object
		ModelObjectLite os = (ModelObjectLite)DataExtractor.getValue(obj, "OSRunning", detailData);
		// Reaching the next step needs a non-null os. When no OS value is found, os.getGuid()
		// throws and the catch below ends the method.
		logger.debug("os = " + os + " id = " + id );
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		try {
			// now call topology manager to find all operating system metrics of the OS
			Guid osGuid = os.getGuid();
			String hostname = os.getDisplayName();
			
			// Get stats data for the hostname if available
			getMetricStats(hostname);
			
			TopologyManager manager = getTopologyManager();
			// Selects every metric whose operating system GUID starts with this OS's GUID. Only
			// the fields listed in FetchGroupOSM are fetched.
			Collection<OperatingSystemMetric> coll = manager.find(OperatingSystemMetric.class, null, true, FetchGroupOSM,
					"operatingsystem_.guid_.startsWith(\"", osGuid, "\")" );
			List<OperatingSystemMetric> aList = new ArrayList<OperatingSystemMetric>(coll);
			// Sorting by label keeps metrics of the same kind, such as every "CpuMetric..." label,
			// next to each other in the table.
			Collections.sort(aList, new MetricsComparator());
			logger.debug("OperatingSystemMetric collection size returned = " + aList.size());
			Iterator<OperatingSystemMetric> iterator = aList.iterator();
			
			while (iterator.hasNext()) {
				OperatingSystemMetric osMetric = iterator.next();
				DetailTableData tData = new DetailTableDataImpl();
          		tData.setModelObject(osMetric);
				Object metricName = DataExtractor.getValue(osMetric, "metricName", detailData);
				logger.debug("metricName = " + metricName);
				// Each column label is padded with five spaces.
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.metrics_name") + "     ");
				tData.addValue(TextGenerator.getComponent(String.valueOf(metricName)));
				Object metricValue = DataExtractor.getValue(osMetric, "metricValue", detailData);
				logger.debug("metricValue = " + metricValue);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.metrics_value") + "     ");
				tData.addValue(TextGenerator.getComponent(String.valueOf(metricValue)));
				Object metricUnitOfMeasure = DataExtractor.getValue(osMetric, "metricUnitOfMeasure", detailData);
				logger.debug("metricUnitOfMeasure = " + metricUnitOfMeasure);
				Object metricTimeUnit = DataExtractor.getValue(osMetric, "metricTimeUnit", detailData);
				logger.debug("metricTimeUnit = " + metricTimeUnit);
				// A time unit that is present and not blank is appended after a slash. For
				// example, unit "KB" and time unit "sec" give "KB/sec", while unit "KB" with a
				// blank time unit stays "KB".
				String units = String.valueOf(metricUnitOfMeasure);
				if (metricTimeUnit!=null) {
					String timeUnits = String.valueOf(metricTimeUnit);
					if (timeUnits.trim().length()>0) {
						units = units + "/" + timeUnits;
					}
				}
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.metrics_units") + "     ");
				tData.addValue(TextGenerator.getComponent(units));
				Object metricLabel = DataExtractor.getValue(osMetric, "label", detailData);
				logger.debug("label = " + metricLabel);
				
				// Never null. Unknown labels and kinds whose query failed get an empty MetricStats
				// with zero samples.
				MetricStats statObj = getStatObj(String.valueOf(metricLabel));
				// Show the number of samples
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.metrics_samples") + "     ");
				// The three sample columns stay empty when the value reads "N/A" or no samples
				// were counted. This also avoids showing the null timestamps that MIN and MAX
				// return over zero rows.
				if (String.valueOf(metricValue).equals("N/A") || statObj.getNumSamples() == 0)
					tData.addValue(TextGenerator.getComponent(""));
				else
					tData.addValue(TextGenerator.getComponent(String.valueOf(statObj.getNumSamples())));
				
				// Show the start timestamp
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.metrics_sampleStart") + "     ");
				if (String.valueOf(metricValue).equals("N/A") || statObj.getNumSamples() == 0)
					tData.addValue(TextGenerator.getComponent(""));
				else
					tData.addValue(TextGenerator.getComponent(statObj.getSampleStart()));
				
				// Show the end timestamp
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.metrics_sampleEnd") + "     ");
				if (String.valueOf(metricValue).equals("N/A") || statObj.getNumSamples() == 0)
					tData.addValue(TextGenerator.getComponent(""));
				else
					tData.addValue(TextGenerator.getComponent(statObj.getSampleEnd()));
				
				data.add(tData);
			}
			return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.metrics"), false);
		} catch (Exception e) {
			logger.debug("caught exception e");
			e.printStackTrace();
		}
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.metrics"), false);
	}
	
    /**
     * Static, so it is set when the class loads even though it is declared after getModel. It must
     * include "label", which both the sort and the stats lookup read.
     */
    protected static final Iterable<? extends Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupOSM = FetchGroups.create(new String[]{
    		"label", "guid", "metricName", "metricValue", "metricUnitOfMeasure", "metricTimeUnit"
    	});
   
    /**
     * Host names are matched in upper case, without their domain. For "db7.lab.local" the short
     * name is "DB7", and the queries match HOST_NAME values "db7" or "DB7.anything", in any case.
     */
    private void getMetricStats(String hostname) {
    	// Count the samples and find the first and last timestamps
    	// for the hostname (without domain): HOST_NAME is that name, with or without its domain
    	int shortnameidx = hostname.indexOf('.');
    	String shortname = null;
    	if (shortnameidx!=-1) {
    		// get the shortname only
    		shortname = hostname.substring(0, shortnameidx).toUpperCase();
    	} else {
    		shortname = hostname.toUpperCase();
    	}
    	logger.debug("Getting stats for short hostname: "+shortname);
    	// Without GROUP BY, each aggregate query returns exactly one row, so the single rs.next()
    	// call below always lands on it. With no matching rows the count is 0 and both timestamps
    	// are SQL NULL.
    	String cpuStatsSql = "select COUNT(TIMESTAMP),MIN(TIMESTAMP),MAX(TIMESTAMP) from UTILIZATION_CPU_RAW where UPPER(HOST_NAME) = ? or UPPER(HOST_NAME) like ?";
    	String diskStatsSql = "select COUNT(TIMESTAMP),MIN(TIMESTAMP),MAX(TIMESTAMP) from UTILIZATION_DISK_RAW where UPPER(HOST_NAME) = ? or UPPER(HOST_NAME) like ?";
    	String memStatsSql = "select COUNT(TIMESTAMP),MIN(TIMESTAMP),MAX(TIMESTAMP) from UTILIZATION_MEM_RAW where UPPER(HOST_NAME) = ? or UPPER(HOST_NAME) like ?";
    	String networkStatsSql = "select COUNT(TIMESTAMP),MIN(TIMESTAMP),MAX(TIMESTAMP) from UTILIZATION_NETWORK_RAW where UPPER(HOST_NAME) = ? or UPPER(HOST_NAME) like ?";
    	
    	Connection conn = getDbConnection();
    	// With no connection, the map keeps whatever it already held, and getStatObj falls back to
    	// empty stats for missing keys.
    	if (conn!=null) {
	    	// Each of the four queries has its own try block, so a failure in one kind is logged
	    	// and the remaining kinds are still read.
	    	try {
		    	PreparedStatement stmt = conn.prepareStatement(cpuStatsSql);
		    	stmt.setString(1, shortname);
		    	// The second parameter is a LIKE pattern, so "DB7.%" matches any fully qualified
		    	// name that starts with "DB7.".
		    	stmt.setString(2, shortname + ".%");
		    	ResultSet rs = stmt.executeQuery();
		    	rs.next();
		    	MetricStats statObj = new MetricStats();
		    	statObj.setNumSamples(rs.getInt(1));
		    	statObj.setSampleStart(rs.getString(2));
		    	statObj.setSampleEnd(rs.getString(3));
		    	
		    	logger.debug("Got CPU metric stat information: "+statObj.toString());
		    	metricStats.put("CpuMetric", statObj);
	    	} catch (Exception e) {
	    		logger.error("Unable to get CPU Stats for shorthost: "+shortname, e);
	    	}
	    	try {
	    		PreparedStatement stmt = conn.prepareStatement(diskStatsSql);
	    		stmt.setString(1, shortname);
	    		stmt.setString(2, shortname + ".%");
		    	ResultSet rs = stmt.executeQuery();
		    	rs.next();
		    	MetricStats statObj = new MetricStats();
		    	statObj.setNumSamples(rs.getInt(1));
		    	statObj.setSampleStart(rs.getString(2));
		    	statObj.setSampleEnd(rs.getString(3));
		    	
		    	logger.debug("Got DISK metric stat information: "+statObj.toString());
		    	metricStats.put("DiskMetric", statObj);
	    	} catch (Exception e) {
	    		logger.error("Unable to get DISK Stats for shorthost: "+shortname, e);
	    	}
	    	
	    	try {
	    		PreparedStatement stmt = conn.prepareStatement(memStatsSql);
	    		stmt.setString(1, shortname);
	    		stmt.setString(2, shortname + ".%");
		    	ResultSet rs = stmt.executeQuery();
		    	rs.next();
		    	MetricStats statObj = new MetricStats();
		    	statObj.setNumSamples(rs.getInt(1));
		    	statObj.setSampleStart(rs.getString(2));
		    	statObj.setSampleEnd(rs.getString(3));
		    	
		    	logger.debug("Got MEMORY metric stat information: "+statObj.toString());
		    	metricStats.put("MemoryMetric", statObj);
	    	} catch (Exception e) {
	    		logger.error("Unable to get MEMORY Stats for shorthost: "+shortname, e);
	    	}
	    	
	    	try {
	    		PreparedStatement stmt = conn.prepareStatement(networkStatsSql);
	    		stmt.setString(1, shortname);
	    		stmt.setString(2, shortname + ".%");
	    		ResultSet rs = stmt.executeQuery();
	    		rs.next();
	    		MetricStats statObj = new MetricStats();
	    		statObj.setNumSamples(rs.getInt(1));
	    		statObj.setSampleStart(rs.getString(2));
	    		statObj.setSampleEnd(rs.getString(3));
	    		
	    		logger.debug("Got NETWORK metric stat information: "+statObj.toString());
	    		metricStats.put("NetworkMetric", statObj);
	    	} catch (Exception e) {
	    		logger.error("Unable to get NETWORK Stats for shorthost: "+shortname, e);
	    	}
	    	// The connection is opened on each call and closed here once all four queries are
	    	// done.
	    	try {
	    		conn.close();
	    	} catch (Exception e) {
	    		logger.error("Unable to close database connection for shorthost: "+shortname, e);
	    	}
    	}
    }
    
    /**
     * Matches by prefix, so a label such as "CpuMetric_Utilization" maps to the "CpuMetric" entry.
     * An unsupported prefix or a missing entry yields a new MetricStats with 0 samples and empty
     * timestamps.
     */
    private MetricStats getStatObj(String statType) {
    	logger.debug("Stat type to get: "+statType);
    	MetricStats metricStat = null;
    	if (statType.startsWith("CpuMetric")) {
    		// Get CPU stats
    		metricStat = metricStats.get("CpuMetric");
    	} else if (statType.startsWith("DiskMetric")) {
    		// Get DISK stats
    		metricStat = metricStats.get("DiskMetric");
    	} else if (statType.startsWith("MemoryMetric")) {
    		// Get MEMORY stats
    		metricStat = metricStats.get("MemoryMetric");
    	} else if (statType.startsWith("NetworkMetric")) {
    		metricStat = metricStats.get("NetworkMetric");
    	} else {
    		logger.debug("Stat type " + statType + " is not supported.");
    		metricStat = new MetricStats();
    	}
    	if (metricStat == null) {
    		// no stats could be read for this type
    		metricStat = new MetricStats();
    	}
    	return metricStat;
    }
    
    /**
     * Driver class, URL, user and password all come from Props. Class.forName loads the JDBC
     * driver before DriverManager is asked for a connection.
     */
    private Connection getDbConnection() {
    	String driver = Props.getDbDriver();
    	String url = Props.getDbUrl();
    	String dbUser = Props.getDbUser();
    	String dbPassword = Props.getDbPassword();
    	
    	Connection conn = null;
    	
    	try {
    		logger.debug("Setting up connection to database at url: " + url);
    		Class.forName(driver);
    		conn = DriverManager.getConnection(url, dbUser, dbPassword);
    		return conn;
    	} catch (Exception ex) {
    		logger.error("Could not get a connection to the database at url: " + url);
    		return null;
    	}
    }
     
	/**
	 * Orders metrics by their "label" text. A null metric or label, or any exception while reading
	 * it, makes the pair compare as equal.
	 */
	private class MetricsComparator implements Comparator {
	    public int compare(Object obj1, Object obj2) {
	    	try {
	    		// order by label
	    		OperatingSystemMetric metric1 = (OperatingSystemMetric)obj1;
	    		OperatingSystemMetric metric2 = (OperatingSystemMetric)obj2;
	       	String label1 = (String)DataExtractor.getValue(metric1, "label", detailData);
	    		logger.debug("metric1 = " + metric1 + " label1 = " + label1);
	       	String label2 = (String)DataExtractor.getValue(metric2, "label", detailData);
	    		logger.debug("metric2 = " + metric2 + " label2 = " + label2);
	    		if (metric1 == null || metric2 == null || label1 == null || label2 == null) return 0;
	    		return label1.compareTo(label2);
		    } catch (Exception e) {
		    	logger.error(e.toString(),e);
		    } 
		    return 0;
	    }
	}
     
	/**
	 * Defaults of 0 samples and empty timestamps are what getStatObj returns when no stats were
	 * read. The setters take the query's columns unchanged, including null timestamps.
	 */
	private class MetricStats {
		
		int numSamples = 0;
		String sampleStart = "";
		String sampleEnd = "";
		
		public int getNumSamples() {
			return this.numSamples;
		}
		
		public void setNumSamples(int samples) {
			this.numSamples = samples;
		}
		
		public String getSampleStart() {
			return this.sampleStart;
		}
		
		public void setSampleStart(String start) {
			this.sampleStart = start;
		}
		
		public String getSampleEnd() {
			return this.sampleEnd;
		}
		
		public void setSampleEnd(String end) {
			this.sampleEnd = end;
		}
	}

}
