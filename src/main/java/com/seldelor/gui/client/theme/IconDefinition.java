package com.seldelor.gui.client.theme;

/**
 * An icon of the theme file: &lt;icon name="..." fileName="..." remote="true|false"/&gt;. A
 * remote icon is downloaded from the server's image servlet, another one read from the client's
 * images folder (com/seldelor/gui/client/images).
 */
public class IconDefinition {

  private String name;

  private String fileName;

  private boolean remote;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public boolean isRemote() {
    return remote;
  }

  public void setRemote(boolean remote) {
    this.remote = remote;
  }
}
