package com.ibm.cdb.api.util;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.detail.data.Nested;

import java.util.Map;

/**
 * Prepares attribute values that are complex expressions (file names, paths, URLs, command
 * lines) for display: such a value that holds right-to-left characters is embedded left to
 * right, so its separators and segments keep their logical order when shown in a bidirectional
 * user interface. Other values are returned unchanged.
 */
public class BiDiComplexExpressionDisplayHandler {

    private static final char LRE = '\u202A';
    private static final char PDF = '\u202C';

    private static final String[] COMPLEX_ATTRIBUTES = { "filename", "path", "url", "uri", "command",
        "directory", "home", "location", "file" };

    /**
     * @param value the attribute value
     * @param attributeName the name of the attribute
     * @param className the class of the object holding the attribute
     */
    public static Object normalizeBiDiValue(Object value, String attributeName, String className) {
        if (!(value instanceof String) || !isComplexExpression(attributeName))
            return value;
        String text = (String) value;
        if (!hasRightToLeft(text) || text.charAt(0) == LRE)
            return value;
        return LRE + text + PDF;
    }

    /**
     * The same for a value shown in a nested table of the detail panel; the owner and the panel
     * data do not change the result.
     */
    public static Object normalizeBiDiValue(Object value, String attributeName, Nested nested,
            ModelObject owner, Map detailData) {
        return normalizeBiDiValue(value, attributeName, nested == null ? null : nested.getClassName());
    }

    private static boolean isComplexExpression(String attributeName) {
        if (attributeName == null)
            return false;
        String name = attributeName.toLowerCase();
        for (int i = 0; i < COMPLEX_ATTRIBUTES.length; i++) {
            if (name.indexOf(COMPLEX_ATTRIBUTES[i]) >= 0)
                return true;
        }
        return false;
    }

    private static boolean hasRightToLeft(String text) {
        for (int i = 0; i < text.length(); i++) {
            byte dir = Character.getDirectionality(text.charAt(i));
            if (dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC)
                return true;
        }
        return false;
    }
}
