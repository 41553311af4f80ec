/*
 * Builds the zone members table for the zone selected by id. getModel reads the zone's "members"
 * array and fetches each member's full model object from the TopologyManager by its GUID. Only
 * members found there get a row. Each row holds the member's name and a second cell that
 * createZoneMemberLink fills with a popup link to the linked computer system or storage subsystem,
 * chosen by the member's type. An exception ends the loop and is logged at debug level, and the
 * rows built so far are returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.storage;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember;
import com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class ZoneMembersGenerator extends CustomTableGenerator {
	private static final long serialVersionUID = -5363599057832100269L;
	private static final Logger logger = LogFactory.getLogger(ZoneMembersGenerator.class.getName());

	@Override
	public DetailTableModel getModel () {
		List<DetailTableData> data = new ArrayList();
		logger.debug("Generating Zone Members Generator tab");
		try {
			ModelObjectLite zone = detailData.get(id);
			Object zoneMembers = DataExtractor.getValue(zone, "members", detailData);
			if (zoneMembers != null) {
				int numMembers = Array.getLength(zoneMembers);
				// One manager is fetched and reused for every member lookup and for every link
				// lookup.
				TopologyManager mgr = getTopologyManager();
				for (int i = 0; i < numMembers; i++) {
					ModelObjectLite zoneMember = (ModelObjectLite)Array.get(zoneMembers, i);
					// The row is started before the lookup but is added to data only inside the
					// memberMO != null branch, so members the manager cannot find are dropped.
					DetailTableData tData = new DetailTableDataImpl();
					tData.setModelObject(zoneMember);
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(zoneMember.get("name"))));
					Guid memberGuid = zoneMember.getGuid();
					ModelObject memberMO = mgr.getObjectByGuid(memberGuid, null);
					if (memberMO != null) {
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
						// The member's type picks the attribute to follow: "computerSystem" for
						// ComputerSystemZoneMember and "storageSubSystem" for
						// StorageSubSystemZoneMember. Other types get an empty cell, so the row
						// still has two values.
						if (memberMO instanceof ComputerSystemZoneMember) {
							logger.debug("Found member of type ComputerSystemZoneMember");
							createZoneMemberLink (memberMO, mgr, "computerSystem", tData);
						} else if (memberMO instanceof StorageSubSystemZoneMember) {
							logger.debug("Found member of type StorageSubSystemZoneMember");
							createZoneMemberLink (memberMO, mgr, "storageSubSystem", tData);
						} else {
							tData.addValue("");
						}
						data.add(tData);
					}
				}
			}
		} catch (Exception e) {
			logger.debug(e.toString(), e);
		}
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.zone_members"));
	}
	
	private void createZoneMemberLink (ModelObject memberMO, TopologyManager mgr, String linkName, DetailTableData tData)
		throws ObjectNotExistsException, InvalidParameterException, AuthorizationException, RemoteException, AttributeNotSetException {
		// Reads the linked object through the attribute named by linkName, then loads the full
		// object by its GUID so addPopup works on a complete ModelObject. Only the first value of
		// the popup row is kept. Any exception goes up to getModel's catch and ends the whole
		// loop.
		ModelObjectLite cs = (ModelObjectLite) DataExtractor.getValue(memberMO, linkName, detailData);
		Guid csGuid = cs.getGuid();
		ModelObject csMO = mgr.getObjectByGuid(csGuid, null);
		tData.addValue(addPopup(csMO, "tbl.name").getValue(0));
	}

}
