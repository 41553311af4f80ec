/*
 * Reads attribute values from model objects for a detail view and turns them into display
 * generators. getValue reads a field through BaseJdo.attribute. It replaces any referenced model
 * object with the fuller copy held in the detailData map under the same Guid, and it turns enum
 * values and OpenIds into display text. handleArray picks a list, popup, list-popup or text
 * generator from the array length or the nested flatten flag, while flattenData walks nested
 * definitions recursively to gather the innermost plain values. The remaining helpers build
 * DetailListener instances and check model objects against the class named in a layout definition;
 * failures are logged and give null, false or empty results instead of exceptions.
 */
package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.openid.OpenId;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.detail.data.Nested;
import com.seldelor.proxy.api.presentation.detail.data.Plain;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.IGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListPopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.AttributeNameParser;
import com.seldelor.proxy.api.presentation.translator.ModelObjectTranslator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.util.BiDiComplexExpressionDisplayHandler;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Subclasses must supply getRow; every other member has a body here and keeps no per-instance
 * state, only the shared static logger.
 */
public abstract class DataExtractor {
    private static final Logger logger = LogFactory.getLogger("DataExtractor");

    public abstract int getRow();

    /**
     * Used mainly to fill log messages: null gives "", a ModelObjectLite gives its stored class
     * name, and any other object gives the name of the model interface found by
     * InterfaceIntrospector.
     */
    public static String getClassName(ModelObject mo) {
    	if (mo == null)
    		return "";
    	
    	if (mo instanceof ModelObjectLite) {
    		ModelObjectLite lite = (ModelObjectLite) mo;
    		return lite.getClassName();
    	} else {
    		return InterfaceIntrospector.getModelObjectInterface(mo).getName();
    	}
    }
    
    /**
     * get the value of the attribute referred to by fieldName.
     */
	public static Object getValue(ModelObject modelObject, String fieldName,
			Map<Guid, ModelObjectLite> detailData) {
		if (modelObject == null) {
			return null;
		}

		try {
			Object value;
			// The deprecated name is never read itself: the lookup goes to stringNotation instead,
			// so the caller gets that attribute's value under the old name.
			if ("dotNotation".equals(fieldName)) {
				logger.warning("dotNotation is deprecated. Searching for attribute stringNotation");
				String newFieldName = "stringNotation";
				logger.warning(fieldName + " is deprecated. Searching for attribute " + newFieldName);
				value = BaseJdo.attribute(modelObject, newFieldName);
			} else if ("displayName".equals(fieldName)) {
				// A label wins only when it is non-null and not the empty string; an empty label
				// falls through to the displayName attribute itself.
				String labelFieldName = "label";
				Object label = BaseJdo.attribute(modelObject, labelFieldName);
				if (label != null && !label.equals("")) {
					value = label;
				} else {
					value = BaseJdo.attribute(modelObject, fieldName);
				}
			} else {
				value = BaseJdo.attribute(modelObject, fieldName);
			}
			// A missing attribute is logged with the field and class name and then returned as
			// null, skipping all the conversions below.
			if (value == null) {
				logger.info(ProxyApiLocalizedMessages.getFormattedString(
						"DataExtractor.I.0", new Object[] {fieldName,
								getClassName(modelObject)}));
				return value;
			}
			// A reference to another model object is swapped for the entry in detailData with the
			// same Guid; when the map has no entry the result is null, whereas the array branch
			// below keeps the original element in that case.
			if (value instanceof ModelObject) {
				ModelObject modelValue = (ModelObject) value;
				Guid id = getId(modelValue);
				ModelObject actualValue = (ModelObject) detailData.get(id);
				if (actualValue == null) {
					logger.info(ProxyApiLocalizedMessages.getFormattedString(
							"DataExtractor.I.0", new Object[] {fieldName,
									getClassName(modelValue)}));
				}
				return actualValue;
			} else if (value instanceof OpenId) {
				// OpenId values are returned as generated display text instead of the raw object.
				return OpenId.generateDisplayName((OpenId) value, false);
			} else if (value.getClass().isArray()) {
				// Array.getLength and Array.get also handle primitive arrays, so an int[] of
				// length 3 becomes an Object[] of length 3 whose elements are boxed and then
				// passed through enum translation one by one.
				int length = Array.getLength(value);
				Object[] resultArray = new Object[length];
				for (int i = 0; i < length; i++) {
					Object obj = Array.get(value, i);
					if (obj instanceof ModelObject) {
						ModelObject arrayObject = (ModelObject) obj;
						Guid id = getId(arrayObject);
						ModelObject actualValue = (ModelObject) detailData
								.get(id);
						// With no fuller copy in detailData, the element read from the attribute
						// is kept as it is, so the result never has a null slot for a model-object
						// element.
						if (actualValue == null) {
							actualValue = arrayObject;
							logger
									.info(ProxyApiLocalizedMessages
											.getFormattedString(
													"DataExtractor.I.2",
													new Object[] {
															fieldName,
															getClassName(arrayObject) }));
						} else {
							Class<? extends ModelObject> aClass = actualValue
									.getClass();
							logger.debug("actualValue is of type "
									+ aClass.getName());

						}
						resultArray[i] = actualValue;
					} else {
						// Non-model elements are translated one at a time against the owning
						// object's class and this field name.
						resultArray[i] = convertEnums(fieldName, modelObject,
								obj);
					}
				}
				return resultArray;
			} else {

				// translate this into a localized string
				Object enumValue = convertEnums(fieldName, modelObject, value);				
				return enumValue;
			}
		} catch (Exception e) {
			// Any exception, including one from the attribute lookup or the map, is logged and the
			// method falls through to return null.
			logger.error(e);
		}
		return null;
	}

    /**
     * Gets the Guid for a model object.
     *
     * @param mo a model object
     * @return a Guid
     */
    protected static Guid getId(ModelObject mo) throws Exception {
        // All detailData lookups in this class key on this Guid; exceptions propagate to callers,
        // which catch and log them.
        return mo.getGuid();
    }


    /**
     * Chooses how to render an array attribute. With the flatten flag set, the values gathered by
     * flattenData go into a ListGenerator, or a TextGenerator when nothing was found. Otherwise
     * the choice depends on length: more than one element gives a ListPopupGenerator, exactly one
     * gives a PopupGenerator with a listener, and zero gives a TextGenerator.
     */
    protected IGenerator handleArray(Object value, long version, Nested nested,
            Map<Guid, ModelObjectLite> detailData) {
        IGenerator gen = null;
        if (nested != null && nested.getFlattenData() == true) {
            ArrayList<Object> list = new ArrayList<Object>();  //collect data from all modelobjects
            flattenData(list, value, nested, detailData);
            if (list.size() > 0) {
                ListGenerator lg = new ListGenerator();
                // The list is passed with a null Plain, so no per-field display settings apply to
                // flattened output.
                lg.setValue(null, list);
                gen = lg;
            } else {
                gen = new TextGenerator();
            }
            return gen;
        }

        int length = Array.getLength(value);
        if (length > 1) {
            ListPopupGenerator lpg = new ListPopupGenerator(
                    convertToArray(value), version);
            gen = lpg;
        } else if (length == 1) {
            PopupGenerator pg = new PopupGenerator(version);
            // The non-flatten branches require every element to be a ModelObject, because both
            // this cast and convertToArray cast each element.
            ModelObject obj = (ModelObject) Array.get(value, 0);
            Plain plain = new Plain();
			plain.setDisplayType("popup");
            DetailListener listener = getDetailListener(plain, obj, version);
            // If the display name is not set, the popup is labelled with the empty string after
            // the error is logged.
            String displayName="";
			try {
				displayName = obj.getDisplayName();
			} catch (AttributeNotSetException e) {
				logger.error(e);
			}
            pg.setValue(plain, displayName);
            pg.addListener(listener);
            gen = pg;
        } else {
            gen = new TextGenerator();
        }

        return gen;
    }


    /**
     * support "flatten" attibute in xml file.
     * <p/>
     * Flatten helps in cases where we have a list of list: the values of the
     * innermost plain field are collected from all nested model objects into
     * a single one-dimensional list.
     *
     * @param list
     * @param value
     * @param nested
     * @param detailData
     */
    protected void flattenData(List<Object> list, Object value, Nested nested,
            Map<Guid, ModelObjectLite> detailData) {
        try {
            List<Nested> nestedList = nested.getNested();
            // At the leaf level only the first Plain is used, and its field is read from each
            // model object reached.
            if (nestedList.isEmpty()) {
                List<Plain> plainList = nested.getPlainList();
                if (plainList.size() > 0) {
	                    Plain plain = (Plain) plainList.get(0);
	                    // A single model object is resolved through detailData before its field is
	                    // read, and every value added passes through the BiDi normalizer for this
	                    // field and the nested class.
	                    if (value instanceof ModelObject) {
	                    	ModelObject modelValue = (ModelObject) value;
	                        Object obj = getValueForModelObject(modelValue, plain.getFieldName(), detailData);
	                        obj = BiDiComplexExpressionDisplayHandler.normalizeBiDiValue(obj, plain.getFieldName(), nested.getClassName());
	                        list.add(obj);
	                    } else if (value != null && value.getClass().isArray()) {
	                        int length = Array.getLength(value);
	                        for (int i = 0; i < length; i++) {
	                            Object obj = Array.get(value, i);
	                            if (obj instanceof ModelObject) {
	                            	ModelObject modelValue = (ModelObject) obj;
	                                Object valueObj = getValueForModelObject(modelValue, plain.getFieldName(), detailData);
	                                valueObj = BiDiComplexExpressionDisplayHandler.normalizeBiDiValue(valueObj, plain.getFieldName(), nested.getClassName());
	                                list.add(valueObj);
	                            } else {
	                            	obj = BiDiComplexExpressionDisplayHandler.normalizeBiDiValue(obj, plain.getFieldName(), nested.getClassName());
	                                list.add(obj);
	                            }                            
	                        }
	                    } else if (value != null) {
	                        Object normalizedValue = BiDiComplexExpressionDisplayHandler.normalizeBiDiValue(value, plain.getFieldName(), nested.getClassName());
	                        list.add(normalizedValue);
	                    }

                }
            } else {
                // Interior levels follow only the first nested child, reading its field and
                // recursing. For example, two objects whose field each holds three objects yield
                // six leaf values, provided every object is present in detailData. Non-model array
                // elements are skipped here.
                Nested innerNested = (Nested) nestedList.get(0);
                if (value instanceof ModelObject) {
                	ModelObject modelValue = (ModelObject) value;
                	Object obj = getValueForModelObject(modelValue, innerNested.getFieldName(), detailData);
                    flattenData(list, obj, innerNested, detailData);
                } else if (value != null && value.getClass().isArray()) {
                    int length = Array.getLength(value);
                    for (int i = 0; i < length; i++) {
                        Object obj = Array.get(value, i);
                        if (obj instanceof ModelObject) {
                        	ModelObject modelValue = (ModelObject) obj;
                            Object ipValue = getValueForModelObject(modelValue, innerNested.getFieldName(),detailData);
                            flattenData(list, ipValue, innerNested, detailData);
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e);
        }
    }


    /**
     * A wrapper method to get the value of a model object.
     */
    protected Object getValueForModelObject(ModelObject modelValue, String fieldName,
			Map<Guid, ModelObjectLite> detailData) throws Exception {
		// The field is always read from the copy held in detailData, never from the object passed
		// in; an object missing from the map yields null instead of an attribute value.
		Guid id =  getId(modelValue);
		ModelObject actualObject = (ModelObject) detailData.get(id);
		if (actualObject == null) {
			return null;
		}
		return BaseJdo.attribute(actualObject, fieldName);
	}

    protected List<DetailTableData> getEmptyTableData(Nested nested) {
        // The nested argument is ignored, and the immutable empty list cannot be added to by
        // callers.
        return Collections.emptyList();
    }

    /**
     * converts an array of model objects to a List so that it is
     * easier to work with
     *
     * @param value
     * @return a List
     */
    protected List<ModelObject> convertToArray(Object value) {
        // The capacity of 4 is only an initial size; each element is cast to ModelObject and kept
        // in array order.
        ArrayList<ModelObject> list = new ArrayList<ModelObject>(4);
        int length = Array.getLength(value);
        for (int i = 0; i < length; i++) {
            ModelObject arrayObject = (ModelObject) Array.get(value, i);
            list.add(arrayObject);
        }
        return list;
    }

    /**
     * checks if the passed in model object can be used as a replacement for the
     * class defined in the xml file. The model objects can be of com.seldelor.proxy.common.ModelObjectLite
     * type as well
     *
     * @param mo
     * @param nested
     * @return true if valid.
     */
    protected boolean isValidType(ModelObject mo, Nested nested) {
        boolean valid = false;
        try {
            String definedClassName = nested.getClassName();
            // The expected class is loaded by the name given in the layout definition, and the
            // actual class comes from the stored name for a lite object or from the introspected
            // interface otherwise.
            Class<?> definedClass = Class.forName(definedClassName);
            Class<?> actualClass = null;
            if (mo instanceof ModelObjectLite) {
                ModelObjectLite lite = (ModelObjectLite) mo;
                actualClass = Class.forName(lite.getClassName());
            } else {
                actualClass = InterfaceIntrospector.getModelObjectInterface(mo);
            }
            // The check passes when the actual class is the defined class or a subtype of it.
            valid = definedClass.isAssignableFrom(actualClass);

            if (valid == false) {
                logger.info(ProxyApiLocalizedMessages.getFormattedString(
                        "DataExtractor.I.4", new Object[] {mo.getDisplayName() + "[" + mo.getGuid().toString() + "]",
                        definedClass, actualClass}));
            }
        } catch (Exception e) {
            // A failure such as an unknown class name is logged and leaves the result false.
            logger.error(e);
        }
        return valid;
    }

    /**
     * The display type is fixed at 1 here, whereas getDetailListener derives it from the Plain's
     * display type; null is returned if setting up the listener throws.
     */
    public static DetailListener getActionListener(ModelObject modelObject,
            long version) {
        DetailListener listener = null;
        try {
            listener = new DetailListener();
            listener.setModelObject(modelObject);
            listener.setVersion(version);
            listener.setDisplayType(1);
        } catch (Exception e) {
            logger.error(e);
            return null;
        }
        return listener;
    }

    /**
     * If the detail listener will be using a detail view to show data, we have a version
     * which can be for "full" attributes.  The set of attributes we care about may be
     * less than the full set which are requested when the model object is constructed.
     * This method allows the caller to only include the desired attributes on the DetailListener's
     * copy of the model object.
     * @param graph
     * @param version
     * @param attNames
     */
    public static DetailListener getActionListener(ModelObject graph,
            long version, Collection<String> attNames) {
        // Passes attNames through, so a non-lite object is copied with only the named properties
        // instead of the full set.
        DetailListener listener = null;
        try {
            listener = new DetailListener();
            listener.setModelObject(graph, attNames);
            listener.setVersion(version);
            listener.setDisplayType(1);
        } catch (Exception e) {
            logger.error(e);
            return null;
        }
        return listener;
    }

    protected String getFieldName(Nested nested) {
        String displayName = "";
        // Descends through the first nested child at each level until it reaches a leaf
        // definition; the loop condition guarantees that the iterator has an element.
        while (!nested.getNested().isEmpty()) {
            List<Nested> nestedList = nested.getNested();
            Iterator<Nested> nestedIterator = nestedList.iterator();
            if (nestedIterator.hasNext()) {
                nested = nestedIterator.next();
            }
        }

        List<Plain> plainList = nested.getPlainList();
        if (plainList != null) {
            Iterator<Plain> it = plainList.iterator();
            if (it.hasNext()) {
                Plain p = (Plain) it.next();
                // An explicit display name on the first Plain is used; when it is null the name is
                // looked up by field name and class. With no Plain the result stays "".
                displayName = p.getDisplayName();
                if (displayName == null) {
                    displayName = AttributeNameParser.getInstance()
                            .getDisplayName(p.getFieldName(),
                                    nested.getClassName());
                }
            }
        }
        return displayName;
    }

    /**
     * Does a conversion of an enum to its string representation if applicable
     *
     * @param attributeName The name of the attribute
     * @param modelObject   The ModelObject whose attribute we are concerned about
     * @param enumValue     The value of the attribute on the ModelObject
     * @return If the conversion is possible, the translated version is
     *         returned. If the conversion is not possible, enumValue is returned
     */
    public static Object convertEnums(String attributeName, ModelObject modelObject, Object enumValue) {
        // A null value returns at once, before any class lookup.
        Object returnVal = enumValue;
        logger.debug("convertEnums called");
        if (enumValue == null) {
            return enumValue;
        }
        String modelObjectInterface = null;
        if (modelObject instanceof ModelObjectLite) {
            modelObjectInterface = ((ModelObjectLite) modelObject)
                    .getClassName();
        } else {
            modelObjectInterface = InterfaceIntrospector.getModelObjectInterface(modelObject).getName();
        }

        logger.debug("handling " + attributeName + " of class " + modelObjectInterface);

        // The lookup uses the string form of the value, but when no translation exists the
        // original object is returned unchanged, for example Integer 3 stays an Integer.
        String enumTranslated = ModelObjectTranslator.translateEnumValue(modelObjectInterface, attributeName, String.valueOf(enumValue));
        returnVal = (enumTranslated == null) ? returnVal : enumTranslated;

        return returnVal;
    }

    protected DetailListener getDetailListener(Plain plain,
                                               ModelObject arrayObject, long version) {

        DetailListener listener = null;
        try {
            listener = new DetailListener();
            // The display type string from the Plain, such as the "popup" set by handleArray, is
            // mapped to its integer code.
            listener.setDisplayType(ComponentGenerator.getIntDisplayType(plain.getDisplayType()));
            listener.setModelObject(arrayObject);
            listener.setVersion(version);
        } catch (Exception e) {
            logger.error(e);
            return null;
        }


        return listener;
    }

    protected List<Plain> getPlainList(List<Plain> fullList) {
        // Returns a new list holding the same Plain elements in order, or an immutable empty list
        // for null input; each element is cast to Plain.
        if (fullList == null) {
            return Collections.emptyList();
        }
        Iterator<?> it = fullList.iterator();
        ArrayList<Plain> nestedList = new ArrayList<Plain>(4);

        while (it.hasNext()) {
            Plain pl = (Plain) it.next();
            nestedList.add(pl);
        }
        return (nestedList);
    }
}
