package com.ibm.cdb.topomgr.extension.gui.view;

import com.ibm.cdb.topomgr.extension.gui.messages.ModelExtensionUILocalizedMessages;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Colors, layout constraints and message boxes shared by the views of the model extension tool.
 */
public final class MxiViewUtil
{
    /** Background of the panels that hold the dialog buttons. */
    public static final Color COLOR_BUTTON_PANEL = new Color(238, 238, 238);

    /** Background of a field holding a valid value. */
    public static final Color COLOR_BG_NORMAL = Color.WHITE;

    /** Background of a field holding a value that is not valid. */
    public static final Color COLOR_BG_ERROR = new Color(255, 204, 204);

    private static final String TITLE_ERROR = "ext.message.title.error";
    private static final String TITLE_WARNING = "ext.message.title.warning";
    private static final String TITLE_INFORMATION = "ext.message.title.information";

    private MxiViewUtil()
    {
    }

    /**
     * Builds the constraints of a cell of a GridBagLayout; a cell with weight fills its space in
     * that direction.
     */
    public static GridBagConstraints getConstraints(int x, int y, int width, int height,
        double weightx, double weighty, int anchor, Insets insets)
    {
        int fill = GridBagConstraints.NONE;
        if (weightx > 0 && weighty > 0)
            fill = GridBagConstraints.BOTH;
        else if (weightx > 0)
            fill = GridBagConstraints.HORIZONTAL;
        else if (weighty > 0)
            fill = GridBagConstraints.VERTICAL;
        return new GridBagConstraints(x, y, width, height, weightx, weighty, anchor, fill, insets, 0, 0);
    }

    /**
     * @return the text of a label: the UI string of the key followed by a colon
     */
    public static String getLabel(String key)
    {
        return ModelExtensionUILocalizedMessages.getUIString(key) + ":";
    }

    /**
     * @return the trimmed text of the field, or null when it is empty
     */
    public static String getTextFieldValue(JTextField field)
    {
        String text = field.getText();
        if (text == null)
            return null;
        text = text.trim();
        return text.length() == 0 ? null : text;
    }

    /**
     * Shows a message; the title follows the message type (JOptionPane.ERROR_MESSAGE and so on).
     */
    public static void showMessageDialog(Component parent, String msg, int messageType)
    {
        String titleKey = TITLE_INFORMATION;
        if (messageType == JOptionPane.ERROR_MESSAGE)
            titleKey = TITLE_ERROR;
        else if (messageType == JOptionPane.WARNING_MESSAGE)
            titleKey = TITLE_WARNING;
        JOptionPane.showMessageDialog(parent, msg, ModelExtensionUILocalizedMessages.getUIString(titleKey),
            messageType);
    }

    /**
     * Asks a question; returns the JOptionPane option chosen.
     */
    public static int showConfirmDialog(Component parent, String msg, String title, int optionType)
    {
        return JOptionPane.showConfirmDialog(parent, msg, title, optionType, JOptionPane.QUESTION_MESSAGE);
    }
}
