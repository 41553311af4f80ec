package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoDatabase;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two DominoServer objects attribute by attribute; each compareAttribute_ method adds its
 * differences to the given results under the attribute name.
 */
public class DominoServerCompare extends AppServerCompare {
  
  private static Logger logger = LogFactory.getLogger(DominoServerCompare.class);


//===================================================================================
          
  void compareAttribute_databases (DominoServerCompare obj, ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Database lists are compared only in deep mode; otherwise nothing is added to the results.
    if (!includeDeep)
      return;
    long starttime =  System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    try {
      // A server without databases leaves its array null, and null is treated the same as an empty
      // array below.
      if (((DominoServer) this.getOriginalObject()).hasDatabases()) {
        leftArray = ((DominoServer) this.getOriginalObject()).getDatabases();
      }
      if (((DominoServer) obj.getOriginalObject()).hasDatabases()) {
        rightArray = ((DominoServer) obj.getOriginalObject()).getDatabases();
      }
    }
    catch (Exception e) 
    {
      // A failure while reading either side is logged and that side stays null, so the comparison
      // goes on as if it had no databases.
      logger.error(e.toString(), e); 
    }           
    try {

      ICompare compareLeft = null;
      ICompare compareRight = null;
    
      // Both sides empty gives no difference at all.
      if ((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0))
        ;  // skip since no value for both data
      else if ((leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0))
      {
        // Right only: every right database is reported as missing on the left.
        for (int ri=0; ri<rightArray.length; ri++)
        {
          compareRight = new DominoDatabaseCompare ((DominoDatabase)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = databases, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
      else if ((leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0))
      {
        // Left only: every left database is reported as missing on the right.
        for (int li=0; li<leftArray.length; li++)
        {      
          compareLeft = new DominoDatabaseCompare ((DominoDatabase)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = databases, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      }
      else if ((leftArray!=null && leftArray.length!=0) && (rightArray!=null && rightArray.length!=0)) 
      {      
        logger.debug("databases(com.seldelor.comparison.topology.app.lotus.DominoServerCompare)"+
                             "leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);    
      
        // Works on list copies because matched elements are removed while pairing.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
      
        ObjectCompareResults r;      
        // Walks the left list from the end so removing the current element never shifts an index
        // still to be visited.
        for (int li = ((List)leftList).size()-1; li >= 0 ; li--) 
        {
          boolean matchFound=false;
          Object left = ((List)leftList).get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          // Also walks backwards; a removal is always followed by a break, so the shifted indices
          // are never read.
          for (int ri = ((List)rightList).size()-1; ri >= 0; ri--) 
          {
            Object right  = ((List)rightList).get(ri);
          
            //## If same guid, then use same XML tag compare object
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
              ((List)leftList).remove(left);
              ((List)rightList).remove(right);
              matchFound = true;
              break;
            }

            logger.trace("(databasessame object NOT found.");
          
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            String compareClassName = null;
            int compareCase;
            //## found diff guid, then find valid compare object           
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                                                  "com.seldelor.platform.model.topology.app.lotus.DominoDatabase");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // Only the first key is read, so the map is expected to hold a single
            // case-to-class-name entry.
            compareCase = ((Integer)iter.next()).intValue();
            compareClassName = (String) compareClassInfo.get(new Integer(compareCase));
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            // Both sides use the same compare class, chosen for the two actual types, so
            // similarObject and compareObject see a common attribute set.
            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right); 
            logger.debug("(databases leftGuid=" + compareLeft.toString() +
                                "; rightGuid=" + compareRight.toString());
            // Not similar means this right element is not the partner; the next one is tried, and
            // left stays unmatched if none fits.
            if(!compareLeft.similarObject(compareRight)) 
              continue;          
            if (includeDeep) 
            {
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              boolean diff = false;
              logger.debug("****** calling compareObject for attribute databases");
              r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              // An empty result from the common compare class can still hide a difference in
              // subclass-only attributes, so the switch below checks those by type relation.
              if (!r.isEmpty())
              {
                arrayCmp.addNestedResultsMatch(r);
              }
              else
                switch (compareCase) 
                {
                  // Same type with an empty result means a real match and nothing is recorded.
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    // Left is the supertype, so any non-null attribute on the right's own compare
                    // class counts as a difference and the class names are recorded.
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    } 
                    else
                    {
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;
                      // Each pass checks the interfaces of the class left in sClass, which is
                      // reassigned inside the loop, so the walk moves up the interface hierarchy.
                      while (ctd)
                      {  
                        Class[] supers = sClass.getInterfaces();
                        for (int i=0; i<supers.length; i++)
                        {
                          logger.trace("supers["+i+"] name: "+supers[i].getName());
                          if (supers[i].getName().equals("rootClass.getName()"))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          }
                          sClass = supers[i];
                          // Only interfaces assignable to the left's root type are checked for
                          // non-null attributes.
                          if (rootCls.isAssignableFrom(sClass)) 
                          {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          else
                          {
                            // Reaching the last interface with none assignable ends the walk, so
                            // it cannot loop forever on an unrelated hierarchy.
                            if (i == supers.length-1)
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;                              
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
                    }
                    break;
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                   
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    // Mirror of case 2: the right is the supertype, so the left's own subclass
                    // attributes are checked.
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                    } 
                    else
                    {
                      Class sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(rightActualClass.getName());
                      boolean ctd = true;
                      // Same interface walk as case 2, with the roles of left and right swapped.
                      while (ctd)
                      {  
                        Class[] supers = sClass.getInterfaces();
                        for (int i=0; i<supers.length; i++)
                        {
                          logger.trace("supers["+i+"] name: "+supers[i].getName());
                          if (supers[i].getName().equals("rootClass.getName()"))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          }
                          sClass = supers[i];
                          if (rootCls.isAssignableFrom(sClass)) 
                          {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          else
                          {
                            if (i == supers.length-1)
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;                              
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
                    }
                    break;
                  case 4:
                    // Sibling types share no subclass, so each side's own attributes are checked
                    // in turn, left first, and the first non-null one records a difference.
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                                        
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      } 
                      else
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                         leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }
                    break;
                  case 5:
                    // Nulls never reach here, because empty arrays are handled before this loop.
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                         leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    break;
                }
            }
            // Reached after a similar pair has been compared; both elements leave their lists so
            // neither is paired again.
            logger.debug("(databasessimilar object found.  shrinking list.");

            logger.debug("removing left: " + left);
            ((List)leftList).remove(left);
            logger.debug("removing right: " + right);
            ((List)rightList).remove(right);
            matchFound = true;
            break;
          }  
          // A left element with no similar partner on the right is reported as missing on the
          // right.
          if (!matchFound)
          {
            compareLeft = new DominoDatabaseCompare ((DominoDatabase)left);
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = databases, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        logger.debug("(databases) leftList lengh="+((List)leftList).size()+"; rightList length="+((List)rightList).size());
        // Whatever is still in the right list found no partner and is reported as missing on the
        // left.
        for (int ri=((List)rightList).size()-1; ri>=0; ri--)
        {
          compareRight = new DominoDatabaseCompare ((DominoDatabase)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = databases, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }

    } 
    catch (Exception e) 
    {
      // Any failure stops the pairing, but the results gathered so far are still added below.
      logger.error(e.toString(), e); 
    }
    // The databases entry is added only when there is some difference, so an identical pair leaves
    // no trace.
    if (!arrayCmp.isEmpty())
      results.addNestedResults("databases", arrayCmp);
    long endtime =  System.currentTimeMillis();                                            
    logger.debug("array comparison for databases" + "(com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare) exec time: " + (endtime - starttime));
    return;
  }
  

//===================================================================================
          
  void compareAttribute_directoryAssistanceDatabaseName (DominoServerCompare obj, ObjectCompareResults results,
                                                         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try {

      Object left = null;
      Object right = null;

      if (((DominoServer) this.getOriginalObject()).hasDirectoryAssistanceDatabaseName()) {
        left = ((DominoServer) this.getOriginalObject()).getDirectoryAssistanceDatabaseName();
        logger.debug("left=" + left);
      }

      if (((DominoServer) obj.getOriginalObject()).hasDirectoryAssistanceDatabaseName()) {
        right = ((DominoServer) obj.getOriginalObject()).getDirectoryAssistanceDatabaseName();
        logger.debug("right=" + right);
      }

      // An absent value and a null value are treated alike; only a present value on one side, or
      // two unequal values, are recorded.
      if (left == null && right == null)
        ;  // skip since no value for both data      
      else if (left == null && right != null)
      {
        results.addNestedResults("directoryAssistanceDatabaseName", 
                                      new PrimitiveCompareResults(null, right));
      }
      else if (left != null && right == null)
      {
        results.addNestedResults("directoryAssistanceDatabaseName", 
                                      new PrimitiveCompareResults(left, null));
      }
      else if (!left.equals(right))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryAssistanceDatabaseName");
        results.addNestedResults("directoryAssistanceDatabaseName", 
                                      new PrimitiveCompareResults(left, right));
      }
    } 
    catch (Exception e) 
    {
      // Errors are logged and swallowed, so one bad attribute never stops the comparison of the
      // rest.
      logger.error(e.toString(), e); 
    }
    return;
  }


}
