/*
 * Wraps a DHCPService model object so it can be matched and diffed against another comparator.
 * equals and hashCode both key on the wrapped object's guid. similarObject tries several groups of
 * identifying attributes in a fixed order and stops at the first group that fully matches.
 * compareObject takes the inherited differences from ServiceCompare and adds the isAvailable
 * difference, using a TwoDimensionalMap so that a pair already compared returns at once.
 * hasNotNullAttr reports whether isAvailable is set.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.DHCPService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DHCPServiceCompare extends ServiceCompare  {
  
  
  
  /**
   * One logger shared by all instances; failures caught in similarObject,
   * compareAttribute_isAvailable, compareObject and hasNotNullAttr are logged here rather than
   * rethrown.
   */
  private static Logger logger 
      = LogFactory.getLogger(DHCPServiceCompare.class);

  /**
   * Model object under comparison; null until the constructor or setOriginalObject supplies it.
   * Every method reads it through getOriginalObject, so an override of that getter changes what is
   * compared.
   */
  private DHCPService originalObject = null;
  
  public DHCPServiceCompare(DHCPService origObject) {
    this.originalObject = origObject;
  }
  
  /**
   * Leaves the object null, so setOriginalObject must be called before comparing; until then
   * equals returns false, and hashCode and toString fall back to the superclass versions.
   */
  public DHCPServiceCompare() {
  }
  
  public void setOriginalObject(ModelObject mo) {
    // The cast runs before the assignment, so a non-DHCPService argument throws ClassCastException
    // and the previous object stays in place.
    this.originalObject = (DHCPService) mo;
  }
  
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }
  
  /**
   * Equal when both wrapped objects have the same guid, whatever the comparator class. A null or
   * non-ICompare argument, a missing object or a missing guid on this side raises an exception
   * that is caught here and turned into false.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false;
    }
  }
  
  /**
   * Hashes the guid so that comparators equal under equals also hash alike; without an object or
   * guid it uses the superclass hash.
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
   * Class name plus guid; this is the text shown in the already-compared debug message in
   * compareObject.
   */
  public String toString() {
    try {
      return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();      
    } catch (Exception e) {
      return super.toString();
    }
  }  
  
  /**
   * Returns true if the two objects match on any one group of identifying attributes
   */
  public boolean similarObject(ICompare obj) {
	  
	  // A null partner is never similar, and no attribute is read.
	  if(obj == null) return false;
	  
	  try {
		  // Only logs the two guids; a failure here, such as a null object, is logged and the
		  // attribute checks still run.
		  logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
		      	+ " and " + obj.getOriginalObject().getGuid());
	  } catch (Exception e) {
		  logger.error(e.toString(), e);
	  }
	  
	  // notSimilar tracks the current group. Groups are tried in order: primarySAP; host then
	  // name; managedSystemName; openId; ipAddress then a set and equal portNumber; ipAddress then
	  // portNumber plus connectsTo. A later attribute in a group is checked only while the earlier
	  // ones matched, the first fully matching group returns true, and the flag is reset before
	  // the next group.
	  boolean notSimilar = false;
	  
	  //attribute
	  logger.debug("attribute name: primarySAP");
	  if (!notSimilar) {
		  
		  // An exception inside any block is logged and sets notSimilar, so it counts as a
		  // mismatch for that attribute.
		  try {
			  Object left = null;
			  Object right = null;
			  
			  
			  if (((DHCPService) this.getOriginalObject()).hasPrimarySAP()) {
				 left = ((DHCPService) this.getOriginalObject()).getPrimarySAP();
				 logger.debug("left=" + left);
			  }
	 
			  if (((DHCPService) obj.getOriginalObject()).hasPrimarySAP()) {
			     right = ((DHCPService) obj.getOriginalObject()).getPrimarySAP();
			     logger.debug("right=" + right);
			  }
	 
			  // An attribute absent on either side is a mismatch, so two services that both lack
			  // primarySAP are not similar by this group.
			  if(left!= null && right != null) {
			    notSimilar = 
			     !(new ServiceAccessPointCompare(((DHCPService) this.getOriginalObject()).getPrimarySAP()).similarObject(new ServiceAccessPointCompare(((DHCPService) obj.getOriginalObject()).getPrimarySAP())));
			  } else
				 notSimilar = true;
			  
		  } catch (Exception e) {
			   logger.error(e.toString(), e);
			   notSimilar = true;
		  }
		  logger.debug("notSimilar=" + notSimilar);
	  }
	  
	  if (!notSimilar) {
	   
		return true;
	  }
	  // Reset so the host group starts fresh; a failed primarySAP check has no effect on later
	  // groups.
	  notSimilar = false;
	  
	  //attribute
	  logger.debug("attribute name: host");
	  if (!notSimilar) {
		  
		  try {
			  Object left = null;
			  Object right = null;
			  
			  
			  if (((DHCPService) this.getOriginalObject()).hasHost()) {
				 left = ((DHCPService) this.getOriginalObject()).getHost();
				 logger.debug("left=" + left);
			  }
	 
			  if (((DHCPService) obj.getOriginalObject()).hasHost()) {
			     right = ((DHCPService) obj.getOriginalObject()).getHost();
			     logger.debug("right=" + right);
			  }
	 
			  if(left!= null && right != null) {
			    notSimilar = 
			     !(new ComputerSystemCompare(((DHCPService) this.getOriginalObject()).getHost()).similarObject(new ComputerSystemCompare(((DHCPService) obj.getOriginalObject()).getHost())));
			  } else
				 notSimilar = true;
			  
		  } catch (Exception e) {
			   logger.error(e.toString(), e);
			   notSimilar = true;
		  }
		  logger.debug("notSimilar=" + notSimilar);
	  }
	  
	  //attribute
	   logger.debug("attribute name: name");
	  // name is read only if the hosts were similar, and is compared with plain equals; the group
	  // returns true only when both host and name match.
	  if (!notSimilar) {
		  
		  try {
			  Object left = null;
			  Object right = null;
			  
			  
			  if (((DHCPService) this.getOriginalObject()).hasName()) {
				 left = ((DHCPService) this.getOriginalObject()).getName();
				 logger.debug("left=" + left);
			  }
	 
			  if (((DHCPService) obj.getOriginalObject()).hasName()) {
			     right = ((DHCPService) obj.getOriginalObject()).getName();
			     logger.debug("right=" + right);
			  }
	 
			  if(left!= null && right != null) {
			    notSimilar = 
			     !(left.equals(right));
			  } else
				 notSimilar = true;
			  
		  } catch (Exception e) {
			   logger.error(e.toString(), e);
			   notSimilar = true;
		  }
		  logger.debug("notSimilar=" + notSimilar);
	  }
	  
	  if (!notSimilar) {
		   
		return true;
	  }
	  notSimilar = false;
	  
	  //attribute
	  logger.debug("attribute name: managedSystemName");
	  // Example: neither side has primarySAP or host, and both have the same managedSystemName.
	  // The first group fails because left is null, the second fails on host so name is skipped,
	  // and this block finds the names equal, so similarObject returns true.
	  if (!notSimilar) {
		  
		  try {
			  Object left = null;
			  Object right = null;
			  
			  
			  if (((DHCPService) this.getOriginalObject()).hasManagedSystemName()) {
				 left = ((DHCPService) this.getOriginalObject()).getManagedSystemName();
				 logger.debug("left=" + left);
			  }
	 
			  if (((DHCPService) obj.getOriginalObject()).hasManagedSystemName()) {
			     right = ((DHCPService) obj.getOriginalObject()).getManagedSystemName();
			     logger.debug("right=" + right);
			  }
	 
			  if(left!= null && right != null) {
			    notSimilar = 
			     !(left.equals(right));
			  } else
				 notSimilar = true;
			  
		  } catch (Exception e) {
			   logger.error(e.toString(), e);
			   notSimilar = true;
		  }
		  logger.debug("notSimilar=" + notSimilar);
	  }
	  
	  if (!notSimilar) {
		   
		return true;
	  }
	  notSimilar = false;
	  
	  //attribute
	  logger.debug("attribute name: openId");
	  // Checked alone like managedSystemName, with equals on the two returned values.
	  if (!notSimilar) {
		  
		  try {
			  Object left = null;
			  Object right = null;
			  
			  
			  if (((DHCPService) this.getOriginalObject()).hasOpenId()) {
				 left = ((DHCPService) this.getOriginalObject()).getOpenId();
				 logger.debug("left=" + left);
			  }
	 
			  if (((DHCPService) obj.getOriginalObject()).hasOpenId()) {
			     right = ((DHCPService) obj.getOriginalObject()).getOpenId();
			     logger.debug("right=" + right);
			  }
	 
			  if(left!= null && right != null) {
			    notSimilar = 
			     !(left.equals(right));
			  } else
				 notSimilar = true;
			  
		  } catch (Exception e) {
			   logger.error(e.toString(), e);
			   notSimilar = true;
		  }
		  logger.debug("notSimilar=" + notSimilar);
	  }
	  
	  if (!notSimilar) {
	   
		return true;
	  }
	  notSimilar = false;
	  
	  //attribute
	   logger.debug("attribute name: ipAddress");
	  // Opens a group that portNumber completes; no return follows this block, so a matching
	  // address still needs a matching port.
	  if (!notSimilar) {
		  
		  try {
			  Object left = null;
			  Object right = null;
			  
			  
			  if (((DHCPService) this.getOriginalObject()).hasIpAddress()) {
				 left = ((DHCPService) this.getOriginalObject()).getIpAddress();
				 logger.debug("left=" + left);
			  }
	 
			  if (((DHCPService) obj.getOriginalObject()).hasIpAddress()) {
			     right = ((DHCPService) obj.getOriginalObject()).getIpAddress();
			     logger.debug("right=" + right);
			  }
	 
			  if(left!= null && right != null) {
			    notSimilar = 
			     !(new IpAddressCompare(((DHCPService) this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((DHCPService) obj.getOriginalObject()).getIpAddress())));
			  } else
				 notSimilar = true;
			  
		  } catch (Exception e) {
			   logger.error(e.toString(), e);
			   notSimilar = true;
		  }
		  logger.debug("notSimilar=" + notSimilar);
	  }
	  
	  //attribute
	   logger.debug("attribute name: portNumber");
	  if (!notSimilar) {
		  
		  try {
			  // The flags hold hasPortNumber, so they are true when a port is set; this group
			  // needs a port on both sides with the same value, and a port missing on either side
			  // fails it.
			  boolean isLeftNull = ((DHCPService) this.getOriginalObject()).hasPortNumber();
			  boolean isRightNull = ((DHCPService) obj.getOriginalObject()).hasPortNumber();
			  if(isLeftNull && isRightNull) {
	  			if(((DHCPService) this.getOriginalObject()).getPortNumber() != ((DHCPService) obj.getOriginalObject()).getPortNumber())
			    notSimilar = true;
			else
			    logger.debug("left=" + ((DHCPService) this.getOriginalObject()).getPortNumber() + "; right=" + ((DHCPService) obj.getOriginalObject()).getPortNumber());
			  } else
				 notSimilar = true;
			  
		  } catch (Exception e) {
			   logger.error(e.toString(), e);
			   notSimilar = true;
		  }
		  logger.debug("notSimilar=" + notSimilar);
	  }
	  if (!notSimilar) {
		
		return true;
	  }
	  
	  //reset boolean
	  notSimilar = false;
	  //attribute
	  logger.debug("attribute name: ipAddress");
	  // Last group: it repeats the ipAddress check with fresh state, then needs the portNumber and
	  // connectsTo checks below to pass as well.
	  if (!notSimilar) {
		  
		  try {
			  Object left = null;
			  Object right = null;
			  
			  
			  if (((DHCPService) this.getOriginalObject()).hasIpAddress()) {
				 left = ((DHCPService) this.getOriginalObject()).getIpAddress();
				 logger.debug("left=" + left);
			  }
	 
			  if (((DHCPService) obj.getOriginalObject()).hasIpAddress()) {
			     right = ((DHCPService) obj.getOriginalObject()).getIpAddress();
			     logger.debug("right=" + right);
			  }
	 
			  if(left!= null && right != null) {
			    notSimilar = 
			     !(new IpAddressCompare(((DHCPService) this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((DHCPService) obj.getOriginalObject()).getIpAddress())));
			  } else
				 notSimilar = true;
			  
		  } catch (Exception e) {
			   logger.error(e.toString(), e);
			   notSimilar = true;
		  }
		  logger.debug("notSimilar=" + notSimilar);
	  }
	  //attribute
	  logger.debug("attribute name: portNumber");
	  if (!notSimilar) {
		  
		  try {
			  boolean isLeftNull = ((DHCPService) this.getOriginalObject()).hasPortNumber();
			  boolean isRightNull = ((DHCPService) obj.getOriginalObject()).hasPortNumber();
			  // With connectsTo, the port must be absent on both sides (the flags are true when set).
			  if(!isLeftNull && !isRightNull) {
	  			// When both ports are unset, getPortNumber is still read on each side and the two
	  			// values are compared.
	  			if(((DHCPService) this.getOriginalObject()).getPortNumber() != ((DHCPService) obj.getOriginalObject()).getPortNumber())
			    notSimilar = true;
			else
			    logger.debug("left=" + ((DHCPService) this.getOriginalObject()).getPortNumber() + "; right=" + ((DHCPService) obj.getOriginalObject()).getPortNumber());
			  } else
				 notSimilar = true;
			  
		  } catch (Exception e) {
			   logger.error(e.toString(), e);
			   notSimilar = true;
		  }
		  logger.debug("notSimilar=" + notSimilar);
	  }
	  //attribute
	  logger.debug("attribute name: connectsTo");
	  if (!notSimilar) {
		  
		  try {
			  Object left = null;
			  Object right = null;
			  
			  
			  if (((DHCPService) this.getOriginalObject()).hasConnectsTo()) {
				 left = ((DHCPService) this.getOriginalObject()).getConnectsTo();
				 logger.debug("left=" + left);
			  }
	 
			  if (((DHCPService) obj.getOriginalObject()).hasConnectsTo()) {
			     right = ((DHCPService) obj.getOriginalObject()).getConnectsTo();
			     logger.debug("right=" + right);
			  }
	 
			  if(left!= null && right != null) {
			    // connectsTo targets are judged by SSoftwareServerCompare.similarObject, not by
			    // equals.
			    notSimilar = 
			     !(new SSoftwareServerCompare(((DHCPService) this.getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((DHCPService) obj.getOriginalObject()).getConnectsTo())));
			  } else
				 notSimilar = true;
			  
		  } catch (Exception e) {
			   logger.error(e.toString(), e);
			   notSimilar = true;
		  }
		  logger.debug("notSimilar=" + notSimilar);
	  }
	  if (!notSimilar) {
		
		return true;
	  }
	  // Reached only when every group failed, so the default outcome is not similar.
	  return false;
  }

  

  

  /* compare each attribute */

  
  void compareAttribute_isAvailable(
      DHCPServiceCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap) {
    // The has flags are true when the value is set. An isAvailable value set on one side only
    // gives a result with null on the other side, and two set values give both only when they
    // differ. Nothing is added when both are unset or equal.
    try {
        boolean isLeftNull = ((DHCPService) this.getOriginalObject()).hasIsAvailable();
        boolean isRightNull = ((DHCPService) obj.getOriginalObject()).hasIsAvailable();
        
        if(isLeftNull || isRightNull) {
      
            if(!isLeftNull && isRightNull) {
                results.addNestedResults("isAvailable", new PrimitiveCompareResults (null, 
                           Boolean.valueOf(((DHCPService) obj.getOriginalObject()).getIsAvailable()))); 
        
           } else if (isLeftNull && !isRightNull) {
              results.addNestedResults("isAvailable", new PrimitiveCompareResults (
                   Boolean.valueOf(((DHCPService) this.getOriginalObject()).getIsAvailable()), 
                       null));
        
           } else if(!(((DHCPService) this.getOriginalObject()).getIsAvailable() == 
                   ((DHCPService) obj.getOriginalObject()).getIsAvailable())) {
       
                logger.debug("com.seldelor.comparison.topology.sys.DHCPServiceCompare - Diff = isAvailable");                
        
                // Example: left true and right false adds PrimitiveCompareResults(true, false)
                // under isAvailable.
                results.addNestedResults("isAvailable", new PrimitiveCompareResults (
                    Boolean.valueOf(((DHCPService) this.getOriginalObject()).getIsAvailable()), 
                    Boolean.valueOf(((DHCPService) obj.getOriginalObject()).getIsAvailable())));
           }
        }
    } catch (Exception e) {
       // A failure, such as obj wrapping no DHCPService, is logged and leaves results without an
       // isAvailable entry.
       logger.error(e.toString(), e);
    }
  }
   
  /**
   * compare 2 objects, return the differences
   */
  public ObjectCompareResults compareObject(ICompare o, 
      boolean includeDynamic, boolean includeDeep) {
      // Each top-level call gets a new TwoDimensionalMap, so pairs seen in earlier top-level calls
      // do not short-circuit this one.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /**
   * compare 2 objects, return the differences
   */
  public ObjectCompareResults compareObject(ICompare o, 
      boolean includeDynamic, boolean includeDeep, 
      TwoDimensionalMap refMap) {
    
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // These lookups sit outside the try below, so a failure in them propagates to the caller
    // instead of being logged.
    String leftActualClassName = 
    InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = 
    InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName 
      		+ " of guid " + thisOriginalObject.getGuid() 
      		+ "  and that object " + rightActualClassName 
      		+ " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
      
    // A pair found in refMap returns before super is called and before isAvailable is compared.
    // This method itself adds no entry and only passes refMap on.
    if(refMap.get(this, o) != null) {
        logger.debug("this " + this + " and o " + o + " have been compared already");
        // o is not cast here, so a partner of any comparator type gets this result.
        return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
     }

    //get all attributes for both objects
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // The inherited service attributes are compared first by ServiceCompare with the same flags
    // and refMap, and this class then adds only isAvailable to that same results object.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);   
    DHCPServiceCompare obj = null;
    try {
       // When o is another comparator type the cast fails, and only the inherited differences are
       // returned.
       obj = ((DHCPServiceCompare) o);
    } catch (Exception ex) {
      //cannot cast into DHCPServiceCompare
      return results;
     }
  
    compareAttribute_isAvailable(obj, results, includeDynamic, includeDeep, refMap);
    
    
    return results;
  }  
  /**
   * Return true if any attribute is not null
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      final String methodName = 
          "hasNotNullAttr()";
      this.getOriginalObject();
      boolean foundNotNullAttr = false;
      logger.trace(methodName + " - this original object: " + 
          (DHCPService) this.getOriginalObject());
      try {
          // Only isAvailable is checked: the result is true exactly when it is set.
          boolean isLeftNull = ((DHCPService) this.getOriginalObject()).hasIsAvailable();
          if(!isLeftNull)
              return foundNotNullAttr;
          else {
              logger.trace("isAvailable=" + ((DHCPService) this.getOriginalObject()).getIsAvailable());
                  foundNotNullAttr = true;
                  logger.trace("isAvailable is not null");
                  return foundNotNullAttr;
          }
      } catch (Exception e) {
          // A failure, for example when no object has been set, is logged and the method returns
          // false.
          logger.error(e.toString(), e);
       }
      return foundNotNullAttr;
  }
}
