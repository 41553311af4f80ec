package com.seldelor.gui.newclient.actions;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Copies a serializable object graph (rules and data source definitions) by writing it out and
 * reading it back, so the working copy of the editor shares nothing with the original.
 */
class DeepCopy {

  private static Logger logger = LogFactory.getSimpleLogger("DeepCopy");

  private DeepCopy() {
  }

  /** The copy, or null for null or when the object cannot be serialized. */
  static Object deepCopy(Object original) {
    if (original == null) {
      return null;
    }
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(original);
      out.close();
      ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
      Object copy = in.readObject();
      in.close();
      return copy;
    } catch (IOException e) {
      logger.error(e.toString(), e);
      return null;
    } catch (ClassNotFoundException e) {
      logger.error(e.toString(), e);
      return null;
    }
  }
}
