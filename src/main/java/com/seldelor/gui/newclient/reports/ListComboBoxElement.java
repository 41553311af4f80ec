package com.seldelor.gui.newclient.reports;

/**
 * A component type offered in a list or combo box: its model class name, subtype and
 * collation type, shown by a display name. Two elements are equal when class, subtype and
 * collation type are.
 */
public class ListComboBoxElement {

  private String className;

  private String subType;

  private String collationType;

  private String displayName;

  public ListComboBoxElement(String className, String subType, String collationType) {
    this(className, subType, collationType, null);
  }

  public ListComboBoxElement(String className, String subType, String collationType,
      String displayName) {
    this.className = className;
    this.subType = subType;
    this.collationType = collationType;
    this.displayName = displayName;
  }

  public String getClassName() {
    return className;
  }

  public String getSubType() {
    return subType;
  }

  public String getCollationType() {
    return collationType;
  }

  /** The display name, or the short class name when none was given. */
  public String getDisplayName() {
    if (displayName != null) {
      return displayName;
    }
    if (className == null) {
      return "";
    }
    return className.substring(className.lastIndexOf('.') + 1);
  }

  public boolean equals(Object o) {
    if (!(o instanceof ListComboBoxElement)) {
      return false;
    }
    ListComboBoxElement other = (ListComboBoxElement) o;
    return same(className, other.className) && same(subType, other.subType)
        && same(collationType, other.collationType);
  }

  public int hashCode() {
    return (className == null ? 0 : className.hashCode()) * 31
        + (subType == null ? 0 : subType.hashCode());
  }

  private static boolean same(String a, String b) {
    return a == null ? b == null : a.equals(b);
  }

  public String toString() {
    return getDisplayName();
  }
}
