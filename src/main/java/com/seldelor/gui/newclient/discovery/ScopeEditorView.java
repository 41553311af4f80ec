/*
 * Holds the localized labels used by the scope views: four scope type names (subnet, range, host,
 * URL) and the include and exclude markers.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

public class ScopeEditorView {
  public static final String[] choices = new String[] {
      GuiNewclientLocalizedMessages.getUIString("scope_type_subnet"),
      GuiNewclientLocalizedMessages.getUIString("scope_type_range"),
      GuiNewclientLocalizedMessages.getUIString("scope_type_host"),
      GuiNewclientLocalizedMessages.getUIString("scope_type_url") };

  public static final String INCLUDE = GuiNewclientLocalizedMessages.getUIString("discovery_scope_include");

  public static final String EXCLUDE = GuiNewclientLocalizedMessages.getUIString("discovery_scope_exclude");
}
