// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.field;

import com.klg.jclass.field.validate.JCIPAddressValidator;
import com.klg.jclass.util.value.IPAddressValueModel;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * A text field whose text must pass its validator before the focus may leave it (an empty field
 * may always be left).
 */
public class JCTextField extends JTextField
{
  private static final long serialVersionUID = 1L;

  private IPAddressValueModel valueModel;

  public void setValueModel(IPAddressValueModel model)
  {
    valueModel = model;
  }

  public void setValidator(final JCIPAddressValidator validator)
  {
    setInputVerifier(new InputVerifier() {
      public boolean verify(JComponent input)
      {
        String text = getText();
        return text.trim().length() == 0 || validator.isValid(text);
      }
    });
  }
}
