package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two MQQueueManager model objects attribute by attribute, adding one nested result per
 * differing attribute under the attribute's name.
 */
public class MQQueueManagerCompare extends AppServerCompare {

	private static Logger logger = LogFactory.getLogger(MQQueueManagerCompare.class);
	
	/**
	 * Pairs the channels of both queue managers and records each channel as present only left,
	 * present only right, or matched with differences; nothing is added when every channel matches
	 * exactly.
	 */
	void compareAttribute_channels(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading either side is logged and leaves that side null, so it is then
		// treated as having no channels.
		try {
			if (((MQQueueManager)this.getOriginalObject()).hasChannels())
				leftArray = ((MQQueueManager)this.getOriginalObject()).getChannels();
			if (((MQQueueManager)obj.getOriginalObject()).hasChannels())
				rightArray = ((MQQueueManager)obj.getOriginalObject()).getChannels();
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// When both sides are null or empty there is nothing to compare and no result is
			// added.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				if (leftArray == null || leftArray.length == 0) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new MQChannelCompare((MQChannel)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = channels, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (rightArray == null || rightArray.length == 0) {
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new MQChannelCompare((MQChannel)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = channels, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					logger.debug("channels(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Walks both lists from the end so that removing the matched element never
					// shifts an index still to be visited; each removal is followed by a break out
					// of the inner loop.
					for (int li = (leftList.size() - 1); li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// An identical pair is removed without calling compareObject, so it
							// contributes no result at all.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// Removal is by object, which drops the first element equal to it
								// rather than the one at the current index.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else {
								logger.trace("(channelssame object NOT found.");
							}
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// determine the class-type relationship
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQChannel");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key of the returned map is read, so the map is
							// expected to hold exactly one entry; an empty map throws here and the
							// outer catch ends the whole channel comparison, keeping only results
							// gathered so far.
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							// The compare class is created by name, so it needs a public
							// no-argument constructor; left and right get separate instances of
							// the same class.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);						
							logger.debug("(channels leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// The first similar right element is taken as the partner of this left
							// element; a dissimilar element is left in the list for later left
							// elements.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute channels");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty result means the shared attributes differ, and the
								// pair is recorded as a match with differences.
								if (!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								else {
									// the shared attribute values match; check whether a subclass type carries extra non-null attributes
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// The case number comes from getCompareClassInfo: 1 same
										// type, 2 left is the supertype, 3 right is the supertype,
										// 4 sibling types, 5 a null side, 6 an unsupported
										// relation.
										switch(compareCase.intValue()){
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												// A non-null attribute that only the subtype's
												// compare class covers means the two instances
												// differ in type, so the type names are added as an
												// extra difference.
												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
												if (diff){
													// if subclass of right has attr not-null value(i,e, inconsistent with super class type of left), we should consider same instance but with class type difference.
													// otherwise, same instance since subclass attr are same as superclss's
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													//break out here if already have found the 2rd type; no need to keep looking for more difference......
													break;
												}
			
												// If the subclass of right, same as superclass of left, we check all its super classes until it is assignable to root (left's subclass)
												// if any of the super class is different, we consider same instance but with class type different
												// if it can be assigned to root class and all classes in between are the same as superclass of left, we consider same object
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// Climbs the interface hierarchy of the right
												// object's type, checking each interface that is
												// assignable to the left type for non-null
												// attributes, until one differs or no assignable
												// interface remains.
												while(ctd){
													Class[] supers = sClass.getInterfaces();
													for(int i=0; i < supers.length; i++){
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if ((supers[i].getName()).equals("rootClass.getName()")){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														// sClass advances to every interface in turn, so the
														// next pass of the while loop starts from the last
														// interface visited, not necessarily the assignable
														// one.
														sClass = supers[i];
														// Interfaces outside the root type's hierarchy are
														// skipped; the walk stops only when the last
														// interface at this level is also not assignable.
														if (!rootCls.isAssignableFrom(sClass)){
															if (i == supers.length -1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}// else continue with the next interface
														}
														else{
															// this interface is the root type or lies between it and the subclass type
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());															
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
														}
														// diff can still hold true from an earlier check,
														// and in that case the type difference is recorded
														// and the walk ends at once.
														if (diff){
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															// break out here if already have found the 2rd type;  no need to keep looking for more difference......
															ctd = false;
															break;
														}
													}		
												}
												// Reached with diff false, meaning no subtype
												// attribute set the pair apart, so only the empty
												// result stands and nothing is added.
												break;
											case 3:
												// Mirror of case 2 with the roles swapped, starting
												// from the left object's type.
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);											
												if (diff){											
													// if subclass of left has attr not-null value(i,e, inconsistent with super class type of right), we should consider same instance but with class type difference.												
													// otherwise, same instance since subclass attr are same as superclss's
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													//break out here if already have found the 2rd type; no need to keep looking for more difference......
													break;
												}													

												// If the subclass of left, same as superclass of right, we check all its super classes until it is assignable to root (right's subclass)
												// if any of the super class is different, we consider same instance but with class type different
												// if it can be assigned to root class and all classes in between are the same as superclass of right, we consider same object

												sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												rootCls = Class.forName(rightActualClass.getName());
												ctd = true;
												// Same interface walk as case 2, climbing from the
												// left type toward the right type as root.
												while(ctd){
													Class[] supers = sClass.getInterfaces();
													for(int i=0; i < supers.length; i++){
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if ((supers[i].getName()).equals("rootClass.getName()")){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)){
															if (i == supers.length -1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}// else continue with the next interface
														}
														else{
															// this interface is the root type or lies between it and the subclass type
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();																
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
														}
														if (diff){
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															// break out here if already have found the 2rd type;  no need to keep looking for more difference......
															ctd = false;
															break;
														}
													}		
												}
												break;
											case 4:
												// For siblings each side's own compare class is
												// checked; a non-null attribute on either side
												// records the type difference.
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();															
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
												if (diff){												
													// if any subclass of any object (i,e, inconsistent with sibling class type of the corresponding object), we can consider same instance but with different class type.
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													//break out here if already have found the 2rd type;  no need to keep looking for more difference......
													break;
												}													
												// Checked only when the left side showed nothing
												// specific to its own type.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
												if (diff){												
													// if any subclass of any object (i,e, inconsistent with sibling class type of the corresponding object), we consider same instance but with class type different.
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else{													
													// if all attrs of all revel subclass of objects are the same, sibling class type of the corresponding object is same as the instances
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
												break;
											case 5:
												// Null sides are handled before the pairing loop, so
												// this case leads only to a warning.
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												break;
										   default:
											   break;
									    }
								}						
								// Each matched pair leaves both lists so neither element is
								// reported again as missing.
								logger.debug("(channelssimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
						// A left channel with no similar partner is reported as missing on the
						// right.
						if (!matchFound) {
							compareLeft = new MQChannelCompare((MQChannel)left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = channels, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
						}
					}
					logger.debug("(channels) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Whatever remains on the right after pairing had no similar left partner and
					// is reported as missing on the left.
					for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
						compareRight = new MQChannelCompare((MQChannel)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = channels, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		// An empty array result adds no "channels" entry, so an absent key means the channels
		// match.
		if (!(arrayCmp.isEmpty()))
			results.addNestedResults("channels", arrayCmp);
		long endtime = System.currentTimeMillis();
		// The elapsed time covers reading, pairing and comparing; for example 1500 and 1620
		// milliseconds give 120.
		logger.debug("array comparison for channels(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare) exec time: "+(endtime-starttime));
	}
	/**
	 * A value counts only when hasClusterWorkloadUseQueue is true, so an absent value and a null
	 * value are treated alike; a value on one side only is reported with null on the other.
	 */
	void compareAttribute_clusterWorkloadUseQueue(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQQueueManager)this.getOriginalObject()).hasClusterWorkloadUseQueue()){
				left = ((MQQueueManager)this.getOriginalObject()).getClusterWorkloadUseQueue();
				logger.debug("left="+left);
			}
			if (((MQQueueManager)obj.getOriginalObject()).hasClusterWorkloadUseQueue()){
				right = ((MQQueueManager)obj.getOriginalObject()).getClusterWorkloadUseQueue();
				logger.debug("right="+right);
			}
			// Both absent means no difference and no entry.
			if(left != null || right != null){
				if (left == null)
					results.addNestedResults("clusterWorkloadUseQueue", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("clusterWorkloadUseQueue", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = clusterWorkloadUseQueue");
					results.addNestedResults("clusterWorkloadUseQueue", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same has-guarded null and equals handling as clusterWorkloadUseQueue, reported under
	 * "dataPath".
	 */
	void compareAttribute_dataPath(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQQueueManager)this.getOriginalObject()).hasDataPath()){
				left = ((MQQueueManager)this.getOriginalObject()).getDataPath();
				logger.debug("left="+left);
			}
			if (((MQQueueManager)obj.getOriginalObject()).hasDataPath()){
				right = ((MQQueueManager)obj.getOriginalObject()).getDataPath();
				logger.debug("right="+right);
			}
			if(left != null || right != null){
				if (left == null)
					results.addNestedResults("dataPath", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("dataPath", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = dataPath");
					results.addNestedResults("dataPath", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same has-guarded null and equals handling, reported under "deadLetterQueue".
	 */
	void compareAttribute_deadLetterQueue(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQQueueManager)this.getOriginalObject()).hasDeadLetterQueue()){
				left = ((MQQueueManager)this.getOriginalObject()).getDeadLetterQueue();
				logger.debug("left="+left);
			}
			if (((MQQueueManager)obj.getOriginalObject()).hasDeadLetterQueue()){
				right = ((MQQueueManager)obj.getOriginalObject()).getDeadLetterQueue();
				logger.debug("right="+right);
			}
			if(left != null || right != null){
				if (left == null)
					results.addNestedResults("deadLetterQueue", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("deadLetterQueue", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = deadLetterQueue");
					results.addNestedResults("deadLetterQueue", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * The flag exists only when hasDefautlQueue is true; a flag on one side only is reported
	 * against null, and the primitive values are boxed for the result.
	 */
	void compareAttribute_defautlQueue(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left =  ((MQQueueManager)this.getOriginalObject()).hasDefautlQueue();
			boolean right =  ((MQQueueManager)obj.getOriginalObject()).hasDefautlQueue();
			if (left||right){
				if(!left && right)
					results.addNestedResults("defautlQueue", new PrimitiveCompareResults(null, Boolean.valueOf(((MQQueueManager)obj.getOriginalObject()).getDefautlQueue())));
				else if (left && !right)
					results.addNestedResults("defautlQueue", new PrimitiveCompareResults(Boolean.valueOf(((MQQueueManager)this.getOriginalObject()).getDefautlQueue()), null));
				else if (((MQQueueManager)this.getOriginalObject()).getDefautlQueue() != ((MQQueueManager)obj.getOriginalObject()).getDefautlQueue()){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = defautlQueue");
					results.addNestedResults("defautlQueue", new PrimitiveCompareResults(Boolean.valueOf(((MQQueueManager)this.getOriginalObject()).getDefautlQueue()), Boolean.valueOf(((MQQueueManager)obj.getOriginalObject()).getDefautlQueue())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
}
