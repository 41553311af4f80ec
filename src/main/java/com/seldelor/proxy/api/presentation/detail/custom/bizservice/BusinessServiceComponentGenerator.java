/*
 * Builds a detail table of the components of a business service. getModel fetches items through
 * getComponents, which subclasses override, and sends each item to one of three handleResult
 * overloads by its runtime type. Wrappers get a three-column row of type, server and module, and
 * plain model objects get a single popup row. Objects of any other type add nothing. An exception
 * while fetching or looping ends the loop, but a model holding the rows built so far is still
 * returned, titled by getComponentDisplayName.
 */
package com.seldelor.proxy.api.presentation.detail.custom.bizservice;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.BizHelper;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.common.BizServiceWrapper;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class BusinessServiceComponentGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
			.getLogger("BusinessServiceComponentGenerator");

	protected List<ModelObject> getComponents() throws RemoteException, UserException {
		return BizHelper
				.getBizServiceComponents(version, session, id);
	}

	protected String getComponentDisplayName() {
		return ProxyApiLocalizedMessages.getUIString("tbl.components");
	}

	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		try {
			List<ModelObject> components = getComponents();
			if (components != null) {
				Iterator<ModelObject> it = components.iterator();
				while (it.hasNext()) {
					// The element is held as Object so the wrapper case is tested before the
					// general ModelObject case, and anything else falls through to the overload
					// that adds no row.
					Object obj = it.next();
					if (obj instanceof BizServiceWrapper) {
						BizServiceWrapper wrapper = (BizServiceWrapper) obj;
						handleResult(wrapper, data);
					} else {
						if (obj instanceof ModelObject) {
							ModelObject mo = (ModelObject) obj;
							handleResult(mo, data);
						} else {
							handleResult(obj, data);
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return new DetailTableModelImpl(data, id, tableContent,
				getComponentDisplayName());
	}

	/**
	 * Builds one row with type, component server and module columns. Each header is added before
	 * its value so positions line up. The row joins data only at the end, so an
	 * AttributeNotSetException partway through drops the whole row.
	 */
	private void handleResult(BizServiceWrapper wrapper, List<DetailTableData> data) {
		try {
			ModelObject mo = wrapper.getModelObject();
			DetailTableData dData = new DetailTableDataImpl();
			dData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.type"));
			// Lite objects carry their class name directly, while other objects need their model
			// interface looked up to get a type name.
			if (mo instanceof ModelObjectLite) {
				dData.addValue(TypeGenerator.getTypeString(
						((ModelObjectLite) mo).getClassName(),
						TypeGenerator.getSubType(mo)));
			} else {
				Class iface = InterfaceIntrospector.getModelObjectInterface(mo);
				dData.addValue(TypeGenerator.getTypeString(iface.getName(),
						TypeGenerator.getSubType(mo)));
			}
			dData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.component_server"));
			// For a module, the server cell links to the parent application server, or is empty if
			// there is none. Otherwise the wrapped object itself is the server and gets the link.
			if (wrapper.isModule()) {
				ModelObject parentAppServer = wrapper.getParentAppServer();
				if (parentAppServer != null) {
					DetailTableData detailTableData = addPopup(
							parentAppServer, ProxyApiLocalizedMessages.getUIString("tbl.name"));
					// Only value 0 of the popup row is copied into this row's cell.
					dData.addValue(detailTableData.getValue(0));
				} else {
					dData.addValue("");
				}
			} else {
				DetailTableData tData = addPopup(wrapper.getModelObject(),
						ProxyApiLocalizedMessages.getUIString("tbl.component_server"));
				dData.addValue(tData.getValue(0));
			}
			dData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.component_module"));
			if (wrapper.isModule()) {
				DetailTableData tData = addPopup(wrapper.getModelObject(),
						ProxyApiLocalizedMessages.getUIString("tbl.module"));
				dData.addValue(tData.getValue(0));
			} else {
				// if Component was not a module then it will show up as part of
				// the link generated above
				dData.addValue("");// empty value #3
			}
			data.add(dData);
		} catch (AttributeNotSetException e) {
			logger.error(e.toString(), e);
		}
	}

	protected void handleResult(ModelObject mo, List<DetailTableData> data) {
		try {
			data.add(addPopup(mo, ProxyApiLocalizedMessages.getUIString("tbl.name")));
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	protected void handleResult(Object obj,
			List<DetailTableData> data) {
	}

	/**
	 * Copies any collection into a new ArrayList in iteration order. A null collection gives an
	 * empty list.
	 */
	public ArrayList<Object> toList(Collection col) {
		if(col==null) {
			return new ArrayList<Object>();
		}

		ArrayList<Object> list = new ArrayList<Object>(col.size());

		Iterator i = col.iterator();
		while (i.hasNext()) {
			Object o =  i.next();
			list.add(o);
		}
		return list;
	}
}
