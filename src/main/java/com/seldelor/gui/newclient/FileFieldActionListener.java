/*
 * Lets a browse button fill a text field with the absolute path of a file picked in an open dialog
 * owned by the given frame.
 */
package com.seldelor.gui.newclient;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JTextField;

/**
 * Browse button of a file field: opens a file chooser and puts the chosen path in the field.
 */
class FileFieldActionListener implements ActionListener {

  private Frame frame;

  private String title;

  private JTextField field;

  FileFieldActionListener(Frame frame, String title, JTextField field) {
    this.frame = frame;
    this.title = title;
    this.field = field;
  }

  public void actionPerformed(ActionEvent e) {
    JFileChooser chooser = new JFileChooser();
    chooser.setDialogTitle(title);
    String current = field.getText();
    // A non-blank field preselects its trimmed path in the chooser; a blank one leaves the chooser
    // at its default.
    if (current != null && current.trim().length() > 0) {
      chooser.setSelectedFile(new File(current.trim()));
    }
    // Cancelling the dialog keeps the field's text.
    if (chooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION) {
      field.setText(chooser.getSelectedFile().getAbsolutePath());
    }
  }
}
