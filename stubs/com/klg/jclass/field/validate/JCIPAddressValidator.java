// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.field.validate;

/**
 * Accepts dotted IPv4 addresses: four numbers from 0 to 255, each also passing its own validator
 * when one is set.
 */
public class JCIPAddressValidator
{
  private JCIntegerValidator[] validators = new JCIntegerValidator[0];

  public void setIPValidators(JCIntegerValidator[] validators)
  {
    this.validators = validators.clone();
  }

  public boolean isValid(String text)
  {
    String[] parts = text.trim().split("\\.", -1);
    if (parts.length != 4) {
      return false;
    }
    for (int i = 0; i < 4; i++) {
      if (!parts[i].matches("[0-9]{1,3}")) {
        return false;
      }
      int value = Integer.parseInt(parts[i]);
      if (value > 255 || (i < validators.length && validators[i] != null && !validators[i].isValid(value))) {
        return false;
      }
    }
    return true;
  }
}
