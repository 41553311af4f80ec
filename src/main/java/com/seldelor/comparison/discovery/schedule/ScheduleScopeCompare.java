/*
 * Compares two ScheduleScope model objects attribute by attribute and gathers the differences into
 * an ObjectCompareResults tree keyed by attribute name. compareObject is the entry point. It
 * records the pair in a TwoDimensionalMap so a repeated or cyclic comparison stops early, then
 * calls one compareAttribute_ method per attribute in a fixed order, and each adds a nested result
 * only when the two sides differ. similarObject decides from scopeGuid and scheduleGuid whether
 * two instances stand for the same scope, and hasNotNullAttr reports whether any attribute is set;
 * other comparators call both of these. Nested organizational entities and service instances are
 * compared by comparator classes that CompareUtil resolves and that are created by reflection,
 * with extra checks when the two sides have different model interfaces.
 */
package com.seldelor.comparison.discovery.schedule;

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
import com.seldelor.platform.model.discovery.schedule.ScheduleScope;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one ScheduleScope, the left side of every comparison. Each method re-reads both sides
 * through getOriginalObject and casts them to ScheduleScope, so a wrapped object of another type
 * makes the per-attribute methods fall into their catch blocks, log, and add nothing for that
 * attribute.
 */
public class ScheduleScopeCompare extends ICompare {	
  	private static Logger logger = LogFactory.getLogger(ScheduleScopeCompare.class);
  	/**
  	 * Left-hand object of all comparisons. It stays null until the constructor or
  	 * setOriginalObject sets it. While it is null, equals returns false, and hashCode and toString
  	 * fall back to the Object versions, because the guid lookups throw and are caught.
  	 */
  	private ScheduleScope originalObject = null;
  	
  	/**
  	 * Binds the comparator to its left-hand object at creation, so it is ready for compareObject
  	 * or similarObject at once.
  	 */
  	public ScheduleScopeCompare(ScheduleScope o) {
			originalObject = o;
  	}
  	
  	/**
  	 * Leaves originalObject null, so an instance made this way, for example through
  	 * Class.forName(...).newInstance() as this file does for other comparators, must get
  	 * setOriginalObject before any comparison.
  	 */
  	public ScheduleScopeCompare() {
  		
  	}
  	
  	public void setOriginalObject(ModelObject mo) {
  		// The cast throws ClassCastException for any ModelObject that is not a ScheduleScope, and
  		// the field then keeps its previous value.
  		originalObject = (ScheduleScope) mo;
  	}
  	
  	/**
  	 * Returns the wrapped object typed as ModelObject. Every attribute method here casts it back
  	 * to ScheduleScope before calling the typed has/get accessors.
  	 */
  	public ModelObject getOriginalObject()
  	{
  		return originalObject;
  	}
  	
  	/**
  	 * Two comparators are equal when their wrapped objects have equal guids, whatever the concrete
  	 * ICompare subclass of the other side. A non-ICompare argument, a null argument, a missing
  	 * original object or a null guid on this side all throw inside the try and yield false.
  	 */
  	public boolean equals(Object o) {
  		try {
  			ICompare thatObj = (ICompare)o;
  			ModelObject thisOrig = getOriginalObject();
  			ModelObject thatOrig = thatObj.getOriginalObject();
  			return thisOrig.getGuid().equals(thatOrig.getGuid());
  		}
  		catch (Exception e) {
  			return false;
  		}
  	}
  	
  	/**
  	 * Hashes the guid, which keeps hashCode in step with the guid-based equals, so comparators can
  	 * serve as hash keys. When the original object or its guid is missing, the identity hash is
  	 * used instead.
  	 */
  	public int hashCode() {
  		try {
  			ScheduleScope thisOrig = (ScheduleScope)getOriginalObject();
  			return thisOrig.getGuid().hashCode();
  		}
  		catch (Exception e) {
  			return super.hashCode();
  		}
  	}
  	
  	/**
  	 * Produces the class name followed by the guid, for example "...ScheduleScopeCompare of
  	 * guid:g1". compareObject uses this in its "compared already" debug line. Any failure while
  	 * reading the guid falls back to Object.toString.
  	 */
  	public String toString() {
  		try {
  			return getClass().getName() + " of guid:" + ((ScheduleScope)getOriginalObject()).getGuid();
  		}
  		catch (Exception e) {
  			return super.toString();
  		}
  	}
  	

  	/**
  	 * Decides whether this scope and obj describe the same scope by two key attributes, scopeGuid
  	 * and then scheduleGuid. Both must be present on both sides and equal under equals. The array
  	 * comparison in other comparators calls this to pair list elements before comparing them in
  	 * depth.
  	 */
  	public boolean similarObject(ICompare obj) {
  		
  		// A null partner can never match, and it returns before the logging below would
  		// dereference it.
  		if (obj == null) return false;
  		
  		// The guids are read only for logging. The try keeps a missing object or guid from
  		// stopping the check, so that failure surfaces in the blocks below instead.
  		try {
  			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
  		}
  		catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		
  		// Flips to true at the first key that is missing or unequal. Each later key block runs
  		// only while it is still false, so the check stops at the first mismatch.
  		boolean notSimilar = false;

  		// ********** Evaluating key scalar attribute: scopeGuid
		 logger.debug("attribute name: scopeGuid");
		if (notSimilar == false) {			
  			try {
  				Object left = null;
  				Object right = null;
  				// The value is read only when the presence flag is set. An absent attribute leaves
  				// its side null, and the null test below treats that as not similar, even when
  				// both sides lack it.
  				if ((((ScheduleScope)getOriginalObject()).hasScopeGuid())) {
  					left = ((ScheduleScope)getOriginalObject()).getScopeGuid();
  					logger.debug("left=" + left);
  				}
				if ((((ScheduleScope)(obj.getOriginalObject())).hasScopeGuid())) {
					right = ((ScheduleScope)(obj.getOriginalObject())).getScopeGuid();
					logger.debug("right=" + right);
				}
				// Example: left scopeGuid "s1" and right scopeGuid "s1" keep notSimilar false and
				// go on to scheduleGuid. "s1" against "s2", or "s1" against an absent value, sets
				// it to true.
				if (left == null || right == null)
					notSimilar = true;
				else
					if (!(left.equals(right))) {						
						notSimilar = true;	// same scalar attr, use equals
					}				
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
                  	
  		// ********** Evaluating key scalar attribute: scheduleGuid
		 logger.debug("attribute name: scheduleGuid");
		// scheduleGuid is checked only when scopeGuid already matched. It follows the same rules:
		// missing on either side, or unequal, means not similar.
		if (notSimilar == false) {			
  			try {
  				Object left = null;
  				Object right = null;
  				if ((((ScheduleScope)getOriginalObject()).hasScheduleGuid())) {
  					left = ((ScheduleScope)getOriginalObject()).getScheduleGuid();
  					logger.debug("left=" + left);
  				}
				if ((((ScheduleScope)(obj.getOriginalObject())).hasScheduleGuid())) {
					right = ((ScheduleScope)(obj.getOriginalObject())).getScheduleGuid();
					logger.debug("right=" + right);
				}
				if (left == null || right == null)
					notSimilar = true;
				else
					if (!(left.equals(right))) {						
						notSimilar = true;	// same scalar attr, use equals
					}				
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
                  	
		// Returns true only when both scopeGuid and scheduleGuid are present and equal on both
		// sides.
		if (notSimilar)
			return false;
		else
			return true;
  	}
  	
  	/**
  	 * Compares the scheduleGuid values of this object and obj, and adds a PrimitiveCompareResults
  	 * under "scheduleGuid" only on a difference. The other scalar object-valued attributes below
  	 * use the same decision table: one side absent, both absent, or both present and compared with
  	 * equals.
  	 */
  	void compareAttribute_scheduleGuid(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
  		try {
  			Object left = null;
  			Object right = null;
  			if ((((ScheduleScope)getOriginalObject()).hasScheduleGuid())) {
  				left = ((ScheduleScope)getOriginalObject()).getScheduleGuid();
  				logger.debug("left=" + left);
  			}
			if ((((ScheduleScope)(obj.getOriginalObject())).hasScheduleGuid())) {
				right = ((ScheduleScope)(obj.getOriginalObject())).getScheduleGuid();
				logger.debug("right=" + right);
			}
			// Example: left "g1" with right absent adds ("g1", null) under "scheduleGuid". Left
			// absent with right "g2" adds (null, "g2"). The null marks the side that lacks the
			// value.
			if (left == null && right != null)
				results.addNestedResults("scheduleGuid", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("scheduleGuid", new PrimitiveCompareResults(left, null));
			else if (left == null && right == null)
				return;
			else {
				// Both sides are present, so equals on the left value decides. Equal values add
				// nothing to results.
				boolean isSimilarObject = left.equals(right);
				if (isSimilarObject == false)
				{
					logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "scheduleGuid");
					results.addNestedResults("scheduleGuid", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			// A failure is logged and swallowed. This attribute then adds no entry, and
			// compareObject goes on with the next attribute.
			logger.error(e.toString(), e);
		}
  	}
  	
  	/**
  	 * Same decision table as scheduleGuid, applied to scopeGuid and recorded under "scopeGuid".
  	 */
  	void compareAttribute_scopeGuid(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
  		try {
  			Object left = null;
  			Object right = null;
  			if ((((ScheduleScope)getOriginalObject()).hasScopeGuid())) {
  				left = ((ScheduleScope)getOriginalObject()).getScopeGuid();
  				logger.debug("left=" + left);
  			}
			if ((((ScheduleScope)(obj.getOriginalObject())).hasScopeGuid())) {
				right = ((ScheduleScope)(obj.getOriginalObject())).getScopeGuid();
				logger.debug("right=" + right);
			}
			if (left == null && right != null)
				results.addNestedResults("scopeGuid", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("scopeGuid", new PrimitiveCompareResults(left, null));
			else if (left == null && right == null)
				return;
			else {
				boolean isSimilarObject = left.equals(right);
				if (isSimilarObject == false)
				{
					logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "scopeGuid");
					results.addNestedResults("scopeGuid", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}
 
  	/**
  	 * Compares the referenced organizational entity. When only one side has it, an
  	 * ObjectCompareResults is recorded. When the entities differ, they are compared in depth
  	 * through a comparator class picked by reflection. When that finds no attribute difference,
  	 * the method checks whether a difference in their model interfaces should still be reported as
  	 * "Object Class Type".
  	 */
  	void compareAttribute_orgEntity(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
  		try {
  			Object left = null;
  			Object right = null;
  			if ((((ScheduleScope)getOriginalObject()).hasOrgEntity())) {
  				left = ((ScheduleScope)getOriginalObject()).getOrgEntity();
  				logger.debug("left=" + left);
  			}
			if ((((ScheduleScope)(obj.getOriginalObject())).hasOrgEntity())) {
				right = ((ScheduleScope)(obj.getOriginalObject())).getOrgEntity();
				logger.debug("right=" + right);
			}
			// A one-sided entity is recorded as an ObjectCompareResults with null on the missing
			// side, not as a primitive result, because the value is a model object. The method
			// returns at once because there is nothing to recurse into.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
				return;
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
				return;
			}
			else if ((left == null && right == null) || CompareUtil.isSameObject((ModelObject)left, (ModelObject) right)) 
				return;
			else {
				// The model interfaces of the two entities, not their implementation classes,
				// decide which comparator is used and which of the class-relation cases below
				// applies.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// Root of the type hierarchy that CompareUtil measures both interfaces against
				// when it chooses a comparator class and a relation case.
				String rootClass = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClass);

  				// Only the first key the map's iterator yields is used. That key is the relation
  				// case for the switch below, and its value is the comparator class name.
  				Set keys = compareClassInfo.keySet();
  				Iterator iter = keys.iterator();
  				Integer compareCase = (Integer)iter.next();
  				String compareClassName = compareClassInfo.get(compareCase);
  				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
  				ICompare compareLeft = null;
  				// Both sides get an instance of the same comparator class, so that comparator's
  				// compareObject receives a partner of its own type.
  				compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
  				compareLeft.setOriginalObject((ModelObject)left);
  				ICompare compareRight = null;
  				compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute " + "orgEntity");
				// refMap is passed down so that a nested comparison that leads back to a pair
				// already being compared returns early instead of recursing without end.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any attribute difference in the nested comparison is enough. It is attached
				// under "orgEntity", and the class-type checks are skipped.
				if (r.isEmpty() != true)
					results.addNestedResults("orgEntity", r);
				else {
  					// Reached when the shared comparator found the two entities equal on the
  					// attributes it knows. The switch then decides, from the relation case,
  					// whether a difference in interface type hides attributes that only the more
  					// specific type carries.
  					boolean diff = false;
  					String leftCompareClassName = null;
  					String rightCompareClassName = null;
  					Class sClass;
  					Class rootCls;
  					boolean ctd;
					switch (compareCase.intValue())
  					{
                    		// Both entities have the same interface, so an empty nested result
                    		// really means no difference, and nothing is added.
                    		case 1 : 
                    			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    			break;
                    		// The left interface is an ancestor of the right one. If the right
                    		// entity has any attribute set as seen by the comparator of its own
                    		// actual type, the pair is reported with an "Object Class Type" entry
                    		// of (left type name, right type name).
                    		case 2 :
                    			//check right has subset of left instance's attr set
                    			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    			compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                    			compareRight.setOriginalObject((ModelObject)right);
                    			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                				if (diff) {
          							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                					results.addNestedResults("orgEntity", r);
                				}
                				else {
                					// Otherwise the method climbs the right type's
                					// super-interfaces toward the left type. At each level it asks
                					// that level's comparator whether the right entity has any
                					// attribute set there.
                					sClass = rightActualClass;
                					logger.trace("sClass name: " + sClass.getName());
                					rootCls = Class.forName(leftActualClass.getName());
									ctd = true;
                					// Each round reads the interfaces of sClass. The for loop
                					// below replaces sClass with each interface it visits, so the
                					// next round climbs from the last interface reached.
                					while (ctd) {
                						Class[] supers = sClass.getInterfaces();
                						// A type with no super-interfaces ends the walk: the for
                						// loop does not run and the while loop exits.
                						if (supers.length == 0) ctd = false;
  										for (int i=0; i<supers.length; i++) {
  											logger.trace("supers[" + i + "] name: " + supers[i].getName());
  											// Reaching the left type itself without finding a set
  											// attribute means the values are equal but the types
  											// differ. This is only logged as a warning, and the
  											// walk stops.
  											if (supers[i].getName().equals(rootCls.getName())) {
  					                  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
  												ctd = false;
  												break;
  											}
  											sClass = supers[i];
  											// An interface outside the root's hierarchy is
  											// skipped. If even the last interface at this level is
  											// outside, the walk stops with a warning.
  											if (!(rootCls.isAssignableFrom(sClass))) {
  												if (i == (supers.length - 1)) {
  													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
  													ctd = false;
  												}
  											}
  											else {
	  											// For an interface within the root's hierarchy, its
	  											// comparator is created for the right entity and
	  											// checked with hasNotNullAttr.
	  											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
  												compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
  												compareRight.setOriginalObject((ModelObject)right);
  												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
  											}
  											// The first level that shows a set attribute records
  											// the "Object Class Type" entry and stops both loops.
  											// Example: right R extends M, which extends left L.
  											// R's interfaces are [M], and M is checked. If M
  											// reports nothing, the next round sees [L], which is
  											// the root, so a warning is logged.
  											if (diff) {
          										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                								results.addNestedResults("orgEntity", r);
 												ctd = false;
  												break;
  											}
  										}
                					}
                				}
                				break;
                    		// The mirror of case 2, with the right interface as the ancestor. The
                    		// left entity's own type is checked first, and then its
                    		// super-interfaces are climbed toward the right type.
                    		case 3 :
                    			// check left has subset of right instance's attr set
                    			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    			compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                    			compareLeft.setOriginalObject((ModelObject)left);
                    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                				if (diff) {
          							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                					results.addNestedResults("orgEntity", r);
                				}
                				else {
                					// Same walk as in case 2, but starting from the left type,
                					// with the right type as the stopping root and the left entity
                					// as the object being checked.
                					sClass = leftActualClass;
                					logger.trace("sClass name: " + sClass.getName());
                					rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
                					while (ctd) {
                						Class[] supers = sClass.getInterfaces();
                						if (supers.length == 0) ctd = false;
  										for (int i=0; i<supers.length; i++) {
  											logger.trace("supers[" + i + "] name: " + supers[i].getName());
  											if (supers[i].getName().equals(rootCls.getName())) {
  					                  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
  												ctd = false;
  												break;
  											}
  											sClass = supers[i];
  											if (!(rootCls.isAssignableFrom(sClass))) {
  												if (i == (supers.length - 1)) {
  													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
  													ctd = false;
  												}
  											}
  											else {
	  											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
  												compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
  												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										     }
  											if (diff) {
          										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                								results.addNestedResults("orgEntity", r);
  												ctd = false;
  												break;
  											}
  										}
                					}
                				}
                				break;
                    		// The two interfaces are siblings under the root. The left entity's
                    		// actual comparator is tried first, then the right's. The first that
                    		// finds a set attribute records "Object Class Type". If neither does,
                    		// only a warning is logged.
                    		case 4 :
                    			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    			compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                    			compareLeft.setOriginalObject((ModelObject)left);
                    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                				if (diff) {
          							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                					results.addNestedResults("orgEntity", r);
                				}
                				else {
                					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                					compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                					compareRight.setOriginalObject((ModelObject)right);
                					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                					if (diff) {
	          							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	            					results.addNestedResults("orgEntity", r);
                					}
                					else {
                						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                					}
                				}
                				break;
                    		// The branches above already return for a null side, so this case only
                    		// logs.
                    		case 5 :
                    			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    			break;
                    		// A relation between the two types that this code does not handle is
                    		// logged, and no entry is added for it.
                    		case 6 :
                    			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    			break;
                		}
  				}
  			}
		}
		catch (Exception e) {
			// Failures such as an unknown comparator class name or a failed reflective
			// instantiation are logged here. Entries already added to results stay, and
			// compareObject goes on with the next attribute.
			logger.error(e.toString(), e);
		}
  	}
  	
  	/**
  	 * The presence flags decide first, and the values are read only for sides that have them.
  	 * Example: left set and right unset adds (leftValue, null). Both set adds (left, right) only
  	 * when != finds them different. Neither set adds nothing.
  	 */
  	void compareAttribute_oslcChangeRegistrationTime(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
  		try {
  			boolean left = ((ScheduleScope)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((ScheduleScope)(obj.getOriginalObject())).hasOslcChangeRegistrationTime();
			// Neither side has the attribute, so it counts as equal and nothing is recorded.
			if (left || right) {
				if (left == false && right == true)
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ScheduleScope)(obj.getOriginalObject())).getOslcChangeRegistrationTime()));
				else
					if (left == true && right == false)
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ScheduleScope)getOriginalObject()).getOslcChangeRegistrationTime(), null));
					else
						if (((ScheduleScope)getOriginalObject()).getOslcChangeRegistrationTime() != ((ScheduleScope)(obj.getOriginalObject())).getOslcChangeRegistrationTime()) {
		  					logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "oslcChangeRegistrationTime");
		  					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ScheduleScope)getOriginalObject()).getOslcChangeRegistrationTime(), ((ScheduleScope)(obj.getOriginalObject())).getOslcChangeRegistrationTime()));
		  				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}
  	
  	/**
  	 * Same presence-flag rules as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
  	 */
  	void compareAttribute_oslcRegistrationTime(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
  		try {
  			boolean left = ((ScheduleScope)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((ScheduleScope)(obj.getOriginalObject())).hasOslcRegistrationTime();
			if (left || right) {
				if (left == false && right == true)
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ScheduleScope)(obj.getOriginalObject())).getOslcRegistrationTime()));
				else
					if (left == true && right == false)
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ScheduleScope)getOriginalObject()).getOslcRegistrationTime(), null));
					else
						if (((ScheduleScope)getOriginalObject()).getOslcRegistrationTime() != ((ScheduleScope)(obj.getOriginalObject())).getOslcRegistrationTime()) {
		  					logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "oslcRegistrationTime");
		  					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ScheduleScope)getOriginalObject()).getOslcRegistrationTime(), ((ScheduleScope)(obj.getOriginalObject())).getOslcRegistrationTime()));
		  				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}
  	
  	/**
  	 * Pairs up the service instance arrays of both scopes. Identical or similar elements are
  	 * matched and compared in depth. Leftovers are reported as left-only or right-only entries of
  	 * one ArrayCompareResults under "serviceInstances".
  	 */
  	void compareAttribute_serviceInstances(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
		 // The start time is taken so the debug line at the end can report how long the array
		 // comparison took, in milliseconds.
		 long starttime = System.currentTimeMillis();
		 
  		// Collects three kinds of entries: left-only elements, right-only elements, and matched
  		// pairs with differences. It is attached to results only if at least one entry was added.
  		ArrayCompareResults arrayCmp = new ArrayCompareResults();
  		Object[] leftArray = null;
  		Object[] rightArray = null;
		try {
	  		if ((((ScheduleScope)getOriginalObject()).hasServiceInstances())) {
				leftArray = ((ScheduleScope)getOriginalObject()).getServiceInstances();
			}
			if ((((ScheduleScope)(obj.getOriginalObject())).hasServiceInstances())) {
				rightArray = ((ScheduleScope)(obj.getOriginalObject())).getServiceInstances();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A null array and an empty array are treated alike, so both sides empty records
			// nothing.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
				;
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)(leftArray[li]));
					logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "serviceInstances" + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if ((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0)) {
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)(rightArray[ri]));
					logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "serviceInstances" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else {
				// Both sides have elements. Each left element is paired with at most one right
				// element, and paired elements are taken out of the working lists.
				logger.debug("serviceInstances" + "(com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				// Both loops run from the end of the list, so removing the current element does
				// not shift the indexes still to be visited.
				for (int li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						// The same object on both sides needs no comparison. Both are dropped from
						// the lists and nothing is recorded.
						boolean isSameObject = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
						if (isSameObject) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else {
							logger.trace("(" + "serviceInstances" + "same object NOT found.");
						}
						//************************** begin  find similar object for compare
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						String rootClass = "com.seldelor.platform.model.topology.service.ServiceInstance";
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClass);
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
					  	Integer compareCase = (Integer)iter.next();
					  	String compareClassName = compareClassInfo.get(compareCase);
					  	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					  	compareLeft = null;
					 	compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
					  	compareLeft.setOriginalObject((ModelObject)left);
					  	compareRight = null;
					  	compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(" + "serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					  	// A pair that the comparator's similarObject rejects is not a match. The
					  	// next right element is tried, and a left element with no similar partner
					  	// ends up as left-only.
					  	if (!(compareLeft.similarObject(compareRight)))
							continue;
					  	
					    //************************** end
					    
						logger.debug("****** calling compareObject for attribute " + "serviceInstances");
						// Similar elements are compared attribute by attribute, and refMap is
						// shared so that cycles through nested objects stop early.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					    // A non-empty comparison becomes a matched entry in arrayCmp.
					    if (r.isEmpty() != true)
	  						arrayCmp.addNestedResultsMatch(r);
	  					else {
		  					// An empty comparison goes through the same class-relation checks as
		  					// orgEntity. Any "Object Class Type" finding is added to arrayCmp as a
		  					// matched entry instead of going under an attribute name.
		  					boolean diff = false;
		  					String leftCompareClassName = null;
		  					String rightCompareClassName = null;
		  					Class sClass;
		  					Class rootCls;
		  					boolean ctd;
							switch (compareCase.intValue())
		  					{
		                    	case 1 : 
		                    			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                    			break;
		                    	case 2 :
		                    			//check right has subset of left instance's attr set
		                    			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		                    			compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
		                    			compareRight.setOriginalObject((ModelObject)right);
		                    			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
		                				if (diff) {
		          							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                					arrayCmp.addNestedResultsMatch(r);
		                				}
		                				else {
		                					sClass = rightActualClass;
		                					logger.trace("sClass name: " + sClass.getName());
		                					rootCls = Class.forName(leftActualClass.getName());
											ctd = true;
		                					while (ctd) {
		                						Class[] supers = sClass.getInterfaces();
		                						if (supers.length == 0) ctd = false;
		  										for (int i=0; i<supers.length; i++) {
		  											logger.trace("supers[" + i + "] name: " + supers[i].getName());
		  											if (supers[i].getName().equals(rootCls.getName())) {
		  					                  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		  												ctd = false;
		  												break;
		  											}
		  											sClass = supers[i];
		  											if (!(rootCls.isAssignableFrom(sClass))) {
		  												if (i == (supers.length - 1)) {
		  													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		  													ctd = false;
		  												}
		  											}
		  											else {
			  											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		  												compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
		  												compareRight.setOriginalObject((ModelObject)right);
		  												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		  											}
		  											if (diff) {
		          										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                								arrayCmp.addNestedResultsMatch(r);
		 												ctd = false;
		  												break;
		  											}
		  										}
		                					}
		                				}
		                				break;
		                    	case 3 :
		                    			// check left has subset of right instance's attr set
		                    			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                    			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                    			compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
		                    			compareLeft.setOriginalObject((ModelObject)left);
		                    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
		                				if (diff) {
		          							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                					arrayCmp.addNestedResultsMatch(r);
		                				}
		                				else {
		                					sClass = leftActualClass;
		                					logger.trace("sClass name: " + sClass.getName());
		                					rootCls = Class.forName(rightActualClass.getName());
											ctd = true;
		                					while (ctd) {
		                						Class[] supers = sClass.getInterfaces();
		                						if (supers.length == 0) ctd = false;
		  										for (int i=0; i<supers.length; i++) {
		  											logger.trace("supers[" + i + "] name: " + supers[i].getName());
		  											if (supers[i].getName().equals(rootCls.getName())) {
		  					                  			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		  												ctd = false;
		  												break;
		  											}
		  											sClass = supers[i];
		  											if (!(rootCls.isAssignableFrom(sClass))) {
		  												if (i == (supers.length - 1)) {
		  													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		  													ctd = false;
		  												}
		  											}
		  											else {
			  											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		  												compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
		  												compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												     }
		  											if (diff) {
		          										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                								arrayCmp.addNestedResultsMatch(r);
		  												ctd = false;
		  												break;
		  											}
		  										}
		                					}
		                				}
		                				break;
		                    	case 4 :
		                    			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		                    			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                    			compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
		                    			compareLeft.setOriginalObject((ModelObject)left);
		                    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
		                				if (diff) {
		          							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                					arrayCmp.addNestedResultsMatch(r);
		                				}
		                				else {
		                					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		                					compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
		                					compareRight.setOriginalObject((ModelObject)right);
		                					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
		                					if (diff) {
		          								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    	            					arrayCmp.addNestedResultsMatch(r);
		                					}
		                					else {
		                						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                					}
		                				}
		                				break;
		                    	case 5 :
		                    			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		                    			break;
		                    	case 6 :
		                    			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                    			break;
		                	} //switch
		    			} // else
					    
					    // A similar pair is consumed whether or not differences were found. Both
					    // elements are removed, and the inner loop ends so the next left element
					    // starts a fresh search.
					    logger.debug("(" + "serviceInstances" + "similar object found.  shrinking list.");
					    logger.debug("removing left: " + left);
					    leftList.remove(left);
					    logger.debug("removing right: " + right);
					    rightList.remove(right);
					    matchFound = true;
					    break;
	    			} // for ri
				    // No right element was identical or similar, so this left element is reported
				    // as present only on the left.
				    if (matchFound == false) {
				    	compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
				    	logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "serviceInstances" + ", right missing");
				    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} // for li
				
		    	logger.debug("(" + "serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			    // Right elements still in the list matched no left element and are reported as
			    // right-only. Example: left [A, B] and right [B', C] with B similar to B' yields
			    // the B/B' comparison, A as left-only and C as right-only.
			    for (int ri=rightList.size()-1; ri>=0; ri--) {
				    compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)(rightList.get(ri)));
				    logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "serviceInstances" + ", left missing");
				    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			    }
			} // else    	    	    	   	
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		if (!(arrayCmp.isEmpty())) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "serviceInstances" + "(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare" + ") exec time: " + (endtime - starttime));
  	}
  	
  	/**
  	 * Compares XA through String.valueOf of each side, so two distinct values with the same text
  	 * form count as equal. Presence flags decide the one-sided cases first, as for the time
  	 * attributes.
  	 */
  	void compareAttribute_XA(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
  		try {
  			boolean left = ((ScheduleScope)getOriginalObject()).hasXA();
			boolean right = ((ScheduleScope)(obj.getOriginalObject())).hasXA();
			if (left || right) {
				if (left == false && right == true)
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ScheduleScope)(obj.getOriginalObject())).getXA()));
				else
					if (left == true && right == false)
						results.addNestedResults("XA", new PrimitiveCompareResults(((ScheduleScope)getOriginalObject()).getXA(), null));
					else
						if (!String.valueOf(((ScheduleScope)getOriginalObject()).getXA()).equals(String.valueOf(((ScheduleScope)(obj.getOriginalObject())).getXA()))) {
		  					logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "XA");
		  					results.addNestedResults("XA", new PrimitiveCompareResults(((ScheduleScope)getOriginalObject()).getXA(), ((ScheduleScope)(obj.getOriginalObject())).getXA()));
		  				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}
  	
  	/**
  	 * Same text-form comparison as XA, applied to XD and recorded under "XD".
  	 */
  	void compareAttribute_XD(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
  		try {
  			boolean left = ((ScheduleScope)getOriginalObject()).hasXD();
			boolean right = ((ScheduleScope)(obj.getOriginalObject())).hasXD();
			if (left || right) {
				if (left == false && right == true)
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ScheduleScope)(obj.getOriginalObject())).getXD()));
				else
					if (left == true && right == false)
						results.addNestedResults("XD", new PrimitiveCompareResults(((ScheduleScope)getOriginalObject()).getXD(), null));
					else
						if (!String.valueOf(((ScheduleScope)getOriginalObject()).getXD()).equals(String.valueOf(((ScheduleScope)(obj.getOriginalObject())).getXD()))) {
		  					logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "XD");
		  					results.addNestedResults("XD", new PrimitiveCompareResults(((ScheduleScope)getOriginalObject()).getXD(), ((ScheduleScope)(obj.getOriginalObject())).getXD()));
		  				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}
  
  	/**
  	 * Same decision table as scheduleGuid for addressScope: it is read only when present,
  	 * one-sided values are recorded with a null partner, and both-present values are compared with
  	 * equals.
  	 */
  	void compareAttribute_addressScope(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
		try {
  			Object left = null;
  			Object right = null;
  			if ((((ScheduleScope)getOriginalObject()).hasAddressScope())) {
  				left = ((ScheduleScope)getOriginalObject()).getAddressScope();
  				logger.debug("left=" + left);
  			}
			if ((((ScheduleScope)(obj.getOriginalObject())).hasAddressScope())) {
				right = ((ScheduleScope)(obj.getOriginalObject())).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left == null && right != null)
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				else if (left == null && right == null)
					return;
				else {
					boolean isSimilarObject = left.equals(right);
					if (isSimilarObject == false)
					{
						logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}

  	/**
  	 * adminState follows the presence-flag rules. When both sides have it, the getter results are
  	 * compared with !=, and a difference adds both values.
  	 */
  	void compareAttribute_adminState(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
  		try {
  			boolean left = ((ScheduleScope)getOriginalObject()).hasAdminState();
			boolean right = ((ScheduleScope)(obj.getOriginalObject())).hasAdminState();
			if (left || right) {
				if (left == false && right == true)
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ScheduleScope)(obj.getOriginalObject())).getAdminState()));
				else
					if (left == true && right == false)
						results.addNestedResults("adminState", new PrimitiveCompareResults(((ScheduleScope)getOriginalObject()).getAdminState(), null));
					else
						if (((ScheduleScope)getOriginalObject()).getAdminState() != ((ScheduleScope)(obj.getOriginalObject())).getAdminState()) {
		  					logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "adminState");
		  					results.addNestedResults("adminState", new PrimitiveCompareResults(((ScheduleScope)getOriginalObject()).getAdminState(), ((ScheduleScope)(obj.getOriginalObject())).getAdminState()));
		  				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}
  	
  	/**
  	 * bidiFlag follows the same presence-flag rules as adminState.
  	 */
  	void compareAttribute_bidiFlag(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
  		try {
  			boolean left = ((ScheduleScope)getOriginalObject()).hasBidiFlag();
			boolean right = ((ScheduleScope)(obj.getOriginalObject())).hasBidiFlag();
			if (left || right) {
				if (left == false && right == true)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ScheduleScope)(obj.getOriginalObject())).getBidiFlag()));
				else
					if (left == true && right == false)
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ScheduleScope)getOriginalObject()).getBidiFlag(), null));
					else
						if (((ScheduleScope)getOriginalObject()).getBidiFlag() != ((ScheduleScope)(obj.getOriginalObject())).getBidiFlag()) {
		  					logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "bidiFlag");
		  					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ScheduleScope)getOriginalObject()).getBidiFlag(), ((ScheduleScope)(obj.getOriginalObject())).getBidiFlag()));
		  				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}
  	
  	/**
  	 * bidiFormat uses the scheduleGuid decision table, reading each side only when its presence
  	 * flag is set.
  	 */
  	void compareAttribute_bidiFormat(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
		try {
  			Object left = null;
  			Object right = null;
  			if ((((ScheduleScope)getOriginalObject()).hasBidiFormat())) {
  				left = ((ScheduleScope)getOriginalObject()).getBidiFormat();
  				logger.debug("left=" + left);
  			}
			if ((((ScheduleScope)(obj.getOriginalObject())).hasBidiFormat())) {
				right = ((ScheduleScope)(obj.getOriginalObject())).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left == null && right != null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				else if (left == null && right == null)
					return;
				else {
					boolean isSimilarObject = left.equals(right);
					if (isSimilarObject == false)
					{
						logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}
  	
  	/**
  	 * cmdbSource uses the scheduleGuid decision table, with equals deciding when both sides are
  	 * present.
  	 */
  	void compareAttribute_cmdbSource(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
		try {
  			Object left = null;
  			Object right = null;
  			if ((((ScheduleScope)getOriginalObject()).hasCmdbSource())) {
  				left = ((ScheduleScope)getOriginalObject()).getCmdbSource();
  				logger.debug("left=" + left);
  			}
			if ((((ScheduleScope)(obj.getOriginalObject())).hasCmdbSource())) {
				right = ((ScheduleScope)(obj.getOriginalObject())).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left == null && right != null)
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				else if (left == null && right == null)
					return;
				else {
					boolean isSimilarObject = left.equals(right);
					if (isSimilarObject == false)
					{
						logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}

  	/**
  	 * No presence flag is consulted for createdBy. Both getters are called directly, and a null
  	 * result is treated as absent in the same decision table.
  	 */
  	void compareAttribute_createdBy(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
		try {
  			Object left = null;
  			Object right = null;
			left = ((ScheduleScope)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((ScheduleScope)(obj.getOriginalObject())).getCreatedBy();
			logger.debug("right=" + right);
			if (left == null && right != null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				else if (left == null && right == null)
					return;
				else {
					boolean isSimilarObject = left.equals(right);
					if (isSimilarObject == false)
					{
						logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}

  	/**
  	 * description uses the scheduleGuid decision table. Absent on both sides records nothing.
  	 */
  	void compareAttribute_description(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
		try {
  			Object left = null;
  			Object right = null;
  			if ((((ScheduleScope)getOriginalObject()).hasDescription())) {
  				left = ((ScheduleScope)getOriginalObject()).getDescription();
  				logger.debug("left=" + left);
  			}
			if ((((ScheduleScope)(obj.getOriginalObject())).hasDescription())) {
				right = ((ScheduleScope)(obj.getOriginalObject())).getDescription();
				logger.debug("right=" + right);
			}
			if (left == null && right != null)
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				else if (left == null && right == null)
					return;
				else {
					boolean isSimilarObject = left.equals(right);
					if (isSimilarObject == false)
					{
						logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}

  	/**
  	 * hierarchyDomain uses the scheduleGuid decision table and records differences under
  	 * "hierarchyDomain".
  	 */
  	void compareAttribute_hierarchyDomain(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
		try {
  			Object left = null;
  			Object right = null;
  			if ((((ScheduleScope)getOriginalObject()).hasHierarchyDomain())) {
  				left = ((ScheduleScope)getOriginalObject()).getHierarchyDomain();
  				logger.debug("left=" + left);
  			}
			if ((((ScheduleScope)(obj.getOriginalObject())).hasHierarchyDomain())) {
				right = ((ScheduleScope)(obj.getOriginalObject())).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left == null && right != null)
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				else if (left == null && right == null)
					return;
				else {
					boolean isSimilarObject = left.equals(right);
					if (isSimilarObject == false)
					{
						logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}

  	/**
  	 * hierarchyType uses the scheduleGuid decision table and records differences under
  	 * "hierarchyType".
  	 */
  	void compareAttribute_hierarchyType(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
		try {
  			Object left = null;
  			Object right = null;
  			if ((((ScheduleScope)getOriginalObject()).hasHierarchyType())) {
  				left = ((ScheduleScope)getOriginalObject()).getHierarchyType();
  				logger.debug("left=" + left);
  			}
			if ((((ScheduleScope)(obj.getOriginalObject())).hasHierarchyType())) {
				right = ((ScheduleScope)(obj.getOriginalObject())).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left == null && right != null)
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				else if (left == null && right == null)
					return;
				else {
					boolean isSimilarObject = left.equals(right);
					if (isSimilarObject == false)
					{
						logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}

  	/**
  	 * label uses the scheduleGuid decision table. A one-sided label is recorded with null for the
  	 * missing side.
  	 */
  	void compareAttribute_label(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
		try {
  			Object left = null;
  			Object right = null;
  			if ((((ScheduleScope)getOriginalObject()).hasLabel())) {
  				left = ((ScheduleScope)getOriginalObject()).getLabel();
  				logger.debug("left=" + left);
  			}
			if ((((ScheduleScope)(obj.getOriginalObject())).hasLabel())) {
				right = ((ScheduleScope)(obj.getOriginalObject())).getLabel();
				logger.debug("right=" + right);
			}
			if (left == null && right != null)
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				else if (left == null && right == null)
					return;
				else {
					boolean isSimilarObject = left.equals(right);
					if (isSimilarObject == false)
					{
						logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}

  	/**
  	 * Like createdBy, lastModifiedBy is read without a presence check, and a null getter result
  	 * counts as absent.
  	 */
  	void compareAttribute_lastModifiedBy(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
		try {
  			Object left = null;
  			Object right = null;
			left = ((ScheduleScope)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((ScheduleScope)(obj.getOriginalObject())).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left == null && right != null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				else if (left == null && right == null)
					return;
				else {
					boolean isSimilarObject = left.equals(right);
					if (isSimilarObject == false)
					{
						logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}

  	/**
  	 * Because this body is empty, two scopes that differ only in lastModifiedTime give an empty
  	 * comparison result.
  	 */
  	void compareAttribute_lastModifiedTime(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
		// lastModifiedTime is not compared
	 }

  	/**
  	 * lastStoredTime follows the presence-flag rules of the time attributes, with != deciding when
  	 * both sides have it.
  	 */
  	void compareAttribute_lastStoredTime(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
  		try {
  			boolean left = ((ScheduleScope)getOriginalObject()).hasLastStoredTime();
			boolean right = ((ScheduleScope)(obj.getOriginalObject())).hasLastStoredTime();
			if (left || right) {
				if (left == false && right == true)
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ScheduleScope)(obj.getOriginalObject())).getLastStoredTime()));
				else
					if (left == true && right == false)
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ScheduleScope)getOriginalObject()).getLastStoredTime(), null));
					else
						if (((ScheduleScope)getOriginalObject()).getLastStoredTime() != ((ScheduleScope)(obj.getOriginalObject())).getLastStoredTime()) {
		  					logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "lastStoredTime");
		  					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ScheduleScope)getOriginalObject()).getLastStoredTime(), ((ScheduleScope)(obj.getOriginalObject())).getLastStoredTime()));
		  				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}

  	/**
  	 * locationTag uses the scheduleGuid decision table and records differences under
  	 * "locationTag".
  	 */
  	void compareAttribute_locationTag(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
		try {
  			Object left = null;
  			Object right = null;
  			if ((((ScheduleScope)getOriginalObject()).hasLocationTag())) {
  				left = ((ScheduleScope)getOriginalObject()).getLocationTag();
  				logger.debug("left=" + left);
  			}
			if ((((ScheduleScope)(obj.getOriginalObject())).hasLocationTag())) {
				right = ((ScheduleScope)(obj.getOriginalObject())).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left == null && right != null)
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				else if (left == null && right == null)
					return;
				else {
					boolean isSimilarObject = left.equals(right);
					if (isSimilarObject == false)
					{
						logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}

  	/**
  	 * sourceToken uses the scheduleGuid decision table and records differences under
  	 * "sourceToken".
  	 */
  	void compareAttribute_sourceToken(ScheduleScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  	{
		try {
  			Object left = null;
  			Object right = null;
  			if ((((ScheduleScope)getOriginalObject()).hasSourceToken())) {
  				left = ((ScheduleScope)getOriginalObject()).getSourceToken();
  				logger.debug("left=" + left);
  			}
			if ((((ScheduleScope)(obj.getOriginalObject())).hasSourceToken())) {
				right = ((ScheduleScope)(obj.getOriginalObject())).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left == null && right != null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				else if (left == null && right == null)
					return;
				else {
					boolean isSimilarObject = left.equals(right);
					if (isSimilarObject == false)
					{
						logger.debug("com.seldelor.comparison.discovery.schedule.ScheduleScopeCompare - Diff = " + "sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
  	}

  	 
  /**
   * Each top-level call starts with a fresh map, so pairs are remembered as already compared only
   * within that one comparison tree.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
  		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Builds the result for this pair. It stops early on a pair already in refMap, registers the
   * pair, and then runs every attribute comparison in order, each adding its own nested entry.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();    
	  
    // The model interface names are used only in the debug line. Both sides are resolved before
    // the guid lookup, which is guarded by the try.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
  		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
  	}
  	catch (Exception e) {
  		logger.error(e.toString(), e);
  	}
  	
  	// A pair met again during the same comparison tree gets a newly built result holding just the
  	// two originals, not the stored one. This ends cycles between objects that refer to each
  	// other.
  	if ((refMap.get(this, o)) != null) {
  		logger.debug("this " + this + " and o " + o + " have been compared already");
  		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
  	}
  	
    // load all attributes of both objects before comparing
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();


  	// The pair is registered before any attribute is compared, so nested comparisons that lead
  	// back to this pair hit the early return above.
  	ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
  	refMap.put(this, o, results);
		ScheduleScopeCompare obj;
		try {
			// A partner that is not a ScheduleScopeCompare yields a result with no attribute
			// entries, and the pair stays registered in refMap.
			obj = (ScheduleScopeCompare)o;
		}
		catch (Exception ex) {
				return results;
		}
				
	// The calls run in this order, which is the order their nested entries are added to results.
	compareAttribute_scheduleGuid(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_scopeGuid(obj, results, includeDynamic, includeDeep, refMap);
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
   * Reports whether the wrapped scope has any attribute set, checking them in a fixed order and
   * returning true at the first one found. The class-relation checks in other comparators use this
   * to tell whether a more specific type carries extra data.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: " + (ScheduleScope) getOriginalObject());
  		try {
 			// For object-valued attributes, both the presence flag and a non-null value are
 			// required before the attribute counts as set.
 			if ((((ScheduleScope)getOriginalObject()).hasScheduleGuid())) {
  				logger.trace("scheduleGuid=" + ((ScheduleScope)getOriginalObject()).getScheduleGuid());
  				if (((ScheduleScope)getOriginalObject()).getScheduleGuid() != null) {
  					foundNotNullAttr = true;
  					logger.trace("scheduleGuid is not null");
  					return foundNotNullAttr;
  				}
  			}
 			if ((((ScheduleScope)getOriginalObject()).hasScopeGuid())) {
  				logger.trace("scopeGuid=" + ((ScheduleScope)getOriginalObject()).getScopeGuid());
  				if (((ScheduleScope)getOriginalObject()).getScopeGuid() != null) {
  					foundNotNullAttr = true;
  					logger.trace("scopeGuid is not null");
  					return foundNotNullAttr;
  				}
  			}
 			if ((((ScheduleScope)getOriginalObject()).hasOrgEntity())) {
  				logger.trace("orgEntity=" + ((ScheduleScope)getOriginalObject()).getOrgEntity());
  				if (((ScheduleScope)getOriginalObject()).getOrgEntity() != null) {
  					foundNotNullAttr = true;
  					logger.trace("orgEntity is not null");
  					return foundNotNullAttr;
  				}
  			}
 			// For attributes such as this time, adminState, bidiFlag and lastStoredTime, the
 			// presence flag alone makes the attribute count as set, because the value is never
 			// tested for null.
 			if ((((ScheduleScope)getOriginalObject()).hasOslcChangeRegistrationTime())) {
  				logger.trace("oslcChangeRegistrationTime=" + ((ScheduleScope)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
 			if ((((ScheduleScope)getOriginalObject()).hasOslcRegistrationTime())) {
  				logger.trace("oslcRegistrationTime=" + ((ScheduleScope)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
 			// A service instance array counts as set only when it is non-null and has at least one
 			// element, so an empty array is treated like an absent one.
 			if ((((ScheduleScope)getOriginalObject()).hasServiceInstances())) {
  				logger.trace("serviceInstances=" + ((ScheduleScope)getOriginalObject()).getServiceInstances());
  				logger.trace("serviceInstances array length=" + (((ScheduleScope)getOriginalObject()).getServiceInstances() == null ? null : ((ScheduleScope)getOriginalObject()).getServiceInstances().length));
  				if (((ScheduleScope)getOriginalObject()).getServiceInstances() != null && ((ScheduleScope)getOriginalObject()).getServiceInstances().length != 0) { 
  					foundNotNullAttr = true;
  					logger.trace("serviceInstances is not null");
  					return foundNotNullAttr;
  				}
  			}
 			if ((((ScheduleScope)getOriginalObject()).hasXA())) {
  				logger.trace("XA=" + ((ScheduleScope)getOriginalObject()).getXA());
  				if (((ScheduleScope)getOriginalObject()).getXA() != null) {
  					foundNotNullAttr = true;
  					logger.trace("XA is not null");
  					return foundNotNullAttr;
  				}
  			}
 			if ((((ScheduleScope)getOriginalObject()).hasXD())) {
  				logger.trace("XD=" + ((ScheduleScope)getOriginalObject()).getXD());
  				if (((ScheduleScope)getOriginalObject()).getXD() != null) {
  					foundNotNullAttr = true;
  					logger.trace("XD is not null");
  					return foundNotNullAttr;
  				}
  			}
 			if ((((ScheduleScope)getOriginalObject()).hasAddressScope())) {
  				logger.trace("addressScope=" + ((ScheduleScope)getOriginalObject()).getAddressScope());
  				if (((ScheduleScope)getOriginalObject()).getAddressScope() != null) {
  					foundNotNullAttr = true;
  					logger.trace("addressScope is not null");
  					return foundNotNullAttr;
  				}
  			}
 			if ((((ScheduleScope)getOriginalObject()).hasAdminState())) {
  				logger.trace("adminState=" + ((ScheduleScope)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
 			if ((((ScheduleScope)getOriginalObject()).hasBidiFlag())) {
  				logger.trace("bidiFlag=" + ((ScheduleScope)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
 			if ((((ScheduleScope)getOriginalObject()).hasBidiFormat())) {
  				logger.trace("bidiFormat=" + ((ScheduleScope)getOriginalObject()).getBidiFormat());
  				if (((ScheduleScope)getOriginalObject()).getBidiFormat() != null) {
  					foundNotNullAttr = true;
  					logger.trace("bidiFormat is not null");
  					return foundNotNullAttr;
  				}
  			}
 			if ((((ScheduleScope)getOriginalObject()).hasCmdbSource())) {
  				logger.trace("cmdbSource=" + ((ScheduleScope)getOriginalObject()).getCmdbSource());
  				if (((ScheduleScope)getOriginalObject()).getCmdbSource() != null) {
  					foundNotNullAttr = true;
  					logger.trace("cmdbSource is not null");
  					return foundNotNullAttr;
  				}
  			}
 			// createdBy and lastModifiedBy have no presence check here. A non-null getter result
 			// alone makes them count as set.
 			logger.trace("createdBy=" + ((ScheduleScope)getOriginalObject()).getCreatedBy());
 				if (((ScheduleScope)getOriginalObject()).getCreatedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
					return foundNotNullAttr;
				}
 			if ((((ScheduleScope)getOriginalObject()).hasDescription())) {
  				logger.trace("description=" + ((ScheduleScope)getOriginalObject()).getDescription());
  				if (((ScheduleScope)getOriginalObject()).getDescription() != null) {
  					foundNotNullAttr = true;
  					logger.trace("description is not null");
  					return foundNotNullAttr;
  				}
  			}
 			if ((((ScheduleScope)getOriginalObject()).hasHierarchyDomain())) {
  				logger.trace("hierarchyDomain=" + ((ScheduleScope)getOriginalObject()).getHierarchyDomain());
  				if (((ScheduleScope)getOriginalObject()).getHierarchyDomain() != null) {
  					foundNotNullAttr = true;
  					logger.trace("hierarchyDomain is not null");
  					return foundNotNullAttr;
  				}
  			}
 			if ((((ScheduleScope)getOriginalObject()).hasHierarchyType())) {
  				logger.trace("hierarchyType=" + ((ScheduleScope)getOriginalObject()).getHierarchyType());
  				if (((ScheduleScope)getOriginalObject()).getHierarchyType() != null) {
  					foundNotNullAttr = true;
  					logger.trace("hierarchyType is not null");
  					return foundNotNullAttr;
  				}
  			}
 			if ((((ScheduleScope)getOriginalObject()).hasLabel())) {
  				logger.trace("label=" + ((ScheduleScope)getOriginalObject()).getLabel());
  				if (((ScheduleScope)getOriginalObject()).getLabel() != null) {
  					foundNotNullAttr = true;
  					logger.trace("label is not null");
  					return foundNotNullAttr;
  				}
  			}
 			logger.trace("lastModifiedBy=" + ((ScheduleScope)getOriginalObject()).getLastModifiedBy());
 				if (((ScheduleScope)getOriginalObject()).getLastModifiedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
				}
 			if ((((ScheduleScope)getOriginalObject()).hasLastStoredTime())) {
  				logger.trace("lastStoredTime=" + ((ScheduleScope)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
 			if ((((ScheduleScope)getOriginalObject()).hasLocationTag())) {
  				logger.trace("locationTag=" + ((ScheduleScope)getOriginalObject()).getLocationTag());
  				if (((ScheduleScope)getOriginalObject()).getLocationTag() != null) {
  					foundNotNullAttr = true;
  					logger.trace("locationTag is not null");
  					return foundNotNullAttr;
  				}
  			}
 			if ((((ScheduleScope)getOriginalObject()).hasSourceToken())) {
  				logger.trace("sourceToken=" + ((ScheduleScope)getOriginalObject()).getSourceToken());
  				if (((ScheduleScope)getOriginalObject()).getSourceToken() != null) {
  					foundNotNullAttr = true;
  					logger.trace("sourceToken is not null");
  					return foundNotNullAttr;
  				}
  			}
  		}
  		catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  		// Also false when no attribute is set.
  		return foundNotNullAttr;
	}
}
