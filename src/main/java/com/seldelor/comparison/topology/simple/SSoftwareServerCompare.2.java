package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SSoftwareServerCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(SSoftwareServerCompare.class);

	void compareAttribute_connectsTo(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {			
			// A side stays null unless its object reports a connectsTo value. As a result, the
			// absent and unset states are treated the same.
			Object left = null;
			Object right = null;
			
			
			//first thing, set for null state (if has value report for sure there is a diff)
			
	        if (((SSoftwareServer)this.getOriginalObject()).hasConnectsTo()) {
	        	left=((SSoftwareServer)this.getOriginalObject()).getConnectsTo();
	        	logger.debug("left=" + left);
	        }
	        
	        
	     
	        if (((SSoftwareServer)obj.getOriginalObject()).hasConnectsTo()) {
	        	right=(((SSoftwareServer)obj.getOriginalObject()).getConnectsTo());
	        	logger.debug("right=" + right);
	        }
	        

	        
	        // When exactly one side has a value, that is always a difference. The present value is
	        // recorded against null without any deeper comparison.
	        if ((left==null) && (right!=null)) {
				logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = connectsTo");
				//set new results
				results.addNestedResults("connectsTo", new ObjectCompareResults(null, right));
	        	//no need to go further if we know there is a diff
	        	return;
	        	
	        } else if ((left!=null) && (right==null)) {
				logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = connectsTo");
				//set new results
				results.addNestedResults("connectsTo", new ObjectCompareResults(left, null));
	        	//no need to go further if we know there is a diff
	        	return;
	        	
	        } else if ((left==null) && (right==null)){
	        	
	        	//both sides empty, nothing to compare
	        	
	        } else {
	        	

				// If both sides refer to the same model object, no attribute or type comparison is
				// needed.
				if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					//same object value
					return;
				}
				

				
				Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);						
				Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);				
				Map <Integer, String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass, "com.seldelor.platform.model.topology.simple.SSoftwareServer");	
				Set keys=compareClassInfo.keySet();
				Iterator iter=keys.iterator();
				// Only the first key of the returned map is read, so the map is expected to hold
				// exactly one entry: the relationship case mapped to the compare class name used
				// for both sides.
				Integer compareCase=(Integer)iter.next();
				String compareClassName=(String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				
				// Both sides use the compare class chosen for their common case. This lets
				// compareObject match attributes pairwise, even when the runtime types differ.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);					        	
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
				//calling real deep compare
				logger.debug("****** calling compareObject for attribute " + "connectsTo");
				// The deep compare runs first. Any attribute difference is reported on its own and
				// returns, so the class-type checks below run only when the attribute values
				// match.
				ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);	
				if (!r.isEmpty()) {
					//set new results
					results.addNestedResults("connectsTo", r);
					return;
				}
				
	    		boolean diff=false;
				String leftCompareClassName=null;
				String rightCompareClassName=null;
				

				// The cases follow the log text: 1 same type, 2 left is the supertype, 3 right is
				// the supertype, 4 siblings, 5 null, 6 unsupported. Any other value is ignored.
				switch (compareCase)
				{
					case 5:
						//null case
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 1:
						//no need to go further, right object is the same class type as left object						
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
						
						//right object is the sub class type of left object, need to check each subclass attr
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());						
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						// The right object is re-wrapped in the compare class of its own, more
						// specific type. Any non-null attribute that the left type lacks makes the
						// type difference count as a real difference.
						diff=((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
						if (diff)
						{
							// The class-type entry is added to the still-empty deep-compare
							// result, so the nested "connectsTo" entry holds only the type
							// mismatch.
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							//set new results
							results.addNestedResults("connectsTo", r);
							break;
						}
														
						//not breaking, continue to check the subclass attributes							
						Class sClass=rightActualClass;	
						Class rootCls;
						Class supers[];
						logger.trace("sClass name: " + sClass.getName());	

						rootCls=Class.forName(leftActualClass.getName());
						boolean ctd=true;
	
						// This loop climbs the interface hierarchy from the right object's type
						// towards the left (root) type. Each interface still assignable to the
						// root is checked for non-null attributes. The loop stops once a
						// difference is recorded or no candidate interface remains.
						while (ctd==true)
						{		
							supers=sClass.getInterfaces();									
							for	(int i=0; i<supers.length; i++)
							{				
								logger.trace("supers[" + i + "] name: " + supers[i].getName());										
								if (supers[i].getName().equals("rootClass.getName()"))
								{
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd=false;
									break;
								}
								sClass=supers[i];						
								// An interface outside the root's hierarchy is skipped. It only
								// ends the walk when it is the last interface at this level.
								if (!rootCls.isAssignableFrom(sClass))
								{
									if (i==supers.length-1)
									{
					        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	
										ctd=false;
									}
								}
								else
								{
									//still a sub type of the root class
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());						
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff=((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
								}							
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									//set new results
									results.addNestedResults("connectsTo", r);
									ctd=false;
									break;
								}
							}
		
						}

						break;
					case 3:					
						
						//right object is the super class type of left object, need to check each subclass attr
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
						// This mirrors case 2 with the roles swapped. The left object holds the
						// more specific type, so it is the side checked for extra attributes.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());						
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff=((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
						if (diff)
						{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							//set new results
							results.addNestedResults("connectsTo", r);
							break;
						}
														
						//not breaking, continue to check the subclass attributes							
						sClass=leftActualClass;	
						logger.trace("sClass name: " + sClass.getName());	

						// The right type is the root here, because right is the supertype in this
						// case.
						rootCls=Class.forName(rightActualClass.getName());
						ctd=true;
	
						while (ctd==true)
						{		
							supers=sClass.getInterfaces();									
							for	(int i=0; i<supers.length; i++)
							{				
								logger.trace("supers[" + i + "] name: " + supers[i].getName());										
								if (supers[i].getName().equals("rootClass.getName()"))
								{
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd=false;
									break;
								}
								sClass=supers[i];						
								if (!rootCls.isAssignableFrom(sClass))
								{
									if (i==supers.length-1)
									{
					        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	
										ctd=false;
									}
								}
								else
								{
									//still a sub type of the root class
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());						
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff=((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
								}							
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									//set new results
									results.addNestedResults("connectsTo", r);
									ctd=false;
									break;
								}
							}
						
						}

						break;
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	
						// Sibling types share no subtype relation, so each side is checked
						// separately against its own compare class. A difference on either side is
						// enough to report the class-type mismatch.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());						
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff=((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
						if (diff)
						{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							//set new results
							results.addNestedResults("connectsTo", r);
							break;
						}
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());						
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff=((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
						if (diff)
						{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							//set new results
							results.addNestedResults("connectsTo", r);
							break;
						}
						else
						{
							// Both sides agree in value, and neither carries extra attributes, yet
							// the types differ. This is only logged and adds no result.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						}
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;	
					default:
						break;
					
				}  					
				
		        
			}
		} catch (Exception e)
		{
			// Any failure here, including reflection or class-loading errors, is logged and
			// swallowed. The caller receives whatever results were added before the failure, so a
			// failed comparison can look like no difference.
			logger.error(e.toString(), e);
		}		
	}
	
}
