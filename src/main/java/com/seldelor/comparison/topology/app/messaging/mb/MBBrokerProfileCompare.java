/*
 * Compares two MBBrokerProfile model objects attribute by attribute and gathers the differences
 * into a nested ObjectCompareResults tree keyed by attribute name. compareObject is the entry
 * point. It checks the shared TwoDimensionalMap for a pair already compared, registers the new
 * result, and then calls one compareAttribute_ method per attribute in a fixed order; each method
 * adds an entry only when the two sides differ. The referenced broker and orgEntity objects and
 * the serviceInstances array go to comparators chosen at run time, which receive the same map, so
 * recursive comparisons share that state. similarObject and hasNotNullAttr serve callers that pair
 * up objects or ask whether one holds any value.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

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
import com.seldelor.platform.model.topology.app.messaging.mb.MBBrokerProfile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MBBrokerProfileCompare extends ICompare {

	/**
	 * Static, so every instance of this comparator writes to the same logger. Nearly every step
	 * below logs at debug or trace level, and caught exceptions are logged at error level with
	 * their stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(MBBrokerProfileCompare.class);

	/**
	 * The profile this comparator wraps, which is always the left side of a comparison. Every
	 * compareAttribute_ method reads this side through getOriginalObject and the other side
	 * through its obj argument. It stays null after the no-argument constructor until
	 * setOriginalObject is called.
	 */
	private MBBrokerProfile originalObject = null;

	/**
	 * Stores the profile as given, with no check. A null argument shows up only later, when a
	 * method casts and reads it; equals, hashCode and toString catch that case and fall back.
	 */
	public MBBrokerProfileCompare(MBBrokerProfile mbBrokerProfile) {
		originalObject = mbBrokerProfile;
	}
	
	/**
	 * Class.newInstance, as this file uses it to build other comparators, needs a public
	 * no-argument constructor. After this constructor, setOriginalObject must be called before any
	 * other method, because all of them read the wrapped profile.
	 */
	public MBBrokerProfileCompare() {
		
	}

	/**
	 * The cast is unchecked at compile time, so a model object that is not an MBBrokerProfile
	 * throws ClassCastException here rather than at the first attribute read.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (MBBrokerProfile) mo;
	}

	/**
	 * Returns the profile typed as ModelObject, so ICompare code can treat every comparator alike.
	 * The methods of this class cast it back to MBBrokerProfile on each read instead of keeping a
	 * typed copy.
	 */
	public ModelObject getOriginalObject() {
		return (ModelObject) originalObject;
	}
	
	/**
	 * Two comparators are equal when their wrapped objects carry the same guid, whatever
	 * comparator class the other one is. Example: this wraps a profile with guid G and o wraps any
	 * model object with guid G, so the result is true. An argument that is not an ICompare, a null
	 * wrapped object or a null guid each raise an exception, which turns into false.
	 */
	public boolean equals(Object o){
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch(Exception e){
			return false;
		}
	}

	/**
	 * Hashes the guid to stay consistent with equals. When the guid cannot be read, it falls back
	 * to the identity hash. equals returns false for such a comparator against everything, so the
	 * two methods still agree.
	 */
	public int hashCode(){
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}catch(Exception e){
			return super.hashCode();
		}
	}
	
	/**
	 * Gives the class name plus the guid, which is what the leftGuid and rightGuid debug lines in
	 * the compareAttribute_ methods print. Any failure, such as a missing wrapped object, falls
	 * back to Object.toString, so logging itself does not throw.
	 */
	public String toString(){
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}catch(Exception e){
			return super.toString();
		}
	}
	
	/**
	 * Decides whether two profiles describe the same thing, using only MBVersion, broker and
	 * filePath, checked in that order. The first mismatch stops the later checks. A value missing
	 * on either side, including both sides, counts as not similar. An exception inside one check
	 * is logged and sets notSimilar, so a failing check makes the objects dissimilar.
	 */
	public boolean similarObject(ICompare obj){
		// A null comparator is dissimilar at once, before any attribute is read.
		if (obj == null) return false;
		try{
			// Only logging. A failure to read either guid is logged, and the similarity checks
			// still run.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
		logger.debug("attribute name: MBVersion");
		// attribute NE comparison
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Each side is read only when its has-flag is set; otherwise it stays null, and
				// the else branch below marks the pair dissimilar. Example: the left side holds a
				// version v and the right side has none, so notSimilar becomes true and broker and
				// filePath are not read.
				if (((MBBrokerProfile) this.getOriginalObject()).hasMBVersion()) { left = ((MBBrokerProfile) getOriginalObject()).getMBVersion(); logger.debug("left=" + left);}
				if (((MBBrokerProfile) obj.getOriginalObject()).hasMBVersion()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getMBVersion(); logger.debug("right=" + right);}
				if (left != null && right != null){
					// Plain equals on the two version values, so values that differ in type or in
					// form count as different.
					if (!left.equals(right)){
						notSimilar = true;
					}
				} else notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: broker");
		// attribute NE comparison
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MBBrokerProfile) this.getOriginalObject()).hasBroker()) { left = ((MBBrokerProfile) getOriginalObject()).getBroker(); logger.debug("left=" + left);}
				if (((MBBrokerProfile) obj.getOriginalObject()).hasBroker()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getBroker(); logger.debug("right=" + right);}
				if (left != null && right != null){
					// Brokers are judged by an MBBrokerCompare built for each side rather than by
					// equals, so two distinct broker objects can count as similar under that
					// comparator's own rule. The broker is fetched again through getBroker instead
					// of reusing left and right.
					MBBrokerCompare left1 = new MBBrokerCompare(((MBBrokerProfile) this.getOriginalObject()).getBroker());
					MBBrokerCompare right1 = new MBBrokerCompare(((MBBrokerProfile) obj.getOriginalObject()).getBroker());
					if (!left1.similarObject(right1)){
						notSimilar = true;
					}
				} else notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: filePath");
		// attribute NE comparison
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MBBrokerProfile) this.getOriginalObject()).hasFilePath()) { left = ((MBBrokerProfile) getOriginalObject()).getFilePath(); logger.debug("left=" + left);}
				if (((MBBrokerProfile) obj.getOriginalObject()).hasFilePath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getFilePath(); logger.debug("right=" + right);}
				if (left != null && right != null){
					if (!left.equals(right)){
						notSimilar = true;
					}
				} else notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// true is returned only when all three blocks ran and left notSimilar false.
		if (notSimilar) {return false;}
		return true;
    }
	
	/**
	 * Presence comes from hasFADLevel, not from a null check, because the value is handled as a
	 * number and boxed with Integer.valueOf only to store it in the result. Only the right side
	 * holding it gives (null, right); only the left gives (left, null); both holding it give an
	 * entry only when the numbers differ. Example: left 2 and right 5 give FADLevel (2, 5); both
	 * 5, or both absent, add nothing. includeDynamic, includeDeep and refMap are not used here.
	 */
	void compareAttribute_FADLevel(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = ((MBBrokerProfile) this.getOriginalObject()).hasFADLevel();
			boolean right = ((MBBrokerProfile) obj.getOriginalObject()).hasFADLevel();
			if((left == true) || (right == true)){
				if((left == false) && (right == true)){
					results.addNestedResults("FADLevel", new PrimitiveCompareResults(null, Integer.valueOf((((MBBrokerProfile) obj.getOriginalObject()).getFADLevel()) )));
				} else if((left == true) && (right == false)) {
					results.addNestedResults("FADLevel", new PrimitiveCompareResults((Integer.valueOf(((MBBrokerProfile) this.getOriginalObject()).getFADLevel())), null));
				} else {
					if(((MBBrokerProfile) this.getOriginalObject()).getFADLevel() !=  ((MBBrokerProfile) obj.getOriginalObject()).getFADLevel()){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "FADLevel");
						results.addNestedResults("FADLevel", new PrimitiveCompareResults((Integer.valueOf(((MBBrokerProfile) this.getOriginalObject()).getFADLevel())), Integer.valueOf((((MBBrokerProfile) obj.getOriginalObject()).getFADLevel()))));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Pattern shared by most object-valued attributes below. Each side is read only when its
	 * has-flag is set and otherwise stays null; a value on one side only gives an entry with null
	 * on the other; two present values are compared with equals, and only a difference is
	 * recorded. Example: left absent and right X give ICUData (null, X). Any exception, including
	 * one from a getter, is logged and leaves this attribute out of the results.
	 */
	void compareAttribute_ICUData(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasICUData()) { left = ((MBBrokerProfile) getOriginalObject()).getICUData(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasICUData()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getICUData(); logger.debug("right=" + right);}
			// Skipping when both sides are null means two profiles that both lack ICUData show no
			// difference for it. A getter that returns null despite its has-flag is treated
			// exactly like absence.
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("ICUData", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("ICUData", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "ICUData");
						results.addNestedResults("ICUData", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same pattern under the key JARPath. The has-flag decides whether the getter is called at
	 * all, so a side whose flag is false counts as absent whatever its getter would return.
	 */
	void compareAttribute_JARPath(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasJARPath()) { left = ((MBBrokerProfile) getOriginalObject()).getJARPath(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasJARPath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getJARPath(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("JARPath", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("JARPath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "JARPath");
						results.addNestedResults("JARPath", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * The key string JREPath is what appears in the results tree. It is written out separately in
	 * each of the three addNestedResults calls, so all three must agree when it is changed.
	 */
	void compareAttribute_JREPath(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasJREPath()) { left = ((MBBrokerProfile) getOriginalObject()).getJREPath(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasJREPath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getJREPath(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("JREPath", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("JREPath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "JREPath");
						results.addNestedResults("JREPath", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Equality uses the value's own equals, with no normalising. For string values, /a and /a/
	 * differ: left /a and right /a/ give LILPath (/a, /a/).
	 */
	void compareAttribute_LILPath(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasLILPath()) { left = ((MBBrokerProfile) getOriginalObject()).getLILPath(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasLILPath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getLILPath(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("LILPath", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("LILPath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "LILPath");
						results.addNestedResults("LILPath", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * The same attribute that similarObject checks first. There a one-sided value makes the pair
	 * dissimilar; here it is recorded as a difference. For a pair that passed similarObject, with
	 * the profiles unchanged since, both sides hold equal MBVersion values, so this method adds
	 * nothing for it.
	 */
	void compareAttribute_MBVersion(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasMBVersion()) { left = ((MBBrokerProfile) getOriginalObject()).getMBVersion(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasMBVersion()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getMBVersion(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("MBVersion", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("MBVersion", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "MBVersion");
						results.addNestedResults("MBVersion", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Reference attribute. A value on one side only is recorded as an ObjectCompareResults with
	 * null on the missing side. When both sides exist and are not the same object, they are
	 * compared recursively by comparators picked for their run-time model interfaces, and the
	 * nested result is stored under broker only when it shows a difference.
	 */
	void compareAttribute_broker(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasBroker()) { left = ((MBBrokerProfile) getOriginalObject()).getBroker(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasBroker()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getBroker(); logger.debug("right=" + right);}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "broker");
				results.addNestedResults("broker", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "broker");
				results.addNestedResults("broker", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// When isSameObject is true, nothing is recorded for broker at all; the recursion
				// below runs only for two distinct objects.
				if(!(CompareUtil.isSameObject ( (ModelObject) left, (ModelObject) right) )){
					// the two objects may be of different class types within the same hierarchy
					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					// Only the first key of the returned map is read. It is taken as the case
					// number, and the value stored under it names the comparator class to build
					// for both sides, so any further entries are ignored.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBBroker");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)(iter.next());
					String compareClassName = (String)(compareClassInfo.get(compareCase));
					logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
					// Both sides get a fresh instance of the same comparator class through its
					// no-argument constructor and then setOriginalObject. A missing class or
					// constructor throws here; the outer catch logs it, and broker is left out of
					// the results.
					ICompare compareLeft = ((ICompare)(Class.forName(compareClassName)).newInstance());
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = ((ICompare)(Class.forName(compareClassName)).newInstance());
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute " + "broker");
					// The shared refMap goes along, so the nested comparison sees every pair
					// already registered in this run. That stops recursion when the same pair is
					// reached again through references.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep , refMap);

					// A non-empty nested result is stored as it is. An empty one can still hide a
					// difference in type, which the switch below checks case by case.
					if(!(r.isEmpty())){
						results.addNestedResults("broker", r);
					}
					else{
						boolean diff =false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						// Cases as the code logs them: 1 same type, so nothing more is done; 2 the
						// left type is a supertype of the right; 3 the right type is a supertype
						// of the left; 4 sibling types; 5 and 6 are only logged. In cases 2 to 4
						// the code asks the comparator of the more specific type, through
						// hasNotNullAttr, whether that side holds any value. If it does, an Object
						// Class Type entry with both interface names is added to r, and r is
						// stored under broker.
						switch(compareCase.intValue()){
							case 1:{
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
							case 2:{
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Case 2: the comparator for the right side's own interface is
								// built and asked whether any attribute is set. Example: left is
								// typed as interface P and right as its subinterface Q with one
								// attribute set, so diff is true and broker gets r plus Object
								// Class Type (P, Q).
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = ((ICompare)(Class.forName(rightCompareClassName)).newInstance());							
								compareRight.setOriginalObject((ModelObject) right);
								diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("broker", r);
								}
								else{
									//check rightActualClass's super class's attr
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									// Walks up the right type's interfaces toward the left type.
									// Each pass reads the interfaces of sClass, and sClass is
									// reassigned to every interface visited, so the next pass
									// starts from the last one seen in the previous for loop.
									boolean ctd = true;
									while(ctd){
										
										// getInterfaces returns only the directly declared
										// superinterfaces, so each pass of the while loop climbs
										// one level.
										Class supers[] = sClass.getInterfaces();
																			
										int i=0;
										for(i=0; i<supers.length; i++){
										  logger.trace("supers["+i+"] name: "+supers[i].getName());
										  //check whether the current super class type is the leftActualClass type
										  if(supers[i].getName().equals(rootCls.getName())){
											  // Reaching the left type itself means no level in
											  // between held a value. The pair then gets no broker
											  // entry, only this warning. Example: right Q extends
											  // R, R extends P, and left is P. The first pass sees
											  // R, which is assignable to P, and checks R's
											  // comparator. If that finds nothing, the second pass
											  // sees P and stops here.
											  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											  ctd = false;
											  break;
										  }
										  else{
											  sClass = supers[i];
											  
											  // An interface that still extends the left type gets
											  // its own comparator, and its hasNotNullAttr result
											  // replaces diff. An interface that does not extend
											  // it is skipped, and only when it is the last in the
											  // array does the walk end.
											  if(rootCls.isAssignableFrom(sClass)){
												  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												  compareRight = ((ICompare)(Class.forName(rightCompareClassName)).newInstance());
												  compareRight.setOriginalObject((ModelObject) right);
												  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											  }
											  else if(i == (supers.length-1)){
												  logger.warning(  "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												  ctd = false;
											  }
											  
											  // diff becoming true at any level records the type
											  // difference once and sets ctd false, which ends
											  // both loops.
											  if(diff){
												  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												  results.addNestedResults("broker", r);
												  ctd = false;
												  break;
											  }
										  }
										}//end loop for super classes
									}//end while loop
								}
								
								break;
							}
							case 3:{
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Case 3 mirrors case 2 with the sides swapped. The left object is
								// the more specific one, so its own comparator is checked first,
								// and the walk then climbs the left type's interfaces toward the
								// right type.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = ((ICompare)(Class.forName(leftCompareClassName)).newInstance());							
								compareLeft.setOriginalObject((ModelObject) left);
								diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("broker", r);
								}
								else{
									//check leftActualClass's super class's attr
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd){
										Class supers[] = sClass.getInterfaces();
																			
										int i=0;
										for(i=0; i<supers.length; i++){
										  logger.trace("supers["+i+"] name: "+supers[i].getName());
										  //check whether the current super class type is the rightActualClass type
										  if(supers[i].getName().equals(rootCls.getName())){
											  // The walk has reached the right type itself without
											  // finding a value at any level in between, so only
											  // the warning is written and broker gets no entry.
											  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											  ctd = false;
											  break;
										  }
										  else{
											  sClass = supers[i];
											  
											  // Same rule as in case 2: only interfaces that still
											  // extend the right type are checked, and the last
											  // interface that does not extend it ends the walk.
											  if(rootCls.isAssignableFrom(sClass)){
												  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												  compareLeft = ((ICompare)(Class.forName(leftCompareClassName)).newInstance());
												  compareLeft.setOriginalObject((ModelObject) left);
												  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											  }
											  else if(i == (supers.length-1)){
												  logger.warning(  "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												  ctd = false;
											  }
											  
											  if(diff){
												  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												  results.addNestedResults("broker", r);
												  ctd = false;
												  break;
											  }
										  }
										}//end loop for super classes
									}//end while loop
								}
								break;
							}
							case 4:{
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Case 4: neither type is a supertype of the other, so each side's
								// own comparator is tried, left first. A value on either side
								// records the type difference once; with no value on either side,
								// only a warning is logged.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = ((ICompare)(Class.forName(leftCompareClassName)).newInstance());							
								compareLeft.setOriginalObject((ModelObject) left);
								diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("broker", r);
								}
								else{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = ((ICompare)(Class.forName(rightCompareClassName)).newInstance());							
									compareRight.setOriginalObject((ModelObject) right);
									diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("broker", r);
									}
									else{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							}
							case 5:{
								// Case 5 is only logged, because one-sided values were handled by
								// the branches at the top of this method, and two null sides never
								// reach the switch.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
							case 6:{
								// Case 6 covers type pairs the lookup does not support. The pair
								// is left without a broker entry.
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
								break;
							}
							default:
								break;
						}						
					}
				}
			}
		}catch(Exception e){
			// Any exception in the lookup, the reflection or the nested comparison is logged and
			// ends only this attribute. compareObject goes on with the next attribute, and
			// whatever was already added to results stays.
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same has-flag and equals pattern. Example: both sides hold the same home path, so nothing is
	 * added; left absent and right holding a path give catalinaHome (null, path).
	 */
	void compareAttribute_catalinaHome(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasCatalinaHome()) { left = ((MBBrokerProfile) getOriginalObject()).getCatalinaHome(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasCatalinaHome()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getCatalinaHome(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("catalinaHome", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("catalinaHome", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "catalinaHome");
						results.addNestedResults("catalinaHome", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * The value is compared whole with equals. No splitting or normalising is done, so any
	 * difference in the stored value, including order, is reported.
	 */
	void compareAttribute_classPath(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasClassPath()) { left = ((MBBrokerProfile) getOriginalObject()).getClassPath(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasClassPath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getClassPath(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("classPath", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("classPath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "classPath");
						results.addNestedResults("classPath", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * left and right are logged only for sides whose has-flag is set. A side whose flag is false
	 * logs nothing and stays null, which makes the one-sided branches below record it as missing.
	 */
	void compareAttribute_consoleNLSPath(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasConsoleNLSPath()) { left = ((MBBrokerProfile) getOriginalObject()).getConsoleNLSPath(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasConsoleNLSPath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getConsoleNLSPath(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("consoleNLSPath", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("consoleNLSPath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "consoleNLSPath");
						results.addNestedResults("consoleNLSPath", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Only each side's has-flag and equals decide the outcome. The includeDynamic, includeDeep and
	 * refMap arguments take no part, as in every value-typed attribute here.
	 */
	void compareAttribute_developmentPath(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasDevelopmentPath()) { left = ((MBBrokerProfile) getOriginalObject()).getDevelopmentPath(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasDevelopmentPath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getDevelopmentPath(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("developmentPath", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("developmentPath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "developmentPath");
						results.addNestedResults("developmentPath", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * The debug Diff line is written only when both values are present and differ, although
	 * one-sided values are recorded as well.
	 */
	void compareAttribute_exmltConfigPath(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasExmltConfigPath()) { left = ((MBBrokerProfile) getOriginalObject()).getExmltConfigPath(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasExmltConfigPath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getExmltConfigPath(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("exmltConfigPath", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("exmltConfigPath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "exmltConfigPath");
						results.addNestedResults("exmltConfigPath", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * filePath is also the last check in similarObject, so for a similar pair it is present and
	 * equal on both sides and this adds nothing. It matters for pairs that reach compareObject
	 * without passing similarObject, such as a direct call to compareObject.
	 */
	void compareAttribute_filePath(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasFilePath()) { left = ((MBBrokerProfile) getOriginalObject()).getFilePath(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasFilePath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getFilePath(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("filePath", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("filePath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "filePath");
						results.addNestedResults("filePath", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Example: left holds a and right holds b. equals fails, the Diff line is logged, and
	 * includePath (a, b) is added.
	 */
	void compareAttribute_includePath(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasIncludePath()) { left = ((MBBrokerProfile) getOriginalObject()).getIncludePath(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasIncludePath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getIncludePath(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("includePath", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("includePath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "includePath");
						results.addNestedResults("includePath", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * A null from getJavaOptions despite a set has-flag is handled like absence, because the
	 * branches below test the read value for null, not the flag.
	 */
	void compareAttribute_javaOptions(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasJavaOptions()) { left = ((MBBrokerProfile) getOriginalObject()).getJavaOptions(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasJavaOptions()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getJavaOptions(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("javaOptions", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("javaOptions", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "javaOptions");
						results.addNestedResults("javaOptions", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * A getter that throws on either side is caught below. No libPath entry is recorded, even if
	 * the other side held a value.
	 */
	void compareAttribute_libPath(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasLibPath()) { left = ((MBBrokerProfile) getOriginalObject()).getLibPath(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasLibPath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getLibPath(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("libPath", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("libPath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "libPath");
						results.addNestedResults("libPath", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compared on its own, under the key path. It is not related to the other path-like
	 * attributes, each of which has its own method and key.
	 */
	void compareAttribute_path(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasPath()) { left = ((MBBrokerProfile) getOriginalObject()).getPath(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasPath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getPath(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("path", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("path", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "path");
						results.addNestedResults("path", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compared independently of filePath. When one profile's filePath equals the other's
	 * prospectiveFilePath, both keys are still reported as differences whenever their own values
	 * differ.
	 */
	void compareAttribute_prospectiveFilePath(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasProspectiveFilePath()) { left = ((MBBrokerProfile) getOriginalObject()).getProspectiveFilePath(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasProspectiveFilePath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getProspectiveFilePath(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("prospectiveFilePath", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("prospectiveFilePath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "prospectiveFilePath");
						results.addNestedResults("prospectiveFilePath", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Values are compared with the equals of whatever type getRegistry returns. If that type keeps
	 * identity equality, two separately built but alike values are reported as different.
	 */
	void compareAttribute_registry(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasRegistry()) { left = ((MBBrokerProfile) getOriginalObject()).getRegistry(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasRegistry()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getRegistry(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("registry", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("registry", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "registry");
						results.addNestedResults("registry", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same pattern under the key securityProviderPath. Example: left value s and right absent give
	 * (s, null).
	 */
	void compareAttribute_securityProviderPath(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasSecurityProviderPath()) { left = ((MBBrokerProfile) getOriginalObject()).getSecurityProviderPath(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasSecurityProviderPath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getSecurityProviderPath(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("securityProviderPath", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("securityProviderPath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "securityProviderPath");
						results.addNestedResults("securityProviderPath", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same pattern under the key userExitPath. Two absent values add nothing.
	 */
	void compareAttribute_userExitPath(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasUserExitPath()) { left = ((MBBrokerProfile) getOriginalObject()).getUserExitPath(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasUserExitPath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getUserExitPath(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("userExitPath", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("userExitPath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "userExitPath");
						results.addNestedResults("userExitPath", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same pattern under the key workPath. Equal values on both sides add nothing and write no
	 * Diff line.
	 */
	void compareAttribute_workPath(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasWorkPath()) { left = ((MBBrokerProfile) getOriginalObject()).getWorkPath(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasWorkPath()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getWorkPath(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("workPath", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("workPath", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "workPath");
						results.addNestedResults("workPath", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Follows the same recursive route as compareAttribute_broker, with the OrganizationalEntity
	 * type name given to the lookup and the key orgEntity. One-sided values become an
	 * ObjectCompareResults with null on the missing side, and the same object on both sides
	 * records nothing.
	 */
	void compareAttribute_orgEntity(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasOrgEntity()) { left = ((MBBrokerProfile) getOriginalObject()).getOrgEntity(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasOrgEntity()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getOrgEntity(); logger.debug("right=" + right);}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				if(!(CompareUtil.isSameObject ( (ModelObject) left, (ModelObject) right) )){
					// the two objects may be of different class types within the same hierarchy
					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)(iter.next());
					String compareClassName = (String)(compareClassInfo.get(compareCase));
					logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
					ICompare compareLeft = ((ICompare)(Class.forName(compareClassName)).newInstance());
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = ((ICompare)(Class.forName(compareClassName)).newInstance());
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute " + "orgEntity");
					// refMap goes along unchanged, so what the nested comparator records in it is
					// visible to the rest of this profile's comparison and to later attributes.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep , refMap);

					if(!(r.isEmpty())){
						results.addNestedResults("orgEntity", r);
					}
					else{
						boolean diff =false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						// Same case handling as for broker. Only when the common comparator found
						// nothing is the more specific side asked through hasNotNullAttr; a value
						// found adds Object Class Type with both interface names.
						switch(compareCase.intValue()){
							case 1:{
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
							case 2:{
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = ((ICompare)(Class.forName(rightCompareClassName)).newInstance());							
								compareRight.setOriginalObject((ModelObject) right);
								diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else{
									//check rightActualClass's super class's attr
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// As in the broker case, the walk climbs one interface level
									// per pass. It stops at the left type, at the last interface
									// that does not extend the left type, or at the first level
									// whose comparator finds a value.
									while(ctd){
										
										Class supers[] = sClass.getInterfaces();
																			
										int i=0;
										for(i=0; i<supers.length; i++){
										  logger.trace("supers["+i+"] name: "+supers[i].getName());
										  //check whether the current super class type is the leftActualClass type
										  if(supers[i].getName().equals(rootCls.getName())){
											  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											  ctd = false;
											  break;
										  }
										  else{
											  sClass = supers[i];
											  
											  if(rootCls.isAssignableFrom(sClass)){
												  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												  compareRight = ((ICompare)(Class.forName(rightCompareClassName)).newInstance());
												  compareRight.setOriginalObject((ModelObject) right);
												  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											  }
											  else if(i == (supers.length-1)){
												  logger.warning(  "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												  ctd = false;
											  }
											  
											  if(diff){
												  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												  results.addNestedResults("orgEntity", r);
												  ctd = false;
												  break;
											  }
										  }
										}//end loop for super classes
									}//end while loop
								}
								
								break;
							}
							case 3:{
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = ((ICompare)(Class.forName(leftCompareClassName)).newInstance());							
								compareLeft.setOriginalObject((ModelObject) left);
								diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else{
									//check leftActualClass's super class's attr
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd){
										Class supers[] = sClass.getInterfaces();
																			
										int i=0;
										for(i=0; i<supers.length; i++){
										  logger.trace("supers["+i+"] name: "+supers[i].getName());
										  //check whether the current super class type is the rightActualClass type
										  if(supers[i].getName().equals(rootCls.getName())){
											  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											  ctd = false;
											  break;
										  }
										  else{
											  sClass = supers[i];
											  
											  // An interface below the right type gets a
											  // comparator for the left object; interfaces outside
											  // that hierarchy are skipped.
											  if(rootCls.isAssignableFrom(sClass)){
												  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												  compareLeft = ((ICompare)(Class.forName(leftCompareClassName)).newInstance());
												  compareLeft.setOriginalObject((ModelObject) left);
												  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											  }
											  else if(i == (supers.length-1)){
												  logger.warning(  "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												  ctd = false;
											  }
											  
											  if(diff){
												  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												  results.addNestedResults("orgEntity", r);
												  ctd = false;
												  break;
											  }
										  }
										}//end loop for super classes
									}//end while loop
								}
								break;
							}
							case 4:{
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = ((ICompare)(Class.forName(leftCompareClassName)).newInstance());							
								compareLeft.setOriginalObject((ModelObject) left);
								// Sibling case. The left side is checked before the right, and
								// only one Object Class Type entry is added, whichever side holds
								// the value.
								diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = ((ICompare)(Class.forName(rightCompareClassName)).newInstance());							
									compareRight.setOriginalObject((ModelObject) right);
									diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							}
							case 5:{
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
							case 6:{
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
								break;
							}
							default:
								break;
						}						
					}
				}
			}
		}catch(Exception e){
			// A failure anywhere in this attribute is logged. orgEntity is then missing from
			// results, and compareObject continues with the next attribute.
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Long-valued attribute handled like FADLevel: presence by has-flag, numbers compared with !=,
	 * and boxing through Long.valueOf only for the result. Example: left 1000 and right 2000 give
	 * (1000, 2000); left 1000 and right absent give (1000, null).
	 */
	void compareAttribute_oslcChangeRegistrationTime(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = ((MBBrokerProfile) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((MBBrokerProfile) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if((left == true) || (right == true)){
				if((left == false) && (right == true)){
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf((((MBBrokerProfile) obj.getOriginalObject()).getOslcChangeRegistrationTime()) )));
				} else if((left == true) && (right == false)) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long.valueOf(((MBBrokerProfile) this.getOriginalObject()).getOslcChangeRegistrationTime())), null));
				} else {
					if(((MBBrokerProfile) this.getOriginalObject()).getOslcChangeRegistrationTime() !=  ((MBBrokerProfile) obj.getOriginalObject()).getOslcChangeRegistrationTime()){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long.valueOf(((MBBrokerProfile) this.getOriginalObject()).getOslcChangeRegistrationTime())), Long.valueOf((((MBBrokerProfile) obj.getOriginalObject()).getOslcChangeRegistrationTime()))));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Unlike lastModifiedTime, which is skipped, this time value is compared. Two profiles that
	 * both carry it with different values differ here.
	 */
	void compareAttribute_oslcRegistrationTime(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = ((MBBrokerProfile) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((MBBrokerProfile) obj.getOriginalObject()).hasOslcRegistrationTime();
			if((left == true) || (right == true)){
				if((left == false) && (right == true)){
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf((((MBBrokerProfile) obj.getOriginalObject()).getOslcRegistrationTime()) )));
				} else if((left == true) && (right == false)) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long.valueOf(((MBBrokerProfile) this.getOriginalObject()).getOslcRegistrationTime())), null));
				} else {
					if(((MBBrokerProfile) this.getOriginalObject()).getOslcRegistrationTime() !=  ((MBBrokerProfile) obj.getOriginalObject()).getOslcRegistrationTime()){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long.valueOf(((MBBrokerProfile) this.getOriginalObject()).getOslcRegistrationTime())), Long.valueOf((((MBBrokerProfile) obj.getOriginalObject()).getOslcRegistrationTime()))));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Pairs up the two service instance arrays and records per-element differences in an
	 * ArrayCompareResults: elements only on the right, elements only on the left, and matched
	 * pairs whose nested comparison found something. An absent array and an empty one are treated
	 * alike. The array result is added under serviceInstances only when it holds at least one
	 * entry.
	 */
	void compareAttribute_serviceInstances(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Start time for the debug line at the end that reports how long the array comparison
		// took.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading the arrays has its own try block. A failing getter leaves that side null, and
		// the comparison still runs, reporting the other side's elements as one-sided.
		try {
			if (((MBBrokerProfile) this.getOriginalObject()).hasServiceInstances())  leftArray = ((MBBrokerProfile) this.getOriginalObject()).getServiceInstances();
			if (((MBBrokerProfile) obj.getOriginalObject()).hasServiceInstances()) rightArray = ((MBBrokerProfile) obj.getOriginalObject()).getServiceInstances();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Nothing is done when both arrays are null or empty. When one side is empty, each
			// element of the other is wrapped in a ServiceInstanceCompare only to get its object
			// for a one-sided entry. Example: left empty and right [a, b] give two right entries.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				if (leftArray == null || leftArray.length == 0) {
					// right side contains values
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare(
								(com.seldelor.platform.model.topology.service.ServiceInstance) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = "
								+ "serviceInstances" + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight
								.getOriginalObject()));
					}
				} else if (rightArray == null || rightArray.length == 0) {
					// left side contains values
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare(
								(com.seldelor.platform.model.topology.service.ServiceInstance) leftArray[li]);
						logger
								.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = "
										+ "serviceInstances" + ", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft
								.getOriginalObject(), null));
					}
				} else {
					// both sides contains values
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare)"
									+ "leftArray lengh=" + leftArray.length
									+ "; rightArray length=" + rightArray.length);
					// Both lists shrink as matched elements are removed, so what remains after the
					// loop is each side's unmatched part.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// left side unmatched members
					for (int li = leftList.size() - 1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = null;
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							// for all unmatched right side member
							Object right = rightList.get(ri);
							// An identical object ends the search at once. It is removed from both
							// lists, and nothing is recorded for the pair.
							if (CompareUtil
									.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else{
								logger.trace("(serviceInstances"+"same object NOT found.");
							}
							
							// the two objects may be of different class types within the same hierarchy
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// A right element that is not identical is tested for similarity
							// through the comparator class the lookup picks for the two
							// interfaces. similarObject on that comparator decides whether the
							// pair is matched and compared in full.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)(iter.next());
							String compareClassName = (String)(compareClassInfo.get(compareCase));
							logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
							compareLeft = ((ICompare)(Class.forName(compareClassName)).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = ((ICompare)(Class.forName(compareClassName)).newInstance());
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances "+"leftGuid="+compareLeft.toString()+"; rightGuid=" + compareRight.toString());
							// When the pair is not similar, the inner loop moves on to the next
							// right element. compareLeft and compareRight are overwritten on every
							// try.
							boolean similar = compareLeft.similarObject(compareRight);
							
							if(similar){
								logger.debug("****** calling compareObject for attribute " + "serviceInstances");
								// The nested comparison shares refMap. A non-empty result is
								// recorded as a match entry. An empty result runs the same case
								// switch as compareAttribute_broker, with match entries in place
								// of a keyed result.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep , refMap);
	
								if(!(r.isEmpty())){
									arrayCmp.addNestedResultsMatch(r);
								}
								else{
									boolean diff =false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									switch(compareCase.intValue()){
										case 1:{
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										}
										case 2:{
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = ((ICompare)(Class.forName(rightCompareClassName)).newInstance());							
											compareRight.setOriginalObject((ModelObject) right);
											diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if(diff){
												// A value found in the more specific right type
												// turns the otherwise empty nested result into a
												// match entry carrying both interface names.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else{
												//check rightActualClass's super class's attr
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while(ctd){
													
													Class supers[] = sClass.getInterfaces();
																						
													int i=0;
													for(i=0; i<supers.length; i++){
													  logger.trace("supers["+i+"] name: "+supers[i].getName());
													  //check whether the current super class type is the leftActualClass type
													  if(supers[i].getName().equals(rootCls.getName())){
														  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
														  ctd = false;
														  break;
													  }
													  else{
														  sClass = supers[i];
														  
														  // Only interfaces that still extend the left type
														  // are checked; the walk ends at the left type or at
														  // the last interface that does not extend it.
														  if(rootCls.isAssignableFrom(sClass)){
															  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															  compareRight = ((ICompare)(Class.forName(rightCompareClassName)).newInstance());
															  compareRight.setOriginalObject((ModelObject) right);
															  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														  }
														  else if(i == (supers.length-1)){
															  logger.warning(  "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															  ctd = false;
														  }
														  
														  if(diff){
															  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															  arrayCmp.addNestedResultsMatch(r);
															  ctd = false;
															  break;
														  }
													  }
													}//end loop for super classes
												}//end while loop
											}
											
											break;
										}
										case 3:{
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = ((ICompare)(Class.forName(leftCompareClassName)).newInstance());							
											compareLeft.setOriginalObject((ModelObject) left);
											diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else{
												//check leftActualClass's super class's attr
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while(ctd){
													Class supers[] = sClass.getInterfaces();
																						
													int i=0;
													for(i=0; i<supers.length; i++){
													  logger.trace("supers["+i+"] name: "+supers[i].getName());
													  //check whether the current super class type is the rightActualClass type
													  if(supers[i].getName().equals(rootCls.getName())){
														  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
														  ctd = false;
														  break;
													  }
													  else{
														  sClass = supers[i];
														  
														  // Mirror of the case 2 walk, climbing from the left
														  // object's type toward the right type.
														  if(rootCls.isAssignableFrom(sClass)){
															  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															  compareLeft = ((ICompare)(Class.forName(leftCompareClassName)).newInstance());
															  compareLeft.setOriginalObject((ModelObject) left);
															  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														  }
														  else if(i == (supers.length-1)){
															  logger.warning(  "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															  ctd = false;
														  }
														  
														  if(diff){
															  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															  arrayCmp.addNestedResultsMatch(r);
															  ctd = false;
															  break;
														  }
													  }
													}//end loop for super classes
												}//end while loop
											}
											break;
										}
										case 4:{
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = ((ICompare)(Class.forName(leftCompareClassName)).newInstance());							
											compareLeft.setOriginalObject((ModelObject) left);
											diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if(diff){
												// Sibling types: the left side is tried first, then
												// the right, and a single match entry is added if
												// either side holds a value.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = ((ICompare)(Class.forName(rightCompareClassName)).newInstance());							
												compareRight.setOriginalObject((ModelObject) right);
												diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if(diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
												}
											}
											break;
										}
										case 5:{
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										}
										case 6:{
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											break;
										}
										default:
											break;
									}						
								}
								
								
								// A similar pair is removed from both lists whether or not it
								// showed a difference, so it is not reported again as one-sided.
								logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
								
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
						// A left element with no identical and no similar right element is
						// recorded as left-only. Example: left [A, B] and right [B2, C], where B
						// and B2 are the same object and A is not similar to C. B matches B2 and
						// both are removed; A finds only C and becomes a left entry; C then
						// remains and becomes a right entry below.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare(
									(com.seldelor.platform.model.topology.service.ServiceInstance) left);
							logger
									.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = "
											+ "serviceInstances"+ ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft
									.getOriginalObject(), null));
						}
					}
					// right side unmatched members
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size()
							+ "; rightList length=" + rightList.size());
					// Right elements still in the list matched no left element and become
					// right-only entries.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						// for all unmatched right side member
						compareRight = new ServiceInstanceCompare(
								(com.seldelor.platform.model.topology.service.ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = "
										+ "serviceInstances"+ ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight
								.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			// An exception anywhere in the matching is logged and ends it. Entries already in
			// arrayCmp are still added below.
			logger.error(e.toString(), e);
		}
		// An array comparison that found nothing adds no serviceInstances key at all.
		if (!(arrayCmp.isEmpty())) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		// Elapsed time covers both the reading of the arrays and the matching.
		logger
				.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)"
						+ " exec time: " + (endtime - starttime));
	}
	/**
	 * Presence comes from the has-flag. Two present values are compared through String.valueOf, so
	 * two nulls both become the text null and count as equal, and any two values with the same
	 * string form count as equal too. Example: left absent and right present give (null, right
	 * value).
	 */
	void compareAttribute_XA(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = ((MBBrokerProfile) this.getOriginalObject()).hasXA();
			boolean right = ((MBBrokerProfile) obj.getOriginalObject()).hasXA();
			if((left == true) || (right == true)){
				if((left == false) && (right == true)){
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((MBBrokerProfile) obj.getOriginalObject()).getXA() ));
				} else if((left == true) && (right == false)) {
					results.addNestedResults("XA", new PrimitiveCompareResults((((MBBrokerProfile) this.getOriginalObject()).getXA()), null));
				} else {
					if(!String.valueOf(((MBBrokerProfile) this.getOriginalObject()).getXA()).equals(String.valueOf(((MBBrokerProfile) obj.getOriginalObject()).getXA()))){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "XA");
						results.addNestedResults("XA", new PrimitiveCompareResults((((MBBrokerProfile) this.getOriginalObject()).getXA()), ((MBBrokerProfile) obj.getOriginalObject()).getXA()));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same rule as XA. The string form decides equality, and the raw values go into the result.
	 */
	void compareAttribute_XD(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = ((MBBrokerProfile) this.getOriginalObject()).hasXD();
			boolean right = ((MBBrokerProfile) obj.getOriginalObject()).hasXD();
			if((left == true) || (right == true)){
				if((left == false) && (right == true)){
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((MBBrokerProfile) obj.getOriginalObject()).getXD() ));
				} else if((left == true) && (right == false)) {
					results.addNestedResults("XD", new PrimitiveCompareResults((((MBBrokerProfile) this.getOriginalObject()).getXD()), null));
				} else {
					if(!String.valueOf(((MBBrokerProfile) this.getOriginalObject()).getXD()).equals(String.valueOf(((MBBrokerProfile) obj.getOriginalObject()).getXD()))){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "XD");
						results.addNestedResults("XD", new PrimitiveCompareResults((((MBBrokerProfile) this.getOriginalObject()).getXD()), ((MBBrokerProfile) obj.getOriginalObject()).getXD()));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same has-flag and equals pattern under the key addressScope.
	 */
	void compareAttribute_addressScope(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasAddressScope()) { left = ((MBBrokerProfile) getOriginalObject()).getAddressScope(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasAddressScope()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getAddressScope(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * int-valued like FADLevel. Example: left 1 and right 0 give adminState (1, 0). When only one
	 * side has the value, only that side's getter is called.
	 */
	void compareAttribute_adminState(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = ((MBBrokerProfile) this.getOriginalObject()).hasAdminState();
			boolean right = ((MBBrokerProfile) obj.getOriginalObject()).hasAdminState();
			if((left == true) || (right == true)){
				if((left == false) && (right == true)){
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf((((MBBrokerProfile) obj.getOriginalObject()).getAdminState()) )));
				} else if((left == true) && (right == false)) {
					results.addNestedResults("adminState", new PrimitiveCompareResults((Integer.valueOf(((MBBrokerProfile) this.getOriginalObject()).getAdminState())), null));
				} else {
					if(((MBBrokerProfile) this.getOriginalObject()).getAdminState() !=  ((MBBrokerProfile) obj.getOriginalObject()).getAdminState()){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults((Integer.valueOf(((MBBrokerProfile) this.getOriginalObject()).getAdminState())), Integer.valueOf((((MBBrokerProfile) obj.getOriginalObject()).getAdminState()))));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * int-valued like FADLevel. Example: both sides flagged with 3 add nothing; left 3 with right
	 * absent gives (3, null).
	 */
	void compareAttribute_bidiFlag(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = ((MBBrokerProfile) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((MBBrokerProfile) obj.getOriginalObject()).hasBidiFlag();
			if((left == true) || (right == true)){
				if((left == false) && (right == true)){
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf((((MBBrokerProfile) obj.getOriginalObject()).getBidiFlag()) )));
				} else if((left == true) && (right == false)) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults((Integer.valueOf(((MBBrokerProfile) this.getOriginalObject()).getBidiFlag())), null));
				} else {
					if(((MBBrokerProfile) this.getOriginalObject()).getBidiFlag() !=  ((MBBrokerProfile) obj.getOriginalObject()).getBidiFlag()){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults((Integer.valueOf(((MBBrokerProfile) this.getOriginalObject()).getBidiFlag())), Integer.valueOf((((MBBrokerProfile) obj.getOriginalObject()).getBidiFlag()))));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same has-flag and equals pattern under the key bidiFormat. This is compared independently of
	 * bidiFlag.
	 */
	void compareAttribute_bidiFormat(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasBidiFormat()) { left = ((MBBrokerProfile) getOriginalObject()).getBidiFormat(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasBidiFormat()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getBidiFormat(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same pattern under the key cmdbSource. Example: left value s and right value t give (s, t)
	 * when s does not equal t.
	 */
	void compareAttribute_cmdbSource(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasCmdbSource()) { left = ((MBBrokerProfile) getOriginalObject()).getCmdbSource(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasCmdbSource()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getCmdbSource(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * No has-flag is consulted here. Both getters are called, and a null value alone means absent.
	 * An exception from either getter skips this attribute.
	 */
	void compareAttribute_createdBy(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			left = ((MBBrokerProfile) this.getOriginalObject()).getCreatedBy(); logger.debug("left=" + left);
			right = ((MBBrokerProfile) obj.getOriginalObject()).getCreatedBy(); logger.debug("right=" + right);
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same has-flag and equals pattern under the key description. Text that differs only in
	 * spacing still counts as a difference.
	 */
	void compareAttribute_description(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasDescription()) { left = ((MBBrokerProfile) getOriginalObject()).getDescription(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasDescription()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getDescription(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same pattern under the key hierarchyDomain. This is compared separately from hierarchyType.
	 */
	void compareAttribute_hierarchyDomain(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasHierarchyDomain()) { left = ((MBBrokerProfile) getOriginalObject()).getHierarchyDomain(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasHierarchyDomain()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getHierarchyDomain(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same pattern under the key hierarchyType. Example: left absent and right T give (null, T).
	 */
	void compareAttribute_hierarchyType(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasHierarchyType()) { left = ((MBBrokerProfile) getOriginalObject()).getHierarchyType(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasHierarchyType()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getHierarchyType(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same pattern under the key label. Equal labels add nothing.
	 */
	void compareAttribute_label(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasLabel()) { left = ((MBBrokerProfile) getOriginalObject()).getLabel(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasLabel()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getLabel(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Like createdBy, it is read without a has-flag, and null counts as absent.
	 */
	void compareAttribute_lastModifiedBy(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			left = ((MBBrokerProfile) this.getOriginalObject()).getLastModifiedBy(); logger.debug("left=" + left);
			right = ((MBBrokerProfile) obj.getOriginalObject()).getLastModifiedBy(); logger.debug("right=" + right);
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Because the body is empty, lastModifiedTime never appears in the results, and two profiles
	 * that differ only there yield no nested entries.
	 */
	void compareAttribute_lastModifiedTime(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
			// ignore lastModifiedTime
	}
	/**
	 * Compared as a long like the registration times, so two profiles with different stored times
	 * differ here even though lastModifiedTime is skipped.
	 */
	void compareAttribute_lastStoredTime(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = ((MBBrokerProfile) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((MBBrokerProfile) obj.getOriginalObject()).hasLastStoredTime();
			if((left == true) || (right == true)){
				if((left == false) && (right == true)){
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf((((MBBrokerProfile) obj.getOriginalObject()).getLastStoredTime()) )));
				} else if((left == true) && (right == false)) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((Long.valueOf(((MBBrokerProfile) this.getOriginalObject()).getLastStoredTime())), null));
				} else {
					if(((MBBrokerProfile) this.getOriginalObject()).getLastStoredTime() !=  ((MBBrokerProfile) obj.getOriginalObject()).getLastStoredTime()){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((Long.valueOf(((MBBrokerProfile) this.getOriginalObject()).getLastStoredTime())), Long.valueOf((((MBBrokerProfile) obj.getOriginalObject()).getLastStoredTime()))));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same has-flag and equals pattern under the key locationTag.
	 */
	void compareAttribute_locationTag(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasLocationTag()) { left = ((MBBrokerProfile) getOriginalObject()).getLocationTag(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasLocationTag()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getLocationTag(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same pattern under the key sourceToken. This is the last attribute compareObject visits.
	 */
	void compareAttribute_sourceToken(MBBrokerProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((MBBrokerProfile) this.getOriginalObject()).hasSourceToken()) { left = ((MBBrokerProfile) getOriginalObject()).getSourceToken(); logger.debug("left=" + left);}
			if (((MBBrokerProfile) obj.getOriginalObject()).hasSourceToken()) { right = ((MBBrokerProfile) obj.getOriginalObject()).getSourceToken(); logger.debug("right=" + right);}
			if ((left != null) || (right != null)) {
				if(left == null){
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)){
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBrokerProfileCompare - Diff = " + "sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	
	@Override
	 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a comparison with a fresh TwoDimensionalMap, so nothing from earlier comparisons
        // is remembered. All nested comparisons made from here share this one map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
	
	@Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Interface names are resolved before the try below, so they are available for the debug
        // line.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =  InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
        	logger.debug("****** compareObject called for this object " 
        			+leftActualClassName+" of guid " + thisOriginalObject.getGuid() + "  and that object " 
        			+ rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        } 
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // A pair already in refMap returns a new result holding only the two objects and no nested
        // entries. This cuts recursion when the same pair is reached again through references.
        if (refMap.get(this, o) != null) {
          logger.debug("this " + this + " and o " + o + " have been compared already");
          return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        
        // Called on both objects before any attribute is read. The return values are not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        
        // The pair is registered before any attribute is compared, so a nested comparison that
        // reaches this same pair stops at the check above instead of recursing.
        refMap.put(this, o, results);
        
        MBBrokerProfileCompare obj;
		try {
			// If o is not this comparator type the empty results are returned.
			obj = (MBBrokerProfileCompare) o;
		}
		catch (Exception ex) {
			return results;
		}
		
		// Attributes are compared in this fixed order, which is also the order their entries are
		// added to results. Each method catches its own exceptions, so one failing attribute does
		// not stop the rest.
		compareAttribute_FADLevel(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_ICUData(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_JARPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_JREPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_LILPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_MBVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_broker(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_catalinaHome(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_classPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_consoleNLSPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_developmentPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_exmltConfigPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_filePath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_includePath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_javaOptions(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_libPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_prospectiveFilePath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_registry(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_securityProviderPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_userExitPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_workPath(obj, results, includeDynamic, includeDeep, refMap);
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


	@Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Returns true at the first attribute that carries a value, in the same order
		// compareObject uses. For number-valued attributes the has-flag alone counts; object
		// values must also be non-null; serviceInstances needs a non-empty array; createdBy and
		// lastModifiedBy are read without a flag. The case switches in the compareAttribute_
		// methods call this method to decide whether a more specific type holds data.
		boolean foundNotNullAttr=false;
		// The result is not used.
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(MBBrokerProfile) this.getOriginalObject());
		try{
			
			// FADLevel is a number, so its has-flag is enough. A profile whose only set attribute
			// is FADLevel 0 still returns true here.
			if(((MBBrokerProfile) this.getOriginalObject()).hasFADLevel()) { 
				logger.trace( "FADLevel="+((MBBrokerProfile) this.getOriginalObject()).getFADLevel());
				foundNotNullAttr = true;
				logger.trace("FADLevel is not null");
				return foundNotNullAttr; 
			}
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasICUData()) { 
		logger.trace("ICUData="+((MBBrokerProfile) this.getOriginalObject()).getICUData());
		// An object attribute counts only when the has-flag is set and the value read is non-null.
		// A flagged null falls through to the next attribute.
		if(((MBBrokerProfile) this.getOriginalObject()).getICUData() != null) {
			foundNotNullAttr = true;
			logger.trace("ICUData is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasJARPath()) { 
		logger.trace( "JARPath="+((MBBrokerProfile) this.getOriginalObject()).getJARPath());
		if(((MBBrokerProfile) this.getOriginalObject()).getJARPath() != null) {
			foundNotNullAttr = true;
			logger.trace("JARPath is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasJREPath()) { 
		logger.trace( "JREPath="+((MBBrokerProfile) this.getOriginalObject()).getJREPath());
		if(((MBBrokerProfile) this.getOriginalObject()).getJREPath() != null) {
			foundNotNullAttr = true;
			logger.trace("JREPath is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasLILPath()) { 
		logger.trace( "LILPath="+((MBBrokerProfile) this.getOriginalObject()).getLILPath());
		if(((MBBrokerProfile) this.getOriginalObject()).getLILPath() != null) {
			foundNotNullAttr = true;
			logger.trace("LILPath is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasMBVersion()) { 
		logger.trace( "MBVersion="+((MBBrokerProfile) this.getOriginalObject()).getMBVersion());
		if(((MBBrokerProfile) this.getOriginalObject()).getMBVersion() != null) {
			foundNotNullAttr = true;
			logger.trace("MBVersion is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasBroker()) { 
		logger.trace( "broker="+((MBBrokerProfile) this.getOriginalObject()).getBroker());
		if(((MBBrokerProfile) this.getOriginalObject()).getBroker() != null) {
			foundNotNullAttr = true;
			logger.trace("broker is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasCatalinaHome()) { 
		logger.trace( "catalinaHome="+((MBBrokerProfile) this.getOriginalObject()).getCatalinaHome());
		if(((MBBrokerProfile) this.getOriginalObject()).getCatalinaHome() != null) {
			foundNotNullAttr = true;
			logger.trace("catalinaHome is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasClassPath()) { 
		logger.trace( "classPath="+((MBBrokerProfile) this.getOriginalObject()).getClassPath());
		if(((MBBrokerProfile) this.getOriginalObject()).getClassPath() != null) {
			foundNotNullAttr = true;
			logger.trace("classPath is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasConsoleNLSPath()) { 
		logger.trace( "consoleNLSPath="+((MBBrokerProfile) this.getOriginalObject()).getConsoleNLSPath());
		if(((MBBrokerProfile) this.getOriginalObject()).getConsoleNLSPath() != null) {
			foundNotNullAttr = true;
			logger.trace("consoleNLSPath is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasDevelopmentPath()) { 
		logger.trace( "developmentPath="+((MBBrokerProfile) this.getOriginalObject()).getDevelopmentPath());
		if(((MBBrokerProfile) this.getOriginalObject()).getDevelopmentPath() != null) {
			foundNotNullAttr = true;
			logger.trace("developmentPath is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasExmltConfigPath()) { 
		logger.trace( "exmltConfigPath="+((MBBrokerProfile) this.getOriginalObject()).getExmltConfigPath());
		if(((MBBrokerProfile) this.getOriginalObject()).getExmltConfigPath() != null) {
			foundNotNullAttr = true;
			logger.trace("exmltConfigPath is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasFilePath()) { 
		logger.trace( "filePath="+((MBBrokerProfile) this.getOriginalObject()).getFilePath());
		if(((MBBrokerProfile) this.getOriginalObject()).getFilePath() != null) {
			foundNotNullAttr = true;
			logger.trace("filePath is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasIncludePath()) { 
		logger.trace( "includePath="+((MBBrokerProfile) this.getOriginalObject()).getIncludePath());
		if(((MBBrokerProfile) this.getOriginalObject()).getIncludePath() != null) {
			foundNotNullAttr = true;
			logger.trace("includePath is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasJavaOptions()) { 
		logger.trace( "javaOptions="+((MBBrokerProfile) this.getOriginalObject()).getJavaOptions());
		if(((MBBrokerProfile) this.getOriginalObject()).getJavaOptions() != null) {
			foundNotNullAttr = true;
			logger.trace("javaOptions is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasLibPath()) { 
		logger.trace( "libPath="+((MBBrokerProfile) this.getOriginalObject()).getLibPath());
		if(((MBBrokerProfile) this.getOriginalObject()).getLibPath() != null) {
			foundNotNullAttr = true;
			logger.trace("libPath is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasPath()) { 
		logger.trace( "path="+((MBBrokerProfile) this.getOriginalObject()).getPath());
		if(((MBBrokerProfile) this.getOriginalObject()).getPath() != null) {
			foundNotNullAttr = true;
			logger.trace("path is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasProspectiveFilePath()) { 
		logger.trace( "prospectiveFilePath="+((MBBrokerProfile) this.getOriginalObject()).getProspectiveFilePath());
		if(((MBBrokerProfile) this.getOriginalObject()).getProspectiveFilePath() != null) {
			foundNotNullAttr = true;
			logger.trace("prospectiveFilePath is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasRegistry()) { 
		logger.trace( "registry="+((MBBrokerProfile) this.getOriginalObject()).getRegistry());
		if(((MBBrokerProfile) this.getOriginalObject()).getRegistry() != null) {
			foundNotNullAttr = true;
			logger.trace("registry is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasSecurityProviderPath()) { 
		logger.trace( "securityProviderPath="+((MBBrokerProfile) this.getOriginalObject()).getSecurityProviderPath());
		if(((MBBrokerProfile) this.getOriginalObject()).getSecurityProviderPath() != null) {
			foundNotNullAttr = true;
			logger.trace("securityProviderPath is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasUserExitPath()) { 
		logger.trace( "userExitPath="+((MBBrokerProfile) this.getOriginalObject()).getUserExitPath());
		if(((MBBrokerProfile) this.getOriginalObject()).getUserExitPath() != null) {
			foundNotNullAttr = true;
			logger.trace("userExitPath is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasWorkPath()) { 
		logger.trace( "workPath="+((MBBrokerProfile) this.getOriginalObject()).getWorkPath());
		if(((MBBrokerProfile) this.getOriginalObject()).getWorkPath() != null) {
			foundNotNullAttr = true;
			logger.trace("workPath is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasOrgEntity()) { 
		logger.trace( "orgEntity="+((MBBrokerProfile) this.getOriginalObject()).getOrgEntity());
		if(((MBBrokerProfile) this.getOriginalObject()).getOrgEntity() != null) {
			foundNotNullAttr = true;
			logger.trace("orgEntity is not null");
			return foundNotNullAttr;
		}
	}
	
	// Time values, like the other number-valued attributes, count as soon as their has-flag is
	// set.
	if(((MBBrokerProfile) this.getOriginalObject()).hasOslcChangeRegistrationTime()) { 
		logger.trace( "oslcChangeRegistrationTime="+((MBBrokerProfile) this.getOriginalObject()).getOslcChangeRegistrationTime());
		foundNotNullAttr = true;
		logger.trace("oslcChangeRegistrationTime is not null");
		return foundNotNullAttr;
	}
	
	if(((MBBrokerProfile) this.getOriginalObject()).hasOslcRegistrationTime()) { 
		logger.trace( "oslcRegistrationTime="+((MBBrokerProfile) this.getOriginalObject()).getOslcRegistrationTime());
		foundNotNullAttr = true;
		logger.trace("oslcRegistrationTime is not null");
		return foundNotNullAttr;
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasServiceInstances()) { 
		logger.trace( "serviceInstances="+((MBBrokerProfile) this.getOriginalObject()).getServiceInstances());
		logger.trace("serviceInstances array length="+(((MBBrokerProfile) this.getOriginalObject()).getServiceInstances() == null ? null : ((MBBrokerProfile) this.getOriginalObject()).getServiceInstances().length));
		// An empty array does not count. A profile whose only set attribute is an empty
		// serviceInstances array goes on to the next checks, just as
		// compareAttribute_serviceInstances treats empty like absent.
		if(((MBBrokerProfile) this.getOriginalObject()).getServiceInstances() != null && ((MBBrokerProfile) this.getOriginalObject()).getServiceInstances().length != 0) {
			foundNotNullAttr = true;
			logger.trace("serviceInstances is not null");
			return foundNotNullAttr;
		}
	}
	
	if(((MBBrokerProfile) this.getOriginalObject()).hasXA()) { 
		logger.trace( "XA="+((MBBrokerProfile) this.getOriginalObject()).getXA());
		// XA counts only when the value read is non-null, unlike the number-valued attributes.
		if(((MBBrokerProfile) this.getOriginalObject()).getXA() != null) {
			foundNotNullAttr = true;
			logger.trace("XA is not null");
			return foundNotNullAttr;
		}
	}
	
	if(((MBBrokerProfile) this.getOriginalObject()).hasXD()) { 
		logger.trace( "XD="+((MBBrokerProfile) this.getOriginalObject()).getXD());
		if(((MBBrokerProfile) this.getOriginalObject()).getXD() != null) {
			foundNotNullAttr = true;
			logger.trace("XD is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasAddressScope()) { 
		logger.trace( "addressScope="+((MBBrokerProfile) this.getOriginalObject()).getAddressScope());
		if(((MBBrokerProfile) this.getOriginalObject()).getAddressScope() != null) {
			foundNotNullAttr = true;
			logger.trace("addressScope is not null");
			return foundNotNullAttr;
		}
	}
	
	// adminState is a number, so a set flag alone returns true.
	if(((MBBrokerProfile) this.getOriginalObject()).hasAdminState()) { 
		logger.trace( "adminState="+((MBBrokerProfile) this.getOriginalObject()).getAdminState());
		foundNotNullAttr = true;
		logger.trace("adminState is not null");
		return foundNotNullAttr;
	}
	
	if(((MBBrokerProfile) this.getOriginalObject()).hasBidiFlag()) { 
		logger.trace( "bidiFlag="+((MBBrokerProfile) this.getOriginalObject()).getBidiFlag());
		foundNotNullAttr = true;
		logger.trace("bidiFlag is not null");
		return foundNotNullAttr;
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasBidiFormat()) { 
		logger.trace( "bidiFormat="+((MBBrokerProfile) this.getOriginalObject()).getBidiFormat());
		if(((MBBrokerProfile) this.getOriginalObject()).getBidiFormat() != null) {
			foundNotNullAttr = true;
			logger.trace("bidiFormat is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasCmdbSource()) { 
		logger.trace( "cmdbSource="+((MBBrokerProfile) this.getOriginalObject()).getCmdbSource());
		if(((MBBrokerProfile) this.getOriginalObject()).getCmdbSource() != null) {
			foundNotNullAttr = true;
			logger.trace("cmdbSource is not null");
			return foundNotNullAttr;
		}
	}
	
	// createdBy is read with no has-flag, so any non-null value returns true here, even when every
	// attribute checked before it was absent.
	logger.trace( "createdBy="+((MBBrokerProfile) this.getOriginalObject()).getCreatedBy());
	if(((MBBrokerProfile) this.getOriginalObject()).getCreatedBy() != null) {
		foundNotNullAttr = true;
		logger.trace("createdBy is not null");
		return foundNotNullAttr;
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasDescription()) { 
		logger.trace( "description="+((MBBrokerProfile) this.getOriginalObject()).getDescription());
		if(((MBBrokerProfile) this.getOriginalObject()).getDescription() != null) {
			foundNotNullAttr = true;
			logger.trace("description is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasHierarchyDomain()) { 
		logger.trace( "hierarchyDomain="+((MBBrokerProfile) this.getOriginalObject()).getHierarchyDomain());
		if(((MBBrokerProfile) this.getOriginalObject()).getHierarchyDomain() != null) {
			foundNotNullAttr = true;
			logger.trace("hierarchyDomain is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasHierarchyType()) { 
		logger.trace( "hierarchyType="+((MBBrokerProfile) this.getOriginalObject()).getHierarchyType());
		if(((MBBrokerProfile) this.getOriginalObject()).getHierarchyType() != null) {
			foundNotNullAttr = true;
			logger.trace("hierarchyType is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasLabel()) { 
		logger.trace( "label="+((MBBrokerProfile) this.getOriginalObject()).getLabel());
		if(((MBBrokerProfile) this.getOriginalObject()).getLabel() != null) {
			foundNotNullAttr = true;
			logger.trace("label is not null");
			return foundNotNullAttr;
		}
	}
	
	// Read without a flag like createdBy; a non-null value returns true.
	logger.trace( "lastModifiedBy="+((MBBrokerProfile) this.getOriginalObject()).getLastModifiedBy());
	if(((MBBrokerProfile) this.getOriginalObject()).getLastModifiedBy() != null) {
		foundNotNullAttr = true;
		logger.trace("lastModifiedBy is not null");
		return foundNotNullAttr;
	}
	
	// lastStoredTime counts once its flag is set, whatever its value.
	if(((MBBrokerProfile) this.getOriginalObject()).hasLastStoredTime()) { 
		logger.trace( "lastStoredTime="+((MBBrokerProfile) this.getOriginalObject()).getLastStoredTime());
		foundNotNullAttr = true;
		logger.trace("lastStoredTime is not null");
		return foundNotNullAttr;
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasLocationTag()) { 
		logger.trace( "locationTag="+((MBBrokerProfile) this.getOriginalObject()).getLocationTag());
		if(((MBBrokerProfile) this.getOriginalObject()).getLocationTag() != null) {
			foundNotNullAttr = true;
			logger.trace("locationTag is not null");
			return foundNotNullAttr;
		}
	}
	
			
	if(((MBBrokerProfile) this.getOriginalObject()).hasSourceToken()) { 
		logger.trace( "sourceToken="+((MBBrokerProfile) this.getOriginalObject()).getSourceToken());
		if(((MBBrokerProfile) this.getOriginalObject()).getSourceToken() != null) {
			foundNotNullAttr = true;
			logger.trace("sourceToken is not null");
			return foundNotNullAttr;
		}
	}
	
		
	} catch (Exception e) {
		// An exception from any getter is logged, and the method then returns false, because every
		// path that sets foundNotNullAttr to true returns at once.
		logger.error(e.toString(), e);
	}
	// false here means that no checked attribute held a value, or that a getter failed.
	return foundNotNullAttr;
}

}
