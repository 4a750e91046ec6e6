/*
 * Holds two XML resource IDs, 0x7f140001 and 0x7f140003, which Resources.getXml opens as an
 * XmlResourceParser.
 */
package com.ixtarex.world;

public final class R$xml {
  public static final int file_paths = 0x7f140001;

  public static final int network_security_config = 0x7f140003;

  private R$xml() {}
}
