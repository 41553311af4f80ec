package com.seldelor.gui.newclient.framework;

import java.util.ArrayList;

/**
 * One dragged topology node, read from the text a topology tree puts on a drag:
 * &lt;DragInformation&gt;&lt;Node&gt;&lt;Name&gt;..&lt;/Name&gt;&lt;ClassName&gt;..
 * &lt;SubType&gt;..&lt;CollationType&gt;..&lt;ID&gt;..&lt;IconName&gt;..&lt;/Node&gt;...
 * &lt;/DragInformation&gt;.
 */
public class PegasusDragData {

  public String name;

  public String className;

  public String subType;

  public String collationType;

  /** The node's GUID in string form. */
  public String id;

  public String iconName;

  /**
   * Reads every Node element of a drag text; text that holds no DragInformation gives an empty
   * array.
   */
  public static PegasusDragData[] parse(String text) {
    ArrayList<PegasusDragData> list = new ArrayList<PegasusDragData>();
    if (text != null && text.indexOf("<DragInformation>") != -1) {
      int start = text.indexOf("<Node>");
      while (start != -1) {
        int end = text.indexOf("</Node>", start);
        if (end == -1) {
          break;
        }
        String node = text.substring(start + "<Node>".length(), end);
        PegasusDragData data = new PegasusDragData();
        data.name = element(node, "Name");
        data.className = element(node, "ClassName");
        data.subType = element(node, "SubType");
        data.collationType = element(node, "CollationType");
        data.id = element(node, "ID");
        data.iconName = element(node, "IconName");
        list.add(data);
        start = text.indexOf("<Node>", end);
      }
    }
    return list.toArray(new PegasusDragData[list.size()]);
  }

  private static String element(String node, String tag) {
    int s = node.indexOf("<" + tag + ">");
    int e = node.indexOf("</" + tag + ">");
    if (s == -1 || e == -1 || e < s) {
      return null;
    }
    return node.substring(s + tag.length() + 2, e);
  }
}
