package com.seldelor.comparison.topology.app.lotus;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DominoServerCompare extends AppServerCompare {
	
	private static Logger logger = LogFactory.getLogger(DominoServerCompare.class);
	
	/*****  Compare By Attribute Type  *****/
	void compareAttribute_agentManager(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try{
			Object left = null;
			Object right = null;

			// The has-check runs before the getter, so an unset attribute is treated as null
			// rather than read.
			if (((DominoServer) getOriginalObject()).hasAgentManager()) {
				left = ((DominoServer) getOriginalObject()).getAgentManager();				logger.debug("left="+left);			}
			if (((DominoServer) obj.getOriginalObject()).hasAgentManager()) {
				right = ((DominoServer) obj.getOriginalObject()).getAgentManager();				logger.debug("right="+right);			}

			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = agentManager");
				results.addNestedResults("agentManager", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = agentManager");
				results.addNestedResults("agentManager", new ObjectCompareResults(left, null));
			}
			else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.AgentManager");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key of the map is read, so the map is expected to hold exactly
				// one case-to-class entry. An empty map throws here, and the catch at the end of
				// the method only logs it.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" +compareClassName+"; case="+compareCase);

				// Both wrappers are built from the same compare class, so compareObject only looks
				// at the attributes the two types share. Subclass-only attributes are checked
				// separately below.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);

				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute agentManager");
				ObjectCompareResults classResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);	

				// A non-empty result is recorded as it is. An empty result only means the shared
				// attributes match, so a difference in type still has to be checked.
				if (!classResults.isEmpty()) {
					results.addNestedResults("agentManager", classResults);
				}
				else {
					boolean diff = false;
					String leftCompareClassName = null; String rightCompareClassName = null;

					switch (compareCase) {
					// Case 5 is the both-null relation, which the null branches above should
					// already have handled. It is only logged here.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");							
						break;
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");							
						// Left is the supertype, so right may carry extra attributes. Any non-null
						// one of them counts as a difference even though the shared attributes
						// matched.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							// The type mismatch is added to the same nested result, so the caller
							// sees it under agentManager next to any attribute differences.
							classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("agentManager", classResults);
						} 
						else {
							// check rightActualClass super class type 
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean keepLooping = true;
							while (keepLooping) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i< supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
									if (supers[i].getName().equals("rootClass.getName()")) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepLooping = false;
										break;
									}
									
									// sClass moves to each interface in turn, so the next pass of
									// the while loop starts from the last interface examined.
									sClass = supers[i];
	
									// checking if left root class name is assignable from sClass
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if ( i == (supers.length-1) ) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										keepLooping = false;
									}
									
									// The first intermediate type that has a non-null attribute
									// ends both loops and records the type mismatch once.
									if (diff) {
										classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("agentManager", classResults);
										keepLooping = false;
										break;
									}
								}
							}
						}
						break;				

					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");							
						// Mirror of case 2 with the sides swapped: right is the supertype, so
						// left's extra attributes decide the result.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("agentManager", classResults);
						} 
						else {
							// check leftActualClass super class type 
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean keepLooping = true;
							while (keepLooping) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i< supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
									if (supers[i].getName().equals("rootClass.getName()")) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepLooping = false;
										break;
									}
									
									sClass = supers[i];
	
									// checking if right root class name is assignable from sClass
									if (rootCls.isAssignableFrom(sClass)) 
									{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if ( i == (supers.length-1) ) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										keepLooping = false;
									}
									
									if (diff) 
									{
										classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("agentManager", classResults);
										keepLooping = false;
										break;
									}
								}
							}							
						}
						break;				

					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");							
						// Sibling types: left's own attributes are checked first, and right's only
						// when left has none set. Either side having any sets a single type
						// difference.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("agentManager", classResults);
						} else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("agentManager", classResults);
							} else {
								// Neither sibling has a non-null attribute of its own, so nothing
								// is added and the values count as equal.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}							
						}
						break;				

					case 6:
						// Case 6 adds nothing to results.
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						break;				
					}
				}			
			}
		}
			catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same procedure as compareAttribute_agentManager, applied to the cluster reference.
	 * Differences go under "cluster" and compare classes are resolved against DominoCluster.
	 */
	void compareAttribute_cluster(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try{
			Object left = null;
			Object right = null;

			if (((DominoServer) getOriginalObject()).hasCluster()) {
				left = ((DominoServer) getOriginalObject()).getCluster();				logger.debug("left="+left);			}
			if (((DominoServer) obj.getOriginalObject()).hasCluster()) {
				right = ((DominoServer) obj.getOriginalObject()).getCluster();				logger.debug("right="+right);			}

			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = cluster");
				results.addNestedResults("cluster", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = cluster");
				results.addNestedResults("cluster", new ObjectCompareResults(left, null));
			}
			else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.DominoCluster");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" +compareClassName+"; case="+compareCase);

				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);

				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute cluster");
				ObjectCompareResults classResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);	

				// An empty result still leaves a possible type difference to check in the switch
				// below.
				if (!classResults.isEmpty()) {
					results.addNestedResults("cluster", classResults);
				}
				else {
					boolean diff = false;
					String leftCompareClassName = null; String rightCompareClassName = null;

					switch (compareCase) {
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");							
						break;
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");							
						// Left is the supertype, so right's subclass-only attributes decide
						// whether the types differ.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("cluster", classResults);
						} 
						else {
							// check rightActualClass super class type 
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean keepLooping = true;
							while (keepLooping) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i< supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
									if (supers[i].getName().equals("rootClass.getName()")) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepLooping = false;
										break;
									}
									
									// The next while pass continues from this interface.
									sClass = supers[i];
	
									// checking if left root class name is assignable from sClass
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if ( i == (supers.length-1) ) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										keepLooping = false;
									}
									
									if (diff) {
										classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("cluster", classResults);
										keepLooping = false;
										break;
									}
								}
							}
						}
						break;				

					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");							
						// Right is the supertype, so left's subclass-only attributes decide
						// whether the types differ.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("cluster", classResults);
						} 
						else {
							// check leftActualClass super class type 
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean keepLooping = true;
							while (keepLooping) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i< supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
									if (supers[i].getName().equals("rootClass.getName()")) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										keepLooping = false;
										break;
									}
									
									sClass = supers[i];
	
									// checking if right root class name is assignable from sClass
									if (rootCls.isAssignableFrom(sClass)) 
									{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if ( i == (supers.length-1) ) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										keepLooping = false;
									}
									
									if (diff) 
									{
										classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("cluster", classResults);
										keepLooping = false;
										break;
									}
								}
							}							
						}
						break;				

					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");							
						// Left is checked first. Right is checked only when left has no non-null
						// attribute of its own.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("cluster", classResults);
						} else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cluster", classResults);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}							
						}
						break;				

					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						break;				
					}
				}			
			}
		}
			catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * dataPath is a plain value, so it is compared with equals and not through a compare class.
	 * One side null and the other set counts as a difference. Both null adds nothing.
	 */
	void compareAttribute_dataPath(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try{
			Object left = null;
			Object right = null;

			if (((DominoServer)getOriginalObject()).hasDataPath()) {
				left = ((DominoServer)getOriginalObject()).getDataPath();				logger.debug("left="+left);			}
			if (((DominoServer)obj.getOriginalObject()).hasDataPath()) {
				right = ((DominoServer)obj.getOriginalObject()).getDataPath();				logger.debug("right="+right);			}

			// Both null means no entry. If only one is null, the result keeps null on the missing
			// side.
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("dataPath", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("dataPath", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = dataPath");
					results.addNestedResults("dataPath", new PrimitiveCompareResults(left, right));
				}
			}
		}
			catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

}
