package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CPUCompare extends ICompare{

    private static Logger logger = LogFactory.getLogger(CPUCompare.class);
    void compareAttribute_lifecycleState(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            // has* tells an attribute that was never set apart from one set to a default such as
            // 0. An unset side is reported as null, not as a value.
            boolean leftExist = ((CPU)this.getOriginalObject()).hasLifecycleState();
            boolean rightExist = ((CPU)obj.getOriginalObject()).hasLifecycleState();
            
            // Only do the compare if one or both of objects have the attr set
            if (leftExist || rightExist) {

                if (!leftExist && rightExist) {                
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((CPU)obj.getOriginalObject()).getLifecycleState())));
                }
                else if (leftExist && !rightExist) {
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((CPU)this.getOriginalObject()).getLifecycleState()), null));
                }
                else {
                    // both sides set: compare the values
                    if (((CPU)this.getOriginalObject()).getLifecycleState() != ((CPU)obj.getOriginalObject()).getLifecycleState()) {
                        logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = lifecycleState");
                        
                        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((CPU)this.getOriginalObject()).getLifecycleState()), Integer.valueOf(((CPU)obj.getOriginalObject()).getLifecycleState()))); // get delta
                    }                        
                }
            }
        }
        catch (Exception e) {
            // Exceptions are logged and dropped. The attribute then adds no entry to results, and
            // the caller gets no error signal.
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_primaryOwner(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            ObjectCompareResults classResults = null;
            Integer compareCase;
            String compareClassName = null;
            Set keys;
            Class leftActualClass;
            Class rightActualClass;
            Map<Integer,String> compareClassInfo;
            ICompare compareLeft;
            ICompare compareRight;

            // check for null, non-null
            ModelObject left = null;
            ModelObject right = null;
            // left and right stay null unless the attribute is set. The branches below therefore
            // treat unset and null the same way.
            boolean leftExist = ((CPU)this.getOriginalObject()).hasPrimaryOwner();
            if(leftExist)
            {
                left = ((CPU)this.getOriginalObject()).getPrimaryOwner();
                logger.debug("left=" + left); 
            }
            boolean rightExist = ((CPU)obj.getOriginalObject()).hasPrimaryOwner();
            if(rightExist)
            {
                right = ((CPU)obj.getOriginalObject()).getPrimaryOwner();
                logger.debug("right=" + right); 
            }
            // left null, right exists
            if (left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = primaryOwner");
                classResults = new ObjectCompareResults(null, right);
                results.addNestedResults("primaryOwner", classResults);
            } 
            // left exists, right null
            else if (left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = primaryOwner");
                classResults = new ObjectCompareResults(left, null);
                results.addNestedResults("primaryOwner", classResults);
            }
            else if((left != null || right != null) && !CompareUtil.isSameObject(left,right))
            {
                leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The map returned here links a compare-case code to the name of the compare class
                // to use. The last argument names OrganizationalEntity as the base type for this
                // attribute.
                compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key the iterator returns is used, so any further entries in
                // compareClassInfo are ignored.
                compareCase = (Integer) iter.next();
                compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // The compare classes are built by reflection from their names, so each one needs
                // a public no-argument constructor. A missing class or a failed cast ends in the
                // catch block below, and primaryOwner is then left out of results.
                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject(left);
                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject(right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute primaryOwner");
                classResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                String leftCompareClassName;
                String rightCompareClassName;
                // Any attribute difference between the two owners is recorded under primaryOwner.
                // When the common-level compare finds nothing, the switch decides whether a
                // difference in object class type alone still counts as a difference.
                if (!classResults.isEmpty())
                {
                    results.addNestedResults("primaryOwner", classResults);
                }
                else
                {
                    boolean diff = false;
                    leftCompareClassName = null;
                    rightCompareClassName = null;

                    switch (compareCase.intValue()) 
                    {
                        // Case 1 means both owners have the same class type. An empty attribute
                        // compare then means the owners are equal, and nothing is recorded.
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // In case 2 the left side is the supertype. The right object's own compare
                        // class checks whether it has any non-null attributes. If it does, the
                        // class-type difference is recorded alongside the empty attribute results.
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject(right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", classResults);
                            }
                            else
                            {
                                // Nothing was found at the right object's own level, so the search
                                // climbs its interface hierarchy. At each step sClass moves to an
                                // interface assignable to the left root type, and the check is
                                // repeated with that interface's compare class.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean searching = true;
                                while (searching)
                                {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals("rootClass.getName()"))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            searching = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // Interfaces that are not assignable to the root type are
                                        // skipped. When the last interface at a level is not
                                        // assignable either, the search stops with a warning and
                                        // nothing is recorded.
                                        if(!rootCls.isAssignableFrom(sClass))
                                        { 
                                            // if is last one
                                            if(i == supers.length-1)
                                            {   
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                searching = false;
                                                break;
                                            }
                                        }
                                        else { 	
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject(right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        } 

                                        // The first level that reports non-null attributes records
                                        // the class-type difference once and ends both loops.
                                        if (diff)
                                        {
                                            classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primaryOwner", classResults);
                                            searching = false;
                                            break;
                                        }
                                    } // end of inner for loop
                                } // end of outside while loop
                            }	
                            break;
                                    
                        // Case 3 mirrors case 2 with the sides swapped: the right side is the
                        // supertype, and the left object's attributes are the ones checked.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject(left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", classResults);
                            }
                            else
                            {
                                // The search climbs the left object's interfaces here, measured
                                // against the right root type.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean searching = true;
                                while (searching)
                                {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals("rootClass.getName()"))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            searching = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if(!rootCls.isAssignableFrom(sClass))
                                        { 
                                            // if is last one
                                            if(i == supers.length-1)
                                            {   
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                searching = false;
                                                break;
                                            }
                                        }
                                        else { 	
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareLeft.setOriginalObject(left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        } 

                                        if (diff)
                                        {
                                            classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primaryOwner", classResults);
                                            searching = false;
                                            break;
                                        }
                                    } // end of inner for loop
                                } // end of outside while loop
                            }
                            break;

                        // Case 4 means the two types are siblings. Either side having non-null
                        // attributes of its own is enough to record the class-type difference. The
                        // left side is checked first, and the right side only when the left has
                        // none.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            // first check the left object's own attributes
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject(left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", classResults);
                            }
                            else // then check the right object's own attributes
                            {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject(right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);			
                                if (diff) 
                                {
                                    classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("primaryOwner", classResults);
                                }
                                else
                                {
                                    // Neither sibling has attributes of its own, so the two owners
                                    // differ only in type. This is logged and not added to
                                    // results.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                                    
                        // Case 5 is the null case. The null and one-sided branches above should
                        // already have handled it, so reaching it here only logs a warning.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        // Case 6 is a class-type relation the comparison does not support. It is
                        // logged and nothing is recorded.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                    } // end of switch
                } // end of else
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		// Each top-level call starts a new TwoDimensionalMap, so pairs compared in one call never
		// short-circuit a later call.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
			ModelObject thisOriginalObject = this.getOriginalObject();
			ModelObject thatOriginalObject = o.getOriginalObject();
			// The interface names are resolved before the refMap check, so both original objects
			// must be non-null on entry.
			String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
			String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		      try {
		    		// The guid lookup is wrapped on its own, so a failure there only affects the
		    		// debug line and does not stop the compare.
		    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		     } catch (Exception e){ 
		        logger.error(e.toString(), e);
		     } 

			// A pair already in refMap has been compared earlier in this walk, possibly higher up
			// the same recursion, so an empty result for the two objects is returned instead of
			// comparing again. This is what stops cycles between model objects from recursing
			// without end.
			if(refMap.get(this,o)!=null){
				logger.debug("this " + this + " and o " + o + " have been compared already");
				return new ObjectCompareResults(this.getOriginalObject(), ((CPUCompare)o).getOriginalObject());
			}	

			thisOriginalObject.getAllAttributes(); //retrieve all attributes
			thatOriginalObject.getAllAttributes(); 

      ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), ((CPUCompare)o).getOriginalObject());
      CPUCompare obj;
      // The pair is registered before any attribute is compared, so a nested compare that leads
      // back to this same pair hits the refMap check and returns at once.
      refMap.put(this,o,results);

			// The cast tells whether o is also a CPUCompare. When it is not, the results recorded
			// in refMap for this pair are returned with no attribute entries.
			try{
	      obj = (CPUCompare)o;
			}
			catch(Exception ex) { // in the case when the given compare object is not instance of CPUCompare
	      return results;
			}	

      // Every attribute is compared in turn. Each compareAttribute_ method catches and logs its
      // own exceptions, so one failing attribute does not stop the rest from being added to
      // results.
      compareAttribute_CPUCoresEnabled(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_CPUCoresInstalled(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_CPUDiesEnabled(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_CPUDiesInstalled(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_CPUSpeed(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_CPUType(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_boardParent(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_childCPU(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_childCPUCores(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_cpuresourcepool(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_externalCache(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_identifyingNumber(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_indexOrder(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_l2CacheSize(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_manufacturer(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_masterCPU(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_numCPUs(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_virtual(obj, results, includeDynamic, includeDeep, refMap);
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
      compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap);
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
}
