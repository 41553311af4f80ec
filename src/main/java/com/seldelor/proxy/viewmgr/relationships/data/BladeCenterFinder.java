/*
 * Walks the physical containment of blade center hardware to relate the systems in it. getRelated
 * loads the object for id and, if it is a ComputerSystem, picks a path from its type and
 * relationshipKey. A BladeCenter lists the systems in its blade or management module slots through
 * findSlotMembers, while any other system climbs to its enclosing blade center through
 * findBladeCenter. Both helpers collect guids from the model and reload the objects through
 * RelationshipUtils. The directional lists are always empty, and setValues must run first since it
 * supplies id and relationshipKey.
 */
package com.seldelor.proxy.viewmgr.relationships.data;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physconn.Slot;
import com.seldelor.platform.model.topology.phys.physpkg.Board;
import com.seldelor.platform.model.topology.phys.physpkg.Chassis;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.List;

public class BladeCenterFinder extends CustomFinder {
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger(BladeCenterFinder.class);

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.viewmgr.relationships.data.CustomFinder#getSourceRelated()
	 */
	@Override
	public List<ModelObject> getSourceRelated() {
		return new ArrayList<ModelObject>();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.viewmgr.relationships.data.CustomFinder#getTargetRelated()
	 */
	@Override
	public List<ModelObject> getTargetRelated() {
		return new ArrayList<ModelObject>();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.viewmgr.relationships.data.CustomFinder#getRelated()
	 */
	@Override
	public List<ModelObject> getRelated() {
		logger.debug("BladeCenterFinder's getRelated() is called");
		List<ModelObject> components = new ArrayList<ModelObject>();
		try
		{
			TopologyManager topoMgr = getTopologyManager();
			ModelObject obj = topoMgr.getObjectByGuid(id, null);
			
			// An id that does not resolve, or that resolves to anything other than a
			// ComputerSystem, yields an empty list.
			if (obj != null && ComputerSystem.class.isAssignableFrom(obj.getClass()))
		    {
		    	ComputerSystem cs = (ComputerSystem)obj;
		    	String type = null;
		    	// type stays null when the attribute is unset, which leads to the blade center
		    	// lookup below.
		    	if (cs.hasType())
		    	{
		    		type = cs.getType();
		    	}
		    	if (type != null)
		    	{
		    		if (type.equals("BladeCenter"))
		    		{
		    			// For a BladeCenter, any key other than these two slot labels leaves the
		    			// list empty.
		    			if (relationshipKey.equals("rel_label_Blades"))
		    			{
		    				components = findSlotMembers(cs,"blade", topoMgr);
		    			}
		    			else if (relationshipKey.equals("rel_label_Mgt_Module"))
		    			{
		    				components = findSlotMembers(cs,"mgmtmodule", topoMgr);
		    			}
		    		}
		    		else if (type.equals("BladeCenterManagementModule"))
		    		{
		    			// A management module with any other key also yields an empty list.
		    			if (relationshipKey.equals("rel_label_BladeCenter"))
		    			{
		    				components = findBladeCenter(cs,topoMgr);
		    			}
		    		}
		    		else //directly chose a blade center or a system in a blade center
		    		{
						components = findBladeCenter(cs,topoMgr);
		    		}
		    	}
		    	else
		    	{
		    		components = findBladeCenter(cs,topoMgr);
		    	}
		    }			
		}
		catch(Exception ex)
		{
			// Any failure is logged at debug level only, and the empty or partly filled list is
			// returned.
			logger.debug(ex);
		}
		return components;
	}
		
	/**
	 * Climbs from ComputerSystem to its Board package, then to that board's Chassis package, then
	 * to the chassis's ComputerSystem. It returns that system in a one-element list if its type is
	 * BladeCenter, and an empty list otherwise; for a blade, its board sits in the chassis whose
	 * system is the blade center.
	 */
	public List<ModelObject> findBladeCenter(ComputerSystem cs, TopologyManager topoMgr)
	{
		List<ModelObject> bc = new ArrayList<ModelObject>();
		if (cs!= null && cs.hasPhysicalPackage())
		{
			try {
				PhysicalPackage pkg = (PhysicalPackage) cs.getPhysicalPackage();
				// A package that is not a Board, such as a system housed directly in a chassis,
				// stops the climb with an empty list.
				if (pkg != null && Board.class.isAssignableFrom(pkg.getClass()))
				{
					Board board = (Board)pkg;
					if (cs.hasPhysicalPackage())
					{
						pkg = (PhysicalPackage)board.getPhysicalPackage();
						if (pkg != null && Chassis.class.isAssignableFrom(pkg.getClass()))
						{
							Chassis chassis = (Chassis)pkg;
							if (chassis.hasComputersystem())
							{
								ComputerSystem bladeCenter = (ComputerSystem) chassis.getComputersystem();
								// The chassis owner must itself be typed BladeCenter and have a
								// guid; it is then reloaded by guid through RelationshipUtils
								// rather than returning the reference taken from the chassis.
								if (bladeCenter != null && bladeCenter.getType().equals("BladeCenter") && bladeCenter.hasGuid() && bladeCenter.getGuid() != null)
								{
									Guid guid = bladeCenter.getGuid();
									bladeCenter = (ComputerSystem)RelationshipUtils.getModelObject(guid, topoMgr);
									if (bladeCenter != null)
									{
										bc.add(bladeCenter);
									}
								}
							}
						}
					}
				}
			} catch (AttributeNotSetException e) {
			}
		}
		return bc;
	}
	
	/**
	 * Collects the systems mounted in the chassis slots whose name equals type, such as "blade" or
	 * "mgmtmodule", then loads them all by guid in one call.
	 */
	@SuppressWarnings("unchecked")
	public List<ModelObject> findSlotMembers(ComputerSystem cs, String type, TopologyManager topoMgr)
	{
		ArrayList<ModelObject> members = new ArrayList<ModelObject>();
		ArrayList<Guid> guids = new ArrayList<Guid>();
		if (cs!= null && cs.hasPhysicalPackage())
		{
			try {

				// The package is cast straight to Chassis; any other package type throws, and the
				// catch below logs it and returns an empty list.
				Chassis chassis = (Chassis) cs.getPhysicalPackage();
				if (chassis != null)
				{
					PhysicalConnector[] slots = null;
					// The connectors are read reflectively by the names of their getter and
					// has-method.
					slots = (PhysicalConnector[])ViewManagerUtil.getModelObjectAttribute(chassis, "getPhysicalConnectors","hasPhysicalConnectors");
					if (slots != null && slots.length > 0)
					{
						for (int x=0; x < slots.length; x++)
						{
							// Each connector is cast to Slot, and each slot with a matching name
							// and a frame holding a system with a guid adds one guid; for example,
							// three slots named blade with two of them occupied give two guids.
							Slot slot = (Slot) slots[x];
							if (slot != null && slot.hasName() && slot.getName().equals(type))
							{
								if (slot.hasPhysicalFrame())
								{
									Board board = (Board) slot.getPhysicalFrame();
									if (board.hasComputersystem() && board.getComputersystem() != null)
									{
										ComputerSystem comp = (ComputerSystem) board.getComputersystem();
										if (comp.hasGuid() && comp.getGuid()!=null)
										{
											guids.add(comp.getGuid());
										}
									}
								}
							}
						}	
					}
				}

				// All collected guids are resolved together, and a null result leaves members
				// empty.
				ModelObject [] newMembers = RelationshipUtils.getModelObjects(guids, topoMgr);

				if (newMembers != null)
				{
					for (ModelObject obj : newMembers)
					{
						members.add(obj);
					}
				}
				
			}
			catch (Exception ex)
			{
				logger.debug(ex);
			}
		}
		return members;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.viewmgr.relationships.data.CustomFinder#setValues(com.seldelor.platform.mediator.ServerMediator, com.seldelor.platform.model.Guid, java.lang.String, long, com.seldelor.securitymgr.client.SessionContext)
	 */
	@Override
	public void setValues(ServerMediator serverMediator, Guid id,
			String relationshipKey, long version, SessionContext session) {
		this.id = id;
		this.version = version;
		this.session = session;
		this.relationshipKey = relationshipKey;
		this.serverMediator = serverMediator;
		
	}
}
