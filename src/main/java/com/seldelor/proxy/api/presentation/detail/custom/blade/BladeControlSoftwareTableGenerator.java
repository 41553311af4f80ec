/*
 * Lists the control software records linked to a physical package, one row per record. getModel
 * first obtains a TopologyManager for the inherited version and session. getControlSoftwareList
 * then queries by the package GUID held in id and drops duplicates. Each record becomes a row of
 * name, build level, release date, version and file name. The manager is cached in a field and
 * reused on later calls, so getControlSoftwareList relies on getModel having set it first.
 */
package com.seldelor.proxy.api.presentation.detail.custom.blade;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ControlSoftware;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/** The Blades Control Software Generator is used to show a list of control software for a MM or Blade Board
 */
public class BladeControlSoftwareTableGenerator extends CustomTableGenerator {

  private static final long serialVersionUID = 1L;

  private static final Logger logger = LogFactory.getLogger(BladeControlSoftwareTableGenerator.class);

  /**
   * Control Software Generator Constructor
   */
  public BladeControlSoftwareTableGenerator() {

  }

  /**
   * Created on first use in getModel and kept for later calls. If the factory throws, it stays
   * null; the query in getControlSoftwareList then fails and is logged, giving an empty table.
   */
  private TopologyManager topologyManager = null;

  /** Return a model.
   *  Create a list of tables for the Management Module or Blade Board 
   *  
   */
  public DetailTableModel getModel() {
    try {
      if ( topologyManager == null ) { 
        topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session);  
      }  
    } catch (Exception e) {
      //ignore 
    }
    List<DetailTableData> data = new ArrayList<DetailTableData>(4);
    List<ControlSoftware> controlSoftwareList = null;
    // With no id nothing is queried and the table is empty.
    if ( id!=null ) controlSoftwareList = getControlSoftwareList(id);

    if (controlSoftwareList!=null) {      
      // Loops thru list of ControlSoftware records for this blade
      for (Iterator<ControlSoftware> iControlSWs = controlSoftwareList.iterator(); iControlSWs.hasNext();) {
        ControlSoftware cs = iControlSWs.next();
        // Each record is built in its own try, so a failure on one record skips only that row and
        // the rest still appear. Because the row is added last, a half-built row is never kept.
        try {
          logger.debug("BladeControlSoftwareTableGenerator creating table row:  "+cs.getGuid() );
          DetailTableData tData = new DetailTableDataImpl();
          /* Name */
          tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name")); //$NON-NLS-1$
          String csName = "";
          // An unset or blank name falls back to the display name; for example, a name of "  "
          // shows the display name instead.
          if (cs.hasName()&&cs.getName().trim().length()!=0) {
            csName = cs.getName();
          } else {
        	  csName = cs.getDisplayName();
          }
          tData.addValue(TextGenerator.getComponent(csName));
          // Build level, version and file name each show an empty string when unset or blank after
          // trimming.
          String csBuildLevel = "";
          if (cs.hasBuildLevel()&&cs.getBuildLevel().trim().length()!=0) {
            csBuildLevel = cs.getBuildLevel();
          }
          tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.build_level")); //$NON-NLS-1$
          tData.addValue(TextGenerator.getComponent(csBuildLevel));
          String csReleaseDate = "";
          // The release date is a long passed to Date, so it is read as milliseconds since the
          // epoch. The formatted string is added as is, not wrapped by TextGenerator like the
          // other cells.
          if (cs.hasReleaseDate()) {
            csReleaseDate = DateGenerator.formatDateTime(new Date(cs.getReleaseDate())); 
          }
	      tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.release_date"));
	      tData.addValue(csReleaseDate);
          String csVersion = "";
          if (cs.hasVersionString()&&cs.getVersionString().trim().length()!=0) {
            csVersion = cs.getVersionString();
          }
	      tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.version")); //$NON-NLS-1$
	      tData.addValue(TextGenerator.getComponent(csVersion));
          String csFileName = "";
          if (cs.hasFileName()&&cs.getFileName().trim().length()!=0) {
            csFileName = cs.getFileName();
          }
	      tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.filename")); //$NON-NLS-1$
          tData.addValue(TextGenerator.getComponent(csFileName));
          data.add(tData);
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
      }
    }
      
    return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.ControlSoftware")); //$NON-NLS-1$
  }
  
  /** Fetch the Control Software for this Blade Board
   * 
   * @param guid Guid
   * @return List<ControlSoftware> Control Software for this Blade Board
   */
  List<ControlSoftware> getControlSoftwareList(Guid guid) {
    List<ControlSoftware> controlSoftwareList = new ArrayList<ControlSoftware>(4);
    // The GUID's string form is quoted into the query text, matching records whose physical
    // package has this GUID.
    String queryString = "physicalPackage_.guid_==\"" +guid+ "\"";
    logger.debug("BladeControlSoftwareTableGenerator.getControlSoftwareList() queryString = "+queryString);
    Collection<ControlSoftware> controlSWs = null;
    try {
        controlSWs = topologyManager.find(ControlSoftware.class, null,null,null,null,false,true,true, null, new Object[] {queryString});
        int count = 0;
        if (controlSWs != null){
        	count = controlSWs.size();
        	logger.debug("BladeControlSoftwareTableGenerator found "+count+" ControlSoftware records.");
        } else {
        	logger.debug("BladeControlSoftwareTableGenerator queried for ControlSoftware records but a null was returned.");
        }
    }
    catch (Exception e) {
      // A failed query is only logged; controlSWs stays null and an empty list is returned.
      logger.error(e);
    }
    if (controlSWs!=null) {
      for (Iterator<ControlSoftware> i = controlSWs.iterator(); i.hasNext();) {
    	String name = "no name";
        ControlSoftware cs = i.next();
        try {
        	// The name is read only for the debug message, and a failure leaves "no name".
        	if( cs.hasName() ) name = cs.getName();
        } catch (Exception e) {}
        logger.debug("BladeControlSoftwareTableGenerator found "+name+" as a ControlSoftware record for "+id.toString());
        logger.debug("BladeControlSoftwareTableGenerator found "+cs );
        // Duplicates are dropped with contains, which relies on the records' equals, and
        // first-seen order is kept.
        if (!controlSoftwareList.contains(cs)) controlSoftwareList.add(cs);
      }
    }
    return controlSoftwareList;
  }

}
