package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.builder.ClassBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <p>    This class allows to receive a class and/or 
 *        attribute name as an input parameter and return 
 *        an old or new name depending on model versioning. </p>
 *        
 *        <p> classNameMapper - contains mapping of class names.
 *        oldToNewAttributeName - contains mapping between old and new 
 *        names for the renamed attributes. First level of association 
 *        is based on the class name. Second level is based on the 
 *        old attribute name  from the OLD model. Mapping that returns  
 *        value is the new attribute name. </p>
 */
public class NameTranslator {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" +
    "5724-N55\n(C)Copyright Example Vendor Inc. 2006, 2007, 2012.\nAll Rights Reserved.\n" + 
    "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by " +
    "GSA ADP Schedule Contract with Example Vendor Inc.\n\n";
    /**
     * All state in this class is static, so the name maps are shared by every caller in the
     * process.
     */
    private static Logger logger = LogFactory.getLogger(NameTranslator.class);
    
    private static Map<String, String> classNameMapper = new HashMap<String, String>();    
    private static boolean initialized = false;
    
    /**
     * Class name translation (if needed). 
     * @param className name of the class
     * @return mapped class name, or the given name if there is no mapping
     */
    public static String translateClassName(String className) {        
        // A class with no entry, or a null name, falls through and comes back unchanged.
        String translatedClassName = classNameMapper.get(className); 
        if (translatedClassName != null) {
            logger.debug("Class name translated from " + className + " to " + translatedClassName);
            return translatedClassName;
        } else {
            return className;
        }        
    }    
    
    
    // Methods used for attribute renaming translation
    
    /**
       <p>   Based on the old class name and attribute name returns the
             appropriate name for the attribute depending on the model 
             version.
   
             Method retrieves oldToNewAttributeName map with data and uses it 
             to retrieve the second level of maps, filters it based on class
             passed.  If no value is found the original passed name
             is returned to the caller. </p>
     * @param className Name of the class.
     * @param attributeName Name of the attribute of a class instance object.
     * @param modelVersion Model version OLD or NEW.
     * @return Single name of the attribute for given class.
     */    
    public static String translateAttributeName(String className, String attributeName, ModelVersion modelVersion) {
        // Initialize OLD_TO_NEW map
        initialize(modelVersion);
        String newAttributeName;
        // Only OLD-model names are rewritten. NEW-model names and unknown classes or attributes
        // come back as given.
        if (modelVersion == ModelVersion.OLD) {
            // Check if any attributes in OLD model were renamed in NEW model
            Map<String, String> renamedAttributes = oldToNewAttributeName.get(className);
            // The containsKey check lets a mapped value of null be returned as the new name, which
            // a get-and-test-null check would not do.
            if (renamedAttributes != null && renamedAttributes.containsKey(attributeName)) {
                // For all renamed attributes return names from the new model
                newAttributeName = renamedAttributes.get(attributeName);
                logger.debug("Attribute renamed, class: " + className + ", old: " + attributeName + ", new: " + newAttributeName);
                return newAttributeName;
            }
        }
        
        return attributeName;
    }

    /**
     * Fills the renamed attribute map once, when the OLD model is used.
     * @param modelVersion
     */
    private static void initialize(ModelVersion modelVersion) {
        // The map is built once, on the first OLD-version call. NEW-version calls never fill it.
        // The flag has no synchronization, so concurrent first calls may both run the fill.
        if (!initialized && modelVersion == ModelVersion.OLD) {
            prepareRenamedAttributeData();
            // The flag is set only after a successful fill. If prepareRenamedAttributeData throws,
            // the next call tries the fill again.
            initialized = true;
            
            logger.debug("oldToNewAttributeName map:");
            for (Map.Entry<String, Map<String, String>> entry : oldToNewAttributeName.entrySet()) {
                logger.debug("  " + entry.getKey() + " " + entry.getValue().toString());
            }
        }
    }
    
    // No attributes are currently registered as renamed
    private static void prepareRenamedAttributeData() {
  }
    
    /**
     * Registers the same rename map for the class and, recursively, for every subclass that
     * ClassBuilder reports, so inherited attributes translate too. A later put for the same class
     * replaces the earlier map.
     */
    private static void prepareRenamedAttributeForClass(String className, Map<String, String> renamedAttributes) {
        oldToNewAttributeName.put(className, renamedAttributes);
        Set<String> subclassesNames = ClassBuilder.getSubclasses(className);
        // A null result means the class has no subclasses, and the recursion stops here.
        if (subclassesNames != null) {
            for (String subclass : subclassesNames) {
                prepareRenamedAttributeForClass(subclass, renamedAttributes);
            }
        }
    }

    // Removes all class name mappings
    public static void clearNameMapper() {
        // This clears only the class name map. The renamed attribute map and the initialized flag
        // stay as they are.
        classNameMapper.clear();
    }
        
     /** Mapping of old attribute names to the new ones. Contains only 
        information about renamed attributes. Used to retrieve renamed (new)
        attribute name from the NEW model by providing an old (renamed)
        attribute name
     */
    public static final Map<String, Map<String, String>> oldToNewAttributeName = new HashMap<String, Map<String, String>>();
}
