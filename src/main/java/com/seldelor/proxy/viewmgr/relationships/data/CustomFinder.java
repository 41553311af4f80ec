package com.seldelor.proxy.viewmgr.relationships.data;

import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.TopologyManager;

import java.io.Serializable;
import java.util.List;

/**
 * Base class of the custom finders a relationship type names (Relationship_Types_Meta.xml,
 * custom-finder). A finder is created by reflection with its no-argument constructor, given the
 * object and relationship through {@link #setValues}, and then asked for the objects related on
 * the source side, on the target side, or without a direction.
 */
public abstract class CustomFinder implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Mediator giving access to the topology */
	protected transient ServerMediator serverMediator;

	/** Guid of the object whose relationships are shown */
	protected Guid id;

	/** Key of the relationship type (its label) */
	protected String relationshipKey;

	/** Topology version */
	protected long version;

	/** Session of the caller, may be null */
	protected SessionContext session;

	/**
	 * @return the objects related to the object on the source side
	 */
	public abstract List<ModelObject> getSourceRelated();

	/**
	 * @return the objects related to the object on the target side
	 */
	public abstract List<ModelObject> getTargetRelated();

	/**
	 * @return the objects related to the object, regardless of direction
	 */
	public abstract List<ModelObject> getRelated();

	/**
	 * Sets the object and relationship the finder works on.
	 */
	public void setValues(ServerMediator serverMediator, Guid id,
			String relationshipKey, long version, SessionContext session) {
		this.serverMediator = serverMediator;
		this.id = id;
		this.relationshipKey = relationshipKey;
		this.version = version;
		this.session = session;
	}

	/**
	 * @return the topology manager of the mediator the finder was given
	 */
	protected TopologyManager getTopologyManager() {
		return serverMediator.getTopologyManager();
	}
}
