package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SSoftwareServerCompare extends ICompare {
	private static Logger logger = LogFactory
					.getLogger(com.seldelor.comparison.topology.simple.SSoftwareServerCompare.class);

	void compareAttribute_deployedComponents(
		SSoftwareServerCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
	//compare ModelObject array includes static and dynamic attribute compare flags and info
  long starttime = System.currentTimeMillis();
  ArrayCompareResults arrayCmp = new ArrayCompareResults();
  Object[] leftArray = null;
  Object[] rightArray = null;

	try
	{
		if (((SSoftwareServer)getOriginalObject()).hasDeployedComponents())
		{
			leftArray = ((SSoftwareServer)getOriginalObject()).getDeployedComponents();
		 }
		if (((SSoftwareServer)obj.getOriginalObject()).hasDeployedComponents())
		{
			rightArray = ((SSoftwareServer)obj.getOriginalObject()).getDeployedComponents();
		 }
	}
	catch (Exception e)
	{
		logger.error(e.toString(), e);
	}

	try
	{

	ICompare compareLeft = null;;
	ICompare compareRight = null;;

	// Three outcomes follow: both arrays null or empty means nothing is recorded; only one side
	// populated means every element is reported as missing on the other side; both populated means
	// elements are paired. A null array and a zero-length array are treated alike throughout.
	if  (!( ((leftArray == null || leftArray.length == 0 ) && (rightArray == null || rightArray.length == 0 )) ) )
	{
	  if (! ((leftArray == null || leftArray.length == 0 ) && (rightArray != null && rightArray.length != 0 )) )
	  {
	    if (! ((rightArray == null || rightArray.length == 0 ) && (leftArray != null && leftArray.length != 0 )) )
	    {
  logger.debug("deployedComponents" + "(com.seldelor.comparison.topology.simple.SSoftwareServerCompare)"
   + "leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
    List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);

		// Both loops run from the end so removing the matched element from each list during the
		// scan cannot shift the indexes still to be visited. Each left element pairs with at most
		// one right element, and the inner loop breaks as soon as it pairs.
		for (int li=leftList.size()-1; li>=0; li--)
		{
		boolean matchFound = false;
			final Object left = leftList.get(li);

Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

			for (int ri=rightList.size()-1; ri>=0; ri--)
			{
				final Object right = rightList.get(ri);

				// An identical object is consumed from both lists with no result recorded; only
				// when identity fails does the similarity and value comparison below run.
				if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
				{
					leftList.remove(left);
					rightList.remove(right);
					matchFound = true;
					break;
				} else {
logger.trace("(" + "deployedComponents" + "same object NOT found.");

Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.simple.SDeployableComponent");
Set keys = compareClassInfo.keySet();

Iterator iter = keys.iterator();
// Only the first key of the returned map is read, so the map is expected to carry exactly one
// case; its value names the compare class to instantiate for this pair of interfaces.
Integer compareCase = (Integer) iter.next();
String compareClassName = (String) compareClassInfo.get(compareCase);
logger.debug("compareClassName="+compareClassName + "; case="+compareCase);

// Both sides use the same compare class so that similarObject and compareObject see the two
// objects through one common type.
compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
compareLeft.setOriginalObject((ModelObject) left);
compareRight = (ICompare) Class.forName(compareClassName).newInstance();
compareRight.setOriginalObject((ModelObject) right);

logger.debug("(" + "deployedComponents" + " leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
// A right element that is not similar is skipped and stays in the list, so it can still pair with
// a later left element or be reported as left missing at the end.
if (!compareLeft.similarObject(compareRight))
		  {
				continue;
		  }

logger.debug("****** calling compareObject for attribute deployedComponents");

// Once similar, the pair is consumed even when values differ; the differences go in as a nested
// match rather than as a missing element on each side.
ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
if (!r.isEmpty())
{
//object value of left does not match with object value of right
 arrayCmp.addNestedResultsMatch(r);
} else {
// both object's values are same
boolean diff = false;
String leftCompareClassName = null;
String rightCompareClassName = null;

  // Equal values can still hide a type difference. The cases go by how the two interfaces relate:
  // same type, left is the super type, right is the super type, siblings, null, and unsupported. A
  // class-type difference is recorded only when the more specific side has some non-null attribute
  // of its own.
  switch (compareCase.intValue()) {
    case 1:
       logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
       break;
    case 2:
       logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
       compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
       compareRight.setOriginalObject((ModelObject) right);
       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
       if (diff)
       {
            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
            arrayCmp.addNestedResultsMatch(r);
            break;
       } else {
           // This walk climbs the right object's interfaces one level at a time toward the left
           // interface, checking at each assignable level whether the subtype carries a non-null
           // attribute. The loop stops on reaching the root, on a difference, or when no interface
           // on a level is assignable to the root.
           Class sClass = rightActualClass;
logger.trace("sClass name: " + sClass.getName());
           Class rootCls = Class.forName(leftActualClass.getName());
           boolean ctd = true;
           while (ctd)
           {
                Class[] supers = sClass.getInterfaces();
                for (int i =0; i< supers.length; i++)
                {
logger.trace("supers["+ i +"] name: " + supers[i].getName());
                   if (supers[i].getName().equals(rootCls.getName()))
                   {
//degenerated case
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
   +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                     ctd = false;
                     break;
                   } else {
                     // sClass advances to each interface in turn, so the next pass of the while
                     // loop climbs from the last one tried on this level, assignable or not.
                     sClass = supers[i];
                     if (! rootCls.isAssignableFrom(sClass))
                     {
                        if (i == supers.length-1)
                        {
//degenerated case
logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                           ctd = false;
                        }
                     } else {
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                       compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                       compareRight.setOriginalObject((ModelObject) right);
                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                     }

                     if (diff)
                     {
                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                       arrayCmp.addNestedResultsMatch(r);
                       ctd = false;
                       break;
                     }

                   }
                }
           }
       }
       break;
    case 3:
        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject) left);
        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff)
        {
            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
            arrayCmp.addNestedResultsMatch(r);
            break;
        } else {
           // Mirror of case 2 with the sides swapped: the left object is the subtype and the walk
           // climbs its interfaces toward the right interface.
           Class sClass = leftActualClass;
logger.trace("sClass name: " + sClass.getName());
           Class rootCls = Class.forName(rightActualClass.getName());
           boolean ctd = true;
           while (ctd)
           {
                Class[] supers = sClass.getInterfaces();
                for (int i =0; i< supers.length; i++)
                {
logger.trace("supers["+ i +"] name: " + supers[i].getName());
                   if (supers[i].getName().equals(rootCls.getName()))
                   {
//degenerated case
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
   +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                     ctd = false;
                     break;
                   } else {
                     sClass = supers[i];
                     if (! rootCls.isAssignableFrom(sClass))
                     {
                        if (i == supers.length-1)
                        {
//degenerated case
logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                           ctd = false;
                        }
                     } else {
                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                       compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                       compareLeft.setOriginalObject((ModelObject) left);
                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                     }

                     if (diff)
                     {
                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                       arrayCmp.addNestedResultsMatch(r);
                       ctd = false;
                       break;
                     }

                   }
                }
          }
       }
       break;
    case 4:
        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
        // Siblings share no subtype relation, so each side is checked for non-null attributes on
        // its own; the right side is checked only if the left shows none. A single class-type
        // difference is recorded in either case.
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject) left);
        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff)
        {
            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
            arrayCmp.addNestedResultsMatch(r);
        } else {
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject) right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
               arrayCmp.addNestedResultsMatch(r);
            } else {
logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
   +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
            }
        }
        break;
    case 5:
logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
          break;
    case 6:
logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
   +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
          break;
    default:
          break;
  }

}

// Every path through the switch ends here, so a similar pair is always removed from both lists
// whether or not any difference was recorded.
logger.debug("(" + "deployedComponents" + "similar object found.  shrinking list.");


logger.debug("removing left: " + left);
                        leftList.remove(left);
logger.debug("removing right: " + right);
                        rightList.remove(right);
					matchFound = true;
					break;
				}
			}
			// A left element with no identical or similar partner is reported with a null right
			// side.
			if (!matchFound)
			{
        compareLeft = new SDeployableComponentCompare((SDeployableComponent)left);
				logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare" + " - " +"Diff" + " = " + "deployedComponents" + ", right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		}


// Anything still in the right list after the left scan had no partner and is reported as left
// missing.
logger.debug("(" + "deployedComponents" + ") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
		for (int ri=rightList.size()-1; ri>=0; ri--)
		{
      compareRight = new SDeployableComponentCompare((SDeployableComponent)rightList.get(ri));
			logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare" + " - " +"Diff" + " = " + "deployedComponents" + ", left missing");
			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}

	    } else {
        //left not null and right null
		    for (int li=0; li<leftArray.length; li++)
		    {
			      compareLeft = new SDeployableComponentCompare((SDeployableComponent)leftArray[li]);
			      logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare" + " - " +"Diff" + " = " + "deployedComponents" + ", right missing");
			      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
	    }
	  } else {
       //left null and right not null
       for (int ri=0; ri<rightArray.length; ri++)
       {
           compareRight = new SDeployableComponentCompare((SDeployableComponent)rightArray[ri]);
           logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare" + " - " +"Diff" + " = " + "deployedComponents" + ", left missing");
           arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       }
	  }
	}

}catch (Exception e)
{logger.error(e.toString(), e);
}

// The attribute key is added only when at least one element differed, so equal arrays leave the
// results untouched.
if (!arrayCmp.isEmpty()) {
results.addNestedResults("deployedComponents", arrayCmp);
}


long endtime = System.currentTimeMillis();
logger.debug("array comparison for deployedComponents(com.seldelor.comparison.topology.simple.SDeployableComponentCompare)"
   + " exec time: " + (endtime-starttime));

	}

	/**
	 * Compares the instanceHome values. An attribute is taken only when its has-check passes, and
	 * a one-sided value is recorded with null on the other side. Both absent records nothing; both
	 * present records only when equals fails. Exceptions are logged and leave the results as they
	 * stood.
	 */
	void compareAttribute_instanceHome(
		SSoftwareServerCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		//compare regular attributes
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareServer)getOriginalObject()).hasInstanceHome())
			{
				left = ((SSoftwareServer)getOriginalObject()).getInstanceHome();
				logger.debug("left="+left);
			}
			if (((SSoftwareServer)obj.getOriginalObject()).hasInstanceHome())
			{
				right = ((SSoftwareServer)obj.getOriginalObject()).getInstanceHome();
				logger.debug("right="+right);
			}
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("instanceHome", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("instanceHome", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare" + " - " +"Diff" + " = " + "instanceHome");
					results.addNestedResults("instanceHome", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
		  logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as instanceHome, applied to instanceID: one-sided values record with a null
	 * partner, and two present values record only when equals fails.
	 */
	void compareAttribute_instanceID(
		SSoftwareServerCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		//compare regular attributes
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareServer)getOriginalObject()).hasInstanceID())
			{
				left = ((SSoftwareServer)getOriginalObject()).getInstanceID();
				logger.debug("left="+left);
			}
			if (((SSoftwareServer)obj.getOriginalObject()).hasInstanceID())
			{
				right = ((SSoftwareServer)obj.getOriginalObject()).getInstanceID();
				logger.debug("right="+right);
			}
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("instanceID", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("instanceID", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare" + " - " +"Diff" + " = " + "instanceID");
					results.addNestedResults("instanceID", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
		  logger.error(e.toString(), e);
		}
	}

}
