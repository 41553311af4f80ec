package com.seldelor.comparison.topology.sys;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares the hacmpNode, hostSystem and isVMIDanLPAR attributes of this wrapper's ComputerSystem
 * against another wrapper's. Each difference is added to results under the attribute name, and no
 * entry means no difference.
 */
public class ComputerSystemCompare extends SComputerSystemCompare {

    private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);

	/**
	 * Compares hacmpNode. If the value is set on only one side, it is reported with null for the
	 * other side. If it is set on neither side, nothing is added. Any exception is logged and
	 * swallowed, so a failure leaves no hacmpNode entry rather than aborting the whole comparison.
	 */
	void compareAttribute_hacmpNode(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;

			// The value is read only when it is set, so an unset attribute and a null value are
			// treated alike (left stays null).
			if(((ComputerSystem)getOriginalObject()).hasHacmpNode()){
				left = ((ComputerSystem)getOriginalObject()).getHacmpNode();
				logger.debug("left="+left);
			}
			if(((ComputerSystem)obj.getOriginalObject()).hasHacmpNode()){
				right = ((ComputerSystem)obj.getOriginalObject()).getHacmpNode();
				logger.debug("right="+right);
			}
			if(left == null && right != null){
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = hacmpNode");
           		results.addNestedResults("hacmpNode", new ObjectCompareResults(null,right));
			}
			else if(left != null && right  == null){
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = hacmpNode");
           		results.addNestedResults("hacmpNode", new ObjectCompareResults(left,null));
			}
			else if(!((left == null) && (right == null))){
				// Identical objects need no attribute walk and add nothing.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The map pairs a case number with the comparator class name. Only its first
					// key is read. An empty map makes iter.next() throw, which lands in the catch
					// below.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPNode");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);

					// The comparator is built reflectively, so the named class needs a public
					// no-arg constructor. Lookup or instantiation failures are caught and logged
					// below.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
	
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute hacmpNode");
					// A non-empty result from the shared comparator is reported as it is. The
					// switch below runs only when the values look equal under that comparator, to
					// decide whether the class types alone make a difference.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty()){
						results.addNestedResults("hacmpNode", r);
					}
					else{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// Case numbers, as the log texts name them: 1 same class, 2 left is super
						// type, 3 right is super type, 4 siblings, 5 null, 6 unsupported relation.
						switch(compareCase.intValue()){
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:{
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//case: right obj has non-default subclass attributes
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type",
	                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("hacmpNode", r);
									break;
								}

								//case: check if the super-super object has non-default attr
								Class sClass = rightActualClass; //starting class ==> class type of the right obj
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName()); //root level class ==> class type of the left obj

								boolean ctd = true;
								while(ctd){
									//find each interface attributes
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());

										if(supers[i].getName().equals("rootClass.getName()")){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}

										// sClass is reassigned inside the for loop. The next while
										// pass therefore continues from the last interface
										// visited, not the first.
										sClass = supers[i];
										if(rootCls.isAssignableFrom(sClass)){ //this interface is still below the root class
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
		
											//check if this super-super object has non-default attr
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if(i == supers.length -1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}

										if(diff){//found non-default
											r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("hacmpNode", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
							case 3:{
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//case: left obj has non-default subclass attributes
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type",
	                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("hacmpNode", r);
									break;
								}

								//case: check if the super-super object has non-default attr
								Class sClass = leftActualClass; //starting class ==> class type of the left obj
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName()); //root level class ==> class type of the right obj

								boolean ctd = true;
								while(ctd){
									//find each interface attributes
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());

										if(supers[i].getName().equals("rootClass.getName()")){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}

										// As in case 2, the next while pass resumes from the last
										// interface visited.
										sClass = supers[i];
										if(rootCls.isAssignableFrom(sClass)){ //this interface is still below the root class
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
		
											//check if this super-super object has non-default attr
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if(i == supers.length -1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}

										if(diff){//found non-default
											r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("hacmpNode", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
							case 4:
								//found non default subclass attributes, consider them to be different
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								// Left is checked first. If it already shows subclass attributes,
								// the right is never examined.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type",
	                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("hacmpNode", r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type",
	                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("hacmpNode", r);
								}
								else //same object values, different classes
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

								break;
							// Cases 5 and 6 only log, so no entry is added for them.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							default:
								break;
						}
					}
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares hostSystem, but only when includeDeep is set; otherwise the attribute is skipped
	 * entirely. Its null handling, case walk and exception handling match hacmpNode.
	 */
	void compareAttribute_hostSystem(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if(includeDeep){
		try{
			Object left = null;
			Object right = null;

			// Read only when set, so unset and null are treated alike.
			if(((ComputerSystem)getOriginalObject()).hasHostSystem()){
				left = ((ComputerSystem)getOriginalObject()).getHostSystem();
				logger.debug("left="+left);
			}
			if(((ComputerSystem)obj.getOriginalObject()).hasHostSystem()){
				right = ((ComputerSystem)obj.getOriginalObject()).getHostSystem();
				logger.debug("right="+right);
			}
			if(left == null && right != null){
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = hostSystem");
           		results.addNestedResults("hostSystem", new ObjectCompareResults(null,right));
			}
			else if(left != null && right  == null){
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = hostSystem");
           		results.addNestedResults("hostSystem", new ObjectCompareResults(left,null));
			}
			else if(!((left == null) && (right == null))){
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// ComputerSystem is the base type used to choose the shared comparator.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);

					// Reflective construction, as for hacmpNode; failures are caught below.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
	
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					// Always true here, because the whole body is already inside includeDeep.
					if(includeDeep){
						logger.debug("****** calling compareObject for attribute hostSystem");
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if(!r.isEmpty()){
							results.addNestedResults("hostSystem", r);
						}
						else{
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							// Case numbering as for hacmpNode.
							switch(compareCase.intValue()){
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:{
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//case: right obj has non-default subclass attributes
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type",
		                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("hostSystem", r);
										break;
									}

									//case: check if the super-super object has non-default attr
									Class sClass = rightActualClass; //starting class ==> class type of the right obj
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName()); //root level class ==> class type of the left obj

									boolean ctd = true;
									while(ctd){
										//find each interface attributes
										Class[] supers = sClass.getInterfaces();
										for(int i = 0; i < supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());

											if(supers[i].getName().equals("rootClass.getName()")){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}

											// The next while pass resumes from the last interface
											// visited.
											sClass = supers[i];
											if(rootCls.isAssignableFrom(sClass)){ //this interface is still below the root class
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
			
												//check if this super-super object has non-default attr
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else if(i == supers.length -1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}

											if(diff){//found non-default
												r.addNestedResults("Object Class Type",
			                                       new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("hostSystem", r);
												ctd = false;
												break;
											}
										}
									}
									break;
								}
								case 3:{
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//case: left obj has non-default subclass attributes
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type",
		                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("hostSystem", r);
										break;
									}

									//case: check if the super-super object has non-default attr
									Class sClass = leftActualClass; //starting class ==> class type of the left obj
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName()); //root level class ==> class type of the right obj

									boolean ctd = true;
									while(ctd){
										//find each interface attributes
										Class[] supers = sClass.getInterfaces();
										for(int i = 0; i < supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());

											if(supers[i].getName().equals("rootClass.getName()")){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}

											sClass = supers[i];
											if(rootCls.isAssignableFrom(sClass)){ //this interface is still below the root class
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
			
												//check if this super-super object has non-default attr
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else if(i == supers.length -1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}

											if(diff){//found non-default
												r.addNestedResults("Object Class Type",
			                                       new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("hostSystem", r);
												ctd = false;
												break;
											}
										}
									}
									break;
								}
								case 4:
									//found non default subclass attributes, consider them to be different
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

									// Left is checked first. A difference there skips the right
									// check.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type",
		                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("hostSystem", r);
										break;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type",
		                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("hostSystem", r);
									}
									else //same object values, different classes
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

									break;
								// Cases 5 and 6 only log a warning.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
								default:
									break;
							}
						}
					}
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
	}
	/**
	 * Compares the isVMIDanLPAR flag by its presence flags. Unset on both sides adds nothing. Set
	 * on one side is reported with null for the other. The values are compared only when both are
	 * set, and they are boxed into Boolean for the result.
	 */
	void compareAttribute_isVMIDanLPAR(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((ComputerSystem)getOriginalObject()).hasIsVMIDanLPAR();
			boolean right = ((ComputerSystem)obj.getOriginalObject()).hasIsVMIDanLPAR();

			if(left || right){
				if(!left && right)
					    results.addNestedResults("isVMIDanLPAR", new PrimitiveCompareResults(null,Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getIsVMIDanLPAR())));

				else if(left && !right)
					results.addNestedResults("isVMIDanLPAR", new PrimitiveCompareResults(Boolean.valueOf(((ComputerSystem)getOriginalObject()).getIsVMIDanLPAR()), null));

				else if(((ComputerSystem)getOriginalObject()).getIsVMIDanLPAR() != ((ComputerSystem)obj.getOriginalObject()).getIsVMIDanLPAR()){
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = isVMIDanLPAR");
					results.addNestedResults("isVMIDanLPAR", new PrimitiveCompareResults(Boolean.valueOf(((ComputerSystem)getOriginalObject()).getIsVMIDanLPAR()), Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getIsVMIDanLPAR())));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
}
