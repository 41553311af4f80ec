package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.GenericTable;
import com.seldelor.gui.newclient.TableModelDefinition;

/**
 * Use a DiscoveryHistoryTable to display information about previously run
 * discoveries.
 */
public class DiscoveryHistoryTable extends GenericTable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Held as a constant so the notice stays in the compiled class.
	 */
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n"
			+ "(C)Copyright Example Corporation 2006, 2007, 2012, 2013.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	/**
	 * Create the table with the history cell renderer for string columns.
	 */
	public DiscoveryHistoryTable(TableModelDefinition definition)
	{
		super(definition);
		// The history renderer replaces the default for every String column of this table.
		getTable().setDefaultRenderer(String.class, new DiscoveryHistoryTableCellRenderer());
	}

}
