/*
 * Wraps one AccessCollection model object and compares it with the object held by another ICompare
 * wrapper. The wrapped object's guid supplies the identity for equals, hashCode and toString.
 * similarObject matches two collections on name and active together, or else on openId alone.
 * compareObject uses the shared refMap to stop early on a pair already compared, and otherwise
 * takes its results from the superclass. The wrapped object must be set, through the constructor
 * or setOriginalObject, before any of these run.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.ImplicitCollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.AccessCollection;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AccessCollectionCompare extends ImplicitCollectionCompare {

    private static Logger logger = LogFactory.getLogger(AccessCollectionCompare.class);

 
    /**
     * Typed reference to the wrapped collection. setOriginalObject casts into it, so passing a
     * ModelObject of another type throws ClassCastException at that call rather than later.
     */
    private AccessCollection originalObject = null;
    
    public AccessCollectionCompare(AccessCollection originalObject) {
        this.originalObject = originalObject;
    }

    public AccessCollectionCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (AccessCollection) mo;
    }

    @Override
    public ModelObject getOriginalObject() {   
        return this.originalObject;      
    }
	
    /**
     * Two wrappers are equal when their original objects share a guid, whatever the wrapper class.
     * Any failure is swallowed and yields false: o not being an ICompare, o being null, or either
     * original or its guid missing.
     */
    public boolean equals(Object o) {
        try { 
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return ( thisOrig.getGuid().equals( thatOrig.getGuid() ) );
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Hashes the guid so the result agrees with equals. When the original or its guid is null, it
     * falls back to the superclass hash.
     */
    public int hashCode() {
        try { 
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
        }

        return super.hashCode();
    }
	
    /**
     * Falls back to the superclass form when the original object or its guid cannot be read.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
        }
 
        return super.toString();
    }
	
    /**
     * Decides similarity in two stages. If name and active both pass, the objects are similar.
     * Otherwise the flag is reset and openId alone decides. An exception inside a block sets the
     * flag, so a failing attribute counts against similarity.
     */
    public boolean similarObject(ICompare obj) {
    	if (obj == null)
    		return false;
    	
    	// Only this debug line is guarded here. A null original on either side is logged, then
    	// caught again in each attribute block, which marks the pair not similar.
    	try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + 
            		obj.getOriginalObject().getGuid());
            
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
		
		//compare by all the attributes
		logger.debug("attribute name: name");
        if (!notSimilar) {
			try {            
				Object left = null;
				Object right = null;
				// hasName decides whether the value is read at all. An unset name stays null and
				// counts as a mismatch, so two collections that both lack a name do not match on
				// name.
				if (((AccessCollection)this.getOriginalObject()).hasName()) {
					left = ((AccessCollection)this.getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((AccessCollection)obj.getOriginalObject()).hasName()) {
					right = ((AccessCollection)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } 
			logger.debug("notSimilar="+notSimilar);
        }
		logger.debug("attribute name: active");
        if (!notSimilar) {
			try {
				// values are compared only when both sides have the attribute set
				boolean left = ((AccessCollection)this.getOriginalObject()).hasActive();
				boolean right = ((AccessCollection)obj.getOriginalObject()).hasActive();

				if (!left || !right) {
					notSimilar = true;
				} else if (((AccessCollection)this.getOriginalObject()).getActive() !=
					((AccessCollection)obj.getOriginalObject()).getActive()) {
					notSimilar = true;
				} else {
					logger.debug("left="+((AccessCollection)this.getOriginalObject()).getActive()+
						"; right="+((AccessCollection)obj.getOriginalObject()).getActive());						
				}
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } 
			logger.debug("notSimilar="+notSimilar);
        }
		// Stage one passes only if both name and active matched. The reset gives openId a clean
		// start. Example: equal names with active set only on the left sets the flag in the active
		// block, so openId alone decides.
		if (!notSimilar)
			return true;
		else 
			notSimilar = false;

		logger.debug("attribute name: openId");
        if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((AccessCollection)this.getOriginalObject()).hasOpenId()) {
					left = ((AccessCollection)this.getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				if (((AccessCollection)obj.getOriginalObject()).hasOpenId()) {
					right = ((AccessCollection)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            } 
			logger.debug("notSimilar="+notSimilar);
        }
		
		// True only when both openIds are set and equal.
		if (!notSimilar)
			return true;

        return false;
    }

    /**
     * Starts a fresh pair map, so the repeat check covers only this top-level call and whatever it
     * reaches.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
	
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Unlike the guid logging below, these steps are not guarded, so a null o throws
        // NullPointerException back to the caller.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
					thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

		// For a pair already in the map, this returns a results object built from both originals
		// with no nested differences. o is not cast here, so it need not be an
		// AccessCollectionCompare.
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}		

        // The return values are discarded. The calls are made for their effect on each object
        // before the superclass compares them.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
		
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		//cast the incoming other object into My own reference type for quick access
        AccessCollectionCompare obj = null;
        
        // Both branches return the superclass results unchanged.
        try {
           obj = (AccessCollectionCompare) o;
		} catch(Exception ex) {
			return results;
		}

		return results;
    }

    /**
     * Returns false in every case after logging the object. It reads none of the collection's
     * attributes.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		AccessCollection originalObject = (AccessCollection)this.getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: " + originalObject);
		
        return foundNotNullAttr;
    }		

}
