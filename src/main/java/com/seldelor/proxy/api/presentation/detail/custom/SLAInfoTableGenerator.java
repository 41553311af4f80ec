/*
 * Builds a detail table of the SLAs tied to one object by any relationship, whichever end the
 * object is on. The constructor gets a topology manager for the model version and fills inherited
 * fields. getModel gathers SLAs from getArtifacts4TargetID and then getArtifacts4SourceID, and
 * makes a row for each. A row has third-party SLA id, location and condition columns plus a
 * launch-record column. Lists with contains checks remove duplicates while keeping the order in
 * which SLAs are found.
 */
package com.seldelor.proxy.api.presentation.detail.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.process.itil.SLA;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.SLAGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SLAInfoTableGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
			.getLogger(SLAInfoTableGenerator.class);

	/**
	 * Null if the constructor's lookup fails. find then throws, and both lookups catch that and
	 * return empty lists.
	 */
	private TopologyManager topologyManager = null;

	/**
	 * Class name used by Util to turn each attribute name into its display label.
	 */
	private String SLAclassnameAsString = "com.seldelor.platform.model.topology.process.itil.SLA";

	public SLAInfoTableGenerator(Guid guid, long modelVersion,
			TableContent tableContent, SessionContext session) {

		// A failure is only logged, so construction always completes.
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
		// A List rather than a Set keeps discovery order, with target-side SLAs first. The
		// contains check uses equals, so an SLA reached from both ends appears once.
		List<SLA> allSLAs = new ArrayList<SLA>(4);
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		
		List<Object> artifacts4TargetID = getArtifacts4TargetID();
		Iterator<Object> iArtifacts4TargetID = artifacts4TargetID.iterator();

		SLA sla;
		while (iArtifacts4TargetID.hasNext()) {
			// The cast holds because both lookups add only SLA instances.
			sla = (SLA) iArtifacts4TargetID.next();
		
			if(!allSLAs.contains(sla)){
				allSLAs.add(sla);
			}
		}
		
		List<Object> artifacts4SourceID = getArtifacts4SourceID();
		Iterator<Object> iArtifacts4SourceID = artifacts4SourceID.iterator();

		while (iArtifacts4SourceID.hasNext()) {
			sla = (SLA) iArtifacts4SourceID.next();
			if(!allSLAs.contains(sla)){
				allSLAs.add(sla);
			}
		}

		if (allSLAs != null) {
			DetailTableData tData;
			ModelObject converted;
			// Every attribute's try block assigns this before use, so a value never leaks into the
			// next column.
			String value = null;
			
			for (Iterator<SLA> it = allSLAs.iterator(); it.hasNext();) {
				sla = it.next();
				// Any exception while building one row is logged and skips that SLA only.
				try {
				tData = new DetailTableDataImpl();

				converted = ModelFactory.newInstance(sla, 1);
				tData.addActualValue(0, converted);
				// The converted object also goes to the listener below, so launching opens the
				// same SLA the row shows.
				tData.setModelObject(converted);

				// Header and value are added in pairs to keep columns aligned. An unset attribute
				// shows as an empty cell.
				tData.addColumn(Util.convertAttributeNameToUserFriendly(
						"thirdPartySLAID", SLAclassnameAsString));
				try {
					value = sla.getThirdPartySLAID();
				} catch (AttributeNotSetException e) {
					value = "";
				}
				tData.addValue(TextGenerator.getComponent(value));
							
				tData.addColumn(Util.convertAttributeNameToUserFriendly(
						"location", SLAclassnameAsString));
				try {
					value = sla.getLocation();
				} catch (AttributeNotSetException e) {
					value = "";
				}
				tData.addValue(TextGenerator.getComponent(value));
				
				
				tData.addColumn(Util.convertAttributeNameToUserFriendly(
						"SLACondition", SLAclassnameAsString));
				try {
					value = sla.getSLACondition();
				} catch (AttributeNotSetException e) {
					value = "";
				}
				tData.addValue(TextGenerator.getComponent(value));
								
				tData.addColumn(ProxyApiLocalizedMessages
						.getUIString("tbl.launch_record"));
				// Launch cell: an SLAGenerator for this table's guid and version, whose listener
				// carries display type 15 and the converted SLA.
				SLAGenerator cGenerator = new SLAGenerator(detailData, id,
						version);
				DetailListener listener = new DetailListener();
				listener.setDisplayType(15);
				listener.setModelObject(converted);
				listener.setVersion(version);
				cGenerator.addListener(listener);
				tData.addValue(cGenerator);
				
				data.add(tData);
				} catch (Exception e) {
					logger.error(e);
				}

			}

		}
		// Returned even when no SLA was found, titled by the tbl.slas message.
		return new DetailTableModelImpl(data, id, tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.slas"));
	}

	/**
	 * Unlike an Affects-only query, this matches every Relationship type whose target_ is this
	 * guid. It loads the sources and keeps the SLA sources, each once.
	 */
	List<Object> getArtifacts4TargetID() {
		List<Object> slas = new ArrayList<Object>(4);
		Iterable<Relationship> relationships;
		try {
			relationships = topologyManager.find(Relationship.class, null,
					true, FetchGroups.SOURCE, "target_==\"", id, '"');
		} catch (Exception e) {

			logger.error(e);
			return slas;
		}

		if (relationships != null ) {
			for (Relationship rel : relationships) {
				Object relatedObjIdMethod;

				// A relationship without a source is skipped. A getSource that throws
				// AttributeNotSetException is logged and skipped.
				if (!rel.hasSource()) {
					continue;
				} else {
					try {
						relatedObjIdMethod = rel.getSource();
						if (relatedObjIdMethod instanceof SLA) {
							if(!slas.contains(relatedObjIdMethod)){
								slas.add(relatedObjIdMethod);
							}
						}
					}

					catch (AttributeNotSetException ae) {
						logger.error(ae);
					}
				}
			}
		}
		return slas;
	}

	/**
	 * The reverse of getArtifacts4TargetID: it matches relationships whose source_ is this guid
	 * and collects their SLA targets without duplicates.
	 */
	List<Object> getArtifacts4SourceID() {
		List<Object> slas = new ArrayList<Object>(4);
		Iterable<Relationship> relationships;
		try {
			relationships = topologyManager.find(Relationship.class, null,
					true, FetchGroups.TARGET, "source_==\"", id, '"');
		} catch (Exception e) {

			logger.error(e);
			return slas;
		}

		if (relationships != null) {
			for (Relationship rel : relationships) {
				Object relatedObjIdMethod;

				if (!rel.hasTarget()) {
					continue;
				} else {
					try {
						relatedObjIdMethod = rel.getTarget();
						if (relatedObjIdMethod instanceof SLA) {
							if(!slas.contains(relatedObjIdMethod)){
								slas.add(relatedObjIdMethod);
							}
						}
					}

					catch (AttributeNotSetException ae) {

						logger.error(ae);
					}
				}
			}
		}
		return slas;
	}
}
