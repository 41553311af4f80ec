package com.seldelor.comparison.topology.app.messaging.exchange;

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
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Attribute comparison methods for message tracking log path, monitoring enabled, product ID
// and protocol virtual servers.
public class ExchangeServerCompare extends AppServerCompare
{
	private static Logger logger = LogFactory.getLogger(ExchangeServerCompare.class);

	/**
	 * Compares the message tracking log path of this server with cobj's. An absent attribute
	 * counts as null. Nothing is recorded when both sides are absent or the values are equal. When
	 * only one side has the attribute, the other side is recorded as null. The includeDynamic,
	 * includeDeep and refMap parameters are not used here.
	 */
	void compareAttribute_messageTrackingLogFilePath(ExchangeServerCompare cobj, ObjectCompareResults r,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object o = null;
			Object co = null;

			// The has check keeps an unset attribute apart from a set one, so an unset side is
			// treated as null rather than read.
			if ( ((ExchangeServer)this.getOriginalObject()).hasMessageTrackingLogFilePath() ) {
				o = ((ExchangeServer)this.getOriginalObject()).getMessageTrackingLogFilePath();
				logger.debug("left="+o);
			}

			if ( ((ExchangeServer)cobj.getOriginalObject()).hasMessageTrackingLogFilePath() ) {
				co = ((ExchangeServer)cobj.getOriginalObject()).getMessageTrackingLogFilePath();
				logger.debug("right="+co);
			}

			if (o == null && co == null) {
				;
			}
			else {
				if ( o == null ) {
					r.addNestedResults("messageTrackingLogFilePath", new PrimitiveCompareResults(null, co));
				}
				else if (co == null) {
					r.addNestedResults("messageTrackingLogFilePath", new PrimitiveCompareResults(o, null));
				}
				else {
					// Equality uses equals, so two distinct objects holding the same value produce
					// no difference.
					if (!(o.equals(co))) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = messageTrackingLogFilePath");
						r.addNestedResults("messageTrackingLogFilePath", new PrimitiveCompareResults(o, co));
					}
				}
			}

		}
		catch (Exception e)
		{
			// Any exception is logged and swallowed, so r may be left without an entry for this
			// attribute and the caller continues.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the monitoring enabled flag. A primitive boolean cannot be null, so the has flags
	 * decide presence. An unset side is reported as null, not as false.
	 */
	void compareAttribute_monitoringEnabled(ExchangeServerCompare cobj, ObjectCompareResults r,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean ob = ((ExchangeServer)this.getOriginalObject()).hasMonitoringEnabled();
			boolean cob = ((ExchangeServer)cobj.getOriginalObject()).hasMonitoringEnabled();
			// Both sides unset records nothing, even if the getters would return differing
			// defaults.
			if ( (!ob) && (!cob) ) {
				;
			}
			else if (!ob && cob) {
				r.addNestedResults("monitoringEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((ExchangeServer)cobj.getOriginalObject()).getMonitoringEnabled())));
			}
			else if (ob && !cob) {
				r.addNestedResults("monitoringEnabled", new PrimitiveCompareResults(Boolean.valueOf(((ExchangeServer)this.getOriginalObject()).getMonitoringEnabled()), null));
			}
			else {
				// The values are compared only when both sides are set. Set to false on one side
				// and unset on the other is still a difference.
				if ( ((ExchangeServer)this.getOriginalObject()).getMonitoringEnabled() !=
					((ExchangeServer)cobj.getOriginalObject()).getMonitoringEnabled() ) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = monitoringEnabled");
					r.addNestedResults("monitoringEnabled", new PrimitiveCompareResults(Boolean.valueOf(((ExchangeServer)this.getOriginalObject()).getMonitoringEnabled()), Boolean.valueOf(((ExchangeServer)cobj.getOriginalObject()).getMonitoringEnabled()) ));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as the log path comparison, applied to the product ID.
	 */
	void compareAttribute_productID(ExchangeServerCompare cobj, ObjectCompareResults r,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object o = null;
			Object co = null;

			if ( ((ExchangeServer)this.getOriginalObject()).hasProductID() ) {
				o = ((ExchangeServer)this.getOriginalObject()).getProductID();
				logger.debug("left="+o);
			}

			if ( ((ExchangeServer)cobj.getOriginalObject()).hasProductID() ) {
				co = ((ExchangeServer)cobj.getOriginalObject()).getProductID();
				logger.debug("right="+co);
			}

			if (o == null && co == null) {
				;
			}
			else {
				if ( o == null ) {
					r.addNestedResults("productID", new PrimitiveCompareResults(null, co));
				}
				else if (co == null) {
					r.addNestedResults("productID", new PrimitiveCompareResults(o, null));
				}
				else {
					if (!(o.equals(co))) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = productID");
						r.addNestedResults("productID", new PrimitiveCompareResults(o, co));
					}
				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the protocol virtual server arrays as unordered collections. First, pairs are
	 * matched by identity and dropped without a result. Next, similar pairs are compared and any
	 * differences are stored as match results. Whatever is left over becomes left-only or
	 * right-only entries in n.
	 */
	void compareAttribute_protocolVirtualServers(ExchangeServerCompare cobj, ObjectCompareResults r,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults n = new ArrayCompareResults();
		Object[] oa = null;
		Object[] coa = null;

		// If reading either array fails, that side stays null and its elements are reported as
		// missing from that side.
		try
		{
			if ( ((ExchangeServer)this.getOriginalObject()).hasProtocolVirtualServers() ) {
				oa = ((ExchangeServer)this.getOriginalObject()).getProtocolVirtualServers();
			}
			if ( ((ExchangeServer)cobj.getOriginalObject()).hasProtocolVirtualServers() ) {
				coa = ((ExchangeServer)cobj.getOriginalObject()).getProtocolVirtualServers();
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		try
		{
			ICompare o = null;
			ICompare co = null;

			// A null array and an empty array are treated the same. Two empty sides produce no
			// result.
			if (oa == null || oa.length == 0) {
				if (coa == null || coa.length == 0) {
					;
				}
				else {
					for (int i=0; i<coa.length; i++) {
						co = new ExchangeProtocolVirtualServerCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer)coa[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = protocolVirtualServers, left missing");
						n.addNestedResultsRight(new ObjectCompareResults(null, co.getOriginalObject()));
					}
				}
			}
			else {
				if (coa == null || coa.length == 0) {
					for (int i=0; i<oa.length; i++) {
						o = new ExchangeProtocolVirtualServerCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer)oa[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = protocolVirtualServers, right missing");
						n.addNestedResultsLeft(new ObjectCompareResults(o.getOriginalObject(), null));
					}
				}
				else {
					logger.debug("protocolVirtualServers(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)leftArray lengh="
						+oa.length+"; rightArray length="+coa.length);
					// The arrays are copied into lists so that matched elements can be removed
					// while scanning.
					List oal = CompareUtil.array2List(oa);
					List coal = CompareUtil.array2List(coa);
					// Both loops run from the end, so removing the current element does not shift
					// indices still to be visited. Each inner match is followed by a break.
					for (int i=oal.size()-1; i>=0; i--) {
						boolean found=false;
						Object oo= (Object)oal.get(i);
						Class oc = InterfaceIntrospector.getModelObjectInterface(oo);
						for (int j=coal.size()-1; j>=0; j--) {
							Object coo= (Object)coal.get(j);
							// The same object on both sides is removed from both lists, and no
							// result is recorded.
							if ( CompareUtil.isSameObject( ((ModelObject)oo), ((ModelObject)coo)) ) {
								oal.remove(oo);
								coal.remove(coo);
								found = true;
								break;
							}
							else {
								logger.trace("(protocolVirtualServerssame object NOT found.");
								Class coc = InterfaceIntrospector.getModelObjectInterface(coo);
								String errClassName = "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer";
								// Only the first key of the map is read. It is taken as the
								// relation case between the left and right classes, switched on
								// below as 1 to 6, with the compare class name as its value.
								Map cMap = CompareUtil.getCompareClassInfo(oc, coc, errClassName);
								Set set = cMap.keySet();
								Iterator it = set.iterator();
								Integer cs = (Integer)it.next();
								String errCompareClassName = (String) cMap.get(cs);
								logger.debug("compareClassName="+errCompareClassName+"; case="+cs);
								o = (ICompare)Class.forName(errCompareClassName).newInstance();
								o.setOriginalObject(((ModelObject)oo));
								co = (ICompare)Class.forName(errCompareClassName).newInstance();
								co.setOriginalObject(((ModelObject)coo));
								logger.debug("(protocolVirtualServers leftGuid="+o.toString()+"; rightGuid="+co.toString());
								// Only similar objects are paired. A dissimilar pair leaves both
								// elements in the lists so they can match other candidates.
								if ( o.similarObject(co) ) {
									logger.debug("****** calling compareObject for attribute protocolVirtualServers");
									ObjectCompareResults obj = o.compareObject(co, includeDynamic, includeDeep, refMap);
									boolean diff = false;
									String compareClassName =null;
									String rootClassName = null;
									// A non-empty comparison is recorded as a match with
									// differences. An empty one is checked further, because the
									// compared attributes can agree while the class types differ.
									if ( !(obj.isEmpty()) ) {
										n.addNestedResultsMatch(obj);
									}
									else {
										switch (cs.intValue()) {
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:
												// The left element's class is a supertype of the
												// right's. If the right object has non-null
												// attributes of its own subclass, the class type
												// difference is recorded.
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												compareClassName = CompareUtil.getCompareClassNameGivenClass (coc.getName());
												co = (ICompare)Class.forName(compareClassName).newInstance();
												co.setOriginalObject(((ModelObject)coo));
												diff = co.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													obj.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(oc.getName(), coc.getName()));
													n.addNestedResultsMatch(obj);	
													break;
												}
												else {
													// Walks up the interfaces of the right element's
													// class, looking for one that the left element's
													// class can be assigned from. That interface is then
													// used to check for non-null attributes again.
													Class sClass = null;
													sClass = coc;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(oc.getName());
													boolean ctd = true;
													while(ctd) {
														Class supers[] = sClass.getInterfaces();
														for(int k=0; k < supers.length; k++) {
															logger.trace("supers["+k+"] name: "+supers[k].getName());
															if(supers[k].getName().equals("rootClass.getName()")) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+oc.getName()+"; right:"+coc.getName()+")");
																ctd=false;
																break;
															}
															else {
																sClass = supers[k];
																if(!rootCls.isAssignableFrom(sClass)) {
																	if ( k==(supers.length-1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																		ctd=false;
																	}
																}
																else { 
																	rootClassName = supers[k].getName();
																	compareClassName = CompareUtil.getCompareClassNameGivenClass (rootClassName);
																	co = (ICompare)Class.forName(compareClassName).newInstance();
																	co.setOriginalObject(((ModelObject)coo));
																	diff = co.hasNotNullAttr(includeDynamic, includeDeep);
																}
																if (diff) {
																	obj.addNestedResults("Object Class Type", 
																			new PrimitiveCompareResults(oc.getName(), coc.getName()));
																	n.addNestedResultsMatch(obj);
																	ctd=false;
																	break;
																}
															}
														}
													}
												}
												break;
											case 3:
												// Mirror of case 2, with the left element as the
												// subclass side.
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												compareClassName = CompareUtil.getCompareClassNameGivenClass (oc.getName());
												o = (ICompare)Class.forName(compareClassName).newInstance();
												o.setOriginalObject(((ModelObject)oo));
												diff = o.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													obj.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(oc.getName(), coc.getName()));
													n.addNestedResultsMatch(obj);	
													break;
												}
												else {
													Class sClass = null;
													sClass = oc;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(coc.getName());
													boolean ctd = true;
													while(ctd) {
														Class supers[] = sClass.getInterfaces();
														for(int k=0; k < supers.length; k++) {
															logger.trace("supers["+k+"] name: "+supers[k].getName());
															if(supers[k].getName().equals("rootClass.getName()")) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+oc.getName()+"; right:"+coc.getName()+")");
																ctd=false;
																break;
															}
															else {
																sClass = supers[k];
																if(!rootCls.isAssignableFrom(sClass)) {
																	if ( k==(supers.length-1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																		ctd=false;
																	}
																}
																else {
																	rootClassName = supers[k].getName();
																	compareClassName = CompareUtil.getCompareClassNameGivenClass (rootClassName);
																	co = (ICompare)Class.forName(compareClassName).newInstance();
																	o.setOriginalObject(((ModelObject)oo));
																	diff = o.hasNotNullAttr(includeDynamic, includeDeep);
																}
																if (diff) {
																	obj.addNestedResults("Object Class Type", 
																		new PrimitiveCompareResults(oc.getName(), coc.getName()));
																	n.addNestedResultsMatch(obj);
																	ctd=false;
																	break;
																}
															}
														}
													}
												}
												break;
											case 4:
												// Sibling types: a class type difference is recorded
												// if either side has non-null attributes of its own
												// class.
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												compareClassName = CompareUtil.getCompareClassNameGivenClass (oc.getName());
												o = (ICompare)Class.forName(compareClassName).newInstance();
												o.setOriginalObject(((ModelObject)oo));
												diff = o.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													obj.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(oc.getName(), coc.getName()));
													n.addNestedResultsMatch(obj);	
													break;
												}
												else {
													compareClassName = CompareUtil.getCompareClassNameGivenClass (coc.getName());
													co = (ICompare)Class.forName(compareClassName).newInstance();
													co.setOriginalObject(((ModelObject)coo));
													diff = co.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														obj.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(oc.getName(), coc.getName()));
														n.addNestedResultsMatch(obj);
														break;
													}
													else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+oc.getName()+"; right:"+coc.getName()+")");
													}
												}
												break;
											case 5:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+oc.getName()+"; right:"+coc.getName()+")");
												break;
											default:
												break;
										}
									}
									// A similar pair is consumed whether or not it differs, so
									// neither element can be paired again.
									logger.debug("(protocolVirtualServerssimilar object found.  shrinking list.");
									logger.debug("removing left: "+oo);
									oal.remove(oo);
									logger.debug("removing right: "+coo);
									coal.remove(coo);
									found = true;
									break;
								}
							}
						}
						// A left element with no identical or similar counterpart is reported as
						// left-only.
						if (!found) {
							o = new ExchangeProtocolVirtualServerCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer)oo);
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = protocolVirtualServers, right missing");
							n.addNestedResultsLeft(new ObjectCompareResults(o.getOriginalObject(), null));
						}
					}
					logger.debug("(protocolVirtualServers) leftList lengh="+oal.size()+"; rightList length="+coal.size());
					// Right elements still in the list after the scan had no counterpart and are
					// reported as right-only.
					for (int i=coal.size()-1; i>=0; i--) {
						Object coo= (Object)coal.get(i);
						co = new ExchangeProtocolVirtualServerCompare((com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer)coo);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = protocolVirtualServers, left missing");
						n.addNestedResultsRight(new ObjectCompareResults(null, co.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// The array result is attached only when at least one difference was found, so identical
		// arrays leave r unchanged.
		if (!n.isEmpty()) {
			r.addNestedResults("protocolVirtualServers", n);
		}	
		// The elapsed time is logged in milliseconds for the whole array comparison, including any
		// failed steps.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for protocolVirtualServers(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolVirtualServerCompare) exec time: "+(endtime-starttime));
	}
}
