package com.ibm.cdb.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.codegen.JdoObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

public abstract class BaseJdo extends DataObject implements PersistentObject, BaseJdoInterface {
	private static final Logger log_ = LogFactory.getLogger (BaseJdo.class);

	private static final boolean useCounters_    = Props.getBooleanProperty("com.seldelor.basejdo.counters");
	private static volatile     long[] loop_counter_ = new long[100];
	private static volatile     long[] loop_msec_    = new long[100];

	private static final Object [] NULL;

	protected final class Methods extends HasGet {
		protected Methods() { super(); }
		@Override
		protected boolean hasless (String attribute) { return JdoObject.NO_HAS.contains(attribute); }
		@Override
		protected boolean Hasless (String attribute) { return NO_HAS.contains(attribute); }
	}

	static void updateArrayAttribute(BaseJdo jdo, String attrName, Object[] attrValue, boolean contained, Class relationshipType, boolean reverse, TopologyActionContext ctx, boolean logUpdate, Map<String, Object> stknGuidMap, JdoUpdateMap updateMap, Map newJdos, Map updatePersObj, int index, int update) throws Exception {

		PersistenceManager pm = ctx.getPersistenceManager();
		List auditLog = ctx.getAuditLog();

		Object newArray = null;
		int std_len = 0;

		boolean debug = log_.isLoggable(Level.FINE);

		try {
			synchronized (pm) {
				if (debug) log_.debug("updateArrayAttribute " + jdo + " - " + attrName);

				boolean updateArray = true;

				Methods methods = jdo.new Methods();
				methods.initialize (attrName);

				Method setMethod = null;
				Class[] paramTypes = null;

				Object setter = methods.setter();

				// Skip the single-argument incarnation of the setter
				for (Method method : jdo.getClass().getMethods()) {
					if (setter.equals(method.getName()) && 1 != (paramTypes = method.getParameterTypes()).length) {
						setMethod = method;
						break;
					}
				}

				ModelObject[] currentSet = null;
				ModelObject[] tmpArray = null;
				Set<ModelObject> tmpSet = new LinkedHashSet<ModelObject>();
				Map<Object, BaseJdo> currentObjects = new HashMap<Object, BaseJdo>();

				int by = ctx.getRequestContext().getDataInBy();

				Method method = jdo.getClass().getMethod(attrName + '_', JdoUpdateMap.class, Map.class);

				try {
					// Elements that are null or already deleted in the persistence layer are
					// dropped; the LinkedHashSet keeps the stored order and collapses repeated
					// references to the same object.
					if (null != (tmpArray = (ModelObject[]) (ModelObject[]) method.invoke(jdo, updateMap, newJdos))){

						for(ModelObject modelObject : tmpArray ){

							if(modelObject == null)
								continue;

							if(JDOHelper.isDeleted(modelObject) == false)
								tmpSet.add(modelObject);
						}//End for
						currentSet = (ModelObject[]) tmpSet.toArray(new ModelObject[0]);

					std_len = currentSet.length;
					if (debug) log_.debug("The length of the currentset is: " + std_len);

					// When nothing is stored yet, or the data is not merged (by is nonzero), an
					// unchanged GUID set ends the call early, so no setter, audit log or
					// relationship update runs.
					if (std_len == 0 || 0 != by) {
						updateArray = isArrayChanged(currentSet, attrValue, updateMap, newJdos);
						if (!updateArray) {
							if (debug) log_.debug("Array list has not changed, skipping array update");
							return;
						}
					}

					// Merge mode (by is 0) with a non-empty stored array: the result keeps every
					// stored object and appends nothing twice. Incoming objects whose GUID is
					// already stored replace the stored entry in place; the rest go to newList.
					if (0 != std_len && 0 == by) {
						Class componentType = null;

						Map guidMap = new HashMap ();
						Collection newList = new ArrayList ();

						int newList_len = attrValue.length;
						if (debug) log_.debug("The length of the currentSet is: " + std_len);
						if (debug) log_.debug("The length of the new set is: " + newList_len);

						long msec_53 = useCounters_ ? System.currentTimeMillis() : 0L; for (Object element : currentSet) {if (useCounters_) loop_counter_[53]++;
							if (componentType == null) {
								componentType = element.getClass();
								if (debug) log_.debug("The componentType for this object is: " + componentType);
							}
							BaseJdo JDO = (BaseJdo) element;
							Guid guid_ = JDO.getGuid(updateMap, newJdos);
							guidMap.put(guid_, element);
							if (debug) log_.debug("Adding guid: " + guid_ + " to the guidMap.\nProcessing the sourceTokens for the currentSet.");
						} if (useCounters_) loop_msec_[53] += System.currentTimeMillis() - msec_53;

						// From here updateArray turns true only if at least one incoming GUID is
						// not already stored, so a merge that only re-sends stored objects skips
						// the setter.
						updateArray = false;
						long msec_54 = useCounters_ ? System.currentTimeMillis() : 0L; for (Object element : attrValue) {if (useCounters_) loop_counter_[54]++;
							if ((null != element) && (JDOHelper.isDeleted(element) != true)) {
								if (componentType == null) componentType = element.getClass();
								if (debug) log_.debug("component type is: " + componentType);
								BaseJdo JDO = (BaseJdo) element;
								Guid guid_ = JDO.getGuid(updateMap, newJdos);
								if (guidMap.containsKey(guid_)) {
									guidMap.put(guid_, element);
									if (debug) log_.debug("The object " + guid_ + " is being added again. So overwriting the guidMap entry.");
								} else {
									newList.add(element);
									log_.debug(" This is a new object and adding to newList.");
									updateArray = true;
								}
							}
						} if (useCounters_) loop_msec_[54] += System.currentTimeMillis() - msec_54;

						// Always true here because std_len is nonzero. New objects go first, then
						// the merged stored ones; e.g. 3 stored plus 2 new gives an array of 5
						// with the new ones at 0 and 1.
						if (0 != std_len || 0 != newList_len) {
							Collection mos = guidMap.values();
							ModelObject [] oldvalues = (ModelObject[]) mos.toArray(new ModelObject [mos.size()]);
							ModelObject [] newvalues = (ModelObject[]) newList.toArray(new ModelObject[newList.size()]);
							int oldLength = oldvalues.length;
							int newLength = newvalues.length;
							if (debug) log_.debug("UM: oldSize: " + oldLength + " adding: " + newLength);

							// The element class of the first object seen may be narrower than the
							// setter's declared array type; using the parameter's component type
							// lets objects of sibling classes fit without an ArrayStoreException.
							componentType = determingeComponentType(setMethod, paramTypes, componentType);

							newArray = Array.newInstance(componentType, oldLength + newLength);
							System.arraycopy(newvalues, 0, newArray, 0, newLength);
							System.arraycopy(oldvalues, 0, newArray, newLength, oldLength);
						}
					}

					// With contained children in replace mode (by is 1), every persistent stored
					// child is first marked deleted; those that reappear in attrValue are unmarked
					// below, and the rest stay marked and are removed at the end. A marking
					// failure goes to replace, which may swap in another instance.
					if (contained && (1 == by)) {
						long msec_52 = useCounters_ ? System.currentTimeMillis() : 0L; for (Object JDO : currentSet) {if (useCounters_) loop_counter_[52]++;
							if ((null != JDO) && ((PersistenceCapable)JDO).jdoIsPersistent()) {
								BaseJdo x = (BaseJdo) JDO;
								String GUID = x.guid_(updateMap, newJdos);
								if (debug) {
									log_.debug("updateArrayAttribute - mark for delete " + x + ", " + GUID);
								}

								try {
									x.delete();
								} catch (RuntimeException e) {
									x.replace(e, pm, null, newJdos, updateMap, updatePersObj, GUID, index, update, ctx);
								}

								// Keyed by GUID so the unmark pass can also unmark the stored
								// instance when the incoming one is a different object with the
								// same GUID.
								currentObjects.put(GUID, x);
							}
						} if (useCounters_) loop_msec_[52] += System.currentTimeMillis() - msec_52;
					}
					}

				} catch (java.lang.reflect.InvocationTargetException itex) {
					log_.debug("Failure in updateArrayAttribute call of BaseJdo.  InvocationTargetException received.");
					log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.24"), itex);
					return;
				} catch (ArrayStoreException ase) {
					log_.debug("Failure in updateArrayAttribute call of BaseJdo.  ArrayStoreException received.\nupdateArrayAttribute error: " , ase);
					return;
				}

				{
					Object cArg;

					// Merge mode hands the setter the merged array; every other case hands it
					// attrValue unchanged.
					if ((0 == by) && (0 != std_len)) { // this is a non-contained attribute and has to be merged.
						log_.debug("this is a non-contained attribute and has to be merged.");
						cArg = (Object) newArray;
					} else {
						cArg = (Object) attrValue;
					}

					try {
						if (updateArray) setMethod.invoke(jdo, cArg, newJdos, updateMap, updatePersObj, index, update, ctx);
					else if (debug) log_.debug("Skipping array update");
					} catch (InvocationTargetException e) {
						// tolerate may hand back a substitute object, and later logging and
						// relationship updates then run against it.
						BaseJdo replaced = jdo.tolerate(e, pm, null, newJdos, updateMap, updatePersObj, null, index, update, ctx);
						if (null != replaced) jdo = replaced;
					}
				}

				if (contained) {

					// Each surviving child is unmarked and given a back-reference to this parent.
					// Replacements are written back into attrValue so the logging and relationship
					// steps below see them.
					if (((attrValue) != null) && (attrValue.length != 0)) {
						int len = attrValue.length;
						long msec_55 = useCounters_ ? System.currentTimeMillis() : 0L; for (int i = 0; i < len; i++) {if (useCounters_) loop_counter_[55]++;
							Object element = attrValue[i];
							if ((null != element) && (JDOHelper.isDeleted(element) != true)) {
								BaseJdo JDO = (BaseJdo) element;
								// Children for which no parent property is found are skipped and
								// get no back-reference.
								PropertyDescriptor propDesc = jdo.getPropertyOfParentForContainedChild(JDO);
								if (propDesc == null)
									continue;
								setMethod = propDesc.getWriteMethod();

								String GUID = JDO.guid_(updateMap, newJdos);

								if (debug) log_.debug("updateArrayAttribute - unmark " + element + ", " + GUID);
								try {
									JDO.undelete();
								} catch (RuntimeException e) {
									BaseJdo replaced = JDO.replace(e, pm, method, newJdos, updateMap, updatePersObj, GUID, index, update, ctx);
									if (null != replaced) {
										JDO = replaced;
										element = replaced;
										attrValue[i] = replaced;
									}
								}
								try {
									setMethod.invoke(element, jdo); // This is the parent object that this attribute is in...the container of the contained children
								} catch (InvocationTargetException e) {
									BaseJdo replaced = JDO.tolerate(e, pm, method, newJdos, updateMap, updatePersObj, GUID, index, update, ctx);
									if (null != replaced) {
										element = replaced;
										attrValue[i] = replaced;
									}
								}

								BaseJdo curObject = (BaseJdo) currentObjects.get(GUID);
								if (null != curObject) {
									if (curObject != element) {
										if (debug) {
											log_.debug("updateArrayAttribute - current object: " + curObject + " is not equal to new object: " + element);
										}
										try {
											curObject.undelete();
										} catch (RuntimeException e) {
											BaseJdo replaced = curObject.replace(e, pm, method, newJdos, updateMap, updatePersObj, GUID, index, update, ctx);
											if (null != replaced) {
												curObject              = replaced;
												currentObjects.put(GUID, replaced);
											}
										}
										if (debug) {
											log_.debug("updateArrayAttribute -  following object also undeleted: " + curObject + ", " + GUID);
										}
									}
								}
							}
						} if (useCounters_) loop_msec_[55] += System.currentTimeMillis() - msec_55;
					}

					// Stored children that are still marked deleted lose their parent reference. A
					// missing parent property for any stored child ends the whole call, skipping
					// logging, relationship updates and removal.
					if ((null != currentSet) && (1 == by)) {
						log_.debug("currentSet is not null");
						if (debug) log_.debug("currentSet length = " + std_len);
						long msec_56 = useCounters_ ? System.currentTimeMillis() : 0L; for (Object element : currentSet) {if (useCounters_) loop_counter_[56]++;
							PropertyDescriptor propDesc = getPropDesc(element, ((BaseJdo) element).getParentAttributeNameForMeAsItsChild(jdo));
							if (null == propDesc){
								if(debug)
									log_.debug("getPropDesc for parent returns null "+element);
								return;
							}
							setMethod = propDesc.getWriteMethod();
							if(debug)
								log_.debug("ok we are good "+element);
							if(((PersistenceCapable)element).jdoIsPersistent() && JDOHelper.isDeleted(element) != true){
								BaseJdo JDO = (BaseJdo) element;
							if (JDO.deleted_(updateMap, newJdos)) {
								// NULL is the argument array passed to the one-argument parent
								// setter.
								setMethod.invoke(element, NULL);
								if (debug) {
									log_.debug("updateArrayAttribute - dropping element " + element + ", " + JDO.guid_(updateMap, newJdos));
								}
							}
						}
					} if (useCounters_) loop_msec_[56] += System.currentTimeMillis() - msec_56;
				}
				}

				// Logging and relationship updates compare the stored set with the array that was
				// actually applied: the merged one in merge mode, otherwise attrValue.
				if (0 == by && 0 != std_len) {
					if (logUpdate) {
						log_.debug("logging the merged set.");
						jdo.logArrayChange(ctx, attrName, currentSet, newArray, auditLog, updateMap, newJdos);
					}
					jdo.updateRelationshipsArrayAttribute(newArray, currentSet, relationshipType, reverse, ctx, updateMap, newJdos);
				} else {
					if (logUpdate) {
						log_.debug("logging the new set.");
						jdo.logArrayChange(ctx, attrName, currentSet, attrValue, auditLog, updateMap, newJdos);
					}
					jdo.updateRelationshipsArrayAttribute(attrValue, currentSet, relationshipType, reverse, ctx, updateMap, newJdos);
				}

				// Last step: stored children still marked deleted after unmarking are removed. A
				// runtime failure on one is handed to noRollBack and logged so that the remaining
				// children are still processed.
				if (contained && (1 == by) && (null != currentSet)) {
					long msec_57 = useCounters_ ? System.currentTimeMillis() : 0L; for (Object JDO : currentSet) {if (useCounters_) loop_counter_[57]++;
						BaseJdo x = (BaseJdo) JDO;
						try {
					if (!JDOHelper.isDeleted(x) && x.deleted_(updateMap, newJdos)) {
							if (debug) {log_.debug("BaseJdo.updateArrayAttribute() - deleting " + x);}
							x.removeJdo(ctx);
						}
						} catch (RuntimeException e) {
							noRollBack(e);
							log_.info("About to delete it anyway", e);
						}
					} if (useCounters_) loop_msec_[57] += System.currentTimeMillis() - msec_57;
				}
			} // synchronized
		} catch (Exception ex) {
            // The warning and the stack trace are logged only when SEVERE is enabled; the
            // exception is always rethrown.
            if (log_.isLoggable(Level.SEVERE)){
			log_.warning(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.26", ex.getMessage()));
            log_.debug("BaseJdo.updateArrayAttribute() failed",ex);
            }
			throw ex;
		}
	}

	/**
	 * Returns the component type of the first setter parameter when it is an object array,
	 * otherwise componentType unchanged. Any failure, including a null setter or paramTypes, also
	 * leaves componentType as it was.
	 */
	private static Class determingeComponentType(Method setMethod, Class[] paramTypes, Class componentType) {
		boolean debug = log_.isLoggable(Level.FINE);
		Class componentTypeResult = componentType;
		try {
			if (setMethod != null) {
				Class componentTypeOfParam = paramTypes[0];
				if (componentTypeOfParam != null) {
					if (debug) {
						log_.debug("updateArrayAttribute: componentTypeOfParam is: " + componentTypeOfParam);
					}
					String temp = componentTypeOfParam.toString();
					if (temp != null) {
						int len = temp.length();
						if (len > 2) {
							//expecting the string to be like:
							// class [Lpackage.subpackage.Monkey;
							int idx1 = temp.indexOf("[L");
							if (idx1 > -1) {
								// Strips the "[L" prefix and the trailing ';', e.g. "class
								// [La.b.C;" becomes "a.b.C".
								temp = temp.substring(idx1+2, len-1);
								if (temp != null) {
									componentTypeOfParam = Class.forName(temp);
									if (debug) {
										log_.debug("updateArrayAttribute: switching componentType of array from: " + componentType + " to: " + componentTypeOfParam);
									}
									componentTypeResult = componentTypeOfParam;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			//did not get to the component type,
			//leave the componentType as is.
			log_.debug("Could not adjust component type to lowest common denominator.");
		}
		return componentTypeResult;
	}

	public final void updateArrayAttribute(JdoArrayUpdate u, Object[] attrValue, TopologyActionContext ctx, boolean logUpdate, Map<String, Object> stknGuidMap, JdoUpdateMap updateMap, Map newJdos, Map updatePersObj, int index, int update) throws Exception {
		updateArrayAttribute(this, u.getName(), attrValue, u.getContained(), u.getRelationshipType(), u.getReverseRelationship(), ctx, logUpdate, stknGuidMap, updateMap, newJdos, updatePersObj, index, update);
	}

	/**
	 * Returns true when the lengths differ, or when an incoming live element's GUID is absent from
	 * the stored GUIDs. Equal lengths with only a reordering count as unchanged, and so do
	 * incoming null or deleted elements.
	 */
	private static boolean isArrayChanged(ModelObject[] currentSet, Object [] attrValue, JdoUpdateMap updateMap, Map newJdos) throws AttributeNotSetException {
		boolean debug = log_.isLoggable(Level.FINE);
		boolean arrayChanged = false;
		int std_len = currentSet.length;
		// Lengths include null and deleted entries in attrValue, so a null slot alone can make
		// arrays of different lengths count as changed.
		if (std_len == attrValue.length) {
			if (std_len == 0) {
				if (debug) {
					log_.debug("Both cur and prev lists are empty, array has not changed");
				}
			}
			else {
				HashSet<Guid>curGuidHashSet = new HashSet<Guid>(std_len);
				for (Object element : currentSet) {
					if ( null != element && !JDOHelper.isDeleted(element) ) {
					BaseJdo JDO = (BaseJdo) element;
					Guid curGuid = JDO.getGuid(updateMap, newJdos);
					curGuidHashSet.add(curGuid);
				}
				}

				for (Object element : attrValue) {
					
					if (null != element && !JDOHelper.isDeleted(element)) {
					BaseJdo jdo = (BaseJdo) element;
					Guid newGuid = jdo.getGuid(updateMap, newJdos);
					if (!curGuidHashSet.contains(newGuid)) {
						if (debug) {
							log_.debug("Guid lists are different, allowing array change");
						}
						arrayChanged = true;
						return arrayChanged;
					}
				}
			}
			}
		}
		else { // Guid lists are different sizes
			arrayChanged = true;
			if (debug) {
				log_.debug("Cur and prev lists are of different lengths, array has changed");
			}
		}
		return arrayChanged;
	}

	/**
	 * Adds the single value, then builds the relationship from this object to it.
	 */
	void updateArrayAddAttribute (String attrName, Object attrValue, Class relationshipType, boolean reverse, TopologyActionContext ctx, boolean logUpdate, JdoUpdateMap updateMap, Map newJdos) {
		updateArrayAddAttribute(attrName, attrValue, ctx, logUpdate, updateMap, newJdos);
		generateRelationship ((BaseJdo) attrValue, relationshipType, reverse, ctx, updateMap, newJdos);
	}
}
