/*
 * Compares two MBHTTPSConnectorProperty model objects, each wrapped in an instance of this class,
 * and collects their attribute differences into an ObjectCompareResults tree. compareObject runs
 * the superclass comparison first. It then calls one compareAttribute_ method per attribute held
 * here, and each one adds a nested entry under the attribute name when the sides differ or only
 * one side has a value. The nested listener-properties attribute is compared by a compare class
 * chosen at run time through CompareUtil and reflection, with extra hasNotNullAttr checks when the
 * two sides have different model interfaces. similarObject is a looser match on listener
 * properties and port, while equals and hashCode go by the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPSConnectorProperty;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one model object, set by the constructor or by setOriginalObject. All
 * methods read that object through getOriginalObject, so it must be set before any comparison
 * runs.
 */
public class MBHTTPSConnectorPropertyCompare extends
		MBHTTPConnectorPropertyCompare {

	private static Logger logger = LogFactory.getLogger(MBHTTPSConnectorPropertyCompare.class);
	/**
	 * Typed as MBHTTPSConnectorProperty, so setOriginalObject rejects other model types with a
	 * ClassCastException. The getter returns it as ModelObject, which is why the methods below
	 * cast it back before each attribute read.
	 */
	private MBHTTPSConnectorProperty originalObject = null;

	public MBHTTPSConnectorPropertyCompare(MBHTTPSConnectorProperty obj){
		originalObject = obj;
	}

	/**
	 * This no-argument form is what Class.newInstance needs when compare objects are built by
	 * name, as in compareAttribute_MBHTTPSListenerProperties, which calls setOriginalObject right
	 * after.
	 */
	public MBHTTPSConnectorPropertyCompare(){
		//default ctor
	}

	/**
	 * The cast fails with ClassCastException for a model object of another type. Null passes the
	 * cast and leaves the instance empty.
	 */
	public void setOriginalObject(ModelObject mo){
		this.originalObject = (MBHTTPSConnectorProperty)mo;
	}

	public ModelObject getOriginalObject(){
		return this.originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects share a guid, whatever the concrete
	 * compare class of o is. A non-ICompare argument, or a null wrapped object or null guid on
	 * this side, throws inside the try and yields false.
	 */
	public boolean equals(java.lang.Object o){
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}catch (Exception e){
			return false;
		}
	}

	/**
	 * Matches equals by hashing the guid. If the wrapped object or its guid is null, the
	 * NullPointerException is caught and super.hashCode() is used instead.
	 */
	public int hashCode(){
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}catch (Exception e){
			return super.hashCode();
		}
	}

	/**
	 * Prints the compare class name followed by the guid. When no wrapped object is set, getGuid
	 * throws and super.toString() is used.
	 */
	public String toString(){
		try {
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}catch (Exception e){
			return super.toString();
		}
	}

	/**
	 * Similarity is decided by two checks in order: the listener properties, then the port. The
	 * first check that fails stops the rest. When either side lacks a checked attribute, the
	 * objects are not similar. An exception inside a check is logged and sets the flag, so that
	 * check counts as failed.
	 */
	public boolean similarObject(ICompare obj){
		// A null argument is rejected before any cast or logging touches it.
		if (obj == null){
			return false;
		}
		
		//Assuming equality is implemented using the object's guid equality
		//similarity = the similarity between this object and o
		try {
			// Logging sits in its own try, so a null wrapped object on either side only produces
			// an error log here. The checks below then fail on their own and set notSimilar.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
		//calculate similarity for aggregation/composite object attributes

		boolean notSimilar = false;

		// mBHTTPListenerProperties

		logger.debug("attribute name: MBHTTPListenerProperties");
		if(!notSimilar){
			try {
				

				// left and right only record whether each side has listener properties. The
				// compare wrappers below fetch the values again from the model objects.
				Object left = null;
				Object right = null;
				if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasMBHTTPListenerProperties()){
					left =  ((MBHTTPSConnectorProperty)this.getOriginalObject()).getMBHTTPListenerProperties();
					logger.debug("left=" + left);
				}
				if (((MBHTTPSConnectorProperty)obj.getOriginalObject()).hasMBHTTPListenerProperties()){
					right = ((MBHTTPSConnectorProperty)obj.getOriginalObject()).getMBHTTPListenerProperties();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)){
					// Listener properties are judged by
					// MBHTTPListenerPropertiesCompare.similarObject, not by compareObject, so only
					// that class's notion of similarity counts here.
					ICompare leftObj = new MBHTTPListenerPropertiesCompare(((MBHTTPSConnectorProperty)this.getOriginalObject()).getMBHTTPListenerProperties());
					ICompare rightObj = new MBHTTPListenerPropertiesCompare(((MBHTTPSConnectorProperty)obj.getOriginalObject()).getMBHTTPListenerProperties());
	
					if (!leftObj.similarObject(rightObj)){
						notSimilar=true;
					}
				}else{
					// Missing on one or both sides counts as not similar, so two connectors that
					// both lack listener properties are never similar.
					notSimilar = true;
				}

			}catch(Exception e){
				// A ClassCastException from obj wrapping another model type also lands here and
				// counts as a failed check.
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// port

		logger.debug("attribute name: port");
		// Skipped when the listener check already failed, so port is read only for pairs that
		// passed it.
		if(!notSimilar){
			try {
				
				boolean left = false;
				boolean right = false;
				left = ((MBHTTPSConnectorProperty)this.getOriginalObject()).hasPort();
				right = ((MBHTTPSConnectorProperty)obj.getOriginalObject()).hasPort();
				// Both sides must have a port. When the two getPort values compare equal, only a
				// debug line is written and notSimilar stays false.
				if ((left && right)){
					if (((MBHTTPSConnectorProperty)this.getOriginalObject()).getPort() != ((MBHTTPSConnectorProperty)obj.getOriginalObject()).getPort()){
						notSimilar = true;
					}else{
						logger.debug("left=" + ((MBHTTPSConnectorProperty)this.getOriginalObject()).getPort() + "; right=" + ((MBHTTPSConnectorProperty)obj.getOriginalObject()).getPort());
					}
				}else{
					// One or both sides lacking a port also fails the check.
					notSimilar = true;
				}

			}catch(Exception e){
				// As in the listener check, a cast or getter failure is logged and counts as not
				// similar.
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// True only when both checks ran and neither set the flag.
		if (!notSimilar){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Adds a nested "MBHTTPSListenerProperties" entry when the two sides' listener properties
	 * differ, with null on any side that lacks them. When both are present and
	 * CompareUtil.isSameObject reports them as not the same, a compare class chosen from both
	 * sides' model interfaces runs compareObject. A non-empty result is added as is. An empty one
	 * is rechecked by class relation, because objects of different interfaces can match on shared
	 * attributes yet hold values only the subtype has. Any exception is logged, and entries added
	 * before it stay.
	 */
	void compareAttribute_MBHTTPSListenerProperties(MBHTTPSConnectorPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try {
			

			Object left = null;
			Object right = null;
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasMBHTTPSListenerProperties()){
				left =  ((MBHTTPSConnectorProperty)this.getOriginalObject()).getMBHTTPSListenerProperties();
				logger.debug("left=" + left);
			}
			if (((MBHTTPSConnectorProperty)obj.getOriginalObject()).hasMBHTTPSListenerProperties()){
				right = ((MBHTTPSConnectorProperty)obj.getOriginalObject()).getMBHTTPSListenerProperties();
				logger.debug("right=" + right);
			}
			// Exactly one side present: the pair goes straight into results without running any
			// compare class.
			if ((left == null) && (right != null)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPSConnectorPropertyCompare - Diff = MBHTTPSListenerProperties");
				results.addNestedResults("MBHTTPSListenerProperties", new ObjectCompareResults(null, right));
			}else if ((left != null) && (right == null)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPSConnectorPropertyCompare - Diff = MBHTTPSListenerProperties");
				results.addNestedResults("MBHTTPSListenerProperties", new ObjectCompareResults(left, null));
			}else if ((left != null) || (right != null)){
				boolean ce = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
				// When isSameObject is true no entry is added at all; the reflective compare runs
				// only when it is false.
				if (!ce){
					//compare logic
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((java.lang.Object)left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((java.lang.Object)right);
					// Maps a compare case number to the compare class name to use, with
					// MBHTTPListenerProperties given as the base type name. The case numbers it
					// returns are the ones handled by the switch below.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key the iterator yields is used. On an empty map next()
					// throws NoSuchElementException, the outer catch logs it, and no entry is
					// added.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// diff turns true once a compare object finds any attribute with a value on
					// the subtype side. It decides whether a class type difference is recorded.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					//create compare object using compareClassName
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					// Both sides are wrapped in the same compare class, so compareObject sees a
					// matching pair. refMap is passed on to the nested comparison.
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					//now call it's compareObject method
					logger.debug("****** calling compareObject for attribute MBHTTPSListenerProperties");
					ObjectCompareResults r =compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					// Attribute differences take precedence: when r has entries, the class
					// relation is not examined.
					if (!r.isEmpty()){
						results.addNestedResults("MBHTTPSListenerProperties", r);
					}else{
						switch (compareCase){
						case 1://COMPARE_SAME_CLASS_TYPE
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Example: left is interface A and right is B, which extends A. The
						// compare above covered only A's attributes, so the right object is
						// rewrapped in the compare class found for B and asked whether it holds
						// any value at all.
						case 2://COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//compare right
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							// When the right object shows no values under its own interface, its
							// interfaces are walked upward toward the left interface, and the
							// compare class of each intermediate interface is asked the same
							// question.
							if (!diff)
							{
								//traverse the right intf up to few levels until it is same as left intf
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Worked trace: right is C, C extends B, B extends A, and left is
								// A. First pass: C's interfaces are [B]; B is not A, sClass
								// becomes B, and A is assignable from B, so B's compare class runs
								// hasNotNullAttr. If that is false, the while repeats with sClass
								// B. B's interfaces are [A], which matches the root, so a warning
								// is logged and the loop ends with no entry.
								while (ctd){//left is a super class
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++){
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the left interface itself means no level in
										// between held a value, so only a warning is logged and
										// results get nothing for this attribute.
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
											ctd = false;
											break;
										}
										// sClass moves to the interface just examined, so the next
										// pass of the while reads its interfaces. When several are
										// listed, the last one checked is the one followed.
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)){
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}else{
											// The walk stops only when the last listed interface
											// is not a subtype of the root. An earlier
											// non-assignable one just moves on to the next.
											if (i == (supers.length-1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										// A value found at any level records the two interface
										// names under "Object Class Type" inside r, then adds r to
										// results and ends the walk.
										if (diff){
											//results record class type difference
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("MBHTTPSListenerProperties", r);
											ctd = false;
											break;
										}
									}
								}
							}else{
								//results record class type difference
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								// The right object already had values under its own interface, so
								// the type difference is recorded without walking.
								results.addNestedResults("MBHTTPSListenerProperties", r);
							}
							break;
						// Mirrors case 2 with the sides swapped: the left object is checked under
						// its own interface, then its interfaces are walked up toward the right
						// interface.
						case 3://COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//compare left
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (!diff)
							{
								//traverse the left intf up to few levels until it is same as right intf
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd){//right is a super class
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++){
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)){
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}else{
											if (i == (supers.length-1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										if (diff){
											//results record class type difference
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("MBHTTPSListenerProperties", r);
											ctd = false;
											break;
										}
									}
								}
							}else{
								//results record class type difference
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								// The left object already had values under its own interface, so
								// the type difference is recorded without walking.
								results.addNestedResults("MBHTTPSListenerProperties", r);
							}

							break;
						// Siblings get no walk. Each side is checked under its own interface, left
						// first, and the right side is checked only when the left shows none. A
						// value on either side records the type difference.
						case 4://COMPARE_SIBLING_CLASS_TYPE
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							//compare left
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (!diff)
							{
								//compare right
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								// Neither side holds a value under its own interface, so only a
								// warning is written and no entry is added.
								if (!diff)//no value/null on both sides
								{
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
								}else{
									//results record class type difference
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("MBHTTPSListenerProperties", r);
								}
							}else{
								//results record class type difference
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("MBHTTPSListenerProperties", r);
							}
							break;
						// Both sides are non-null by now, because the branches above handle every
						// case with a null side. This case only logs.
						case 5://COMPARE_NULL
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// In this case and case 5, r is empty at this point and is dropped, so the
						// pair adds nothing to results.
						case 6://not supported class type relation
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
							break;
						default:
							break;
						}
					}
				}
			}

		}catch(Exception e){
			// Catches reflection failures from Class.forName or newInstance, and casts of values
			// that are not ModelObject. Entries added before the failure stay in results.
			logger.error(e.toString(), e);			
		}
	}

	/**
	 * Compares the algorithm values with equals once both are present. A missing side is recorded
	 * as null: left present and right absent gives an entry (left, null), and both absent adds
	 * nothing. ciphers, keyAlias, keyPass, keystoreFile, keystorePass, keystoreType and
	 * sslProtocol follow the same pattern. The includeDynamic, includeDeep and refMap parameters
	 * are not read.
	 */
	void compareAttribute_algorithm(MBHTTPSConnectorPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try {
			

			Object left = null;
			Object right = null;
			// Presence comes from the has* method, not from the getter's value, so an unset
			// attribute stays null here.
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasAlgorithm()){
				left =  ((MBHTTPSConnectorProperty)this.getOriginalObject()).getAlgorithm();
				logger.debug("left=" + left);
			}
			if (((MBHTTPSConnectorProperty)obj.getOriginalObject()).hasAlgorithm()){
				right = ((MBHTTPSConnectorProperty)obj.getOriginalObject()).getAlgorithm();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)){
				if (left != null){
					if (right != null){
						// Equal non-null values add nothing; only a difference is logged and
						// recorded.
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPSConnectorPropertyCompare - Diff = algorithm");
							results.addNestedResults("algorithm", new PrimitiveCompareResults(left, right));
						}
					} else {
						results.addNestedResults("algorithm", new PrimitiveCompareResults(left, null));
					}
				} else {
					results.addNestedResults("algorithm", new PrimitiveCompareResults(null, right));
				}
			}

		}catch(Exception e){
			// A failure, such as obj wrapping a different model type, is logged and leaves results
			// unchanged for this attribute.
			logger.error(e.toString(), e);			
		}
	}

	/**
	 * Follows the same presence and equals rules as compareAttribute_algorithm, keyed "ciphers".
	 */
	void compareAttribute_ciphers(MBHTTPSConnectorPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try {
			

			Object left = null;
			Object right = null;
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasCiphers()){
				left =  ((MBHTTPSConnectorProperty)this.getOriginalObject()).getCiphers();
				logger.debug("left=" + left);
			}
			if (((MBHTTPSConnectorProperty)obj.getOriginalObject()).hasCiphers()){
				right = ((MBHTTPSConnectorProperty)obj.getOriginalObject()).getCiphers();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)){
				if (left != null){
					if (right != null){
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPSConnectorPropertyCompare - Diff = ciphers");
							results.addNestedResults("ciphers", new PrimitiveCompareResults(left, right));
						}
					} else {
						results.addNestedResults("ciphers", new PrimitiveCompareResults(left, null));
					}
				} else {
					results.addNestedResults("ciphers", new PrimitiveCompareResults(null, right));
				}
			}

		}catch(Exception e){
			logger.error(e.toString(), e);			
		}
	}

	/**
	 * Presence comes only from hasClientAuth, and the value is boxed with Boolean.valueOf for the
	 * result. Example: left has it set to true and right lacks it, so the entry is (true, null).
	 * Both present and equal add nothing.
	 */
	void compareAttribute_clientAuth(MBHTTPSConnectorPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try {
			
			boolean left = false;
			boolean right = false;
			left = ((MBHTTPSConnectorProperty)this.getOriginalObject()).hasClientAuth();
			right = ((MBHTTPSConnectorProperty)obj.getOriginalObject()).hasClientAuth();
			if (left || right){
				if (!left && right){
					results.addNestedResults("clientAuth", new PrimitiveCompareResults(null,  Boolean.valueOf(((MBHTTPSConnectorProperty)obj.getOriginalObject()).getClientAuth())));
				} else if (left && !right){
					results.addNestedResults("clientAuth", new PrimitiveCompareResults(Boolean.valueOf(((MBHTTPSConnectorProperty)this.getOriginalObject()).getClientAuth()), null));
				} else if (((MBHTTPSConnectorProperty)this.getOriginalObject()).getClientAuth() !=  ((MBHTTPSConnectorProperty)obj.getOriginalObject()).getClientAuth()){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPSConnectorPropertyCompare - Diff = clientAuth");
					// Reached only when both sides have the attribute and the values differ.
					results.addNestedResults("clientAuth", new PrimitiveCompareResults(Boolean.valueOf(((MBHTTPSConnectorProperty)this.getOriginalObject()).getClientAuth()), Boolean.valueOf(((MBHTTPSConnectorProperty)obj.getOriginalObject()).getClientAuth())));
				}
			}

		}catch(Exception e){
			logger.error(e.toString(), e);			
		}
	}

	/**
	 * Same presence rules as compareAttribute_clientAuth, with the value boxed through
	 * Integer.valueOf and differences detected by !=.
	 */
	void compareAttribute_clientAuthState(MBHTTPSConnectorPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try {
			
			boolean left = false;
			boolean right = false;
			left = ((MBHTTPSConnectorProperty)this.getOriginalObject()).hasClientAuthState();
			right = ((MBHTTPSConnectorProperty)obj.getOriginalObject()).hasClientAuthState();
			if (left || right){
				if (!left && right){
					results.addNestedResults("clientAuthState", new PrimitiveCompareResults(null,  Integer.valueOf(((MBHTTPSConnectorProperty)obj.getOriginalObject()).getClientAuthState())));
				} else if (left && !right){
					results.addNestedResults("clientAuthState", new PrimitiveCompareResults(Integer.valueOf(((MBHTTPSConnectorProperty)this.getOriginalObject()).getClientAuthState()), null));
				} else if (((MBHTTPSConnectorProperty)this.getOriginalObject()).getClientAuthState() !=  ((MBHTTPSConnectorProperty)obj.getOriginalObject()).getClientAuthState()){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPSConnectorPropertyCompare - Diff = clientAuthState");
					// Reached only when both sides have a state and the two values differ.
					results.addNestedResults("clientAuthState", new PrimitiveCompareResults(Integer.valueOf(((MBHTTPSConnectorProperty)this.getOriginalObject()).getClientAuthState()), Integer.valueOf(((MBHTTPSConnectorProperty)obj.getOriginalObject()).getClientAuthState())));
				}
			}

		}catch(Exception e){
			logger.error(e.toString(), e);			
		}
	}

	/**
	 * Same pattern as compareAttribute_algorithm, keyed "keyAlias".
	 */
	void compareAttribute_keyAlias(MBHTTPSConnectorPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try {
			

			Object left = null;
			Object right = null;
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasKeyAlias()){
				left =  ((MBHTTPSConnectorProperty)this.getOriginalObject()).getKeyAlias();
				logger.debug("left=" + left);
			}
			if (((MBHTTPSConnectorProperty)obj.getOriginalObject()).hasKeyAlias()){
				right = ((MBHTTPSConnectorProperty)obj.getOriginalObject()).getKeyAlias();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)){
				if (left != null){
					if (right != null){
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPSConnectorPropertyCompare - Diff = keyAlias");
							results.addNestedResults("keyAlias", new PrimitiveCompareResults(left, right));
						}
					} else {
						results.addNestedResults("keyAlias", new PrimitiveCompareResults(left, null));
					}
				} else {
					results.addNestedResults("keyAlias", new PrimitiveCompareResults(null, right));
				}
			}

		}catch(Exception e){
			logger.error(e.toString(), e);			
		}
	}

	/**
	 * Same pattern as compareAttribute_algorithm, but the debug log writes **** instead of the
	 * value. The PrimitiveCompareResults entry still receives the values themselves.
	 */
	void compareAttribute_keyPass(MBHTTPSConnectorPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try {
			

			Object left = null;
			Object right = null;
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasKeyPass()){
				left =  ((MBHTTPSConnectorProperty)this.getOriginalObject()).getKeyPass();
				logger.debug("left=****");
			}
			if (((MBHTTPSConnectorProperty)obj.getOriginalObject()).hasKeyPass()){
				right = ((MBHTTPSConnectorProperty)obj.getOriginalObject()).getKeyPass();
				logger.debug("right=****");
			}
			if ((left != null) || (right != null)){
				if (left != null){
					if (right != null){
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPSConnectorPropertyCompare - Diff = keyPass");
							results.addNestedResults("keyPass", new PrimitiveCompareResults(left, right));
						}
					} else {
						results.addNestedResults("keyPass", new PrimitiveCompareResults(left, null));
					}
				} else {
					results.addNestedResults("keyPass", new PrimitiveCompareResults(null, right));
				}
			}

		}catch(Exception e){
			logger.error(e.toString(), e);			
		}
	}

	/**
	 * Same pattern as compareAttribute_algorithm, keyed "keystoreFile".
	 */
	void compareAttribute_keystoreFile(MBHTTPSConnectorPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try {
			

			Object left = null;
			Object right = null;
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasKeystoreFile()){
				left =  ((MBHTTPSConnectorProperty)this.getOriginalObject()).getKeystoreFile();
				logger.debug("left=" + left);
			}
			if (((MBHTTPSConnectorProperty)obj.getOriginalObject()).hasKeystoreFile()){
				right = ((MBHTTPSConnectorProperty)obj.getOriginalObject()).getKeystoreFile();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)){
				if (left != null){
					if (right != null){
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPSConnectorPropertyCompare - Diff = keystoreFile");
							results.addNestedResults("keystoreFile", new PrimitiveCompareResults(left, right));
						}
					} else {
						results.addNestedResults("keystoreFile", new PrimitiveCompareResults(left, null));
					}
				} else {
					results.addNestedResults("keystoreFile", new PrimitiveCompareResults(null, right));
				}
			}

		}catch(Exception e){
			logger.error(e.toString(), e);			
		}
	}

	/**
	 * Same pattern as compareAttribute_keyPass: only the log output is masked.
	 */
	void compareAttribute_keystorePass(MBHTTPSConnectorPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try {
			

			Object left = null;
			Object right = null;
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasKeystorePass()){
				left =  ((MBHTTPSConnectorProperty)this.getOriginalObject()).getKeystorePass();
				logger.debug("left=****");
			}
			if (((MBHTTPSConnectorProperty)obj.getOriginalObject()).hasKeystorePass()){
				right = ((MBHTTPSConnectorProperty)obj.getOriginalObject()).getKeystorePass();
				logger.debug("right=****");
			}
			if ((left != null) || (right != null)){
				if (left != null){
					if (right != null){
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPSConnectorPropertyCompare - Diff = keystorePass");
							results.addNestedResults("keystorePass", new PrimitiveCompareResults(left, right));
						}
					} else {
						results.addNestedResults("keystorePass", new PrimitiveCompareResults(left, null));
					}
				} else {
					results.addNestedResults("keystorePass", new PrimitiveCompareResults(null, right));
				}
			}

		}catch(Exception e){
			logger.error(e.toString(), e);			
		}
	}

	/**
	 * Same pattern as compareAttribute_algorithm, keyed "keystoreType".
	 */
	void compareAttribute_keystoreType(MBHTTPSConnectorPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try {
			

			Object left = null;
			Object right = null;
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasKeystoreType()){
				left =  ((MBHTTPSConnectorProperty)this.getOriginalObject()).getKeystoreType();
				logger.debug("left=" + left);
			}
			if (((MBHTTPSConnectorProperty)obj.getOriginalObject()).hasKeystoreType()){
				right = ((MBHTTPSConnectorProperty)obj.getOriginalObject()).getKeystoreType();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)){
				if (left != null){
					if (right != null){
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPSConnectorPropertyCompare - Diff = keystoreType");
							results.addNestedResults("keystoreType", new PrimitiveCompareResults(left, right));
						}
					} else {
						results.addNestedResults("keystoreType", new PrimitiveCompareResults(left, null));
					}
				} else {
					results.addNestedResults("keystoreType", new PrimitiveCompareResults(null, right));
				}
			}

		}catch(Exception e){
			logger.error(e.toString(), e);			
		}
	}

	/**
	 * Same pattern as compareAttribute_algorithm, keyed "sslProtocol".
	 */
	void compareAttribute_sslProtocol(MBHTTPSConnectorPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try {
			

			Object left = null;
			Object right = null;
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasSslProtocol()){
				left =  ((MBHTTPSConnectorProperty)this.getOriginalObject()).getSslProtocol();
				logger.debug("left=" + left);
			}
			if (((MBHTTPSConnectorProperty)obj.getOriginalObject()).hasSslProtocol()){
				right = ((MBHTTPSConnectorProperty)obj.getOriginalObject()).getSslProtocol();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)){
				if (left != null){
					if (right != null){
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPSConnectorPropertyCompare - Diff = sslProtocol");
							results.addNestedResults("sslProtocol", new PrimitiveCompareResults(left, right));
						}
					} else {
						results.addNestedResults("sslProtocol", new PrimitiveCompareResults(left, null));
					}
				} else {
					results.addNestedResults("sslProtocol", new PrimitiveCompareResults(null, right));
				}
			}

		}catch(Exception e){
			logger.error(e.toString(), e);			
		}
	}

	/**
	 * Entry point for a top-level comparison: a fresh TwoDimensionalMap starts with no recorded
	 * pairs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Runs the superclass comparison first, then this class's attributes, all adding into one
	 * results object. The interface lookups below run outside any try block, so exceptions there
	 * are not caught here.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		String leftActualClassName = null;
		String rightActualClassName =null;
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
		}catch(Exception e){
			logger.error(e.toString(), e);
		}

		// When this pair is already in refMap, an empty result is returned. This stops cycles and
		// repeated work in object graphs that refer back to themselves. The return does not cast
		// o, so another compare type gets it too.
		if (refMap.get(this, o) != null){
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// The return values are ignored. Both calls are made before the superclass and attribute
		// comparisons read the objects.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass result becomes the container that each compareAttribute_ call below adds
		// to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	
		MBHTTPSConnectorPropertyCompare obj = null;
		try {
			// When o is another compare type, only the superclass differences are returned and the
			// HTTPS attributes are not compared.
			obj = (MBHTTPSConnectorPropertyCompare)o;
		}catch(Exception ex){
			return results;
		}

		//compare attribute mBHTTPSListenerProperties
		this.compareAttribute_MBHTTPSListenerProperties(obj, results, includeDynamic, includeDeep, refMap);

		//compare attribute algorithm
		this.compareAttribute_algorithm(obj, results, includeDynamic, includeDeep, refMap);

		//compare attribute ciphers
		this.compareAttribute_ciphers(obj, results, includeDynamic, includeDeep, refMap);

		//compare attribute clientAuth
		this.compareAttribute_clientAuth(obj, results, includeDynamic, includeDeep, refMap);

		//compare attribute clientAuthState
		this.compareAttribute_clientAuthState(obj, results, includeDynamic, includeDeep, refMap);

		//compare attribute keyAlias
		this.compareAttribute_keyAlias(obj, results, includeDynamic, includeDeep, refMap);

		//compare attribute keyPass
		this.compareAttribute_keyPass(obj, results, includeDynamic, includeDeep, refMap);

		//compare attribute keystoreFile
		this.compareAttribute_keystoreFile(obj, results, includeDynamic, includeDeep, refMap);

		//compare attribute keystorePass
		this.compareAttribute_keystorePass(obj, results, includeDynamic, includeDeep, refMap);

		//compare attribute keystoreType
		this.compareAttribute_keystoreType(obj, results, includeDynamic, includeDeep, refMap);

		//compare attribute sslProtocol
		this.compareAttribute_sslProtocol(obj, results, includeDynamic, includeDeep, refMap);

		
		// Each compareAttribute_ call catches its own exceptions, so one failing attribute does
		// not stop the others from being recorded.
		return results;
	}
	
	/**
	 * Returns true at the first attribute, in the order below, that is present and non-null. It
	 * returns false when none is, or when an exception occurs, because b is set only right before
	 * a return. includeDynamic and includeDeep are not read, and port and
	 * MBHTTPListenerProperties, which similarObject reads, are not checked here.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean b = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((MBHTTPSConnectorProperty)this.getOriginalObject()));
		try {
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasMBHTTPSListenerProperties()){
				logger.trace("MBHTTPSListenerProperties=" + ((MBHTTPSConnectorProperty)this.getOriginalObject()).getMBHTTPSListenerProperties());
				if (((MBHTTPSConnectorProperty)this.getOriginalObject()).getMBHTTPSListenerProperties() != null){
					b = true;
					logger.trace("MBHTTPSListenerProperties is not null");
					return b;
				}
			}
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasAlgorithm()){
				logger.trace("algorithm=" + ((MBHTTPSConnectorProperty)this.getOriginalObject()).getAlgorithm());
				if (((MBHTTPSConnectorProperty)this.getOriginalObject()).getAlgorithm() != null){
					b = true;
					logger.trace("algorithm is not null");
					return b;
				}
			}
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasCiphers()){
				logger.trace("ciphers=" + ((MBHTTPSConnectorProperty)this.getOriginalObject()).getCiphers());
				if (((MBHTTPSConnectorProperty)this.getOriginalObject()).getCiphers() != null){
					b = true;
					logger.trace("ciphers is not null");
					return b;
				}
			}
			// clientAuth and clientAuthState count as soon as has* is true, with no null test on
			// the value.
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasClientAuth()){
				logger.trace("clientAuth=" + ((MBHTTPSConnectorProperty)this.getOriginalObject()).getClientAuth());
				b = true;
				logger.trace("clientAuth is not null");
				return b;
			}
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasClientAuthState()){
				logger.trace("clientAuthState=" + ((MBHTTPSConnectorProperty)this.getOriginalObject()).getClientAuthState());
				b = true;
				logger.trace("clientAuthState is not null");
				return b;
			}
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasKeyAlias()){
				logger.trace("keyAlias=" + ((MBHTTPSConnectorProperty)this.getOriginalObject()).getKeyAlias());
				if (((MBHTTPSConnectorProperty)this.getOriginalObject()).getKeyAlias() != null){
					b = true;
					logger.trace("keyAlias is not null");
					return b;
				}
			}
			// As in compareAttribute_keyPass, the trace log masks the value.
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasKeyPass()){
				logger.trace("keyPass=****");
				if (((MBHTTPSConnectorProperty)this.getOriginalObject()).getKeyPass() != null){
					b = true;
					logger.trace("keyPass is not null");
					return b;
				}
			}
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasKeystoreFile()){
				logger.trace("keystoreFile=" + ((MBHTTPSConnectorProperty)this.getOriginalObject()).getKeystoreFile());
				if (((MBHTTPSConnectorProperty)this.getOriginalObject()).getKeystoreFile() != null){
					b = true;
					logger.trace("keystoreFile is not null");
					return b;
				}
			}
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasKeystorePass()){
				logger.trace("keystorePass=****");
				if (((MBHTTPSConnectorProperty)this.getOriginalObject()).getKeystorePass() != null){
					b = true;
					logger.trace("keystorePass is not null");
					return b;
				}
			}
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasKeystoreType()){
				logger.trace("keystoreType=" + ((MBHTTPSConnectorProperty)this.getOriginalObject()).getKeystoreType());
				if (((MBHTTPSConnectorProperty)this.getOriginalObject()).getKeystoreType() != null){
					b = true;
					logger.trace("keystoreType is not null");
					return b;
				}
			}
			if (((MBHTTPSConnectorProperty)this.getOriginalObject()).hasSslProtocol()){
				logger.trace("sslProtocol=" + ((MBHTTPSConnectorProperty)this.getOriginalObject()).getSslProtocol());
				if (((MBHTTPSConnectorProperty)this.getOriginalObject()).getSslProtocol() != null){
					b = true;
					logger.trace("sslProtocol is not null");
					return b;
				}
			}

		}catch (Exception e){
			// Any exception ends the checks, so attributes after the failing one are not examined.
			logger.error(e.toString(), e );
		}	

		return b;
	}
}
