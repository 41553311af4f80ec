package com.seldelor.reports.data;

import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.io.Serializable;

/**
 * A change recorded for a configuration item. The display names of the kinds of change are the
 * translated forms of "Created", "Deleted", "Updated", "Member added" and "Member deleted".
 */
public class ChangeHistory implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static final String DISPLAY_CREATED = ReportsLocalizedMessages.getUIString("changehistory.created");
    public static final String DISPLAY_DELETED = ReportsLocalizedMessages.getUIString("changehistory.deleted");
    public static final String DISPLAY_UPDATED = ReportsLocalizedMessages.getUIString("changehistory.updated");
    public static final String DISPLAY_MEMBER_ADDED = ReportsLocalizedMessages.getUIString("changehistory.member_added");
    public static final String DISPLAY_MEMBER_DELETED = ReportsLocalizedMessages.getUIString("changehistory.member_deleted");
}
