/*
 * Wraps one DeployedUsing relationship so it can be compared with the relationship held by another
 * ICompare adapter. Guid equality of the wrapped objects drives equals, hashCode and toString, so
 * adapters of different classes can be equal. similarObject checks source, then target, then type,
 * and stops at the first mismatch: source and target must have equal guids, while the types must
 * be equal under equals. compareObject returns early when the given map already holds the pair and
 * otherwise delegates to RelationshipCompare. Until an object is set through the constructor or
 * setOriginalObject, equals and similarObject return false.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.DeployedUsing;

/** 
 * Compare adapter for DeployedUsing relationship objects.
 */
public class DeployedUsingCompare extends RelationshipCompare {
    /**
     * Class-wide logger; debug lines trace each similarObject step and error lines record caught
     * exceptions.
     */
    private static Logger logger = LogFactory.getLogger(DeployedUsingCompare.class);


    /**
     * The relationship under comparison, read everywhere through getOriginalObject; null after the
     * no-argument constructor until setOriginalObject runs.
     */
    private DeployedUsing originalObject = null;

    /**
     * Keeps the given object as it is; null here behaves like the no-argument constructor.
     */
    public DeployedUsingCompare(DeployedUsing mo) {
        this.originalObject = mo;
    }

    /**
     * Creates an empty adapter; setOriginalObject must supply the object before comparisons can
     * match anything.
     */
    public DeployedUsingCompare() {
    }


   
    
    @Override
    public void setOriginalObject(ModelObject mo) {
        // Only a DeployedUsing or null gets through the cast; another ModelObject throws
        // ClassCastException and the current object is kept.
        this.originalObject = (DeployedUsing) mo;
    }
    
    @Override
    public ModelObject getOriginalObject() {
        // Typed as ModelObject for shared code; similarObject casts it back to DeployedUsing to
        // read its attributes.
        return originalObject;
    }       
    
    
    @Override
    public boolean equals(Object o) {
        // Guids alone decide equality, across adapter classes. A null or non-ICompare argument, or
        // no object or guid on this side, throws inside the try and returns false.
        try {
            ICompare thatObj = (ICompare) o;            
            
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
           return false;
        }

    }
    
    
    @Override
    public int hashCode() {
        // Hashes the guid used by equals, so guid-equal adapters hash alike; with no object or
        // guid the superclass hash code is used.
        try {            
            ModelObject thisOrig = this.getOriginalObject();            
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
        
    }
    
    
    @Override
    public String toString() {
        // Only a null wrapped object leads to the fallback; a null guid still prints, as null.
        try {           
            return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
        
    }       

    
        
    /** Checks whether the two instances are similar: source, target and type must be set on both sides,
     * the types must be equal, and the sources and the targets must have equal guids.
     * @return true when the instances are similar, otherwise false.
     */
    @Override
    public boolean similarObject(ICompare obj) {              
        if (obj == null) return false;  // null, false        
        
        // The first failing attribute sets this, and the guards on the later blocks then skip
        // them; a source mismatch leaves target and type unread.
        boolean notSimilar = false;

        try {
            // Logging only: a null object on either side is caught and logged here, and the result
            // comes from the checks below.
            logger.debug("similarObject called for : "+ this.getOriginalObject().getGuid()+ " and "+ obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error (e.toString(), e);
        }

        //-================================================
        logger.debug("attribute name: source");
        if (!notSimilar) {            
            try {
                Object left = null;
                Object right = null;
            
                // Both sides are cast to DeployedUsing, so an argument wrapping another type
                // throws, is logged, and marks the pair not similar.
                if (((DeployedUsing)this.getOriginalObject()).hasSource()) {
                    left = ((DeployedUsing)this.getOriginalObject()).getSource();
                    logger.debug("left="+ left);
                }
                
                if (((DeployedUsing)obj.getOriginalObject()).hasSource()) {
                    right = ((DeployedUsing)obj.getOriginalObject()).getSource();
                    logger.debug("right="+ right);
                }
                
                // No source on one or both sides means not similar, including when both are
                // missing.
                if (left == null || right == null) {
                    notSimilar = true;
                } else if ((left != null && right!= null)) {
                    
                   
                        // Two set sources are similar only when their guids are equal.
                        if (left != null && right == null) { // have left only
                            notSimilar = false;
                        } else if (left != null && right != null) { // both set -> compare guids
                            
                            // Source match is by guid. A null left guid throws and the catch sets
                            // the flag; a null right guid only makes equals false.
                            if (!(((com.seldelor.platform.model.ModelObject)left).getGuid().equals(((com.seldelor.platform.model.ModelObject)right).getGuid()))) {
                                notSimilar = true;
                                
                            }
                        }
                        
                   
                } else {
                    notSimilar = false;
                }
            } catch (Exception e) {
                // On an exception the flag is set, so this block marks the pair as not
                // similar.
                logger.error (e.toString(), e);
                notSimilar = true;
            }
            // The flag is logged per attribute, so the debug output shows which one first failed.
            logger.debug ("notSimilar="+ notSimilar);            
        }

        //-================================================
        logger.debug("attribute name: target");
        if (!notSimilar) {            
            try {
                Object left = null;
                Object right = null;
            
                if (((DeployedUsing)this.getOriginalObject()).hasTarget()) {
                    left = ((DeployedUsing)this.getOriginalObject()).getTarget();
                    logger.debug("left="+ left);
                }
                
                if (((DeployedUsing)obj.getOriginalObject()).hasTarget()) {
                    right = ((DeployedUsing)obj.getOriginalObject()).getTarget();
                    logger.debug("right="+ right);
                }
                
                // A target missing on either side makes the pair not similar; two set targets
                // are similar only when their guids are equal, just as with source.
                if (left == null || right == null) {
                    notSimilar = true;
                } else if ((left != null && right!= null)) {
                    
                   
                        if (left != null && right == null) { // have left only
                            notSimilar = false;
                        } else if (left != null && right != null) { // both set -> compare guids
                            
                            // The target cast to ModelObject throws for any other kind of object,
                            // and the catch then marks the pair not similar.
                            if (!(((com.seldelor.platform.model.ModelObject)left).getGuid().equals(((com.seldelor.platform.model.ModelObject)right).getGuid()))) {
                                notSimilar = true;
                                
                            }
                        }
                        
                   
                } else {
                    notSimilar = false;
                }
            } catch (Exception e) {
                logger.error (e.toString(), e);
                notSimilar = true;
            }
            logger.debug ("notSimilar="+ notSimilar);            
        }

        //-================================================
        logger.debug("attribute name: type");
        if (!notSimilar) {            
            try {
                Object left = null;
                Object right = null;
            
                if (((DeployedUsing)this.getOriginalObject()).hasType()) {
                    left = ((DeployedUsing)this.getOriginalObject()).getType();
                    logger.debug("left="+ left);
                }
                
                if (((DeployedUsing)obj.getOriginalObject()).hasType()) {
                    right = ((DeployedUsing)obj.getOriginalObject()).getType();
                    logger.debug("right="+ right);
                }
                
                // Type is checked last here, and a type missing on either side still fails the
                // pair.
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (left != null && right!= null) {

                        // Unlike source and target, the type is compared with equals. Example:
                        // source guids g1 and g1, target guids g2 and g2, then equal types give
                        // true.
                        if (left.equals(right)) {
                            notSimilar = false;
                        } else { // both not null and they are different
                            notSimilar = true;
                        } 

                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error (e.toString(), e);
                notSimilar = true;
            }
            // Final check: if the flag is still false, source, target and type all matched and
            // true is returned.
            logger.debug ("notSimilar="+ notSimilar);            
        }

                        
        //===================================================
        if (!notSimilar) return true;
        else return false;
    }
    
	
	/**
	 * This method calls compareObject with an empty TwoDimensionalMap of already compared pairs.
	 */
	@Override
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A new, empty map is created per call, so only comparisons sharing one map through the
		// four-argument overload detect pairs already compared.
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());		
	}	

        @Override
        public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, 
            com.seldelor.platform.util.TwoDimensionalMap refMap) {

        
        
        // These reads and the interface lookups run outside any try block, so their exceptions
        // reach the caller; the names appear only in the debug line.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
            logger.debug("****** compareObject called for this object "+ leftActualClassName+" of guid "+ thisOriginalObject.getGuid()+"  and that object "+ rightActualClassName+" of guid "+ thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error (e.toString(), e);
        }
        
        // The map is only consulted here: a known pair returns a new result built from the two
        // originals, without comparing again.
        if (refMap.get(this, o) != null) {
            logger.debug("this "+this+" and o " + o + " have been compared already");
            // o is not cast here, so o of another adapter type also gets this result.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();            
            
        // RelationshipCompare does the actual attribute comparison with the same flags and map.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);


        try {
            DeployedUsingCompare obj = (DeployedUsingCompare) o;
           
        } catch (Exception ex) {
            return results;
        }

        return results;
    }
	
    
    /** 
    * Reports whether any attribute of this object has a not null value.
    * No attributes are checked here.
    * 
    * @return always false.
    */
    @Override
    public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = this.getOriginalObject();
         
        // Only traces the object; the cast matches the field's own type and cannot fail, and null
        // prints as null.
        logger.trace("hasNotNullAttr() - this original object: "+ (com.seldelor.platform.model.topology.relation.DeployedUsing)this.getOriginalObject());

        
        return foundNotNullAttr;
    }   
}
