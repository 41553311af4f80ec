package com.ibm.cdb.topomgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.logging.Level;

/**
 * Introspects the root object and its first level ModelObject, collection and array properties
 * and passes what it finds to the handler hooks.
 */
public abstract class RecursiveModelObjectWalker {
	private static final Logger LOG = LogFactory.getLogger(RecursiveModelObjectWalker.class);	
	/**
	 * The debug level is read once, when the class loads, so later changes to the logger level are
	 * not seen here.
	 */
	private static final boolean LOG_DEBUG = LOG.isLoggable(Level.FINE);

	/**
	 * Introspects passed object and hands the encountered objects to the handler hooks.
	 * @param o object to introspect
	 * @param param ultimate data structure to store the encoutered ModelObjects
	 * @param handleRootModelObject whether a root ModelObject is handed directly to handleModelObject
	 * @throws java.lang.Exception Thrown from the handler hooks or the introspection.
	 */
	public void introspectObject(Object o, ModelObjectInfo param, boolean handleRootModelObject) throws Exception {
		// null check
		if (o == null) {
			if(LOG_DEBUG){
				LOG.debug("Given object is null, not instrospecing nor handling");
			}
			return;
		}

		// user can use this method to exclude some objects from processing
		if (checkExclude(o)) { 			
			return;
		}

		//if beginning is primitive hand it to the non ModelObject hook.
		if (o.getClass().isPrimitive()) { 
			handleNonModelObject(o);
			return;
		}

		// special case is when beginning is ModelObject.
		if ((o instanceof ModelObject) && handleRootModelObject) {
			handleModelObject((ModelObject) o, param);			
			return;
		}

		//handle arrays
		if (o.getClass().isArray()) { 
			//ignore array of primitives.
			if (o.getClass().getComponentType().isPrimitive()) { 
				return;
			}

			// This cast is valid only because arrays with primitive components were rejected
			// above.
			Object[] arr = (Object[]) ((Object[]) o);
			handleCollection(arr, o.toString(), param);
			return;
		}
		
		//handle collections
		if (o instanceof Collection<?>) { 			
			handleCollection(((Collection<?>) o).toArray(), o.toString(), param);
			return;
		}
		if (o instanceof File){
			handleFile((File) o, param);
			return;
		}

		//if beginning is of class from java namespace hand it to the non ModelObject hook.
		if (o.getClass().getName().startsWith("java")) { 
			handleNonModelObject(o);
			return;
		}

		//Go through properties of passed object and look if 
		//some of them could be handled.
		BeanInfo info = Introspector.getBeanInfo(o.getClass());		
		// Only one level is walked here. Nested objects reach the hooks, and any deeper recursion
		// is left to the hook implementations.
		for (PropertyDescriptor property : info.getPropertyDescriptors()) {	
			// cache as it is used many times			
			Class<?> propertyType = property.getPropertyType();			
			if (ModelObject.class.isAssignableFrom(propertyType)) {
				ModelObject result = (ModelObject) readProperty(o, property);				
				if (result != null) {
					//this is only ModelObject handled during introspection;
					handleModelObject(result, param);
				}
			} else {
				if (propertyType.isArray() || Collection.class.isAssignableFrom(propertyType)) {
					Object result = readProperty(o, property);		
					
					if (result != null) {
						if( Collection.class.isAssignableFrom(propertyType) ) {
							handleCollection(((Collection<?>)result).toArray(), property.getName(), param);
						}
						else {							
							// The array is copied element by element through reflection so that
							// any array type becomes an Object[] for the hook.
							int arraylen = Array.getLength(result);
							Object[] array = new Object[arraylen];
							for(int i = 0  ; i < arraylen; i++){
								array[i]=Array.get(result, i);
							}
							handleCollection(array, property.getName(), param);

						}
					}
				}
			}
		}
	}

	/**
	 * Reads value of property on object. Properties without a getter or with a getter
	 * annotated with DoNotStore are skipped.
	 * 
	 * @param o Object to read value of the property.
	 * @param property Property descriptor of the property.
	 * @return the property value, or null if it could not be read or is skipped
	 */
	protected Object readProperty(Object o, PropertyDescriptor property) {
		Method readMethod = property.getReadMethod();
		if (readMethod == null) {
			if(LOG_DEBUG){
				LOG.debug("Geting geter method for " + property.getName() + " property failed");
			}
			return null;
		}
		DoNotStore annotation = readMethod.getAnnotation(DoNotStore.class);
		if (annotation != null) {
			LOG.debug("Skipping storing  for " + property.getName());
			return null;
		}

		Object result = null;
		try {
			result = readMethod.invoke(o, (Object[]) null);
		} 
		catch (Exception e) {  
			// A getter that reports an unset attribute throws AttributeNotSetException wrapped in
			// the reflection exception, which is why getCause is checked. That case is expected
			// and is not logged.
			if ( !(e.getCause() instanceof AttributeNotSetException) && LOG_DEBUG) { //AttributeNotSetException exceptions are normal
				LOG.debug("Geting " + property.getName() + " property failed" + o, e);
			}
			result = null;
		}
		return result;
	}

	/**
	 * Called when file is passed to instrospectin method. 
	 * Allows customized handling of files. 
	 * @param o file in question
	 * @param param ultimate data structure to store the encoutered ModelObjects
	 */
	protected abstract void handleFile(File o, ModelObjectInfo param) throws Exception;
	
	/**
	 * Hook to decide whether the passed object should be skipped.
	 *   
	 * @param o object that we encoutered
	 * @return true if introspection of the object should not continue.
	 */
	protected abstract boolean checkExclude(Object o);

	/**
	 * Hook called on every encounterd ModelObject during introspection.
	 * @param val object that we encoutered
	 * @param param ultimate data structure to store the encoutered ModelObjects
	 */
	protected abstract void handleModelObject(ModelObject val, ModelObjectInfo param) throws Exception;

	/**
	 * Called when any non ModelObject is encoutered. 
	 * Allows customized handling of non ModelObjects even if they are Primitives.
	 * @param o non ModelObject 
	 */
	protected abstract void handleNonModelObject(Object o);

	/**
	 * Called for collections
	 */
	protected abstract void handleCollection(Object[] collection, String name, ModelObjectInfo param) throws Exception;
}
