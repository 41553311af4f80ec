/*
 * Builds a property/value table showing the control software version of the displayed object's
 * parent, plus the build level when the object is an HMC. getModel resolves id to a
 * ModelObjectLite from detailData, then to its parent, then to the parent's guid. It passes that
 * guid to getControlSoftwareList, which queries ControlSoftware records whose parent operating
 * system has that guid and preloads the attributes named in FetchGroup_ControlSoftware. Only the
 * first record returned produces rows, and each row holds a localized property label and a text
 * value. A break anywhere in the id, parent, guid chain leaves the table empty.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ControlSoftware;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class ControlSoftwareTableGenerator extends CustomTableGenerator
{    
    private static final long serialVersionUID = 1L;
	
    private static final Logger logger = LogFactory.getLogger(ControlSoftwareTableGenerator.class);
    
    /**
     * Created lazily on the first getModel call from version and session and reused afterwards;
     * getControlSoftwareList queries through it, so it has to be set before that call.
     */
    private TopologyManager topologyManager = null;

    private static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of Example Corp\n" +
    "5724-N55\n" +
    "(C)Copyright Example Corp 2006, 2007, 2012, 2013.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n"; 

    @SuppressWarnings("unchecked")
    public DetailTableModel getModel() 
    {
	// A failure from the factory is swallowed and topologyManager stays null; the find in
	// getControlSoftwareList then fails inside its own try and returns an empty list.
	try { 
	    if (topologyManager == null) {
		    topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session);
	    }
	} catch (Exception ignored) {}
	
	// Create an ArrayList to store the data generated for the table.
	List<DetailTableData> data = new ArrayList<DetailTableData>(4);
	
	 Iterable<ControlSoftware> controlSoftwareList = null;
	    
	 ModelObjectLite s = null;
	 ModelObjectLite p = null;
	 Guid guid = null;
	 // Each link depends on the one before it: no object means no parent, no parent means no guid,
	 // and no guid means no query.
	 s = detailData.get(id);

	 if (s != null && logger.isLoggable(Level.FINE))
	    logger.debug("ControlSoftwareTableGenerator Function className = " + s.getClassName()
		    + " collationType = " + s.getCollationType()
		    + " type = " + s.getType() );
	  if(s != null) {
	     p = (ModelObjectLite)DataExtractor.getValue(s, "parent", detailData);
	 }
	  if(p != null) {
	     guid = (Guid)DataExtractor.getValue(p, "guid", detailData);
	  }
	  if(guid != null)
	     controlSoftwareList = getControlSoftwareList(guid, FetchGroup_ControlSoftware);

	  if(controlSoftwareList != null) {
	     String value = null;
	     DetailTableData tData = null; 

	     Iterator<ControlSoftware> iControlSWs = controlSoftwareList.iterator();	   
	     // Because this is an if and not a loop, only the first record in the list contributes
	     // rows.
	     if (iControlSWs.hasNext())
	     {
	    	 ControlSoftware cs = iControlSWs.next();
		 try {
		   // create a component generator for the property labels
		   ComponentGenerator gen = new ComponentGenerator(null, id);

		   // An unset version shows as an empty value rather than dropping the row.
		   try {
		      value = cs.getVersionString();
		   }
		   catch (AttributeNotSetException ex) {
		      value = "";
		   }
		   
		   tData = new DetailTableDataImpl();
		   tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
		   tData.addValue(gen.generateLabel(Util.convertAttributeNameToUserFriendly("version", null)));
		   tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
		   tData.addValue(TextGenerator.getComponent(value));           
		   data.add(tData);
		   
		   // s cannot be null at this point, because reaching here required a guid taken from its
		   // parent.
		   if(s.getCollationType().equals("topology.sys.HMC")) {
		      
		      // BuildLevel
	    	      try {
			   value = cs.getBuildLevel();
		      }
		      catch (AttributeNotSetException ex) {
			   value = "";
		      }
		      tData = new DetailTableDataImpl();
		      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
		      tData.addValue(gen.generateLabel(Util.convertAttributeNameToUserFriendly("buildLevel", null)));
		      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
		      tData.addValue(TextGenerator.getComponent(value));           
		      data.add(tData);
		   }	   
		 }
		 catch (Exception e) {logger.error(e);}
	    }
	}
	return new DetailTableModelImpl(data, id, tableContent, 
			ProxyApiLocalizedMessages.getUIString("tbl.ControlSoftware"));
    }
    
    /**
     * Attributes loaded with each queried record: versionString and buildLevel feed the table
     * rows, and name is read for debug logging.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_ControlSoftware;
    static {        

	FetchGroup_ControlSoftware = 
	    FetchGroups.create(new String[] {
		    "versionString",
		    "buildLevel",
		    "name",
	    });	
    }

    
    /**
     * Returns a list that is never null, which is empty when the query throws or yields null. A
     * record is added only if it is not already in the list by equals, so duplicates from the
     * query are dropped.
     */
    List<ControlSoftware> getControlSoftwareList (Guid guid, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
    { 
      List<ControlSoftware> controlSoftwareList = new ArrayList<ControlSoftware>(4);
	    
      Collection<ControlSoftware> controlSWs;

      try {
	    controlSWs = topologyManager.find(ControlSoftware.class, null, true,
		   fetch,
		  "parentOperatingSystem_.guid_==\"",
		     guid,
		  Character.valueOf('\"'));
	 // This null check runs only when FINE logging is enabled; the check after the try covers the
	 // case where it is not.
	 if (logger.isLoggable(Level.FINE))
	 {
	    if (controlSWs == null) {
		  logger.debug("ControlSoftwareTableGenerator queried for ControlSoftware records but a null was returned.");
	    return controlSoftwareList;
	  }
	   logger.debug("ControlSoftwareTableGenerator found " + controlSWs.size() + " ControlSoftware records.");
	}
      }
      catch (Exception e) {
	  logger.error(e);
	  return controlSoftwareList;
      }

      if (controlSWs == null)
	  return controlSoftwareList;
      
      for (ControlSoftware cs : controlSWs)
      {
	  // The name is read only for the debug message, so any failure falls back to the placeholder
	  // and is ignored.
	  String name = "no name";
	  try { if (cs.hasName()) name = cs.getName(); } catch (Exception ignored) {}
	  if (logger.isLoggable(Level.FINE))
	     logger.debug("ControlSoftwareTableGenerator found " + name + " as a ControlSoftware record for " + id.toString());
	  if (controlSoftwareList.contains(cs) == false)
	     controlSoftwareList.add(cs);
      }
      
      return controlSoftwareList;
    }  
    

}
