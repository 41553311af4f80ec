/*
 * Holds one correlatable item's identity, display data, last-modified time and rank, optionally
 * paired with the same fields for a related business application. Every field except the
 * business-application rank is final, and that rank alone can change after construction, through
 * its setter. Equality and hash code look only at the two guids, so two instances that differ in
 * names, times or ranks count as the same entry in a set or as the same map key.
 */
package com.ibm.correlation;

import java.io.Serializable;

/**
 * Ranked correlatable configuration item.
 * 
 * A correlatable configuration item is a configuration item that has been
 * identified and indexed to be correlatable with event management systems using
 * a set of properties (attributes). An indexed CI may carry its own data and
 * the data of a related business application (ba).
 */
public class RankedCI implements Serializable {
  private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Sample Vendor\n"+"5724-N55"+
        "\n(C)Copyright Sample Vendor 2006, 2007, "+"2012"+
        ".\nAll Rights Reserved." +
        "\nUS Government Users Restricted Rights - Use, duplication \n"+
        "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

  private static final long serialVersionUID = 2079373786823643512L;
  
  /**
   * The item's own fields; any of them may be null, since the constructor checks none of its
   * arguments.
   */
  private final String guid;
  private final String displayName;
  private final String hierarchyDomain;                 
  private final String hierarchyType;                 
  private final Long lastModifiedTime;
  private final Double rank;
  
  /**
   * Business-application fields; the short constructor leaves all six of them null.
   */
  private final String baGuid;
  private final String baDisplayName;
  private final String baHierarchyDomain;                 
  private final String baHierarchyType;                 
  private final Long baLastModifiedTime;
  /**
   * Not final, unlike its neighbours, so setBaRank can update it after the object is built.
   * Because it is left out of equals and hashCode, changing it does not move the object within a
   * hash-based set.
   */
  private Double baRank;

  public RankedCI(String guid, String displayName, String hierarchyDomain,
      String hierarchyType, Long lastModifiedTime, Double rank, String baGuid,
      String baDisplayName, String baHierarchyDomain, String baHierarchyType,
      Long baLastModifiedTime, Double baRank) {

    this.guid = guid;
    this.displayName = displayName;
    this.hierarchyDomain = hierarchyDomain;
    this.hierarchyType = hierarchyType;
    this.lastModifiedTime = lastModifiedTime;
    this.rank = rank;

    this.baGuid = baGuid;
    this.baDisplayName = baDisplayName;
    this.baHierarchyDomain = baHierarchyDomain;
    this.baHierarchyType = baHierarchyType;
    this.baLastModifiedTime = baLastModifiedTime;
    this.baRank = baRank;
  }

  /**
   * Builds an item with no related business application by delegating to the full constructor with
   * null for every ba argument.
   */
  public RankedCI(String guid, String displayName, String hierarchyDomain,
      String hierarchyType, Long lastModifiedTime, Double rank) {
    this(guid, displayName, hierarchyDomain, hierarchyType, lastModifiedTime,
        rank, null, null, null, null, null, null);
  }

  public String getGuid() {
    return guid;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getHierarchyDomain() {
    return hierarchyDomain;
  }

  public String getHierarchyType() {
    return hierarchyType;
  }

  public Long getLastModifiedTime() {
    return lastModifiedTime;
  }

  public Double getRank() {
    return rank;
  }

  public String getBaGuid() {
    return baGuid;
  }

  public String getBaDisplayName() {
    return baDisplayName;
  }

  public String getBaHierarchyDomain() {
    return baHierarchyDomain;
  }

  public String getBaHierarchyType() {
    return baHierarchyType;
  }

  public Long getBaLastModifiedTime() {
    return baLastModifiedTime;
  }

  public Double getBaRank() {
    return baRank;
  }

  public void setBaRank(Double baRank) {
    this.baRank = baRank;
  }

  /**
   * Folds baGuid and then guid with the multiplier 31, counting null as 0. For example, with both
   * guids null: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((baGuid == null) ? 0 : baGuid.hashCode());
    result = prime * result + ((guid == null) ? 0 : guid.hashCode());
    return result;
  }

  /**
   * Agrees with hashCode by comparing only baGuid and guid, with null equal to null. Using
   * getClass rather than instanceof means an instance of a subclass never equals a plain RankedCI.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    RankedCI other = (RankedCI) obj;
    if (baGuid == null) {
      if (other.baGuid != null) {
        return false;
      }
    } else if (!baGuid.equals(other.baGuid)) {
      return false;
    }
    if (guid == null) {
      if (other.guid != null) {
        return false;
      }
    } else if (!guid.equals(other.guid)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "RankedCI [guid=" + guid + ", displayName=" + displayName
        + ", hierarchyDomain=" + hierarchyDomain + ", hierarchyType="
        + hierarchyType + ", lastModifiedTime=" + lastModifiedTime + ", rank="
        + rank + ", baGuid=" + baGuid + ", baDisplayName=" + baDisplayName
        + ", baHierarchyDomain=" + baHierarchyDomain + ", baHierarchyType="
        + baHierarchyType + ", baLastModifiedTime=" + baLastModifiedTime
        + ", baRank=" + baRank + "]";
  }
}
