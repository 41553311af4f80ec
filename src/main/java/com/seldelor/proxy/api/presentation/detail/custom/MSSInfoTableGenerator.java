/*
 * Lists the management software systems linked to the current object, one row per distinct system.
 * Each row shows the name through a popup, then hostname, manufacturer, product, subcomponent
 * instance name, subcomponent, product version and last stored time. The constructor obtains a
 * topology manager for the given version and session. getModel fetches the object links for the id
 * and takes the system from each ExternalReference or MSSObjectLink entry, skipping repeats. For a
 * link entry that first adds its system, the link's last stored time is noted. It then builds the
 * rows. A failed lookup gives an empty table, a failing entry is skipped, and a failing system
 * loses only its row.
 */
package com.seldelor.proxy.api.presentation.detail.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ExternalReference;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MSSInfoTableGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger(MSSInfoTableGenerator.class);

    private TopologyManager topologyManager = null;
    /**
     * Class name handed to Util so attribute names become user-friendly column headers for
     * management software systems.
     */
    private String MSSclassnameAsString = "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem";

    /**
     * Unlike the incident record table, the topology manager here is scoped to both version and
     * session; a failure is only logged.
     */
    public MSSInfoTableGenerator(Guid guid, long version, TableContent content, SessionContext session) {
        super();
        try {
            topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        this.session = session;
        this.id = guid;
        this.version = version;
        this.tableContent = content;
    }

    public DetailTableModel getModel() {

        // Stays null unless the link lookup succeeds, which is what leaves the table empty after a
        // failed lookup.
        Collection<ModelObject> collection = null;
        List<ManagementSoftwareSystem> msss = new ArrayList<ManagementSoftwareSystem>(4);
        List<DetailTableData> data = new ArrayList<DetailTableData>(4);
        List<ModelObject> list = new ArrayList<ModelObject>(4);
        String value = null;
        // A time is recorded only by the link that first adds a system. If a link without a time
        // adds the system and a later link with a time refers to it, no time is shown.
        Map<ManagementSoftwareSystem, Long> linkLastStoredTime = new HashMap<ManagementSoftwareSystem, Long>();

        logger.debug("Using new schema for MSSObjectLink");
        try {
            logger.debug("Calling findMssObjLinks(Guid[], String[]) for object guid: " + id);
            // If this call throws or returns null, the exception is caught before collection is
            // assigned, so no rows are built.
            ModelObject[] mo = topologyManager.findMssObjLinks(new Guid[] { this.id }, null);
            logger.debug("number of mssobjlinks returned is: " + mo.length);
            collection = new ArrayList<ModelObject>();
            for (int i = 0; i < mo.length; i++) {
                collection.add(mo[i]);
            }
         } catch (Exception ex) {
            logger.error(ex);
        }

        if (collection != null) {
            list.addAll(collection);
            collection = null;
        }

        for (Iterator<ModelObject> i = list.iterator(); i.hasNext();) {
            Object obj = i.next();

            // ExternalReference entries add their system but never contribute a last stored time.
            if (obj instanceof ExternalReference) {
                ExternalReference er = (ExternalReference) obj;
                try {
                    ManagementSoftwareSystem mss = er.getMSS();
                    if (!(msss.contains(mss)))
                        msss.add(mss);
                } catch (Exception e) {
                    logger.error(e);
                }

            } else if (obj instanceof MSSObjectLink) {

                try {
                    MSSObjectLink ol = (MSSObjectLink) obj;
                    ModelObject mo = ol.getMss();
                    // getMss returns a general model object; only ManagementSoftwareSystem
                    // instances are kept.
                    if (mo instanceof ManagementSoftwareSystem) {
                        ManagementSoftwareSystem mss = (ManagementSoftwareSystem) mo;
                        if (!(msss.contains(mss))) {
                            msss.add(mss);
                            // Sits inside the not-yet-seen branch, which is why only the first
                            // link for a system can supply its time.
                            if (ol.hasLastStoredTime()) {
                                logger.debug("Add LastStoredTime = " + ol.getLastStoredTime() + " for mss= " + mss);
                                linkLastStoredTime.put(mss, ol.getLastStoredTime());
                            }
                        }

                    }
                } catch (Exception e) {
                    logger.error(e);
                }
            }
        }

        for (Iterator<ManagementSoftwareSystem> j = msss.iterator(); j.hasNext();) {
            ManagementSoftwareSystem mss = j.next();
            try {
                DetailTableData tData = new DetailTableDataImpl();
                // The converted system is stored as the row's actual value at index 0 and as its
                // model object, and it is also given to the name popup's listener.
                ModelObject converted = ModelFactory.newInstance(mss, 1);
                tData.addActualValue(0, converted);
                tData.setModelObject(converted);

                tData.addColumn(Util.convertAttributeNameToUserFriendly("MSSName", MSSclassnameAsString));
                // The name cell is a PopupGenerator rather than plain text, with a listener
                // configured with the converted system and this version.
                PopupGenerator pGenerator = new PopupGenerator();
                // The shared value variable is reassigned for every column, and a missing
                // attribute becomes an empty string rather than leaving the previous column's
                // value.
                try {
                    value = mss.getMSSName();
                } catch (AttributeNotSetException e) {
                    value = "";
                }
                pGenerator.setValue(null, value);

                DetailListener listener = new DetailListener();
                listener.setDisplayType(3);
                listener.setModelObject(converted);
                listener.setVersion(this.version);
                pGenerator.addListener(listener);

                tData.addValue(pGenerator);

                tData.addColumn(Util.convertAttributeNameToUserFriendly("hostname", MSSclassnameAsString));
                try {
                    value = mss.getHostname();
                } catch (AttributeNotSetException e) {
                    value = "";
                }
                tData.addValue(TextGenerator.getComponent(value));

                tData.addColumn(Util.convertAttributeNameToUserFriendly("manufacturerName", MSSclassnameAsString));
                try {
                    value = mss.getManufacturerName();
                } catch (AttributeNotSetException e) {
                    value = "";
                }
                tData.addValue(TextGenerator.getComponent(value));

                tData.addColumn(Util.convertAttributeNameToUserFriendly("productName", MSSclassnameAsString));
                try {
                    value = mss.getProductName();
                } catch (AttributeNotSetException e) {
                    value = "";
                }
                tData.addValue(TextGenerator.getComponent(value));

                tData.addColumn(Util.convertAttributeNameToUserFriendly("subcomponentInstanceName", MSSclassnameAsString));
                try {
                    // Known agent package prefixes are cut off, so
                    // "com.seldelor.topomgr.topobuilder.agents.FooSensor" shows as "FooSensor".
                    // Both checks run in order, and a null value is passed on unchanged.
                    value = mss.getSubcomponentInstanceName();
                    if (value != null) {
                        final String IBM = "com.ibm.cdb.topomgr.topobuilder.agents.";                        
                        if (value.startsWith(IBM)) {
                            value = value.substring(IBM.length());
                        }
                        final String COLLATION = "com.seldelor.topomgr.topobuilder.agents.";                        
                        if (value.startsWith(COLLATION)) {
                            value = value.substring(COLLATION.length());
                        }                        
                    }                    
                } catch (AttributeNotSetException e) {
                    value = "";
                }
                tData.addValue(TextGenerator.getComponent(value));

                tData.addColumn(Util.convertAttributeNameToUserFriendly("subcomponent", MSSclassnameAsString));
                try {
                    value = mss.getSubcomponent();
                } catch (AttributeNotSetException e) {
                    value = "";
                }
                tData.addValue(TextGenerator.getComponent(value));

                tData.addColumn(Util.convertAttributeNameToUserFriendly("productVersion", MSSclassnameAsString));
                try {
                    value = mss.getProductVersion();
                } catch (AttributeNotSetException e) {
                    value = "";
                }
                tData.addValue(TextGenerator.getComponent(value));

                tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.lastStoredTime"));
                logger.debug("Find time for mss = " + mss);
                // The lookup relies on the systems' equals and hashCode. Without a recorded time
                // the cell is empty; otherwise the long is turned into a string and handed to
                // DateGenerator.
                Long lst = (Long) linkLastStoredTime.get(mss);
                if (lst != null)                // has time
                    value = DateGenerator.getDate(String.valueOf(lst));
                else
                    value = "";
                tData.addValue(TextGenerator.getComponent(value));

                data.add(tData);
            } catch (Exception e) {
                // A failure for one system drops only its row; the other systems are still listed.
                logger.error(e.toString(), e);
            }
        }
        // The table is titled with the localized "tbl.msss" text and holds only the rows that were
        // built without error.
        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.msss"));
    }
}
