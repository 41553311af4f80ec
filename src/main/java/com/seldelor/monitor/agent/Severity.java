package com.seldelor.monitor.agent;

import com.seldelor.monitor.messages.MonitorLocalizedMessages;

import java.awt.Color;
import java.util.HashMap;

/**
 * This is an enumeration of severities for status and alarms.
 *
 */
public class Severity {

    /**
     * Codes double as indexes into descriptions_ and colors_, so both arrays must keep the order
     * of the constants.
     */
    private static HashMap severities_ = new HashMap();
    private static final String[] descriptions_= {
        "undefined", "normal", "info", "minor", "major", "critical"
    };

    /**
     * Undefined severity.
     */
    public static final int UNDEFINED = 0;

    /**
     * Normal severity.
     * This is the lowest severity used for objects not associated with any alarms.
     */
    public static final int NORMAL = 1;

    /**
     * Info severity.
     * В принципе аналог normal
     * This should be used only for a minor event that does not need immediate attention.
     */
    public static final int INFO = 2;
    
    /**
     * Minor severity.
     * This should be used only for a minor event that does not need immediate attention.
     */
    public static final int MINOR = 3;

    /**
     * Major severity. It always has higher severity then MINOR.
     * This should be used for a more serious problem then minor but still not critical.
     */
    public static final int MAJOR = 4;

    /**
     * Critical severity. It always has higher severity then MAJOR.
     * This should be used only for problems that need immediate attention.
     */
    public static final int CRITICAL = 5;

    /**
     * Minimum severity.
     */
    public static final int MIN = 1;

    /**
     * Maximum severity.
     */
    public static final int MAX = 5;

    /**
     * Colors associated with severities.
     */
    private static Color[] colors_ = {
        Color.gray, Color.green, Color.cyan, Color.yellow, Color.orange, Color.red
    };

    static {
        // Unlike Category, "undefined" is registered here, so getSeverity accepts it.
        severities_.put("critical", new Integer(CRITICAL));
        severities_.put("major", new Integer(MAJOR));
        severities_.put("minor", new Integer(MINOR));
        severities_.put("normal", new Integer(NORMAL));
        severities_.put("info", new Integer(INFO));
        severities_.put("undefined", new Integer(UNDEFINED));
    }

    /**
     * Gets severity code by severity description.
     *
     * @param severity
     *    Description as a string
     * @return Severity code
     * @throws IllegalArgumentException
     *    if the argument is not a valid severity description
     */
    public static int getSeverity(String severity) {
        // A null name throws NullPointerException; matching ignores case.
        Integer val = (Integer)severities_.get(severity.toLowerCase());
        if (val == null) {
            throw new IllegalArgumentException(MonitorLocalizedMessages.getFormattedString("Severity.E.0",new Object[] {severity}));
        }
        return val.intValue();
    }

    /**
     * Gets a textual description of the given severity code.
     *
     * @param severity
     *    Severity code
     * @return Description
     */
    public static String getDescription(int severity) {
        // Valid codes are 0 to MAX; codes outside that range throw ArrayIndexOutOfBoundsException.
        return descriptions_[severity];
    }

    /**
     * Gets a color associated with the given severity.
     *
     * @param severity
     *    Severity code
     * @return
     *    Color
     */
    public static Color getColor(int severity) {
        // UNDEFINED maps to gray, although MIN is 1, so index 0 is still reachable.
        return colors_[severity];
    }
}
