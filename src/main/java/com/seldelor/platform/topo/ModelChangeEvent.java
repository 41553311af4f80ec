package com.seldelor.platform.topo;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;

/**
 * A change of one stored model object: which object, and of which model class.
 */
public class ModelChangeEvent {

	private final ObjectUpdateEvent event_;

	public ModelChangeEvent(ObjectUpdateEvent event) {
		event_ = event;
	}

	/** The guid of the changed object */
	public Guid getID() {
		return event_.getObjectGuid();
	}

	/**
	 * The model class of the changed object; ModelObject itself when the class named by the event
	 * cannot be loaded here.
	 */
	public Class getModelObjectClass() {
		try {
			return Class.forName(event_.getClassName());
		} catch (ClassNotFoundException e) {
			return ModelObject.class;
		} catch (RuntimeException e) {
			return ModelObject.class;
		}
	}

	public String toString() {
		return event_.getClassName() + ":" + event_.getObjectGuid();
	}
}
