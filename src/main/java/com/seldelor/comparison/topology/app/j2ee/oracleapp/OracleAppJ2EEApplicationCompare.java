/*
 * Compares two J2EE application model objects attribute by attribute and builds a tree of
 * difference results. compareObject starts from the parent comparison's results, then runs one
 * helper per attribute; each helper reads the value from both wrapped objects and adds a nested
 * entry only when they differ. Scalar attributes become left/right value pairs, single referenced
 * objects are compared in depth through a comparer class chosen by name at run time, and the three
 * list attributes are paired element by element. similarObject pairs applications by name,
 * hasNotNullAttr tells whether any attribute here is set, and equals and hashCode go by guid.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEApplicationCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one application model object, which plays the left side; the right side is
 * always another comparer passed in as an argument. The parent class supplies the comparison of
 * inherited attributes that compareObject builds on. Instances are made either directly with a
 * model object or by class name with the no-argument constructor followed by setOriginalObject,
 * which is how every comparer created by name in this class is set up.
 */
public class OracleAppJ2EEApplicationCompare extends J2EEApplicationCompare
{
  private static Logger logger = LogFactory.getLogger(OracleAppJ2EEApplicationCompare.class);

  /**
   * The model object this comparer reads from; it stays null after the no-argument constructor
   * until setOriginalObject runs. Every helper casts it to the application model type and reads an
   * attribute only after that attribute's has-check, while equals, hashCode and toString read its
   * guid and fall back when that read fails.
   */
  private OracleAppJ2EEApplication originalObject = null;

  /**
   * Wraps the given application as the left side of later comparisons; a null argument is accepted
   * here and only surfaces later, when a method reads from the wrapped object.
   */
  public OracleAppJ2EEApplicationCompare(OracleAppJ2EEApplication originalObject)
  {
    this.originalObject = originalObject;
  }

  /**
   * Lets this class be created through Class.forName(name).newInstance(), the way comparers are
   * created by name throughout this class; such an instance wraps nothing until setOriginalObject
   * is called.
   */
  public OracleAppJ2EEApplicationCompare() {
  }

  /**
   * The argument is cast to the application model type, so passing any other kind of model object
   * throws ClassCastException to the caller. The reflective code in this class calls
   * setOriginalObject on each comparer right after newInstance and before using it.
   */
  @Override
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = ((OracleAppJ2EEApplication)mo); }

  @Override
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }

  /**
   * Two comparers are equal when their wrapped objects report equal guids, whatever the concrete
   * comparer class of the other side, so any ICompare wrapping an object with the same guid counts
   * as equal. A non-ICompare argument, a null argument or a missing wrapped object throws inside
   * the try, and the result is then false instead of an exception.
   */
  @Override
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // Only the guids decide equality; no attribute values are read, so two versions of one
      // application with different settings are still equal here.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
    }
    return false; }

  /**
   * Hashes the guid, so comparers that are equal under equals share a hash code. If the guid
   * cannot be read, for example because nothing is wrapped yet, the parent's hashCode is returned
   * instead.
   */
  @Override
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode(); } catch (Exception e) {
    }
    return super.hashCode();
  }

  /**
   * Builds the class name followed by " of guid:" and the guid; the helpers log this text as
   * leftGuid and rightGuid. When the guid cannot be read, the parent's toString is returned.
   */
  @Override
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid(); } catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * Decides whether obj describes the same application as this comparer, the same kind of pairing
   * test the list helpers below call on their element comparers. The test is by name: both wrapped
   * applications must report a name and the names must be equal by equals. A null obj gives false
   * at once, and a wrapped object of another model type fails the cast and counts as not similar.
   */
  @Override
  public boolean similarObject(ICompare obj) {
    if (obj == null) return false;

    try {
      // The log line reads both guids; it has its own try so that a failure while logging is
      // recorded and the name test still runs.
      logger.debug(new StringBuilder().append("similarObject called for : ").append(getOriginalObject().getGuid()).append(" and ").append(obj.getOriginalObject().getGuid()).toString());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // notSimilar starts false; an exception inside the check sets it, so the check counts as a
    // mismatch.
    boolean notSimilar = false;
    logger.debug(new StringBuilder().append("attribute name: ").append("name").toString());
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        // Each side's name is read only when its has-check passes; an unset name leaves that side
        // null, which the test below treats as a mismatch.
        if (((OracleAppJ2EEApplication)getOriginalObject()).hasName()) {
          left = ((OracleAppJ2EEApplication)getOriginalObject()).getName();
          logger.debug(new StringBuilder().append("left=").append(left).toString());
        }
        if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasName()) {
          right = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getName();
          logger.debug(new StringBuilder().append("right=").append(right).toString());
        }
        // A pass needs both names present and equal. Examples: "shop" against "shop" passes;
        // "shop" against "store" fails; a name on only one side, or on neither, fails too, so two
        // unnamed applications are not similar.
        if ((left != null) && (right != null)) {
          if (!left.equals(right))
            notSimilar = true;
        }
        else
          notSimilar = true;
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug(new StringBuilder().append("notSimilar=").append(notSimilar).toString());
    }

    // Returns as soon as the first name test passes, so the second block below runs only after a
    // mismatch.
    if (!notSimilar) { return true;
    }
    // The flag is cleared and the same name test runs again on freshly read values; the method
    // returns true if this second pass finds both names present and equal, and false otherwise.
    notSimilar = false;
    logger.debug(new StringBuilder().append("attribute name: ").append("name").toString());
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if (((OracleAppJ2EEApplication)getOriginalObject()).hasName()) {
          left = ((OracleAppJ2EEApplication)getOriginalObject()).getName();
          logger.debug(new StringBuilder().append("left=").append(left).toString());
        }
        if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasName()) {
          right = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getName();
          logger.debug(new StringBuilder().append("right=").append(right).toString());
        }
        if ((left != null) && (right != null)) {
          if (!left.equals(right))
            notSimilar = true;
        }
        else
          notSimilar = true;
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug(new StringBuilder().append("notSimilar=").append(notSimilar).toString());
    }

    // Reached only when both passes failed to find matching names.
    if (!notSimilar) { return true;
    }
    return false;
  }

  /**
   * Compares applicationRootDirectoryPath as a plain value. A side is read only when its has-check
   * passes, so an unset attribute and a null value look the same. Nothing is recorded when both
   * sides are absent or equal by equals; otherwise a PrimitiveCompareResults is nested under the
   * attribute name, with null for a missing side. Example: "/apps/a" against unset gives
   * ("/apps/a", null); "/apps/a" against "/apps/b" gives both values.
   */
  void compareAttribute_applicationRootDirectoryPath(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;

      // The has-check comes first so the getter is called only for an attribute the application
      // reports as set.
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasApplicationRootDirectoryPath()) {
        left = ((OracleAppJ2EEApplication)getOriginalObject()).getApplicationRootDirectoryPath();
        logger.debug(new StringBuilder().append("left=").append(left).toString());
      }
      if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasApplicationRootDirectoryPath()) {
        right = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getApplicationRootDirectoryPath();
        logger.debug(new StringBuilder().append("right=").append(right).toString());
      }
      // Entered only if at least one side holds a value; the branches then decide which side is
      // missing, and only the case of two present but unequal values is also logged as a diff.
      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("applicationRootDirectoryPath", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("applicationRootDirectoryPath", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = applicationRootDirectoryPath");
          results.addNestedResults("applicationRootDirectoryPath", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      // An exception while reading or comparing this attribute is logged and swallowed;
      // compareObject then moves on to the next attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same value comparison for archivePath: an entry keyed "archivePath" appears only when exactly
   * one side is set, or both are set and not equal by equals.
   */
  void compareAttribute_archivePath(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;

      // Left value comes from this comparer's application, right value from the application
      // wrapped by obj; the order fixes which side of the result each value lands on.
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasArchivePath()) {
        left = ((OracleAppJ2EEApplication)getOriginalObject()).getArchivePath();
        logger.debug(new StringBuilder().append("left=").append(left).toString());
      }
      if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasArchivePath()) {
        right = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getArchivePath();
        logger.debug(new StringBuilder().append("right=").append(right).toString());
      }
      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("archivePath", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("archivePath", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = archivePath");
          results.addNestedResults("archivePath", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares childApplicationNames as one value using that value's own equals, so an entry appears
   * only when exactly one side holds the attribute or the two values are not equal by that equals.
   */
  void compareAttribute_childApplicationNames(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;

      if (((OracleAppJ2EEApplication)getOriginalObject()).hasChildApplicationNames()) {
        left = ((OracleAppJ2EEApplication)getOriginalObject()).getChildApplicationNames();
        logger.debug(new StringBuilder().append("left=").append(left).toString());
      }
      if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasChildApplicationNames()) {
        right = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getChildApplicationNames();
        logger.debug(new StringBuilder().append("right=").append(right).toString());
      }
      // Both sides unset or null means no entry for childApplicationNames.
      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("childApplicationNames", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("childApplicationNames", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = childApplicationNames");
          results.addNestedResults("childApplicationNames", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Pairs the connectorModules lists of the two applications. Elements found only on the left go
   * in through addNestedResultsLeft, elements found only on the right through
   * addNestedResultsRight, and paired elements that differ through addNestedResultsMatch. Pairing
   * first looks for the same object and then for a similar one; the collected ArrayCompareResults
   * is nested under "connectorModules" only when it holds something.
   */
  void compareAttribute_connectorModules(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Start time for the debug line at the end that reports how long this list comparison took.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;

    // Reading the arrays has its own try: if it throws, whichever side was not read yet stays null
    // and is treated below as an empty list, so a failing left read also leaves the right side
    // unread.
    try
    {
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasConnectorModules()) {
        leftArray = ((OracleAppJ2EEApplication)getOriginalObject()).getConnectorModules();
      }
      if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasConnectorModules()) {
        rightArray = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getConnectorModules();
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // Null and zero-length arrays count the same; when both sides are empty nothing is recorded
      // and only the timing is logged.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
        // Left empty and right not: every right element is reported as present only on the right,
        // with no pairing and no in-depth comparison.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
          for (int ri = 0; ri < rightArray.length; ri++) {
            compareRight = new OracleAppConnectorModuleCompare((OracleAppConnectorModule)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = connectorModules, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0)) {
          // The mirror case: every left element is reported as present only on the left.
          for (int li = 0; li < leftArray.length; li++) {
            compareLeft = new OracleAppConnectorModuleCompare((OracleAppConnectorModule)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = connectorModules, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else {
          // Both sides are non-empty here, so both lengths can be read for the log and the element
          // pairing below runs.
          logger.debug(new StringBuilder().append("connectorModules(com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare)").append("leftArray lengh=").append(leftArray.length).append("; ").append("rightArray length=").append(rightArray.length).toString());

          // The arrays are turned into lists so that paired elements can be removed; whatever is
          // still in rightList after the loop had no partner.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // Walks the left list from its end; removing the current element only shifts positions
          // that were already visited, so the next lower index still holds an unvisited element.
          for (int li = leftList.size() - 1; li >= 0; li--) {
            boolean matchFound = false;
            Object left = leftList.get(li);
            // The left element's model interface is looked up once and reused against every right
            // candidate.
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              Object right = rightList.get(ri);
              // A pair that CompareUtil.isSameObject accepts is removed from both lists and
              // produces no entry, since it shows no difference.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;

                // break ends the scan of right candidates; matchFound keeps the left element from
                // being reported as left-only.
                break;
              }

              logger.trace("(connectorModulessame object NOT found.");

              // A candidate that is not the same object is considered for a similar match, which
              // starts with choosing a comparer class from both model interfaces.
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

              // getCompareClassInfo receives both interfaces and the base type name of the list;
              // its result maps a case number to the name of the comparer class to use for this
              // pair.
              Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule");

              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();

              // Only the first key of the map is read. An empty map makes next() throw
              // NoSuchElementException, which the outer catch logs; the remaining elements are
              // then skipped, but entries already in arrayCmp are still attached below.
              Integer compareCase = (Integer)iter.next();
              String compareClassName = (String)compareClassInfo.get(compareCase);

              logger.debug(new StringBuilder().append("compareClassName=").append(compareClassName).append("; case=").append(compareCase).toString());

              // Both sides get a fresh comparer of the same chosen class, each set to its own
              // element, so similarObject and compareObject run between comparers of one type.
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);

              logger.debug(new StringBuilder().append("(connectorModules leftGuid=").append(compareLeft.toString()).append("; rightGuid=").append(compareRight.toString()).toString());

              // Only a similar candidate is compared in depth and consumed; a dissimilar one stays
              // in rightList for later left elements, and if no candidate passes, the left element
              // ends up reported as left-only.
              if (compareLeft.similarObject(compareRight))
              {
                logger.debug("****** calling compareObject for attribute connectorModules");
                // The element comparison gets this comparison's includeDynamic, includeDeep and
                // refMap unchanged, so it runs under the same settings and pair map.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // Any difference inside the pair is stored as a match entry holding the pair's
                // nested results.
                if (!r.isEmpty())
                  arrayCmp.addNestedResultsMatch(r);
                else {
                  // No attribute difference was found, so the case number decides whether the two
                  // elements still differ by model type; diff turns true when the side with the
                  // narrower type has at least one attribute set.
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  switch (compareCase.intValue())
                  {
                  // Case 5, which the warning text calls a null case, is only warned about;
                  // nothing is recorded.
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                    break;
                  // Case 1, logged as same class type: equal attributes and the same type, so the
                  // pair counts as unchanged.
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                    break;
                  // Case 2, logged as left-is-super-class: the right element has the narrower
                  // type. A comparer for its actual interface is built; if that comparer finds any
                  // attribute set, an "Object Class Type" entry naming both interfaces is added
                  // and the pair is recorded as a match.
                  case 2:
                  {
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                    // break here leaves the switch, so the interface walk below runs only when the
                    // right element's own comparer found nothing set.
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);

                      break;
                    }

                    // The right element's interface ancestry is walked upward, one level of
                    // super-interfaces per round, looking for an intermediate type whose comparer
                    // finds a set attribute. Example: right type C extends B extends A, left type
                    // A. Round one: B is not A but A is assignable from B, so B's comparer is
                    // checked; if it finds a set attribute the type difference is recorded.
                    // Otherwise round two reaches A itself, logs a warning and stops.
                    Class sClass = rightActualClass;
                    logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

                    // The left interface is resolved again by name and serves as the root that
                    // ends the walk.
                    Class rootCls = Class.forName(leftActualClass.getName());

                    boolean ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                        // Reaching the root means no intermediate type had a set attribute; the
                        // pair is logged as same value with different type and no entry is added.
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                          ctd = false;
                          break;
                        }

                        // The walk moves to this super-interface; the next round of the while loop
                        // lists the super-interfaces of the last one assigned here.
                        sClass = supers[i];

                        // A super-interface that does not descend from the root is passed over;
                        // only when it is the last one at this level does the walk stop with a
                        // warning.
                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i == supers.length - 1) {
                            logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                            ctd = false;
                          }

                        }
                        else
                        {
                          // A super-interface that descends from the root gets its own comparer by
                          // class name, and its hasNotNullAttr sets diff.
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }

                        // Once diff is true the class-type entry is added, the pair is recorded,
                        // and both the for loop and the while loop end.
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch(r);

                          ctd = false;
                          break;
                        }
                      }
                    }

                    break;
                  }
                  // Case 3, logged as right-is-super-class, mirrors case 2 with the sides swapped:
                  // the left element has the narrower type, its actual-type comparer is tried
                  // first, and then its ancestry is walked toward the right element's type.
                  case 3:
                  {
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);

                      break;
                    }

                    Class sClass = leftActualClass;
                    logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

                    Class rootCls = Class.forName(rightActualClass.getName());

                    boolean ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                        // In this case the root is the right element's interface, so reaching it
                        // ends the walk with a warning and no entry.
                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                          ctd = false;
                          break;
                        }

                        sClass = supers[i];

                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i == supers.length - 1) {
                            logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                            ctd = false;
                          }

                        }
                        else
                        {
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        }

                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch(r);

                          ctd = false;
                          break;
                        }
                      }
                    }

                    break;
                  }
                  // Case 4, logged as sibling types: neither type contains the other, so each
                  // side's own comparer is asked in turn, left first. The first one that finds a
                  // set attribute adds the class-type entry and records the pair; if neither does,
                  // the pair is only warned about.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);

                      break;
                    }

                    // Reached only when the left sibling's comparer found nothing set, so the
                    // right sibling decides.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);

                      break;
                    }

                    logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                    break;
                  // Case 6, logged as an unsupported type relation, is only warned about; nothing
                  // is recorded.
                  case 6:
                    logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: not supported class type relns (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());
                  }

                }

                // After any similar candidate, both elements leave their lists whether or not a
                // difference was recorded, so neither is later reported as one-sided.
                logger.debug("(connectorModulessimilar object found.  shrinking list.");

                logger.debug(new StringBuilder().append("removing left: ").append(left).toString());
                leftList.remove(left);

                logger.debug(new StringBuilder().append("removing right: ").append(right).toString());
                rightList.remove(right);

                matchFound = true;

                break; }
            }

            // No same or similar candidate was found: the left element is reported as present only
            // on the left, wrapped in a fresh connector-module comparer whose getOriginalObject
            // supplies it.
            if (!matchFound) {
              compareLeft = new OracleAppConnectorModuleCompare((OracleAppConnectorModule)left);
              logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = connectorModules, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }

          }

          logger.debug(new StringBuilder().append("(connectorModules) leftList lengh=").append(leftList.size()).append("; ").append("rightList length=").append(rightList.size()).toString());

          // Right elements still in the list had no partner and are reported as present only on
          // the right. Example: left [A, B], right [B, C] with B the same object on both sides and
          // no similar pairs: B is removed as unchanged, A is reported left-only, and C right-only
          // here.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new OracleAppConnectorModuleCompare((OracleAppConnectorModule)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = connectorModules, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // The list entry is added only when some element was one-sided or differed; this also runs
    // after a caught exception, so findings made before it are kept.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("connectorModules", arrayCmp);
    }

    long endtime = System.currentTimeMillis();
    logger.debug(new StringBuilder().append("array comparison for connectorModules(com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppConnectorModuleCompare) exec time: ").append(endtime - starttime).toString());
  }

  /**
   * Compares the single dataSourcesDescriptor object. A missing side is recorded as an
   * ObjectCompareResults holding the present object and null. When both are set and
   * CompareUtil.isSameObject rejects them, a comparer class chosen for their two types compares
   * them in depth, and the nested results, plus any class-type entry, go under
   * "dataSourcesDescriptor". Nothing is added when both are absent or the same object.
   */
  void compareAttribute_dataSourcesDescriptor(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;

      // The descriptor object itself, not a copy of its attributes, is what a one-sided result
      // holds.
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasDataSourcesDescriptor()) {
        left = ((OracleAppJ2EEApplication)getOriginalObject()).getDataSourcesDescriptor();
        logger.debug(new StringBuilder().append("left=").append(left).toString());
      }
      if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasDataSourcesDescriptor()) {
        right = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getDataSourcesDescriptor();
        logger.debug(new StringBuilder().append("right=").append(right).toString());
      }
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = dataSourcesDescriptor");
        results.addNestedResults("dataSourcesDescriptor", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = dataSourcesDescriptor");
        results.addNestedResults("dataSourcesDescriptor", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        // Reached only with both descriptors set and not the same object: the one-sided cases were
        // handled above, and two nulls fail the condition. The two model interfaces then choose
        // the comparer.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        // The comparer is chosen with LogicalContent as base type name, the same base used for
        // every descriptor attribute in this class.
        Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();

        // As in the list helpers, only the first key of the returned map is used; an empty map
        // throws, and the catch at the end logs it without adding an entry for this attribute.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);

        logger.debug(new StringBuilder().append("compareClassName=").append(compareClassName).append("; case=").append(compareCase).toString());

        // Both descriptors get comparers of the same chosen class before the in-depth comparison.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);

        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

        logger.debug(new StringBuilder().append("leftGuid=").append(compareLeft.toString()).append("; rightGuid=").append(compareRight.toString()).toString());

        logger.debug("****** calling compareObject for attribute dataSourcesDescriptor");
        // No similarObject test is made here, unlike the list helpers: one referenced object on
        // each side is compared in depth directly.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

        // A non-empty result goes straight under the attribute name; an empty one falls to the
        // type check below, which can still add that same result object with a class-type entry.
        if (!r.isEmpty()) {
          results.addNestedResults("dataSourcesDescriptor", r);
        } else {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          switch (compareCase.intValue())
          {
          case 5:
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

            break;
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

            break;
          // Case 2 works as in the list helpers, except that a found type difference is added to
          // results under "dataSourcesDescriptor" rather than to a list result.
          case 2:
          {
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("dataSourcesDescriptor", r);

              break;
            }

            Class sClass = rightActualClass;
            logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

            Class rootCls = Class.forName(leftActualClass.getName());

            boolean ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                  ctd = false;
                  break;
                }

                sClass = supers[i];

                if (!rootCls.isAssignableFrom(sClass)) {
                  if (i == supers.length - 1) {
                    logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                    ctd = false;
                  }

                }
                else
                {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                }

                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("dataSourcesDescriptor", r);

                  ctd = false;
                  break;
                }
              }
            }

            break;
          }
          // Case 3 checks the left descriptor's narrower type first, then walks its ancestry
          // toward the right descriptor's type.
          case 3:
          {
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("dataSourcesDescriptor", r);

              break;
            }

            Class sClass = leftActualClass;
            logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

            Class rootCls = Class.forName(rightActualClass.getName());

            boolean ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                  ctd = false;
                  break;
                }

                sClass = supers[i];

                if (!rootCls.isAssignableFrom(sClass)) {
                  if (i == supers.length - 1) {
                    logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                    ctd = false;
                  }

                }
                else
                {
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                }

                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("dataSourcesDescriptor", r);

                  ctd = false;
                  break;
                }
              }
            }

            break;
          }
          // Case 4: if neither sibling type has a set attribute, the descriptors end up with no
          // entry, apart from the warning.
          case 4:
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("dataSourcesDescriptor", r);

              break;
            }

            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("dataSourcesDescriptor", r);

              break;
            }

            logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

            break;
          case 6:
            logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: not supported class type relns (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());
          }
        }
      }
    }

    catch (Exception e) {
      // Any exception, such as a failed lookup of the comparer class by name, is logged; entries
      // already added stay and compareObject carries on with the next attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares deploymentDescriptor with the same steps as dataSourcesDescriptor: one-sided values
   * become ObjectCompareResults with null on the missing side, two different objects are compared
   * through a comparer chosen by name, and differences are nested under "deploymentDescriptor".
   */
  void compareAttribute_deploymentDescriptor(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;

      if (((OracleAppJ2EEApplication)getOriginalObject()).hasDeploymentDescriptor()) {
        left = ((OracleAppJ2EEApplication)getOriginalObject()).getDeploymentDescriptor();
        logger.debug(new StringBuilder().append("left=").append(left).toString());
      }
      if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasDeploymentDescriptor()) {
        right = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getDeploymentDescriptor();
        logger.debug(new StringBuilder().append("right=").append(right).toString());
      }
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = deploymentDescriptor");
        results.addNestedResults("deploymentDescriptor", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = deploymentDescriptor");
        results.addNestedResults("deploymentDescriptor", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();

        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);

        logger.debug(new StringBuilder().append("compareClassName=").append(compareClassName).append("; case=").append(compareCase).toString());

        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);

        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

        logger.debug(new StringBuilder().append("leftGuid=").append(compareLeft.toString()).append("; rightGuid=").append(compareRight.toString()).toString());

        logger.debug("****** calling compareObject for attribute deploymentDescriptor");
        // The nested comparison receives the includeDynamic, includeDeep and refMap values this
        // comparison was called with.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

        if (!r.isEmpty()) {
          results.addNestedResults("deploymentDescriptor", r);
        } else {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // When the nested comparison found nothing, this switch alone decides whether
          // "deploymentDescriptor" gets an entry.
          switch (compareCase.intValue())
          {
          case 5:
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

            break;
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

            break;
          case 2:
          {
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("deploymentDescriptor", r);

              break;
            }

            // The walk starts from the right descriptor's actual interface and moves toward the
            // left descriptor's interface.
            Class sClass = rightActualClass;
            logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

            Class rootCls = Class.forName(leftActualClass.getName());

            boolean ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                  ctd = false;
                  break;
                }

                sClass = supers[i];

                if (!rootCls.isAssignableFrom(sClass)) {
                  if (i == supers.length - 1) {
                    logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                    ctd = false;
                  }

                }
                else
                {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                }

                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("deploymentDescriptor", r);

                  ctd = false;
                  break;
                }
              }
            }

            break;
          }
          case 3:
          {
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("deploymentDescriptor", r);

              break;
            }

            Class sClass = leftActualClass;
            logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

            Class rootCls = Class.forName(rightActualClass.getName());

            boolean ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                  ctd = false;
                  break;
                }

                sClass = supers[i];

                if (!rootCls.isAssignableFrom(sClass)) {
                  if (i == supers.length - 1) {
                    logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                    ctd = false;
                  }

                }
                else
                {
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                }

                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("deploymentDescriptor", r);

                  ctd = false;
                  break;
                }
              }
            }

            break;
          }
          case 4:
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("deploymentDescriptor", r);

              break;
            }

            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("deploymentDescriptor", r);

              break;
            }

            logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

            break;
          case 6:
            // Case 6 ends the switch; the descriptors' type relation is only logged.
            logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: not supported class type relns (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());
          }
        }
      }
    }

    catch (Exception e) {
      // A failure anywhere in this helper is logged and leaves the other attributes unaffected.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Pairs the jdbcConnectionPools lists with the same matching as connectorModules: same object
   * first, then a similar candidate compared in depth, with leftovers reported as one-sided. The
   * base type name passed to getCompareClassInfo and the comparer wrapped around one-sided
   * elements are the connection-pool ones, and the list entry is keyed "jdbcConnectionPools".
   */
  void compareAttribute_jdbcConnectionPools(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;

    try
    {
      // An unset attribute and a failed read both leave the side null, which counts as an empty
      // list below.
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasJdbcConnectionPools()) {
        leftArray = ((OracleAppJ2EEApplication)getOriginalObject()).getJdbcConnectionPools();
      }
      if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasJdbcConnectionPools()) {
        rightArray = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getJdbcConnectionPools();
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // Both sides null or empty: nothing to pair and no entry.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
          for (int ri = 0; ri < rightArray.length; ri++) {
            compareRight = new OracleAppJDBCConnectionPoolCompare((OracleAppJDBCConnectionPool)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = jdbcConnectionPools, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0)) {
          for (int li = 0; li < leftArray.length; li++) {
            compareLeft = new OracleAppJDBCConnectionPoolCompare((OracleAppJDBCConnectionPool)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = jdbcConnectionPools, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else {
          logger.debug(new StringBuilder().append("jdbcConnectionPools(com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare)").append("leftArray lengh=").append(leftArray.length).append("; ").append("rightArray length=").append(rightArray.length).toString());

          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // The backward walk again keeps the remaining indices valid while paired elements are
          // removed.
          for (int li = leftList.size() - 1; li >= 0; li--) {
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              Object right = rightList.get(ri);
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;

                break;
              }

              logger.trace("(jdbcConnectionPoolssame object NOT found.");

              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

              // The connection-pool type name is the base for choosing the pair's comparer class.
              Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool");

              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();

              Integer compareCase = (Integer)iter.next();
              String compareClassName = (String)compareClassInfo.get(compareCase);

              logger.debug(new StringBuilder().append("compareClassName=").append(compareClassName).append("; case=").append(compareCase).toString());

              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);

              logger.debug(new StringBuilder().append("(jdbcConnectionPools leftGuid=").append(compareLeft.toString()).append("; rightGuid=").append(compareRight.toString()).toString());

              // Candidates that fail similarObject stay in rightList and may still pair with an
              // earlier left element.
              if (compareLeft.similarObject(compareRight))
              {
                logger.debug("****** calling compareObject for attribute jdbcConnectionPools");
                // Differences inside a similar pair of pools are nested in a match entry.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                if (!r.isEmpty())
                  arrayCmp.addNestedResultsMatch(r);
                else {
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  // With no attribute differences, the case number decides whether a difference in
                  // model type is recorded for this pair of pools.
                  switch (compareCase.intValue())
                  {
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                    break;
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                    break;
                  case 2:
                  {
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);

                      break;
                    }

                    Class sClass = rightActualClass;
                    logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

                    Class rootCls = Class.forName(leftActualClass.getName());

                    boolean ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                          ctd = false;
                          break;
                        }

                        sClass = supers[i];

                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i == supers.length - 1) {
                            logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                            ctd = false;
                          }

                        }
                        else
                        {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }

                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch(r);

                          ctd = false;
                          break;
                        }
                      }
                    }

                    break;
                  }
                  case 3:
                  {
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);

                      break;
                    }

                    Class sClass = leftActualClass;
                    logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

                    Class rootCls = Class.forName(rightActualClass.getName());

                    boolean ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                          ctd = false;
                          break;
                        }

                        sClass = supers[i];

                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i == supers.length - 1) {
                            logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                            ctd = false;
                          }

                        }
                        else
                        {
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        }

                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch(r);

                          ctd = false;
                          break;
                        }
                      }
                    }

                    break;
                  }
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);

                      break;
                    }

                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);

                      break;
                    }

                    logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                    break;
                  case 6:
                    logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: not supported class type relns (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());
                  }

                }

                // Both members of a similar pair are removed so that later left elements cannot
                // pair with this right element.
                logger.debug("(jdbcConnectionPoolssimilar object found.  shrinking list.");

                logger.debug(new StringBuilder().append("removing left: ").append(left).toString());
                leftList.remove(left);

                logger.debug(new StringBuilder().append("removing right: ").append(right).toString());
                rightList.remove(right);

                matchFound = true;

                break; }
            }

            // A pool with no same or similar partner is reported as present only on the left.
            if (!matchFound) {
              compareLeft = new OracleAppJDBCConnectionPoolCompare((OracleAppJDBCConnectionPool)left);
              logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = jdbcConnectionPools, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }

          }

          logger.debug(new StringBuilder().append("(jdbcConnectionPools) leftList lengh=").append(leftList.size()).append("; ").append("rightList length=").append(rightList.size()).toString());

          // Pools left in rightList had no partner and are reported as present only on the right.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new OracleAppJDBCConnectionPoolCompare((OracleAppJDBCConnectionPool)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = jdbcConnectionPools, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // "jdbcConnectionPools" appears in results only when something was recorded.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("jdbcConnectionPools", arrayCmp);
    }

    long endtime = System.currentTimeMillis();
    logger.debug(new StringBuilder().append("array comparison for jdbcConnectionPools(com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolCompare) exec time: ").append(endtime - starttime).toString());
  }

  /**
   * Pairs the jdbcDrivers lists with the same matching as the other list attributes, using the
   * driver type name as the base for choosing comparers and keying the entry "jdbcDrivers".
   */
  void compareAttribute_jdbcDrivers(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;

    try
    {
      // The driver arrays are read only after their has-checks; a failure here leaves the unread
      // side null.
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasJdbcDrivers()) {
        leftArray = ((OracleAppJ2EEApplication)getOriginalObject()).getJdbcDrivers();
      }
      if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasJdbcDrivers()) {
        rightArray = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getJdbcDrivers();
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // Only when at least one side has drivers does any pairing or reporting happen.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
          for (int ri = 0; ri < rightArray.length; ri++) {
            compareRight = new OracleAppJDBCDriverCompare((OracleAppJDBCDriver)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = jdbcDrivers, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0)) {
          // Right side empty: every left driver is reported as present only on the left.
          for (int li = 0; li < leftArray.length; li++) {
            compareLeft = new OracleAppJDBCDriverCompare((OracleAppJDBCDriver)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = jdbcDrivers, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else {
          logger.debug(new StringBuilder().append("jdbcDrivers(com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare)").append("leftArray lengh=").append(leftArray.length).append("; ").append("rightArray length=").append(rightArray.length).toString());

          // Lists allow drivers to be removed as they pair up.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          for (int li = leftList.size() - 1; li >= 0; li--) {
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              Object right = rightList.get(ri);
              // A driver that is the same object on both sides is dropped from both lists without
              // an entry.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;

                break;
              }

              logger.trace("(jdbcDriverssame object NOT found.");

              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

              // The comparer class for a driver pair comes from the two actual interfaces and the
              // driver base type name.
              Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver");

              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();

              Integer compareCase = (Integer)iter.next();
              String compareClassName = (String)compareClassInfo.get(compareCase);

              logger.debug(new StringBuilder().append("compareClassName=").append(compareClassName).append("; case=").append(compareCase).toString());

              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);

              logger.debug(new StringBuilder().append("(jdbcDrivers leftGuid=").append(compareLeft.toString()).append("; rightGuid=").append(compareRight.toString()).toString());

              // Only a driver pair that passes similarObject is compared in depth and removed from
              // the lists.
              if (compareLeft.similarObject(compareRight))
              {
                logger.debug("****** calling compareObject for attribute jdbcDrivers");
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                if (!r.isEmpty())
                  arrayCmp.addNestedResultsMatch(r);
                else {
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  // An empty in-depth result leads here, where the type relation between the two
                  // drivers may still produce an "Object Class Type" entry.
                  switch (compareCase.intValue())
                  {
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                    break;
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                    break;
                  case 2:
                  {
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);

                      break;
                    }

                    Class sClass = rightActualClass;
                    logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

                    Class rootCls = Class.forName(leftActualClass.getName());

                    boolean ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                          ctd = false;
                          break;
                        }

                        sClass = supers[i];

                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i == supers.length - 1) {
                            logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                            ctd = false;
                          }

                        }
                        else
                        {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }

                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch(r);

                          ctd = false;
                          break;
                        }
                      }
                    }

                    break;
                  }
                  case 3:
                  {
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);

                      break;
                    }

                    Class sClass = leftActualClass;
                    logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

                    Class rootCls = Class.forName(rightActualClass.getName());

                    boolean ctd = true;
                    while (ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++) {
                        logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                        if (supers[i].getName().equals(rootCls.getName())) {
                          logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                          ctd = false;
                          break;
                        }

                        sClass = supers[i];

                        if (!rootCls.isAssignableFrom(sClass)) {
                          if (i == supers.length - 1) {
                            logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                            ctd = false;
                          }

                        }
                        else
                        {
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        }

                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                          arrayCmp.addNestedResultsMatch(r);

                          ctd = false;
                          break;
                        }
                      }
                    }

                    break;
                  }
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);

                      break;
                    }

                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                      arrayCmp.addNestedResultsMatch(r);

                      break;
                    }

                    logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                    break;
                  case 6:
                    logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: not supported class type relns (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());
                  }

                }

                // A similar driver pair is removed from both lists whatever the outcome above.
                logger.debug("(jdbcDriverssimilar object found.  shrinking list.");

                logger.debug(new StringBuilder().append("removing left: ").append(left).toString());
                leftList.remove(left);

                logger.debug(new StringBuilder().append("removing right: ").append(right).toString());
                rightList.remove(right);

                matchFound = true;

                break; }
            }

            // A driver with no partner goes into the left-only results.
            if (!matchFound) {
              compareLeft = new OracleAppJDBCDriverCompare((OracleAppJDBCDriver)left);
              logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = jdbcDrivers, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }

          }

          logger.debug(new StringBuilder().append("(jdbcDrivers) leftList lengh=").append(leftList.size()).append("; ").append("rightList length=").append(rightList.size()).toString());

          // Unmatched right drivers go into the right-only results.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            compareRight = new OracleAppJDBCDriverCompare((OracleAppJDBCDriver)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = jdbcDrivers, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // "jdbcDrivers" is attached only when non-empty.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("jdbcDrivers", arrayCmp);
    }

    long endtime = System.currentTimeMillis();
    logger.debug(new StringBuilder().append("array comparison for jdbcDrivers(com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDriverCompare) exec time: ").append(endtime - starttime).toString());
  }

  /**
   * Compares metricRulesDescriptor with the descriptor steps: one-sided values become
   * ObjectCompareResults with null on the missing side, and two different objects are compared
   * through a comparer chosen by name, with any result nested under "metricRulesDescriptor".
   */
  void compareAttribute_metricRulesDescriptor(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;

      if (((OracleAppJ2EEApplication)getOriginalObject()).hasMetricRulesDescriptor()) {
        left = ((OracleAppJ2EEApplication)getOriginalObject()).getMetricRulesDescriptor();
        logger.debug(new StringBuilder().append("left=").append(left).toString());
      }
      if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasMetricRulesDescriptor()) {
        right = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getMetricRulesDescriptor();
        logger.debug(new StringBuilder().append("right=").append(right).toString());
      }
      // Left absent and right present is recorded with null on the left.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = metricRulesDescriptor");
        results.addNestedResults("metricRulesDescriptor", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = metricRulesDescriptor");
        results.addNestedResults("metricRulesDescriptor", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        // LogicalContent is again the base type name for choosing the comparer.
        Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();

        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);

        logger.debug(new StringBuilder().append("compareClassName=").append(compareClassName).append("; case=").append(compareCase).toString());

        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);

        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

        logger.debug(new StringBuilder().append("leftGuid=").append(compareLeft.toString()).append("; rightGuid=").append(compareRight.toString()).toString());

        logger.debug("****** calling compareObject for attribute metricRulesDescriptor");
        // The two rule descriptors are compared in depth under the caller's settings and pair map.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

        if (!r.isEmpty()) {
          results.addNestedResults("metricRulesDescriptor", r);
        } else {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // With no attribute differences, only a type difference whose narrower side has a set
          // attribute can still add an entry.
          switch (compareCase.intValue())
          {
          case 5:
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

            break;
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

            break;
          case 2:
          {
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("metricRulesDescriptor", r);

              break;
            }

            Class sClass = rightActualClass;
            logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

            Class rootCls = Class.forName(leftActualClass.getName());

            boolean ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                  ctd = false;
                  break;
                }

                sClass = supers[i];

                if (!rootCls.isAssignableFrom(sClass)) {
                  if (i == supers.length - 1) {
                    logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                    ctd = false;
                  }

                }
                else
                {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                }

                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("metricRulesDescriptor", r);

                  ctd = false;
                  break;
                }
              }
            }

            break;
          }
          case 3:
          {
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("metricRulesDescriptor", r);

              break;
            }

            Class sClass = leftActualClass;
            logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

            Class rootCls = Class.forName(rightActualClass.getName());

            boolean ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                  ctd = false;
                  break;
                }

                sClass = supers[i];

                if (!rootCls.isAssignableFrom(sClass)) {
                  if (i == supers.length - 1) {
                    logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                    ctd = false;
                  }

                }
                else
                {
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                }

                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("metricRulesDescriptor", r);

                  ctd = false;
                  break;
                }
              }
            }

            break;
          }
          case 4:
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("metricRulesDescriptor", r);

              break;
            }

            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("metricRulesDescriptor", r);

              break;
            }

            logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

            break;
          case 6:
            logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: not supported class type relns (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());
          }
        }
      }
    }

    catch (Exception e) {
      // Exceptions here are logged and the attribute is skipped.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares nameAsParent as a plain value: an entry keyed "nameAsParent" appears only when
   * exactly one side is set, or both are set and not equal by equals.
   */
  void compareAttribute_nameAsParent(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;

      // Read only when its has-check passes, so an unset value and a null value look the same.
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasNameAsParent()) {
        left = ((OracleAppJ2EEApplication)getOriginalObject()).getNameAsParent();
        logger.debug(new StringBuilder().append("left=").append(left).toString());
      }
      if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasNameAsParent()) {
        right = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getNameAsParent();
        logger.debug(new StringBuilder().append("right=").append(right).toString());
      }
      // Both sides absent means no entry.
      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("nameAsParent", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("nameAsParent", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = nameAsParent");
          results.addNestedResults("nameAsParent", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the ohsRouting flag, where presence comes from hasOhsRouting and the values from
   * getOhsRouting; entries are boxed with Boolean.valueOf and keyed "ohsRouting".
   */
  void compareAttribute_ohsRouting(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      // The has-checks give presence only; the flag values are read just in the branches that need
      // them.
      boolean left = ((OracleAppJ2EEApplication)getOriginalObject()).hasOhsRouting();
      boolean right = ((OracleAppJ2EEApplication)obj.getOriginalObject()).hasOhsRouting();
      // Nothing is recorded when neither side has the flag. Examples: left absent and right true
      // gives (null, true); true against false gives (true, false); true against true adds
      // nothing.
      if (left || right) {
        if ((!left) && (right))
          results.addNestedResults("ohsRouting", new PrimitiveCompareResults(null, Boolean.valueOf(((OracleAppJ2EEApplication)obj.getOriginalObject()).getOhsRouting())));
        else if ((left) && (!right))
          results.addNestedResults("ohsRouting", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJ2EEApplication)getOriginalObject()).getOhsRouting()), null));
        else if (((OracleAppJ2EEApplication)getOriginalObject()).getOhsRouting() != ((OracleAppJ2EEApplication)obj.getOriginalObject()).getOhsRouting())
        {
          // Both sides present with different values is the only case logged as a diff.
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = ohsRouting");
          results.addNestedResults("ohsRouting", new PrimitiveCompareResults(Boolean.valueOf(((OracleAppJ2EEApplication)getOriginalObject()).getOhsRouting()), Boolean.valueOf(((OracleAppJ2EEApplication)obj.getOriginalObject()).getOhsRouting())));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the parentApplication object with the descriptor steps, but the comparer is chosen
   * with the application type name as base; differences are nested under "parentApplication".
   */
  void compareAttribute_parentApplication(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;

      if (((OracleAppJ2EEApplication)getOriginalObject()).hasParentApplication()) {
        left = ((OracleAppJ2EEApplication)getOriginalObject()).getParentApplication();
        logger.debug(new StringBuilder().append("left=").append(left).toString());
      }
      if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasParentApplication()) {
        right = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getParentApplication();
        logger.debug(new StringBuilder().append("right=").append(right).toString());
      }
      // The parent set only on the right is recorded with null on the left.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = parentApplication");
        results.addNestedResults("parentApplication", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = parentApplication");
        results.addNestedResults("parentApplication", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        // The application type name is the base passed to getCompareClassInfo, so the parent is
        // handled as an application model object, whereas the descriptor attributes use
        // LogicalContent.
        Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();

        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);

        logger.debug(new StringBuilder().append("compareClassName=").append(compareClassName).append("; case=").append(compareCase).toString());

        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);

        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

        logger.debug(new StringBuilder().append("leftGuid=").append(compareLeft.toString()).append("; rightGuid=").append(compareRight.toString()).toString());

        logger.debug("****** calling compareObject for attribute parentApplication");
        // The parents are compared with this call's includeDynamic, includeDeep and refMap, so the
        // nested comparison runs under the same settings and pair map.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

        if (!r.isEmpty()) {
          results.addNestedResults("parentApplication", r);
        } else {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // When the parents show no attribute differences, this switch decides whether a type
          // difference is still recorded.
          switch (compareCase.intValue())
          {
          case 5:
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

            break;
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

            break;
          case 2:
          {
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("parentApplication", r);

              break;
            }

            Class sClass = rightActualClass;
            logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

            Class rootCls = Class.forName(leftActualClass.getName());

            boolean ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                  ctd = false;
                  break;
                }

                sClass = supers[i];

                if (!rootCls.isAssignableFrom(sClass)) {
                  if (i == supers.length - 1) {
                    logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                    ctd = false;
                  }

                }
                else
                {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                }

                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("parentApplication", r);

                  ctd = false;
                  break;
                }
              }
            }

            break;
          }
          case 3:
          {
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("parentApplication", r);

              break;
            }

            Class sClass = leftActualClass;
            logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

            Class rootCls = Class.forName(rightActualClass.getName());

            boolean ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                  ctd = false;
                  break;
                }

                sClass = supers[i];

                if (!rootCls.isAssignableFrom(sClass)) {
                  if (i == supers.length - 1) {
                    logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                    ctd = false;
                  }

                }
                else
                {
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                }

                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("parentApplication", r);

                  ctd = false;
                  break;
                }
              }
            }

            break;
          }
          case 4:
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("parentApplication", r);

              break;
            }

            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("parentApplication", r);

              break;
            }

            logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

            break;
          case 6:
            logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: not supported class type relns (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());
          }
        }
      }
    }

    catch (Exception e) {
      // A failure while comparing the parents is logged and the remaining attributes are still
      // compared.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares proprietaryDeploymentDescriptor with the descriptor steps and LogicalContent as base
   * type name; any difference goes under "proprietaryDeploymentDescriptor".
   */
  void compareAttribute_proprietaryDeploymentDescriptor(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;

      if (((OracleAppJ2EEApplication)getOriginalObject()).hasProprietaryDeploymentDescriptor()) {
        left = ((OracleAppJ2EEApplication)getOriginalObject()).getProprietaryDeploymentDescriptor();
        logger.debug(new StringBuilder().append("left=").append(left).toString());
      }
      if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasProprietaryDeploymentDescriptor()) {
        right = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getProprietaryDeploymentDescriptor();
        logger.debug(new StringBuilder().append("right=").append(right).toString());
      }
      // Left absent and right present is recorded with null on the left.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = proprietaryDeploymentDescriptor");
        results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = proprietaryDeploymentDescriptor");
        results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();

        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);

        logger.debug(new StringBuilder().append("compareClassName=").append(compareClassName).append("; case=").append(compareCase).toString());

        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);

        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

        logger.debug(new StringBuilder().append("leftGuid=").append(compareLeft.toString()).append("; rightGuid=").append(compareRight.toString()).toString());

        logger.debug("****** calling compareObject for attribute proprietaryDeploymentDescriptor");
        // The two descriptors are compared in depth under the caller's settings and pair map.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

        if (!r.isEmpty()) {
          results.addNestedResults("proprietaryDeploymentDescriptor", r);
        } else {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // Only reached with an empty in-depth result; the case number decides whether a type
          // difference is still recorded.
          switch (compareCase.intValue())
          {
          case 5:
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

            break;
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

            break;
          case 2:
          {
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("proprietaryDeploymentDescriptor", r);

              break;
            }

            Class sClass = rightActualClass;
            logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

            Class rootCls = Class.forName(leftActualClass.getName());

            boolean ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                  ctd = false;
                  break;
                }

                sClass = supers[i];

                if (!rootCls.isAssignableFrom(sClass)) {
                  if (i == supers.length - 1) {
                    logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                    ctd = false;
                  }

                }
                else
                {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                }

                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("proprietaryDeploymentDescriptor", r);

                  ctd = false;
                  break;
                }
              }
            }

            break;
          }
          case 3:
          {
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("proprietaryDeploymentDescriptor", r);

              break;
            }

            Class sClass = leftActualClass;
            logger.trace(new StringBuilder().append("sClass name: ").append(sClass.getName()).toString());

            Class rootCls = Class.forName(rightActualClass.getName());

            boolean ctd = true;
            while (ctd) {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
                logger.trace(new StringBuilder().append("supers[").append(i).append("] name: ").append(supers[i].getName()).toString());

                if (supers[i].getName().equals(rootCls.getName())) {
                  logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with different object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

                  ctd = false;
                  break;
                }

                sClass = supers[i];

                if (!rootCls.isAssignableFrom(sClass)) {
                  if (i == supers.length - 1) {
                    logger.warning(new StringBuilder().append("UNEXPECTED: no super class type is assignable from root leve: ").append(rootCls.getName()).toString());

                    ctd = false;
                  }

                }
                else
                {
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                }

                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                  results.addNestedResults("proprietaryDeploymentDescriptor", r);

                  ctd = false;
                  break;
                }
              }
            }

            break;
          }
          case 4:
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("proprietaryDeploymentDescriptor", r);

              break;
            }

            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

            if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

              results.addNestedResults("proprietaryDeploymentDescriptor", r);

              break;
            }

            logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());

            break;
          case 6:
            logger.warning(new StringBuilder().append("UNEXPECTED COMPARE CASE: not supported class type relns (left: ").append(leftActualClass.getName()).append("; right:").append(rightActualClass.getName()).append(")").toString());
          }
        }
      }
    }

    catch (Exception e) {
      // Exceptions are logged and the attribute is skipped.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares routingId as a plain value; "routingId" gets an entry only when exactly one side is
   * set, or both are set and differ by equals.
   */
  void compareAttribute_routingId(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;

      if (((OracleAppJ2EEApplication)getOriginalObject()).hasRoutingId()) {
        left = ((OracleAppJ2EEApplication)getOriginalObject()).getRoutingId();
        logger.debug(new StringBuilder().append("left=").append(left).toString());
      }
      if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasRoutingId()) {
        right = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getRoutingId();
        logger.debug(new StringBuilder().append("right=").append(right).toString());
      }
      // Both sides absent means no entry.
      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("routingId", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("routingId", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = routingId");
          results.addNestedResults("routingId", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares state as a plain value with the same rules: one-sided or unequal values produce an
   * entry keyed "state".
   */
  void compareAttribute_state(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;

      if (((OracleAppJ2EEApplication)getOriginalObject()).hasState()) {
        left = ((OracleAppJ2EEApplication)getOriginalObject()).getState();
        logger.debug(new StringBuilder().append("left=").append(left).toString());
      }
      if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasState()) {
        right = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getState();
        logger.debug(new StringBuilder().append("right=").append(right).toString());
      }
      // Nothing is recorded for two absent states.
      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("state", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("state", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = state");
          results.addNestedResults("state", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares webSite as a plain value: one-sided or unequal values produce an entry keyed
   * "webSite".
   */
  void compareAttribute_webSite(OracleAppJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {
      Object left = null;
      Object right = null;

      if (((OracleAppJ2EEApplication)getOriginalObject()).hasWebSite()) {
        left = ((OracleAppJ2EEApplication)getOriginalObject()).getWebSite();
        logger.debug(new StringBuilder().append("left=").append(left).toString());
      }
      if (((OracleAppJ2EEApplication)obj.getOriginalObject()).hasWebSite()) {
        right = ((OracleAppJ2EEApplication)obj.getOriginalObject()).getWebSite();
        logger.debug(new StringBuilder().append("right=").append(right).toString());
      }
      // Nothing is recorded for two absent values.
      if ((left != null) || (right != null)) {
        if (left == null)
          results.addNestedResults("webSite", new PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("webSite", new PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationCompare - Diff = webSite");
          results.addNestedResults("webSite", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e) {
      // A failure is logged and the last helper returns normally, so compareObject still returns
      // its results.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Entry point for a top-level comparison: it starts a fresh, empty TwoDimensionalMap as the pair
   * map.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); }

  /**
   * Builds the full difference tree between this application and the one wrapped by o. o must not
   * be null, since it is dereferenced before any try. The steps are: check the pair map, take the
   * parent's results, then run every attribute helper, each adding its own entry to the same
   * results object.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // The interface lookups and the pair-map check run outside any try, so an exception from them
    // reaches the caller.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
    {
      logger.debug(new StringBuilder().append("****** compareObject called for this object ").append(leftActualClassName).append(" of guid ").append(thisOriginalObject.getGuid()).append(" ").append(" and that object ").append(rightActualClassName).append(" of guid ").append(thatOriginalObject.getGuid()).toString());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // If refMap already holds an entry for this pair, the attributes are not compared again and a
    // fresh ObjectCompareResults built from the two original objects is returned.
    if (refMap.get(this, o) != null) {
      logger.debug(new StringBuilder().append("this ").append(this).append(" and o ").append(o).append(" have been compared already").toString());
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    // Runs on both model objects before the parent comparison and the attribute helpers read
    // anything from them.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // The parent comparison supplies the results object every helper below adds to.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    OracleAppJ2EEApplicationCompare obj;
    try
    {
      // When o is not a comparer of this class, the helpers cannot be given it, so only the
      // parent's results are returned.
      obj = (OracleAppJ2EEApplicationCompare)o;
    } catch (Exception ex) {
      return results;
    }
    // The helpers run in this order; each one catches its own exceptions, so one failing attribute
    // does not stop the rest.
    compareAttribute_applicationRootDirectoryPath(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_archivePath(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_childApplicationNames(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_connectorModules(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_dataSourcesDescriptor(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_deploymentDescriptor(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_jdbcConnectionPools(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_jdbcDrivers(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_metricRulesDescriptor(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_nameAsParent(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_ohsRouting(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_parentApplication(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_proprietaryDeploymentDescriptor(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_routingId(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_webSite(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Reports whether the wrapped application has at least one of the attributes listed here set;
   * the type checks in the helpers above call this on comparers chosen by class name. It returns
   * at the first attribute found, checking in alphabetical order. Inherited attributes are not
   * examined here.
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;

    getOriginalObject();
    logger.trace(new StringBuilder().append("hasNotNullAttr() - this original object: ").append((OracleAppJ2EEApplication)getOriginalObject()).toString());
    try
    {
      // A value counts only when its has-check passes and the getter returns non-null.
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasApplicationRootDirectoryPath()) {
        logger.trace(new StringBuilder().append("applicationRootDirectoryPath=").append(((OracleAppJ2EEApplication)getOriginalObject()).getApplicationRootDirectoryPath()).toString());

        if (((OracleAppJ2EEApplication)getOriginalObject()).getApplicationRootDirectoryPath() != null) {
          foundNotNullAttr = true;
          logger.trace("applicationRootDirectoryPath is not null");

          return foundNotNullAttr; }
      }
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasArchivePath()) {
        logger.trace(new StringBuilder().append("archivePath=").append(((OracleAppJ2EEApplication)getOriginalObject()).getArchivePath()).toString());

        if (((OracleAppJ2EEApplication)getOriginalObject()).getArchivePath() != null) {
          foundNotNullAttr = true;
          logger.trace("archivePath is not null");

          return foundNotNullAttr; }
      }
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasChildApplicationNames()) {
        logger.trace(new StringBuilder().append("childApplicationNames=").append(((OracleAppJ2EEApplication)getOriginalObject()).getChildApplicationNames()).toString());

        if (((OracleAppJ2EEApplication)getOriginalObject()).getChildApplicationNames() != null) {
          foundNotNullAttr = true;
          logger.trace("childApplicationNames is not null");

          return foundNotNullAttr; }
      }
      // List attributes are checked the same way, but the array also has to hold at least one
      // element.
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasConnectorModules()) {
        logger.trace(new StringBuilder().append("connectorModules=").append(((OracleAppJ2EEApplication)getOriginalObject()).getConnectorModules()).toString());

        logger.trace(new StringBuilder().append("connectorModules array length=").append((((OracleAppJ2EEApplication)getOriginalObject()).getConnectorModules() == null ? null : ((OracleAppJ2EEApplication)getOriginalObject()).getConnectorModules().length)).toString());

        // An empty array, like a null one, does not count as set.
        if ((((OracleAppJ2EEApplication)getOriginalObject()).getConnectorModules() != null) && (((OracleAppJ2EEApplication)getOriginalObject()).getConnectorModules().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("connectorModules is not null");

          return foundNotNullAttr; }
      }
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasDataSourcesDescriptor()) {
        logger.trace(new StringBuilder().append("dataSourcesDescriptor=").append(((OracleAppJ2EEApplication)getOriginalObject()).getDataSourcesDescriptor()).toString());

        if (((OracleAppJ2EEApplication)getOriginalObject()).getDataSourcesDescriptor() != null) {
          foundNotNullAttr = true;
          logger.trace("dataSourcesDescriptor is not null");

          return foundNotNullAttr; }
      }
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasDeploymentDescriptor()) {
        logger.trace(new StringBuilder().append("deploymentDescriptor=").append(((OracleAppJ2EEApplication)getOriginalObject()).getDeploymentDescriptor()).toString());

        if (((OracleAppJ2EEApplication)getOriginalObject()).getDeploymentDescriptor() != null) {
          foundNotNullAttr = true;
          logger.trace("deploymentDescriptor is not null");

          return foundNotNullAttr; }
      }
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasJdbcConnectionPools()) {
        logger.trace(new StringBuilder().append("jdbcConnectionPools=").append(((OracleAppJ2EEApplication)getOriginalObject()).getJdbcConnectionPools()).toString());

        logger.trace(new StringBuilder().append("jdbcConnectionPools array length=").append((((OracleAppJ2EEApplication)getOriginalObject()).getJdbcConnectionPools() == null ? null : ((OracleAppJ2EEApplication)getOriginalObject()).getJdbcConnectionPools().length)).toString());

        if ((((OracleAppJ2EEApplication)getOriginalObject()).getJdbcConnectionPools() != null) && (((OracleAppJ2EEApplication)getOriginalObject()).getJdbcConnectionPools().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("jdbcConnectionPools is not null");

          return foundNotNullAttr; }
      }
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasJdbcDrivers()) {
        logger.trace(new StringBuilder().append("jdbcDrivers=").append(((OracleAppJ2EEApplication)getOriginalObject()).getJdbcDrivers()).toString());

        logger.trace(new StringBuilder().append("jdbcDrivers array length=").append((((OracleAppJ2EEApplication)getOriginalObject()).getJdbcDrivers() == null ? null : ((OracleAppJ2EEApplication)getOriginalObject()).getJdbcDrivers().length)).toString());

        if ((((OracleAppJ2EEApplication)getOriginalObject()).getJdbcDrivers() != null) && (((OracleAppJ2EEApplication)getOriginalObject()).getJdbcDrivers().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("jdbcDrivers is not null");

          return foundNotNullAttr; }
      }
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasMetricRulesDescriptor()) {
        logger.trace(new StringBuilder().append("metricRulesDescriptor=").append(((OracleAppJ2EEApplication)getOriginalObject()).getMetricRulesDescriptor()).toString());

        if (((OracleAppJ2EEApplication)getOriginalObject()).getMetricRulesDescriptor() != null) {
          foundNotNullAttr = true;
          logger.trace("metricRulesDescriptor is not null");

          return foundNotNullAttr; }
      }
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasNameAsParent()) {
        logger.trace(new StringBuilder().append("nameAsParent=").append(((OracleAppJ2EEApplication)getOriginalObject()).getNameAsParent()).toString());

        if (((OracleAppJ2EEApplication)getOriginalObject()).getNameAsParent() != null) {
          foundNotNullAttr = true;
          logger.trace("nameAsParent is not null");

          return foundNotNullAttr; }
      }
      // ohsRouting counts as set as soon as it is present, whatever its value, since there is no
      // null to test.
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasOhsRouting()) {
        logger.trace(new StringBuilder().append("ohsRouting=").append(((OracleAppJ2EEApplication)getOriginalObject()).getOhsRouting()).toString());

        foundNotNullAttr = true;
        logger.trace("ohsRouting is not null");

        return foundNotNullAttr;
      }
      // A referenced parent application counts only when non-null.
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasParentApplication()) {
        logger.trace(new StringBuilder().append("parentApplication=").append(((OracleAppJ2EEApplication)getOriginalObject()).getParentApplication()).toString());

        if (((OracleAppJ2EEApplication)getOriginalObject()).getParentApplication() != null) {
          foundNotNullAttr = true;
          logger.trace("parentApplication is not null");

          return foundNotNullAttr; }
      }
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasProprietaryDeploymentDescriptor()) {
        logger.trace(new StringBuilder().append("proprietaryDeploymentDescriptor=").append(((OracleAppJ2EEApplication)getOriginalObject()).getProprietaryDeploymentDescriptor()).toString());

        if (((OracleAppJ2EEApplication)getOriginalObject()).getProprietaryDeploymentDescriptor() != null) {
          foundNotNullAttr = true;
          logger.trace("proprietaryDeploymentDescriptor is not null");

          return foundNotNullAttr; }
      }
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasRoutingId()) {
        logger.trace(new StringBuilder().append("routingId=").append(((OracleAppJ2EEApplication)getOriginalObject()).getRoutingId()).toString());

        if (((OracleAppJ2EEApplication)getOriginalObject()).getRoutingId() != null) {
          foundNotNullAttr = true;
          logger.trace("routingId is not null");

          return foundNotNullAttr; }
      }
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasState()) {
        logger.trace(new StringBuilder().append("state=").append(((OracleAppJ2EEApplication)getOriginalObject()).getState()).toString());

        if (((OracleAppJ2EEApplication)getOriginalObject()).getState() != null) {
          foundNotNullAttr = true;
          logger.trace("state is not null");

          return foundNotNullAttr; }
      }
      // webSite is the last attribute checked; passing it without a hit means no listed attribute
      // is set.
      if (((OracleAppJ2EEApplication)getOriginalObject()).hasWebSite()) {
        logger.trace(new StringBuilder().append("webSite=").append(((OracleAppJ2EEApplication)getOriginalObject()).getWebSite()).toString());

        if (((OracleAppJ2EEApplication)getOriginalObject()).getWebSite() != null) {
          foundNotNullAttr = true;
          logger.trace("webSite is not null");

          return foundNotNullAttr; }
      }
    }
    catch (Exception e) {
      // An exception while reading is logged and the method falls through to the final return.
      logger.error(e.toString(), e);
    }
    // Returns the flag as it stands, false when no listed attribute qualified.
    return foundNotNullAttr;
  }
}
