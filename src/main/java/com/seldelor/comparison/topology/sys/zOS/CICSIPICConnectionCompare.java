/*
 * Compares two CICSIPICConnection model objects attribute by attribute and gathers each difference
 * into an ObjectCompareResults tree keyed by attribute name. compareObject registers the pair in a
 * shared TwoDimensionalMap and then calls one compareAttribute_ method per attribute. Each of
 * those reads the has-flag and getter on both sides and adds an entry only when the sides differ.
 * Reference and list attributes recurse through comparators built by reflection and pass the same
 * map along, so a pair already under comparison is not compared again. similarObject decides
 * whether two connections may be paired, and hasNotNullAttr reports whether any attribute is set.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.zOS.CICSIPICConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one connection as the left side of every comparison; the right side is always another
 * ICompare passed in, and its object is read through getOriginalObject. equals and hashCode depend
 * only on the wrapped object's guid, so two comparators built around objects with the same guid
 * behave as the same key in hash-based collections. Every caught exception is logged and swallowed
 * rather than rethrown, so callers get partial results instead of failures.
 */
public class CICSIPICConnectionCompare extends ICompare {

  /**
   * One logger is shared by all instances. Every catch block in this class reports through it at
   * error level and then carries on, so a broken getter or a failed reflective lookup shows up
   * only in the log and as a missing entry in the results.
   */
  static private Logger logger = LogFactory.getLogger(CICSIPICConnectionCompare.class);

  /**
   * The connection on the left side of every comparison. It is null until a constructor or
   * setOriginalObject assigns it, so a comparator made with the no-argument constructor must be
   * given its object before equals, similarObject, compareObject or hasNotNullAttr can do useful
   * work.
   */
  private CICSIPICConnection originalObject = null;
    
  /**
   * Binds the comparator to its connection at construction time. This is the form used when the
   * caller already holds a typed connection, as the serviceInstances comparison does with
   * ServiceInstanceCompare.
   */
  public CICSIPICConnectionCompare(CICSIPICConnection originalObject) {
        this.originalObject = originalObject;
  }

  /**
   * Leaves the wrapped object unset. Class.forName(...).newInstance(), which this class applies to
   * other comparators, needs an accessible no-argument constructor, and the object is then
   * supplied through setOriginalObject before any comparison runs.
   */
  public CICSIPICConnectionCompare() {}

  /**
   * The cast throws ClassCastException when mo is not a CICSIPICConnection. Callers that pick a
   * comparator class by name must therefore pair it with a model object of the matching type, or
   * the failure surfaces at this point and not later.
   */
  @Override
  public void setOriginalObject(ModelObject mo) {
        this.originalObject = (CICSIPICConnection)mo;
  }

  /**
   * Returns the stored connection as a plain ModelObject. Every method in this class casts the
   * result back to CICSIPICConnection before reading its attributes, including when it reads the
   * other comparator's object.
   */
  @Override
  public ModelObject getOriginalObject() {
        return this.originalObject;
  }

  /**
   * Two comparators are equal when their wrapped objects carry equal guids, whatever comparator
   * classes they are. Any exception, such as ClassCastException for an argument that is not an
   * ICompare, NullPointerException for a null argument, a null wrapped object or a null guid,
   * makes the result false instead of propagating. For example, two comparators over objects with
   * the same guid are equal even when the objects differ in every other attribute.
   */
  @Override
  public boolean equals(Object o)
  {                       
        try
        {
            ICompare thatObj = (ICompare)o;

            ModelObject thisOrig = this.getOriginalObject();

            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
  }

  /**
   * Hashes the guid so the result agrees with equals: comparators that equals treats as equal hash
   * alike. When the guid cannot be read, for example because no object is set yet, it falls back
   * to the identity hash from Object.
   */
  @Override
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
   * Produces the class name followed by " of guid:" and the guid, which is the text the debug
   * lines about already-compared pairs and left/right guids print. If the guid cannot be read it
   * falls back to Object's default text and does not throw.
   */
  @Override
  public String toString()
  {       
        try
        {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
  }

  /**
   * Decides whether another connection is close enough to be treated as the same item, using only
   * two attributes: the containing region, judged by CICSRegionCompare.similarObject, and the
   * connection name, judged by equals. Both attributes must be present on both sides. A missing
   * value on either side, a failed check or an exception makes the answer false, and the second
   * check is skipped once the first has failed.
   */
  @Override
  public boolean similarObject(ICompare obj)
  {       
        // A null argument cannot be paired with anything, so the method returns before it reads
        // any object.
        if (obj == null)
        {
            return false;
        }

        ModelObject originalObject = this.getOriginalObject();

        // The guids are read here only for the debug line. A failure while reading them is logged
        // and does not stop the checks below, which read the objects again inside their own try
        // blocks.
        try
        {
            logger.debug("similarObject called for : " + originalObject.getGuid() + " and " +  obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }

        // Acts as a short-circuit flag: each attribute block runs only while it is still false, so
        // the first mismatch skips every later check and goes straight to the final result.
        boolean notSimilar = false;

                logger.debug("attribute name: containingRegion");

                // Region check. The has-flag, not the getter, decides presence: a side whose flag
                // is clear counts as missing even when its getter would return an object.
                if (!notSimilar)
                {
                        // An exception inside a block counts as a mismatch.
                        try
                        { Object left = null;

                            Object right = null;

                            if (((CICSIPICConnection)this.getOriginalObject()).hasContainingRegion())
                            {
                                left = ((CICSIPICConnection)this.getOriginalObject()).getContainingRegion();
                                logger.debug("left=" + left);
                            }

                            if (((CICSIPICConnection)obj.getOriginalObject()).hasContainingRegion())
                            {
                                right = ((CICSIPICConnection)obj.getOriginalObject()).getContainingRegion();
                                logger.debug("right=" + right);
                            }
       
                            // Requiring both regions is stricter than
                            // compareAttribute_containingRegion: here one missing region, or two
                            // missing regions, both mean not similar. For example, two connections
                            // that both lack a region are never similar, even when their names
                            // match.
                            if ((left != null) && (right != null))
                            {

                                // New CICSRegionCompare wrappers are built around the two regions,
                                // and the decision is left to that class's own similarObject, so
                                // what makes two regions similar is decided there and not here.
                                if (!(new CICSRegionCompare(((CICSIPICConnection)this.getOriginalObject()).getContainingRegion())).similarObject(new CICSRegionCompare(((CICSIPICConnection)obj.getOriginalObject()).getContainingRegion())))
                                {    notSimilar = true;
                                }
                            }
                            else
                            {    notSimilar = true;
                            }
                        }
                        catch (Exception e)
                        {    logger.error(e.toString(),e); notSimilar = true;
                        }

                        logger.debug("notSimilar=" + notSimilar);
                }

                logger.debug("attribute name: IPICConnectionName");

                // Name check, reached only when the regions were similar. The has-flag decides
                // presence, as in the region block.
                if (!notSimilar)
                {
                        try
                        { Object left = null;

                            Object right = null;

                            if (((CICSIPICConnection)this.getOriginalObject()).hasIPICConnectionName())
                            {
                                left = ((CICSIPICConnection)this.getOriginalObject()).getIPICConnectionName();
                                logger.debug("left=" + left);
                            }

                            if (((CICSIPICConnection)obj.getOriginalObject()).hasIPICConnectionName())
                            {
                                right = ((CICSIPICConnection)obj.getOriginalObject()).getIPICConnectionName();
                                logger.debug("right=" + right);
                            }
       
                            // Both names must be present and equal. For example, "A" and "A" keep
                            // the pair similar; "A" and "B", or "A" against an unset name, set
                            // notSimilar to true.
                            if ((left != null) && (right != null))
                            {

                                if (!left.equals(right)) 
                                {    notSimilar = true;
                                }
                            }
                            else
                            {    notSimilar = true;
                            }
                        }
                        catch (Exception e)
                        {    logger.error(e.toString(),e); notSimilar = true;
                        }

                        logger.debug("notSimilar=" + notSimilar);
                }

        // True only when both blocks ran without setting notSimilar, meaning both regions were
        // present and similar and both names were present and equal.
        if (!notSimilar)
        {
              return true;
        }

        return false;
  }

  /**
   * Compares the connection name. A side whose has-flag is clear is treated as null, so a side
   * that was never set and a side set to null are reported in the same way. Nothing is added when
   * both are null or when the values are equal.
   */
  void compareAttribute_IPICConnectionName(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasIPICConnectionName())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getIPICConnectionName();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasIPICConnectionName())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getIPICConnectionName();
                    logger.debug("right=" + right);
                }
       
                // Cases: left null and right "B" records (null, "B"); left "A" and right null
                // records ("A", null); "A" against "B" records ("A", "B"); "A" against "A" adds
                // nothing.
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("IPICConnectionName", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("IPICConnectionName", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = IPICConnectionName");
 
                            results.addNestedResults("IPICConnectionName", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the containing region by reference. A region present on one side only is reported as
   * a whole object, and two regions that isSameObject accepts add nothing. Otherwise the two
   * regions are compared in depth by a comparator chosen for their model types, and when their
   * contents match, any difference in model type is checked through hasNotNullAttr.
   */
  void compareAttribute_containingRegion(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasContainingRegion())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getContainingRegion();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasContainingRegion())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getContainingRegion();
                    logger.debug("right=" + right);
                }
       
                // Right-only region: the whole right object is recorded as an ObjectCompareResults
                // with a null left side, and no deeper comparison is made.
                if ((left == null) && (right != null)) {  
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = containingRegion");
                    results.addNestedResults("containingRegion", new ObjectCompareResults(null, right));
                }
                else if ((left != null) && (right == null)) {
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = containingRegion");
                    results.addNestedResults("containingRegion", new ObjectCompareResults(left,  null));
                }
                else if (((left != null) || (right != null))&& !com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
                {Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                     // Reached only when both regions are present and isSameObject rejects them;
                     // when both are null the guard before this block is false and nothing is
                     // recorded. The model interface of each side, not its implementing class,
                     // decides which comparator is used.
                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                     // The expected base type name is passed so that CompareUtil can relate the
                     // two actual types to it. The returned map pairs a case number with the name
                     // of the comparator class to use for both sides.
                     Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSRegion");

                     Set keys = compareClassInfo.keySet();

                     java.util.Iterator iter = keys.iterator();

                     // Only the first key the map's key set yields is used as the case; any
                     // further entries are ignored.
                     Integer compareCase = (Integer) iter.next();

                     String compareClassName = (String)compareClassInfo.get(compareCase);

                     logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase); 
                     // Both comparators are built from the same class name, through the
                     // no-argument constructor, and are then bound to their objects. This is why
                     // comparator classes keep a public no-argument constructor next to their
                     // object-taking one.
                     com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();

                     compareLeft.setOriginalObject((ModelObject)left);
 
                     com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
    
                     compareRight.setOriginalObject((ModelObject)right);
 
                     logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                     logger.debug("****** calling compareObject for attribute containingRegion");     
                     // Recurses with the same refMap, so a region whose comparison leads back to a
                     // pair already in progress stops there instead of recursing without end.
                     com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    // Any nested difference attaches the whole nested result under
                    // "containingRegion"; a class-type check is made only when the contents
                    // compare as equal.
                    if (!r.isEmpty())
                    {
                        results.addNestedResults("containingRegion", r);
                    }
                    else //since equal object contents, check object class type
                    {
                     // Equal contents do not yet mean equal objects: when the two regions have
                     // different model types, the extra attributes of the narrower type may hold
                     // values. diff records whether such values were found, and a class-type entry
                     // is added only when it is true.
                     boolean diff = false;
                     String leftCompareClassName = null;
                     String rightCompareClassName = null;
                     switch(compareCase.intValue())
                     {
                     // Case 1, labelled same class type by its log line: equal contents and equal
                     // types, so nothing is recorded.
                     case 1:  
                         logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                         break;
                     // Case 2, labelled left is super type: the right object has the narrower
                     // type, so its own comparator is asked whether any of its attributes is set.
                     case 2:
                         logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                         compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                         compareRight.setOriginalObject((ModelObject)right);
                         diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                         // A set attribute on the narrower side makes the types count as
                         // different: the class names go into r under "Object Class Type", and r
                         // is attached even though the content comparison was empty.
                         if (diff)
                         {r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                          results.addNestedResults("containingRegion", r);
                         }
                         else
                         {Class sClass = rightActualClass;
                         // Otherwise it climbs the right type's interface hierarchy toward the
                         // left type, checking each intermediate type that is still assignable to
                         // the left type. Example: if the right type extends X and M, and M
                         // extends the left type, then X is skipped; if M has no set attribute,
                         // the loop goes round again with M and ends when it meets the left type.
                         logger.trace("sClass name: " + sClass.getName()); 
                         Class rootCls = Class.forName(leftActualClass.getName());
                         boolean ctd = true;
                         while(ctd){
                                // Interfaces are read from sClass, which the loop below updates,
                                // so each pass of the while loop moves one level up from the
                                // interface last visited.
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++){
                                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                   // Reaching the left type itself means no intermediate type had
                                   // a set attribute. The types differ but no difference is
                                   // recorded; only a warning is logged and the climb stops.
                                   if (supers[i].getName().equals(rootCls.getName()))
                                   {logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    ctd = false;
                                    break;
                                   }
                                   else
                                   {sClass = supers[i];
                                    // An interface that is not assignable to the left type is off
                                    // the path to it. Only when it is the last interface at this
                                    // level does the climb stop with a warning, since no branch
                                    // leads upward.
                                    if (!rootCls.isAssignableFrom(sClass)){
                                       if (i == supers.length - 1){
                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                          ctd = false;
                                       }
                                    }
                                    else
                                    {rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       // An assignable intermediate type gets its own comparator
                                       // around the same right object, so hasNotNullAttr checks
                                       // exactly the attributes that type defines.
                                       compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                       compareRight.setOriginalObject((ModelObject)right);
                                       diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                    }
                                    // diff is checked after every interface, but it can become
                                    // true only from an assignable type. Once it is true, the
                                    // class-type entry is recorded, the climb stops and the inner
                                    // loop breaks out.
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        results.addNestedResults("containingRegion", r);
                                        ctd = false;
                                        break;
                                    }
                                   }
                                } // end of for loop for interfaces array
                           } // end of while loop
                         } // end of else diff
                          break;

                     // Case 3, labelled right is super type, mirrors case 2 with the sides
                     // swapped. The left object has the narrower type, so its comparator is asked
                     // first, and the climb runs from the left type toward the right type.
                     case 3:
                         logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                         leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                           
                         compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                         compareLeft.setOriginalObject((ModelObject)left);

                         diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                         if (diff)
                         { r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                           results.addNestedResults("containingRegion", r);
                         }
                         else
                         {Class sClass = leftActualClass;
                         logger.trace("sClass name: " + sClass.getName()); 
                         // The root of this climb is the right type, because here the left type is
                         // the narrower one.
                         Class rootCls = Class.forName(rightActualClass.getName());
                         boolean ctd = true;
                         while(ctd){
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++){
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
                                        // Same rule as in case 2: a non-assignable interface ends
                                        // the climb only when it is the last one at its level.
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {if (i == supers.length - 1) 
                                         {logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                           ctd = false;
                                         }
                                        }
                                        else
                                        {leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                                                 
                                         compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                         compareLeft.setOriginalObject((ModelObject)left);
                                         diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                        }
                                        if (diff)
                                        {
                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                           results.addNestedResults("containingRegion", r);
                                           ctd = false;
                                           break;
                                        }
                                  }      
                                } // end of for loop for interfaces array  
                          }// end of while loop
                         } // end of else forr diff
                          break;

                     // Case 4, labelled sibling types: neither type contains the other, so each
                     // side's own comparator is asked in turn. The first side with a set attribute
                     // records the class-type difference, and if neither has one, only a warning
                     // is logged.
                     case 4:
                         logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                         leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                         compareLeft.setOriginalObject((ModelObject)left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                         if (diff)
                         { r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                           results.addNestedResults("containingRegion", r);
                          }
                          else
                          {
                             rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                             compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                             compareRight.setOriginalObject((ModelObject)right);
                                                             
                             diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                             if (diff)
                             { r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                               results.addNestedResults("containingRegion", r);
                              }
                              else
                              { logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                              }

                          }
                          break; 
                     // Cases 5 and 6 record nothing and only log a warning. The null case is
                     // already settled by the one-sided branches above, and case 6 marks a
                     // relation between the two types that this code does not compare.
                     case 5:
                       logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                       break;
                     case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;
                        // Any other case number falls through and adds nothing.
                        default:
                            break;
                    }
                }
            }

            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the organisational entity using the same steps as containingRegion: whole-object
   * entries when only one side has it, nothing when isSameObject accepts both, and otherwise a
   * deep comparison through a comparator chosen by model type, followed by the class-type checks
   * when the contents are equal.
   */
  void compareAttribute_orgEntity(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasOrgEntity())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getOrgEntity();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasOrgEntity())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getOrgEntity();
                    logger.debug("right=" + right);
                }
       
                if ((left == null) && (right != null)) {  
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = orgEntity");
                    results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
                }
                else if ((left != null) && (right == null)) {
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = orgEntity");
                    results.addNestedResults("orgEntity", new ObjectCompareResults(left,  null));
                }
                else if (((left != null) || (right != null))&& !com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
                {Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                     // The base type passed here is OrganizationalEntity, so the comparator class
                     // and the case number are worked out against that type and not against the
                     // region type.
                     Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                     Set keys = compareClassInfo.keySet();

                     java.util.Iterator iter = keys.iterator();

                     Integer compareCase = (Integer) iter.next();

                     String compareClassName = (String)compareClassInfo.get(compareCase);

                     logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase); 
                     com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();

                     compareLeft.setOriginalObject((ModelObject)left);
 
                     com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
    
                     compareRight.setOriginalObject((ModelObject)right);
 
                     logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                     logger.debug("****** calling compareObject for attribute orgEntity");     
                     // Shares refMap with the outer comparison; entity comparisons that lead back
                     // into pairs already in progress end early instead of looping.
                     com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    if (!r.isEmpty())
                    {
                        results.addNestedResults("orgEntity", r);
                    }
                    else //since equal object contents, check object class type
                    {
                     boolean diff = false;
                     String leftCompareClassName = null;
                     String rightCompareClassName = null;
                     // Same case handling as for the region: case 1 records nothing, cases 2 to 4
                     // look for set attributes on the narrower or sibling types, and cases 5 and 6
                     // only warn.
                     switch(compareCase.intValue())
                     {
                     case 1:  
                         logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                         break;
                     case 2:
                         logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                         compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                         compareRight.setOriginalObject((ModelObject)right);
                         diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                         if (diff)
                         {r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                          results.addNestedResults("orgEntity", r);
                         }
                         else
                         {Class sClass = rightActualClass;
                         logger.trace("sClass name: " + sClass.getName()); 
                         // The left type is the root for case 2. The climb begins at the right
                         // type and moves up through its interfaces until it meets that root or
                         // finds an assignable type with a set attribute.
                         Class rootCls = Class.forName(leftActualClass.getName());
                         boolean ctd = true;
                         while(ctd){
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++){
                                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                   if (supers[i].getName().equals(rootCls.getName()))
                                   {logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    ctd = false;
                                    break;
                                   }
                                   else
                                   {sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass)){
                                       if (i == supers.length - 1){
                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                          ctd = false;
                                       }
                                    }
                                    else
                                    {rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                       compareRight.setOriginalObject((ModelObject)right);
                                       diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                    }
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        ctd = false;
                                        break;
                                    }
                                   }
                                } // end of for loop for interfaces array
                           } // end of while loop
                         } // end of else diff
                          break;

                     case 3:
                         logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                         leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                           
                         compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                         compareLeft.setOriginalObject((ModelObject)left);

                         diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                         if (diff)
                         { r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                           results.addNestedResults("orgEntity", r);
                         }
                         else
                         {Class sClass = leftActualClass;
                         logger.trace("sClass name: " + sClass.getName()); 
                         // In case 3 the roles swap: the right type is the root, and the climb
                         // runs up from the left type.
                         Class rootCls = Class.forName(rightActualClass.getName());
                         boolean ctd = true;
                         while(ctd){
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++){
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
                                        {if (i == supers.length - 1) 
                                         {logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                           ctd = false;
                                         }
                                        }
                                        else
                                        {leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                                                 
                                         compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                         compareLeft.setOriginalObject((ModelObject)left);
                                         diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                        }
                                        if (diff)
                                        {
                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                           results.addNestedResults("orgEntity", r);
                                           ctd = false;
                                           break;
                                        }
                                  }      
                                } // end of for loop for interfaces array  
                          }// end of while loop
                         } // end of else forr diff
                          break;

                     // Sibling case: the left side is checked first, so when both sides have set
                     // attributes, only one class-type entry is added.
                     case 4:
                         logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                         leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                         compareLeft.setOriginalObject((ModelObject)left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                         if (diff)
                         { r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                           results.addNestedResults("orgEntity", r);
                          }
                          else
                          {
                             rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                             compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                             compareRight.setOriginalObject((ModelObject)right);
                                                             
                             diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                             if (diff)
                             { r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                               results.addNestedResults("orgEntity", r);
                              }
                              else
                              { logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                              }

                          }
                          break; 
                     case 5:
                       logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                       break;
                     case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;
                        default:
                            break;
                    }
                }
            }

            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares a time value held as a primitive. Presence comes from the has-flag alone, and values
   * are boxed to Long only for the results. Example: left 100 with right unset records (100,
   * null); both 100 records nothing; 100 against 200 records (100, 200).
   */
  void compareAttribute_oslcChangeRegistrationTime(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                boolean left = ((CICSIPICConnection)this.getOriginalObject()).hasOslcChangeRegistrationTime();

                boolean right = ((CICSIPICConnection)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
       
                if (left || right)
                {
                    // The left getter is never called when the left flag is clear, so a one-sided
                    // entry always holds null on the unset side.
                    if (!left && right)
                    {results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                    }
                    else if (left && !right)
                    {    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CICSIPICConnection)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
                    }
                    else 
                    {if (((CICSIPICConnection)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((CICSIPICConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime())
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = oslcChangeRegistrationTime");
 
                            results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CICSIPICConnection)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Works the same way as the change registration time: the flags decide presence, and a primitive
   * inequality decides a change. Both sides unset adds nothing, even if their getters would return
   * different defaults.
   */
  void compareAttribute_oslcRegistrationTime(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                boolean left = ((CICSIPICConnection)this.getOriginalObject()).hasOslcRegistrationTime();

                boolean right = ((CICSIPICConnection)obj.getOriginalObject()).hasOslcRegistrationTime();
       
                if (left || right)
                {
                    if (!left && right)
                    {results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getOslcRegistrationTime())));
                    }
                    else if (left && !right)
                    {    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CICSIPICConnection)this.getOriginalObject()).getOslcRegistrationTime()), null));
                    }
                    else 
                    {if (((CICSIPICConnection)this.getOriginalObject()).getOslcRegistrationTime() != ((CICSIPICConnection)obj.getOriginalObject()).getOslcRegistrationTime())
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = oslcRegistrationTime");
 
                            results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CICSIPICConnection)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getOslcRegistrationTime())));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares two lists of service instances without regard to order. Pairs that isSameObject
   * accepts are dropped silently; pairs that the chosen comparator finds similar are compared in
   * depth and recorded as matches when they differ; everything left over is recorded as present on
   * one side only. The whole result is attached under "serviceInstances" only when something was
   * recorded.
   */
  void compareAttribute_serviceInstances(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            // Start of the timing that the final debug line reports in milliseconds, covering the
            // fetch and the whole matching pass.
            long starttime = System.currentTimeMillis();    

            // Collects left-only, right-only and matched-with-differences entries across all cases
            // below, and is attached to results only at the end.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();

            Object[] leftArray = null;

            Object[] rightArray = null;

            try
            {
                // The has-flags decide whether each array is read at all. If reading fails, the
                // exception is logged and the affected array stays null, which the branches below
                // treat the same as an empty array.
                if (((CICSIPICConnection)this.getOriginalObject()).hasServiceInstances())
                {
                    leftArray = ((CICSIPICConnection)this.getOriginalObject()).getServiceInstances();
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasServiceInstances())
                {
                    rightArray = ((CICSIPICConnection)obj.getOriginalObject()).getServiceInstances();
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(),e);
            }

            try
            {
            com.seldelor.comparison.ICompare compareLeft = null;
            com.seldelor.comparison.ICompare compareRight = null;
   
            // Null and zero-length arrays count alike, so a side with an empty array and a side
            // that was never set produce no entry.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
            {
            }
            else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
            {
                // Only the right side has instances, so each one becomes a right-only entry. The
                // wrapper here only hands back the same object through getOriginalObject.
                for (int ri=0; ri < rightArray.length; ri++)
                {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0)))
            {
                // Only the left side has instances, so each one becomes a left-only entry, in
                // array order.
                for (int li=0; li < leftArray.length; li++)
                {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else // neither array is empty
            {
                logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare)" +  "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // The comparison works on lists because matched items are removed from both as
                // they are paired; whatever remains afterwards is reported as unmatched.
                List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);

                List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);

                // The loop walks from the end, so removing the entry just visited does not shift
                // the indices still to come. Each left item is paired with at most one right item.
                for (int li = leftList.size()-1; li >= 0; li--)
                {
                    boolean matchFound = false;

                    Object left = leftList.get(li);
              
                    // The left model type is worked out once per left item and reused for every
                    // right candidate it is tried against.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 

                    for (int ri = rightList.size()-1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);

                        // Objects that isSameObject accepts are taken as identical: both are
                        // removed and nothing is recorded for them, so unchanged instances never
                        // appear in the results.
                        if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                        {
                            leftList.remove(left);

                            rightList.remove(right);

                            matchFound = true; 

                            break;
                        } // end of same object
                        else
                        { 
                            // The rest of this branch decides whether two distinct objects are
                            // really the same instance seen from two sides, and if so what
                            // changed.
                            logger.trace("(serviceInstances" + "same object NOT found.");
              
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            // The comparator class is chosen per candidate pair against the
                            // ServiceInstance base type, so a list mixing subtypes can use a
                            // different comparator for each pairing.
                            Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

                            Set keys = compareClassInfo.keySet();

                            java.util.Iterator iter = keys.iterator();

                            Integer compareCase = (Integer) iter.next();

                            String compareClassName = (String)compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase); 

                            compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
        
                            compareLeft.setOriginalObject((ModelObject)left);

                            compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
    
                            compareRight.setOriginalObject((ModelObject)right);
 
                            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Candidates that the chosen comparator does not find similar are
                            // skipped, and the next right item is tried. If none is similar, the
                            // left item ends up reported as left-only.
                            if (!compareLeft.similarObject(compareRight))
                            {
                                continue;
                            }

                            logger.debug("****** calling compareObject for attribute serviceInstances");     
                            // The matched pair is compared in depth with the shared refMap. A
                            // non-empty result becomes a match entry, so a changed instance
                            // appears once and not as one removal plus one addition.
                            com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                            if (!r.isEmpty())
                            {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else //since equal object contents, check object class type
                            {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;

                                // When the contents are equal, the same class-type cases as for
                                // single references decide whether a type difference is recorded.
                                // Here the entry goes into the array's match list instead of a
                                // named attribute.
                                switch(compareCase.intValue())
                                {
                                    case 1:  
                                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                      break;
                                    case 2:
                                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                      rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                      compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                      compareRight.setOriginalObject((ModelObject)right);
                                      diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                      if (diff)
                                      {r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                      }
                                      else
                                      {Class sClass = rightActualClass;
                                      logger.trace("sClass name: " + sClass.getName()); 
                                      // Case 2 for list items: the climb runs from the right
                                      // item's type toward the left item's type, which is the
                                      // root.
                                      Class rootCls = Class.forName(leftActualClass.getName());
                                      boolean ctd = true;
                                      while(ctd)
                                      {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++){
                                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                           if (supers[i].getName().equals(rootCls.getName()))
                                           {logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                           }
                                           else
                                           {sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)){
                                               if (i == supers.length - 1){
                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  ctd = false;
                                               }
                                            }
                                            else
                                            {rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                               compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                               compareRight.setOriginalObject((ModelObject)right);
                                               diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                            }
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                           }
                                        } // end of for loop for interfaces array
                                      }
                                      }
                                      break;

                                    case 3:
                                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                           
                                      compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                      compareLeft.setOriginalObject((ModelObject)left);

                                      diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                      if (diff)
                                      { r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                      }
                                      else
                                      {Class sClass = leftActualClass;
                                      logger.trace("sClass name: " + sClass.getName()); 
                                      // Case 3 for list items: the right item's type is the root,
                                      // and the climb starts at the left item's type.
                                      Class rootCls = Class.forName(rightActualClass.getName());
                                      boolean ctd = true;
                                      while(ctd){
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++){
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
                                                 {if (i == supers.length - 1) 
                                                  {logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                  }
                                                 }
                                                 else
                                                 {
                                                    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                                                 
                                                    compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                                }
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }      
                                          } // end of for loop for interfaces array  
                                        }// end of while loop
                                    } // end of else forr diff
                                    break;

                                    case 4:
                                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                      // Sibling case for list items: the left type's comparator is
                                      // asked first and the right type's second, and at most one
                                      // class-type entry is recorded for the pair.
                                      leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                      compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                      compareLeft.setOriginalObject((ModelObject)left);
                                      diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                      if (diff)
                                      { r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                       }
                                       else
                                       {
                                          rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                          compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject)right);
                                                             
                                          diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                          if (diff)
                                          { r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                          }
                                          else
                                          { logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                          }
                                      }
                                      break; 
                                      case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                      break;
                                     case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                      break;
                                     default:
                                      break;
                                 }

                            } // end of matching object class type check
        
                            // A similar pair is consumed whether or not it showed differences.
                            // Both items are removed so the right item cannot match a later left
                            // item and is not reported as right-only.
                            logger.debug("(serviceInstances" + "similar object found.  shrinking list.");

                            logger.debug("removing left: " + left);

                            leftList.remove(left);

                            logger.debug("removing right: " + right);

                            rightList.remove(right);

                            matchFound = true;
               
                            // The break leaves the right loop at once, so the index shift caused
                            // by the removal above never reaches a later pass.
                            break;
                        }
                    } // end of right iteration

                    // No right item was identical or similar, so this left item is reported as
                    // present only on the left and stays in leftList. Only right items are checked
                    // again in the final pass.
                    if (!matchFound)
                    {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);

                        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = serviceInstances, right missing");

                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } // end of left iteration

                logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Every right item still in the list was never paired and becomes a right-only
                // entry. Example: left [a, b] and right [b', c], where b' is similar to b, give a
                // match entry for b when they differ, a left-only a and a right-only c.
                for (int ri = rightList.size()-1; ri >= 0; ri--)
                {
                     compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));

                     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = serviceInstances, left missing");

                     arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                } // end of right iteration
            }

            }
            catch (Exception e)
            {
                logger.error(e.toString(),e);
            }

            // An empty ArrayCompareResults is not attached, so unchanged lists leave no
            // "serviceInstances" key in the results.
            if (!arrayCmp.isEmpty())
            {
                results.addNestedResults("serviceInstances", arrayCmp);
            }

            long endtime = System.currentTimeMillis();    

            // The elapsed time is logged at debug level, so it is visible only when debug logging
            // is on for this class.
            logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
    }

  /**
   * Compares XA using its has-flag. An absent side is stored as null. When both sides are set, the
   * getter values are compared by their stored text.
   */
  void compareAttribute_XA(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                // Only the has-flags are read at first; the getters are called just in the branch
                // that needs them, so an unset side never has its value read.
                boolean left = ((CICSIPICConnection)this.getOriginalObject()).hasXA();

                boolean right = ((CICSIPICConnection)obj.getOriginalObject()).hasXA();
       
                if (left || right)
                {
                    if (!left && right)
                    {results.addNestedResults("XA", new PrimitiveCompareResults(null, ((CICSIPICConnection)obj.getOriginalObject()).getXA()));
                    }
                    else if (left && !right)
                    {    results.addNestedResults("XA", new PrimitiveCompareResults(((CICSIPICConnection)this.getOriginalObject()).getXA(), null));
                    }
                    else 
                    {if (!String.valueOf(((CICSIPICConnection)this.getOriginalObject()).getXA()).equals(String.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getXA())))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = XA");
 
                            results.addNestedResults("XA", new PrimitiveCompareResults(((CICSIPICConnection)this.getOriginalObject()).getXA(), ((CICSIPICConnection)obj.getOriginalObject()).getXA()));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares XD using the same has-flag and stored-text rules as XA.
   */
  void compareAttribute_XD(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                // The has-flags decide presence here too, and the getter runs only for a side that
                // is set.
                boolean left = ((CICSIPICConnection)this.getOriginalObject()).hasXD();

                boolean right = ((CICSIPICConnection)obj.getOriginalObject()).hasXD();
       
                if (left || right)
                {
                    if (!left && right)
                    {results.addNestedResults("XD", new PrimitiveCompareResults(null, ((CICSIPICConnection)obj.getOriginalObject()).getXD()));
                    }
                    else if (left && !right)
                    {    results.addNestedResults("XD", new PrimitiveCompareResults(((CICSIPICConnection)this.getOriginalObject()).getXD(), null));
                    }
                    else 
                    {if (!String.valueOf(((CICSIPICConnection)this.getOriginalObject()).getXD()).equals(String.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getXD())))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = XD");
 
                            results.addNestedResults("XD", new PrimitiveCompareResults(((CICSIPICConnection)this.getOriginalObject()).getXD(), ((CICSIPICConnection)obj.getOriginalObject()).getXD()));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the address scope by value, with the has-flag deciding presence. A clear flag turns
   * the side into null, so two unset sides add nothing, and an unset side against "X" records
   * (null, "X").
   */
  void compareAttribute_addressScope(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasAddressScope())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getAddressScope();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasAddressScope())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getAddressScope();
                    logger.debug("right=" + right);
                }
       
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = addressScope");
 
                            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares an int attribute. Presence depends only on the flag, so a set value of 0 still counts
   * as present: a left 0 against an unset right records (0, null), and 0 against 0 records
   * nothing.
   */
  void compareAttribute_adminState(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                boolean left = ((CICSIPICConnection)this.getOriginalObject()).hasAdminState();

                boolean right = ((CICSIPICConnection)obj.getOriginalObject()).hasAdminState();
       
                if (left || right)
                {
                    // The boxed Integer exists only to carry the value in PrimitiveCompareResults;
                    // the equality check below compares the primitive ints directly.
                    if (!left && right)
                    {results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getAdminState())));
                    }
                    else if (left && !right)
                    {    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CICSIPICConnection)this.getOriginalObject()).getAdminState()), null));
                    }
                    else 
                    {if (((CICSIPICConnection)this.getOriginalObject()).getAdminState() != ((CICSIPICConnection)obj.getOriginalObject()).getAdminState())
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = adminState");
 
                            results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CICSIPICConnection)this.getOriginalObject()).getAdminState()), Integer.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getAdminState())));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Same int handling as adminState: the flags first decide presence, and when both sides are set,
   * a primitive inequality alone decides whether the pair of boxed values is recorded.
   */
  void compareAttribute_bidiFlag(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                boolean left = ((CICSIPICConnection)this.getOriginalObject()).hasBidiFlag();

                boolean right = ((CICSIPICConnection)obj.getOriginalObject()).hasBidiFlag();
       
                if (left || right)
                {
                    if (!left && right)
                    {results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getBidiFlag())));
                    }
                    else if (left && !right)
                    {    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CICSIPICConnection)this.getOriginalObject()).getBidiFlag()), null));
                    }
                    else 
                    {if (((CICSIPICConnection)this.getOriginalObject()).getBidiFlag() != ((CICSIPICConnection)obj.getOriginalObject()).getBidiFlag())
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = bidiFlag");
 
                            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CICSIPICConnection)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getBidiFlag())));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the bidi format by value. Equality uses the left value's equals, which is reached
   * only when both sides are set and non-null, so a null value never has equals called on it.
   */
  void compareAttribute_bidiFormat(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasBidiFormat())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getBidiFormat();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasBidiFormat())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getBidiFormat();
                    logger.debug("right=" + right);
                }
       
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = bidiFormat");
 
                            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the source value with the same has-flag, null and equals rules as the other value
   * attributes. An entry with one null side means the attribute is set on one side only.
   */
  void compareAttribute_cmdbSource(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasCmdbSource())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getCmdbSource();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasCmdbSource())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getCmdbSource();
                    logger.debug("right=" + right);
                }
       
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = cmdbSource");
 
                            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Unlike most value attributes, no has-flag is checked: the getter result is used as it is, so
   * null from the getter is the only way this attribute counts as absent.
   */
  void compareAttribute_createdBy(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                left = ((CICSIPICConnection)this.getOriginalObject()).getCreatedBy();

                logger.debug("left=" + left);

                right = ((CICSIPICConnection)obj.getOriginalObject()).getCreatedBy();

                logger.debug("right=" + right);
       
                // With both values null nothing is added, so a pair of objects that both lack a
                // creator shows no difference for this attribute.
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = createdBy");
 
                            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the description text. A difference in case or spacing counts as a change, because
   * String equality, as plain equals on the two values, is exact.
   */
  void compareAttribute_description(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasDescription())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getDescription();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasDescription())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getDescription();
                    logger.debug("right=" + right);
                }
       
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = description");
 
                            results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the hierarchy domain with the usual value rules. Presence comes from the has-flag,
   * and a set flag with a null value still counts as absent.
   */
  void compareAttribute_hierarchyDomain(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasHierarchyDomain())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getHierarchyDomain();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasHierarchyDomain())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getHierarchyDomain();
                    logger.debug("right=" + right);
                }
       
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = hierarchyDomain");
 
                            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the hierarchy type the same way as the domain. The two attributes are compared
   * independently, so each can show its own entry.
   */
  void compareAttribute_hierarchyType(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasHierarchyType())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getHierarchyType();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasHierarchyType())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getHierarchyType();
                    logger.debug("right=" + right);
                }
       
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = hierarchyType");
 
                            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the label. Example: left "conn1" against right "conn2" records ("conn1", "conn2");
   * left "conn1" against an unset right records ("conn1", null).
   */
  void compareAttribute_label(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasLabel())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getLabel();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasLabel())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getLabel();
                    logger.debug("right=" + right);
                }
       
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = label");
 
                            results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Like createdBy, no has-flag is consulted: the getter alone decides presence, so only a null
   * return makes a side absent.
   */
  void compareAttribute_lastModifiedBy(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                left = ((CICSIPICConnection)this.getOriginalObject()).getLastModifiedBy();

                logger.debug("left=" + left);

                right = ((CICSIPICConnection)obj.getOriginalObject()).getLastModifiedBy();

                logger.debug("right=" + right);
       
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = lastModifiedBy");
 
                            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  void compareAttribute_lastModifiedTime(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  }

  /**
   * Compares the last stored time as a primitive long, with the flags deciding presence. Example:
   * both set to 5 records nothing; left 5 against right 7 records (5, 7).
   */
  void compareAttribute_lastStoredTime(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                boolean left = ((CICSIPICConnection)this.getOriginalObject()).hasLastStoredTime();

                boolean right = ((CICSIPICConnection)obj.getOriginalObject()).hasLastStoredTime();
       
                if (left || right)
                {
                    if (!left && right)
                    {results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getLastStoredTime())));
                    }
                    else if (left && !right)
                    {    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CICSIPICConnection)this.getOriginalObject()).getLastStoredTime()), null));
                    }
                    else 
                    {if (((CICSIPICConnection)this.getOriginalObject()).getLastStoredTime() != ((CICSIPICConnection)obj.getOriginalObject()).getLastStoredTime())
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = lastStoredTime");
 
                            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CICSIPICConnection)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getLastStoredTime())));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the location tag by value, with has-flag presence and equals for the two set values.
   */
  void compareAttribute_locationTag(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasLocationTag())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getLocationTag();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasLocationTag())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getLocationTag();
                    logger.debug("right=" + right);
                }
       
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = locationTag");
 
                            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the source token with the usual value rules; a token set on one side only gives an
   * entry with null on the other side.
   */
  void compareAttribute_sourceToken(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasSourceToken())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getSourceToken();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasSourceToken())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getSourceToken();
                    logger.debug("right=" + right);
                }
       
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = sourceToken");
 
                            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the category value. Equality depends on the value type's equals, since the two values
   * are held only as Object here.
   */
  void compareAttribute_CICategory(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasCICategory())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getCICategory();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasCICategory())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getCICategory();
                    logger.debug("right=" + right);
                }
       
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = CICategory");
 
                            results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares an int role code. The flag alone decides presence, so a set code of 0 is reported
   * like any other value.
   */
  void compareAttribute_CIRole(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                boolean left = ((CICSIPICConnection)this.getOriginalObject()).hasCIRole();

                boolean right = ((CICSIPICConnection)obj.getOriginalObject()).hasCIRole();
       
                if (left || right)
                {
                    if (!left && right)
                    {results.addNestedResults("CIRole", new PrimitiveCompareResults(null, Integer.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getCIRole())));
                    }
                    else if (left && !right)
                    {    results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((CICSIPICConnection)this.getOriginalObject()).getCIRole()), null));
                    }
                    else 
                    {if (((CICSIPICConnection)this.getOriginalObject()).getCIRole() != ((CICSIPICConnection)obj.getOriginalObject()).getCIRole())
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = CIRole");
 
                            results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((CICSIPICConnection)this.getOriginalObject()).getCIRole()), Integer.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getCIRole())));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the asset ID with has-flag presence and equals; equal IDs add nothing.
   */
  void compareAttribute_assetID(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasAssetID())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getAssetID();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasAssetID())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getAssetID();
                    logger.debug("right=" + right);
                }
       
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = assetID");
 
                            results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the asset tag the same way as the asset ID; each produces its own entry when they
   * differ.
   */
  void compareAttribute_assetTag(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasAssetTag())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getAssetTag();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasAssetTag())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getAssetTag();
                    logger.debug("right=" + right);
                }
       
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = assetTag");
 
                            results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the configuration update value by equals on the two objects, not by any time
   * ordering, so equal values add nothing and any difference is recorded with both values.
   */
  void compareAttribute_configLastUpdate(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasConfigLastUpdate())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getConfigLastUpdate();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasConfigLastUpdate())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getConfigLastUpdate();
                    logger.debug("right=" + right);
                }
       
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = configLastUpdate");
 
                            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the general role value by equals. It is independent of the int CIRole comparison, so
   * both can differ or match separately.
   */
  void compareAttribute_generalCIRole(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasGeneralCIRole())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getGeneralCIRole();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasGeneralCIRole())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getGeneralCIRole();
                    logger.debug("right=" + right);
                }
       
                if ((left != null) || (right != null))
                {
                    if (left == null)
                    {results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null)
                    {    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
                    }
                    else 
                    {if (!left.equals(right))
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = generalCIRole");
 
                            results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares an int audit state. Presence comes from the flags, and when both are set the
   * primitive values are compared directly.
   */
  void compareAttribute_lastAuditState(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                boolean left = ((CICSIPICConnection)this.getOriginalObject()).hasLastAuditState();

                boolean right = ((CICSIPICConnection)obj.getOriginalObject()).hasLastAuditState();
       
                if (left || right)
                {
                    if (!left && right)
                    {results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, Integer.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getLastAuditState())));
                    }
                    else if (left && !right)
                    {    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((CICSIPICConnection)this.getOriginalObject()).getLastAuditState()), null));
                    }
                    else 
                    {if (((CICSIPICConnection)this.getOriginalObject()).getLastAuditState() != ((CICSIPICConnection)obj.getOriginalObject()).getLastAuditState())
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = lastAuditState");
 
                            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((CICSIPICConnection)this.getOriginalObject()).getLastAuditState()), Integer.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getLastAuditState())));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the last audit time as a primitive long. Example: right set to 10 with left unset
   * records (null, 10).
   */
  void compareAttribute_lastAuditTime(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                boolean left = ((CICSIPICConnection)this.getOriginalObject()).hasLastAuditTime();

                boolean right = ((CICSIPICConnection)obj.getOriginalObject()).hasLastAuditTime();
       
                if (left || right)
                {
                    if (!left && right)
                    {results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, Long.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getLastAuditTime())));
                    }
                    else if (left && !right)
                    {    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((CICSIPICConnection)this.getOriginalObject()).getLastAuditTime()), null));
                    }
                    else 
                    {if (((CICSIPICConnection)this.getOriginalObject()).getLastAuditTime() != ((CICSIPICConnection)obj.getOriginalObject()).getLastAuditTime())
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = lastAuditTime");
 
                            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((CICSIPICConnection)this.getOriginalObject()).getLastAuditTime()), Long.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getLastAuditTime())));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the lifecycle state time with the same flag and primitive rules as the other times.
   */
  void compareAttribute_lastLifecycleStateTime(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                boolean left = ((CICSIPICConnection)this.getOriginalObject()).hasLastLifecycleStateTime();

                boolean right = ((CICSIPICConnection)obj.getOriginalObject()).hasLastLifecycleStateTime();
       
                if (left || right)
                {
                    if (!left && right)
                    {results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, Long.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getLastLifecycleStateTime())));
                    }
                    else if (left && !right)
                    {    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((CICSIPICConnection)this.getOriginalObject()).getLastLifecycleStateTime()), null));
                    }
                    else 
                    {if (((CICSIPICConnection)this.getOriginalObject()).getLastLifecycleStateTime() != ((CICSIPICConnection)obj.getOriginalObject()).getLastLifecycleStateTime())
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = lastLifecycleStateTime");
 
                            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((CICSIPICConnection)this.getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getLastLifecycleStateTime())));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the int lifecycle state. A state set on both sides with the same number adds nothing,
   * even if other lifecycle attributes differ.
   */
  void compareAttribute_lifecycleState(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                boolean left = ((CICSIPICConnection)this.getOriginalObject()).hasLifecycleState();

                boolean right = ((CICSIPICConnection)obj.getOriginalObject()).hasLifecycleState();
       
                if (left || right)
                {
                    if (!left && right)
                    {results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getLifecycleState())));
                    }
                    else if (left && !right)
                    {    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((CICSIPICConnection)this.getOriginalObject()).getLifecycleState()), null));
                    }
                    else 
                    {if (((CICSIPICConnection)this.getOriginalObject()).getLifecycleState() != ((CICSIPICConnection)obj.getOriginalObject()).getLifecycleState())
                     {logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = lifecycleState");
 
                            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((CICSIPICConnection)this.getOriginalObject()).getLifecycleState()), Integer.valueOf(((CICSIPICConnection)obj.getOriginalObject()).getLifecycleState())));
                     }
                    }
                }
            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Compares the primary owner by reference, with exactly the steps used for orgEntity and the
   * same OrganizationalEntity base type. The two attributes are compared independently and
   * recorded under their own keys.
   */
  void compareAttribute_primaryOwner(CICSIPICConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
            try
            {
                Object left = null;

                Object right = null;

                if (((CICSIPICConnection)this.getOriginalObject()).hasPrimaryOwner())
                {
                    left = ((CICSIPICConnection)this.getOriginalObject()).getPrimaryOwner();
                    logger.debug("left=" + left);
                }

                if (((CICSIPICConnection)obj.getOriginalObject()).hasPrimaryOwner())
                {
                    right = ((CICSIPICConnection)obj.getOriginalObject()).getPrimaryOwner();
                    logger.debug("right=" + right);
                }
       
                if ((left == null) && (right != null)) {  
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = primaryOwner");
                    results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
                }
                else if ((left != null) && (right == null)) {
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSIPICConnectionCompare - Diff = primaryOwner");
                    results.addNestedResults("primaryOwner", new ObjectCompareResults(left,  null));
                }
                else if (((left != null) || (right != null))&& !com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
                {Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                     // The comparator class and case for owners are worked out against
                     // OrganizationalEntity, just as for orgEntity.
                     Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                     Set keys = compareClassInfo.keySet();

                     java.util.Iterator iter = keys.iterator();

                     Integer compareCase = (Integer) iter.next();

                     String compareClassName = (String)compareClassInfo.get(compareCase);

                     logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase); 
                     com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();

                     compareLeft.setOriginalObject((ModelObject)left);
 
                     com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
    
                     compareRight.setOriginalObject((ModelObject)right);
 
                     logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                     logger.debug("****** calling compareObject for attribute primaryOwner");     
                     // The owner comparison shares refMap, so an owner already being compared
                     // higher up ends at the memo check.
                     com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    if (!r.isEmpty())
                    {
                        results.addNestedResults("primaryOwner", r);
                    }
                    else //since equal object contents, check object class type
                    {
                     boolean diff = false;
                     String leftCompareClassName = null;
                     String rightCompareClassName = null;
                     // Same class-type cases as the other references; any class-type entry goes
                     // into r, which is then attached under "primaryOwner".
                     switch(compareCase.intValue())
                     {
                     case 1:  
                         logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                         break;
                     case 2:
                         logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                         compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                         compareRight.setOriginalObject((ModelObject)right);
                         diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                         if (diff)
                         {r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                          results.addNestedResults("primaryOwner", r);
                         }
                         else
                         {Class sClass = rightActualClass;
                         logger.trace("sClass name: " + sClass.getName()); 
                         Class rootCls = Class.forName(leftActualClass.getName());
                         boolean ctd = true;
                         while(ctd){
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++){
                                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                   if (supers[i].getName().equals(rootCls.getName()))
                                   {logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    ctd = false;
                                    break;
                                   }
                                   else
                                   {sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass)){
                                       if (i == supers.length - 1){
                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                          ctd = false;
                                       }
                                    }
                                    else
                                    {rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                       compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                       compareRight.setOriginalObject((ModelObject)right);
                                       diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                    }
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        results.addNestedResults("primaryOwner", r);
                                        ctd = false;
                                        break;
                                    }
                                   }
                                } // end of for loop for interfaces array
                           } // end of while loop
                         } // end of else diff
                          break;

                     case 3:
                         logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                         leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                           
                         compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                         compareLeft.setOriginalObject((ModelObject)left);

                         diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                         if (diff)
                         { r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                           results.addNestedResults("primaryOwner", r);
                         }
                         else
                         {Class sClass = leftActualClass;
                         logger.trace("sClass name: " + sClass.getName()); 
                         Class rootCls = Class.forName(rightActualClass.getName());
                         boolean ctd = true;
                         while(ctd){
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++){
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
                                        {if (i == supers.length - 1) 
                                         {logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                           ctd = false;
                                         }
                                        }
                                        else
                                        {leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                                                 
                                         compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                         compareLeft.setOriginalObject((ModelObject)left);
                                         diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                        }
                                        if (diff)
                                        {
                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                           results.addNestedResults("primaryOwner", r);
                                           ctd = false;
                                           break;
                                        }
                                  }      
                                } // end of for loop for interfaces array  
                          }// end of while loop
                         } // end of else forr diff
                          break;

                     case 4:
                         logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                         leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                         compareLeft.setOriginalObject((ModelObject)left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                         if (diff)
                         { r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                           results.addNestedResults("primaryOwner", r);
                          }
                          else
                          {
                             rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                             compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                             compareRight.setOriginalObject((ModelObject)right);
                                                             
                             diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                             if (diff)
                             { r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                               results.addNestedResults("primaryOwner", r);
                              }
                              else
                              { logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                              }

                          }
                          break; 
                     case 5:
                       logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                       break;
                     case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;
                        default:
                            break;
                    }
                }
            }

            }
            catch (Exception e)
            {    logger.error(e.toString(),e);
            }

  }

  /**
   * Starts a fresh comparison with a new, empty TwoDimensionalMap, so no pair counts as already
   * compared. Nested comparisons inside this call then share that one map.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Runs the full attribute comparison against another comparator. The pair is first looked up in
   * refMap to stop repeated or cyclic comparisons. Then the results object is created and
   * registered, and it is filled by each compareAttribute_ method in turn. The same refMap is
   * passed down to every nested comparison.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The model interface names are used only in the debug line below. They are worked out
        // before the try, so a failure here is not caught by it.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
                      "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }

        // A pair already in refMap is not compared again. A fresh ObjectCompareResults holding
        // just the two objects is returned instead, which ends cycles such as two objects that
        // refer back to each other.
        if ((refMap.get(this, o)) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");

            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        else
        {
            // load objects to make sure all attributes are available for comparison
            thisOriginalObject.getAllAttributes();
            // Both sides are loaded before any attribute is read, so the has-flags and getters
            // below see every attribute and not only what was loaded before.
            thatOriginalObject.getAllAttributes();

            ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

            // The pair is registered before any attribute is compared. Nested comparisons that
            // reach this same pair then find it in refMap and stop, instead of recursing again.
            refMap.put(this, o, results);

            
            CICSIPICConnectionCompare obj = null;

            try
            {
               // When the other comparator is of a different class, the cast fails and the
               // registered but empty results are returned; attribute methods are only ever called
               // with a comparator of this class.
               obj = (CICSIPICConnectionCompare)o;
            }
            catch (Exception ex)
            {   return results;
            }

                // Each call catches its own exceptions, so an attribute that fails to compare
                // leaves out only its own entry while the following attributes are still compared.
                // The order here is the order in which entries are added to results.
                compareAttribute_IPICConnectionName(obj, results, includeDynamic, includeDeep, refMap);
                compareAttribute_containingRegion(obj, results, includeDynamic, includeDeep, refMap);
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
          // The same results object that was registered in refMap is returned, so callers and any
          // nested lookups see the same instance.
          return results;
         }
  }

  /**
   * Reports whether at least one attribute of the wrapped connection is set. The attributes are
   * checked in a fixed order and the method returns true at the first one found. The class-type
   * checks in compare methods call this on the narrower type's comparator: equal contents with a
   * set extra attribute count as a type difference.
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
       boolean foundNotNullAttr = false;

       this.getOriginalObject();

       logger.trace("hasNotNullAttr() - this original object: " + (CICSIPICConnection)this.getOriginalObject());

       try
       {
                // Object attributes need both the has-flag and a non-null value: a flag set with a
                // null value does not count, and checking moves on to the next attribute.
                if (((CICSIPICConnection)this.getOriginalObject()).hasIPICConnectionName())
                {
                   logger.trace("IPICConnectionName=" + ((CICSIPICConnection)this.getOriginalObject()).getIPICConnectionName());
                   if (((CICSIPICConnection)this.getOriginalObject()).getIPICConnectionName() != null)
                   {foundNotNullAttr = true;

                       logger.trace("IPICConnectionName is not null");

                        return foundNotNullAttr;
                    }
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasContainingRegion())
                {
                   logger.trace("containingRegion=" + ((CICSIPICConnection)this.getOriginalObject()).getContainingRegion());
                   if (((CICSIPICConnection)this.getOriginalObject()).getContainingRegion() != null)
                   {foundNotNullAttr = true;

                       logger.trace("containingRegion is not null");

                        return foundNotNullAttr;
                    }
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasOrgEntity())
                {
                   logger.trace("orgEntity=" + ((CICSIPICConnection)this.getOriginalObject()).getOrgEntity());
                   if (((CICSIPICConnection)this.getOriginalObject()).getOrgEntity() != null)
                   {foundNotNullAttr = true;

                       logger.trace("orgEntity is not null");

                        return foundNotNullAttr;
                    }
                }

                // Primitive attributes count as soon as their flag is set; the logged value is not
                // checked, so a set time of 0 still returns true.
                if (((CICSIPICConnection)this.getOriginalObject()).hasOslcChangeRegistrationTime())
                {
                   logger.trace("oslcChangeRegistrationTime=" + ((CICSIPICConnection)this.getOriginalObject()).getOslcChangeRegistrationTime());
                   foundNotNullAttr = true;

                       logger.trace("oslcChangeRegistrationTime is not null");

                        return foundNotNullAttr;
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasOslcRegistrationTime())
                {
                   logger.trace("oslcRegistrationTime=" + ((CICSIPICConnection)this.getOriginalObject()).getOslcRegistrationTime());
                   foundNotNullAttr = true;

                       logger.trace("oslcRegistrationTime is not null");

                        return foundNotNullAttr;
                }

                // The instance list counts only when it is non-null and non-empty, so a set flag
                // with an empty array does not count.
                if (((CICSIPICConnection)this.getOriginalObject()).hasServiceInstances())
                {
                   logger.trace("serviceInstances=" + ((CICSIPICConnection)this.getOriginalObject()).getServiceInstances());
                   logger.trace("serviceInstances array length=" + (((CICSIPICConnection)this.getOriginalObject()).getServiceInstances() == null ? null : ((CICSIPICConnection)this.getOriginalObject()).getServiceInstances().length));
                   if ((((CICSIPICConnection)this.getOriginalObject()).getServiceInstances() != null) && (((CICSIPICConnection)this.getOriginalObject()).getServiceInstances().length != 0))
                   {foundNotNullAttr = true;

                       logger.trace("serviceInstances is not null");

                        return foundNotNullAttr;
                    }
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasXA())
                {
                   logger.trace("XA=" + ((CICSIPICConnection)this.getOriginalObject()).getXA());
                   if (((CICSIPICConnection)this.getOriginalObject()).getXA() != null)
                   {foundNotNullAttr = true;

                       logger.trace("XA is not null");

                        return foundNotNullAttr;
                    }
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasXD())
                {
                   logger.trace("XD=" + ((CICSIPICConnection)this.getOriginalObject()).getXD());
                   if (((CICSIPICConnection)this.getOriginalObject()).getXD() != null)
                   {foundNotNullAttr = true;

                       logger.trace("XD is not null");

                        return foundNotNullAttr;
                    }
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasAddressScope())
                {
                   logger.trace("addressScope=" + ((CICSIPICConnection)this.getOriginalObject()).getAddressScope());
                   if (((CICSIPICConnection)this.getOriginalObject()).getAddressScope() != null)
                   {foundNotNullAttr = true;

                       logger.trace("addressScope is not null");

                        return foundNotNullAttr;
                    }
                }

                // adminState is an int, so its flag alone decides; a state of 0 counts as set.
                if (((CICSIPICConnection)this.getOriginalObject()).hasAdminState())
                {
                   logger.trace("adminState=" + ((CICSIPICConnection)this.getOriginalObject()).getAdminState());
                   foundNotNullAttr = true;

                       logger.trace("adminState is not null");

                        return foundNotNullAttr;
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasBidiFlag())
                {
                   logger.trace("bidiFlag=" + ((CICSIPICConnection)this.getOriginalObject()).getBidiFlag());
                   foundNotNullAttr = true;

                       logger.trace("bidiFlag is not null");

                        return foundNotNullAttr;
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasBidiFormat())
                {
                   logger.trace("bidiFormat=" + ((CICSIPICConnection)this.getOriginalObject()).getBidiFormat());
                   if (((CICSIPICConnection)this.getOriginalObject()).getBidiFormat() != null)
                   {foundNotNullAttr = true;

                       logger.trace("bidiFormat is not null");

                        return foundNotNullAttr;
                    }
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasCmdbSource())
                {
                   logger.trace("cmdbSource=" + ((CICSIPICConnection)this.getOriginalObject()).getCmdbSource());
                   if (((CICSIPICConnection)this.getOriginalObject()).getCmdbSource() != null)
                   {foundNotNullAttr = true;

                       logger.trace("cmdbSource is not null");

                        return foundNotNullAttr;
                    }
                }

                // createdBy has no has-flag check, so its getter runs every time the method gets
                // this far, and any non-null value returns true.
                logger.trace("createdBy=" + ((CICSIPICConnection)this.getOriginalObject()).getCreatedBy());
                if (((CICSIPICConnection)this.getOriginalObject()).getCreatedBy() != null)
                {foundNotNullAttr = true;

                       logger.trace("createdBy is not null");

                        return foundNotNullAttr;
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasDescription())
                {
                   logger.trace("description=" + ((CICSIPICConnection)this.getOriginalObject()).getDescription());
                   if (((CICSIPICConnection)this.getOriginalObject()).getDescription() != null)
                   {foundNotNullAttr = true;

                       logger.trace("description is not null");

                        return foundNotNullAttr;
                    }
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasHierarchyDomain())
                {
                   logger.trace("hierarchyDomain=" + ((CICSIPICConnection)this.getOriginalObject()).getHierarchyDomain());
                   if (((CICSIPICConnection)this.getOriginalObject()).getHierarchyDomain() != null)
                   {foundNotNullAttr = true;

                       logger.trace("hierarchyDomain is not null");

                        return foundNotNullAttr;
                    }
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasHierarchyType())
                {
                   logger.trace("hierarchyType=" + ((CICSIPICConnection)this.getOriginalObject()).getHierarchyType());
                   if (((CICSIPICConnection)this.getOriginalObject()).getHierarchyType() != null)
                   {foundNotNullAttr = true;

                       logger.trace("hierarchyType is not null");

                        return foundNotNullAttr;
                    }
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasLabel())
                {
                   logger.trace("label=" + ((CICSIPICConnection)this.getOriginalObject()).getLabel());
                   if (((CICSIPICConnection)this.getOriginalObject()).getLabel() != null)
                   {foundNotNullAttr = true;

                       logger.trace("label is not null");

                        return foundNotNullAttr;
                    }
                }

                // lastModifiedBy is also checked by getter alone, just like createdBy.
                logger.trace("lastModifiedBy=" + ((CICSIPICConnection)this.getOriginalObject()).getLastModifiedBy());
                if (((CICSIPICConnection)this.getOriginalObject()).getLastModifiedBy() != null)
                {foundNotNullAttr = true;

                       logger.trace("lastModifiedBy is not null");

                        return foundNotNullAttr;
                }

                        // Flag-only check for a primitive time: once the flag is set, the method
                        // returns true without looking at the value.
                        if (((CICSIPICConnection)this.getOriginalObject()).hasLastStoredTime())
                        {
                   logger.trace("lastStoredTime=" + ((CICSIPICConnection)this.getOriginalObject()).getLastStoredTime());
                   foundNotNullAttr = true;

                       logger.trace("lastStoredTime is not null");

                        return foundNotNullAttr;
                        }

                if (((CICSIPICConnection)this.getOriginalObject()).hasLocationTag())
                {
                   logger.trace("locationTag=" + ((CICSIPICConnection)this.getOriginalObject()).getLocationTag());
                   if (((CICSIPICConnection)this.getOriginalObject()).getLocationTag() != null)
                   {foundNotNullAttr = true;

                       logger.trace("locationTag is not null");

                        return foundNotNullAttr;
                    }
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasSourceToken())
                {
                   logger.trace("sourceToken=" + ((CICSIPICConnection)this.getOriginalObject()).getSourceToken());
                   if (((CICSIPICConnection)this.getOriginalObject()).getSourceToken() != null)
                   {foundNotNullAttr = true;

                       logger.trace("sourceToken is not null");

                        return foundNotNullAttr;
                    }
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasCICategory())
                {
                   logger.trace("CICategory=" + ((CICSIPICConnection)this.getOriginalObject()).getCICategory());
                   if (((CICSIPICConnection)this.getOriginalObject()).getCICategory() != null)
                   {foundNotNullAttr = true;

                       logger.trace("CICategory is not null");

                        return foundNotNullAttr;
                    }
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasCIRole())
                {
                   logger.trace("CIRole=" + ((CICSIPICConnection)this.getOriginalObject()).getCIRole());
                   foundNotNullAttr = true;

                       logger.trace("CIRole is not null");

                        return foundNotNullAttr;
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasAssetID())
                {
                   logger.trace("assetID=" + ((CICSIPICConnection)this.getOriginalObject()).getAssetID());
                   if (((CICSIPICConnection)this.getOriginalObject()).getAssetID() != null)
                   {foundNotNullAttr = true;

                       logger.trace("assetID is not null");

                        return foundNotNullAttr;
                    }
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasAssetTag())
                {
                   logger.trace("assetTag=" + ((CICSIPICConnection)this.getOriginalObject()).getAssetTag());
                   if (((CICSIPICConnection)this.getOriginalObject()).getAssetTag() != null)
                   {foundNotNullAttr = true;

                       logger.trace("assetTag is not null");

                        return foundNotNullAttr;
                    }
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasConfigLastUpdate())
                {
                   logger.trace("configLastUpdate=" + ((CICSIPICConnection)this.getOriginalObject()).getConfigLastUpdate());
                   if (((CICSIPICConnection)this.getOriginalObject()).getConfigLastUpdate() != null)
                   {foundNotNullAttr = true;

                       logger.trace("configLastUpdate is not null");

                        return foundNotNullAttr;
                    }
                }

                if (((CICSIPICConnection)this.getOriginalObject()).hasGeneralCIRole())
                {
                   logger.trace("generalCIRole=" + ((CICSIPICConnection)this.getOriginalObject()).getGeneralCIRole());
                   if (((CICSIPICConnection)this.getOriginalObject()).getGeneralCIRole() != null)
                   {foundNotNullAttr = true;

                       logger.trace("generalCIRole is not null");

                        return foundNotNullAttr;
                    }
                }

                        // The audit and lifecycle checks below are flag-only, because these values
                        // are primitives that cannot be null.
                        if (((CICSIPICConnection)this.getOriginalObject()).hasLastAuditState())
                        {
                   logger.trace("lastAuditState=" + ((CICSIPICConnection)this.getOriginalObject()).getLastAuditState());
                   foundNotNullAttr = true;

                       logger.trace("lastAuditState is not null");

                        return foundNotNullAttr;
                        }

                        if (((CICSIPICConnection)this.getOriginalObject()).hasLastAuditTime())
                        {
                   logger.trace("lastAuditTime=" + ((CICSIPICConnection)this.getOriginalObject()).getLastAuditTime());
                   foundNotNullAttr = true;

                       logger.trace("lastAuditTime is not null");

                        return foundNotNullAttr;
                        }

                        if (((CICSIPICConnection)this.getOriginalObject()).hasLastLifecycleStateTime())
                        {
                   logger.trace("lastLifecycleStateTime=" + ((CICSIPICConnection)this.getOriginalObject()).getLastLifecycleStateTime());
                   foundNotNullAttr = true;

                       logger.trace("lastLifecycleStateTime is not null");

                        return foundNotNullAttr;
                        }

                        if (((CICSIPICConnection)this.getOriginalObject()).hasLifecycleState())
                        {
                   logger.trace("lifecycleState=" + ((CICSIPICConnection)this.getOriginalObject()).getLifecycleState());
                   foundNotNullAttr = true;

                       logger.trace("lifecycleState is not null");

                        return foundNotNullAttr;
                        }

                // The owner is the last attribute checked; it counts only when its flag is set and
                // the owner object is non-null.
                if (((CICSIPICConnection)this.getOriginalObject()).hasPrimaryOwner())
                {
                   logger.trace("primaryOwner=" + ((CICSIPICConnection)this.getOriginalObject()).getPrimaryOwner());
                   if (((CICSIPICConnection)this.getOriginalObject()).getPrimaryOwner() != null)
                   {foundNotNullAttr = true;

                       logger.trace("primaryOwner is not null");

                        return foundNotNullAttr;
                    }
                }

        }
        catch (Exception e)
        {
            // An exception from a has-check or getter lands here before the flag is set, so the
            // method then reports false as if no attribute were set. Attributes after the failing
            // one are never checked.
            logger.error(e.toString(), e);
        }

        // Reached when no attribute was found set, or after a logged exception; in either case the
        // value here is false.
        return foundNotNullAttr;
  }
}
