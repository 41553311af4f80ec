/*
 * Compares two OracleAppJ2EEServer model objects, each wrapped in one of these comparators, and
 * reports where they differ. compareObject first lets J2EEServerCompare fill a result with the
 * inherited attributes. It then calls one compareAttribute_ method per server-specific attribute,
 * and each appends a nested entry, keyed by the attribute name, only when the two sides differ.
 * similarObject answers a looser question, whether two servers look like the same one, by trying
 * groups of identifying attributes in turn. The defaultApplication comparison builds further
 * comparators by class name and calls hasNotNullAttr on them to decide whether a type mismatch
 * between the two applications matters. In every result the left side is this comparator's wrapped
 * object and the right side is the argument's.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends J2EEServerCompare so that the inherited server attributes are compared by
 * super.compareObject before the attributes that only OracleAppJ2EEServer carries are added to the
 * same result.
 */
public class OracleAppJ2EEServerCompare extends J2EEServerCompare {
  /**
   * Shared by all instances. Each comparison step logs its left and right values at debug level,
   * so enabling debug traces a comparison attribute by attribute, including which similarity group
   * failed.
   */
  private static Logger logger = LogFactory.getLogger(OracleAppJ2EEServerCompare.class);

  /**
   * The server this comparator stands for. It is null until the wrapping constructor or
   * setOriginalObject sets it, and the methods here read it only through getOriginalObject,
   * casting back to OracleAppJ2EEServer.
   */
  private OracleAppJ2EEServer originalObject = null;

  /**
   * Wraps a server directly; dd becomes the left side of any comparison this comparator starts and
   * the value behind equals, hashCode and toString.
   */
  public OracleAppJ2EEServerCompare(OracleAppJ2EEServer dd)
  {
    this.originalObject = dd;
  }

  /**
   * Leaves the wrapped object null, so the comparator is usable only after setOriginalObject. The
   * reflective creation in compareAttribute_defaultApplication uses exactly this pairing:
   * newInstance first, then setOriginalObject.
   */
  public OracleAppJ2EEServerCompare()
  {
  }

  public void setOriginalObject(ModelObject mo)
  {
    // The cast means that passing any other model type throws ClassCastException here, at wiring
    // time, rather than partway through a comparison.
    this.originalObject = ((OracleAppJ2EEServer)mo);
  }

  /**
   * Declared as ModelObject for the ICompare contract; callers here cast the result back to
   * OracleAppJ2EEServer before reading server attributes.
   */
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }

  public boolean equals(Object obj)
  {
    try
    {
      // Equality depends only on the wrapped objects' guids, not on the comparator class, so
      // comparators of different classes wrapping the same guid are equal.
      ICompare o = (ICompare)obj;
      ModelObject mo1 = getOriginalObject();
      ModelObject mo2 = o.getOriginalObject();
      // Any failure is swallowed and yields false: obj not being an ICompare, either wrapped
      // object being null, or a null guid on this side.
      return mo1.getGuid().equals(mo2.getGuid());
    } catch (Exception ex) {
    }
    return false;
  }

  public int hashCode()
  {
    try
    {
      // Hashes the guid, so comparators that are equal under equals hash alike; this matters when
      // they serve as keys, as in refMap lookups.
      ModelObject mo1 = getOriginalObject();
      return mo1.getGuid().hashCode();
    } catch (Exception ex) {
    }
    // Reached when the wrapped object or its guid is missing; the identity-based hash keeps such a
    // comparator usable as a key, though it then matches only itself.
    return super.hashCode();
  }

  public String toString()
  {
    try
    {
      // Produces the class name followed by " of guid:" and the guid. The debug lines in
      // compareAttribute_defaultApplication and compareObject print comparators in this form.
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception ex) {
    }
    // Falls back to Object.toString when the guid cannot be read, so logging a half-built
    // comparator does not throw.
    return super.toString();
  }

  // Each group of attributes identifies the server on its own; the first group
  // whose attributes all match makes the two objects similar.
  public boolean similarObject(ICompare c)
  {
    // The result stays false unless the last group passes; every earlier group that passes returns
    // true directly.
    boolean s = false;
    // A null argument is never similar, and no attribute is read.
    if (c == null) {
      return s;
    }

    try
    {
      // This guid log has its own try, so a missing wrapped object costs only the log line. The
      // attribute checks below then fail in their own catch blocks and count as mismatches.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + c.getOriginalObject().getGuid());
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
    // notSimilar starts false for each group and flips to true at the first attribute in the group
    // that is missing on either side, differs, or throws. Once it is true, the remaining checks in
    // that group are skipped by their if guards.
    boolean notSimilar = false;
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try {
        // Group one is the name alone. Both sides must have a name and equals must hold, so two
        // servers that both lack a name are not similar by this group. For example, "srv1" against
        // "srv1" returns true at once, while "srv1" against "srv2" falls through to the next
        // group.
        Object leftAttr = null; Object rightAttr = null;
        if (((OracleAppJ2EEServer)getOriginalObject()).hasName()) {
          leftAttr = ((OracleAppJ2EEServer)getOriginalObject()).getName();
          logger.debug("left=" + leftAttr);
        }
        if (((OracleAppJ2EEServer)c.getOriginalObject()).hasName()) {
          rightAttr = ((OracleAppJ2EEServer)c.getOriginalObject()).getName();
          logger.debug("right=" + rightAttr);
        }
        // A null on either side counts as a mismatch before equals is tried, which also keeps
        // equals from being called on null.
        if ((leftAttr == null) || (rightAttr == null)) {
          notSimilar = true;
        }
        else if (!leftAttr.equals(rightAttr))
          notSimilar = true;
      }
      catch (Exception ex) {
        // A failure here, such as a ClassCastException when c wraps some other model type, counts
        // as a mismatch for this group and does not end the search.
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar) {
      return true;
    }

    // Reset so that the previous group's failure does not carry into this one.
    notSimilar = false;
    logger.debug("attribute name: keyName");
    if (!notSimilar) {
      try {
        // Group two is keyName together with primarySAP. There is no early return between the two,
        // so a keyName mismatch leaves notSimilar true and the primarySAP check is skipped. Both
        // must match for this group to return true.
        Object leftAttr = null; Object rightAttr = null;
        if (((OracleAppJ2EEServer)getOriginalObject()).hasKeyName()) {
          leftAttr = ((OracleAppJ2EEServer)getOriginalObject()).getKeyName();
          logger.debug("left=" + leftAttr);
        }
        if (((OracleAppJ2EEServer)c.getOriginalObject()).hasKeyName()) {
          rightAttr = ((OracleAppJ2EEServer)c.getOriginalObject()).getKeyName();
          logger.debug("right=" + rightAttr);
        }
        if ((leftAttr == null) || (rightAttr == null)) {
          notSimilar = true;
        }
        else if (!leftAttr.equals(rightAttr))
          notSimilar = true;
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }logger.debug("notSimilar=" + notSimilar);
    }
    logger.debug("attribute name: primarySAP");
    if (!notSimilar) {
      try {
        Object leftAttr = null; Object rightAttr = null;
        if (((OracleAppJ2EEServer)getOriginalObject()).hasPrimarySAP()) {
          leftAttr = ((OracleAppJ2EEServer)getOriginalObject()).getPrimarySAP();
          logger.debug("left=" + leftAttr);
        }
        if (((OracleAppJ2EEServer)c.getOriginalObject()).hasPrimarySAP()) {
          rightAttr = ((OracleAppJ2EEServer)c.getOriginalObject()).getPrimarySAP();
          logger.debug("right=" + rightAttr);
        }
        // Bind addresses are judged by BindAddressCompare.similarObject rather than equals. Two
        // distinct address objects can therefore count as matching when that comparator finds them
        // similar.
        if ((leftAttr == null) || (rightAttr == null)) {
          notSimilar = true;
        }
        else if (!new BindAddressCompare(((OracleAppJ2EEServer)getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((OracleAppJ2EEServer)c.getOriginalObject()).getPrimarySAP()))) {
          notSimilar = true;
        }
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar) {
      return true;
    }

    notSimilar = false;
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try {
        // Group three is managedSystemName alone, compared with equals; it must be present on both
        // sides.
        Object leftAttr = null; Object rightAttr = null;
        if (((OracleAppJ2EEServer)getOriginalObject()).hasManagedSystemName()) {
          leftAttr = ((OracleAppJ2EEServer)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + leftAttr);
        }
        if (((OracleAppJ2EEServer)c.getOriginalObject()).hasManagedSystemName()) {
          rightAttr = ((OracleAppJ2EEServer)c.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + rightAttr);
        }
        if ((leftAttr == null) || (rightAttr == null)) {
          notSimilar = true;
        }
        else if (!leftAttr.equals(rightAttr))
          notSimilar = true;
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar) {
      return true;
    }

    notSimilar = false;
    logger.debug("attribute name: openId");
    if (!notSimilar) {
      try {
        // Group four is openId alone, with the same presence and equals rule as name.
        Object leftAttr = null; Object rightAttr = null;
        if (((OracleAppJ2EEServer)getOriginalObject()).hasOpenId()) {
          leftAttr = ((OracleAppJ2EEServer)getOriginalObject()).getOpenId();
          logger.debug("left=" + leftAttr);
        }
        if (((OracleAppJ2EEServer)c.getOriginalObject()).hasOpenId()) {
          rightAttr = ((OracleAppJ2EEServer)c.getOriginalObject()).getOpenId();
          logger.debug("right=" + rightAttr);
        }
        if ((leftAttr == null) || (rightAttr == null)) {
          notSimilar = true;
        }
        else if (!leftAttr.equals(rightAttr))
          notSimilar = true;
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar) {
      return true;
    }

    notSimilar = false;
    logger.debug("attribute name: ipAddress");
    if (!notSimilar) {
      try {
        // Group five starts with ipAddress, judged by IpAddressCompare.similarObject, and needs a
        // matching portNumber after it before it returns true.
        Object leftAttr = null; Object rightAttr = null;
        if (((OracleAppJ2EEServer)getOriginalObject()).hasIpAddress()) {
          leftAttr = ((OracleAppJ2EEServer)getOriginalObject()).getIpAddress();
          logger.debug("left=" + leftAttr);
        }
        if (((OracleAppJ2EEServer)c.getOriginalObject()).hasIpAddress()) {
          rightAttr = ((OracleAppJ2EEServer)c.getOriginalObject()).getIpAddress();
          logger.debug("right=" + rightAttr);
        }
        if ((leftAttr == null) || (rightAttr == null)) {
          notSimilar = true;
        }
        else if (!new IpAddressCompare(((OracleAppJ2EEServer)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((OracleAppJ2EEServer)c.getOriginalObject()).getIpAddress()))) {
          notSimilar = true;
        }
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }logger.debug("notSimilar=" + notSimilar);
    }
    logger.debug("attribute name: portNumber");

    if (!notSimilar) {
      try {
        // Both sides must report a port number, and the two getters must agree under !=; a port on
        // only one side fails the group. For example, 8080 against 8080 passes and returns true,
        // while 8080 against 8443 moves on to the last group.
        boolean hasAttr1 = ((OracleAppJ2EEServer)getOriginalObject()).hasPortNumber();
        boolean hasAttr2 = ((OracleAppJ2EEServer)c.getOriginalObject()).hasPortNumber();
        if ((hasAttr1 == true) && (hasAttr2 == true))
        {
          if (((OracleAppJ2EEServer)getOriginalObject()).getPortNumber() != ((OracleAppJ2EEServer)c.getOriginalObject()).getPortNumber())
            notSimilar = true;
          else
            logger.debug("left=" + ((OracleAppJ2EEServer)getOriginalObject()).getPortNumber() + "; right=" + ((OracleAppJ2EEServer)c.getOriginalObject()).getPortNumber());
        }
        else
        {
          notSimilar = true;
        }
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar) {
      return true;
    }

    // Group six repeats the ipAddress check and adds connectsTo and a final portNumber check. It
    // is the only group whose outcome is carried in s rather than returned directly.
    notSimilar = false;
    logger.debug("attribute name: ipAddress");
    if (!notSimilar) {
      try {
        Object leftAttr = null; Object rightAttr = null;
        if (((OracleAppJ2EEServer)getOriginalObject()).hasIpAddress()) {
          leftAttr = ((OracleAppJ2EEServer)getOriginalObject()).getIpAddress();
          logger.debug("left=" + leftAttr);
        }
        if (((OracleAppJ2EEServer)c.getOriginalObject()).hasIpAddress()) {
          rightAttr = ((OracleAppJ2EEServer)c.getOriginalObject()).getIpAddress();
          logger.debug("right=" + rightAttr);
        }
        if ((leftAttr == null) || (rightAttr == null)) {
          notSimilar = true;
        }
        else if (!new IpAddressCompare(((OracleAppJ2EEServer)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((OracleAppJ2EEServer)c.getOriginalObject()).getIpAddress()))) {
          notSimilar = true;
        }
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }logger.debug("notSimilar=" + notSimilar);
    }
    logger.debug("attribute name: connectsTo");

    if (!notSimilar) {
      try {
        // The connected software servers are judged by SSoftwareServerCompare.similarObject on the
        // two connectsTo values, again with a null on either side counting as a mismatch.
        Object leftAttr = null; Object rightAttr = null;
        if (((OracleAppJ2EEServer)getOriginalObject()).hasConnectsTo()) {
          leftAttr = ((OracleAppJ2EEServer)getOriginalObject()).getConnectsTo();
          logger.debug("left=" + leftAttr);
        }
        if (((OracleAppJ2EEServer)c.getOriginalObject()).hasConnectsTo()) {
          rightAttr = ((OracleAppJ2EEServer)c.getOriginalObject()).getConnectsTo();
          logger.debug("right=" + rightAttr);
        }
        if ((leftAttr == null) || (rightAttr == null)) {
          notSimilar = true;
        }
        else if (!new SSoftwareServerCompare(((OracleAppJ2EEServer)getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((OracleAppJ2EEServer)c.getOriginalObject()).getConnectsTo()))) {
          notSimilar = true;
        }
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }logger.debug("notSimilar=" + notSimilar);
    }
    logger.debug("attribute name: portNumber");

    if (!notSimilar) {
      try {
        boolean hasAttr1 = ((OracleAppJ2EEServer)getOriginalObject()).hasPortNumber();
        boolean hasAttr2 = ((OracleAppJ2EEServer)c.getOriginalObject()).hasPortNumber();
        if ((!hasAttr1) && (!hasAttr2)) {
          if (((OracleAppJ2EEServer)getOriginalObject()).getPortNumber() != ((OracleAppJ2EEServer)c.getOriginalObject()).getPortNumber())
            notSimilar = true;
          else
            logger.debug("left=" + ((OracleAppJ2EEServer)getOriginalObject()).getPortNumber() + "; right=" + ((OracleAppJ2EEServer)c.getOriginalObject()).getPortNumber());
        }
        else {
          notSimilar = true;
        }
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }logger.debug("notSimilar=" + notSimilar);
    }

    // Reaching here with notSimilar false means the last group passed. Otherwise all six groups
    // failed and s stays false.
    if (!notSimilar) {
      s = true;
    }

    return s;
  }

  /**
   * Compares the defaultApplication references and, when they differ, records under
   * "defaultApplication" either a one-sided result or the nested comparison of the two
   * applications. Presence comes from hasDefaultApplication, so an unset attribute counts as null.
   * Nothing is recorded when neither side has one.
   */
  void compareAttribute_defaultApplication(OracleAppJ2EEServerCompare o, ObjectCompareResults r, boolean includeOptionalAttr, boolean includeDerivedAttr, TwoDimensionalMap refMap)
  {
    try
    {
      Object m = null;
      Object n = null;
      if (((OracleAppJ2EEServer)getOriginalObject()).hasDefaultApplication()) {
        m = ((OracleAppJ2EEServer)getOriginalObject()).getDefaultApplication();
        logger.debug("left=" + m);
      }
      if (((OracleAppJ2EEServer)o.getOriginalObject()).hasDefaultApplication()) {
        n = ((OracleAppJ2EEServer)o.getOriginalObject()).getDefaultApplication();
        logger.debug("right=" + n);
      }

      // One side set and the other not yields an ObjectCompareResults with null on the missing
      // side. For example, an application on the left and none on the right gives (application,
      // null).
      if ((m == null) && (n != null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEServerCompare - Diff = defaultApplication");
        ObjectCompareResults doc = new ObjectCompareResults(null, n);
        r.addNestedResults("defaultApplication", doc);
      } else if ((m != null) && (n == null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEServerCompare - Diff = defaultApplication");
        ObjectCompareResults doc = new ObjectCompareResults(m, null);
        r.addNestedResults("defaultApplication", doc);
      } else if ((m != null) || (n != null))
      {
        // Both applications are non-null here, because the branches above handled the one-sided
        // cases. The deeper comparison runs only when CompareUtil.isSameObject returns false;
        // otherwise nothing is recorded.
        if (!CompareUtil.isSameObject((ModelObject)m, (ModelObject)n))
        {
          Class leftActualClass = null; Class rightActualClass = null;
          // The model interfaces of each side decide which comparator class applies. They may
          // differ when one application has a more specific type than the other.
          leftActualClass = InterfaceIntrospector.getModelObjectInterface(m);
          rightActualClass = InterfaceIntrospector.getModelObjectInterface(n);

          // Returns a map whose key is the compare case and whose value is the comparator class
          // name. The last argument names the type that the attribute is declared with, and only
          // the first key the iterator yields is read.
          Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication");

          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

          ICompare leftICompare = null; ICompare rightICompare = null;
          // Both comparators are built reflectively from the same class name through the
          // no-argument constructor and then given their application. An unknown class name or a
          // constructor failure lands in the outer catch and leaves the attribute without a
          // result.
          leftICompare = (ICompare)Class.forName(compareClassName).newInstance();
          leftICompare.setOriginalObject((ModelObject)m);

          rightICompare = (ICompare)Class.forName(compareClassName).newInstance();
          rightICompare.setOriginalObject((ModelObject)n);
          logger.debug("leftGuid=" + leftICompare.toString() + "; rightGuid=" + rightICompare.toString());

          logger.debug("****** calling compareObject for attribute defaultApplication");
          // refMap is passed down, so the nested comparison shares the record of pairs already
          // compared with the outer comparison.
          ObjectCompareResults objR = leftICompare.compareObject(rightICompare, includeOptionalAttr, includeDerivedAttr, refMap);
          // A non-empty result means the applications differ in attributes of the shared
          // comparator type, and it is recorded as is.
          if (!objR.isEmpty())
          {
            r.addNestedResults("defaultApplication", objR);
          }
          else
          {
            // An empty result shows agreement only on the attributes the shared comparator knows.
            // The compare case then decides whether attributes of a more specific type on one side
            // must still be checked.
            boolean diff = false; String leftCompareClassName = null; String rightCompareClassName = null;
            switch (compareCase.intValue())
            {
            // Same type on both sides, so there is nothing beyond the shared comparison to check.
            case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            case 2:
              // The left side has the broader type, so only the right application can carry extra
              // attributes. If the comparator for its exact interface finds any attribute set, an
              // "Object Class Type" entry with both interface names is added to objR, and objR is
              // recorded.
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              rightICompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
              rightICompare.setOriginalObject((ModelObject)n);
              diff = rightICompare.hasNotNullAttr(includeOptionalAttr, includeDerivedAttr);
              if (diff == true)
              {
                objR.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                r.addNestedResults("defaultApplication", objR);
              }
              else
              {
                // Otherwise the interfaces of the right type are walked upward toward the left
                // type, and each one still assignable to the left type is checked with its own
                // comparator. For example, with right C extends B extends A and left A, B is
                // checked first; if B sets nothing, the next pass meets A, logs the warning and
                // stops.
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());

                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                while (ctd == true) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++)
                  {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      // Reaching the left type means no intermediate type added a set attribute,
                      // so the applications differ only in declared type; this is logged, not
                      // recorded.
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                      ctd = false;
                      break;
                    }

                    sClass = supers[i];
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      // A non-assignable interface ends the walk only when it is the last one at
                      // this level; earlier ones are passed over in favour of their siblings.
                      if (i == supers.length - 1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }

                    }
                    else
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      rightICompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      rightICompare.setOriginalObject((ModelObject)n);
                      diff = rightICompare.hasNotNullAttr(includeOptionalAttr, includeDerivedAttr);
                    }

                    // The first intermediate type with a set attribute records the class-type
                    // difference and ends both loops.
                    if (diff == true)
                    {
                      objR.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      r.addNestedResults("defaultApplication", objR);
                      ctd = false;
                      break;
                    }
                  }
                }
              }

              break;
            case 3:
              // Mirror of case 2 with the sides swapped: the left application has the more
              // specific type, so its own attributes are checked and its interfaces are walked up
              // toward the right type.
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              leftICompare = (ICompare)Class.forName(leftCompareClassName).newInstance();
              leftICompare.setOriginalObject((ModelObject)m);
              diff = leftICompare.hasNotNullAttr(includeOptionalAttr, includeDerivedAttr);
              if (diff == true)
              {
                objR.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                r.addNestedResults("defaultApplication", objR);
              }
              else
              {
                Class sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());

                Class rootCls = Class.forName(rightActualClass.getName());
                boolean ctd = true;
                while (ctd == true) {
                  Class[] supers = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++)
                  {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                      ctd = false;
                      break;
                    }

                    sClass = supers[i];
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == supers.length - 1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                        ctd = false;
                      }

                    }
                    else
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      leftICompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      leftICompare.setOriginalObject((ModelObject)m);
                      diff = leftICompare.hasNotNullAttr(includeOptionalAttr, includeDerivedAttr);
                    }

                    if (diff == true)
                    {
                      objR.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      r.addNestedResults("defaultApplication", objR);
                      ctd = false;
                      break;
                    }
                  }
                }
              }

              break;
            case 4:
              // Neither type extends the other. A set attribute on either side, with the left
              // checked first, records the class-type difference; if neither side sets any, only a
              // warning is logged.
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              leftICompare = (ICompare)Class.forName(leftCompareClassName).newInstance();
              leftICompare.setOriginalObject((ModelObject)m);
              diff = leftICompare.hasNotNullAttr(includeOptionalAttr, includeDerivedAttr);
              if (diff == true)
              {
                objR.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                r.addNestedResults("defaultApplication", objR);
              } else {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                rightICompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
                rightICompare.setOriginalObject((ModelObject)n);
                diff = rightICompare.hasNotNullAttr(includeOptionalAttr, includeDerivedAttr);

                if (diff == true)
                {
                  objR.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  r.addNestedResults("defaultApplication", objR);
                }
                else {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }

              }

              break;
            case 5:
              // Cases 5 and 6 only log and leave r unchanged, so an unsupported type relation
              // between the two applications produces no entry.
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

              break;
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

              break;
            }
          }
        }
      }
    }
    catch (Exception ex)
    {
      // Any failure in the nested comparison is logged and the attribute is left without a result,
      // so compareObject goes on to the next attribute.
      logger.error(ex.toString(), ex);
    }
  }

  /**
   * Records a PrimitiveCompareResults under "defaultRoutingId" only on a difference. An unset side
   * is null; for example, "r1" on the left and nothing on the right gives ("r1", null). When both
   * are unset nothing is recorded, and the option flags and refMap are not read.
   */
  void compareAttribute_defaultRoutingId(OracleAppJ2EEServerCompare o, ObjectCompareResults r, boolean includeOptionalAttr, boolean includeDerivedAttr, TwoDimensionalMap refMap)
  {
    try
    {
      Object m = null;
      Object n = null;
      if (((OracleAppJ2EEServer)getOriginalObject()).hasDefaultRoutingId()) {
        m = ((OracleAppJ2EEServer)getOriginalObject()).getDefaultRoutingId();
        logger.debug("left=" + m);
      }
      if (((OracleAppJ2EEServer)o.getOriginalObject()).hasDefaultRoutingId()) {
        n = ((OracleAppJ2EEServer)o.getOriginalObject()).getDefaultRoutingId();
        logger.debug("right=" + n);
      }

      if ((m != null) || (n != null))
      {
        if (m == null)
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, n);
          r.addNestedResults("defaultRoutingId", pcr);
        }
        else if (n == null)
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(m, null);
          r.addNestedResults("defaultRoutingId", pcr);
        }
        else if (!m.equals(n)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEServerCompare - Diff = defaultRoutingId");
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(m, n);
          r.addNestedResults("defaultRoutingId", pcr);
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  /**
   * Presence of this boolean attribute comes only from hasDmsOn, since the getter's value is boxed
   * for the result. Set on one side only records that side's value against null; set on both
   * records (left, right) when they differ, for example true against false gives (TRUE, FALSE).
   */
  void compareAttribute_dmsOn(OracleAppJ2EEServerCompare o, ObjectCompareResults r, boolean includeOptionalAttr, boolean includeDerivedAttr, TwoDimensionalMap refMap)
  {
    try
    {
      boolean m = ((OracleAppJ2EEServer)getOriginalObject()).hasDmsOn();
      boolean n = ((OracleAppJ2EEServer)o.getOriginalObject()).hasDmsOn();
      if ((m == true) || (n == true))
      {
        if ((m == false) && (n == true))
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, Boolean.valueOf(((OracleAppJ2EEServer)o.getOriginalObject()).getDmsOn()));
          r.addNestedResults("dmsOn", pcr);
        }
        else if ((m == true) && (n == false))
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJ2EEServer)getOriginalObject()).getDmsOn()), null);
          r.addNestedResults("dmsOn", pcr);
        }
        else if (((OracleAppJ2EEServer)getOriginalObject()).getDmsOn() != ((OracleAppJ2EEServer)o.getOriginalObject()).getDmsOn()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEServerCompare - Diff = dmsOn");
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJ2EEServer)getOriginalObject()).getDmsOn()), Boolean.valueOf(((OracleAppJ2EEServer)o.getOriginalObject()).getDmsOn()));

          r.addNestedResults("dmsOn", pcr);
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  /**
   * Same presence-then-equals rule as defaultRoutingId, recorded under "javaVendor"; only
   * differences add an entry.
   */
  void compareAttribute_javaVendor(OracleAppJ2EEServerCompare o, ObjectCompareResults r, boolean includeOptionalAttr, boolean includeDerivedAttr, TwoDimensionalMap refMap)
  {
    try
    {
      Object m = null;
      Object n = null;
      if (((OracleAppJ2EEServer)getOriginalObject()).hasJavaVendor()) {
        m = ((OracleAppJ2EEServer)getOriginalObject()).getJavaVendor();
        logger.debug("left=" + m);
      }
      if (((OracleAppJ2EEServer)o.getOriginalObject()).hasJavaVendor()) {
        n = ((OracleAppJ2EEServer)o.getOriginalObject()).getJavaVendor();
        logger.debug("right=" + n);
      }

      if ((m != null) || (n != null))
      {
        if (m == null)
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, n);
          r.addNestedResults("javaVendor", pcr);
        }
        else if (n == null)
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(m, null);
          r.addNestedResults("javaVendor", pcr);
        }
        else if (!m.equals(n)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEServerCompare - Diff = javaVendor");
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(m, n);
          r.addNestedResults("javaVendor", pcr);
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  /**
   * Same presence-then-equals rule, recorded under "javaVersion"; the values are compared as
   * returned, with no parsing.
   */
  void compareAttribute_javaVersion(OracleAppJ2EEServerCompare o, ObjectCompareResults r, boolean includeOptionalAttr, boolean includeDerivedAttr, TwoDimensionalMap refMap)
  {
    try
    {
      Object m = null;
      Object n = null;
      if (((OracleAppJ2EEServer)getOriginalObject()).hasJavaVersion()) {
        m = ((OracleAppJ2EEServer)getOriginalObject()).getJavaVersion();
        logger.debug("left=" + m);
      }
      if (((OracleAppJ2EEServer)o.getOriginalObject()).hasJavaVersion()) {
        n = ((OracleAppJ2EEServer)o.getOriginalObject()).getJavaVersion();
        logger.debug("right=" + n);
      }

      if ((m != null) || (n != null))
      {
        if (m == null)
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, n);
          r.addNestedResults("javaVersion", pcr);
        }
        else if (n == null)
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(m, null);
          r.addNestedResults("javaVersion", pcr);
        }
        else if (!m.equals(n)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEServerCompare - Diff = javaVersion");
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(m, n);
          r.addNestedResults("javaVersion", pcr);
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  /**
   * Same presence-then-equals rule, recorded under "logLevel".
   */
  void compareAttribute_logLevel(OracleAppJ2EEServerCompare o, ObjectCompareResults r, boolean includeOptionalAttr, boolean includeDerivedAttr, TwoDimensionalMap refMap)
  {
    try
    {
      Object m = null;
      Object n = null;
      if (((OracleAppJ2EEServer)getOriginalObject()).hasLogLevel()) {
        m = ((OracleAppJ2EEServer)getOriginalObject()).getLogLevel();
        logger.debug("left=" + m);
      }
      if (((OracleAppJ2EEServer)o.getOriginalObject()).hasLogLevel()) {
        n = ((OracleAppJ2EEServer)o.getOriginalObject()).getLogLevel();
        logger.debug("right=" + n);
      }

      if ((m != null) || (n != null))
      {
        if (m == null)
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, n);
          r.addNestedResults("logLevel", pcr);
        }
        else if (n == null)
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(m, null);
          r.addNestedResults("logLevel", pcr);
        }
        else if (!m.equals(n)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEServerCompare - Diff = logLevel");
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(m, n);
          r.addNestedResults("logLevel", pcr);
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  /**
   * Same presence-then-equals rule, recorded under "oracleHome".
   */
  void compareAttribute_oracleHome(OracleAppJ2EEServerCompare o, ObjectCompareResults r, boolean includeOptionalAttr, boolean includeDerivedAttr, TwoDimensionalMap refMap)
  {
    try
    {
      Object m = null;
      Object n = null;
      if (((OracleAppJ2EEServer)getOriginalObject()).hasOracleHome()) {
        m = ((OracleAppJ2EEServer)getOriginalObject()).getOracleHome();
        logger.debug("left=" + m);
      }
      if (((OracleAppJ2EEServer)o.getOriginalObject()).hasOracleHome()) {
        n = ((OracleAppJ2EEServer)o.getOriginalObject()).getOracleHome();
        logger.debug("right=" + n);
      }

      if ((m != null) || (n != null))
      {
        if (m == null)
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, n);
          r.addNestedResults("oracleHome", pcr);
        }
        else if (n == null)
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(m, null);
          r.addNestedResults("oracleHome", pcr);
        }
        else if (!m.equals(n)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEServerCompare - Diff = oracleHome");
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(m, n);
          r.addNestedResults("oracleHome", pcr);
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  /**
   * Boolean attribute handled like dmsOn: presence from hasRunningClusterMBeanServer, boxed values
   * in the result, and an entry only when the values or their presence differ.
   */
  void compareAttribute_runningClusterMBeanServer(OracleAppJ2EEServerCompare o, ObjectCompareResults r, boolean includeOptionalAttr, boolean includeDerivedAttr, TwoDimensionalMap refMap)
  {
    try
    {
      boolean m = ((OracleAppJ2EEServer)getOriginalObject()).hasRunningClusterMBeanServer();
      boolean n = ((OracleAppJ2EEServer)o.getOriginalObject()).hasRunningClusterMBeanServer();
      if ((m == true) || (n == true))
      {
        if ((m == false) && (n == true))
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, Boolean.valueOf(((OracleAppJ2EEServer)o.getOriginalObject()).getRunningClusterMBeanServer()));
          r.addNestedResults("runningClusterMBeanServer", pcr);
        }
        else if ((m == true) && (n == false))
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJ2EEServer)getOriginalObject()).getRunningClusterMBeanServer()), null);
          r.addNestedResults("runningClusterMBeanServer", pcr);
        }
        else if (((OracleAppJ2EEServer)getOriginalObject()).getRunningClusterMBeanServer() != ((OracleAppJ2EEServer)o.getOriginalObject()).getRunningClusterMBeanServer()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEServerCompare - Diff = runningClusterMBeanServer");
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJ2EEServer)getOriginalObject()).getRunningClusterMBeanServer()), Boolean.valueOf(((OracleAppJ2EEServer)o.getOriginalObject()).getRunningClusterMBeanServer()));

          r.addNestedResults("runningClusterMBeanServer", pcr);
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  /**
   * Same presence-then-equals rule, recorded under "securityDeploymentURL".
   */
  void compareAttribute_securityDeploymentURL(OracleAppJ2EEServerCompare o, ObjectCompareResults r, boolean includeOptionalAttr, boolean includeDerivedAttr, TwoDimensionalMap refMap)
  {
    try
    {
      Object m = null;
      Object n = null;
      if (((OracleAppJ2EEServer)getOriginalObject()).hasSecurityDeploymentURL()) {
        m = ((OracleAppJ2EEServer)getOriginalObject()).getSecurityDeploymentURL();
        logger.debug("left=" + m);
      }
      if (((OracleAppJ2EEServer)o.getOriginalObject()).hasSecurityDeploymentURL()) {
        n = ((OracleAppJ2EEServer)o.getOriginalObject()).getSecurityDeploymentURL();
        logger.debug("right=" + n);
      }

      if ((m != null) || (n != null))
      {
        if (m == null)
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, n);
          r.addNestedResults("securityDeploymentURL", pcr);
        }
        else if (n == null)
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(m, null);
          r.addNestedResults("securityDeploymentURL", pcr);
        }
        else if (!m.equals(n)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEServerCompare - Diff = securityDeploymentURL");
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(m, n);
          r.addNestedResults("securityDeploymentURL", pcr);
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  /**
   * Same presence-then-equals rule, recorded under "securityProvider"; it is the last attribute
   * compareObject adds.
   */
  void compareAttribute_securityProvider(OracleAppJ2EEServerCompare o, ObjectCompareResults r, boolean includeOptionalAttr, boolean includeDerivedAttr, TwoDimensionalMap refMap)
  {
    try
    {
      Object m = null;
      Object n = null;
      if (((OracleAppJ2EEServer)getOriginalObject()).hasSecurityProvider()) {
        m = ((OracleAppJ2EEServer)getOriginalObject()).getSecurityProvider();
        logger.debug("left=" + m);
      }
      if (((OracleAppJ2EEServer)o.getOriginalObject()).hasSecurityProvider()) {
        n = ((OracleAppJ2EEServer)o.getOriginalObject()).getSecurityProvider();
        logger.debug("right=" + n);
      }

      if ((m != null) || (n != null))
      {
        if (m == null)
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, n);
          r.addNestedResults("securityProvider", pcr);
        }
        else if (n == null)
        {
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(m, null);
          r.addNestedResults("securityProvider", pcr);
        }
        else if (!m.equals(n)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEServerCompare - Diff = securityProvider");
          PrimitiveCompareResults pcr = new PrimitiveCompareResults(m, n);
          r.addNestedResults("securityProvider", pcr);
        }
      }
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  /**
   * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
   * compared.
   */
  public ObjectCompareResults compareObject(ICompare c, boolean includeOptionalAttr, boolean includeDerivedAttr)
  {
    return compareObject(c, includeOptionalAttr, includeDerivedAttr, new TwoDimensionalMap());
  }

  /**
   * The inherited attributes come from super.compareObject into r. Each server-specific attribute
   * is then appended to the same r in a fixed order, so r's nested entries follow that order.
   */
  public ObjectCompareResults compareObject(ICompare c, boolean includeOptionalAttr, boolean includeDerivedAttr, TwoDimensionalMap refMap)
  {
    ModelObject mo1 = getOriginalObject();
    ModelObject mo2 = c.getOriginalObject();

    // The interface names serve only the debug line below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(mo1).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(mo2).getName();
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + mo1.getGuid() + "  and that object " + rightActualClassName + " of guid " + mo2.getGuid());
    }
    catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }

    // refMap is passed down into nested comparisons, so a pair reached again through nested
    // attributes returns at once with a fresh result for the two objects and is not compared a
    // second time.
    if (refMap.get(this, c) != null) {
      logger.debug("this " + this + " and o " + c + " have been compared already");
      // c is not cast here, so a comparator of any other type gets this result
      // too.
      return new ObjectCompareResults(getOriginalObject(), c.getOriginalObject());
    }

    mo1.getAllAttributes();
    mo2.getAllAttributes();

    // The inherited comparison runs before the cast below, so r holds the J2EEServerCompare
    // findings even when c is another comparator type.
    ObjectCompareResults r = super.compareObject(c, includeOptionalAttr, includeDerivedAttr, refMap);

    OracleAppJ2EEServerCompare o = null;
    try
    {
      // If c is not an OracleAppJ2EEServerCompare, the ClassCastException is caught and only the
      // inherited findings are returned.
      o = (OracleAppJ2EEServerCompare)c;
    } catch (Exception ex) {
      return r;
    }
    // Each call appends at most one entry, keyed by its attribute name, and handles its own
    // failures, so one bad attribute does not stop the rest.
    compareAttribute_defaultApplication(o, r, includeOptionalAttr, includeDerivedAttr, refMap);
    compareAttribute_defaultRoutingId(o, r, includeOptionalAttr, includeDerivedAttr, refMap);
    compareAttribute_dmsOn(o, r, includeOptionalAttr, includeDerivedAttr, refMap);
    compareAttribute_javaVendor(o, r, includeOptionalAttr, includeDerivedAttr, refMap);
    compareAttribute_javaVersion(o, r, includeOptionalAttr, includeDerivedAttr, refMap);
    compareAttribute_logLevel(o, r, includeOptionalAttr, includeDerivedAttr, refMap);
    compareAttribute_oracleHome(o, r, includeOptionalAttr, includeDerivedAttr, refMap);
    compareAttribute_runningClusterMBeanServer(o, r, includeOptionalAttr, includeDerivedAttr, refMap);
    compareAttribute_securityDeploymentURL(o, r, includeOptionalAttr, includeDerivedAttr, refMap);
    compareAttribute_securityProvider(o, r, includeOptionalAttr, includeDerivedAttr, refMap);

    return r;
  }

  /**
   * Reports whether the wrapped server sets any attribute of its own, stopping at the first one
   * found in the fixed order below. The two flags are not read. On an exception the error is
   * logged and false is returned, because the flag becomes true only right before a return.
   */
  public boolean hasNotNullAttr(boolean includeOptionalAttr, boolean includeDerivedAttr)
  {
    boolean foundNotNullAttr = false;

    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (OracleAppJ2EEServer)getOriginalObject());
    try
    {
      // Reference attributes count only when has* is true and the getter also returns non-null.
      if (((OracleAppJ2EEServer)getOriginalObject()).hasDefaultApplication()) {
        logger.trace("defaultApplication=" + ((OracleAppJ2EEServer)getOriginalObject()).getDefaultApplication());
        if (((OracleAppJ2EEServer)getOriginalObject()).getDefaultApplication() != null) {
          foundNotNullAttr = true;
          logger.trace("defaultApplication is not null");
          return foundNotNullAttr;
        } } if (((OracleAppJ2EEServer)getOriginalObject()).hasDefaultRoutingId()) {
        logger.trace("defaultRoutingId=" + ((OracleAppJ2EEServer)getOriginalObject()).getDefaultRoutingId());
        if (((OracleAppJ2EEServer)getOriginalObject()).getDefaultRoutingId() != null) {
          foundNotNullAttr = true;
          logger.trace("defaultRoutingId is not null");
          return foundNotNullAttr;
        } } if (((OracleAppJ2EEServer)getOriginalObject()).hasDmsOn()) {
        logger.trace("dmsOn=" + ((OracleAppJ2EEServer)getOriginalObject()).getDmsOn());

        foundNotNullAttr = true;
        logger.trace("dmsOn is not null");
        return foundNotNullAttr;
      } if (((OracleAppJ2EEServer)getOriginalObject()).hasJavaVendor()) {
        logger.trace("javaVendor=" + ((OracleAppJ2EEServer)getOriginalObject()).getJavaVendor());
        if (((OracleAppJ2EEServer)getOriginalObject()).getJavaVendor() != null) {
          foundNotNullAttr = true;
          logger.trace("javaVendor is not null");
          return foundNotNullAttr;
        } } if (((OracleAppJ2EEServer)getOriginalObject()).hasJavaVersion()) {
        logger.trace("javaVersion=" + ((OracleAppJ2EEServer)getOriginalObject()).getJavaVersion());
        if (((OracleAppJ2EEServer)getOriginalObject()).getJavaVersion() != null) {
          foundNotNullAttr = true;
          logger.trace("javaVersion is not null");
          return foundNotNullAttr;
        } } if (((OracleAppJ2EEServer)getOriginalObject()).hasLogLevel()) {
        logger.trace("logLevel=" + ((OracleAppJ2EEServer)getOriginalObject()).getLogLevel());
        if (((OracleAppJ2EEServer)getOriginalObject()).getLogLevel() != null) {
          foundNotNullAttr = true;
          logger.trace("logLevel is not null");
          return foundNotNullAttr;
        } } if (((OracleAppJ2EEServer)getOriginalObject()).hasOracleHome()) {
        logger.trace("oracleHome=" + ((OracleAppJ2EEServer)getOriginalObject()).getOracleHome());
        if (((OracleAppJ2EEServer)getOriginalObject()).getOracleHome() != null) {
          foundNotNullAttr = true;
          logger.trace("oracleHome is not null");
          return foundNotNullAttr;
        } } if (((OracleAppJ2EEServer)getOriginalObject()).hasRunningClusterMBeanServer()) {
        logger.trace("runningClusterMBeanServer=" + ((OracleAppJ2EEServer)getOriginalObject()).getRunningClusterMBeanServer());

        foundNotNullAttr = true;
        logger.trace("runningClusterMBeanServer is not null");
        return foundNotNullAttr;
      } if (((OracleAppJ2EEServer)getOriginalObject()).hasSecurityDeploymentURL()) {
        logger.trace("securityDeploymentURL=" + ((OracleAppJ2EEServer)getOriginalObject()).getSecurityDeploymentURL());
        if (((OracleAppJ2EEServer)getOriginalObject()).getSecurityDeploymentURL() != null) {
          foundNotNullAttr = true;
          logger.trace("securityDeploymentURL is not null");
          return foundNotNullAttr;
        } } if (((OracleAppJ2EEServer)getOriginalObject()).hasSecurityProvider()) {
        logger.trace("securityProvider=" + ((OracleAppJ2EEServer)getOriginalObject()).getSecurityProvider());
        if (((OracleAppJ2EEServer)getOriginalObject()).getSecurityProvider() != null) {
          foundNotNullAttr = true;
          logger.trace("securityProvider is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }

    // False here means none of the ten server-specific attributes is set; attributes inherited
    // from the parent type are not checked.
    return foundNotNullAttr;
  }
}
