/*
 * Shows the HMC computer systems associated with the System p identified by id, one name popup per
 * HMC. The constructor obtains a TopologyManager for the given version and session. getHMCs then
 * uses it to find HMC objects linked to id and collects each one's parent ComputerSystem, skipping
 * repeats. getModel converts each system and turns it into a row whose value is a popup with a
 * DetailListener. Rows are added only for systems that have a non-empty name or label.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.HMC;
import com.seldelor.platform.model.topology.sys.SystemPComputerSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * This displays the associated HMC's for a System P
 */
public class HMCTableGenerator 
extends CustomTableGenerator
{   
    /**
     * Generated Serial UID
     */
	private static final long serialVersionUID = 1L;
    
    private static final Logger logger = LogFactory.getLogger(HMCTableGenerator.class);
    
    /**
     * This stays null if the factory call in the constructor throws; the find in getHMCs then
     * fails, and its catch returns an empty list.
     */
    private TopologyManager topologyManager = null;
    
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n" //$NON-NLS-1$ 
                                            + "5724-N55\n" //$NON-NLS-1$ 
                                            + "(C)Copyright Acme Corporation 2006, 2007, 2012, 2013.\n" //$NON-NLS-1$ 
                                            + "All Rights Reserved.\n" //$NON-NLS-1$ 
                                            + "US Government Users Restricted Rights - Use, duplication \n" //$NON-NLS-1$ 
                                            + "or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n"; //$NON-NLS-1$ 
    
    /**
     * The constructor sets the inherited session, id, version and tableContent fields that
     * getModel and getHMCs use.
     */
    public HMCTableGenerator(final Guid guid, final long version,
        final TableContent content, final SessionContext session)
    {
        try
		{
			// Exceptions here are swallowed, so construction always succeeds even without a
			// topology manager.
			topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session);
		}
		catch (Exception e)
		{
			// @todo Deal with Exception better
		}
        this.session = session;
        this.id = guid;
        this.version = version;
        this.tableContent = content;
    }
    
    @Override
    public DetailTableModel getModel()
    {
        List<DetailTableData> data = new ArrayList<DetailTableData>(4);
        
		List<ComputerSystem> allHMCs = new ArrayList<ComputerSystem>(4);
		// getHMCs returns an empty list rather than null on every error path.
		List<ComputerSystem> hmcs = getHMCs();
		allHMCs.addAll(hmcs);
		
		if (allHMCs != null)
	    {
			String value = null;			
			Iterator<ComputerSystem> iHMCs = allHMCs.iterator();
			
			while (iHMCs.hasNext())
	        {
	            ComputerSystem cs = (ComputerSystem) iHMCs.next();
	            try 
	            {
	            	DetailTableData tData = new DetailTableDataImpl();
	               
	                // The converted object serves as column 0's actual value, the row's model
	                // object and the listener's target, so all three refer to the same instance.
	                ModelObject converted = ModelFactory.newInstance(cs, 1);
					tData.addActualValue(0, converted);
	                tData.setModelObject(converted);
	                // The value comes from the name if set, otherwise the label, otherwise "".
	                // Because it is reassigned on every path, a value from the previous HMC never
	                // carries over.
	                try
                    {
                        value =  cs.getName();
                    }
                    catch (AttributeNotSetException e1)
                    {
                        // No name, let's try the label
                        try 
                        {
                            value = cs.getLabel();
                        }
                        catch (AttributeNotSetException e2)
                        {
                            value = "";//$NON-NLS-1$
                        }
                    }
                    // A system with neither a name nor a label gets no row at all.
                    if (value.length() > 0)
                    {
	                    tData.addColumn(Util.convertAttributeNameToUserFriendly("name", null)); //$NON-NLS-1$
	                    PopupGenerator popupGenerator = new PopupGenerator(version);

	                    popupGenerator.setValue(null, value);
	                    DetailListener listener = new DetailListener();
	                    listener.setDisplayType(3);
	                    listener.setModelObject(converted);
	                    listener.setVersion(version);
	                    popupGenerator.addListener(listener);
	                    tData.addValue(popupGenerator);
	                    data.add(tData);
	                }
	            }
	           
                catch (Exception e)
                {
                	// The catch sits inside the loop, so a failure converting one HMC is logged
                	// and the remaining HMCs are still processed.
                	logger.error(e);
	            }
	           
            }		
		}
    	return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.HMCs")); //$NON-NLS-1$
	}
        
    /**
     * Returns the HMCs for a listed system p computer system
     * @return a list of Computer Systems
     */
    
    List<ComputerSystem> getHMCs(){  
    	// The returned list is always non-null and holds parent computer systems, not the HMC
    	// objects themselves.
    	List<ComputerSystem> hmcComputerSystems = new ArrayList<ComputerSystem>(4);
    	
    	SystemPComputerSystem[] systemps = null;
    	Collection<HMC> hmcs;
    	
    	try
		{
    		// The filter selects HMC objects whose systemp_ collection contains an object with
    		// guid equal to id, and FetchGroupHMC loads their "parentHMC" attribute.
    		hmcs = (Collection<HMC>)topologyManager.find(
				HMC.class,
				null,							// no searchName
				true,							// deep search
				FetchGroupHMC,					// fetch parent HMC
				"systemp_.contains(obj) && obj.guid_==\"",		// find-all filter
				id,			
				'"');
    		// The null check and early return run only when FINE logging is on; otherwise a null
    		// result is handled by the hmcs != null test below, and the list is empty either way.
    		if (logger.isLoggable(Level.FINE))
    		{			
    			if (hmcs == null)
	    			{
		    			logger.debug("HMCTableGenerator queried for HMCs but a null was returned.");
	        			return hmcComputerSystems;
	    			}
	    			logger.debug("HMCTableGenerator found " + hmcs.size() + " HMCs.");
	    	}
	    }
		catch (Exception e)
		{
		    logger.error(e);
            return hmcComputerSystems;
		}
        	
    	if (hmcs != null)
    	{
    		for(HMC hmc : hmcs)
            {
	    		ComputerSystem hmcComputerSystem = null;
                try {
                    // An HMC whose parent cannot be read is skipped rather than ending the whole
                    // search.
                    hmcComputerSystem = hmc.getParent();
                } catch (Exception e) {
                    continue;
                }
	    		
	    		if (hmcComputerSystem != null)
	    		{
	    			// This label is used only in the debug message below; "not found" remains when
	    			// neither a display name nor a label is set.
	    			String label = "not found";
	    			try
	    			{
	    			    if(hmcComputerSystem.hasDisplayName())
	    			    {
	    			        label = hmcComputerSystem.getDisplayName();
	    			    }
	    			    else if(hmcComputerSystem.hasLabel())
                        {
                            label = hmcComputerSystem.getLabel();
                        }
	    			}
	    			catch(Exception e)
	    			{
	    				// Exceptions will occur if no label or display name is set
	    			}
	    			if (logger.isLoggable(Level.FINE))
	    				logger.debug("HMCTableGenerator found " + label + " as an HMC for " + id);
	    			
		    		// The contains check relies on equals, so a parent equal to one already listed
		    		// is added once even when several HMCs point to it.
		    		if (!hmcComputerSystems.contains(hmcComputerSystem))
		    			hmcComputerSystems.add(hmcComputerSystem);
	    		}
	    		
            }
    	}
    	return hmcComputerSystems;
    }
    
	/**
	 * This fetch group is consumed only by the find call in getHMCs.
	 */
	private static final Iterable<Map.Entry<java.lang.Class<? extends ModelObject>, Iterable<String>>> FetchGroupHMC = 
		FetchGroups.create(
			"parentHMC");
}
