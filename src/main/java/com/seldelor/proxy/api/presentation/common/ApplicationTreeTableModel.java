package com.seldelor.proxy.api.presentation.common;

import java.io.Serializable;

/**
 * The result of comparing two applications: the comparison of the application objects
 * themselves (general tree table model).
 */
public class ApplicationTreeTableModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private TreeTableModel generalTreeTableModel = null;

	public ApplicationTreeTableModel() {
		super();
	}

	public TreeTableModel getGeneralTreeTableModel() {
		return generalTreeTableModel;
	}

	public void setGeneralTreeTableModel(TreeTableModel treeTableModel) {
		this.generalTreeTableModel = treeTableModel;
	}
}
