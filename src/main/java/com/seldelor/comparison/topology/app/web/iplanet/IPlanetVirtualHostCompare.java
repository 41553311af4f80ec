/*
 * Wraps one IPlanetVirtualHost model object for the comparison framework, and uses the wrapped
 * guid for equals, hashCode and toString. similarObject decides whether two virtual hosts are the
 * same item through a chain of fallback rules. One of those rules hands the two primary bind
 * addresses to BindAddressCompare for its own similarity test. compareObject guards against
 * repeated pairs through refMap and then leaves the attribute diff to WebVirtualHostCompare. The
 * wrapped object has to be set, through the constructor or setOriginalObject, before comparing.
 */
package com.seldelor.comparison.topology.app.web.iplanet;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.web.WebVirtualHostCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IPlanetVirtualHostCompare extends WebVirtualHostCompare {

  /**
   * A single logger shared by every instance of this class.
   */
  private static Logger logger = LogFactory.getLogger(IPlanetVirtualHostCompare.class);

  /**
   * Kept with the concrete type so the similarity rules can call its has and get accessors without
   * a further cast.
   */
  private IPlanetVirtualHost originalObject = null;

  
  public IPlanetVirtualHostCompare(IPlanetVirtualHost obj) { 
    originalObject = obj;
  }

  /**
   * Leaves the wrapped object null, so setOriginalObject must be called before this wrapper is
   * compared.
   */
  public IPlanetVirtualHostCompare() {}

  @Override
  public void setOriginalObject(ModelObject obj) { 
    // Throws ClassCastException when obj is not an IPlanetVirtualHost.
    originalObject = (IPlanetVirtualHost) obj;
  }

  @Override
  public ModelObject getOriginalObject(){
    return originalObject;
  }

  @Override
  public boolean equals(Object o) {
    try {
      // Null, a non-ICompare argument, or an unreadable guid all reach the catch and give false.
      // Only the guids are compared, not the wrapper classes.
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception ex) {
      return false;
    }
  }

  @Override
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      
      // This matches equals by hashing the same guid, and falls back to the identity hash when
      // there is no wrapped object.
      return thisOrig.getGuid().hashCode();
    } catch (Exception ex) {
      return super.hashCode();
    }
  }

  public String toString() {
    try {
      return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
    } catch (Exception ex) {
      return super.toString();
    }
  }

  /**
   * Three matching rules are tried in order: serverName together with primarySAP, then
   * managedSystemName alone, then openId alone. The first rule that holds returns true, and the
   * method returns false only if all three fail. Within a rule, a value missing on either side
   * fails that rule. An exception is logged and fails that rule too.
   */
  @Override
  public boolean similarObject(ICompare o) {
    // A null argument returns false before any rule is tried.
    if (o == null) return false;
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);      
    }

    // One flag serves all three rules. It is reset to false after each failed rule so the next
    // rule starts fresh.
    boolean notSimilar = false;
  	if (!notSimilar) {
  	  logger.debug("attribute name: serverName");
  	  try {
    	  Object thisVal, thatVal;
        thisVal = thatVal = null;
     
        if (((IPlanetVirtualHost) getOriginalObject()).hasServerName()) {
          thisVal = ((IPlanetVirtualHost) getOriginalObject()).getServerName();
          logger.debug("left=" + thisVal);
        }
        // If o wraps a different model type, this cast throws and the catch marks the current rule
        // as failed.
        if (((IPlanetVirtualHost) o.getOriginalObject()).hasServerName()) {
          thatVal = ((IPlanetVirtualHost) o.getOriginalObject()).getServerName();
          logger.debug("right=" + thatVal);
        }
        // Example: serverName "web1" on both sides passes on to the primarySAP check, while "web1"
        // against "web2" fails the first rule.
        if (thisVal == null || thatVal == null) 
          notSimilar = true;
        else if (!thisVal.equals(thatVal)) 
          notSimilar = true;
  	   } catch (Exception ex) {
        logger.error(ex.toString(), ex);    
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
  	} 
    
  	// This line sits outside the guard below, so it is logged even when serverName has already
  	// failed.
  	logger.debug("attribute name: primarySAP");
  	// Runs only when serverName matched, because the first rule needs both attributes to agree.
  	if (!notSimilar) {
  	  try {
    	  Object thisVal, thatVal;
        thisVal = thatVal = null;
     
        if (((IPlanetVirtualHost) getOriginalObject()).hasPrimarySAP()) {
          thisVal = ((IPlanetVirtualHost) getOriginalObject()).getPrimarySAP();
          logger.debug("left=" + thisVal);
        }
        if (((IPlanetVirtualHost) o.getOriginalObject()).hasPrimarySAP()) {
          thatVal = ((IPlanetVirtualHost) o.getOriginalObject()).getPrimarySAP();
          logger.debug("right=" + thatVal);
        }
        // Presence is tested on the values already read. The match then reads getPrimarySAP again
        // on each side and wraps both in BindAddressCompare, so bind addresses are judged by that
        // class's similarity rules rather than by equals.
        if (thisVal == null || thatVal == null) 
          notSimilar = true;
        else if (!new BindAddressCompare(((IPlanetVirtualHost) getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((IPlanetVirtualHost) o.getOriginalObject()).getPrimarySAP()))) 
          notSimilar = true;
  	   } catch (Exception ex) {
        logger.error(ex.toString(), ex);    
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
  	} 
    
  	// Example: the same serverName and similar primary addresses return true here, and a differing
  	// serverName falls through to managedSystemName.
  	if (!notSimilar) 
  	  return true;
  	else
  	  notSimilar = false;
  
  	if (!notSimilar) {
  	  logger.debug("attribute name: managedSystemName");
  	  try {
    	  Object thisVal, thatVal;
        thisVal = thatVal = null;
     
        if (((IPlanetVirtualHost) getOriginalObject()).hasManagedSystemName()) {
          thisVal = ((IPlanetVirtualHost) getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + thisVal);
        }
        if (((IPlanetVirtualHost) o.getOriginalObject()).hasManagedSystemName()) {
          thatVal = ((IPlanetVirtualHost) o.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + thatVal);
        }
        // Example: two hosts with different serverNames but the same managedSystemName still count
        // as similar under this second rule.
        if (thisVal == null || thatVal == null) 
          notSimilar = true;
        else if (!thisVal.equals(thatVal)) 
          notSimilar = true;
  	   } catch (Exception ex) {
        logger.error(ex.toString(), ex);    
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
  	} 
    
  	if (!notSimilar) 
  	  return true;
  	else
  	  notSimilar = false;
  
  	if (!notSimilar) {
  	  logger.debug("attribute name: openId");
  	  try {
    	  Object thisVal, thatVal;
        thisVal = thatVal = null;
     
        if (((IPlanetVirtualHost) getOriginalObject()).hasOpenId()) {
          thisVal = ((IPlanetVirtualHost) getOriginalObject()).getOpenId();
          logger.debug("left=" + thisVal);
        }
        if (((IPlanetVirtualHost) o.getOriginalObject()).hasOpenId()) {
          thatVal = ((IPlanetVirtualHost) o.getOriginalObject()).getOpenId();
          logger.debug("right=" + thatVal);
        }
        // openId is the last rule, and plain equals decides it.
        if (thisVal == null || thatVal == null) 
          notSimilar = true;
        else if (!thisVal.equals(thatVal)) 
          notSimilar = true;
  	   } catch (Exception ex) {
        logger.error(ex.toString(), ex);    
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
  	} 
    
  	if (!notSimilar) 
  	  return true;
  	
  	// Reached only when serverName with primarySAP, managedSystemName and openId have all failed.
  	return false;
  }

  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean useObjectSimilarity, boolean isObjectSubGraph) {    
    // A fresh refMap starts a new traversal with no pairs marked as compared.
    return compareObject(o, useObjectSimilarity, isObjectSubGraph, new TwoDimensionalMap());
  }
  
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean useObjectSimilarity, boolean isObjectSubGraph, TwoDimensionalMap refMap) {    
    ModelObject thisOrig = getOriginalObject();
    ModelObject thatOrig = o.getOriginalObject();
    
 		String thisClassName = InterfaceIntrospector.getModelObjectInterface(thisOrig).getName();
 		String thatClassName = InterfaceIntrospector.getModelObjectInterface(thatOrig).getName();
 		try {
 		  logger.debug("****** compareObject called for this object " + thisClassName + " of guid " + thisOrig.getGuid() +
 		      " "+ " and that object " + thatClassName + " of guid " + thatOrig.getGuid());
 		} catch (Exception ex) {
 		  logger.error(ex.toString(), ex);      
 		}
    
    // A repeated pair returns an empty result for the two originals without descending into the
    // parent comparison again.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
    } 
  	
    // The return values are dropped, so only what getAllAttributes does on each object matters
    // before the parent runs.
    thisOrig.getAllAttributes();
    thatOrig.getAllAttributes();
  	
  	// WebVirtualHostCompare produces the full result, and nothing here is added to it.
  	ObjectCompareResults results = super.compareObject(o, useObjectSimilarity, isObjectSubGraph, refMap);
  	try {
  	  IPlanetVirtualHostCompare obj = (IPlanetVirtualHostCompare) o;
  	} catch (Exception ex) {
      // ignore
  	}
  	return results;
  }

  @Override
  public boolean hasNotNullAttr(boolean useObjectSimilarity, boolean isObjectSubGraph) {
    boolean result = false;
    ModelObject thisOrig = getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + ((IPlanetVirtualHost) getOriginalObject()));

    return result;
  }

}
