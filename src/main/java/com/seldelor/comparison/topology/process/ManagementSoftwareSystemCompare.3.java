package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Agent;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare helper for ManagementSoftwareSystem; this method pairs agents by sameness first, then by
 * similarity, and reports any leftovers on one side only.
 */
public class ManagementSoftwareSystemCompare extends ICompare 
{
	private static Logger logger                           = LogFactory.getLogger(ManagementSoftwareSystemCompare.class);

    /**
     * Compares the agents of two management software systems, matching identical or
     * similar agents and recording the differences under "agents".
     */
    void compareAttribute_agents(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the execution-time debug log written at the end.
        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
    	Object[] leftArray = null;
    	Object[] rightArray = null;
        try
        {
        	// hasAgents guards the getter; if either read throws, that side stays null and is
        	// treated the same as having no agents.
        	if (((ManagementSoftwareSystem)this.getOriginalObject()).hasAgents()) leftArray = ((ManagementSoftwareSystem)this.getOriginalObject()).getAgents();
        	if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasAgents()) rightArray = ((ManagementSoftwareSystem)obj.getOriginalObject()).getAgents();
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        try
        {
            Object left;
            Object right;
            ICompare compareLeft = null;
            ICompare compareRight = null;
        	// When both sides are null or empty, nothing is recorded and "agents" does not appear
        	// in the results.
        	if (  (leftArray != null && leftArray.length != 0) ||
                    (rightArray != null && rightArray.length != 0) )
        	{
        		// A missing or empty left side means every right agent is reported as
        		// left-missing, without any pairing.
        		if ( (leftArray == null || leftArray.length == 0) &&
                     (rightArray != null && rightArray.length != 0) )
                     
                {
                    for (int ri=0; ri < rightArray.length; ri++)
                    {
                        compareRight = new AgentCompare((Agent)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agents, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
                else if ( (rightArray == null || rightArray.length == 0) &&
                          (leftArray != null && leftArray.length != 0) ) 
                {
                    for (int li=0; li < leftArray.length; li++)
                    {
                        compareLeft = new AgentCompare((Agent)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agents, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else
                {

            		// Both arrays are known to be non-empty at this point, so their lengths can be
            		// read safely.
            		logger.debug("agents(com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                    // remove same objects between the two lists
            		 List leftList = CompareUtil.array2List(leftArray);
            		 List rightList = CompareUtil.array2List(rightArray);

            		
                    // Walk left from the end so that removing the current left element never
                    // shifts the indexes still to be visited; the inner loop always breaks right
                    // after a removal, so the stale index ri is never reused.
                    for (int li=leftList.size()-1; li >= 0 ; li--)
                    {
                    	boolean matchFound = false;
                        left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri=rightList.size()-1; ri >= 0 ; ri--)
                        {
                            right = rightList.get(ri);
                            // if same objects exist on both sides, no comparison is needed. Remove from both left and right sides. 
                            // otherwise compare with the first similar object on the right and remove both
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                            {
                            	// remove(Object) drops the first element equal to the argument,
                            	// which is not necessarily the one at li or ri when a list holds
                            	// equal duplicates; each match consumes exactly one element per
                            	// side.
                            	leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                            else
                            {
                                logger.trace("(agentssame object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Agent");
                                
                                Set keys = compareClassInfo.keySet();
                                
                                Iterator iter = keys.iterator();
                                // Only the first key of the returned map is read, so the map is
                                // expected to hold exactly one case-to-class-name entry. An empty
                                // map throws here, and the outer catch then abandons the remaining
                                // agents, although results gathered so far are still reported.
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                // The compare class is created reflectively, so the class named by
                                // getCompareClassInfo must have a public no-argument constructor;
                                // any reflection failure also ends the whole agents comparison
                                // through the outer catch.
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                    
                                logger.debug("(agents leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // Objects that are not similar are skipped so the next right
                                // candidate is tried; a similar pair is consumed even when
                                // compareObject finds no attribute difference.
                                if ( compareLeft.similarObject(compareRight) )
                                {
                                     logger.debug("****** calling compareObject for attribute agents");
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    
                                    // An empty result means the attributes shared by both types
                                    // are equal, so the only possible difference left is the
                                    // concrete model type, which is examined per compare case
                                    // below.
                                    if (!r.isEmpty())
                                    {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else //no attribute difference, check for different object class types
                                    {
                                    	boolean diff = false;
                                    	String leftCompareClassName = null;
                                    	String rightCompareClassName = null;
                                        // Case numbers come from CompareUtil.getCompareClassInfo:
                                        // 1 same type, 2 left is the supertype, 3 right is the
                                        // supertype, 4 siblings, 5 null, 6 unsupported. A type
                                        // difference is recorded only when the more specific side
                                        // actually carries non-null attributes beyond what was
                                        // compared.
                                        switch (compareCase.intValue())
                                        {
                                        case 1: // same class type
                                        	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        	break;

                                        case 2: // left is the super class type
                                        	//First check the interaction between rightActualClass and leftActualClass
                                        	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        	// Re-check the right object through the compare class
                                        	// for its own concrete type, which covers the
                                        	// subclass-only attributes that the shared compare
                                        	// class ignored.
                                        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) 
                                            {
                                            	// The type difference is attached to the same match
                                            	// result, so the pair is reported as one match whose
                                            	// nested entry holds both interface names.
                                            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            //otherwise, check the interaction with super classes of rightActualClass
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            
                                            boolean ctd = true;
                                            // Climb the right type's interface hierarchy toward
                                            // the left (root) type, testing each intermediate
                                            // interface that is still assignable to the root for
                                            // non-null attributes of its own.
                                            while (ctd) {
                                            	Class[] supers = sClass.getInterfaces();
                                            	for (int i=0; i<supers.length; i++) {
                                            		logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            		// Reaching the root interface itself without finding
                                            		// a populated attribute means the values are
                                            		// identical and only the declared types differ; this
                                            		// is only logged, not reported.
                                            		if (supers[i].getName().equals(rootCls.getName())) {
                                            			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            			ctd = false;
                                            			break;
                                                    }
                                            		// sClass advances to each interface in turn, so the
                                            		// next pass of the while loop starts from the last
                                            		// interface examined at this level.
                                            		sClass = supers[i];
                                                	// Interfaces outside the root's hierarchy are
                                                	// skipped; if none at this level leads toward the
                                                	// root, the walk stops with a warning.
                                                	if (!rootCls.isAssignableFrom(sClass)) {
                                                		if (i == supers.length-1) {
                                   							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                   							ctd = false;
                                   						}
                                                		
                                                		continue;
                                                	}
                                                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                	compareRight.setOriginalObject((ModelObject) right);
                                                	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                	if (diff) {
                                                		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                		arrayCmp.addNestedResultsMatch(r);
                                                		ctd = false;
                                                		break;
                                                	}
                                            	}
                                            }
                                        	break;
                                        	
                                        case 3: // right is the super class type
                                        	//First check the interaction between leftActualClass and rightActualClass
                                        	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        	// This mirrors case 2 with the roles swapped: the left
                                        	// object has the more specific type, so its own
                                        	// compare class is checked first.
                                        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) 
                                            {
                                            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            //otherwise, check the interaction with super classes of leftActualClass
                                            sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            rootCls = Class.forName(rightActualClass.getName());
                                            
                                            ctd = true;
                                            while (ctd) {
                                            	Class[] supers = sClass.getInterfaces();
                                            	for (int i=0; i<supers.length; i++) {
                                            		logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            		if (supers[i].getName().equals(rootCls.getName())) {
                                            			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            			ctd = false;
                                            			break;
                                                    }
                                            		sClass = supers[i];
                                                	if (!rootCls.isAssignableFrom(sClass)) {
                                                		if (i == supers.length-1) {
                                   							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                   							ctd = false;
                                   						}
                                                		
                                                		continue;
                                                	}
                                                	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                	compareLeft.setOriginalObject((ModelObject) left);
                                                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                	if (diff) {
                                                		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                		arrayCmp.addNestedResultsMatch(r);
                                                		ctd = false;
                                                		break;
                                                	}
                                            	}
                                            }
                                        	break;
                                        	
                                        case 4: // sibling class types
                                        	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        	// For siblings neither type contains the other, so
                                        	// each side is checked against its own compare class;
                                        	// the first side with populated attributes reports the
                                        	// type difference.
                                        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) 
                                            {
                                            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) 
                                            {
                                            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }else{
                                            	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            	break;
                                            } 
                                        	
                                        // Null pairs are expected to be handled before this point,
                                        // which is why reaching this case is only logged.
                                        case 5: // null case
                                        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously."+ "  need to check the null handling code.");
                                    		break;
                                    		
                                        case 6: // not supported class type relns
                                        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")") ;
                                        	break;
                                            
                                        default:
                                            break;
                                        }
                                    }
                                }
                                else
                                {
                                    continue;
                                }
                            }
                            // Reached only for a similar pair; both elements are removed so that
                            // neither is later reported as missing.
                            logger.debug("(agentssimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        
                        // A left agent with no same or similar partner on the right is reported as
                        // present only on the left.
                        if (!matchFound)
                        {
                        	compareLeft = new AgentCompare((Agent)left);
                            logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agents, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }

                    logger.debug("(agents) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Whatever remains on the right after matching had no partner on the left and
                    // is reported as right-only.
                    for (int ri=rightList.size()-1; ri >= 0 ; ri--)
                    {
                    	compareRight = new AgentCompare((Agent)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agents, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
        	}
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // Only a non-empty array result is attached, so equal agent sets leave no "agents" entry
        // at all.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("agents", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for agents(com.seldelor.comparison.topology.process.AgentCompare) exec time: " + (endtime - starttime));
    }

}
