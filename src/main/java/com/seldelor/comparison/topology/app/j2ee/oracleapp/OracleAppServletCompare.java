/*
 * Compares two servlet model objects of type OracleAppServlet and decides whether they count as
 * the same servlet. compareObject first checks refMap for a pair already seen, then lets
 * ServletCompare compare the inherited attributes. If the other side is also this comparer, it
 * adds one nested PrimitiveCompareResults for each of jspFile, loadOnStartup, servletClass and
 * servletDisplayName that differs. equals, hashCode and toString all key on the guid of the
 * wrapped object, and similarObject matches on name, then on managedSystemName. Each method reads
 * the wrapped object through getOriginalObject, so it must be set by the constructor or
 * setOriginalObject before use.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.ServletCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Every comparison method casts both wrapped objects to OracleAppServlet, so a wrapped object of
 * another model type makes the affected check fail or be skipped rather than compare.
 */
public class OracleAppServletCompare extends ServletCompare
{

  /**
   * One logger for all instances; it is used at debug, trace and error level throughout, and
   * errors caught during comparison are only logged here.
   */
  private static Logger logger = LogFactory.getLogger (
        com.seldelor.comparison.topology.app.j2ee.
        oracleapp.OracleAppServletCompare.class);

  /**
   * The left side of every comparison; the ICompare passed into the methods supplies the right
   * side through its own getOriginalObject.
   */
  private OracleAppServlet originalObject = null;


  public OracleAppServletCompare (OracleAppServlet
      originalObject)
  {
    this.originalObject = originalObject;
  }


  /**
   * Leaves originalObject null, so setOriginalObject must run before any method that dereferences
   * the wrapped object.
   */
  public OracleAppServletCompare ()
  {
  }


  public void setOriginalObject (ModelObject mo)
  {
    // A ModelObject that is not an OracleAppServlet throws ClassCastException here, and the field
    // keeps its previous value.
    originalObject = (OracleAppServlet) mo;
  }


  public ModelObject getOriginalObject ()
  {
    return originalObject;
  }


  /**
   * Two comparers are equal when their wrapped objects share a guid, even if they are different
   * instances; any failure, such as o not being an ICompare or a null original or guid on this
   * side, yields false.
   */
  public boolean equals (Object o)
  {
    try
      {
        ICompare thatObj = (ICompare) o;
        ModelObject thisOrig = this.getOriginalObject();
        ModelObject thatOrig = thatObj.getOriginalObject();
        return thisOrig.getGuid().equals (thatOrig.getGuid());
      }
    catch (Exception e)
      {
        return false;
      }
  }


  /**
   * Uses the same guid as equals, so comparers wrapping objects with equal guids hash alike; if
   * the original or its guid is null it falls back to the superclass hashCode.
   */
  public int hashCode()
  {
    try
      {
        ModelObject thisOrig = this.getOriginalObject();
        return thisOrig.getGuid().hashCode();
      }
    catch (Exception e)
      {
        return super.hashCode();
      }
  }


  /**
   * Gives, for example, the class name followed by " of guid:" and the guid; a null guid prints as
   * "null", and only a null original object falls back to the superclass form.
   */
  public String toString()
  {
    try
      {
        return this.getClass().getName() + " of guid:" +
               getOriginalObject().getGuid();
      }
    catch (Exception e)
      {
        return super.toString();
      }
  }


  /**
   * Similarity rests on name or managedSystemName, never on the other attributes. Any exception in
   * a check is logged and fails that check. If both checks fail, the result is false.
   */
  public boolean similarObject (ICompare obj)
  {
    // A null argument fails at once, before any logging or cast.
    if (obj == null) return false;

    // The guids are read only for the log message; wrapping them lets a null original on either
    // side be logged without stopping the similarity checks.
    try
      {
        logger.debug (
              "similarObject called for : " +
              this.getOriginalObject().getGuid() + " and " +
              obj.getOriginalObject().getGuid());
      }
    catch (Exception e)
      {
        logger.error (e.toString(), e);
      }

    // Holds the outcome of one attribute check at a time; it is reset before the second check.
    boolean notSimilar = false;

    logger.debug ("attribute name: " + "name");

    // Always entered here, since notSimilar was just set to false.
    if (!notSimilar)
      {
        try
          {
            Object left = null, right = null;
            if (((OracleAppServlet) getOriginalObject()).hasName())
              {
                left = ((OracleAppServlet) getOriginalObject()).getName();
                logger.debug ("left=" + left);
              }
            if (((OracleAppServlet) obj.getOriginalObject()).hasName())
              {
                right =
                  ((OracleAppServlet) obj.getOriginalObject()).getName();
                logger.debug ("right=" + right);
              }
            // An attribute that is missing on either side fails the check, so two servlets that
            // both lack a name do not match on name.
            if (left == null || right == null)
              {
                notSimilar = true;
              }
            else
              {
                if (!left.equals (right))
                  {
                    notSimilar = true;
                  }
              }
          }
        catch (Exception e)
          {
            logger.error (e.toString(), e);
            // For example, a ClassCastException when obj wraps another model type lands here and
            // fails the name check.
            notSimilar = true;
          }
        logger.debug ("notSimilar=" + notSimilar);
      }
    // A name match ends the method; with names "a" and "a" the result is true whatever the
    // managedSystemName values are.
    if (!notSimilar) return true;
    // Clears the name result so the managedSystemName check starts from a fresh state.
    notSimilar = false;


    logger.debug ("attribute name: " + "managedSystemName");

    if (!notSimilar)
      {
        try
          {
            Object left = null, right = null;
            if (((OracleAppServlet)
                 getOriginalObject()).hasManagedSystemName())
              {
                left =
                  ((OracleAppServlet)
                   getOriginalObject()).getManagedSystemName();
                logger.debug ("left=" + left);
              }
            if (
              ((OracleAppServlet) obj.getOriginalObject()).hasManagedSystemName())
              {
                right =
                  ((OracleAppServlet)
                   obj.getOriginalObject()).getManagedSystemName();
                logger.debug ("right=" + right);
              }
            // Same rule as for name: both values must be present and equal for this check to pass.
            if (left == null || right == null)
              {
                notSimilar = true;
              }
            else
              {
                if (!left.equals (right))
                  {
                    notSimilar = true;
                  }
              }
          }
        catch (Exception e)
          {
            logger.error (e.toString(), e);
            notSimilar = true;
          }
        logger.debug ("notSimilar=" + notSimilar);
      }
    if (!notSimilar) return true;
    // Reached only when both the name and the managedSystemName checks failed.
    return false;

  }


  /**
   * Adds a "jspFile" entry to results only when the two sides differ; the left value always comes
   * from this object and the right from obj.
   */
  void compareAttribute_jspFile (
    OracleAppServletCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap)
  {
    try
      {
        Object left = null, right = null;
        boolean leftHasIt, rightHasIt;
        // The has-check comes before the getter, and a present value that is null ends up the same
        // as an absent one.
        leftHasIt =
          ((OracleAppServlet) getOriginalObject()).hasJspFile();
        if (leftHasIt)
          {
            left = ((OracleAppServlet) getOriginalObject()).getJspFile();
            logger.debug ("left=" + left);
          }
        rightHasIt =
          ((OracleAppServlet) obj.getOriginalObject()).hasJspFile();
        if (rightHasIt)
          {
            right =
              ((OracleAppServlet) obj.getOriginalObject()).getJspFile();
            logger.debug ("right=" + right);
          }
        // Both sides absent or null means no difference, and nothing is recorded.
        if (left == null && right == null)
          {
          }
        else
          {
            if (left == null)
              {
                // Only the right side has a value, so the entry is recorded as (null, right).
                results.addNestedResults ("jspFile",
                                          new PrimitiveCompareResults (null,
                                              right));
              }
            else
              {
                if (right == null)
                  {
                    results.addNestedResults ("jspFile",
                                              new PrimitiveCompareResults (left,
                                                  null));
                  }
                else if (!left.equals (right))
                  {
                    logger.debug (
                      "com.seldelor.comparison.topology."
                      + "app.j2ee.oracleapp.OracleAppServlet"
                      + "Compare - Diff = jspFile");
                    results.addNestedResults ("jspFile",
                                              new PrimitiveCompareResults (left,
                                                  right));
                  }
              }
          }
      }
    catch (Exception e)
      {
        // A failure here is logged and only this attribute is skipped; compareObject goes on to
        // the remaining attributes.
        logger.error (e.toString(), e);
      }
  }


  /**
   * loadOnStartup is a primitive int, so presence comes only from the has-flags rather than from
   * null, and values are boxed with Integer.valueOf for the result.
   */
  void compareAttribute_loadOnStartup (
    OracleAppServletCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap)
  {
    try
      {
        boolean leftHasIt, rightHasIt;
        leftHasIt =
          ((OracleAppServlet) getOriginalObject()).hasLoadOnStartup();
        rightHasIt =
          ((OracleAppServlet) obj.getOriginalObject()).hasLoadOnStartup();
        // Neither side sets loadOnStartup, so there is no difference to record.
        if (!leftHasIt && !rightHasIt)
          {
          }
        else
          {
            if (!leftHasIt && rightHasIt)
              {
                // Only obj sets it; for example, an absent left and a right of 1 record (null, 1).
                results.addNestedResults ("loadOnStartup",
                                          new PrimitiveCompareResults (null,
                                              Integer.valueOf (((
                                                   OracleAppServlet) obj.
                                               getOriginalObject()).
                                              getLoadOnStartup())));
              }
            else if (leftHasIt && !rightHasIt)
              {
                // Only this object sets it; for example, a left of 1 and an absent right record
                // (1, null).
                results.addNestedResults ("loadOnStartup",
                                          new PrimitiveCompareResults (
                                              Integer.valueOf (((
                                                   OracleAppServlet)
                                               getOriginalObject()).
                                              getLoadOnStartup()), null));
              }
            else if (((OracleAppServlet) getOriginalObject()).
                     getLoadOnStartup() !=
                     ((OracleAppServlet) obj.getOriginalObject()).
                     getLoadOnStartup())
              {
                // Reached only when both sides are set and the ints differ; for example, 1 against
                // 2 records (1, 2), while 0 against 0 records nothing.
                logger.debug (
                  "com.seldelor.comparison.topology."
                  + "app.j2ee.oracleapp.OracleAppServlet"
                  + "Compare - Diff = loadOnStartup");
                results.addNestedResults ("loadOnStartup",
                                          new PrimitiveCompareResults (
                                              Integer.valueOf (((
                                                   OracleAppServlet)
                                               getOriginalObject()).
                                              getLoadOnStartup()),
                                              Integer.valueOf (((
                                                   OracleAppServlet)
                                               obj.
                                               getOriginalObject()).
                                              getLoadOnStartup())));
              }
          }
      }
    catch (Exception e)
      {
        logger.error (e.toString(), e);
      }
  }


  /**
   * Same pattern as jspFile, applied to servletClass and recorded under the key "servletClass".
   */
  void compareAttribute_servletClass (
    OracleAppServletCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap)
  {
    try
      {
        Object left = null, right = null;
        boolean leftHasIt, rightHasIt;
        leftHasIt =
          ((OracleAppServlet) getOriginalObject()).hasServletClass();
        if (leftHasIt)
          {
            left =
              ((OracleAppServlet) getOriginalObject()).getServletClass();
            logger.debug ("left=" + left);
          }
        rightHasIt =
          ((OracleAppServlet)
           obj.getOriginalObject()).hasServletClass();
        if (rightHasIt)
          {
            right =
              ((OracleAppServlet)
               obj.getOriginalObject()).getServletClass();
            logger.debug ("right=" + right);
          }
        if (left == null && right == null)
          {
          }
        else
          {
            // Only the right side has a servletClass, so the entry is (null, right).
            if (left == null)
              {
                results.addNestedResults ("servletClass",
                                          new PrimitiveCompareResults (null,
                                              right));
              }
            else
              {
                if (right == null)
                  {
                    results.addNestedResults ("servletClass",
                                              new PrimitiveCompareResults (left,
                                                  null));
                  }
                else if (!left.equals (right))
                  {
                    logger.debug (
                      "com.seldelor.comparison.topology."
                      + "app.j2ee.oracleapp.OracleAppServlet"
                      + "Compare - Diff = servletClass");
                    results.addNestedResults ("servletClass",
                                              new PrimitiveCompareResults (left,
                                                  right));
                  }
              }
          }
      }
    catch (Exception e)
      {
        logger.error (e.toString(), e);
      }
  }


  /**
   * Same pattern as jspFile, applied to servletDisplayName and recorded under
   * "servletDisplayName".
   */
  void compareAttribute_servletDisplayName (
    OracleAppServletCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap)
  {
    try
      {
        Object left = null, right = null;
        boolean leftHasIt, rightHasIt;
        leftHasIt =
          ((OracleAppServlet) getOriginalObject()).hasServletDisplayName();
        if (leftHasIt)
          {
            left =
              ((OracleAppServlet)
               getOriginalObject()).getServletDisplayName();
            logger.debug ("left=" + left);
          }
        rightHasIt =
          ((OracleAppServlet)
           obj.getOriginalObject()).hasServletDisplayName();
        if (rightHasIt)
          {
            right =
              ((OracleAppServlet)
               obj.getOriginalObject()).getServletDisplayName();
            logger.debug ("right=" + right);
          }
        if (left == null && right == null)
          {
          }
        else
          {
            if (left == null)
              {
                results.addNestedResults ("servletDisplayName",
                                          new PrimitiveCompareResults (null,
                                              right));
              }
            else
              {
                if (right == null)
                  {
                    results.addNestedResults (
                      "servletDisplayName",
                      new PrimitiveCompareResults (
                        left,
                        null));
                  }
                else if (!left.equals(right))
                  {
                    logger.debug (
                      "com.seldelor.comparison.topology."
                      + "app.j2ee.oracleapp.OracleAppServlet"
                      +
                      "Compare - Diff = servletDisplayName");
                    results.addNestedResults (
                      "servletDisplayName",
                      new PrimitiveCompareResults (left, right));
                  }
              }
          }
      }
    catch (Exception e)
      {
        logger.error (e.toString(), e);
      }
  }


  /**
   * Starts a fresh TwoDimensionalMap, so each top-level comparison tracks the pairs it has visited
   * from empty.
   */
  public ObjectCompareResults compareObject (
    ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return this.compareObject (o, includeDynamic, includeDeep,
                               new TwoDimensionalMap());
  }


  /**
   * The left side is this comparer's original object and the right side is o's; refMap is shared
   * through the whole recursive comparison.
   */
  public ObjectCompareResults compareObject (
    ICompare o,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap)
  {

    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // The interface names are used only in the debug message below.
    String leftActualClassName =
        InterfaceIntrospector.getModelObjectInterface (
            thisOriginalObject).getName();
    String rightActualClassName =
        InterfaceIntrospector.getModelObjectInterface (
            thatOriginalObject).getName();

    try
      {
        logger.debug (
          "****** compareObject called for this object " +
          leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
          " " + " and that object " + rightActualClassName + " of guid " +
          thatOriginalObject.getGuid());
      }
    catch (Exception e)
      {
        logger.error (e.toString(), e);
      }

    // A pair already recorded in refMap yields an empty result for the two originals, so cyclic
    // references end instead of recursing. o is not cast here, so another ICompare type gets
    // this result too; only the later, guarded cast needs this class.
    if (refMap.get (this, o) != null)
      {
        logger.debug ("this " + this + " and o " + o +
                      " have been compared already");
        return new ObjectCompareResults (this.getOriginalObject(),
                                         o.getOriginalObject());
      }

    thisOriginalObject.getAllAttributes();

    thatOriginalObject.getAllAttributes();


    // The superclass fills in the results for inherited attributes and receives the same refMap;
    // the four attribute methods below then add to this same results object.
    ObjectCompareResults results = super.compareObject (
                                     o, includeDynamic, includeDeep, refMap);

    OracleAppServletCompare obj;
    try
      {
        // If o is another kind of ICompare, only the superclass results are returned and the four
        // attributes of this class are not compared.
        obj = (OracleAppServletCompare) o;
      }
    catch (Exception ex)
      {
        return results;
      }

    // The order of these four calls fixes the order in which nested results are added.
    compareAttribute_jspFile (obj, results,
                              includeDynamic, includeDeep, refMap);
    compareAttribute_loadOnStartup (obj, results,
                                    includeDynamic, includeDeep, refMap);
    compareAttribute_servletClass (obj, results,
                                   includeDynamic, includeDeep, refMap);
    compareAttribute_servletDisplayName (obj, results,
                                         includeDynamic, includeDeep, refMap);

    return results;
  }



  /**
   * Returns true as soon as any of the four attributes this class compares holds a value;
   * inherited attributes are not checked, and neither flag changes the outcome.
   */
  public boolean hasNotNullAttr (boolean includeDynamic,
                                 boolean includeDeep)
  {
    boolean foundNotNullAttr = false;

    this.getOriginalObject();
    logger.trace ("hasNotNullAttr() - this original object: " +
                  (OracleAppServlet) this.getOriginalObject());

    try
      {
        if (((OracleAppServlet)
             this.getOriginalObject()).hasJspFile())
          {
            logger.trace ("jspFile=" +
                          ((OracleAppServlet)
                           this.getOriginalObject()).getJspFile());
            // jspFile counts only if it is both present and not null.
            if (((OracleAppServlet)
                 this.getOriginalObject()).getJspFile() != null)
              {
                foundNotNullAttr = true;
                logger.trace ("jspFile is not null");
                return foundNotNullAttr;
              }
          }
        if (((OracleAppServlet)
             this.getOriginalObject()).hasLoadOnStartup())
          {
            logger.trace ("loadOnStartup=" +
                          ((OracleAppServlet)
                           this.getOriginalObject()).getLoadOnStartup());
            // Because loadOnStartup is a primitive, presence alone counts as a value, even when it
            // is 0.
            foundNotNullAttr = true;
            logger.trace ("loadOnStartup is not null");
            return foundNotNullAttr;

          }
        if (((OracleAppServlet)
             this.getOriginalObject()).hasServletClass())
          {
            logger.trace ("servletClass=" +
                          ((OracleAppServlet)
                           this.getOriginalObject()).getServletClass());
            // servletClass likewise needs both presence and a value that is not null.
            if (((OracleAppServlet)
                 this.getOriginalObject()).getServletClass() != null)
              {
                foundNotNullAttr = true;
                logger.trace ("servletClass is not null");
                return foundNotNullAttr;
              }
          }
        if (((OracleAppServlet)
             this.getOriginalObject()).hasServletDisplayName())
          {
            logger.trace ("servletDisplayName=" +
                          ((OracleAppServlet)
                           this.getOriginalObject()).getServletDisplayName());
            // servletDisplayName likewise needs both presence and a value that is not null.
            if (((OracleAppServlet)
                 this.getOriginalObject()).getServletDisplayName() != null)
              {
                foundNotNullAttr = true;
                logger.trace ("servletDisplayName is not null");
                return foundNotNullAttr;
              }
          }
      }
    catch (Exception e)
      {
        // An exception, such as a failed cast or a null original object, is logged, and the method
        // then reports false.
        logger.error (e.toString(), e);
      }
    // Reached when none of the four attributes holds a value, or after an exception; the result is
    // false in both cases.
    return foundNotNullAttr;
  }


}
