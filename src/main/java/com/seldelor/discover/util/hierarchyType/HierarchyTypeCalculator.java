/*
 * Builds hierarchy type strings from object types or template names through one shared helper that
 * returns null for null input.
 */
package com.seldelor.discover.util.hierarchyType;

import org.apache.commons.lang.WordUtils;

public class HierarchyTypeCalculator {

    private HierarchyTypeCalculator() {
    }

    public static String fromObjectType(String objectType) {
        return capitalizeAndRemoveWhitespaces(objectType);
    }
    
    public static String fromTemplateName(String templateName) {
        return capitalizeAndRemoveWhitespaces(templateName);
    }
    
    private static String capitalizeAndRemoveWhitespaces(String value) {
        if (value == null)
            return null;
        // Uppercases the first letter of each word, then removes every whitespace character, so
        // "web server" becomes "WebServer".
        return WordUtils.capitalize(value).replaceAll("\\s", "");
    }

}
