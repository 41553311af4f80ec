/*
 * Lists the computer systems hosted by the object identified by id, showing one row per system
 * with DSDID, Name and Type columns. The constructor creates its own topology manager for the
 * given version and session. getDSDs queries it for systems whose hostSystem_ guid equals id and
 * removes duplicates. getModel then turns each system into a row, with the DSDID cell as a popup
 * linked to a copy of the system made by ModelFactory. A failure while building one row is logged
 * and only that row is dropped.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class DSDTableGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger(DSDTableGenerator.class);
    private TopologyManager topologyManager = null;
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor"
                    + "\n5724-N55\n(C)Copyright Example Vendor 2006, 2007, 2012, 2013."
                    + "\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n"
                    + "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    /**
     * The constructor fills the inherited session, id, version and tableContent fields that
     * getModel and getDSDs read.
     */
    public DSDTableGenerator(final Guid guid, final long version,
                    final TableContent content, final SessionContext session) {
        try {
            this.topologyManager = TopologyManagerFactory.getDefaultFactory()
                            .getTopologyManager(version, session);

        } catch (final Exception e) {
            // If the manager can't be obtained it stays null. The find in getDSDs then throws
            // inside its try, which is logged, and the table comes out empty.
            this.topologyManager = null;
        }

        this.session = session;
        this.id = guid;
        this.version = version;
        this.tableContent = content;
    }

    /**
     * Returns DetailTableModel based on the current state
     */
    @Override
    public DetailTableModel getModel() {
        final List<DetailTableData> data = new ArrayList<DetailTableData>();

        // getDSDs never returns null; it returns an empty list on failure.
        final List<ComputerSystem> allDSDs = getDSDs(); 


        if (allDSDs != null) {
            String value = null;
            final Iterator<ComputerSystem> iDSDs = allDSDs.iterator();
            while (iDSDs.hasNext()) {
                final ComputerSystem cs = (ComputerSystem) iDSDs.next();
                try {
                    final DetailTableData tData = new DetailTableDataImpl();

                    ModelObject converted = null;
                        // The converted object becomes the actual value of column 0, the row's
                        // model object and the popup listener's model object, so all three refer
                        // to the same instance.
                        converted = ModelFactory.newInstance(cs, 1);
                        tData.addActualValue(0, converted);
                        tData.setModelObject(converted);

                    tData.addColumn(Util.convertAttributeNameToUserFriendly(
                                    "DSDID", null));
 
                    try {
                        value = cs.getVMID();
                    } catch (final AttributeNotSetException anse) {
                        // When the VMID attribute is not set, a localized message is shown in the
                        // DSDID cell instead.
                        value = ProxyApiLocalizedMessages
                                        .getString("VirtualSystemsTableGenerator.I.42");
                    }  
                    final PopupGenerator popupGenerator = new PopupGenerator(
                                    version);
                    popupGenerator.setValue(null, value);

                    
                    // The listener ties the popup to the converted object and this generator's
                    // version, so opening the link shows that system's details.
                    final DetailListener listener = new DetailListener();
                    listener.setDisplayType(3);
                    listener.setModelObject(converted);
                    listener.setVersion(version);
                    popupGenerator.addListener(listener);
                    tData.addValue(popupGenerator);
                        
                    tData.addColumn(Util.convertAttributeNameToUserFriendly(
                                    "Name", null));
                    // Name falls back first to the label and then to an empty string, so the cell
                    // always gets a value.
                    try {
                        value = cs.getName();
                    } catch (final AttributeNotSetException anse) {
                        try {
                            value = cs.getLabel();
                        } catch (final AttributeNotSetException e) {
                            value = "";
                        }
                    }
                    tData.addValue(TextGenerator.getComponent(value));
                    
                    tData.addColumn(Util.convertAttributeNameToUserFriendly(
                                    "Type", null));
                    // value is shared across columns and rows, but every column assigns it before
                    // use, so no stale text carries over.
                    try {
                        value = cs.getType();
                            
                    } catch (final AttributeNotSetException anse) {
                        value = "";
                    }
                    tData.addValue(TextGenerator.getComponent(value));
                    
                    data.add(tData);
                } catch (final Exception e) {
                    DSDTableGenerator.logger.error(e.toString(), e);
                }
            }
        }
        return new DetailTableModelImpl(data, id, tableContent,
                        ProxyApiLocalizedMessages.getUIString("tbl.DSD"));
    }

    /**
     * Returns DSD as a list of ComputerSystems
     * 
     * @return the computer systems hosted by this system
     */
    List<ComputerSystem> getDSDs() {
        // Systems are collected into a list so that the order returned by the query is kept while
        // duplicates are dropped.
        final List<ComputerSystem> dsds = new ArrayList<ComputerSystem>();
        ComputerSystem cs = null;

        Collection<ComputerSystem> hosts = null;
        
        try {
                hosts = topologyManager.find(
                                ComputerSystem.class, null, true, null,
                                "hostSystem_.guid_==\"", id, '"');
                
            // count is used only for the debug message.
            int count = 0;
            if (hosts != null) {
                count = hosts.size();
            
                DSDTableGenerator.logger.debug("DSDTableGenerator found "
                                + count + " computer systems.");
                
            } else {
                DSDTableGenerator.logger
                                .debug("DSDTableGenerator queried for dsds but a null was returned.");
            }            
        } catch (final Exception e) {
            DSDTableGenerator.logger.error(e);
        }


        if (null != hosts) {
            for (final ComputerSystem csystem : hosts ) {
                cs = csystem;
                    // The label is computed only for logging. It reads "not found" when the system
                    // has neither a display name nor a label, and any error while reading them
                    // leaves that text in place.
                    String label = "not found";

                    try {
                        if (cs.hasDisplayName()) {
                            label = cs.getDisplayName();
                        } else if (cs.hasLabel()) {
                            label = cs.getLabel();
                        }
                    } catch (final Exception e) {

                    }                    
                    DSDTableGenerator.logger.debug("DSDTableGenerator found " + label + " as an dsd for " + id.toString());
                    // contains relies on ComputerSystem.equals, so a system returned twice by the
                    // query is listed once.
                    if (!dsds.contains(cs)) {
                        dsds.add(cs);
                    }
            }          
        }
        return dsds;
    }
}
