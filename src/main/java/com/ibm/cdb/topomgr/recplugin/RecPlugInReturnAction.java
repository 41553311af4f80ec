package com.ibm.cdb.topomgr.recplugin;

import com.seldelor.platform.model.ModelObject;

/**
 * What the reconciliation plug-ins decided (one of the RecPlugInDefines values) and, for STORE,
 * the objects to store.
 */
public class RecPlugInReturnAction {

	private int action_ = RecPlugInDefines.NOACTION;
	private ModelObject[] moArray_;

	public int getAction() {
		return action_;
	}

	public void setAction(int action) {
		action_ = action;
	}

	public ModelObject[] getMoArray() {
		return moArray_;
	}

	public void setMoArray(ModelObject[] moArray) {
		moArray_ = moArray;
	}
}
