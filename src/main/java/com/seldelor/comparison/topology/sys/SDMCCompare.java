/*
 * Wraps an SDMC model object so that the comparison framework can match and diff it against
 * another wrapper. equals and hashCode identify a wrapper by the guid of its wrapped object.
 * similarObject decides whether two wrappers describe the same SDMC, by name or else by provider
 * together with scopedId. compareObject skips pairs already recorded in the shared refMap and
 * otherwise takes its differences from ManagementCompare. The wrapped object must be set, by the
 * constructor or setOriginalObject, before these methods give meaningful answers.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.SDMC;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SDMCCompare extends ManagementCompare {

    private static Logger logger = LogFactory.getLogger(SDMCCompare.class); 
    
    /**
     * Set by the one-argument constructor or by setOriginalObject. While it is null, equals
     * returns false, hashCode and toString use the superclass versions, and similarObject returns
     * false because every attribute check throws and counts as a mismatch.
     */
    private SDMC originalObject = null;

    public SDMCCompare(SDMC originalObject) {
            super();
            this.originalObject = originalObject;
    }

    public SDMCCompare() {
            super();
    }

    /**
     * A model object that is not an SDMC throws ClassCastException and leaves the field unchanged.
     * null is accepted and clears the field.
     */
    public void setOriginalObject(ModelObject mo) {
            this.originalObject = (SDMC) mo;
    }

    public ModelObject getOriginalObject() {
            return this.originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects share a guid, whatever the wrapper class,
     * so an SDMCCompare can equal another ICompare type. A non-ICompare argument, a null wrapped
     * object, or a null guid on this side throws inside the try and yields false.
     */
    public boolean equals(Object o) {
            try {
                    ICompare thatObj = (ICompare) o;

                    ModelObject thisOrig = this.getOriginalObject();
                    ModelObject thatOrig = thatObj.getOriginalObject();

                    return thisOrig.getGuid().equals(thatOrig.getGuid());

            } catch (Exception e) {
                    //if casting to ICompare fails, objects simply are not equal
                    return false;
            }
    }

    /**
     * Hashes the guid so that wrappers equal under equals hash alike. A null wrapped object or
     * guid throws here and falls back to the superclass hash.
     */
    public int hashCode() {
            try {
                    ModelObject thisOrig = this.getOriginalObject();
                    return thisOrig.getGuid().hashCode();
            } catch (Exception e) {
                    return super.hashCode();
            }
    }

    /**
     * Only a null wrapped object reaches the fallback; a null guid just prints as "null" after "of
     * guid:".
     */
    public String toString() {
            try {
                    return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
            } catch (Exception e) {
                    return super.toString();
            }
    }


    /**
     * Returns true as soon as one identifying attribute matches: name first, then scopedId. An
     * attribute unset on either side counts as a mismatch, so two objects that both lack a name
     * are not similar by name. An exception inside a check counts as a mismatch,
     * for example a cast failure when obj wraps another model type.
     */
    public boolean similarObject(ICompare obj) {
    		
    		// A null argument is rejected before anything is logged.
    		if(obj == null) return false;
    		
            try {
                    logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
                            " and " + obj.getOriginalObject().getGuid());
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }

            // The flag is reset before the provider check but not before the scopedId check, so
            // scopedId is compared only when the providers matched.
            boolean notSimilar = false;
            logger.debug("attribute name: name");
            if (!notSimilar) {
            	try {
            		Object left = null;
            		Object right = null;
            		
            		if(((SDMC) this.getOriginalObject()).hasName()) {
            			left = ( (SDMC) this.getOriginalObject()).getName() ;
        				logger.debug("left=" + left);
            		}
            		
            		if(((SDMC) obj.getOriginalObject()).hasName()) {
            			right = ((SDMC) obj.getOriginalObject()).getName();
        				logger.debug("right=" + right);
            		}
            		
            		// Both names must be set and equal. For example, "alpha" against "alpha"
            		// returns true right after this block, while "alpha" against an unset name
            		// moves on to the provider check.
            		if( !(left == null || right == null) ) {
            			if(!left.equals(right)) 
            				notSimilar = true;
            		}
            		else
            			notSimilar = true;
            		
            	} catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            	}
            	logger.debug("notSimilar=" + notSimilar);
            }
        	
            // A name match alone is enough; otherwise similarity needs both provider and scopedId
            // to match.
            if (!notSimilar) return true;
            
            notSimilar = false;
            logger.debug("attribute name: provider");
            if (!notSimilar) {
            	try {
            		Object left = null;
            		Object right = null;
            		
            		if(((SDMC) this.getOriginalObject()).hasProvider()) {
            			left = ( (SDMC) this.getOriginalObject()).getProvider();
        				logger.debug("left=" + left);
            		}
            		
            		if(((SDMC) obj.getOriginalObject()).hasProvider()) {
            			right = ( (SDMC) obj.getOriginalObject()).getProvider();
        				logger.debug("right=" + right);
            		}
            		
            		if( !(left == null || right == null) ) {
            		
	            		if( (left != null) && (right != null) ) {
	            			if ( (left != null) && (right != null)) {
	            				// Providers are compared as ModelObjects by guid, not by equals.
	            				// An unset provider on either side, or one that cannot be cast to
	            				// ModelObject, sets notSimilar and so skips the scopedId check
	            				// entirely.
	            				if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
	            					notSimilar = true;
	            			} else
	            				notSimilar = false;
	            		} else
	            			notSimilar = false;
            		
            		}
            		else
            			notSimilar = true;
            		
            	} catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            	}
            	logger.debug("notSimilar=" + notSimilar);
            }
        	
            logger.debug("attribute name: scopedId");
            // notSimilar is still false here only when the providers matched, so true is returned
            // only if provider and scopedId both agree.
            if (!notSimilar) {
            	try {
            		Object left = null;
            		Object right = null;
            		
            		if(((SDMC) this.getOriginalObject()).hasScopedId()) {
            			left = ( (SDMC) this.getOriginalObject()).getScopedId();
        				logger.debug("left=" + left);
            		}
            		
            		if(((SDMC) obj.getOriginalObject()).hasScopedId()) {
            			right = ( (SDMC) obj.getOriginalObject()).getScopedId();
        				logger.debug("right=" + right);
            		}
            		
            		if( !(left == null || right == null) ) {
            			if(!left.equals(right)) 
            				notSimilar = true;
            		}
            		else
            			notSimilar = true;
	
            	} catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            	}
            	logger.debug("notSimilar=" + notSimilar);
            }
        	
            if (!notSimilar) return true;
            
            
            return false;
    }

    /**
     * Starts with an empty refMap, so each top-level call tracks its own set of compared pairs.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
            return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

            ModelObject thisOriginalObject = this.getOriginalObject();
            // o and both wrapped objects must be non-null, because these reads happen outside any
            // try block.
            ModelObject thatOriginalObject = o.getOriginalObject();
            String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
            String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
            try {
                logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }

            // refMap holds pairs that have already been compared. A repeated pair returns empty
            // results, which stops recursion through cyclic references. o is not cast here, so this
            // holds for any compare type.
            if (refMap.get(this, o) != null) {
                    logger.debug("this " + this + " and o " + o + " have been compared already");
                    return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
            }

    		thisOriginalObject.getAllAttributes();
    		thatOriginalObject.getAllAttributes();
    		// Every difference this method returns comes from the ManagementCompare comparison;
    		// nothing SDMC-specific is added before returning.
    		ObjectCompareResults results =  super.compareObject(o, includeDynamic, includeDeep, refMap);

            SDMCCompare obj = null;
            try {
                    obj = (SDMCCompare) o;
            } catch (Exception ex) {
                    //swallow exception
                    return results;
            }

			return results;
}

	/**
	 * Logs the wrapped object at trace level and returns false without inspecting any SDMC
	 * attribute.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	
	        boolean foundNotNullAttr = false;
	        this.getOriginalObject();
	        logger.trace("hasNotNullAttr() - this original object: " + (SDMC) this.getOriginalObject());
	
	        return foundNotNullAttr;

	}
}
