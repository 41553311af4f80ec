package com.seldelor.gui.newclient.topology;

import java.util.List;

/**
 * A topology graph that a plug-in adds to the navigation lists. Navigation labels that contain
 * the label name show the plug-in's icon and its first navigation label; labels that contain the
 * static label name show the static icon and display title.
 */
public interface PluginTopologyGraph {

  /** The text that marks the plug-in's navigation labels, or null. */
  String getLabelName();

  String getIconLabel();

  /** The titles of the plug-in's navigation entries. */
  List getNavigationLabels();

  String getStaticLabelName();

  String getStaticIconLabel();

  String getStaticDisplayTitle();
}
