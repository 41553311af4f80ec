package com.seldelor.gui.client.access;

/**
 * The SSL settings of an access entry: the trust store and key store files with their pass
 * phrases, and the store type (for example JKS or PKCS12).
 */
class SSLSettingsData {

  private String trustStoreFile;

  private String trustStorePhrase;

  private String keyStoreFile;

  private String keyStorePhrase;

  private String storeType;

  SSLSettingsData(String trustStoreFile, String trustStorePhrase, String keyStoreFile,
      String keyStorePhrase, String storeType) {
    this.trustStoreFile = trustStoreFile;
    this.trustStorePhrase = trustStorePhrase;
    this.keyStoreFile = keyStoreFile;
    this.keyStorePhrase = keyStorePhrase;
    this.storeType = storeType;
  }

  public String getTrustStoreFile() {
    return trustStoreFile;
  }

  public String getTrustStorePhrase() {
    return trustStorePhrase;
  }

  public String getKeyStoreFile() {
    return keyStoreFile;
  }

  public String getKeyStorePhrase() {
    return keyStorePhrase;
  }

  public String getStoreType() {
    return storeType;
  }
}
