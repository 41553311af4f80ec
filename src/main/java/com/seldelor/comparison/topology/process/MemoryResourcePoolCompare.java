package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.MemoryResourcePool;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparison class for <code>MemoryResourcePool</code> model objects.
 */
public class MemoryResourcePoolCompare extends ResourcePoolCompare {

   /** logger **/
   private static Logger logger = LogFactory
      .getLogger(MemoryResourcePoolCompare.class);

   /** the model object being compared **/
   private MemoryResourcePool originalObject = null;

   /**
    * Constructor 
    */
    public MemoryResourcePoolCompare(MemoryResourcePool mo){
      super();
      originalObject = mo;
    }

   /**
    * Constructor 
    */
    public MemoryResourcePoolCompare(){
    }

//override methods from superclass
   /**
    * Sets the original object.
    *
    * @param mo the new original object
    */
   public void setOriginalObject(ModelObject mo) {
      // Throws ClassCastException if mo is not a MemoryResourcePool, so a compare object only ever
      // holds its own model type.
      originalObject = (MemoryResourcePool) mo;
   }

   /**
    * Gets the original object.
    *
    * @return the original object
    */
   public ModelObject getOriginalObject() {
      return originalObject;
   }

   /**
    * Equals.
    *
    * @param o the o
    *
    * @return true, if successful
    */
   public boolean equals(Object o) {
      // Two compare objects are equal when their original objects share a guid. Any failure, such
      // as o not being an ICompare, a null original object or a null guid, yields false rather
      // than an exception.
      try {
        ICompare thatObj = (ICompare)o;
        ModelObject thisOrig = getOriginalObject();
        ModelObject thatOrig = thatObj.getOriginalObject();
        return ( thisOrig.getGuid().equals(thatOrig.getGuid()) );
      }
      catch (Exception e) {
        return false;
      }
   }

   /**
    * Hash code.
    *
    * @return the int
    */
   public int hashCode() {
      // Hashes the same guid that equals compares, so equal compare objects land in the same
      // bucket. Without a guid it falls back to identity hashing.
      try {
         ModelObject thisOrig = getOriginalObject();
         return ( thisOrig.getGuid().hashCode() );
      }
      catch (Exception e) {
         return super.hashCode();
      }
   }
   /**
    * Returns a String representation of this object.
    *
    * @return a String representation of this object.
    */
    public String toString() {
        // Falls back to the default form when the original object or its guid is missing, so
        // logging a half-built compare object never throws.
        try {
	      return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
	    }
	  catch (Exception e) {
	  	return super.toString();
	  }
    }

    /**
     * Similar object.
     *
     * @param obj the obj
     */
    public boolean similarObject(com.seldelor.comparison.ICompare obj)
    {
    	// A null argument is never similar. A non-null argument whose original object is not a
    	// MemoryResourcePool fails a cast inside the attribute checks below instead.
    	if(obj == null)
    	    return false;
    	
    	// This log line is best effort: a missing guid is logged as an error and the comparison
    	// still goes on.
    	try {
    		logger.debug("similarObject called for : " +
    				this.getOriginalObject().getGuid() + " and " +
    				((ICompare)obj).getOriginalObject().getGuid());
        }
    	  catch (Exception e) {
    		logger.error(e.toString(), e);
    	}

    	// Similarity is decided in two stages. If the active and name checks both pass, the
    	// objects are similar. Otherwise the flag is reset and openId alone decides.
    	boolean notSimilar = false;
      logger.debug("attribute name: active");	
    	if(!notSimilar) {
    		// An exception here is logged and counts as a mismatch, so the name check is
    		// skipped.
    		try {
                boolean left = ((MemoryResourcePool)this.getOriginalObject()).hasActive();
    	        boolean right = ((MemoryResourcePool)obj.getOriginalObject()).hasActive();
                if ( left && right )
                {
                  if (((MemoryResourcePool)this.getOriginalObject()).getActive() != ((MemoryResourcePool)obj.getOriginalObject()).getActive())
                  {
                    notSimilar = true;
                  } else {
                  	logger.debug("left=" + ((MemoryResourcePool)this.getOriginalObject()).getActive() + "; right=" + ((MemoryResourcePool)obj.getOriginalObject()).getActive());
				  }
                }
                else
                {
                  notSimilar = true;
                }
            }
            catch (Exception e) {
      		  logger.error(e.toString(), e);
      		  notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
    	}		

      logger.debug("attribute name: name");	
    	if(!notSimilar) {
    		// A name that is unset on either side counts as a mismatch. Two unset names are
    		// therefore not similar, and names must match exactly, case included.
    		try {
                String left = null;
    	        String right = null;
                if (((MemoryResourcePool)this.getOriginalObject()).hasName()){
          	      left = ((MemoryResourcePool)this.getOriginalObject()).getName();
          	      logger.debug("left=" + left);
                }
                if (((MemoryResourcePool)obj.getOriginalObject()).hasName()){
          	      right = ((MemoryResourcePool)obj.getOriginalObject()).getName();
          	      logger.debug("right=" + right);
                }
                if ( (left != null) && (right != null) )
                {
                  if ((!left.equals(right)))
                  {
                    notSimilar = true;
                  }
                }
                else
                {
                  notSimilar = true;
                }
            }
            catch (Exception e) {
      		  logger.error(e.toString(), e);
      		  notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
    	}		
    	
    	// A matching name, with the active check passed, is enough on its own. openId is only
    	// consulted when this stage fails.
    	if(!notSimilar)
    		return true;
    	
    	// Resetting the flag lets openId decide independently of the failed first stage.
    	notSimilar = false;
    	
        logger.debug("attribute name: openId");	
    	if(!notSimilar) {
    		// Same rule as for name: both openIds must be set and equal. If either is missing, or
    		// an exception occurs here, the result is not similar.
    		try {
                Object left = null;
    	        Object right = null;
                if (((MemoryResourcePool)this.getOriginalObject()).hasOpenId()){
          	      left = ((MemoryResourcePool)this.getOriginalObject()).getOpenId();
          	      logger.debug("left=" + left);
                }
                if (((MemoryResourcePool)obj.getOriginalObject()).hasOpenId()){
          	      right = ((MemoryResourcePool)obj.getOriginalObject()).getOpenId();
          	      logger.debug("right=" + right);
                }
                if ( (left != null) && (right != null) )
                {
                  if ((!left.equals(right)))
                  {
                    notSimilar = true;
                  }
                }
                else
                {
                  notSimilar = true;
                }
            }
            catch (Exception e) {
      		  logger.error(e.toString(), e);
      		  notSimilar = true;
    		}
			logger.debug("notSimilar=" + notSimilar);
    	}		
    	
    	if(!notSimilar)
    		return true;

    	return false;
    }
    
    /**
     * Compare object.
     *
     * @param o the o
     * @param includeDynamic the include dynamic
     * @param includeDeep the include deep
     *
     * @return the object compare results
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh reference map, so each top-level comparison tracks its own visited pairs.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compare object.
     *
     * @param o the o
     * @param includeDynamic the include dynamic
     * @param includeDeep the include deep
     * @param refMap the ref map
     *
     * @return the object compare results
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Neither original object may be null. InterfaceIntrospector is called on both before any
        // guard, so a failure here propagates to the caller.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
          logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
                  thisOriginalObject.getGuid() +
                  "  and that object " + rightActualClassName +
                  " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
          logger.error(e.toString(), e);
        }


        // A pair already recorded in refMap gets an empty result instead of being compared again.
        // This keeps repeated or cyclic references from recursing.
        if (refMap.get(this, o) != null){
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so any other ICompare gets the same empty result as a
            // MemoryResourcePoolCompare.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // Both objects are asked for all their attributes before the superclass comparison runs.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

		// The attribute-by-attribute comparison and the refMap bookkeeping are done by
		// ResourcePoolCompare.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
		try {
        	MemoryResourcePoolCompare obj = (MemoryResourcePoolCompare) o;

		}
		catch (Exception ex) {
		}
        
        return results;
    }
    
    /**
     * Checks for not null attr.
     *
     * @param includeDynamic the include dynamic
     * @param includeDeep the include deep
     *
     * @return true, if successful
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// As written, this always returns false whatever the flags or attribute values are.
		boolean foundNotNullAttr = false;
		MemoryResourcePool obj = (MemoryResourcePool) this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + obj);
		return foundNotNullAttr;
	}
}
