package com.seldelor.comparison.topology.net;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two NetworkConnection model objects attribute by attribute, recording the outcome in an
 * ObjectCompareResults shared through refMap.
 */
public class NetworkConnectionCompare extends ICompare {
  
  private static Logger logger = LogFactory.getLogger(NetworkConnectionCompare.class);
  
  
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    
    // The interface names are used only in the debug message below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    // The message is built inside try so that a failure while reading a guid is only logged. The
    // comparison still goes on.
    try {
      logger.debug("***" + "*** compareObject called for this object " + leftActualClassName + " of guid "
          + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
          + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // search hash map for this and o, if found return ObjectCompareResults
    if (refMap.get(this, o) != null) {
      // The pair was already visited, so no attributes are compared again. This returns a new,
      // empty result rather than the stored one. That stops mutually referencing objects from
      // recursing without end during deep comparison.
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), ((NetworkConnectionCompare) o).getOriginalObject());
    }
    
    // The returned values are not used. These calls are made only for their effect on the two
    // objects before the attribute comparisons run.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // create new ObjectCompareResults object via constructor with all locals
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),
        ((NetworkConnectionCompare) o).getOriginalObject());
    // add entry into hashmap
    refMap.put(this, o, results);
    
    // The results were stored in refMap before any attribute is compared. A deep comparison that
    // comes back to this same pair therefore stops at the check above instead of looping.
    NetworkConnectionCompare obj = null;
    try {
      obj = (NetworkConnectionCompare) o;
    } catch (Exception ex) {
      // If o is not a NetworkConnectionCompare, the empty results are returned, and they stay
      // registered in refMap for this pair.
      return results;
    }
    
    // Every attribute comparison gets the same results, flags and refMap, so each one adds to the
    // single result for this pair. An attribute left out of this list is never compared.
    compareAttribute_AEndNetworkInterface(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_AEndProtocolEndpoint(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_ZEndNetworkInterface(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_ZEndProtocolEndpoint(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_active(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_firstSeen(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_flows(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_fromComputerSystem(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastSeen(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_networkTopology(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_octets(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_packets(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_toComputerSystem(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_unidirectional(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
    
    return results;
  }
  
  
  /**
   * This method checks whether any of the attributes of the original object are set and not null.
   * 
   * @param includeDynamic
   * @param includeDeep
   * @return boolean - indicating whether non-null attribute exists
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    
    // This stays false unless a set attribute is found. Every path that sets it to true returns at
    // once, so reaching the end means no set attribute was seen.
    boolean foundNotNullAttr = false;
    
    // as soon as not-null attribute found, return true
    // if no not-null attribute found, return false
    
    this.getOriginalObject();
    // This cast runs outside the try. If the original object is not a NetworkConnection, the
    // ClassCastException goes to the caller instead of being logged.
    logger.trace("hasNotNullAttr() - this original object: " + (NetworkConnection) this.getOriginalObject());
    
    try {
      // Reference-valued attributes count only when the has-check passes and the getter returns
      // non-null.
      if (((NetworkConnection) this.getOriginalObject()).hasAEndNetworkInterface()) {
        logger.trace("AEndNetworkInterface=" + ((NetworkConnection) this.getOriginalObject()).getAEndNetworkInterface());
        if (((NetworkConnection) this.getOriginalObject()).getAEndNetworkInterface() != null) {
          foundNotNullAttr = true;
          logger.trace("AEndNetworkInterface is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasAEndProtocolEndpoint()) {
        logger.trace(
            "AEndProtocolEndpoint=" + ((NetworkConnection) this.getOriginalObject()).getAEndProtocolEndpoint());
        if (((NetworkConnection) this.getOriginalObject()).getAEndProtocolEndpoint() != null) {
          foundNotNullAttr = true;
          
          logger.trace("AEndProtocolEndpoint is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasZEndNetworkInterface()) {
        logger.trace("ZEndNetworkInterface=" + ((NetworkConnection) this.getOriginalObject()).getZEndNetworkInterface());
        if (((NetworkConnection) this.getOriginalObject()).getZEndNetworkInterface() != null) {
          foundNotNullAttr = true;
          logger.trace("ZEndNetworkInterface is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasZEndProtocolEndpoint()) {
        logger.trace(
            "ZEndProtocolEndpoint=" + ((NetworkConnection) this.getOriginalObject()).getZEndProtocolEndpoint());
        if (((NetworkConnection) this.getOriginalObject()).getZEndProtocolEndpoint() != null) {
          foundNotNullAttr = true;
          logger.trace("ZEndProtocolEndpoint is not null");
          return foundNotNullAttr;
        }
      }
      // For active and the other value attributes checked this way, the has-check alone counts as
      // set. The getter is read only for the trace message.
      if (((NetworkConnection) this.getOriginalObject()).hasActive()) {
        logger.trace("active=" + ((NetworkConnection) this.getOriginalObject()).getActive());
        foundNotNullAttr = true;
        logger.trace("active is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasFirstSeen()) {
        logger.trace("firstSeen=" + ((NetworkConnection) this.getOriginalObject()).getFirstSeen());
        foundNotNullAttr = true;
        logger.trace("firstSeen is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasFlows()) {
        logger.trace("flows=" + ((NetworkConnection) this.getOriginalObject()).getFlows());
        foundNotNullAttr = true;
        logger.trace("flows is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasFromComputerSystem()) {
        logger.trace("fromComputerSystem=" + ((NetworkConnection) this.getOriginalObject()).getFromComputerSystem());
        if (((NetworkConnection) this.getOriginalObject()).getFromComputerSystem() != null) {
          foundNotNullAttr = true;
          logger.trace("fromComputerSystem is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasLastSeen()) {
        logger.trace("lastSeen=" + ((NetworkConnection) this.getOriginalObject()).getLastSeen());
        foundNotNullAttr = true;
        logger.trace("lastSeen is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasNetworkTopology()) {
        logger.trace("networkTopology=" + ((NetworkConnection) this.getOriginalObject()).getNetworkTopology());
        if (((NetworkConnection) this.getOriginalObject()).getNetworkTopology() != null) {
          foundNotNullAttr = true;
          logger.trace("networkTopology is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasOctets()) {
        logger.trace("octets=" + ((NetworkConnection) this.getOriginalObject()).getOctets());
        foundNotNullAttr = true;
        logger.trace("octets is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasPackets()) {
        logger.trace("packets=" + ((NetworkConnection) this.getOriginalObject()).getPackets());
        foundNotNullAttr = true;
        logger.trace("packets is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasToComputerSystem()) {
        logger.trace("toComputerSystem=" + ((NetworkConnection) this.getOriginalObject()).getToComputerSystem());
        if (((NetworkConnection) this.getOriginalObject()).getToComputerSystem() != null) {
          foundNotNullAttr = true;
          logger.trace("toComputerSystem is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasUnidirectional()) {
        logger.trace("unidirectional=" + ((NetworkConnection) this.getOriginalObject()).getUnidirectional());
        foundNotNullAttr = true;
        logger.trace("unidirectional is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity=" + ((NetworkConnection) this.getOriginalObject()).getOrgEntity());
        if (((NetworkConnection) this.getOriginalObject()).getOrgEntity() != null) {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((NetworkConnection) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime="
            + ((NetworkConnection) this.getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime=" + ((NetworkConnection) this.getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
      // An empty serviceInstances array counts as unset. Only a non-null array of length at least
      // 1 makes the method return true.
      if (((NetworkConnection) this.getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances=" + ((NetworkConnection) this.getOriginalObject()).getServiceInstances());
        if (((NetworkConnection) this.getOriginalObject()).getServiceInstances() != null) {
          // Both the array and its length are logged before the decision, so a trace shows why an
          // empty array was skipped.
          logger.trace("serviceInstances array length="
              + ((NetworkConnection) this.getOriginalObject()).getServiceInstances().length);
        }
        if (((NetworkConnection) this.getOriginalObject()).getServiceInstances() != null && 
            ((NetworkConnection) this.getOriginalObject()).getServiceInstances().length != 0 ) {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((NetworkConnection) this.getOriginalObject()).getXA());
        if(((NetworkConnection) this.getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((NetworkConnection) this.getOriginalObject()).getXD());
        if(((NetworkConnection) this.getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((NetworkConnection) this.getOriginalObject()).getAddressScope());
        if(((NetworkConnection) this.getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((NetworkConnection) this.getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((NetworkConnection) this.getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((NetworkConnection) this.getOriginalObject()).getBidiFormat());
        if(((NetworkConnection) this.getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((NetworkConnection) this.getOriginalObject()).getCmdbSource());
        if(((NetworkConnection) this.getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // createdBy has no has-check. It counts as set whenever its getter returns non-null.
      logger.trace("createdBy=" + ((NetworkConnection) this.getOriginalObject()).getCreatedBy());
      if(((NetworkConnection) this.getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((NetworkConnection) this.getOriginalObject()).getDescription());
        if(((NetworkConnection) this.getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((NetworkConnection) this.getOriginalObject()).getHierarchyDomain());
        if(((NetworkConnection) this.getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((NetworkConnection) this.getOriginalObject()).getHierarchyType());
        if(((NetworkConnection) this.getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((NetworkConnection) this.getOriginalObject()).getLabel());
        if(((NetworkConnection) this.getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      // lastModifiedBy also has no has-check. A non-null getter result is enough.
      logger.trace("lastModifiedBy=" + ((NetworkConnection) this.getOriginalObject()).getLastModifiedBy());
      if(((NetworkConnection) this.getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((NetworkConnection) this.getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((NetworkConnection) this.getOriginalObject()).getLocationTag());
        if(((NetworkConnection) this.getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((NetworkConnection) this.getOriginalObject()).getSourceToken());
        if(((NetworkConnection) this.getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
           
    } catch (Exception e) {
      // Any exception from a has-check or getter ends the scan here. The method then returns false
      // even if attributes after the failing one are set.
      logger.error(e.toString(), e);
    }
    
    // Reached only when no attribute was found set, or when the scan was cut short by an
    // exception.
    return foundNotNullAttr;
  }
}
