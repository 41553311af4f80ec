/*
 * Compares two Siebel component model objects and builds a tree of ObjectCompareResults describing
 * their differences. compareObject returns early for pairs already present in refMap, loads all
 * attributes of both sides, lets SoftwareComponentCompare compare the inherited attributes, and
 * then adds entries for componentAlias and siebelEnterprise. siebelEnterprise is itself a model
 * object, so it is compared recursively through a compare class chosen by reflection. When that
 * comparison finds nothing, the more specific type's compare class is asked, via hasNotNullAttr,
 * whether it carries extra data that makes the class-type difference count. The wrapped
 * SiebelComponent must be set, through the constructor or setOriginalObject, before any of the
 * comparison, equality or hashing methods give meaningful results.
 */
package com.seldelor.comparison.topology.app.packagedapp.siebel;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.SoftwareComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelComponent;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SiebelComponentCompare extends SoftwareComponentCompare
{
	
	/**
	 * One logger shared by all instances; most steps below log their left and right values at
	 * debug or trace level.
	 */
	private static Logger logger = LogFactory.getLogger(SiebelComponentCompare.class);

	// original model object
	private SiebelComponent originalObject = null;

	// constructor
	public SiebelComponentCompare(SiebelComponent o)
	{
		originalObject = o;
	}

	// default constructor
	public SiebelComponentCompare()
	{
		
	}
	
	/**
	 * Used after reflective instantiation through the no-argument constructor; the cast throws
	 * ClassCastException if mo is not a SiebelComponent.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (SiebelComponent)mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Two compare wrappers are equal when their wrapped objects share a guid. Any exception, such
	 * as o not being an ICompare, a missing wrapped object or a null guid on this side, makes the
	 * result false.
	 */
	public boolean equals(Object o)
	{
		try{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();	
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch(Exception e){
			return false;
		}
	}
	
	/**
	 * Hashes the guid so that it agrees with equals; if the guid cannot be read, it falls back to
	 * Object's identity hash.
	 */
	public int hashCode()
	{
		try
		{	
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e){
			return super.hashCode();
		}
	}
	
	/**
	 * Falls back to Object.toString when the wrapped object or its guid cannot be read.
	 */
	public String toString()
	{
		try
		{	
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e){
			return super.toString();
		}
	}

	/**
	 * Two components are similar only when both have a name and the names are equal
	 * case-sensitively. For example, "Srv" against "srv" is not similar, and neither is a missing
	 * name against "Srv".
	 */
	public boolean similarObject(ICompare obj) {
		if( obj == null )
			return false;
		
		try{
			// Failures here are only logged, so a guid that cannot be read does not stop the name
			// check below.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}

		boolean notSimilar = false;
		//attr name
		String attrLabel = "name";
		logger.debug("attribute name: " + attrLabel);
		// notSimilar is still false at this point, so this block always runs.
		if(!notSimilar){
			try{
				Object left = null;
				Object right = null;
				if( ((SiebelComponent)getOriginalObject()).hasName()){
					left = ((SiebelComponent)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if( ((SiebelComponent)obj.getOriginalObject()).hasName()){
					right = ((SiebelComponent)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				if( left != null && right != null){
					//both are not null

					//string case is compared case sensitively
					if(!left.equals(right))
						notSimilar=true;
				}
				else{
					//at least one is null
					notSimilar = true;
				}			
			}catch (Exception ex) {
				logger.error(ex.toString(),ex);
				// Any failure, such as obj wrapping a non-SiebelComponent, counts as not similar.
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);	
		}
		if( notSimilar == false)
			return true;
		return false;
		
	}

	/**
	 * Adds a PrimitiveCompareResults under "componentAlias" when only one side has a value or the
	 * two values differ. Nothing is added when both are absent or equal. includeDynamic,
	 * includeDeep and refMap are not read here. An exception is logged and leaves results
	 * unchanged.
	 */
	void compareAttribute_componentAlias(SiebelComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if( ((SiebelComponent)getOriginalObject()).hasComponentAlias()){
				left = ((SiebelComponent)getOriginalObject()).getComponentAlias();
				logger.debug("left="+left);
			}
			if( ((SiebelComponent)obj.getOriginalObject()).hasComponentAlias()){
				right = ((SiebelComponent)obj.getOriginalObject()).getComponentAlias();
				logger.debug("right="+right);
			}
			// Both absent means no difference, so no entry is added.
			if (left != null || right != null){
				if (left == null){
					results.addNestedResults("componentAlias", new PrimitiveCompareResults(null, right));
				}
				else if (right == null){
					results.addNestedResults("componentAlias", new PrimitiveCompareResults(left, null));
				}
				else{
					//string values are compared case sensitively
					if( !left.equals(right)){ 
						logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelComponentCompare -"
								+ " Diff = componentAlias");
						results.addNestedResults("componentAlias", new PrimitiveCompareResults(left,right));
					}	
				}
			}		
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares the referenced siebelEnterprise object. A one-sided value is recorded directly.
	 * Otherwise, unless CompareUtil.isSameObject accepts the pair, both sides are wrapped in a
	 * common compare class and compared recursively, and a class-type difference is added when the
	 * more specific side carries extra non-null attributes.
	 */
	void compareAttribute_siebelEnterprise(SiebelComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			if( ((SiebelComponent)getOriginalObject()).hasSiebelEnterprise()){
				left = ((SiebelComponent)getOriginalObject()).getSiebelEnterprise();
				logger.debug("left="+left);
			}
			if( ((SiebelComponent)obj.getOriginalObject()).hasSiebelEnterprise()){
				right = ((SiebelComponent)obj.getOriginalObject()).getSiebelEnterprise();
				logger.debug("right="+right);
			}
		
			// Only the right side has an enterprise, so the whole right object is recorded as the
			// difference.
			if(left == null && right != null){
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelComponentCompare -"
						+ " Diff = siebelEnterprise");
				results.addNestedResults("siebelEnterprise", new ObjectCompareResults(null, right));
			}
			else if(left != null && right == null){
				logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelComponentCompare -"
						+ " Diff = siebelEnterprise");
				results.addNestedResults("siebelEnterprise", new ObjectCompareResults(left, null));
			}
			else if( (left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
				//determine class types
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
		        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
		        //the compare case and the compare class to use for both sides
		        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
		        		rightActualClass, 
		        		"com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelEnterprise");
		        Set keys = compareClassInfo.keySet();
		        Iterator iter = keys.iterator();
		        Integer compareCase = (Integer)iter.next();
		        String compareClassName = (String)compareClassInfo.get(compareCase);
		        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		        // Both wrappers are built from the same compare class, so the recursive
		        // compareObject works within one type. Reflection failures go to the catch at the
		        // end of the method.
		        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				//the cases where only one side is null are already handled above
				logger.debug("****** calling compareObject for attribute " + "siebelEnterprise");
				// The same refMap is passed on, so pairs already present in it are not compared
				// again further down.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				//are right and left identical
				if( !r.isEmpty())		
					results.addNestedResults("siebelEnterprise", r);	
				else{
					//no difference at the common level, so check the subclass level attributes
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Unboxing a null compareCase would throw NullPointerException, which is
					// logged by the outer catch.
					switch(compareCase){
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// Case 2: right is the deeper type, so right's own compare class is asked
						// first whether it has non-null attributes.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff){
							r.addNestedResults("Object Class Type", 
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("siebelEnterprise", r);
						}
						else{				
							// Walks up from right's interface towards the left type. For example,
							// if R extends M and M extends L: the supers of R are [M], and M is
							// assignable to L, so M's compare class is checked. If it finds
							// nothing, the next pass reads M's supers [L], matches the root, logs
							// a warning and stops.
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							//walk up the interfaces of the right type towards the left (root) type
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while(ctd){
								Class supers[] = sClass.getInterfaces();
								for(int i=0;i<supers.length;i++){
									logger.trace("supers["+i+"] name: " + supers[i].getName());
									//normally, it should end on here if left is super class type.
									if(supers[i].getName().equals(rootCls.getName())){
										logger.warning("UNEXPECTED COMPARE CASE: " + "same object value with different object class type" +  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									//the right is the deepest one, so check the compare class of each super type on the way up
									if( !rootCls.isAssignableFrom(sClass) ){
										//stop when no super type is related to the root type
										if(i == supers.length-1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										continue;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									// The first intermediate type with non-null attributes records
									// "Object Class Type" inside r and ends the walk.
									if(diff){
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("siebelEnterprise", r);
										ctd = false;
										break;
									}
								}
							}	
						}
						break;
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// Case 3 mirrors case 2 with the sides swapped: left is the deeper type,
						// and the walk climbs from left towards right.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff){
							r.addNestedResults("Object Class Type", 
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("siebelEnterprise", r);
						}
						else{		
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							//walk up the interfaces of the left type towards the right (root) type
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while(ctd){
								Class supers[] = sClass.getInterfaces();
								for(int i=0;i<supers.length;i++){
									logger.trace("supers["+i+"] name: " + supers[i].getName());
									//normally, it should end on here if right is super class type.
									if(supers[i].getName().equals(rootCls.getName())){
										logger.warning("UNEXPECTED COMPARE CASE: " + "same object value with different object class type" +  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									//the left is the deepest one, so check the compare class of each super type on the way up
									if( !rootCls.isAssignableFrom(sClass) ){
										//stop when no super type is related to the root type
										if(i == supers.length-1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										continue;
									}
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("siebelEnterprise", r);
										ctd = false;
										break;
									}
								}
							}	
						}
						break;
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// Case 4, sibling types: left's own compare class is checked first and
						// then right's. The first one with a non-null attribute records the
						// class-type difference; if neither has one, only a warning is logged.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff){
							r.addNestedResults("Object Class Type", 
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("siebelEnterprise", r);
						}
						else{
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("siebelEnterprise", r);
							}
							else{
								logger.warning("UNEXPECTED COMPARE CASE: " + "same object value with sibling object class type" +  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							}
						}
						break;
					// Cases 5 and 6 only log; results gets no siebelEnterprise entry.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: " + "NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: " + "not supported class type relns" +  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					default:
						break;
					}
				}			
			}
			
		}catch(Exception e){
			// Reflection and cast failures end up here; anything already added to results stays.
			logger.error(e.toString(), e);
		}

	}
	
	/**
	 * Starts a fresh TwoDimensionalMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Builds the results for this pair: first the inherited attributes from the superclass, then
	 * this class's two attributes, each appended to the same results object.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ).getName();
        try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
					"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}

		//skip pairs that have already been compared
		if(refMap.get(this, o) != null){
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		//load all attributes of both objects before comparing
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The superclass call creates the results container that the attribute comparisons below
        // append to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        SiebelComponentCompare obj = null;
        try{
            // If o is not a SiebelComponentCompare, only the inherited attributes are compared.
            obj = (SiebelComponentCompare)o;
        }catch(Exception ex){
            return results;
        }
        // componentAlias is compared before siebelEnterprise; each adds its own entry
        // independently of the other.
        compareAttribute_componentAlias(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_siebelEnterprise(obj, results, includeDynamic, includeDeep, refMap);
       
		return results;
	
	}
	/*
	 * attribute by attribute check for not null.
         * Difference is a subset of mismatches.  Mismatches involve null (missing attribute) and not-null values.
         * if left and right match each other, then maybe a case of "don't care"
	 * if right attribute is there, but left attribute is not due to left's class type hierachy, then not match
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		// Returns true as soon as one of this class's own attributes is present and non-null,
		// checking componentAlias and then siebelEnterprise; inherited attributes are not checked.
		// An exception is logged and gives false.
		boolean foundNotNullAttr = false;
		// The returned value is not used.
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (SiebelComponent)getOriginalObject());
		
		try{
				
			// Returns on the first non-null attribute, so siebelEnterprise is read only when
			// componentAlias is absent or null.
			if( ((SiebelComponent)getOriginalObject()).hasComponentAlias()){
				logger.trace("componentAlias=" + ((SiebelComponent)getOriginalObject()).getComponentAlias());
				if( ((SiebelComponent)getOriginalObject()).getComponentAlias() != null){
					foundNotNullAttr = true;
					logger.trace("componentAlias is not null");
					return foundNotNullAttr;
				}
			}
			
				
			if( ((SiebelComponent)getOriginalObject()).hasSiebelEnterprise()){
				logger.trace("siebelEnterprise=" + ((SiebelComponent)getOriginalObject()).getSiebelEnterprise());
				if( ((SiebelComponent)getOriginalObject()).getSiebelEnterprise() != null){
					foundNotNullAttr = true;
					logger.trace("siebelEnterprise is not null");
					return foundNotNullAttr;
				}
			}
			
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
	 
}
