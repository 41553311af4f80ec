/*
 * Overrides two hooks of the application dependency table generator for a business service.
 * getComponents fetches the dependent components through BizHelper, using the inherited version,
 * session and id. handleExtraColumns appends an application name column to a row.
 */
package com.seldelor.proxy.api.presentation.detail.custom.bizservice;

import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.detail.BizHelper;
import com.seldelor.proxy.api.presentation.detail.custom.application.ApplicationComponentDependencyGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.DependencyBean;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.util.List;

public class BusinessServiceComponentDependencyGenerator extends
		ApplicationComponentDependencyGenerator {
	private static final long serialVersionUID = 1L;

	/**
	 * The header and its value are added as a pair, so columns and values stay aligned by
	 * position. The value is the bean's application name rendered as a text component.
	 */
	protected void handleExtraColumns(DetailTableData tData,
			DependencyBean bean) {
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.application_name"));
		tData.addValue(TextGenerator.getComponent(bean.getApplicationName()));
	}

	
	protected List getComponents() throws RemoteException, UserException {
		return BizHelper.getBizServiceDependentComponents(version,session,id);
	}
}
