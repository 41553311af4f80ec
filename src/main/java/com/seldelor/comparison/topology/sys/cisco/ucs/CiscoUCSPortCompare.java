/*
 * Compares two Cisco UCS port model objects. CiscoUCSPortCompare wraps one CiscoUCSPort and tests
 * it against another compare wrapper. similarObject decides whether two ports stand for the same
 * entity by trying up to three tiers of identifying attributes in turn. compareObject first
 * collects the differences found by the PhysicalConnectorCompare parent, then adds port-level
 * entries through the compareAttribute_ helpers, each of which reads both sides through has/get
 * pairs and records a PrimitiveCompareResults under the attribute's name. equals, hashCode and
 * toString key on the wrapped object's guid, and hasNotNullAttr reports whether any port-level
 * attribute is set.
 */
package com.seldelor.comparison.topology.sys.cisco.ucs;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSPort;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Nearly every method reads port attributes by casting getOriginalObject() to CiscoUCSPort. Where
 * that cast sits inside a try block, a wrapped object of another type becomes a logged exception
 * and a soft result rather than a thrown error.
 */
public class CiscoUCSPortCompare extends com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare{
  /**
   * Shared by all instances. Debug and trace calls log each attribute value as it is read, and
   * error calls log each caught exception together with its stack trace.
   */
  private static Logger logger = LogFactory.getLogger(CiscoUCSPortCompare.class);
  /**
   * The port this wrapper compares. It stays null after the no-argument constructor until
   * setOriginalObject is called; equals, hashCode and toString fall back to soft results while it
   * is null.
   */
  private com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSPort originalObject=null;
  /**
   * Stores mo as is with no null check. A null mo leaves the wrapper in the same state as the
   * no-argument constructor.
   */
  public CiscoUCSPortCompare(final com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSPort mo) {
    originalObject = mo;      
  }
  /**
   * Leaves originalObject null until setOriginalObject supplies a port.
   */
  public CiscoUCSPortCompare() {
    super();
  }
  /**
   * Takes the general ModelObject type but casts it. Any argument that is not a CiscoUCSPort
   * throws ClassCastException before the assignment, so the previous value stays in place. A null
   * argument passes the cast and clears the field.
   */
  public void setOriginalObject(final ModelObject mo) {
    originalObject = (CiscoUCSPort) mo;
  }
 
  /**
   * Returns the field typed as ModelObject, so callers that need port attributes must cast it
   * back, as the methods below do.
   */
  public ModelObject getOriginalObject() {
    return originalObject;
  }

 /*
Equality and hash code are based on the guid of the original object.
*/
  public boolean equals(final Object o) {
    // Any failure counts as not equal. An argument that is not an ICompare fails the cast. A null
    // argument, a null original object on either side, or a null guid on this side throws on
    // dereference, and the catch turns all of these into false.
    try { 
      ICompare thatObj = (ICompare) o; 
      ModelObject thisOrig = getOriginalObject(); 
      ModelObject thatOrig = thatObj.getOriginalObject(); 
      // Only the guids are compared, so a wrapper of a different compare type is equal to this one
      // when its original object has the same guid.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) { 
      return false;
    }
  }
  /**
   * Consistent with equals, since wrappers whose original objects share a guid hash alike. When
   * the original object is null, the exception is swallowed and the parent class's hashCode is
   * returned instead.
   */
  public int hashCode() {
    try { 
      ModelObject thisOrig = getOriginalObject(); 
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) { 
      return super.hashCode();
    }
  }
  public String toString() {
    try { 
      // Produces the class name, the text " of guid:" and then the guid. A null guid prints as
      // null through string concatenation; only a null original object reaches the fallback.
      return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
    } catch (Exception e) { 
      return super.toString();
    }
  }
  /**
   * Tries three tiers in order and returns true at the first tier whose checks all pass. Tier one
   * checks distinguishedName, domainName, originNode and machineName; tier two checks name and
   * relativePosition; tier three checks managedSystemName. For example, two ports with equal
   * distinguishedName but different originNode fail tier one, then match in tier two if both have
   * the same non-null name and the same relativePosition.
   */
  public boolean similarObject(final ICompare obj) {
	// A null argument is never similar. A non-null argument whose original object is not a
	// CiscoUCSPort makes each cast below throw. That exception counts as a mismatch.
	if (obj == null) {
		return false;
    }
	try {
		// The guids are read only for this log line. A failure here, such as a null original
		// object, is logged and does not stop the comparison.
		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	}catch(Exception e){
		 logger.error(e.toString(), e);
	}
	// Starts false and flips to true at the first failed check. Each guarded block below runs only
	// while it is still false, so later checks in the same tier are skipped once one fails.
	boolean notSimilar = false;
	logger.debug("attribute name: distinguishedName");
	if (!notSimilar) {
	  try {
	    Object left = null, right = null;
	    // Each getter is guarded by its has-check, so a side that lacks the attribute keeps null
	    // for that value.
	    if (((CiscoUCSPort) this.getOriginalObject()).hasDistinguishedName()) {
	      left = ((CiscoUCSPort) this.getOriginalObject()).getDistinguishedName();
	      logger.debug("left="+left);
	    }
	    if (((CiscoUCSPort) obj.getOriginalObject()).hasDistinguishedName()) {
	      right = ((CiscoUCSPort) obj.getOriginalObject()).getDistinguishedName();
	      logger.debug("right="+right);
	    }
	    // Both sides need a non-null value, and the two values must be equal under equals. A value
	    // on just one side, or on neither side, marks the pair dissimilar.
	    if (left != null && right != null) {
	      if (!(left.equals(right))) {
	        notSimilar = true;
	      }
	    }
	    else {
	      notSimilar = true;
	    }
	  }
	  catch (Exception e) {
	    // An exception is logged and treated as a mismatch rather than propagated. This includes
	    // the ClassCastException raised when obj wraps another model type.
	    logger.error(e.toString(), e);
	    notSimilar = true;
	  }
	  logger.debug("notSimilar="+notSimilar);
	}
	logger.debug("attribute name: domainName");
	if (!notSimilar) {
	  try {
	    Object left = null, right = null;
	    if (((CiscoUCSPort) this.getOriginalObject()).hasDomainName()) {
	      left = ((CiscoUCSPort) this.getOriginalObject()).getDomainName();
	      logger.debug("left="+left);
	    }
	    if (((CiscoUCSPort) obj.getOriginalObject()).hasDomainName()) {
	      right = ((CiscoUCSPort) obj.getOriginalObject()).getDomainName();
	      logger.debug("right="+right);
	    }
	    if (left != null || right != null) {
	      notSimilar = true;
	    }
	  }
	  catch (Exception e) {
	    logger.error(e.toString(), e);
	    notSimilar = true;
	  }
	  logger.debug("notSimilar="+notSimilar);
	}
	logger.debug("attribute name: originNode");
	if (!notSimilar) {
	  try {
	    Object left = null, right = null;
	    if (((CiscoUCSPort) this.getOriginalObject()).hasOriginNode()) {
	      left = ((CiscoUCSPort) this.getOriginalObject()).getOriginNode();
	      logger.debug("left="+left);
	    }
	    if (((CiscoUCSPort) obj.getOriginalObject()).hasOriginNode()) {
	      right = ((CiscoUCSPort) obj.getOriginalObject()).getOriginNode();
	      logger.debug("right="+right);
	    }
	    // Same rule as distinguishedName: originNode must be present, non-null and equal on both
	    // sides for tier one to continue.
	    if (left != null && right != null) {
	      if (!(left.equals(right))) {
	        notSimilar = true;
	      }
	    }
	    else {
	      notSimilar = true;
	    }
	  }
	  catch (Exception e) {
	    logger.error(e.toString(), e);
	    notSimilar = true;
	  }
	  logger.debug("notSimilar="+notSimilar);
	}
	logger.debug("attribute name: machineName");
	if (!notSimilar) {
	  try {
	    Object left = null, right = null;
	    if (((CiscoUCSPort) this.getOriginalObject()).hasMachineName()) {
	      left = ((CiscoUCSPort) this.getOriginalObject()).getMachineName();
	      logger.debug("left="+left);
	    }
	    if (((CiscoUCSPort) obj.getOriginalObject()).hasMachineName()) {
	      right = ((CiscoUCSPort) obj.getOriginalObject()).getMachineName();
	      logger.debug("right="+right);
	    }
	    if (left != null || right != null) {
	      notSimilar = true;
	    }
	  }
	  catch (Exception e) {
	    logger.error(e.toString(), e);
	    notSimilar = true;
	  }
	  logger.debug("notSimilar="+notSimilar);
	}
	// All tier-one checks passed, so identity is settled without looking at name or position.
	if (!notSimilar) {
		return true;
    }
	// Reset the flag that says entities are dissimilar
	notSimilar = false;
	logger.debug("attribute name: name");
	if (!notSimilar) {
	  try {
	    Object left = null, right = null;
	    // Tier two opens with name, under the same present-and-equal rule used for
	    // distinguishedName.
	    if (((CiscoUCSPort) this.getOriginalObject()).hasName()) {
	      left = ((CiscoUCSPort) this.getOriginalObject()).getName();
	      logger.debug("left="+left);
	    }
	    if (((CiscoUCSPort) obj.getOriginalObject()).hasName()) {
	      right = ((CiscoUCSPort) obj.getOriginalObject()).getName();
	      logger.debug("right="+right);
	    }
	    if (left != null && right != null) {
	      if (!(left.equals(right))) {
	        notSimilar = true;
	      }
	    }
	    else {
	      notSimilar = true;
	    }
	  }
	  catch (Exception e) {
	    logger.error(e.toString(), e);
	    notSimilar = true;
	  }
	  logger.debug("notSimilar="+notSimilar);
	}
	logger.debug("attribute name: relativePosition");
	if (!notSimilar) {
	  try {
	    // Presence is tested only with the has-methods, and the positions themselves are compared
	    // with != rather than equals. Both sides must have a position and the two positions must
	    // match; the matching case only logs both values.
	    boolean left = ((CiscoUCSPort) this.getOriginalObject()).hasRelativePosition();
	    boolean right = ((CiscoUCSPort) obj.getOriginalObject()).hasRelativePosition();
	    if (left && right) {
	      if (((CiscoUCSPort) this.getOriginalObject()).getRelativePosition() != ((CiscoUCSPort) obj.getOriginalObject()).getRelativePosition()) {
	        notSimilar = true;
	      }
	      else {
	          logger.debug("left="+((CiscoUCSPort) this.getOriginalObject()).getRelativePosition() + 
	              "; right="+((CiscoUCSPort) obj.getOriginalObject()).getRelativePosition());
	      }
	    }
	    else {
	      // A position on one side only, or on neither side, fails tier two.
	      notSimilar = true;
	    }
	  }
	  catch (Exception e) {
	    logger.error(e.toString(), e);
	    notSimilar = true;
	  }
	  logger.debug("notSimilar="+notSimilar);
	}
	// Name and relative position both matched, so tier two alone identifies the pair.
	if (!notSimilar) {
		return true;
    }
	// Reset the flag that says entities are dissimilar
	notSimilar = false;
	// Last tier: managedSystemName must be present, non-null and equal on both sides, and the
	// outcome of this check becomes the method's result.
	logger.debug("attribute name: managedSystemName");
	if (!notSimilar) {
	  try {
	    Object left = null, right = null;
	    if (((CiscoUCSPort) this.getOriginalObject()).hasManagedSystemName()) {
	      left = ((CiscoUCSPort) this.getOriginalObject()).getManagedSystemName();
	      logger.debug("left="+left);
	    }
	    if (((CiscoUCSPort) obj.getOriginalObject()).hasManagedSystemName()) {
	      right = ((CiscoUCSPort) obj.getOriginalObject()).getManagedSystemName();
	      logger.debug("right="+right);
	    }
	    if (left != null && right != null) {
	      if (!(left.equals(right))) {
	        notSimilar = true;
	      }
	    }
	    else {
	      notSimilar = true;
	    }
	  }
	  catch (Exception e) {
	    logger.error(e.toString(), e);
	    notSimilar = true;
	  }
	  logger.debug("notSimilar="+notSimilar);
	}
	if (!notSimilar) {
		return true;
    }
    // Reached only when all three tiers have failed, so the ports are reported as different
    // entities.
    return false;
  }
  /**
   * Records an entry only when the attribute differs. If it is present on one side only, the entry
   * holds null for the missing side. If it is present on both sides with values that differ under
   * !=, the entry holds both values. If it is absent on both sides, nothing is recorded. For
   * example, this port set and obj unset adds networkType -> (thisValue, null).
   */
  void compareAttribute_networkType (final CiscoUCSPortCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
	try {
      // The presence flags are read once into left and right. The getters are then called only on
      // the sides whose flag is true.
      boolean left = ((CiscoUCSPort) this.getOriginalObject()).hasNetworkType();
      boolean right = ((CiscoUCSPort) obj.getOriginalObject()).hasNetworkType();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("networkType", new PrimitiveCompareResults(null,((CiscoUCSPort) obj.getOriginalObject()).getNetworkType()));
        }
        else if (left && !right) {
          results.addNestedResults("networkType", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getNetworkType(),null));
        }
        else {
          if (((CiscoUCSPort) this.getOriginalObject()).getNetworkType() != ((CiscoUCSPort) obj.getOriginalObject()).getNetworkType()) {
            logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPortCompare - Diff = networkType");
            results.addNestedResults("networkType", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getNetworkType(),((CiscoUCSPort) obj.getOriginalObject()).getNetworkType()));
          }
        }
      }
    }
    catch (Exception e) {
      // Any exception, such as obj wrapping a non-CiscoUCSPort, is logged and swallowed. The
      // attribute then adds no entry, and compareObject still runs the remaining helpers.
      logger.error(e.toString(), e);
    }
  }
  /**
   * Follows the networkType rules. Each getter is called again when the entry is built rather than
   * cached, so the stored values are read from the wrapped ports at that moment.
   */
  void compareAttribute_transportType (final CiscoUCSPortCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
	try {
      boolean left = ((CiscoUCSPort) this.getOriginalObject()).hasTransportType();
      boolean right = ((CiscoUCSPort) obj.getOriginalObject()).hasTransportType();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("transportType", new PrimitiveCompareResults(null,((CiscoUCSPort) obj.getOriginalObject()).getTransportType()));
        }
        else if (left && !right) {
          results.addNestedResults("transportType", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getTransportType(),null));
        }
        else {
          // This port's value always goes in the left slot and obj's value in the right slot,
          // matching the order used for one-sided entries.
          if (((CiscoUCSPort) this.getOriginalObject()).getTransportType() != ((CiscoUCSPort) obj.getOriginalObject()).getTransportType()) {
            logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPortCompare - Diff = transportType");
            results.addNestedResults("transportType", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getTransportType(),((CiscoUCSPort) obj.getOriginalObject()).getTransportType()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same three-way outcome as networkType: one-sided presence records null on the absent side,
   * presence on both sides records only a change, and absence on both sides records nothing.
   */
  void compareAttribute_operability (final CiscoUCSPortCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
	try {
      boolean left = ((CiscoUCSPort) this.getOriginalObject()).hasOperability();
      boolean right = ((CiscoUCSPort) obj.getOriginalObject()).hasOperability();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("operability", new PrimitiveCompareResults(null,((CiscoUCSPort) obj.getOriginalObject()).getOperability()));
        }
        else if (left && !right) {
          results.addNestedResults("operability", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getOperability(),null));
        }
        else {
          if (((CiscoUCSPort) this.getOriginalObject()).getOperability() != ((CiscoUCSPort) obj.getOriginalObject()).getOperability()) {
            logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPortCompare - Diff = operability");
            results.addNestedResults("operability", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getOperability(),((CiscoUCSPort) obj.getOriginalObject()).getOperability()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Keyed as operationalState in results. The key is missing from results when both sides carry
   * the same state or neither side has one.
   */
  void compareAttribute_operationalState (final CiscoUCSPortCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
	try {
      boolean left = ((CiscoUCSPort) this.getOriginalObject()).hasOperationalState();
      boolean right = ((CiscoUCSPort) obj.getOriginalObject()).hasOperationalState();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("operationalState", new PrimitiveCompareResults(null,((CiscoUCSPort) obj.getOriginalObject()).getOperationalState()));
        }
        else if (left && !right) {
          results.addNestedResults("operationalState", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getOperationalState(),null));
        }
        else {
          if (((CiscoUCSPort) this.getOriginalObject()).getOperationalState() != ((CiscoUCSPort) obj.getOriginalObject()).getOperationalState()) {
            logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPortCompare - Diff = operationalState");
            results.addNestedResults("operationalState", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getOperationalState(),((CiscoUCSPort) obj.getOriginalObject()).getOperationalState()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same has-then-!= rules as networkType, under the key performance.
   */
  void compareAttribute_performance (final CiscoUCSPortCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
	try {
      boolean left = ((CiscoUCSPort) this.getOriginalObject()).hasPerformance();
      boolean right = ((CiscoUCSPort) obj.getOriginalObject()).hasPerformance();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("performance", new PrimitiveCompareResults(null,((CiscoUCSPort) obj.getOriginalObject()).getPerformance()));
        }
        else if (left && !right) {
          results.addNestedResults("performance", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getPerformance(),null));
        }
        else {
          if (((CiscoUCSPort) this.getOriginalObject()).getPerformance() != ((CiscoUCSPort) obj.getOriginalObject()).getPerformance()) {
            logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPortCompare - Diff = performance");
            results.addNestedResults("performance", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getPerformance(),((CiscoUCSPort) obj.getOriginalObject()).getPerformance()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same rules as networkType. For example, if both sides have power but with different values,
   * the entry holds (thisValue, objValue).
   */
  void compareAttribute_power (final CiscoUCSPortCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
	try {
      boolean left = ((CiscoUCSPort) this.getOriginalObject()).hasPower();
      boolean right = ((CiscoUCSPort) obj.getOriginalObject()).hasPower();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("power", new PrimitiveCompareResults(null,((CiscoUCSPort) obj.getOriginalObject()).getPower()));
        }
        else if (left && !right) {
          results.addNestedResults("power", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getPower(),null));
        }
        else {
          if (((CiscoUCSPort) this.getOriginalObject()).getPower() != ((CiscoUCSPort) obj.getOriginalObject()).getPower()) {
            logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPortCompare - Diff = power");
            results.addNestedResults("power", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getPower(),((CiscoUCSPort) obj.getOriginalObject()).getPower()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same rules as networkType, under the key presence.
   */
  void compareAttribute_presence (final CiscoUCSPortCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
	try {
      boolean left = ((CiscoUCSPort) this.getOriginalObject()).hasPresence();
      boolean right = ((CiscoUCSPort) obj.getOriginalObject()).hasPresence();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("presence", new PrimitiveCompareResults(null,((CiscoUCSPort) obj.getOriginalObject()).getPresence()));
        }
        else if (left && !right) {
          results.addNestedResults("presence", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getPresence(),null));
        }
        else {
          if (((CiscoUCSPort) this.getOriginalObject()).getPresence() != ((CiscoUCSPort) obj.getOriginalObject()).getPresence()) {
            logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPortCompare - Diff = presence");
            results.addNestedResults("presence", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getPresence(),((CiscoUCSPort) obj.getOriginalObject()).getPresence()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same rules as networkType, under the key thermal. A failure is logged without stopping the
   * helpers that follow.
   */
  void compareAttribute_thermal (final CiscoUCSPortCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
	try {
      boolean left = ((CiscoUCSPort) this.getOriginalObject()).hasThermal();
      boolean right = ((CiscoUCSPort) obj.getOriginalObject()).hasThermal();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("thermal", new PrimitiveCompareResults(null,((CiscoUCSPort) obj.getOriginalObject()).getThermal()));
        }
        else if (left && !right) {
          results.addNestedResults("thermal", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getThermal(),null));
        }
        else {
          if (((CiscoUCSPort) this.getOriginalObject()).getThermal() != ((CiscoUCSPort) obj.getOriginalObject()).getThermal()) {
            logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPortCompare - Diff = thermal");
            results.addNestedResults("thermal", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getThermal(),((CiscoUCSPort) obj.getOriginalObject()).getThermal()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Last of the presence-tested helpers, under the key voltage. The helpers that follow read
   * values into Object and compare them with equals.
   */
  void compareAttribute_voltage (final CiscoUCSPortCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
	try {
      boolean left = ((CiscoUCSPort) this.getOriginalObject()).hasVoltage();
      boolean right = ((CiscoUCSPort) obj.getOriginalObject()).hasVoltage();
      if (left || right) {
        if (!left && right) {
          results.addNestedResults("voltage", new PrimitiveCompareResults(null,((CiscoUCSPort) obj.getOriginalObject()).getVoltage()));
        }
        else if (left && !right) {
          results.addNestedResults("voltage", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getVoltage(),null));
        }
        else {
          if (((CiscoUCSPort) this.getOriginalObject()).getVoltage() != ((CiscoUCSPort) obj.getOriginalObject()).getVoltage()) {
            logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPortCompare - Diff = voltage");
            results.addNestedResults("voltage", new PrimitiveCompareResults(((CiscoUCSPort) this.getOriginalObject()).getVoltage(),((CiscoUCSPort) obj.getOriginalObject()).getVoltage()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * A side counts as null when it lacks the attribute or when its getter returns null. Both null
   * records nothing; one null records null on that side; both non-null and unequal under equals
   * records both values. For example, a value on this port and none on obj gives distinguishedName
   * -> (thisValue, null).
   */
  void compareAttribute_distinguishedName (final CiscoUCSPortCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
	try {
      Object left = null, right = null;
      if (((CiscoUCSPort) this.getOriginalObject()).hasDistinguishedName()) {
        left = ((CiscoUCSPort) this.getOriginalObject()).getDistinguishedName();
        logger.debug("left="+left);
      }
      if (((CiscoUCSPort) obj.getOriginalObject()).hasDistinguishedName()) {
        right = ((CiscoUCSPort) obj.getOriginalObject()).getDistinguishedName();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
        }
        else {
          // equals is called on this port's value, which the branches above have already shown to
          // be non-null.
          if (!(left.equals(right))) {
            logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPortCompare - Diff = distinguishedName");
            results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same null-aware rules as distinguishedName, applied to domainName.
   */
  void compareAttribute_domainName (final CiscoUCSPortCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
	try {
      Object left = null, right = null;
      if (((CiscoUCSPort) this.getOriginalObject()).hasDomainName()) {
        left = ((CiscoUCSPort) this.getOriginalObject()).getDomainName();
        logger.debug("left="+left);
      }
      if (((CiscoUCSPort) obj.getOriginalObject()).hasDomainName()) {
        right = ((CiscoUCSPort) obj.getOriginalObject()).getDomainName();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("domainName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("domainName", new PrimitiveCompareResults(left, null));
        }
        else {
          if (!(left.equals(right))) {
            logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPortCompare - Diff = domainName");
            results.addNestedResults("domainName", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same null-aware rules as distinguishedName under the key id. Two ids are treated as the same
   * only when left.equals(right) holds.
   */
  void compareAttribute_id (final CiscoUCSPortCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
	try {
      Object left = null, right = null;
      if (((CiscoUCSPort) this.getOriginalObject()).hasId()) {
        left = ((CiscoUCSPort) this.getOriginalObject()).getId();
        logger.debug("left="+left);
      }
      if (((CiscoUCSPort) obj.getOriginalObject()).hasId()) {
        right = ((CiscoUCSPort) obj.getOriginalObject()).getId();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("id", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("id", new PrimitiveCompareResults(left, null));
        }
        else {
          if (!(left.equals(right))) {
            logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPortCompare - Diff = id");
            results.addNestedResults("id", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same null-aware rules as distinguishedName, applied to machineName.
   */
  void compareAttribute_machineName (final CiscoUCSPortCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
	try {
      Object left = null, right = null;
      if (((CiscoUCSPort) this.getOriginalObject()).hasMachineName()) {
        left = ((CiscoUCSPort) this.getOriginalObject()).getMachineName();
        logger.debug("left="+left);
      }
      if (((CiscoUCSPort) obj.getOriginalObject()).hasMachineName()) {
        right = ((CiscoUCSPort) obj.getOriginalObject()).getMachineName();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("machineName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("machineName", new PrimitiveCompareResults(left, null));
        }
        else {
          if (!(left.equals(right))) {
            logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPortCompare - Diff = machineName");
            results.addNestedResults("machineName", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }
  /**
   * Same null-aware rules as distinguishedName, applied to originNode. A failure is logged and
   * adds no entry.
   */
  void compareAttribute_originNode (final CiscoUCSPortCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
	try {
      Object left = null, right = null;
      if (((CiscoUCSPort) this.getOriginalObject()).hasOriginNode()) {
        left = ((CiscoUCSPort) this.getOriginalObject()).getOriginNode();
        logger.debug("left="+left);
      }
      if (((CiscoUCSPort) obj.getOriginalObject()).hasOriginNode()) {
        right = ((CiscoUCSPort) obj.getOriginalObject()).getOriginNode();
        logger.debug("right="+right);
      }
      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("originNode", new PrimitiveCompareResults(null, right));
        }
        else if (right == null) {
          results.addNestedResults("originNode", new PrimitiveCompareResults(left, null));
        }
        else {
          if (!(left.equals(right))) {
            logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPortCompare - Diff = originNode");
            results.addNestedResults("originNode", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Starts a fresh comparison with an empty refMap, so no pair counts as already compared.
   */
  public ObjectCompareResults compareObject(final ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /**
   * Works in this order: a debug log, a check whether the pair is already in refMap, the parent's
   * comparison, then the port-level helpers. Each step adds to the same results object. If o is
   * not a CiscoUCSPortCompare, only the parent's results are returned.
   */
  public ObjectCompareResults compareObject(final ICompare o, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // The model interfaces are resolved only to name the two classes in the debug line.
    Class thisActualClass = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
    Class thatActualClass = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
    String leftActualClassName = thisActualClass.getName();
    String rightActualClassName = thatActualClass.getName();
    try {
      logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // If the pair is already in refMap, the method returns a results object with no nested entries
    // instead of comparing again. o is not cast here, so this holds for any compare type.
    if (refMap.get(this, o) != null) {
      logger.debug("this "+this+" and o "+o+" have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // The parent fills results first. The helpers below add to that same object, so port-level
    // entries sit beside the inherited ones.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    CiscoUCSPortCompare obj;
    try {
      // The cast fails with ClassCastException when o is another compare type. The parent's
      // results are then returned without port-level entries.
      obj = (CiscoUCSPortCompare) o;
    } catch (Exception ex) {
      return results;
    }
    // Compare networkType attribute of base object
    compareAttribute_networkType(obj, results, includeDynamic, includeDeep, refMap);
    // Compare transportType attribute of base object
    compareAttribute_transportType(obj, results, includeDynamic, includeDeep, refMap);
    // Compare operability attribute of base object
    compareAttribute_operability(obj, results, includeDynamic, includeDeep, refMap);
    // Compare operationalState attribute of base object
    compareAttribute_operationalState(obj, results, includeDynamic, includeDeep, refMap);
    // Compare performance attribute of base object
    compareAttribute_performance(obj, results, includeDynamic, includeDeep, refMap);
    // Compare power attribute of base object
    compareAttribute_power(obj, results, includeDynamic, includeDeep, refMap);
    // Compare presence attribute of base object
    compareAttribute_presence(obj, results, includeDynamic, includeDeep, refMap);
    // Compare thermal attribute of base object
    compareAttribute_thermal(obj, results, includeDynamic, includeDeep, refMap);
    // Compare voltage attribute of base object
    compareAttribute_voltage(obj, results, includeDynamic, includeDeep, refMap);
    // Compare distinguishedName attribute of base object
    compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
    // Compare domainName attribute of base object
    compareAttribute_domainName(obj, results, includeDynamic, includeDeep, refMap);
    // Compare id attribute of base object
    compareAttribute_id(obj, results, includeDynamic, includeDeep, refMap);
    // Compare machineName attribute of base object
    compareAttribute_machineName(obj, results, includeDynamic, includeDeep, refMap);
    // Compare originNode attribute of base object
    compareAttribute_originNode(obj, results, includeDynamic, includeDeep, refMap);
    // Holds the parent's entries plus one entry for each port-level attribute found to differ. A
    // helper that threw adds nothing.
    return results;
  }
  // Returns true as soon as one of this port's own attributes is set
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    // Stays false unless a check below succeeds. Each success returns at once, so later attributes
    // are not read once one is found. Only this port's own attributes are inspected; the parent's
    // hasNotNullAttr is not called.
    boolean foundNotNullAttr = false;
    this.getOriginalObject();
    // This cast runs outside the try, so an original object that is not a CiscoUCSPort throws out
    // of the method. A null original object passes here; the first has-call in the try then
    // throws, is caught, and the method returns false.
    logger.trace("hasNotNullAttr() - this original object: "+(CiscoUCSPort) this.getOriginalObject());
    try {
      // check for networkType attribute
      if (((CiscoUCSPort) this.getOriginalObject()).hasNetworkType()) {
        logger.trace("networkType="+((CiscoUCSPort) this.getOriginalObject()).getNetworkType());
        foundNotNullAttr = true;
        logger.trace("networkType is not null");
        return foundNotNullAttr;
      }
      // check for transportType attribute
      if (((CiscoUCSPort) this.getOriginalObject()).hasTransportType()) {
        logger.trace("transportType="+((CiscoUCSPort) this.getOriginalObject()).getTransportType());
        foundNotNullAttr = true;
        logger.trace("transportType is not null");
        return foundNotNullAttr;
      }
      // check for operability attribute
      if (((CiscoUCSPort) this.getOriginalObject()).hasOperability()) {
        logger.trace("operability="+((CiscoUCSPort) this.getOriginalObject()).getOperability());
        foundNotNullAttr = true;
        logger.trace("operability is not null");
        return foundNotNullAttr;
      }
      // check for operationalState attribute
      if (((CiscoUCSPort) this.getOriginalObject()).hasOperationalState()) {
        logger.trace("operationalState="+((CiscoUCSPort) this.getOriginalObject()).getOperationalState());
        foundNotNullAttr = true;
        logger.trace("operationalState is not null");
        return foundNotNullAttr;
      }
      // check for performance attribute
      if (((CiscoUCSPort) this.getOriginalObject()).hasPerformance()) {
        logger.trace("performance="+((CiscoUCSPort) this.getOriginalObject()).getPerformance());
        foundNotNullAttr = true;
        logger.trace("performance is not null");
        return foundNotNullAttr;
      }
      // check for power attribute
      if (((CiscoUCSPort) this.getOriginalObject()).hasPower()) {
        logger.trace("power="+((CiscoUCSPort) this.getOriginalObject()).getPower());
        foundNotNullAttr = true;
        logger.trace("power is not null");
        return foundNotNullAttr;
      }
      // check for presence attribute
      if (((CiscoUCSPort) this.getOriginalObject()).hasPresence()) {
        logger.trace("presence="+((CiscoUCSPort) this.getOriginalObject()).getPresence());
        foundNotNullAttr = true;
        logger.trace("presence is not null");
        return foundNotNullAttr;
      }
      // check for thermal attribute
      if (((CiscoUCSPort) this.getOriginalObject()).hasThermal()) {
        logger.trace("thermal="+((CiscoUCSPort) this.getOriginalObject()).getThermal());
        foundNotNullAttr = true;
        logger.trace("thermal is not null");
        return foundNotNullAttr;
      }
      // check for voltage attribute
      if (((CiscoUCSPort) this.getOriginalObject()).hasVoltage()) {
        logger.trace("voltage="+((CiscoUCSPort) this.getOriginalObject()).getVoltage());
        foundNotNullAttr = true;
        logger.trace("voltage is not null");
        return foundNotNullAttr;
      }
      // check for distinguishedName attribute
      if (((CiscoUCSPort) this.getOriginalObject()).hasDistinguishedName()) {
        logger.trace("distinguishedName="+((CiscoUCSPort) this.getOriginalObject()).getDistinguishedName());
        if (((CiscoUCSPort) this.getOriginalObject()).getDistinguishedName() != null) {
          foundNotNullAttr = true;
          logger.trace("distinguishedName is not null");
          return foundNotNullAttr;
        }
      }
      // check for domainName attribute
      if (((CiscoUCSPort) this.getOriginalObject()).hasDomainName()) {
        logger.trace("domainName="+((CiscoUCSPort) this.getOriginalObject()).getDomainName());
        if (((CiscoUCSPort) this.getOriginalObject()).getDomainName() != null) {
          foundNotNullAttr = true;
          logger.trace("domainName is not null");
          return foundNotNullAttr;
        }
      }
      // check for id attribute
      if (((CiscoUCSPort) this.getOriginalObject()).hasId()) {
        logger.trace("id="+((CiscoUCSPort) this.getOriginalObject()).getId());
        if (((CiscoUCSPort) this.getOriginalObject()).getId() != null) {
          foundNotNullAttr = true;
          logger.trace("id is not null");
          return foundNotNullAttr;
        }
      }
      // check for machineName attribute
      if (((CiscoUCSPort) this.getOriginalObject()).hasMachineName()) {
        logger.trace("machineName="+((CiscoUCSPort) this.getOriginalObject()).getMachineName());
        if (((CiscoUCSPort) this.getOriginalObject()).getMachineName() != null) {
          foundNotNullAttr = true;
          logger.trace("machineName is not null");
          return foundNotNullAttr;
        }
      }
      // check for originNode attribute
      if (((CiscoUCSPort) this.getOriginalObject()).hasOriginNode()) {
        logger.trace("originNode="+((CiscoUCSPort) this.getOriginalObject()).getOriginNode());
        if (((CiscoUCSPort) this.getOriginalObject()).getOriginNode() != null) {
          foundNotNullAttr = true;
          logger.trace("originNode is not null");
          return foundNotNullAttr;
        }
      }
    } catch(Exception e) {
      // An exception ends the scan. Since every success returns immediately, the flag is still
      // false at this point.
      logger.error(e.toString(), e);
    }
    // Returns false when no port-level attribute is set or when the scan failed.
    return foundNotNullAttr;
  }
}
