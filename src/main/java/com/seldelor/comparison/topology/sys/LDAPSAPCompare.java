/*
 * Compares two LDAPSAP model objects that are each wrapped in an ICompare. equals, hashCode and
 * toString are all keyed on the guid of the wrapped object, and fall back to false or the Object
 * defaults when that guid cannot be read. similarObject decides loose similarity from the bind
 * addresses alone, delegating to BindAddressCompare. compareObject checks a shared
 * TwoDimensionalMap, lets the superclass record inherited differences, then runs the three
 * compareAttribute methods, which append to the same ObjectCompareResults. hasNotNullAttr reports
 * whether any of the three LDAPSAP-specific attributes is set.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.LDAPSAP;
import com.seldelor.platform.util.TwoDimensionalMap;

/*!
 * @brief Compares LDAPSAP service access points
 */
public class LDAPSAPCompare extends ServiceAccessPointCompare {
    /**
     * One logger is shared by all instances; each attribute comparison and each detected
     * difference is traced at debug level.
     */
    private static Logger logger = LogFactory.getLogger(LDAPSAPCompare.class);
    
    /**
     * Stays null after the no-argument constructor until setOriginalObject is called, and every
     * other method reads it through getOriginalObject.
     */
    private LDAPSAP originalObject = null;
    
    /**
     * Constructor
     * @param orig
     */
    public LDAPSAPCompare(LDAPSAP orig) {
        this.originalObject = (LDAPSAP) orig;
    }
    
    /**
     * Leaves the wrapped object null, so setOriginalObject must be called before comparing, or
     * equals returns false and hashCode and toString use the Object defaults.
     */
    public LDAPSAPCompare() {
    }
    
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any model object that is not an LDAPSAP, so only
        // LDAPSAP instances can be wrapped.
        originalObject = (LDAPSAP) mo;
    }
    /**
     * Other ICompare implementations call this to read this side when they compare against it.
     */
    public ModelObject getOriginalObject() { return (ModelObject) this.originalObject; }
    
    /**
     * equals() implementation
     * Two ICompare objects are considered to be equal if their guids match
     */
   public boolean equals(Object obj) {
   	   // Stays false whenever any step below throws, for example a non-ICompare argument, a null
   	   // argument or either side lacking an original object.
   	   boolean argh = false;
   	   try {
   		   // Any ICompare type qualifies, so a wrapper of another class whose object has the same
   		   // guid counts as equal.
   		   ICompare oth = (ICompare) obj;  
   		   ModelObject otherOriginal = oth.getOriginalObject();
   		   ModelObject thisOriginal = this.getOriginalObject();
           argh = thisOriginal.getGuid().equals(otherOriginal.getGuid());
	   }
   	   catch (Exception e) {
   		  
   	   }
   	   return argh;     
   }
    
   /**
    * hashCode() implementation
    * Returns hashCode for guid of its original object
    */
   public int hashCode() {
       // Hashes the same guid that equals compares, so two wrappers that are equal always produce
       // equal hash codes.
       try {
    	   ModelObject thisOriginal = this.getOriginalObject();
           return thisOriginal.getGuid().hashCode();
       }
       catch (Exception e) {
           // Reached when there is no wrapped object or no guid, and then the identity hash is
           // used.
           return super.hashCode();
       }
   }
   
   /**
    * toString() implementation
    * Prints class name and guid of its original object
    */
   public String toString() {
       String output = null;
       try {
    	   // Produces the fully qualified class name followed by " of guid:" and the guid; a
    	   // missing wrapped object makes this throw, which selects the fallback.
    	   output = this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
           return output;
       }
       catch (Exception e) {
           return super.toString();
       }
   }
    
    /**
     * similarObject() checks if the current object is similar to the input obj. This is more loosely comparing than equals()
     * The objects are considered similar when both have a bind address and those bind addresses are similar.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        
        try {
            // The guid lookup is guarded so that a failure while building the log message is only
            // logged and does not stop the similarity check.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // argh records "not similar", and the method returns its negation.
        boolean argh = false;
        logger.debug("attribute name: bindAddress");
        // argh is still false here, so this block always runs.
        if (!argh) {
            try {
                Object leftObject = null;
                Object rightObject = null;                
                if (((LDAPSAP) this.getOriginalObject()).hasBindAddress()) {
                    leftObject = ((LDAPSAP) this.getOriginalObject()).getBindAddress();
                    logger.debug("left=" + leftObject);
                }
                if (((LDAPSAP) obj.getOriginalObject()).hasBindAddress()) {
                   rightObject =  ((LDAPSAP) obj.getOriginalObject()).getBindAddress();
                   logger.debug("right=" + rightObject);
                }
                // Both sides need a bind address; if either one lacks it, including when both lack
                // it, the pair is treated as not similar.
                if (((leftObject != null) && (rightObject != null))) {
                    // Each bind address is wrapped in its own BindAddressCompare so that
                    // BindAddressCompare's own similarity rule decides the outcome.
                    BindAddressCompare thisObj = new BindAddressCompare(((LDAPSAP) this.getOriginalObject()).getBindAddress());
                    BindAddressCompare otherObj = new BindAddressCompare(((LDAPSAP) obj.getOriginalObject()).getBindAddress());
                    if (! thisObj.similarObject(otherObj)) {   
                        argh = true; 
                    }                	
                }   
                else {
                    argh = true;
                }      
            }
            catch (Exception e) {
            	// Any failure, such as obj wrapping something other than an LDAPSAP, is logged and
            	// counts as not similar.
            	logger.error(e.toString(), e);
            	argh = true;
            }
            logger.debug("argh=" + argh);
        }

        if (!argh) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * compareAttribute compares one specific attribute of two objects
     * and adds any difference to the results
     */    
    void compareAttribute_LDAPVersion(LDAPSAPCompare thatObj_
               , ObjectCompareResults oRet
               , boolean isDynamic
               , boolean compareTree
               , TwoDimensionalMap refCache) {
       // Each side counts as present only when hasLDAPVersion is true and the getter gives a
       // non-null value. If only one side is present, the missing side is recorded as null, for
       // example left 3 and right absent gives (3, null). If both are present they are compared
       // with equals, so left 3 and right 2 records (3, 2). If both are absent or the values are
       // equal, nothing is added.
       try {
          Object leftObject = null;
          Object rightObject = null;
          if (((LDAPSAP) this.getOriginalObject()).hasLDAPVersion()) { 
              leftObject = (Object) ((LDAPSAP) this.getOriginalObject()).getLDAPVersion();
              logger.debug("left=" + leftObject);
          }
          if (((LDAPSAP) thatObj_.getOriginalObject()).hasLDAPVersion()) {
              rightObject = (Object) ((LDAPSAP) thatObj_.getOriginalObject()).getLDAPVersion();
              logger.debug("right=" + rightObject);
          }   
          if ((leftObject != null) || (rightObject != null)) {
              if (leftObject == null) {
                   oRet.addNestedResults("LDAPVersion", new PrimitiveCompareResults(null, rightObject));
              }
              else if (rightObject == null) {
                   oRet.addNestedResults("LDAPVersion", new PrimitiveCompareResults(leftObject, null));            			   
              }
              else {
                  // Equal values are deliberately left out of the results, so only differences
                  // appear under "LDAPVersion".
                  if(leftObject.equals(rightObject)) {
                      
                  }
                  else {
                      logger.debug("com.seldelor.comparison.topology.sys.LDAPSAPCompare - Diff = LDAPVersion");
                      oRet.addNestedResults("LDAPVersion", new PrimitiveCompareResults(leftObject, rightObject));
                  }            			   
              }  
          } 
       }
       catch (Exception e) {
           logger.error(e.toString(), e);
       }
   }

    void compareAttribute_threads(LDAPSAPCompare thatObj_
               , ObjectCompareResults oRet
               , boolean isDynamic
               , boolean compareTree
               , TwoDimensionalMap refCache) {
       // Presence comes from hasThreads alone, not from the value. If only one side has threads,
       // that side's value is recorded against null, for example (8, null). If both have it, the
       // values are compared with ==, and 8 against 4 records (8, 4).
       try {
           boolean leftBooleanValue  = false;
           boolean rightBooleanValue  = false;
           leftBooleanValue = ((LDAPSAP) this.getOriginalObject()).hasThreads();
           rightBooleanValue = ((LDAPSAP) thatObj_.getOriginalObject()).hasThreads();
           if (leftBooleanValue || rightBooleanValue ) {
               if (leftBooleanValue == false && rightBooleanValue == true) {
                   oRet.addNestedResults("threads", new PrimitiveCompareResults(null, ((LDAPSAP) thatObj_.getOriginalObject()).getThreads()));            			   
               }
               else if ((leftBooleanValue == true) && (rightBooleanValue == false)) {
                   oRet.addNestedResults("threads", new PrimitiveCompareResults(((LDAPSAP) this.getOriginalObject()).getThreads(), null));            			   				  
               }
               else {
            	   // A match adds nothing, so oRet only ever carries differing thread values.
            	   if (((LDAPSAP) this.getOriginalObject()).getThreads() ==  ((LDAPSAP) thatObj_.getOriginalObject()).getThreads()) {
            		   
            	   }
                   else {
                       logger.debug("com.seldelor.comparison.topology.sys.LDAPSAPCompare - Diff = threads");
                       oRet.addNestedResults("threads", new PrimitiveCompareResults(((LDAPSAP) this.getOriginalObject()).getThreads(),  ((LDAPSAP) thatObj_.getOriginalObject()).getThreads()));                		   
                   }                 			   
               }  
           } 
       }
       catch (Exception e) {
           logger.error(e.toString(), e);
       }
   }

    void compareAttribute_totalConnections(LDAPSAPCompare thatObj_
               , ObjectCompareResults oRet
               , boolean isDynamic
               , boolean compareTree
               , TwoDimensionalMap refCache) {
       // Follows the same rules as threads under the key "totalConnections": presence comes from
       // hasTotalConnections, one-sided values are paired with null, and two-sided values are
       // compared with == and recorded only when they differ.
       try {
           boolean leftBooleanValue  = false;
           boolean rightBooleanValue  = false;
           leftBooleanValue = ((LDAPSAP) this.getOriginalObject()).hasTotalConnections();
           rightBooleanValue = ((LDAPSAP) thatObj_.getOriginalObject()).hasTotalConnections();
           if (leftBooleanValue || rightBooleanValue ) {
               if (leftBooleanValue == false && rightBooleanValue == true) {
                   oRet.addNestedResults("totalConnections", new PrimitiveCompareResults(null, ((LDAPSAP) thatObj_.getOriginalObject()).getTotalConnections()));            			   
               }
               else if ((leftBooleanValue == true) && (rightBooleanValue == false)) {
                   oRet.addNestedResults("totalConnections", new PrimitiveCompareResults(((LDAPSAP) this.getOriginalObject()).getTotalConnections(), null));            			   				  
               }
               else {
            	   if (((LDAPSAP) this.getOriginalObject()).getTotalConnections() ==  ((LDAPSAP) thatObj_.getOriginalObject()).getTotalConnections()) {
            		   
            	   }
                   else {
                       logger.debug("com.seldelor.comparison.topology.sys.LDAPSAPCompare - Diff = totalConnections");
                       oRet.addNestedResults("totalConnections", new PrimitiveCompareResults(((LDAPSAP) this.getOriginalObject()).getTotalConnections(),  ((LDAPSAP) thatObj_.getOriginalObject()).getTotalConnections()));                		   
                   }                 			   
               }  
           } 
       }
       catch (Exception e) {
           logger.error(e.toString(), e);
       }
   }
    
    /**
     * compareObject() When run between two objects of this class it compares
     * the inherited attributes and then each LDAPSAP attribute
     */
    public ObjectCompareResults compareObject(ICompare thatObj
			                                  , boolean isDynamic
			                                  , boolean compareTree) {
    	
    	// Starts each top-level comparison with an empty cache; the four-argument overload passes
    	// a cache that is already in use.
    	return compareObject ( thatObj, isDynamic, compareTree, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareObject(ICompare thatObj
			                                  , boolean isDynamic
			                                  , boolean compareTree
			                                  , TwoDimensionalMap refCache) {    	
    	
    	 ModelObject thisOriginalObject = this.getOriginalObject();
         ModelObject thatOriginalObject = thatObj.getOriginalObject();
         
         // The interface names are used only in the debug message below.
         String thisActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
         String thatActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
  
         try {
             logger.debug("****** compareObject called for this object " + thisActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + thatActualClassName + " of guid " +  thatOriginalObject.getGuid());
         }
         catch (Exception e) {
             logger.error(e.toString(), e);
         }
         	       
         // Aliases the caller's map rather than copying it, so any entry added during this
         // comparison is visible to whoever passed the map in.
         TwoDimensionalMap cloneRefCache = refCache;
         // A non-null entry means this pair was already compared higher up the recursion, so an
         // empty result is returned instead of comparing again; this is what stops cycles between
         // referencing objects from recursing forever. thatObj is not cast here, so another
         // ICompare type gets the same empty result.
         if (cloneRefCache.get(this,thatObj) != null) {
             logger.debug("this " + this + " and o " + thatObj + " have been compared already");
             return new ObjectCompareResults(this.getOriginalObject(), thatObj.getOriginalObject());
         }

         // get attributes from the original object
         thisOriginalObject.getAllAttributes();
         // Called for its effect before any has or get accessor is read; the returned value is
         // discarded.
         thatOriginalObject.getAllAttributes();

         // The superclass records differences in inherited attributes first, and the
         // LDAPSAP-specific differences are then added to the same result.
         ObjectCompareResults oRet = super.compareObject(thatObj, isDynamic, compareTree, cloneRefCache);
         LDAPSAPCompare thatObj_ = null; 
         try {
        	 // If thatObj is not an LDAPSAPCompare, the cast fails and only the inherited
        	 // differences are returned.
        	 thatObj_ = (LDAPSAPCompare) thatObj;  
        }
        catch (Exception e) {
        	return oRet;
        }

         // This call order sets the order in which nested results are added to oRet.
         compareAttribute_LDAPVersion(thatObj_, oRet,  isDynamic,  compareTree,  cloneRefCache);
         compareAttribute_threads(thatObj_, oRet,  isDynamic,  compareTree,  cloneRefCache);
         compareAttribute_totalConnections(thatObj_, oRet,  isDynamic,  compareTree,  cloneRefCache);
         
         return oRet;
        
    }    

    /**
     * @Function  Returns true if there is at least one Non-Null attribute. False otherwise
     */
    public boolean hasNotNullAttr(boolean isDynamic, boolean compareTree) {
    	  // Returns true at the first attribute found, checking LDAPVersion, then threads, then
    	  // totalConnections. LDAPVersion also needs a non-null value, while threads and
    	  // totalConnections count as soon as their has accessor is true.
    	  boolean hasNotNull = false;
    	  this.getOriginalObject();
    	  logger.trace("hasNotNullAttr() - this original object: " + (LDAPSAP) this.getOriginalObject());
          try{   	   
	    	  if (((LDAPSAP) this.getOriginalObject()).hasLDAPVersion()) {
	    		  logger.trace("LDAPVersion=" +((LDAPSAP) this.getOriginalObject()).getLDAPVersion());
	    	     if (((LDAPSAP) this.getOriginalObject()).getLDAPVersion() != null) {
	        	     hasNotNull = true; 
	        	     logger.trace("LDAPVersion is not null");
	        	     return hasNotNull;
	            }
          	  }
	    	  if (((LDAPSAP) this.getOriginalObject()).hasThreads()) {
	    		  logger.trace("threads=" +((LDAPSAP) this.getOriginalObject()).getThreads());
       	          hasNotNull = true; 
       	          logger.trace("threads is not null");
       	          return hasNotNull;
         	  }
	    	  if (((LDAPSAP) this.getOriginalObject()).hasTotalConnections()) {
	    		  logger.trace("totalConnections=" +((LDAPSAP) this.getOriginalObject()).getTotalConnections());
       	          hasNotNull = true; 
       	          logger.trace("totalConnections is not null"); 
       	          return hasNotNull;
         	  }
          }
          catch (Exception e) {
        	  // An exception is only logged, so the method then returns false, even though a later
        	  // attribute may have been set.
        	  logger.error(e.toString(), e);
          }
         	  
          return hasNotNull;
    }
}
