/*
 * Compares two OracleControlFile model objects and collects the attributes that differ into an
 * ObjectCompareResults tree, keyed by attribute name, with the wrapped object as the left side and
 * the partner's as the right side. compareObject is the entry point. It records the pair in a
 * shared TwoDimensionalMap so that repeated or cyclic visits return early, casts the partner to
 * this class, and then runs one compareAttribute_ method per attribute in a fixed order. Each of
 * those methods adds a nested result only when the two sides differ. The orgEntity reference is
 * compared deeply through a compare class found by reflection. The serviceInstances arrays are
 * paired item by item using similarObject. similarObject and hasNotNullAttr give this type the
 * checks that the same array and class-type logic calls on other compare classes.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one control file as the left side of every comparison. The partner passed to
 * compareObject, similarObject and the compareAttribute_ methods is the right side, and each
 * recorded result lists the left value before the right one.
 */
public class OracleControlFileCompare extends ICompare {
			private static Logger logger = LogFactory.getLogger(OracleControlFileCompare.class);
			/**
			 * The wrapped control file that every attribute read goes through. After the no-arg
			 * constructor it stays null until setOriginalObject is called. Until then each
			 * attribute read throws a NullPointerException, which the compareAttribute_ methods
			 * catch and log, and equals returns false.
			 */
			private OracleControlFile originalObject = null; 
			/**
			 * Takes the control file directly, so no cast is needed here, unlike
			 * setOriginalObject.
			 */
			public OracleControlFileCompare(OracleControlFile originalObject) {
				super();
				this.originalObject =  originalObject;
			}

			/**
			 * The reflective newInstance calls used in this file for compare classes need this
			 * public no-arg constructor. An instance made this way must be seeded through
			 * setOriginalObject before any comparison.
			 */
			public OracleControlFileCompare() {
				super();
			}
	
			/**
			 * Casts to OracleControlFile, so any other model type throws ClassCastException to the
			 * caller. Null passes the cast and leaves the wrapper empty.
			 */
			public void setOriginalObject(ModelObject mo) {
				this.originalObject = (OracleControlFile) mo;
			}
	
			/**
			 * Returns the field typed as ModelObject, which is why every reader in this class
			 * casts it back to OracleControlFile before calling attribute getters.
			 */
			public ModelObject getOriginalObject() {
				return this.originalObject;
			}
			/**
			 * Two wrappers are equal when their wrapped objects share a guid, even when the two
			 * wrappers are of different ICompare classes. Any exception counts as not equal: o not
			 * being an ICompare, o being null (the cast passes and getOriginalObject then fails),
			 * a missing original object, or a null guid on this side. For example, wrappers around
			 * two distinct objects that both carry the same guid are equal.
			 */
			public boolean equals(Object o) {
			    try {
			    	ICompare thatObj = (ICompare) o;
					ModelObject thisOrig = getOriginalObject();
					ModelObject thatOrig = thatObj.getOriginalObject();
					return thisOrig.getGuid().equals(thatOrig.getGuid());
			    }
			    catch (Exception e) {
			    	return false;
			    }
			}
			/**
			 * Hashes the guid so that wrappers equal under equals hash alike. When the original
			 * object or its guid is missing, the exception falls back to the identity hash from
			 * Object.
			 */
			public int hashCode() {
			    try {
			    	ModelObject thisOrig = getOriginalObject();
					return thisOrig.getGuid().hashCode();
			    }
			    catch (Exception e) {
			    	return super.hashCode();
			    }
			}
			/**
			 * Used in the debug lines that log leftGuid and rightGuid. Without an original object,
			 * the NullPointerException falls back to the default Object text.
			 */
			public String toString()  {
			    try {
			    	return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
			    }
			    catch (Exception e) {
			    	return super.toString();
			    }
			}
			/**
			 * Two control files are similar if their names are equal, or else if their
			 * managedSystemNames are equal. Either one attribute alone is enough. If a value is
			 * missing on either side, that attribute counts as not similar. An exception while
			 * reading an attribute also counts as not similar.
			 */
			public boolean similarObject(ICompare obj)
			{
				// A null partner is rejected before any logging or attribute read.
				if (obj == null)
					return false;
					
				// The guid lookup in this log line is wrapped separately, so a failure on either
				// side is only logged and the similarity checks below still run.
				try {
					logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
						" and " + obj.getOriginalObject().getGuid());  
				}
				catch (Exception e) { 
				    logger.error(e.toString(), e); 
				}
				
				// This single flag is reused by both attribute blocks: set to true on a mismatch,
				// then reset to false before the next block.
				boolean notSimilar = false;
				// apply the rule for each attribute in user class defined row 
															
														logger.debug("attribute name: " + "name");
														// notSimilar is still false here, so the name block
														// runs on every call that reaches it.
														if (!notSimilar)	
														try {
															Object left = null; 
															Object right = null;
															// Reads the name only when its has flag is set. If
															// the partner wraps a type other than
															// OracleControlFile, the cast at the partner's read
															// throws, and the catch below marks the name as not
															// similar.
															if (((OracleControlFile)getOriginalObject()).hasName()) {
																left = ((OracleControlFile)getOriginalObject()).getName();
																logger.debug("left=" + left);
															}
															if (((OracleControlFile)obj.getOriginalObject()).hasName()) {
																right = ((OracleControlFile)obj.getOriginalObject()).getName();
																logger.debug("right=" + right);
															}
															// Both sides must hold a non-null name for a match,
															// and the names are compared with equals. One or
															// both missing also sets notSimilar.
															if ((left != null) && (right != null)) {
																if (!(left.equals(right)))
																	notSimilar = true;
															}
															else {
																notSimilar = true;
															}
														}
														catch (Exception e) {
															logger.error(e.toString(), e);
															notSimilar = true;
														}
														// Logs the outcome of the name block before the
														// early return below decides whether
														// managedSystemName is consulted at all.
														logger.debug("notSimilar=" + notSimilar);
																								
				// A name match returns at once. Otherwise the flag is reset for the second
				// attribute. Example: names "a" and "b" with managedSystemNames "m" and "m" fail
				// here, then pass the second block, so the result is true.
				if (notSimilar == false)
					return true;
				else
					notSimilar = false;	
										logger.debug("attribute name: " + "managedSystemName");
														// After the reset above the flag is false again, so
														// the managedSystemName block always runs when the
														// name did not match.
														if (!notSimilar)	
														try {
															Object left = null; 
															Object right = null;
															if (((OracleControlFile)getOriginalObject()).hasManagedSystemName()) {
																left = ((OracleControlFile)getOriginalObject()).getManagedSystemName();
																logger.debug("left=" + left);
															}
															if (((OracleControlFile)obj.getOriginalObject()).hasManagedSystemName()) {
																right = ((OracleControlFile)obj.getOriginalObject()).getManagedSystemName();
																logger.debug("right=" + right);
															}
															// Same rule as for the name: both managedSystemNames
															// must be present and equal under equals.
															if ((left != null) && (right != null)) {
																if (!(left.equals(right)))
																	notSimilar = true;
															}
															else {
																notSimilar = true;
															}
														}
														catch (Exception e) {
															logger.error(e.toString(), e);
															notSimilar = true;
														}
														logger.debug("notSimilar=" + notSimilar);
																								
				// A managedSystemName match returns true. The reset in the else branch has no
				// effect on the result, since false is returned right after.
				if (notSimilar == false)
					return true;
				else
					notSimilar = false;	
										
				// Reached only when neither the name nor the managedSystemName matched on both
				// sides.
				return false;
			    
			    
			} // eof - similar object 
			
			
								/**
								 * Compares the name attribute. A side counts as absent when
								 * hasName is false, and its value then stays null, so absence and
								 * a stored null look alike. If both are absent nothing is added.
								 * If one is absent, a PrimitiveCompareResults with null on that
								 * side is nested under "name". If both are present they are
								 * compared with equals. Example: left "ctl1" and right "ctl2" give
								 * a nested entry ("ctl1", "ctl2").
								 */
								void compareAttribute_name(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										Object left = null; 
										Object right = null;
				//
				// capture both left and right attr values first
				// 
										if (((OracleControlFile)getOriginalObject()).hasName()) {
											left = ((OracleControlFile)getOriginalObject()).getName();
											logger.debug("left=" + left);
										}
										if (((OracleControlFile)obj.getOriginalObject()).hasName()) {
											right = ((OracleControlFile)obj.getOriginalObject()).getName();
											logger.debug("right=" + right);
										}
										
				//
				// next, check diff	
				//					
										if ((left != null) || (right != null)) {
											// Only the right side holds a value. The entry is
											// (null, right) whatever that value is, and no Diff
											// line is logged for this branch.
											if (left == null) {
												results.addNestedResults(
													"name",
													new PrimitiveCompareResults(null, right));
											}
											else if (right == null) {
												// Only the left side holds a value, giving (left,
												// null).
												results.addNestedResults(
													"name",
													new PrimitiveCompareResults(left, null));
											}
											else if (!(left.equals(right))) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "name");
												// Only the both-present, unequal branch logs a Diff
												// line before recording the pair of values.
												results.addNestedResults(
													"name",
													new PrimitiveCompareResults(left, right));
												
											}			
										}
									}
									catch (Exception e) {
										// A thrown exception is only logged. Whatever was nested
										// into results before the throw stays there, and
										// compareObject continues with the next attribute.
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Presence comes from hasSize alone, not from a null test, and two
								 * present values are compared with ==. With a left size of 4096
								 * and no right size the entry is (4096, null). Two present, equal
								 * sizes add nothing. getSize is read only on a side whose flag is
								 * set.
								 */
								void compareAttribute_size(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										boolean left = ((OracleControlFile)getOriginalObject()).hasSize();
										boolean right = ((OracleControlFile)obj.getOriginalObject()).hasSize();
				//
				// capture both left and right attr values first
				// 
										if (left || right) {
											// Right set, left not: the entry carries only the
											// right size.
											if (!left && right) {
												results.addNestedResults(
													"size",
													new PrimitiveCompareResults(null, ((OracleControlFile)obj.getOriginalObject()).getSize()));
											}
											else if (left && !right) {
												results.addNestedResults(
													"size",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getSize(), null));
											}
											else if (!(((OracleControlFile)getOriginalObject()).getSize() == ((OracleControlFile)obj.getOriginalObject()).getSize())) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "size");
												results.addNestedResults(
													"size",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getSize(), ((OracleControlFile)obj.getOriginalObject()).getSize()));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Compares the orgEntity reference deeply. When exactly one side
								 * has it, the whole referenced object is reported through an
								 * ObjectCompareResults with null on the other side. When both have
								 * it, a compare class chosen by CompareUtil compares the two
								 * objects recursively. If that finds no difference, the class
								 * relation between the two objects decides whether a type mismatch
								 * is still worth recording.
								 */
								void compareAttribute_orgEntity(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										Object left = null; 
										Object right = null;
				//
				// capture both left and right attr values first
				// 
										if (((OracleControlFile)getOriginalObject()).hasOrgEntity()) {
											left = ((OracleControlFile)getOriginalObject()).getOrgEntity();
											logger.debug("left=" + left);
										}
										if (((OracleControlFile)obj.getOriginalObject()).hasOrgEntity()) {
											right = ((OracleControlFile)obj.getOriginalObject()).getOrgEntity();
											logger.debug("right=" + right);
										}
				// 
				// get its compare class next to perform deep compare 
				// 
										if ((left == null) && (right != null)) {
											logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = orgEntity");
											results.addNestedResults(
												"orgEntity",
												new ObjectCompareResults(null, right));
											
										}
										else if ((left != null) && (right == null)) {
											// Only the left side references an orgEntity, so the
											// referenced object is reported as removed.
											logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = orgEntity");
											results.addNestedResults(
												"orgEntity",
												new ObjectCompareResults(left, null));
											
										}
										else if ((left != null) || (right != null)) {
											// When CompareUtil.isSameObject reports the two
											// references as the same object, nothing is recorded
											// and none of the work below runs.
											if (!(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))) { 
												Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
												Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right); 
												// Asks CompareUtil for the relation between the two
												// actual model interfaces, with OrganizationalEntity
												// named as the declared type. The returned map pairs
												// a case number with the compare class name to use.
												Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
												
												Set keys = compareClassInfo.keySet();
												Iterator iter = (Iterator) keys.iterator();
												// Only the first key that the map's key set yields
												// is used as the case. Its mapped value names the
												// compare class that both sides are wrapped in.
												Integer compareCase = (Integer) iter.next();
												String compareClassName = (String) compareClassInfo.get(compareCase);
												
												logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
												// Both sides are wrapped in the same compare class
												// so that compareObject can run between them. A
												// missing class or a failed instantiation throws
												// into the catch at the end of this method.
												ICompare compareLeft = (ICompare) ( (Class) Class.forName(compareClassName)).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												ICompare compareRight = (ICompare) ( (Class) Class.forName(compareClassName)).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				// 
				// next, check diff 
				//					
												logger.debug("****** calling compareObject for attribute orgEntity");
												// The nested compare receives the same refMap, so a
												// pair already reached higher up this comparison
												// returns early instead of being compared again.
												ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
												// Differences found by the nested compare are nested
												// under "orgEntity" exactly as returned.
												if (!r.isEmpty())
													results.addNestedResults(
														"orgEntity",
														r);
												else {
													// Reached when the deep compare found no difference.
													// The two objects may still have different actual
													// types, and the case number decides whether that
													// mismatch is recorded.
													boolean diff = false;
													String leftCompareClassName  = null;
													String rightCompareClassName  = null;
													
													switch (compareCase.intValue()) {
														// Case 1, logged as the same class type: an empty
														// deep compare means nothing is recorded.
														case 1:
															logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
															break;	
														
														case 2: 
															logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
															// Case 2, logged as the left being the super type:
															// the right object is re-wrapped in the compare
															// class of its own actual type, and hasNotNullAttr
															// reports whether it has any attribute set.
															rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
															compareRight = (ICompare) ( (Class) Class.forName(rightCompareClassName)).newInstance();
															compareRight.setOriginalObject( (ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															// Example: left of type A, right of type B extending
															// A, no differences in the shared attributes, but
															// B's compare class finds a set attribute. r then
															// gets an "Object Class Type" entry of (A's name,
															// B's name) and is nested under "orgEntity".
															if (diff) {
																r.addNestedResults("Object Class Type",
																				new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																results.addNestedResults(
																	"orgEntity",
																	r);
															}	
															else {																
																// Climbs from the right object's actual type toward
																// the left type through getInterfaces, testing each
																// intermediate interface's compare class for set
																// attributes.
																Class sClass = rightActualClass; 
																logger.trace("sClass name: " + sClass.getName());
																Class rootCls = Class.forName(leftActualClass.getName());						
																boolean ctd = true;																
																
																// Each round reads the interfaces of sClass and
																// tests them in order. Meeting the left type itself
																// ends the walk with a warning and no result. An
																// interface that extends the left type has its
																// compare class tested with hasNotNullAttr. If the
																// last interface of a round does not extend the left
																// type, the walk ends with a warning.
																while (ctd) {
																	Class[] supers = sClass.getInterfaces();
																	for (int i = 0; i < supers.length; i++) {
																		logger.trace("supers[" + i + "] name: " + supers[i].getName());
																		if (supers[i].getName().equals(rootCls.getName())) {
																			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																			ctd = false;
																			break;
																		}
																		
																		// sClass is reassigned for each interface visited,
																		// so when a round finishes without stopping, the
																		// next round reads the interfaces of the last
																		// interface visited in this one.
																		sClass = supers[i];
																		if (!rootCls.isAssignableFrom(sClass)) {
																			// An interface outside the left type's hierarchy
																			// stops the walk only when it is the last one in the
																			// array. Earlier ones just move on to the next
																			// index.
																			if (i == supers.length - 1) {
																				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
																				ctd = false; 
																			}	
																		}
																		else {
																			// This interface extends the left type, so the right
																			// object is re-wrapped in that interface's compare
																			// class and checked for set attributes.
																			rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																			compareRight = (ICompare) ( (Class) Class.forName(rightCompareClassName)).newInstance();
																			compareRight.setOriginalObject( (ModelObject) right);
																			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																		}	
																		// Once any tested compare class reports a set
																		// attribute, the type pair is recorded once and both
																		// loops end through the break and ctd.
																		if (diff) {																																				
																			r.addNestedResults("Object Class Type",
																					new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																			results.addNestedResults(
																				"orgEntity",
																				r);
																			ctd = false;
																			break;
																		}																																																																				
																	}	
																}																
															}	
															break;
														case 3:
															// Case 3 mirrors case 2 with the sides swapped: the
															// left object is the more derived one, so its own
															// compare class is checked first.
															logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
															compareLeft = (ICompare) ( (Class) Class.forName(leftCompareClassName)).newInstance();
															compareLeft.setOriginalObject( (ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															// As in case 2, a set attribute on the derived side
															// records the type pair inside r and nests r under
															// "orgEntity".
															if (diff) {
																r.addNestedResults("Object Class Type",
																				new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																results.addNestedResults(
																	"orgEntity",
																	r);
															}
															else {
																// Climbs from the left object's actual type toward
																// the right type, following the same stop rules as
																// the case 2 walk.
																Class sClass = leftActualClass; 
																logger.trace("sClass name: " + sClass.getName());
																Class rootCls = Class.forName(rightActualClass.getName());
																boolean ctd = true;
																// The round structure matches case 2. Here sClass
																// starts at the left type, and the right type is the
																// root that ends the walk.
																while (ctd) {
																	Class[] supers = sClass.getInterfaces();
																	for (int i = 0; i < supers.length; i++) {
																		logger.trace("supers[" + i + "] name: " + supers[i].getName());
																		if (supers[i].getName().equals(rootCls.getName())) { 
																			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																			ctd = false;
																			break;
																		}
																		sClass = supers[i];
																		// An interface that does not extend the right type
																		// ends the walk only when it is the last one
																		// returned by getInterfaces.
																		if (!rootCls.isAssignableFrom(sClass)) { 
																			if (i == supers.length - 1) {
																				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
																				ctd = false;
																			}	 
																			    	
																		}
																		else {
																			// compareLeft is rebuilt from this ancestor's compare class
																			// and re-seeded with the left object before diff is taken.
																			leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																			compareLeft = (ICompare) ( (Class) Class.forName(leftCompareClassName)).newInstance();
																			compareLeft.setOriginalObject( (ModelObject) left);
																			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																		}	
																		// The first compare class along the climb that
																		// reports a set attribute records the type pair and
																		// stops both loops.
																		if (diff) {																																				
																			r.addNestedResults("Object Class Type",
																					new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																			results.addNestedResults(
																				"orgEntity",
																				r);
																			ctd = false;
																			break;
																		}																																																																				
																	}
																}	
															}	
															break;
														case 4:
															// Case 4, logged as sibling types: neither type
															// derives from the other. The left object's own
															// compare class is checked first, then the right
															// one's, and the first that finds a set attribute
															// records the type pair.
															logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
															compareLeft = (ICompare) ( (Class) Class.forName(leftCompareClassName)).newInstance();
															compareLeft.setOriginalObject( (ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															if (diff) {
																r.addNestedResults("Object Class Type",
																				new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																results.addNestedResults(
																	"orgEntity",
																	r);
															}
															else {																
																// Reached when the left sibling showed no set
																// attribute, so the right sibling decides whether
																// the type pair is recorded.
																rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
																compareRight = (ICompare) ( (Class) Class.forName(rightCompareClassName)).newInstance();
																compareRight.setOriginalObject( (ModelObject) right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																if (diff) {
																	r.addNestedResults("Object Class Type",
																					new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																	results.addNestedResults(
																		"orgEntity",
																		r);
																}
																else {
																	// Neither sibling has a set attribute, so only a
																	// warning is logged and no result is added.
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																}
															}	
															break;
														case 5:
															// Cases 5 and 6 log a warning and record nothing.
															// Both null references were already excluded above.
															logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
															break;
														case 6:
															logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															break;
													} // eof - switch
												}		
											}	
										} // eof - else if   there might be differences
									}
									catch (Exception e) {
										// Reflection failures, bad casts and errors from the
										// nested compare are logged and swallowed. Anything nested
										// into results before the throw stays there.
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Follows the size pattern: presence comes from the has flag, and
								 * values are compared with ==. Example: both sides flagged and
								 * equal add nothing, while left flagged and right not gives (left
								 * value, null).
								 */
								void compareAttribute_oslcChangeRegistrationTime(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										boolean left = ((OracleControlFile)getOriginalObject()).hasOslcChangeRegistrationTime();
										boolean right = ((OracleControlFile)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
				//
				// capture both left and right attr values first
				// 
										if (left || right) {
											// Right flagged, left not: the entry carries only the
											// right value, read after the flag check.
											if (!left && right) {
												results.addNestedResults(
													"oslcChangeRegistrationTime",
													new PrimitiveCompareResults(null, ((OracleControlFile)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
											}
											else if (left && !right) {
												results.addNestedResults(
													"oslcChangeRegistrationTime",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getOslcChangeRegistrationTime(), null));
											}
											else if (!(((OracleControlFile)getOriginalObject()).getOslcChangeRegistrationTime() == ((OracleControlFile)obj.getOriginalObject()).getOslcChangeRegistrationTime())) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "oslcChangeRegistrationTime");
												results.addNestedResults(
													"oslcChangeRegistrationTime",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getOslcChangeRegistrationTime(), ((OracleControlFile)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Same flag-and-== pattern as oslcChangeRegistrationTime, keyed
								 * "oslcRegistrationTime".
								 */
								void compareAttribute_oslcRegistrationTime(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										boolean left = ((OracleControlFile)getOriginalObject()).hasOslcRegistrationTime();
										boolean right = ((OracleControlFile)obj.getOriginalObject()).hasOslcRegistrationTime();
				//
				// capture both left and right attr values first
				// 
										if (left || right) {
											if (!left && right) {
												results.addNestedResults(
													"oslcRegistrationTime",
													new PrimitiveCompareResults(null, ((OracleControlFile)obj.getOriginalObject()).getOslcRegistrationTime()));
											}
											else if (left && !right) {
												results.addNestedResults(
													"oslcRegistrationTime",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getOslcRegistrationTime(), null));
											}
											else if (!(((OracleControlFile)getOriginalObject()).getOslcRegistrationTime() == ((OracleControlFile)obj.getOriginalObject()).getOslcRegistrationTime())) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "oslcRegistrationTime");
												results.addNestedResults(
													"oslcRegistrationTime",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getOslcRegistrationTime(), ((OracleControlFile)obj.getOriginalObject()).getOslcRegistrationTime()));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Compares the two serviceInstances arrays as unordered
								 * collections. Null and empty arrays count the same. Items present
								 * on only one side are added as left-only or right-only results.
								 * Items that are the same object, or similar under their compare
								 * class, are paired and deep-compared. The ArrayCompareResults is
								 * nested under "serviceInstances" only if it holds any entry.
								 */
								void compareAttribute_serviceInstances(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									// Start of the wall-clock timing that the debug line at the
									// end of this method reports in milliseconds.
									long starttime = System.currentTimeMillis();
									// Collects the left-only, right-only and matched results for
									// this attribute. It is nested into results only at the end,
									// and only when it is not empty.
									ArrayCompareResults arrayCmp = new ArrayCompareResults();
									Object[] leftArray = null; 
									Object[] rightArray = null;
									
									// The arrays are read in their own try, so a failed read
									// leaves that side null. The comparison below then treats that
									// side as empty instead of aborting.
									try {			
										if (((OracleControlFile)getOriginalObject()).hasServiceInstances())
											leftArray = ((OracleControlFile)getOriginalObject()).getServiceInstances();
										if (((OracleControlFile)obj.getOriginalObject()).hasServiceInstances())
											rightArray = ((OracleControlFile)obj.getOriginalObject()).getServiceInstances();
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
									
									try {
										ICompare compareLeft = null;
										ICompare compareRight = null;
																					
				//
				// now array comparison
				// 

										if (((leftArray == null) || (leftArray.length == 0)) && 
											((rightArray == null) || (rightArray.length == 0))) {
												// nothing to do  
										}
										else if (((leftArray == null) || (leftArray.length == 0)) && 
											((rightArray != null) && (rightArray.length != 0))) { 
												// The left side is empty, so every right item is
												// reported as right-only. The cast to
												// ServiceInstance throws for an element of another
												// type, which ends this loop in the catch below.
												for (int ri = 0; ri < rightArray.length; ri++) {
													compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
													logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "serviceInstances" + ", left missing");
													arrayCmp.addNestedResultsRight(
													new ObjectCompareResults(null, compareRight.getOriginalObject()));
												}
										}
										else if (((leftArray != null) && (leftArray.length != 0)) && 
											((rightArray == null) || (rightArray.length == 0))) { 
											// The right side is empty, so every left item is
											// reported as left-only, cast and wrapped the same
											// way.
											for (int li = 0; li < leftArray.length; li++) {
												compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "serviceInstances" + ", right missing");
												arrayCmp.addNestedResultsLeft(
												new ObjectCompareResults(compareLeft.getOriginalObject(), null));
											}
										}
										else { 
										
											// Both arrays are non-empty here, so both lengths can
											// be logged without a null check.
											logger.debug("serviceInstances" + "(com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare)" +  "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
											// Copies the arrays into lists because matched items
											// are removed from both as they are paired. What
											// remains afterwards is unmatched.
											List leftList = CompareUtil.array2List(leftArray); 
											List rightList = CompareUtil.array2List(rightArray); 	
										
											// Walks the left list from its end, so that removing
											// the current item only shifts items already visited.
											// For each left item, the first right item from the
											// end that is the same object or similar is taken as
											// its partner.
											for (int li=leftList.size()-1; li>=0; li--) {	
												boolean matchFound = false;
												Object left = leftList.get(li);
												// The left item's actual interface is looked up once
												// per left item and reused for every candidate on
												// the right.
												Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);	
												for (int ri=rightList.size()-1; ri>=0; ri--) {			    		
													Object right = rightList.get(ri);
					
													// Two items that are the same object are removed
													// from both lists and produce no result at all.
													if (CompareUtil.isSameObject(
														(ModelObject) left,
														(ModelObject) right)) {
														// List.remove(Object) drops the first element equal
														// to the argument. The inner loop breaks right
														// after, so its index is never used on the shrunken
														// list.
														leftList.remove(left);
														rightList.remove(right);
														matchFound = true;
														break;
													}
													else {
														logger.trace("(serviceInstances" + "same object NOT found.");
														Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
														// The relation case and compare class are worked out
														// for each candidate pair, so the similarity test
														// below uses the class CompareUtil picks for that
														// pair rather than a fixed one.
														Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
														Set keys = compareClassInfo.keySet();
														Iterator iter = (Iterator) keys.iterator();
														Integer compareCase = (Integer) iter.next();
														String compareClassName = (String) compareClassInfo.get(compareCase);
														
														logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
														// Fresh wrappers are made for every candidate pair.
														// A reflection failure here throws out of both loops
														// into the catch below.
														compareLeft =  (ICompare) ( (Class) Class.forName(compareClassName)).newInstance();
														compareLeft.setOriginalObject((ModelObject) left);
														compareRight = (ICompare) ( (Class) Class.forName(compareClassName)).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());	
														
														// A right item that is not similar is skipped. The
														// left item keeps looking further toward the front
														// of the right list.
														if (!(compareLeft.similarObject(compareRight))) {
															continue;
														}
														else { 	    
					
					// 
					// next, call compareObject 
					//					
															logger.debug("****** calling compareObject for attribute " + "serviceInstances");
															// Similar items are deep-compared with the shared
															// refMap. Any differences are added as a matched
															// entry of the array result.
															ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
															if (!r.isEmpty()) {
																arrayCmp.addNestedResultsMatch(r);  
															}
															else {
																// An empty deep compare goes through the same case
																// checks as orgEntity. A recorded type mismatch goes
																// into the array result as a matched entry instead
																// of under an attribute key.
																boolean diff = false;
																String leftCompareClassName  = null;
																String rightCompareClassName  = null;																	
																switch (compareCase.intValue()) {
																	case 1:
																		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");				
																		break;	
																	
																	case 2: 
																		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
																		// Case 2: the right item is re-wrapped in its own
																		// type's compare class, and any set attribute
																		// records the type pair.
																		rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
																		compareRight = (ICompare) ( (Class) Class.forName(rightCompareClassName)).newInstance();
																		compareRight.setOriginalObject( (ModelObject) right);
																		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																		if (diff) {
																			r.addNestedResults("Object Class Type",
																							new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																			arrayCmp.addNestedResultsMatch(r);  
																		}
																		else {
																			// Same upward walk as in orgEntity case 2: from the
																			// right item's type toward the left type, testing
																			// each interface that extends it.
																			Class sClass = rightActualClass; 
																			logger.trace("sClass name: " + sClass.getName());
																			Class rootCls = Class.forName(leftActualClass.getName());						
																			boolean ctd = true;																								
																			while (ctd) {
																				Class[] supers = sClass.getInterfaces();
																				for (int i = 0; i < supers.length; i++) {
																					logger.trace("supers[" + i + "] name: " + supers[i].getName());  
																					if (supers[i].getName().equals(rootCls.getName())) {  
																						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																						ctd = false;
																						break;
																					}
																					
																					// sClass is reassigned per interface, so a round
																					// that does not stop leaves the next round reading
																					// the interfaces of the last one visited.
																					sClass = supers[i];
																					if (!rootCls.isAssignableFrom(sClass)) {
																						if (i == supers.length - 1) {
																							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
																							ctd = false; 
																						}	
																					}
																					else {
																						rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																						compareRight = (ICompare) ( (Class) Class.forName(rightCompareClassName)).newInstance();
																						compareRight.setOriginalObject( (ModelObject) right);
																						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																					}	
																					// The first compare class along the walk that
																					// reports a set attribute adds the type pair to r
																					// and records r as a matched entry.
																					if (diff) {																																				
																						r.addNestedResults("Object Class Type",
																								new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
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
																		// Case 3: the left item is the derived one, so its
																		// own compare class is checked first.
																		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
																		compareLeft = (ICompare) ( (Class) Class.forName(leftCompareClassName)).newInstance();
																		compareLeft.setOriginalObject( (ModelObject) left);
																		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																		if (diff) {
																			r.addNestedResults("Object Class Type",
																							new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																			arrayCmp.addNestedResultsMatch(r);
																		}
																		else {
																			// Same upward walk as case 2, but from the left
																			// item's type toward the right type, which serves as
																			// the root.
																			Class sClass = leftActualClass; 
																			logger.trace("sClass name: " + sClass.getName());
																			Class rootCls = Class.forName(rightActualClass.getName());
																			boolean ctd = true;
																			while (ctd) {
																				Class[] supers = sClass.getInterfaces();
																				for (int i = 0; i < supers.length; i++) {
																					logger.trace("supers[" + i + "] name: " + supers[i].getName());
																					if (supers[i].getName().equals(rootCls.getName())) { 
																						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																						ctd = false;
																						break;
																					}
																					sClass = supers[i];
																					if (!rootCls.isAssignableFrom(sClass)) { 
																						if (i == supers.length - 1) {
																							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
																							ctd = false;
																						}	 
																							    	
																					}
																					else {
																						// As in the orgEntity case 3, diff here comes from
																						// compareLeft, rebuilt from this ancestor's class.
																						leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																						compareLeft = (ICompare) ( (Class) Class.forName(leftCompareClassName)).newInstance();
																						compareLeft.setOriginalObject( (ModelObject) left);
																						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																					}	
																					// The first compare class reporting a set attribute
																					// records the type pair as a matched entry and ends
																					// the walk.
																					if (diff) {																																				
																						r.addNestedResults("Object Class Type",
																								new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																						arrayCmp.addNestedResultsMatch(r);
																						ctd = false;
																						break;
																					}																																																																				
																				}
																			}	
																		}	
																		break;
																	case 4:
																		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
																		// Case 4, siblings: the left item's compare class is
																		// tried first, then the right item's. The first that
																		// finds a set attribute records the type pair.
																		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());																
																		compareLeft = (ICompare) ( (Class) Class.forName(leftCompareClassName)).newInstance();
																		compareLeft.setOriginalObject( (ModelObject) left);
																		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																		if (diff) {
																			r.addNestedResults("Object Class Type",
																							new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																			arrayCmp.addNestedResultsMatch(r);
																		}
																		else {																			
																			rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
																			compareRight = (ICompare) ( (Class) Class.forName(rightCompareClassName)).newInstance();
																			compareRight.setOriginalObject( (ModelObject) right);
																			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																			if (diff) {
																				r.addNestedResults("Object Class Type",
																								new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																				arrayCmp.addNestedResultsMatch(r);
																			}
																			else {
																				// Neither sibling has a set attribute, so only a
																				// warning is logged.
																				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																			}
																		}	
																		break;
																	case 5:
																		// Cases 5 and 6 only log a warning, but the pair is
																		// still removed below as matched.
																		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
																		break;
																	case 6:
																		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																		break;
																} // eof - switch
																												
															} // end of interface type Compare object - Diffs found or not
					//														
					//  shrinking list 
					//													
														logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
														// A similar pair is consumed whether or not
														// differences were found. Both items leave their
														// lists so that neither is reported later as
														// one-sided.
														logger.debug("removing left: " + left);
														leftList.remove(left);
														logger.debug("removing right: " + right);
														rightList.remove(right);
														matchFound = true;
														// Stops searching for this left item. The outer loop
														// moves on toward the front of the left list.
														break;
														
														} // end of similar object found
													}
												}
												// end of inner loop 
				//
				// no match for left item, add to results 
				//		    				
												if (!matchFound) {  
													// No right item was the same or similar, so this
													// left item is reported as left-only.
													compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
													logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "serviceInstances" + ", right missing"); 
													arrayCmp.addNestedResultsLeft(
													new ObjectCompareResults(compareLeft.getOriginalObject(), null));
												}							
												
											}
											// Everything still in rightList found no left partner
											// during the loops above.
											logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
											
											// Reports each leftover right item as right-only, from
											// the end of the list toward the front.
											for (int ri=rightList.size()-1; ri>=0; ri--) {		
												compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "serviceInstances" + ", left missing");
												arrayCmp.addNestedResultsRight(
												new ObjectCompareResults(null, compareRight.getOriginalObject()));
											}											
										}
										
									}
									catch (Exception e) {
										// An exception inside the pairing is logged. Entries
										// already added to arrayCmp are still nested below.
										logger.error(e.toString(), e);
									}
									// An array result with no entries is dropped, so identical or
									// both-empty arrays leave no "serviceInstances" key.
									if (!arrayCmp.isEmpty())
										results.addNestedResults(
											"serviceInstances",
											arrayCmp);
									// Timing stops here, so the logged duration covers both the
									// array reads and the pairing.
									long endtime = System.currentTimeMillis();
									logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));	
									return;
								}		
															
								/**
								 * XA values are compared through String.valueOf, so two values
								 * with the same string form count as equal. With both flags set
								 * and both getters returning null, both sides become "null" and
								 * nothing is added.
								 */
								void compareAttribute_XA(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										boolean left = ((OracleControlFile)getOriginalObject()).hasXA();
										boolean right = ((OracleControlFile)obj.getOriginalObject()).hasXA();
				//
				// capture both left and right attr values first
				// 
										if (left || right) {
											// Right flagged, left not: the entry carries only the
											// right XA value, even if that value is null.
											if (!left && right) {
												results.addNestedResults(
													"XA",
													new PrimitiveCompareResults(null, ((OracleControlFile)obj.getOriginalObject()).getXA()));
											}
											else if (left && !right) {
												results.addNestedResults(
													"XA",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getXA(), null));
											}
											else if (!(String.valueOf(((OracleControlFile)getOriginalObject()).getXA()).equals(String.valueOf(((OracleControlFile)obj.getOriginalObject()).getXA())))) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "XA");
												results.addNestedResults(
													"XA",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getXA(), ((OracleControlFile)obj.getOriginalObject()).getXA()));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Same string-form comparison as XA, keyed "XD". Example: both
								 * flags set with equal string forms add nothing.
								 */
								void compareAttribute_XD(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										boolean left = ((OracleControlFile)getOriginalObject()).hasXD();
										boolean right = ((OracleControlFile)obj.getOriginalObject()).hasXD();
				//
				// capture both left and right attr values first
				// 
										if (left || right) {
											if (!left && right) {
												results.addNestedResults(
													"XD",
													new PrimitiveCompareResults(null, ((OracleControlFile)obj.getOriginalObject()).getXD()));
											}
											else if (left && !right) {
												results.addNestedResults(
													"XD",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getXD(), null));
											}
											else if (!(String.valueOf(((OracleControlFile)getOriginalObject()).getXD()).equals(String.valueOf(((OracleControlFile)obj.getOriginalObject()).getXD())))) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "XD");
												results.addNestedResults(
													"XD",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getXD(), ((OracleControlFile)obj.getOriginalObject()).getXD()));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Same absent/present/equals pattern as compareAttribute_name,
								 * keyed "addressScope". Example: left present and right absent
								 * gives (left, null).
								 */
								void compareAttribute_addressScope(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										Object left = null; 
										Object right = null;
				//
				// capture both left and right attr values first
				// 
										if (((OracleControlFile)getOriginalObject()).hasAddressScope()) {
											left = ((OracleControlFile)getOriginalObject()).getAddressScope();
											logger.debug("left=" + left);
										}
										if (((OracleControlFile)obj.getOriginalObject()).hasAddressScope()) {
											right = ((OracleControlFile)obj.getOriginalObject()).getAddressScope();
											logger.debug("right=" + right);
										}
										
				//
				// next, check diff	
				//					
										if ((left != null) || (right != null)) {
											// Right-only addressScope: the entry is (null, right).
											if (left == null) {
												results.addNestedResults(
													"addressScope",
													new PrimitiveCompareResults(null, right));
											}
											else if (right == null) {
												results.addNestedResults(
													"addressScope",
													new PrimitiveCompareResults(left, null));
											}
											else if (!(left.equals(right))) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "addressScope");
												results.addNestedResults(
													"addressScope",
													new PrimitiveCompareResults(left, right));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * adminState follows the flag-and-== pattern. Presence comes only
								 * from hasAdminState, and two present values are compared with ==.
								 */
								void compareAttribute_adminState(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										boolean left = ((OracleControlFile)getOriginalObject()).hasAdminState();
										boolean right = ((OracleControlFile)obj.getOriginalObject()).hasAdminState();
				//
				// capture both left and right attr values first
				// 
										if (left || right) {
											if (!left && right) {
												results.addNestedResults(
													"adminState",
													new PrimitiveCompareResults(null, ((OracleControlFile)obj.getOriginalObject()).getAdminState()));
											}
											else if (left && !right) {
												results.addNestedResults(
													"adminState",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getAdminState(), null));
											}
											else if (!(((OracleControlFile)getOriginalObject()).getAdminState() == ((OracleControlFile)obj.getOriginalObject()).getAdminState())) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "adminState");
												results.addNestedResults(
													"adminState",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getAdminState(), ((OracleControlFile)obj.getOriginalObject()).getAdminState()));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * bidiFlag follows the same flag-and-== pattern as adminState,
								 * keyed "bidiFlag".
								 */
								void compareAttribute_bidiFlag(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										boolean left = ((OracleControlFile)getOriginalObject()).hasBidiFlag();
										boolean right = ((OracleControlFile)obj.getOriginalObject()).hasBidiFlag();
				//
				// capture both left and right attr values first
				// 
										if (left || right) {
											if (!left && right) {
												results.addNestedResults(
													"bidiFlag",
													new PrimitiveCompareResults(null, ((OracleControlFile)obj.getOriginalObject()).getBidiFlag()));
											}
											else if (left && !right) {
												results.addNestedResults(
													"bidiFlag",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getBidiFlag(), null));
											}
											else if (!(((OracleControlFile)getOriginalObject()).getBidiFlag() == ((OracleControlFile)obj.getOriginalObject()).getBidiFlag())) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "bidiFlag");
												results.addNestedResults(
													"bidiFlag",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getBidiFlag(), ((OracleControlFile)obj.getOriginalObject()).getBidiFlag()));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Same absent/present/equals pattern as compareAttribute_name,
								 * keyed "bidiFormat".
								 */
								void compareAttribute_bidiFormat(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										Object left = null; 
										Object right = null;
				//
				// capture both left and right attr values first
				// 
										if (((OracleControlFile)getOriginalObject()).hasBidiFormat()) {
											left = ((OracleControlFile)getOriginalObject()).getBidiFormat();
											logger.debug("left=" + left);
										}
										if (((OracleControlFile)obj.getOriginalObject()).hasBidiFormat()) {
											right = ((OracleControlFile)obj.getOriginalObject()).getBidiFormat();
											logger.debug("right=" + right);
										}
										
				//
				// next, check diff	
				//					
										if ((left != null) || (right != null)) {
											if (left == null) {
												results.addNestedResults(
													"bidiFormat",
													new PrimitiveCompareResults(null, right));
											}
											else if (right == null) {
												results.addNestedResults(
													"bidiFormat",
													new PrimitiveCompareResults(left, null));
											}
											else if (!(left.equals(right))) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "bidiFormat");
												results.addNestedResults(
													"bidiFormat",
													new PrimitiveCompareResults(left, right));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Same absent/present/equals pattern as compareAttribute_name,
								 * keyed "cmdbSource".
								 */
								void compareAttribute_cmdbSource(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										Object left = null; 
										Object right = null;
				//
				// capture both left and right attr values first
				// 
										if (((OracleControlFile)getOriginalObject()).hasCmdbSource()) {
											left = ((OracleControlFile)getOriginalObject()).getCmdbSource();
											logger.debug("left=" + left);
										}
										if (((OracleControlFile)obj.getOriginalObject()).hasCmdbSource()) {
											right = ((OracleControlFile)obj.getOriginalObject()).getCmdbSource();
											logger.debug("right=" + right);
										}
										
				//
				// next, check diff	
				//					
										if ((left != null) || (right != null)) {
											if (left == null) {
												results.addNestedResults(
													"cmdbSource",
													new PrimitiveCompareResults(null, right));
											}
											else if (right == null) {
												results.addNestedResults(
													"cmdbSource",
													new PrimitiveCompareResults(left, null));
											}
											else if (!(left.equals(right))) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "cmdbSource");
												results.addNestedResults(
													"cmdbSource",
													new PrimitiveCompareResults(left, right));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Unlike the guarded attributes, createdBy is read on both sides
								 * without a has check, so a null getter result is the only way a
								 * side counts as absent. The diff rules below match
								 * compareAttribute_name.
								 */
								void compareAttribute_createdBy(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										Object left = null; 
										Object right = null;
				//
				// capture both left and right attr values first
				// 
										left = ((OracleControlFile)getOriginalObject()).getCreatedBy();
										logger.debug("left=" + left);
										right = ((OracleControlFile)obj.getOriginalObject()).getCreatedBy();
										logger.debug("right=" + right);
										
				//
				// next, check diff	
				//					
										if ((left != null) || (right != null)) {
											// Left createdBy null and right non-null gives (null,
											// right), with no Diff line logged.
											if (left == null) {
												results.addNestedResults(
													"createdBy",
													new PrimitiveCompareResults(null, right));
											}
											else if (right == null) {
												results.addNestedResults(
													"createdBy",
													new PrimitiveCompareResults(left, null));
											}
											else if (!(left.equals(right))) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "createdBy");
												results.addNestedResults(
													"createdBy",
													new PrimitiveCompareResults(left, right));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Same absent/present/equals pattern as compareAttribute_name,
								 * keyed "description".
								 */
								void compareAttribute_description(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										Object left = null; 
										Object right = null;
				//
				// capture both left and right attr values first
				// 
										if (((OracleControlFile)getOriginalObject()).hasDescription()) {
											left = ((OracleControlFile)getOriginalObject()).getDescription();
											logger.debug("left=" + left);
										}
										if (((OracleControlFile)obj.getOriginalObject()).hasDescription()) {
											right = ((OracleControlFile)obj.getOriginalObject()).getDescription();
											logger.debug("right=" + right);
										}
										
				//
				// next, check diff	
				//					
										if ((left != null) || (right != null)) {
											if (left == null) {
												results.addNestedResults(
													"description",
													new PrimitiveCompareResults(null, right));
											}
											else if (right == null) {
												results.addNestedResults(
													"description",
													new PrimitiveCompareResults(left, null));
											}
											else if (!(left.equals(right))) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "description");
												results.addNestedResults(
													"description",
													new PrimitiveCompareResults(left, right));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Same absent/present/equals pattern as compareAttribute_name,
								 * keyed "hierarchyDomain".
								 */
								void compareAttribute_hierarchyDomain(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										Object left = null; 
										Object right = null;
				//
				// capture both left and right attr values first
				// 
										if (((OracleControlFile)getOriginalObject()).hasHierarchyDomain()) {
											left = ((OracleControlFile)getOriginalObject()).getHierarchyDomain();
											logger.debug("left=" + left);
										}
										if (((OracleControlFile)obj.getOriginalObject()).hasHierarchyDomain()) {
											right = ((OracleControlFile)obj.getOriginalObject()).getHierarchyDomain();
											logger.debug("right=" + right);
										}
										
				//
				// next, check diff	
				//					
										if ((left != null) || (right != null)) {
											if (left == null) {
												results.addNestedResults(
													"hierarchyDomain",
													new PrimitiveCompareResults(null, right));
											}
											else if (right == null) {
												results.addNestedResults(
													"hierarchyDomain",
													new PrimitiveCompareResults(left, null));
											}
											else if (!(left.equals(right))) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "hierarchyDomain");
												results.addNestedResults(
													"hierarchyDomain",
													new PrimitiveCompareResults(left, right));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Same absent/present/equals pattern as compareAttribute_name,
								 * keyed "hierarchyType".
								 */
								void compareAttribute_hierarchyType(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										Object left = null; 
										Object right = null;
				//
				// capture both left and right attr values first
				// 
										if (((OracleControlFile)getOriginalObject()).hasHierarchyType()) {
											left = ((OracleControlFile)getOriginalObject()).getHierarchyType();
											logger.debug("left=" + left);
										}
										if (((OracleControlFile)obj.getOriginalObject()).hasHierarchyType()) {
											right = ((OracleControlFile)obj.getOriginalObject()).getHierarchyType();
											logger.debug("right=" + right);
										}
										
				//
				// next, check diff	
				//					
										if ((left != null) || (right != null)) {
											if (left == null) {
												results.addNestedResults(
													"hierarchyType",
													new PrimitiveCompareResults(null, right));
											}
											else if (right == null) {
												results.addNestedResults(
													"hierarchyType",
													new PrimitiveCompareResults(left, null));
											}
											else if (!(left.equals(right))) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "hierarchyType");
												results.addNestedResults(
													"hierarchyType",
													new PrimitiveCompareResults(left, right));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Same absent/present/equals pattern as compareAttribute_name,
								 * keyed "label". Example: labels "x" and "y" give ("x", "y").
								 */
								void compareAttribute_label(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										Object left = null; 
										Object right = null;
				//
				// capture both left and right attr values first
				// 
										if (((OracleControlFile)getOriginalObject()).hasLabel()) {
											left = ((OracleControlFile)getOriginalObject()).getLabel();
											logger.debug("left=" + left);
										}
										if (((OracleControlFile)obj.getOriginalObject()).hasLabel()) {
											right = ((OracleControlFile)obj.getOriginalObject()).getLabel();
											logger.debug("right=" + right);
										}
										
				//
				// next, check diff	
				//					
										if ((left != null) || (right != null)) {
											if (left == null) {
												results.addNestedResults(
													"label",
													new PrimitiveCompareResults(null, right));
											}
											else if (right == null) {
												results.addNestedResults(
													"label",
													new PrimitiveCompareResults(left, null));
											}
											else if (!(left.equals(right))) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "label");
												results.addNestedResults(
													"label",
													new PrimitiveCompareResults(left, right));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Like createdBy, lastModifiedBy has no has check. Only a null
								 * getter result makes a side absent before the usual equals
								 * comparison.
								 */
								void compareAttribute_lastModifiedBy(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										Object left = null; 
										Object right = null;
				//
				// capture both left and right attr values first
				// 
										left = ((OracleControlFile)getOriginalObject()).getLastModifiedBy();
										logger.debug("left=" + left);
										right = ((OracleControlFile)obj.getOriginalObject()).getLastModifiedBy();
										logger.debug("right=" + right);
										
				//
				// next, check diff	
				//					
										if ((left != null) || (right != null)) {
											if (left == null) {
												results.addNestedResults(
													"lastModifiedBy",
													new PrimitiveCompareResults(null, right));
											}
											else if (right == null) {
												results.addNestedResults(
													"lastModifiedBy",
													new PrimitiveCompareResults(left, null));
											}
											else if (!(left.equals(right))) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "lastModifiedBy");
												results.addNestedResults(
													"lastModifiedBy",
													new PrimitiveCompareResults(left, right));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								void compareAttribute_lastModifiedTime(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
								}		
															
								/**
								 * lastStoredTime follows the flag-and-== pattern. Presence comes
								 * only from hasLastStoredTime.
								 */
								void compareAttribute_lastStoredTime(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										boolean left = ((OracleControlFile)getOriginalObject()).hasLastStoredTime();
										boolean right = ((OracleControlFile)obj.getOriginalObject()).hasLastStoredTime();
				//
				// capture both left and right attr values first
				// 
										if (left || right) {
											if (!left && right) {
												results.addNestedResults(
													"lastStoredTime",
													new PrimitiveCompareResults(null, ((OracleControlFile)obj.getOriginalObject()).getLastStoredTime()));
											}
											else if (left && !right) {
												results.addNestedResults(
													"lastStoredTime",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getLastStoredTime(), null));
											}
											else if (!(((OracleControlFile)getOriginalObject()).getLastStoredTime() == ((OracleControlFile)obj.getOriginalObject()).getLastStoredTime())) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "lastStoredTime");
												results.addNestedResults(
													"lastStoredTime",
													new PrimitiveCompareResults(((OracleControlFile)getOriginalObject()).getLastStoredTime(), ((OracleControlFile)obj.getOriginalObject()).getLastStoredTime()));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Same absent/present/equals pattern as compareAttribute_name,
								 * keyed "locationTag".
								 */
								void compareAttribute_locationTag(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										Object left = null; 
										Object right = null;
				//
				// capture both left and right attr values first
				// 
										if (((OracleControlFile)getOriginalObject()).hasLocationTag()) {
											left = ((OracleControlFile)getOriginalObject()).getLocationTag();
											logger.debug("left=" + left);
										}
										if (((OracleControlFile)obj.getOriginalObject()).hasLocationTag()) {
											right = ((OracleControlFile)obj.getOriginalObject()).getLocationTag();
											logger.debug("right=" + right);
										}
										
				//
				// next, check diff	
				//					
										if ((left != null) || (right != null)) {
											if (left == null) {
												results.addNestedResults(
													"locationTag",
													new PrimitiveCompareResults(null, right));
											}
											else if (right == null) {
												results.addNestedResults(
													"locationTag",
													new PrimitiveCompareResults(left, null));
											}
											else if (!(left.equals(right))) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "locationTag");
												results.addNestedResults(
													"locationTag",
													new PrimitiveCompareResults(left, right));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
								/**
								 * Same absent/present/equals pattern as compareAttribute_name,
								 * keyed "sourceToken". It is the last attribute compareObject
								 * checks.
								 */
								void compareAttribute_sourceToken(OracleControlFileCompare obj, ObjectCompareResults results, boolean includeDynamic, 
								boolean includeDeep, final TwoDimensionalMap refMap)
								{
									try {			
										
										Object left = null; 
										Object right = null;
				//
				// capture both left and right attr values first
				// 
										if (((OracleControlFile)getOriginalObject()).hasSourceToken()) {
											left = ((OracleControlFile)getOriginalObject()).getSourceToken();
											logger.debug("left=" + left);
										}
										if (((OracleControlFile)obj.getOriginalObject()).hasSourceToken()) {
											right = ((OracleControlFile)obj.getOriginalObject()).getSourceToken();
											logger.debug("right=" + right);
										}
										
				//
				// next, check diff	
				//					
										if ((left != null) || (right != null)) {
											if (left == null) {
												results.addNestedResults(
													"sourceToken",
													new PrimitiveCompareResults(null, right));
											}
											else if (right == null) {
												results.addNestedResults(
													"sourceToken",
													new PrimitiveCompareResults(left, null));
											}
											else if (!(left.equals(right))) {
												logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleControlFileCompare - Diff = " + "sourceToken");
												results.addNestedResults(
													"sourceToken",
													new PrimitiveCompareResults(left, right));
												
											}			
										}
									}
									catch (Exception e) {
										logger.error(e.toString(), e);
									}
								}		
															
				/**
				 * Top-level entry point: a fresh TwoDimensionalMap starts an empty record of
				 * compared pairs for one whole comparison tree.
				 */
				public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
				{
					TwoDimensionalMap refMap = new TwoDimensionalMap();			
					return compareObject(o, includeDynamic, includeDeep, refMap);	
				}
				/**
				 * Recursive form, used with a map shared across every nested compare of one tree.
				 * Returns the results stored for this pair, holding one nested entry per differing
				 * attribute.
				 */
				public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, final TwoDimensionalMap refMap)
				{
					ModelObject thisOriginalObject = getOriginalObject();
					ModelObject thatOriginalObject = o.getOriginalObject();
					
					// These lookups run outside any try, so whatever they throw reaches the caller
					// instead of being logged.
					String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
					String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName(); 
	
					try {
						// The guid lookups in this log line sit in their own try, so a missing
						// guid is only logged and the comparison goes on.
						logger.debug("****** compareObject called for this object " +  leftActualClassName + " of guid " + thisOriginalObject.getGuid()  +
							"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());  
					}
					catch (Exception e) { 
					    logger.error(e.toString(), e); 
					}
					
					// A pair already in refMap means compareObject ran, or is still running, for
					// it further up the call chain, for example when orgEntity or a service
					// instance leads back to this same pair. Returning early ends such cycles
					// instead of recursing forever.
					if (refMap.get(this, o) != null) {
						logger.debug("this " + this + " and o " + o + " have been compared already");
						// o is not cast here, so any ICompare partner of a pair seen before gets this empty
						// result; o is cast only further down.
						return 	new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
					}
				
					// Called on both originals before any attribute is read. The returned values
					// are not kept.
					thisOriginalObject.getAllAttributes();
					thatOriginalObject.getAllAttributes();
					ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
					// The pair is registered before any attribute is compared. This ordering is
					// what lets a nested compare that reaches this same pair hit the early return
					// above.
					refMap.put(this, o, results);
					
					OracleControlFileCompare obj = null; 
					try {
						// The partner must be of this class, because every compareAttribute_
						// method takes an OracleControlFileCompare.
						obj = (OracleControlFileCompare) o;
					}
					catch (Exception e) { 
						// A partner of another compare class gets back results with no nested
						// entries, already stored in refMap under this pair.
						return results;   
					}
	
			
		    			// Attributes are compared in this fixed order, which is also the order of
		    			// entries in results. Each method logs and swallows the exceptions raised
		    			// in its own comparison, so a failure on one attribute does not skip the
		    			// later ones.
		    			compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		    			compareAttribute_size(obj, results, includeDynamic, includeDeep, refMap);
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
		    
					// The same object registered in refMap is returned, so any holder of that map
					// sees the entries added above.
					return results; 
	
				}	
										/**
										 * Reports whether the wrapped control file has any
										 * attribute set, returning at the first one found in
										 * compareObject's attribute order. Callers use it to
										 * decide whether a type mismatch between otherwise equal
										 * objects should be recorded.
										 */
										public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
				{
					boolean foundNotNullAttr = false;
	
					// The cast inside this trace call sits outside the try, so a wrapped object
					// that is not an OracleControlFile throws ClassCastException to the caller
					// instead of yielding false.
					logger.trace("hasNotNullAttr() - this original object: " + (OracleControlFile) this.getOriginalObject());
					try {
					//
					// stop at the first attribute that is set
					//  
							if (((OracleControlFile)getOriginalObject()).hasName()) {
								logger.trace("name=" + ((OracleControlFile)getOriginalObject()).getName());
								if (((OracleControlFile)getOriginalObject()).getName() != null) {
									foundNotNullAttr =  true;
									logger.trace("name is not null");
									return foundNotNullAttr;
								}
							}
							// size, the two registration times, adminState, bidiFlag and
							// lastStoredTime count as soon as their has flag is set, with no null
							// test. This matches how their compareAttribute_ methods decide
							// presence.
							if (((OracleControlFile)getOriginalObject()).hasSize()) {
								logger.trace("size=" + ((OracleControlFile)getOriginalObject()).getSize());
								 
									foundNotNullAttr =  true;
									logger.trace("size is not null");
									return foundNotNullAttr;
								 
							}
							if (((OracleControlFile)getOriginalObject()).hasOrgEntity()) {
								logger.trace("orgEntity=" + ((OracleControlFile)getOriginalObject()).getOrgEntity());
								if (((OracleControlFile)getOriginalObject()).getOrgEntity() != null) {
									foundNotNullAttr =  true;
									logger.trace("orgEntity is not null");
									return foundNotNullAttr;
								}
							}
							if (((OracleControlFile)getOriginalObject()).hasOslcChangeRegistrationTime()) {
								logger.trace("oslcChangeRegistrationTime=" + ((OracleControlFile)getOriginalObject()).getOslcChangeRegistrationTime());
								 
									foundNotNullAttr =  true;
									logger.trace("oslcChangeRegistrationTime is not null");
									return foundNotNullAttr;
								 
							}
							if (((OracleControlFile)getOriginalObject()).hasOslcRegistrationTime()) {
								logger.trace("oslcRegistrationTime=" + ((OracleControlFile)getOriginalObject()).getOslcRegistrationTime());
								 
									foundNotNullAttr =  true;
									logger.trace("oslcRegistrationTime is not null");
									return foundNotNullAttr;
								 
							}
							// serviceInstances counts only as a non-null, non-empty array, so a
							// set flag with an empty array falls through to the XA check.
							if (((OracleControlFile)getOriginalObject()).hasServiceInstances()) {
								logger.trace("serviceInstances=" + ((OracleControlFile)getOriginalObject()).getServiceInstances());
								logger.trace("serviceInstances array length=" + (((OracleControlFile)getOriginalObject()).getServiceInstances() == null ? null : ((OracleControlFile)getOriginalObject()).getServiceInstances().length));
								if ((((OracleControlFile)getOriginalObject()).getServiceInstances() != null) && (((OracleControlFile)getOriginalObject()).getServiceInstances().length != 0)) {
									foundNotNullAttr =  true;
									logger.trace("serviceInstances is not null");
									return foundNotNullAttr;
								}
							}
							if (((OracleControlFile)getOriginalObject()).hasXA()) {
								logger.trace("XA=" + ((OracleControlFile)getOriginalObject()).getXA());
								if (((OracleControlFile)getOriginalObject()).getXA() != null) {
									foundNotNullAttr =  true;
									logger.trace("XA is not null");
									return foundNotNullAttr;
								}
							}
							if (((OracleControlFile)getOriginalObject()).hasXD()) {
								logger.trace("XD=" + ((OracleControlFile)getOriginalObject()).getXD());
								if (((OracleControlFile)getOriginalObject()).getXD() != null) {
									foundNotNullAttr =  true;
									logger.trace("XD is not null");
									return foundNotNullAttr;
								}
							}
							if (((OracleControlFile)getOriginalObject()).hasAddressScope()) {
								logger.trace("addressScope=" + ((OracleControlFile)getOriginalObject()).getAddressScope());
								if (((OracleControlFile)getOriginalObject()).getAddressScope() != null) {
									foundNotNullAttr =  true;
									logger.trace("addressScope is not null");
									return foundNotNullAttr;
								}
							}
							if (((OracleControlFile)getOriginalObject()).hasAdminState()) {
								logger.trace("adminState=" + ((OracleControlFile)getOriginalObject()).getAdminState());
								 
									foundNotNullAttr =  true;
									logger.trace("adminState is not null");
									return foundNotNullAttr;
								 
							}
							if (((OracleControlFile)getOriginalObject()).hasBidiFlag()) {
								logger.trace("bidiFlag=" + ((OracleControlFile)getOriginalObject()).getBidiFlag());
								 
									foundNotNullAttr =  true;
									logger.trace("bidiFlag is not null");
									return foundNotNullAttr;
								 
							}
							if (((OracleControlFile)getOriginalObject()).hasBidiFormat()) {
								logger.trace("bidiFormat=" + ((OracleControlFile)getOriginalObject()).getBidiFormat());
								if (((OracleControlFile)getOriginalObject()).getBidiFormat() != null) {
									foundNotNullAttr =  true;
									logger.trace("bidiFormat is not null");
									return foundNotNullAttr;
								}
							}
							if (((OracleControlFile)getOriginalObject()).hasCmdbSource()) {
								logger.trace("cmdbSource=" + ((OracleControlFile)getOriginalObject()).getCmdbSource());
								if (((OracleControlFile)getOriginalObject()).getCmdbSource() != null) {
									foundNotNullAttr =  true;
									logger.trace("cmdbSource is not null");
									return foundNotNullAttr;
								}
							}
							
							// createdBy has no has flag check here. A non-null value alone is
							// enough, as in compareAttribute_createdBy.
							logger.trace("createdBy=" + ((OracleControlFile)getOriginalObject()).getCreatedBy());
							if (((OracleControlFile)getOriginalObject()).getCreatedBy() != null) {
								foundNotNullAttr =  true;
								logger.trace("createdBy is not null");
								return foundNotNullAttr;
							}
							if (((OracleControlFile)getOriginalObject()).hasDescription()) {
								logger.trace("description=" + ((OracleControlFile)getOriginalObject()).getDescription());
								if (((OracleControlFile)getOriginalObject()).getDescription() != null) {
									foundNotNullAttr =  true;
									logger.trace("description is not null");
									return foundNotNullAttr;
								}
							}
							if (((OracleControlFile)getOriginalObject()).hasHierarchyDomain()) {
								logger.trace("hierarchyDomain=" + ((OracleControlFile)getOriginalObject()).getHierarchyDomain());
								if (((OracleControlFile)getOriginalObject()).getHierarchyDomain() != null) {
									foundNotNullAttr =  true;
									logger.trace("hierarchyDomain is not null");
									return foundNotNullAttr;
								}
							}
							if (((OracleControlFile)getOriginalObject()).hasHierarchyType()) {
								logger.trace("hierarchyType=" + ((OracleControlFile)getOriginalObject()).getHierarchyType());
								if (((OracleControlFile)getOriginalObject()).getHierarchyType() != null) {
									foundNotNullAttr =  true;
									logger.trace("hierarchyType is not null");
									return foundNotNullAttr;
								}
							}
							if (((OracleControlFile)getOriginalObject()).hasLabel()) {
								logger.trace("label=" + ((OracleControlFile)getOriginalObject()).getLabel());
								if (((OracleControlFile)getOriginalObject()).getLabel() != null) {
									foundNotNullAttr =  true;
									logger.trace("label is not null");
									return foundNotNullAttr;
								}
							}
							
							// lastModifiedBy is likewise tested by value alone, without a has
							// check.
							logger.trace("lastModifiedBy=" + ((OracleControlFile)getOriginalObject()).getLastModifiedBy());
							if (((OracleControlFile)getOriginalObject()).getLastModifiedBy() != null) {
								foundNotNullAttr =  true;
								logger.trace("lastModifiedBy is not null");
								return foundNotNullAttr;
							}
							if (((OracleControlFile)getOriginalObject()).hasLastStoredTime()) {
								logger.trace("lastStoredTime=" + ((OracleControlFile)getOriginalObject()).getLastStoredTime());
								 
									foundNotNullAttr =  true;
									logger.trace("lastStoredTime is not null");
									return foundNotNullAttr;
								 
							}
							if (((OracleControlFile)getOriginalObject()).hasLocationTag()) {
								logger.trace("locationTag=" + ((OracleControlFile)getOriginalObject()).getLocationTag());
								if (((OracleControlFile)getOriginalObject()).getLocationTag() != null) {
									foundNotNullAttr =  true;
									logger.trace("locationTag is not null");
									return foundNotNullAttr;
								}
							}
							if (((OracleControlFile)getOriginalObject()).hasSourceToken()) {
								logger.trace("sourceToken=" + ((OracleControlFile)getOriginalObject()).getSourceToken());
								if (((OracleControlFile)getOriginalObject()).getSourceToken() != null) {
									foundNotNullAttr =  true;
									logger.trace("sourceToken is not null");
									return foundNotNullAttr;
								}
							}
						
	
					}
					catch (Exception e) { 
						// Any true result returns earlier, so an exception always leaves
						// foundNotNullAttr false, and the method then reports no set attribute.
						logger.error(e.toString(), e);
					}
	
					// Returns false when nothing is set or an exception was caught. For example, a
					// control file whose only value is an empty serviceInstances array, with null
					// createdBy and lastModifiedBy, returns false.
					return foundNotNullAttr;
				}
	
	}
