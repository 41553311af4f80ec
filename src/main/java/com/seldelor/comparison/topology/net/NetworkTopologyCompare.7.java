package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkTopology;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class NetworkTopologyCompare extends ICompare{

	
	private static Logger logger = LogFactory.getLogger(NetworkTopologyCompare.class);
	

	void compareAttribute_orgEntity(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;

			// A side without an orgEntity stays null, so "absent" and "present" are told apart by
			// has*, not by the getter's value.
			if((((NetworkTopology) this.getOriginalObject()).hasOrgEntity())){
				left = (((NetworkTopology) this.getOriginalObject()).getOrgEntity());

				logger.debug("left=" + left);
			}
			if(((NetworkTopology) obj.getOriginalObject()).hasOrgEntity()){
				right = (((NetworkTopology) obj.getOriginalObject()).getOrgEntity());

				logger.debug("right=" + right);
			}

			//First, simple cases to handle.
			//Case: left is null (not exist/not have value) and right exists (not null)
			if(left == null && right != null){
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			//Case: left exists (not null) and right is null (not exist/not have value)
			else if(left != null && right == null){
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			//Case: both sides have a value and they are not the same object
			else if((left != null || right != null) && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)){

				//Check if left and right object class type are different.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				//Note: before calling this, we know both sides have non-null classes. 
				//1.1 get the compare case and the compare class name
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
						"com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key is taken. An empty map makes next() throw, which the outer
				// catch logs, and no orgEntity result is added.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);	

				//1.2 create the comparers for both sides.
				//left
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				//right
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				//compare
				logger.debug("****** calling compareObject for attribute orgEntity");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				//add reported value
				if(!r.isEmpty()){
					results.addNestedResults("orgEntity", r);
				}

				//No attribute difference found: report a class type difference if the
				//object of the more specific class type has any non-null attribute.
				else {

					boolean diff  = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					// compareCase is the first key of the map from getCompareClassInfo; only that
					// one key is read, so the map is expected to hold a single
					// case-to-comparer-name entry. Cases 1 to 6 mirror the labels below; any other
					// value is ignored.
					switch(compareCase){
					case 1: //COMPARE_SAME_CLASS_TYPE
						logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
						break;

					case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						//check whether the right (sub-class) object has any non-null attribute
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

						// The comparer for the right object's own, more specific type is used, so
						// hasNotNullAttr also looks at attributes the left type does not have.
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
						if(diff){
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						}
						else{
							//walk up the interfaces of the sub-class towards the root class
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();

								for (int i=0;i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// When the root type is reached, every intermediate type had
									// only null attributes, so the two objects are taken as equal
									// and only a warning is logged.
									if(supers[i].getName().equals(rootCls.getName())){
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
										ctd = false;
										break;
									}
									else{
										sClass = supers[i];
										// Interfaces that do not descend from the root type are
										// skipped; only the last one in the array ends the walk
										// with a warning.
										if(!rootCls.isAssignableFrom(sClass)){
											if(i == supers.length - 1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										else{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);

											diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										}
										// diff can only turn true in the assignable branch,
										// because the earlier check on the full sub-type found no
										// non-null attribute.
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
						}	
						break;

					// Mirror of case 2 with the sides swapped: the left object is the sub-type and
					// the right type is the root of the walk.
					case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						//check whether the left (sub-class) object has any non-null attribute
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);

						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if(diff){
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						}
						else{
							//walk up the interfaces of the sub-class towards the root class
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();

								for (int i=0;i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if(supers[i].getName().equals(rootCls.getName())){
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
										ctd = false;
										break;
									}
									else{
										sClass = supers[i];
										if(!rootCls.isAssignableFrom(sClass)){
											if(i == supers.length - 1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										else{
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										}
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
						}		
						break;

					// Siblings share no sub-type relation, so each side's own comparer is checked;
					// the type difference is reported if either side has a non-null attribute.
					case 4: //COMPARE_SIBLING_CLASS_TYPE
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						//check whether either sibling object has any non-null attribute
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);

						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if(diff){
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						else{
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							else{
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
								break;
							}
						}					

					// Null classes cannot reach here, because both sides were found non-null
					// above.
					case 5: //null class type
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been " +
								"handled previously.  need to check the null handling code.");
						break;

					case 6: //unsupported class type relation
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
						break;
					default:
						break;
					}//switch


				}
			}
		} catch(Exception e) {
			// Any failure, including reflection errors from Class.forName or newInstance, is
			// logged and swallowed, so the comparison goes on and orgEntity is left out of the
			// results.
			logger.error(e.toString(), e);
		}	
	}//compareAttribute_orgEntity

	/**
	 * Reports oslcChangeRegistrationTime as a primitive diff: one-sided presence gives a null on
	 * the missing side, and both present gives a diff only when the values differ.
	 */
	void compareAttribute_oslcChangeRegistrationTime(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
			boolean left = ((NetworkTopology) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((NetworkTopology) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			// Neither side has the value: nothing to report.
			if(!(left || right))		
				return;
			if (!left && right)	{	
				results.addNestedResults("oslcChangeRegistrationTime",	
						new PrimitiveCompareResults(null,((NetworkTopology) obj.getOriginalObject()).getOslcChangeRegistrationTime()));	
			} else if (left && !right) {	
				results.addNestedResults("oslcChangeRegistrationTime",	
						new PrimitiveCompareResults(((NetworkTopology) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));	
			} else if (((NetworkTopology) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((NetworkTopology) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {	
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = oslcChangeRegistrationTime");	
				results.addNestedResults("oslcChangeRegistrationTime",	
						new PrimitiveCompareResults(((NetworkTopology) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((NetworkTopology) obj.getOriginalObject()).getOslcChangeRegistrationTime()));	
			}	
		}catch(Exception e) {	
			logger.error(e.toString(), e);	
		}		
	}

	/**
	 * Same rules as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {	
			boolean left = ((NetworkTopology) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((NetworkTopology) obj.getOriginalObject()).hasOslcRegistrationTime();
			if(!(left || right))		
				return;
			if (!left && right)	{	
				results.addNestedResults("oslcRegistrationTime",	
						new PrimitiveCompareResults(null,((NetworkTopology) obj.getOriginalObject()).getOslcRegistrationTime()));	
			} else if (left && !right) {	
				results.addNestedResults("oslcRegistrationTime",	
						new PrimitiveCompareResults(((NetworkTopology) this.getOriginalObject()).getOslcRegistrationTime(), null));	
			} else if (((NetworkTopology) this.getOriginalObject()).getOslcRegistrationTime() != ((NetworkTopology) obj.getOriginalObject()).getOslcRegistrationTime()) {	
				logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = oslcRegistrationTime");	
				results.addNestedResults("oslcRegistrationTime",	
						new PrimitiveCompareResults(((NetworkTopology) this.getOriginalObject()).getOslcRegistrationTime(), ((NetworkTopology) obj.getOriginalObject()).getOslcRegistrationTime()));	
			}	
		}catch(Exception e) {	
			logger.error(e.toString(), e);	
		}		
	}

}
