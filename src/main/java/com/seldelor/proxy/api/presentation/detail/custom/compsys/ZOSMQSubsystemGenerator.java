/*
 * Builds the MQ subsystem detail table for the object named by the inherited id. getModel asks the
 * TopologyManager for MQSubsystem objects whose host_ starts with that id, loading the attributes
 * listed in FetchGroupMQ. Each result becomes one row of six text columns: label, subsystem name,
 * version, command prefix, controlling address space and last modified time. Attribute values are
 * read through DataExtractor with detailData. Any exception makes getModel return null instead of
 * a table.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.MQSubsystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Generator for zOS MQ subsystems
 *
 */
public class ZOSMQSubsystemGenerator extends CustomTableGenerator {
    
    private static final long serialVersionUID = 1L;

    // Setup logger
    private static final Logger logger = LogFactory.getLogger(ZOSMQSubsystemGenerator.class.getSimpleName());

    /**
     * @see com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator#getModel()
     */
    @Override
    public DetailTableModel getModel() {
    	ModelObjectLite zos = detailData.get(id);
    	// The FINE check is done once, so the debug strings below are built only when they will be
    	// logged.
    	boolean debug = logger.isLoggable(Level.FINE);
    	if (debug) {
    	    logger.debug("zos = " + zos + " id = " + id);
    	}
        List<DetailTableData> data = new ArrayList<DetailTableData>(); 

        try {
            TopologyManager manager = getTopologyManager();
            
            Collection<MQSubsystem> coll;
            coll = manager.find(MQSubsystem.class, null, true,
            		FetchGroupMQ, "host_.startsWith(\"", id, "\")");
            // A null result gives a table with no rows rather than a null model.
            if (null != coll) {
            	if (debug) logger.debug("coll.size = " + coll.size());
            	for (MQSubsystem mq : coll) {
                    DetailTableData tData = new DetailTableDataImpl();

                    tData.setModelObject(mq);
                    
    				// Each column name is added just before its value, so columns and values stay
    				// paired by position; moving one call of a pair without the other would shift
    				// the cells.
    				Object label = DataExtractor.getValue(mq, "label", detailData);
    				if (debug) logger.debug("label = " + label);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.label")); 
                    // String.valueOf turns a missing value into the text null instead of throwing.
                    tData.addValue(TextGenerator.getComponent(String.valueOf(label)));

    				Object subsystemName = DataExtractor.getValue(mq, "subsystemName", detailData);
    				if (debug) logger.debug("subsystemName = " + subsystemName);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.subsystem_name")); 
                    tData.addValue(TextGenerator.getComponent(String.valueOf(subsystemName)));

    				Object versionString = DataExtractor.getValue(mq, "versionString", detailData);
    				if (debug) logger.debug("versionString = " + versionString);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.version")); 
                    tData.addValue(TextGenerator.getComponent(String.valueOf(versionString)));

    				Object commandPrefixName = DataExtractor.getValue(mq, "commandPrefixName", detailData);
    				if (debug) logger.debug("commandPrefixName = " + commandPrefixName);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.command_prefix")); 
                    tData.addValue(TextGenerator.getComponent(String.valueOf(commandPrefixName)));

    				Object controllingAddressSpace = DataExtractor.getValue(mq, "controllingAddressSpace", detailData);
    				if (debug) logger.debug("controllingAddressSpace = " + controllingAddressSpace);
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.controlling_address_space")); 
                    tData.addValue(TextGenerator.getComponent(String.valueOf(controllingAddressSpace)));
                    
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.last_modified_time")); 
                    // The time is made into a string first and handed to DateGenerator.getDate,
                    // and getNonNullString keeps the cell from being null.
                    String lastModifiedTime = String.valueOf(DataExtractor.getValue(mq, "lastModifiedTime", detailData));
                    if (debug) logger.debug("lastModifiedTime = " + lastModifiedTime);
                    tData.addValue(getNonNullString(DateGenerator.getDate(lastModifiedTime)));

                    data.add(tData);
                }
            }
        	
            // This return sits inside the try, so the null below is reached only when an exception
            // was caught.
            return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.mq_subsystem"));    
        }
        catch (Exception e) {
            logger.debug("caught exception e", e);
        }
        return null;
    }
    
    /**
     * These are the attributes loaded with each MQSubsystem by the find above. They mirror the
     * names getModel reads, so the attribute for a new column belongs in this list as well.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupMQ =
        FetchGroups.create(new String[] {
    	    "guid", 
    		"label",
    		"subsystemName",
    		"versionString",
    		"commandPrefixName",
    		"controllingAddressSpace",
    		"lastModifiedTime"});
    
}
