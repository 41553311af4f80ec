package com.seldelor.gui.newclient.framework;

import java.awt.Color;

/**
 * Button panel colours of the template, request and workflow dialogs.
 */
public class PegasusConstants {

  public static final Color TemplateColor = new Color(236, 240, 246);

  public static final Color RequestColor = new Color(240, 244, 236);

  public static final Color WorkflowTabColor = new Color(246, 242, 234);

  private PegasusConstants() {
  }
}
