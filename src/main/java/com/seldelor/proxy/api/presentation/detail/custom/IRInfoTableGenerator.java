/*
 * Lists the incident records linked to the current object by relationships in either direction,
 * with one row per distinct record showing ITSM incident ID, foreign incident ID, title and a
 * launch control. The constructor obtains a topology manager for the given version. getModel first
 * gathers records that are sources of relationships targeting the object, then records that are
 * targets of relationships it is the source of. It merges the two into one list without repeats,
 * keeping that order. If the topology manager could not be obtained, the lookup call in each
 * helper throws, the helper returns an empty list and the table comes out empty. A missing
 * attribute gives an empty cell, and any other failure while building a row drops only that
 * record.
 */
package com.seldelor.proxy.api.presentation.detail.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.IncidentRecordGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IRInfoTableGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger(IRInfoTableGenerator.class);

    /**
     * Stays null when the factory lookup in the constructor fails; both helpers then fall into
     * their error path.
     */
    private TopologyManager topologyManager = null;
    /**
     * Class name handed to Util so attribute names become user-friendly column headers for
     * incident records.
     */
    private String IRclassnameAsString = "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy";

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp 2006, 2007.\nAll Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";


    /**
     * The topology manager is taken by version alone; a failure is only logged, so construction
     * always completes.
     */
    public IRInfoTableGenerator(Guid guid, long version, TableContent content, SessionContext session) {
        super();
        try {
            topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version);
        } catch (Exception e) {
            logger.error(e);
        }
        this.session = session;
        this.id = guid;
        this.version = version;
        this.tableContent = content;
    }

    public DetailTableModel getModel() {
        List<IncidentRecordProxy> allIRs = new ArrayList<IncidentRecordProxy>(4);
        IncidentRecordProxy ir;
        List<DetailTableData> data = new ArrayList<DetailTableData>(4);
        String value = null;

        // The cast below holds because both helpers only ever return IncidentRecordProxy
        // instances.
        List<Object> artifacts4TargetID = getArtifacts4TargetID();
        Iterator<Object> iArtifacts4TargetID = artifacts4TargetID.iterator();
        while (iArtifacts4TargetID.hasNext()) {
            ir = (IncidentRecordProxy) iArtifacts4TargetID.next();
            // The contains check relies on the records' equals, so a record linked in both
            // directions appears once, at its target-side position.
            if (!(allIRs.contains(ir)))
                allIRs.add(ir);
        }

        List<Object> artifacts4SourceID = getArtifacts4SourceID();
        Iterator<Object> iArtifacts4SourceID = artifacts4SourceID.iterator();
        while (iArtifacts4SourceID.hasNext()) {
            ir = (IncidentRecordProxy) iArtifacts4SourceID.next();
            if (!(allIRs.contains(ir)))
                allIRs.add(ir);
        }

        if (allIRs != null) {
            Iterator<IncidentRecordProxy> i = allIRs.iterator();
            while (i.hasNext()) {
                IncidentRecordProxy incidentRecord = (IncidentRecordProxy) i.next();
                try {
                    DetailTableData tData = new DetailTableDataImpl();
                    // The converted record is stored as the row's actual value at index 0 and as
                    // its model object, and it is also given to the launch listener.
                    ModelObject converted = ModelFactory.newInstance(incidentRecord, 1);
                    tData.addActualValue(0, converted);
                    tData.setModelObject(converted);

                    tData.addColumn(Util.convertAttributeNameToUserFriendly("ITSMIncidentID", IRclassnameAsString));
                    // The shared value variable is reassigned for every column, and a missing
                    // attribute becomes an empty string rather than leaving the previous column's
                    // value.
                    try {
                        value = incidentRecord.getITSMIncidentID();
                    } catch (AttributeNotSetException e) {
                        value = "";
                    }
                    tData.addValue(TextGenerator.getComponent(value));

                    tData.addColumn(Util.convertAttributeNameToUserFriendly("foreignIncidentID", IRclassnameAsString));
                    try {
                        value = incidentRecord.getForeignIncidentID();
                    } catch (AttributeNotSetException e) {
                        value = "";
                    }
                    tData.addValue(TextGenerator.getComponent(value));

                    tData.addColumn(Util.convertAttributeNameToUserFriendly("IRTitle", IRclassnameAsString));
                    try {
                        value = incidentRecord.getTitle();
                    } catch (AttributeNotSetException e) {
                        value = "";
                    }
                    tData.addValue(TextGenerator.getComponent(value));

                    // This header is a literal string, not looked up through the localized
                    // messages like the others.
                    tData.addColumn("Launch Record");
                    // detailData is an inherited field; the listener is configured with the
                    // converted record and this version before it is attached.
                    IncidentRecordGenerator irGenerator = new IncidentRecordGenerator(detailData, id, this.version);
                    DetailListener listener = new DetailListener();
                    listener.setDisplayType(17);
                    listener.setModelObject(converted);
                    listener.setVersion(this.version);
                    irGenerator.addListener(listener);
                    tData.addValue(irGenerator);
                    data.add(tData);

                } catch (Exception e) {
                    // Any failure for one record drops only its row; the other records are still
                    // listed.
                    logger.error(e);
                }
            }
        }

        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.irs"));
    }

    /**
     * Find relationships whose target is this object and collect the
     * incident record sources
     */
    List<Object> getArtifacts4TargetID() {

        Iterable<Relationship> relationships;
        List<Object> irs = new ArrayList<Object>(4);
        Object source;

        try {
            // The query text is passed in pieces: target_== with an opening quote, the id, and a
            // closing quote character; FetchGroups.SOURCE is requested because the sources are
            // what get collected.
            relationships = topologyManager.find(Relationship.class, null, true, FetchGroups.SOURCE, "target_==\"", id, Character.valueOf('"'));
        } catch (Exception e) {
            // Any failure, including a null topology manager, yields an empty list so getModel can
            // still build a table.
            logger.error(e);
            return irs;
        }

        if (relationships != null) {
            for (Relationship relationship : relationships) {
                // Relationships without a source are skipped, and sources that are not incident
                // records are ignored.
                if (relationship.hasSource()) {
                    try {
                        source = relationship.getSource();
                        if (source instanceof IncidentRecordProxy) {
                            // Duplicates within this direction are removed here; getModel removes
                            // those shared with the other direction.
                            if (!(irs.contains(source)))
                                irs.add(source);
                        }
                    } catch (AttributeNotSetException e) {
                        logger.error(e);
                    }
                }
            }
        }
        return irs;
    }

    /**
     * Mirror of getArtifacts4TargetID: it finds relationships whose source is this object, fetches
     * their targets and keeps each distinct incident record target, returning an empty list on
     * lookup failure.
     */
    List<Object> getArtifacts4SourceID() {
        Iterable<Relationship> relationships;
        Object target;
        List<Object> irs = new ArrayList<Object>(4);

        try {
            // Same query shape as the target lookup, but on source_ and with FetchGroups.TARGET.
            relationships = topologyManager.find(Relationship.class, null, true, FetchGroups.TARGET, "source_==\"", id, Character.valueOf('"'));
        } catch (Exception e) {
            logger.error(e);
            return irs;
        }

        if (relationships != null) {
            for (Relationship relationship : relationships) {
                // Relationships without a target are skipped; a failure reading one target is
                // logged and that relationship ignored.
                if (relationship.hasTarget()) {
                    try {
                        target = relationship.getTarget();
                        if (target instanceof IncidentRecordProxy) {
                            if (!(irs.contains(target)))
                                irs.add(target);
                        }
                    } catch (AttributeNotSetException e) {
                        logger.error(e);
                    }
                }
            }
        }
        return irs;
    }
}
