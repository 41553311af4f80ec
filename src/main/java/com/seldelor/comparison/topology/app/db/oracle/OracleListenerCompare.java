/*
 * Compares two Oracle listener model objects as part of a topology comparison, extending the
 * software-server comparison with rules specific to listeners. A compare object wraps one
 * OracleListener as its original object, and its identity in equals, hashCode and toString rests
 * on that object's guid. similarObject decides whether two wrapped listeners should be paired when
 * they sit in arrays, trying name, managed-system name, openId and then address-and-port rules in
 * turn. compareObject first runs the inherited comparison, then adds differences for the
 * bindAddresses and instances arrays and for name into the same result tree, using refMap to skip
 * pairs already compared. hasNotNullAttr reports whether any of the listener's own attributes is
 * set.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * OracleListener COMPARISON implementation class.
 */
public class OracleListenerCompare extends SSoftwareServerCompare {
	/**
	 * Static, so one logger serves every instance; the comparison methods write their intermediate
	 * values to it at debug or trace level.
	 */
	private static Logger logger = LogFactory.getLogger(OracleListenerCompare.class);

	/**
	 * The listener this compare wraps; every method reads it through getOriginalObject. It stays
	 * null after the no-argument constructor until setOriginalObject is called, and in that state
	 * equals, hashCode and toString fall back through their catch blocks.
	 */
	private OracleListener originalObject = null;

	/**
	 * Wraps the given listener directly with no null check, so a null argument leaves the compare
	 * in the same state as the no-argument constructor.
	 */
	public OracleListenerCompare(OracleListener thisObject) {
		this.originalObject = thisObject;
	}

	/**
	 * Leaves originalObject null. Class.newInstance, which the array comparisons use to build
	 * compare objects from a class name, needs a no-argument constructor, and those callers then
	 * attach the model object through setOriginalObject.
	 */
	public OracleListenerCompare() {
	}

	public void setOriginalObject(ModelObject cp) {
		// The cast means any ModelObject that is not an OracleListener throws ClassCastException
		// here rather than later during comparison.
		originalObject = (OracleListener) cp;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compares are equal when their wrapped objects share a guid, whatever the compare class
	 * of the other side, because o only has to be an ICompare. A null or non-ICompare argument, a
	 * null original object on either side or a null guid on this side throws inside the try and
	 * yields false.
	 */
	public boolean equals(Object o) {
		try{
			ICompare thatObj = (ICompare) o;

			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}catch(Exception e){
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, keeping the two consistent for hash-based
	 * collections; with no original object or no guid the exception path uses the superclass
	 * hashCode.
	 */
	public int hashCode() {
		try{			
			ModelObject thisOrig = getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		}catch(Exception e){
			return super.hashCode();
		}
	}

	/**
	 * Gives the compare class name and the wrapped guid, which the array comparisons print in
	 * their debug lines; any failure falls back to the superclass string.
	 */
	public String toString() {		
		try{
			return (this.getClass().getName()+" of guid:"+getOriginalObject().getGuid());
		}catch(Exception e){
			return super.toString();
		}
	}

	/**
	 * similarObject : primarily used by array comparator to determine if two objects in an array are similar.
	 * Object attribute similarity decides whether array comparator should try to match the two objects.  
	 * The delta between matched objects is reported by the subsequent nested object comparisons.
	 */
	public boolean similarObject(ICompare obj){
		 // A null partner is never similar.
		 if (obj == null) {
            return false;
        }
		// The guid logging sits in its own try so that a missing original object costs only the
		// log line; the checks below then fail on their own and the method returns false.
		try{
		logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}catch(Exception e){logger.error(e.toString(), e);}

		// The method is a chain of independent rules, and the first rule whose checks all pass
		// returns true at once. notSimilar holds the outcome of the current rule and is reset
		// before each new rule, except where two or three checks form one rule and a later check
		// runs only if the earlier ones passed. Example: names "a" and "b" fail rule one, and
		// equal managed-system names then return true from rule two.
		boolean notSimilar = false;

		//field attribute name : name
		logger.debug("attribute name: name");
		if(!notSimilar){
		try{
		Object left=null;
		Object right=null;
		// A side supplies a value only when its has-flag is set, so an unset name counts as null.
		if((((OracleListener)getOriginalObject()).hasName())){
			left=((OracleListener)getOriginalObject()).getName();
			logger.debug("left="+left);
		}
		if((((OracleListener)obj.getOriginalObject()).hasName())){
			right=((OracleListener)obj.getOriginalObject()).getName();
			logger.debug("right="+right);
		}
			if (left != null && right != null) {
                if (!left.equals(right)) {
                    notSimilar = true;
					
                }
            } else {
                // Either side missing fails the rule; two missing values are not treated as a
                // match.
                notSimilar = true;
				
            }
	
        } catch (Exception e) {
            // Any exception, including a ClassCastException when the partner does not wrap an
            // OracleListener, fails only this rule; later rules still run.
            logger.error(e.toString(), e);
            notSimilar = true;
        }
		
		logger.debug("notSimilar="+notSimilar);
		}//end if notSimilar check
		// Rule one: equal names alone make the two listeners similar.
		if(!notSimilar){
			return true;
		}

		//field attribute name : managedSystemName
		notSimilar=false;
		logger.debug("attribute name: managedSystemName");
		if(!notSimilar){
		try{
		Object left=null;
		Object right=null;
		if((((OracleListener)getOriginalObject()).hasManagedSystemName())){
			left=((OracleListener)getOriginalObject()).getManagedSystemName();
			logger.debug("left="+left);
		}
		if((((OracleListener)obj.getOriginalObject()).hasManagedSystemName())){
			right=((OracleListener)obj.getOriginalObject()).getManagedSystemName();
			logger.debug("right="+right);
		}
			if (left != null && right != null) {
                if (!left.equals(right)) {
                    notSimilar = true;
					
                }
            } else {
                notSimilar = true;
				
            }
	
        } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
        }
		
		logger.debug("notSimilar="+notSimilar);
		}//end if notSimilar check
		// Rule two: equal managed-system names are enough on their own.
		if(!notSimilar){
			return true;
		}

		//field attribute name : openId
		notSimilar=false;
		logger.debug("attribute name: openId");
		if(!notSimilar){
		try{
		Object left=null;
		Object right=null;
		if((((OracleListener)getOriginalObject()).hasOpenId())){
			left=((OracleListener)getOriginalObject()).getOpenId();
			logger.debug("left="+left);
		}
		if((((OracleListener)obj.getOriginalObject()).hasOpenId())){
			right=((OracleListener)obj.getOriginalObject()).getOpenId();
			logger.debug("right="+right);
		}
			if (left != null && right != null) {
                if (!left.equals(right)) {
                    notSimilar = true;
					
                }
            } else {
                notSimilar = true;
				
            }
	
        } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
        }
		
		logger.debug("notSimilar="+notSimilar);
		}//end if notSimilar check
		// Rule three: equal openIds are enough on their own.
		if(!notSimilar){
			return true;
		}

		//field attribute name : ipAddress
		notSimilar=false;
		logger.debug("attribute name: ipAddress");
		if(!notSimilar){
		try{
		Object left=null;
		Object right=null;
		if((((OracleListener)getOriginalObject()).hasIpAddress())){
			left=((OracleListener)getOriginalObject()).getIpAddress();
			logger.debug("left="+left);
		}
		if((((OracleListener)obj.getOriginalObject()).hasIpAddress())){
			right=((OracleListener)obj.getOriginalObject()).getIpAddress();
			logger.debug("right="+right);
		}
			if (left != null && right != null) {
                // Addresses are compared through IpAddressCompare.similarObject rather than
                // equals, so whatever that class accepts as similar counts here.
                if (!(new IpAddressCompare(((OracleListener)getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((OracleListener)obj.getOriginalObject()).getIpAddress()))) {
                    notSimilar = true;					
                }
            } else {
                notSimilar = true;				
            }
	
        } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
        }		
		logger.debug("notSimilar="+notSimilar);
		}//end if notSimilar check

		//field attribute name : portNumber (both set)
		logger.debug("attribute name: portNumber");
		// Runs only if the address check passed; notSimilar is not reset between the two checks,
		// so a failed address check also skips the port check.
		if(!notSimilar){
		try{
		boolean left=false;
		boolean right=false;
		left=((OracleListener)getOriginalObject()).hasPortNumber();
		right=((OracleListener)obj.getOriginalObject()).hasPortNumber();
			if (left && right) {
                // Example: similar addresses with ports 100 and 100 pass and return true below,
                // while ports 100 and 200 fail rule four.
                if (((OracleListener)getOriginalObject()).getPortNumber() != ((OracleListener)obj.getOriginalObject()).getPortNumber()) {
                    notSimilar = true;
					
                } else {
                    logger.debug("left=" + ((OracleListener)getOriginalObject()).getPortNumber() + "; right=" + ((OracleListener)obj.getOriginalObject()).getPortNumber());
                }

            } else {
                // A port set on only one side, or on neither, fails rule four.
                notSimilar = true;
				
            }	
        } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
        }		
		logger.debug("notSimilar="+notSimilar);
		}//end if notSimilar check
		// Rule four passes only when both of its checks passed.
		if(!notSimilar){
			return true;
		}

		//field attribute name : ipAddress
		notSimilar=false;
		logger.debug("attribute name: ipAddress");
		if(!notSimilar){
		try{
		Object left=null;
		Object right=null;
		if((((OracleListener)getOriginalObject()).hasIpAddress())){
			left=((OracleListener)getOriginalObject()).getIpAddress();
			logger.debug("left="+left);
		}
		if((((OracleListener)obj.getOriginalObject()).hasIpAddress())){
			right=((OracleListener)obj.getOriginalObject()).getIpAddress();
			logger.debug("right="+right);
		}
			if (left != null && right != null) {
                if (!(new IpAddressCompare(((OracleListener)getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((OracleListener)obj.getOriginalObject()).getIpAddress()))) {
                    notSimilar = true;					
                }
            } else {
                notSimilar = true;				
            }
	
        } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
        }		
		logger.debug("notSimilar="+notSimilar);
		}//end if notSimilar check

		//field attribute name : portNumber (both unset)
		logger.debug("attribute name: portNumber");
		if(!notSimilar){
		try{
		boolean left=false;
		boolean right=false;
		left=((OracleListener)getOriginalObject()).hasPortNumber();
		right=((OracleListener)obj.getOriginalObject()).hasPortNumber();
			// Both has-flags must be false, and the values getPortNumber returns for the two unset
			// ports are then compared. A port on either side fails this rule, so by address a
			// listener with a port can only be matched through rule four.
			if (!left && !right) {
                if (((OracleListener)getOriginalObject()).getPortNumber() != ((OracleListener)obj.getOriginalObject()).getPortNumber()) {
                    notSimilar = true;
					
                } else {
                    logger.debug("left=" + ((OracleListener)getOriginalObject()).getPortNumber() + "; right=" + ((OracleListener)obj.getOriginalObject()).getPortNumber());
                }

            } else {
                notSimilar = true;
				
            }	
        } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
        }		
		logger.debug("notSimilar="+notSimilar);
		}//end if notSimilar check

		//field attribute name : connectsTo
		logger.debug("attribute name: connectsTo");
		if(!notSimilar){
		try{
		Object left=null;
		Object right=null;
		if((((OracleListener)getOriginalObject()).hasConnectsTo())){
			left=((OracleListener)getOriginalObject()).getConnectsTo();
			logger.debug("left="+left);
		}
		if((((OracleListener)obj.getOriginalObject()).hasConnectsTo())){
			right=((OracleListener)obj.getOriginalObject()).getConnectsTo();
			logger.debug("right="+right);
		}
			if (left != null && right != null) {
                // connectsTo values are wrapped in plain SSoftwareServerCompare objects, so only
                // the software-server rules of that class decide this check.
                if (!(new SSoftwareServerCompare(((OracleListener)getOriginalObject()).getConnectsTo())).similarObject(new SSoftwareServerCompare(((OracleListener)obj.getOriginalObject()).getConnectsTo()))) {
                    notSimilar = true;					
                }
            } else {
                notSimilar = true;				
            }
	
        } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
        }		
		logger.debug("notSimilar="+notSimilar);
		}//end if notSimilar check
		// Rule five passes only when all three of its checks passed; otherwise no rule remains and
		// false is returned.
		if(!notSimilar){
			return true;
		}


		// False when every rule failed; an exception inside a check counts as a mismatch for
		// that check.
		return false;
	}//end similarObject method

	/**
	 * Pairs the left and right bindAddresses arrays element by element and records, under the key
	 * bindAddresses, elements present only on the left, elements present only on the right, and
	 * nested differences for matched pairs. Nothing is added when the array results stay empty, so
	 * two equal arrays leave no entry. compareAttribute_instances follows the same steps for
	 * instances.
	 */
	void compareAttribute_bindAddresses(OracleListenerCompare obj, ObjectCompareResults objectCompareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		long starttime=System.currentTimeMillis();
		ArrayCompareResults arrayResults = new ArrayCompareResults();
		Object[] leftArray=null;
		Object[] rightArray=null;
		// A failure while reading either array is logged and leaves that side null, which the
		// cases below treat as empty.
		try{
		if(((OracleListener)getOriginalObject()).hasBindAddresses()){
			leftArray=((OracleListener)getOriginalObject()).getBindAddresses();
		}
		if(((OracleListener)obj.getOriginalObject()).hasBindAddresses()){		
			rightArray=((OracleListener)obj.getOriginalObject()).getBindAddresses();	
		}
		}catch(Exception e){logger.error(e.toString(), e);}
		try{
			ICompare compareLeft=null;
			ICompare compareRight=null;
			// Three cases by emptiness: both empty records nothing, one side empty records each
			// element of the other as one-sided, and both non-empty runs the pairing loop.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				//do nothing
			} else {
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new BindAddressCompare((BindAddress) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleListenerCompare - Diff = bindAddresses, left missing");
						// An ObjectCompareResults with a null left side marks an element present
						// only on the right.
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}					
				} else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new BindAddressCompare((BindAddress) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleListenerCompare - Diff = bindAddresses, right missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}					
				} else {
					logger.debug("bindAddresses(com.seldelor.comparison.topology.app.db.oracle.OracleListenerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// The lists shrink as pairs are found, so each element is paired at most once
					// and whatever remains after the loop has no partner.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// work right to left to allow for remove without concurrent 
					// access exception
					for (int li = leftList.size()-1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						// work right to left to allow for remove without
						// concurrent access exception
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// Pairs that CompareUtil.isSameObject accepts are removed without any
							// result, so identical elements produce no entry at all.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(bindAddressessame object NOT found.");

							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							//check class type to see if compare  is needed.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key from the iterator is read, so the case number and
							// class name must come as that entry; an empty map makes iter.next
							// throw, which ends the whole array comparison in the outer catch.
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// Both sides are wrapped in the same compare class built by
							// reflection, so a class name that cannot be loaded or instantiated
							// also ends the comparison through the outer catch, keeping only
							// results gathered so far.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							logger.debug("(bindAddresses leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// Only similar pairs are compared; a right element that is not similar
							// stays in the list and may still pair with a later left element.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute bindAddresses");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

								// A non-empty nested result is a matched pair with differences. An
								// empty one still needs a class-type check, because elements of
								// different model types can agree on every attribute their shared
								// compare class reads.
								if (!r.isEmpty()) {
									arrayResults.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The case numbers come from getCompareClassInfo and, as the
									// log lines name them, mean same type, left is super type,
									// right is super type and sibling types, with 5 and 6 only
									// logging a warning.
									switch (compareCase) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											//consider the left cls is assignable to right and the right cls 
											//is more specific type, then it should be ok not comparing anything.
											//but check the subclass for non-null attribute(s)  
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// When the more specific right side has any own
											// attribute set, the pair is recorded with an Object
											// Class Type entry holding both interface names.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayResults.addNestedResultsMatch(r);
												break;
											}

											// Otherwise the loop climbs the right type's
											// interfaces toward the left type, asking each
											// intermediate interface's compare class for set
											// attributes. Example: right type C extends B, which
											// extends left type A; C's interfaces give B, which A
											// is assignable from, so B's compare runs
											// hasNotNullAttr; if that is false, the next pass
											// reads B's interfaces, finds A by name and stops with
											// a warning.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName()); // get the left class (max 1 level super) class for the assessiblity checking

											// Each pass of the while loop reads the interfaces of
											// sClass, which the for loop has reassigned to the
											// last interface it visited.
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														//must be a super interface but assignable to left level
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else { //not assiginable to left level class, stop mathcing
															// The climb stops only when the last interface in
															// the current list is found not assignable to the
															// left type.
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
													}
													// The first intermediate interface with a set
													// attribute records the class-type entry and ends
													// the climb.
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayResults.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;
										case 3:
											//consider the right cls is assignable to left and the left cls 
											//is more specific type, then it should be ok not comparing anything.
											//but check the subclass for non-null attribute(s)  
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Mirror of case 2 with the sides swapped: the more
											// specific left side is checked first, then its
											// interfaces are climbed toward the right type.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayResults.addNestedResultsMatch(r);
												break;
											}

											sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());

											rootCls = Class.forName(rightActualClass.getName()); // get the right class (max 1 level super) class for the assessiblity checking

											ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														//must be a super interface but assignable to right level
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else { //not assiginable to right level class, stop mathcing
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
													}
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayResults.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;
										case 4:
											//check each sepcific type's non-null attr(s)
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Sibling types: the left side and then the right side
											// are checked with their own specific compare classes;
											// the first one with a set attribute records the
											// class-type entry, and if neither has one only a
											// warning is logged.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayResults.addNestedResultsMatch(r);
												break;
											}

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayResults.addNestedResultsMatch(r);
												break;
											}

											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										case 5:
											// Cases 5 and 6 only log; the pair is still removed
											// below as matched, with no entry.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
									}
								}
								
							// Every similar pair is removed from both lists and ends the inner
							// loop whether or not a difference was recorded, so a left element
							// pairs with at most one right element.
							logger.debug("(bindAddressessimilar object found.  shrinking list.");														
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);								
								matchFound = true;
								break;
							}
						}//end of ri for loop
						// A left element that no right element was same as or similar to is
						// recorded as present only on the left.
						if (!matchFound) {
							compareLeft = new BindAddressCompare((BindAddress) left);
							logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleListenerCompare - Diff = bindAddresses, right missing");
							arrayResults.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}//end of li for loop

					logger.debug("(bindAddresses) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					//anything left over in the right list has no match on the left
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new BindAddressCompare((BindAddress) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleListenerCompare - Diff = bindAddresses, left missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}					
				} //end of else
			} //end of else
		}catch(Exception e){logger.error(e.toString(), e);}
		// This runs after the catch as well, so results gathered before an exception are still
		// attached.
		if (!arrayResults.isEmpty()) {
			objectCompareResults.addNestedResults("bindAddresses", arrayResults);
		}
		long endtime=System.currentTimeMillis();
		// The elapsed milliseconds are only logged and are not stored in the results.
		logger.debug("array comparison for bindAddresses(com.seldelor.comparison.topology.net.BindAddressCompare) exec time: "+(endtime-starttime));
	} //end compareAttribute_bindAddresses method

	/**
	 * Same pairing scheme as compareAttribute_bindAddresses, applied to the instances arrays with
	 * OracleInstance as the declared element type and OracleInstanceCompare wrapping one-sided
	 * elements; results go under the key instances.
	 */
	void compareAttribute_instances(OracleListenerCompare obj, ObjectCompareResults objectCompareResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		long starttime=System.currentTimeMillis();
		ArrayCompareResults arrayResults = new ArrayCompareResults();
		Object[] leftArray=null;
		Object[] rightArray=null;
		try{
		if(((OracleListener)getOriginalObject()).hasInstances()){
			leftArray=((OracleListener)getOriginalObject()).getInstances();
		}
		if(((OracleListener)obj.getOriginalObject()).hasInstances()){		
			rightArray=((OracleListener)obj.getOriginalObject()).getInstances();	
		}
		}catch(Exception e){logger.error(e.toString(), e);}
		try{
			ICompare compareLeft=null;
			ICompare compareRight=null;
			// Example: no instances on the left and two on the right records two right-only
			// entries and skips the pairing loop.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				//do nothing
			} else {
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new OracleInstanceCompare((OracleInstance) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleListenerCompare - Diff = instances, left missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}					
				} else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new OracleInstanceCompare((OracleInstance) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleListenerCompare - Diff = instances, right missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}					
				} else {
					logger.debug("instances(com.seldelor.comparison.topology.app.db.oracle.OracleListenerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// work right to left to allow for remove without concurrent 
					// access exception
					for (int li = leftList.size()-1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						// work right to left to allow for remove without
						// concurrent access exception
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// Instances accepted by isSameObject leave both lists with no entry
							// recorded.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(instancessame object NOT found.");

							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							//check class type to see if compare  is needed.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.oracle.OracleInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							logger.debug("(instances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// A pair that is not similar is left for other partners; a left
							// instance that never finds one becomes left-only below.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute instances");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

								if (!r.isEmpty()) {
									arrayResults.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The class-type handling matches the bindAddresses method
									// case for case, so an empty nested result is reported only
									// when a more specific type carries set attributes.
									switch (compareCase) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											//consider the left cls is assignable to right and the right cls 
											//is more specific type, then it should be ok not comparing anything.
											//but check the subclass for non-null attribute(s)  
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayResults.addNestedResultsMatch(r);
												break;
											}

											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName()); // get the left class (max 1 level super) class for the assessiblity checking

											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														//must be a super interface but assignable to left level
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else { //not assiginable to left level class, stop mathcing
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
													}
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayResults.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;
										case 3:
											//consider the right cls is assignable to left and the left cls 
											//is more specific type, then it should be ok not comparing anything.
											//but check the subclass for non-null attribute(s)  
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayResults.addNestedResultsMatch(r);
												break;
											}

											sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());

											rootCls = Class.forName(rightActualClass.getName()); // get the right class (max 1 level super) class for the assessiblity checking

											ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														//must be a super interface but assignable to right level
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else { //not assiginable to right level class, stop mathcing
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
													}
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayResults.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;
										case 4:
											//check each sepcific type's non-null attr(s)
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayResults.addNestedResultsMatch(r);
												break;
											}

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayResults.addNestedResultsMatch(r);
												break;
											}

											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
									}
								}
								
							logger.debug("(instancessimilar object found.  shrinking list.");														
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);								
								matchFound = true;
								break;
							}
						}//end of ri for loop
						// Reached when every remaining right instance was neither the same nor
						// similar.
						if (!matchFound) {
							compareLeft = new OracleInstanceCompare((OracleInstance) left);
							logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleListenerCompare - Diff = instances, right missing");
							arrayResults.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}//end of li for loop

					logger.debug("(instances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					//anything left over in the right list has no match on the left
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new OracleInstanceCompare((OracleInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleListenerCompare - Diff = instances, left missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}					
				} //end of else
			} //end of else
		}catch(Exception e){logger.error(e.toString(), e);}
		// Empty array results add nothing, so instances that pair without differences leave no key
		// in the results.
		if (!arrayResults.isEmpty()) {
			objectCompareResults.addNestedResults("instances", arrayResults);
		}
		long endtime=System.currentTimeMillis();
		logger.debug("array comparison for instances(com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare) exec time: "+(endtime-starttime));
	} //end compareAttribute_instances method

	/**
	 * Adds a name entry when exactly one side has a name, with the other side null, or when both
	 * names differ; equal names or two missing names add nothing. Example: left "l1" with right
	 * unset gives an entry with l1 on the left and null on the right.
	 */
	void compareAttribute_name(OracleListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if(((OracleListener)getOriginalObject()).hasName()){
				left=((OracleListener)getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if(((OracleListener)obj.getOriginalObject()).hasName()){
				right=((OracleListener)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleListenerCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }
		} catch (Exception e) {
			// A failure, such as the partner not wrapping an OracleListener, is logged and leaves
			// results unchanged.
			logger.error(e.toString(), e);
		}
	}


	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts with a new TwoDimensionalMap, so pairs seen in an earlier top-level comparison
		// are not skipped.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * This compare implementation will call its parent compare before self properties compare.
	 * If the pair is already present in refMap, it is not compared again.
	 */
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The class names are resolved outside any try, so a failure there reaches the caller
		// instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try{
		logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()
				+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}catch(Exception e){
		logger.error(e.toString(), e);
		}
		
		// A pair already present in refMap returns an empty result at once, so a pair reached
		// again through nested attributes is not compared a second time. This method only reads
		// refMap; any entries are added by the methods it passes refMap to.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so any ICompare partner gets this empty result.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// getAllAttributes is called on both objects before any comparison; the returned values
		// are not used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		//compare the supertypes
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		OracleListenerCompare obj;
		try {
			// A partner that is not an OracleListenerCompare gets only the inherited comparison.
			obj = (OracleListenerCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// The three attribute comparisons are independent and each writes its own key, so their
		// order affects only the order in which entries are added.
		compareAttribute_bindAddresses(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_instances(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}//end of compareObject method 

	/**
	 * hasNotNullAttr : returns true as soon as one of this object's own attributes
	 * (bindAddresses, instances, name) is set and not null or empty, otherwise false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// The array comparisons call hasNotNullAttr on a compare built for a more specific type to
		// see whether it carries data the shared compare class does not read.
		boolean foundNotNullAttr = false;
		ModelObject temp = getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (OracleListener) temp);
		try{
		//try to find one that has not null
		if(((OracleListener)getOriginalObject()).hasBindAddresses()){
			logger.trace("bindAddresses="+((OracleListener)getOriginalObject()).getBindAddresses());			
			logger.trace("bindAddresses array length="+(((OracleListener)getOriginalObject()).getBindAddresses() == null ? null : ((OracleListener)getOriginalObject()).getBindAddresses().length));
			if(((OracleListener)getOriginalObject()).getBindAddresses() != null && ((OracleListener)getOriginalObject()).getBindAddresses().length != 0){				
				foundNotNullAttr = true;
				logger.trace("bindAddresses is not null");
				return foundNotNullAttr;				
			}			
		}
		if(((OracleListener)getOriginalObject()).hasInstances()){
			logger.trace("instances="+((OracleListener)getOriginalObject()).getInstances());			
			logger.trace("instances array length="+(((OracleListener)getOriginalObject()).getInstances() == null ? null : ((OracleListener)getOriginalObject()).getInstances().length));
			if(((OracleListener)getOriginalObject()).getInstances() != null && ((OracleListener)getOriginalObject()).getInstances().length != 0){				
				foundNotNullAttr = true;
				logger.trace("instances is not null");
				return foundNotNullAttr;				
			}			
		}
		// For name only a null check is made.
		if(((OracleListener)getOriginalObject()).hasName()){
			logger.trace("name="+((OracleListener)getOriginalObject()).getName());			
			if(((OracleListener)getOriginalObject()).getName() != null ){				
				foundNotNullAttr = true;
				logger.trace("name is not null");
				return foundNotNullAttr;				
			}			
		}
		}catch(Exception e){			
				// An exception ends the search; because each positive finding returns at once, the
				// method then reports false.
				logger.error(e.toString(), e);
			}
			return foundNotNullAttr;
	}

}//end of OracleListenerCompare class
