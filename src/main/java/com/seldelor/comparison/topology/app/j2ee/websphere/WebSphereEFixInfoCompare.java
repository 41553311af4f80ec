/*
 * Compares two WebSphereEFixInfo model objects attribute by attribute and gathers the differences
 * into an ObjectCompareResults tree keyed by attribute name. compareObject is the entry point. It
 * checks the shared refMap so that a pair already being compared is not compared again, and
 * records its own results there before going deeper. It then calls each compareAttribute_ method
 * in a fixed order, all writing into the same results. Plain attributes are compared by presence
 * and equality, while orgEntity and serviceInstances hand off to comparator classes that
 * CompareUtil names and reflection creates. similarObject pairs objects by EFixId, and
 * hasNotNullAttr tells those hand-off branches whether a subtype carries any value.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one model object. In every comparison this instance is the left side and the
 * argument is the right side, and every attribute method reads both sides through
 * getOriginalObject and casts them to WebSphereEFixInfo.
 */
public class WebSphereEFixInfoCompare extends ICompare {

	/**
	 * A single static logger serves all instances. Debug output records each value read and each
	 * difference found, and trace output follows the hasNotNullAttr scan and the interface walks.
	 */
	private static Logger logger = LogFactory.getLogger(WebSphereEFixInfoCompare.class);
	
	/**
	 * The wrapped object, which stays null after the no-argument constructor until
	 * setOriginalObject is called. While it is null, equals and similarObject return false,
	 * hasNotNullAttr returns false, and hashCode and toString fall back to the Object defaults,
	 * because each of them catches the resulting exception.
	 */
	private WebSphereEFixInfo originalObject = null;

	/**
	 * Wraps the given object directly. The serviceInstances comparison uses this form with
	 * ServiceInstanceCompare to build its left-only and right-only entries.
	 */
	public WebSphereEFixInfoCompare(WebSphereEFixInfo originalObject) {
		super();
		this.originalObject = originalObject;
	}
	
	/**
	 * The no-argument form lets a comparator be created reflectively, as this file does with
	 * Class.forName(...).newInstance(). setOriginalObject must be called afterwards, before any
	 * comparison.
	 */
	public WebSphereEFixInfoCompare() {
		super();
	}

	/**
	 * The cast happens here, so passing a ModelObject that is not a WebSphereEFixInfo throws
	 * ClassCastException at set time rather than later inside a comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (WebSphereEFixInfo)mo;
	}
	
	/**
	 * Returns the object typed as ModelObject, so code holding only an ICompare can read GUIDs and
	 * interfaces. The attribute methods cast it back to WebSphereEFixInfo.
	 */
	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}
	
	/**
	 * Two comparators are equal when the string forms of their wrapped objects' GUIDs match. Any
	 * failure gives false instead of throwing.
	 */
	public boolean equals(Object obj)
	{
		try {
			// Because the code casts instead of checking with instanceof, an argument that is not
			// an ICompare falls into the catch and gives false. A null argument passes the cast
			// but fails at getOriginalObject, which also gives false.
			ICompare o = (ICompare)obj;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = o.getOriginalObject();
			String leftGuid = thisOrig.getGuid().toString();
			String rightGuid = thatOrig.getGuid().toString();
			// Only the GUID text is compared, so two comparators of different classes that wrap
			// objects with the same GUID count as equal.
			return leftGuid.equals(rightGuid);
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * Hashes the same GUID string that equals compares, so comparators that are equal by GUID
	 * share a hash. Without an original object or a GUID, it falls back to the identity hash.
	 */
	public int hashCode()
	{
		try {
			ModelObject thisOrig = this.getOriginalObject();
			String guid = thisOrig.getGuid().toString();	
			return guid.hashCode();
		}
		catch(Exception ex)
		{
			return super.hashCode();
		}
	}
		
	/**
	 * Used in the debug logs of the orgEntity and serviceInstances matching. String concatenation
	 * prints a null GUID as "null", while a missing original object throws and falls back to
	 * Object.toString.
	 */
	public String toString()
	{
		try {
			
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid() ;
			
		}
		catch(Exception ex)
		{
			return super.toString();
		}
	}
	
	/**
	 * Decides whether two comparators refer to the same logical eFix, using EFixId alone. It
	 * returns true only when both sides have the EFixId flag set and the two values are equal by
	 * equals. For example, "PK1" against "PK1" gives true, while an unset EFixId on either side
	 * gives false.
	 */
	public boolean similarObject(ICompare obj) {
		
		if(obj == null) {
			return false;
		}
		
		try
		{
		// This logging sits in its own try block. A missing original object or GUID therefore only
		// logs an error, and the EFixId check below still runs; it then fails the same way and
		// ends in false.
		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
				" and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
		//compare on the most important primary key attributes
		boolean notSimilar = false;
		
		logger.debug("attribute name: " + "EFixId");
		
		if(!notSimilar)
		{
			try
			{
				
				Object left = null;
				Object right = null;
							
				// Values are read only when the has-flag is set, so an unset EFixId stays null
				// here even if the getter could return something.
				if(((WebSphereEFixInfo)this.getOriginalObject()).hasEFixId())
				{
					left = ((WebSphereEFixInfo) this.getOriginalObject()).getEFixId();
					logger.debug("left=" + left);
				}
												
				// If the argument wraps something other than a WebSphereEFixInfo, this cast fails,
				// and the catch below turns that into not similar.
				if(((WebSphereEFixInfo)obj.getOriginalObject()).hasEFixId())
				{
					right = ((WebSphereEFixInfo) obj.getOriginalObject()).getEFixId();
					logger.debug("right=" + right);
				}
				
				 
				// A missing EFixId on either side counts as not similar. Two objects that both
				// lack an EFixId are therefore never paired by this method.
				if(left == null || right == null)
				{
					notSimilar = true;					
				}	
				else if(! left.equals(right))
				{
					notSimilar = true;					
				}
				
			}
			catch(Exception ex)
			{
				// Any exception, whether from a failed cast or a null original object, is logged
				// and makes the pair not similar, so callers get false rather than an exception.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);			
		}
		
		// Returns the inverse of the flag, so true means the EFixId check passed without an
		// exception.
		if(!notSimilar) 
		{
			return true;
		}
		return false;
	}

	/**
	 * Sets the pattern for the object-valued attributes. Each side's value is taken only when its
	 * has-flag is set, otherwise it is treated as null, and one PrimitiveCompareResults entry
	 * under the attribute's name is recorded only when the two sides differ. The flags and refMap
	 * are accepted so that every attribute method has the same signature; only orgEntity and
	 * serviceInstances use them.
	 */
	void compareAttribute_EFixId(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasEFixId())
			{
				left = ((WebSphereEFixInfo) this.getOriginalObject()).getEFixId();
				logger.debug("left=" + left);
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasEFixId())
			{
				right = ((WebSphereEFixInfo) obj.getOriginalObject()).getEFixId();
				logger.debug("right=" + right);
			}							
			
			// There are four outcomes. If both sides are missing, nothing is recorded. If one side
			// is missing, the pair is recorded with null on that side, so left "A" with right
			// unset gives ("A", null). If both are present and unequal by equals, both are
			// recorded. If they are equal, nothing is recorded.
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("EFixId", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("EFixId", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "EFixId");
				results.addNestedResults("EFixId", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			// Any failure, such as obj wrapping something other than a WebSphereEFixInfo, is
			// logged, and this attribute adds nothing. compareObject therefore carries on with the
			// next attribute.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the EFixId rule under the key buildDate. If the value is unset on both sides nothing is
	 * recorded, so an attribute absent from both objects never shows up as a difference.
	 */
	void compareAttribute_buildDate(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasBuildDate())
			{
				left = ((WebSphereEFixInfo) this.getOriginalObject()).getBuildDate();
				logger.debug("left=" + left);
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasBuildDate())
			{
				right = ((WebSphereEFixInfo) obj.getOriginalObject()).getBuildDate();
				logger.debug("right=" + right);
			}							
			
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("buildDate", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("buildDate", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "buildDate");
				results.addNestedResults("buildDate", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the same rule under the key buildVersion. For example, left "8.5" and right "9.0"
	 * writes a Diff debug line and records ("8.5", "9.0"), while two values equal by equals record
	 * nothing.
	 */
	void compareAttribute_buildVersion(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasBuildVersion())
			{
				left = ((WebSphereEFixInfo) this.getOriginalObject()).getBuildVersion();
				logger.debug("left=" + left);
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasBuildVersion())
			{
				right = ((WebSphereEFixInfo) obj.getOriginalObject()).getBuildVersion();
				logger.debug("right=" + right);
			}							
			
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("buildVersion", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("buildVersion", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "buildVersion");
				results.addNestedResults("buildVersion", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the same rule under the key componentName. A value present on one side only is recorded
	 * without the Diff debug line, because that line is written only when both sides are present
	 * and unequal.
	 */
	void compareAttribute_componentName(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasComponentName())
			{
				left = ((WebSphereEFixInfo) this.getOriginalObject()).getComponentName();
				logger.debug("left=" + left);
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasComponentName())
			{
				right = ((WebSphereEFixInfo) obj.getOriginalObject()).getComponentName();
				logger.debug("right=" + right);
			}							
			
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("componentName", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("componentName", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "componentName");
				results.addNestedResults("componentName", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the same rule under the key shortDescription. Values are compared as returned, with no
	 * trimming or other normalisation before equals.
	 */
	void compareAttribute_shortDescription(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasShortDescription())
			{
				left = ((WebSphereEFixInfo) this.getOriginalObject()).getShortDescription();
				logger.debug("left=" + left);
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasShortDescription())
			{
				right = ((WebSphereEFixInfo) obj.getOriginalObject()).getShortDescription();
				logger.debug("right=" + right);
			}							
			
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("shortDescription", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("shortDescription", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "shortDescription");
				results.addNestedResults("shortDescription", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares the referenced organisational entity. If either side is missing, a one-sided
	 * ObjectCompareResults is recorded. Otherwise, when the two references are not the same
	 * object, a comparator chosen for their interfaces compares them recursively. If that finds
	 * nothing, the code checks whether the difference in interfaces alone is worth reporting.
	 */
	void compareAttribute_orgEntity(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasOrgEntity())
			{
				left = ((WebSphereEFixInfo) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((WebSphereEFixInfo) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}							
			
			// Nothing is recorded when both sides are unset. Unlike the plain attributes, the
			// one-sided case is stored as an ObjectCompareResults, so the missing side is shown as
			// a whole object.
			if(left != null || right != null) 
			{
				if(left == null) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
				}
				else if(right == null) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
				}
				else if(! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) )
				{
					// The model interfaces of both sides, together with the root
					// OrganizationalEntity type name, decide which comparator class to use and
					// which relationship case applies.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();	
					// The first key of the returned map, in the map's own iteration order, is
					// taken as the case number, and its value as the comparator class name. An
					// empty map makes iter.next throw NoSuchElementException. The outer catch logs
					// that, and orgEntity gets no entry.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides get new instances of the same comparator class, so the recursive
					// compareObject receives an argument of its own class. This class's
					// compareObject needs that, or it returns without comparing attributes.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
			        // Passing the same refMap means that a pair reached again deeper in the object
			        // graph returns early, instead of recursing without end.
			        ObjectCompareResults r = compareLeft.compareObject(compareRight,
							includeDynamic, includeDeep, refMap);	
					
					// If the nested comparison found differences, they are stored under orgEntity
					// and the interface check is skipped.
					if(!r.isEmpty()) 
					{								
						results.addNestedResults("orgEntity", r);
					}
		 			else
		 			{
		 				// No attribute differences were found at the shared comparator's level.
		 				// The switch below decides, by relationship case, whether the differing
		 				// interfaces alone deserve an "Object Class Type" entry.
		 				boolean diff = false;
		 				String leftCompareClassName = null;
						String rightCompareClassName = null;
						
		 				switch(compareCase)
		 				{
			 				// The interfaces match, so an empty nested result means the two
			 				// entities do not differ and nothing is recorded.
			 				case 1:
			 					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			 					break;
			 				// In this branch the right side is the narrower type. It is tested
			 				// with its own comparator, because attributes that exist only on the
			 				// subtype were not seen by the shared comparator.
			 				case 2:
			 					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			 					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			 					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 					compareRight.setOriginalObject((ModelObject)right);
			 					// hasNotNullAttr is true when the right object has any attribute
			 					// set at its own level. In that case the pair is recorded with an
			 					// added "Object Class Type" entry holding both interface names.
			 					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			 					if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
			 					}
			 					else {							
			 						// No attribute is set at right's own type, so the code climbs
			 						// right's interface hierarchy toward the left type, testing
			 						// each assignable ancestor's comparator until one finds a set
			 						// attribute.
			 						Class sClass = rightActualClass;
					        		logger.trace("sClass name: " + sClass.getName());
					        		Class rootCls = Class.forName(leftActualClass.getName());
					        		boolean ctd = true;
					        		// Each pass scans the interfaces of sClass. Reaching the left
					        		// type itself ends the walk with a warning. An interface the
					        		// left type is not assignable from is skipped, unless it is
					        		// the last one, which ends the walk. An assignable one is
					        		// tested. Example: right R extends A and B, and L is
					        		// assignable only from B. Then A is skipped, B is tested, and
					        		// if B finds nothing the next pass scans B's interfaces.
					        		while(ctd) {
					        			Class[] supers = sClass.getInterfaces();
						        		for(int i = 0; i < supers.length; i++) {
						        			logger.trace("supers[" + i + "] name: " + supers[i].getName());
						        			if(supers[i].getName().equals(rootCls.getName())) {
						        				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
								    					leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						        				ctd = false;
						        				break;
						        			}
						        			// sClass advances on every interface visited, so the
						        			// next pass of the while loop starts from the last
						        			// interface scanned in this pass.
						        			sClass = supers[i];
						        			// The left type must be a supertype of the candidate
						        			// for its comparator to be relevant. A non-assignable
						        			// interface only ends the walk when it is the final
						        			// one in this pass.
						        			if(!rootCls.isAssignableFrom(sClass)) {
						        				if(i == supers.length - 1) {
						        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						        					ctd = false;
						        				}
						        			}
						        			else 
									        {
							        			// The comparator for this intermediate interface
							        			// tests whether the right object has any attribute
							        			// set at that level.
							        			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							        			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							        			compareRight.setOriginalObject((ModelObject)right);
							        			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									        }
						        			// diff keeps its value between iterations. It only
						        			// becomes true after an assignable interface's
						        			// comparator finds a set attribute, and at that point
						        			// the pair is recorded once and the walk stops.
						        			if(diff) {	 
						        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
						        				ctd = false;
						        				break;
						        			}
										}
						        	}													
			 					}
			 					break;
			 				// The mirror of case 2 with the sides swapped. Here the left side is
			 				// the narrower type, so the left object's own comparator and then its
			 				// ancestors toward the right type are tested.
			 				case 3:
			 					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			 					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			 					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			 					compareLeft.setOriginalObject((ModelObject)left);
			 					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			 					if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
			 					}
			 					else {
			 						// The walk follows the same rules as in case 2. It starts from
			 						// left's interface, stops at right's type, and tests each
			 						// interface that right's type is assignable from.
			 						Class sClass = leftActualClass;
					        		logger.trace("sClass name: " + sClass.getName());
					        		Class rootCls = Class.forName(rightActualClass.getName());
					        		boolean ctd = true;
					        		while(ctd) {
					        			Class[] supers = sClass.getInterfaces();
						        		for(int i = 0; i < supers.length; i++) {
						        			logger.trace("supers[" + i + "] name: " + supers[i].getName());
						        			if(supers[i].getName().equals(rootCls.getName())) {
						        				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
								    					leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						        				ctd = false;
						        				break;
						        			}
						        			sClass = supers[i];
						        			if(!rootCls.isAssignableFrom(sClass)) {
						        				if(i == supers.length - 1) {
						        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						        					ctd = false;
						        				}
						        			}
						        			else {
							        			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							        			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							        			compareLeft.setOriginalObject((ModelObject)left);
							        			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									        }
						        			if(diff) {	 
						        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
						        				ctd = false;
						        				break;
						        			}							        			
					                    }					                       
				                    }													
			 					}
			 					break;
			 				// The two sides are sibling types, so neither is a supertype of the
			 				// other. Each side's own comparator is tested in turn, and the pair is
			 				// recorded when either side has a set attribute.
			 				case 4:
			 					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			 					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			 					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			 					compareLeft.setOriginalObject((ModelObject)left);
			 					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			 					if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
			 					}
			 					else {							
			 						// The left object had nothing set at its own level, so the
			 						// right object is tried next.
			 						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			 						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 						compareRight.setOriginalObject((ModelObject)right);
				 					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				 					if(diff) {	 
				                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
				 					}
				 					else {
			                            // Neither subtype carries a value, so no entry is added
			                            // and only a warning is logged.
			                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
			    					leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                        }
			 					}
			 					break;
			 				// Cases 5 and 6 and any other number add nothing to the results and
			 				// only log. The null case cannot be reached here, because both sides
			 				// were checked for null above.
			 				case 5:
			 					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			 					break;
			 				case 6:
			 					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
				    					leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			 					break;
			 				default:
			 					break;
		 				}
		 			}

				}
			}
		}
		catch(Exception ex)
		{
			// Reflection failures such as an unknown class name or a failed newInstance, cast
			// errors and the empty-map case all end here, and orgEntity adds nothing.
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Presence comes from the has-flags alone. The getter is read only for a flagged side, and
	 * when both sides are flagged the values are compared with != rather than equals. For example,
	 * left unflagged and right flagged with t records (null, t).
	 */
	void compareAttribute_oslcChangeRegistrationTime(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			boolean left = ((WebSphereEFixInfo) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((WebSphereEFixInfo) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
						
			if(left || right) 
			{
				if(!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((WebSphereEFixInfo) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
				else if(left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WebSphereEFixInfo) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
				}
				else if(((WebSphereEFixInfo) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereEFixInfo) obj.getOriginalObject()).getOslcChangeRegistrationTime()) 
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WebSphereEFixInfo) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((WebSphereEFixInfo) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the same flag-then-!= rule as oslcChangeRegistrationTime, under the key
	 * oslcRegistrationTime. When neither side is flagged, neither getter is called.
	 */
	void compareAttribute_oslcRegistrationTime(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			boolean left = ((WebSphereEFixInfo) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((WebSphereEFixInfo) obj.getOriginalObject()).hasOslcRegistrationTime();
						
			if(left || right) 
			{
				if(!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((WebSphereEFixInfo) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
				else if(left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WebSphereEFixInfo) this.getOriginalObject()).getOslcRegistrationTime(), null));
				}
				else if(((WebSphereEFixInfo) this.getOriginalObject()).getOslcRegistrationTime() != ((WebSphereEFixInfo) obj.getOriginalObject()).getOslcRegistrationTime()) 
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WebSphereEFixInfo) this.getOriginalObject()).getOslcRegistrationTime(), ((WebSphereEFixInfo) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Compares the two service instance arrays as unordered sets. Elements that are the same
	 * object on both sides are dropped, elements judged similar are compared recursively, and the
	 * rest are reported as present on one side only. All of this is gathered in one
	 * ArrayCompareResults.
	 */
	void compareAttribute_serviceInstances(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		// Start time for the elapsed-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		// Collects left-only, right-only and matched-with-difference entries. It is attached to
		// results only when non-empty, so matching arrays leave no serviceInstances key.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
											
			// An array stays null when its has-flag is unset. A failure while reading is logged
			// and also leaves the array null, and the next block treats null the same as empty.
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasServiceInstances())
			{
				leftArray = ((WebSphereEFixInfo) this.getOriginalObject()).getServiceInstances();
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray = ((WebSphereEFixInfo) obj.getOriginalObject()).getServiceInstances();
			}
			
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
		
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are handled alike. If both are empty nothing happens. If
			// only one side has elements, each of them is reported as missing on the other side.
			// Only when both sides have elements does the pairing below run.
			if( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0 ) )
			{
				//noop.  both arrays are null or empty.
			}
			else if( (leftArray != null && leftArray.length != 0) && ( rightArray == null || rightArray.length == 0 ) ) 
			{
				//all in left are missing in right
				for (int li = 0; li < leftArray.length; li++) {
					// Each element is wrapped and then unwrapped only to get its original object
					// for the entry. An element that is not a ServiceInstance throws
					// ClassCastException, which the outer catch logs, and the remaining elements
					// are skipped.
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0 ) ) 
			{
				//all in right are missing in left
				for (int ri = 0; ri < rightArray.length; ri++) {
					// Mirror of the left-only loop, adding one right-only entry for each element
					// of the right array.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else {
				 
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// The arrays are copied into lists so that matched elements can be removed,
				// leaving only the unmatched ones for the two final loops.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Walking from the end lets the current element be removed without shifting the
				// positions of elements not yet visited. Example: left [a, b] and right [b2, c],
				// with b2 the same object as b. b pairs with b2 and both are removed; a finds no
				// partner in [c], so a is reported left-only and then c right-only.
				for (int li = leftList.size()-1 ; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size()-1 ; ri >= 0 ; ri-- ) {
						Object right = rightList.get(ri);
						// The same object on both sides counts as a match with no entry. Both are
						// removed, and the inner loop stops at this right element.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							//remove both left and right from their respective list
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else {
							logger.trace("(serviceInstancessame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// For a pair that is not the same object, the comparator class and the
							// relationship case are chosen exactly as for orgEntity, with
							// ServiceInstance as the root type. This means one reflective lookup
							// per left-right pair tried; ten elements on each side with no matches
							// costs a hundred lookups.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();	
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both elements are wrapped in new instances of the chosen class, so
							// similarObject and compareObject run within that class's own rules.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();	
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// similarObject decides whether the two elements describe the same
							// instance. If they do not, the inner loop moves on to the next right
							// element, and this left element may end up unmatched.
							if(compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// A similar pair is compared recursively with the shared refMap. A
								// non-empty result becomes a match entry, while an empty one falls
								// through to the interface check below.
								ObjectCompareResults r = compareLeft.compareObject(compareRight,
										includeDynamic, includeDeep, refMap);
								if(!r.isEmpty()) 
								{								
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									// Same relationship-case handling as in orgEntity. The only
									// differences are that findings go to arrayCmp as match
									// entries instead of a named attribute, and the switch runs
									// only after similarObject has accepted the pair.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									switch(compareCase)
									{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// The right element is the narrower type. It is tested at
										// its own level, then up its interface hierarchy toward
										// the left type, using the same walk and stopping rules as
										// in orgEntity.
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {							
												Class sClass = rightActualClass;
										        		logger.trace("sClass name: " + sClass.getName());
										        		Class rootCls = Class.forName(leftActualClass.getName());
										        		boolean ctd = true;
										        		// Each pass scans the interfaces of sClass, stopping
										        		// at the left type, skipping non-assignable
										        		// interfaces and testing assignable ones. A set
										        		// attribute records the match once and ends the
										        		// walk.
										        		while(ctd) {
										        			Class[] supers = sClass.getInterfaces();
											        		for(int i = 0; i < supers.length; i++) {
											        			logger.trace("supers[" + i + "] name: " + supers[i].getName());
											        			if(supers[i].getName().equals(rootCls.getName())) {
											        				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
													    					leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											        				ctd = false;
											        				break;
											        			}
											        			sClass = supers[i];
											        			if(!rootCls.isAssignableFrom(sClass)) {
											        				if(i == supers.length - 1) {
											        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											        					ctd = false;
											        				}
											        			}
											        			else 
												        		{
													        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													        		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													        		compareRight.setOriginalObject((ModelObject)right);
													        		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												        		}
											        			if(diff) {	 
											        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																	arrayCmp.addNestedResultsMatch(r);
											        				ctd = false;
											        				break;
											        			}
															}
											        	}													
											}
											break;
										// Mirror of case 2: the left element is the narrower type
										// and is walked toward the right type.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												Class sClass = leftActualClass;
										        		logger.trace("sClass name: " + sClass.getName());
										        		Class rootCls = Class.forName(rightActualClass.getName());
										        		boolean ctd = true;
										        		while(ctd) {
										        			Class[] supers = sClass.getInterfaces();
											        		for(int i = 0; i < supers.length; i++) {
											        			logger.trace("supers[" + i + "] name: " + supers[i].getName());
											        			if(supers[i].getName().equals(rootCls.getName())) {
											        				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
													    					leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											        				ctd = false;
											        				break;
											        			}
											        			sClass = supers[i];
											        			if(!rootCls.isAssignableFrom(sClass)) {
											        				if(i == supers.length - 1) {
											        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											        					ctd = false;
											        				}
											        			}
											        			else {
												        			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												        			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												        			compareLeft.setOriginalObject((ModelObject)left);
												        			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														        }
											        			if(diff) {	 
											        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																	arrayCmp.addNestedResultsMatch(r);
											        				ctd = false;
											        				break;
											        			}							        			
										                    }					                       
									                    }													
											}
											break;
										// Sibling types: the left element's own comparator is
										// tried first, then the right one's, and the pair is
										// recorded as soon as either has a set attribute.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {							
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
											    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											    if(diff) {	 
												    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
											    }
											    else {
												    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
												    	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											    }
											}
											break;
										// These cases only log. The pair is still treated as
										// matched and removed below, so it does not also show up
										// as a one-sided entry.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
									    	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;
									}
								}
								// Once the pair has been handled, with or without an entry, both
								// elements leave their lists so they are not matched again. The
								// inner loop then stops.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);  
								leftList.remove(left);
								logger.debug("removing right: " + right); 
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else
							{
								//not similar, keep on searching
								continue;
							}
						}
					}
					// No right element was the same object or similar, so the left element is
					// reported as missing on the right.
					if( !matchFound ) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(serviceInstances)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever remains in the right list matched no left element, and each is reported
				// as missing on the left.
				for (int ri = rightList.size()-1 ; ri >= 0 ; ri-- ) {
					Object right = rightList.get(ri);
					compareRight = new ServiceInstanceCompare((ServiceInstance)right);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
							
			}
		}
		catch(Exception ex)
		{
			// An exception part-way through stops the pairing. Entries already added to arrayCmp
			// are kept and still reported below.
			logger.error(ex.toString(), ex);
		}
		
		// This step sits outside both try blocks, so partial findings are attached even after a
		// failure.
		if(!arrayCmp.isEmpty())
		{
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		
		// The elapsed time covers both reading and pairing, and is only written to the debug log.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime) );
	}

	/**
	 * As for the registration times, the has-flags decide presence; a text comparison
	 * decides whether two present values differ.
	 */
	void compareAttribute_XA(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			// Both has-flags are read first. A getter is called only for a flagged side, so an
			// unflagged side never reaches String.valueOf.
			boolean left = ((WebSphereEFixInfo) this.getOriginalObject()).hasXA();
			boolean right = ((WebSphereEFixInfo) obj.getOriginalObject()).hasXA();
						
			if(left || right) 
			{
				if(!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebSphereEFixInfo) obj.getOriginalObject()).getXA()));
				}
				else if(left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereEFixInfo) this.getOriginalObject()).getXA(), null));
				}
				else if(!String.valueOf(((WebSphereEFixInfo) this.getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereEFixInfo) obj.getOriginalObject()).getXA()))) 
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereEFixInfo) this.getOriginalObject()).getXA(), ((WebSphereEFixInfo) obj.getOriginalObject()).getXA()));
				}
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the same flag-then-text rule as XA, under the key XD. Two flagged values whose
	 * String.valueOf forms match count as equal even if they are different objects.
	 */
	void compareAttribute_XD(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			boolean left = ((WebSphereEFixInfo) this.getOriginalObject()).hasXD();
			boolean right = ((WebSphereEFixInfo) obj.getOriginalObject()).hasXD();
						
			if(left || right) 
			{
				if(!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebSphereEFixInfo) obj.getOriginalObject()).getXD()));
				}
				else if(left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereEFixInfo) this.getOriginalObject()).getXD(), null));
				}
				else if(!String.valueOf(((WebSphereEFixInfo) this.getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereEFixInfo) obj.getOriginalObject()).getXD()))) 
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereEFixInfo) this.getOriginalObject()).getXD(), ((WebSphereEFixInfo) obj.getOriginalObject()).getXD()));
				}
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the EFixId rule under the key addressScope: presence comes from hasAddressScope, and
	 * equality from equals on the two values.
	 */
	void compareAttribute_addressScope(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasAddressScope())
			{
				left = ((WebSphereEFixInfo) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasAddressScope())
			{
				right = ((WebSphereEFixInfo) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}							
			
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the flag-then-!= rule, under the key adminState. For example, both sides flagged with
	 * the same value record nothing, and left flagged with right unflagged records (value, null).
	 */
	void compareAttribute_adminState(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			boolean left = ((WebSphereEFixInfo) this.getOriginalObject()).hasAdminState();
			boolean right = ((WebSphereEFixInfo) obj.getOriginalObject()).hasAdminState();
						
			if(left || right) 
			{
				if(!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((WebSphereEFixInfo) obj.getOriginalObject()).getAdminState()));
				}
				else if(left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((WebSphereEFixInfo) this.getOriginalObject()).getAdminState(), null));
				}
				else if(((WebSphereEFixInfo) this.getOriginalObject()).getAdminState() != ((WebSphereEFixInfo) obj.getOriginalObject()).getAdminState()) 
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((WebSphereEFixInfo) this.getOriginalObject()).getAdminState(), ((WebSphereEFixInfo) obj.getOriginalObject()).getAdminState()));
				}
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the flag-then-!= rule, under the key bidiFlag. As with adminState, an unflagged side is
	 * recorded as null without its getter being called.
	 */
	void compareAttribute_bidiFlag(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			boolean left = ((WebSphereEFixInfo) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((WebSphereEFixInfo) obj.getOriginalObject()).hasBidiFlag();
						
			if(left || right) 
			{
				if(!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((WebSphereEFixInfo) obj.getOriginalObject()).getBidiFlag()));
				}
				else if(left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebSphereEFixInfo) this.getOriginalObject()).getBidiFlag(), null));
				}
				else if(((WebSphereEFixInfo) this.getOriginalObject()).getBidiFlag() != ((WebSphereEFixInfo) obj.getOriginalObject()).getBidiFlag()) 
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebSphereEFixInfo) this.getOriginalObject()).getBidiFlag(), ((WebSphereEFixInfo) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the EFixId rule under the key bidiFormat. Both sides unset records nothing, and one
	 * side set records the pair with null on the other side.
	 */
	void compareAttribute_bidiFormat(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasBidiFormat())
			{
				left = ((WebSphereEFixInfo) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((WebSphereEFixInfo) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}							
			
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the EFixId rule under the key cmdbSource, with values compared by equals and no
	 * normalisation.
	 */
	void compareAttribute_cmdbSource(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasCmdbSource())
			{
				left = ((WebSphereEFixInfo) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((WebSphereEFixInfo) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}							
			
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * No has-flag is checked here. Both getters are always called, and a null return is the only
	 * way this attribute counts as missing.
	 */
	void compareAttribute_createdBy(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			
			// Reading without a flag means a getter failure on the left skips the right side too;
			// the catch logs it and no entry is added.
			left = ((WebSphereEFixInfo) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
															
			right = ((WebSphereEFixInfo) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
											
			
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the EFixId rule under the key description. Flag-gated reads mean an unflagged
	 * description is treated as absent.
	 */
	void compareAttribute_description(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasDescription())
			{
				left = ((WebSphereEFixInfo) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasDescription())
			{
				right = ((WebSphereEFixInfo) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}							
			
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the EFixId rule under the key hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasHierarchyDomain())
			{
				left = ((WebSphereEFixInfo) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((WebSphereEFixInfo) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}							
			
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the EFixId rule under the key hierarchyType. Equal values record nothing, and unequal
	 * values record both with a Diff debug line.
	 */
	void compareAttribute_hierarchyType(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasHierarchyType())
			{
				left = ((WebSphereEFixInfo) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((WebSphereEFixInfo) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}							
			
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the EFixId rule under the key label.
	 */
	void compareAttribute_label(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasLabel())
			{
				left = ((WebSphereEFixInfo) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasLabel())
			{
				right = ((WebSphereEFixInfo) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}							
			
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Like createdBy, this attribute has no has-flag check: both getters are called directly, and
	 * null means missing.
	 */
	void compareAttribute_lastModifiedBy(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			
			left = ((WebSphereEFixInfo) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
															
			right = ((WebSphereEFixInfo) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
											
			
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * The body is empty, so lastModifiedTime never adds an entry, whatever the two objects hold.
	 */
	void compareAttribute_lastModifiedTime(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
	}

	/**
	 * Uses the flag-then-!= rule, under the key lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			boolean left = ((WebSphereEFixInfo) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((WebSphereEFixInfo) obj.getOriginalObject()).hasLastStoredTime();
						
			if(left || right) 
			{
				if(!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((WebSphereEFixInfo) obj.getOriginalObject()).getLastStoredTime()));
				}
				else if(left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebSphereEFixInfo) this.getOriginalObject()).getLastStoredTime(), null));
				}
				else if(((WebSphereEFixInfo) this.getOriginalObject()).getLastStoredTime() != ((WebSphereEFixInfo) obj.getOriginalObject()).getLastStoredTime()) 
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebSphereEFixInfo) this.getOriginalObject()).getLastStoredTime(), ((WebSphereEFixInfo) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the EFixId rule under the key locationTag.
	 */
	void compareAttribute_locationTag(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasLocationTag())
			{
				left = ((WebSphereEFixInfo) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasLocationTag())
			{
				right = ((WebSphereEFixInfo) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}							
			
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Uses the EFixId rule under the key sourceToken. It is the last attribute compareObject
	 * compares.
	 */
	void compareAttribute_sourceToken(WebSphereEFixInfoCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)			
	{
		try
		{
			
			Object left = null;
			Object right = null;
						
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasSourceToken())
			{
				left = ((WebSphereEFixInfo) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
											
			if(((WebSphereEFixInfo) obj.getOriginalObject()).hasSourceToken())
			{
				right = ((WebSphereEFixInfo) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}							
			
			if(left == null && right == null)
			{
				// noop
			}
			else if(left == null)
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			}
			else if(! left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare - Diff = " + "sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Starts a fresh refMap, so each top-level comparison tracks only the pairs reached during its
	 * own run.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Builds the results for this pair, registers them in refMap, and runs every attribute
	 * comparison against the argument. The argument must be a WebSphereEFixInfoCompare for any
	 * attributes to be compared.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are resolved before the try block and are used only in the debug
		// line.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
				thisOriginalObject.getGuid() +
				"  and that object " + rightActualClassName + " of guid " +
				thatOriginalObject.getGuid()
				);		
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
		
		// A pair already present in refMap returns at once with a new, empty results object for
		// the two originals. This is what stops recursion when orgEntity or serviceInstances lead
		// back to a pair already under comparison.
		if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// getAllAttributes is called on both objects before any has-flag or getter is read, and
		// its return values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	
		// The results are registered before any attribute is compared, so a nested comparison that
		// reaches this same pair sees it already present and returns early.
		refMap.put(this, o, results);
		
		WebSphereEFixInfoCompare obj = null;
		try  {
			// An argument of any other comparator class returns results with no attribute entries.
			// The pair stays registered in refMap.
			obj = (WebSphereEFixInfoCompare)o;
		}
		catch(java.lang.ClassCastException cce)
		{
			return results;
		}
				
		
		// Each call adds its own entries to the same results. Each attribute method catches and
		// logs exceptions from its own reads and comparisons, so one failing attribute does not
		// stop the rest.
		compareAttribute_EFixId(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_buildDate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_buildVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_componentName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_shortDescription(obj, results, includeDynamic, includeDeep, refMap);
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
		
		
		// The results carry one nested entry per differing attribute. Empty results mean no
		// difference was found among the compared attributes.
		return results;
	}
	
	//check whether there is at least one attr that is not null
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Stays false until a set value is found. The method returns at the first hit, so the
		// order of the checks below decides which attribute gets logged.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (WebSphereEFixInfo)this.getOriginalObject());

		try
		{
			// The object-valued attributes need both the has-flag and a non-null getter result to
			// count.
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasEFixId())
			{
				logger.trace("EFixId=" + ((WebSphereEFixInfo) this.getOriginalObject()).getEFixId());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getEFixId() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("EFixId is not null");
					return foundNotNullAttr;
				}
			}
											
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasBuildDate())
			{
				logger.trace("buildDate=" + ((WebSphereEFixInfo) this.getOriginalObject()).getBuildDate());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getBuildDate() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("buildDate is not null");
					return foundNotNullAttr;
				}
			}
											
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasBuildVersion())
			{
				logger.trace("buildVersion=" + ((WebSphereEFixInfo) this.getOriginalObject()).getBuildVersion());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getBuildVersion() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("buildVersion is not null");
					return foundNotNullAttr;
				}
			}
											
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasComponentName())
			{
				logger.trace("componentName=" + ((WebSphereEFixInfo) this.getOriginalObject()).getComponentName());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getComponentName() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("componentName is not null");
					return foundNotNullAttr;
				}
			}
											
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasShortDescription())
			{
				logger.trace("shortDescription=" + ((WebSphereEFixInfo) this.getOriginalObject()).getShortDescription());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getShortDescription() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("shortDescription is not null");
					return foundNotNullAttr;
				}
			}
											
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity=" + ((WebSphereEFixInfo) this.getOriginalObject()).getOrgEntity());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getOrgEntity() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
											
			// The time, state and flag attributes count as soon as their has-flag is set, without
			// a null check on the value.
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				logger.trace("oslcChangeRegistrationTime=" + ((WebSphereEFixInfo) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
											
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime=" + ((WebSphereEFixInfo) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
											
			// serviceInstances counts only as a non-empty array. A flagged but zero-length array
			// moves on to the next check.
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances=" + ((WebSphereEFixInfo) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((WebSphereEFixInfo) this.getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereEFixInfo) this.getOriginalObject()).getServiceInstances().length));
				if(((WebSphereEFixInfo) this.getOriginalObject()).getServiceInstances() != null &&
						((WebSphereEFixInfo) this.getOriginalObject()).getServiceInstances().length != 0) 
				{
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasXA())
			{
				logger.trace("XA=" + ((WebSphereEFixInfo) this.getOriginalObject()).getXA());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getXA() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasXD())
			{
				logger.trace("XD=" + ((WebSphereEFixInfo) this.getOriginalObject()).getXD());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getXD() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope=" + ((WebSphereEFixInfo) this.getOriginalObject()).getAddressScope());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getAddressScope() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
											
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState=" + ((WebSphereEFixInfo) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag=" + ((WebSphereEFixInfo) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
											
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat=" + ((WebSphereEFixInfo) this.getOriginalObject()).getBidiFormat());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getBidiFormat() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
											
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource=" + ((WebSphereEFixInfo) this.getOriginalObject()).getCmdbSource());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getCmdbSource() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			
			// createdBy has no has-flag check, so any non-null value counts.
			logger.trace("createdBy=" + ((WebSphereEFixInfo) this.getOriginalObject()).getCreatedBy());
			if(((WebSphereEFixInfo) this.getOriginalObject()).getCreatedBy() != null) 
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
											
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasDescription())
			{
				logger.trace("description=" + ((WebSphereEFixInfo) this.getOriginalObject()).getDescription());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getDescription() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
											
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain=" + ((WebSphereEFixInfo) this.getOriginalObject()).getHierarchyDomain());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getHierarchyDomain() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
											
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType=" + ((WebSphereEFixInfo) this.getOriginalObject()).getHierarchyType());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getHierarchyType() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
											
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasLabel())
			{
				logger.trace("label=" + ((WebSphereEFixInfo) this.getOriginalObject()).getLabel());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getLabel() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			
			// lastModifiedBy is checked by null alone, like createdBy. lastModifiedTime is not
			// checked at all, so an object whose only value is lastModifiedTime gives false.
			logger.trace("lastModifiedBy=" + ((WebSphereEFixInfo) this.getOriginalObject()).getLastModifiedBy());
			if(((WebSphereEFixInfo) this.getOriginalObject()).getLastModifiedBy() != null) 
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime=" + ((WebSphereEFixInfo) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
											
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag=" + ((WebSphereEFixInfo) this.getOriginalObject()).getLocationTag());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getLocationTag() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
											
			if(((WebSphereEFixInfo) this.getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken=" + ((WebSphereEFixInfo) this.getOriginalObject()).getSourceToken());
				if(((WebSphereEFixInfo) this.getOriginalObject()).getSourceToken() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			
		}
		catch(Exception ex)
		{
			// An exception thrown before any hit is logged, and the method then returns false,
			// because the flag is set only just before each return.
			logger.error(ex.toString(), ex);
		}
		// Reached only when no attribute qualified or when an exception occurred. Either way the
		// result is false.
		return foundNotNullAttr;
	}

}
