/*
 * Compares two SnmpTrapAgentConfiguration model objects, each held by an instance of this class,
 * and records attribute differences as named nested results. An instance holds one configuration,
 * set through the constructor or setOriginalObject. equals, hashCode and toString are all based on
 * that object's guid. compareObject first checks the shared refMap for a pair already compared,
 * then calls the superclass compareObject and adds trapMapper, trapPort and useTCPTransport
 * differences to the results it returns. similarObject matches two configurations by familyName
 * and name, and hasNotNullAttr reports whether any of the three own attributes is set.
 */
package com.seldelor.comparison.casm.monitor.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 *  This is a class to handle the compare between SnmpTrapAgentConfiguration objects
 **/
public class SnmpTrapAgentConfigurationCompare extends AgentConfigurationCompare {

  /**
   * One logger shared by all instances; every comparison step writes its left and right values
   * here at debug or trace level.
   */
  private static Logger logger = LogFactory.getLogger( SnmpTrapAgentConfigurationCompare .class);
  
  /**
   * The configuration being compared; stays null after the no-argument constructor until
   * setOriginalObject is called, and every compare method casts it back to
   * SnmpTrapAgentConfiguration.
   */
  private SnmpTrapAgentConfiguration originalObject = null;
  
  public SnmpTrapAgentConfigurationCompare (SnmpTrapAgentConfiguration originalObject) {
      this.originalObject = originalObject;
  }
  
  /**
   * Leaves originalObject null, so setOriginalObject must run before compareObject, which calls
   * methods on the original object outside any try block.
   */
  public SnmpTrapAgentConfigurationCompare () {
  }

  public void setOriginalObject (ModelObject mo) {
      // A ModelObject of any other type throws ClassCastException here; null passes the cast and
      // is stored.
      this.originalObject = (SnmpTrapAgentConfiguration)mo;
  }
  
  public ModelObject getOriginalObject() {
      return this.originalObject;
  }
  
  
  /**
   * Two compare objects are equal when their configurations have equal guids, even if they are
   * different instances; a null original object, a null guid or a failed cast ends in the catch
   * and gives false.
   */
  public boolean equals(Object o) {
        try {       
          // a non-ICompare argument fails the cast and is treated as not equal
          ICompare thatObj = (ICompare)o; 
    
          //check guid on originalObject
          ModelObject thisOrig = getOriginalObject();
          ModelObject thatOrig = thatObj.getOriginalObject();
          
          return thisOrig.getGuid().equals(thatOrig.getGuid());
          
        } catch (Exception e) {
          return false;
        }        
  }
  
  public int hashCode() {
      try {
          // Uses the same guid as equals, so equal objects hash alike; with no original object or
          // guid it falls back to the superclass hashCode.
          ModelObject thisOrig = getOriginalObject();
          return thisOrig.getGuid().hashCode();      
      } catch ( Exception e ) {
          return super.hashCode();
      }      
  }
      
  public String toString() {
      try {
              // Gives the class name plus guid, for example "...SnmpTrapAgentConfigurationCompare
              // of guid:X"; on any failure it uses the superclass toString instead.
              return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
            } catch ( Exception e ) {
                  return super.toString();
            }      
  }
  
  /**
   * Two configurations are similar only when both have familyName and name and each pair is equal.
   * A name missing on either side makes them not similar. A null obj returns false. An exception
   * while checking one attribute is logged and makes them not similar. Each check runs only while
   * the earlier ones still match.
   */
  public boolean similarObject(ICompare obj) {
      
      if ( obj == null )
          return false;
      
      try {    
          // A failure while building this log line is only logged, so the similarity checks below
          // still run.
          logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );  
      } catch (Exception e) {
          logger.error(e.toString(), e);
      }
      
      // Becomes true at the first attribute that is missing, different or throws, and stays true;
      // each later block is skipped once it is set.
      boolean notSimilar = false;
   
      logger.debug("attribute name: familyName");
      if (!notSimilar) {
          try {
              Object left = null;
              Object right = null;
              
              if (((SnmpTrapAgentConfiguration)this.getOriginalObject()).hasFamilyName()) {
                  left = ((SnmpTrapAgentConfiguration)this.getOriginalObject()).getFamilyName();
                  logger.debug("left=" + left);
              }
              // If obj holds a different configuration type, this cast throws, the catch sets
              // notSimilar, and the method returns false.
              if (((SnmpTrapAgentConfiguration)obj.getOriginalObject()).hasFamilyName()) {
                  right = ((SnmpTrapAgentConfiguration)obj.getOriginalObject()).getFamilyName();
                  logger.debug("right=" + right);
              }
         
              // if either left or right is null, then return not similar to this object
              if (left == null || right == null)
                  notSimilar = true;
              // if left hand side equals right hand side, they are similar
              else if ( !left.equals(right) ) 
                  notSimilar = true;

          } catch (Exception e) {
              logger.error(e.toString(), e);
              notSimilar = true;
          }
          logger.debug("notSimilar=" + notSimilar);
      }
      
      logger.debug("attribute name: name");
      if (!notSimilar) {
          try {
              Object left = null;
              Object right = null;
              
              if (((SnmpTrapAgentConfiguration)this.getOriginalObject()).hasName()) {
                  left = ((SnmpTrapAgentConfiguration)this.getOriginalObject()).getName();
                  logger.debug("left=" + left);
              }
              if (((SnmpTrapAgentConfiguration)obj.getOriginalObject()).hasName()) {
                  right = ((SnmpTrapAgentConfiguration)obj.getOriginalObject()).getName();
                  logger.debug("right=" + right);
              }
         
              // if either left or right is null, then return not similar to this object
              if (left == null || right == null)
                  notSimilar = true;
              // if left hand side equals right hand side, they are similar
              else if ( !left.equals(right) ) 
                  notSimilar = true;

          } catch (Exception e) {
              logger.error(e.toString(), e);
              notSimilar = true;
          }
          logger.debug("notSimilar=" + notSimilar);
      }
      
      if ( !notSimilar ) // all compared attributes match exactly 
          return true;
      
      return false;
  }
    
  /**
   * Records a trapMapper difference only when exactly one side has the attribute or both have
   * values that differ by equals. For example, left present and right absent records (left, null).
   * An exception is logged and no result is added.
   */
  void compareAttribute_trapMapper (SnmpTrapAgentConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	 
      try {
         Object left = null;
         Object right = null;

         if (((SnmpTrapAgentConfiguration)this.getOriginalObject()).hasTrapMapper()) {
             left = ((SnmpTrapAgentConfiguration)this.getOriginalObject()).getTrapMapper();
             logger.debug("left=" + left);
         }
         if (((SnmpTrapAgentConfiguration)obj.getOriginalObject()).hasTrapMapper()) {
             right = ((SnmpTrapAgentConfiguration)obj.getOriginalObject()).getTrapMapper();
             logger.debug("right=" + right);
         }

         
         // Both absent counts as a match, so nothing is recorded.
         if (left == null && right == null) {
             //both are null - they are equal
         } else if ( left == null ) { // right is not null so wrong
             results.addNestedResults ( "trapMapper", new PrimitiveCompareResults( null, right)); 
         } else if ( right == null ) {
             results.addNestedResults ( "trapMapper", new PrimitiveCompareResults( left, null)); 
         } else if ( !left.equals(right) ) {
              logger.debug("com.seldelor.comparison.casm.monitor.agent.SnmpTrapAgentConfigurationCompare - Diff = trapMapper");
              results.addNestedResults ( "trapMapper", new PrimitiveCompareResults( left, right)); 
         }
         
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
  }
    
  /**
   * Presence comes from hasTrapPort on each side rather than from a null check, and values are
   * compared with != only when both sides have the attribute. For example, left set to 162 and
   * right unset records (162, null).
   */
  void compareAttribute_trapPort (SnmpTrapAgentConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	 
      try {       
          boolean left = ((SnmpTrapAgentConfiguration)this.getOriginalObject()).hasTrapPort();
          boolean right = ((SnmpTrapAgentConfiguration)obj.getOriginalObject()).hasTrapPort();
         
          if (left || right) {
              if (!left) {
                  results.addNestedResults ( "trapPort", new PrimitiveCompareResults( null, ((SnmpTrapAgentConfiguration)obj.getOriginalObject()).getTrapPort())); 
              } else if (!right) {
                  results.addNestedResults ( "trapPort", new PrimitiveCompareResults( ((SnmpTrapAgentConfiguration)this.getOriginalObject()).getTrapPort(), null)); 
              } else if (((SnmpTrapAgentConfiguration)getOriginalObject()).getTrapPort() != ((SnmpTrapAgentConfiguration)obj.getOriginalObject()).getTrapPort()) {
                  logger.debug("com.seldelor.comparison.casm.monitor.agent.SnmpTrapAgentConfigurationCompare - Diff = trapPort");
                  results.addNestedResults ( "trapPort", new PrimitiveCompareResults( ((SnmpTrapAgentConfiguration)this.getOriginalObject()).getTrapPort(), ((SnmpTrapAgentConfiguration)obj.getOriginalObject()).getTrapPort())); 
              } 
          }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
  }
    
  /**
   * Same pattern as trapPort. For example, left true and right unset records (true, null); both
   * set to true records nothing; both unset records nothing.
   */
  void compareAttribute_useTCPTransport (SnmpTrapAgentConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	 
      try {       
          boolean left = ((SnmpTrapAgentConfiguration)this.getOriginalObject()).hasUseTCPTransport();
          boolean right = ((SnmpTrapAgentConfiguration)obj.getOriginalObject()).hasUseTCPTransport();
         
          if (left || right) {
              if (!left) {
                  results.addNestedResults ( "useTCPTransport", new PrimitiveCompareResults( null, ((SnmpTrapAgentConfiguration)obj.getOriginalObject()).getUseTCPTransport())); 
              } else if (!right) {
                  results.addNestedResults ( "useTCPTransport", new PrimitiveCompareResults( ((SnmpTrapAgentConfiguration)this.getOriginalObject()).getUseTCPTransport(), null)); 
              } else if (((SnmpTrapAgentConfiguration)getOriginalObject()).getUseTCPTransport() != ((SnmpTrapAgentConfiguration)obj.getOriginalObject()).getUseTCPTransport()) {
                  logger.debug("com.seldelor.comparison.casm.monitor.agent.SnmpTrapAgentConfigurationCompare - Diff = useTCPTransport");
                  results.addNestedResults ( "useTCPTransport", new PrimitiveCompareResults( ((SnmpTrapAgentConfiguration)this.getOriginalObject()).getUseTCPTransport(), ((SnmpTrapAgentConfiguration)obj.getOriginalObject()).getUseTCPTransport())); 
              } 
          }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
  }
    
	
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      // Starts with an empty refMap, so at this top level no pair counts as already compared.
      return compareObject( o,  includeDynamic,  includeDeep, new TwoDimensionalMap());   
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  	
       ModelObject thisOriginalObject = this.getOriginalObject(); 

       ModelObject thatOriginalObject = o.getOriginalObject();
       
       // These interface names are used only in the debug message below.
       String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
       String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
       
       try {    
        logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()  + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );  
       } catch (Exception e) {
              logger.error(e.toString(), e); 
       }
       
       // If the pair is already in refMap, the method returns a result holding both objects and no
       // nested differences, and it does no attribute comparison.
       if ( null != refMap.get(this, o)) {
           logger.debug("this " + this + " and o " + o + " have been compared already"); 
           // No cast is applied to o here, so an already-compared o of any ICompare type, not only
           // a SnmpTrapAgentConfigurationCompare, gets this same empty result.
           return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
       }

       thisOriginalObject.getAllAttributes();
       thatOriginalObject.getAllAttributes();
       
       // The superclass fills results first; the calls below add their nested entries to this same
       // object, which is what the method returns.
       ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	   SnmpTrapAgentConfigurationCompare obj;
       try {
    	  	obj = (SnmpTrapAgentConfigurationCompare)o;
       } catch (Exception ex) {
    	    // ClassCastException if o is not the same type as this; the exception here will prevent further comparison
    	    // different objects, not even worth comparing
    	   return results;
       }

       // Runs after the cast above succeeds, so obj is known to hold the same compare type;
       // entries are added in the order trapMapper, trapPort, useTCPTransport.
       compareAttribute_trapMapper( obj,  results,  includeDynamic,  includeDeep, refMap);
       compareAttribute_trapPort( obj,  results,  includeDynamic,  includeDeep, refMap);
       compareAttribute_useTCPTransport( obj,  results,  includeDynamic,  includeDeep, refMap);
      
	  return results; 
  }
  
  /**
   * Returns true at the first own attribute that is set, checked in the order trapMapper,
   * trapPort, useTCPTransport. trapMapper also needs a non-null value, while the other two need
   * only their has flag.
   */
  public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {

        boolean foundNotNullAttr = false;
        getOriginalObject(); 
	   
        logger.trace ("hasNotNullAttr() - this original object: " + (SnmpTrapAgentConfiguration)getOriginalObject());

        try {       
          if (((SnmpTrapAgentConfiguration)getOriginalObject()).hasTrapMapper()) {
        	  logger.trace("trapMapper=" + ((SnmpTrapAgentConfiguration)getOriginalObject()).getTrapMapper());
              // hasTrapMapper alone is not enough here: a present but null trapMapper falls
              // through to the trapPort check.
              if (((SnmpTrapAgentConfiguration)getOriginalObject()).getTrapMapper() != null ) {
                  foundNotNullAttr = true;
                  logger.trace("trapMapper is not null");
                  return foundNotNullAttr;
              } 
          }
    
          if (((SnmpTrapAgentConfiguration)getOriginalObject()).hasTrapPort()) {
        	  logger.trace("trapPort=" + ((SnmpTrapAgentConfiguration)getOriginalObject()).getTrapPort());
              foundNotNullAttr = true;
                  logger.trace("trapPort is not null");
                  return foundNotNullAttr;
             
          }
    
          if (((SnmpTrapAgentConfiguration)getOriginalObject()).hasUseTCPTransport()) {
        	  logger.trace("useTCPTransport=" + ((SnmpTrapAgentConfiguration)getOriginalObject()).getUseTCPTransport());
              foundNotNullAttr = true;
                  logger.trace("useTCPTransport is not null");
                  return foundNotNullAttr;
             
          }
        } catch (Exception ex) {
            // An exception is logged and the method returns whatever foundNotNullAttr holds at
            // that point.
            logger.error(ex.toString(), ex);
        }
    
        // Reached with false when none of the three attributes is set.
        return foundNotNullAttr;
  }
      

}
