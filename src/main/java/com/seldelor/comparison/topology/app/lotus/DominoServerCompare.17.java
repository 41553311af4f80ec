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

	//---------------------------------------------------------

	/**
	 * compare attribute: transactionLogging
	 */
	void compareAttribute_transactionLogging(DominoServerCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The whole attribute is skipped unless includeDeep is set, so a shallow compare never
		// reports transactionLogging; the includeDeep test further down is then always true.
		if (includeDeep) {
			try {
				Object left = null;
				Object right = null;
				if (((DominoServer)getOriginalObject()).hasTransactionLogging()) {
					left = ((DominoServer)getOriginalObject()).getTransactionLogging();
					logger.debug("left="+left);
				}
				if (((DominoServer)obj.getOriginalObject()).hasTransactionLogging()) {
					right = ((DominoServer)obj.getOriginalObject()).getTransactionLogging();
					logger.debug("right="+right);
				}

				// A value missing on one side is reported as the whole object against null, with
				// no deep compare; values are read only when the has* flag is set, so a getter's
				// leftover value is ignored when the flag is off.
				if (left == null && right != null) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = transactionLogging");
					results.addNestedResults("transactionLogging", new ObjectCompareResults(null, right));
				}
				else if (left != null && right == null) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = transactionLogging");
					results.addNestedResults("transactionLogging", new ObjectCompareResults(left, null));
				}
				else if (left == null && right == null) {
					//both null, no change
				}
				else {
					//left != null && right != null

					//only need to compare if the objects are not the same
					if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						//use InterfaceIntrospector to find the actual model interface of each object
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						Map<Integer, String> compareClassInfo =
								CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging");
						//the map holds a single entry: compare case -> compare class name
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key is read, so the map from getCompareClassInfo must
						// hold exactly one entry: the compare case (1 to 6) mapped to the compare
						// class name. An empty map throws NoSuchElementException, which the catch
						// below logs.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

						// Each side gets its own compare instance built by reflection from the
						// shared compare class name, so the class needs a public no-argument
						// constructor. Any reflection failure is logged by the catch and no result
						// is added for this attribute.
						ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

						if ( includeDeep) {
							logger.debug("****** calling compareObject for attribute transactionLogging");
							ObjectCompareResults r = compareLeft.compareObject(
											compareRight, includeDynamic, includeDeep, refMap);

							//check results for non-empty; if not empty, add to results
							if ( !r.isEmpty() ) {
								// A non-empty nested result is recorded as-is; the class-type
								// checks below run only when the values compare as equal at the
								// shared compare class level.
								results.addNestedResults("transactionLogging", r);
							}
							else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								//no change, but might have change in compare-class, so have to check
								switch ( compareCase ) {
									case 1:
										//-------------------------------
										//same compare class type
										//-------------------------------
										//do nothing, no additional work is needed to be done
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										//-------------------------------
										//left is super class: check sub class attr
										//-------------------------------
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Equal values at the common level can still hide a
										// difference when the right object is a subtype. If any
										// attribute only the right subtype compare class reads is
										// non-null, that counts as a change and is reported
										// together with both interface names.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											//add case info and add the r to current results
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
											// The empty result r is still added, now carrying only
											// the "Object Class Type" entry, so the type change
											// shows up even though no field differs.
											results.addNestedResults("transactionLogging", r);
										}
										else {
											//check if each super class level has values not null
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+ sClass.getName());
											// Class.forName on the left interface's own name gives
											// back that same interface; the result is used only as
											// the stop marker and the assignability test while
											// walking the right side's interface graph.
											Class rootCls= Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while ( ctd ){
												Class[] supers = sClass.getInterfaces(); 
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["+i+"] name: "+ supers[i].getName());
													if ( supers[i].getName().equals(rootCls.getName())) {
														//reached the root level; stop the while loop
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break; //break for loop
													}                              
													// The walk descends into whichever super-interface
													// is reached, so a later sibling in the same
													// getInterfaces() array is seen only if the loop
													// keeps going after this assignment; the next while
													// pass always starts from the last interface
													// visited.
													sClass = supers[i]; //replace class refrence with the super ref
													//check if the root class is assignable from this super class
													if ( !rootCls.isAssignableFrom(sClass) ) {
														// Stopping only when the last entry fails means a
														// middle entry that fails just moves on. If the
														// array is empty the for loop never runs, ctd stays
														// true, and the while loop repeats getInterfaces()
														// on the same class again and again.
														if ( i == supers.length - 1 ) {
															//reached last super class; stop all
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														else {
															//check next super class by continuing; so do nothing
														}
													}
													else { //assignable
														//found matching super class; use this class type
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);                                  
														// When an assignable super-interface is found, diff
														// is overwritten by that level's check, and the walk
														// goes on to its own super-interfaces on the next
														// while pass until a level reports a non-null
														// attribute or the root is reached.
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}                              
													
													if ( diff ) {
														//add case info and add the r to current results
														r.addNestedResults("Object Class Type",
																new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
														results.addNestedResults("transactionLogging", r);
														//found difference and added result; stop the while loop as well
														ctd = false;
														break; //stop for loop
													}
												} //for loop
											} //while (ctd) loop     
										}
										break;
									case 3:
										//-------------------------------
										//right is super class: check sub class attr
										//-------------------------------
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											//add case info and add the r to current results
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
											results.addNestedResults("transactionLogging", r);
										}
										else {
											//check if each super class level has values not null
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+ sClass.getName());
											// This mirrors case 2 with the sides swapped: it walks
											// the left object's interfaces up toward the right
											// interface.
											Class rootCls= Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while ( ctd ){
												Class[] supers = sClass.getInterfaces(); 
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["+i+"] name: "+ supers[i].getName());
													if ( supers[i].getName().equals(rootCls.getName())) {
														//reached the root level; stop the while loop
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break; //break for loop
													}                              
													// As in case 2, the walk descends into this
													// interface, and when the array runs out without a
													// match the next pass looks at the last one visited.
													sClass = supers[i]; //replace class refrence with the super ref
													//check if the root class is assignable from this super class
													if ( !rootCls.isAssignableFrom(sClass) ) {
														// An empty interface array leaves ctd true, so the
														// loop keeps asking the same class for its
														// interfaces without end.
														if ( i == supers.length - 1 ) {
															//reached last super class; stop all
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														else {
															//check next super class by continuing; so do nothing
														}
													}
													else { //assignable
														//found matching super class; use this class type
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);                                  
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}                              
													
													if ( diff ) {
														//add case info and add the r to current results
														r.addNestedResults("Object Class Type",
																new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
														results.addNestedResults("transactionLogging", r);
														//found difference and added result; stop the while loop as well
														ctd = false;
														break; //stop for loop
													}
												} //for loop
											} //while (ctd) loop                                     
										}
										break;
									case 4:
										//-------------------------------
										//sibling class: check sub class attr for each one
										//-------------------------------
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										// Siblings share no subtype chain, so each side is checked
										// once with its own compare class; the left side is
										// checked first and the right one only if the left reports
										// nothing.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if ( diff ) {
											//add case info and add the r to current results
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
											results.addNestedResults("transactionLogging", r);
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if ( diff ) {
												//add case info and add the r to current results
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
												results.addNestedResults("transactionLogging", r);
											}
											else {
												//both right and left have no additional info, no difference, so do nothing here
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}
										break;
									case 5:
										//-------------------------------
										//NULL handling
										//-------------------------------
										//should already be handled above
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										//-------------------------------
										//not supported class type relationship
										//-------------------------------
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
								}
							}
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
	}

	/**
	 * compare attribute: typeAhead
	 */
	void compareAttribute_typeAhead(DominoServerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			
			// The has* flags are read first because getTypeAhead returns a primitive int, which
			// cannot show that it is unset. With both flags false nothing is reported, whatever
			// the getters return.
			boolean left = ((DominoServer)getOriginalObject()).hasTypeAhead();
			boolean right = ((DominoServer)obj.getOriginalObject()).hasTypeAhead();
			if ( left || right ) {
				if ( !left && right) {
					// A value set on only one side is reported against null, even if the int on
					// the other side holds the same number; for example 0 set against unset still
					// counts as a difference.
					results.addNestedResults("typeAhead", new PrimitiveCompareResults(null, Integer.valueOf(((DominoServer)obj.getOriginalObject()).getTypeAhead())));
				}
				else if ( left && !right) {
					results.addNestedResults("typeAhead", new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject()).getTypeAhead()), null));
				}
				else if (((DominoServer)getOriginalObject()).getTypeAhead() != ((DominoServer)obj.getOriginalObject()).getTypeAhead() ) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = typeAhead");            
					results.addNestedResults("typeAhead", new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject()).getTypeAhead()),Integer.valueOf(((DominoServer)obj.getOriginalObject()).getTypeAhead())));
				}
			}
		} catch (Exception e) {
			// Any failure is logged and swallowed, so the results may be missing typeAhead without
			// the caller being told.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare attribute: webConfig
	 */
	void compareAttribute_webConfig(DominoServerCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Unlike transactionLogging, webConfig is compared whatever includeDeep says; includeDeep
		// is only passed on to the nested compareObject call.
		try {
			Object left = null;
			Object right = null;
			if (((DominoServer)getOriginalObject()).hasWebConfig()) {
				left = ((DominoServer)getOriginalObject()).getWebConfig();
				logger.debug("left="+left);
			}
			if (((DominoServer)obj.getOriginalObject()).hasWebConfig()) {
				right = ((DominoServer)obj.getOriginalObject()).getWebConfig();
				logger.debug("right="+right);
			}

			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = webConfig");
				results.addNestedResults("webConfig", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = webConfig");
				results.addNestedResults("webConfig", new ObjectCompareResults(left, null));
			}
			else if (left == null && right == null) {
				//both null, no change
			}
			else {
				//left != null && right != null

				//only need to compare if the objects are not the same
				if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					//use InterfaceIntrospector to find the actual model interface of each object
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The WebConfig interface name is the declared base type that
					// getCompareClassInfo uses when it picks the compare case and compare class.
					Map<Integer, String> compareClassInfo =
							CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.app.lotus.WebConfig");
					//the map holds a single entry: compare case -> compare class name
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute webConfig");
					// Any exception thrown here or in the class-type checks below stops work on
					// this attribute only; the catch logs it and the other attributes are still
					// compared.
					ObjectCompareResults r = compareLeft.compareObject(
									compareRight, includeDynamic, includeDeep, refMap);

					//check results for non-empty; if not empty, add to results
					if ( !r.isEmpty() ) {
						results.addNestedResults("webConfig", r);
					}
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						//no change, but might have change in compare-class, so have to check
						switch ( compareCase ) {
							case 1:
								//-------------------------------
								//same compare class type
								//-------------------------------
								//do nothing, no additional work is needed to be done
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								//-------------------------------
								//left is super class: check sub class attr
								//-------------------------------
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Same subtype check as for transactionLogging: a non-null
								// attribute that only the right subtype has marks a difference,
								// even when the compared values are equal.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if ( diff ) {
									//add case info and add the r to current results
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
									results.addNestedResults("webConfig", r);
								}
								else {
									//check if each super class level has values not null
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+ sClass.getName());
									// The left interface is the stop marker for walking the right
									// object's super-interfaces, and an empty interface array
									// makes this loop repeat without end.
									Class rootCls= Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while ( ctd ){
										Class[] supers = sClass.getInterfaces(); 
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers["+i+"] name: "+ supers[i].getName());
											if ( supers[i].getName().equals(rootCls.getName())) {
												//reached the root level; stop the while loop
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break; //break for loop
											}                              
											sClass = supers[i]; //replace class refrence with the super ref
											//check if the root class is assignable from this super class
											if ( !rootCls.isAssignableFrom(sClass) ) {
												if ( i == supers.length - 1 ) {
													//reached last super class; stop all
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												else {
													//check next super class by continuing; so do nothing
												}
											}
											else { //assignable
												//found matching super class; use this class type
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);                                  
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}                              
											
											if ( diff ) {
												//add case info and add the r to current results
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
												results.addNestedResults("webConfig", r);
												//found difference and added result; stop the while loop as well
												ctd = false;
												break; //stop for loop
											}
										} //for loop
									} //while (ctd) loop     
								}
								break;
							case 3:
								//-------------------------------
								//right is super class: check sub class attr
								//-------------------------------
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if ( diff ) {
									//add case info and add the r to current results
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
									results.addNestedResults("webConfig", r);
								}
								else {
									//check if each super class level has values not null
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+ sClass.getName());
									// This mirrors case 2 with the sides swapped: it walks the
									// left object's interfaces up toward the right interface.
									Class rootCls= Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while ( ctd ){
										Class[] supers = sClass.getInterfaces(); 
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers["+i+"] name: "+ supers[i].getName());
											if ( supers[i].getName().equals(rootCls.getName())) {
												//reached the root level; stop the while loop
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break; //break for loop
											}                              
											sClass = supers[i]; //replace class refrence with the super ref
											//check if the root class is assignable from this super class
											if ( !rootCls.isAssignableFrom(sClass) ) {
												if ( i == supers.length - 1 ) {
													//reached last super class; stop all
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												else {
													//check next super class by continuing; so do nothing
												}
											}
											else { //assignable
												//found matching super class; use this class type
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);                                  
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}                              
											
											if ( diff ) {
												//add case info and add the r to current results
												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
												results.addNestedResults("webConfig", r);
												//found difference and added result; stop the while loop as well
												ctd = false;
												break; //stop for loop
											}
										} //for loop
									} //while (ctd) loop                                     
								}
								break;
							case 4:
								//-------------------------------
								//sibling class: check sub class attr for each one
								//-------------------------------
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								// Sibling types are checked one side at a time, left first; the
								// right side is checked only when the left has no non-null subtype
								// attributes.
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if ( diff ) {
									//add case info and add the r to current results
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
									results.addNestedResults("webConfig", r);
								}
								else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if ( diff ) {
										//add case info and add the r to current results
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()) );
										results.addNestedResults("webConfig", r);
									}
									else {
										//both right and left have no additional info, no difference, so do nothing here
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							case 5:
								//-------------------------------
								//NULL handling
								//-------------------------------
								//should already be handled above
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								//-------------------------------
								//not supported class type relationship
								//-------------------------------
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						}
					}
				}
			}
		} catch (Exception e) {
			// Exceptions are logged and swallowed, so a failed webConfig compare leaves no entry
			// in the results.
			logger.error(e.toString(), e);
		}
	}

}
