/*
 * Compares two MpioPath model objects and builds a tree of differences in an ObjectCompareResults,
 * one nested entry per attribute whose values differ. compareObject first records the pair in a
 * shared TwoDimensionalMap refMap. It then runs the compareAttribute_ methods in a fixed order.
 * Plain values are compared directly. Reference attributes (controller, volume, orgEntity,
 * serviceInstances) go to compare classes that CompareUtil names and reflection creates, with the
 * same refMap passed down. similarObject is a quicker yes/no test on controller, connection and
 * volume, and hasNotNullAttr reports whether any attribute of the wrapped path counts as set.
 */
package com.seldelor.comparison.topology.dev.vios;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.ProtocolControllerCompare;
import com.seldelor.comparison.topology.dev.StorageVolumeCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.vios.MpioPath;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class performs comparison of a pair of "MpioPath" objects.
 * It performs both static and dynamic comparison.
 */

public class MpioPathCompare extends ICompare {
	/**
	 * Wraps the given path at construction. Every comparison method reads it back through
	 * getOriginalObject and casts it to MpioPath, so a wrapper built here is ready for
	 * compareObject and similarObject straight away.
	 */
	public MpioPathCompare(MpioPath model){
		originalObject = model;
	}
	
	/**
	 * No-argument form, matching the reflective creation used throughout this class
	 * (Class.forName(name).newInstance()). Instances made this way hold no path until
	 * setOriginalObject is called, and every comparison method fails into its catch until then.
	 */
	public MpioPathCompare(){
	}
	
	/**
	 * One logger shared by all instances. Most methods log each value they read at debug or trace
	 * level, so enabling those levels produces several lines per attribute per comparison.
	 */
	private static Logger logger = LogFactory.getLogger(MpioPathCompare.class);
	/**
	 * The wrapped path. It is null until the one-argument constructor or setOriginalObject sets
	 * it. Because the field is typed MpioPath, the setter's cast rejects any other model type at
	 * the moment of assignment.
	 */
	private MpioPath originalObject = null;

    /**
     * Casts eagerly. A ModelObject that is not an MpioPath throws ClassCastException here rather
     * than later inside a comparison. A null argument passes the cast and leaves the wrapper
     * empty.
     */
    public void setOriginalObject(ModelObject mo){
        originalObject = (MpioPath)mo;
    }

    /**
     * Returns the stored path typed only as ModelObject, which is why every method in this class
     * re-casts the result to MpioPath before calling path-specific accessors.
     */
    public ModelObject getOriginalObject(){
        return originalObject;
    }

    /**
	 * used for map key comparison - if two objects have the same guid, they are treated as the same.
	 */
	 public boolean equals(Object o){
		 // Equality depends only on the guids of the wrapped objects, not on the wrapper classes,
		 // so this wrapper equals any ICompare whose object carries the same guid. A non-ICompare
		 // or null argument, a missing original on either side, or a null guid throws inside the
		 // try, and the method then returns false.
		 try {
			 ICompare thatObj = (ICompare)o;
			 ModelObject thisOrig = this.getOriginalObject();
			 ModelObject thatOrig = thatObj.getOriginalObject();
			 
			 if(thisOrig.getGuid().equals(thatOrig.getGuid())){
				 return true;
			 }
		 } catch (Exception e) {
		 }
		 return false;
	 }

	 /**
	 * used for map key comparison - equivalent objects get the same hash code from their guid
	 */
	 public int hashCode() {
		 // Hashes the guid so that wrappers which are equal under equals also hash alike. When the
		 // path or its guid is missing, the inherited hashCode is used instead; equals returns
		 // false in that same state, so the two stay consistent.
		 try {
			 ModelObject thisOrig = this.getOriginalObject();
			 return thisOrig.getGuid().hashCode();
		 } catch (Exception e) {
			 return super.hashCode();
		 }
	 }

	 /**
	  * Builds the runtime class name followed by " of guid:" and the guid, the form that appears
	  * in compareObject's log lines. When the path is unset, the exception path falls back to the
	  * inherited toString.
	  */
	 public String toString() {
		 try {
			 return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		 } catch (Exception e) {
			 return super.toString();
		 }
	 }

    /**
     * This method is used during MpioPath to MpioPath comparison.
     * It returns true if two objects are similar. If similar, dynamic comparison will be further performed on the 2 objects.
     * It does not perform deep search.
     * @param obj the compare object to check against
     * @return boolean showing if two objects are similar or not
     *         <br><i>true</i>: they are similar.
     *         <br><i>false</i>: they are not similar.
     */

     public boolean similarObject(ICompare obj){
		 // A null candidate is never similar. The checks below assume that both sides wrap an
		 // MpioPath, and they turn any cast failure into a not-similar answer.
		 if(obj == null){
			 return false;
		 }
	 	
	 	 // Only the logging is guarded here, so a missing path or guid on either side is logged
	 	 // and does not by itself stop the similarity checks that follow.
	 	 try {
		 	 logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		 } catch (Exception e) {
		     logger.error(e.toString(),e);
		 }
		 // One flag is threaded through three checks in the order controller, connection, volume.
		 // Each check runs only while the flag is still false, so the first failing attribute
		 // skips the rest. left and right are shared and reset at the top of each check.
		 boolean notSimilar = false;
		 Object left = null;
	     Object right = null;
	     logger.debug("attribute name: controller");
		 // Controller must be present on both sides. If either side lacks it, or both do, the
		 // paths are not similar. For example, two paths that both have no controller return false
		 // here before connection is even looked at.
		 if (!notSimilar) {
			try {
				left = null;
				right = null;
				if ( ((MpioPath)this.getOriginalObject()).hasController()){
					left = ((MpioPath)this.getOriginalObject()).getController();
					logger.debug("left=" + left);
				}
				 
				// The candidate's controller is read the same way. obj's original must also be an
				// MpioPath, or the cast throws and the catch below marks the pair as not similar.
				if ( ((MpioPath)obj.getOriginalObject()).hasController()){
					right = ((MpioPath)obj.getOriginalObject()).getController();
					logger.debug("right=" + right);
				}
				 
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Both controllers are wrapped in fresh ProtocolControllerCompare instances
					// and the decision is delegated to them. The outcome therefore follows that
					// class's own similarObject rules, not object identity.
					ProtocolControllerCompare cmpLeft = new ProtocolControllerCompare(((MpioPath) this.getOriginalObject()).getController());
					ProtocolControllerCompare cmpRight = new ProtocolControllerCompare(((MpioPath) obj.getOriginalObject()).getController());
					if (!cmpLeft.similarObject(cmpRight)) {
						notSimilar = true;
					}	
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		 }
		 logger.debug("attribute name: connection");
		 // Connection has the same both-sides presence rule as controller. The two values are
		 // compared with equals instead of through a compare class.
		 if (!notSimilar) {
			try {
				left = null;
				right = null;
				if ( ((MpioPath)this.getOriginalObject()).hasConnection()){
					left = ((MpioPath)this.getOriginalObject()).getConnection();
					logger.debug("left=" + left);
				}
				 
				if ( ((MpioPath)obj.getOriginalObject()).hasConnection()){
					right = ((MpioPath)obj.getOriginalObject()).getConnection();
					logger.debug("right=" + right);
				}
				 
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Uses left's equals, so what counts as equal is decided by the runtime type
					// of the connection value.
					if (!(left.equals(right))) {
						notSimilar = true;
					}	
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		 }
		 logger.debug("attribute name: volume");
		 // Volume is the last gate. It must be present on both sides and judged similar by
		 // StorageVolumeCompare.
		 if (!notSimilar) {
			try {
				left = null;
				right = null;
				if ( ((MpioPath)this.getOriginalObject()).hasVolume()){
					left = ((MpioPath)this.getOriginalObject()).getVolume();
					logger.debug("left=" + left);
				}
				 
				if ( ((MpioPath)obj.getOriginalObject()).hasVolume()){
					right = ((MpioPath)obj.getOriginalObject()).getVolume();
					logger.debug("right=" + right);
				}
				 
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// New StorageVolumeCompare wrappers are built on each call, so no state
					// carries over from one similarity check to the next.
					StorageVolumeCompare cmpLeft = new StorageVolumeCompare(((MpioPath) this.getOriginalObject()).getVolume());
					StorageVolumeCompare cmpRight = new StorageVolumeCompare(((MpioPath) obj.getOriginalObject()).getVolume());
					if (!cmpLeft.similarObject(cmpRight)) {
						notSimilar = true;
					}	
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		 }
		 // Returns true only when all three checks passed: controller and volume similar by their
		 // compare classes, and connection equal.
		 if (!notSimilar) {
		 	return true;
		 } else {
		 	return false;
		 }
    }

    /**
     * Reports the connection attribute. Presence comes from hasConnection, and the getter is not
     * consulted when that flag is false. Both sides missing adds nothing. One side missing adds a
     * PrimitiveCompareResults with null in that position: for example, left set to c1 and right
     * missing gives (c1, null). Both present adds (left, right) only when equals reports them
     * unequal.
     */
    void compareAttribute_connection(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			 
			if (((MpioPath)this.getOriginalObject()).hasConnection()){
				left = ((MpioPath)this.getOriginalObject()).getConnection();
				logger.debug("left=" + left);
			}
			 
			if (((MpioPath)obj.getOriginalObject()).hasConnection()){
				right = ((MpioPath)obj.getOriginalObject()).getConnection();
				logger.debug("right=" + right);
			}
			 
			// Both absent: this attribute adds no entry and results stays untouched.
			if (left == null && right == null) {
			return;
			}
			if (left == null) {
			results.addNestedResults("connection", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("connection", new PrimitiveCompareResults(left, null));
			} else {
				// Only a real difference produces an entry; two equal connections leave results
				// unchanged.
				if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = connection");
				results.addNestedResults("connection", new PrimitiveCompareResults(left,
				right));
				}
			}
		}  catch (Exception e) {
			// Failures are logged and swallowed. compareObject then moves on to the next
			// attribute, and this one contributes no entry.
			logger.error(e.toString(),e);
		}
	} void compareAttribute_controller(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Reports the controller reference. One-sided presence adds an ObjectCompareResults
		// holding the single object. When both are set and CompareUtil.isSameObject does not
		// accept them as the same, the pair is compared through a compare class that CompareUtil
		// picks for their model interfaces. A case analysis then decides whether a difference in
		// interface alone should be reported.
		try {
			Object left = null;
			Object right = null;
			 
			if (((MpioPath)this.getOriginalObject()).hasController()){
				left = ((MpioPath)this.getOriginalObject()).getController();
				logger.debug("left=" + left);
			}
			 
			if (((MpioPath)obj.getOriginalObject()).hasController()){
				right = ((MpioPath)obj.getOriginalObject()).getController();
				logger.debug("right=" + right);
			}
			 
			// The two one-sided branches record the whole object on its side, unlike the primitive
			// attributes, which record a PrimitiveCompareResults.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = controller");
				results.addNestedResults("controller", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = controller");
				results.addNestedResults("controller", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) { //two values are not null at this time
				// A pair that CompareUtil.isSameObject accepts is not inspected further and adds
				// no entry.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// Resolves the model interface of each runtime object. These two classes drive
					// both the choice of compare class and the 'Object Class Type' entry written
					// when the types differ.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);			
					// Asks CompareUtil how the two interfaces relate, with ProtocolController
					// given as the base type. Only the first key of the returned map is used. It
					// supplies the case number handled as cases 1 to 6 below and, under that key,
					// the compare class name applied to both sides.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.ProtocolController"); 
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					//get the first and the only element in keys
					Integer compareCase = (Integer)iter.next();
					// The same compare class name is used for both wrappers at this stage; the
					// case analysis below may later swap one side to a more specific class.
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both wrappers are created reflectively with the no-argument constructor and
					// then given their objects. A wrong class name or a class without that
					// constructor throws, which ends in the catch at the bottom of this method.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute controller");
					// Recurses with the same flags and refMap. A non-empty r means the nested
					// comparison found attribute differences; it is filed under 'controller' and
					// the type analysis is skipped.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					//if found diff
					if (!r.isEmpty())
						results.addNestedResults("controller", r);
					else { //not diff found by dynamic compare, need to check object class type
						// No attribute difference was found under the common compare class. The
						// switch now checks whether the side with the more specific interface has
						// any attribute set when it is examined with that interface's own compare
						// class.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
							// Case 1, logged as COMPARE_SAME_CLASS_TYPE: both sides share an
							// interface, so an empty r leads to no entry at all.
							case 1: //use case: c1
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
							// Case 2, logged as COMPARE_LEFT_IS_SUPER_CLASS_TYPE: right's
							// interface is the more specific one. Right is re-wrapped with the
							// compare class of its own interface and asked whether any attribute
							// is set. If so, r gets an 'Object Class Type' pair holding the two
							// interface names and is filed under 'controller'.
							case 2:  //use case c2
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//get the current Compare class for right
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											//compareRight already is of rightActualClass type
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											//static comparison is not done, so compare not null attributes of right only
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) { //has not null attribute, then mark difference
												//need to add class type information
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("controller", r);
												break;
											}
											//zig zag back to see if right class can be a subclass of left.
											//if reached the rooClass, then stop, report error, since that should NEVER happen.
											//todo: must check OSLC spec to determine if allow subcomponent/subelement derivation in a zig zag way.
											Class sClass = rightActualClass;
											// Walks up from right's interface toward left's. Each
											// pass scans the interfaces of sClass, and sClass
											// moves to every interface visited, so the next pass
											// starts from the last one seen. Example: right R
											// extends M, M extends left L, and R has nothing set.
											// The first pass reaches M, which extends L, and
											// checks M; the second pass meets L and stops.
											logger.trace("sClass name: " + sClass.getName());
											// Left's interface, loaded by name, is the root of the
											// walk. It is used both for the name test and for
											// isAssignableFrom.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i <   supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													// Reaching left's own interface means no level in
													// between had set attributes. This is logged as
													// unexpected, and nothing is added.
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														// An interface that does not extend left's lies off
														// the path between the two types and is passed over.
														// Only when it is the last one in the array does the
														// walk stop with a warning.
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length - 1) ) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
																// An intermediate interface that does extend left's
																// is checked with its own compare class, which
																// CompareUtil looks up from that interface's name.
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																//static comparison is not done, so compare not null attributes of right only
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														// The first level found with set attributes adds the
														// class-type entry and ends the walk. Otherwise the
														// scan continues.
														if (diff) { //has not null attribute, then mark difference
																//need to add class type information
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																results.addNestedResults("controller", r);
																ctd = false;
																break;
														}
													}
												}
										}
										break;
							// Case 3, logged as COMPARE_RIGHT_IS_SUPER_CLASS_TYPE, mirrors case 2
							// with the sides swapped. Left carries the more specific interface, so
							// left is checked with its own compare class, and if that finds
							// nothing the walk climbs from left's interface toward right's.
							case 3: //use case: c3 
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//compareLeft is of leftActualClass, so just compare not null attributes
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											// Replaces the common-class wrapper used for the
											// nested comparison with one built from left's own
											// interface, so hasNotNullAttr is asked of the most
											// specific compare class.
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) { //has not null attribute, then mark difference
												//need to add class type information
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("controller", r);
												break;
											}
											//zig zag back through the super types of left.
											//if reached the rooClass, then stop, report error, since that should NEVER happen.
											//todo: must check OSLC spec to determine if allow subcomponent/subelement derivation in a zig zag way.
											sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// Here the root of the walk is right's interface,
											// which is the more general one in this case.
											rootCls = Class.forName(rightActualClass.getName());
											ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i <   supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
																sClass = supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == (supers.length - 1) ) {
																			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																			ctd = false;
																	}
																} else {
																		// Intermediate interfaces on the left side are
																		// checked through their own compare classes, just as
																		// case 2 does for the right side.
																		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																		compareLeft.setOriginalObject((ModelObject)left);
																		//static comparison is not done, so compare not null attributes of left only
																		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																}
																if (diff) { //has not null attribute, then mark difference
																		//need to add class type information
																		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																		results.addNestedResults("controller", r);
																		ctd = false;
																		break;
																}
														}
												}
										}
										break;
						// Case 4, logged as COMPARE_SIBLING_CLASS_TYPE: neither interface extends
						// the other. Each side is checked with the compare class of its own
						// interface, left first, and the first side found with a set attribute
						// adds the class-type entry.
						case 4: //use case: c4 
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) { //has not null attribute, then mark difference
											//need to add class type information
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("controller", r);
											break;
										}
										//compare not null attributes of right only
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										// Right is examined only when left had no set attribute,
										// because a left hit breaks out of the case before this
										// point.
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) { //has not null attribute, then mark difference
											//need to add class type information
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("controller", r);
											break;
										}
										// Neither sibling has a set attribute, so only a warning
										// is logged and the attribute adds nothing.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
						// Case 5 is not expected here, because null values were handled before the
						// switch; it is only logged.
						case 5: //use case: c5
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
						// Case 6 covers interface pairs that CompareUtil does not classify. It is
						// logged and adds no entry.
						case 6: //use case: c6
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;										
						}
					}
				}
			}
		}  catch (Exception e) {
			// Reflection failures, casts and errors raised by nested comparisons all land here.
			// The controller attribute then contributes nothing, while compareObject still
			// compares the remaining attributes.
			logger.error(e.toString(),e);
		}
	} void compareAttribute_pathPriority(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Reports pathPriority using only the has-flags for presence. Present on one side only
		// adds that side's getter value, with null on the other side. Present on both adds the
		// pair when the != test finds them unequal. Neither present adds nothing, whatever the
		// getters would return.
		try {
			boolean left = ((MpioPath)this.getOriginalObject()).hasPathPriority();
			boolean right = ((MpioPath)obj.getOriginalObject()).hasPathPriority();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("pathPriority", new PrimitiveCompareResults(null, ((MpioPath)obj.getOriginalObject()).getPathPriority()));
				} else if (left && !right) {
					results.addNestedResults("pathPriority", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getPathPriority(), null));
				} else {
					// != is applied directly to the two getter results. For a primitive return
					// type this compares the values themselves.
					if (((MpioPath)this.getOriginalObject()).getPathPriority() != ((MpioPath)obj.getOriginalObject()).getPathPriority()) {
						logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = pathPriority");
						results.addNestedResults("pathPriority", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getPathPriority(),((MpioPath)obj.getOriginalObject()).getPathPriority()));
					}
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_status(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Same flags-then-values pattern as pathPriority, under the key 'status'.
		try {
			boolean left = ((MpioPath)this.getOriginalObject()).hasStatus();
			boolean right = ((MpioPath)obj.getOriginalObject()).hasStatus();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("status", new PrimitiveCompareResults(null, ((MpioPath)obj.getOriginalObject()).getStatus()));
				} else if (left && !right) {
					results.addNestedResults("status", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getStatus(), null));
				} else {
					if (((MpioPath)this.getOriginalObject()).getStatus() != ((MpioPath)obj.getOriginalObject()).getStatus()) {
						logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = status");
						results.addNestedResults("status", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getStatus(),((MpioPath)obj.getOriginalObject()).getStatus()));
					}
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_volume(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Same flow as compareAttribute_controller, applied to the volume reference. One-sided
		// values are recorded whole. A both-set pair that isSameObject does not accept is compared
		// through the compare class CompareUtil picks with StorageVolume as the base type,
		// followed by the same six-case type analysis, all filed under 'volume'.
		try {
			Object left = null;
			Object right = null;
			 
			if (((MpioPath)this.getOriginalObject()).hasVolume()){
				left = ((MpioPath)this.getOriginalObject()).getVolume();
				logger.debug("left=" + left);
			}
			 
			if (((MpioPath)obj.getOriginalObject()).hasVolume()){
				right = ((MpioPath)obj.getOriginalObject()).getVolume();
				logger.debug("right=" + right);
			}
			 
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = volume");
				results.addNestedResults("volume", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = volume");
				results.addNestedResults("volume", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) { //two values are not null at this time
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);			
					// StorageVolume is the base interface against which CompareUtil classifies the
					// two runtime interfaces, and from which it chooses the case and the compare
					// class.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageVolume"); 
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					//get the first and the only element in keys
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both volumes are wrapped in the common compare class for the nested
					// comparison; the case analysis may later re-wrap one side.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute volume");
					// Nested volume differences are filed under 'volume' as a whole
					// ObjectCompareResults, so the caller sees them one level down.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					//if found diff
					if (!r.isEmpty())
						results.addNestedResults("volume", r);
					else { //not diff found by dynamic compare, need to check object class type
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
							// Same interface on both sides: with r empty, the volume adds no
							// entry.
							case 1: //use case: c1
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
							// Case 2 for volume: the right object is first checked with its own
							// interface's compare class, and only then does the walk up toward
							// left's interface begin.
							case 2:  //use case c2
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//get the current Compare class for right
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											//compareRight already is of rightActualClass type
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											//static comparison is not done, so compare not null attributes of right only
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) { //has not null attribute, then mark difference
												//need to add class type information
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("volume", r);
												break;
											}
											//zig zag back to see if right class can be a subclass of left.
											//if reached the rooClass, then stop, report error, since that should NEVER happen.
											//todo: must check OSLC spec to determine if allow subcomponent/subelement derivation in a zig zag way.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// The walk keeps going while ctd is true. ctd is
											// cleared on reaching left's interface, on a last
											// interface that does not extend left's, or on finding
											// set attributes.
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i <   supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length - 1) ) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																//static comparison is not done, so compare not null attributes of right only
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														// A set attribute at any level records r with the
														// class-type pair under 'volume' and stops both
														// loops.
														if (diff) { //has not null attribute, then mark difference
																//need to add class type information
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																results.addNestedResults("volume", r);
																ctd = false;
																break;
														}
													}
												}
										}
										break;
							// Case 3 for volume: left holds the more specific interface, so left
							// is examined first with its own compare class.
							case 3: //use case: c3 
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//compareLeft is of leftActualClass, so just compare not null attributes
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) { //has not null attribute, then mark difference
												//need to add class type information
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("volume", r);
												break;
											}
											//zig zag back through the super types of left.
											//if reached the rooClass, then stop, report error, since that should NEVER happen.
											//todo: must check OSLC spec to determine if allow subcomponent/subelement derivation in a zig zag way.
											sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// Right's interface is the root of the walk up from
											// left's.
											rootCls = Class.forName(rightActualClass.getName());
											ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i <   supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
																sClass = supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == (supers.length - 1) ) {
																			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																			ctd = false;
																	}
																} else {
																		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																		compareLeft.setOriginalObject((ModelObject)left);
																		//static comparison is not done, so compare not null attributes of left only
																		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																}
																if (diff) { //has not null attribute, then mark difference
																		//need to add class type information
																		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																		results.addNestedResults("volume", r);
																		ctd = false;
																		break;
																}
														}
												}
										}
										break;
						// Sibling volumes: left is checked first, then right, each with its own
						// compare class, and a hit on either adds the class-type entry under
						// 'volume'.
						case 4: //use case: c4 
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) { //has not null attribute, then mark difference
											//need to add class type information
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("volume", r);
											break;
										}
										//compare not null attributes of right only
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										// Right is re-wrapped only after left showed no set
										// attributes.
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) { //has not null attribute, then mark difference
											//need to add class type information
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("volume", r);
											break;
										}
										// Neither sibling volume has set attributes, so only a
										// warning results.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
						case 5: //use case: c5
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
						case 6: //use case: c6
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;										
						}
					}
				}
			}
		}  catch (Exception e) {
			// Any failure while comparing volume is logged here, and volume contributes no entry.
			logger.error(e.toString(),e);
		}
	} void compareAttribute_orgEntity(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Same pattern as controller and volume, applied to orgEntity, with OrganizationalEntity
		// from the process package as the base type given to CompareUtil and 'orgEntity' as the
		// result key.
		try {
			Object left = null;
			Object right = null;
			 
			if (((MpioPath)this.getOriginalObject()).hasOrgEntity()){
				left = ((MpioPath)this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			 
			if (((MpioPath)obj.getOriginalObject()).hasOrgEntity()){
				right = ((MpioPath)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			 
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) { //two values are not null at this time
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);			
					// The base type decides which compare class name and which case CompareUtil
					// returns for the two runtime interfaces.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity"); 
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					//get the first and the only element in keys
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides use the common compare class for the nested comparison, which
					// receives the shared refMap so that cycles back through this path end early.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					//if found diff
					if (!r.isEmpty())
						results.addNestedResults("orgEntity", r);
					else { //not diff found by dynamic compare, need to check object class type
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
							case 1: //use case: c1
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
							// Case 2 for orgEntity: right is the more specific side, checked first
							// with its own compare class.
							case 2:  //use case c2
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//get the current Compare class for right
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											//compareRight already is of rightActualClass type
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											//static comparison is not done, so compare not null attributes of right only
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) { //has not null attribute, then mark difference
												//need to add class type information
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												break;
											}
											//zig zag back to see if right class can be a subclass of left.
											//if reached the rooClass, then stop, report error, since that should NEVER happen.
											//todo: must check OSLC spec to determine if allow subcomponent/subelement derivation in a zig zag way.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// The walk climbs right's interface chain toward
											// left's, checking each intermediate interface that
											// still extends left's.
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i <   supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length - 1) ) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																//static comparison is not done, so compare not null attributes of right only
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) { //has not null attribute, then mark difference
																//need to add class type information
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																results.addNestedResults("orgEntity", r);
																ctd = false;
																break;
														}
													}
												}
										}
										break;
							// Case 3 for orgEntity mirrors case 2 with left as the more specific
							// side.
							case 3: //use case: c3 
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//compareLeft is of leftActualClass, so just compare not null attributes
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) { //has not null attribute, then mark difference
												//need to add class type information
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												break;
											}
											//zig zag back through the super types of left.
											//if reached the rooClass, then stop, report error, since that should NEVER happen.
											//todo: must check OSLC spec to determine if allow subcomponent/subelement derivation in a zig zag way.
											sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// Right's interface is the root of the left-side walk.
											rootCls = Class.forName(rightActualClass.getName());
											ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i <   supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
																sClass = supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == (supers.length - 1) ) {
																			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																			ctd = false;
																	}
																} else {
																		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																		compareLeft.setOriginalObject((ModelObject)left);
																		//static comparison is not done, so compare not null attributes of left only
																		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																}
																if (diff) { //has not null attribute, then mark difference
																		//need to add class type information
																		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																		results.addNestedResults("orgEntity", r);
																		ctd = false;
																		break;
																}
														}
												}
										}
										break;
						// Sibling orgEntity interfaces: each side is checked with its own compare
						// class, left first.
						case 4: //use case: c4 
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) { //has not null attribute, then mark difference
											//need to add class type information
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											break;
										}
										//compare not null attributes of right only
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) { //has not null attribute, then mark difference
											//need to add class type information
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											break;
										}
										// Neither sibling has set attributes; the warning is the
										// only effect.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
						case 5: //use case: c5
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
						case 6: //use case: c6
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;										
						}
					}
				}
			}
		}  catch (Exception e) {
			// A failure while comparing orgEntity is logged here, and orgEntity contributes no
			// entry.
			logger.error(e.toString(),e);
		}
	} void compareAttribute_oslcChangeRegistrationTime(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Flags decide presence, and the values are compared with !=; the pattern is the same as
		// pathPriority, under 'oslcChangeRegistrationTime'.
		try {
			boolean left = ((MpioPath)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((MpioPath)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((MpioPath)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else {
					if (((MpioPath)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((MpioPath)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getOslcChangeRegistrationTime(),((MpioPath)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_oslcRegistrationTime(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Same pattern again, under 'oslcRegistrationTime'.
		try {
			boolean left = ((MpioPath)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((MpioPath)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((MpioPath)obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getOslcRegistrationTime(), null));
				} else {
					if (((MpioPath)this.getOriginalObject()).getOslcRegistrationTime() != ((MpioPath)obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getOslcRegistrationTime(),((MpioPath)obj.getOriginalObject()).getOslcRegistrationTime()));
					}
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_serviceInstances(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		//timing
		long starttime = System.currentTimeMillis();
		// Collects per-element outcomes for the two serviceInstances arrays: left-only entries,
		// right-only entries and matched pairs with differences. It is attached to results only if
		// it ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Each array is read only when its has-flag is set. A read failure is logged and
			// leaves that side null, which the code below treats the same as an empty array.
			if (((MpioPath)this.getOriginalObject()).hasServiceInstances()){
				leftArray = ((MpioPath)this.getOriginalObject()).getServiceInstances();
			}
			
			if (((MpioPath)obj.getOriginalObject()).hasServiceInstances()){
				rightArray = ((MpioPath)obj.getOriginalObject()).getServiceInstances();
			}	
		}   catch (Exception e) {
			logger.error(e.toString(),e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Nothing is recorded when both sides are null or empty.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)){ 
				// Left is empty and right is not, so every right element is reported right-only.
				// For example, right [s1, s2] gives two entries, ObjectCompareResults(null, s1)
				// and ObjectCompareResults(null, s2).
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)){
					for (int ri = 0; ri < rightArray.length; ri ++){
						//form the compare instance
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					}
				}else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)){
					// The mirror case: every left element is reported left-only when right is
					// empty.
					for (int li = 0; li < leftArray.length; li ++){
						//form the compare instance
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}else{
					// Both sides are non-empty. Elements are paired first by
					// CompareUtil.isSameObject and then by similarObject, and every paired element
					// is removed from both lists.
					logger.debug("serviceInstances(com.seldelor.comparison.topology.dev.vios.MpioPathCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					Object left = null;
					Object right = null;
					// Left is walked from the last index down, so removing the current element
					// does not shift the positions still to be visited. ri is reset for each left
					// element.
					int li = leftList.size() -1 ;
					int ri = rightList.size() -1 ;
					for (; li >= 0; li--){
						boolean matchFound = false;
						left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						// Right is also scanned from its end. Its size is re-read for each left
						// element, because earlier matches have shrunk the list.
						for (ri = rightList.size() -1; ri >= 0; ri--){
							right=rightList.get(ri);
							//compare to see if the pair is the same actual object
							matchFound = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
							if (matchFound) {//they are the same object, so remove the pair from the list
								leftList.remove(left);
								rightList.remove(right);
								break; //break ends the looping of right
							} else {
								// Otherwise both elements are wrapped in the compare class
								// CompareUtil picks with ServiceInstance as the base type, and
								// similarObject decides whether they describe the same instance.
								logger.trace("(serviceInstancessame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);			
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance"); 
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								//get the first and the only element in keys
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// A similar pair is compared in full. Differences become a match
								// entry in arrayCmp; when there are none, the six-case type
								// analysis runs and writes to arrayCmp rather than to results.
								if (compareLeft.similarObject(compareRight)) {//they are similar object
											logger.debug("****** calling compareObject for attribute serviceInstances");
											ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
											//if found diff
											if (!r.isEmpty()) {
												arrayCmp.addNestedResultsMatch(r);
											} else { //not diff found by dynamic compare, need to check object class type
												boolean diff = false;
												String leftCompareClassName = null;
												String rightCompareClassName = null;
												switch (compareCase) {
												case 1: //use case: c1
																logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
																break;
												// Case 2 for an array element: right's more specific
												// compare class is tried first, then the walk up
												// toward left's interface.
												case 2:  //use case c2
																logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
																//get the current Compare class for right
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
																//compareRight already is of rightActualClass type
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																//static comparison is not done, so compare not null attributes of right only
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																if (diff) { //has not null attribute, then mark difference
																	//need to add class type information
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																	// In the array case, the class-type entry is added
																	// as a match result in arrayCmp instead of under an
																	// attribute key.
																	arrayCmp.addNestedResultsMatch(r);
																	break;
																}
																//zig zag back to see if right class can be a subclass of left.
																//if reached the rooClass, then stop, report error, since that should NEVER happen.
																//todo: must check OSLC spec to determine if allow subcomponent/subelement derivation in a zig zag way.
																Class sClass = rightActualClass;
																logger.trace("sClass name: " + sClass.getName());
																Class rootCls = Class.forName(leftActualClass.getName());
																boolean ctd = true;
																// Same interface walk as in the single-valued
																// attributes, ending on left's interface, on a last
																// interface that does not extend it, or on set
																// attributes.
																while (ctd) {
																	Class[] supers = sClass.getInterfaces();
																	for (int i = 0; i <   supers.length; i++) {
																		logger.trace("supers[" + i + "] name: " + supers[i].getName());
																		if (supers[i].getName().equals(rootCls.getName())) {
																			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																			ctd = false;
																			break;
																		} else {
																			sClass = supers[i];
																			if (!rootCls.isAssignableFrom(sClass)) {
																				if (i == (supers.length - 1) ) {
																					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																					ctd = false;
																				}
																			} else {
																				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																				compareRight.setOriginalObject((ModelObject)right);
																				//static comparison is not done, so compare not null attributes of right only
																				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																			}
																			if (diff) { //has not null attribute, then mark difference
																				//need to add class type information
																				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																				arrayCmp.addNestedResultsMatch(r);
																				ctd = false;
																				break;
																			}
																		}
																	}
																}
																break;
												// Case 3 for an array element: left is the more
												// specific side and is checked first with its own
												// compare class.
												case 3: //use case: c3 
																logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
																//compareLeft is of leftActualClass, so just compare not null attributes
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
																compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																if (diff) { //has not null attribute, then mark difference
																	//need to add class type information
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																	arrayCmp.addNestedResultsMatch(r);
																	break;
																}
																//zig zag back through the super types of left.
																//if reached the rooClass, then stop, report error, since that should NEVER happen.
																//todo: must check OSLC spec to determine if allow subcomponent/subelement derivation in a zig zag way.
																sClass = leftActualClass;
																logger.trace("sClass name: " + sClass.getName());
																// Right's interface is the root of the walk.
																rootCls = Class.forName(rightActualClass.getName());
																ctd = true;
																while (ctd) {
																	Class[] supers = sClass.getInterfaces();
																	for (int i = 0; i <   supers.length; i++) {
																		logger.trace("supers[" + i + "] name: " + supers[i].getName());
																		if (supers[i].getName().equals(rootCls.getName())) {
																			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																			ctd = false;
																			break;
																		} else {
																			sClass = supers[i];
																			if (!rootCls.isAssignableFrom(sClass)) {
																				if (i == (supers.length - 1) ) {
																					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																					ctd = false;
																				}
																			} else {
																				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																				compareLeft.setOriginalObject((ModelObject)left);
																				//static comparison is not done, so compare not null attributes of left only
																				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																			}
																			if (diff) { //has not null attribute, then mark difference
																				//need to add class type information
																				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																				arrayCmp.addNestedResultsMatch(r);
																				ctd = false;
																				break;
																			}
																		}
																	}
																}
																break;
												// Sibling element interfaces: left then right, each
												// checked with its own compare class.
												case 4: //use case: c4 
																logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
																compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																if (diff) { //has not null attribute, then mark difference
																	//need to add class type information
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																	arrayCmp.addNestedResultsMatch(r);
																	break;
																}
																//compare not null attributes of right only
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
																// Right is checked only when left had no set
																// attributes.
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																if (diff) { //has not null attribute, then mark difference
																	//need to add class type information
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																	arrayCmp.addNestedResultsMatch(r);
																	break;
																}
																// Neither sibling element has set attributes, so the
																// pair adds only a warning.
																logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																break;
												case 5: //use case: c5
																logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
																break;
												case 6: //use case: c6
																logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																break;										
												}
											}
											//both match, found similar object
					 	 					logger.debug("(serviceInstancessimilar object found.  shrinking list.");
											// A similar pair is removed from both lists even when
											// no difference was found, so neither element appears
											// later as one-sided.
											logger.debug("removing left: "  + left);
											leftList.remove(left);
											logger.debug("removing right: "  + right);
											rightList.remove(right);
											// Setting the flag keeps this left element out of the
											// left-only report below; the break stops the scan of
											// right for it.
											matchFound = true;
											break; //break ends the looping of right
								} // else they are not similar at all, so no diff is to be reported here	
							}
						}
						// A left element that was neither identical nor similar to any remaining
						// right element is reported left-only.
						if (!matchFound) {
							//form the compare instance
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					//the right entries still in the list have no match on the left
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Whatever remains in rightList had no partner and is reported right-only.
					// Example: left [a, b], right [b2, c], with b2 similar to b. b is handled
					// first and pairs with b2. a then meets only c and becomes left-only, and c is
					// reported here.
					for (ri = rightList.size() -1 ; ri >= 0; ri--) {
						//form the compare instance
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					}
				} 
			 } 
		}	 catch (Exception e) {
				// An exception stops the matching where it happened. Entries already added to
				// arrayCmp are still attached to results below.
				logger.error(e.toString(),e);
		}
	 	// at the end of compare, store the compare results into results
			if (!arrayCmp.isEmpty())
				 results.addNestedResults("serviceInstances", arrayCmp);
			// The elapsed milliseconds for the whole array comparison are logged at debug level.
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	} void compareAttribute_XA(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			// Same presence rules as pathPriority: the has-flags decide presence, and values on
			// both sides are compared by their text (String.valueOf and equals).
			boolean left = ((MpioPath)this.getOriginalObject()).hasXA();
			boolean right = ((MpioPath)obj.getOriginalObject()).hasXA();
			
			if (left || right) {
				// A value present on one side is stored exactly as the getter returns it. With
				// both flags set and both getters returning null, String.valueOf yields "null" on
				// each side, so no entry is added.
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((MpioPath)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getXA(), null));
				} else {
					if (!String.valueOf(((MpioPath)this.getOriginalObject()).getXA()).equals(String.valueOf(((MpioPath)obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getXA(),((MpioPath)obj.getOriginalObject()).getXA()));
					}
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_XD(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			// Same presence rules as pathPriority: the has-flags decide presence, and values on
			// both sides are compared by their text (String.valueOf and equals).
			boolean left = ((MpioPath)this.getOriginalObject()).hasXD();
			boolean right = ((MpioPath)obj.getOriginalObject()).hasXD();
			
			// Same as XA under the key 'XD'. Two distinct objects whose String.valueOf texts are
			// equal add no entry.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((MpioPath)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getXD(), null));
				} else {
					if (!String.valueOf(((MpioPath)this.getOriginalObject()).getXD()).equals(String.valueOf(((MpioPath)obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getXD(),((MpioPath)obj.getOriginalObject()).getXD()));
					}
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_addressScope(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Same presence-then-equals pattern as connection, under the key 'addressScope'.
		try {
			Object left = null;
			Object right = null;
			 
			if (((MpioPath)this.getOriginalObject()).hasAddressScope()){
				left = ((MpioPath)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			 
			if (((MpioPath)obj.getOriginalObject()).hasAddressScope()){
				right = ((MpioPath)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			 
			if (left == null && right == null) {
			return;
			}
			if (left == null) {
			results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left,
				right));
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_adminState(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Flags-then-values pattern as in pathPriority, under the key 'adminState'.
		try {
			boolean left = ((MpioPath)this.getOriginalObject()).hasAdminState();
			boolean right = ((MpioPath)obj.getOriginalObject()).hasAdminState();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((MpioPath)obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getAdminState(), null));
				} else {
					if (((MpioPath)this.getOriginalObject()).getAdminState() != ((MpioPath)obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getAdminState(),((MpioPath)obj.getOriginalObject()).getAdminState()));
					}
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_bidiFlag(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Flags-then-values pattern as in pathPriority, under the key 'bidiFlag'.
		try {
			boolean left = ((MpioPath)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((MpioPath)obj.getOriginalObject()).hasBidiFlag();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((MpioPath)obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getBidiFlag(), null));
				} else {
					if (((MpioPath)this.getOriginalObject()).getBidiFlag() != ((MpioPath)obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getBidiFlag(),((MpioPath)obj.getOriginalObject()).getBidiFlag()));
					}
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_bidiFormat(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Presence-then-equals pattern as in connection, under the key 'bidiFormat'.
		try {
			Object left = null;
			Object right = null;
			 
			if (((MpioPath)this.getOriginalObject()).hasBidiFormat()){
				left = ((MpioPath)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			 
			if (((MpioPath)obj.getOriginalObject()).hasBidiFormat()){
				right = ((MpioPath)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			 
			if (left == null && right == null) {
			return;
			}
			if (left == null) {
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,
				right));
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_cmdbSource(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Presence-then-equals pattern as in connection, under the key 'cmdbSource'.
		try {
			Object left = null;
			Object right = null;
			 
			if (((MpioPath)this.getOriginalObject()).hasCmdbSource()){
				left = ((MpioPath)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			 
			if (((MpioPath)obj.getOriginalObject()).hasCmdbSource()){
				right = ((MpioPath)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			 
			if (left == null && right == null) {
			return;
			}
			if (left == null) {
			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,
				right));
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_createdBy(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			//always compare - regardless of does not have
			left = ((MpioPath)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((MpioPath)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			// With no has-flag consulted, a null getter result is the only sign that a side is
			// missing. One null and one set value still produce a one-sided entry.
			if (left == null && right == null) {
			return;
			}
			if (left == null) {
			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left,
				right));
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_description(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Presence-then-equals pattern as in connection, under the key 'description'.
		try {
			Object left = null;
			Object right = null;
			 
			if (((MpioPath)this.getOriginalObject()).hasDescription()){
				left = ((MpioPath)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			 
			if (((MpioPath)obj.getOriginalObject()).hasDescription()){
				right = ((MpioPath)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			 
			if (left == null && right == null) {
			return;
			}
			if (left == null) {
			results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left,
				right));
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_hierarchyDomain(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Presence-then-equals pattern as in connection, under the key 'hierarchyDomain'.
		try {
			Object left = null;
			Object right = null;
			 
			if (((MpioPath)this.getOriginalObject()).hasHierarchyDomain()){
				left = ((MpioPath)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			 
			if (((MpioPath)obj.getOriginalObject()).hasHierarchyDomain()){
				right = ((MpioPath)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			 
			if (left == null && right == null) {
			return;
			}
			if (left == null) {
			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,
				right));
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_hierarchyType(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Presence-then-equals pattern as in connection, under the key 'hierarchyType'.
		try {
			Object left = null;
			Object right = null;
			 
			if (((MpioPath)this.getOriginalObject()).hasHierarchyType()){
				left = ((MpioPath)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			 
			if (((MpioPath)obj.getOriginalObject()).hasHierarchyType()){
				right = ((MpioPath)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			 
			if (left == null && right == null) {
			return;
			}
			if (left == null) {
			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,
				right));
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_label(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Presence-then-equals pattern as in connection, under the key 'label'.
		try {
			Object left = null;
			Object right = null;
			 
			if (((MpioPath)this.getOriginalObject()).hasLabel()){
				left = ((MpioPath)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			 
			if (((MpioPath)obj.getOriginalObject()).hasLabel()){
				right = ((MpioPath)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			 
			if (left == null && right == null) {
			return;
			}
			if (left == null) {
			results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left,
				right));
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_lastModifiedBy(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			//always compare - regardless of does not have
			left = ((MpioPath)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((MpioPath)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			// As with createdBy, both getters are read unconditionally, so only null values on
			// both sides skip the entry.
			if (left == null && right == null) {
			return;
			}
			if (left == null) {
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,
				right));
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_lastModifiedTime(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
	} void compareAttribute_lastStoredTime(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Flags-then-values pattern as in pathPriority, under the key 'lastStoredTime'.
		try {
			boolean left = ((MpioPath)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((MpioPath)obj.getOriginalObject()).hasLastStoredTime();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((MpioPath)obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getLastStoredTime(), null));
				} else {
					if (((MpioPath)this.getOriginalObject()).getLastStoredTime() != ((MpioPath)obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MpioPath)this.getOriginalObject()).getLastStoredTime(),((MpioPath)obj.getOriginalObject()).getLastStoredTime()));
					}
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_locationTag(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Presence-then-equals pattern as in connection, under the key 'locationTag'.
		try {
			Object left = null;
			Object right = null;
			 
			if (((MpioPath)this.getOriginalObject()).hasLocationTag()){
				left = ((MpioPath)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			 
			if (((MpioPath)obj.getOriginalObject()).hasLocationTag()){
				right = ((MpioPath)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			 
			if (left == null && right == null) {
			return;
			}
			if (left == null) {
			results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left,
				right));
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	} void compareAttribute_sourceToken(MpioPathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Presence-then-equals pattern as in connection, under the key 'sourceToken'.
		try {
			Object left = null;
			Object right = null;
			 
			if (((MpioPath)this.getOriginalObject()).hasSourceToken()){
				left = ((MpioPath)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			 
			if (((MpioPath)obj.getOriginalObject()).hasSourceToken()){
				right = ((MpioPath)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			 
			if (left == null && right == null) {
			return;
			}
			if (left == null) {
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.dev.vios.MpioPathCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,
				right));
				}
			}
		}  catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
    /**
     * Entry point for a top-level comparison. It starts with a fresh refMap, so no pair counts as
     * already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compares this path with o. The pair is recorded in refMap together with its results object
     * before any attribute is examined, so a nested comparison that reaches the same pair again
     * returns early instead of recursing. The attribute methods then all append to that single
     * results object.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        ModelObject thisOriginalObject = this.getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
    	// The interface names are resolved up front for the log line below.
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "+ thatOriginalObject.getGuid());
           } catch (Exception e) {
            logger.error(e.toString(),e);
        }
        
        //check if this and o has been compared before
        if (refMap.get(this, o) != null) {
        	// The pair was already seen in this run, so a new, empty ObjectCompareResults is
        	// returned. The pair's differences go into the results object created when the pair
        	// was first compared.
        	logger.debug("this " + this + " and o " + o + " have been compared already");
        	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
		

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// Registered before any attribute is compared. This is what lets the early return above
		// end cycles in which a nested attribute leads back to this same pair.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		//put this and o and corresponding compare results into a map for future reference
		refMap.put(this, o, results);
                
        //fetch the compare object
        MpioPathCompare obj = null;
        try { 
	        // If o is not an MpioPathCompare, the already registered but empty results object is
	        // returned.
	        obj = (MpioPathCompare)o;
        } catch (Exception ex) {
		    return results;
		}

		// Runs in a fixed order. Each method catches and logs failures from its own reads and
		// comparisons, so an error in one attribute does not stop the others.
		compareAttribute_connection(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_controller(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_pathPriority(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_status(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_volume(obj, results, includeDynamic, includeDeep, refMap);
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

		return results;
    }

    /**
     * Returns true as soon as any attribute of the wrapped path counts as set, checking in the
     * same order compareObject uses. This is the check that the class-type cases above make on
     * whichever compare class they build. Flag-only attributes count when their has-flag is true.
     * Reference and text attributes also need a non-null getter, serviceInstances needs a
     * non-empty array, and createdBy and lastModifiedBy are judged by the getter alone.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (MpioPath)this.getOriginalObject());
		try {
			if ( ((MpioPath)this.getOriginalObject()).hasConnection()) {
					logger.trace("connection=" + ((MpioPath)this.getOriginalObject()).getConnection());
					if ( ((MpioPath)this.getOriginalObject()).getConnection() != null) {
						 foundNotNullAttr = true;
						 logger.trace("connection is not null");
						 return foundNotNullAttr;
					}
			}
			if ( ((MpioPath)this.getOriginalObject()).hasController()) {
					logger.trace("controller=" + ((MpioPath)this.getOriginalObject()).getController());
					if ( ((MpioPath)this.getOriginalObject()).getController() != null) {
						 foundNotNullAttr = true;
						 logger.trace("controller is not null");
						 return foundNotNullAttr;
					}
			}
			// There is no null test here: the flag alone counts, so a flagged pathPriority makes
			// the whole path count as having data.
			if ( ((MpioPath)this.getOriginalObject()).hasPathPriority()) {
					logger.trace("pathPriority=" + ((MpioPath)this.getOriginalObject()).getPathPriority());
					foundNotNullAttr = true;
					logger.trace("pathPriority is not null");
					return foundNotNullAttr;
			}
			if ( ((MpioPath)this.getOriginalObject()).hasStatus()) {
					logger.trace("status=" + ((MpioPath)this.getOriginalObject()).getStatus());
					foundNotNullAttr = true;
					logger.trace("status is not null");
					return foundNotNullAttr;
			}
			if ( ((MpioPath)this.getOriginalObject()).hasVolume()) {
					logger.trace("volume=" + ((MpioPath)this.getOriginalObject()).getVolume());
					if ( ((MpioPath)this.getOriginalObject()).getVolume() != null) {
						 foundNotNullAttr = true;
						 logger.trace("volume is not null");
						 return foundNotNullAttr;
					}
			}
			if ( ((MpioPath)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((MpioPath)this.getOriginalObject()).getOrgEntity());
				if ( ((MpioPath)this.getOriginalObject()).getOrgEntity() != null) {
					 foundNotNullAttr = true;
					 logger.trace("orgEntity is not null");
					 return foundNotNullAttr;
				}		
			}
			if ( ((MpioPath)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
					logger.trace("oslcChangeRegistrationTime=" + ((MpioPath)this.getOriginalObject()).getOslcChangeRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
			}
			if ( ((MpioPath)this.getOriginalObject()).hasOslcRegistrationTime()) {
					logger.trace("oslcRegistrationTime=" + ((MpioPath)this.getOriginalObject()).getOslcRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
			}
			if ( ((MpioPath)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((MpioPath)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((MpioPath)this.getOriginalObject()).getServiceInstances() == null ? null : ((MpioPath)this.getOriginalObject()).getServiceInstances().length));
				// An empty array counts as unset. A flagged but zero-length serviceInstances lets
				// the scan go on to XA.
				if (((MpioPath)this.getOriginalObject()).getServiceInstances() != null && ((MpioPath)this.getOriginalObject()).getServiceInstances().length != 0) {
					 foundNotNullAttr = true;
					 logger.trace("serviceInstances is not null");
					 return foundNotNullAttr;
				}		
			}
			if ( ((MpioPath)this.getOriginalObject()).hasXA()) {
					logger.trace("XA=" + ((MpioPath)this.getOriginalObject()).getXA());
					if ( ((MpioPath)this.getOriginalObject()).getXA() != null) {
						 foundNotNullAttr = true;
						 logger.trace("XA is not null");
						 return foundNotNullAttr;
					}
			}
			if ( ((MpioPath)this.getOriginalObject()).hasXD()) {
					logger.trace("XD=" + ((MpioPath)this.getOriginalObject()).getXD());
					if ( ((MpioPath)this.getOriginalObject()).getXD() != null) {
						 foundNotNullAttr = true;
						 logger.trace("XD is not null");
						 return foundNotNullAttr;
					}
			}
			if ( ((MpioPath)this.getOriginalObject()).hasAddressScope()) {
					logger.trace("addressScope=" + ((MpioPath)this.getOriginalObject()).getAddressScope());
					if ( ((MpioPath)this.getOriginalObject()).getAddressScope() != null) {
						 foundNotNullAttr = true;
						 logger.trace("addressScope is not null");
						 return foundNotNullAttr;
					}
			}
			if ( ((MpioPath)this.getOriginalObject()).hasAdminState()) {
					logger.trace("adminState=" + ((MpioPath)this.getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
			}
			if ( ((MpioPath)this.getOriginalObject()).hasBidiFlag()) {
					logger.trace("bidiFlag=" + ((MpioPath)this.getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
			}
			if ( ((MpioPath)this.getOriginalObject()).hasBidiFormat()) {
					logger.trace("bidiFormat=" + ((MpioPath)this.getOriginalObject()).getBidiFormat());
					if ( ((MpioPath)this.getOriginalObject()).getBidiFormat() != null) {
						 foundNotNullAttr = true;
						 logger.trace("bidiFormat is not null");
						 return foundNotNullAttr;
					}
			}
			if ( ((MpioPath)this.getOriginalObject()).hasCmdbSource()) {
					logger.trace("cmdbSource=" + ((MpioPath)this.getOriginalObject()).getCmdbSource());
					if ( ((MpioPath)this.getOriginalObject()).getCmdbSource() != null) {
						 foundNotNullAttr = true;
						 logger.trace("cmdbSource is not null");
						 return foundNotNullAttr;
					}
			}
				// Checked without a has-flag, matching compareAttribute_createdBy, which also
				// reads this getter unconditionally.
				logger.trace("createdBy=" + ((MpioPath)this.getOriginalObject()).getCreatedBy());
				if ( ((MpioPath)this.getOriginalObject()).getCreatedBy() != null) {
					 foundNotNullAttr = true;
					 logger.trace("createdBy is not null");
					 return foundNotNullAttr;
				}			
			if ( ((MpioPath)this.getOriginalObject()).hasDescription()) {
					logger.trace("description=" + ((MpioPath)this.getOriginalObject()).getDescription());
					if ( ((MpioPath)this.getOriginalObject()).getDescription() != null) {
						 foundNotNullAttr = true;
						 logger.trace("description is not null");
						 return foundNotNullAttr;
					}
			}
			if ( ((MpioPath)this.getOriginalObject()).hasHierarchyDomain()) {
					logger.trace("hierarchyDomain=" + ((MpioPath)this.getOriginalObject()).getHierarchyDomain());
					if ( ((MpioPath)this.getOriginalObject()).getHierarchyDomain() != null) {
						 foundNotNullAttr = true;
						 logger.trace("hierarchyDomain is not null");
						 return foundNotNullAttr;
					}
			}
			if ( ((MpioPath)this.getOriginalObject()).hasHierarchyType()) {
					logger.trace("hierarchyType=" + ((MpioPath)this.getOriginalObject()).getHierarchyType());
					if ( ((MpioPath)this.getOriginalObject()).getHierarchyType() != null) {
						 foundNotNullAttr = true;
						 logger.trace("hierarchyType is not null");
						 return foundNotNullAttr;
					}
			}
			if ( ((MpioPath)this.getOriginalObject()).hasLabel()) {
					logger.trace("label=" + ((MpioPath)this.getOriginalObject()).getLabel());
					if ( ((MpioPath)this.getOriginalObject()).getLabel() != null) {
						 foundNotNullAttr = true;
						 logger.trace("label is not null");
						 return foundNotNullAttr;
					}
			}
				// lastModifiedBy is likewise judged only by its getter's null test, as its compare
				// method does.
				logger.trace("lastModifiedBy=" + ((MpioPath)this.getOriginalObject()).getLastModifiedBy());
				if ( ((MpioPath)this.getOriginalObject()).getLastModifiedBy() != null) {
					 foundNotNullAttr = true;
					 logger.trace("lastModifiedBy is not null");
					 return foundNotNullAttr;
				}			
			if ( ((MpioPath)this.getOriginalObject()).hasLastStoredTime()) {
					logger.trace("lastStoredTime=" + ((MpioPath)this.getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
			}
			if ( ((MpioPath)this.getOriginalObject()).hasLocationTag()) {
					logger.trace("locationTag=" + ((MpioPath)this.getOriginalObject()).getLocationTag());
					if ( ((MpioPath)this.getOriginalObject()).getLocationTag() != null) {
						 foundNotNullAttr = true;
						 logger.trace("locationTag is not null");
						 return foundNotNullAttr;
					}
			}
			if ( ((MpioPath)this.getOriginalObject()).hasSourceToken()) {
					logger.trace("sourceToken=" + ((MpioPath)this.getOriginalObject()).getSourceToken());
					if ( ((MpioPath)this.getOriginalObject()).getSourceToken() != null) {
						 foundNotNullAttr = true;
						 logger.trace("sourceToken is not null");
						 return foundNotNullAttr;
					}
			}
			
		} catch (Exception e) {
			// An exception ends the scan. Because the flag is set only just before a return, the
			// method then answers false.
			logger.error(e.toString(),e);
		}
		// Reached with false when no attribute counted as set.
		return foundNotNullAttr;
    }

}
