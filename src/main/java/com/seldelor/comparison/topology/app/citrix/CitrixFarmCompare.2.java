package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CitrixFarmCompare extends AppServerClusterCompare {

	private static Logger logger = LogFactory.getLogger(CitrixFarmCompare.class);


	void compareAttribute_alternateCachingMethod(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean l = ((CitrixFarm)getOriginalObject()).hasAlternateCachingMethod();	
			boolean r = ((CitrixFarm)obj.getOriginalObject()).hasAlternateCachingMethod();

			// When neither farm has the attribute set, no difference is recorded. When only one
			// side has it, the missing side is reported as null.
			if ( l || r) {
				if ( (!l) && r) {
					results.addNestedResults("alternateCachingMethod",
							new PrimitiveCompareResults(null, ((CitrixFarm)obj.getOriginalObject()).getAlternateCachingMethod()));
				} else if (l && (!r)){
					results.addNestedResults("alternateCachingMethod",
							new PrimitiveCompareResults(((CitrixFarm)getOriginalObject()).getAlternateCachingMethod(), null));
				} else {
					// The two values are compared with != and a result is recorded only when they
					// differ.
					if ( ((CitrixFarm)getOriginalObject()).getAlternateCachingMethod()
							!= ((CitrixFarm)obj.getOriginalObject()).getAlternateCachingMethod()) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = alternateCachingMethod");
						results.addNestedResults("alternateCachingMethod",
								new PrimitiveCompareResults(
										((CitrixFarm)getOriginalObject()).getAlternateCachingMethod(),
										((CitrixFarm)obj.getOriginalObject()).getAlternateCachingMethod()));
					}							
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	void compareAttribute_appFolders(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			// A side without app folders stays null, and null is treated the same as an empty
			// array below.
			if (((CitrixFarm)getOriginalObject()).hasAppFolders()) {
				leftArray = ((CitrixFarm)getOriginalObject()).getAppFolders();
			}
			if (((CitrixFarm)obj.getOriginalObject()).hasAppFolders()) {
				rightArray = ((CitrixFarm)obj.getOriginalObject()).getAppFolders();  
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// When both arrays are null or empty, nothing is recorded and appFolders does not
			// appear in the results.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// When one side is null or empty, every element of the other side is reported as
				// missing, and no pairwise matching is done.
				if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new CitrixAppFolderCompare((CitrixAppFolder)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = appFolders, left missing");				
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0)
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new CitrixAppFolderCompare((CitrixAppFolder)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = appFolders, right missing");				
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				else
				{
					logger.debug("appFolders(com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare)" +
							"leftArray lengh=" + leftArray.length + "; " +
							"rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					for (int li = leftList.size()-1; li >= 0; li--) {
						boolean l = false;
						Object left = leftList.get(li);
						Class cls = InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// Exact matches are removed from both lists so they are never
								// compared again. The inner loop walks backwards and breaks right
								// away, so the outer index li still points below the shrunk part
								// of the left list.
								leftList.remove(left);
								rightList.remove(right);
								l= true;
								break;
							}
							logger.trace("(appFolderssame object NOT found.");

							Class rightCls = InterfaceIntrospector.getModelObjectInterface(right);
							Map map = CompareUtil.getCompareClassInfo(cls, rightCls, "com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder");
							Set s = map.keySet();
							Iterator it = s.iterator();
							// Only the first key of the map is read. The map is expected to carry
							// a single entry: a case code (1 to 6) mapped to the name of the
							// compare class that fits both objects' interfaces.
							Integer in = (Integer)it.next();
							String cn = (String)map.get(in);
							logger.debug("compareClassName=" + cn + "; case=" + in);

							// Both sides get a fresh instance of the same compare class, so
							// similarObject and compareObject judge them by one common set of
							// attributes.
							compareLeft = (ICompare)Class.forName(cn).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare)Class.forName(cn).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(appFolders leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							if (compareLeft.similarObject(compareRight)){
								logger.debug("****** calling compareObject for attribute appFolders");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty result means the attribute values differ, and it is
								// recorded as a match with differences. An empty result only means
								// the shared attributes are equal, so the switch below checks
								// whether the more specific type holds extra non-null attributes.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// equal values: check whether the differing class types carry extra attributes
									boolean diff = false;
									String ccn = null;
									// The cases follow the logged names. 1 is the same type, 2
									// means the left is the supertype, 3 means the right is the
									// supertype, 4 means sibling types, 5 is a null case and 6 is
									// an unsupported relation. Only cases 2, 3 and 4 can add a
									// "Object Class Type" difference.
									switch (in.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										ccn = CompareUtil.getCompareClassNameGivenClass(rightCls.getName());
										compareRight = (ICompare)Class.forName(ccn).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(cls.getName(), rightCls.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										Class superClass = rightCls;
										logger.trace("sClass name: " + superClass.getName());
										Class rootClass = Class.forName(cls.getName());
										boolean continueToDo = true;
										// This walks up the right object's interface chain, one
										// interface at a time, toward the left type. It stops at
										// the first interface whose compare class reports non-null
										// attributes, or when no interface is assignable to the
										// root.
										while(continueToDo) {
											Class[] superClasses = superClass.getInterfaces();
											for (int j = 0; j < superClasses.length; j++) {
												logger.trace("supers[" + j + "] name: " + superClasses[j].getName());

												if (superClasses[j].getName().equals("rootClass.getName()"))  {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ cls.getName() + "; right:" + rightCls.getName() + ")");
													continueToDo = false;
													break;
												}

												superClass = superClasses[j];
												if (!rootClass.isAssignableFrom(superClass)) {
													if (j == superClasses.length - 1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
														continueToDo = false;
													}
												} else {
													ccn = CompareUtil.getCompareClassNameGivenClass(superClasses[j].getName());
													compareRight = (ICompare)Class.forName(ccn).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(cls.getName(), rightCls.getName()));
													arrayCmp.addNestedResultsMatch(r);
													continueToDo = false;
													break;
												}
											}
										}							
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										ccn = CompareUtil.getCompareClassNameGivenClass(cls.getName());
										compareLeft = (ICompare)Class.forName(ccn).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(cls.getName(), rightCls.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										Class subClass = cls;
										logger.trace("sClass name: " + subClass.getName());
										rootClass = Class.forName(rightCls.getName());
										continueToDo = true;
										// This mirrors case 2, walking the left object's interface
										// chain toward the right type.
										while(continueToDo) {
											Class[] subClasses = subClass.getInterfaces();
											for (int k = 0; k < subClasses.length; k++) {
												logger.trace("supers[" + k + "] name: " + subClasses[k].getName());

												if (subClasses[k].getName().equals("rootClass.getName()"))  {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ cls.getName() + "; right:" + rightCls.getName() + ")");
													continueToDo = false;
													break;
												}

												subClass = subClasses[k];
												if (!rootClass.isAssignableFrom(subClass)) {
													if (k == subClasses.length - 1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
														continueToDo = false;
													}
												} else {
													ccn = CompareUtil.getCompareClassNameGivenClass(subClasses[k].getName());
													compareRight = (ICompare)Class.forName(ccn).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(cls.getName(), rightCls.getName()));
													arrayCmp.addNestedResultsMatch(r);
													continueToDo = false;
													break;
												}
											}
										}							
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										ccn = CompareUtil.getCompareClassNameGivenClass(cls.getName());
										compareLeft = (ICompare)Class.forName(ccn).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(cls.getName(), rightCls.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										ccn = CompareUtil.getCompareClassNameGivenClass(rightCls.getName());
										compareRight = (ICompare)Class.forName(ccn).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(cls.getName(), rightCls.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ cls.getName() + "; right:" + rightCls.getName() + ")");

										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ cls.getName() + "; right:" + rightCls.getName() + ")");
										break;

									}
								}

								// A similar pair is consumed whether or not it produced a
								// difference, so each element pairs with at most one element on
								// the other side.
								logger.debug("(appFolderssimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								l= true;
								break;
							}
						}
						// A left element that neither matched nor resembled any right element is
						// reported as present only on the left.
						if (!l) {
							compareLeft = new CitrixAppFolderCompare((CitrixAppFolder)left);
							logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = appFolders, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(appFolders) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Whatever is still in the right list had no counterpart, so it is reported as
					// present only on the right.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new CitrixAppFolderCompare((CitrixAppFolder)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = appFolders, left missing");				
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The attribute is added only when at least one difference was found, so equal folder sets
		// leave the results untouched.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("appFolders", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for appFolders(com.seldelor.comparison.topology.app.citrix.CitrixAppFolderCompare) exec time: " + (endtime-starttime));		
	}
	
	

}
