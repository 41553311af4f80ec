/*
 * Compares two CICSProfile model objects attribute by attribute and builds a tree of
 * ObjectCompareResults keyed by attribute name, holding only the differences. compareObject is the
 * entry point: it registers the pair in refMap, then calls the compareAttribute_ methods in a
 * fixed order, each adding at most one entry to the shared results. Scalar attributes yield
 * PrimitiveCompareResults. The reference attributes containingRegion, orgEntity and primaryOwner
 * pick a comparator class by reflection and recurse. serviceInstances pairs list elements with
 * similarObject. similarObject and hasNotNullAttr serve other comparators that pair list elements
 * or check subtypes, and every method reads the profile that must first be set through the
 * constructor or setOriginalObject.
 */
package com.seldelor.comparison.topology.sys.zOS;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.zOS.CICSProfile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps exactly one CICSProfile, and two instances are compared by calling
 * compareObject or similarObject on one with the other as argument; all attribute reads go through
 * getOriginalObject cast to CICSProfile.
 */
public class CICSProfileCompare extends ICompare{


		/**
		 * One logger shared by all instances; the debug and trace calls throughout record left and
		 * right values, the chosen compare case and timing, and error calls record every swallowed
		 * exception.
		 */
		private static Logger logger = LogFactory.getLogger(CICSProfileCompare.class);
		/**
		 * Stays null until the constructor or setOriginalObject sets it; while null, the casts and
		 * getGuid calls below throw, which the catch blocks turn into false, the identity hash or
		 * the default string.
		 */
		private CICSProfile originalObject=null;

		/**
		 * Wraps the given profile directly, so no separate setOriginalObject call is needed before
		 * comparing.
		 */
		public CICSProfileCompare(CICSProfile orig) {			
			originalObject = orig;

		}

		/**
		 * The no-argument form allows creation through Class.forName(name).newInstance(), the
		 * pattern this file uses for comparators; such an instance is empty until
		 * setOriginalObject is called.
		 */
		public CICSProfileCompare() {			

		}

		/**
		 * The cast runs at set time, so passing a model object that is not a CICSProfile throws
		 * ClassCastException here instead of later inside a compare method.
		 */
		public void setOriginalObject(ModelObject mo) {
			originalObject = (CICSProfile )mo;
		}
		public ModelObject getOriginalObject() {
			return originalObject;
		}

		/**
		 * Two comparators are equal when their wrapped objects have equal guids, whatever the
		 * comparator class. Any failure counts as not equal: o not an ICompare, o null, no wrapped
		 * object or a null guid on this side all throw and end in the catch, returning false.
		 */
		public boolean equals(Object o) {

			try {
				ICompare thatObj = (ICompare) o;

				ModelObject thisOrig = getOriginalObject();				
				ModelObject thatOrig = thatObj.getOriginalObject();					

				// Only this side's guid is dereferenced; a null guid on the other side makes
				// equals return false rather than throw.
				return thisOrig.getGuid().equals(thatOrig.getGuid());



			}	catch (Exception e) {
				return false;
			}	

		}

		/**
		 * Kept consistent with equals: two comparators with equal guids produce the same hash. If
		 * no guid can be read, the identity hash from Object is used, so such a comparator only
		 * matches itself in hashed collections.
		 */
		public int hashCode() {

			try {
				ModelObject thisOrig = getOriginalObject();					

				return thisOrig.getGuid().hashCode();				
			}	catch (Exception e) {
				return super.hashCode();
			}	

		}

		/**
		 * The debug lines in the compareAttribute_ methods log comparators through this method, so
		 * they show the comparator class and the guid of the wrapped object; if the guid can't be
		 * read, the default Object form is used.
		 */
		public String toString() {
			try {
				return getClass().getName()+" of guid:"+getOriginalObject().getGuid();				
			}	catch (Exception e) {
				return super.toString();
			}	
		}

		/**
		 * Decides whether two profiles stand for the same thing, a looser test than equals:
		 * profileName must be set and equal on both sides, and both containing regions must be set
		 * and judged similar by CICSRegionCompare. A null argument is never similar.
		 * serviceInstances in this file uses the same method, on whatever comparator class is
		 * chosen, to pair list elements.
		 */
		public boolean similarObject(ICompare obj) {

			if (obj == null) return false;
			// Only builds a debug message; the try keeps a failure to read a guid from changing
			// the result, and the error is logged instead.
			try {
				logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "+ obj.getOriginalObject().getGuid());
			}	catch (Exception e) {
				logger.error(e.toString(),e);
			}	

			// Once set to true, each later check is skipped by its if (!notSimilar) guard, so
			// checks run in order and stop at the first mismatch.
			boolean notSimilar = false;
					


			logger.debug("attribute name: profileName");
			if( !notSimilar) {
				try {
					Object left = null;
					Object right = null;

					// The has-flag gates the read: a profile whose flag is false leaves left null
					// even if the getter would return a value.
					if(((CICSProfile)getOriginalObject()).hasProfileName()) {
						left = ((CICSProfile)getOriginalObject()).getProfileName();
						logger.debug("left="+left);
					}
					if(((CICSProfile)obj.getOriginalObject()).hasProfileName()) {										
						right = ((CICSProfile)obj.getOriginalObject()).getProfileName();
						logger.debug("right="+right);
					}

					// Both names must be present and equal. For example left "P1" with right "P1"
					// passes; left "P1" with right absent, or both absent, sets notSimilar,
					// because two profiles without names can't be shown to match.
					if (left != null && right != null) {
						if (!left.equals(right)) notSimilar= true;
					} else {
						notSimilar= true;
					}


				}  catch (Exception e) {
					logger.error(e.toString(),e);
					notSimilar = true;
				}		
				logger.debug("notSimilar=" +notSimilar);
			}


			logger.debug("attribute name: containingRegion");
			if( !notSimilar) {
				try {
					Object left = null;
					Object right = null;

					if(((CICSProfile)getOriginalObject()).hasContainingRegion()) {
						left = ((CICSProfile)getOriginalObject()).getContainingRegion();
						logger.debug("left="+left);
					}
					if(((CICSProfile)obj.getOriginalObject()).hasContainingRegion()) {										
						right = ((CICSProfile)obj.getOriginalObject()).getContainingRegion();
						logger.debug("right="+right);
					}

					// Region presence follows the same rule as the name: missing on either side
					// means not similar.
					if (left != null && right != null) {



						// Region similarity is delegated to CICSRegionCompare.similarObject, so
						// regions are judged by that class's own matching rules, not by equals or
						// guid.
						CICSRegionCompare relationshipTypeLeft = new  CICSRegionCompare( ((CICSProfile)getOriginalObject()).getContainingRegion());
						CICSRegionCompare relationshipTypeRight =  new  CICSRegionCompare(((CICSProfile)obj.getOriginalObject()).getContainingRegion());


						if(!relationshipTypeLeft.similarObject(relationshipTypeRight)) {
							notSimilar= true;
						}									

					} else {
						notSimilar= true;
					}


				}  catch (Exception e) {
					logger.error(e.toString(),e);
					notSimilar = true;
				}		
				logger.debug("notSimilar=" +notSimilar);
			}

			// True only when every check above passed without setting notSimilar.
			if(!notSimilar) return true;
			return false;
		}




		/**
		 * Compares the profile name. A side counts as absent when its has-flag is false. Both
		 * absent adds nothing, one absent adds an entry with null on the missing side, and both
		 * present are compared with equals. For example left "A" and right "B" add
		 * PrimitiveCompareResults("A","B") under "profileName", while "A" and "A" add nothing.
		 */
		void compareAttribute_profileName(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasProfileName()) {
					left = ((CICSProfile)getOriginalObject()).getProfileName();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasProfileName()) {
					right = ((CICSProfile)obj.getOriginalObject()).getProfileName();
					logger.debug("right="+right);
				}


				// Nothing is recorded when neither side has the value; the results tree only
				// carries differences.
				if (left ==null && right ==null) return;

				if (left ==null)
				{
					// The missing side is represented by null in the result, so a consumer can
					// tell an added value (null,right) from a removed one (left,null).
					results.addNestedResults("profileName",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("profileName",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = profileName");
					results.addNestedResults("profileName",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}

		/**
		 * Compares the containing region, a model object reference. Presence is decided as for
		 * scalars, but one-sided values are recorded as ObjectCompareResults. When both sides hold
		 * different objects, a comparator class is chosen from the two actual interfaces and the
		 * regions are compared recursively. If that finds nothing, the differing concrete types
		 * may still be reported as "Object Class Type".
		 */
		void compareAttribute_containingRegion(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasContainingRegion()) {
					left = ((CICSProfile)getOriginalObject()).getContainingRegion();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasContainingRegion()) {
					right = ((CICSProfile)obj.getOriginalObject()).getContainingRegion();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = containingRegion");
					results.addNestedResults("containingRegion",new ObjectCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = containingRegion");
					results.addNestedResults("containingRegion",new ObjectCompareResults(left,null));

					return;
				}

				// The same object on both sides means no difference, and no comparator is built
				// and no recursion happens.
				if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) return;




				// The actual model interface of each value, not its implementation class, drives
				// the choice of comparator and compare case.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// The third argument is the declared type of this attribute. The returned map's
				// key is the compare case, named in the log lines below as 1 same type, 2 left is
				// the super type, 3 right is the super type, 4 sibling types, 5 null and 6
				// unsupported, and its value is the comparator class name.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSRegion");

				// Only the first key the iterator yields is used as the case, and its value names
				// the comparator. An empty map makes iter.next() throw NoSuchElementException,
				// which the outer catch logs, so nothing is recorded for this attribute.
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);

				logger.debug("compareClassName="+compareClassName + "; case="+compareCase);



				// Both sides get a comparator of the same class, so compareObject compares only
				// the attributes that class knows, which is what lets values of different concrete
				// types be compared at all.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);		
				logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());


				logger.debug("****** calling compareObject for attribute containingRegion");

				// Passing the same refMap down lets a chain of references that leads back to an
				// already visited pair stop at that comparator's refMap check instead of recursing
				// forever.
				ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);

				// Any nested difference is attached under the attribute name as it stands, with no
				// check of the concrete types.
				if (!r.isEmpty())
					results.addNestedResults("containingRegion",r);	
				else
				{
					// No difference was found on the shared attributes; what remains is whether
					// differing concrete types still amount to a difference, decided by the
					// compare case.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;


					switch (compareCase){
					// Same type on both sides and no attribute differences: the values match, so
					// nothing is added.
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;	
					// The left value is declared as the super type and the right is a subtype. If
					// the right object, seen through its own comparator, has any attribute set,
					// hasNotNullAttr is true and the type difference is recorded by adding both
					// interface names to r and attaching r.
					case 2: {
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// need to check the subclass attribute
						 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());					 
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {  
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("containingRegion",r);	
							break;
						}

						// Otherwise the search climbs from the right's interface toward the left's
						// (rootCls), checking each intermediate interface's comparator for set
						// attributes.
						Class sClass = rightActualClass;
						logger.trace("sClass name: "+ sClass.getName());

						Class rootCls = Class.forName(leftActualClass.getName());

						boolean ctd = true;
						// Each pass looks at the direct super-interfaces of sClass. One equal to
						// rootCls ends the search with a warning. One not assignable to rootCls is
						// skipped, and if it is the last one the search ends. Any other is checked
						// with hasNotNullAttr. sClass keeps the last interface looked at, so the
						// next pass climbs from there. Example: right C extends B extends A =
						// root; pass one checks B's comparator; if false, pass two meets A and
						// stops.
						while (ctd) {
							Class [] supers = sClass.getInterfaces();
							for (int i=0;i<supers.length;i++) {
								logger.trace("supers["+i+"] name: "+ supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");
									ctd = false;
									break;						
								}
								sClass = supers[i];
								if (! rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
										ctd = false;
									}
									continue;
								}

								 // The intermediate interface gets its own comparator class, which
								 // may know attributes that the root type's comparator did not
								 // compare.
								 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								// The first intermediate type with a set attribute records the
								// type difference and ends both loops.
								if (diff) {  
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("containingRegion",r);	
									ctd = false;
									break;
								}

								
							}

						}																	


						break;	
					}
					// Mirror of case 2 with the roles swapped: the right value is the super type,
					// so the left object and the interfaces above the left's type are the ones
					// searched for set attributes.
					case 3: {
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// need to check the subclass attribute
						 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());					 
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {  
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("containingRegion",r);	
							break;
						}

						Class sClass = leftActualClass;
						logger.trace("sClass name: "+ sClass.getName());

						Class rootCls = Class.forName(rightActualClass.getName());

						boolean ctd = true;
						while (ctd) {
							Class [] supers = sClass.getInterfaces();
							for (int i=0;i<supers.length;i++) {
								logger.trace("supers["+i+"] name: "+ supers[i].getName());
								// Reaching the right's interface directly means no intermediate
								// type had a set attribute, so only a warning is logged and
								// nothing is recorded.
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");
									ctd = false;
									break;						
								}
								sClass = supers[i];
								if (! rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
										ctd = false;
									}
									continue;
								}

								 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {  
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("containingRegion",r);	
									ctd = false;
									break;
								}


							}

						}																	

						break;	
					}

					// Neither type extends the other. The left's own comparator is checked first,
					// then the right's; the first with a set attribute records the type
					// difference. If neither has one, only a warning is logged.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// need to check attribute for both types
						
						 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());					 
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {  
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("containingRegion",r);	
							break;
						}
						 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());					 
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {  
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("containingRegion",r);	
							break;
						}
						
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");

						
						break;	
					// Cases 5 and 6 only log a warning; no result is added for this attribute.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;	
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");

						break;	
					default:						
						// shouldn't go here
						break;

					}




				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}	


		/**
		 * Compares the organizational entity reference exactly as
		 * compareAttribute_containingRegion does for the region, with OrganizationalEntity as the
		 * declared type passed to getCompareClassInfo.
		 */
		void compareAttribute_orgEntity(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasOrgEntity()) {
					left = ((CICSProfile)getOriginalObject()).getOrgEntity();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasOrgEntity()) {
					right = ((CICSProfile)obj.getOriginalObject()).getOrgEntity();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity",new ObjectCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity",new ObjectCompareResults(left,null));

					return;
				}

				// Identical references end the comparison with no entry and no comparator created.
				if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) return;




				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// The declared type decides how the two actual interfaces are classified into the
				// compare cases handled below.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);

				logger.debug("compareClassName="+compareClassName + "; case="+compareCase);



				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);		
				logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());


				logger.debug("****** calling compareObject for attribute orgEntity");

				// The recursive call shares refMap, so an organizational entity that refers back
				// to an already compared pair stops at that pair's refMap check.
				ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);

				if (!r.isEmpty())
					results.addNestedResults("orgEntity",r);	
				else
				{
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;


					// The case handling matches compareAttribute_containingRegion, with results
					// filed under "orgEntity".
					switch (compareCase){
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;	
					case 2: {
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// need to check the subclass attribute
						 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());					 
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {  
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("orgEntity",r);	
							break;
						}

						Class sClass = rightActualClass;
						logger.trace("sClass name: "+ sClass.getName());

						Class rootCls = Class.forName(leftActualClass.getName());

						boolean ctd = true;
						while (ctd) {
							Class [] supers = sClass.getInterfaces();
							for (int i=0;i<supers.length;i++) {
								logger.trace("supers["+i+"] name: "+ supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");
									ctd = false;
									break;						
								}
								sClass = supers[i];
								if (! rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
										ctd = false;
									}
									continue;
								}

								 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {  
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity",r);	
									ctd = false;
									break;
								}

								
							}

						}																	


						break;	
					}
					case 3: {
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// need to check the subclass attribute
						 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());					 
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {  
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("orgEntity",r);	
							break;
						}

						Class sClass = leftActualClass;
						logger.trace("sClass name: "+ sClass.getName());

						// rootCls is the right's interface here, since in case 3 the right side
						// holds the super type.
						Class rootCls = Class.forName(rightActualClass.getName());

						boolean ctd = true;
						while (ctd) {
							Class [] supers = sClass.getInterfaces();
							for (int i=0;i<supers.length;i++) {
								logger.trace("supers["+i+"] name: "+ supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");
									ctd = false;
									break;						
								}
								sClass = supers[i];
								if (! rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
										ctd = false;
									}
									continue;
								}

								 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {  
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity",r);	
									ctd = false;
									break;
								}


							}

						}																	

						break;	
					}

					// Sibling types: if either side alone has a set attribute, the objects differ
					// in kind even though their shared attributes matched.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// need to check attribute for both types
						
						 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());					 
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {  
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("orgEntity",r);	
							break;
						}
						 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());					 
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {  
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("orgEntity",r);	
							break;
						}
						
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");

						
						break;	
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;	
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");

						break;	
					default:						
						// shouldn't go here
						break;

					}




				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}	


		/**
		 * Compares a timestamp by its has-flags alone. The getter is read only for a side whose
		 * flag is set, and values present on both sides are compared with !=, which compares the
		 * values directly since hasNotNullAttr treats this attribute as a long. For example 100 on
		 * the left and 200 on the right add PrimitiveCompareResults(100,200); left flagged and
		 * right not adds (100,null).
		 */
		void compareAttribute_oslcChangeRegistrationTime(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				boolean left =  ((CICSProfile)getOriginalObject()).hasOslcChangeRegistrationTime();
				boolean right =  ((CICSProfile)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

				if (!left && !right) return;

				if (!left && right)
				{
					results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(null,((CICSProfile)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					return;
				}
				if (left && !right)
				{
					results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getOslcChangeRegistrationTime(),null));

					return;
				}
				// Both flags are set here, so both getters are read and only unequal values
				// produce an entry.
				if (((CICSProfile)getOriginalObject()).getOslcChangeRegistrationTime() != ((CICSProfile)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getOslcChangeRegistrationTime(),((CICSProfile)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * Same flag-driven rule as oslcChangeRegistrationTime, applied to the registration time
		 * and filed under "oslcRegistrationTime".
		 */
		void compareAttribute_oslcRegistrationTime(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				boolean left =  ((CICSProfile)getOriginalObject()).hasOslcRegistrationTime();
				boolean right =  ((CICSProfile)obj.getOriginalObject()).hasOslcRegistrationTime();

				if (!left && !right) return;

				if (!left && right)
				{
					results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(null,((CICSProfile)obj.getOriginalObject()).getOslcRegistrationTime()));
					return;
				}
				if (left && !right)
				{
					results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getOslcRegistrationTime(),null));

					return;
				}
				if (((CICSProfile)getOriginalObject()).getOslcRegistrationTime() != ((CICSProfile)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getOslcRegistrationTime(),((CICSProfile)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}



		/**
		 * Compares the service instance arrays as unordered collections. Elements that are the
		 * same object on both sides are dropped, similar elements are paired and compared
		 * recursively, unpaired left elements become left-only entries and unpaired right elements
		 * right-only entries, all collected in one ArrayCompareResults that is attached only if
		 * non-empty.
		 */
		void compareAttribute_serviceInstances(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			
			// Start time for the debug line at the end that logs how long the array comparison
			// took in milliseconds.
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();

			Object[] leftArray = null;
			Object[] rightArray = null;

			// A has-flag of false leaves the array null; an exception while reading is logged and
			// also leaves the array null, so that side is then treated as empty.
			try {
				if (((CICSProfile)getOriginalObject()).hasServiceInstances()) leftArray = ((CICSProfile)getOriginalObject()).getServiceInstances();
				if (((CICSProfile)obj.getOriginalObject()).hasServiceInstances()) rightArray = ((CICSProfile)obj.getOriginalObject()).getServiceInstances();
			}catch (Exception e) {
				logger.error(e.toString(),e);
			}


			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;

				// An empty or missing left side makes every right element a right-only entry; if
				// both sides are empty, nothing is added and arrayCmp stays empty.
				if (leftArray == null || leftArray.length == 0) {
					// only the right array may have entries
					if (rightArray != null) {
						for (int ri = 0;ri<rightArray.length;ri++) {
							// The ServiceInstanceCompare wrapper only supplies the element back
							// through getOriginalObject for the one-sided entry.
							compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
						}
					}
				} else if (rightArray == null || rightArray.length == 0) {
					// left array has entry
					for (int li = 0;li<leftArray.length;li++) {
						// The left has elements and the right has none, so each left element
						// becomes a left-only entry with null on the right.
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				} else {

					logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

					// Working on lists lets matched elements be removed as they pair up, so each
					// element is paired at most once.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);



					// Both loops run from the end so that removing the current element does not
					// shift the indices still to be visited. Example: left [A,B], right [B2,C]
					// with B similar to B2: B checks C (no), then B2 (yes), both removed; A checks
					// C (no) and becomes left-only; C is left over and becomes right-only.
					for (int li = leftList.size()-1;li>=0;li--) {

						boolean matchFound = false;					
						Object left = leftList.get(li);	
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri = rightList.size()-1;ri>=0;ri--) {

							Object right = rightList.get(ri);					
							// Elements that are the same object on both sides are removed at once
							// and record nothing, since they can't differ.
							if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {					
								leftList.remove(left);
								rightList.remove(right);					
								matchFound = true;
								break;
							}
							logger.trace("(serviceInstancessame object NOT found.");

							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							// The case is worked out for each pair, because elements of one array
							// may have different concrete interfaces under the declared
							// ServiceInstance type.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);

							logger.debug("compareClassName="+compareClassName + "; case="+compareCase);



							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);		
							logger.debug("(serviceInstances leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());

							// The chosen comparator's similarObject decides whether this pair
							// stands for the same instance; only then are the two elements
							// compared in detail.
							if(compareLeft.similarObject(compareRight)) {

								logger.debug("****** calling compareObject for attribute serviceInstances");
								// Sharing refMap lets element comparisons that lead back to an
								// already compared pair stop at that pair's refMap check.
								ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);

								// Differences in a matched pair go into the array result as a
								// matched entry, not under an attribute name.
								if (!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);	
								else
								{
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;

									// The same case logic as the reference attributes, except that
									// type differences are added to arrayCmp as matched entries.
									switch (compareCase){
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;	
									case 2: {
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// need to check the subclass attribute
										 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());					 
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {  
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);	
											break;
										}

										Class sClass = rightActualClass;
										logger.trace("sClass name: "+ sClass.getName());

										Class rootCls = Class.forName(leftActualClass.getName());

										boolean ctd = true;
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											for (int i=0;i<supers.length;i++) {
												logger.trace("supers["+i+"] name: "+ supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");
													ctd = false;
													break;						
												}
												sClass = supers[i];
												if (! rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
														ctd = false;
													}
													continue;
												}

												 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

												if (diff) {  
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);	
													ctd = false;
													break;
												}

												
											}

										}																	


										break;	
									}
									case 3: {
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// need to check the subclass attribute
										 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());					 
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {  
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);	
											break;
										}

										Class sClass = leftActualClass;
										logger.trace("sClass name: "+ sClass.getName());

										Class rootCls = Class.forName(rightActualClass.getName());

										boolean ctd = true;
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											for (int i=0;i<supers.length;i++) {
												logger.trace("supers["+i+"] name: "+ supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");
													ctd = false;
													break;						
												}
												sClass = supers[i];
												if (! rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
														ctd = false;
													}
													continue;
												}

												 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

												if (diff) {  
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);	
													ctd = false;
													break;
												}


											}

										}																	

										break;	
									}

									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// need to check attribute for both types
										
										 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());					 
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {  
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);	
											break;
										}
										 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());					 
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {  
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);	
											break;
										}
										
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");

										
										break;	
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;	
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");

										break;	
									default:						
										// shouldn't go here
										break;

									}




								}


								// A similar pair is removed whether or not it differed, so neither
								// element can pair again or be reported as one-sided.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);										
								matchFound = true;
								break;


							}
							else
							{
								// A right element that is not similar stays in rightList for later
								// left elements.
								continue;
							}
						}

						// No right element matched, so this left element is reported as present
						// only on the left.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));

						}

					}


					logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

					// Whatever is still in rightList was never paired with a left element, so each
					// becomes a right-only entry.
					for (int ri = rightList.size()-1;ri>=0;ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					}
				}


			}  catch (Exception e) {
				logger.error(e.toString(),e);
			}		
			// The attribute entry is added only when at least one left-only, right-only or matched
			// entry exists.
			if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances",arrayCmp);
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " +(endtime-starttime));
		}	




		/**
		 * A has-flag decides presence. The missing side is reported as null, and values set on
		 * both sides are compared by their text.
		 */
		void compareAttribute_XA(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				boolean left =  ((CICSProfile)getOriginalObject()).hasXA();
				boolean right =  ((CICSProfile)obj.getOriginalObject()).hasXA();

				if (!left && !right) return;

				if (!left && right)
				{
					results.addNestedResults("XA",new PrimitiveCompareResults(null,((CICSProfile)obj.getOriginalObject()).getXA()));
					return;
				}
				if (left && !right)
				{
					results.addNestedResults("XA",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getXA(),null));

					return;
				}
				// String.valueOf also handles null getter values: null on both sides gives "null"
				// for each and adds no entry, while null against a set value gives an entry.
				if (!String.valueOf(((CICSProfile)getOriginalObject()).getXA()).equals(String.valueOf(((CICSProfile)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = XA");
					results.addNestedResults("XA",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getXA(),((CICSProfile)obj.getOriginalObject()).getXA()));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * Works like compareAttribute_XA: presence by has-flags, and present values compared
		 * through String.valueOf, so null on both sides counts as equal.
		 */
		void compareAttribute_XD(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				boolean left =  ((CICSProfile)getOriginalObject()).hasXD();
				boolean right =  ((CICSProfile)obj.getOriginalObject()).hasXD();

				if (!left && !right) return;

				if (!left && right)
				{
					results.addNestedResults("XD",new PrimitiveCompareResults(null,((CICSProfile)obj.getOriginalObject()).getXD()));
					return;
				}
				if (left && !right)
				{
					results.addNestedResults("XD",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getXD(),null));

					return;
				}
				if (!String.valueOf(((CICSProfile)getOriginalObject()).getXD()).equals(String.valueOf(((CICSProfile)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = XD");
					results.addNestedResults("XD",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getXD(),((CICSProfile)obj.getOriginalObject()).getXD()));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * Same presence rule and equals comparison as profileName, filed under "addressScope".
		 */
		void compareAttribute_addressScope(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasAddressScope()) {
					left = ((CICSProfile)getOriginalObject()).getAddressScope();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasAddressScope()) {
					right = ((CICSProfile)obj.getOriginalObject()).getAddressScope();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("addressScope",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("addressScope",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = addressScope");
					results.addNestedResults("addressScope",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}


		/**
		 * adminState is handled like the timestamps: presence by flags and values compared with
		 * !=, since hasNotNullAttr treats it as an int. For example 1 against 2 adds (1,2) under
		 * "adminState".
		 */
		void compareAttribute_adminState(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				boolean left =  ((CICSProfile)getOriginalObject()).hasAdminState();
				boolean right =  ((CICSProfile)obj.getOriginalObject()).hasAdminState();

				if (!left && !right) return;

				if (!left && right)
				{
					results.addNestedResults("adminState",new PrimitiveCompareResults(null,((CICSProfile)obj.getOriginalObject()).getAdminState()));
					return;
				}
				if (left && !right)
				{
					results.addNestedResults("adminState",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getAdminState(),null));

					return;
				}
				if (((CICSProfile)getOriginalObject()).getAdminState() != ((CICSProfile)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = adminState");
					results.addNestedResults("adminState",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getAdminState(),((CICSProfile)obj.getOriginalObject()).getAdminState()));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * Same flag-driven int comparison as adminState, filed under "bidiFlag".
		 */
		void compareAttribute_bidiFlag(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				boolean left =  ((CICSProfile)getOriginalObject()).hasBidiFlag();
				boolean right =  ((CICSProfile)obj.getOriginalObject()).hasBidiFlag();

				if (!left && !right) return;

				if (!left && right)
				{
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,((CICSProfile)obj.getOriginalObject()).getBidiFlag()));
					return;
				}
				if (left && !right)
				{
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getBidiFlag(),null));

					return;
				}
				if (((CICSProfile)getOriginalObject()).getBidiFlag() != ((CICSProfile)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getBidiFlag(),((CICSProfile)obj.getOriginalObject()).getBidiFlag()));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * bidiFormat follows the profileName rule: a has-flag gates each side and equals decides
		 * when both are present.
		 */
		void compareAttribute_bidiFormat(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasBidiFormat()) {
					left = ((CICSProfile)getOriginalObject()).getBidiFormat();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasBidiFormat()) {
					right = ((CICSProfile)obj.getOriginalObject()).getBidiFormat();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}


		/**
		 * cmdbSource follows the same has-flag and equals rule, filed under "cmdbSource".
		 */
		void compareAttribute_cmdbSource(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasCmdbSource()) {
					left = ((CICSProfile)getOriginalObject()).getCmdbSource();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasCmdbSource()) {
					right = ((CICSProfile)obj.getOriginalObject()).getCmdbSource();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * There is no has-flag for createdBy, so the getter is read directly and a null value
		 * counts as absent; the rest follows the profileName rule.
		 */
		void compareAttribute_createdBy(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				left = ((CICSProfile)getOriginalObject()).getCreatedBy();
				logger.debug("left="+left);


				right = ((CICSProfile)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right="+right);


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("createdBy",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("createdBy",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = createdBy");
					results.addNestedResults("createdBy",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}


		/**
		 * description follows the profileName rule, filed under "description".
		 */
		void compareAttribute_description(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasDescription()) {
					left = ((CICSProfile)getOriginalObject()).getDescription();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasDescription()) {
					right = ((CICSProfile)obj.getOriginalObject()).getDescription();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("description",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("description",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = description");
					results.addNestedResults("description",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * hierarchyDomain follows the profileName rule, filed under "hierarchyDomain".
		 */
		void compareAttribute_hierarchyDomain(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasHierarchyDomain()) {
					left = ((CICSProfile)getOriginalObject()).getHierarchyDomain();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasHierarchyDomain()) {
					right = ((CICSProfile)obj.getOriginalObject()).getHierarchyDomain();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}


		/**
		 * hierarchyType follows the profileName rule, filed under "hierarchyType".
		 */
		void compareAttribute_hierarchyType(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasHierarchyType()) {
					left = ((CICSProfile)getOriginalObject()).getHierarchyType();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasHierarchyType()) {
					right = ((CICSProfile)obj.getOriginalObject()).getHierarchyType();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("hierarchyType",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}


		/**
		 * label follows the profileName rule, filed under "label".
		 */
		void compareAttribute_label(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasLabel()) {
					left = ((CICSProfile)getOriginalObject()).getLabel();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasLabel()) {
					right = ((CICSProfile)obj.getOriginalObject()).getLabel();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("label",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("label",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = label");
					results.addNestedResults("label",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * Like createdBy, lastModifiedBy has no has-flag; the getter is read directly and null
		 * counts as absent.
		 */
		void compareAttribute_lastModifiedBy(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				left = ((CICSProfile)getOriginalObject()).getLastModifiedBy();
				logger.debug("left="+left);


				right = ((CICSProfile)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right="+right);


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		void compareAttribute_lastModifiedTime(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

		}




		/**
		 * lastStoredTime is compared like the other timestamps: flags decide presence and !=
		 * compares the values.
		 */
		void compareAttribute_lastStoredTime(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				boolean left =  ((CICSProfile)getOriginalObject()).hasLastStoredTime();
				boolean right =  ((CICSProfile)obj.getOriginalObject()).hasLastStoredTime();

				if (!left && !right) return;

				if (!left && right)
				{
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(null,((CICSProfile)obj.getOriginalObject()).getLastStoredTime()));
					return;
				}
				if (left && !right)
				{
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getLastStoredTime(),null));

					return;
				}
				if (((CICSProfile)getOriginalObject()).getLastStoredTime() != ((CICSProfile)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getLastStoredTime(),((CICSProfile)obj.getOriginalObject()).getLastStoredTime()));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * locationTag follows the profileName rule, filed under "locationTag".
		 */
		void compareAttribute_locationTag(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasLocationTag()) {
					left = ((CICSProfile)getOriginalObject()).getLocationTag();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasLocationTag()) {
					right = ((CICSProfile)obj.getOriginalObject()).getLocationTag();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("locationTag",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("locationTag",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = locationTag");
					results.addNestedResults("locationTag",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * sourceToken follows the profileName rule, filed under "sourceToken".
		 */
		void compareAttribute_sourceToken(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasSourceToken()) {
					left = ((CICSProfile)getOriginalObject()).getSourceToken();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasSourceToken()) {
					right = ((CICSProfile)obj.getOriginalObject()).getSourceToken();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * CICategory follows the profileName rule, filed under "CICategory".
		 */
		void compareAttribute_CICategory(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasCICategory()) {
					left = ((CICSProfile)getOriginalObject()).getCICategory();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasCICategory()) {
					right = ((CICSProfile)obj.getOriginalObject()).getCICategory();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("CICategory",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("CICategory",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = CICategory");
					results.addNestedResults("CICategory",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}


		/**
		 * CIRole is handled like adminState: flags decide presence and the int values are compared
		 * with !=.
		 */
		void compareAttribute_CIRole(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				boolean left =  ((CICSProfile)getOriginalObject()).hasCIRole();
				boolean right =  ((CICSProfile)obj.getOriginalObject()).hasCIRole();

				if (!left && !right) return;

				if (!left && right)
				{
					results.addNestedResults("CIRole",new PrimitiveCompareResults(null,((CICSProfile)obj.getOriginalObject()).getCIRole()));
					return;
				}
				if (left && !right)
				{
					results.addNestedResults("CIRole",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getCIRole(),null));

					return;
				}
				if (((CICSProfile)getOriginalObject()).getCIRole() != ((CICSProfile)obj.getOriginalObject()).getCIRole()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = CIRole");
					results.addNestedResults("CIRole",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getCIRole(),((CICSProfile)obj.getOriginalObject()).getCIRole()));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}


		/**
		 * assetID follows the profileName rule, filed under "assetID".
		 */
		void compareAttribute_assetID(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasAssetID()) {
					left = ((CICSProfile)getOriginalObject()).getAssetID();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasAssetID()) {
					right = ((CICSProfile)obj.getOriginalObject()).getAssetID();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("assetID",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("assetID",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = assetID");
					results.addNestedResults("assetID",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * assetTag follows the profileName rule, filed under "assetTag".
		 */
		void compareAttribute_assetTag(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasAssetTag()) {
					left = ((CICSProfile)getOriginalObject()).getAssetTag();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasAssetTag()) {
					right = ((CICSProfile)obj.getOriginalObject()).getAssetTag();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("assetTag",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("assetTag",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = assetTag");
					results.addNestedResults("assetTag",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * configLastUpdate is read as an object and compared with equals, not !=, so it follows
		 * the profileName rule rather than the timestamp one.
		 */
		void compareAttribute_configLastUpdate(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasConfigLastUpdate()) {
					left = ((CICSProfile)getOriginalObject()).getConfigLastUpdate();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasConfigLastUpdate()) {
					right = ((CICSProfile)obj.getOriginalObject()).getConfigLastUpdate();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = configLastUpdate");
					results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * generalCIRole is read as an object and compared with equals under the profileName rule.
		 */
		void compareAttribute_generalCIRole(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasGeneralCIRole()) {
					left = ((CICSProfile)getOriginalObject()).getGeneralCIRole();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasGeneralCIRole()) {
					right = ((CICSProfile)obj.getOriginalObject()).getGeneralCIRole();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					results.addNestedResults("generalCIRole",new PrimitiveCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					results.addNestedResults("generalCIRole",new PrimitiveCompareResults(left,null));

					return;
				}
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = generalCIRole");
					results.addNestedResults("generalCIRole",new PrimitiveCompareResults(left,right));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * lastAuditState is handled like adminState, with int values compared with !=.
		 */
		void compareAttribute_lastAuditState(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				boolean left =  ((CICSProfile)getOriginalObject()).hasLastAuditState();
				boolean right =  ((CICSProfile)obj.getOriginalObject()).hasLastAuditState();

				if (!left && !right) return;

				if (!left && right)
				{
					results.addNestedResults("lastAuditState",new PrimitiveCompareResults(null,((CICSProfile)obj.getOriginalObject()).getLastAuditState()));
					return;
				}
				if (left && !right)
				{
					results.addNestedResults("lastAuditState",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getLastAuditState(),null));

					return;
				}
				if (((CICSProfile)getOriginalObject()).getLastAuditState() != ((CICSProfile)obj.getOriginalObject()).getLastAuditState()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = lastAuditState");
					results.addNestedResults("lastAuditState",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getLastAuditState(),((CICSProfile)obj.getOriginalObject()).getLastAuditState()));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * lastAuditTime is handled like the other timestamps, with long values compared with !=.
		 */
		void compareAttribute_lastAuditTime(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				boolean left =  ((CICSProfile)getOriginalObject()).hasLastAuditTime();
				boolean right =  ((CICSProfile)obj.getOriginalObject()).hasLastAuditTime();

				if (!left && !right) return;

				if (!left && right)
				{
					results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(null,((CICSProfile)obj.getOriginalObject()).getLastAuditTime()));
					return;
				}
				if (left && !right)
				{
					results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getLastAuditTime(),null));

					return;
				}
				if (((CICSProfile)getOriginalObject()).getLastAuditTime() != ((CICSProfile)obj.getOriginalObject()).getLastAuditTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getLastAuditTime(),((CICSProfile)obj.getOriginalObject()).getLastAuditTime()));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * lastLifecycleStateTime is handled like the other timestamps.
		 */
		void compareAttribute_lastLifecycleStateTime(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				boolean left =  ((CICSProfile)getOriginalObject()).hasLastLifecycleStateTime();
				boolean right =  ((CICSProfile)obj.getOriginalObject()).hasLastLifecycleStateTime();

				if (!left && !right) return;

				if (!left && right)
				{
					results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(null,((CICSProfile)obj.getOriginalObject()).getLastLifecycleStateTime()));
					return;
				}
				if (left && !right)
				{
					results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getLastLifecycleStateTime(),null));

					return;
				}
				if (((CICSProfile)getOriginalObject()).getLastLifecycleStateTime() != ((CICSProfile)obj.getOriginalObject()).getLastLifecycleStateTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getLastLifecycleStateTime(),((CICSProfile)obj.getOriginalObject()).getLastLifecycleStateTime()));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * lifecycleState is handled like adminState.
		 */
		void compareAttribute_lifecycleState(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			

			try {

				boolean left =  ((CICSProfile)getOriginalObject()).hasLifecycleState();
				boolean right =  ((CICSProfile)obj.getOriginalObject()).hasLifecycleState();

				if (!left && !right) return;

				if (!left && right)
				{
					results.addNestedResults("lifecycleState",new PrimitiveCompareResults(null,((CICSProfile)obj.getOriginalObject()).getLifecycleState()));
					return;
				}
				if (left && !right)
				{
					results.addNestedResults("lifecycleState",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getLifecycleState(),null));

					return;
				}
				if (((CICSProfile)getOriginalObject()).getLifecycleState() != ((CICSProfile)obj.getOriginalObject()).getLifecycleState()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = lifecycleState");
					results.addNestedResults("lifecycleState",new PrimitiveCompareResults(((CICSProfile)getOriginalObject()).getLifecycleState(),((CICSProfile)obj.getOriginalObject()).getLifecycleState()));
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}




		/**
		 * Compares the primary owner reference exactly as compareAttribute_orgEntity does, with
		 * the same OrganizationalEntity declared type, filing results under "primaryOwner".
		 */
		void compareAttribute_primaryOwner(CICSProfileCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{			

			try {

				Object left = null;
				Object right = null;

				if(((CICSProfile)getOriginalObject()).hasPrimaryOwner()) {
					left = ((CICSProfile)getOriginalObject()).getPrimaryOwner();
					logger.debug("left="+left);
				}

				if(((CICSProfile)obj.getOriginalObject()).hasPrimaryOwner()) {
					right = ((CICSProfile)obj.getOriginalObject()).getPrimaryOwner();
					logger.debug("right="+right);
				}


				if (left ==null && right ==null) return;

				if (left ==null)
				{
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = primaryOwner");
					results.addNestedResults("primaryOwner",new ObjectCompareResults(null,right));
					return;
				}
				if (right ==null)
				{
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProfileCompare - Diff = primaryOwner");
					results.addNestedResults("primaryOwner",new ObjectCompareResults(left,null));

					return;
				}

				// The same object on both sides ends the comparison with no entry.
				if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) return;




				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);

				logger.debug("compareClassName="+compareClassName + "; case="+compareCase);



				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);		
				logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());


				logger.debug("****** calling compareObject for attribute primaryOwner");

				// Shares refMap with the recursive call, so an owner whose references lead back to
				// an already compared pair stops at that pair's check.
				ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);

				if (!r.isEmpty())
					results.addNestedResults("primaryOwner",r);	
				else
				{
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;


					// The case handling matches compareAttribute_containingRegion, with results
					// filed under "primaryOwner".
					switch (compareCase){
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;	
					case 2: {
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// need to check the subclass attribute
						 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());					 
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {  
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("primaryOwner",r);	
							break;
						}

						Class sClass = rightActualClass;
						logger.trace("sClass name: "+ sClass.getName());

						Class rootCls = Class.forName(leftActualClass.getName());

						boolean ctd = true;
						while (ctd) {
							Class [] supers = sClass.getInterfaces();
							for (int i=0;i<supers.length;i++) {
								logger.trace("supers["+i+"] name: "+ supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");
									ctd = false;
									break;						
								}
								sClass = supers[i];
								if (! rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
										ctd = false;
									}
									continue;
								}

								 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {  
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("primaryOwner",r);	
									ctd = false;
									break;
								}

								
							}

						}																	


						break;	
					}
					case 3: {
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// need to check the subclass attribute
						 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());					 
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {  
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("primaryOwner",r);	
							break;
						}

						Class sClass = leftActualClass;
						logger.trace("sClass name: "+ sClass.getName());

						Class rootCls = Class.forName(rightActualClass.getName());

						boolean ctd = true;
						while (ctd) {
							Class [] supers = sClass.getInterfaces();
							for (int i=0;i<supers.length;i++) {
								logger.trace("supers["+i+"] name: "+ supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");
									ctd = false;
									break;						
								}
								sClass = supers[i];
								if (! rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
										ctd = false;
									}
									continue;
								}

								 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {  
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("primaryOwner",r);	
									ctd = false;
									break;
								}


							}

						}																	

						break;	
					}

					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// need to check attribute for both types
						
						 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());					 
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {  
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("primaryOwner",r);	
							break;
						}
						 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());					 
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {  
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("primaryOwner",r);	
							break;
						}
						
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");

						
						break;	
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;	
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName()+")");

						break;	
					default:						
						// shouldn't go here
						break;

					}




				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}

		}	



		/**
		 * Convenience entry point: each call starts with a fresh, empty refMap, so no earlier
		 * comparison affects cycle detection.
		 */
		public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic, boolean includeDeep) {
			return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
		}	

		/**
		 * Main comparison. It returns at once for a pair already in refMap, otherwise registers
		 * the pair, and then runs every attribute comparison into one shared results object.
		 */
		public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{

			ModelObject thisOriginalObject = this.getOriginalObject();
			ModelObject thatOriginalObject = ((ICompare)o).getOriginalObject();

			String leftActualClassName =  InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
			String rightActualClassName =  InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

			try {
				logger.debug("****** compareObject called for this object "+leftActualClassName + " of guid "+ thisOriginalObject.getGuid() + "  and that object "+rightActualClassName + " of guid "+ thatOriginalObject.getGuid());
			}	catch (Exception e) {
				logger.error(e.toString(),e);
			}	


			// A stored entry means this pair is already being or has been compared higher up a
			// chain of references, so the walk stops here.
			if (refMap.get(this,o)!= null) {
				// it's part of the circular relns
				// don't do any thing and return
				logger.debug("this "+this+ " and o "+o + " have been compared already");
				// The returned result holds just the two objects with no nested entries, so a
				// revisited pair adds no differences of its own.
				return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
			}

			// Called on both objects before any attribute is read; the return values are not kept.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();			

			ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());			

			// Registering before the attribute comparisons is what makes the check above work: any
			// nested comparison that reaches this same pair again finds it in refMap.
			refMap.put(this,o,results);

			CICSProfileCompare obj;
			try {
				// If o is a comparator of another class, the cast fails and results are returned
				// with no nested entries, with the pair still registered in refMap.
				obj = (CICSProfileCompare) o;
			}	catch (Exception ex) {
				return results;  // left and right are of different type of compare objects
			}



			// The call order sets the order in which entries are added to results. The attribute
			// methods catch and log their own exceptions, so a failure in one still lets the later
			// ones run.
			compareAttribute_profileName(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_containingRegion(obj, results, includeDynamic, includeDeep, refMap);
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
			compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

			return results;
		}



		/**
		 * Reports whether the wrapped profile has any attribute set, scanning in a fixed order and
		 * returning true at the first one found. It backs the subtype checks in the reference and
		 * array comparisons. For example a profile with only label set passes the earlier checks
		 * and returns true at label, while one with nothing set reaches the end and returns false.
		 */
		public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

			boolean foundNotNullAttr = false;
			logger.trace("hasNotNullAttr() - this original object: " + ((CICSProfile)getOriginalObject()));				

			try {
			// Object-valued attributes count only if the has-flag is set and the value is also
			// non-null.
			if(((CICSProfile)getOriginalObject()).hasProfileName()) {
				logger.trace("profileName="+((CICSProfile)getOriginalObject()).getProfileName());				
				if (((CICSProfile)getOriginalObject()).getProfileName() != null)  {
					foundNotNullAttr = true;
					logger.trace("profileName is not null");					
					return foundNotNullAttr;
					}				
			}

			if(((CICSProfile)getOriginalObject()).hasContainingRegion()) {
				logger.trace("containingRegion="+((CICSProfile)getOriginalObject()).getContainingRegion());				
				if (((CICSProfile)getOriginalObject()).getContainingRegion() != null)  {
					foundNotNullAttr = true;
					logger.trace("containingRegion is not null");					
					return foundNotNullAttr;
				}				
			}

			if(((CICSProfile)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((CICSProfile)getOriginalObject()).getOrgEntity());				
				if (((CICSProfile)getOriginalObject()).getOrgEntity() != null)  {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");					
					return foundNotNullAttr;
				}				
			}

			// Primitive-valued attributes count as soon as their has-flag is set, whatever the
			// value, since they can't be null.
			if(((CICSProfile)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((CICSProfile)getOriginalObject()).getOslcChangeRegistrationTime());				
				foundNotNullAttr = true;  // long can't be null
				logger.trace("oslcChangeRegistrationTime is not null");					
				return foundNotNullAttr;
			}

			if(((CICSProfile)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((CICSProfile)getOriginalObject()).getOslcRegistrationTime());				
				foundNotNullAttr = true;  // long can't be null
				logger.trace("oslcRegistrationTime is not null");					
				return foundNotNullAttr;
			}

			if(((CICSProfile)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((CICSProfile)getOriginalObject()).getServiceInstances());				
				logger.trace("serviceInstances array length="+(((CICSProfile)getOriginalObject()).getServiceInstances() == null ? null : ((CICSProfile)getOriginalObject()).getServiceInstances().length));				
				// The array counts only when it is non-null and non-empty; an empty array is
				// treated as no value.
				if (((CICSProfile)getOriginalObject()).getServiceInstances() != null && ((CICSProfile)getOriginalObject()).getServiceInstances().length != 0 )  {				
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");					
					return foundNotNullAttr;
				}
			}

			if(((CICSProfile)getOriginalObject()).hasXA()) {
				logger.trace("XA="+((CICSProfile)getOriginalObject()).getXA());				
				if (((CICSProfile)getOriginalObject()).getXA() != null)  {
					foundNotNullAttr = true;
					logger.trace("XA is not null");					
					return foundNotNullAttr;
				}				
			}

			if(((CICSProfile)getOriginalObject()).hasXD()) {
				logger.trace("XD="+((CICSProfile)getOriginalObject()).getXD());				
				if (((CICSProfile)getOriginalObject()).getXD() != null)  {
					foundNotNullAttr = true;
					logger.trace("XD is not null");					
					return foundNotNullAttr;
				}				
			}

			if(((CICSProfile)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((CICSProfile)getOriginalObject()).getAddressScope());				
				if (((CICSProfile)getOriginalObject()).getAddressScope() != null)  {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");					
					return foundNotNullAttr;
				}				
			}

			if(((CICSProfile)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((CICSProfile)getOriginalObject()).getAdminState());				
				foundNotNullAttr = true;  // int can't be null
				logger.trace("adminState is not null");					
				return foundNotNullAttr;
			}

			if(((CICSProfile)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((CICSProfile)getOriginalObject()).getBidiFlag());				
				foundNotNullAttr = true;  // int can't be null
				logger.trace("bidiFlag is not null");					
				return foundNotNullAttr;
			}

			if(((CICSProfile)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((CICSProfile)getOriginalObject()).getBidiFormat());				
				if (((CICSProfile)getOriginalObject()).getBidiFormat() != null)  {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");					
					return foundNotNullAttr;
				}				
			}

			if(((CICSProfile)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((CICSProfile)getOriginalObject()).getCmdbSource());				
				if (((CICSProfile)getOriginalObject()).getCmdbSource() != null)  {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");					
					return foundNotNullAttr;
				}				
			}

			// With no has-flag for createdBy, a non-null getter value alone counts as set.
			logger.trace("createdBy="+((CICSProfile)getOriginalObject()).getCreatedBy());				
			if (((CICSProfile)getOriginalObject()).getCreatedBy() != null)  {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");					
				return foundNotNullAttr;
			}				

			if(((CICSProfile)getOriginalObject()).hasDescription()) {
				logger.trace("description="+((CICSProfile)getOriginalObject()).getDescription());				
				if (((CICSProfile)getOriginalObject()).getDescription() != null)  {
					foundNotNullAttr = true;
					logger.trace("description is not null");					
					return foundNotNullAttr;
				}				
			}

			if(((CICSProfile)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((CICSProfile)getOriginalObject()).getHierarchyDomain());				
				if (((CICSProfile)getOriginalObject()).getHierarchyDomain() != null)  {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");					
					return foundNotNullAttr;
				}				
			}

			if(((CICSProfile)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((CICSProfile)getOriginalObject()).getHierarchyType());				
				if (((CICSProfile)getOriginalObject()).getHierarchyType() != null)  {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");					
					return foundNotNullAttr;
				}				
			}

			if(((CICSProfile)getOriginalObject()).hasLabel()) {
				logger.trace("label="+((CICSProfile)getOriginalObject()).getLabel());				
				if (((CICSProfile)getOriginalObject()).getLabel() != null)  {
					foundNotNullAttr = true;
					logger.trace("label is not null");					
					return foundNotNullAttr;
				}				
			}

			// lastModifiedBy is checked the same way as createdBy, with no has-flag.
			logger.trace("lastModifiedBy="+((CICSProfile)getOriginalObject()).getLastModifiedBy());				
			if (((CICSProfile)getOriginalObject()).getLastModifiedBy() != null)  {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");					
				return foundNotNullAttr;
			}				

			if(((CICSProfile)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((CICSProfile)getOriginalObject()).getLastStoredTime());				
				foundNotNullAttr = true;  // long can't be null
				logger.trace("lastStoredTime is not null");					
				return foundNotNullAttr;
			}

			if(((CICSProfile)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((CICSProfile)getOriginalObject()).getLocationTag());				
				if (((CICSProfile)getOriginalObject()).getLocationTag() != null)  {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");					
					return foundNotNullAttr;
				}				
			}

			if(((CICSProfile)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((CICSProfile)getOriginalObject()).getSourceToken());				
				if (((CICSProfile)getOriginalObject()).getSourceToken() != null)  {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");					
					return foundNotNullAttr;
				}				
			}

			if(((CICSProfile)getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory="+((CICSProfile)getOriginalObject()).getCICategory());				
				if (((CICSProfile)getOriginalObject()).getCICategory() != null)  {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");					
					return foundNotNullAttr;
				}				
			}

			if(((CICSProfile)getOriginalObject()).hasCIRole()) {
				logger.trace("CIRole="+((CICSProfile)getOriginalObject()).getCIRole());				
				foundNotNullAttr = true;  // int can't be null
				logger.trace("CIRole is not null");					
				return foundNotNullAttr;
			}

			if(((CICSProfile)getOriginalObject()).hasAssetID()) {
				logger.trace("assetID="+((CICSProfile)getOriginalObject()).getAssetID());				
				if (((CICSProfile)getOriginalObject()).getAssetID() != null)  {
					foundNotNullAttr = true;
					logger.trace("assetID is not null");					
					return foundNotNullAttr;
				}				
			}

			if(((CICSProfile)getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag="+((CICSProfile)getOriginalObject()).getAssetTag());				
				if (((CICSProfile)getOriginalObject()).getAssetTag() != null)  {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");					
					return foundNotNullAttr;
				}				
			}

			if(((CICSProfile)getOriginalObject()).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate="+((CICSProfile)getOriginalObject()).getConfigLastUpdate());				
				if (((CICSProfile)getOriginalObject()).getConfigLastUpdate() != null)  {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");					
					return foundNotNullAttr;
				}				
			}

			if(((CICSProfile)getOriginalObject()).hasGeneralCIRole()) {
				logger.trace("generalCIRole="+((CICSProfile)getOriginalObject()).getGeneralCIRole());				
				if (((CICSProfile)getOriginalObject()).getGeneralCIRole() != null)  {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");					
					return foundNotNullAttr;
				}				
			}

			if(((CICSProfile)getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState="+((CICSProfile)getOriginalObject()).getLastAuditState());				
				foundNotNullAttr = true;  // int can't be null
				logger.trace("lastAuditState is not null");					
				return foundNotNullAttr;
			}

			if(((CICSProfile)getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime="+((CICSProfile)getOriginalObject()).getLastAuditTime());				
				foundNotNullAttr = true;  // long can't be null
				logger.trace("lastAuditTime is not null");					
				return foundNotNullAttr;
			}

			if(((CICSProfile)getOriginalObject()).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime="+((CICSProfile)getOriginalObject()).getLastLifecycleStateTime());				
				foundNotNullAttr = true;  // long can't be null
				logger.trace("lastLifecycleStateTime is not null");					
				return foundNotNullAttr;
			}

			if(((CICSProfile)getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState="+((CICSProfile)getOriginalObject()).getLifecycleState());				
				foundNotNullAttr = true;  // int can't be null
				logger.trace("lifecycleState is not null");					
				return foundNotNullAttr;
			}

			// primaryOwner is the last check; if it is not set, the method falls through to return
			// false.
			if(((CICSProfile)getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner="+((CICSProfile)getOriginalObject()).getPrimaryOwner());				
				if (((CICSProfile)getOriginalObject()).getPrimaryOwner() != null)  {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");					
					return foundNotNullAttr;
				}				
			}

			return foundNotNullAttr;
			}	catch (Exception ex) {
				logger.error(ex.toString(),ex);
				return foundNotNullAttr;
			}
		}
}
