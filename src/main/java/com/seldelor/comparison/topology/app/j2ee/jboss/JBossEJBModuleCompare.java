/*
 * Compares two JBoss EJB module model objects attribute by attribute and gathers each difference
 * into an ObjectCompareResults tree, keyed by attribute name. compareObject checks the shared
 * refMap for a pair already visited, runs the superclass comparison, and then calls six
 * per-attribute helpers in a fixed order. Each helper reads both sides through getOriginalObject,
 * adds a nested entry only when they differ, and catches and logs its own exceptions. Single
 * values are compared with equals or !=. The application reference and the JBossEJB elements are
 * compared by creating comparers whose class name CompareUtil supplies and recursing into them.
 * Comparer identity for equals, hashCode and toString is the GUID of the wrapped module.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.EJBModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one module as the left side of a comparison; the right side arrives as the ICompare
 * argument of compareObject and is cast back to this class for the module-specific attributes.
 */
public class JBossEJBModuleCompare extends EJBModuleCompare 
{
   private static Logger logger = LogFactory.getLogger(JBossEJBModuleCompare.class);

   /**
    * The wrapped module, null until the constructor or setOriginalObject supplies one; every
    * helper casts getOriginalObject() back to JBossEJBModule, so a null here makes those reads
    * throw, and the helpers catch and log that.
    */
   private JBossEJBModule originalObject = null;
   
   /**
    * Sets the left-side module directly; the no-argument form below must be followed by
    * setOriginalObject before any comparison.
    */
   public JBossEJBModuleCompare(JBossEJBModule originalObject)
   {
      this.originalObject = originalObject;
   }
   
   /**
    * Needed for the Class.forName(name).newInstance() pattern used in this file, which requires a
    * public no-argument constructor; callers then attach the model object with setOriginalObject.
    */
   public JBossEJBModuleCompare()
   {
   }
   
   /**
    * Narrows the generic ModelObject to a module; any other model type fails here with a
    * ClassCastException that is not caught.
    */
   public void setOriginalObject(ModelObject mo)
   { 
      originalObject = (JBossEJBModule)mo;
   }
   
   public ModelObject getOriginalObject() 
   {   
      return originalObject; 
   }

   /**
    * Two comparers are equal when their wrapped objects have equal GUIDs, whatever the comparer
    * class; a null or non-ICompare argument, a missing original or a null GUID throws inside the
    * try and yields false instead.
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
      catch(Exception e)
      {
          return false;
      }
   }
   
   /**
    * Hashes the same GUID that equals compares, so comparers equal by GUID share a hash; if
    * reading the GUID throws, the superclass hash is used instead.
    */
   public int hashCode()
   {
      try
      {
          ModelObject thisOrig = getOriginalObject();
          return thisOrig.getGuid().hashCode();
      }
      catch(Exception e)
      {
          return super.hashCode();
      }
   }
   
   /**
    * Produces the class name followed by " of guid:" and the GUID; the debug lines in this file
    * log this string as each side's guid, and a read failure falls back to the superclass string.
    */
   public String toString()
   {
      try
      {
          return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
      }
      catch(Exception e)
      {
          return super.toString();
      }
   }

   /**
    * Returns true when both modules carry a name and the names are equal. A missing name on either
    * side, or a read error, means not similar.
    */
   public boolean similarObject(ICompare obj)
   {
      // A null argument is answered as not similar at once, before any dereference that would
      // throw.
      if (obj == null)
          return false;

      // Logging sits in its own try so that a missing original or GUID only logs an error and the
      // name check below still runs.
      try
      {
          logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      }
      catch(Exception e)
      {
          logger.error(e.toString(), e);
      }

      // Starts false so that the first check block runs; the block sets it to true on any
      // mismatch, missing name or exception.
      boolean notSimilar = false;

      logger.debug("attribute name: name");

      if (!notSimilar)
      {
        try
        {
            Object left = null;
            Object right = null;
            // hasName gates getName, so an unset name stays null, and a null on either side counts
            // as not similar.
            if (((JBossEJBModule)getOriginalObject()).hasName())
            {
                left = ((JBossEJBModule)getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            // The other comparer's original is also cast to a module; if it wraps a different
            // model type, the cast throws and the catch below marks the pair not similar.
            if (((JBossEJBModule)obj.getOriginalObject()).hasName())
            {
                right = ((JBossEJBModule)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }
            // Example: names "ejbA" and "ejbA" keep the flag false and the method returns true
            // next; "ejbA" against "ejbB", or either name unset, sets the flag.
            if ((left != null) && (right != null))
            {
                if (!left.equals(right))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
   
      // On a mismatch the flag is cleared so that the next block gets a fresh start; on a match
      // the method returns true without further checks.
      if (notSimilar)
      {
        notSimilar = false;
      }
      else
      {
          return true;
      }
   
      // A second block applies the same name rule, reading both names again; reaching it means the
      // first block did not match.
      logger.debug("attribute name: name");

      if (!notSimilar)
      {
        try
        {
            Object left = null;
            Object right = null;
            if (((JBossEJBModule)getOriginalObject()).hasName())
            {
                left = ((JBossEJBModule)getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if (((JBossEJBModule)obj.getOriginalObject()).hasName())
            {
                right = ((JBossEJBModule)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }
            if ((left != null) && (right != null))
            {
                if (!left.equals(right))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
      }
   
      // The outcome of this second block decides: a match returns true, otherwise control falls
      // through to false.
      if (notSimilar)
      {
        notSimilar = false;
      }
      else
      {
          return true;
      }
   
      // Reached only when neither block found equal names.
      return false;
   }
   
   /**
    * Reads the CMP descriptor from each side only when its has-flag is set, then records under
    * "CMPDeploymentDescriptor" a PrimitiveCompareResults of (null, right) when only the right is
    * set, (left, null) when only the left is, or (left, right) when both are set but not equal by
    * equals.
    */
   void compareAttribute_CMPDeploymentDescriptor(JBossEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
        try
        {
            Object left = null;
            Object right = null;
   if (((JBossEJBModule)getOriginalObject()).hasCMPDeploymentDescriptor())
   {
      left = ((JBossEJBModule)getOriginalObject()).getCMPDeploymentDescriptor();
      logger.debug("left=" + left);
   }
   if (((JBossEJBModule)obj.getOriginalObject()).hasCMPDeploymentDescriptor())
   {
      right = ((JBossEJBModule)obj.getOriginalObject()).getCMPDeploymentDescriptor();
      logger.debug("right=" + right);
   }
// When both sides are unset nothing is recorded. Example: left "a.xml" and right unset give the
// entry ("a.xml", null); "a.xml" on both sides gives no entry.
if ((left != null) || (right != null))   
{
   if (left == null)
   {
      results.addNestedResults("CMPDeploymentDescriptor", new PrimitiveCompareResults(null, right));
   }
   else if (right == null)
   {
      results.addNestedResults("CMPDeploymentDescriptor", new PrimitiveCompareResults(left, null));
   }
   else if (!left.equals(right))
   {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossEJBModuleCompare - Diff = CMPDeploymentDescriptor");
      results.addNestedResults("CMPDeploymentDescriptor", new PrimitiveCompareResults(left, right));
   }
}
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
   }

   /**
    * Same presence and equals rule as the CMP descriptor, recorded under
    * "JAWSDeploymentDescriptor": a value present on only one side pairs with null on the other,
    * and both present but unequal records both values.
    */
   void compareAttribute_JAWSDeploymentDescriptor(JBossEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
        try
        {
            Object left = null;
            Object right = null;
   if (((JBossEJBModule)getOriginalObject()).hasJAWSDeploymentDescriptor())
   {
      left = ((JBossEJBModule)getOriginalObject()).getJAWSDeploymentDescriptor();
      logger.debug("left=" + left);
   }
   if (((JBossEJBModule)obj.getOriginalObject()).hasJAWSDeploymentDescriptor())
   {
      right = ((JBossEJBModule)obj.getOriginalObject()).getJAWSDeploymentDescriptor();
      logger.debug("right=" + right);
   }
if ((left != null) || (right != null))   
{
   if (left == null)
   {
      results.addNestedResults("JAWSDeploymentDescriptor", new PrimitiveCompareResults(null, right));
   }
   else if (right == null)
   {
      results.addNestedResults("JAWSDeploymentDescriptor", new PrimitiveCompareResults(left, null));
   }
   else if (!left.equals(right))
   {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossEJBModuleCompare - Diff = JAWSDeploymentDescriptor");
      results.addNestedResults("JAWSDeploymentDescriptor", new PrimitiveCompareResults(left, right));
   }
}
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
   }

   /**
    * Pairs up the JBossEJB elements of both modules into an ArrayCompareResults. Matched pairs
    * whose recursive comparison finds differences become match entries, elements left with no
    * partner on the right become left entries, and right elements never claimed become right
    * entries. The whole set is added under "JBossEJB" only when it holds anything, and the elapsed
    * milliseconds are logged.
    */
   void compareAttribute_JBossEJB(JBossEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      long starttime = System.currentTimeMillis();

      ArrayCompareResults arrayCmp = new  ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        try
        {
            // Arrays are read only when the module reports having them; a read error is logged,
            // the arrays stay null, and the code below treats a null array like an empty one.
            if (((JBossEJBModule)getOriginalObject()).hasJBossEJB())
            {
                leftArray = ((JBossEJBModule)getOriginalObject()).getJBossEJB();
            }
            if (((JBossEJBModule)obj.getOriginalObject()).hasJBossEJB())
            {
                rightArray = ((JBossEJBModule)obj.getOriginalObject()).getJBossEJB();
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Four outcomes: both empty records nothing; both non-empty runs the pairing below;
            // and only one side non-empty reports each of its elements as missing on the other
            // side.
            if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
            {
                if ((leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0))
                {
                    logger.debug("JBossEJB(com.seldelor.comparison.topology.app.j2ee.jboss.JBossEJBModuleCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                    // Working on lists lets matched elements be removed as pairing goes on, so
                    // each element can be claimed by at most one partner.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // first run: remove same object from the two lists
                    Object left = null;
                    Object right = null;
                    // Both loops run from the end toward index 0, so removing the current left
                    // element never shifts an index still to be visited; the inner loop breaks
                    // right after any removal.
                    for(int li = leftList.size()-1; li >= 0; li--)
                    {
                        boolean matchFound = false;

                        left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                        for(int ri = rightList.size()-1; ri >= 0; ri--)
                        {
                            right = rightList.get(ri);
                            // A pair for which CompareUtil.isSameObject holds is dropped from both
                            // lists with no entry at all, because identical elements are not a
                            // difference.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                            {
                                leftList.remove(left);
                                rightList.remove(right);

                                matchFound = true;
                                break;
                            }
                            logger.trace("(JBossEJBsame object NOT found.");

                            // For a pair that is not the same object, the model interfaces of both
                            // sides go to CompareUtil with JBossEJB as the expected base type; it
                            // returns a map whose first key, taken here as the case number, points
                            // to the comparer class to create.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);


                            // Both sides get a new instance of the same comparer class, so the
                            // similarity test and the comparison run under one comparer type.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);

                            logger.debug("(JBossEJB leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // A pair that is not similar moves on to the next right element; if no
                            // right element is similar, the left element is reported missing on
                            // the right after the inner loop.
                            if (!compareLeft.similarObject(compareRight))
                            {
                                continue;
                            }

                            logger.debug("****** calling compareObject for attribute JBossEJB");

                            // Recursive comparison of the similar pair; the shared refMap is
                            // passed down so that pairs already visited anywhere in this
                            // comparison are answered from it.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                            // A non-empty result means the pair differs in some attribute, so it
                            // is recorded as a matched pair with differences.
                            if (!r.isEmpty())
                            {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else
                            {
                                // An empty result can still hide a type difference when the two
                                // elements have different model interfaces, so the case number
                                // decides what extra check runs; a pair that passes every check is
                                // matched without an entry.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;

                                switch(compareCase.intValue())
                                {
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // Case logged as the left being the super type: the right
                                    // element is checked with a comparer for its own class, and if
                                    // any of that comparer's attributes is set, the pair is
                                    // recorded with an extra "Object Class Type" entry holding
                                    // both interface names.
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);

                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // Walks up from the right element's interface toward the
                                        // left one. Each round reads the super-interfaces of
                                        // sClass, and sClass is reassigned to each one visited, so
                                        // the next round starts from the last one seen. Example:
                                        // right C extends B extends A, left A: round one sees B,
                                        // which A can be assigned from, so B's comparer runs
                                        // hasNotNullAttr; if that is false, round two sees A, logs
                                        // a warning and stops.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while(ctd)
                                        {
                                            Class[] supers = sClass.getInterfaces();

                                            for(int i=0; i<supers.length; i++)
                                            {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                // Reaching the left interface itself means no level
                                                // in between had any attribute set, which leaves an
                                                // equal value with a different type; it is logged
                                                // and the walk stops with no entry.
                                                if (supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                    sClass = supers[i];
                                                    // A super-interface outside the left's hierarchy is
                                                    // skipped; if it is the last one of the round, the
                                                    // walk stops with a warning.
                                                    if (!rootCls.isAssignableFrom(sClass)) 
                                                    {
                                                        if (i == supers.length - 1)
                                                        {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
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
                                                }
                                                // The first intermediate level with a set attribute
                                                // records the class-type entry and ends both loops.
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    // Mirror of the case above for the right being the super type:
                                    // the left element's own class, and then its super-interfaces,
                                    // are searched upward toward the right's interface.
                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);

                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        rootCls = Class.forName(rightActualClass.getName());
                                        ctd = true;
                                        while(ctd)
                                        {
                                            Class[] supers = sClass.getInterfaces();

                                            for(int i=0; i<supers.length; i++)
                                            {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                if (supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) 
                                                    {
                                                        if (i == supers.length - 1)
                                                        {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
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
                                                }
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    // Case logged as sibling types: each side is checked with a
                                    // comparer for its own class, left first, and the first one
                                    // with any attribute set records the class-type entry; if
                                    // neither has one, only a warning is logged.
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);

                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);

                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                        break;
                                    // Cases logged as null and as an unsupported type relation
                                    // record nothing and only log a warning.
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                }
                            }

                            // A similar pair is taken out of both lists whether or not it
                            // differed, so neither element is later reported as missing.
                            logger.debug("(JBossEJBsimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }

                        // No right element was similar to this left element, so it is recorded as
                        // present only on the left.
                        if (!matchFound)
                        {
                            compareLeft = new JBossEJBCompare((JBossEJB)left);
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossEJBModuleCompare - Diff = JBossEJB, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }

                    logger.debug("(JBossEJB) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                    // Whatever stays in the right list after every left element had its turn was
                    // never claimed, so each such element is recorded as present only on the
                    // right.
                    for(int ri = rightList.size()-1; ri >= 0; ri--)
                    {
                        compareRight = new JBossEJBCompare((JBossEJB)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossEJBModuleCompare - Diff = JBossEJB, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }

                }
                else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
                {
                    for(int ri=0; ri<rightArray.length; ri++)
                    {
                        compareRight = new JBossEJBCompare((JBossEJB)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossEJBModuleCompare - Diff = JBossEJB, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
                else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
                {
                    for(int li=0; li<leftArray.length; li++)
                    {
                        compareLeft = new JBossEJBCompare((JBossEJB)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossEJBModuleCompare - Diff = JBossEJB, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // An exception partway through pairing is logged; entries gathered before it are still
            // added to the results below.
            logger.error(e.toString(), e);
        }

        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("JBossEJB", arrayCmp);
        }

      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for JBossEJB(com.seldelor.comparison.topology.app.j2ee.jboss.JBossEJBCompare) exec time: " + (endtime - starttime));
   }

   /**
    * Compares the single application reference. When only one side has it, an ObjectCompareResults
    * with null on the missing side is recorded under "application". When both have it and
    * CompareUtil.isSameObject does not hold, a comparer chosen through CompareUtil compares them
    * recursively, and type differences are checked as for the JBossEJB elements. Nothing is
    * recorded when both are absent or the same object.
    */
   void compareAttribute_application(JBossEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
        try
        {
            Object left = null;
            Object right = null;
   if (((JBossEJBModule)getOriginalObject()).hasApplication())
   {
      left = ((JBossEJBModule)getOriginalObject()).getApplication();
      logger.debug("left=" + left);
   }
   if (((JBossEJBModule)obj.getOriginalObject()).hasApplication())
   {
      right = ((JBossEJBModule)obj.getOriginalObject()).getApplication();
      logger.debug("right=" + right);
   }
if ((left == null) && (right != null))   
{
   logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossEJBModuleCompare - Diff = application");
   results.addNestedResults("application", new ObjectCompareResults(null, right));
}
else if ((left != null) && (right == null))
{
   logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossEJBModuleCompare - Diff = application");
   results.addNestedResults("application", new ObjectCompareResults(left, null));
}
else if ((left != null) || (right != null))
{
    if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
    {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        // JBossJ2EEApplication is passed as the expected base type; the first key of the returned
        // map is the case number and its value is the comparer class name.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        logger.debug("****** calling compareObject for attribute application");
        // Passing the same refMap lets a pair that was already compared higher up, or in a cycle,
        // be answered from it instead of being compared again.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

        // Differences found by the recursive comparison are nested under "application" as a whole
        // result tree.
        if (!r.isEmpty())
        {
            results.addNestedResults("application", r);
        }
        else
        {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;

            // Same case handling as for the JBossEJB elements, except that a found type difference
            // is added under "application" rather than to an array result.
            switch(compareCase.intValue())
            {
                case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                // Left is the super type: the right side's own comparer is tried first, then a
                // walk up the right interface's super-interfaces toward the left interface,
                // stopping at the first level with any attribute set.
                case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("application", r);
                        break;
                    }
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while(ctd)
                    {
                        Class[] supers = sClass.getInterfaces();

                        for(int i=0; i<supers.length; i++)
                        {
                            logger.trace("supers[" + i + "] name: " + supers[i].getName());

                            if (supers[i].getName().equals(rootCls.getName()))
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                            }
                            else
                            {
                                sClass = supers[i];
                                if (!rootCls.isAssignableFrom(sClass)) 
                                {
                                    if (i == supers.length - 1)
                                    {
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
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
                            }
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("application", r);
                                ctd = false;
                                break;
                            }
                        }
                    }
                    break;
                // Right is the super type: the same search is run from the left side toward the
                // right interface.
                case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);

                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("application", r);
                        break;
                    }
                    sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    rootCls = Class.forName(rightActualClass.getName());
                    ctd = true;
                    while(ctd)
                    {
                        Class[] supers = sClass.getInterfaces();

                        for(int i=0; i<supers.length; i++)
                        {
                            logger.trace("supers[" + i + "] name: " + supers[i].getName());

                            if (supers[i].getName().equals(rootCls.getName()))
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                            }
                            else
                            {
                                sClass = supers[i];
                                if (!rootCls.isAssignableFrom(sClass)) 
                                {
                                    if (i == supers.length - 1)
                                    {
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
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
                            }
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("application", r);
                                ctd = false;
                                break;
                            }
                        }
                    }
                    break;
                // Sibling types: the left side's own comparer is checked first, then the right
                // side's; if neither has any attribute set, only a warning is logged.
                case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);

                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("application", r);
                        break;
                    }

                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("application", r);
                        break;
                    }

                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                    break;
                case 5:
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
        catch(Exception e)
        {
            // An error anywhere in the application comparison is logged, and this attribute adds
            // nothing further.
            logger.error(e.toString(), e);
        }
   }

   /**
    * Presence comes from hasDeployed on each side, and values are boxed as Boolean only to build
    * the result. Example: left unset and right true record ("deployed", null, TRUE); both set to
    * true record nothing; true against false records both values.
    */
   void compareAttribute_deployed(JBossEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
        try
        {
            boolean left = ((JBossEJBModule)getOriginalObject()).hasDeployed();
            boolean right = ((JBossEJBModule)obj.getOriginalObject()).hasDeployed();
if (left || right)   
{
   if (!left && right)
   {
      results.addNestedResults("deployed", new PrimitiveCompareResults(null, Boolean.valueOf(((JBossEJBModule)obj.getOriginalObject()).getDeployed())));
   }
   else if (left && !right)
   {
      results.addNestedResults("deployed", new PrimitiveCompareResults(Boolean.valueOf(((JBossEJBModule)getOriginalObject()).getDeployed()), null));
   }
   else if (((JBossEJBModule)getOriginalObject()).getDeployed() != ((JBossEJBModule)obj.getOriginalObject()).getDeployed())
   {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossEJBModuleCompare - Diff = deployed");
      results.addNestedResults("deployed", new PrimitiveCompareResults(Boolean.valueOf(((JBossEJBModule)getOriginalObject()).getDeployed()), Boolean.valueOf(((JBossEJBModule)obj.getOriginalObject()).getDeployed())));
   }
}
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
   }

   /**
    * Same presence-then-value rule for startTime, with values boxed as Long in the result.
    * Example: 1000 against 2000 records ("startTime", 1000, 2000); set on the right only records
    * (null, right value).
    */
   void compareAttribute_startTime(JBossEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
        try
        {
            boolean left = ((JBossEJBModule)getOriginalObject()).hasStartTime();
            boolean right = ((JBossEJBModule)obj.getOriginalObject()).hasStartTime();
if (left || right)   
{
   if (!left && right)
   {
      results.addNestedResults("startTime", new PrimitiveCompareResults(null, Long.valueOf(((JBossEJBModule)obj.getOriginalObject()).getStartTime())));
   }
   else if (left && !right)
   {
      results.addNestedResults("startTime", new PrimitiveCompareResults(Long.valueOf(((JBossEJBModule)getOriginalObject()).getStartTime()), null));
   }
   else if (((JBossEJBModule)getOriginalObject()).getStartTime() != ((JBossEJBModule)obj.getOriginalObject()).getStartTime())
   {
      logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossEJBModuleCompare - Diff = startTime");
      results.addNestedResults("startTime", new PrimitiveCompareResults(Long.valueOf(((JBossEJBModule)getOriginalObject()).getStartTime()), Long.valueOf(((JBossEJBModule)obj.getOriginalObject()).getStartTime())));
   }
}
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
   }
   

   /**
    * Each top-level call starts with a new, empty refMap, so no pair counts as already compared.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
   /**
    * Main entry point: returns the superclass results with this module's six attributes added
    * after them.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      
        // These calls sit outside the try, so a null original on either side throws out of
        // compareObject.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                         "  and that object " +  rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

      // A pair already present in refMap is not compared again, which stops infinite recursion
      // when references lead back to an earlier pair; a new result built from the two originals is
      // returned instead.
      if (refMap.get(this, o) != null)
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }

      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The superclass compares the attributes it handles and produces the results object that the
      // helpers below add to.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      JBossEJBModuleCompare obj = null;
      // If the other comparer is not a module comparer, only the superclass results come back and
      // no module-specific attribute is compared.
      try
      {
          obj = (JBossEJBModuleCompare)o;
      }
      catch(Exception ex)
      {
          return results;
      }
      // The helpers each catch their own exceptions, so a failure in one attribute does not stop
      // the attributes after it.
      compareAttribute_CMPDeploymentDescriptor(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_JAWSDeploymentDescriptor(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_JBossEJB(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_application(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_deployed(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_startTime(obj, results, includeDynamic, includeDeep, refMap);

      return results;
   }

   /**
    * Reports whether any of this module's six attributes is set, checking CMP descriptor, JAWS
    * descriptor, JBossEJB, application, deployed and startTime in that order and returning true at
    * the first hit. The comparison code uses it to decide whether a type difference carries data;
    * attributes handled by the superclass are not checked here.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {
      boolean foundNotNullAttr = false;

      getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (JBossEJBModule)getOriginalObject());
        try
        {
        // Object-valued attributes need both the has-flag and a non-null value to count.
        if (((JBossEJBModule)getOriginalObject()).hasCMPDeploymentDescriptor())
        {
            logger.trace("CMPDeploymentDescriptor=" + ((JBossEJBModule)getOriginalObject()).getCMPDeploymentDescriptor());
            if (((JBossEJBModule)getOriginalObject()).getCMPDeploymentDescriptor() != null)
            {
                foundNotNullAttr = true;
                logger.trace("CMPDeploymentDescriptor is not null");
                return foundNotNullAttr;
            }
        }
        if (((JBossEJBModule)getOriginalObject()).hasJAWSDeploymentDescriptor())
        {
            logger.trace("JAWSDeploymentDescriptor=" + ((JBossEJBModule)getOriginalObject()).getJAWSDeploymentDescriptor());
            if (((JBossEJBModule)getOriginalObject()).getJAWSDeploymentDescriptor() != null)
            {
                foundNotNullAttr = true;
                logger.trace("JAWSDeploymentDescriptor is not null");
                return foundNotNullAttr;
            }
        }
        if (((JBossEJBModule)getOriginalObject()).hasJBossEJB())
        {
            logger.trace("JBossEJB=" + ((JBossEJBModule)getOriginalObject()).getJBossEJB());
            logger.trace("JBossEJB array length=" + (((JBossEJBModule)getOriginalObject()).getJBossEJB() == null ? null : ((JBossEJBModule)getOriginalObject()).getJBossEJB().length));
            // An array counts only when it is non-null and has at least one element, so an empty
            // array leaves the search going.
            if ((((JBossEJBModule)getOriginalObject()).getJBossEJB() != null) && (((JBossEJBModule)getOriginalObject()).getJBossEJB().length != 0))
            {
                foundNotNullAttr = true;
                logger.trace("JBossEJB is not null");
                return foundNotNullAttr;
            }
        }
        if (((JBossEJBModule)getOriginalObject()).hasApplication())
        {
            logger.trace("application=" + ((JBossEJBModule)getOriginalObject()).getApplication());
            if (((JBossEJBModule)getOriginalObject()).getApplication() != null)
            {
                foundNotNullAttr = true;
                logger.trace("application is not null");
                return foundNotNullAttr;
            }
        }
        // For the boolean and long attributes the has-flag alone counts, whatever the value, so
        // deployed set to false still returns true.
        if (((JBossEJBModule)getOriginalObject()).hasDeployed())
        {
            logger.trace("deployed=" + ((JBossEJBModule)getOriginalObject()).getDeployed());
            foundNotNullAttr = true;
            logger.trace("deployed is not null");
            return foundNotNullAttr;
        }
        if (((JBossEJBModule)getOriginalObject()).hasStartTime())
        {
            logger.trace("startTime=" + ((JBossEJBModule)getOriginalObject()).getStartTime());
            foundNotNullAttr = true;
            logger.trace("startTime is not null");
            return foundNotNullAttr;
        }
        }
        catch(Exception e)
        {
            // A read error is logged and false is returned unless an attribute was found before
            // it.
            logger.error(e.toString(), e);
        }

      // False here means none of the six attributes is set.
      return foundNotNullAttr;
   }
}
