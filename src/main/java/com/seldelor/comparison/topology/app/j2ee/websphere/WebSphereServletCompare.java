/*
 * Compares WebSphereServlet model objects on top of ServletCompare. equals, hashCode and toString
 * are based on the wrapped object's GUID. similarObject accepts two servlets by name or by
 * managedSystemName. compareObject returns early for a pair already in the shared
 * TwoDimensionalMap and otherwise hands the attribute diff to the superclass with that map. The
 * wrapped object comes from the constructor or setOriginalObject and must be set before
 * compareObject, which reads it outside any try block.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.ServletCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebSphereServletCompare extends ServletCompare
{
  private static Logger logger = LogFactory.getLogger(WebSphereServletCompare.class);
  /**
   * Null after the no-argument constructor until setOriginalObject assigns it.
   */
  private WebSphereServlet originalObject = null;
  
  public WebSphereServletCompare(WebSphereServlet originalObject)
  {
    this.originalObject = originalObject;
  }
  
  public WebSphereServletCompare() {}
  
  public void setOriginalObject(ModelObject mo)
  {
    // The cast throws ClassCastException for a ModelObject that is not a WebSphereServlet, and the
    // field then keeps its previous value.
    this.originalObject = ((WebSphereServlet)mo);
  }
  
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  /**
   * Equal when both wrapped objects have equal GUIDs, whatever the comparer class. A null or
   * non-ICompare argument, or a missing wrapped object, ends in a caught exception and gives
   * false.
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
   * Equal GUIDs give equal hash codes, as equals requires; an unreadable GUID falls back to the
   * superclass hash.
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
   * Similar when the names match or, failing that, the managedSystemName values match. An
   * attribute missing on either side is a mismatch, and so is an exception during a check.
   */
  public boolean similarObject(ICompare obj)
  {
    if (obj == null) {
      return false;
    }
    
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // Set by a failed check; reset between the two checks so each one is decided on its own.
    boolean notSimilar = false;
    
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        
        // Each getter runs only when its has* check is true. For example, names "a" and "a" match,
        // while "a" against an unset name is a mismatch.
        if (((WebSphereServlet)getOriginalObject()).hasName()) {
          left = ((WebSphereServlet)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        
        if (((WebSphereServlet)obj.getOriginalObject()).hasName()) {
          right = ((WebSphereServlet)obj.getOriginalObject()).getName();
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
    
    // Matching names are enough; managedSystemName is then never read.
    if (!notSimilar) {
      return true;
    }
    

    // Clears the name failure so the managedSystemName check starts fresh.
    notSimilar = false;
    
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        
        if (((WebSphereServlet)getOriginalObject()).hasManagedSystemName()) {
          left = ((WebSphereServlet)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        
        if (((WebSphereServlet)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((WebSphereServlet)obj.getOriginalObject()).getManagedSystemName();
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
    
    if (!notSimilar) {
      return true;
    }
    
    return false;
  }
  

  /**
   * Starts a top-level comparison with an empty map of compared pairs, shared by every nested
   * call.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  


  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // Used only for the debug message, and run outside the try block, so any exception here
    // reaches the caller.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    
    // A pair already in refMap gets an empty result, which stops cycles; o is not cast
    // there, so it may be a comparer of any class.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // The superclass compares the attributes and receives the same refMap.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    try {
      WebSphereServletCompare obj = (WebSphereServletCompare)o;
      
      return results;
    } catch (Exception ex) {}
    return results;
  }
  
  /**
   * Returns false in every case; it only writes a trace log of the wrapped object.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + getOriginalObject());
    
    return foundNotNullAttr;
  }
}
