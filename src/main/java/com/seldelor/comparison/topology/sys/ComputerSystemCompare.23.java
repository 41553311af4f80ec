package com.seldelor.comparison.topology.sys;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ComputerSystemCompare extends SComputerSystemCompare {

	private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);

	/**
	 * Compares the lifecycleState attribute of this system with that of obj.
	 */
	void compareAttribute_lifecycleState(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeeps, TwoDimensionalMap tdRefMap) {
		try{
			
			int lifeCycleStateThis;
			int lifeCycleStateThat;

			// Presence is checked first so getLifecycleState is read only on sides where it is
			// set.
			boolean left = ((ComputerSystem) getOriginalObject()).hasLifecycleState();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasLifecycleState();
			// When neither side has a lifecycle state, nothing is added; unset on both sides
			// counts as equal.
			if(left || right){

				// Only one side set is always a difference; the missing side is recorded as null.
				if(!left && right) {
					lifeCycleStateThat = ((ComputerSystem) obj.getOriginalObject())
							.getLifecycleState();
					results.addNestedResults("lifecycleState",
							new PrimitiveCompareResults(null, Integer.valueOf(lifeCycleStateThat)));
				}
				else if(left && !right) {
					lifeCycleStateThis = ((ComputerSystem) getOriginalObject())
							.getLifecycleState();
					results.addNestedResults("lifecycleState",
							new PrimitiveCompareResults(Integer.valueOf(lifeCycleStateThis), null));

				} 
				else {
					lifeCycleStateThis = ((ComputerSystem) getOriginalObject())
							.getLifecycleState();
					lifeCycleStateThat = ((ComputerSystem) obj.getOriginalObject())
							.getLifecycleState();
					// The two int values are compared directly, so equal states add no entry even
					// when both are set.
					if(lifeCycleStateThis != lifeCycleStateThat) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = lifecycleState");
						results.addNestedResults("lifecycleState",
								new PrimitiveCompareResults(Integer.valueOf(lifeCycleStateThis),
										Integer.valueOf(lifeCycleStateThat)));
					}
				}
				
			}

		} catch (Exception ex) {
			// A failure here is logged and swallowed so the remaining attribute checks still run.
			logger.error(ex.toString(), ex);
		}
	}// End of method compareAttribute_lifecycleState

	/**
	 * Compares the primaryOwner attribute of this system with that of obj.
	 */
	void compareAttribute_primaryOwner(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep,  TwoDimensionalMap refMap) {

		try {			
			Object left = null;
			Object right = null;
			// Each side is read only when the attribute is set, so an unset owner is treated the
			// same as a null one.
			if(((ComputerSystem) getOriginalObject()).hasPrimaryOwner()) {
				left = ((ComputerSystem) getOriginalObject()).getPrimaryOwner();
				logger.debug("left="+left);
			}
			if(((ComputerSystem) obj.getOriginalObject()).hasPrimaryOwner()) {
				right = ((ComputerSystem) obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right="+right);
			}

			/*** case A: check null objects for left and right ***/
			if (left==null && right!=null) {
				//there are diffs, dont even need to go deeper for compare.
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = primaryOwner");
				// One side missing is a difference on its own; the present object is passed as is,
				// with no deeper compare.
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, right));
			} else if(left!=null && right==null) {

				//there are diffs, dont even need to go deeper for compare.
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, right));

			} else if(left!=null || right!=null) {

				/*** case B: both left and right not null, and not the same obj value.
				 * Possible COMPARE CASEs:
				 * 1) same class type
				 * 2) left is super class type of right
				 * 3) right is super class type of left
				 * 4) sibling
				 * 5) both left and right are null (impossible to happen under case B)
				 * 6) class relns that are not supported
				 */

		    	//check whether both left and right diff obj have the same class type, 
		    	//... if yes, get compare class type and do compare  
		    	//... else, compare for Class type relns (right is super, left is super, sibling, etc)
				
				if(!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)){
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					String compareClassName=null;
					Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
									"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the returned map is read; it is the compare case
					// number (1 to 6) used by the switch below, and its value names the compare
					// class for both sides.
					Integer compareCase = (Integer) iter.next();
					compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					
					// Both sides get a fresh instance of the same compare class, so their shared
					// attributes are compared by one class even when the actual types differ.
					ICompare compareLeft = 
						(ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = 
						(ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid="+compareLeft.toString()+
							"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute primaryOwner");

					ObjectCompareResults r =
							compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				
					// Any nested difference is reported as is. Only when the shared attributes
					// match does the code go on to look at the class types.
					if(!r.isEmpty()){
						results.addNestedResults("primaryOwner",r);
					}
					else{ //need to check class types, if possible
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// The int cast unboxes the case number; a null key here would throw and be
						// caught by the outer handler, leaving primaryOwner unreported.
						switch ((int)compareCase) {

						// Same class type with no nested diffs means the owners are equal, so
						// nothing is added.
						case 1: 
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							/*** check the subclass attr to see diff COMPARE_LEFT_IS_SUPER_CLASS_TYPE ***/
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Left is the super type, so any set attribute that only the right
							// subclass has counts as a difference. The right object is checked
							// through the compare class of its own actual type.
							rightCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = 
									(ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
							// A class type entry is added to r before r is attached, so the report
							// shows both the (empty) attribute diffs and the two type names.
							if(diff){
					 			r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("primaryOwner",r);
							}//end: if(diff){
							
							else{//if(diff) not true then
								
								// The walk starts at the right type and steps through its
								// interfaces. Each interface the left type is assignable from is
								// checked for set attributes through its compare class; the walk
								// stops at the first difference or when no interface on a level
								// fits.
								Class sClass = rightActualClass;
						    	logger.trace("sClass name: "+sClass.getName());
								//walk up the interfaces of the right class; each one assignable
								//to the left class is checked for set attributes through its compare class
								Class rootCls = Class.forName(leftActualClass.getName());
						    	boolean ctd = true;
						    	while(ctd){
						    		Class[] supers = sClass.getInterfaces();
						    		for(int i=0; i < supers.length; i++){
						    			logger.trace("supers["+i+"] name: "+supers[i].getName());
						    			if(supers[i].getName().equals("rootClass.getName()")){
						    				//UNEXPECTED -- not supported
						    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						    				ctd = false;
						    				break;
						    			}
						    			
						    			// sClass moves to each interface in turn, so the next pass
						    			// of the while loop reads the interfaces of the last one
						    			// visited on this level.
						    			sClass = supers[i];
						    			
						    			if(!rootCls.isAssignableFrom(sClass)){
							    			// Only the last interface on a level ends the walk
							    			// when none fit, so earlier non-matching interfaces do
							    			// not stop it.
							    			if(i == supers.length-1){
							    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
							    				ctd = false;
							    			}
						    			}
						    			else{//if(rootCls.isAssignableFrom(sClass)){
						    				
							    			rightCompareClassName = 
							    					CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = 
													(ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
					
						    				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    				
						    			}
						    			
										// The diff check runs after every interface, so a
										// difference found at any level ends both loops at once.
										if(diff){
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("primaryOwner",r);
											ctd = false;
											break;
										}
						    		}//end for
						    		
						    	}//end while
 								
							}//end: else{//if(diff) not true then
					
								break; 
						case 3:
							/*** check the subclass attr to see diff COMPARE_RIGHT_IS_SUPER_CLASS_TYPE ***/
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							//right class type is the super class type, so the left's
							//subclass attr decide whether the objects differ.
							leftCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = 
									(ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
							if(diff){
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("primaryOwner",r);								
							}//end: if(diff){
							
							
							else{//if(diff) not true then
								
								// The walk starts from the left type, the subclass, and moves
								// toward the right type through interfaces the right type is
								// assignable from.
								Class sClass = leftActualClass;//start trace at left, the subclass type
						    	logger.trace("sClass name: "+sClass.getName());
								
								Class rootCls = Class.forName(rightActualClass.getName());
						    	boolean ctd = true;
						    	while(ctd){
						    		Class[] supers = sClass.getInterfaces();
						    		for(int i=0; i < supers.length; i++){
						    			logger.trace("supers["+i+"] name: "+supers[i].getName());
						    			if(supers[i].getName().equals("rootClass.getName()")){
						    				//UNEXPECTED -- not supported
						    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						    				ctd = false;
						    				break;
						    			}
						    			
						    			sClass = supers[i];
						    			
						    			if(!rootCls.isAssignableFrom(sClass)){
							    			if(i == supers.length-1){
							    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
							    				ctd = false;
							    			}
						    			}
						    			else{//if(rootCls.isAssignableFrom(sClass)){
						    				
							    			rightCompareClassName = 
							    					CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = 
													(ICompare)Class.forName(rightCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
					
						    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    				
						    			}
						    			
										// As in case 2, the first difference adds the class type
										// entry, attaches r, and ends the walk.
										if(diff){
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("primaryOwner",r);
											ctd = false;
											break;
										}
						    		}//end for
						    		
						    	}//end while
								
							}//else if(diff)

							break;
							
						case 4:
							/*** check each subclass attr to see diff's COMPARE_SIBLING_CLASS_TYPE ***/
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							// Sibling types share only a common super type, so each side is
							// checked for attributes of its own type; the left side is checked
							// first and the right only if the left has none set.
							leftCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = 
									(ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
					 			r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("primaryOwner",r);
							}
							else{
								rightCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = 
										(ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
						 			r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("primaryOwner",r);
								}
								else{
									// Neither side has set attributes of its own type, so the
									// owners look equal even though their types differ; this is
									// logged but not reported as a difference.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}
							break;
							
						// Both sides null cannot reach this switch, because that case is handled
						// before the compare class lookup.
						case 5:
							/*** null compare should have been handled as case A ***/
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Unsupported type relations are only logged; no difference is added for
						// them.
						case 6:
							/*** not supported class type relations ***/
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						default:
							break;

						}//end switch
						
					}//end else (no nested diffs)
					
				}//end else if(!CompareUtil.isSameObject(left, right)){

			}//end else if(left!=null || right!=null){

		} catch(Exception ex) {
			// Any failure while comparing the owner is logged and swallowed, so the rest of
			// compareObject still runs and results may lack a primaryOwner entry.
			logger.error(ex.toString(), ex);
		}
	}// End of method compareAttribute_primaryOwner

	/**
	 * Compares with o, starting with an empty reference map.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		
		// A fresh refMap means no pairs count as already compared at the top level.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			// The guid read may throw; that is only logged, so a failed debug line never stops the
			// compare.
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+ thisOriginalObject.getGuid() +"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		 
		 // A pair already recorded in refMap is not compared again; an empty result for the two
		 // original objects is returned instead, which stops endless recursion when objects refer
		 // back to each other.
		 if (refMap.get(this, o) != null) {
	            logger.debug("this " + this + " and o " + o + " have been compared already");	
	            return new ObjectCompareResults(this.getOriginalObject(), ((ComputerSystemCompare) o).getOriginalObject());	                        
	        }	         
		 
		 
		// Both objects load all their attributes before any comparison, so the per-attribute
		// has/get calls below see the same full state on each side.
		thisOriginalObject.getAllAttributes();	 
	 	thatOriginalObject.getAllAttributes();

		// The superclass comparison runs first and its results object collects every attribute
		// difference added below, so attribute diffs from both levels end up in one tree.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

	 	ComputerSystemCompare obj;
		try {
			// If o is not a ComputerSystemCompare, only the superclass results are returned and
			// none of the attribute checks below run.
			obj = (ComputerSystemCompare) o;
		} catch (Exception ex) {
			return results;
		}

		
		compareAttribute_BIOSDate(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_BIOSManufacturer(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_BIOSVersion(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPU(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUCoresEnabled(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUCoresInstalled(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUDiesEnabled(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUDiesInstalled(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPULimit(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUReservation(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUSharesLevel(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUSharesValue(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUSpeed(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUType(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_GPMPSupportEnabled(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_LPARStatus(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_OSRunning(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_ROMVersion(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_VMID(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_ZEnterpriseUUID(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_autoStart(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_availableMemForAllVMs(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_awsInstanceId(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_bootOrder(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_cdpDeviceId(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_childSystem(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_cluster(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_clusterNode(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_configContents(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_controllers(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_currentMemForAllVMs(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_dataCenter(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_dataStores(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_desiredHugePages(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_desiredMemorySize(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_desiredProcessingUnits(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_desiredProcessors(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_devices(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_faultTolerance(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_functions(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_hacmpNode(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_hostSystem(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_isVMIDanLPAR(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_macAddressPrefix(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_maxHugePages(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_maxMemorySize(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_maxProcessingUnits(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_maxProcessors(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_memory(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_memoryLimit(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_memoryReservation(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_memorySharesLevel(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_memorySharesValue(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_memorySize(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_minHugePages(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_minMemorySize(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_minProcessingUnits(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_minProcessors(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_networkRedundancyConfigurations(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_numCPUs(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_physicalPackage(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_processCapacityUnits(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_processingCapacity(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_processorMode(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_protocolControllers(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_serviceConsoleMemSize(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_sharedProcessorPoolName(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_sharingMode(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_shutdownTimeout(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_siteInfo(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_snmpSystemGroup(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_storageExtent(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_swapMemSize(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_systemsCluster(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_timeZone(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_uncappedWeight(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_virtualMachineState(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_vmotionEnabled(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_startAction(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_startDelay(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_startOrder(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_stopAction(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_stopDelay(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_waitingForGuest(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
		
		// lifecycleState and primaryOwner are compared here, after the attributes the superclass
		// helpers cover, using the overrides in this class.
		compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
		
		// primaryOwner goes last; it may recurse into another compare with the same refMap, so
		// pairs seen there are skipped if met again.
		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

		return results;

	}
}// End of class ComputerSystemCompare
