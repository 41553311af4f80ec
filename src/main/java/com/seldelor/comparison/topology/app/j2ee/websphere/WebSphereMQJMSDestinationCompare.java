/*
 * Compares two WebSphere MQ JMS destination model objects, adding six MQ-specific attributes to
 * whatever the parent compare class reports. compareObject checks the shared TwoDimensionalMap for
 * a pair already seen, lets the superclass fill an ObjectCompareResults, then runs one helper per
 * attribute; each helper adds a nested PrimitiveCompareResults only when the values differ or
 * exist on just one side. equals, hashCode and toString all use the GUID of the wrapped model
 * object in originalObject, so that object should be set through the constructor or
 * setOriginalObject before the compare goes into a hash-based collection. similarObject matches
 * destinations by name, and hasNotNullAttr reports whether any of the six attributes is set.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Inherits the comparison of the general JMS destination attributes and adds the MQ encoding,
 * CCSID and target client fields.
 */
public  class WebSphereMQJMSDestinationCompare extends WebSphereJMSDestinationCompare
{


   /**
    * One logger shared by all instances; debug and trace output record each attribute value and
    * difference, and error output records swallowed exceptions.
    */
   private static Logger logger = LogFactory.getLogger(WebSphereMQJMSDestinationCompare.class);
   
   /**
    * The destination this compare wraps, with every accessor casting it back to the MQ type. It
    * stays null after the no-argument constructor until setOriginalObject is called.
    */
   private WebSphereMQJMSDestination originalObject = null;
   
   public WebSphereMQJMSDestinationCompare(WebSphereMQJMSDestination originalObject) {
      this.originalObject = originalObject ;
   }
   
   /**
    * Leaves originalObject null, so setOriginalObject must run before compareObject, which
    * dereferences it. Until then equals returns false and hashCode and toString fall back to the
    * superclass.
    */
   public WebSphereMQJMSDestinationCompare() {
   }

   /**
    * The cast throws ClassCastException for any other ModelObject type, while null passes through
    * unchecked.
    */
   public void setOriginalObject(ModelObject mo) {
      originalObject = (WebSphereMQJMSDestination)mo ;
   }
   
   public ModelObject getOriginalObject() {
      return originalObject ;
   }

   /**
    * Equality depends only on the GUIDs, so two compare instances wrapping different objects that
    * share a GUID are equal. The other side may be any ICompare, not just this class. Any
    * exception caught here counts as not equal: a non-ICompare argument, null, a missing wrapped
    * object or a null GUID.
    */
   public boolean equals(Object o) {
      
      try {
         ICompare thatObj = (ICompare)o ;
   
         ModelObject thisOrig = getOriginalObject() ;
         ModelObject thatOrig = thatObj.getOriginalObject() ;
   
         return thisOrig.getGuid().equals(thatOrig.getGuid()) ;
      } catch (Exception e) {
         return false ;
      }
   }

  
   /**
    * Uses the same GUID as equals, so equal instances get equal hash codes. Without a wrapped
    * object or GUID it falls back to the superclass hash.
    */
   public int hashCode() {
   
      try {
         ModelObject thisOrig = getOriginalObject() ;
         return thisOrig.getGuid().hashCode() ;
      } catch (Exception e) {
         return super.hashCode() ;
      }
   }

   /**
    * Produces the class name, then " of guid:", then the GUID, or the superclass text when the
    * GUID cannot be read.
    */
   public String toString() {

      try {
         return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid() ;
      } catch (Exception e) {
         return super.toString() ;
      }
   }


   /**
    * Two destinations are similar only when both have a name and the names are equal; a missing
    * name on either side means not similar. A failure while reading a name is logged and counts as
    * not similar, because notSimilar is set.
    */
   public boolean similarObject(ICompare obj)
   {
      // A null argument returns false before any cast or logging runs.
      if (obj==null) {
        return false ;
      }
      try {
         // This debug line has its own try, so a missing object or GUID only logs an error and
         // does not stop the name check.
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()) ;
      } catch (Exception e) { logger.error(e.toString(), e);}
      
      
    
      // Set to true as soon as the name test fails; the method returns true only while it stays
      // false.
      boolean notSimilar = false ;
    
      logger.debug("attribute name: name") ;
      if (!notSimilar) {
  
         try {
     
            Object left = null ;
            Object right = null ;
     
            if (((WebSphereMQJMSDestination)getOriginalObject()).hasName()) {
               left = ((WebSphereMQJMSDestination)getOriginalObject()).getName() ;
               logger.debug("left="+left) ;
            }
            // The cast throws ClassCastException when the other side is not an MQ destination. The
            // catch below turns that into not similar.
            if (((WebSphereMQJMSDestination)obj.getOriginalObject()).hasName()) {
               right = ((WebSphereMQJMSDestination)obj.getOriginalObject()).getName() ;
               logger.debug("right="+right) ;
            }
     
            // A side whose hasName is false keeps its null. Two unnamed destinations are therefore
            // not similar, even though both names are missing.
            if (left==null || right==null) {
               notSimilar = true ;
            }
            else if (!left.equals(right)) {
              notSimilar = true ;
            }
   
         }
         catch (Exception e) {
            logger.error(e.toString(), e) ;
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar) ;
      }
      
      
      // A name match returns true at once.
      if (!notSimilar) {
         return true ;
      }
      // The flag is cleared before the next name test. That test reads the same two names and
      // again returns true only on a match.
      notSimilar = false ;
    
      logger.debug("attribute name: name") ;
      if (!notSimilar) {
  
         try {
     
            Object left = null ;
            Object right = null ;
     
            if (((WebSphereMQJMSDestination)getOriginalObject()).hasName()) {
               left = ((WebSphereMQJMSDestination)getOriginalObject()).getName() ;
               logger.debug("left="+left) ;
            }
            if (((WebSphereMQJMSDestination)obj.getOriginalObject()).hasName()) {
               right = ((WebSphereMQJMSDestination)obj.getOriginalObject()).getName() ;
               logger.debug("right="+right) ;
            }
     
            if (left==null || right==null) {
               notSimilar = true ;
            }
            else if (!left.equals(right)) {
              notSimilar = true ;
            }
   
         }
         catch (Exception e) {
            logger.error(e.toString(), e) ;
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar) ;
      }
      
      
      if (!notSimilar) {
         return true ;
      }
      // Reached only when no name test succeeded.
      return false ;

   }
   
   
   /**
    * CCSID is a primitive int, so presence comes from hasCCSID rather than a null check, and
    * values are boxed with Integer.valueOf for the result. If neither side has it, nothing is
    * added. If one side has it, the missing side is recorded as null. If both have it, an entry is
    * added only when the values differ: left 5 and right 7 add "CCSID" with (5, 7).
    */
   void compareAttribute_CCSID(WebSphereMQJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WebSphereMQJMSDestination)getOriginalObject()).hasCCSID() ;
         boolean right = ((WebSphereMQJMSDestination)obj.getOriginalObject()).hasCCSID() ;
         
         if (!left && !right) return ;
         
         if (!left && right) {
            results.addNestedResults("CCSID", new PrimitiveCompareResults(null,Integer.valueOf(((WebSphereMQJMSDestination)obj.getOriginalObject()).getCCSID()))) ;
         }
         else if (left && !right) {
            results.addNestedResults("CCSID", new PrimitiveCompareResults(Integer.valueOf(((WebSphereMQJMSDestination)getOriginalObject()).getCCSID()), null)) ;
         }
         else {
            if (((WebSphereMQJMSDestination)getOriginalObject()).getCCSID()!= ((WebSphereMQJMSDestination)obj.getOriginalObject()).getCCSID()) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSDestinationCompare - Diff = CCSID") ;
               results.addNestedResults("CCSID", new PrimitiveCompareResults(Integer.valueOf(((WebSphereMQJMSDestination)getOriginalObject()).getCCSID()),Integer.valueOf(((WebSphereMQJMSDestination)obj.getOriginalObject()).getCCSID())));

            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e) ;
         
      }
      
   }
   
   /**
    * An object-valued attribute counts as present only when its has flag is true and the getter
    * returns non-null. A set but null value is treated like an absent one. equals is called on
    * left only after both null checks, so it cannot be invoked on null.
    */
   void compareAttribute_decimalEncoding(WebSphereMQJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         
         Object left = null ;
         Object right = null ;
         if (((WebSphereMQJMSDestination)getOriginalObject()).hasDecimalEncoding()) {
            left = ((WebSphereMQJMSDestination)getOriginalObject()).getDecimalEncoding() ;
            logger.debug("left="+left) ;
         }
         if (((WebSphereMQJMSDestination)obj.getOriginalObject()).hasDecimalEncoding()) {
            right = ((WebSphereMQJMSDestination)obj.getOriginalObject()).getDecimalEncoding() ;
            logger.debug("right="+right) ;
         }
         
         // Absent on both sides means no difference, so no entry is added.
         if (left==null && right==null) return ;
         
         if (left==null) {
            results.addNestedResults("decimalEncoding", new PrimitiveCompareResults(null, right)) ;
         }
         else if (right==null) {
            results.addNestedResults("decimalEncoding", new PrimitiveCompareResults(left, null)) ;
         }
         else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSDestinationCompare - Diff = decimalEncoding") ;
            results.addNestedResults("decimalEncoding", new PrimitiveCompareResults(left, right)) ;
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e) ;
      }
   }
   
   
   /**
    * Same presence and null rules as decimalEncoding, recorded under the key
    * "floatingPointEncoding".
    */
   void compareAttribute_floatingPointEncoding(WebSphereMQJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         
         Object left = null ;
         Object right = null ;
         if (((WebSphereMQJMSDestination)getOriginalObject()).hasFloatingPointEncoding()) {
            left = ((WebSphereMQJMSDestination)getOriginalObject()).getFloatingPointEncoding() ;
            logger.debug("left="+left) ;
         }
         if (((WebSphereMQJMSDestination)obj.getOriginalObject()).hasFloatingPointEncoding()) {
            right = ((WebSphereMQJMSDestination)obj.getOriginalObject()).getFloatingPointEncoding() ;
            logger.debug("right="+right) ;
         }
         
         if (left==null && right==null) return ;
         
         if (left==null) {
            results.addNestedResults("floatingPointEncoding", new PrimitiveCompareResults(null, right)) ;
         }
         else if (right==null) {
            results.addNestedResults("floatingPointEncoding", new PrimitiveCompareResults(left, null)) ;
         }
         else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSDestinationCompare - Diff = floatingPointEncoding") ;
            results.addNestedResults("floatingPointEncoding", new PrimitiveCompareResults(left, right)) ;
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e) ;
      }
   }
   
   
   /**
    * Same presence and null rules as decimalEncoding, recorded under the key "integerEncoding".
    */
   void compareAttribute_integerEncoding(WebSphereMQJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         
         Object left = null ;
         Object right = null ;
         if (((WebSphereMQJMSDestination)getOriginalObject()).hasIntegerEncoding()) {
            left = ((WebSphereMQJMSDestination)getOriginalObject()).getIntegerEncoding() ;
            logger.debug("left="+left) ;
         }
         if (((WebSphereMQJMSDestination)obj.getOriginalObject()).hasIntegerEncoding()) {
            right = ((WebSphereMQJMSDestination)obj.getOriginalObject()).getIntegerEncoding() ;
            logger.debug("right="+right) ;
         }
         
         if (left==null && right==null) return ;
         
         if (left==null) {
            results.addNestedResults("integerEncoding", new PrimitiveCompareResults(null, right)) ;
         }
         else if (right==null) {
            results.addNestedResults("integerEncoding", new PrimitiveCompareResults(left, null)) ;
         }
         else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSDestinationCompare - Diff = integerEncoding") ;
            results.addNestedResults("integerEncoding", new PrimitiveCompareResults(left, right)) ;
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e) ;
      }
   }
   
   /**
    * A primitive boolean with a has flag, handled like CCSID. Presence comes from
    * hasNativeEncoding, and values are boxed with Boolean.valueOf. For example, left true and
    * right false add "nativeEncoding" with (true, false).
    */
   void compareAttribute_nativeEncoding(WebSphereMQJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WebSphereMQJMSDestination)getOriginalObject()).hasNativeEncoding() ;
         boolean right = ((WebSphereMQJMSDestination)obj.getOriginalObject()).hasNativeEncoding() ;
         
         if (!left && !right) return ;
         
         if (!left && right) {
            results.addNestedResults("nativeEncoding", new PrimitiveCompareResults(null,Boolean.valueOf(((WebSphereMQJMSDestination)obj.getOriginalObject()).getNativeEncoding()))) ;
         }
         else if (left && !right) {
            results.addNestedResults("nativeEncoding", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereMQJMSDestination)getOriginalObject()).getNativeEncoding()), null)) ;
         }
         else {
            if (((WebSphereMQJMSDestination)getOriginalObject()).getNativeEncoding()!= ((WebSphereMQJMSDestination)obj.getOriginalObject()).getNativeEncoding()) {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSDestinationCompare - Diff = nativeEncoding") ;
               results.addNestedResults("nativeEncoding", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereMQJMSDestination)getOriginalObject()).getNativeEncoding()),Boolean.valueOf(((WebSphereMQJMSDestination)obj.getOriginalObject()).getNativeEncoding())));

            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e) ;
         
      }
      
   }
   
   /**
    * Same presence and null rules as decimalEncoding, recorded under the key "targetClient".
    */
   void compareAttribute_targetClient(WebSphereMQJMSDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         
         Object left = null ;
         Object right = null ;
         if (((WebSphereMQJMSDestination)getOriginalObject()).hasTargetClient()) {
            left = ((WebSphereMQJMSDestination)getOriginalObject()).getTargetClient() ;
            logger.debug("left="+left) ;
         }
         if (((WebSphereMQJMSDestination)obj.getOriginalObject()).hasTargetClient()) {
            right = ((WebSphereMQJMSDestination)obj.getOriginalObject()).getTargetClient() ;
            logger.debug("right="+right) ;
         }
         
         if (left==null && right==null) return ;
         
         if (left==null) {
            results.addNestedResults("targetClient", new PrimitiveCompareResults(null, right)) ;
         }
         else if (right==null) {
            results.addNestedResults("targetClient", new PrimitiveCompareResults(left, null)) ;
         }
         else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSDestinationCompare - Diff = targetClient") ;
            results.addNestedResults("targetClient", new PrimitiveCompareResults(left, right)) ;
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e) ;
      }
   }
   
   
    /**
     * Starts a new TwoDimensionalMap, so no pair counts as already compared at the top level.
     */
    public ObjectCompareResults  compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
   public ObjectCompareResults  compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      
      ModelObject thisOriginalObject = getOriginalObject() ;
      ModelObject thatOriginalObject= o.getOriginalObject() ;
 
      // These interface names appear only in the debug message below. They are computed outside
      // the try, so a failure here is not caught.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName() ;
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName() ;
 
      try {
         
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                              "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()) ;
      }
      catch (Exception e) {logger.error(e.toString(), e);}

      // A pair already present in refMap returns a new results object holding just the two model
      // objects, and no attribute comparison runs for it.
      if (refMap.get(this, o)!=null) {
         logger.debug("this " + this + " and o " + o + " have been compared already") ;
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }
      
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      
      // The superclass fills results first, and this class then appends its own entries to the
      // same object.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      WebSphereMQJMSDestinationCompare obj ;
     
      try {
         // If the other compare is not of this class, only the inherited differences are returned.
         obj = (WebSphereMQJMSDestinationCompare) o;
      }
      catch (Exception ex) {
         return results;
      }
     
      // Each helper catches its own exceptions, so a failure on one attribute does not block the
      // rest.
      compareAttribute_CCSID(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_decimalEncoding(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_floatingPointEncoding(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_integerEncoding(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_nativeEncoding(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_targetClient(obj, results, includeDynamic, includeDeep, refMap);
     
      return results;
   }

  
   /**
    * Checks the attributes in a fixed order (CCSID, decimalEncoding, floatingPointEncoding,
    * integerEncoding, nativeEncoding, targetClient) and returns true at the first one that is set.
    * The primitive CCSID and nativeEncoding count as set on their has flag alone. The
    * object-valued ones also need a non-null value.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {
      boolean foundNotNullAttr = false ;
     
      getOriginalObject() ;
      logger.trace("hasNotNullAttr() - this original object: " + (WebSphereMQJMSDestination)getOriginalObject() ) ;
     
      try {
       
         if(((WebSphereMQJMSDestination)getOriginalObject()).hasCCSID()) {
            logger.trace ("CCSID=" + ((WebSphereMQJMSDestination)getOriginalObject()).getCCSID()) ;
          
            foundNotNullAttr = true ;
            logger.trace("CCSID is not null") ;
            return foundNotNullAttr ;
          
         }
         
         if(((WebSphereMQJMSDestination)getOriginalObject()).hasDecimalEncoding()) {
            logger.trace ("decimalEncoding=" + ((WebSphereMQJMSDestination)getOriginalObject()).getDecimalEncoding()) ;
          
            if(((WebSphereMQJMSDestination)getOriginalObject()).getDecimalEncoding()!= null) {
               foundNotNullAttr = true ;
               logger.trace("decimalEncoding is not null") ;
               return foundNotNullAttr ;
          
            }
         }
       
         if(((WebSphereMQJMSDestination)getOriginalObject()).hasFloatingPointEncoding()) {
            logger.trace ("floatingPointEncoding=" + ((WebSphereMQJMSDestination)getOriginalObject()).getFloatingPointEncoding()) ;
          
            if(((WebSphereMQJMSDestination)getOriginalObject()).getFloatingPointEncoding()!= null) {
               foundNotNullAttr = true ;
               logger.trace("floatingPointEncoding is not null") ;
               return foundNotNullAttr ;
          
            }
         }
       
         if(((WebSphereMQJMSDestination)getOriginalObject()).hasIntegerEncoding()) {
            logger.trace ("integerEncoding=" + ((WebSphereMQJMSDestination)getOriginalObject()).getIntegerEncoding()) ;
          
            if(((WebSphereMQJMSDestination)getOriginalObject()).getIntegerEncoding()!= null) {
               foundNotNullAttr = true ;
               logger.trace("integerEncoding is not null") ;
               return foundNotNullAttr ;
          
            }
         }
       
         if(((WebSphereMQJMSDestination)getOriginalObject()).hasNativeEncoding()) {
            logger.trace ("nativeEncoding=" + ((WebSphereMQJMSDestination)getOriginalObject()).getNativeEncoding()) ;
          
            foundNotNullAttr = true ;
            logger.trace("nativeEncoding is not null") ;
            return foundNotNullAttr ;
          
         }
       
         if(((WebSphereMQJMSDestination)getOriginalObject()).hasTargetClient()) {
            logger.trace ("targetClient=" + ((WebSphereMQJMSDestination)getOriginalObject()).getTargetClient()) ;
          
            if(((WebSphereMQJMSDestination)getOriginalObject()).getTargetClient()!= null) {
               foundNotNullAttr = true ;
               logger.trace("targetClient is not null") ;
               return foundNotNullAttr ;
          
            }
         }
       
      }
      catch(Exception e) {
         // An exception is logged, and the method then returns whatever the flag holds, which is
         // false because every earlier success returns at once.
         logger.error(e.toString(), e) ;
      }
     
     
      // False when none of the six attributes is set.
      return foundNotNullAttr;
   }
}
