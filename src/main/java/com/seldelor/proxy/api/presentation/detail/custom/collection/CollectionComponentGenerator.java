/*
 * Lists the members of a collection as a two-column table of type and name. getCollectionMembers
 * loads the collection through the topology manager, gathers the GUIDs of its members and fetches
 * them from CacheWrapper with a fixed fetch plan. handleResult then turns each fetched object into
 * one row. A failure is logged, and getModel still returns a table holding whatever rows were
 * built before it.
 */
package com.seldelor.proxy.api.presentation.detail.custom.collection;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.BaseHelper;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Generates the components table of a collection
 *
 */
public class CollectionComponentGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger("CollectionComponentGenerator");

	@Override
	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		// An exception from getCollectionMembers, or one escaping handleResult, ends the loop, so
		// the table keeps only the rows built before it.
		try {
			List<ModelObject> components = getCollectionMembers();
			if (components != null) {
				for (ModelObject mo : components) {
					handleResult(mo, data);
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.components"));
	}

	/**
	 * 
	 * @return cis in the collection
	 * @throws RemoteException
	 */
	private List<ModelObject> getCollectionMembers() throws RemoteException {
		logger.debug("getCollectionMembers called");
		List<ModelObject> retVal = new ArrayList<ModelObject>();
		try {
			// The cast expects getObjectByGuid to return a Collection. A ClassCastException or a
			// lookup failure lands in the catch below and is rethrown as RemoteException.
			Collection col = (Collection) (BaseHelper.getTopologyManager(version, session).getObjectByGuid(this.id, true,
					null));

			if (col.hasMembers()) {
				ModelObject[] members = col.getMembers();
				List<Guid> ids = new ArrayList<Guid>();
				if (members != null) {
					for (ModelObject component : members) {
						// Null members and members without a GUID are dropped here, so they never
						// reach the cache lookup or the table.
						if (null != component && component.hasGuid()) {
							ids.add(component.getGuid());
						}
					}
					// The fetch plan names the seven attributes requested with each cached object.
					Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch = FetchGroups.collect(
							new String[] { "displayName", "label", "type", "lastModifiedTime", "functions", "osRunning",
									"objectType" });
					Map<Guid, ModelObjectLite> uims = CacheWrapper.getModelObjectsFromCacheWithFetchPlan(version, session,
							ids, false, fetch);
					// Rows follow the iteration order of the returned map, not the order of
					// getMembers, and a member the map does not contain gets no row.
					for (ModelObjectLite mo : uims.values()) {
						retVal.add(mo);
					}

				}

			}
		} catch (Exception e) {
			logger.error(e);
			// Only the message is carried into the RemoteException; the full exception is logged
			// just before.
			throw new RemoteException(e.getMessage());
		}

		// The guard skips building the size message unless FINE logging is enabled.
		if (logger.isLoggable(Level.FINE)) {
			logger.debug("Size of elements returned " + retVal.size());
		}

		return retVal;
	}

	/**
	 * Creates the table row for one collection member.
	 * 
	 * @param mo
	 *            member of the collection
	 * @param data
	 */
	private void handleResult(ModelObject mo, List<DetailTableData> data) {

		DetailTableData dData = new DetailTableDataImpl();

		// add label column
		dData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.type")); //$NON-NLS-1$

		// ModelObjectLite carries its class name directly. Other objects need
		// InterfaceIntrospector to find their model interface, whose name is used instead.
		String clazzName = null;
		if (mo instanceof ModelObjectLite) {
			clazzName = ((ModelObjectLite) mo).getClassName();
		} else {
			clazzName = InterfaceIntrospector.getModelObjectInterface(mo).getName();
		}

		dData.addValue(TypeGenerator.getTypeString(clazzName, TypeGenerator.getSubType(mo)));

		dData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.component_server")); //$NON-NLS-1$
		DetailTableData detailTableData;
		// If addPopup fails, the error is logged and the row is still added, with the name column
		// header but no value for it.
		try {
			detailTableData = addPopup(mo, ProxyApiLocalizedMessages.getUIString("tbl.name"));
			dData.addValue(detailTableData.getValue(0));
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		data.add(dData);
	}

}
