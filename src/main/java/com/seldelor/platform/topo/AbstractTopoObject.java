package com.seldelor.platform.topo;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

/**
 * The name is fixed at construction, while equality is by guid, so two objects with different
 * names can still compare equal.
 */
public class AbstractTopoObject implements TopoObject {
	// The string name of this object as displayed in the topology tree
	private String name_;
    private ModelObject obj_;

	/**
     * Creates an object named after the guid of the specified model object,
     * or after the model object itself if the guid is not set.
     * @param obj
     */
    public AbstractTopoObject(ModelObject obj) {
    	obj_ = obj;
    	try{
    		// The guid string is preferred as the name; a model object without a guid falls back
    		// to its own toString.
    		name_ = obj.getGuid().toString();
    	} catch (AttributeNotSetException e){
    		name_ = obj.toString();
    	}
    }

    public AbstractTopoObject(String name, ModelObject obj) {
    	name_ = name;
    	obj_ = obj;
    }
    
	/**
	 * Gets the name of this topology object
	 */
	public String getName() {
		return name_;
	}
	
	/**
	 * Gets the guid of this topology object.
	 */
	public Guid getGuid(){
		try{
			return getModelObject().getGuid();
		} catch (AttributeNotSetException e){
			// A model object without a guid cannot take part in equality, so this is treated as a
			// state error rather than a checked exception.
			throw new IllegalStateException();
		}
	}

	/** 
     * Determines whether this topology object is equal to the
     * specified argument.
     */
    public boolean equals(Object b) {
    	// Any TopoObject can compare equal to this one, not only AbstractTopoObject. hashCode
    	// is defined alongside this equals.
    	if(!(b instanceof TopoObject)) {
    		return false;
    	}
    	return getGuid().equals(((TopoObject)b).getGuid());
    }

    public int hashCode() {
    	return getGuid().hashCode();
    }
    
    public ModelObject getModelObject(){
    	return obj_;
    }

    public String toString(){
    	return getName();
    }
}
