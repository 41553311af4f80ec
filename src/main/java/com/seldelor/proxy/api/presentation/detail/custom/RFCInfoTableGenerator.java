/*
 * Builds a detail table of the change requests tied to one object by Affects relationships,
 * whichever end of the relationship the object is on. The constructor gets a topology manager for
 * the model version and stores the guid, version, table content and session in inherited fields.
 * getModel then runs getArtifacts4TargetID and getArtifacts4SourceID, merges their results into
 * one set, and turns each request into a row. Each row has three attribute columns and a
 * launch-record column. Both lookups return an empty set when their query throws, so a missing
 * topology manager gives an empty table rather than an exception.
 */
package com.seldelor.proxy.api.presentation.detail.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.process.itil.RFCProxy;
import com.seldelor.platform.model.topology.relation.Affects;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.RFCGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RFCInfoTableGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger(RFCInfoTableGenerator.class);

	/**
	 * Stays null if the constructor's factory call fails. The lookups then throw when they call
	 * find, catch that, and return empty sets.
	 */
	private TopologyManager topologyManager = null;

	/**
	 * Passed to Util so that each attribute name in a column header is shown as a user-friendly
	 * label for this class.
	 */
	private String RFCclassnameAsString = "com.seldelor.platform.model.topology.process.itil.RFCProxy";

	public RFCInfoTableGenerator(Guid guid, long modelVersion,
			TableContent tableContent, SessionContext session) {

		// A failure here is only logged, so the object is always constructed and the fields below
		// are always set.
		try {
			topologyManager = TopologyManagerFactory.getDefaultFactory()
					.getTopologyManager(modelVersion);
		} catch (Exception e) {
			logger.error(e);
		}

		this.session = session;
		this.id = guid;
		this.version = modelVersion;
		this.tableContent = tableContent;
	}

	public DetailTableModel getModel() {
		// The HashSet merges both directions, so a request found at both ends appears once, as far
		// as the proxies' equals and hashCode treat the two as the same.
		Set allRFCs = new HashSet();
		List<DetailTableData> data = new ArrayList<DetailTableData>();

		Set artifacts4TargetID = getArtifacts4TargetID();
		Iterator iArtifacts4TargetID = artifacts4TargetID.iterator();

		while (iArtifacts4TargetID.hasNext()) {
			// The cast holds because both lookups add only RFCProxy instances.
			RFCProxy rfc = (RFCProxy) iArtifacts4TargetID.next();
			allRFCs.add(rfc);

		}
		Set artifacts4SourceID = getArtifacts4SourceID();
		Iterator iArtifacts4SourceID = artifacts4SourceID.iterator();

		while (iArtifacts4SourceID.hasNext()) {
			RFCProxy rfc = (RFCProxy) iArtifacts4SourceID.next();
			allRFCs.add(rfc);
		}

		if (allRFCs != null) {
			DetailTableData tData;
			ModelObject converted;
			// Reused for every column. Each try block assigns it before it is read, so no value
			// carries over from an earlier column.
			String value = null;
			
			for (Iterator it = allRFCs.iterator(); it.hasNext();) {
				RFCProxy rfc = (RFCProxy) it.next();
				// An exception while building a row is logged and drops only that row. The
				// remaining requests are still processed.
				try {
				tData = new DetailTableDataImpl();

				converted = ModelFactory.newInstance(rfc, 1);
				tData.addActualValue(0, converted);
				// The same converted object is the row's model object and, below, the listener's
				// target, so the launch action opens the object the row shows.
				tData.setModelObject(converted);

				// Each header is added right before its value, which keeps headers and values at
				// matching positions. An unset attribute becomes an empty cell and does not drop
				// the row.
				tData.addColumn(Util.convertAttributeNameToUserFriendly(
						"ITSMRFCID", RFCclassnameAsString));
				try {
					value = rfc.getITSMRFCID();
				} catch (AttributeNotSetException e) {
					value = "";
				}
				tData.addValue(TextGenerator.getComponent(value));
				
				tData.addColumn(Util.convertAttributeNameToUserFriendly(
						"foreignRFCID", RFCclassnameAsString));
				try {
					value = rfc.getForeignRFCID();
				} catch (AttributeNotSetException e) {
					value = "";
				}
				tData.addValue(TextGenerator.getComponent(value));
					
				tData.addColumn(Util.convertAttributeNameToUserFriendly(
						"RFCTitle", RFCclassnameAsString));
				try {
					value = rfc.getTitle();
				} catch (AttributeNotSetException e) {
					value = "";
				}
				tData.addValue(TextGenerator.getComponent(value));
				
				
				tData.addColumn(ProxyApiLocalizedMessages
						.getUIString("tbl.launch_record"));
				// detailData is inherited. The generator is bound to this table's guid and
				// version, and its listener carries display type 14 and the converted request.
				RFCGenerator rfcGenerator = new RFCGenerator(detailData, id,
						version);
				DetailListener listener = new DetailListener();
				listener.setDisplayType(14);
				listener.setModelObject(converted);
				listener.setVersion(version);
				rfcGenerator.addListener(listener);
				tData.addValue(rfcGenerator);
				
				data.add(tData);
				} catch (Exception e) {
					logger.error(e);
				}

			}

		}
		// The model is built even when data is empty, titled by the tbl.rfcs message.
		return new DetailTableModelImpl(data, id, tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.rfcs"));
	}

	/**
	 * Finds Affects relationships whose target_ attribute matches this object's guid, loading
	 * their sources, and keeps the sources that are RFCProxy instances.
	 */
	Set getArtifacts4TargetID() {
		Set rfcs = new HashSet();
		Iterable<Affects> relationships;
		try {
			relationships = topologyManager.find(Affects.class, null, true,
					FetchGroups.SOURCE, "target_==\"", id, '"');
		} catch (Exception e) {
			logger.error(e);
			return rfcs;
		}

		if (relationships != null ) {
			// The raw cast lets the Affects results be read through Relationship's hasSource and
			// getSource.
			for (Relationship rel : (Iterable<Relationship>) (Iterable) relationships) {
				Object relatedObjIdMethod;
				// Relationships without a source are skipped. A source that throws
				// AttributeNotSetException is logged and skipped.
				if (!rel.hasSource()) {
					continue;
				} else {
					try {
						relatedObjIdMethod = rel.getSource();
						if (relatedObjIdMethod instanceof RFCProxy) {
							rfcs.add(relatedObjIdMethod);
						}
					} catch (AttributeNotSetException ae) {
						logger.error(ae);
					}
				}
			}

		}
		return rfcs;
	}

	/**
	 * Mirrors getArtifacts4TargetID: it matches relationships whose source_ is this guid, loads
	 * their targets, and keeps the targets that are RFCProxy instances.
	 */
	Set getArtifacts4SourceID() {
		Set rfcs = new HashSet();
		Iterable<Affects> relationships;
		try {
			relationships = topologyManager.find(Affects.class, null, true,
					FetchGroups.TARGET, "source_==\"", id, '"');
		} catch (Exception e) {

			logger.error(e);
			return rfcs;
		}

		if (relationships != null) {
			for (Relationship rel : (Iterable<Relationship>) (Iterable) relationships) {
				Object relatedObjIdMethod;
				if (!rel.hasTarget()) {
					continue;
				} else {
					try {
						relatedObjIdMethod = rel.getTarget();
						if (relatedObjIdMethod instanceof RFCProxy) {
							rfcs.add(relatedObjIdMethod);
						}
					} catch (AttributeNotSetException ae) {
						logger.error(ae);
					}
				}
			}

		}
		return rfcs;
	}
}
