package com.seldelor.platform.model.topology.phys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.SiteInfo;

public interface Room extends SiteInfo {

  String getRoomName() throws AttributeNotSetException;
  void setRoomName(String roomName);
  boolean hasRoomName();

  String getRoomNumber() throws AttributeNotSetException;
  void setRoomNumber(String roomNumber);
  boolean hasRoomNumber();
}
