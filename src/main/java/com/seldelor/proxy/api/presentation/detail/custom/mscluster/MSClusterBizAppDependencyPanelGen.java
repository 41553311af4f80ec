/*
 * Lists the business applications that depend on the object selected by id, with one row per
 * application and a single name cell. getModel runs the dependency query through
 * DependencyGenerator with the inherited id, version, session and topology manager, and keeps the
 * result in the applications field. It turns each entry into a popup whose listener comes from
 * DataExtractor.getActionListener. getApplications returns that stored list, so it is null until
 * getModel has run and afterwards holds the latest query's result.
 */
package com.seldelor.proxy.api.presentation.detail.custom.mscluster;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.custom.DependencyGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MSClusterBizAppDependencyPanelGen extends CustomTableGenerator
{
	/**
	 * Written only by getModel and read by getApplications; each call to getModel replaces it.
	 */
	private List				applications							= null;

	private static final long	serialVersionUID							= 1L;

	private static final Logger	logger										= LogFactory.getLogger("com.seldelor.proxy.api.presentation.detail.custom.mscluster.MSClusterBizAppDependencyPanelGen");

	@Override
	public DetailTableModel getModel()
	{
		ArrayList<DetailTableData> data = new ArrayList<DetailTableData>(4);

		try
		{
			logger.debug("Enter : MSClusterBizAppDependencyPanelGen.getModel()");
			// dependency query for business applications
			int queryType = 1;
			applications = DependencyGenerator.getDependency(queryType, id, version, session, getTopologyManager());
			// If getDependency returns null, this line throws, the catch logs it, and the table
			// comes back empty while applications stays null.
			logger.debug("Got applications. Count :  " + applications.size());
			DetailTableData tData;
			for (Iterator it = applications.iterator(); it.hasNext();)
			{
				// Every element is cast to ModelObject; an element of another type throws
				// ClassCastException and ends the loop, keeping the rows already added.
				ModelObject mo = (ModelObject) it.next();
				tData = new DetailTableDataImpl();
				tData.setModelObject(mo);

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
				PopupGenerator pGenerator = new PopupGenerator();
				pGenerator.setValue(null, mo.getDisplayName()); //$NON-NLS-1$
				// The listener is built for this application with the same version that was passed
				// to the dependency query.
				DetailListener listener = DataExtractor.getActionListener(mo, version);
				pGenerator.addListener(listener);
				tData.addValue(pGenerator);
				data.add(tData);
			}
			logger.debug("Exit : MSClusterBizAppDependencyPanelGen.getModel()");
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.business_applications"));
	}

	public List getApplications()
	{
		logger.debug("In : MSClusterBizAppDependencyPanelGen.getApplications()"); 
		return applications;
	}
}
