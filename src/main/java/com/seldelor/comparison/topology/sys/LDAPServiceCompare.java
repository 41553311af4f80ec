/*
 * Compares two LDAP service model objects, each held by its own compare wrapper. similarObject
 * checks groups of key attributes in a fixed order and returns true as soon as any group matches
 * on both sides. It hands reference-valued attributes to the compare classes for service access
 * points, computer systems, IP addresses and software servers. compareObject lets the parent
 * service comparison build the result, then adds differences for LDAPVersion, threads and
 * totalConnections. equals and hashCode both go through the guid of the wrapped object, so two
 * wrappers of objects with the same guid act as one key.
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
import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds one wrapped LDAPService, which every method reads through getOriginalObject and casts. A
 * wrapper built with the no-argument constructor needs setOriginalObject before any comparison;
 * otherwise most paths fail on a null object, and those failures are either caught and logged or
 * surface as exceptions.
 */
public class LDAPServiceCompare
	extends ServiceCompare {

    /**
     * Shared by all instances; the debug lines trace every attribute and value that similarObject
     * and the compareAttribute helpers look at.
     */
    private static Logger logger = LogFactory.getLogger(LDAPServiceCompare.class);
    /**
     * Null until it is set by the one-argument constructor or by setOriginalObject.
     */
    private LDAPService originalObject = null;

    public LDAPServiceCompare(LDAPService originalObject) {
      this.originalObject = originalObject;
    }

    public LDAPServiceCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
      // A non-null argument that is not an LDAPService throws ClassCastException here, at set
      // time, rather than later during a comparison; null is accepted.
      this.originalObject = (LDAPService)mo;
    }

    @Override
    public ModelObject getOriginalObject() {
      return this.originalObject;
    }

    @Override
    public boolean equals(Object o) {
      try {
        // Every failure lands in the catch and yields false instead of an exception: o not being
        // an ICompare, o being null, either wrapped object being null, or a null guid on this
        // side.
        ICompare thatObj = (ICompare) o;
        ModelObject thisOrig = this.getOriginalObject();
        ModelObject thatOrig = thatObj.getOriginalObject();
        // Only guids are compared, so this wrapper also equals a wrapper of another compare class
        // when it holds an object with the same guid.
        if (thisOrig.getGuid().equals(thatOrig.getGuid())) {
          return true;
        } else {
          return false;
        }
      }
      catch(Exception e) {
        return false;
      }
    }

    @Override
    public int hashCode() {
      try {
        ModelObject thisOrig = this.getOriginalObject();
        // Hashes the same guid that equals compares, so equal wrappers hash alike; with no wrapped
        // object or guid it falls back to the parent's hashCode.
        return thisOrig.getGuid().hashCode();
      }
      catch(Exception e) {
        return super.hashCode();
      }
    }

    @Override
    public String toString() {
      try {
        // Any failure to read the guid falls back to the parent's string form, so toString is
        // usable inside log messages even on an empty wrapper.
        return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      }
      catch(Exception e) {
        return super.toString();
      }
    }
    @Override
    public boolean similarObject(ICompare obj) {
      // A null argument is never similar. Within a group, notSimilar stays set once any attribute
      // fails, and the if (!notSimilar) guard skips the remaining attributes of that group. After
      // a group, a flag that is still false returns true at once; otherwise the flag is reset to
      // false and the next group starts.
      if (obj == null) return false;
      try {
        // Logging only; a failure here, for example from a null wrapped object, is logged and the
        // comparison goes on.
        logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
                               " and " + obj.getOriginalObject().getGuid());
      }
      catch(Exception e) {
        logger.error(e.toString(), e);
      }
      boolean notSimilar = false;
      //attribute name: primarySAP
      logger.debug("attribute name: primarySAP");
      // Group one is primarySAP alone. Both sides must have a non-null access point, and
      // ServiceAccessPointCompare must find the two similar. A missing value on either side counts
      // as a mismatch, so two services that both lack a primarySAP never match through this group.
      if (!notSimilar) {
        try {
          Object left = null;
          Object right = null;
          if (((LDAPService)this.getOriginalObject()).hasPrimarySAP()) {
            left = ((LDAPService)this.getOriginalObject()).getPrimarySAP();
            logger.debug("left=" + left);
          }
          // If obj wraps something other than an LDAPService, this cast throws; the catch below
          // turns that into a mismatch for the group.
          if (((LDAPService)obj.getOriginalObject()).hasPrimarySAP()) {
            right = ((LDAPService)obj.getOriginalObject()).getPrimarySAP();
            logger.debug("right=" + right);
          }
          if ((left != null) && (right != null)) {
            ICompare  element1= new ServiceAccessPointCompare(((LDAPService)this.getOriginalObject()).getPrimarySAP());
            ICompare  element2 = new ServiceAccessPointCompare(((LDAPService)obj.getOriginalObject()).getPrimarySAP());
            if (!((ServiceAccessPointCompare)element1).similarObject((ServiceAccessPointCompare) element2)) {
              notSimilar = true;
            }
          }
          else {
             notSimilar = true;
          }
        }
        catch(Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
      // A primarySAP match alone decides similarity; none of the later groups are evaluated.
      if (!notSimilar) return true;
      //attribute name: name
      notSimilar = false;
      logger.debug("attribute name: name");
      if (!notSimilar) {
        try {
          Object left = null;
          Object right = null;
          if (((LDAPService)this.getOriginalObject()).hasName()) {
            left = ((LDAPService)this.getOriginalObject()).getName();
            logger.debug("left=" + left);
          }
          if (((LDAPService)obj.getOriginalObject()).hasName()) {
            right = ((LDAPService)obj.getOriginalObject()).getName();
            logger.debug("right=" + right);
          }
          if ((left != null) && (right != null)) {
            // Uses the value's own equals, with no normalisation applied here.
            if (!left.equals(right)) {
              notSimilar = true;
            }
          }
          else {
             notSimilar = true;
          }
        }
        catch(Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
      //attribute name: host
      logger.debug("attribute name: host");
      // Part of the name group, so this is reached only when the names matched.
      if (!notSimilar) {
        try {
          Object left = null;
          Object right = null;
          if (((LDAPService)this.getOriginalObject()).hasHost()) {
            left = ((LDAPService)this.getOriginalObject()).getHost();
            logger.debug("left=" + left);
          }
          if (((LDAPService)obj.getOriginalObject()).hasHost()) {
            right = ((LDAPService)obj.getOriginalObject()).getHost();
            logger.debug("right=" + right);
          }
          if ((left != null) && (right != null)) {
            ICompare  element1= new ComputerSystemCompare(((LDAPService)this.getOriginalObject()).getHost());
            ICompare  element2 = new ComputerSystemCompare(((LDAPService)obj.getOriginalObject()).getHost());
            // The nested ComputerSystemCompare applies its own similarity rules to the two hosts.
            if (!((ComputerSystemCompare)element1).similarObject((ComputerSystemCompare) element2)) {
              notSimilar = true;
            }
          }
          else {
             notSimilar = true;
          }
        }
        catch(Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
      // Reached with the flag false only when both name and host matched.
      if (!notSimilar) return true;
      //attribute name: managedSystemName
      notSimilar = false;
      logger.debug("attribute name: managedSystemName");
      if (!notSimilar) {
        try {
          Object left = null;
          Object right = null;
          if (((LDAPService)this.getOriginalObject()).hasManagedSystemName()) {
            left = ((LDAPService)this.getOriginalObject()).getManagedSystemName();
            logger.debug("left=" + left);
          }
          if (((LDAPService)obj.getOriginalObject()).hasManagedSystemName()) {
            right = ((LDAPService)obj.getOriginalObject()).getManagedSystemName();
            logger.debug("right=" + right);
          }
          if ((left != null) && (right != null)) {
            if (!left.equals(right)) {
              notSimilar = true;
            }
          }
          else {
             notSimilar = true;
          }
        }
        catch(Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar) return true;
      //attribute name: openId
      notSimilar = false;
      logger.debug("attribute name: openId");
      if (!notSimilar) {
        try {
          Object left = null;
          Object right = null;
          if (((LDAPService)this.getOriginalObject()).hasOpenId()) {
            left = ((LDAPService)this.getOriginalObject()).getOpenId();
            logger.debug("left=" + left);
          }
          if (((LDAPService)obj.getOriginalObject()).hasOpenId()) {
            right = ((LDAPService)obj.getOriginalObject()).getOpenId();
            logger.debug("right=" + right);
          }
          if ((left != null) && (right != null)) {
            if (!left.equals(right)) {
              notSimilar = true;
            }
          }
          else {
             notSimilar = true;
          }
        }
        catch(Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
      if (!notSimilar) return true;
      //attribute name: ipAddress
      notSimilar = false;
      logger.debug("attribute name: ipAddress");
      if (!notSimilar) {
        try {
          Object left = null;
          Object right = null;
          if (((LDAPService)this.getOriginalObject()).hasIpAddress()) {
            left = ((LDAPService)this.getOriginalObject()).getIpAddress();
            logger.debug("left=" + left);
          }
          if (((LDAPService)obj.getOriginalObject()).hasIpAddress()) {
            right = ((LDAPService)obj.getOriginalObject()).getIpAddress();
            logger.debug("right=" + right);
          }
          if ((left != null) && (right != null)) {
            ICompare  element1= new IpAddressCompare(((LDAPService)this.getOriginalObject()).getIpAddress());
            ICompare  element2 = new IpAddressCompare(((LDAPService)obj.getOriginalObject()).getIpAddress());
            // Matching of the two addresses is delegated to IpAddressCompare.
            if (!((IpAddressCompare)element1).similarObject((IpAddressCompare) element2)) {
              notSimilar = true;
            }
          }
          else {
             notSimilar = true;
          }
        }
        catch(Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
      //attribute name: portNumber
      logger.debug("attribute name: portNumber");
      if (!notSimilar) {
        try {
          // Presence of the port comes only from hasPortNumber, with no null check on the values,
          // and the two ports are compared with !=. Example: 389 on both sides keeps the group
          // alive; 389 against 636, or a port on one side only, fails it.
          boolean left = ((LDAPService)this.getOriginalObject()).hasPortNumber();
          boolean right = ((LDAPService)obj.getOriginalObject()).hasPortNumber();
          if (left && right) {
            if (((LDAPService)this.getOriginalObject()).getPortNumber() != ((LDAPService)obj.getOriginalObject()).getPortNumber()) {
              notSimilar = true;
            }
                  else {
                    // Logged only when the ports are equal.
                    logger.debug("left=" + ((LDAPService)this.getOriginalObject()).getPortNumber() + "; right=" + ((LDAPService)obj.getOriginalObject()).getPortNumber());
          }
          }
          else {
             notSimilar = true;
          }
        }
        catch(Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
      // Returns true when the IP address and the port both matched.
      if (!notSimilar) return true;
      //attribute name: portNumber
      notSimilar = false;
      logger.debug("attribute name: portNumber");
      if (!notSimilar) {
        try {
          boolean left = ((LDAPService)this.getOriginalObject()).hasPortNumber();
          boolean right = ((LDAPService)obj.getOriginalObject()).hasPortNumber();
          if (left && right) {
            if (((LDAPService)this.getOriginalObject()).getPortNumber() != ((LDAPService)obj.getOriginalObject()).getPortNumber()) {
              notSimilar = true;
            }
                  else {
                    logger.debug("left=" + ((LDAPService)this.getOriginalObject()).getPortNumber() + "; right=" + ((LDAPService)obj.getOriginalObject()).getPortNumber());
          }
          }
          else {
             notSimilar = true;
          }
        }
        catch(Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
      //attribute name: connectsTo
      logger.debug("attribute name: connectsTo");
      if (!notSimilar) {
        try {
          Object left = null;
          Object right = null;
          if (((LDAPService)this.getOriginalObject()).hasConnectsTo()) {
            left = ((LDAPService)this.getOriginalObject()).getConnectsTo();
            logger.debug("left=" + left);
          }
          if (((LDAPService)obj.getOriginalObject()).hasConnectsTo()) {
            right = ((LDAPService)obj.getOriginalObject()).getConnectsTo();
            logger.debug("right=" + right);
          }
          if ((left != null) && (right != null)) {
            // The connected software servers are compared through SSoftwareServerCompare and its
            // own similarity rules.
            ICompare  element1= new SSoftwareServerCompare(((LDAPService)this.getOriginalObject()).getConnectsTo());
            ICompare  element2 = new SSoftwareServerCompare(((LDAPService)obj.getOriginalObject()).getConnectsTo());
            if (!((SSoftwareServerCompare)element1).similarObject((SSoftwareServerCompare) element2)) {
              notSimilar = true;
            }
          }
          else {
             notSimilar = true;
          }
        }
        catch(Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
      //attribute name: ipAddress
      logger.debug("attribute name: ipAddress");
      if (!notSimilar) {
        try {
          Object left = null;
          Object right = null;
          if (((LDAPService)this.getOriginalObject()).hasIpAddress()) {
            left = ((LDAPService)this.getOriginalObject()).getIpAddress();
            logger.debug("left=" + left);
          }
          if (((LDAPService)obj.getOriginalObject()).hasIpAddress()) {
            right = ((LDAPService)obj.getOriginalObject()).getIpAddress();
            logger.debug("right=" + right);
          }
          if ((left != null) && (right != null)) {
            ICompare  element1= new IpAddressCompare(((LDAPService)this.getOriginalObject()).getIpAddress());
            ICompare  element2 = new IpAddressCompare(((LDAPService)obj.getOriginalObject()).getIpAddress());
            if (!((IpAddressCompare)element1).similarObject((IpAddressCompare) element2)) {
              notSimilar = true;
            }
          }
          else {
             notSimilar = true;
          }
        }
        catch(Exception e) {
          logger.error(e.toString(), e);
          notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
      // When no group matched, the two services are not similar. A caught exception inside a group
      // makes that group not similar.
      if (!notSimilar) return true;
      return false;
    }
    /**
     * Records an LDAPVersion difference under the key "LDAPVersion", with this wrapper as the left
     * side. If one side is missing, that side of the result is null; if both are present but
     * unequal, both values go in. If both are missing or equal, nothing is added. An exception is
     * logged, and results stays as it was.
     */
    void compareAttribute_LDAPVersion(LDAPServiceCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep,
                                        TwoDimensionalMap refMap) {
      try {
        Object left = null;
        Object right = null;
        if (((LDAPService)this.getOriginalObject()).hasLDAPVersion()) {
          left = ((LDAPService)this.getOriginalObject()).getLDAPVersion();
          logger.debug("left=" + left);
        }
        if (((LDAPService)obj.getOriginalObject()).hasLDAPVersion()) {
          right = ((LDAPService)obj.getOriginalObject()).getLDAPVersion();
          logger.debug("right=" + right);
        }
        // Both absent is treated as no difference, unlike similarObject, where a missing value on
        // either side is a mismatch.
        if ((left != null) || (right != null)) {
          if (left == null) {
            results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(null, right));
          }
          else if (right == null) {
                  results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.sys.LDAPServiceCompare - Diff = LDAPVersion");
            results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(left, right));
          }
        }
      }
      catch(Exception e) {
        logger.error(e.toString(), e);
      }
    }
    /**
     * Follows the LDAPVersion rules, but presence comes only from hasThreads and the values are
     * compared with !=. Example: 4 threads on the left and none on the right gives (4, null); 4
     * against 6 gives (4, 6); 4 against 4 adds nothing.
     */
    void compareAttribute_threads(LDAPServiceCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep,
                                        TwoDimensionalMap refMap) {
      try {
          boolean left = ((LDAPService)this.getOriginalObject()).hasThreads();
          boolean right = ((LDAPService)obj.getOriginalObject()).hasThreads();
          if (left || right) {
            if (!left && right) {
              // The getter's value is boxed with Integer.valueOf so it can be stored as a result
              // side.
              results.addNestedResults("threads", new PrimitiveCompareResults(null, Integer.valueOf(((LDAPService)obj.getOriginalObject()).getThreads())));
            }
            else if (left && !right) {
              results.addNestedResults("threads", new PrimitiveCompareResults(Integer.valueOf(((LDAPService)this.getOriginalObject()).getThreads()), null));
            }
            else if (((LDAPService)this.getOriginalObject()).getThreads() != ((LDAPService)obj.getOriginalObject()).getThreads()) {
              logger.debug("com.seldelor.comparison.topology.sys.LDAPServiceCompare - Diff = threads");
              results.addNestedResults("threads", new PrimitiveCompareResults(Integer.valueOf(((LDAPService)this.getOriginalObject()).getThreads()), Integer.valueOf(((LDAPService)obj.getOriginalObject()).getThreads())));
            }
          }
      }
      catch(Exception e) {
        logger.error(e.toString(), e);
      }
    }
    /**
     * Same pattern as threads, recorded under the key "totalConnections"; for example 10 against
     * 12 gives (10, 12), and one side present alone gives that value paired with null.
     */
    void compareAttribute_totalConnections(LDAPServiceCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep,
                                        TwoDimensionalMap refMap) {
      try {
          boolean left = ((LDAPService)this.getOriginalObject()).hasTotalConnections();
          boolean right = ((LDAPService)obj.getOriginalObject()).hasTotalConnections();
          if (left || right) {
            if (!left && right) {
              results.addNestedResults("totalConnections", new PrimitiveCompareResults(null, Integer.valueOf(((LDAPService)obj.getOriginalObject()).getTotalConnections())));
            }
            else if (left && !right) {
              results.addNestedResults("totalConnections", new PrimitiveCompareResults(Integer.valueOf(((LDAPService)this.getOriginalObject()).getTotalConnections()), null));
            }
            else if (((LDAPService)this.getOriginalObject()).getTotalConnections() != ((LDAPService)obj.getOriginalObject()).getTotalConnections()) {
              logger.debug("com.seldelor.comparison.topology.sys.LDAPServiceCompare - Diff = totalConnections");
              results.addNestedResults("totalConnections", new PrimitiveCompareResults(Integer.valueOf(((LDAPService)this.getOriginalObject()).getTotalConnections()), Integer.valueOf(((LDAPService)obj.getOriginalObject()).getTotalConnections())));
            }
          }
      }
      catch(Exception e) {
        logger.error(e.toString(), e);
      }
    }

    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic, boolean includeDeep)
    {
      // Starts a fresh, empty reference map, so a top-level call carries no record of pairs
      // compared earlier.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap)
    {
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      // These names are used only in the debug message. They are computed outside the try, so a
      // failure in getModelObjectInterface or in reading either object propagates to the caller.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      try {
        logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
                              thisOriginalObject.getGuid() +
                              "  and that object " + rightActualClassName + " of guid " +
                              thatOriginalObject.getGuid());
      }
      catch(Exception e) {
        logger.error(e.toString(), e);
      }
      // If refMap already holds an entry for this pair, the method returns an empty result for the
      // two objects instead of comparing them again; this method adds no entry itself.
      if (refMap.get(this, o) != null) {
        logger.debug("this " + this + " and o " + o + " have been compared already");
        return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      // The parent service comparison runs first and creates the results object; the LDAP-specific
      // checks below only add nested entries to it.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      LDAPServiceCompare obj = null;
      try {
        // When o is a compare object of another class, the cast fails and only the parent's
        // results come back, so LDAP-specific attributes are compared only between two
        // LDAPServiceCompare instances.
        obj = (LDAPServiceCompare) o;
      }
      catch(Exception ex) {
        return results;
      }
      // Each helper catches its own exceptions, so a failure on one attribute does not stop the
      // others from being recorded.
      compareAttribute_LDAPVersion(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_threads(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_totalConnections(obj, results, includeDynamic, includeDeep, refMap);
    return results;
    }

    /**
     * Returns true as soon as the wrapped service has any of LDAPVersion, threads or
     * totalConnections, checked in that order. LDAPVersion must also be non-null, while threads
     * and totalConnections count as soon as their has-method reports them present. An exception,
     * for example from a null wrapped object, is logged and returns false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;
      this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (LDAPService)(this.getOriginalObject()));
      try {
        if (((LDAPService)this.getOriginalObject()).hasLDAPVersion()) {
          logger.trace("LDAPVersion=" + ((LDAPService)this.getOriginalObject()).getLDAPVersion());
          // hasLDAPVersion alone is not enough here; a present but null version falls through to
          // the threads check.
          if (((LDAPService)this.getOriginalObject()).getLDAPVersion() != null) {
            foundNotNullAttr = true;
            logger.trace("LDAPVersion is not null");
            return foundNotNullAttr;
          }
        }
      	// No value check follows, so a present thread count of any value, including zero, makes
      	// the result true.
      	if (((LDAPService)this.getOriginalObject()).hasThreads()) {
          logger.trace("threads=" + ((LDAPService)this.getOriginalObject()).getThreads());
          foundNotNullAttr = true;
          logger.trace("threads is not null");
          return foundNotNullAttr;

      	}
      	// Last chance for true; when all three checks fail, the method returns false.
      	if (((LDAPService)this.getOriginalObject()).hasTotalConnections()) {
          logger.trace("totalConnections=" + ((LDAPService)this.getOriginalObject()).getTotalConnections());
          foundNotNullAttr = true;
          logger.trace("totalConnections is not null");
          return foundNotNullAttr;

      	}
      }
      catch(Exception e) {
        logger.error(e.toString(), e);
        return foundNotNullAttr;
      }
      return foundNotNullAttr;
    }
}
