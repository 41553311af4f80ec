/*
 * Compares two Docker container model objects attribute by attribute and builds a nested result
 * tree of their differences. compareObject first lets the inherited container comparison fill the
 * results. It then calls one compareAttribute_ method per container attribute, and each adds an
 * entry under that attribute's name only when the sides differ. Scalar values are compared with
 * equals, while single references and array elements go to other comparators created by reflection
 * from class names that CompareUtil supplies. Array elements are first paired using isSameObject
 * and then similarObject. The same refMap is passed into every nested compareObject so that a pair
 * compared earlier can be cut short.
 */
package com.seldelor.comparison.topology.app.docker.dockerhost;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.SoftwareContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerContainer;
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerNetwork;
import com.seldelor.platform.model.topology.app.docker.dockerhost.DockerVolume;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one container as one side of a comparison. The other side arrives as an ICompare whose
 * original object each attribute method casts to DockerContainer inside a try block, so a partner
 * wrapping any other type ends in a logged error rather than a thrown exception.
 */
public class DockerContainerCompare
  extends SoftwareContainerCompare
{
  /**
   * One logger shared by all instances. Its debug and trace lines record each attribute's left and
   * right values and which branch of the matching logic was taken.
   */
  private static Logger logger = LogFactory.getLogger(DockerContainerCompare.class);
  
  /**
   * The container this comparator stands for. It is null until the one-argument constructor or
   * setOriginalObject sets it, and every other method reads it through getOriginalObject; equals,
   * hashCode and toString fall back to their catch paths while it is null.
   */
  private DockerContainer originalObject = null;
  
  /**
   * Binds the comparator to a container at creation, so it is ready for use without a separate
   * setOriginalObject call.
   */
  public DockerContainerCompare(DockerContainer o)
  {
    this.originalObject = o;
  }
  
  /**
   * Leaves originalObject null. A comparator built this way, as the
   * Class.forName(...).newInstance() calls in this file build theirs, must receive
   * setOriginalObject before any other method is called.
   */
  public DockerContainerCompare() {}
  
  /**
   * The cast means that passing any ModelObject that is not a DockerContainer throws
   * ClassCastException here, before any comparison starts.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = ((DockerContainer)mo);
  }
  
  /**
   * Returned as the general ModelObject type so that callers working only through ICompare can
   * read the guid without knowing the container type.
   */
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  /**
   * Two comparators are equal when their original objects carry equal guids, whatever comparator
   * class the other side is. A failure is swallowed and yields false: an argument that is not an
   * ICompare throws ClassCastException, and a null argument, a missing original object or a null
   * guid on this side throws NullPointerException.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // Example: two comparators wrapping different container instances that report the same guid
      // are equal, so they collapse to one entry in hash-based collections.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {}
    return false;
  }
  
  /**
   * Hashes the same guid that equals compares, which keeps the two methods consistent. Without an
   * original object or a guid it uses the inherited hash instead; that still agrees with equals,
   * because such a comparator never equals anything.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {}
    return super.hashCode();
  }
  
  /**
   * Produces the class name followed by the guid. The debug lines that log leftGuid and rightGuid
   * print this text, and it falls back to the inherited toString while no original object is set.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
      return super.toString();
    }
  }
  
  /**
   * Decides whether two containers count as the same logical container after isSameObject has said
   * they are not the same object. It returns true when both have a name and the names are equal.
   * Failing that, it returns true when both have a managedSystemName and those are equal, and it
   * returns false in every other case. An attribute missing on either side counts as a mismatch,
   * so two unnamed containers are never similar through their names. The volume and network loops
   * below call this same test on their element comparators before a deep compareObject.
   */
  public boolean similarObject(ICompare o)
  {
    boolean notSimilar = false;
    // A null partner is never similar.
    if (o == null) {
      return notSimilar;
    }
    try
    {
      // Logging only. A missing original object or guid here is logged as an error but does not
      // stop the similarity test.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    String attrName = "name";
    logger.debug("attribute name: " + attrName);
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        // Each side's value is read only when its has-method reports it present. Otherwise the
        // value stays null, and one null side is enough to make the pair not similar for this
        // attribute.
        if (((DockerContainer)getOriginalObject()).hasName())
        {
          left = ((DockerContainer)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((DockerContainer)o.getOriginalObject()).hasName())
        {
          right = ((DockerContainer)o.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // Worked case: names c1 and c1 leave notSimilar false, and the method returns true at
        // once. Names c1 and c2, or a name on only one side, set notSimilar and fall through to
        // the managedSystemName test.
        if ((left != null) && (right != null))
        {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
        else {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        // A failure, such as a partner that does not wrap a DockerContainer, counts as not similar
        // instead of propagating.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // A name match settles the question. managedSystemName is consulted only when the names did
    // not match.
    if (!notSimilar) {
      return true;
    }
    // Reset so that the second test starts fresh instead of inheriting the failed name result.
    notSimilar = false;
    attrName = "managedSystemName";
    logger.debug("attribute name: " + attrName);
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        // Same presence rule as for name: a managedSystemName missing on either side leaves that
        // side null.
        if (((DockerContainer)getOriginalObject()).hasManagedSystemName())
        {
          left = ((DockerContainer)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((DockerContainer)o.getOriginalObject()).hasManagedSystemName())
        {
          right = ((DockerContainer)o.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        // Example: names c1 and c2 with both managedSystemName values equal to h1 still return
        // true, so two containers with different names but the same managedSystemName count as
        // similar.
        if ((left != null) && (right != null))
        {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
        else {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        // As with the name test, any exception here makes the pair not similar.
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar) {
      return true;
    }
    // Reached only when neither attribute is present and equal on both sides.
    return false;
  }
  
  /**
   * Compares dockerContainerStatus with equals. A PrimitiveCompareResults is recorded under that
   * name only when exactly one side has a value or the two values are unequal; if both are missing
   * or both are equal, nothing is recorded.
   */
  void compareAttribute_dockerContainerStatus(DockerContainerCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DockerContainer)getOriginalObject()).hasDockerContainerStatus())
      {
        left = ((DockerContainer)getOriginalObject()).getDockerContainerStatus();
        logger.debug("left=" + left);
      }
      if (((DockerContainer)o.getOriginalObject()).hasDockerContainerStatus())
      {
        right = ((DockerContainer)o.getOriginalObject()).getDockerContainerStatus();
        logger.debug("right=" + right);
      }
      // Example: left s1 with the right missing records (s1, null); s1 against s1 records nothing;
      // s1 against s2 records (s1, s2).
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("dockerContainerStatus", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("dockerContainerStatus", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare - Diff = dockerContainerStatus");
          results.addNestedResults("dockerContainerStatus", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      // Any failure, such as a partner that does not wrap a DockerContainer, is logged, and this
      // attribute then contributes no entry.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the two containers' volume arrays as unordered collections and gathers the outcome in
   * one ArrayCompareResults. Elements found only on the left go to addNestedResultsLeft and
   * elements found only on the right go to addNestedResultsRight. Paired elements whose deep
   * comparison finds differences go to addNestedResultsMatch. Pairing tries isSameObject first and
   * then similarObject on comparators built for the pair. The array result is attached under
   * dockerVolumes only if it holds something, and the elapsed time is logged at the end.
   */
  void compareAttribute_dockerVolumes(DockerContainerCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Start time for the duration logged when the method finishes.
    long starttime = System.currentTimeMillis();
    
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    DockerVolume[] leftArray = null;
    DockerVolume[] rightArray = null;
    try
    {
      // Reading both arrays is kept apart from the matching. A failure while reading leaves any
      // side not yet read as null, and the branches below treat null exactly like an empty array.
      if (((DockerContainer)getOriginalObject()).hasDockerVolumes()) {
        leftArray = ((DockerContainer)getOriginalObject()).getDockerVolumes();
      }
      if (((DockerContainer)o.getOriginalObject()).hasDockerVolumes()) {
        rightArray = ((DockerContainer)o.getOriginalObject()).getDockerVolumes();
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Left missing or empty with a non-empty right: every right element is reported as
      // right-only, and no pairing is attempted.
      if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
      {
        for (int ri = 0; ri < rightArray.length; ri++)
        {
          compareRight = new DockerVolumeCompare((DockerVolume)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare - Diff = dockerVolumes, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
      else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
      {
        // Mirror case: right missing or empty with a non-empty left, so every left element is
        // reported as left-only.
        for (int li = 0; li < leftArray.length; li++)
        {
          compareLeft = new DockerVolumeCompare((DockerVolume)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare - Diff = dockerVolumes, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      }
      // both sides non-empty
      else if ((leftArray != null) && (leftArray.length != 0))
      {
        // Only the left length is tested to reach this branch, because the branch above already
        // took every case of a non-empty left with an empty right, so rightArray is non-empty
        // here. When both arrays are empty, no branch runs and nothing is recorded.
        logger.debug("dockerVolumes(com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        
        // Lists allow matched elements to be removed from both sides. Each right element can
        // therefore pair with at most one left element, and whatever remains on the right
        // afterwards is unmatched.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
        // Walks the left list from its last index down, so removing the current element does not
        // shift the lower indices still to be visited. Worked example: left [v1, v2] and right
        // [v2, v3], where v3 is similar to neither. v2 at index 1 fails against v3, then matches
        // v2 by isSameObject, and both v2 entries are removed. v1 then fails against v3 and is
        // reported left-only, and v3 is reported right-only by the loop after this one.
        for (int li = leftList.size() - 1; li >= 0; li--)
        {
          boolean matchFound = false;
          Object left = leftList.get(li);
          // The left element's model interface is looked up once and reused against every right
          // candidate.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          // Candidates are also taken from the end, and the inner loop stops at the first pairing,
          // so when several right elements qualify, the one with the highest remaining index is
          // paired.
          for (int ri = rightList.size() - 1; ri >= 0; ri--)
          {
            Object right = rightList.get(ri);
            
            // An identical object on both sides is a match with nothing to report, so the pair is
            // dropped without building any comparators.
            boolean sameObject = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
            if (sameObject)
            {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            logger.trace("(dockerVolumessame object NOT found.");
            
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // getCompareClassInfo relates the two element interfaces against the DockerVolume base
            // type and returns a map from a relationship case to the comparator class to use. Only
            // the entry the key iterator yields first is read.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.docker.dockerhost.DockerVolume");
            
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            boolean diff = false;
            // Each side gets a fresh comparator of that single class, built through its
            // no-argument constructor and then given its element, so both elements are compared
            // through the same attribute set.
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            logger.debug("(dockerVolumes leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            
            // Elements that are neither the same object nor similar are not paired. The inner loop
            // moves on to the next right candidate, and the left element may end up left-only.
            boolean flag = compareLeft.similarObject(compareRight);
            if (flag)
            {
              logger.debug("****** calling compareObject for attribute dockerVolumes");
              // The refMap of this call is passed on, so nested comparisons share the record of
              // pairs already compared.
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              // Differences from the deep comparison are recorded as a matched pair together with
              // its nested results.
              if (!r.isEmpty())
              {
                arrayCmp.addNestedResultsMatch(r);
              }
              else
              {
                int i;
                // An empty deep comparison can still hide a difference when the two elements have
                // different model types, because the shared comparator reads only the common
                // attributes. The case number decides how to look further; the log text of each
                // case names it: 1 same type, 2 left is the supertype, 3 right is the supertype, 4
                // sibling types, 5 null, 6 unsupported relationship.
                switch (compareCase.intValue())
                {
                case 1: 
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
                case 2: 
                  // Left is the more general type. A comparator for the right element's own type
                  // checks whether the right element sets any attribute the shared comparator
                  // could not see; if so, the pair is recorded with an extra Object Class Type
                  // entry giving both type names.
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else
                  {
                    // Otherwise the code climbs the right type's interface hierarchy toward the
                    // left type. At each interface that the left type is assignable from, a
                    // comparator for that intermediate type is asked whether the right element
                    // sets a non-null attribute. sClass advances to the interface being examined,
                    // so each pass of the while loop reads interfaces one level higher.
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd)
                    {
                      Class[] supers = sClass.getInterfaces();
                      for (i = 0; i < supers.length; i++)
                      {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        String rootClass = rootCls.getName();
                        // Reaching the left type itself means no intermediate type exposed an
                        // extra value. The pair differs in type only; this is logged as a warning,
                        // and the empty result is not added.
                        if (supers[i].getName().equals(rootClass))
                        {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          
                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        // An interface outside the left type's hierarchy is skipped. If it is the
                        // last interface at this level, the climb stops with a warning.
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
                          // This interface still lies between the two types, so its own comparator
                          // checks the right element at this level.
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        // The first level that reveals a value ends the climb and records the type
                        // difference on the matched pair.
                        if (diff)
                        {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          
                          arrayCmp.addNestedResultsMatch(r);
                          
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }
                  break;
                case 3: 
                  // Right is the more general type: the same test as the previous case with the
                  // sides swapped. It starts from a comparator for the left element's own type.
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else
                  {
                    // The fallback climbs the left type's interfaces toward the right type,
                    // testing each assignable interface through its own comparator bound to the
                    // left element.
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd)
                    {
                      Class[] supers = sClass.getInterfaces();
                      for (i = 0; i < supers.length; i++)
                      {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        String rootClass = rootCls.getName();
                        // Arriving at the right type ends the climb with a warning and adds no
                        // entry.
                        if (supers[i].getName().equals(rootClass))
                        {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          
                          ctd = false;
                          break;
                        }
                        sClass = supers[i];
                        // A non-assignable last interface at a level also ends the climb, with its
                        // own warning.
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
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                          
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        // The first intermediate level with a non-null attribute on the left
                        // element records the type difference and stops.
                        if (diff)
                        {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          
                          arrayCmp.addNestedResultsMatch(r);
                          
                          ctd = false;
                          break;
                        }
                      }
                    }
                  }
                  break;
                case 4: 
                  // Sibling types share only the base type, so each side is checked with a
                  // comparator for its own type: the left first, then the right only if the left
                  // found nothing. Either finding records the type difference; if neither finds
                  // anything, a warning is logged.
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else
                  {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }
                  }
                  break;
                case 5: 
                  // Cases 5 and 6 only log. The pair is still treated as matched below, so neither
                  // element is reported as missing.
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  break;
                case 6: 
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  
                  break;
                }
              }
              // Every similar pair is removed from both lists whatever its case produced, so it
              // cannot be reported again as left-only or right-only.
              logger.debug("(dockerVolumessimilar object found.  shrinking list.");
              logger.debug("removing left: " + left);
              leftList.remove(left);
              logger.debug("removing right: " + right);
              rightList.remove(right);
              matchFound = true;
              // Ends the inner loop, so one left element consumes at most one right element.
              break;
            }
          }
          // No right candidate was the same object or similar, so this left element is reported as
          // left-only through a fresh DockerVolumeCompare that only hands back its original
          // object.
          if (!matchFound)
          {
            compareLeft = new DockerVolumeCompare((DockerVolume)left);
            logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare - Diff = dockerVolumes, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        logger.debug("(dockerVolumes) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        // Whatever is still in rightList paired with no left element and is reported as
        // right-only.
        for (int ri = rightList.size() - 1; ri >= 0; ri--)
        {
          compareRight = new DockerVolumeCompare((DockerVolume)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare - Diff = dockerVolumes, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
    }
    catch (Exception e)
    {
      // A failure anywhere in the matching, including a comparator class that cannot be loaded or
      // instantiated, is logged. Entries collected before the failure are still attached below.
      logger.error(e.toString(), e);
    }
    // An array with no differences adds no dockerVolumes key at all.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("dockerVolumes", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for dockerVolumes(com.seldelor.comparison.topology.app.docker.dockerhost.DockerVolumeCompare) exec time: " + (endtime - starttime));
  }
  
  /**
   * Compares the single image reference. If one side is missing, an ObjectCompareResults with null
   * on that side is recorded. If both are present and isSameObject is false, a deep comparison
   * runs through a comparator chosen by getCompareClassInfo against the DockerImage base type,
   * followed by the same type-case checks as the array code. No similarObject test is made before
   * the deep comparison.
   */
  void compareAttribute_image(DockerContainerCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DockerContainer)getOriginalObject()).hasImage())
      {
        left = ((DockerContainer)getOriginalObject()).getImage();
        logger.debug("left=" + left);
      }
      if (((DockerContainer)o.getOriginalObject()).hasImage())
      {
        right = ((DockerContainer)o.getOriginalObject()).getImage();
        logger.debug("right=" + right);
      }
      // Example: an image set only on the right records image as (null, right image); an image set
      // only on the left records (left image, null).
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare - Diff = image");
        results.addNestedResults("image", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare - Diff = image");
        results.addNestedResults("image", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && 
        (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        // Reached with both sides present, because the OR above only rules out both missing once
        // the one-sided cases have been taken. Objects equal by isSameObject record nothing.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        // The expected base type is passed by name. The first key of the returned map is the
        // relationship case, and its value is the comparator class used for both sides.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.docker.dockerhost.DockerImage");
        
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        
        String leftCompareClassName = null;
        String rightCompareClassName = null;
        boolean diff = false;
        
        // Both comparators are created from the same class through the no-argument constructor and
        // receive their objects afterwards.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        
        logger.debug("****** calling compareObject for attribute image");
        // Differences go straight under image. An empty result falls through to the type-case
        // checks, which may still add it with an Object Class Type entry.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty())
        {
          results.addNestedResults("image", r);
        }
        else
        {
          int i;
          // Case handling matches the volume elements, except that findings go into results under
          // image instead of into an array result.
          switch (compareCase.intValue())
          {
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          case 2: 
            // Left holds the general type: the right image's own comparator decides whether the
            // right side carries values that the shared comparison skipped.
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("image", r);
            }
            else
            {
              // Fallback climb from the right image's type toward the left type, one interface
              // level per pass of the while loop.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  String rootClass = rootCls.getName();
                  // Reaching the left type by name with no intermediate findings logs a warning
                  // and leaves image without an entry.
                  if (supers[i].getName().equals(rootClass))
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
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  // The first intermediate level with a non-null attribute adds the result under
                  // image and ends the climb.
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("image", r);
                    
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 3: 
            // Right holds the general type: the same check with the sides swapped, starting from
            // the left image's own comparator.
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("image", r);
            }
            else
            {
              // Fallback climb from the left image's type toward the right type.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  String rootClass = rootCls.getName();
                  if (supers[i].getName().equals(rootClass))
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
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  // The first intermediate level with a non-null attribute on the left image
                  // records the type difference under image.
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("image", r);
                    
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 4: 
            // Sibling image types: the left is checked first, then the right only if the left
            // showed nothing; if neither shows anything, only a warning is logged.
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("image", r);
            }
            else
            {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                
                results.addNestedResults("image", r);
              }
              else
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }
            break;
          case 5: 
            // These two cases log a warning and add nothing to results.
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            
            break;
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            
            break;
          }
        }
      }
      return;
    }
    catch (Exception e)
    {
      // Failures, including reflective loading of a comparator class, are logged, and image is
      // left without an entry.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Applies the same unordered matching as dockerVolumes to the DockerNetwork array.
   * DockerNetworkCompare wraps one-sided elements, DockerNetwork is the base type given to
   * getCompareClassInfo, and the outcome is attached under networks.
   */
  void compareAttribute_networks(DockerContainerCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    DockerNetwork[] leftArray = null;
    DockerNetwork[] rightArray = null;
    try
    {
      // A failed read leaves the unread side null, which the branches below treat as empty.
      if (((DockerContainer)getOriginalObject()).hasNetworks()) {
        leftArray = ((DockerContainer)getOriginalObject()).getNetworks();
      }
      if (((DockerContainer)o.getOriginalObject()).hasNetworks()) {
        rightArray = ((DockerContainer)o.getOriginalObject()).getNetworks();
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Left missing or empty with a non-empty right: every network on the right is reported as
      // right-only.
      if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
      {
        for (int ri = 0; ri < rightArray.length; ri++)
        {
          compareRight = new DockerNetworkCompare((DockerNetwork)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare - Diff = networks, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
      else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
      {
        // Right missing or empty with a non-empty left: every network on the left is reported as
        // left-only.
        for (int li = 0; li < leftArray.length; li++)
        {
          compareLeft = new DockerNetworkCompare((DockerNetwork)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare - Diff = networks, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      }
      // both sides non-empty
      else if ((leftArray != null) && (leftArray.length != 0))
      {
        // Both arrays are non-empty here; two empty arrays skip all three branches and record
        // nothing.
        logger.debug("networks(com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
        // Backward walk over the left networks, so removing the current element does not disturb
        // the lower indices still to be visited.
        for (int li = leftList.size() - 1; li >= 0; li--)
        {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          for (int ri = rightList.size() - 1; ri >= 0; ri--)
          {
            Object right = rightList.get(ri);
            
            // Identical networks on both sides are removed without any comparison.
            boolean sameObject = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
            if (sameObject)
            {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            logger.trace("(networkssame object NOT found.");
            
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // Chooses the relationship case and the shared comparator class for this left and
            // right network pair.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.docker.dockerhost.DockerNetwork");
            
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            boolean diff = false;
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            logger.debug("(networks leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            
            // Only a similar pair goes on to the deep comparison; otherwise the next right
            // candidate is tried.
            boolean flag = compareLeft.similarObject(compareRight);
            if (flag)
            {
              logger.debug("****** calling compareObject for attribute networks");
              // A non-empty deep result for a similar pair is recorded as a match.
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              if (!r.isEmpty())
              {
                arrayCmp.addNestedResultsMatch(r);
              }
              else
              {
                int i;
                // Type-case follow-up for an empty deep result, identical to the volume version
                // and differing only in the element type.
                switch (compareCase.intValue())
                {
                case 1: 
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;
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
                  }
                  else
                  {
                    // Climbs from the right network's type toward the left type, testing each
                    // intermediate interface's comparator.
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd)
                    {
                      Class[] supers = sClass.getInterfaces();
                      for (i = 0; i < supers.length; i++)
                      {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        String rootClass = rootCls.getName();
                        if (supers[i].getName().equals(rootClass))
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
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
                  }
                  break;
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
                  }
                  else
                  {
                    // Climbs from the left network's type toward the right type.
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd)
                    {
                      Class[] supers = sClass.getInterfaces();
                      for (i = 0; i < supers.length; i++)
                      {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        String rootClass = rootCls.getName();
                        if (supers[i].getName().equals(rootClass))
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
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                          
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
                  }
                  break;
                case 4: 
                  // Sibling network types: each side's own comparator is checked in turn, the left
                  // first.
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else
                  {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }
                  }
                  break;
                case 5: 
                  // Cases 5 and 6 log a warning, yet the pair still counts as matched and is
                  // removed below.
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  break;
                case 6: 
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  
                  break;
                }
              }
              logger.debug("(networkssimilar object found.  shrinking list.");
              logger.debug("removing left: " + left);
              // Similar pairs leave both lists whatever their case decided.
              leftList.remove(left);
              logger.debug("removing right: " + right);
              rightList.remove(right);
              matchFound = true;
              break;
            }
          }
          // An unpaired left network is reported as left-only.
          if (!matchFound)
          {
            compareLeft = new DockerNetworkCompare((DockerNetwork)left);
            logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare - Diff = networks, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        logger.debug("(networks) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        // Right networks still unpaired are reported as right-only.
        for (int ri = rightList.size() - 1; ri >= 0; ri--)
        {
          compareRight = new DockerNetworkCompare((DockerNetwork)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare - Diff = networks, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
    }
    catch (Exception e)
    {
      // Logged failures keep the entries already gathered, and those entries are attached below.
      logger.error(e.toString(), e);
    }
    // No networks key is added when nothing differs.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("networks", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for networks(com.seldelor.comparison.topology.app.docker.dockerhost.DockerNetworkCompare) exec time: " + (endtime - starttime));
  }
  
  /**
   * Applies the same single-reference comparison as image to swarmService. The base type handed to
   * getCompareClassInfo is named in the dockerswarm package, not the dockerhost one.
   */
  void compareAttribute_swarmService(DockerContainerCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DockerContainer)getOriginalObject()).hasSwarmService())
      {
        left = ((DockerContainer)getOriginalObject()).getSwarmService();
        logger.debug("left=" + left);
      }
      if (((DockerContainer)o.getOriginalObject()).hasSwarmService())
      {
        right = ((DockerContainer)o.getOriginalObject()).getSwarmService();
        logger.debug("right=" + right);
      }
      // Example: a swarm service set only on the left records (left service, null) under
      // swarmService.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare - Diff = swarmService");
        results.addNestedResults("swarmService", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare - Diff = swarmService");
        results.addNestedResults("swarmService", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && 
        (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        // Both sides are present and are not the same object by isSameObject, so their model
        // interfaces decide the relationship case.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.docker.dockerswarm.SwarmService");
        
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        
        String leftCompareClassName = null;
        String rightCompareClassName = null;
        boolean diff = false;
        
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        
        logger.debug("****** calling compareObject for attribute swarmService");
        // A deep comparison through the shared comparator class; a non-empty result goes under
        // swarmService.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty())
        {
          results.addNestedResults("swarmService", r);
        }
        else
        {
          int i;
          // An empty deep result goes through the same type cases as image, with findings added
          // under swarmService.
          switch (compareCase.intValue())
          {
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          case 2: 
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("swarmService", r);
            }
            else
            {
              // Climbs from the right service type toward the left type when the right type's own
              // comparator found nothing.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  String rootClass = rootCls.getName();
                  if (supers[i].getName().equals(rootClass))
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
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("swarmService", r);
                    
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 3: 
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("swarmService", r);
            }
            else
            {
              // Climbs from the left service type toward the right type when the left type's own
              // comparator found nothing.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  String rootClass = rootCls.getName();
                  if (supers[i].getName().equals(rootClass))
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
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("swarmService", r);
                    
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 4: 
            // Sibling service types are checked one side at a time, the left first.
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("swarmService", r);
            }
            else
            {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                
                results.addNestedResults("swarmService", r);
              }
              else
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }
            break;
          case 5: 
            // Cases 5 and 6 only log and add nothing.
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            
            break;
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            
            break;
          }
        }
      }
      return;
    }
    catch (Exception e)
    {
      // Any failure is logged, and swarmService gets no entry.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Applies the same scalar equals comparison as dockerContainerStatus to task. The entry goes
   * under task only when exactly one side has a value or the two values are unequal.
   */
  void compareAttribute_task(DockerContainerCompare o, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DockerContainer)getOriginalObject()).hasTask())
      {
        left = ((DockerContainer)getOriginalObject()).getTask();
        logger.debug("left=" + left);
      }
      if (((DockerContainer)o.getOriginalObject()).hasTask())
      {
        right = ((DockerContainer)o.getOriginalObject()).getTask();
        logger.debug("right=" + right);
      }
      // Example: t1 against a missing right records (t1, null); t1 against t1 records nothing.
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("task", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("task", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.docker.dockerhost.DockerContainerCompare - Diff = task");
          results.addNestedResults("task", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      // A failure is logged, and task is left out of the results.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Entry point without a refMap: a fresh TwoDimensionalMap starts with no recorded pairs and is
   * then shared by every nested comparison of this call.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Runs the whole comparison. After an early exit for pairs already recorded in refMap, the
   * inherited comparison fills results. Each container attribute is then compared, and every
   * comparison adds its differences to the same results object, which is returned.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // Both objects' model interface names are resolved up front for the debug line.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // refMap is looked up with this comparator and the partner as the two keys. A non-null entry
    // means the pair was compared already, so the method returns a results object naming only the
    // two originals instead of descending again.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // getAllAttributes is called on both objects before any attribute is read; its return values
    // are discarded, so only its effect on the objects matters here.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // The inherited comparison runs first and returns the results object into which all six
    // container attributes are then written.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    DockerContainerCompare obj;
    try
    {
      // A partner that is not a DockerContainerCompare gets only the inherited comparison, because
      // each method below takes this class as its partner type.
      obj = (DockerContainerCompare)o;
    }
    catch (Exception ex)
    {
      return results;
    }
    // Each call reads both sides on its own and writes under its own key, so the order only sets
    // the order in which entries are added.
    compareAttribute_dockerContainerStatus(obj, results, includeDynamic, includeDeep, refMap);
    
    compareAttribute_dockerVolumes(obj, results, includeDynamic, includeDeep, refMap);
    
    compareAttribute_image(obj, results, includeDynamic, includeDeep, refMap);
    
    compareAttribute_networks(obj, results, includeDynamic, includeDeep, refMap);
    
    compareAttribute_swarmService(obj, results, includeDynamic, includeDeep, refMap);
    
    compareAttribute_task(obj, results, includeDynamic, includeDeep, refMap);
    
    // Empty results mean no inherited or container attribute differed; they are not null.
    return results;
  }
  
  /**
   * Reports whether this container sets any of the six attributes declared for DockerContainer,
   * checking status, volumes, image, networks, swarmService and task in that order and stopping at
   * the first hit. Type cases like those in this file's attribute methods call it on a comparator
   * for the more specific type. Inherited attributes are not checked.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    logger.trace("hasNotNullAttr() - this original object: " + (DockerContainer)getOriginalObject());
    try
    {
      // An attribute counts only when its has-method reports it present and its value is non-null.
      if (((DockerContainer)getOriginalObject()).hasDockerContainerStatus())
      {
        logger.trace("dockerContainerStatus=" + ((DockerContainer)getOriginalObject()).getDockerContainerStatus());
        if (((DockerContainer)getOriginalObject()).getDockerContainerStatus() != null)
        {
          foundNotNullAttr = true;
          logger.trace("dockerContainerStatus is not null");
          return foundNotNullAttr;
        }
      }
      // Arrays count only when non-empty, so an empty volume array is treated like a missing one,
      // as the array comparison does.
      if (((DockerContainer)getOriginalObject()).hasDockerVolumes())
      {
        logger.trace("dockerVolumes=" + ((DockerContainer)getOriginalObject()).getDockerVolumes());
        logger.trace("dockerVolumes array length=" + (((DockerContainer)getOriginalObject()).getDockerVolumes() == null ? null : ((DockerContainer)getOriginalObject()).getDockerVolumes().length));
        if ((((DockerContainer)getOriginalObject()).getDockerVolumes() != null) && 
          (((DockerContainer)getOriginalObject()).getDockerVolumes().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("dockerVolumes is not null");
          return foundNotNullAttr;
        }
      }
      if (((DockerContainer)getOriginalObject()).hasImage())
      {
        logger.trace("image=" + ((DockerContainer)getOriginalObject()).getImage());
        if (((DockerContainer)getOriginalObject()).getImage() != null)
        {
          foundNotNullAttr = true;
          logger.trace("image is not null");
          return foundNotNullAttr;
        }
      }
      // The networks array likewise counts only with at least one element.
      if (((DockerContainer)getOriginalObject()).hasNetworks())
      {
        logger.trace("networks=" + ((DockerContainer)getOriginalObject()).getNetworks());
        logger.trace("networks array length=" + (((DockerContainer)getOriginalObject()).getNetworks() == null ? null : ((DockerContainer)getOriginalObject()).getNetworks().length));
        if ((((DockerContainer)getOriginalObject()).getNetworks() != null) && 
          (((DockerContainer)getOriginalObject()).getNetworks().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("networks is not null");
          return foundNotNullAttr;
        }
      }
      if (((DockerContainer)getOriginalObject()).hasSwarmService())
      {
        logger.trace("swarmService=" + ((DockerContainer)getOriginalObject()).getSwarmService());
        if (((DockerContainer)getOriginalObject()).getSwarmService() != null)
        {
          foundNotNullAttr = true;
          logger.trace("swarmService is not null");
          return foundNotNullAttr;
        }
      }
      // task is the last attribute checked before reporting false.
      if (((DockerContainer)getOriginalObject()).hasTask())
      {
        logger.trace("task=" + ((DockerContainer)getOriginalObject()).getTask());
        if (((DockerContainer)getOriginalObject()).getTask() != null)
        {
          foundNotNullAttr = true;
          logger.trace("task is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e)
    {
      // A failure while reading stops the scan; because every hit returns at once, the result is
      // then false.
      logger.error(e.toString(), e);
    }
    // False when none of the six attributes is set.
    return foundNotNullAttr;
  }
}
