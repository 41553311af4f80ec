/*
 * Compares two J2EEModule model objects, each wrapped in one of these comparators, and builds a
 * nested ObjectCompareResults tree of their differences. compareObject first lets the inherited
 * J2EEDeployedObjectCompare logic fill the results, then adds entries for the components array and
 * the deploymentDescriptor association. For components, entries are paired across the two sides by
 * identity and then by similarObject, which matches modules on their name. Other comparator
 * classes are built by reflection through the no-argument constructor and then setOriginalObject.
 * When paired objects agree at a shared comparator type, hasNotNullAttr decides whether attributes
 * of the more specific type make the class difference worth reporting. refMap is passed down every
 * level so a pair that is already in it returns early.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class J2EEModuleCompare extends J2EEDeployedObjectCompare
{
	/**
	 * Static, so one logger serves every instance of this comparator.
	 */
	private static Logger logger = LogFactory.getLogger(J2EEModuleCompare.class);

	/**
	 * The wrapped module; it stays null until a constructor or setOriginalObject sets it, and
	 * equals, hashCode and toString all read its guid.
	 */
	private J2EEModule originalObject  = null;

	public J2EEModuleCompare(J2EEModule j2eemodule){
		originalObject = j2eemodule;
	}
	public J2EEModuleCompare(){
	}

	/**
	 * The cast throws ClassCastException for any ModelObject that is not a J2EEModule. Reflective
	 * callers use the no-argument constructor followed by this setter.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (J2EEModule)mo;
	}

	public ModelObject getOriginalObject(){
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects share a guid, whatever comparator class
	 * each one is. Any exception, such as a non-ICompare argument or a null wrapped object or
	 * guid, is caught and gives false.
	 */
	public boolean equals(Object o){
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e){
			return false;
		}
	}

	/**
	 * Hashes the guid so the result agrees with equals, which matters when comparators are keys in
	 * refMap. If the guid cannot be read, the call falls back to the identity hash.
	 */
	public int hashCode(){
		try{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e){
			return super.hashCode();
		}
	}

	/**
	 * Used in the debug logs as a guid label; if the guid cannot be read, the default Object
	 * string is used.
	 */
	public String toString(){
		try{
			return getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		}
		catch(Exception e){
			return super.toString();
		}
	}

	/**
	 * Returns true only when both modules have a name and the two names are equal. For example,
	 * "app" against "app" gives true, while "app" against a module with no name gives false. A
	 * second block after the first repeats the same name test, so it reaches the same verdict.
	 */
	public boolean similarObject(ICompare obj){
		if (obj==null) return false;

		try {
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}

		// An exception while reading names is logged and counts as not similar.
		boolean notSimilar = false;

		//check attribute 'name'
		logger.debug("attribute name: name");
		// notSimilar was just set to false, so this block runs on every call.
		if(notSimilar == false){
		try {
			Object left=null;
			Object right=null;

			if (((J2EEModule)this.getOriginalObject()).hasName()){
				left=((J2EEModule)this.getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if (((J2EEModule)obj.getOriginalObject()).hasName()){
				right=((J2EEModule)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			// A name missing on either side, or on both, counts as not similar, so two unnamed
			// modules never pair up.
			if (left!=null && right!=null){
				if (!left.equals(right)){
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
			notSimilar = true;
		}

		logger.debug("notSimilar="+notSimilar);
		}
		// The first passing check returns at once; later checks run only after a failure.
		if(notSimilar == false){
			return true;
		}

		//check attribute 'name'
		notSimilar = false;
		// notSimilar is reset so this check starts from a clean state, regardless of the block
		// above.
		logger.debug("attribute name: name");
		if(notSimilar == false){
		try {
			Object left=null;
			Object right=null;

			if (((J2EEModule)this.getOriginalObject()).hasName()){
				left=((J2EEModule)this.getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if (((J2EEModule)obj.getOriginalObject()).hasName()){
				right=((J2EEModule)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			if (left!=null && right!=null){
				if (!left.equals(right)){
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
			notSimilar = true;
		}

		logger.debug("notSimilar="+notSimilar);
		}
		if(notSimilar == false){
			return true;
		}

		// Reached only when every name check failed.
		return false;
	}

	/**
	 * Pairs up the components of the two modules and records unmatched and differing entries in an
	 * ArrayCompareResults, which is stored under "components". An identical pair gives no entry. A
	 * similar pair is compared recursively. Leftover left entries are reported as missing on the
	 * right, and leftover right entries as missing on the left. For example, left [A,B] against
	 * right [B2,C], where only B and B2 share a name, gives a nested match for B/B2 (if they
	 * differ), A right-missing and C left-missing.
	 */
	void compareAttribute_components(J2EEModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		try {

			// An absent components attribute leaves the array null, and null is treated the same
			// as an empty array below.
			if (((J2EEModule)this.getOriginalObject()).hasComponents()){
				leftArray = ((J2EEModule)this.getOriginalObject()).getComponents();
			}

			if (((J2EEModule)obj.getOriginalObject()).hasComponents()){
				rightArray = ((J2EEModule)obj.getOriginalObject()).getComponents();
			}

		}
		catch(Exception e){
			// If reading throws, the side not yet read stays null, so all the other side's entries
			// are reported as missing.
			logger.error(e.toString(), e);
		}

		//build arrayCmp
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Both sides empty or null means there is nothing to report.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
			}
			else if ((leftArray == null || leftArray.length == 0)){
				// Only the right side has entries, so each one becomes a left-missing result, with
				// no pairing attempted.
				for (int li=0; li<rightArray.length; li++){
					compareRight = new J2EEComponentCompare((J2EEComponent)rightArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEModuleCompare - Diff = components, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}
			else if ((rightArray == null || rightArray.length == 0)){
				for (int li=0; li<leftArray.length; li++){
					compareLeft = new J2EEComponentCompare((J2EEComponent)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEModuleCompare - Diff = components, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}
			}
			else {
				logger.debug("components(com.seldelor.comparison.topology.app.j2ee.J2EEModuleCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

				// Lists are used so that paired entries can be removed while the search continues.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Walks backwards so that removing the current left entry does not shift the
				// indices still to be visited.
				for (int li=leftList.size()-1; li>=0; li--){
					boolean matchFound = false;
					Object left=leftList.get(li);
					// The left element's model interface is resolved once per left entry; the
					// right side's is resolved inside the inner loop.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri=rightList.size()-1; ri>=0; ri--){
						Object right=rightList.get(ri);

						// The same object on both sides is removed from both lists and produces no
						// result at all.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;

							break;
						}
						logger.trace("(componentssame object NOT found.");

						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The third argument is the declared element type. Only the first key of
						// the returned map is read, and it is used as the case number, with its
						// value as the comparator class name.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.J2EEComponent");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

						// Both sides get a comparator of the same class, so compareObject and
						// similarObject compare them at one common type.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("(components leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

						// A dissimilar pair does nothing and the inner loop tries the next right
						// entry; only a similar pair consumes both entries.
						if (compareLeft.similarObject(compareRight)){
							logger.debug("****** calling compareObject for attribute components");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// Any attribute difference is recorded as a nested match result and
							// skips the class-type checks.
							if (!r.isEmpty()){
								arrayCmp.addNestedResultsMatch(r);
							}
							else {
								// The pair agreed at the common comparator type, so attributes
								// that exist only on the more specific type were not compared. The
								// switch on the case number checks for them.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase){
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										// If the right object has any non-null attribute at its
										// own, more specific type, the pair is recorded with an
										// extra "Object Class Type" entry naming both interfaces.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										//check if right super/equal class is assignable from left root class
										//do following similar to 3 until it reaches root level of left class
										Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while(ctd){
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++){
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if(supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;
													break;
												}
												// sClass moves to each inspected superinterface, so
												// the next pass of the while loop looks at the
												// parents of the last one seen.
												sClass = supers[i];
												if(!rootCls.isAssignableFrom(sClass)){
													// The warning and stop happen only when the last
													// superinterface in this level is not assignable
													// from the root.
													if (i==supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}
												else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									// Mirrors case 2 with the sides swapped: the left object is
									// the more specific type, so its own comparator and its
									// superinterfaces are checked.
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										//check if left/equal super class is assignable from right root class
										//do following similar to 2 until it reaches root level of right class
										sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while(ctd){
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++){
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if(supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if(!rootCls.isAssignableFrom(sClass)){
													if (i==supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}
												else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									// For sibling types, the left object's own comparator is
									// checked first, then the right one's; the first one with a
									// non-null attribute records the class-type difference.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// Reached when neither sibling type has an extra non-null
										// attribute; the pair is only logged.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									// Cases 5 and 6 only log a warning and add no result.
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									default:
										break;
								}

							}
							// A similar pair is removed from both lists whether or not it had
							// differences, so it is not paired again.
							logger.debug("(componentssimilar object found.  shrinking list.");

							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;

							break;
						}
					}

					// No identical or similar right entry exists, so this left entry is reported
					// as missing on the right.
					if (!matchFound){
						compareLeft = new J2EEComponentCompare((J2EEComponent)left);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEModuleCompare - Diff = components, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}

				//unmatched left entries were reported above; report the remaining right entries
				logger.debug("(components) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());


				// Every right entry still in the list found no partner during the left pass.
				for (int ri=rightList.size()-1; ri>=0; ri--){
					compareRight = new J2EEComponentCompare((J2EEComponent)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEModuleCompare - Diff = components, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception ex){
			logger.error(ex.toString(), ex);
		}


		// Identical component sets add no "components" key at all.
		if (!arrayCmp.isEmpty()){
			//add arrayCmp to results
			results.addNestedResults("components",arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for components(com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare) exec time: "+(endtime-starttime));
	}

	/**
	 * Compares the single-valued deploymentDescriptor association. A value present on only one
	 * side is recorded as a one-sided result. Two values that are not the same object are compared
	 * through a comparator chosen against the LogicalContent base type. The same class-type checks
	 * as for components follow, with results stored under "deploymentDescriptor". Both sides
	 * absent add nothing.
	 */
	void compareAttribute_deploymentDescriptor(J2EEModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if (((J2EEModule)this.getOriginalObject()).hasDeploymentDescriptor()){
				left=((J2EEModule)this.getOriginalObject()).getDeploymentDescriptor();
				logger.debug("left="+left);
			}
			if (((J2EEModule)obj.getOriginalObject()).hasDeploymentDescriptor()){
				right=((J2EEModule)obj.getOriginalObject()).getDeploymentDescriptor();
				logger.debug("right="+right);
			}
			if (left == null && right != null){
				logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEModuleCompare - Diff = deploymentDescriptor");
				results.addNestedResults("deploymentDescriptor",new ObjectCompareResults(null,right));
			}
			else if (left != null && right == null){
				logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEModuleCompare - Diff = deploymentDescriptor");
				results.addNestedResults("deploymentDescriptor",new ObjectCompareResults(left,null));
			}
			else if (left != null || right != null){
				// The same object on both sides gives no entry.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){

					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute deploymentDescriptor");
					// The descriptor comparator receives the same refMap, so cycles through shared
					// objects stop at an already-seen pair.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()){
						results.addNestedResults("deploymentDescriptor",r);
					}
					else {
						boolean diff = false;

						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// Follows the same case handling as the components comparison, except that
						// results go straight into results under "deploymentDescriptor".
						switch (compareCase){
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("deploymentDescriptor",r);
									break;
								}

								//check if right super/equal class is assignable from left root class
								//do following similar to 3 until it reaches root level of left class
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while(ctd){
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if(!rootCls.isAssignableFrom(sClass)){
											if (i==supers.length-1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										}
										else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("deploymentDescriptor",r);
											ctd = false;
											break;
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("deploymentDescriptor",r);
									break;
								}

								//check if left/equal super class is assignable from right root class
								//do following similar to 2 until it reaches root level of right class
								sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd = true;
								while(ctd){
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if(!rootCls.isAssignableFrom(sClass)){
											if (i==supers.length-1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										}
										else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("deploymentDescriptor",r);
											ctd = false;
											break;
										}
									}
								}
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("deploymentDescriptor",r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("deploymentDescriptor",r);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							default:
								break;
						}
					}
				}
			}
		}
		catch(Exception e){
			// Any failure, including a reflective lookup or instantiation error, is logged, and no
			// descriptor entry is added.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Entry point for a top-level comparison; it starts with an empty refMap.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Gathers the inherited attribute results first, then adds the components and
	 * deploymentDescriptor results to the same object. A pair that refMap already holds is not
	 * compared again. This method adds no refMap entry itself.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		Class leftInterface = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		Class rightInterface = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		String leftActualClassName = leftInterface.getName();
		String rightActualClassName = rightInterface.getName();

		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
							  "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}

		// Stops recursion on a pair that was already compared. It returns a fresh result for the
		// two originals instead of comparing their attributes.
		if (refMap.get(this,o)!=null){
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// The return values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The inherited comparison fills results with the attributes defined above J2EEModule; the
		// calls below only add to it.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		J2EEModuleCompare obj = null;

		try {
			// If the other comparator is not a J2EEModuleCompare, the module-specific attributes
			// are skipped and only the inherited results are returned.
			obj = (J2EEModuleCompare)o;
		}
		catch(Exception ex){
			return results;
		}

		compareAttribute_components(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_deploymentDescriptor(obj, results, includeDynamic, includeDeep, refMap);


		return results;
	}

	/**
	 * Reports whether the module has a non-empty components array or a non-null
	 * deploymentDescriptor. The class-type checks use this to decide whether a module-specific
	 * attribute makes two otherwise equal objects differ. An exception is logged and gives false
	 * unless an attribute was already found.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(J2EEModule)this.getOriginalObject());

		try {
			// check Association
			if(!foundNotNullAttr){
				// hasComponents alone is not enough; an empty or null array does not count as a
				// non-null attribute.
				if (((J2EEModule)this.getOriginalObject()).hasComponents()){
					logger.trace("components="+((J2EEModule)this.getOriginalObject()).getComponents());
					logger.trace("components array length="+(((J2EEModule)this.getOriginalObject()).getComponents() == null ? null : ((J2EEModule)this.getOriginalObject()).getComponents().length));
					if (((J2EEModule)this.getOriginalObject()).getComponents()!=null && ((J2EEModule)this.getOriginalObject()).getComponents().length != 0){
						foundNotNullAttr = true;
						logger.trace("components is not null");
						return foundNotNullAttr;
					}
				}
			}

			// check Association
			if(!foundNotNullAttr){
				// The descriptor is checked only when no non-empty components array was found,
				// since the method returns at the first hit.
				if (((J2EEModule)this.getOriginalObject()).hasDeploymentDescriptor()){
					logger.trace("deploymentDescriptor="+((J2EEModule)this.getOriginalObject()).getDeploymentDescriptor());
					if (((J2EEModule)this.getOriginalObject()).getDeploymentDescriptor()!=null){
						foundNotNullAttr = true;
						logger.trace("deploymentDescriptor is not null");
						return foundNotNullAttr;
					}
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}

}
