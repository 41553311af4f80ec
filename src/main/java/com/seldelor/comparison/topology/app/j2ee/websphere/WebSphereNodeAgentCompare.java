/*
 * Compares WebSphereNodeAgent model objects, building on the WebSphereServerCompare behaviour.
 * equals, hashCode and toString are based on the GUID of the wrapped object. similarObject decides
 * whether two agents are the same entity by trying a series of attribute groups and returns true
 * as soon as every check in one group passes. compareObject returns early for a pair already
 * recorded in the shared TwoDimensionalMap; otherwise it hands the attribute diff to the
 * superclass with that same map. The wrapped object comes from the constructor or
 * setOriginalObject and must be set before compareObject runs.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebSphereNodeAgentCompare extends WebSphereServerCompare
{
  /**
   * One logger serves every instance; similarObject uses it to trace each attribute name and its
   * left and right values at debug level.
   */
  private static Logger logger = LogFactory.getLogger(WebSphereNodeAgentCompare.class);
  /**
   * Null after the no-argument constructor until setOriginalObject assigns it.
   */
  private WebSphereNodeAgent originalObject = null;
  
  public WebSphereNodeAgentCompare(WebSphereNodeAgent originalObject)
  {
    this.originalObject = originalObject;
  }
  
  /**
   * Leaves the wrapped object null, so setOriginalObject must follow before compareObject, which
   * dereferences it outside any try block.
   */
  public WebSphereNodeAgentCompare() {}
  
  public void setOriginalObject(ModelObject mo)
  {
    // The cast throws ClassCastException for any ModelObject that is not a WebSphereNodeAgent, and
    // the field then keeps its previous value.
    this.originalObject = ((WebSphereNodeAgent)mo);
  }
  
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  /**
   * Two comparers are equal when their wrapped objects have equal GUIDs, whatever the comparer
   * class. A null or non-ICompare argument, a missing wrapped object on either side, or a null
   * GUID on this side raises an exception that is caught here, giving false.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare)o;
      

      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      

      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {
      return false;
    }
  }
  
  /**
   * Matches equals: equal GUIDs give equal hash codes. If the GUID cannot be read, the superclass
   * hash is used instead.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
      return super.hashCode();
    }
  }
  
  /**
   * This string appears in the compareObject log for pairs already compared. If the GUID cannot be
   * read, it falls back to the superclass string.
   */
  public String toString()
  {
    try {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
      return super.toString();
    }
  }
  
  /**
   * Tries attribute groups in this order: name with node; addressSpace; name; keyName with
   * primarySAP; managedSystemName; openId; portNumber with ipAddress; then a port check with
   * connectsTo and ipAddress. Within a group, each check runs only while notSimilar is still
   * false. A group whose checks all pass returns true at once, and the flag is reset before the
   * next group starts.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null argument is rejected before any attribute is read.
    if (obj == null) {
      return false;
    }
    
    try
    {
      // Only logging; a failure here, such as a missing wrapped object, is logged and the
      // comparison still goes on.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // Set by the first failed check in a group, which makes the remaining checks in that group
    // skip.
    boolean notSimilar = false;
    
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        
        // Each getter runs only when its has* check is true, so an unset attribute leaves its side
        // null. One null side counts as a mismatch, which means two unset names are not similar.
        if (((WebSphereNodeAgent)getOriginalObject()).hasName()) {
          left = ((WebSphereNodeAgent)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        
        if (((WebSphereNodeAgent)obj.getOriginalObject()).hasName()) {
          right = ((WebSphereNodeAgent)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        
        // Example: names "a" and "a" keep the flag false, while "a" and "b", or "a" and an unset
        // name, set it.
        if ((left != null) && (right != null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        // An exception while reading or comparing an attribute sets the flag, so that
        // attribute is treated as a mismatch.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    logger.debug("attribute name: node");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        
        if (((WebSphereNodeAgent)getOriginalObject()).hasNode()) {
          left = ((WebSphereNodeAgent)getOriginalObject()).getNode();
          logger.debug("left=" + left);
        }
        
        if (((WebSphereNodeAgent)obj.getOriginalObject()).hasNode()) {
          right = ((WebSphereNodeAgent)obj.getOriginalObject()).getNode();
          logger.debug("right=" + right);
        }
        
        if ((left != null) && (right != null)) {
          // Nodes are matched with WebSphereNodeCompare.similarObject rather than equals, so that
          // comparer's own rules decide whether they are the same node.
          if (!new WebSphereNodeCompare(((WebSphereNodeAgent)getOriginalObject()).getNode()).similarObject(new WebSphereNodeCompare(((WebSphereNodeAgent)obj.getOriginalObject()).getNode())))
            
            notSimilar = true;
        } else {
          notSimilar = true;
        }
      }
      
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // First group passed: the names match and the nodes are similar.
    if (!notSimilar) {
      return true;
    }
    

    // Reset so the failure of the previous group does not carry into the next one.
    notSimilar = false;
    
    logger.debug("attribute name: addressSpace");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        
        if (((WebSphereNodeAgent)getOriginalObject()).hasAddressSpace()) {
          left = ((WebSphereNodeAgent)getOriginalObject()).getAddressSpace();
          logger.debug("left=" + left);
        }
        
        if (((WebSphereNodeAgent)obj.getOriginalObject()).hasAddressSpace()) {
          right = ((WebSphereNodeAgent)obj.getOriginalObject()).getAddressSpace();
          logger.debug("right=" + right);
        }
        
        if ((left != null) && (right != null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // A matching addressSpace is enough by itself.
    if (!notSimilar) {
      return true;
    }
    
    notSimilar = false;
    
    // Name is checked again here on its own, so equal names give true even when the node check
    // above failed.
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        
        if (((WebSphereNodeAgent)getOriginalObject()).hasName()) {
          left = ((WebSphereNodeAgent)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        
        if (((WebSphereNodeAgent)obj.getOriginalObject()).hasName()) {
          right = ((WebSphereNodeAgent)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        
        if ((left != null) && (right != null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // Equal names alone are enough here.
    if (!notSimilar) {
      return true;
    }
    
    notSimilar = false;
    
    logger.debug("attribute name: keyName");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        
        if (((WebSphereNodeAgent)getOriginalObject()).hasKeyName()) {
          left = ((WebSphereNodeAgent)getOriginalObject()).getKeyName();
          logger.debug("left=" + left);
        }
        
        if (((WebSphereNodeAgent)obj.getOriginalObject()).hasKeyName()) {
          right = ((WebSphereNodeAgent)obj.getOriginalObject()).getKeyName();
          logger.debug("right=" + right);
        }
        
        if ((left != null) && (right != null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    logger.debug("attribute name: primarySAP");
    // Runs only if keyName matched; keyName and primarySAP must both pass for this group to match.
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        
        if (((WebSphereNodeAgent)getOriginalObject()).hasPrimarySAP()) {
          left = ((WebSphereNodeAgent)getOriginalObject()).getPrimarySAP();
          logger.debug("left=" + left);
        }
        
        if (((WebSphereNodeAgent)obj.getOriginalObject()).hasPrimarySAP()) {
          right = ((WebSphereNodeAgent)obj.getOriginalObject()).getPrimarySAP();
          logger.debug("right=" + right);
        }
        
        if ((left != null) && (right != null)) {
          // Primary bind addresses are matched by BindAddressCompare similarity, not by equals.
          if (!new BindAddressCompare(((WebSphereNodeAgent)getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((WebSphereNodeAgent)obj.getOriginalObject()).getPrimarySAP())))
            
            notSimilar = true;
        } else {
          notSimilar = true;
        }
      }
      
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // keyName and primarySAP both passed.
    if (!notSimilar) {
      return true;
    }
    

    notSimilar = false;
    
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        
        if (((WebSphereNodeAgent)getOriginalObject()).hasManagedSystemName()) {
          left = ((WebSphereNodeAgent)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        
        if (((WebSphereNodeAgent)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((WebSphereNodeAgent)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        
        if ((left != null) && (right != null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // A matching managedSystemName is enough by itself.
    if (!notSimilar) {
      return true;
    }
    
    notSimilar = false;
    
    logger.debug("attribute name: openId");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        
        if (((WebSphereNodeAgent)getOriginalObject()).hasOpenId()) {
          left = ((WebSphereNodeAgent)getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }
        
        if (((WebSphereNodeAgent)obj.getOriginalObject()).hasOpenId()) {
          right = ((WebSphereNodeAgent)obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }
        
        if ((left != null) && (right != null)) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    // A matching openId is enough by itself.
    if (!notSimilar) {
      return true;
    }
    
    notSimilar = false;
    
    logger.debug("attribute name: portNumber");
    if (!notSimilar) {
      try
      {
        // These hold only whether each side has a port; the values themselves are read in the
        // condition below.
        boolean left = ((WebSphereNodeAgent)getOriginalObject()).hasPortNumber();
        boolean right = ((WebSphereNodeAgent)obj.getOriginalObject()).hasPortNumber();
        

        // The flag stays false only when both sides have a port and the values are equal. For
        // example, 9080 on both sides passes; 9080 and 9081 set the flag, and so does a port on
        // one side only.
        if ((left) && (right) ? 
          ((WebSphereNodeAgent)getOriginalObject()).getPortNumber() == 
          ((WebSphereNodeAgent)obj.getOriginalObject()).getPortNumber() ? false : true : true)
        {
          
          notSimilar = true;
        }
        else
          logger.debug("left=" + ((WebSphereNodeAgent)getOriginalObject()).getPortNumber() + "; right=" + 
            ((WebSphereNodeAgent)obj.getOriginalObject()).getPortNumber());
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    logger.debug("attribute name: ipAddress");
    // The ipAddress check runs only after the port check passed; port and address together form
    // one group.
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        
        if (((WebSphereNodeAgent)getOriginalObject()).hasIpAddress()) {
          left = ((WebSphereNodeAgent)getOriginalObject()).getIpAddress();
          logger.debug("left=" + left);
        }
        
        if (((WebSphereNodeAgent)obj.getOriginalObject()).hasIpAddress()) {
          right = ((WebSphereNodeAgent)obj.getOriginalObject()).getIpAddress();
          logger.debug("right=" + right);
        }
        
        if ((left != null) && (right != null)) {
          // Addresses are matched by IpAddressCompare similarity, not by equals.
          if (!new IpAddressCompare(((WebSphereNodeAgent)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((WebSphereNodeAgent)obj.getOriginalObject()).getIpAddress())))
            
            notSimilar = true;
        } else {
          notSimilar = true;
        }
      }
      
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    if (!notSimilar) {
      return true;
    }
    
    // Final group: a port check, connectsTo and ipAddress, all of which must pass.
    notSimilar = false;
    
    logger.debug("attribute name: portNumber");
    if (!notSimilar) {
      try
      {
        boolean left = ((WebSphereNodeAgent)getOriginalObject()).hasPortNumber();
        boolean right = ((WebSphereNodeAgent)obj.getOriginalObject()).hasPortNumber();
        

        if ((!left) && (!right) ? 
          ((WebSphereNodeAgent)getOriginalObject()).getPortNumber() == 
          ((WebSphereNodeAgent)obj.getOriginalObject()).getPortNumber() ? false : true : true)
        {
          
          notSimilar = true;
        }
        else
          logger.debug("left=" + ((WebSphereNodeAgent)getOriginalObject()).getPortNumber() + "; right=" + 
            ((WebSphereNodeAgent)obj.getOriginalObject()).getPortNumber());
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    logger.debug("attribute name: connectsTo");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        
        if (((WebSphereNodeAgent)getOriginalObject()).hasConnectsTo()) {
          left = ((WebSphereNodeAgent)getOriginalObject()).getConnectsTo();
          logger.debug("left=" + left);
        }
        
        if (((WebSphereNodeAgent)obj.getOriginalObject()).hasConnectsTo()) {
          right = ((WebSphereNodeAgent)obj.getOriginalObject()).getConnectsTo();
          logger.debug("right=" + right);
        }
        
        if ((left != null) && (right != null)) {
          // connectsTo targets are matched by SSoftwareServerCompare similarity.
          if (!new SSoftwareServerCompare(((WebSphereNodeAgent)getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((WebSphereNodeAgent)obj.getOriginalObject()).getConnectsTo())))
            
            notSimilar = true;
        } else {
          notSimilar = true;
        }
      }
      
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    logger.debug("attribute name: ipAddress");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        
        if (((WebSphereNodeAgent)getOriginalObject()).hasIpAddress()) {
          left = ((WebSphereNodeAgent)getOriginalObject()).getIpAddress();
          logger.debug("left=" + left);
        }
        
        if (((WebSphereNodeAgent)obj.getOriginalObject()).hasIpAddress()) {
          right = ((WebSphereNodeAgent)obj.getOriginalObject()).getIpAddress();
          logger.debug("right=" + right);
        }
        
        if ((left != null) && (right != null)) {
          if (!new IpAddressCompare(((WebSphereNodeAgent)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((WebSphereNodeAgent)obj.getOriginalObject()).getIpAddress())))
            
            notSimilar = true;
        } else {
          notSimilar = true;
        }
      }
      
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    
    if (!notSimilar) {
      return true;
    }
    
    // No group matched, so the agents are not the same entity.
    return false;
  }
  

  /**
   * Starts a top-level comparison with an empty map of compared pairs; the four-argument overload
   * and the superclass share this map for the rest of the walk.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  


  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // These interface names feed only the debug message below. Because they run outside the try
    // block, any exception raised here, including one from a missing wrapped object, reaches the
    // caller.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    
    // A pair already present in refMap is not compared again; only a result built from the two
    // wrapped objects is returned.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so a comparer of any class gets this result.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // The superclass does the attribute comparison and gets the same refMap, so pairs it records
    // are seen by later calls.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    try {
      WebSphereNodeAgentCompare obj = (WebSphereNodeAgentCompare)o;
      
      return results;
    } catch (Exception ex) {}
    return results;
  }
  
  /**
   * Returns false in every case; its only effect is a trace log of the wrapped object.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + getOriginalObject());
    
    return foundNotNullAttr;
  }
}
