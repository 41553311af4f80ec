/*
 * Compares two ITSystem model objects, each wrapped in an ITSystemCompare that holds it as its
 * original object. compareObject first lets SGroupCompare compare the inherited attributes, then
 * runs one compareAttribute_ method per ITSystem attribute. Each of those methods adds a named
 * nested entry to one shared ObjectCompareResults, and only when the two sides differ. The
 * reference attributes containingSystem and primaryOwner recurse through compare classes chosen by
 * reflection, and use hasNotNullAttr to decide whether a difference in interface type is worth
 * reporting. similarObject separately decides whether two systems denote the same entity by trying
 * several attribute groups in turn, while equals and hashCode identify wrappers by the guid of the
 * original object.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of SGroupCompare: compareObject calls the superclass comparison first and appends the
 * ITSystem-specific entries to the result it returns, passing on the same ICompare argument and
 * refMap.
 */
public class ITSystemCompare extends SGroupCompare
{
    /**
     * Shared by all instances. The catch blocks in this class log through it at error level
     * instead of rethrowing, so a failing attribute read shows up only in the log and as a missing
     * entry in the results.
     */
    private static Logger logger = LogFactory.getLogger(ITSystemCompare.class);

    /**
     * The ITSystem on this side of every comparison. Each attribute method reads its side from
     * here and the other side from the argument's getOriginalObject. It stays null after the
     * no-arg constructor until setOriginalObject is called; until then equals returns false, and
     * hashCode and toString fall back to the superclass through their catch blocks.
     */
    private com.seldelor.platform.model.topology.sys.ITSystem originalObject = null;

    /**
     * Takes any ModelObject, as the ICompare signature requires, but casts it to ITSystem, so a
     * model object of another type fails here with ClassCastException rather than later during a
     * comparison. Instances created by reflection through the no-arg constructor receive their
     * object this way.
     */
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
    {   originalObject = (com.seldelor.platform.model.topology.sys.ITSystem)mo;   }

    /**
     * Returned as the general ModelObject type; the methods in this class cast the result back to
     * ITSystem on every use.
     */
    public com.seldelor.platform.model.ModelObject getOriginalObject()
    {   return originalObject;  }

    /**
     * Used when the ITSystem is already at hand, as in similarObject, where the containing systems
     * of both sides are wrapped for a recursive similarity check.
     */
    public ITSystemCompare(com.seldelor.platform.model.topology.sys.ITSystem so)
    {
        originalObject = so;
    }

    /**
     * Leaves originalObject null. The reflective newInstance calls in this file need a public
     * no-arg constructor on each compare class they create, and setOriginalObject must follow
     * before any comparison.
     */
    public ITSystemCompare()
    {
    }

    /**
     * Two wrappers are equal when their original objects have equal guids; the argument only has
     * to be some ICompare, not an ITSystemCompare. A null argument, an argument that is not an
     * ICompare, a missing original object or a null guid on this side each raise an exception
     * inside the try, and the method then returns false.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare) o;
            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
            com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception e)
        { }

        return false;
    }

    /**
     * Hashes the guid, so it agrees with equals: wrappers around objects with the same guid land
     * in the same bucket. If the original object or its guid is missing, the catch falls through
     * to the superclass hashCode.
     */
    public int hashCode()
    {
        try
        {
            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e)
        { }

        return super.hashCode();
    }

    /**
     * Identifies the wrapper by class name and guid for log output, such as the already-compared
     * message in compareObject. Any exception while reading the guid falls back to the superclass
     * text.
     */
    public String toString()
    {
        try
        {   return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid(); }
        catch(Exception e)
        { }

        return super.toString();
    }

  /**
   * Tries attribute groups in this order: name and dynamicInfrastructure; dynamicInfrastructure,
   * name and containingSystem; dynamicInfrastructure and name; name, containingSystem and
   * dynamicInfrastructure; managedSystemName alone; openId alone. The first group whose checks all
   * pass returns true, and if all six fail the result is false. Within a group, notSimilar turns
   * true at the first failing check, and the later checks of that group are skipped.
   */
  public boolean similarObject(com.seldelor.comparison.ICompare o)
  {
     // Reset to false at the start of each group. A group succeeds only if the flag stays false
     // through every check in that group.
     boolean notSimilar = false;

    // A null argument is never similar. Without this check, each group would fail through an
    // exception that is logged as an error.
    if (o == null) {
      return false;      
    }

    // Logging only. A missing original object or guid is logged here and does not stop the checks
    // that follow.
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
    } catch (Exception e) {	logger.error(e.toString(), e); }

    // Group 1. A name check passes only when both sides have a non-null name and the names are
    // equal. A name set on one side only, or on neither, fails the group, so two unnamed systems
    // are never similar through name. Example: names "web01" and "web02" set notSimilar here, the
    // dynamicInfrastructure check is skipped, and control reaches group 2.
    logger.debug("attribute name: name");
    if (notSimilar == false) {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasName()) {
          left = ((ITSystem)this.getOriginalObject()).getName();
          logger.debug("left="+left);
        }
        if (((ITSystem)o.getOriginalObject()).hasName()) {
          right = ((ITSystem)o.getOriginalObject()).getName();
          logger.debug("right="+right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) {
             notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch(Exception e)
      {
    	// An exception while reading either side counts as a failed check. The group therefore
    	// fails rather than being skipped, and the method goes on to the next group.
    	logger.error(e.toString(), e);
    	notSimilar = true;
      }
        logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: dynamicInfrastructure");
    if (notSimilar == false) {
      try
      {
        boolean left = ((ITSystem)this.getOriginalObject()).hasDynamicInfrastructure();
        boolean right = ((ITSystem)o.getOriginalObject()).hasDynamicInfrastructure();

        if (!left && !right) {
          if (((ITSystem)this.getOriginalObject()).getDynamicInfrastructure() != ((ITSystem)o.getOriginalObject()).getDynamicInfrastructure())
          {
             notSimilar = true;
          } else {
            logger.debug("left="+((ITSystem)this.getOriginalObject()).getDynamicInfrastructure()+"; right="+((ITSystem)o.getOriginalObject()).getDynamicInfrastructure());
          }
        } else {
          notSimilar = true;
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
    	notSimilar = true;
      }
        logger.debug("notSimilar="+notSimilar);
    }
    // Returns on the first group that fully matched, and later groups are not evaluated. Because
    // the result is an OR over the groups, their order changes only which checks run and get
    // logged, not the answer.
    if (notSimilar == false)
    {   return true;    }
    // Clearing the flag starts the next group from a clean state. Without it, one failing check in
    // group 1 would make every later group fail as well.
    notSimilar = false;

    // Group 2 checks dynamicInfrastructure, then name, then containingSystem.
    logger.debug("attribute name: dynamicInfrastructure");
    if (notSimilar == false) {
      try
      {
        boolean left = ((ITSystem)this.getOriginalObject()).hasDynamicInfrastructure();
        boolean right = ((ITSystem)o.getOriginalObject()).hasDynamicInfrastructure();

        if (!left && !right) {
          if (((ITSystem)this.getOriginalObject()).getDynamicInfrastructure() != ((ITSystem)o.getOriginalObject()).getDynamicInfrastructure())
          {
             notSimilar = true;
          } else {
            logger.debug("left="+((ITSystem)this.getOriginalObject()).getDynamicInfrastructure()+"; right="+((ITSystem)o.getOriginalObject()).getDynamicInfrastructure());
          }
        } else {
          notSimilar = true;
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
    	notSimilar = true;
      }
        logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: name");
    if (notSimilar == false) {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasName()) {
          left = ((ITSystem)this.getOriginalObject()).getName();
          logger.debug("left="+left);
        }
        if (((ITSystem)o.getOriginalObject()).hasName()) {
          right = ((ITSystem)o.getOriginalObject()).getName();
          logger.debug("right="+right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) {
             notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
    	notSimilar = true;
      }
        logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: containingSystem");
    if (notSimilar == false) {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasContainingSystem()) {
          left = ((ITSystem)this.getOriginalObject()).getContainingSystem();
          logger.debug("left="+left);
        }
        if (((ITSystem)o.getOriginalObject()).hasContainingSystem()) {
          right = ((ITSystem)o.getOriginalObject()).getContainingSystem();
          logger.debug("right="+right);
        }

        // Both containing systems must be present and similar themselves. Each is wrapped in a new
        // ITSystemCompare and checked with this same method, so the similarity of two systems can
        // depend, recursively, on that of their containing systems. A containingSystem set on only
        // one side fails the group.
        if (left != null && right != null) {
          ICompare compareLeft = new ITSystemCompare(((ITSystem)this.getOriginalObject()).getContainingSystem());
          ICompare compareRight = new ITSystemCompare(((ITSystem)o.getOriginalObject()).getContainingSystem());
          if (!compareLeft.similarObject(compareRight))
          {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
    	notSimilar = true;
      }
        logger.debug("notSimilar="+notSimilar);
    }
    if (notSimilar == false)
    {   return true;    }
    notSimilar = false;

    // Group 3 checks dynamicInfrastructure, then name. Here the flag test requires
    // dynamicInfrastructure to be set on both sides with equal values, and either side lacking it
    // fails the group.
    logger.debug("attribute name: dynamicInfrastructure");
    if (notSimilar == false) {
      try
      {
        boolean left = ((ITSystem)this.getOriginalObject()).hasDynamicInfrastructure();
        boolean right = ((ITSystem)o.getOriginalObject()).hasDynamicInfrastructure();

        if (left && right) {
          if (((ITSystem)this.getOriginalObject()).getDynamicInfrastructure() != ((ITSystem)o.getOriginalObject()).getDynamicInfrastructure())
          {
             notSimilar = true;
          } else {
            logger.debug("left="+((ITSystem)this.getOriginalObject()).getDynamicInfrastructure()+"; right="+((ITSystem)o.getOriginalObject()).getDynamicInfrastructure());
          }
        } else {
          notSimilar = true;
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
    	notSimilar = true;
      }
        logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: name");
    if (notSimilar == false) {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasName()) {
          left = ((ITSystem)this.getOriginalObject()).getName();
          logger.debug("left="+left);
        }
        if (((ITSystem)o.getOriginalObject()).hasName()) {
          right = ((ITSystem)o.getOriginalObject()).getName();
          logger.debug("right="+right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) {
             notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
    	notSimilar = true;
      }
        logger.debug("notSimilar="+notSimilar);
    }
    if (notSimilar == false)
    {   return true;    }
    notSimilar = false;

    // Group 4 uses the same three attributes as group 2, but checks name first. As in group 3, it
    // requires dynamicInfrastructure to be set on both sides with equal values.
    logger.debug("attribute name: name");
    if (notSimilar == false) {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasName()) {
          left = ((ITSystem)this.getOriginalObject()).getName();
          logger.debug("left="+left);
        }
        if (((ITSystem)o.getOriginalObject()).hasName()) {
          right = ((ITSystem)o.getOriginalObject()).getName();
          logger.debug("right="+right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) {
             notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
    	notSimilar = true;
      }
        logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: containingSystem");
    if (notSimilar == false) {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasContainingSystem()) {
          left = ((ITSystem)this.getOriginalObject()).getContainingSystem();
          logger.debug("left="+left);
        }
        if (((ITSystem)o.getOriginalObject()).hasContainingSystem()) {
          right = ((ITSystem)o.getOriginalObject()).getContainingSystem();
          logger.debug("right="+right);
        }

        if (left != null && right != null) {
          ICompare compareLeft = new ITSystemCompare(((ITSystem)this.getOriginalObject()).getContainingSystem());
          ICompare compareRight = new ITSystemCompare(((ITSystem)o.getOriginalObject()).getContainingSystem());
          if (!compareLeft.similarObject(compareRight))
          {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
    	notSimilar = true;
      }
        logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: dynamicInfrastructure");
    if (notSimilar == false) {
      try
      {
        boolean left = ((ITSystem)this.getOriginalObject()).hasDynamicInfrastructure();
        boolean right = ((ITSystem)o.getOriginalObject()).hasDynamicInfrastructure();

        if (left && right) {
          if (((ITSystem)this.getOriginalObject()).getDynamicInfrastructure() != ((ITSystem)o.getOriginalObject()).getDynamicInfrastructure())
          {
             notSimilar = true;
          } else {
            logger.debug("left="+((ITSystem)this.getOriginalObject()).getDynamicInfrastructure()+"; right="+((ITSystem)o.getOriginalObject()).getDynamicInfrastructure());
          }
        } else {
          notSimilar = true;
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
    	notSimilar = true;
      }
        logger.debug("notSimilar="+notSimilar);
    }
    if (notSimilar == false)
    {   return true;    }
    notSimilar = false;

    // Group 5: a matching managedSystemName is enough on its own, whatever the names. Example:
    // names "a" and "b" with managedSystemName "m1" on both sides fail groups 1 to 4, each of
    // which needs equal names, and return true here. If either side has no managedSystemName,
    // control moves to group 6.
    logger.debug("attribute name: managedSystemName");
    if (notSimilar == false) {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasManagedSystemName()) {
          left = ((ITSystem)this.getOriginalObject()).getManagedSystemName();
          logger.debug("left="+left);
        }
        if (((ITSystem)o.getOriginalObject()).hasManagedSystemName()) {
          right = ((ITSystem)o.getOriginalObject()).getManagedSystemName();
          logger.debug("right="+right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) {
             notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
    	notSimilar = true;
      }
        logger.debug("notSimilar="+notSimilar);
    }
    if (notSimilar == false)
    {   return true;    }
    notSimilar = false;

    // Group 6, the last group: equal openId values on both sides, compared with equals on whatever
    // objects getOpenId returns.
    logger.debug("attribute name: openId");
    if (notSimilar == false) {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasOpenId()) {
          left = ((ITSystem)this.getOriginalObject()).getOpenId();
          logger.debug("left="+left);
        }
        if (((ITSystem)o.getOriginalObject()).hasOpenId()) {
          right = ((ITSystem)o.getOriginalObject()).getOpenId();
          logger.debug("right="+right);
        }

        if (left != null && right != null) {
          if (!left.equals(right)) {
             notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
    	notSimilar = true;
      }
        logger.debug("notSimilar="+notSimilar);
    }
    if (notSimilar == false)
    {   return true;    }

      // Reached only when all six groups failed.
      return false;
    }

      /**
       * Adds a "URL" entry holding both values when the URL differs, with null standing for a side
       * where it is absent. Nothing is added when both sides are absent or equal. A URL that is
       * flagged as set but null counts as absent, since only the value is tested after the flag.
       */
      void compareAttribute_URL(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasURL()) {
          left = ((ITSystem)this.getOriginalObject()).getURL();
          logger.debug("left="+left);
        }
        if (((ITSystem)obj.getOriginalObject()).hasURL()) {
          right = ((ITSystem)obj.getOriginalObject()).getURL();
          logger.debug("right="+right);
        }

        // Four cases. Both absent gives no entry; absent on the left gives (null, right); absent
        // on the right gives (left, null); both present gives (left, right), but only if equals
        // says they differ. Example: left value u1 and no right value gives
        // PrimitiveCompareResults(u1, null).
        if (left == null && right == null)
        {}
        else if (left == null)
        {
          results.addNestedResults("URL", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("URL", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
           logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = URL");
           results.addNestedResults("URL", new PrimitiveCompareResults(left, right));
        }
      }
      catch(Exception e)
      {
    	// Read failures are logged and swallowed. One bad attribute leaves only its own entry out,
    	// and the remaining compareAttribute_ calls in compareObject still run.
    	logger.error(e.toString(), e);
      }
      }

      /**
       * Compares the two components arrays as sets keyed by guid. A left component with no guid
       * match on the right is recorded as a left-only ObjectCompareResults, and a right component
       * with no match on the left as a right-only one. Components present on both sides are not
       * compared further here. Example: left guids {A, B} and right guids {B, C} give a left-only
       * entry for A and a right-only entry for C, and B is skipped.
       */
      void compareAttribute_components(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
        // Collects both kinds of unmatched component. It is attached under "components" only when
        // non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // A failure while reading either array is logged and leaves that side null, which the code
        // below treats like an empty array.
        try
        {
          if (((ITSystem)this.getOriginalObject()).hasComponents()) {
            leftArray = ((ITSystem)this.getOriginalObject()).getComponents();
          }
          if (((ITSystem)obj.getOriginalObject()).hasComponents()) {
            rightArray = ((ITSystem)obj.getOriginalObject()).getComponents();
          }
        }
        catch(Exception e)
        {
    	  logger.error(e.toString(), e);
        }

        // Null and zero-length arrays count the same. One side missing the attribute while the
        // other holds an empty array therefore produces no entry.
        if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
        {
        }
        else
        {
          try
          {
            // First pass: each left component is looked up in the right array by a linear search
            // on guid, so the work grows with the product of the two lengths.
            if (leftArray != null)
            {
              for (int li = 0; li < leftArray.length; li++)
              {
                com.seldelor.platform.model.ModelObject compareLeft = (com.seldelor.platform.model.ModelObject) leftArray[li];
                boolean matchFound = false;

                if (rightArray != null)
                {
                  for (int ri = 0; ri < rightArray.length; ri++)
                  {
                    com.seldelor.platform.model.ModelObject compareRight = (com.seldelor.platform.model.ModelObject) rightArray[ri];

                    // Matching uses guid equality only. The elements must be ModelObjects;
                    // otherwise the cast above throws ClassCastException, which the
                    // AttributeNotSetException handler below does not catch.
                    if ( compareLeft.getGuid().equals(compareRight.getGuid()))
                    {
                        matchFound = true;
                        break;
                    }
                  }
                }

                // A left component that appears more than once in the left array and has no match
                // on the right is reported once per occurrence.
                if (!matchFound)
                {
                  logger.debug("Guid - Diff = components, left missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft, null));
                }
              }
            }

            // Second pass: mirrors the first with the sides swapped, so right-only components land
            // in the right-hand list of arrayCmp.
            if (rightArray != null)
            {
              for (int ri = 0; ri < rightArray.length; ri++)
              {
                com.seldelor.platform.model.ModelObject compareRight = (com.seldelor.platform.model.ModelObject) rightArray[ri];
                boolean matchFound = false;

                if (leftArray != null)
                {
                  for (int li = 0; li < leftArray.length; li++)
                  {
                    com.seldelor.platform.model.ModelObject compareLeft = (com.seldelor.platform.model.ModelObject) leftArray[li];

                    if ( compareRight.getGuid().equals(compareLeft.getGuid()))
                    {
                        matchFound = true;
                        break;
                    }
                  }
                }

                if (!matchFound)
                {
                  logger.debug("Guid - Diff = components, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight));
                }
              }
            }
          } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            // Handles AttributeNotSetException raised in either pass. It aborts the remaining
            // passes, and whatever arrayCmp has already collected is still attached below.
            logger.error(com.seldelor.comparison.messages.ComparisonLocalizedMessages.getString("Compare.E.0"),ex);
          }
        }

        if (!arrayCmp.isEmpty())
        {
          // Attached as a single entry holding both lists, so one "components" key carries every
          // unmatched component from both sides.
          results.addNestedResults("components", arrayCmp);
        }
      }

      /**
       * Same four-case rule as compareAttribute_URL, with values compared by equals, recorded
       * under "contact".
       */
      void compareAttribute_contact(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasContact()) {
          left = ((ITSystem)this.getOriginalObject()).getContact();
          logger.debug("left="+left);
        }
        if (((ITSystem)obj.getOriginalObject()).hasContact()) {
          right = ((ITSystem)obj.getOriginalObject()).getContact();
          logger.debug("right="+right);
        }

        if (left == null && right == null)
        {}
        else if (left == null)
        {
          results.addNestedResults("contact", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("contact", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
           logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = contact");
           results.addNestedResults("contact", new PrimitiveCompareResults(left, right));
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
      }
      }

      /**
       * Compares the referenced containing systems. Presence on one side only is recorded as an
       * ObjectCompareResults with null on the missing side. When both are present and
       * CompareUtil.isSameObject rejects the pair, they are compared recursively through compare
       * objects created by reflection. If that finds no attribute difference, a type-based check
       * decides whether to report a mismatch in class type.
       */
      void compareAttribute_containingSystem(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasContainingSystem()) {
          left = ((ITSystem)this.getOriginalObject()).getContainingSystem();
          logger.debug("left="+left);
        }
        if (((ITSystem)obj.getOriginalObject()).hasContainingSystem()) {
          right = ((ITSystem)obj.getOriginalObject()).getContainingSystem();
          logger.debug("right="+right);
        }

        // The null tests use the values, so a containingSystem that is flagged as set but null is
        // treated as absent, exactly as in the primitive methods.
        if (left == null && right == null)
        {}
        else if (left == null)
        {
          logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = containingSystem");
          results.addNestedResults("containingSystem", new ObjectCompareResults(null, right));
        }
        else if (right == null)
        {
          logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = containingSystem");
          results.addNestedResults("containingSystem", new ObjectCompareResults(left, null));
        }
        else if (!com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          // Holds the recursive result. It is attached either because it already holds
          // differences, or right after an "Object Class Type" entry has been added to it.
          ObjectCompareResults r;

          // The model interfaces of the two objects, not their implementation classes, determine
          // the compare class and the case below.
          Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);


          // Maps a case number to the name of the compare class to use, given the two interfaces
          // and the attribute's declared type; only the first key the iterator yields is read. If
          // the map were empty, next() would throw NoSuchElementException, which the outer catch
          // logs, and no entry would be added.
          Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ITSystem");
          Set keys = compareClassInfo.keySet();

          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)(iter.next());
          String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName="+compareClassName +"; case="+compareCase);

          // Both sides use the same compare class, created through its no-arg constructor and
          // given its object by setOriginalObject. A class name that cannot be loaded or
          // instantiated ends in the outer catch.
          ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
          compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
          ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
          compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
            logger.debug("leftGuid="+compareLeft.toString() +"; rightGuid="+compareRight.toString());

            logger.debug("****** calling compareObject for attribute containingSystem");
          // The shared refMap is passed on, so the nested comparison can consult the pairs already
          // compared, as compareObject does at its start.
          r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          // A non-empty result means the recursive comparison found attribute differences, and it
          // is attached as is. Only an empty result goes on to the type check, which covers
          // objects that agree on the common compare class's attributes but have different
          // interfaces.
          if (!r.isEmpty())
          {
            results.addNestedResults("containingSystem", r);
          }
          else
          {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;

            // Case numbers follow the labels in the debug messages: 1 same type, 2 left is the
            // supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6 an
            // unsupported relation. Cases 5 and 6 only log a warning and add nothing.
            switch(compareCase.intValue()) {
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              // Case 2: the common compare class covered the left type only, so the right object
              // is checked with the compare class for its own interface. If that object carries
              // any set attribute, the two types are reported as different.
              case 2:
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                // The entry records the two interface names: for left X and right Y it is
                // PrimitiveCompareResults(X, Y). The otherwise empty r is then attached under the
                // attribute name.
                if (diff)
                {
                    // false positve
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("containingSystem", r);
                }
                else // check the right class type secondary attributes.
                {
                  // Otherwise the interfaces between the right type and the left type are walked
                  // upward, and each intermediate interface is checked for set attributes.
                  // Example: right is Y, Y extends Z, Z extends X, and left is X. The first pass
                  // sets sClass to Z, finds X assignable from Z, and checks Z's compare class. If
                  // that finds nothing, the next pass sees X among Z's interfaces, logs the
                  // warning and stops.
                  Class sClass = rightActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  // ctd keeps the walk going. It is cleared when the root interface is reached,
                  // when a difference is found, or when the last direct superinterface is not a
                  // subtype of the root.
                  while (ctd)
                  {
                    Class[] supers = ((Class)sClass).getInterfaces();
                    for (int i=0; i<supers.length; i++)
                    {
                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                        ctd = false;
                        break;
                      }
                      // sClass advances to each superinterface in turn, so the next while pass
                      // starts from the last superinterface visited in this pass.
                      sClass = supers[i];
                      if (rootCls.isAssignableFrom(sClass)) {
                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      } else {
                        // Only the last superinterface in the list can end the walk this way; an
                        // unrelated interface earlier in the list is simply passed over.
                        if (i == supers.length-1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                          ctd = false;
                        }
                      }

                      // diff keeps its value across iterations. A difference found by any
                      // intermediate compare class adds the entry and then ends both loops.
                      if (diff)  // false positve
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("containingSystem", r);
                        ctd = false;
                        break;
                      }
                    }
                  }
                }
                  break;
              // Case 3 is case 2 with the sides swapped. The left object is checked with the
              // compare class for its own interface and, failing that, the walk runs from the left
              // interface up to the right one.
              case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                    // false positve
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("containingSystem", r);
                }
                else // check the left class type secondary attributes.
                {
                  Class sClass = leftActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());
                  boolean ctd = true;
                  while (ctd)
                  {
                    Class[] supers = ((Class)sClass).getInterfaces();
                    for (int i=0; i<supers.length; i++)
                    {
                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                        ctd = false;
                        break;
                      }
                      sClass = supers[i];
                      if (rootCls.isAssignableFrom(sClass)) {
                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      } else {
                        if (i == supers.length-1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                          ctd = false;
                        }
                      }

                      if (diff)  // false positve
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("containingSystem", r);
                        ctd = false;
                        break;
                      }
                    }
                  }
                }
                break;
              // Case 4: neither type extends the other. Each side is checked with the compare
              // class for its own interface, left first. The first side with any set attribute
              // produces the type entry; if neither side has one, only a warning is logged.
              case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("containingSystem", r);
                }
                else  // check the right class type secondary attributes.
                {
                  rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                  compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("containingSystem", r);
                  }
                  else
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                  }
                }
                break;
              case 5:
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              case 6:
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                break;
            }
          }
        }
      }
      catch(Exception e)
      {
    	// Any exception in this method is logged and leaves the containingSystem entry out. This
    	// includes reflection failures and a failed recursive comparison.
    	logger.error(e.toString(), e);
      }
      }

      /**
       * Presence is decided by the has-flag alone, with no null test, and one-sided presence
       * records the set value against null. When both sides have the flag, the two getter results
       * are compared with !=, and a differing pair is recorded under "dynamicInfrastructure".
       */
      void compareAttribute_dynamicInfrastructure(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        boolean left = ((ITSystem)this.getOriginalObject()).hasDynamicInfrastructure();
        boolean right = ((ITSystem)obj.getOriginalObject()).hasDynamicInfrastructure();

        // Skips everything when neither flag is set, so two objects that both lack the attribute
        // never read the getters.
        if (left || right) {
          if (!left && right)
          {   results.addNestedResults("dynamicInfrastructure", new PrimitiveCompareResults(null, ((ITSystem)obj.getOriginalObject()).getDynamicInfrastructure()));   }
          else if (left && !right)
          {   results.addNestedResults("dynamicInfrastructure", new PrimitiveCompareResults(((ITSystem)this.getOriginalObject()).getDynamicInfrastructure(), null));  }
          else if (((ITSystem)this.getOriginalObject()).getDynamicInfrastructure() != ((ITSystem)obj.getOriginalObject()).getDynamicInfrastructure())
          {
            logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = dynamicInfrastructure");
            results.addNestedResults("dynamicInfrastructure", new PrimitiveCompareResults(((ITSystem)this.getOriginalObject()).getDynamicInfrastructure(), ((ITSystem)obj.getOriginalObject()).getDynamicInfrastructure()));
          }
        }
      }
      catch(Exception e)
      {
        logger.error(e.toString(), e);
      }
      }

      /**
       * Same four-case rule as compareAttribute_URL, recorded under "migrationTargetGuid". This
       * value is compared like any other field and plays no part in the guid identity used by
       * equals.
       */
      void compareAttribute_migrationTargetGuid(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasMigrationTargetGuid()) {
          left = ((ITSystem)this.getOriginalObject()).getMigrationTargetGuid();
          logger.debug("left="+left);
        }
        if (((ITSystem)obj.getOriginalObject()).hasMigrationTargetGuid()) {
          right = ((ITSystem)obj.getOriginalObject()).getMigrationTargetGuid();
          logger.debug("right="+right);
        }

        if (left == null && right == null)
        {}
        else if (left == null)
        {
          results.addNestedResults("migrationTargetGuid", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("migrationTargetGuid", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
           logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = migrationTargetGuid");
           results.addNestedResults("migrationTargetGuid", new PrimitiveCompareResults(left, right));
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
      }
      }

      /**
       * Same four-case rule as compareAttribute_URL, recorded under "CICategory".
       */
      void compareAttribute_CICategory(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasCICategory()) {
          left = ((ITSystem)this.getOriginalObject()).getCICategory();
          logger.debug("left="+left);
        }
        if (((ITSystem)obj.getOriginalObject()).hasCICategory()) {
          right = ((ITSystem)obj.getOriginalObject()).getCICategory();
          logger.debug("right="+right);
        }

        if (left == null && right == null)
        {}
        else if (left == null)
        {
          results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
           logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = CICategory");
           results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
      }
      }

      /**
       * Flag-based like compareAttribute_dynamicInfrastructure. One-sided presence records the set
       * value against null, and two set values that differ under != are recorded under "CIRole".
       */
      void compareAttribute_CIRole(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        boolean left = ((ITSystem)this.getOriginalObject()).hasCIRole();
        boolean right = ((ITSystem)obj.getOriginalObject()).hasCIRole();

        // Neither flag set means no entry and no getter call, as in the other flag-based methods.
        if (left || right) {
          if (!left && right)
          {   results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((ITSystem)obj.getOriginalObject()).getCIRole()));   }
          else if (left && !right)
          {   results.addNestedResults("CIRole", new PrimitiveCompareResults(((ITSystem)this.getOriginalObject()).getCIRole(), null));  }
          else if (((ITSystem)this.getOriginalObject()).getCIRole() != ((ITSystem)obj.getOriginalObject()).getCIRole())
          {
            logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = CIRole");
            results.addNestedResults("CIRole", new PrimitiveCompareResults(((ITSystem)this.getOriginalObject()).getCIRole(), ((ITSystem)obj.getOriginalObject()).getCIRole()));
          }
        }
      }
      catch(Exception e)
      {
        logger.error(e.toString(), e);
      }
      }

      /**
       * Same four-case rule as compareAttribute_URL, recorded under "assetID"; an assetID flagged
       * as set but null counts as absent.
       */
      void compareAttribute_assetID(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasAssetID()) {
          left = ((ITSystem)this.getOriginalObject()).getAssetID();
          logger.debug("left="+left);
        }
        if (((ITSystem)obj.getOriginalObject()).hasAssetID()) {
          right = ((ITSystem)obj.getOriginalObject()).getAssetID();
          logger.debug("right="+right);
        }

        if (left == null && right == null)
        {}
        else if (left == null)
        {
          results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
           logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = assetID");
           results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
      }
      }

      /**
       * Same four-case rule as compareAttribute_URL, recorded under "assetTag".
       */
      void compareAttribute_assetTag(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasAssetTag()) {
          left = ((ITSystem)this.getOriginalObject()).getAssetTag();
          logger.debug("left="+left);
        }
        if (((ITSystem)obj.getOriginalObject()).hasAssetTag()) {
          right = ((ITSystem)obj.getOriginalObject()).getAssetTag();
          logger.debug("right="+right);
        }

        if (left == null && right == null)
        {}
        else if (left == null)
        {
          results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
           logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = assetTag");
           results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
      }
      }

      /**
       * Same four-case rule as compareAttribute_URL, recorded under "configLastUpdate". The values
       * are compared with equals, so two values that are equal by value produce no entry.
       */
      void compareAttribute_configLastUpdate(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasConfigLastUpdate()) {
          left = ((ITSystem)this.getOriginalObject()).getConfigLastUpdate();
          logger.debug("left="+left);
        }
        if (((ITSystem)obj.getOriginalObject()).hasConfigLastUpdate()) {
          right = ((ITSystem)obj.getOriginalObject()).getConfigLastUpdate();
          logger.debug("right="+right);
        }

        if (left == null && right == null)
        {}
        else if (left == null)
        {
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
           logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = configLastUpdate");
           results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
      }
      }

      /**
       * Unlike compareAttribute_CIRole, this attribute uses the null-value test, so a
       * generalCIRole flagged as set but null counts as absent.
       */
      void compareAttribute_generalCIRole(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasGeneralCIRole()) {
          left = ((ITSystem)this.getOriginalObject()).getGeneralCIRole();
          logger.debug("left="+left);
        }
        if (((ITSystem)obj.getOriginalObject()).hasGeneralCIRole()) {
          right = ((ITSystem)obj.getOriginalObject()).getGeneralCIRole();
          logger.debug("right="+right);
        }

        if (left == null && right == null)
        {}
        else if (left == null)
        {
          results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
           logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = generalCIRole");
           results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
      }
      }

      /**
       * Flag-based like compareAttribute_dynamicInfrastructure, recorded under "lastAuditState".
       */
      void compareAttribute_lastAuditState(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        boolean left = ((ITSystem)this.getOriginalObject()).hasLastAuditState();
        boolean right = ((ITSystem)obj.getOriginalObject()).hasLastAuditState();

        if (left || right) {
          if (!left && right)
          {   results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((ITSystem)obj.getOriginalObject()).getLastAuditState()));   }
          else if (left && !right)
          {   results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((ITSystem)this.getOriginalObject()).getLastAuditState(), null));  }
          else if (((ITSystem)this.getOriginalObject()).getLastAuditState() != ((ITSystem)obj.getOriginalObject()).getLastAuditState())
          {
            logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = lastAuditState");
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((ITSystem)this.getOriginalObject()).getLastAuditState(), ((ITSystem)obj.getOriginalObject()).getLastAuditState()));
          }
        }
      }
      catch(Exception e)
      {
        logger.error(e.toString(), e);
      }
      }

      /**
       * Flag-based like compareAttribute_dynamicInfrastructure, recorded under "lastAuditTime".
       * When both sides are set, their getter results are compared with !=.
       */
      void compareAttribute_lastAuditTime(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        boolean left = ((ITSystem)this.getOriginalObject()).hasLastAuditTime();
        boolean right = ((ITSystem)obj.getOriginalObject()).hasLastAuditTime();

        if (left || right) {
          if (!left && right)
          {   results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((ITSystem)obj.getOriginalObject()).getLastAuditTime()));   }
          else if (left && !right)
          {   results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((ITSystem)this.getOriginalObject()).getLastAuditTime(), null));  }
          else if (((ITSystem)this.getOriginalObject()).getLastAuditTime() != ((ITSystem)obj.getOriginalObject()).getLastAuditTime())
          {
            logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = lastAuditTime");
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((ITSystem)this.getOriginalObject()).getLastAuditTime(), ((ITSystem)obj.getOriginalObject()).getLastAuditTime()));
          }
        }
      }
      catch(Exception e)
      {
        logger.error(e.toString(), e);
      }
      }

      /**
       * Flag-based like compareAttribute_dynamicInfrastructure, recorded under
       * "lastLifecycleStateTime".
       */
      void compareAttribute_lastLifecycleStateTime(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        boolean left = ((ITSystem)this.getOriginalObject()).hasLastLifecycleStateTime();
        boolean right = ((ITSystem)obj.getOriginalObject()).hasLastLifecycleStateTime();

        if (left || right) {
          if (!left && right)
          {   results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((ITSystem)obj.getOriginalObject()).getLastLifecycleStateTime()));   }
          else if (left && !right)
          {   results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((ITSystem)this.getOriginalObject()).getLastLifecycleStateTime(), null));  }
          else if (((ITSystem)this.getOriginalObject()).getLastLifecycleStateTime() != ((ITSystem)obj.getOriginalObject()).getLastLifecycleStateTime())
          {
            logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = lastLifecycleStateTime");
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((ITSystem)this.getOriginalObject()).getLastLifecycleStateTime(), ((ITSystem)obj.getOriginalObject()).getLastLifecycleStateTime()));
          }
        }
      }
      catch(Exception e)
      {
        logger.error(e.toString(), e);
      }
      }

      /**
       * Flag-based like compareAttribute_dynamicInfrastructure, recorded under "lifecycleState".
       */
      void compareAttribute_lifecycleState(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        boolean left = ((ITSystem)this.getOriginalObject()).hasLifecycleState();
        boolean right = ((ITSystem)obj.getOriginalObject()).hasLifecycleState();

        if (left || right) {
          if (!left && right)
          {   results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((ITSystem)obj.getOriginalObject()).getLifecycleState()));   }
          else if (left && !right)
          {   results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((ITSystem)this.getOriginalObject()).getLifecycleState(), null));  }
          else if (((ITSystem)this.getOriginalObject()).getLifecycleState() != ((ITSystem)obj.getOriginalObject()).getLifecycleState())
          {
            logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = lifecycleState");
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((ITSystem)this.getOriginalObject()).getLifecycleState(), ((ITSystem)obj.getOriginalObject()).getLifecycleState()));
          }
        }
      }
      catch(Exception e)
      {
        logger.error(e.toString(), e);
      }
      }

      /**
       * Same structure as compareAttribute_containingSystem, with results under "primaryOwner".
       * The declared type passed to CompareUtil.getCompareClassInfo is OrganizationalEntity rather
       * than ITSystem, so the compare class and case are chosen against that interface.
       */
      void compareAttribute_primaryOwner(ITSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
      {
      try
      {
        Object left = null;
        Object right = null;

        if (((ITSystem)this.getOriginalObject()).hasPrimaryOwner()) {
          left = ((ITSystem)this.getOriginalObject()).getPrimaryOwner();
          logger.debug("left="+left);
        }
        if (((ITSystem)obj.getOriginalObject()).hasPrimaryOwner()) {
          right = ((ITSystem)obj.getOriginalObject()).getPrimaryOwner();
          logger.debug("right="+right);
        }

        if (left == null && right == null)
        {}
        else if (left == null)
        {
          logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = primaryOwner");
          results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
        }
        else if (right == null)
        {
          logger.debug("com.seldelor.comparison.topology.sys.ITSystemCompare - Diff = primaryOwner");
          results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
        }
        else if (!com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          ObjectCompareResults r;

          Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);


          // The third argument names the attribute's declared interface; the two actual interfaces
          // are classified against it into the cases handled below.
          Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
          Set keys = compareClassInfo.keySet();

          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)(iter.next());
          String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName="+compareClassName +"; case="+compareCase);

          ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
          compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
          ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
          compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
            logger.debug("leftGuid="+compareLeft.toString() +"; rightGuid="+compareRight.toString());

            logger.debug("****** calling compareObject for attribute primaryOwner");
          // The recursion into the owner objects shares refMap with the caller, as in
          // compareAttribute_containingSystem.
          r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty())
          {
            results.addNestedResults("primaryOwner", r);
          }
          else
          {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;

            // The case handling is identical to compareAttribute_containingSystem. A change to one
            // copy needs the same change in the other, or the two attributes will report type
            // mismatches differently.
            switch(compareCase.intValue()) {
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              case 2:
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                    // false positve
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("primaryOwner", r);
                }
                else // check the right class type secondary attributes.
                {
                  Class sClass = rightActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  while (ctd)
                  {
                    Class[] supers = ((Class)sClass).getInterfaces();
                    for (int i=0; i<supers.length; i++)
                    {
                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                        ctd = false;
                        break;
                      }
                      sClass = supers[i];
                      if (rootCls.isAssignableFrom(sClass)) {
                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      } else {
                        if (i == supers.length-1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                          ctd = false;
                        }
                      }

                      if (diff)  // false positve
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("primaryOwner", r);
                        ctd = false;
                        break;
                      }
                    }
                  }
                }
                  break;
              case 3:
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                    // false positve
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("primaryOwner", r);
                }
                else // check the left class type secondary attributes.
                {
                  Class sClass = leftActualClass;
                    logger.trace("sClass name: "+sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());
                  boolean ctd = true;
                  while (ctd)
                  {
                    Class[] supers = ((Class)sClass).getInterfaces();
                    for (int i=0; i<supers.length; i++)
                    {
                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                        ctd = false;
                        break;
                      }
                      sClass = supers[i];
                      if (rootCls.isAssignableFrom(sClass)) {
                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      } else {
                        if (i == supers.length-1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                          ctd = false;
                        }
                      }

                      if (diff)  // false positve
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("primaryOwner", r);
                        ctd = false;
                        break;
                      }
                    }
                  }
                }
                break;
              case 4:
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("primaryOwner", r);
                }
                else  // check the right class type secondary attributes.
                {
                  rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                  compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("primaryOwner", r);
                  }
                  else
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                  }
                }
                break;
              case 5:
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
              case 6:
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                break;
            }
          }
        }
      }
      catch(Exception e)
      {
    	logger.error(e.toString(), e);
      }
      }

  /**
   * Entry point without a reference map. It starts a new TwoDimensionalMap, so no pair counts as
   * already compared.
   */
  public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
   {
    // Delegates to the four-argument form, which holds all the comparison logic.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Builds the full result for this pair: inherited attributes from SGroupCompare first, then the
   * ITSystem attributes in a fixed order, all written into one ObjectCompareResults. refMap is
   * read here to cut short a pair of compare objects already seen, and it is handed to every
   * nested comparison.
   */
  public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
    com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
    com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
    // The interface names are used only in the debug message below.
    String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch(Exception e)
    {  logger.error(e.toString(), e);   }

    // A non-null entry for (this, o) means the pair was seen before. The keys are the compare
    // wrappers themselves, whose equals and hashCode go by guid.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // Built from the two original objects without any attribute comparison, so an already-seen
      // pair adds no per-attribute entries here.
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    // Both calls discard their return values and run before any attribute is read, so they matter
    // only for their effect on the model objects.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The superclass comparison creates the result object, and every compareAttribute_ call below
    // adds to this same instance.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    ITSystemCompare obj = null;
    try
    {
      // If o is not an ITSystemCompare, the cast fails and only the inherited comparison applies;
      // the ITSystem attributes are skipped.
      obj = (ITSystemCompare) o;
    }
    catch(Exception ex)
    {
      return results;
    }

    // Each call is independent and swallows its own failures, so this order only sets the order in
    // which entries are added. containingSystem and primaryOwner may recurse into other compare
    // objects that share the same refMap.
    compareAttribute_URL(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_components(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_contact(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_containingSystem(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_dynamicInfrastructure(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_migrationTargetGuid(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Reports whether the wrapped system has at least one ITSystem attribute with a value, stopping
   * at the first one found; the type-mismatch cases call it on a subtype's compare object.
   * Object-valued attributes need their has-flag and a non-null value, and components also need a
   * non-zero length. The flag-based attributes (dynamicInfrastructure, CIRole, lastAuditState,
   * lastAuditTime, lastLifecycleStateTime, lifecycleState) count as soon as their flag is set.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    // Stays false unless a check returns early, so both the final return and the exception path
    // yield false.
    boolean foundNotNullAttr = false;

    logger.trace("hasNotNullAttr() - this original object: " + (ITSystem)this.getOriginalObject());

    try
    {
      // The checks follow the same attribute order as compareObject. Each one reads its getter
      // again rather than caching the value.
      if (((ITSystem)this.getOriginalObject()).hasURL()) {
        logger.trace("URL="+((ITSystem)this.getOriginalObject()).getURL());
        if (((ITSystem)this.getOriginalObject()).getURL() != null) {
          foundNotNullAttr = true;
          logger.trace("URL is not null");
          return foundNotNullAttr;
        }
      }

      if (((ITSystem)this.getOriginalObject()).hasComponents()) {
        logger.trace("components="+((ITSystem)this.getOriginalObject()).getComponents());
        logger.trace("components array length="+(((ITSystem)this.getOriginalObject()).getComponents() == null ? null : ((ITSystem)this.getOriginalObject()).getComponents().length));
        // An empty components array counts as no value, matching compareAttribute_components,
        // which treats empty and missing arrays alike. Example: a system whose only set attribute
        // is a components array of length 0 yields false.
        if (((ITSystem)this.getOriginalObject()).getComponents() != null && ((ITSystem)this.getOriginalObject()).getComponents().length != 0) {
          foundNotNullAttr = true;
          logger.trace("components is not null");
          return foundNotNullAttr;
        }
      }

      if (((ITSystem)this.getOriginalObject()).hasContact()) {
        logger.trace("contact="+((ITSystem)this.getOriginalObject()).getContact());
        if (((ITSystem)this.getOriginalObject()).getContact() != null) {
          foundNotNullAttr = true;
          logger.trace("contact is not null");
          return foundNotNullAttr;
        }
      }

      if (((ITSystem)this.getOriginalObject()).hasContainingSystem()) {
        logger.trace("containingSystem="+((ITSystem)this.getOriginalObject()).getContainingSystem());
        if (((ITSystem)this.getOriginalObject()).getContainingSystem() != null) {
          foundNotNullAttr = true;
          logger.trace("containingSystem is not null");
          return foundNotNullAttr;
        }
      }

      // No null test for this flag-based attribute: the flag alone makes the result true.
      if (((ITSystem)this.getOriginalObject()).hasDynamicInfrastructure()) {
        logger.trace("dynamicInfrastructure="+((ITSystem)this.getOriginalObject()).getDynamicInfrastructure());
        foundNotNullAttr = true;
        logger.trace("dynamicInfrastructure is not null");
        return foundNotNullAttr;
      }

      if (((ITSystem)this.getOriginalObject()).hasMigrationTargetGuid()) {
        logger.trace("migrationTargetGuid="+((ITSystem)this.getOriginalObject()).getMigrationTargetGuid());
        if (((ITSystem)this.getOriginalObject()).getMigrationTargetGuid() != null) {
          foundNotNullAttr = true;
          logger.trace("migrationTargetGuid is not null");
          return foundNotNullAttr;
        }
      }

      if (((ITSystem)this.getOriginalObject()).hasCICategory()) {
        logger.trace("CICategory="+((ITSystem)this.getOriginalObject()).getCICategory());
        if (((ITSystem)this.getOriginalObject()).getCICategory() != null) {
          foundNotNullAttr = true;
          logger.trace("CICategory is not null");
          return foundNotNullAttr;
        }
      }

      // As with dynamicInfrastructure, a set CIRole flag is enough, whatever the value.
      if (((ITSystem)this.getOriginalObject()).hasCIRole()) {
        logger.trace("CIRole="+((ITSystem)this.getOriginalObject()).getCIRole());
        foundNotNullAttr = true;
        logger.trace("CIRole is not null");
        return foundNotNullAttr;
      }

      if (((ITSystem)this.getOriginalObject()).hasAssetID()) {
        logger.trace("assetID="+((ITSystem)this.getOriginalObject()).getAssetID());
        if (((ITSystem)this.getOriginalObject()).getAssetID() != null) {
          foundNotNullAttr = true;
          logger.trace("assetID is not null");
          return foundNotNullAttr;
        }
      }

      if (((ITSystem)this.getOriginalObject()).hasAssetTag()) {
        logger.trace("assetTag="+((ITSystem)this.getOriginalObject()).getAssetTag());
        if (((ITSystem)this.getOriginalObject()).getAssetTag() != null) {
          foundNotNullAttr = true;
          logger.trace("assetTag is not null");
          return foundNotNullAttr;
        }
      }

      if (((ITSystem)this.getOriginalObject()).hasConfigLastUpdate()) {
        logger.trace("configLastUpdate="+((ITSystem)this.getOriginalObject()).getConfigLastUpdate());
        if (((ITSystem)this.getOriginalObject()).getConfigLastUpdate() != null) {
          foundNotNullAttr = true;
          logger.trace("configLastUpdate is not null");
          return foundNotNullAttr;
        }
      }

      if (((ITSystem)this.getOriginalObject()).hasGeneralCIRole()) {
        logger.trace("generalCIRole="+((ITSystem)this.getOriginalObject()).getGeneralCIRole());
        if (((ITSystem)this.getOriginalObject()).getGeneralCIRole() != null) {
          foundNotNullAttr = true;
          logger.trace("generalCIRole is not null");
          return foundNotNullAttr;
        }
      }

      // From here down to lifecycleState, every check is flag-only; primaryOwner, the last check,
      // goes back to the null-value test.
      if (((ITSystem)this.getOriginalObject()).hasLastAuditState()) {
        logger.trace("lastAuditState="+((ITSystem)this.getOriginalObject()).getLastAuditState());
        foundNotNullAttr = true;
        logger.trace("lastAuditState is not null");
        return foundNotNullAttr;
      }

      if (((ITSystem)this.getOriginalObject()).hasLastAuditTime()) {
        logger.trace("lastAuditTime="+((ITSystem)this.getOriginalObject()).getLastAuditTime());
        foundNotNullAttr = true;
        logger.trace("lastAuditTime is not null");
        return foundNotNullAttr;
      }

      if (((ITSystem)this.getOriginalObject()).hasLastLifecycleStateTime()) {
        logger.trace("lastLifecycleStateTime="+((ITSystem)this.getOriginalObject()).getLastLifecycleStateTime());
        foundNotNullAttr = true;
        logger.trace("lastLifecycleStateTime is not null");
        return foundNotNullAttr;
      }

      if (((ITSystem)this.getOriginalObject()).hasLifecycleState()) {
        logger.trace("lifecycleState="+((ITSystem)this.getOriginalObject()).getLifecycleState());
        foundNotNullAttr = true;
        logger.trace("lifecycleState is not null");
        return foundNotNullAttr;
      }

      if (((ITSystem)this.getOriginalObject()).hasPrimaryOwner()) {
        logger.trace("primaryOwner="+((ITSystem)this.getOriginalObject()).getPrimaryOwner());
        if (((ITSystem)this.getOriginalObject()).getPrimaryOwner() != null) {
          foundNotNullAttr = true;
          logger.trace("primaryOwner is not null");
          return foundNotNullAttr;
        }
      }

    } catch (Exception e) {
      // An exception while reading any attribute ends the scan and returns false, even if a later
      // attribute would have had a value.
      logger.error(e.toString(), e);
    }

    return foundNotNullAttr;
  }
}
