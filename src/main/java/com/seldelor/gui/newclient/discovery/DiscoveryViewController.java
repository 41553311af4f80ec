package com.seldelor.gui.newclient.discovery;

/**
 * In order to work with the new GUI client implementation of the Discovery slider,
 * each view being displayed should implement this interface.
 */
public interface DiscoveryViewController
{

	/**
	 * @return ScopeSetTableModel
	 */
	public abstract ScopeSetTableModel getTableModel();

}
