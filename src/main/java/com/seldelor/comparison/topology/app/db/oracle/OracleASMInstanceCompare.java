/*
 * Decides whether two Oracle ASM instance model objects describe the same thing, and hands their
 * detailed attribute comparison to the Oracle instance comparator it extends. A comparator wraps
 * one OracleASMInstance as its original object, and equals, hashCode and toString all rest on that
 * object's guid. similarObject tries a fixed series of attribute groups in order and answers true
 * as soon as one group matches in full. It passes the host, bind address, IP address and connected
 * server checks to their own comparators. compareObject skips pairs already recorded in the shared
 * refMap and otherwise returns the superclass result unchanged.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASMInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

public class OracleASMInstanceCompare extends OracleInstanceCompare {
  /**
   * Static, so one logger serves every comparator instance; the debug lines below trace each
   * attribute check and can be verbose.
   */
  private static Logger logger = LogFactory.getLogger (OracleASMInstanceCompare.class);
  /**
   * Stays null until set through the constructor or setOriginalObject; while null, equals returns
   * false and hashCode and toString fall back to the superclass.
   */
  private OracleASMInstance originalObject = null;
  public OracleASMInstanceCompare (OracleASMInstance originalObject) {
    this.originalObject = originalObject;
  }
  /**
   * Leaves originalObject null, so setOriginalObject must be called before similarObject or
   * compareObject does anything meaningful.
   */
  public OracleASMInstanceCompare () {}
  /**
   * The cast throws ClassCastException for any ModelObject that is not an OracleASMInstance, so
   * the field only ever holds that type or null.
   */
  public void setOriginalObject (ModelObject mo) {
    originalObject = (OracleASMInstance) mo;
  }
  public ModelObject getOriginalObject () {
    return originalObject;
  }
  /**
   * Equality is by guid alone against any ICompare, not only this class, so comparators of
   * different types wrapping objects with the same guid are equal.
   */
  public boolean equals (Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject ();
      ModelObject thatOrig = thatObj.getOriginalObject ();
      // A null argument passes the cast, then fails when getOriginalObject is called on it; that
      // exception and a null guid on this side both land in the catch and give false.
      return thisOrig.getGuid ().equals (thatOrig.getGuid ());
    } // try
    catch (Exception e) {
      return false;
    } // catch
  } // equals
  /**
   * Built from the same guid as equals, so two comparators equal by guid share a hash code and can
   * be used as map or set keys.
   */
  public int hashCode () {
    try {
      ModelObject thisOrig = getOriginalObject ();
      return thisOrig.getGuid ().hashCode ();
    } // try
    catch (Exception e) {
      // Reached when the original object or its guid is null.
      return super.hashCode ();
    } // catch
  } // hashCode
  /**
   * Yields the class name plus the guid; if getOriginalObject returns null, the exception falls
   * through to the superclass text.
   */
  public String toString () {
    try {
      return getClass ().getName () + " of guid:" + getOriginalObject ().getGuid ();
    } // try
    catch (Exception e) {
      return super.toString ();
    } // catch
  } // toString
  /**
   * Checks attribute groups one after another: each group starts with notSimilar reset to false,
   * and the first failing attribute in a group skips the rest of that group through the if
   * (!notSimilar) guards. A group passes only if every attribute in it is present on both sides
   * and matches, and then the method returns true at once. For example, equal home and host but
   * SID A against SID B fails group one at SID, and group two also fails at SID, so the method
   * moves on to keyName.
   */
  public boolean similarObject (ICompare obj) {
    boolean notSimilar;
    // A null argument is rejected before any logging or attribute access.
    if (obj == null) {
      return false;
    }
    // This log line is guarded on its own, so a null original object only loses the trace here;
    // the attribute checks below then fail one by one through their own catches.
    try {
      logger.debug ("similarObject called for : " + getOriginalObject ().getGuid () + " and " + obj.getOriginalObject ().getGuid ());
    } // try
    catch (Exception e) {
      logger.error (e.toString (), e);
    } // catch
    // First group: home, host and SID.
    notSimilar = false;
    logger.debug ("attribute name: home");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((OracleASMInstance)getOriginalObject ()).hasHome ()) {
          left = ((OracleASMInstance)getOriginalObject ()).getHome ();
          logger.debug ("left=" + left);
        } 
      if (((OracleASMInstance)obj.getOriginalObject ()).hasHome ()) {
          right = ((OracleASMInstance)obj.getOriginalObject ()).getHome ();
          logger.debug ("right=" + right);
        }
      // An attribute missing on either side counts as a mismatch, so two objects that both lack a
      // home are not similar in this group.
      if (left == null  ||  right == null) {
        notSimilar = true;
      } // if
      else { // need to do a more indepth check
        if (!left.equals (right)){
          notSimilar = true;
        }
      } // else
      } // try
      catch (Exception e) {
        // Any exception, such as a ClassCastException when the other comparator wraps a different
        // model type, counts as a mismatch for this group only; later groups are still tried.
        logger.error (e.toString (), e);
        notSimilar = true;
      } // catch
    logger.debug ("notSimilar=" + notSimilar);
    }
    logger.debug ("attribute name: host");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((OracleASMInstance)getOriginalObject ()).hasHost ()) {
          left = ((OracleASMInstance)getOriginalObject ()).getHost ();
          logger.debug ("left=" + left);
        } 
      if (((OracleASMInstance)obj.getOriginalObject ()).hasHost ()) {
          right = ((OracleASMInstance)obj.getOriginalObject ()).getHost ();
          logger.debug ("right=" + right);
        }
      if (left == null  ||  right == null) {
        notSimilar = true;
      } // if
      else { // need to do a more indepth check
        // Host similarity is decided by ComputerSystemCompare.similarObject on freshly wrapped
        // hosts rather than by equals, so hosts with different object identity can still match.
        if (new ComputerSystemCompare (((OracleASMInstance)getOriginalObject ()).getHost ()).similarObject (new ComputerSystemCompare (((OracleASMInstance)obj.getOriginalObject ()).getHost ()))) {
        } // if
        else {
          notSimilar = true;
        }
      } // else
      } // try
      catch (Exception e) {
        logger.error (e.toString (), e);
        notSimilar = true;
      } // catch
    logger.debug ("notSimilar=" + notSimilar);
    }
    logger.debug ("attribute name: SID");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((OracleASMInstance)getOriginalObject ()).hasSID ()) {
          left = ((OracleASMInstance)getOriginalObject ()).getSID ();
          logger.debug ("left=" + left);
        } 
      if (((OracleASMInstance)obj.getOriginalObject ()).hasSID ()) {
          right = ((OracleASMInstance)obj.getOriginalObject ()).getSID ();
          logger.debug ("right=" + right);
        }
      if (left == null  ||  right == null) {
        notSimilar = true;
      } // if
      else { // need to do a more indepth check
        if (!left.equals (right)){
          notSimilar = true;
        }
      } // else
      } // try
      catch (Exception e) {
        logger.error (e.toString (), e);
        notSimilar = true;
      } // catch
    logger.debug ("notSimilar=" + notSimilar);
    }

    // An empty branch of the if in the checks below means the attribute matched, and only the else
    // sets notSimilar.
    if (!notSimilar) {
      return true;
    }
    // Second group: home, SID and hostname.
    notSimilar = false;
    logger.debug ("attribute name: home");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((OracleASMInstance)getOriginalObject ()).hasHome ()) {
          left = ((OracleASMInstance)getOriginalObject ()).getHome ();
          logger.debug ("left=" + left);
        } 
      if (((OracleASMInstance)obj.getOriginalObject ()).hasHome ()) {
          right = ((OracleASMInstance)obj.getOriginalObject ()).getHome ();
          logger.debug ("right=" + right);
        }
      if (left == null  ||  right == null) {
        notSimilar = true;
      } // if
      else { // need to do a more indepth check
        if (!left.equals (right)){
          notSimilar = true;
        }
      } // else
      } // try
      catch (Exception e) {
        logger.error (e.toString (), e);
        notSimilar = true;
      } // catch
    logger.debug ("notSimilar=" + notSimilar);
    }
    logger.debug ("attribute name: SID");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((OracleASMInstance)getOriginalObject ()).hasSID ()) {
          left = ((OracleASMInstance)getOriginalObject ()).getSID ();
          logger.debug ("left=" + left);
        } 
      if (((OracleASMInstance)obj.getOriginalObject ()).hasSID ()) {
          right = ((OracleASMInstance)obj.getOriginalObject ()).getSID ();
          logger.debug ("right=" + right);
        }
      if (left == null  ||  right == null) {
        notSimilar = true;
      } // if
      else { // need to do a more indepth check
        if (!left.equals (right)){
          notSimilar = true;
        }
      } // else
      } // try
      catch (Exception e) {
        logger.error (e.toString (), e);
        notSimilar = true;
      } // catch
    logger.debug ("notSimilar=" + notSimilar);
    }
    // hostname is compared with equals, unlike host in the first group, which goes through
    // ComputerSystemCompare.
    logger.debug ("attribute name: hostname");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((OracleASMInstance)getOriginalObject ()).hasHostname ()) {
          left = ((OracleASMInstance)getOriginalObject ()).getHostname ();
          logger.debug ("left=" + left);
        } 
      if (((OracleASMInstance)obj.getOriginalObject ()).hasHostname ()) {
          right = ((OracleASMInstance)obj.getOriginalObject ()).getHostname ();
          logger.debug ("right=" + right);
        }
      if (left == null  ||  right == null) {
        notSimilar = true;
      } // if
      else { // need to do a more indepth check
        if (!left.equals (right)){
          notSimilar = true;
        }
      } // else
      } // try
      catch (Exception e) {
        logger.error (e.toString (), e);
        notSimilar = true;
      } // catch
    logger.debug ("notSimilar=" + notSimilar);
    }

    if (!notSimilar) {
      return true;
    }
    // Third group: keyName, then primarySAP.
    notSimilar = false;
    logger.debug ("attribute name: keyName");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((OracleASMInstance)getOriginalObject ()).hasKeyName ()) {
          left = ((OracleASMInstance)getOriginalObject ()).getKeyName ();
          logger.debug ("left=" + left);
        } 
      if (((OracleASMInstance)obj.getOriginalObject ()).hasKeyName ()) {
          right = ((OracleASMInstance)obj.getOriginalObject ()).getKeyName ();
          logger.debug ("right=" + right);
        }
      if (left == null  ||  right == null) {
        notSimilar = true;
      } // if
      else { // need to do a more indepth check
        if (!left.equals (right)){
          notSimilar = true;
        }
      } // else
      } // try
      catch (Exception e) {
        logger.error (e.toString (), e);
        notSimilar = true;
      } // catch
    logger.debug ("notSimilar=" + notSimilar);
    }
    logger.debug ("attribute name: primarySAP");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((OracleASMInstance)getOriginalObject ()).hasPrimarySAP ()) {
          left = ((OracleASMInstance)getOriginalObject ()).getPrimarySAP ();
          logger.debug ("left=" + left);
        } 
      if (((OracleASMInstance)obj.getOriginalObject ()).hasPrimarySAP ()) {
          right = ((OracleASMInstance)obj.getOriginalObject ()).getPrimarySAP ();
          logger.debug ("right=" + right);
        }
      if (left == null  ||  right == null) {
        notSimilar = true;
      } // if
      else { // need to do a more indepth check
        // Bind address similarity is delegated to BindAddressCompare, following the same pattern
        // as the host check.
        if (new BindAddressCompare (((OracleASMInstance)getOriginalObject ()).getPrimarySAP ()).similarObject (new BindAddressCompare (((OracleASMInstance)obj.getOriginalObject ()).getPrimarySAP ()))) {
        } // if
        else {
          notSimilar = true;
        }
      } // else
      } // try
      catch (Exception e) {
        logger.error (e.toString (), e);
        notSimilar = true;
      } // catch
    logger.debug ("notSimilar=" + notSimilar);
    }

    if (!notSimilar) {
      return true;
    }
    // Fourth group: managedSystemName alone decides it.
    notSimilar = false;
    logger.debug ("attribute name: managedSystemName");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((OracleASMInstance)getOriginalObject ()).hasManagedSystemName ()) {
          left = ((OracleASMInstance)getOriginalObject ()).getManagedSystemName ();
          logger.debug ("left=" + left);
        } 
      if (((OracleASMInstance)obj.getOriginalObject ()).hasManagedSystemName ()) {
          right = ((OracleASMInstance)obj.getOriginalObject ()).getManagedSystemName ();
          logger.debug ("right=" + right);
        }
      if (left == null  ||  right == null) {
        notSimilar = true;
      } // if
      else { // need to do a more indepth check
        if (!left.equals (right)){
          notSimilar = true;
        }
      } // else
      } // try
      catch (Exception e) {
        logger.error (e.toString (), e);
        notSimilar = true;
      } // catch
    logger.debug ("notSimilar=" + notSimilar);
    }

    if (!notSimilar) {
      return true;
    }
    // Fifth group: openId alone decides it.
    notSimilar = false;
    logger.debug ("attribute name: openId");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((OracleASMInstance)getOriginalObject ()).hasOpenId ()) {
          left = ((OracleASMInstance)getOriginalObject ()).getOpenId ();
          logger.debug ("left=" + left);
        } 
      if (((OracleASMInstance)obj.getOriginalObject ()).hasOpenId ()) {
          right = ((OracleASMInstance)obj.getOriginalObject ()).getOpenId ();
          logger.debug ("right=" + right);
        }
      if (left == null  ||  right == null) {
        notSimilar = true;
      } // if
      else { // need to do a more indepth check
        if (!left.equals (right)){
          notSimilar = true;
        }
      } // else
      } // try
      catch (Exception e) {
        logger.error (e.toString (), e);
        notSimilar = true;
      } // catch
    logger.debug ("notSimilar=" + notSimilar);
    }

    if (!notSimilar) {
      return true;
    }
    // Sixth group: port number, then IP address.
    notSimilar = false;
    logger.debug ("attribute name: portNumber");
    if (!notSimilar) {
      try {
        // The port number is read through the has flags rather than a null check; both flags must
        // be true and the two getter values must not differ under the != operator.
        boolean left = ((OracleASMInstance)getOriginalObject ()).hasPortNumber ();
        boolean right = ((OracleASMInstance)obj.getOriginalObject ()).hasPortNumber ();
        if (left && right) {
          if (((OracleASMInstance)getOriginalObject ()).getPortNumber () !=  ((OracleASMInstance)obj.getOriginalObject ()).getPortNumber ()) {
            notSimilar = true;
          } // if
          else {
            logger.debug ("left=" + ((OracleASMInstance)getOriginalObject ()).getPortNumber () + "; right=" + ((OracleASMInstance)obj.getOriginalObject ()).getPortNumber ());
          }
        } // if
        else {
          notSimilar = true;
        } // else
      } // try
      catch (Exception e) {
        logger.error (e.toString (), e);
        notSimilar = true;
      } // catch
    logger.debug ("notSimilar=" + notSimilar);
    }
    logger.debug ("attribute name: ipAddress");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((OracleASMInstance)getOriginalObject ()).hasIpAddress ()) {
          left = ((OracleASMInstance)getOriginalObject ()).getIpAddress ();
          logger.debug ("left=" + left);
        } 
      if (((OracleASMInstance)obj.getOriginalObject ()).hasIpAddress ()) {
          right = ((OracleASMInstance)obj.getOriginalObject ()).getIpAddress ();
          logger.debug ("right=" + right);
        }
      if (left == null  ||  right == null) {
        notSimilar = true;
      } // if
      else { // need to do a more indepth check
        // IP similarity is delegated to IpAddressCompare.
        if (new IpAddressCompare (((OracleASMInstance)getOriginalObject ()).getIpAddress ()).similarObject (new IpAddressCompare (((OracleASMInstance)obj.getOriginalObject ()).getIpAddress ()))) {
        } // if
        else {
          notSimilar = true;
        }
      } // else
      } // try
      catch (Exception e) {
        logger.error (e.toString (), e);
        notSimilar = true;
      } // catch
    logger.debug ("notSimilar=" + notSimilar);
    }

    if (!notSimilar) {
      return true;
    }
    // Seventh group: IP address, port number, then connectsTo.
    notSimilar = false;
    logger.debug ("attribute name: ipAddress");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((OracleASMInstance)getOriginalObject ()).hasIpAddress ()) {
          left = ((OracleASMInstance)getOriginalObject ()).getIpAddress ();
          logger.debug ("left=" + left);
        } 
      if (((OracleASMInstance)obj.getOriginalObject ()).hasIpAddress ()) {
          right = ((OracleASMInstance)obj.getOriginalObject ()).getIpAddress ();
          logger.debug ("right=" + right);
        }
      if (left == null  ||  right == null) {
        notSimilar = true;
      } // if
      else { // need to do a more indepth check
        if (new IpAddressCompare (((OracleASMInstance)getOriginalObject ()).getIpAddress ()).similarObject (new IpAddressCompare (((OracleASMInstance)obj.getOriginalObject ()).getIpAddress ()))) {
        } // if
        else {
          notSimilar = true;
        }
      } // else
      } // try
      catch (Exception e) {
        logger.error (e.toString (), e);
        notSimilar = true;
      } // catch
    logger.debug ("notSimilar=" + notSimilar);
    }
    logger.debug ("attribute name: portNumber");
    if (!notSimilar) {
      try {
        boolean left = ((OracleASMInstance)getOriginalObject ()).hasPortNumber ();
        boolean right = ((OracleASMInstance)obj.getOriginalObject ()).hasPortNumber ();
        // This port check passes only when neither side reports a port number and the two getter
        // values are equal; if either side has a port number, this group fails.
        if (!left && !right) {
          if (((OracleASMInstance)getOriginalObject ()).getPortNumber () !=  ((OracleASMInstance)obj.getOriginalObject ()).getPortNumber ()) {
            notSimilar = true;
          } // if
          else {
            logger.debug ("left=" + ((OracleASMInstance)getOriginalObject ()).getPortNumber () + "; right=" + ((OracleASMInstance)obj.getOriginalObject ()).getPortNumber ());
          }
        } // if
        else {
          notSimilar = true;
        } // else
      } // try
      catch (Exception e) {
        logger.error (e.toString (), e);
        notSimilar = true;
      } // catch
    logger.debug ("notSimilar=" + notSimilar);
    }
    logger.debug ("attribute name: connectsTo");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((OracleASMInstance)getOriginalObject ()).hasConnectsTo ()) {
          left = ((OracleASMInstance)getOriginalObject ()).getConnectsTo ();
          logger.debug ("left=" + left);
        } 
      if (((OracleASMInstance)obj.getOriginalObject ()).hasConnectsTo ()) {
          right = ((OracleASMInstance)obj.getOriginalObject ()).getConnectsTo ();
          logger.debug ("right=" + right);
        }
      if (left == null  ||  right == null) {
        notSimilar = true;
      } // if
      else { // need to do a more indepth check
        // The connected server is compared through SSoftwareServerCompare.similarObject.
        if (new SSoftwareServerCompare (((OracleASMInstance)getOriginalObject ()).getConnectsTo ()).similarObject (new SSoftwareServerCompare (((OracleASMInstance)obj.getOriginalObject ()).getConnectsTo ()))) {
        } // if
        else {
          notSimilar = true;
        }
      } // else
      } // try
      catch (Exception e) {
        logger.error (e.toString (), e);
        notSimilar = true;
      } // catch
    logger.debug ("notSimilar=" + notSimilar);
    }

    if (!notSimilar) {
      return true;
    }
    // Reached only when all seven groups have failed.
    return false;
  } // similarObject
  /**
   * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
   * compared at the outset.
   */
  public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap ());
  } // compareObject
  /**
   * The refMap is threaded through to the superclass so nested comparisons share one record of
   * visited pairs. This class only reads it and adds no entry of its own.
   */
  public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject; 
    ModelObject thatOriginalObject;
    String leftActualClassName;
    String rightActualClassName;
    thisOriginalObject = this.getOriginalObject(); 
    thatOriginalObject = o.getOriginalObject();
    // Both interface lookups and getGuid calls run before any null handling, so o and both
    // original objects must be non-null here; only the debug line below is guarded.
    leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug ("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } // try
    catch (Exception e) {
      logger.error (e.toString (), e);
    } // catch
    // A pair already in refMap gets an empty result instead of being compared again. The argument
    // is not cast here, so a comparator of a different type gets the same empty result on this
    // path.
    if (refMap.get (this, o) != null) {
      logger.debug ("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults (getOriginalObject (), o.getOriginalObject());
    } // end if
    // The return values are discarded, so these calls matter only for any effect they have on the
    // two objects before the superclass comparison runs.
    thisOriginalObject.getAllAttributes(); 
    thatOriginalObject.getAllAttributes();
    // All attribute differences come from OracleInstanceCompare, and both paths below return this
    // result unchanged.
    ObjectCompareResults results = super.compareObject (o, includeDynamic, includeDeep, refMap);
    try {
  OracleASMInstanceCompare obj =  (OracleASMInstanceCompare) o;
      return results;
    } // end try
    catch (Exception ex) {
      return results;
    }
  } /* end compareObject() */

  /**
   * Returns false in every case: the includeDynamic and includeDeep flags are never read, and the
   * only work is the trace log of the original object.
   */
  public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    getOriginalObject ();
    logger.trace ("hasNotNullAttr() - this original object: " + (OracleASMInstance) getOriginalObject ());
    return foundNotNullAttr;
  } /* hasNotNullAttr */

} /* ---- end of class OracleASMInstanceCompare */
