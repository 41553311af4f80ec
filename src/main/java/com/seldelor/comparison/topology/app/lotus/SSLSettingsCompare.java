/*
 * Compares two SSLSettings model objects attribute by attribute and builds a nested
 * ObjectCompareResults tree that holds only the differences. compareObject is the entry point. It
 * records the pair in a shared refMap, so a pair met again returns at once instead of recursing.
 * It then casts the other side to this class and calls one compareAttribute_ method per attribute
 * in a fixed order. Each of those methods adds a named nested result only when the two sides
 * differ in presence or value. Scalar attributes are compared through their has-flags and equals
 * or !=, while orgEntity and serviceInstances recurse into compare classes that are chosen by
 * reflection from the actual model interfaces. similarObject and hasNotNullAttr serve the matching
 * and subclass checks that other compare classes run against this one.
 */
package com.seldelor.comparison.topology.app.lotus;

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
import com.seldelor.platform.model.topology.app.lotus.SSLSettings;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SSLSettings as the left side of a comparison; the right side is always another
 * ICompare handed to compareObject or similarObject.
 */
public class SSLSettingsCompare extends ICompare
{

	/**
	 * One logger is shared by all instances; per-attribute traces go to debug or trace, and every
	 * caught exception is logged at error with its stack.
	 */
	private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare.class);
	/**
	 * The wrapped model object, null until the constructor or setOriginalObject supplies it;
	 * nearly every method casts it to SSLSettings, so it must hold an SSLSettings before
	 * comparing.
	 */
	private SSLSettings originalObject = null;

	public SSLSettingsCompare(SSLSettings originalObject){
		this.originalObject = originalObject;
	}
	/**
	 * A public no-argument constructor allows creation through Class.forName(...).newInstance(),
	 * the way this file builds other compare classes; setOriginalObject must follow before any
	 * compare call.
	 */
	public SSLSettingsCompare(){

	}
	
	/**
	 * The cast throws ClassCastException for a model object that is not an SSLSettings; a null
	 * argument passes the cast and leaves the wrapper empty.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (SSLSettings)mo;
	}
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	/**
	 * Two compare wrappers are equal when their wrapped objects share a guid, whatever the
	 * concrete compare class. Any exception gives false instead of propagating: o not an ICompare,
	 * a null original on either side, or a null guid on this side.
	 */
	public boolean equals(Object o){
		try{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch(Exception e){
		}
		return false;
	}

	/**
	 * Hashes by guid to stay consistent with equals; a null original or null guid throws inside
	 * the try and falls back to the identity hash, a case in which equals also answers false.
	 */
	public int hashCode(){
		try{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}catch(Exception e){
			return super.hashCode();
		}
	}
	/**
	 * Used in the leftGuid/rightGuid debug lines below; falls back to the default Object text when
	 * the original or its guid cannot be read.
	 */
	public String toString(){
		try{
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		}catch(Exception e){
			return super.toString();
		}
	}

	/**
	 * Answers true only when both sides have the keyFile flag set, both values are non-null and
	 * the values are equal. Example: "k1" and "k1" gives true, "k1" and "k2" gives false, and
	 * keyFile unset on both sides also gives false. An obj whose original is not an SSLSettings
	 * fails the cast, is caught and gives false.
	 */
	public boolean similarObject(ICompare obj){

		// objects are similar when both have the same keyFile
		if(obj == null)
			return false;

		boolean isSimilar = false;

		try{
			// The guid lookups are logged inside their own try so that a missing original or guid
			// here cannot change the answer.
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}catch(Exception e){
			logger.error(e.toString(),e);
		}

		// notSimilar starts false and any failed check sets it; isSimilar is simply its negation
		// at the end.
		boolean notSimilar = false;

		String attrName = "keyFile";

		logger.debug("attribute name: "+attrName);
		if(!notSimilar){
			try{Object left = null;
			Object right = null;
			if(((SSLSettings)this.getOriginalObject()).hasKeyFile()){
				left = ((SSLSettings)this.getOriginalObject()).getKeyFile();
				logger.debug("left="+left);
			}
			if(((SSLSettings)obj.getOriginalObject()).hasKeyFile()){
				right = ((SSLSettings)obj.getOriginalObject()).getKeyFile();
				logger.debug("right="+right);
			}
			// Both values must be present. A keyFile missing on either side, or on both, makes the
			// pair not similar, so settings without a keyFile never pair up in array matching.
			if (left != null && right != null){    		
				//compare
				if(!left.equals(right)){
					notSimilar = true;
				}
			} else{
				notSimilar = true;
			}
			}catch(Exception e){
				// An exception while reading either side counts as not similar, never as a match.
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		if(!notSimilar){
			isSimilar = true;
		}
		return isSimilar;
	}

	/**
	 * Reads each side only when its has-flag is set, so a flagged null and an unflagged value both
	 * count as absent. Only one side present adds a PrimitiveCompareResults with null on the
	 * missing side, for example ("v1", null); both present and unequal under equals adds (left,
	 * right); both absent adds nothing.
	 */
	void compareAttribute_SSLProtocolVersion(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		if(((SSLSettings)this.getOriginalObject()).hasSSLProtocolVersion()){
			left = ((SSLSettings)this.getOriginalObject()).getSSLProtocolVersion();
			logger.debug("left="+left);
		}
		if(((SSLSettings)obj.getOriginalObject()).hasSSLProtocolVersion()){
			right = ((SSLSettings)obj.getOriginalObject()).getSSLProtocolVersion();
			logger.debug("right="+right);
		}
		// Skipping the block when both are null keeps the results free of entries for attributes
		// neither side has.
		if (left != null || right != null){ 
			if(left == null){
				results.addNestedResults("SSLProtocolVersion", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("SSLProtocolVersion", new PrimitiveCompareResults(left, null));
			} else{

				//compare
				if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = SSLProtocolVersion");
					results.addNestedResults("SSLProtocolVersion", new PrimitiveCompareResults(left,right));
				}

			}
		}
		}catch(Exception e){
			// Any failure, such as obj wrapping something other than an SSLSettings, is logged and
			// leaves this attribute out of the results; later attributes are still compared by
			// compareObject.
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same presence and equals rules as SSLProtocolVersion, reported under the key
	 * acceptSSLSiteCertificates.
	 */
	void compareAttribute_acceptSSLSiteCertificates(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		if(((SSLSettings)this.getOriginalObject()).hasAcceptSSLSiteCertificates()){
			left = ((SSLSettings)this.getOriginalObject()).getAcceptSSLSiteCertificates();
			logger.debug("left="+left);
		}
		if(((SSLSettings)obj.getOriginalObject()).hasAcceptSSLSiteCertificates()){
			right = ((SSLSettings)obj.getOriginalObject()).getAcceptSSLSiteCertificates();
			logger.debug("right="+right);
		}
		if (left != null || right != null){ 
			if(left == null){
				results.addNestedResults("acceptSSLSiteCertificates", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("acceptSSLSiteCertificates", new PrimitiveCompareResults(left, null));
			} else{

				//compare
				if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = acceptSSLSiteCertificates");
					results.addNestedResults("acceptSSLSiteCertificates", new PrimitiveCompareResults(left,right));
				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same presence and equals rules as SSLProtocolVersion, reported under the key
	 * expiredSSLSiteCertificates.
	 */
	void compareAttribute_expiredSSLSiteCertificates(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		if(((SSLSettings)this.getOriginalObject()).hasExpiredSSLSiteCertificates()){
			left = ((SSLSettings)this.getOriginalObject()).getExpiredSSLSiteCertificates();
			logger.debug("left="+left);
		}
		if(((SSLSettings)obj.getOriginalObject()).hasExpiredSSLSiteCertificates()){
			right = ((SSLSettings)obj.getOriginalObject()).getExpiredSSLSiteCertificates();
			logger.debug("right="+right);
		}
		if (left != null || right != null){ 
			if(left == null){
				results.addNestedResults("expiredSSLSiteCertificates", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("expiredSSLSiteCertificates", new PrimitiveCompareResults(left, null));
			} else{

				//compare
				if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = expiredSSLSiteCertificates");
					results.addNestedResults("expiredSSLSiteCertificates", new PrimitiveCompareResults(left,right));
				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * keyFile is also what similarObject matches on, so within an array two settings with
	 * different keyFiles are never paired; here a difference is reported under keyFile like any
	 * other value.
	 */
	void compareAttribute_keyFile(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		if(((SSLSettings)this.getOriginalObject()).hasKeyFile()){
			left = ((SSLSettings)this.getOriginalObject()).getKeyFile();
			logger.debug("left="+left);
		}
		if(((SSLSettings)obj.getOriginalObject()).hasKeyFile()){
			right = ((SSLSettings)obj.getOriginalObject()).getKeyFile();
			logger.debug("right="+right);
		}
		if (left != null || right != null){ 
			if(left == null){
				results.addNestedResults("keyFile", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("keyFile", new PrimitiveCompareResults(left, null));
			} else{

				//compare
				if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = keyFile");
					results.addNestedResults("keyFile", new PrimitiveCompareResults(left,right));
				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * orgEntity is a reference to another model object, so a difference is reported as a nested
	 * object comparison instead of a primitive pair. When both sides are set and
	 * CompareUtil.isSameObject does not accept them as the same, the compare class is picked from
	 * the actual model interfaces and compareObject recurses with the shared refMap. An empty
	 * nested result is then checked for a type-only difference.
	 */
	void compareAttribute_orgEntity(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		if(((SSLSettings)this.getOriginalObject()).hasOrgEntity()){
			left = ((SSLSettings)this.getOriginalObject()).getOrgEntity();
			logger.debug("left="+left);
		}
		if(((SSLSettings)obj.getOriginalObject()).hasOrgEntity()){
			right = ((SSLSettings)obj.getOriginalObject()).getOrgEntity();
			logger.debug("right="+right);
		}
		// One-sided presence is recorded as an ObjectCompareResults, not a
		// PrimitiveCompareResults, so consumers see an added or removed object under orgEntity.
		if (left == null && right != null){ 
			logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(null,right));
		}else if (left != null && right == null){ 
			logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(left,null));
		}else if (left != null || right != null){     		
			// When isSameObject accepts the pair, nothing is recorded and no recursion happens.
			if(!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){

				// actual class comparison
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// getCompareClassInfo is given both actual interfaces and the OrganizationalEntity
				// root type; only the first key from its iterator is used. That key is the case
				// number consumed by the switch below, and its value is the compare class name.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();

				// The iterator is advanced once with no hasNext check; an empty map throws here,
				// and the catch at the end drops orgEntity from the results.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

				// Both sides are wrapped in fresh instances of the same compare class, so both are
				// compared over that class's attribute list.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");     
				// Passing refMap on lets the nested compareObject see pairs already under
				// comparison, so a reference chain that loops back returns early instead of
				// recursing forever.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty result is attached as is. An empty result only proves equality over
				// the shared compare class's attributes, so the class relation is checked next for
				// attributes that only the narrower type has.
				if (! r.isEmpty() ) {
					results.addNestedResults("orgEntity", r);
				} else{
					boolean diff = false;

					String leftCompareClassName = null; 
					String rightCompareClassName = null;

					// The cases follow the names in the log text: 1 same type, 2 left is the super
					// type, 3 right is the super type, 4 sibling types, 5 null, 6 unsupported.
					// Only cases 2 to 4 can still record a difference, added as "Object Class
					// Type" with both class names.
					switch(compareCase.intValue()){

					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// Right is the narrower type, so its own compare class is asked whether it
					// holds any set attribute; if it does, the objects differ by type and a type
					// entry is added to r, which is then filed under orgEntity.
					case 2:	
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

						// populate result and break
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						/* walk up the interfaces of the right class and call hasNotNullAttr() on those assignable to the root class */
						Class sClass = rightActualClass; 
						logger.trace("sClass name: "+sClass.getName());
						// rootCls is the left type loaded again by name; the walk stops when a
						// direct super-interface carries that name.
						Class rootCls = Class.forName(leftActualClass.getName());					
						boolean ctd = true;
						while (ctd){
							Class [] supers = sClass.getInterfaces();
							for(int i=0 ; i< supers.length ; i++){
								logger.trace("supers[" + i + "] name: "+supers[i].getName());
								// Reaching the left type directly means no intermediate interface
								// showed a set attribute, so the walk ends with only a warning and
								// no type difference recorded.
								if (supers[i].getName().equals(rootCls.getName())){
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
									ctd = false;
									break;
								}
								sClass = supers[i];      
								// Interfaces outside the left type's hierarchy are skipped. If the
								// last interface at this level is also outside it, the walk ends
								// with a warning.
								if (!rootCls.isAssignableFrom(sClass)) {
									if( i == (supers.length -1)){
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
									continue; // skip this class
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									ctd = false;
									break;
								}
							}
						}
						break;
					// Mirror of case 2 with the roles swapped: left is the narrower type, so the
					// left object's own compare class and its super-interfaces are checked for set
					// attributes.
					case 3:	
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						// populate result and break
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						/* walk up the interfaces of the left class and call hasNotNullAttr() on those assignable to the root class */
						Class sClass2 = leftActualClass; 
						logger.trace("sClass name: "+sClass2.getName());
						Class rootCls2 = Class.forName(rightActualClass.getName());					
						boolean ctd2 = true;
						while (ctd2){
							Class [] supers = sClass2.getInterfaces();
							for(int i=0 ; i< supers.length ; i++){
								logger.trace("supers[" + i + "] name: "+supers[i].getName());
								if (supers[i].getName().equals(rootCls2.getName())){
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
									ctd2 = false;
									break;
								}
								sClass2 = supers[i];      
								if (!rootCls2.isAssignableFrom(sClass2)) {
									if( i == (supers.length -1)){
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls2.getName());
										ctd2 = false;
									}
									continue; // skip this class
								}
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									ctd2 = false;
									break;
								}
							}
						}
						break;
					// Neither type extends the other, so each side's own compare class is checked
					// in turn, left first; the first side holding a set attribute records the type
					// difference.
					case 4:							
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						// populate result and break
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						// populate result and break
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						}
						// Both sides' own attributes are empty, so the pair is treated as equal
						// apart from the warning.
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
						break;

					// Both values are non-null at this point, so a null case only produces a
					// warning and no result.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

						break;
					// A class relation that getCompareClassInfo does not support is logged and
					// treated as no difference.
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");

						break;
					}
				}
			}
		}
		}catch(Exception e){
			// Failures here, such as ClassNotFoundException from Class.forName or a failed cast,
			// leave orgEntity out of the results; entries added by earlier attributes stay.
			logger.error(e.toString(),e);
		}
	}
	/**
	 * A primitive long attribute, so presence comes only from the has-flags and values are boxed
	 * to Long for the results. Example: left flagged with 100 and right unflagged adds (100,
	 * null); both flagged with 100 and 200 adds (100, 200); both flagged with 100 adds nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{boolean left = ((SSLSettings)this.getOriginalObject()).hasOslcChangeRegistrationTime();
		boolean right = ((SSLSettings)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
		if (left || right){ 
			if(!left && right){
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SSLSettings)obj.getOriginalObject()).getOslcChangeRegistrationTime())));

			}else if(left && !right){
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SSLSettings)this.getOriginalObject()).getOslcChangeRegistrationTime()),null));

			} else{

				//compare
				if(((SSLSettings)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((SSLSettings)obj.getOriginalObject()).getOslcChangeRegistrationTime()){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SSLSettings)this.getOriginalObject()).getOslcChangeRegistrationTime()),Long.valueOf(((SSLSettings)obj.getOriginalObject()).getOslcChangeRegistrationTime())));

				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same flag-driven long comparison as oslcChangeRegistrationTime, reported under
	 * oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{boolean left = ((SSLSettings)this.getOriginalObject()).hasOslcRegistrationTime();
		boolean right = ((SSLSettings)obj.getOriginalObject()).hasOslcRegistrationTime();
		if (left || right){ 
			if(!left && right){
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SSLSettings)obj.getOriginalObject()).getOslcRegistrationTime())));

			}else if(left && !right){
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SSLSettings)this.getOriginalObject()).getOslcRegistrationTime()),null));

			} else{

				//compare
				if(((SSLSettings)this.getOriginalObject()).getOslcRegistrationTime() != ((SSLSettings)obj.getOriginalObject()).getOslcRegistrationTime()){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SSLSettings)this.getOriginalObject()).getOslcRegistrationTime()),Long.valueOf(((SSLSettings)obj.getOriginalObject()).getOslcRegistrationTime())));

				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares the serviceInstances arrays as unordered sets. It collects left-only, right-only
	 * and matched-with-differences entries in one ArrayCompareResults, which is attached under
	 * serviceInstances only when it holds something. The elapsed time in milliseconds is logged at
	 * the end.
	 */
	void compareAttribute_serviceInstances(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading either array is logged and leaves that array null, which the
		// branches below treat as empty.
		try{if(((SSLSettings)this.getOriginalObject()).hasServiceInstances()){
			leftArray = ((SSLSettings)this.getOriginalObject()).getServiceInstances();
		}
		if(((SSLSettings)obj.getOriginalObject()).hasServiceInstances()){
			rightArray = ((SSLSettings)obj.getOriginalObject()).getServiceInstances();
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
		try{ICompare compareLeft = null;
		ICompare compareRight = null;
		// A null array and an empty array are treated alike, so null against a zero-length array
		// reports nothing.
		if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){

		} else if((leftArray != null && leftArray.length != 0) &&(rightArray == null || rightArray.length == 0)){

			// every left element is missing on the right
			for(int li=0; li<leftArray.length; li++){
				compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = serviceInstances, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		}else if((leftArray == null || leftArray.length == 0) &&(rightArray != null && rightArray.length != 0)){

			// Every right element is missing on the left, so each is reported as right-only.
			for(int ri=0; ri<rightArray.length; ri++){
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		} else{
			// Both arrays are non-empty here, so the elements are matched pairwise. Example: left
			// [A, B] and right [B2, C], with B2 similar to B but changed: B pairs with B2 and
			// yields a match entry, A finds no partner and becomes left-only, and C is left over
			// as right-only.
			logger.debug("serviceInstances(com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);


			// left list
			List leftList = CompareUtil.array2List(leftArray);
			// right list
			List rightList = CompareUtil.array2List(rightArray);

			// Walks left elements from the end so that removing the current one never shifts the
			// indices still to be visited.
			for(int li=leftList.size()-1; li>=0; li--){
				boolean matchFound = false;

				Object left = leftList.get(li);
				// actual class comparison
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

				// Right elements are also scanned from the end. The first one that is the same
				// object or a similar object ends the scan for this left element.
				for(int ri=rightList.size()-1; ri>=0; ri--){

					Object right = rightList.get(ri);
					// An identical object is consumed from both lists without any result, since it
					// has no differences.
					if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					logger.trace("(serviceInstancessame object NOT found.");

					// right actual class
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// ServiceInstance is the root type handed to getCompareClassInfo; as with
					// orgEntity, only the first key of the returned map is used, as case number
					// and compare class name.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();

					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					// call similarObject, if false then continue;
					if (compareLeft.similarObject(compareRight)){
						logger.debug("****** calling compareObject for attribute serviceInstances");

						// Recursion shares refMap, so pairs already under comparison higher in the
						// call chain return early.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

						// A matched pair with attribute differences is recorded as one match
						// entry; a pair with no differences is consumed silently unless the type
						// check below finds one.
						if (! r.isEmpty() ) {
							arrayCmp.addNestedResultsMatch(r);

						} else{
							boolean diff = false;

							String leftCompareClassName = null; 
							String rightCompareClassName = null;

							// Same class-relation handling as for orgEntity; a type-only
							// difference is added to the match entries instead of under a named
							// key.
							switch(compareCase.intValue()){

							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Right is the narrower type, so its own compare class decides whether
							// the pair differs by type.
							case 2:	
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								// populate result and break
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);

									break;
								}
								/* walk up the interfaces of the right class and call hasNotNullAttr() on those assignable to the root class */
								Class sClass = rightActualClass; 
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());					
								boolean ctd = true;
								while (ctd){
									Class [] supers = sClass.getInterfaces();
									for(int i=0 ; i< supers.length ; i++){
										logger.trace("supers[" + i + "] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];      
										if (!rootCls.isAssignableFrom(sClass)) {
											if( i == (supers.length -1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue; // skip this class
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;
										}
									}
								}
								break;
							// Mirror of case 2 with the left element as the narrower type.
							case 3:	
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								// populate result and break
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);

									break;
								}
								/* walk up the interfaces of the left class and call hasNotNullAttr() on those assignable to the root class */
								Class sClass2 = leftActualClass; 
								logger.trace("sClass name: "+sClass2.getName());
								Class rootCls2 = Class.forName(rightActualClass.getName());					
								boolean ctd2 = true;
								while (ctd2){
									Class [] supers = sClass2.getInterfaces();
									for(int i=0 ; i< supers.length ; i++){
										logger.trace("supers[" + i + "] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls2.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											ctd2 = false;
											break;
										}
										sClass2 = supers[i];      
										if (!rootCls2.isAssignableFrom(sClass2)) {
											if( i == (supers.length -1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls2.getName());
												ctd2 = false;
											}
											continue; // skip this class
										}
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											ctd2 = false;
											break;
										}
									}
								}
								break;
							// Sibling types: the left element's own compare class is checked
							// first, then the right's; the first one holding a set attribute
							// records the type difference.
							case 4:							
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								// populate result and break
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								// populate result and break
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
								break;

							// The elements are non-null here, so a null case only produces a
							// warning.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

								break;
							// An unsupported class relation is logged and treated as no
							// difference.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
								break;
							}

						}

					} else{
						// try next
						continue;
					} 

					// if found, remove both left and right from array
					logger.debug("(serviceInstancessimilar object found.  shrinking list.");
					// A similar pair is removed from both lists whatever the comparison found, so
					// neither element is reported again as left-only or right-only.
					logger.debug("removing left: "+left);
					leftList.remove(left);
					logger.debug("removing right: "+right);
					rightList.remove(right);
					matchFound = true;
					break;


				}
				// No right element was the same or similar, so this left element is reported as
				// present only on the left.
				if(!matchFound){
					compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
			// Right elements that were never consumed by a match are reported as present only on
			// the right.
			for(int ri=rightList.size()-1; ri>=0; ri--){

				compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		}
		}catch(Exception e){
			// An exception partway through keeps whatever arrayCmp had collected, because the
			// attach step below runs after the catch.
			logger.error(e.toString(),e);
		}

		// An empty ArrayCompareResults is dropped, so equal arrays leave no serviceInstances key.
		if(!arrayCmp.isEmpty()){
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		// The timing covers reading the arrays, matching and recursion, and is logged only at
		// debug.
		long endtime = System.currentTimeMillis();

		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+ (endtime - starttime));

	}
	/**
	 * XA is read only when its has-flag is set. Presence follows the flags on both sides, and the
	 * values are compared by their stored text.
	 */
	void compareAttribute_XA(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{boolean left = ((SSLSettings)this.getOriginalObject()).hasXA();
		boolean right = ((SSLSettings)obj.getOriginalObject()).hasXA();
		if (left || right){ 
			if(!left && right){
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SSLSettings)obj.getOriginalObject()).getXA()));

			}else if(left && !right){
				results.addNestedResults("XA", new PrimitiveCompareResults(((SSLSettings)this.getOriginalObject()).getXA(),null));

			} else{

				//compare
				if(!String.valueOf(((SSLSettings)this.getOriginalObject()).getXA()).equals(String.valueOf(((SSLSettings)obj.getOriginalObject()).getXA()))){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((SSLSettings)this.getOriginalObject()).getXA(),((SSLSettings)obj.getOriginalObject()).getXA()));

				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same flag-driven rules as XA: values are compared by their String.valueOf text, and the raw
	 * values are stored in the result.
	 */
	void compareAttribute_XD(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{boolean left = ((SSLSettings)this.getOriginalObject()).hasXD();
		boolean right = ((SSLSettings)obj.getOriginalObject()).hasXD();
		if (left || right){ 
			if(!left && right){
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SSLSettings)obj.getOriginalObject()).getXD()));

			}else if(left && !right){
				results.addNestedResults("XD", new PrimitiveCompareResults(((SSLSettings)this.getOriginalObject()).getXD(),null));

			} else{

				//compare
				if(!String.valueOf(((SSLSettings)this.getOriginalObject()).getXD()).equals(String.valueOf(((SSLSettings)obj.getOriginalObject()).getXD()))){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((SSLSettings)this.getOriginalObject()).getXD(),((SSLSettings)obj.getOriginalObject()).getXD()));

				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same presence and equals rules as SSLProtocolVersion, reported under addressScope.
	 */
	void compareAttribute_addressScope(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		if(((SSLSettings)this.getOriginalObject()).hasAddressScope()){
			left = ((SSLSettings)this.getOriginalObject()).getAddressScope();
			logger.debug("left="+left);
		}
		if(((SSLSettings)obj.getOriginalObject()).hasAddressScope()){
			right = ((SSLSettings)obj.getOriginalObject()).getAddressScope();
			logger.debug("right="+right);
		}
		if (left != null || right != null){ 
			if(left == null){
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else{

				//compare
				if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left,right));
				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * A primitive int with presence taken from the has-flags and values boxed to Integer. Example:
	 * flagged 1 against flagged 2 adds (1, 2), and flagged 0 against unflagged adds (0, null).
	 */
	void compareAttribute_adminState(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{boolean left = ((SSLSettings)this.getOriginalObject()).hasAdminState();
		boolean right = ((SSLSettings)obj.getOriginalObject()).hasAdminState();
		if (left || right){ 
			if(!left && right){
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((SSLSettings)obj.getOriginalObject()).getAdminState())));

			}else if(left && !right){
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SSLSettings)this.getOriginalObject()).getAdminState()),null));

			} else{

				//compare
				if(((SSLSettings)this.getOriginalObject()).getAdminState() != ((SSLSettings)obj.getOriginalObject()).getAdminState()){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SSLSettings)this.getOriginalObject()).getAdminState()),Integer.valueOf(((SSLSettings)obj.getOriginalObject()).getAdminState())));

				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same flag-driven int comparison as adminState, reported under bidiFlag.
	 */
	void compareAttribute_bidiFlag(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{boolean left = ((SSLSettings)this.getOriginalObject()).hasBidiFlag();
		boolean right = ((SSLSettings)obj.getOriginalObject()).hasBidiFlag();
		if (left || right){ 
			if(!left && right){
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((SSLSettings)obj.getOriginalObject()).getBidiFlag())));

			}else if(left && !right){
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SSLSettings)this.getOriginalObject()).getBidiFlag()),null));

			} else{

				//compare
				if(((SSLSettings)this.getOriginalObject()).getBidiFlag() != ((SSLSettings)obj.getOriginalObject()).getBidiFlag()){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SSLSettings)this.getOriginalObject()).getBidiFlag()),Integer.valueOf(((SSLSettings)obj.getOriginalObject()).getBidiFlag())));

				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same presence and equals rules as SSLProtocolVersion, reported under bidiFormat.
	 */
	void compareAttribute_bidiFormat(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		if(((SSLSettings)this.getOriginalObject()).hasBidiFormat()){
			left = ((SSLSettings)this.getOriginalObject()).getBidiFormat();
			logger.debug("left="+left);
		}
		if(((SSLSettings)obj.getOriginalObject()).hasBidiFormat()){
			right = ((SSLSettings)obj.getOriginalObject()).getBidiFormat();
			logger.debug("right="+right);
		}
		if (left != null || right != null){ 
			if(left == null){
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else{

				//compare
				if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,right));
				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same presence and equals rules as SSLProtocolVersion, reported under cmdbSource.
	 */
	void compareAttribute_cmdbSource(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		if(((SSLSettings)this.getOriginalObject()).hasCmdbSource()){
			left = ((SSLSettings)this.getOriginalObject()).getCmdbSource();
			logger.debug("left="+left);
		}
		if(((SSLSettings)obj.getOriginalObject()).hasCmdbSource()){
			right = ((SSLSettings)obj.getOriginalObject()).getCmdbSource();
			logger.debug("right="+right);
		}
		if (left != null || right != null){ 
			if(left == null){
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else{

				//compare
				if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,right));
				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * No has-flag is consulted here; presence is simply whether the getter returns non-null, so
	 * null against "x" adds (null, "x").
	 */
	void compareAttribute_createdBy(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		left = ((SSLSettings)this.getOriginalObject()).getCreatedBy();
		logger.debug("left="+left);
		right = ((SSLSettings)obj.getOriginalObject()).getCreatedBy();
		logger.debug("right="+right);
		if (left != null || right != null){ 
			if(left == null){
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else{

				//compare
				if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left,right));
				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same presence and equals rules as SSLProtocolVersion, reported under description.
	 */
	void compareAttribute_description(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		if(((SSLSettings)this.getOriginalObject()).hasDescription()){
			left = ((SSLSettings)this.getOriginalObject()).getDescription();
			logger.debug("left="+left);
		}
		if(((SSLSettings)obj.getOriginalObject()).hasDescription()){
			right = ((SSLSettings)obj.getOriginalObject()).getDescription();
			logger.debug("right="+right);
		}
		if (left != null || right != null){ 
			if(left == null){
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else{

				//compare
				if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left,right));
				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same presence and equals rules as SSLProtocolVersion, reported under hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		if(((SSLSettings)this.getOriginalObject()).hasHierarchyDomain()){
			left = ((SSLSettings)this.getOriginalObject()).getHierarchyDomain();
			logger.debug("left="+left);
		}
		if(((SSLSettings)obj.getOriginalObject()).hasHierarchyDomain()){
			right = ((SSLSettings)obj.getOriginalObject()).getHierarchyDomain();
			logger.debug("right="+right);
		}
		if (left != null || right != null){ 
			if(left == null){
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else{

				//compare
				if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,right));
				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same presence and equals rules as SSLProtocolVersion, reported under hierarchyType.
	 */
	void compareAttribute_hierarchyType(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		if(((SSLSettings)this.getOriginalObject()).hasHierarchyType()){
			left = ((SSLSettings)this.getOriginalObject()).getHierarchyType();
			logger.debug("left="+left);
		}
		if(((SSLSettings)obj.getOriginalObject()).hasHierarchyType()){
			right = ((SSLSettings)obj.getOriginalObject()).getHierarchyType();
			logger.debug("right="+right);
		}
		if (left != null || right != null){ 
			if(left == null){
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else{

				//compare
				if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,right));
				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same presence and equals rules as SSLProtocolVersion, reported under label.
	 */
	void compareAttribute_label(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		if(((SSLSettings)this.getOriginalObject()).hasLabel()){
			left = ((SSLSettings)this.getOriginalObject()).getLabel();
			logger.debug("left="+left);
		}
		if(((SSLSettings)obj.getOriginalObject()).hasLabel()){
			right = ((SSLSettings)obj.getOriginalObject()).getLabel();
			logger.debug("right="+right);
		}
		if (left != null || right != null){ 
			if(left == null){
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else{

				//compare
				if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left,right));
				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Like createdBy, it reads the getter directly with no has-flag, and a null return counts as
	 * absent.
	 */
	void compareAttribute_lastModifiedBy(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		left = ((SSLSettings)this.getOriginalObject()).getLastModifiedBy();
		logger.debug("left="+left);
		right = ((SSLSettings)obj.getOriginalObject()).getLastModifiedBy();
		logger.debug("right="+right);
		if (left != null || right != null){ 
			if(left == null){
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else{

				//compare
				if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,right));
				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * The body is empty, so this attribute never adds an entry to the results.
	 */
	void compareAttribute_lastModifiedTime(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
	}
	/**
	 * Same flag-driven long comparison as oslcChangeRegistrationTime, reported under
	 * lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{boolean left = ((SSLSettings)this.getOriginalObject()).hasLastStoredTime();
		boolean right = ((SSLSettings)obj.getOriginalObject()).hasLastStoredTime();
		if (left || right){ 
			if(!left && right){
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((SSLSettings)obj.getOriginalObject()).getLastStoredTime())));

			}else if(left && !right){
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SSLSettings)this.getOriginalObject()).getLastStoredTime()),null));

			} else{

				//compare
				if(((SSLSettings)this.getOriginalObject()).getLastStoredTime() != ((SSLSettings)obj.getOriginalObject()).getLastStoredTime()){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SSLSettings)this.getOriginalObject()).getLastStoredTime()),Long.valueOf(((SSLSettings)obj.getOriginalObject()).getLastStoredTime())));

				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same presence and equals rules as SSLProtocolVersion, reported under locationTag.
	 */
	void compareAttribute_locationTag(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		if(((SSLSettings)this.getOriginalObject()).hasLocationTag()){
			left = ((SSLSettings)this.getOriginalObject()).getLocationTag();
			logger.debug("left="+left);
		}
		if(((SSLSettings)obj.getOriginalObject()).hasLocationTag()){
			right = ((SSLSettings)obj.getOriginalObject()).getLocationTag();
			logger.debug("right="+right);
		}
		if (left != null || right != null){ 
			if(left == null){
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else{

				//compare
				if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left,right));
				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same presence and equals rules as SSLProtocolVersion, reported under sourceToken.
	 */
	void compareAttribute_sourceToken(SSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		try{Object left = null;
		Object right = null;
		if(((SSLSettings)this.getOriginalObject()).hasSourceToken()){
			left = ((SSLSettings)this.getOriginalObject()).getSourceToken();
			logger.debug("left="+left);
		}
		if(((SSLSettings)obj.getOriginalObject()).hasSourceToken()){
			right = ((SSLSettings)obj.getOriginalObject()).getSourceToken();
			logger.debug("right="+right);
		}
		if (left != null || right != null){ 
			if(left == null){
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else{

				//compare
				if(!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.lotus.SSLSettingsCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,right));
				}

			}
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Starts a new top-level comparison with a fresh refMap, so visited pairs are tracked only
	 * within this one call tree.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){

		return compareObject(o,includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Compares this wrapper with o and returns a results object rooted at the two originals, with
	 * one nested entry per differing attribute. Callers that recurse must pass their own refMap so
	 * that cycles are cut.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){


		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// check actual class
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();		
		try{			
			logger.debug("****** compareObject called for this object " +leftActualClassName+ " of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}catch(Exception e){
			logger.error(e.toString(),e);
		}

		// A pair already in refMap was compared earlier in this call tree or is still being
		// compared higher up. Returning a fresh results object with no nested entries stops cycles
		// such as A to B and back to A.
		if(refMap.get(this, o) != null){
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// getAllAttributes is called on both originals before any attribute is read; its return
		// value is discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		// The pair is registered before any attribute is compared, so recursive calls that reach
		// the same pair take the early return above.
		refMap.put(this, o, results);

		SSLSettingsCompare obj; 
		try{
			// A right side wrapped in another compare class fails the cast, and the still-empty
			// results are returned; the pair is already recorded in refMap.
			obj = (SSLSettingsCompare)o;
		}catch(Exception ex){
			return results;
		}

		// This order fixes the order in which nested entries are added to results; each call
		// catches its own failures, so one failing attribute does not stop the others.
		compareAttribute_SSLProtocolVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_acceptSSLSiteCertificates(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_expiredSSLSiteCertificates(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_keyFile(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Checks the attributes in the same order as compareObject and returns true at the first one
	 * that is set. Object attributes need the has-flag and a non-null value, ints and longs need
	 * only the flag, createdBy and lastModifiedBy need only a non-null getter, and
	 * serviceInstances needs a non-empty array; lastModifiedTime is not checked. Example: only
	 * adminState flagged, with value 0, still gives true.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		/*
		 * Returns true as soon as one attribute of the original object is set.
		 */
		boolean foundNotNullAttr = false;

		// The return value is discarded; only the traced and cast calls below use the original
		// object.
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(SSLSettings)this.getOriginalObject());
		try{

			if(((SSLSettings)this.getOriginalObject()).hasSSLProtocolVersion()){
				logger.trace("SSLProtocolVersion="+((SSLSettings)this.getOriginalObject()).getSSLProtocolVersion());
				if(((SSLSettings)this.getOriginalObject()).getSSLProtocolVersion() != null){
					foundNotNullAttr = true;
					logger.trace("SSLProtocolVersion is not null");

					return foundNotNullAttr;
				}
			}
			if(((SSLSettings)this.getOriginalObject()).hasAcceptSSLSiteCertificates()){
				logger.trace("acceptSSLSiteCertificates="+((SSLSettings)this.getOriginalObject()).getAcceptSSLSiteCertificates());
				if(((SSLSettings)this.getOriginalObject()).getAcceptSSLSiteCertificates() != null){
					foundNotNullAttr = true;
					logger.trace("acceptSSLSiteCertificates is not null");

					return foundNotNullAttr;
				}
			}
			if(((SSLSettings)this.getOriginalObject()).hasExpiredSSLSiteCertificates()){
				logger.trace("expiredSSLSiteCertificates="+((SSLSettings)this.getOriginalObject()).getExpiredSSLSiteCertificates());
				if(((SSLSettings)this.getOriginalObject()).getExpiredSSLSiteCertificates() != null){
					foundNotNullAttr = true;
					logger.trace("expiredSSLSiteCertificates is not null");

					return foundNotNullAttr;
				}
			}
			if(((SSLSettings)this.getOriginalObject()).hasKeyFile()){
				logger.trace("keyFile="+((SSLSettings)this.getOriginalObject()).getKeyFile());
				if(((SSLSettings)this.getOriginalObject()).getKeyFile() != null){
					foundNotNullAttr = true;
					logger.trace("keyFile is not null");

					return foundNotNullAttr;
				}
			}
			if(((SSLSettings)this.getOriginalObject()).hasOrgEntity()){
				logger.trace("orgEntity="+((SSLSettings)this.getOriginalObject()).getOrgEntity());
				if(((SSLSettings)this.getOriginalObject()).getOrgEntity() != null){
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");

					return foundNotNullAttr;
				}
			}
			if(((SSLSettings)this.getOriginalObject()).hasOslcChangeRegistrationTime()){
				logger.trace("oslcChangeRegistrationTime="+((SSLSettings)this.getOriginalObject()).getOslcChangeRegistrationTime());

				// For a primitive long the has-flag alone means present, since the value cannot be
				// null.
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");

				return foundNotNullAttr;

			}
			if(((SSLSettings)this.getOriginalObject()).hasOslcRegistrationTime()){
				logger.trace("oslcRegistrationTime="+((SSLSettings)this.getOriginalObject()).getOslcRegistrationTime());

				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");

				return foundNotNullAttr;

			}
			if(((SSLSettings)this.getOriginalObject()).hasServiceInstances()){
				logger.trace("serviceInstances="+((SSLSettings)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((SSLSettings)this.getOriginalObject()).getServiceInstances() == null ? null : ((SSLSettings)this.getOriginalObject()).getServiceInstances().length));
				// A flagged but empty array does not count as set, which matches how the array
				// comparison treats empty arrays.
				if(((SSLSettings)this.getOriginalObject()).getServiceInstances() != null && ((SSLSettings)this.getOriginalObject()).getServiceInstances().length != 0){
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");

					return foundNotNullAttr;
				}
			}
			if(((SSLSettings)this.getOriginalObject()).hasXA()){
				logger.trace("XA="+((SSLSettings)this.getOriginalObject()).getXA());
				if(((SSLSettings)this.getOriginalObject()).getXA() != null){
					foundNotNullAttr = true;
					logger.trace("XA is not null");

					return foundNotNullAttr;
				}
			}
			if(((SSLSettings)this.getOriginalObject()).hasXD()){
				logger.trace("XD="+((SSLSettings)this.getOriginalObject()).getXD());
				if(((SSLSettings)this.getOriginalObject()).getXD() != null){
					foundNotNullAttr = true;
					logger.trace("XD is not null");

					return foundNotNullAttr;
				}
			}
			if(((SSLSettings)this.getOriginalObject()).hasAddressScope()){
				logger.trace("addressScope="+((SSLSettings)this.getOriginalObject()).getAddressScope());
				if(((SSLSettings)this.getOriginalObject()).getAddressScope() != null){
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");

					return foundNotNullAttr;
				}
			}
			if(((SSLSettings)this.getOriginalObject()).hasAdminState()){
				logger.trace("adminState="+((SSLSettings)this.getOriginalObject()).getAdminState());

				foundNotNullAttr = true;
				logger.trace("adminState is not null");

				return foundNotNullAttr;

			}
			if(((SSLSettings)this.getOriginalObject()).hasBidiFlag()){
				logger.trace("bidiFlag="+((SSLSettings)this.getOriginalObject()).getBidiFlag());

				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");

				return foundNotNullAttr;

			}
			if(((SSLSettings)this.getOriginalObject()).hasBidiFormat()){
				logger.trace("bidiFormat="+((SSLSettings)this.getOriginalObject()).getBidiFormat());
				if(((SSLSettings)this.getOriginalObject()).getBidiFormat() != null){
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");

					return foundNotNullAttr;
				}
			}
			if(((SSLSettings)this.getOriginalObject()).hasCmdbSource()){
				logger.trace("cmdbSource="+((SSLSettings)this.getOriginalObject()).getCmdbSource());
				if(((SSLSettings)this.getOriginalObject()).getCmdbSource() != null){
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");

					return foundNotNullAttr;
				}
			}
			// Read without a has-flag, as in compareAttribute_createdBy.
			logger.trace("createdBy="+((SSLSettings)this.getOriginalObject()).getCreatedBy());
			if(((SSLSettings)this.getOriginalObject()).getCreatedBy() != null){
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");

				return foundNotNullAttr;
			}
			if(((SSLSettings)this.getOriginalObject()).hasDescription()){
				logger.trace("description="+((SSLSettings)this.getOriginalObject()).getDescription());
				if(((SSLSettings)this.getOriginalObject()).getDescription() != null){
					foundNotNullAttr = true;
					logger.trace("description is not null");

					return foundNotNullAttr;
				}
			}
			if(((SSLSettings)this.getOriginalObject()).hasHierarchyDomain()){
				logger.trace("hierarchyDomain="+((SSLSettings)this.getOriginalObject()).getHierarchyDomain());
				if(((SSLSettings)this.getOriginalObject()).getHierarchyDomain() != null){
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");

					return foundNotNullAttr;
				}
			}
			if(((SSLSettings)this.getOriginalObject()).hasHierarchyType()){
				logger.trace("hierarchyType="+((SSLSettings)this.getOriginalObject()).getHierarchyType());
				if(((SSLSettings)this.getOriginalObject()).getHierarchyType() != null){
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");

					return foundNotNullAttr;
				}
			}
			if(((SSLSettings)this.getOriginalObject()).hasLabel()){
				logger.trace("label="+((SSLSettings)this.getOriginalObject()).getLabel());
				if(((SSLSettings)this.getOriginalObject()).getLabel() != null){
					foundNotNullAttr = true;
					logger.trace("label is not null");

					return foundNotNullAttr;
				}
			}
			logger.trace("lastModifiedBy="+((SSLSettings)this.getOriginalObject()).getLastModifiedBy());
			if(((SSLSettings)this.getOriginalObject()).getLastModifiedBy() != null){
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");

				return foundNotNullAttr;
			}
			if(((SSLSettings)this.getOriginalObject()).hasLastStoredTime()){
				logger.trace("lastStoredTime="+((SSLSettings)this.getOriginalObject()).getLastStoredTime());

				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");

				return foundNotNullAttr;

			}
			if(((SSLSettings)this.getOriginalObject()).hasLocationTag()){
				logger.trace("locationTag="+((SSLSettings)this.getOriginalObject()).getLocationTag());
				if(((SSLSettings)this.getOriginalObject()).getLocationTag() != null){
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");

					return foundNotNullAttr;
				}
			}
			if(((SSLSettings)this.getOriginalObject()).hasSourceToken()){
				logger.trace("sourceToken="+((SSLSettings)this.getOriginalObject()).getSourceToken());
				if(((SSLSettings)this.getOriginalObject()).getSourceToken() != null){
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");

					return foundNotNullAttr;
				}
			}

		}catch(Exception e){
			// A failure, such as an original that is not an SSLSettings, is logged and the method
			// answers false unless an earlier check had already returned true.
			logger.error(e.toString(),e);
		}

		return foundNotNullAttr;
	}
}
