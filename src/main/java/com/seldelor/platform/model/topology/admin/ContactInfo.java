/*
 * Persisted contact record holding a name, postal address fields, several phone numbers, an email
 * address, a URL, a title, a note and an int type code. Every attribute is a getter, setter and
 * has-method triple, with the getters declaring AttributeNotSetException. It extends ModelObject
 * directly, not ManagedSystemElement like the other admin types here.
 */
package com.seldelor.platform.model.topology.admin;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface ContactInfo extends ModelObject {

  String getCity() throws AttributeNotSetException;
  void setCity(String city);
  boolean hasCity();

  String getCountry() throws AttributeNotSetException;
  void setCountry(String country);
  boolean hasCountry();

  String getEmail() throws AttributeNotSetException;
  void setEmail(String email);
  boolean hasEmail();

  String getFax() throws AttributeNotSetException;
  void setFax(String fax);
  boolean hasFax();

  String getFloor() throws AttributeNotSetException;
  void setFloor(String floor);
  boolean hasFloor();

  String getMobilePhone() throws AttributeNotSetException;
  void setMobilePhone(String mobilePhone);
  boolean hasMobilePhone();

  /**
   * name alone forms key 0 in the class comment, so two contacts with the same name yield the same
   * key value.
   */
  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getNote() throws AttributeNotSetException;
  void setNote(String note);
  boolean hasNote();

  String getPager() throws AttributeNotSetException;
  void setPager(String pager);
  boolean hasPager();

  String getPostalCode() throws AttributeNotSetException;
  void setPostalCode(String postalCode);
  boolean hasPostalCode();

  String getRoom() throws AttributeNotSetException;
  void setRoom(String room);
  boolean hasRoom();

  String getStateOrProvince() throws AttributeNotSetException;
  void setStateOrProvince(String stateOrProvince);
  boolean hasStateOrProvince();

  String getStreetAddress() throws AttributeNotSetException;
  void setStreetAddress(String streetAddress);
  boolean hasStreetAddress();

  String getTitle() throws AttributeNotSetException;
  void setTitle(String title);
  boolean hasTitle();

  /**
   * type is the only attribute here that is not held as a String.
   */
  int getType() throws AttributeNotSetException;
  void setType(int type);
  boolean hasType();

  /**
   * The accessor names use the capitalised URL, and callers must match that spelling.
   */
  String getURL() throws AttributeNotSetException;
  void setURL(String url);
  boolean hasURL();

  String getWorkPhone() throws AttributeNotSetException;
  void setWorkPhone(String workPhone);
  boolean hasWorkPhone();
}
